package unnamed;

final class LeftAccountButton extends ClothButton {

    private SelectScreen screen;

    LeftAccountButton(SelectScreen screen, float r, float s, Texture texture) {
        super(84, 210, texture);
        this.screen = screen;
    }

    @Override
    public final void onPress() {
        screen.selectProgress(1);
    }
}
