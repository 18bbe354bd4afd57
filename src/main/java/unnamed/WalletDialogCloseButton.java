/*
 * A tap button that plays the owning wallet dialog's click sound and then hides that dialog when
 * clicked.
 */
package unnamed;

final class WalletDialogCloseButton extends TapButton
{
    private WalletDialog walletDialog;

    WalletDialogCloseButton(WalletDialog param, Layer layer, float x, float y, Texture texture)
    {
        super(layer,568.0f, 204.0f, texture);
        this.walletDialog = param;

    }

    @Override
    public final void onClick()
    {
        // The sound is requested before hiding, so it still plays as the dialog closes.
        walletDialog.playSound("Click");
        walletDialog.hide();
    }
}
