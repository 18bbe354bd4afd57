package harness;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Start harness (not part of the test run): launches the game's activity in Robolectric, lets the
 * game's time pass and applies the steps given in the system property "steps", separated by ";":
 * "wait S" (seconds), "tap X Y" (game coordinates, 800x480), "back". After the start and after
 * each step it saves a PNG of the game's View into the folder given by "shots" (target/shots).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class StartHarness {

	@Test
	public void run() throws Exception {
		// A device with its card in: the promotion images are kept on external storage.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// An installed app is signed (the stage scene reads the certificate); the music files play.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.welmelor.rockman").signatures
				= new Signature[] {new Signature(new byte[] {1, 2, 3})};
		// Robolectric's looping player posts its next-loop event twice at each loop, doubling the main
		// looper's queue; a clip longer than any run never loops.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(Integer.MAX_VALUE, 0));
		Class<? extends Activity> type = Class.forName("com.welmelor.rockman.RockManActivity").asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type).setup().get();
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		File dir = new File(System.getProperty("shots", "target/shots"));
		dir.mkdirs();
		int n = 0;
		pass(0.1F);
		save(view, new File(dir, String.format("%02d-start.png", n++)));
		for (String step : System.getProperty("steps", "wait 3").split(";")) {
			String[] p = step.trim().split("\\s+");
			if (p[0].equals("wait")) {
				pass(Float.parseFloat(p[1]));
			} else if (p[0].equals("tap")) {
				float x = Float.parseFloat(p[1]) * view.getWidth() / 800F;
				float y = Float.parseFloat(p[2]) * view.getHeight() / 480F;
				long t = SystemClock.uptimeMillis();
				view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
				pass(0.1F);
				view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
				pass(0.1F);
			} else if (p[0].equals("back")) {
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
				pass(0.1F);
			} else {
				throw new IllegalArgumentException("unknown step " + step);
			}
			save(view, new File(dir, String.format("%02d-%s.png", n++, step.trim().replaceAll("\\W+", "_"))));
		}
	}

	/** Lets the game's time pass in frames, giving background jobs a moment between them. */
	private static void pass(float seconds) throws InterruptedException {
		for (int ms = 0; ms < seconds * 1000; ms += 50) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(5);
		}
	}

	private static void save(View view, File file) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		try (OutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved " + file);
	}
}
