/*
 * Lazily created singleton that holds three saved values, read from the "game" resource under keys
 * b0, b1 and b2 with 0 as the default. It also holds a current value that starts at 0 and a loaded
 * flag that starts false.
 */
package unnamed;

import java.util.ArrayList;

public final class SaveSlots {
	private static SaveSlots instance;

	public ArrayList<Timeline> slots;
	public boolean loaded;
	public Timeline current;
	public ResourceData store;

	private SaveSlots() {
		slots = new ArrayList<Timeline>();
		loaded = false;
		current = new Timeline(0);
		store = ResourceCache.getInstance().getResource("game");

		slots.add(new Timeline(store.getInt("b0", 0)));
		slots.add(new Timeline(store.getInt("b1", 0)));
		slots.add(new Timeline(store.getInt("b2", 0)));
	}

	public static SaveSlots getInstance() {
		if (instance == null) {
			instance = new SaveSlots();
		}
		return instance;
	}

	/**
	 * Index must be 0, 1 or 2; any other index makes ArrayList.get throw.
	 */
	public final int getSlot(int index) {
		return slots.get(index).getValue();
	}
}
