package unnamed;

import java.util.ArrayList;

/**
 * Keeps recycled objects for reuse; create() makes a new one when none is free.
 */
public abstract class ObjectPool<T> {
	public final ArrayList<T> active = new ArrayList<T>();
	private final ArrayList<T> free = new ArrayList<T>();

	public abstract Object create();

	/**
	 * Called when an object goes back to the pool.
	 */
	public void release(Object item) {
	}

	@SuppressWarnings("unchecked")
	public T obtain() {
		T item = free.isEmpty() ? (T) create() : free.remove(free.size() - 1);
		active.add(item);
		return item;
	}

	public void recycle(T item) {
		if (active.remove(item)) {
			release(item);
			free.add(item);
		}
	}
}
