package unnamed;

/**
 * Device ids that ads code treats as test devices.
 */
public final class TestDeviceIds {

	/** The emulator's device id. */
	public static final String EMULATOR = "emulator";

	private TestDeviceIds() {
	}
}
