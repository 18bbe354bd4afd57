/*
 * Invisible touch area on the select screen: a hit while input is enabled locks input for half a
 * second through DelayedInputUnlock and moves the face selection to step 3.
 */
package unnamed;

final class BlockFaceTrigger extends Sprite {

    private SelectScreen screen;

    BlockFaceTrigger(SelectScreen screen, float x, float y, float width, float height, Texture texture) {
        super(221, 574, 144, 152, texture);
        this.screen = screen;
    }

    @Override
    public final boolean hitTest(TouchEvent touchEvent) {
        boolean ret = super.hitTest(touchEvent);
        if (screen.inputEnabled && ret) {
            screen.inputEnabled = false;
            new DelayedInputUnlock(screen, 0.5f).start();
            screen.selectProgress(3);
        }
        return ret;
    }
}
