/*
 * Clothing button whose press moves the select screen's face selection to step 3.
 */
package unnamed;

final class InnerDownButton extends ClothButton {

    private SelectScreen screen;

    InnerDownButton(SelectScreen screen, float r, float s, Texture texture) {
        super(149, 541, texture);
        this.screen = screen;
    }

    @Override
    public final void onPress() {
        screen.selectProgress(3);
    }
}
