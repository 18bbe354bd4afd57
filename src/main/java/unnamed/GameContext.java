package unnamed;

public abstract class GameContext
{
  public abstract boolean isReady();
  public abstract Camera getCamera();
  public abstract TextureRegion getTexture(String name);
}
