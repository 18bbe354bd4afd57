package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {
	@Test
	public void aPassEndsHoursAfterItsStart() {
		String end = DateUtil.formatFrom("2024-01-01 23:30:00", 0, 1);
		assertEquals("2024-01-02 00;30;00", end);
		assertTrue(DateUtil.isBefore(end, "2024-01-02 00:29:59"));
		assertFalse(DateUtil.isBefore(end, "2024-01-02 00:30:00"));
		assertTrue(DateUtil.isBefore(end, ""));
		assertTrue(DateUtil.isBefore(DateUtil.formatFromNow(0, 24), DateUtil.formatFromNow(0, 0)));
	}
}
