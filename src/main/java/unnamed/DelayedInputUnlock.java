/*
 * One-shot timed task that marks itself finished and sets inputEnabled on the select screen again
 * after half a second.
 */
package unnamed;

final class DelayedInputUnlock extends TimedTask {

    private SelectScreen screen;

    DelayedInputUnlock(SelectScreen screen, float timeout) {
        super(0.5f);
        this.screen = screen;
    }

    @Override
    public final void onFire() {
        setFinished(true);
        screen.inputEnabled = true;
    }
}
