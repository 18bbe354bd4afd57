package unnamed;

final class FourthTopButton extends ClothButton {

    private SelectScreen screen;

    FourthTopButton(SelectScreen screen, float r, float s, Texture texture) {
        super(0, 362, texture);
        this.screen = screen;
    }

    @Override
    public final void onPress() {
        screen.selectProgress(1);
    }
}
