/*
 * Singleton popup for the OK_WINDOW config with a single OK button inside the window sprite.
 */
package unnamed;

public final class OkWindow extends PopupWindow {

    private static OkWindow instance;
    private TapButton okButton;

    OkWindow() {
        super(WindowType.OK_WINDOW);
        okButton = new OkWindowButton(this, rootNode, 190.0f, 265.0f, loadTexture("OkBtn"));
        window.attachChild(okButton);
        // Centers the button across the window, x = (window width − button width) / 2, and sets y
        // to the button's own height.
        okButton.setPosition(
                (window.getWidth() - okButton.getWidth()) / 2.0f,
                okButton.getHeight());
    }

    public static OkWindow getInstance() {

        if (instance == null) {
            instance = new OkWindow();
        }
        return instance;
    }
}
