/*
 * Handles the wallet's reply to an ECan purchase made through a BuyButton's owner window. A
 * "false" reply shows a not-enough-coins warning. Otherwise the reply is the new balance: the
 * purchase is tracked, the save flag that enables the HUD energy button is set, play starts and
 * the window hides.
 */
package unnamed;

import com.gameanalytics.android.GameAnalytics;
import com.welmelor.rockman.R;

final class EcanPurchaseCallback extends InfoHandler
{
    private BuyButton buyButton;

    EcanPurchaseCallback(BuyButton param)
    {
        this.buyButton = param;
    }

    @Override
    public final void onResponse(String paramString)
    {
        // Not enough balance
        if (paramString.equals("false"))
        {
          this.buyButton.owner.activity.playSound("Forbid");
          this.buyButton.owner.setTitleAndDesc(this.buyButton.owner.activity.getString(R.string.warring), this.buyButton.owner.activity.getString(R.string.noYoCash));
          // Clearing buying lets the owner accept another tap.
          this.buyButton.owner.buying = false;
        // Purchase accepted
        }
        else
        {
          // A non-integer reply throws at Integer.valueOf after the tracking and analytics calls
          // have run; the catch then shows the no-internet warning.
          try
          {
            PurchaseTracker.getInstance();
            PurchaseTracker.trackPurchase("ECan", "ECan", 1, 1);
            GameAnalytics.newBusinessEvent("Buy ECan", "NTD", 30);
            this.buyButton.owner.walletBalance.set(Integer.valueOf(paramString).intValue());
            this.buyButton.owner.requestCoinUpdate();
            this.buyButton.owner.activity.playSound("Buy");
            // HudPanel.show() reveals the energy button while this flag is true; EnergyButton and
            // GameScene.onHide both clear it.
            SaveSlots.getInstance().loaded = true;
            // Play is started before the window is hidden.
            this.buyButton.owner.stageSelect.startPlay();

            this.buyButton.owner.hide();
            this.buyButton.owner.buying = false;
          }
          catch (Exception localException)
          {
            this.buyButton.owner.activity.playSound("Forbid");
            this.buyButton.owner.setTitleAndDesc(this.buyButton.owner.activity.getString(R.string.warring), this.buyButton.owner.activity.getString(R.string.noInternet));
            this.buyButton.owner.buying = false;
          }
        }
    }
}
