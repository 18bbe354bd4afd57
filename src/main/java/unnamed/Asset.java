package unnamed;

/**
 * A texture image that the Engine's TextureManager loads.
 */
public interface Asset {
}
