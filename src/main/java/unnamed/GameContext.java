/*
 * Abstract access to readiness, the 2D camera and named textures, which subclasses supply.
 */
package unnamed;

public abstract class GameContext
{
  public abstract boolean isReady();
  public abstract Camera2D getCamera();
  public abstract Texture getTexture(String name);
}
