/*
 * Handles the wallet's reply to a play purchase. A "false" reply is treated as not enough coins.
 * Any other reply is parsed as the new balance, after which the purchase is tracked, a server-time
 * request is sent for the plan's expiry, and the window closes and play starts.
 */
package unnamed;

import com.welmelor.rockman.R;

final class BuyPlayCallback extends InfoHandler
{
  final BuyPlayWindow buyPlayWindow;
  private final int planIndex;
  //Plan indexes: 0 = Once, 1 = 1Hour, 2 = 24Hour, 3 = Full

  BuyPlayCallback(BuyPlayWindow param, int planIndex)
  {
  	this.buyPlayWindow = param;
    this.planIndex = planIndex;
  }

  @Override
  public final void onResponse(String txt)
  {
	// "false" gets the same handling as a failed local coin check.
	if (txt.equals("false"))
	{
		buyPlayWindow.activity.playSound("Forbid");

		buyPlayWindow.noCoinsText.setVisible(true);	
		buyPlayWindow.purchasing = false;
	}
	else
	{
		// A reply that is not an integer throws at Integer.valueOf and lands in the catch, which
		// shows the no-internet warning; trackPurchase has already run by then.
		try
		{
			PurchaseTracker.getInstance();
			PurchaseTracker.trackPurchase("GamePlay", buyPlayWindow.selectedPlan, buyPlayWindow.price.get().intValue(), 1);

			buyPlayWindow.coins.set(Integer.valueOf(txt).intValue());
			buyPlayWindow.activity.playSound("Buy");
			buyPlayWindow.requestCoinUpdate();

			HttpRequest httpRequest = new HttpRequest("http://game-server.example/serverTime.html");
			// ServerTimeCallback gets this object and the plan index so it can write the plan's
			// expiry into the window's save data.
			httpRequest.fetchAsync(new ServerTimeCallback(this, this.planIndex));

			// The purchasing flag is cleared before the window hides and play starts.
			buyPlayWindow.purchasing = false;
            buyPlayWindow.hide();
            buyPlayWindow.stageSelect.startPlay();
		}
		catch (Exception localException)
		{
			buyPlayWindow.activity.playSound("Forbid");
			buyPlayWindow.setMessage(buyPlayWindow.activity.getString(R.string.warring), buyPlayWindow.activity.getString(R.string.noInternet));
			buyPlayWindow.purchasing = false;
		}
	}
  }
}
