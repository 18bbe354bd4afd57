/*
 * Touch area on the selection screen that calls selectProgress(3) on the SelectScreen when hit
 * while its input is enabled.
 */
package unnamed;

final class InnerTopFaceTrigger extends Sprite {
    private SelectScreen screen;

    InnerTopFaceTrigger(SelectScreen screen, float x, float y, float width, float height, Texture texture) {
        super(117, 377, 40, 61, texture);
        this.screen = screen;
    }

    @Override
    public final boolean hitTest(TouchEvent touchEvent) {
        boolean ret = super.hitTest(touchEvent);
        // Clearing inputEnabled before selecting means further touches do nothing until the flag
        // is set again; the hit result is still returned.
        if (screen.inputEnabled && ret) {
            screen.inputEnabled = false;
            new DelayedInputUnlock(screen, 0.5f).start();
            screen.selectProgress(3);
        }
        return ret;
    }
}
