/*
 * Passes a banner's web view events to the banner's callback. A page start hides the banner and
 * marks it busy and loading. A finished page is ignored if a click was recorded; otherwise it
 * clears loading, starts a fade-in unless one is fading out, and reports success. An error reports
 * failure, then passes true to handleLoadResult.
 */
package unnamed;

import android.view.View;

import com.gartetec.ads.WSAdBanner;
import com.gartetec.ads.types.BannerAd;

import java.net.URI;
import java.util.List;

public final class BannerAdListener implements CommandCallback {
  private BannerAd ad;

  public BannerAdListener(BannerAd ad){
    this.ad = ad;
  }

  @Override
  public final boolean onCommand(URI uri, List params)
  {
    // Without a callback, commands are reported as not handled.
    return BannerAd.getCallback(this.ad) != null ? BannerAd.getCallback(this.ad).handleUrl(uri, params) : false;
  }

  @Override
  public final void onPageFinished(String url) {
    //checking if click action is performed
    if (!BannerAd.isClicked(ad))
    {
      //clear refresh flag
      ad.setLoading(false);
      if (!WSAdBanner.isFadingOut((WSAdBanner) ad))
        WSAdBanner.startFadeIn((WSAdBanner) ad);
      if (BannerAd.getCallback(ad) != null)
        BannerAd.getCallback(ad).onRequestSucceeded(url);
    }
  }

  @Override
  public final void onPageStarted() {
    ad.setVisibility(View.INVISIBLE);
    BannerAd.setBusy(ad);
    ad.setLoading(true);
  }

  @Override
  public final void onReceivedError() {
    if (BannerAd.getCallback(ad) != null)
      BannerAd.getCallback(ad).onRequestFailed();
    ad.handleLoadResult(true);
  }
}
