/*
 * Button that, when pressed, asks the owning SelectScreen to move its selection progress on by
 * calling selectProgress(1).
 */
package unnamed;

final class Accessory1LeftButton extends ClothButton {

    private SelectScreen screen;

    Accessory1LeftButton(SelectScreen screen, float x, float y, Texture texture) {
        super(84, 210, texture);
        this.screen = screen;
    }

    @Override
    public final void onPress() {
        screen.selectProgress(1);
    }
}
