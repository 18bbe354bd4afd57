/*
 * Timed task that restores the select screen's face: it hides all faces and the extra face, shows
 * the face at index progress, or a random one of the first two once progress reaches 2, then
 * pauses the timer.
 */
package unnamed;

final class FaceResetTimer extends TimedTask {

    private SelectScreen screen;

    FaceResetTimer(SelectScreen screen, float timeout, boolean repeat) {
        super(1, false);
        this.screen = screen;
    }

    @Override
    public final void onFire() {
        for (Sprite f : screen.faces) {
            f.setVisible(false);
        }
        if (screen.progress >= 2) {
            screen.faces.get(MathUtils.randomInt(0, 1)).setVisible(true);
        } else {
            screen.faces.get(screen.progress).setVisible(true);
        }
        screen.extraFace.setVisible(false);
        screen.timer.paused = true;
    }
}
