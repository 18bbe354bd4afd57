package com.welmelor.lib.rankPlat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;

import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import com.torvator.service.RankPlatBaseService;
import com.torvator.util.RankPlatDataBaseManager;

import rankplat.RankPlatServer;
import unnamed.RankPlatDataManagerProvider;

@RunWith(RobolectricTestRunner.class)
public class RankPlatServiceTest {
	private RankPlatServer server;

	@Before
	public void startServer() throws Exception {
		// api.rank-plat.com resolves to this machine through jdk.net.hosts.file (pom.xml)
		server = new RankPlatServer(InetAddress.getByName("api.rank-plat.com"));
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void queuedScoreReachesServerUnderNewUser() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		context.getPackageManager().getServiceInfo(new ComponentName(context, RankPlatService.class), 0);
		final RankPlatDataBaseManager manager = RankPlatDataManagerProvider.getDataManager();
		manager.addRanking("app1", "Rock", "hard", "boss0", "1200", "first");

		Robolectric.buildService(RankPlatService.class).create().startCommand(0, 1);
		await(() -> manager.getRankingListSize() == 0);

		String userKey = manager.getUserKey("app1");
		assertEquals("app1", server.getAppKey(userKey));
		Map<String, String> sent = server.getRankings().get(0);
		assertEquals(userKey, sent.get("userKey"));
		assertEquals("Rock", sent.get("userName"));
		assertEquals("1200", sent.get("score"));
		assertEquals("http://rank-plat.com/" + userKey + "/ranking/app1/2", manager.getRankingPageUrl("app1", 2));
	}

	@Test
	public void rejectedScoreStaysQueuedAndIsReportedAsRankPlatException() throws Exception {
		final RankPlatDataBaseManager manager = new RankPlatDataBaseManager();
		manager.setSaveDataUtil(new com.torvator.util.SaveFileUtil(RuntimeEnvironment.getApplication(), "stale.json"));
		manager.addUserKey("app2", "unknownUser");
		manager.addRanking("app2", "Rock", null, null, "10", null);
		StaleKeyService.manager = manager;

		Robolectric.buildService(StaleKeyService.class).create().startCommand(0, 1);
		await(() -> manager.getRanking(0).getInt("count") == 1);

		assertEquals(1, manager.getRankingListSize());
		assertTrue(server.getRankings().isEmpty());
		assertTrue(ShadowLog.getLogsForTag("RankPlatBaseService").stream()
				.anyMatch(log -> log.msg.equals("Rank-Plat error: unknown userKey for this appKey")));
	}

	public static class StaleKeyService extends RankPlatBaseService {
		static RankPlatDataBaseManager manager;

		@Override
		public RankPlatDataBaseManager getRankPlatDataManager() {
			return manager;
		}
	}

	private static void await(Callable<Boolean> done) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!done.call()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
		}
	}
}
