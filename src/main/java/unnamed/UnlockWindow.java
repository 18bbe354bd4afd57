/*
 * Singleton popup for the UNLOCK_WINDOW config with one OK-textured button centered in the window;
 * its button hides the popup and switches to the view scene.
 */
package unnamed;

public final class UnlockWindow extends PopupWindow {

    private static UnlockWindow instance;
    private TapButton unlockButton;

    UnlockWindow() {
        super(WindowType.UNLOCK_WINDOW);
        unlockButton = new UnlockWindowButton(this, rootNode, 190.0f, 265.0f,
                loadTexture("OkBtn"));
        window.attachChild(unlockButton);
        unlockButton.setPosition(
                (window.getWidth() - unlockButton.getWidth()) / 2.0f,
                unlockButton.getHeight());
    }

    public static UnlockWindow getInstance() {
        if (instance == null) {
            instance = new UnlockWindow();
        }
        return instance;
    }

    @Override
    public final void show() {
        super.show();
        // After the base show, the description is centered across the window at y 135, the same
        // height it was created at.
        descText.setPosition((window.getWidth() - descText.getWidth()) / 2.0f, 135.0f);
    }
}
