/*
 * Applies one fixed network of bitwise AND, OR, XOR and AND-NOT steps to the integer words of a
 * CipherState, rewriting them in place. Since ~, &, | and ^ act bit by bit, each bit position of
 * the words is an independent lane, and a lane's result depends only on the same bit of the
 * inputs. Many words are XORed into their old contents rather than overwritten, and several are
 * read early and replaced much later. The statement order is therefore fixed, and each call
 * changes what the next call computes.
 */
package unnamed;

/**
 * Holds nothing but the state reference, so all mutable data lives in the CipherState supplied at
 * construction.
 */
final class BitsliceTransform2 implements BlockTransform {

	/**
	 * Set once by the constructor and never reassigned here. Java copies only the reference, so
	 * processBlock writes straight into the caller's object, and two instances built on the same
	 * CipherState step the very same words.
	 */
	private CipherState state;

	private BitsliceTransform2(final CipherState cipherState) {
		// No null check is made; a null argument is accepted here and only fails with a
		// NullPointerException on the first statement of processBlock.
		this.state = cipherState;
	}

	// Package-level entry point; the extra byte only distinguishes it from the private constructor.
	BitsliceTransform2(final CipherState cipherState, final byte unused) {
		// Routes through the private constructor so the field is assigned in one place; the byte
		// value is never read.
		this(cipherState);
	}

	/**
	 * Straight-line code with no loops or branches, so every call runs the same fixed sequence
	 * regardless of the data. Since neither array is touched, null or short arrays cause no
	 * failure and nothing is written to ciphertext.
	 */
	@Override
	public final void processBlock( byte[] plaintext, byte[] ciphertext ) {
		// One bitsliced step: the arguments are not read, all work is done on the shared state words.
		state.w1 = state.w2 ^ state.w1;
		// x & ~y keeps the bits of x where y is zero; for example x = 0b1100 and y = 0b1010 give
		// 0b0100. This AND-NOT form recurs throughout the method.
		state.w1 = state.w3 & ~state.w1;
		state.w1 = state.w4 ^ state.w1;
		// Net effect of these four steps: w5 becomes w5 ^ w4 ^ (w3 & ~(w2 ^ w1)), using the old
		// w1. w1 only served as scratch, and w5 keeps its old value mixed in rather than being
		// replaced.
		state.w5 = state.w1 ^ state.w5;
		state.w1 = state.w6 | state.w5;
		// w4 is overwritten only after its old value was consumed just above; swapping these
		// statements would feed the new w4 into w5 instead.
		state.w4 = state.w7 | state.w5;
		state.w2 = state.w5 & state.w7;
		// w16 holds the lanes set in all of w5, w7 and w8. It and the temporaries that follow
		// depend only on those words, plus w6 and the prior w21 and w68. They are not combined
		// further until w123 is known.
		state.w16 = state.w8 & state.w2;
		state.w9 = state.w7 ^ state.w5;
		state.w10 = state.w8 & ~state.w9;
		state.w10 = state.w4 ^ state.w10;
		state.w11 = state.w8 & state.w9;
		state.w11 = state.w9 ^ state.w11;
		state.w12 = state.w8 & ~state.w9;
		state.w13 = state.w9 ^ state.w8;
		state.w14 = state.w8 & ~state.w5;
		state.w15 = state.w8 & state.w5;
		state.w15 = state.w4 ^ state.w15;
		state.w4 = state.w8 & state.w5;
		state.w4 = state.w2 ^ state.w4;
		state.w2 = state.w5 & state.w6;
		state.w17 = state.w7 & ~state.w5;
		state.w18 = state.w8 & ~state.w17;
		state.w19 = state.w17 | state.w5;
		state.w20 = state.w8 & state.w19;
		state.w20 = state.w17 ^ state.w20;
		// w21 is XORed rather than assigned, so its value from before the call survives in it; it
		// is read again only after w123 is updated.
		state.w21 = state.w19 ^ state.w21;
		// w19 and, shortly after, w9 are recomputed only after their earlier values fed w20, w21
		// and w10 through w13; moving these reassignments up would change those results.
		state.w19 = state.w8 & state.w19;
		state.w19 = state.w9 ^ state.w19;
		state.w17 = state.w8 & ~state.w17;
		state.w9 = state.w8 & state.w5;
		state.w9 = state.w7 ^ state.w9;
		state.w22 = state.w8 & ~state.w5;
		state.w23 = state.w5 & ~state.w7;
		// w23 = w5 & ~w7, so w5 & ~w23 reduces to w5 & w7. A lane with w5 = 1, w7 = 1 gives w23 =
		// 0 and w24 = 1; a lane with w5 = 1, w7 = 0 gives w23 = 1 and w24 = 0.
		state.w24 = state.w5 & ~state.w23;
		state.w18 = state.w24 ^ state.w18;
		// The prior w68 absorbs this term now. Later it is masked by w72 and XORed with a
		// w123-dependent value before it feeds w182.
		state.w68 = state.w24 ^ state.w68;
		state.w24 = state.w8 & ~state.w23;
		state.w24 = state.w23 ^ state.w24;
		state.w22 = state.w23 ^ state.w22;
		state.w25 = state.w8 & ~state.w23;
		state.w25 = state.w5 ^ state.w25;
		state.w26 = state.w23 ^ state.w8;
		// w28 is read here with its value from before the call. It is replaced near the end of the
		// method, so that update must stay after this line, or w27 and everything derived from it
		// would change.
		state.w27 = state.w28 ^ state.w27;
		state.w29 = state.w27 & state.w30;
		state.w29 = state.w31 ^ state.w29;
		state.w29 = state.w32 & ~state.w29;
		// w32 clears lanes of the w27/w30/w31 mix, then w33 is XORed in. Both w32 and, below, w38
		// are read with their incoming values because they are rewritten much later.
		state.w29 = state.w33 ^ state.w29;
		state.w34 = state.w29 ^ state.w34;
		// w35 takes in the freshly updated w34, so it gains w29 ^ old w34 rather than just w29;
		// swapping these two XORs changes w35.
		state.w35 = state.w34 ^ state.w35;
		state.w36 = state.w27 ^ state.w36;
		state.w36 = state.w32 & ~state.w36;
		state.w36 = state.w37 ^ state.w36;
		state.w36 = state.w36 & ~state.w38;
		state.w39 = state.w27 ^ state.w39;
		state.w40 = state.w39 ^ state.w40;
		state.w36 = state.w40 ^ state.w36;
		// w41 then serves as a mask in many later w41 & x and w41 & ~x steps, keeping only the
		// lanes where w41 is 1.
		state.w41 = state.w36 ^ state.w41;
		// w43 is the value from before the call. It is updated by XOR in the middle of the method,
		// and only reads after that update see the new value.
		state.w42 = state.w42 & ~state.w43;
		state.w44 = state.w42 ^ state.w44;
		state.w45 = state.w44 ^ state.w45;
		state.w45 = state.w46 & ~state.w45;
		state.w45 = state.w47 ^ state.w45;
		// First update of w48. From here w48 acts as a selector: w48 & x keeps x where w48 is set,
		// while w48 & ~x and x & ~w48 pick the complementary lanes.
		state.w48 = state.w45 ^ state.w48;
		// w45 is reused: its chained value above went into w48, and it is now replaced by w49 ^
		// w48, which is consumed when w73 is built.
		state.w45 = state.w49 ^ state.w48;
		state.w50 = state.w48 & ~state.w50;
		state.w51 = state.w48 & state.w51;
		state.w51 = state.w52 ^ state.w51;
		state.w51 = state.w53 & ~state.w51;
		state.w52 = state.w48 & ~state.w54;
		state.w52 = state.w55 ^ state.w52;
		state.w52 = state.w53 & state.w52;
		state.w55 = state.w48 & state.w56;
		state.w55 = state.w57 ^ state.w55;
		state.w58 = state.w48 & state.w58;
		state.w58 = state.w53 & state.w58;
		state.w58 = state.w50 ^ state.w58;
		// w59 | x forces every lane where w59 is 1 to 1; with w59 = 0b0011 and x = 0b0100 the
		// result is 0b0111. These reads use the incoming w59, which is updated by XOR later.
		state.w58 = state.w59 | state.w58;
		state.w60 = state.w48 & state.w60;
		state.w60 = state.w61 ^ state.w60;
		state.w62 = state.w48 & state.w62;
		state.w62 = state.w53 & ~state.w62;
		state.w63 = state.w48 & ~state.w63;
		state.w63 = state.w49 ^ state.w63;
		state.w63 = state.w53 & ~state.w63;
		state.w63 = state.w60 ^ state.w63;
		state.w63 = state.w59 | state.w63;
		state.w64 = state.w48 & ~state.w64;
		state.w64 = state.w65 ^ state.w64;
		state.w51 = state.w64 ^ state.w51;
		state.w63 = state.w51 ^ state.w63;
		// w66 absorbs the combined w48/w53/w59 results; w35 and w66 together then drive the small
		// family of two-input terms that follows.
		state.w66 = state.w63 ^ state.w66;
		state.w2 = state.w66 & ~state.w2;
		// These terms derive each pairing of w66 and w35. For a lane with w66 = 1 and w35 = 0, the
		// results are w63 = 1, w51 = 1, w64 = 1, w65 = 0 and w60 = 0.
		state.w63 = state.w66 & ~state.w35;
		state.w51 = state.w35 | state.w66;
		state.w64 = state.w51 & ~state.w35;
		state.w65 = state.w66 & state.w35;
		state.w60 = state.w35 & ~state.w66;
		state.w67 = state.w48 & state.w67;
		state.w67 = state.w69 ^ state.w67;
		state.w52 = state.w67 ^ state.w52;
		state.w52 = state.w59 | state.w52;
		state.w70 = state.w48 & ~state.w70;
		state.w70 = state.w71 ^ state.w70;
		state.w70 = state.w53 & state.w70;
		state.w70 = state.w55 ^ state.w70;
		state.w52 = state.w70 ^ state.w52;
		state.w72 = state.w52 ^ state.w72;
		// w68 is reduced to the lanes where the just-updated w72 is 1 and the old w68 was 0.
		state.w68 = state.w72 & ~state.w68;
		state.w73 = state.w48 & state.w73;
		state.w73 = state.w74 ^ state.w73;
		state.w73 = state.w53 & state.w73;
		state.w73 = state.w45 ^ state.w73;
		state.w75 = state.w48 & ~state.w75;
		state.w75 = state.w76 ^ state.w75;
		state.w77 = state.w48 & ~state.w77;
		state.w77 = state.w78 ^ state.w77;
		state.w77 = state.w53 & ~state.w77;
		state.w77 = state.w75 ^ state.w77;
		state.w77 = state.w77 & ~state.w59;
		state.w77 = state.w73 ^ state.w77;
		state.w79 = state.w77 ^ state.w79;
		// w77 is reused after its value went into w79, and now holds w79 | w80.
		state.w77 = state.w79 | state.w80;
		// Comes after the XOR into w48, so it clears w81's lanes wherever the updated w48 is set.
		state.w81 = state.w81 & ~state.w48;
		state.w81 = state.w61 ^ state.w81;
		state.w62 = state.w81 ^ state.w62;
		state.w58 = state.w62 ^ state.w58;
		state.w82 = state.w58 ^ state.w82;
		// w83 starts from its own prior value, masked by w42, which was masked by the old w43
		// above. w84 is also read with its incoming value.
		state.w83 = state.w83 & ~state.w42;
		state.w83 = state.w84 & ~state.w83;
		state.w83 = state.w85 ^ state.w83;
		state.w86 = state.w83 ^ state.w86;
		// w87 absorbs this result. A long run of following statements uses the updated w87 as a
		// selector against w3, w104, w88, w89 and others.
		state.w87 = state.w86 ^ state.w87;
		state.w86 = state.w87 & ~state.w88;
		state.w86 = state.w89 ^ state.w86;
		state.w83 = state.w86 & ~state.w90;
		state.w86 = state.w90 | state.w86;
		state.w85 = state.w91 ^ state.w87;
		state.w58 = state.w85 & ~state.w90;
		state.w92 = state.w85 ^ state.w92;
		state.w62 = state.w93 ^ state.w87;
		state.w62 = state.w62 & ~state.w90;
		// w87 & w3 and w87 & ~w3 are formed several times in this stretch. Each goes into a
		// different word, followed by its own XOR, and each copy is consumed before its word is
		// replaced.
		state.w81 = state.w87 & state.w3;
		state.w81 = state.w89 ^ state.w81;
		state.w94 = state.w94 | state.w87;
		state.w94 = state.w95 ^ state.w94;
		state.w96 = state.w87 | state.w96;
		state.w96 = state.w97 ^ state.w96;
		state.w96 = state.w98 | state.w96;
		state.w97 = state.w99 ^ state.w87;
		state.w100 = state.w97 ^ state.w100;
		state.w97 = state.w87 & ~state.w3;
		state.w97 = state.w91 ^ state.w97;
		state.w101 = state.w101 | state.w87;
		state.w101 = state.w102 ^ state.w101;
		state.w95 = state.w103 | state.w87;
		state.w95 = state.w98 | state.w95;
		state.w61 = state.w87 & state.w89;
		state.w73 = state.w61 & ~state.w90;
		state.w75 = state.w87 & state.w104;
		state.w75 = state.w104 ^ state.w75;
		state.w58 = state.w75 ^ state.w58;
		state.w75 = state.w87 & ~state.w105;
		state.w75 = state.w89 ^ state.w75;
		state.w83 = state.w75 ^ state.w83;
		state.w83 = state.w106 | state.w83;
		state.w107 = state.w87 & state.w107;
		state.w107 = state.w108 ^ state.w107;
		state.w75 = state.w109 & ~state.w87;
		state.w75 = state.w110 ^ state.w75;
		state.w75 = state.w75 & ~state.w98;
		state.w75 = state.w111 ^ state.w75;
		state.w75 = state.w112 & ~state.w75;
		state.w75 = state.w100 ^ state.w75;
		// w113 is updated here. Every later read of it, whether as x & ~w113, w113 & x or w113 |
		// x, comes after this line.
		state.w113 = state.w75 ^ state.w113;
		state.w75 = state.w87 & state.w104;
		state.w75 = state.w75 & ~state.w90;
		state.w100 = state.w87 & ~state.w104;
		state.w100 = state.w89 ^ state.w100;
		state.w100 = state.w100 & ~state.w90;
		state.w100 = state.w97 ^ state.w100;
		state.w100 = state.w100 & ~state.w106;
		state.w100 = state.w81 ^ state.w100;
		state.w100 = state.w114 | state.w100;
		state.w81 = state.w87 & state.w108;
		state.w95 = state.w81 ^ state.w95;
		state.w95 = state.w112 & state.w95;
		state.w81 = state.w87 & ~state.w3;
		state.w81 = state.w115 ^ state.w81;
		state.w97 = state.w90 | state.w81;
		state.w75 = state.w81 ^ state.w75;
		state.w116 = state.w116 | state.w87;
		state.w116 = state.w117 ^ state.w116;
		state.w116 = state.w116 & ~state.w98;
		state.w116 = state.w94 ^ state.w116;
		state.w94 = state.w87 & state.w3;
		state.w94 = state.w115 ^ state.w94;
		state.w62 = state.w94 ^ state.w62;
		state.w62 = state.w106 | state.w62;
		state.w62 = state.w58 ^ state.w62;
		state.w62 = state.w62 | state.w114;
		state.w58 = state.w87 & state.w91;
		state.w58 = state.w115 ^ state.w58;
		state.w118 = state.w87 & state.w118;
		state.w118 = state.w119 ^ state.w118;
		state.w96 = state.w118 ^ state.w96;
		state.w118 = state.w87 & ~state.w115;
		state.w118 = state.w91 ^ state.w118;
		state.w120 = state.w118 ^ state.w120;
		state.w73 = state.w118 ^ state.w73;
		state.w73 = state.w73 & ~state.w106;
		state.w99 = state.w99 | state.w87;
		state.w99 = state.w119 ^ state.w99;
		state.w99 = state.w98 | state.w99;
		state.w99 = state.w101 ^ state.w99;
		state.w99 = state.w112 & state.w99;
		state.w99 = state.w96 ^ state.w99;
		// w121 is not read again within this call, so its new value reaches the rest of the
		// program only through the shared state.
		state.w121 = state.w99 ^ state.w121;
		state.w99 = state.w87 & state.w104;
		state.w99 = state.w105 ^ state.w99;
		// w90 here is its incoming value; it is XORed with a new result further down, after its
		// last read in the method.
		state.w105 = state.w90 & ~state.w99;
		state.w105 = state.w118 ^ state.w105;
		state.w105 = state.w105 & ~state.w106;
		state.w105 = state.w75 ^ state.w105;
		state.w105 = state.w114 | state.w105;
		state.w99 = state.w90 | state.w99;
		state.w99 = state.w61 ^ state.w99;
		state.w99 = state.w106 | state.w99;
		state.w99 = state.w120 ^ state.w99;
		state.w99 = state.w99 & ~state.w114;
		state.w120 = state.w87 & ~state.w88;
		state.w120 = state.w90 | state.w120;
		state.w120 = state.w58 ^ state.w120;
		state.w83 = state.w120 ^ state.w83;
		state.w100 = state.w83 ^ state.w100;
		// w122 is updated and then combined with w80 and w7. The resulting terms in w83, w58, w61,
		// w75, w100 and w120 are held until w180 and w41 are combined with them much later.
		state.w122 = state.w100 ^ state.w122;
		state.w100 = state.w122 ^ state.w80;
		state.w83 = state.w100 & ~state.w7;
		state.w120 = state.w80 & ~state.w122;
		state.w58 = state.w120 & state.w7;
		state.w61 = state.w80 & ~state.w122;
		state.w75 = state.w80 & state.w122;
		state.w75 = state.w122 ^ state.w75;
		state.w83 = state.w75 ^ state.w83;
		state.w83 = state.w41 & ~state.w83;
		state.w109 = state.w87 & ~state.w109;
		state.w109 = state.w108 ^ state.w109;
		state.w109 = state.w98 | state.w109;
		state.w109 = state.w107 ^ state.w109;
		state.w109 = state.w112 & ~state.w109;
		state.w109 = state.w116 ^ state.w109;
		// w123 is the first value to consume the temporaries built from w5, w7 and w8 at the
		// start. Each is gated by w123 or ~w123, masked by w72 and w41, and folded into w182, w125
		// and w59.
		state.w123 = state.w109 ^ state.w123;
		state.w4 = state.w4 & state.w123;
		state.w4 = state.w10 ^ state.w4;
		state.w4 = state.w72 & ~state.w4;
		state.w17 = state.w123 | state.w17;
		state.w17 = state.w10 ^ state.w17;
		state.w68 = state.w17 ^ state.w68;
		state.w14 = state.w14 & ~state.w123;
		state.w14 = state.w21 ^ state.w14;
		state.w14 = state.w72 & state.w14;
		state.w17 = state.w18 & state.w123;
		state.w17 = state.w12 ^ state.w17;
		state.w4 = state.w17 ^ state.w4;
		state.w4 = state.w41 & ~state.w4;
		state.w4 = state.w68 ^ state.w4;
		// w182 is read later as the gate for the terms produced after w28 is updated.
		state.w182 = state.w4 ^ state.w182;
		state.w4 = state.w123 & state.w21;
		state.w4 = state.w7 ^ state.w4;
		state.w26 = state.w123 & ~state.w26;
		state.w26 = state.w124 ^ state.w26;
		state.w26 = state.w72 & ~state.w26;
		state.w23 = state.w23 & state.w123;
		state.w23 = state.w20 ^ state.w23;
		state.w23 = state.w72 & ~state.w23;
		state.w23 = state.w4 ^ state.w23;
		state.w4 = state.w22 & state.w123;
		state.w4 = state.w24 ^ state.w4;
		state.w4 = state.w72 & state.w4;
		state.w24 = state.w123 | state.w7;
		state.w24 = state.w13 ^ state.w24;
		state.w20 = state.w123 & ~state.w13;
		state.w20 = state.w9 ^ state.w20;
		state.w20 = state.w72 & state.w20;
		state.w20 = state.w24 ^ state.w20;
		state.w25 = state.w25 & ~state.w123;
		state.w25 = state.w21 ^ state.w25;
		state.w18 = state.w123 & ~state.w18;
		state.w18 = state.w7 ^ state.w18;
		state.w26 = state.w18 ^ state.w26;
		state.w26 = state.w41 & ~state.w26;
		state.w26 = state.w20 ^ state.w26;
		// w112 is read with its incoming value here; it is reassigned several times later in this
		// method.
		state.w26 = state.w26 ^ state.w112;
		state.w15 = state.w123 & ~state.w15;
		state.w15 = state.w13 ^ state.w15;
		state.w14 = state.w15 ^ state.w14;
		state.w16 = state.w16 & state.w123;
		state.w16 = state.w11 ^ state.w16;
		state.w4 = state.w16 ^ state.w4;
		state.w4 = state.w41 & ~state.w4;
		state.w4 = state.w23 ^ state.w4;
		// w125 is not read again within this call.
		state.w125 = state.w4 ^ state.w125;
		state.w22 = state.w22 & state.w123;
		state.w22 = state.w19 ^ state.w22;
		state.w22 = state.w72 & ~state.w22;
		state.w22 = state.w25 ^ state.w22;
		state.w22 = state.w41 & state.w22;
		state.w22 = state.w14 ^ state.w22;
		// w59 changes here. Earlier w59 | x steps used the incoming value; every read after this
		// line, through the end of the method, sees the updated one.
		state.w59 = state.w22 ^ state.w59;
		state.w102 = state.w87 & ~state.w102;
		state.w102 = state.w103 ^ state.w102;
		state.w102 = state.w102 & ~state.w98;
		state.w103 = state.w87 & ~state.w104;
		state.w103 = state.w115 ^ state.w103;
		state.w103 = state.w103 & state.w90;
		state.w103 = state.w85 ^ state.w103;
		state.w85 = state.w87 & ~state.w3;
		state.w85 = state.w93 ^ state.w85;
		state.w97 = state.w85 ^ state.w97;
		state.w73 = state.w97 ^ state.w73;
		state.w99 = state.w73 ^ state.w99;
		// The later w43 & x and x & ~w43 gates all read the value produced by this XOR.
		state.w43 = state.w99 ^ state.w43;
		state.w93 = state.w87 & state.w93;
		state.w93 = state.w104 ^ state.w93;
		state.w93 = state.w90 | state.w93;
		state.w93 = state.w81 ^ state.w93;
		state.w93 = state.w93 & ~state.w106;
		state.w93 = state.w103 ^ state.w93;
		state.w105 = state.w93 ^ state.w105;
		state.w126 = state.w105 ^ state.w126;
		state.w105 = state.w126 | state.w127;
		state.w93 = state.w128 & ~state.w126;
		state.w88 = state.w87 & ~state.w88;
		state.w88 = state.w129 ^ state.w88;
		state.w86 = state.w88 ^ state.w86;
		state.w86 = state.w106 | state.w86;
		state.w86 = state.w92 ^ state.w86;
		state.w62 = state.w86 ^ state.w62;
		// w130 is the next selector. The following block pairs it with w66, w35, w5, w6 and the
		// w66/w35 terms before those words are overwritten.
		state.w130 = state.w62 ^ state.w130;
		state.w62 = state.w130 & ~state.w66;
		state.w86 = state.w130 & state.w66;
		state.w86 = state.w35 ^ state.w86;
		state.w92 = state.w130 & state.w65;
		state.w88 = state.w130 & state.w66;
		state.w88 = state.w51 ^ state.w88;
		// w129 is reused here; its old value was already consumed when w88 was built just above.
		state.w129 = state.w5 & ~state.w130;
		state.w103 = state.w130 & ~state.w6;
		state.w81 = state.w130 & state.w60;
		state.w81 = state.w65 ^ state.w81;
		state.w99 = state.w130 & ~state.w66;
		state.w99 = state.w65 ^ state.w99;
		state.w73 = state.w130 & ~state.w35;
		state.w73 = state.w51 ^ state.w73;
		state.w97 = state.w64 ^ state.w130;
		// w85 = w130 | w5, so w115 = w85 & ~w5 reduces to w130 & ~w5. A lane with w130 = 1, w5 = 0
		// gives 1; any lane with w5 = 1 gives 0.
		state.w85 = state.w130 | state.w5;
		state.w115 = state.w85 & ~state.w5;
		state.w22 = state.w6 | state.w85;
		state.w14 = state.w85 & ~state.w6;
		state.w25 = state.w130 & state.w5;
		state.w19 = state.w5 & ~state.w25;
		state.w4 = state.w19 & ~state.w6;
		state.w23 = state.w6 | state.w19;
		state.w16 = state.w51 ^ state.w130;
		state.w11 = state.w130 & state.w66;
		state.w15 = state.w130 ^ state.w5;
		state.w13 = state.w130 & ~state.w65;
		state.w13 = state.w66 ^ state.w13;
		state.w64 = state.w130 & ~state.w64;
		state.w64 = state.w35 ^ state.w64;
		state.w20 = state.w130 & state.w60;
		state.w20 = state.w66 ^ state.w20;
		state.w18 = state.w130 & ~state.w5;
		state.w18 = state.w18 & ~state.w6;
		state.w21 = state.w130 & state.w63;
		state.w21 = state.w65 ^ state.w21;
		state.w24 = state.w130 & state.w66;
		state.w24 = state.w65 ^ state.w24;
		// w65 is reassigned only after its last use in the w130 block; it now carries the
		// w87/w104/w111 term into w102.
		state.w65 = state.w87 & ~state.w104;
		state.w65 = state.w111 ^ state.w65;
		state.w102 = state.w65 ^ state.w102;
		state.w95 = state.w102 ^ state.w95;
		// w131 then selects within each pair of the w130-derived terms. w132 either clears lanes
		// (x & ~w132) or forces them to 1 (w132 | x), and w133 gates each combination through w133
		// & ~x.
		state.w131 = state.w95 ^ state.w131;
		state.w95 = state.w131 & ~state.w66;
		state.w95 = state.w86 ^ state.w95;
		state.w20 = state.w20 & ~state.w131;
		state.w20 = state.w16 ^ state.w20;
		state.w16 = state.w92 & ~state.w131;
		state.w16 = state.w35 ^ state.w16;
		state.w16 = state.w16 & ~state.w132;
		state.w21 = state.w21 & ~state.w131;
		state.w21 = state.w11 ^ state.w21;
		state.w51 = state.w51 | state.w131;
		state.w51 = state.w88 ^ state.w51;
		state.w51 = state.w51 & ~state.w132;
		state.w88 = state.w24 & ~state.w131;
		state.w88 = state.w60 ^ state.w88;
		state.w88 = state.w88 & ~state.w132;
		state.w60 = state.w63 & ~state.w131;
		state.w60 = state.w24 ^ state.w60;
		state.w60 = state.w60 & ~state.w132;
		state.w60 = state.w21 ^ state.w60;
		state.w60 = state.w133 & ~state.w60;
		state.w21 = state.w131 & ~state.w66;
		state.w21 = state.w63 ^ state.w21;
		state.w63 = state.w81 & ~state.w131;
		state.w63 = state.w64 ^ state.w63;
		state.w88 = state.w63 ^ state.w88;
		state.w88 = state.w133 & ~state.w88;
		state.w63 = state.w82 & ~state.w131;
		state.w64 = state.w131 | state.w97;
		state.w64 = state.w64 & ~state.w132;
		state.w73 = state.w73 | state.w131;
		state.w73 = state.w99 ^ state.w73;
		state.w73 = state.w132 | state.w73;
		state.w73 = state.w95 ^ state.w73;
		state.w60 = state.w73 ^ state.w60;
		// w134 is not read again in this call; w135, w136 and w137 below are, as inputs to later
		// pairings.
		state.w134 = state.w60 ^ state.w134;
		state.w60 = state.w131 & state.w62;
		state.w60 = state.w60 & ~state.w132;
		state.w60 = state.w21 ^ state.w60;
		state.w60 = state.w133 & ~state.w60;
		state.w21 = state.w13 & ~state.w131;
		state.w21 = state.w86 ^ state.w21;
		state.w64 = state.w21 ^ state.w64;
		state.w88 = state.w64 ^ state.w88;
		state.w135 = state.w88 ^ state.w135;
		state.w92 = state.w131 & ~state.w92;
		state.w92 = state.w13 ^ state.w92;
		state.w16 = state.w92 ^ state.w16;
		state.w97 = state.w131 & ~state.w97;
		state.w97 = state.w86 ^ state.w97;
		state.w51 = state.w97 ^ state.w51;
		state.w51 = state.w133 & ~state.w51;
		state.w51 = state.w16 ^ state.w51;
		state.w136 = state.w51 ^ state.w136;
		state.w62 = state.w131 & state.w62;
		state.w62 = state.w81 ^ state.w62;
		state.w62 = state.w132 | state.w62;
		state.w62 = state.w20 ^ state.w62;
		state.w60 = state.w62 ^ state.w60;
		state.w137 = state.w60 ^ state.w137;
		// These seven words cover the two-bit combinations of w26 and w137. For a lane with w26 =
		// 1 and w137 = 0, the results are w60 = 1, w62 = 1, w20 = 1, w81 = 1, w51 = 0, w16 = 0 and
		// w97 = 0.
		state.w60 = state.w26 | state.w137;
		state.w62 = state.w26 ^ state.w137;
		state.w20 = state.w26 & ~state.w137;
		state.w81 = state.w20 | state.w137;
		state.w51 = state.w137 & ~state.w26;
		state.w16 = state.w137 & ~state.w51;
		state.w97 = state.w137 & state.w26;
		// w42 here is the value masked by the old w43 much earlier. w138 through w141 chain it
		// with w84 and w140 to give w142, the selector for the next block.
		state.w138 = state.w42 ^ state.w138;
		state.w139 = state.w138 ^ state.w139;
		state.w139 = state.w84 & ~state.w139;
		state.w139 = state.w140 ^ state.w139;
		state.w141 = state.w139 ^ state.w141;
		state.w142 = state.w141 ^ state.w142;
		// w98, w143, w112, w145 and w147 gate the w142-derived terms. w143, w112 and w145 are read
		// with their incoming values, since each is updated later.
		state.w141 = state.w142 & ~state.w98;
		state.w139 = state.w141 & ~state.w143;
		state.w141 = state.w141 & ~state.w143;
		state.w140 = state.w98 | state.w142;
		state.w138 = state.w143 | state.w140;
		state.w138 = state.w140 ^ state.w138;
		state.w144 = state.w138 ^ state.w144;
		state.w144 = state.w145 | state.w144;
		state.w138 = state.w140 & ~state.w98;
		state.w138 = state.w143 | state.w138;
		state.w141 = state.w140 ^ state.w141;
		state.w141 = state.w112 & ~state.w141;
		state.w141 = state.w98 ^ state.w141;
		state.w146 = state.w141 ^ state.w146;
		state.w146 = state.w147 | state.w146;
		state.w141 = state.w98 & ~state.w142;
		state.w148 = state.w141 ^ state.w148;
		state.w148 = state.w112 & state.w148;
		state.w144 = state.w148 ^ state.w144;
		state.w144 = state.w144 & ~state.w147;
		state.w148 = state.w141 & ~state.w143;
		state.w148 = state.w148 & ~state.w112;
		state.w148 = state.w145 | state.w148;
		state.w141 = state.w141 & ~state.w143;
		state.w141 = state.w140 ^ state.w141;
		state.w149 = state.w141 ^ state.w149;
		state.w149 = state.w145 | state.w149;
		state.w141 = state.w142 ^ state.w98;
		state.w42 = state.w143 | state.w141;
		state.w42 = state.w140 ^ state.w42;
		state.w86 = state.w112 & ~state.w42;
		state.w139 = state.w141 ^ state.w139;
		state.w139 = state.w112 | state.w139;
		state.w92 = state.w142 & state.w98;
		state.w150 = state.w92 ^ state.w150;
		state.w150 = state.w145 | state.w150;
		state.w13 = state.w92 & ~state.w143;
		state.w13 = state.w140 ^ state.w13;
		state.w13 = state.w145 | state.w13;
		state.w88 = state.w143 | state.w92;
		state.w88 = state.w92 ^ state.w88;
		state.w151 = state.w88 ^ state.w151;
		state.w151 = state.w145 | state.w151;
		state.w88 = state.w92 & state.w112;
		state.w64 = state.w143 | state.w92;
		state.w64 = state.w141 ^ state.w64;
		state.w88 = state.w64 ^ state.w88;
		state.w148 = state.w88 ^ state.w148;
		state.w88 = state.w98 & ~state.w92;
		state.w64 = state.w143 | state.w88;
		state.w64 = state.w112 & ~state.w64;
		state.w21 = state.w143 | state.w88;
		state.w21 = state.w140 ^ state.w21;
		state.w64 = state.w21 ^ state.w64;
		state.w13 = state.w64 ^ state.w13;
		state.w13 = state.w13 & ~state.w147;
		state.w138 = state.w88 ^ state.w138;
		state.w152 = state.w138 ^ state.w152;
		state.w150 = state.w152 ^ state.w150;
		state.w146 = state.w150 ^ state.w146;
		// w153 collects the gated terms. It becomes the selector for the next block, which pairs
		// it with w130, w85, w25 and w15 and gates by w66 and w8.
		state.w153 = state.w146 ^ state.w153;
		// w115 here is the value from the w130 block (w130 & ~w5), not its incoming value.
		state.w146 = state.w115 ^ state.w153;
		state.w150 = state.w6 | state.w146;
		state.w152 = state.w146 & state.w6;
		state.w152 = state.w146 ^ state.w152;
		state.w152 = state.w66 & ~state.w152;
		state.w146 = state.w153 & ~state.w25;
		state.w146 = state.w85 ^ state.w146;
		state.w103 = state.w146 ^ state.w103;
		state.w103 = state.w66 & ~state.w103;
		state.w88 = state.w153 & state.w15;
		state.w88 = state.w85 ^ state.w88;
		state.w88 = state.w6 | state.w88;
		state.w64 = state.w153 & ~state.w85;
		state.w64 = state.w129 ^ state.w64;
		state.w150 = state.w64 ^ state.w150;
		state.w150 = state.w66 & ~state.w150;
		state.w64 = state.w153 & state.w130;
		state.w88 = state.w64 ^ state.w88;
		state.w150 = state.w88 ^ state.w150;
		state.w150 = state.w8 & state.w150;
		state.w88 = state.w153 & ~state.w25;
		state.w88 = state.w129 ^ state.w88;
		state.w18 = state.w88 ^ state.w18;
		state.w103 = state.w18 ^ state.w103;
		state.w103 = state.w8 & state.w103;
		state.w18 = state.w153 & state.w130;
		state.w18 = state.w5 ^ state.w18;
		state.w4 = state.w18 ^ state.w4;
		state.w4 = state.w66 & state.w4;
		state.w18 = state.w153 & ~state.w85;
		state.w18 = state.w115 ^ state.w18;
		state.w4 = state.w18 ^ state.w4;
		state.w4 = state.w8 & ~state.w4;
		state.w15 = state.w153 & ~state.w15;
		state.w15 = state.w25 ^ state.w15;
		state.w14 = state.w15 ^ state.w14;
		state.w15 = state.w153 & state.w85;
		state.w15 = state.w19 ^ state.w15;
		state.w23 = state.w15 ^ state.w23;
		state.w23 = state.w66 & state.w23;
		state.w1 = state.w15 ^ state.w1;
		state.w2 = state.w1 ^ state.w2;
		state.w4 = state.w2 ^ state.w4;
		// w143 is still the incoming value at this point; it is updated further down.
		state.w4 = state.w4 ^ state.w143;
		state.w2 = state.w153 & state.w130;
		state.w2 = state.w130 ^ state.w2;
		state.w2 = state.w2 & state.w6;
		state.w2 = state.w66 & ~state.w2;
		state.w2 = state.w14 ^ state.w2;
		state.w14 = state.w153 & ~state.w85;
		state.w14 = state.w85 ^ state.w14;
		state.w22 = state.w14 ^ state.w22;
		state.w22 = state.w66 & state.w22;
		state.w22 = state.w8 & ~state.w22;
		state.w22 = state.w2 ^ state.w22;
		state.w38 = state.w22 ^ state.w38;
		state.w22 = state.w38 & ~state.w135;
		state.w2 = state.w38 & ~state.w135;
		state.w14 = state.w38 & ~state.w135;
		state.w85 = state.w135 | state.w38;
		// w38 ^ (w135 | w38) reduces to w135 & ~w38. A lane with w38 = 0 and w135 = 1 gives 1; any
		// lane with w38 = 1 gives 0.
		state.w85 = state.w38 ^ state.w85;
		state.w1 = state.w135 | state.w38;
		state.w15 = state.w153 & ~state.w130;
		state.w15 = state.w115 ^ state.w15;
		state.w115 = state.w15 ^ state.w6;
		state.w23 = state.w115 ^ state.w23;
		state.w103 = state.w23 ^ state.w103;
		// w56 is updated and paired with w136 in the bit combinations below. Most of those pairs
		// wait until w53 is updated near the end.
		state.w56 = state.w103 ^ state.w56;
		state.w103 = state.w136 | state.w56;
		state.w23 = state.w56 & state.w136;
		state.w115 = state.w56 ^ state.w136;
		state.w19 = state.w136 & ~state.w56;
		state.w25 = state.w136 & ~state.w19;
		state.w18 = state.w56 & ~state.w136;
		state.w88 = state.w136 | state.w18;
		state.w15 = state.w6 | state.w15;
		state.w15 = state.w146 ^ state.w15;
		state.w152 = state.w15 ^ state.w152;
		state.w150 = state.w152 ^ state.w150;
		state.w90 = state.w150 ^ state.w90;
		state.w138 = state.w112 | state.w138;
		state.w138 = state.w42 ^ state.w138;
		state.w138 = state.w138 & ~state.w145;
		state.w92 = state.w112 | state.w92;
		state.w151 = state.w92 ^ state.w151;
		state.w151 = state.w147 | state.w151;
		state.w151 = state.w148 ^ state.w151;
		// w84 is updated here; from now on it is paired with w80, w154, w79 and w155. The w87 and
		// w142 chains above read its incoming value.
		state.w84 = state.w151 ^ state.w84;
		state.w151 = state.w84 & ~state.w80;
		state.w148 = state.w151 & ~state.w154;
		state.w148 = state.w84 ^ state.w148;
		state.w92 = state.w79 | state.w148;
		state.w92 = state.w84 ^ state.w92;
		state.w92 = state.w155 | state.w92;
		state.w112 = state.w151 & ~state.w79;
		state.w42 = state.w151 & ~state.w79;
		state.w156 = state.w84 & ~state.w156;
		state.w156 = state.w157 ^ state.w156;
		// Reads the updated w43. w157 is overwritten only after its old value went into w156 just
		// above.
		state.w157 = state.w43 & state.w156;
		state.w150 = state.w84 | state.w158;
		state.w150 = state.w150 & ~state.w43;
		state.w150 = state.w156 ^ state.w150;
		state.w156 = state.w80 & ~state.w84;
		state.w152 = state.w156 & ~state.w154;
		state.w15 = state.w152 & ~state.w79;
		state.w152 = state.w79 | state.w152;
		state.w159 = state.w84 | state.w159;
		state.w159 = state.w160 ^ state.w159;
		state.w157 = state.w159 ^ state.w157;
		state.w159 = state.w80 | state.w84;
		state.w146 = state.w154 | state.w159;
		state.w129 = state.w79 | state.w159;
		state.w129 = state.w159 ^ state.w129;
		state.w64 = state.w159 & ~state.w154;
		state.w64 = state.w80 ^ state.w64;
		state.w42 = state.w64 ^ state.w42;
		state.w42 = state.w155 | state.w42;
		state.w64 = state.w159 & ~state.w154;
		state.w21 = state.w159 & ~state.w154;
		state.w140 = state.w159 & ~state.w84;
		state.w73 = state.w154 | state.w140;
		state.w73 = state.w151 ^ state.w73;
		state.w95 = state.w159 & ~state.w154;
		state.w95 = state.w79 | state.w95;
		state.w161 = state.w84 & state.w161;
		state.w161 = state.w43 & ~state.w161;
		state.w99 = state.w80 & state.w84;
		state.w24 = state.w99 & ~state.w154;
		state.w24 = state.w84 ^ state.w24;
		state.w11 = state.w79 | state.w24;
		state.w24 = state.w24 & state.w79;
		state.w24 = state.w84 ^ state.w24;
		state.w24 = state.w155 | state.w24;
		state.w102 = state.w84 & ~state.w99;
		state.w65 = state.w154 | state.w102;
		state.w65 = state.w159 ^ state.w65;
		state.w152 = state.w65 ^ state.w152;
		state.w92 = state.w152 ^ state.w92;
		state.w21 = state.w102 ^ state.w21;
		state.w77 = state.w21 ^ state.w77;
		state.w77 = state.w77 & ~state.w155;
		state.w77 = state.w129 ^ state.w77;
		state.w77 = state.w113 & ~state.w77;
		state.w15 = state.w99 ^ state.w15;
		state.w129 = state.w99 & ~state.w154;
		state.w129 = state.w156 ^ state.w129;
		state.w156 = state.w154 | state.w84;
		state.w156 = state.w159 ^ state.w156;
		state.w156 = state.w79 & ~state.w156;
		state.w156 = state.w84 ^ state.w156;
		state.w156 = state.w156 & ~state.w155;
		state.w162 = state.w162 & ~state.w84;
		state.w163 = state.w84 & state.w163;
		state.w163 = state.w164 ^ state.w163;
		state.w163 = state.w43 & state.w163;
		state.w163 = state.w165 ^ state.w163;
		state.w163 = state.w79 | state.w163;
		state.w163 = state.w157 ^ state.w163;
		// Second update of w48 in this call. Reads before it used the value after the first
		// update; the reads that follow, from w163 onward, see this one.
		state.w48 = state.w163 ^ state.w48;
		state.w163 = state.w48 & ~state.w25;
		state.w163 = state.w56 ^ state.w163;
		// w163 is built here and then XORed again in the final statement, so it takes two
		// contributions in one call.
		state.w163 = state.w59 | state.w163;
		state.w157 = state.w48 & ~state.w18;
		state.w165 = state.w80 ^ state.w84;
		state.w164 = state.w165 & ~state.w154;
		state.w164 = state.w99 ^ state.w164;
		state.w11 = state.w164 ^ state.w11;
		state.w24 = state.w11 ^ state.w24;
		state.w146 = state.w165 ^ state.w146;
		state.w95 = state.w146 ^ state.w95;
		state.w42 = state.w95 ^ state.w42;
		state.w77 = state.w42 ^ state.w77;
		// w166 then selects among the w26/w137 pair terms built earlier.
		state.w166 = state.w77 ^ state.w166;
		state.w77 = state.w166 & state.w26;
		state.w77 = state.w26 ^ state.w77;
		state.w42 = state.w60 ^ state.w166;
		state.w95 = state.w166 & state.w26;
		state.w95 = state.w137 ^ state.w95;
		state.w146 = state.w166 & state.w51;
		state.w11 = state.w166 & ~state.w26;
		state.w11 = state.w26 ^ state.w11;
		state.w164 = state.w166 & state.w137;
		state.w164 = state.w51 ^ state.w164;
		state.w99 = state.w166 & state.w20;
		state.w99 = state.w81 ^ state.w99;
		state.w81 = state.w166 & state.w81;
		state.w81 = state.w97 ^ state.w81;
		state.w159 = state.w166 & ~state.w62;
		state.w159 = state.w51 ^ state.w159;
		state.w21 = state.w166 & ~state.w26;
		state.w21 = state.w137 ^ state.w21;
		state.w102 = state.w166 & ~state.w26;
		state.w102 = state.w20 ^ state.w102;
		state.w152 = state.w166 & state.w62;
		state.w152 = state.w62 ^ state.w152;
		state.w65 = state.w166 & ~state.w60;
		state.w65 = state.w97 ^ state.w65;
		state.w97 = state.w166 & state.w26;
		state.w97 = state.w20 ^ state.w97;
		state.w20 = state.w165 & ~state.w154;
		state.w20 = state.w151 ^ state.w20;
		state.w112 = state.w20 ^ state.w112;
		state.w112 = state.w112 & ~state.w155;
		state.w112 = state.w113 & ~state.w112;
		state.w20 = state.w79 | state.w165;
		state.w20 = state.w148 ^ state.w20;
		state.w20 = state.w20 & ~state.w155;
		state.w20 = state.w15 ^ state.w20;
		state.w20 = state.w113 & state.w20;
		state.w20 = state.w92 ^ state.w20;
		state.w167 = state.w20 ^ state.w167;
		state.w64 = state.w165 ^ state.w64;
		state.w64 = state.w79 | state.w64;
		state.w64 = state.w73 ^ state.w64;
		state.w156 = state.w64 ^ state.w156;
		state.w112 = state.w156 ^ state.w112;
		// w145 changes only now, so every earlier read of w145 in the w142 block used its incoming
		// value.
		state.w145 = state.w112 ^ state.w145;
		state.w168 = state.w168 & ~state.w84;
		state.w169 = state.w84 & state.w169;
		state.w169 = state.w43 & state.w169;
		state.w170 = state.w84 & ~state.w170;
		state.w170 = state.w171 ^ state.w170;
		state.w170 = state.w43 & state.w170;
		state.w170 = state.w162 ^ state.w170;
		state.w170 = state.w79 | state.w170;
		state.w172 = state.w84 & state.w172;
		state.w172 = state.w173 ^ state.w172;
		state.w172 = state.w43 & state.w172;
		state.w172 = state.w168 ^ state.w172;
		state.w172 = state.w79 | state.w172;
		state.w172 = state.w150 ^ state.w172;
		// Second update of w87. No statement after this one reads w87, so the new value is left in
		// the state for the next call or any other user of the state.
		state.w87 = state.w172 ^ state.w87;
		state.w172 = state.w79 | state.w84;
		state.w172 = state.w129 ^ state.w172;
		state.w172 = state.w155 | state.w172;
		state.w174 = state.w84 & ~state.w174;
		state.w174 = state.w175 ^ state.w174;
		state.w175 = state.w154 | state.w84;
		state.w175 = state.w79 | state.w175;
		state.w175 = state.w140 ^ state.w175;
		state.w172 = state.w175 ^ state.w172;
		state.w172 = state.w113 & ~state.w172;
		state.w172 = state.w24 ^ state.w172;
		// w106 is updated after its reads in the w87 block. The statements that follow form the
		// two-input combinations of w106 and w38, and of those with w135.
		state.w106 = state.w172 ^ state.w106;
		state.w172 = state.w38 | state.w106;
		state.w24 = state.w135 | state.w172;
		state.w172 = state.w135 | state.w172;
		state.w172 = state.w106 ^ state.w172;
		state.w175 = state.w106 ^ state.w38;
		state.w140 = state.w135 | state.w175;
		state.w129 = state.w175 & ~state.w135;
		state.w150 = state.w175 ^ state.w135;
		state.w168 = state.w38 & ~state.w106;
		state.w173 = state.w38 & ~state.w168;
		state.w173 = state.w135 | state.w173;
		state.w173 = state.w168 ^ state.w173;
		state.w22 = state.w168 ^ state.w22;
		state.w129 = state.w168 ^ state.w129;
		state.w162 = state.w106 & state.w38;
		state.w162 = state.w162 ^ state.w135;
		// w171 = w106 & ~w38 mirrors w168 = w38 & ~w106 above; a lane with w106 = 1 and w38 = 0
		// sets w171 and clears w168.
		state.w171 = state.w106 & ~state.w38;
		state.w112 = state.w38 | state.w171;
		state.w140 = state.w112 ^ state.w140;
		state.w112 = state.w112 & ~state.w135;
		state.w112 = state.w106 ^ state.w112;
		state.w156 = state.w135 | state.w171;
		state.w156 = state.w175 ^ state.w156;
		state.w175 = state.w171 & ~state.w135;
		state.w14 = state.w171 ^ state.w14;
		state.w176 = state.w84 & ~state.w176;
		state.w176 = state.w128 ^ state.w176;
		state.w176 = state.w43 & ~state.w176;
		state.w176 = state.w174 ^ state.w176;
		state.w170 = state.w176 ^ state.w170;
		// w28 is updated only here, after its incoming value was used for w27 at the start. The
		// terms that follow are gated by the new w28 and then by w182.
		state.w28 = state.w170 ^ state.w28;
		state.w172 = state.w172 & ~state.w28;
		state.w172 = state.w150 ^ state.w172;
		state.w170 = state.w85 & state.w28;
		state.w170 = state.w1 ^ state.w170;
		state.w170 = state.w182 & ~state.w170;
		state.w112 = state.w28 | state.w112;
		state.w2 = state.w28 & ~state.w2;
		state.w2 = state.w140 ^ state.w2;
		state.w85 = state.w85 & state.w28;
		state.w85 = state.w24 ^ state.w85;
		state.w170 = state.w85 ^ state.w170;
		state.w85 = state.w168 & ~state.w28;
		state.w85 = state.w168 ^ state.w85;
		state.w85 = state.w182 & ~state.w85;
		state.w85 = state.w2 ^ state.w85;
		state.w156 = state.w28 & ~state.w156;
		state.w156 = state.w150 ^ state.w156;
		state.w1 = state.w28 & ~state.w1;
		state.w1 = state.w129 ^ state.w1;
		state.w1 = state.w182 & ~state.w1;
		state.w1 = state.w112 ^ state.w1;
		state.w168 = state.w28 & ~state.w168;
		state.w168 = state.w106 ^ state.w168;
		state.w168 = state.w182 & ~state.w168;
		state.w168 = state.w172 ^ state.w168;
		// XOR with w28 flips each lane of w173 where w28 is 1.
		state.w173 = state.w173 ^ state.w28;
		state.w172 = state.w28 & ~state.w162;
		state.w172 = state.w106 ^ state.w172;
		state.w172 = state.w172 & state.w182;
		state.w172 = state.w173 ^ state.w172;
		state.w162 = state.w28 | state.w162;
		state.w162 = state.w150 ^ state.w162;
		state.w162 = state.w182 & ~state.w162;
		state.w150 = state.w38 | state.w28;
		state.w14 = state.w14 & state.w28;
		state.w14 = state.w22 ^ state.w14;
		state.w14 = state.w182 & ~state.w14;
		state.w14 = state.w156 ^ state.w14;
		state.w156 = state.w28 & ~state.w38;
		state.w175 = state.w175 & state.w28;
		state.w175 = state.w38 ^ state.w175;
		state.w162 = state.w175 ^ state.w162;
		state.w175 = state.w28 & ~state.w38;
		state.w177 = state.w84 & state.w177;
		state.w177 = state.w178 ^ state.w177;
		state.w169 = state.w177 ^ state.w169;
		state.w169 = state.w169 & ~state.w79;
		state.w160 = state.w84 & ~state.w160;
		state.w160 = state.w179 ^ state.w160;
		state.w161 = state.w160 ^ state.w161;
		state.w169 = state.w161 ^ state.w169;
		// w169 mixes the w84/w43 terms with w142; no later statement reads w169.
		state.w169 = state.w169 ^ state.w142;
		// w143 is updated only after all its reads as a gate above, including the one XORed into
		// w4.
		state.w143 = state.w142 & ~state.w143;
		state.w143 = state.w141 ^ state.w143;
		state.w139 = state.w143 ^ state.w139;
		state.w138 = state.w139 ^ state.w138;
		state.w13 = state.w138 ^ state.w13;
		// w180 is the selector for the next block, which combines it with w122, w80, w7 and the
		// w41 mask and gates by w113.
		state.w180 = state.w13 ^ state.w180;
		state.w13 = state.w122 & ~state.w180;
		state.w138 = state.w80 & state.w13;
		state.w139 = state.w180 & state.w122;
		state.w141 = state.w80 & state.w139;
		state.w141 = state.w13 ^ state.w141;
		state.w141 = state.w7 | state.w141;
		// w13 is overwritten here after its value fed w138 and w141. w100 and w138 likewise change
		// meaning several times in this block, so each read must stay between its own assignment
		// and the next.
		state.w13 = state.w122 | state.w180;
		state.w13 = state.w80 & ~state.w13;
		state.w13 = state.w13 & state.w7;
		state.w13 = state.w100 ^ state.w13;
		state.w100 = state.w180 & ~state.w122;
		state.w142 = state.w80 & state.w100;
		state.w142 = state.w100 ^ state.w142;
		state.w142 = state.w142 & state.w7;
		state.w138 = state.w100 ^ state.w138;
		state.w161 = state.w7 | state.w138;
		state.w138 = state.w138 & state.w7;
		state.w100 = state.w122 | state.w100;
		state.w160 = state.w80 & state.w100;
		state.w160 = state.w139 ^ state.w160;
		state.w138 = state.w160 ^ state.w138;
		state.w100 = state.w100 ^ state.w80;
		state.w100 = state.w7 & state.w100;
		state.w100 = state.w75 ^ state.w100;
		state.w100 = state.w41 & ~state.w100;
		state.w75 = state.w180 & ~state.w7;
		state.w75 = state.w120 ^ state.w75;
		state.w75 = state.w41 & ~state.w75;
		state.w75 = state.w138 ^ state.w75;
		state.w75 = state.w75 & ~state.w113;
		// w180 ^ w122 marks the lanes where the two words differ; it feeds w58 and is reused to
		// derive w13, w160 and w161.
		state.w138 = state.w180 ^ state.w122;
		state.w58 = state.w138 ^ state.w58;
		state.w58 = state.w41 & state.w58;
		state.w58 = state.w13 ^ state.w58;
		state.w13 = state.w80 & ~state.w138;
		state.w13 = state.w122 ^ state.w13;
		state.w120 = state.w7 | state.w13;
		state.w13 = state.w7 | state.w13;
		state.w160 = state.w80 & ~state.w138;
		state.w160 = state.w180 ^ state.w160;
		state.w13 = state.w160 ^ state.w13;
		state.w13 = state.w41 & ~state.w13;
		state.w13 = state.w161 ^ state.w13;
		state.w13 = state.w13 & ~state.w113;
		state.w161 = state.w80 & ~state.w138;
		state.w161 = state.w7 | state.w161;
		state.w139 = state.w80 & ~state.w180;
		state.w139 = state.w138 ^ state.w139;
		state.w139 = state.w139 ^ state.w7;
		state.w61 = state.w180 ^ state.w61;
		state.w141 = state.w61 ^ state.w141;
		state.w83 = state.w141 ^ state.w83;
		state.w13 = state.w83 ^ state.w13;
		// w104 is updated after every read of its incoming value in the w87 block; w95 is then
		// cleared wherever the new w104 is 1.
		state.w104 = state.w13 ^ state.w104;
		state.w95 = state.w95 & ~state.w104;
		state.w13 = state.w41 & state.w61;
		state.w13 = state.w139 ^ state.w13;
		state.w75 = state.w13 ^ state.w75;
		// w32 is updated after its incoming value was used near the start as a mask on w29 and
		// w36. The terms below combine the new w32 with w28 and w38.
		state.w32 = state.w75 ^ state.w32;
		state.w75 = state.w32 ^ state.w28;
		state.w13 = state.w38 | state.w32;
		state.w13 = state.w75 ^ state.w13;
		state.w139 = state.w32 & ~state.w28;
		state.w83 = state.w139 & ~state.w38;
		state.w141 = state.w139 & ~state.w38;
		state.w179 = state.w28 | state.w139;
		state.w177 = state.w179 & ~state.w38;
		state.w178 = state.w179 & ~state.w38;
		state.w178 = state.w28 ^ state.w178;
		state.w175 = state.w139 ^ state.w175;
		state.w22 = state.w139 & ~state.w38;
		state.w22 = state.w28 ^ state.w22;
		state.w173 = state.w32 | state.w28;
		state.w150 = state.w173 ^ state.w150;
		state.w173 = state.w32 & ~state.w38;
		// w112 is reassigned once more, to w28 & ~w32; each value it held earlier has already been
		// consumed.
		state.w112 = state.w28 & ~state.w32;
		state.w141 = state.w112 ^ state.w141;
		state.w129 = state.w28 & ~state.w112;
		state.w177 = state.w129 ^ state.w177;
		state.w2 = state.w38 | state.w129;
		state.w2 = state.w112 ^ state.w2;
		state.w24 = state.w112 & ~state.w38;
		state.w24 = state.w179 ^ state.w24;
		state.w179 = state.w112 ^ state.w38;
		state.w140 = state.w32 & ~state.w38;
		state.w140 = state.w32 ^ state.w140;
		state.w176 = state.w32 & state.w28;
		state.w176 = state.w176 & ~state.w38;
		state.w176 = state.w129 ^ state.w176;
		state.w120 = state.w61 ^ state.w120;
		state.w120 = state.w41 & state.w120;
		state.w161 = state.w61 ^ state.w161;
		state.w120 = state.w161 ^ state.w120;
		state.w120 = state.w120 | state.w113;
		state.w120 = state.w58 ^ state.w120;
		// w181 is not read again within this call.
		state.w181 = state.w120 ^ state.w181;
		state.w120 = state.w80 & state.w180;
		state.w120 = state.w138 ^ state.w120;
		state.w138 = state.w7 & state.w120;
		state.w138 = state.w61 ^ state.w138;
		state.w100 = state.w138 ^ state.w100;
		state.w120 = state.w7 & ~state.w120;
		state.w120 = state.w160 ^ state.w120;
		state.w120 = state.w41 & state.w120;
		state.w120 = state.w142 ^ state.w120;
		state.w120 = state.w113 | state.w120;
		state.w120 = state.w100 ^ state.w120;
		// w53 changes only here; the w48 chains near the start used the incoming value. The final
		// block pairs the new w53 with w136, w18, w19, w25, w56 and w115, gated by w48 and w59.
		state.w53 = state.w120 ^ state.w53;
		state.w120 = state.w53 & state.w136;
		state.w120 = state.w136 ^ state.w120;
		state.w120 = state.w48 & ~state.w120;
		state.w100 = state.w53 & state.w18;
		state.w100 = state.w136 ^ state.w100;
		state.w142 = state.w48 & ~state.w100;
		state.w100 = state.w48 & ~state.w100;
		state.w160 = state.w136 ^ state.w53;
		state.w160 = state.w48 & ~state.w160;
		state.w138 = state.w53 & state.w115;
		state.w138 = state.w115 ^ state.w138;
		// w61 holds the w48 & ~w53 term. It is reassigned twice more below, each time after the
		// previous value was folded into another word.
		state.w61 = state.w48 & ~state.w53;
		state.w58 = state.w53 & state.w136;
		state.w58 = state.w25 ^ state.w58;
		state.w58 = state.w48 & ~state.w58;
		state.w161 = state.w53 & ~state.w18;
		state.w161 = state.w19 ^ state.w161;
		state.w61 = state.w161 ^ state.w61;
		state.w120 = state.w161 ^ state.w120;
		state.w120 = state.w120 & ~state.w59;
		state.w161 = state.w53 & ~state.w136;
		state.w161 = state.w19 ^ state.w161;
		state.w161 = state.w48 & state.w161;
		state.w129 = state.w53 & state.w19;
		state.w129 = state.w19 ^ state.w129;
		state.w174 = state.w53 & ~state.w19;
		state.w174 = state.w56 ^ state.w174;
		state.w160 = state.w174 ^ state.w160;
		state.w160 = state.w160 & ~state.w59;
		// w103 is still w136 | w56, so these two steps keep only the lanes where w53 is 1 and
		// w136, w56 and w48 are all 0.
		state.w103 = state.w53 & ~state.w103;
		state.w103 = state.w103 & ~state.w48;
		state.w103 = state.w59 | state.w103;
		state.w103 = state.w61 ^ state.w103;
		state.w61 = state.w53 & state.w56;
		state.w61 = state.w25 ^ state.w61;
		state.w61 = state.w48 & ~state.w61;
		state.w174 = state.w53 & state.w136;
		state.w174 = state.w48 & ~state.w174;
		state.w174 = state.w138 ^ state.w174;
		state.w174 = state.w174 & ~state.w59;
		state.w171 = state.w53 & ~state.w19;
		state.w171 = state.w136 ^ state.w171;
		state.w157 = state.w171 ^ state.w157;
		// The final XOR adds this block's w171/w157 term to the w163 formed earlier in the same
		// call, so w163 ends with both contributions.
		state.w163 = state.w157 ^ state.w163;
	}
}
