/*
 * Puts texture-pack regions into the activity's shared lookup maps: the constructor takes the pack
 * from a name-keyed cache, loading it from the asset into the engine's texture manager only on a
 * miss, and each add method copies one region by index under a key and returns this for chaining.
 */
package unnamed;

import com.welmelor.lib.YoActivity;

import org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;

public final class TexturePackRegions {
	private YoActivity activity;
	private TexturePack texturePack;
	String name;

	public TexturePackRegions(YoActivity activity, String name, String assetPath) {
		this.activity = activity;

		try {
			this.name = name;
			// The cache is keyed by name only, so a second instance with the same name but another
			// asset path reuses the first pack.
			this.texturePack = YoActivity.getTexturePacks(activity).get(name);
			if (this.texturePack == null) {
				this.texturePack = activity.texturePackLoader.loadFromAsset(activity, assetPath);
				YoActivity.engine.getTextureManager().loadTexture(this.texturePack.getTexture());
				YoActivity.getTexturePacks(activity).put(name, this.texturePack);
			}
		} catch (TexturePackParseException e) {
			ExceptionLogger.log(e);
			e.printStackTrace();
		}

	}

	public final TexturePackRegions addRegion(String key, int index) {
		TexturePackerTextureRegion region = this.texturePack.getTexturePackTextureRegionLibrary().get(index);
		YoActivity.getTextureRegionMap(this.activity).put(key, region);
		return this;
	}

	public final TexturePackRegions addTiledRegion(String key, int index, int columns, int rows) {
		TexturePackerTextureRegion region = this.texturePack.getTexturePackTextureRegionLibrary().get(index);
		// The Skin is built from the region's position and size on the pack texture plus the given
		// columns and rows.
		Skin skin = new Skin(this.texturePack.getTexture(), region.getTexturePositionX(), region.getTexturePositionY(), region.getWidth(), region.getHeight(), columns, rows);
		YoActivity.getTiledRegionMap(this.activity).put(key, skin);
		return this;
	}
}
