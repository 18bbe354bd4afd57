/*
 * Button at (598, 0) on the stage-select scene. A click plays the click sound, shows the shared OK
 * window and fills its title and description from string resources.
 */
package unnamed;

final class UnlockInfoButton extends TapButton {
    private StageSelectScene owner;

    UnlockInfoButton(final StageSelectScene select, final Scene scene,
            final float x, final float y, final Texture texture) {
        super(scene, 598.0f, 0.0f, texture);
        owner = select;
    }

    @Override
    public final void onClick() {
        owner.playSound("Click");
        OkWindow.getInstance().show();
        OkWindow.getInstance().setMessage(
                owner.getString(com.welmelor.rockman.R.string.warring),
                owner.getString(com.welmelor.rockman.R.string.finalBossUnlock));
    }

}
