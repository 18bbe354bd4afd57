package unnamed;

/**
 * A mutable int value shared between the game's objects.
 */
public class Timeline {
	private int value;

	public Timeline(int value) {
		this.value = value;
	}

	public Integer get() {
		return value;
	}

	public Integer getValue() {
		return value;
	}

	public Integer getLevel() {
		return value;
	}

	public void set(int value) {
		this.value = value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public void setEase(int value) {
		this.value = value;
	}

	public void set(Timeline other) {
		this.value = other.value;
	}

	public void copyFrom(Timeline other) {
		this.value = other.value;
	}

	public void add(int amount) {
		value += amount;
	}

	public void addValue(int amount) {
		value += amount;
	}
}
