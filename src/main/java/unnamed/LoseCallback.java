package unnamed;

/**
 * Runs a second after the player's death: plays the lose jingle, waits for the LOSE sign to
 * finish and then leaves the battle for the stage select.
 */
final class LoseCallback extends TimerOwner
{
    private GameScene scene;
    private boolean signShown = false;

    LoseCallback(GameScene scene)
    {
        this.scene = scene;
    }

    @Override
    public final void onElapsed()
    {
        stopTimer();
        if (!signShown)
        {
            signShown = true;
            scene.playSound("Fail");
            scene.schedule(4.5f, this).start();
        }
        else
        {
            scene.switchScene("StageScene");
        }
    }
}
