package unnamed;

/**
 * A save store created by name alone under the storage path.
 */
public class SpecialResourceData extends ResourceData {

	public SpecialResourceData(String name) {
		super(name);
	}
}
