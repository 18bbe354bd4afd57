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
        if (!buyPlayWindow.platform.isOnline())
        {
            this.buyPlayWindow.platform.playSound("Forbid");

            this.buyPlayWindow.setMessage(this.buyPlayWindow.platform.getString(R.string.warring), this.buyPlayWindow.platform.getString(R.string.noInternet));

            this.buyPlayWindow.descText.setPosition((this.buyPlayWindow.window.getWidth() - this.buyPlayWindow.descText.getWidth()) / 2.0F, this.buyPlayWindow.descText.getY());
            this.buyPlayWindow.purchasing = false;
        }
        else
        {
            this.buyPlayWindow.hide();
            this.buyPlayWindow.platform.playSound("Click");
            this.buyPlayWindow.platform.openLink("yowallet");
        }
    }
}
