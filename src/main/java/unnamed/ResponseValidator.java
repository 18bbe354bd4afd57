package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.vending.licensing.LicensingService;

/**
 * Keeps the last licence answer in an obfuscated cache and decides from it whether to allow access.
 */
public final class ResponseValidator {
	private final SharedPreferences prefs;
	private final ObfuscatedKeys keys;

	public ResponseValidator(Context context, ObfuscatedKeys keys) {
		this.prefs = context.getSharedPreferences("licence", Context.MODE_PRIVATE);
		this.keys = keys;
	}

	final void processResponse(int responseCode) {
		prefs.edit().putString("r", keys.obfuscate("v:" + responseCode)).commit();
	}

	final boolean allowAccess() {
		String v = keys.unobfuscate(prefs.getString("r", ""));
		return ("v:" + LicensingService.LICENSED).equals(v);
	}
}
