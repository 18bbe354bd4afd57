/*
 * A close button that runs a two-step ScaleTo animation on itself, plays a click sound, and
 * switches the stage to the title scene.
 */
package unnamed;

final class ViewerCloseButton extends TapButton {
    private StageScene stage;

    ViewerCloseButton(final StageScene scene, final Scene baseScene, final float x,
            final float y, final Texture texture) {
        super(baseScene, 713, 0, texture);
        stage = scene;
    }

    @Override
    public final void onClick() {
        // Clearing first drops any sequence still running from an earlier click before the new one
        // is added.
        this.clearActions();
        this.addAction(
                new ActionSequence(
                        new ScaleTo(0.07f, 1, 0.95f), new ScaleTo(0.07f, 0.95f, 1)));

        stage.playSound("Click");
        stage.switchScene("TitleScene");
    }
}
