/*
 * Clothing button whose press moves the select screen's face selection to step 1.
 */
package unnamed;

final class Top1Button extends ClothButton {

    private SelectScreen screen;

    Top1Button(SelectScreen screen, float r, float s, Texture texture) {
        super(90, 737, texture);
        this.screen = screen;
    }

    @Override
    public final void onPress() {
        screen.selectProgress(1);
    }
}
