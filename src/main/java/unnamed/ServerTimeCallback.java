/*
 * Saves the paid play period after a successful purchase, using the reply to a server-time
 * request. A reply starting with "@" carries the server's time after that character and is used as
 * the base; any other reply falls back to the device's current time. Plan 1 stores a "time" value
 * one hour ahead and plan 2 one 24 hours ahead. Plan 3 sets the "f" flag instead, and plan 0
 * matches no case, so it stores nothing.
 */
package unnamed;

import android.util.Log;

import java.util.Calendar;

final class ServerTimeCallback extends InfoHandler
{
    private BuyPlayCallback buyPlayCallback;
    private final int planIndex;

    ServerTimeCallback(BuyPlayCallback buyPlayCallback, int planIndex)
    {
        this.buyPlayCallback = buyPlayCallback;
        this.planIndex = planIndex;
    }

    @Override
    public final void onResponse(String txt)
    {
      // Device-time branch: the expiry is counted from now.
      if (!txt.startsWith("@")){
        switch(this.planIndex){
          case 1:
            buyPlayCallback.buyPlayWindow.saveData.putString("time", DateUtil.getInstance().formatFromNow(Calendar.HOUR_OF_DAY, 1));
            DateUtil.getInstance();
            // The logged value is formatted by a separate call from the one stored above.
            Log.e("BuyPlayWindow", "System valid time = " + DateUtil.formatFromNow(Calendar.HOUR_OF_DAY, 1));
            // Each case commits right after its put so the value is written to save data.
            buyPlayCallback.buyPlayWindow.saveData.commit();
            break;
          case 2:
            buyPlayCallback.buyPlayWindow.saveData.putString("time", DateUtil.getInstance().formatFromNow(Calendar.HOUR_OF_DAY, 24));
            DateUtil.getInstance();
            Log.e("BuyPlayWindow", "System valid time = " + DateUtil.formatFromNow(Calendar.HOUR_OF_DAY, 24));
            buyPlayCallback.buyPlayWindow.saveData.commit();      
            break;
          case 3:
            // The full plan stores no time, only the flag.
            buyPlayCallback.buyPlayWindow.saveData.putBoolean("f", true);
            buyPlayCallback.buyPlayWindow.saveData.commit();
            break;
        }
     
        return;
      }
      else{
        // Drops the leading "@"; for example, "@abc" becomes "abc", which formatFrom uses as the
        // base.
        String str2 = txt.substring(1, txt.length());
        switch(this.planIndex){
          case 1:
            buyPlayCallback.buyPlayWindow.saveData.putString("time", DateUtil.getInstance().formatFrom(str2, Calendar.HOUR_OF_DAY, 1));
            DateUtil.getInstance();
            Log.e("BuyPlayWindow", "Server valid time = " + DateUtil.formatFrom(str2, Calendar.HOUR_OF_DAY, 1));
            buyPlayCallback.buyPlayWindow.saveData.commit();
            break;
          case 2:
            buyPlayCallback.buyPlayWindow.saveData.putString("time", DateUtil.getInstance().formatFrom(str2, Calendar.HOUR_OF_DAY, 24));
            DateUtil.getInstance();
            Log.e("BuyPlayWindow", "Server valid time = " + DateUtil.formatFrom(str2, Calendar.HOUR_OF_DAY, 24));
            buyPlayCallback.buyPlayWindow.saveData.commit();            
            break;  
          case 3:
            buyPlayCallback.buyPlayWindow.saveData.putBoolean("f", true);
            buyPlayCallback.buyPlayWindow.saveData.commit();
            break;
        }
      }

    }
}
