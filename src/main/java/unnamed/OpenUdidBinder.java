package unnamed;

import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Parcel;

import com.gartetec.ads.openudid.OpenUDID_service;

public final class OpenUdidBinder extends Binder {
	
  private OpenUDID_service service;

  public OpenUdidBinder(OpenUDID_service udidService) {
	  super();
	  
	  /**
	   * Keep the service whose preferences hold the OpenUDID.
	   */
	  this.service=udidService;  
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
	  
	  /**
	   * Read the stored OpenUDID preferences.
	   */
    SharedPreferences sharedpreferences = service.getSharedPreferences("openudid_prefs", 0);
    
    /**
     * Echo the request's integer back in the reply.
     */
    reply.writeInt(data.readInt());
    
    /**
     * Write the stored OpenUDID to the reply.
     */
    reply.writeString(sharedpreferences.getString("openudid", null));
    return true;
  }
}
