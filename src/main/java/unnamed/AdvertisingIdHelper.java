package unnamed;

import java.util.HashMap;

/**
 * Keeps a count for each key; ValueComparator orders keys by these counts.
 */
final class AdvertisingIdHelper {
	final HashMap values = new HashMap();
}
