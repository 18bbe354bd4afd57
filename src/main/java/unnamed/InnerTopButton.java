/*
 * Clothing button whose press moves the select screen's face selection to step 3.
 */
package unnamed;

final class InnerTopButton extends ClothButton {

    private SelectScreen screen;

    InnerTopButton(SelectScreen screen, float r, float s, Texture texture) {
        super(120, 374, texture);
        this.screen = screen;
    }

    @Override
    public final void onPress() {
        screen.selectProgress(3);
    }
}
