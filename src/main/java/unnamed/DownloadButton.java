/*
 * Button in the buy-play window, shown when the wallet app is missing, that opens the wallet's
 * market page.
 */
package unnamed;

import com.welmelor.rockman.R;

final class DownloadButton extends TapButton
{
    private BuyPlayWindow buyPlayWindow;

    DownloadButton(BuyPlayWindow buyPlayWindow, Layer layer, float x, float y, Texture texture)
    {
        super(layer, 190.0F, 250.0F, texture);
        this.buyPlayWindow = buyPlayWindow;
    }

    @Override
    public final void onClick()
    {
        // The network is checked again on tap; without it the warning appears in place and the
        // window stays open.
        if (!buyPlayWindow.activity.isNetworkAvailable())
        {
            this.buyPlayWindow.activity.playSound("Forbid");

            this.buyPlayWindow.setMessage(this.buyPlayWindow.activity.getString(R.string.warring), this.buyPlayWindow.activity.getString(R.string.noInternet));

            // Centres the message the same way show() does.
            this.buyPlayWindow.descText.setPosition((this.buyPlayWindow.window.getWidth() - this.buyPlayWindow.descText.getWidth()) / 2.0F, this.buyPlayWindow.descText.getY());
            this.buyPlayWindow.purchasing = false;
        }
        else
        {
            // The window is hidden first, then the click sound plays and the market page opens.
            this.buyPlayWindow.hide();
            this.buyPlayWindow.activity.playSound("Click");
            this.buyPlayWindow.activity.openMarketPage("yowallet");
        }
    }
}
