/*
 * Button that, when pressed, calls selectProgress(1) on the owning SelectScreen, the same step the
 * other accessory buttons take.
 */
package unnamed;

final class Accessory1RightButton extends ClothButton {

    private SelectScreen screen;

    Accessory1RightButton(SelectScreen screen, float x, float y, Texture texture) {
        super(208, 225, texture);
        this.screen = screen;
    }

    @Override
    public final void onPress() {
        screen.selectProgress(1);
    }
}
