package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.Locale;

/**
 * The Class ResourceProvider.
 *
 * Ad の画像: the drawable of each AdImageType, res/drawable-nodpi/wsad_&lt;type in lower case&gt;.png.
 */
public final class ResourceProvider {

	/** The single instance. */
	private static final ResourceProvider instance = new ResourceProvider();

	public static ResourceProvider getInstance() {
		return instance;
	}

	@SuppressWarnings("deprecation")
	public final Drawable getDrawable(Context context, AdImageType type) {
		int id = context.getResources().getIdentifier("wsad_" + type.name().toLowerCase(Locale.US), "drawable",
				context.getPackageName());
		return context.getResources().getDrawable(id);
	}
}
