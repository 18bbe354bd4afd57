package unnamed;

import java.security.MessageDigest;

/**
 * Derives the device key used to obfuscate the licence cache from the device id and a seed.
 */
public final class KeyDeriver {

	private KeyDeriver() {
	}

	public static String derive(String id, String seed) {
		try {
			byte[] hash = MessageDigest.getInstance("SHA-1").digest((id + seed).getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : hash) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
