/*
 * Title-screen button at (7, 177); a click plays the click sound and switches to the stage scene.
 */
package unnamed;

final class StartButton extends TapButton {
    private TitleScene owner;

    StartButton(final TitleScene title, final Scene scene, final float x, final float y,
            final Texture texture) {
        super(scene, 7, 177, texture);
        owner = title;
    }

    @Override
    public final void onClick() {
        owner.playSound("Click");

        owner.switchScene("StageScene");
    }
}
