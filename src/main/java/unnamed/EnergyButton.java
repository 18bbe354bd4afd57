/*
 * HUD button that spends stored energy: pressing it hides the button, clears the save flag, plays
 * a heal sound and heals the player.
 */
package unnamed;

final class EnergyButton extends TapButton
{
  private HudPanel hudPanel;

  EnergyButton(HudPanel hudPanel, Layer layer, float x, float y, Texture texture)
  {
    super(layer, x, y, texture);
    this.hudPanel = hudPanel;
  }

  @Override
  public final void onPress()
  {
    setVisible(false);
    // With the flag false, HudPanel.show() keeps this button hidden on later shows.
    SaveSlots.getInstance().loaded = false;
    hudPanel.hideEnergyIcon();
    hudPanel.gameScene.playSound("Heal");

    hudPanel.player.heal();
    // Shrinks on press; onRelease restores full scale.
    setScale(0.9F);
  }

  @Override
  public final void onRelease()
  {
    setScale(1.0F);
  }

}
