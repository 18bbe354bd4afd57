package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SaveDataTest {

	private static ResourceCache newCache(String path) throws Exception {
		Field f = ResourceCache.class.getDeclaredField("instance");
		f.setAccessible(true);
		f.set(null, null);
		return ResourceCache.createInstance(path);
	}

	@Test
	public void savedDataSurvivesANewResourceCache() throws Exception {
		String path = new File(RuntimeEnvironment.getApplication().getFilesDir(), "save").getPath();
		ResourceData game = newCache(path).getOrCreateSpecialResource("game");
		game.userId = "u1";
		game.putString("b0", "2");
		game.putString("b1", "1");
		game.save();

		ResourceData again = newCache(path).getOrCreateSpecialResource("game");
		again.userId = "u1";
		again.load();
		assertEquals(2, again.getInt("b0", 0));
		assertEquals(1, again.getInt("b1", 0));
		assertEquals("", again.getString("time"));
		assertEquals(0, newCache(path).getOrCreateSpecialResource("game").load().getInt("b0", 0));
	}
}
