package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import standin.Coins;

/** The play pass and E-can shop on the stage select, against the wallet and time stand-ins. */
public class ShopTest extends FromTheStageSelect {

	@Test
	public void buyingTheHourPassTakesItsCoinsSavesThePassAndStartsTheBattle() throws Exception {
		Coins.give(wallet, ACCOUNT, 6000);
		tap(150, 440); // Play
		BuyPlayWindow window = BuyPlayWindow.getInstance();
		assertTrue(window.isVisible());
		passUntil(() -> window.coins.getValue() == 6000);
		tap(255, 220); // 1 hour, 5000
		passUntil(() -> activity.getCurrentScene() instanceof BattleLoadScene);
		assertEquals(1000, window.coins.getValue().intValue());
		assertFalse(window.isVisible());
		String end = stage.gameData.getString("time");
		assertTrue(DateUtil.isBefore(end, DateUtil.formatFromNow(0, 0)));
		assertFalse(DateUtil.isBefore(end, DateUtil.formatFromNow(0, 2)));
		assertEquals("", stage.gameData.getString("f"));
		assertTrue(ShadowLog.getLogsForTag("GameAnalytics").stream().anyMatch(item -> item.msg.contains("business Buy Play 1HR 166 NTD")));
	}

	@Test
	public void tooFewCoinsOrARefusedPurchaseSayNotEnoughAndSaveNoPass() throws Exception {
		Coins.give(wallet, ACCOUNT, 13000);
		tap(150, 440);
		BuyPlayWindow window = BuyPlayWindow.getInstance();
		passUntil(() -> window.coins.getValue() == 13000);
		tap(255, 350); // Full, 13500
		assertTrue(window.noCoinsText.isVisible());
		assertFalse(window.purchasing);

		// the wallet answers "false" to what the window thought could be paid
		Coins.give(wallet, ACCOUNT, 100);
		window.noCoinsText.setVisible(false);
		tap(255, 285); // 24 hours, 10000
		passUntil(() -> window.noCoinsText.isVisible());
		assertFalse(window.purchasing);
		assertTrue(window.isVisible());
		assertEquals("", stage.gameData.getString("f") + stage.gameData.getString("time"));
		assertFalse(stage.playStarted);
	}

	@Test
	public void withoutTheWalletTheShopOffersItsDownloadAndOfflineNothing() throws Exception {
		Coins.give(wallet, ACCOUNT, 6000);
		shadowOf(activity.getPackageManager()).deletePackage("yowallet");
		tap(150, 440);
		BuyPlayWindow window = BuyPlayWindow.getInstance();
		assertFalse(window.buyOnceBtn.isVisible());
		tap(415, 345); // Download
		assertFalse(window.isVisible());
		assertEquals("market://details?id=yowallet", shadowOf(activity).getNextStartedActivity().getDataString());

		ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(network).setActiveNetworkInfo(null);
		tap(150, 440);
		assertTrue(window.isVisible());
		assertFalse(window.buyOnceBtn.isVisible());
		tap(415, 345);
		assertTrue(window.isVisible());
		pass(1);
		assertEquals(0, window.coins.getValue().intValue());
	}

	@Test
	public void aBoughtHourPassLetsPlayStartTheBattleUntilItsHourHasPassedAndAFullPassForGood() throws Exception {
		Coins.give(wallet, ACCOUNT, 19000);
		buyPassAndLeaveItsBattle();
		tap(150, 440); // Play
		assertTrue(WalletDialog.getInstance().isVisible());
		assertFalse(BuyPlayWindow.getInstance().isVisible());
		tap(295, 360); // Battle, without an E-can
		leaveTheBattle();

		// the pass check reads the local time: two hours on, the hour has passed
		TimeZone.setDefault(new SimpleTimeZone(TimeZone.getDefault().getOffset(System.currentTimeMillis()) + 7200000, "Later"));
		tap(150, 440);
		assertFalse(WalletDialog.getInstance().isVisible());
		BuyPlayWindow window = BuyPlayWindow.getInstance();
		assertTrue(window.isVisible());
		passUntil(() -> window.coins.getValue() == 14000);
		tap(255, 350); // Full, 13500
		leaveTheBattle();
		tap(150, 440);
		assertTrue(WalletDialog.getInstance().isVisible());
		assertFalse(window.isVisible());
	}

	@Test
	public void anECanTakes1500CoinsAndStartsTheBattleWithTheHeal() throws Exception {
		Coins.give(wallet, ACCOUNT, 7000);
		buyPassAndLeaveItsBattle();
		tap(150, 440);
		WalletDialog dialog = WalletDialog.getInstance();
		passUntil(() -> dialog.walletBalance.getValue() == 2000);
		tap(535, 360); // Buy
		passUntil(() -> activity.getCurrentScene() instanceof BattleLoadScene);
		assertEquals(500, dialog.walletBalance.getValue().intValue());
		assertTrue(SaveSlots.getInstance().loaded);
		assertFalse(dialog.isVisible());
	}
}
