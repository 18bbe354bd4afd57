package unnamed;

import com.torvator.util.RankPlatDataBaseManager;
import com.torvator.util.SaveStorageUtil;

/**
 * Holds the one ranking data manager of the game; its user and ranking lists are kept on the
 * external storage.
 */
public class RankPlatDataManagerProvider {
	private static RankPlatDataBaseManager dataManager;

	public static synchronized RankPlatDataBaseManager getDataManager() {
		if (dataManager == null) {
			dataManager = new RankPlatDataBaseManager();
			dataManager.setSaveDataUtil(new SaveStorageUtil("Android/data/com.welmelor.rockman", "rankPlat.json"));
		}
		return dataManager;
	}
}
