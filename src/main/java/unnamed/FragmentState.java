/*
 * Holds a Fragment's class name, flags and bundles so they can go into a Parcel and later be
 * rebuilt into a live Fragment. One constructor copies the fields from an existing fragment, and
 * the other reads them back from a Parcel. instantiate creates the fragment once from the stored
 * class name and arguments, copies the saved flags onto it and caches it in the fragment field.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.FragmentActivity;

final class FragmentState implements Parcelable {
    private String className;
    private int index;
    private int containerId;
    private Bundle arguments;
    private boolean hidden;
    private int transition;
    private String tag;
    private boolean hasMenu;
    private boolean userVisibleHint;
    /**
     * The Fragment constructor does not copy this, so it stays null unless it is assigned from
     * outside or read from a Parcel.
     */
    Bundle savedState;

    public FragmentState(final Fragment frag) {
        className = frag.getClass().getName();
        index = frag.index;
        containerId = frag.containerId;
        hidden = frag.hidden;
        transition = frag.transition;
        tag = frag.tag;
        hasMenu = frag.hasMenu;
        userVisibleHint = frag.userVisibleHint;
        arguments = frag.arguments;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Booleans come back from
     * ints, and any nonzero value counts as true.
     */
    public FragmentState(final Parcel in) {
        className = in.readString();
        containerId = in.readInt();
        hidden = in.readInt() != 0;
        index = in.readInt();
        transition = in.readInt();
        tag = in.readString();
        hasMenu = in.readInt() != 0;
        userVisibleHint = in.readInt() != 0;
        arguments = in.readBundle();
        savedState = in.readBundle();
    }

    /**
     * Cache for instantiate: once it is set, later calls return this same object and do not apply
     * the stored fields again.
     */
    Fragment fragment;

    public final Fragment instantiate(final FragmentActivity activity,
            final Fragment parent) {
        Fragment result;
        if (fragment != null) {
            result = fragment;
        } else {
            // Giving the Bundle the app's class loader lets it unmarshal any custom Parcelable
            // values it holds.
            if (arguments != null) {
                arguments.setClassLoader(activity.getClassLoader());
            }
            fragment = Fragment.instantiate(activity, className, arguments);
            if (savedState != null) {
                savedState.setClassLoader(activity.getClassLoader());
                fragment.savedState = savedState;
            }
            fragment.attach(containerId, parent);
            fragment.hidden = hidden;
            fragment.initialized = true;
            fragment.index = index;
            fragment.transition = transition;
            fragment.tag = tag;
            fragment.hasMenu = hasMenu;
            fragment.userVisibleHint = userVisibleHint;
            fragment.manager = activity.getSupportFragmentManager();
            result = fragment;
        }
        return result;
    }

    @Override
    public final int describeContents() {
        // Zero flags mean the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(className);
        dest.writeInt(containerId);
        dest.writeInt(hidden ? 1 : 0);
        dest.writeInt(index);
        dest.writeInt(transition);
        dest.writeString(tag);
        dest.writeInt(hasMenu ? 1 : 0);
        dest.writeInt(userVisibleHint ? 1 : 0);
        dest.writeBundle(arguments);
        dest.writeBundle(savedState);
    }

    public static final Parcelable.Creator<FragmentState>
    CREATOR = new FragmentStateCreator();
}
