/*
 * Reacts to a full-screen ad's web view. After each page load it enables or disables the toolbar's
 * back and forward controls to match the view's history, and it calls runDelayed when the ad has a
 * duration. The other events do nothing, and commands always return false.
 */
package unnamed;

import com.gartetec.ads.types.FullScreenAd;

import java.net.URI;
import java.util.List;

public final class FullScreenAdListener implements CommandCallback {
  private FullScreenAd ad;

  public FullScreenAdListener(FullScreenAd ad){
    this.ad = ad;
  }

  @Override
  public final void onPageStarted() {}

  // Updates the navigation buttons to the web view's history.
  @Override
  public final void onPageFinished(String url)
  {
    if (this.ad.webView.canGoBack())
    {
      FullScreenAd.getToolBar(ad).enableBack();
    }
    else
    {
      FullScreenAd.getToolBar(ad).disableBack();
    }
    if (this.ad.webView.canGoForward())
    {
      FullScreenAd.getToolBar(ad).enableForward();
    }
    else
    {
      FullScreenAd.getToolBar(ad).disableForward();
    }
    // A duration of 0 skips the delayed run.
    if (this.ad.duration != 0)
      FullScreenAd.runDelayed(ad, this.ad.duration);
  }

  @Override
  public final boolean onCommand(URI uri, List params) {
    return false;
  }

  @Override
  public final void onReceivedError() {}
}
