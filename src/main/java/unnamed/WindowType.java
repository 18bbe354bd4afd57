/*
 * Shared screen configs for the popups and the game HUD, each pairing a screen name with a number.
 * createBuyEcanWindow returns the BuyEcanWindow config with number 3.
 */
package unnamed;

public interface WindowType {
    static final ScreenConfig OK_WINDOW
            = new ScreenConfig("OkWindow", 1);
    static final ScreenConfig BUY_ECAN_WINDOW
            = createBuyEcanWindow();
    static final ScreenConfig UNLOCK_WINDOW
            = new ScreenConfig("UnlockWindow", 4);
    static final ScreenConfig BUY_PLAY_WINDOW
            = new ScreenConfig("BuyPlayWindow", 5);
    static final ScreenConfig GAME_HUD = new ScreenConfig("GameHud", 6);

    static ScreenConfig createBuyEcanWindow() {
        new ScreenConfig("YesNoWindow", 2);
        return new ScreenConfig("BuyEcanWindow", 3);
    }
}
