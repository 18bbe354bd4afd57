/*
 * Name and z-index pair used to build a managed screen.
 */
package unnamed;

public final class ScreenConfig {

	String name;
	int layer;

	public ScreenConfig(String name, int layer) {
		this.name = name;
		this.layer = layer;
	}

}
