package unnamed;

import android.location.Location;

/**
 * The Class AdRequestParams.
 * 
 * AdRequest のパラメータ
 */
public class AdRequestParams {
	
	/** The single instance. */
	private static AdRequestParams instance = null;

	/** The user agent. */
	private String userAgent = "";
	
	/** The device id. */
	private String deviceId = "";
	
	/** The platform. */
	private String platform = "";
	
	/** The os version. */
	private String osVersion = "";
	
	/** The app version. */
	private String appVersion = "";
	
	/** The carrier. */
	private String carrier = "";
	
	/** The language. */
	private String language = "";
	
	/** The country. */
	private String country = "";
	
	/** The connection. */
	private String connection = "";
	
	/** The location. */
	private String location = "";
	
	/** The manufacturer. */
	private String manufacturer = "";
	
	/** The model. */
	private String model = "";
	
	/** The geoLocation. */
	private Location geoLocation = null;
	
	private boolean trackingEnabled = true;
	
	/**
	 * Instantiates a new ad request params.
	 */
	private AdRequestParams() {
		/* nothing is required */
	}
	
	/**
	 * Return the only instance available during the run-time.
	 *
	 * @return the single instance of AdRequestParams
	 */
	public static AdRequestParams getInstance() {
		if (instance == null) {
			synchronized (AdRequestParams.class) {
				if (instance == null) {
					instance = new AdRequestParams();
				}
			}
		}
		return instance;
	}
	
	/**
	 * Sets the geo location.
	 *
	 * @param geoLocation the new geo location
	 */
	public final void setGeoLocation(Location geoLocation) {
		this.geoLocation = geoLocation;
	}
	
	/**
	 * Sets the user agent string of the device.
	 *
	 * @param userAgent the new user agent
	 */
	public final void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}
	
	/**
	 * Sets the identifier. The value is ignored.
	 *
	 * @param identifier the identifier
	 */
	public final void setIdentifier(String identifier) {
		
	}
	
	public final boolean isTrackingEnabled() {
		return this.trackingEnabled;
	}
	
	public final void disableTracking() {
		this.trackingEnabled = false;
	}
	
	/**
	 * Sets the unique identifier for the device.
	 *
	 * @param deviceId the new device id
	 */
	public final void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	/**
	 * Sets the platform.
	 *
	 * @param platform the new platform
	 */
	public final void setPlatform(String platform) {
		this.platform = platform;
	}
	
	/**
	 * Sets the os version.
	 *
	 * @param osVersion the new os version
	 */
	public final void setOsVersion(String osVersion) {
		this.osVersion = osVersion;
	}
	
	/**
	 * Sets the app version.
	 *
	 * @param appVersion the new app version
	 */
	public final void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}
	
	/**
	 * Sets the carrier.
	 *
	 * @param carrier the new carrier
	 */
	public final void setCarrier(String carrier) {
		this.carrier = carrier;
	}
	
	/**
	 * Sets the language.
	 *
	 * @param language the new language
	 */
	public final void setLanguage(String language) {
		this.language = language;
	}
	
	/**
	 * Sets the country.
	 *
	 * @param country the new country
	 */
	public final void setCountry(String country) {
		this.country = country;
	}
	
	/**
	 * Sets the location.
	 *
	 * @param location the new location
	 */
	public final void setLocation(String location) {
		this.location = location;
	}
	
	/**
	 * Sets the manufacturer.
	 *
	 * @param manufacturer the new manufacturer
	 */
	public final void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}
	
	/**
	 * Sets the model.
	 *
	 * @param model the new model
	 */
	public final void setModel(String model) {
		this.model = model;
	}
	
	/**
	 * Sets the connection.
	 *
	 * @param connection the new connection
	 */
	public final void setConnection(String connection) {
		this.connection = connection;
	}
	
	/**
	 * Gets the user agent.
	 *
	 * @return the user agent or empty string if the user agent
	 * was not set up
	 */
	public final String getUserAgent() {
		return userAgent;
	}
	
	/**
	 * Gets the device id.
	 *
	 * @return the device id or empty string if the device id
	 * was not set up
	 */
	public final String getDeviceId() {
		return deviceId;
	}
	
	/**
	 * Gets the platform.
	 *
	 * @return the platform or empty string if the platform
	 * was not set up
	 */
	public final String getPlatform() {
		return platform;
	}
	
	/**
	 * Gets the os version.
	 *
	 * @return the os version or empty string if the os version
	 * was not set up
	 */
	public final String getOsVersion() {
		return osVersion;
	}
	
	/**
	 * Gets the app version.
	 *
	 * @return the app version or empty string if the app version
	 * was not set up
	 */
	public final String getAppVersion() {
		return appVersion;
	}
	
	/**
	 * Gets the carrier.
	 *
	 * @return the carrier or empty string if the carrier
	 * was not set up
	 */
	public final String getCarrier() {
		return carrier;
	}
	
	/**
	 * Gets the language.
	 *
	 * @return the language or empty string if the language
	 * was not set up
	 */
	public final String getLanguage() {
		return language;
	}
	
	/**
	 * Gets the connection.
	 *
	 * @return the connection or empty string if the connection
	 * was not set up
	 */
	public final String getConnection() {
		return connection;
	}
	
	/**
	 * Gets the location.
	 *
	 * @return the location or empty string if the location
	 * was not set up
	 */
	public final String getLocation() {
		return location;
	}
	
	/**
	 * Gets the manufacturer.
	 *
	 * @return the manufacturer or empty string if the manufacturer
	 * was not set up
	 */
	public final String getManufacturer() {
		return manufacturer;
	}
	
	/**
	 * Gets the model.
	 *
	 * @return the model or empty string if the model
	 * was not set up
	 */
	public final String getModel() {
		return model;
	}
	
	/**
	 * Gets the geo location.
	 *
	 * @return the geo location
	 */
	public final Location getGeoLocation() {
		return geoLocation;
	}
	
	/**
	 * Gets the country.
	 *
	 * @return the country or an empty string if the country
	 * was not set up
	 */
	public final String getCountry() {
		return country;
	}
}
