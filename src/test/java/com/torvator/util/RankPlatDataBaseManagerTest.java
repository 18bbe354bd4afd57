package com.torvator.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Environment;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RankPlatDataBaseManagerTest {

	@Test
	public void updateRankingRemovesTheGivenIndexesAndCountsFailures() throws Exception {
		RankPlatDataBaseManager manager = new RankPlatDataBaseManager();
		manager.setSaveDataUtil(new SaveFileUtil(RuntimeEnvironment.getApplication(), "queue.json"));
		for (int i = 0; i < 4; i++) {
			manager.addRanking("app", "Rock", null, null, String.valueOf(i), null);
		}

		manager.updateRanking(Arrays.asList(1), new ArrayList<Integer>(Arrays.asList(0, 2)));

		assertEquals(2, manager.getRankingListSize());
		assertEquals("1", manager.getRanking(0).getString("score"));
		assertEquals(1, manager.getRanking(0).getInt("count"));
		assertEquals("3", manager.getRanking(1).getString("score"));
		assertEquals(0, manager.getRanking(1).getInt("count"));
	}

	@Test
	public void listsRoundTripThroughFileAndStorage() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		assertRoundTrip(new SaveFileUtil(app, "rank.json"), new SaveFileUtil(app, "rank.json"));
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		assertRoundTrip(new SaveStorageUtil("rankTest", "rank.json"), new SaveStorageUtil("rankTest", "rank.json"));
	}

	private static void assertRoundTrip(SaveDataUtil writer, SaveDataUtil reader) throws Exception {
		RankPlatDataBaseManager first = new RankPlatDataBaseManager();
		first.setSaveDataUtil(writer);
		first.addUserKey("app", "user1");
		first.addRanking("app", "Rock", "hard", "boss1", "900", "gg");

		RankPlatDataBaseManager second = new RankPlatDataBaseManager();
		second.setSaveDataUtil(reader);
		assertEquals("user1", second.getUserKey("app"));
		assertEquals(1, second.getRankingListSize());
		assertEquals("900", second.getRanking(0).getString("score"));
		assertEquals("gg", second.getRanking(0).getString("comment"));
	}
}
