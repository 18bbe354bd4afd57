package unnamed;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.android.vending.licensing.LicensingService;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Asks the market's licensing service whether this package is licensed and tells the observer.
 * A licensed answer only counts when its signed data verifies against the public key.
 */
public final class BillingService implements LicensingService.ResultListener {
	private final Context context;
	private final ResponseValidator validator;
	private final String publicKey;
	private PurchaseObserver observer;

	public BillingService(Context context, ResponseValidator validator, String publicKey) {
		this.context = context;
		this.validator = validator;
		this.publicKey = publicKey;
	}

	public final synchronized void start(PurchaseObserver observer) {
		this.observer = observer;
		LicensingService.checkLicense(new SecureRandom().nextLong(), context.getPackageName(), this);
	}

	@Override
	public final synchronized void verifyLicense(int responseCode, String signedData, String signature) {
		if (observer == null) {
			return;
		}
		int code = responseCode;
		if (code == LicensingService.LICENSED && !verified(signedData, signature)) {
			code = LicensingService.NOT_LICENSED;
		}
		validator.processResponse(code);
		if (validator.allowAccess()) {
			observer.allow();
		} else {
			observer.dontAllow();
		}
	}

	private boolean verified(String signedData, String signature) {
		try {
			PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
			Signature sig = Signature.getInstance("SHA1withRSA");
			sig.initVerify(key);
			sig.update(signedData.getBytes());
			return sig.verify(Base64.decode(signature, Base64.DEFAULT));
		} catch (Exception e) {
			Log.e("BillingService", "licence answer not verified", e);
			return false;
		}
	}

	public final synchronized void release() {
		observer = null;
	}
}
