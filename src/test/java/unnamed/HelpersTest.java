package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class HelpersTest {
	@Test
	public void randomRangesIncludeBothEnds() {
		boolean[] seen = new boolean[3];
		for (int i = 0; i < 500; i++) {
			int n = MathUtils.randomInt(0, 2);
			assertTrue(n >= 0 && n <= 2);
			seen[n] = true;
			float f = MathUtils.randomFloat(0.3f, 0.6f);
			assertTrue(f >= 0.3f && f <= 0.6f);
		}
		assertTrue(seen[0] && seen[1] && seen[2]);
		assertEquals(4, MathUtils.randomInt(4, 4));
	}

	@Test
	public void poolHandsBackRecycledObjectsAndReleasesThem() {
		final List<Object> released = new ArrayList<Object>();
		ObjectPool<StringBuilder> pool = new ObjectPool<StringBuilder>() {
			@Override
			public Object create() {
				return new StringBuilder();
			}

			@Override
			public void release(Object item) {
				released.add(item);
			}
		};
		StringBuilder a = pool.obtain();
		StringBuilder b = pool.obtain();
		assertNotSame(a, b);
		assertEquals(List.of(a, b), pool.active);
		pool.recycle(a);
		assertEquals(List.of(a), released);
		assertEquals(List.of(b), pool.active);
		assertSame(a, pool.obtain());
		assertNotSame(a, pool.obtain());
	}
}
