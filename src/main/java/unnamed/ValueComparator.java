/*
 * Orders keys by the Integer each maps to in the helper's values map, largest first.
 */
package unnamed;

import java.util.Comparator;

final class ValueComparator implements Comparator {
  private AdvertisingIdHelper source;
  
  private ValueComparator(AdvertisingIdHelper advertIdHelper) {
	  /**
	   * Set the source of the comparator.
	   */
	  source= advertIdHelper;  
  }

  /**
   * The byte argument only selects this constructor and is not used.
   */
  ValueComparator(AdvertisingIdHelper advertisingIdHelper, byte unused) {
    this(advertisingIdHelper);
  }


	// Orders keys by their stored values, largest first.
	@Override
	public final int compare(Object obj1, Object obj2) {
		// For values 5 and 3, the key holding 5 returns -1 against the other, so it sorts first;
		// equal values return 0.
		if(((Integer)source.values.get(obj1)).intValue() < ((Integer)source.values.get(obj2)).intValue())
        {
            return 1;
        }
		else if(((Integer)source.values.get(obj1)).intValue() == ((Integer)source.values.get(obj2)).intValue())
        {
            return 0;
        }
        return -1;
	}

}
