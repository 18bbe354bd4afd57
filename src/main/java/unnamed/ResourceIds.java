package unnamed;

import com.welmelor.rockman.R;

/**
 * The resource ids the input window uses, pointing at the generated R.
 */
public final class ResourceIds {
	/** Confirm button of the input window. */
	public static final int o = R.id.yo_input_confirm;
	/** Text field of the input window. */
	public static final int p = R.id.yo_input_field;
	/** Layout of the input window. */
	public static final int q = R.layout.yo_input_window;
}
