package unnamed;

final class RightAccountButton extends ClothButton {

    private SelectScreen screen;

    RightAccountButton(SelectScreen screen, float r, float s, Texture texture) {
        super(208, 225, texture);
        this.screen = screen;
    }

    @Override
    public final void onPress() {
        screen.selectProgress(1);
    }
}
