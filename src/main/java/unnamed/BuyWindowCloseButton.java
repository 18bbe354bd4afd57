/*
 * Close button for the buy-play window that plays a click sound and hides the window.
 */
package unnamed;

final class BuyWindowCloseButton extends TapButton
{
    private BuyPlayWindow buyPlayWindow;

    BuyWindowCloseButton(BuyPlayWindow buyPlayWindow, Layer layer, float x, float y, Texture texture)
    {
        super(layer, 568.0F, 204.0F, texture);
        this.buyPlayWindow = buyPlayWindow;
    }

    @Override
    public final void onClick()
    {
        // The sound is played before the window is hidden.
        this.buyPlayWindow.playSound("Click");
        this.buyPlayWindow.hide();
    }
}
