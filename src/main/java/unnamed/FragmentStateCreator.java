package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a FragmentState from a Parcel.
 */
final class FragmentStateCreator implements Parcelable.Creator<FragmentState> {
	@Override
	public final FragmentState createFromParcel(Parcel in) {
		return new FragmentState(in);
	}

	@Override
	public final FragmentState[] newArray(int size) {
		return new FragmentState[size];
	}
}
