/*
 * Button that, when pressed, forwards to the owning SelectScreen and calls selectProgress(1) to
 * advance its selection state.
 */
package unnamed;

final class Accessory2Button extends ClothButton {

    private SelectScreen screen;

    Accessory2Button(final SelectScreen screen, float x, float y, Texture texture) {
        super(333, 68, texture);
        this.screen = screen;
    }

    @Override
    public final void onPress() {
        screen.selectProgress(1);
    }
}
