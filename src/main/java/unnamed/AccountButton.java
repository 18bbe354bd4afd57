package unnamed;

final class AccountButton extends ClothButton {

    private SelectScreen screen;

    AccountButton(final SelectScreen screen, float r, float s, Texture texture) {
        super(333, 68, texture);
        this.screen = screen;
    }

    @Override
    public final void onPress() {
        screen.selectProgress(1);
    }
}
