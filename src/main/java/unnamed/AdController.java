package unnamed;

import android.util.Log;

import com.google.analytics.tracking.android.GoogleAnalytics;
import com.google.analytics.tracking.android.Item;
import com.google.analytics.tracking.android.Transaction;

import java.util.ArrayList;

public final class AdController extends ManagedScreen {
  private static AdController instance;
  Group topBanner;
  Group bottomBanner;
  TapButton adIcon;
  TapButton container;
  TapButton replayButton;
  
  boolean clicked;
  /**
   * Set when the panel is built from the promotion list (AdInfoCallback).
   */
  boolean ready;
  ArrayList<TapButton> items;
  /**
   * The showing flag of the Ad Hud.
   */
  private boolean visible;
  private int animIndex;

  AdController() {
	  
	  super("Ad", 10000, false);
	  
	    ScreenManager.getInstance();
	    this.clicked= false;
	    this.items= new ArrayList<TapButton>();
		Log.e("YoAdHud", "new hud");
	    
	    /**
	     * Get an instance of share info manager.
	     */
	    ShareInfoManager infoManager = ShareInfoManager.getInstance();
	    
	    /**
	     * Construct the advertisement info callback.
	     */
	    AdInfoCallback callback = new AdInfoCallback(this);
	    
	    infoManager.infoRequest.fetchAsync(new InfoResponseHandler(infoManager, callback));

  }
  
  public static AdController getInstance() {
	    if (instance == null) {
	      instance = new AdController();
	    }
	    return instance;
	  }

  /**
   * Reports an ad click to Google Analytics as a transaction.
   */
  static void trackClick(AdController controller, String adName) {
	  Transaction transaction = new Transaction.Builder("YoAd", 1000L).setAffiliation("YoAdClick")
			  .setTotalTaxInMicros(0L).setShippingCostInMicros(0L).build();
	  transaction.addItem(new Item.Builder(adName, adName, 1000L, 1L).setProductCategory("Click").build());
	  GoogleAnalytics.getInstance(controller.activity.getApplicationContext()).getTracker("UA-XXXXXXXX-X")
			  .trackTransaction(transaction);
  }
  
  /**
   * @return The click state of the Ad.
   */
  public final boolean isClicked() {
    return this.clicked;
  }

  @Override
  public final void show() {
	  
	  // Log debugging.
	  Log.e("YoAdHud", "show");
	  
	  /**
	   * Assign visible, hide the banner ad and reset the animations.
	   */
	  visible= true;
	  activity.showAd(false);
	  adIcon.setVisible(true);
	  adIcon.clearActions();
	  topBanner.clearActions();
	  bottomBanner.clearActions();
	  container.clearActions();
	  
	  // Replay the ad animation.
	  adIcon.addAction(new ScaleTo(0.8f, 1.0f, 1.0f, 0f, 1f, EaseLinear.getInstance()));
	  topBanner.addAction(new SlideAction(0.8f, 58f, 0, EaseLinear.getInstance()));
	  bottomBanner.addAction(new SlideAction(0.8f, 200.0f, 336.0f, EaseLinear.getInstance()));
	  
	  // Refresh the ad animation iteration index.
	  animIndex= 0;
	  
	  // Pulse the main picture, once.
	  container.addAction(new ActionSequence(new DelayAction(0.6f),
			new RepeatAction(new ActionSequence(new ScaleTo(0.35f, 0.95f, 1.05f), new ScaleTo(0.35f, 1.05f, 0.95f)))));

	  // Animate each advertisement item.
	  for(TapButton item : items) {
		  item.setScale(0.0f);
		  item.setVisible(true);
		  item.addAction(new ActionSequence(new DelayAction(0.45f + 0.1f * animIndex), new ScaleTo(0.5f, 1.0f, 1.0f, 0f, 1f, EaseBackOut.getInstance())));
		  animIndex++;
	  }
	  
	  // Restart listening for tap button events.
	  replayButton.setListening(false);
	  replayButton.setListening(true);
	  super.show();
  }
  
  @Override
  public final void hide() {
	  
	  // Log debugging.
	  Log.e("YoAdHud", "hide1");
	  
	  /**
	   * Clear visible, show the banner ad again and reset the items.
	   */
	  visible= false;	  
	  activity.showAd(true);
	  super.hide();
	  if (topBanner != null) {
      adIcon.setVisible(false);
      topBanner.setPosition(0.0f, 58f);
      bottomBanner.setPosition(0.0f, 200.0f);

      adIcon.setScale(0.01f);
      for(TapButton item : items) {
    	  item.clearActions();
    	  item.setHeight(item.getHeight());
    	  item.setScale(0.01f);
    	  item.setVisible(false);
      }
    }
  }
  
  @Override
  public final boolean isVisible() {
	    return this.visible;
	  }

}
