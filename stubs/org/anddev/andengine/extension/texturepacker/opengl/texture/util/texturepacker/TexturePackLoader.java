/*
 * Stand-in for the texture-packer extension of the GLES1 engine (not served by any registry):
 * reads a pack from assets. The XML names the pack's image and lists its regions:
 * <texture file="X.png"><textureregion id="0" x="0" y="0" width="64" height="32"/>...</texture>
 */
package org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.Xml;

import org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;

import unnamed.BitmapTexture;
import unnamed.TextureFormat;

public class TexturePackLoader {
	private final String assetBasePath;

	public TexturePackLoader(String assetBasePath) {
		this.assetBasePath = assetBasePath;
	}

	public TexturePack loadFromAsset(Context context, String assetPath) throws TexturePackParseException {
		try (InputStream in = context.getAssets().open(assetBasePath + assetPath)) {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, "UTF-8");
			BitmapTexture texture = null;
			TexturePackTextureRegionLibrary library = new TexturePackTextureRegionLibrary();
			for (int e = parser.getEventType(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
				if (e != XmlPullParser.START_TAG) {
					continue;
				}
				if (parser.getName().equals("texture")) {
					texture = loadImage(context, parser.getAttributeValue(null, "file"));
				} else if (parser.getName().equals("textureregion")) {
					library.put(attr(parser, "id"), new TexturePackerTextureRegion(texture,
							attr(parser, "x"), attr(parser, "y"), attr(parser, "width"), attr(parser, "height")));
				}
			}
			return new TexturePack(texture, library);
		} catch (Exception e) {
			throw new TexturePackParseException("can't read texture pack " + assetPath, e);
		}
	}

	private static int attr(XmlPullParser parser, String name) {
		return Integer.parseInt(parser.getAttributeValue(null, name));
	}

	private BitmapTexture loadImage(Context context, String file) throws Exception {
		try (InputStream in = context.getAssets().open(assetBasePath + file)) {
			Bitmap image = BitmapFactory.decodeStream(in);
			BitmapTexture texture = new BitmapTexture(image.getWidth(), image.getHeight(), TextureFormat.RGBA_8888);
			new Canvas(texture.getBitmap()).drawBitmap(image, 0, 0, null);
			image.recycle();
			return texture;
		}
	}
}
