package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The Class SharedPrefStore.
 *
 * The ad SDK's values kept in the app's shared preferences ("wsad").
 */
public final class SharedPrefStore {

	/** The preferences. */
	private final SharedPreferences prefs;

	public SharedPrefStore(Context context) {
		prefs = context.getSharedPreferences("wsad", Context.MODE_PRIVATE);
	}

	/**
	 * Gets a stored long, 0 when it is absent.
	 */
	public final Long getLong(String key) {
		return Long.valueOf(prefs.getLong(key, 0L));
	}

	public final void putLong(String key, long value) {
		prefs.edit().putLong(key, value).commit();
	}
}
