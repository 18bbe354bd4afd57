package unnamed;

import android.view.View;

import com.gartetec.ads.WSAdBanner;

import java.net.URI;
import java.util.List;

public class BannerAdCallback {
	public final WSAdBanner bannerAd;
	
	public BannerAdCallback(WSAdBanner banner) {
		
		// Set the advertisement banner of the callback.
		bannerAd=banner;
	}

	public void onRequestFailed() {
		
		/*
		 *  Write out informational log data.
		 */
		WSAdLog.info("Request for ad failed");
		
		// Set the banner non-visible.
		bannerAd.setVisibility(View.INVISIBLE);
		
		// Flag the failed request.
		WSAdBanner.setRetryFlag(bannerAd, true);
		
		// Notify the ad listener, if any.
		 if(WSAdBanner.getAdListener(bannerAd)!=null)
	     {
			 WSAdBanner.getAdListener(bannerAd).onAdFailed();
	     }

		
	}

	public void onRequestSucceeded(String uri) {
		//checking if click action is performed
		 if(!WSAdBanner.isClicked(bannerAd))
		 {
				WSAdLog.info("Request for ad succeeded");
		
			 WSAdLog.flush();
			 	
			 WSAdBanner.clearFirstAdLoaded(bannerAd);
		
			 //If the banner is not fading out, make it visible.
			 if(!WSAdBanner.isFadingOut(bannerAd))
			 {
				 bannerAd.setVisibility(View.VISIBLE);
			 }
			 
			 if(WSAdBanner.isAdUri(uri))
			 {
			    WSAdBanner.setSharedAppId(uri);			
			 }
			 
			 // Clear the retry flag
			 WSAdBanner.setRetryFlag(bannerAd, false);
			
			 //Notify any listener that an ad was loaded
			 if(WSAdBanner.getAdListener(bannerAd)!=null)
		     {
				 WSAdBanner.getAdListener(bannerAd).onAdLoaded();
		     }
			 
			 // Re-enable rotation if it was disabled
			if(WSAdBanner.isRotationDisabled(bannerAd))
			{
				WSAdBanner.enableRotation(bannerAd);
				
				bannerAd.startRefreshTimer();
			} 
		}
	}

	public boolean handleUrl(URI uri, List params) {
         //clear click flag
		
         WSAdBanner.setClicked(bannerAd, false);
         //Process uri.
         if(WSAdBanner.handleUriRequest(bannerAd,uri,params))
         {
                 //set flag indicating that the uri was handled
        	 WSAdBanner.setClicked(bannerAd, true);
         }  
         
		return WSAdBanner.isClicked(bannerAd);
	}

	
}
