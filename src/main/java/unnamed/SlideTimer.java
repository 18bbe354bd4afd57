/*
 * One-shot 0.4-second timed task that marks itself finished and returns the boss scene to idle
 * after a slide.
 */
package unnamed;

final class SlideTimer extends TimedTask {

    private SlideCallback callback;

    SlideTimer(SlideCallback slideCallback, float f) {
        super(0.4f);
        this.callback = slideCallback;
    }

    @Override
    public final void onFire() {
        setFinished(true);
        callback.scene.resetToIdle();
    }
}
