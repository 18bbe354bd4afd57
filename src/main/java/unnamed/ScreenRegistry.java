/*
 * Lazily created singleton whose only state is a public map from name to DialogLayer. Callers put
 * and look up dialogs in it directly.
 */
package unnamed;

import java.util.HashMap;

/**
 * 以名稱保存這個遊戲定義出來的所有對話盒。
 * @see DialogConfig
 * @see DialogLayer
 */
public final class ScreenRegistry {
	public HashMap<String, DialogLayer> dialogs = new HashMap<String, DialogLayer>();
	
	private ScreenRegistry(){}
	
	private static ScreenRegistry instance;
	public static ScreenRegistry getInstance(){
		if (instance == null){
			instance = new ScreenRegistry();
		}

		return instance;
	}

}
