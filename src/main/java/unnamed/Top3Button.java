/*
 * Clothing button whose press moves the select screen's face selection to step 2.
 */
package unnamed;

final class Top3Button extends ClothButton {

    private SelectScreen screen;

    Top3Button(SelectScreen screen, float r, float s, Texture texture) {
        super(120, 256, texture);
        this.screen = screen;
    }

    @Override
    public final void onPress() {
        screen.selectProgress(2);
    }
}
