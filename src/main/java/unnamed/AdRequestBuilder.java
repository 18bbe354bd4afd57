package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * The Class AdRequestBuilder.
 *
 * Builds the banner's "wsinfo" request from the device's values (AdRequestParams), encoded by
 * WsInfoEncoder.
 */
public final class AdRequestBuilder {

	/** The device values. */
	private final AdRequestParams params = AdRequestParams.getInstance();

	/** The package name of the app. */
	private final String packageName;

	public AdRequestBuilder(Context context) {
		packageName = context.getPackageName();
		params.setPlatform("android");
		params.setOsVersion(Build.VERSION.RELEASE);
		params.setManufacturer(Build.MANUFACTURER);
		params.setModel(Build.MODEL);
		params.setLanguage(Locale.getDefault().getLanguage());
		params.setCountry(Locale.getDefault().getCountry());
		try {
			params.setAppVersion(context.getPackageManager().getPackageInfo(packageName, 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			WSAdLog.warnMessage("Package info not found");
		}
		TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		if (telephony != null) {
			params.setCarrier(telephony.getNetworkOperatorName());
		}
		NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		params.setConnection(network != null ? network.getTypeName() : "");
	}

	/**
	 * Sets the id the requests are made for.
	 */
	public final void setDeviceUuid(String uuid) {
		params.setDeviceId(uuid);
	}

	/**
	 * Builds the POST body of an ad request for a banner of the given size.
	 *
	 * @return "wsinfo=" and the encoded device values
	 */
	public final String buildWsinfoQuery(int widthDp, int heightDp) {
		String info = "uuid=" + params.getDeviceId() + "&width=" + widthDp + "&height=" + heightDp
				+ "&package=" + packageName + "&app_version=" + params.getAppVersion()
				+ "&platform=" + params.getPlatform() + "&os_version=" + params.getOsVersion()
				+ "&manufacturer=" + params.getManufacturer() + "&model=" + params.getModel()
				+ "&language=" + params.getLanguage() + "&country=" + params.getCountry()
				+ "&carrier=" + params.getCarrier() + "&connection=" + params.getConnection();
		String value = WsInfoEncoder.encode(info);
		WsadManager.getInstance().setWsinfoValue(value);
		return "wsinfo=" + value;
	}
}
