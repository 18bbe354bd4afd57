package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.welmelor.rockman.R;

/**
 * 粉絲頁按鈕：以瀏覽器開啟fb_page_url。
 */
final class FbButton extends TapButton {
	private TitleScene owner;
	private String clickSound;

	FbButton(TitleScene title, float x, float y, Texture texture) {
		super(title, x, y, texture);
		owner = title;
	}

	void setClickSound(String sound) {
		clickSound = sound;
	}

	@Override
	public final void onClick() {
		if (clickSound != null) {
			owner.playSound(clickSound);
		}
		owner.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(owner.getString(R.string.fb_page_url))));
	}
}
