package unnamed;

import java.util.Comparator;

import com.torvator.util.RankPlatDataBaseManager;

/**
 * Orders the ranking indexes to remove from the largest down, so that removing one by one
 * by index does not shift the indexes still to come.
 */
public final class DescendingIndexComparator implements Comparator<Integer> {

	public DescendingIndexComparator(RankPlatDataBaseManager manager) {
	}

	@Override
	public int compare(Integer index1, Integer index2) {
		return index2.compareTo(index1);
	}
}
