/*
 * Timestamp helpers for the pattern yyyy-MM-dd HH;mm;ss, which uses semicolons in the time part.
 * Colons in the input are changed to semicolons before parsing, so either form is accepted. Times
 * are shifted by whole hours.
 */
package unnamed;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DateUtil {
	
	private DateUtil() {
		
	}
	
	/**
	 * Gets a date.
	 * @param h Hour after now.
	 */
	public static String formatFromNow(int y, int h) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH;mm;ss");
		Calendar cal1 = Calendar.getInstance();
		cal1.add(Calendar.HOUR_OF_DAY, h);
		return sdf.format(cal1.getTime());
	}
	
	/**
	 * Gets date from a started time.
	 * @param str Date as string (formatted).
	 * @param h Hour after str.
	 */
	public static String formatFrom(String str, int y, int h) {
		str = str.replace(":", ";");
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH;mm;ss");
		Calendar cal1 = Calendar.getInstance();
		try {
			cal1.setTime(sdf.parse(str));
			Log.e("Cal", "now = " + sdf.format(cal1.getTime()));
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		// If parsing failed, the calendar still holds the current time, so the hours are added to
		// now instead.
		cal1.add(Calendar.HOUR_OF_DAY, h);
		return sdf.format(cal1.getTime());
	}

	private static DateUtil instance;
	public static DateUtil getInstance() {
		if (instance == null) {
			instance = new DateUtil();
		}
		return instance;
	}
	
	public static boolean isBefore(String pre, String now) {
		if (now.equals("")) {
			return true;
		}
		now = now.replace(":", ";");
		pre = pre.replace(":", ";");
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH;mm;ss");
		
		long diff = 0;
		try {
			// Difference in whole seconds. If either string fails to parse, diff stays 0 and the
			// method returns false.
			diff = (sdf.parse(now).getTime() - sdf.parse(pre).getTime()) / 1000;
		} catch (ParseException e) {
		}
		// Zero or more means now is not earlier than pre. A now one hour before pre gives -3600
		// and returns true.
		if (diff >= 0) {
			return false;
		}
		return true;
	}
}
