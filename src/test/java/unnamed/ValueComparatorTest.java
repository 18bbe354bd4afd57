package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ValueComparatorTest {
	@Test
	public void keysSortByTheirValuesLargestFirst() {
		AdvertisingIdHelper helper = new AdvertisingIdHelper();
		helper.values.put("a", 1);
		helper.values.put("b", 5);
		helper.values.put("c", 3);
		helper.values.put("d", 3);
		List<String> keys = new ArrayList<String>(Arrays.asList("a", "b", "c", "d"));
		keys.sort(new ValueComparator(helper, (byte) 0));
		assertEquals(Arrays.asList("b", "c", "d", "a"), keys);
		assertEquals(0, new ValueComparator(helper, (byte) 0).compare("c", "d"));
	}
}
