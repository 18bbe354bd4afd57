/*
 * Tween listener that plays the "Alarm" sound through the HUD panel when a tween starts, and does
 * nothing when it completes.
 */
package unnamed;

final class AlarmListener implements EventListener
{
  private HudPanel hudPanel;

  AlarmListener(HudPanel hudPanel)
  {
    this.hudPanel = hudPanel;
  }

  @Override
  public final void onComplete(Tween tween, Object target)
  {
  }

  @Override
  public final void onStart(Tween tween, Object target)
  {
    this.hudPanel.playSound("Alarm");
  }
}
