/*
 * A HUD button that makes the panel's player attack only while the player is active, shrinking the
 * button to 90% scale during the press.
 */
package unnamed;

final class AttackButton extends TapButton {
    private HudPanel window;

    AttackButton(final HudPanel hud, final Layer layer, final float x, final float y,
            final Texture texture) {
        super(layer, 540.0f, 387.0f, texture);
        window = hud;
    }

    @Override
    public final void onPress() {
        if (window.player.isActive()) {
            window.player.attack();
            setScale(0.9f);
        }
    }

    @Override
    public final void onRelease() {
        // This runs even when the press was ignored, so the button never stays shrunk.
        setScale(1.0f);
    }
}
