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
  public final void onPageFinished(String paramString)
  {
    if (this.ad.webView.canGoBack())
    {
      FullScreenAd.getNavigationBar(ad).enableBack();
    }
    else
    {
      FullScreenAd.getNavigationBar(ad).disableBack();
    }
    if (this.ad.webView.canGoForward())
    {
      FullScreenAd.getNavigationBar(ad).enableForward();
    }
    else
    {
      FullScreenAd.getNavigationBar(ad).disableForward();
    }
    if (this.ad.pendingAction != 0)
      FullScreenAd.runPendingAction(ad, this.ad.pendingAction);
  }

  @Override
  public final boolean onCommand(URI uri, List list) {
    return false;
  }
}
