package unnamed;

/**
 * The pause dialog's Resume button: closes the dialog and lets the boss act again.
 */
final class PauseResumeButton extends TapButton
{
    private GameScene scene;

    PauseResumeButton(GameScene scene, Layer layer, float x, float y, Texture texture)
    {
        super(layer, x, y, texture);
        this.scene = scene;
    }

    @Override
    public final void onClick()
    {
        scene.paused = false;
        HudPanel.getInstance().show();
        scene.gameState.currentLevel.setLocked(true);
        scene.closeDialog();
    }
}
