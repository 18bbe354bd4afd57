/*
 * A HUD button that starts the panel's player's jump on press when the player is active, and calls
 * jumpDown and restores full scale on release.
 */
package unnamed;

final class JumpButton extends TapButton {
    private HudPanel window;

    JumpButton(final HudPanel hud, final Layer layer, final float x,
            final float y, final Texture texture) {
        super(layer, 660.0f, 320.0f, texture);
        window = hud;
    }

    @Override
    public final void onPress() {
        if (window.player.isActive()) {
            window.player.jump();
            setScale(0.9f);
        }
    }

    @Override
    public final void onRelease() {
        // There is no isActive check here, so the release always reaches the player, even if it
        // became inactive mid-press.
        window.player.jumpDown();
        setScale(1.0f);
    }

}
