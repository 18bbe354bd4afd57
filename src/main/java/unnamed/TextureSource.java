package unnamed;

/**
 * Where a texture's image comes from (FileSource: an image file).
 */
public interface TextureSource {
}
