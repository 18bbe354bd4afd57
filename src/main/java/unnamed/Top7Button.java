/*
 * Button that, when pressed, calls selectProgress(1) on the owning SelectScreen to advance its
 * selection.
 */
package unnamed;

final class Top7Button extends ClothButton {

    private SelectScreen screen;

    Top7Button(SelectScreen screen, float x, float y, Texture texture) {
        super(0, 301, texture);
        this.screen = screen;
    }

    @Override
    public final void onPress() {
        screen.selectProgress(1);
    }
}
