/*
 * Elapsed-timer handler that resets the AI timer, starts a summon attack and stops its own timer.
 */
package unnamed;

final class ResetTask extends TimerOwner {

    private BossLevelScene scene;

    ResetTask(BossLevelScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onElapsed() {
        scene.aiTimer.reset();
        scene.startSummonAttack();
        stopTimer();
    }
}
