package unnamed;

final class ThirdTopButton extends ClothButton {

    private SelectScreen screen;

    ThirdTopButton(SelectScreen screen, float r, float s, Texture texture) {
        super(0, 301, texture);
        this.screen = screen;
    }

    @Override
    public final void onPress() {
        screen.selectProgress(1);
    }
}
