/*
 * OK button for OkWindow: a click plays the click sound and hides the owning window.
 */
package unnamed;

final class OkWindowButton extends TapButton {
    private OkWindow owner;

    OkWindowButton(final OkWindow ok,
            final Layer layer, final float x, final float y, final Texture texture) {
        super(layer, 190.0f, 265.0f, texture);
        owner = ok;
    }

    @Override
    public final void onClick() {
        owner.playSound("Click");
        owner.hide();
    }
}
