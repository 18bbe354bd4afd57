package unnamed;

/**
 * A plain container entity: its children are drawn and updated with it.
 */
public class Group extends Entity {
	public Group() {
	}

	public Group(float x, float y) {
		super(x, y);
	}
}
