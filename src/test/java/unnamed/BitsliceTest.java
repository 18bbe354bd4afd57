package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Random;

import org.junit.Test;

public class BitsliceTest {
	private static CipherState seeded() throws IllegalAccessException {
		CipherState state = new CipherState();
		Random random = new Random(12);
		for (Field f : CipherState.class.getDeclaredFields()) {
			f.setInt(state, random.nextInt());
		}
		return state;
	}

	private static int[] words(CipherState state) throws IllegalAccessException {
		Field[] fields = CipherState.class.getDeclaredFields();
		int[] words = new int[fields.length];
		for (int i = 0; i < fields.length; i++) {
			words[i] = fields[i].getInt(state);
		}
		return words;
	}

	private static BlockTransform transform(int kind, CipherState state) {
		switch (kind) {
		case 0: return new BitsliceBlockCipher(state, (byte) 0);
		case 1: return new BitsliceCipherTransform(state, (byte) 0);
		case 2: return new BitsliceTransform(state, (byte) 0);
		default: return new BitsliceTransform2(state, (byte) 0);
		}
	}

	@Test
	public void eachCircuitRewritesTheWordsAlikeFromAlikeWords() throws IllegalAccessException {
		for (int kind = 0; kind < 4; kind++) {
			CipherState a = seeded();
			CipherState b = seeded();
			int[] before = words(a);
			transform(kind, a).processBlock(null, null);
			transform(kind, b).processBlock(new byte[16], new byte[16]);
			assertFalse(Arrays.equals(before, words(a)));
			assertArrayEquals(words(a), words(b));
		}
	}
}
