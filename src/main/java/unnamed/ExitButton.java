package unnamed;

/**
 * The pause dialog's Exit button: leaves the battle for the stage select.
 */
final class ExitButton extends TapButton
{
    private GameScene scene;

    ExitButton(GameScene scene, Layer layer, float x, float y, Texture texture)
    {
        super(layer, x, y, texture);
        this.scene = scene;
    }

    @Override
    public final void onClick()
    {
        scene.switchScene("StageScene");
    }
}
