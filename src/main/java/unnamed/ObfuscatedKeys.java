package unnamed;

import android.util.Base64;

import java.security.MessageDigest;

/**
 * Obfuscates the values of the licence cache with a key made of the salt, the package and the device.
 */
public final class ObfuscatedKeys {
	private final byte[] key;

	public ObfuscatedKeys(byte[] salt, String packageName, String deviceId) {
		try {
			MessageDigest md = MessageDigest.getInstance("SHA-256");
			md.update(salt);
			md.update((packageName + deviceId).getBytes("UTF-8"));
			key = md.digest();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	final String obfuscate(String value) {
		return Base64.encodeToString(xor(value.getBytes()), Base64.NO_WRAP);
	}

	/** Returns null when the stored value was not written with this key. */
	final String unobfuscate(String stored) {
		try {
			String v = new String(xor(Base64.decode(stored, Base64.NO_WRAP)));
			return v.startsWith("v:") ? v : null;
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	private byte[] xor(byte[] data) {
		byte[] out = new byte[data.length];
		for (int i = 0; i < data.length; i++) {
			out[i] = (byte) (data[i] ^ key[i % key.length]);
		}
		return out;
	}
}
