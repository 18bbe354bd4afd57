/*
 * Button of UnlockWindow: a click plays the click sound, hides the window and then switches the
 * activity to the view scene.
 */
package unnamed;

final class UnlockWindowButton extends TapButton {
    private UnlockWindow owner;

    UnlockWindowButton(final UnlockWindow unlock,
            final Layer layer, final float x, final float y, final Texture texture) {
        super(layer, 190.0f, 265.0f, texture);
        owner = unlock;
    }

    @Override
    public final void onClick() {
        owner.playSound("Click");
        owner.hide();
        owner.activity.switchScene("ViewScene");
    }
}
