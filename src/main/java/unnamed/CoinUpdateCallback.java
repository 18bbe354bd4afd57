/*
 * Sets the buy-play window's coin balance from a wallet check reply and shows it in the coin text.
 */
package unnamed;

final class CoinUpdateCallback extends InfoHandler
{
    private BuyPlayWindow buyPlayWindow;

    CoinUpdateCallback(BuyPlayWindow param)
    {
        this.buyPlayWindow = param;
    }

    @Override
    public final void onResponse(String paramString)
    {
        // "false" and "null" both count as zero; any other reply has to parse as an int.
        if ((paramString.equals("false")) || (paramString.equals("null")))
        {
            this.buyPlayWindow.coins.set(0);
        }
        else
        {
            this.buyPlayWindow.coins.set(Integer.valueOf(paramString).intValue());
        }
        // The text is redrawn from the stored value.
        this.buyPlayWindow.coinsText.setText("" + buyPlayWindow.coins.getValue());
    }
}
