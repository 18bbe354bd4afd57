/*
 * Writes a wallet balance reply into the wallet dialog's balance and its count bar text.
 */
package unnamed;

final class CoinValueCallback extends InfoHandler
{
    private WalletDialog walletDialog;

    CoinValueCallback(WalletDialog param)
    {
        this.walletDialog = param;
    }

    @Override
    public final void onResponse(String paramString)
    {
        // "false" or "null" gives 0; any other reply is parsed as an int.
        if (!paramString.equals("false") && !paramString.equals("null"))
        {
            walletDialog.walletBalance.set(Integer.valueOf(paramString).intValue());
        }
        else
        {
            walletDialog.walletBalance.set(0);
        }
        // The count bar is refreshed from the stored value.
        walletDialog.countBar.setText("" + walletDialog.walletBalance.getValue());
    }
}
