/*
 * Buy button for the single-play "Once" plan, index 0, in the buy-play window. A tap sets the
 * price and plan name on the window and logs an analytics event. Then a missing network or a short
 * balance shows a warning and ends the attempt; otherwise the purchase is sent and BuyPlayCallback
 * handles the reply.
 */
package unnamed;

import com.gameanalytics.android.GameAnalytics;
import com.welmelor.rockman.R;

final class BuyOnceButton extends TapButton
{
    private BuyPlayWindow buyPlayWindow;

    BuyOnceButton(BuyPlayWindow buyPlayWindow, Layer layer, float x, float y, Texture texture)
    {
        super(layer, 30.0F, 60.0F, texture);
        this.buyPlayWindow = buyPlayWindow;
    }

    @Override
    public final void onClick()
    {
        //Plan indexes: 0 = Once, 1 = 1Hour, 2 = 24Hour, 3 = Full
        int purchasePlanIndex = 0;

        // Not purchasing yet
        if (!buyPlayWindow.purchasing)
        {
          // Set before any check, so a quick second tap on any buy button finds the flag set and
          // does nothing.
          buyPlayWindow.purchasing = true;
          buyPlayWindow.clearActions();

          switch (purchasePlanIndex){
            case 0:
                // A price of 500 is set before the checks read it; the analytics event goes out
                // even if the purchase later fails.
                buyPlayWindow.price.set(500);
                buyPlayWindow.selectedPlan = "Once";
                GameAnalytics.newBusinessEvent("Buy Play Once", "NTD", 16);
              break;
            case 1:
                buyPlayWindow.price.set(5000);
                buyPlayWindow.selectedPlan = "1 Hour";
                GameAnalytics.newBusinessEvent("Buy Play 1HR", "NTD", 166);
              break;
            case 2:
                buyPlayWindow.price.set(10000);
                buyPlayWindow.selectedPlan = "24 Hour";
                GameAnalytics.newBusinessEvent("Buy Play 24HR", "NTD", 333);
              break;
            case 3:
                buyPlayWindow.price.set(13500);
                buyPlayWindow.selectedPlan = "Full";
                GameAnalytics.newBusinessEvent("Buy Play Full", "NTD", 450);
              break;
          }

          // Failing the network check hides every buy button as well as showing the warning.
          if (!buyPlayWindow.activity.isNetworkAvailable())
          {
            buyPlayWindow.activity.playSound("Forbid");

            buyPlayWindow.setMessage(buyPlayWindow.activity.getString(R.string.warring), buyPlayWindow.activity.getString(R.string.noInternet));

            //Buy buttons are hidden
            buyPlayWindow.purchasing = false;

            buyPlayWindow.buyOnceBtn.setVisible(false);
            buyPlayWindow.buy1HourBtn.setVisible(false);
            buyPlayWindow.buy24HourBtn.setVisible(false);
            buyPlayWindow.buyFullBtn.setVisible(false);
          }
          else if (buyPlayWindow.coins.get().intValue() < buyPlayWindow.price.get().intValue())
          {
            buyPlayWindow.activity.playSound("Forbid");
            
            buyPlayWindow.noCoinsText.setVisible(true);
            buyPlayWindow.purchasing = false;
          }
          else 
          { 
            // Plan 0 matches no case in ServerTimeCallback, so after a successful purchase no time
            // or flag is saved and play simply starts.
            buyPlayWindow.paymentClient.sendPurchase(GameConstants.seedB, ""+buyPlayWindow.price.get().intValue(), "rockman", new BuyPlayCallback(buyPlayWindow, purchasePlanIndex));
          }
        }
    }
}
