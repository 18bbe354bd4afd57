package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.gartetec.ads.WSAdBanner;

/**
 * The Class BannerPositionRunnable.
 *
 * Banner のポジション
 */
final class BannerPositionRunnable implements Runnable {

    /** The context. */
    private final Context context;

    /** The bundle. */
    private final Bundle bundle;

    /** The view. */
    private final View view;

    /** The manager. */
    private WsadManager manager;

    /**
     * Instantiates a new banner position runnable.
     *
     * @param manager the manager
     * @param view the view
     * @param bundle the bundle
     * @param context the context
     */
    BannerPositionRunnable(WsadManager manager, final View view, final Bundle bundle, final Context context) {
        this.manager = manager;
        this.view = view;
        this.bundle = bundle;
        this.context = context;
    }
    /* (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    public final void run() {
        if(WSAdBanner.class.isInstance(this.view)) {
            final WSAdBanner banner = ((WSAdBanner)this.view);
            this.bundle.putInt("position", banner.getBannerGravity());
        }else{
            this.bundle.putInt("position", Gravity.BOTTOM);		// 下段固定
        }
        WsadManager.startAdActivity(this.context, this.bundle);
    }
}
