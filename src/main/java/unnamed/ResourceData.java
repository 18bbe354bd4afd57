package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * A named key-value save store, kept as a file under the storage path (in its folder, per user)
 * so that it survives a restart.
 */
public class ResourceData {
	public String name;
	public String status = "new";
	public boolean enabled = true;
	public String userId = "";
	public String folder = "";
	private final String path;
	private final Properties values = new Properties();

	public ResourceData(String name) {
		this(name, ResourceCache.getInstance().getBasePath());
	}

	public ResourceData(String name, String path) {
		this.name = name;
		this.path = path;
	}

	private File file() {
		return new File(new File(path, folder), name + (userId == null || userId.length() == 0 ? "" : "_" + userId));
	}

	public synchronized ResourceData load() {
		File f = file();
		if (enabled && f.exists()) {
			try (InputStream in = new FileInputStream(f)) {
				values.clear();
				values.load(in);
				status = "loaded";
			} catch (IOException e) {
				status = "error";
				Log.e("ResourceData", "load " + name, e);
			}
		}
		return this;
	}

	public final void reload() {
		load();
	}

	public synchronized void save() {
		if (!enabled) {
			return;
		}
		File f = file();
		f.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(f)) {
			values.store(out, null);
			status = "saved";
		} catch (IOException e) {
			status = "error";
			Log.e("ResourceData", "save " + name, e);
		}
	}

	public final void commit() {
		save();
	}

	public final synchronized int getInt(String key, int defaultValue) {
		String v = values.getProperty(key);
		return v == null ? defaultValue : Integer.parseInt(v);
	}

	public final synchronized String getString(String key) {
		return values.getProperty(key, "");
	}

	public final synchronized void putString(String key, String value) {
		values.setProperty(key, value);
	}

	public final synchronized void putBoolean(String key, boolean value) {
		values.setProperty(key, Boolean.toString(value));
	}
}
