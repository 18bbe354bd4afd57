/*
 * Process-wide map from key to ResourceData. It is built once with a base path by createInstance
 * and read through getInstance. Asking for the same key again returns the same object.
 */
package unnamed;

import java.util.HashMap;

public final class ResourceCache {

	private String basePath;
	private HashMap<String, ResourceData> resources;

	private static ResourceCache instance = null;

	private ResourceCache(String basePath) {
		this.resources = new HashMap();
		this.basePath = basePath;
	}

	/**
	 * Returns null until createInstance has run.
	 */
	public static ResourceCache getInstance() {
		return instance;
	}

	/**
	 * Only the first call's basePath is kept. Later calls return the existing cache unchanged.
	 */
	public static ResourceCache createInstance(String basePath) {
		if (instance == null) {
			instance = new ResourceCache(basePath);
		}
		return instance;
	}

	/**
	 * The first caller sets the path for a key. A later call with another path gets the existing
	 * entry.
	 */
	public synchronized ResourceData getOrCreateResource(String key, String path) {
		ResourceData r;
		if (this.resources.containsKey(key)) {
			r = this.resources.get(key);
		} else {
			r = new ResourceData(key, path);
			this.resources.put(key, r);
		}
		return r;
	}

	public String getBasePath() {
		return this.basePath;
	}

	public synchronized ResourceData getOrCreateSpecialResource(String key) {
		ResourceData r;
		if (this.resources.containsKey(key)) {
			r = this.resources.get(key);
		} else {
			r = new SpecialResourceData(key);
			this.resources.put(key, r);
		}
		return r;
	}

	/**
	 * Returns null for an unknown key and creates nothing.
	 */
	public ResourceData getResource(String key) {
		return this.resources.get(key);
	}

}
