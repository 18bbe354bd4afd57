package unnamed;

final class AlarmListener implements EventListener
{
  private HudPanel hudPanel;

  AlarmListener(HudPanel hudPanel)
  {
    this.hudPanel = hudPanel;
  }

  @Override
  public final void onComplete(Tween paramTween, Object paramObject)
  {
  }

  @Override
  public final void onStart(Tween paramTween, Object paramObject)
  {
    this.hudPanel.playSound("Alarm");
  }
}
