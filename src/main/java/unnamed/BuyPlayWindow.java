/*
 * Singleton popup where the player buys play time with wallet coins. It holds the state shared by
 * the four buy buttons and their callbacks: the purchasing flag, coin balance, price, selected
 * plan name and save data. show() first hides every control, then reveals one of three states: a
 * no-internet message, a missing-wallet message with a download button, or the buy buttons and
 * coin bar, after which it requests the balance.
 */
package unnamed;

import com.welmelor.rockman.R;

public final class BuyPlayWindow extends PopupWindow
{
    /**
     * Created on the first getInstance call; building the window also builds all of its buttons.
     */
    private static BuyPlayWindow instance;
    StageSelectScene stageSelect = StageSelectScene.getInstance();
    // Whether a purchase is in progress
    boolean purchasing = false;
    /**
     * Wallet balance, written by CoinUpdateCallback and by BuyPlayCallback from a purchase reply.
     */
    Timeline coins = new Timeline(0);
    /**
     * The start value of 1000 is replaced by each buy button's price before any comparison reads
     * it.
     */
    Timeline price = new Timeline(1000);
    /**
     * ServerTimeCallback writes the "time" expiry and the "f" flag into this data.
     */
    ResourceData saveData = ResourceCache.getInstance().getResource("game");
    /**
     * Plan name set by a buy button and passed to PurchaseTracker after a successful purchase.
     */
    String selectedPlan = "";
    WalletClient paymentClient = new WalletClient();
    TextSprite coinsText;
    WrappedText noCoinsText;
    private Sprite coinBar = new Sprite(0.0F, 0.0F, loadTexture("YoCashBar"));
    TapButton buyOnceBtn;
    TapButton buy1HourBtn;
    TapButton buy24HourBtn;
    TapButton buyFullBtn;
    private TapButton downloadBtn;

    BuyPlayWindow()
    {
        super(WindowType.BUY_PLAY_WINDOW);
        window.attachChild(coinBar);

        //Coin Bar

        coinsText = new TextSprite(125.0F, 12.0F, 36);
        coinsText.setText("0");
        coinsText.setPrefix("s");
        coinBar.attachChild(coinsText);
        
        //Wrapped Text

        noCoinsText = new WrappedText(360.0F, 70.0F, "White30", activity.getString(R.string.noYoCash));
        // Red text that stays hidden until a coin check fails; show() hides it again.
        noCoinsText.setColor(1.0F, 0.0F, 0.0F);
        noCoinsText.setVisible(false);
        window.attachChild(noCoinsText);

        // Buttons
        
        buyOnceBtn = new BuyOnceButton(this, rootNode, 30.0F, 60.0F, loadTexture("BuyBtn"));
        window.attachChild(buyOnceBtn);
        Text buyOnceTextLabel = new Text(130.0f, 10.0f, activity.getFont("White30"), activity.getString(R.string.buyPlayText0));
        buyOnceTextLabel.setColor(0.0F, 0.0F, 0.0F);
        buyOnceBtn.attachChild(buyOnceTextLabel);

        buy1HourBtn = new Buy1HourButton(this, rootNode, 30.0F, 125.0F, loadTexture("BuyBtn"));
        window.attachChild(buy1HourBtn);
        Text buy1HourLabel = new Text(130.0f, 15.0f, activity.getFont("White30"), activity.getString(R.string.buyPlayText1));
        buy1HourLabel.setColor(0.0F, 0.0F, 0.0F);
        buy1HourBtn.attachChild(buy1HourLabel);

        buy24HourBtn = new Buy24HourButton(this, rootNode, 30.0F, 190.0F, loadTexture("BuyBtn"));
        window.attachChild(buy24HourBtn);
        Text buy24HourLabel = new Text(130.0f, 15.0f, activity.getFont("White30"), activity.getString(R.string.buyPlayText2));
        buy24HourLabel.setColor(0.0F, 0.0F, 0.0F);
        buy24HourBtn.attachChild(buy24HourLabel);

        buyFullBtn = new BuyFullButton(this, rootNode, 30.0F, 255.0F, loadTexture("BuyBtn"));
        window.attachChild(buyFullBtn);
        Text buyFullLabel = new Text(130.0f, 15.0f, activity.getFont("White30"), activity.getString(R.string.buyPlayText3));
        buyFullLabel.setColor(0.0F, 0.0F, 0.0F);
        buyFullBtn.attachChild(buyFullLabel);

        // The close button is attached to rootNode rather than to the window sprite.
        TapButton closeBtn = new BuyWindowCloseButton(this, rootNode, 568.0F, 204.0F, loadTexture("CloseBtn"));
        rootNode.attachChild(closeBtn);

        downloadBtn = new DownloadButton(this, rootNode, 190.0F, 250.0F, loadTexture("DownloadBtn"));
        window.attachChild(downloadBtn);
        // Only show() reveals this button, and only when the wallet app is not installed.
        downloadBtn.setVisible(false);
    }

    public static BuyPlayWindow getInstance()
    {
        if (instance == null)
        {
            instance = new BuyPlayWindow();
        }
        return instance;
    }

    /**
     * The reply goes to CoinUpdateCallback, which sets coins and redraws coinsText; until it
     * arrives, the old value stays on screen.
     */
    final void requestCoinUpdate()
    {
        paymentClient.checkWallet(new CoinUpdateCallback(this));
    }

    @Override
    public final void show()
    {
        super.show();
        noCoinsText.setVisible(false);
            
        setMessage("", "");

        buyOnceBtn.setVisible(false);
        buy1HourBtn.setVisible(false);
        buy24HourBtn.setVisible(false);
        buyFullBtn.setVisible(false);
        coinBar.setVisible(false);
        downloadBtn.setVisible(false);

        // If you are not connected to the internet, you're outta luck, DUUUUUDE.        
        if (!activity.isNetworkAvailable())
        {
            setMessage(activity.getString(R.string.warring), activity.getString(R.string.noInternet));
            // Centres the message horizontally: a 600-wide window and 200-wide text give x = (600
            // - 200) / 2 = 200.
            descText.setPosition((window.getWidth() - descText.getWidth()) / 2.0F, descText.getY());
            purchasing = false;
        }
        // Wallet app missing
        else if (!activity.isWalletInstalled()){

            downloadBtn.setVisible(true);
            setMessage(activity.getString(R.string.warring), activity.getString(R.string.noWallet2));
            descText.setPosition((window.getWidth() - descText.getWidth()) / 2.0F, descText.getY());
            purchasing = false;
        }
        else
        {
            buyOnceBtn.setVisible(true);
            buy1HourBtn.setVisible(true);
            buy24HourBtn.setVisible(true);
            buyFullBtn.setVisible(true);
            coinBar.setVisible(true);

            // The balance is requested only in this branch, where the buy buttons are visible.
            requestCoinUpdate();
        }
    }
}
