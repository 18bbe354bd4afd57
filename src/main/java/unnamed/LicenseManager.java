/*
 * Lazily created singleton that starts the billing service. init builds a response validator from
 * the salt bytes, the package name and a value derived from the device's ANDROID_ID by KeyDeriver,
 * then starts billing with a new purchase observer. dispose releases billing and does nothing if
 * init never ran.
 */
package unnamed;

import android.provider.Settings;

import com.welmelor.lib.YoActivity;

public final class LicenseManager {

    private static LicenseManager instance;

    // Placeholder salt; replace with 20 random bytes.
    private static byte[] keyBytes = { 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

    private BillingService billing;
    private PurchaseObserver purchaseObserver;

    LicenseManager() {
    }

    /**
     * Not synchronized; the first caller creates the instance.
     */
    public static LicenseManager getInstance() {
        if (instance == null) {
            instance = new LicenseManager();
        }
        return instance;
    }

    public final void init(final YoActivity gameActivity) {
        purchaseObserver = new PurchaseObserver();
        String result = Settings.Secure.getString(gameActivity.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        String deviceId = KeyDeriver.derive(result, "HelloWorld");

        billing = new BillingService(gameActivity,
                new ResponseValidator(gameActivity, new ObfuscatedKeys(keyBytes,
                        gameActivity.getPackageName(), deviceId)),
                "YOUR_BASE64_PUBLIC_KEY");
        // The observer is created before this call, so the service starts with it already
        // attached.
        billing.start(purchaseObserver);
    }

    public final void dispose() {
        if (billing != null) {
            billing.release();
        }
    }
}
