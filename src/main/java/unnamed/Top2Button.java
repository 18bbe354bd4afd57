/*
 * Clothing button whose press moves the select screen's face selection to step 2.
 */
package unnamed;

final class Top2Button extends ClothButton {

    private SelectScreen screen;

    Top2Button(SelectScreen screen, float r, float s, Texture texture) {
        super(116, 534, texture);
        this.screen = screen;
    }

    @Override
    public final void onPress() {
        screen.selectProgress(2);
    }
}
