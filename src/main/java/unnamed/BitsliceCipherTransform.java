/*
 * Runs a long, fixed, straight-line sequence of AND, OR, XOR and AND-NOT steps over the numbered
 * word fields of one CipherState, rewriting those fields in place. Each bit position of a word is
 * computed on its own, so one call processes as many independent lanes as a word has bits. Most
 * fields serve in turn as input, scratch and result, so the order of the assignments is part of
 * the computation. Results are usually merged into a field by XOR with its own old value. Each
 * call starts from whatever words the previous call left, so repeated calls compound.
 */
package unnamed;

/**
 * A BlockTransform whose only effect is on the CipherState it was built with; its processBlock
 * returns nothing, so a caller sees a pass only by reading that state object afterwards.
 */
final class BitsliceCipherTransform implements BlockTransform {
    /**
     * The one shared object the pass reads and writes. Only the reference is kept, so every holder
     * of the same CipherState sees each assignment the pass makes.
     */
    private CipherState state;

    /**
     * Stores the given reference as is; the transform and its creator then work on the same
     * CipherState object.
     */
    private BitsliceCipherTransform(CipherState cipherState) {
        state = cipherState;
    }

    /**
     * Package-visible way to build a transform; it forwards the state to the private constructor.
     * Two transforms built on the same CipherState alias the same words, and a call through either
     * advances both.
     */
    BitsliceCipherTransform(CipherState cipherState, byte marker) {
        this(cipherState);
    }

    /**
     * Runs one pass of the bitsliced boolean circuit over the shared state words.
     * The byte arrays are not read or written here.
     */
    @Override
    public final void processBlock(byte[] input, byte[] output) {
        // After the next line slice160 holds slice120 ^ slice160 ^ slice25, which is then XORed
        // into slice148. slice160 is reused as scratch a few steps later, so that combined word
        // survives only inside slice148.
        this.state.slice160 = this.state.slice120 ^ this.state.slice160;
        this.state.slice160 = this.state.slice160 ^ this.state.slice25;
        this.state.slice148 = this.state.slice160 ^ this.state.slice148;
        // slice121 becomes slice150 ^ (slice25 & slice121): per bit, slice150 where slice25 is 0
        // and slice150 ^ slice121 where it is 1. It must read slice150 before the next line
        // replaces it with slice1 ^ slice55; swapping the two lines would feed the new slice150
        // into slice121.
        this.state.slice121 = this.state.slice25 & this.state.slice121;
        this.state.slice121 = this.state.slice150 ^ this.state.slice121;
        this.state.slice150 = this.state.slice1 ^ this.state.slice55;
        this.state.slice160 = this.state.slice150 ^ this.state.slice39;
        // These two steps give slice150 ^ (slice39 | slice150), which equals slice39 & ~slice150:
        // with slice39 = 1100 and slice150 = 1010 the OR is 1110 and the XOR leaves 0100. That
        // word is XORed into slice73 before slice120 is needed again.
        this.state.slice120 = this.state.slice39 | this.state.slice150;
        this.state.slice120 = this.state.slice150 ^ this.state.slice120;
        this.state.slice73 = this.state.slice120 ^ this.state.slice73;
        // slice39 | slice150 is computed again because the copy in slice120 was consumed by the
        // XOR above. The chain then clears the bits set in slice63, XORs in slice155 and merges
        // the result into slice145.
        this.state.slice120 = this.state.slice39 | this.state.slice150;
        this.state.slice120 = this.state.slice120 & ~this.state.slice63;
        this.state.slice120 = this.state.slice155 ^ this.state.slice120;
        this.state.slice145 = this.state.slice120 ^ this.state.slice145;
        // A fresh chain in slice120: slice1 & ~slice39, then XOR slice55, OR slice63, XOR
        // slice138, OR slice47, XOR slice73. The slice73 it reads is the value updated just above,
        // so this chain has to stay after that update. The result waits in slice120 until it is
        // combined into slice138 and then into slice60.
        this.state.slice120 = this.state.slice1 & ~this.state.slice39;
        this.state.slice120 = this.state.slice55 ^ this.state.slice120;
        this.state.slice120 = this.state.slice63 | this.state.slice120;
        this.state.slice120 = this.state.slice138 ^ this.state.slice120;
        this.state.slice120 = this.state.slice47 | this.state.slice120;
        this.state.slice120 = this.state.slice73 ^ this.state.slice120;
        // slice73 is rebuilt as ((slice1 ^ slice17) & slice25) ^ slice147. The chain is then kept
        // only where slice63 is 1 and the chain is 0, and XORed with the slice121 from the step
        // above. The result goes into slice99, and the new slice99 then goes into slice26.
        this.state.slice73 = this.state.slice1 ^ this.state.slice17;
        this.state.slice73 = this.state.slice73 & this.state.slice25;
        this.state.slice73 = this.state.slice147 ^ this.state.slice73;
        this.state.slice73 = this.state.slice63 & ~this.state.slice73;
        this.state.slice73 = this.state.slice121 ^ this.state.slice73;
        this.state.slice99 = this.state.slice73 ^ this.state.slice99;
        this.state.slice26 = this.state.slice99 ^ this.state.slice26;
        // slice99 and slice73 become scratch right after slice26 is updated, holding slice26 &
        // ~slice42 and slice42 | slice26. The XOR-updated slice99 therefore only carries its share
        // into slice26. Both new words are read much later, where slice4 and slice153 are combined
        // with them.
        this.state.slice99 = this.state.slice26 & ~this.state.slice42;
        this.state.slice73 = this.state.slice42 | this.state.slice26;
        // slice147 = slice55 & slice1 is a shared term. It feeds the slice138 chain (masked by
        // slice63, XOR slice141, cleared where slice47 is set), the slice135 and slice70 updates,
        // and later rebuilds of slice135, slice91 and slice147 itself.
        this.state.slice147 = this.state.slice55 & this.state.slice1;
        this.state.slice138 = this.state.slice147 & this.state.slice63;
        this.state.slice138 = this.state.slice141 ^ this.state.slice138;
        this.state.slice138 = this.state.slice138 & ~this.state.slice47;
        this.state.slice135 = this.state.slice147 ^ this.state.slice135;
        this.state.slice70 = this.state.slice135 ^ this.state.slice70;
        this.state.slice70 = this.state.slice47 | this.state.slice70;
        // slice135 is overwritten once it has fed slice70: slice147 & ~slice39, XOR slice150, OR
        // slice63, XOR slice160. The slice160 read here is slice150 ^ slice39 from the opening
        // block, not the word that was merged into slice148.
        this.state.slice135 = this.state.slice147 & ~this.state.slice39;
        this.state.slice135 = this.state.slice150 ^ this.state.slice135;
        this.state.slice135 = this.state.slice63 | this.state.slice135;
        this.state.slice135 = this.state.slice160 ^ this.state.slice135;
        // The slice135 chain is XORed into slice85, ORed with slice31, XORed with slice72 and
        // merged into slice58. Then slice85 and slice72 are reused for slice42 & ~slice58 and
        // slice26 & ~slice58, both built from the just-updated slice58 and slice26.
        this.state.slice85 = this.state.slice135 ^ this.state.slice85;
        this.state.slice85 = this.state.slice85 | this.state.slice31;
        this.state.slice85 = this.state.slice72 ^ this.state.slice85;
        this.state.slice58 = this.state.slice85 ^ this.state.slice58;
        this.state.slice85 = this.state.slice42 & ~this.state.slice58;
        this.state.slice72 = this.state.slice26 & ~this.state.slice58;
        // slice135 restarts as slice91 ^ (slice39 | slice147) while slice91 still holds its
        // incoming value; the next line overwrites slice91, so these two lines cannot be swapped.
        this.state.slice135 = this.state.slice39 | this.state.slice147;
        this.state.slice135 = this.state.slice91 ^ this.state.slice135;
        // These two lines give slice91 = slice147 ^ (slice147 & ~slice39), which is slice147 &
        // slice39. With slice147 = 1100 and slice39 = 1010, the AND-NOT is 0100 and the XOR leaves
        // 1000.
        this.state.slice91 = this.state.slice147 & ~this.state.slice39;
        this.state.slice91 = this.state.slice147 ^ this.state.slice91;
        // slice150 now holds slice89 ^ (slice91 & ~slice63). It is XORed into the slice138 chain,
        // which is then ORed with slice31 and XORed with the slice120 chain built earlier. That
        // sum is merged into slice60.
        this.state.slice150 = this.state.slice91 & ~this.state.slice63;
        this.state.slice150 = this.state.slice89 ^ this.state.slice150;
        this.state.slice138 = this.state.slice150 ^ this.state.slice138;
        this.state.slice138 = this.state.slice138 | this.state.slice31;
        this.state.slice138 = this.state.slice120 ^ this.state.slice138;
        this.state.slice60 = this.state.slice138 ^ this.state.slice60;
        // From here to the slice159 update, the new slice60 is mixed with slice6, slice38 and
        // slice14 into many intermediate words. slice138 and slice120 start over as slice6 &
        // slice60 and slice60 ^ ((slice6 & ~slice60) & slice14). Their old contents are already
        // inside slice60.
        this.state.slice138 = this.state.slice6 & this.state.slice60;
        this.state.slice120 = this.state.slice6 & ~this.state.slice60;
        this.state.slice120 = this.state.slice120 & this.state.slice14;
        this.state.slice120 = this.state.slice60 ^ this.state.slice120;
        // slice111 gets slice60 merged into it. That value is read only once, as the last XOR of
        // the slice141 chain, before slice111 is rebuilt as slice38 | slice60.
        this.state.slice111 = this.state.slice60 ^ this.state.slice111;
        this.state.slice150 = this.state.slice60 & ~this.state.slice38;
        // slice89 and slice150 get the same word, slice6 & slice60 & ~slice38. slice89 keeps it
        // for a later OR with slice30. slice150 is XORed with slice60, merged into slice161 and
        // then reshaped.
        this.state.slice89 = this.state.slice6 & this.state.slice150;
        this.state.slice150 = this.state.slice6 & this.state.slice150;
        this.state.slice150 = this.state.slice60 ^ this.state.slice150;
        this.state.slice161 = this.state.slice150 ^ this.state.slice161;
        // Clearing the slice14 bits and XORing slice60 back in gives, per bit, slice60 where
        // slice14 is 1, and slice6 & slice60 & ~slice38 where slice14 is 0. The two slice60 terms
        // cancel in those lanes.
        this.state.slice150 = this.state.slice150 & ~this.state.slice14;
        this.state.slice150 = this.state.slice60 ^ this.state.slice150;
        // slice141 = slice38 & ~slice60 seeds two words. slice155 becomes slice141 ^ (slice6 &
        // slice141), which is slice141 & ~slice6, and is then cleared where slice14 is set.
        // slice141 itself becomes slice14 & ~(slice6 & slice141) and takes in the merged slice111.
        this.state.slice141 = this.state.slice38 & ~this.state.slice60;
        this.state.slice155 = this.state.slice6 & this.state.slice141;
        this.state.slice155 = this.state.slice141 ^ this.state.slice155;
        this.state.slice155 = this.state.slice155 & ~this.state.slice14;
        this.state.slice141 = this.state.slice6 & this.state.slice141;
        this.state.slice141 = this.state.slice14 & ~this.state.slice141;
        this.state.slice141 = this.state.slice111 ^ this.state.slice141;
        // slice111 is reassigned several times here: slice38 | slice60 now, slice38 & slice60 a
        // few lines down, and later a version masked by slice30. Each reader depends on which
        // value is current, so moving a read across a reassignment changes the result.
        this.state.slice111 = this.state.slice38 | this.state.slice60;
        this.state.slice106 = this.state.slice6 & ~this.state.slice111;
        this.state.slice138 = this.state.slice111 ^ this.state.slice138;
        this.state.slice138 = this.state.slice14 & ~this.state.slice138;
        // These three steps compute slice111 ^ (slice6 & ~(slice111 & ~slice60)), with slice111 =
        // slice38 | slice60. Per bit the result is slice111 where slice111 is set and slice60 is
        // clear, and slice111 ^ slice6 everywhere else.
        this.state.slice132 = this.state.slice111 & ~this.state.slice60;
        this.state.slice132 = this.state.slice6 & ~this.state.slice132;
        this.state.slice132 = this.state.slice111 ^ this.state.slice132;
        // slice111 now holds slice38 & slice60. slice97 becomes slice14 | (slice111 ^ slice6), and
        // slice108 = slice60 & ~slice111 seeds slice110, slice66 and a new slice108.
        this.state.slice111 = this.state.slice38 & this.state.slice60;
        this.state.slice97 = this.state.slice111 ^ this.state.slice6;
        this.state.slice97 = this.state.slice14 | this.state.slice97;
        this.state.slice108 = this.state.slice60 & ~this.state.slice111;
        // slice110 = slice6 & ~slice108 is first read by slice66 (ANDed with slice14). It is then
        // ORed with slice14 and XORed with slice159. That slice159, and the one used for slice92
        // below, is still the incoming value; slice159 is overwritten only afterwards, with
        // slice38 ^ slice60.
        this.state.slice110 = this.state.slice6 & ~this.state.slice108;
        this.state.slice66 = this.state.slice110 & this.state.slice14;
        this.state.slice110 = this.state.slice14 | this.state.slice110;
        this.state.slice110 = this.state.slice159 ^ this.state.slice110;
        // slice108 becomes slice111 ^ (slice6 & ~slice108) and is XORed into slice97, which
        // already holds slice14 | (slice111 ^ slice6).
        this.state.slice108 = this.state.slice6 & ~this.state.slice108;
        this.state.slice108 = this.state.slice111 ^ this.state.slice108;
        this.state.slice97 = this.state.slice108 ^ this.state.slice97;
        // slice92 becomes slice159 ^ (slice14 & (slice111 ^ slice92)), using its own incoming
        // value. It is read again only when XORed into slice161, after slice161 has been cleared
        // where slice30 is set.
        this.state.slice92 = this.state.slice111 ^ this.state.slice92;
        this.state.slice92 = this.state.slice14 & this.state.slice92;
        this.state.slice92 = this.state.slice159 ^ this.state.slice92;
        // slice159 = slice38 ^ slice60 feeds slice136 = slice111 ^ (slice6 & ~slice159), which is
        // XORed into slice138. slice159 then absorbs slice6 and is added into slice66.
        this.state.slice159 = this.state.slice38 ^ this.state.slice60;
        this.state.slice136 = this.state.slice6 & ~this.state.slice159;
        this.state.slice136 = this.state.slice111 ^ this.state.slice136;
        this.state.slice138 = this.state.slice136 ^ this.state.slice138;
        this.state.slice159 = this.state.slice159 ^ this.state.slice6;
        this.state.slice66 = this.state.slice159 ^ this.state.slice66;
        // The earlier group of inputs comes back. slice91 (slice147 & slice39) is XORed into
        // slice157, which is then ORed with slice47, XORed with slice109, cleared where slice31 is
        // set and XORed with slice145 before going into slice10. slice109 is read here before it
        // is reassigned to slice9 & ~slice1 below.
        this.state.slice157 = this.state.slice91 ^ this.state.slice157;
        this.state.slice157 = this.state.slice47 | this.state.slice157;
        this.state.slice157 = this.state.slice109 ^ this.state.slice157;
        this.state.slice157 = this.state.slice157 & ~this.state.slice31;
        this.state.slice157 = this.state.slice145 ^ this.state.slice157;
        this.state.slice10 = this.state.slice157 ^ this.state.slice10;
        // slice147 changes role: slice55 & ~(slice55 & slice1) is slice55 & ~slice1, then OR
        // slice39 and XOR slice154. It splits into slice154, taken where slice63 is set, and
        // slice147, taken where slice63 is clear. Both reach slice8 through slice64 and slice70.
        this.state.slice147 = this.state.slice55 & ~this.state.slice147;
        this.state.slice147 = this.state.slice39 | this.state.slice147;
        this.state.slice147 = this.state.slice154 ^ this.state.slice147;
        this.state.slice154 = this.state.slice63 & ~this.state.slice147;
        this.state.slice154 = this.state.slice160 ^ this.state.slice154;
        this.state.slice64 = this.state.slice154 ^ this.state.slice64;
        this.state.slice147 = this.state.slice147 & ~this.state.slice63;
        this.state.slice147 = this.state.slice135 ^ this.state.slice147;
        this.state.slice70 = this.state.slice147 ^ this.state.slice70;
        this.state.slice70 = this.state.slice70 & ~this.state.slice31;
        this.state.slice70 = this.state.slice64 ^ this.state.slice70;
        this.state.slice8 = this.state.slice70 ^ this.state.slice8;
        // With slice8 updated, it and slice32 are expanded into basic terms. slice70 and slice145
        // both get slice8 & ~slice32; slice64, slice154 and slice157 all get slice8 & slice32;
        // slice147 and slice135 both get slice64 & ~slice24. Each copy is developed separately
        // below, so they are equal only at this point.
        this.state.slice70 = this.state.slice8 & ~this.state.slice32;
        this.state.slice64 = this.state.slice8 & this.state.slice32;
        this.state.slice147 = this.state.slice64 & ~this.state.slice24;
        this.state.slice135 = this.state.slice64 & ~this.state.slice24;
        this.state.slice154 = this.state.slice8 & this.state.slice32;
        // slice32 ^ (slice8 & ~slice32) equals slice8 | slice32, because the two operands share no
        // set bits: with slice8 = 1100 and slice32 = 1010 the AND-NOT is 0100 and the XOR gives
        // 1110.
        this.state.slice160 = this.state.slice8 & ~this.state.slice32;
        this.state.slice160 = this.state.slice32 ^ this.state.slice160;
        this.state.slice157 = this.state.slice8 & this.state.slice32;
        this.state.slice145 = this.state.slice8 & ~this.state.slice32;
        // slice109 = slice9 & ~slice1 is XORed into slice126. slice126 is then cleared where
        // slice63 is set, XORed with slice121, and carried through slice151 into slice30. The new
        // slice30 drives the block that follows.
        this.state.slice109 = this.state.slice9 & ~this.state.slice1;
        this.state.slice126 = this.state.slice109 ^ this.state.slice126;
        this.state.slice126 = this.state.slice126 & ~this.state.slice63;
        this.state.slice126 = this.state.slice121 ^ this.state.slice126;
        this.state.slice151 = this.state.slice126 ^ this.state.slice151;
        this.state.slice30 = this.state.slice151 ^ this.state.slice30;
        // With slice30 settled, earlier partial words are finished: slice89, slice132 and slice155
        // are each ORed with slice30 and XORed with a partner (slice120, slice108, slice97).
        // slice143 takes slice30 in by XOR.
        this.state.slice89 = this.state.slice30 | this.state.slice89;
        this.state.slice89 = this.state.slice120 ^ this.state.slice89;
        this.state.slice132 = this.state.slice30 | this.state.slice132;
        this.state.slice132 = this.state.slice108 ^ this.state.slice132;
        this.state.slice155 = this.state.slice30 | this.state.slice155;
        this.state.slice155 = this.state.slice97 ^ this.state.slice155;
        this.state.slice143 = this.state.slice30 ^ this.state.slice143;
        // slice97 = slice0 | slice30, so slice108 = slice97 & ~slice30 reduces to slice0 &
        // ~slice30. slice120 is then slice0 ^ (slice54 & ~slice108).
        this.state.slice97 = this.state.slice0 | this.state.slice30;
        this.state.slice108 = this.state.slice97 & ~this.state.slice30;
        this.state.slice120 = this.state.slice54 & ~this.state.slice108;
        this.state.slice120 = this.state.slice0 ^ this.state.slice120;
        // slice151 = slice97 ^ (slice54 & ~slice97) equals slice97 | slice54, because the masked
        // term never shares a set bit with slice97.
        this.state.slice151 = this.state.slice54 & ~this.state.slice97;
        this.state.slice151 = this.state.slice97 ^ this.state.slice151;
        this.state.slice126 = this.state.slice54 & ~this.state.slice97;
        // slice121 = slice0 & slice30. slice91 and slice159 both start from slice54 & slice121:
        // slice91 XORs slice0 into it, slice159 keeps it as is, and slice136 recomputes it and
        // XORs in slice30.
        this.state.slice121 = this.state.slice0 & this.state.slice30;
        this.state.slice91 = this.state.slice54 & this.state.slice121;
        this.state.slice91 = this.state.slice0 ^ this.state.slice91;
        this.state.slice159 = this.state.slice54 & this.state.slice121;
        this.state.slice136 = this.state.slice54 & this.state.slice121;
        this.state.slice136 = this.state.slice30 ^ this.state.slice136;
        // slice81 = slice0 & ~slice30 is the base for several words. slice126 XORs it in and
        // slice77 gets slice81 ^ slice54. slice119, slice87, slice96, slice163 and finally slice81
        // itself all get slice54 & slice81 and differ by what is XORed in later. slice81 is
        // overwritten last, so every earlier reader sees the unmasked value.
        this.state.slice81 = this.state.slice0 & ~this.state.slice30;
        this.state.slice126 = this.state.slice81 ^ this.state.slice126;
        this.state.slice119 = this.state.slice54 & this.state.slice81;
        this.state.slice77 = this.state.slice81 ^ this.state.slice54;
        this.state.slice87 = this.state.slice54 & this.state.slice81;
        this.state.slice87 = this.state.slice30 ^ this.state.slice87;
        this.state.slice96 = this.state.slice54 & this.state.slice81;
        this.state.slice163 = this.state.slice54 & this.state.slice81;
        this.state.slice163 = this.state.slice121 ^ this.state.slice163;
        this.state.slice81 = this.state.slice54 & this.state.slice81;
        // slice111, still slice38 & slice60, is cleared where slice30 is set and XORed with
        // slice106, which holds slice6 & ~(slice38 | slice60) from earlier. slice106 is then
        // reused for slice121 ^ (slice54 & slice30).
        this.state.slice111 = this.state.slice111 & ~this.state.slice30;
        this.state.slice111 = this.state.slice106 ^ this.state.slice111;
        this.state.slice106 = this.state.slice54 & this.state.slice30;
        this.state.slice106 = this.state.slice121 ^ this.state.slice106;
        // slice164 = slice30 & ~slice0 is XORed into slice119, then narrowed to slice54 &
        // slice164. The later XOR with slice0 ^ slice30 finishes it.
        this.state.slice164 = this.state.slice30 & ~this.state.slice0;
        this.state.slice119 = this.state.slice164 ^ this.state.slice119;
        this.state.slice164 = this.state.slice54 & this.state.slice164;
        // The partly built slice138, slice161, slice110 and slice150 are each extended or cleared
        // by slice30 and XORed with a partner. slice141 is overwritten afterwards with slice0 ^
        // (slice54 & slice30), so the slice138 step reads the earlier slice141.
        this.state.slice138 = this.state.slice30 | this.state.slice138;
        this.state.slice138 = this.state.slice141 ^ this.state.slice138;
        this.state.slice141 = this.state.slice54 & this.state.slice30;
        this.state.slice141 = this.state.slice0 ^ this.state.slice141;
        this.state.slice161 = this.state.slice161 & ~this.state.slice30;
        this.state.slice161 = this.state.slice92 ^ this.state.slice161;
        this.state.slice110 = this.state.slice110 & ~this.state.slice30;
        this.state.slice110 = this.state.slice66 ^ this.state.slice110;
        // slice66 = slice0 ^ slice30 is read by slice92, slice164 and slice96. Only then is it
        // replaced with slice0 ^ (slice54 & ~(slice0 ^ slice30)).
        this.state.slice66 = this.state.slice0 ^ this.state.slice30;
        this.state.slice92 = this.state.slice54 & ~this.state.slice66;
        this.state.slice164 = this.state.slice66 ^ this.state.slice164;
        this.state.slice96 = this.state.slice66 ^ this.state.slice96;
        this.state.slice66 = this.state.slice54 & ~this.state.slice66;
        this.state.slice66 = this.state.slice0 ^ this.state.slice66;
        this.state.slice150 = this.state.slice150 & ~this.state.slice30;
        this.state.slice150 = this.state.slice83 ^ this.state.slice150;
        // slice109 is still slice9 & ~slice1 here. It is merged into slice67 and slice122. slice95
        // then becomes slice13 ^ (slice33 & ~(slice122 ^ slice95)) and is merged into slice40.
        this.state.slice67 = this.state.slice109 ^ this.state.slice67;
        this.state.slice122 = this.state.slice67 ^ this.state.slice122;
        this.state.slice95 = this.state.slice122 ^ this.state.slice95;
        this.state.slice95 = this.state.slice33 & ~this.state.slice95;
        this.state.slice95 = this.state.slice13 ^ this.state.slice95;
        this.state.slice40 = this.state.slice95 ^ this.state.slice40;
        // slice95 and slice13 both start as slice24 & ~slice40, and slice122 and slice67 both
        // start as slice40 | slice24. They stay as they are until slice2 is recomputed much
        // further down, where each is developed differently.
        this.state.slice95 = this.state.slice24 & ~this.state.slice40;
        this.state.slice13 = this.state.slice24 & ~this.state.slice40;
        this.state.slice122 = this.state.slice40 | this.state.slice24;
        this.state.slice67 = this.state.slice40 | this.state.slice24;
        // slice1 ^ (slice17 | slice1) equals slice17 & ~slice1: with slice17 = 1010 and slice1 =
        // 1100 the OR is 1110 and the XOR leaves 0010. It is then masked by slice25, XORed with
        // slice156, and passed through slice90 together with slice33 and slice148 into slice12.
        this.state.slice109 = this.state.slice17 | this.state.slice1;
        this.state.slice109 = this.state.slice1 ^ this.state.slice109;
        this.state.slice109 = this.state.slice109 & this.state.slice25;
        this.state.slice109 = this.state.slice156 ^ this.state.slice109;
        this.state.slice90 = this.state.slice109 ^ this.state.slice90;
        this.state.slice90 = this.state.slice33 & ~this.state.slice90;
        this.state.slice90 = this.state.slice148 ^ this.state.slice90;
        this.state.slice12 = this.state.slice90 ^ this.state.slice12;
        // slice104 is cleared where slice2 is set, using the incoming slice2; slice2 gets its new
        // value only near the end of the pass. The chain through slice139, slice80, slice56 and
        // slice124 is merged into slice37.
        this.state.slice104 = this.state.slice104 & ~this.state.slice2;
        this.state.slice104 = this.state.slice139 ^ this.state.slice104;
        this.state.slice80 = this.state.slice104 ^ this.state.slice80;
        this.state.slice80 = this.state.slice56 | this.state.slice80;
        this.state.slice80 = this.state.slice124 ^ this.state.slice80;
        this.state.slice37 = this.state.slice80 ^ this.state.slice37;
        // With slice37 updated, each short chain here has the form partner ^ (slice37 & field) or
        // partner ^ (slice37 & ~field). Per bit, where slice37 is 0 the result is just the
        // partner, and where it is 1 the field or its complement is XORed in. Example: slice68 =
        // 1010, slice37 = 0110, slice18 = 0011 gives slice37 & slice68 = 0010 and slice18 ^ 0010 =
        // 0001.
        this.state.slice68 = this.state.slice37 & this.state.slice68;
        this.state.slice68 = this.state.slice18 ^ this.state.slice68;
        this.state.slice68 = this.state.slice68 | this.state.slice61;
        // slice18 is overwritten here, after the slice68 chain has read it. slice75 is read with
        // its incoming value both here and in the later slice75 chain of the same form.
        this.state.slice18 = this.state.slice37 & this.state.slice75;
        this.state.slice18 = this.state.slice65 ^ this.state.slice18;
        this.state.slice18 = this.state.slice130 | this.state.slice18;
        this.state.slice140 = this.state.slice37 & this.state.slice140;
        this.state.slice140 = this.state.slice94 ^ this.state.slice140;
        this.state.slice78 = this.state.slice37 & ~this.state.slice78;
        this.state.slice78 = this.state.slice128 ^ this.state.slice78;
        this.state.slice74 = this.state.slice37 & this.state.slice74;
        this.state.slice74 = this.state.slice76 ^ this.state.slice74;
        this.state.slice74 = this.state.slice74 | this.state.slice61;
        // slice76 has already been read by the slice74 chain before it becomes slice79 ^ (slice37
        // & ~slice118). slice118 is read with its incoming value here and again in its own later
        // slice37 chain.
        this.state.slice76 = this.state.slice37 & ~this.state.slice118;
        this.state.slice76 = this.state.slice79 ^ this.state.slice76;
        this.state.slice18 = this.state.slice76 ^ this.state.slice18;
        this.state.slice75 = this.state.slice37 & this.state.slice75;
        this.state.slice75 = this.state.slice144 ^ this.state.slice75;
        this.state.slice75 = this.state.slice130 | this.state.slice75;
        this.state.slice125 = this.state.slice37 & this.state.slice125;
        this.state.slice125 = this.state.slice71 ^ this.state.slice125;
        this.state.slice125 = this.state.slice125 & ~this.state.slice61;
        // slice84 becomes slice69 ^ (slice37 & ~slice84), is XORed with the slice68 chain, and
        // goes into slice16. The new slice16, together with slice8, slice32, slice24 and slice0,
        // feeds the long run of combinations that follows.
        this.state.slice84 = this.state.slice37 & ~this.state.slice84;
        this.state.slice84 = this.state.slice69 ^ this.state.slice84;
        this.state.slice68 = this.state.slice84 ^ this.state.slice68;
        this.state.slice16 = this.state.slice68 ^ this.state.slice16;
        // slice68 = slice32 & slice16 is XORed into slice157, which still holds slice8 & slice32,
        // and the result is ORed with slice24.
        this.state.slice68 = this.state.slice32 & this.state.slice16;
        this.state.slice157 = this.state.slice68 ^ this.state.slice157;
        this.state.slice157 = this.state.slice24 | this.state.slice157;
        // slice84 becomes slice68 ^ (slice8 & ~(slice32 & ~slice68)). Since slice32 & ~slice68
        // equals slice32 & ~slice16, the result per bit is 0 where slice32 is set and slice16 is
        // clear, and slice68 ^ slice8 elsewhere.
        this.state.slice84 = this.state.slice32 & ~this.state.slice68;
        this.state.slice84 = this.state.slice8 & ~this.state.slice84;
        this.state.slice84 = this.state.slice68 ^ this.state.slice84;
        // slice69 = slice8 & slice68 and slice71 = slice8 & slice16. slice144 becomes slice160 ^
        // (slice71 & ~slice24), where slice160 is still slice8 | slice32.
        this.state.slice69 = this.state.slice8 & this.state.slice68;
        this.state.slice71 = this.state.slice8 & this.state.slice16;
        this.state.slice144 = this.state.slice71 & ~this.state.slice24;
        this.state.slice144 = this.state.slice160 ^ this.state.slice144;
        this.state.slice71 = this.state.slice24 | this.state.slice71;
        // slice76 = (slice32 & ~slice16) ^ slice8 is added into slice135 (slice64 & ~slice24 from
        // before). slice135 is then cleared wherever slice0 is set.
        this.state.slice76 = this.state.slice32 & ~this.state.slice16;
        this.state.slice76 = this.state.slice76 ^ this.state.slice8;
        this.state.slice135 = this.state.slice76 ^ this.state.slice135;
        this.state.slice135 = this.state.slice135 & ~this.state.slice0;
        // slice79 = slice16 & ~slice32 seeds slice128, slice154 and slice144. slice79 itself is
        // ORed with slice24 only after those reads.
        this.state.slice79 = this.state.slice16 & ~this.state.slice32;
        this.state.slice128 = this.state.slice8 & this.state.slice79;
        this.state.slice128 = this.state.slice68 ^ this.state.slice128;
        this.state.slice128 = this.state.slice24 | this.state.slice128;
        this.state.slice128 = this.state.slice84 ^ this.state.slice128;
        this.state.slice154 = this.state.slice79 ^ this.state.slice154;
        // slice84 and slice154 both build on the new slice154 and on slice70 (slice8 & ~slice32).
        // slice84 clears slice24 bits, XORs slice70, clears slice0 bits and XORs slice144.
        // slice154 takes slice24 & ~slice154, XORs slice70 and ORs slice0. The slice84 steps run
        // first because the slice154 steps overwrite the input they share.
        this.state.slice84 = this.state.slice154 & ~this.state.slice24;
        this.state.slice84 = this.state.slice70 ^ this.state.slice84;
        this.state.slice84 = this.state.slice84 & ~this.state.slice0;
        this.state.slice84 = this.state.slice144 ^ this.state.slice84;
        this.state.slice154 = this.state.slice24 & ~this.state.slice154;
        this.state.slice154 = this.state.slice70 ^ this.state.slice154;
        this.state.slice154 = this.state.slice0 | this.state.slice154;
        this.state.slice144 = this.state.slice79 & ~this.state.slice0;
        this.state.slice79 = this.state.slice79 | this.state.slice24;
        // slice68 is recomputed as slice16 | slice32. slice94 = slice68 ^ slice8 finishes
        // slice157. slice94 is then reused as slice68 & ~slice32, which is slice16 & ~slice32.
        this.state.slice68 = this.state.slice16 | this.state.slice32;
        this.state.slice94 = this.state.slice68 ^ this.state.slice8;
        this.state.slice157 = this.state.slice94 ^ this.state.slice157;
        this.state.slice94 = this.state.slice68 & ~this.state.slice32;
        this.state.slice145 = this.state.slice94 ^ this.state.slice145;
        // slice65 = ((slice145 | slice24) ^ slice64) & ~slice0, where slice64 is still slice8 &
        // slice32. The next two lines reuse the same slice145 | slice24 term to update slice145
        // itself.
        this.state.slice65 = this.state.slice145 | this.state.slice24;
        this.state.slice65 = this.state.slice64 ^ this.state.slice65;
        this.state.slice65 = this.state.slice65 & ~this.state.slice0;
        this.state.slice145 = this.state.slice145 | this.state.slice24;
        this.state.slice145 = this.state.slice76 ^ this.state.slice145;
        this.state.slice154 = this.state.slice145 ^ this.state.slice154;
        // slice68 ^ (slice8 & ~slice68) is slice68 | slice8, i.e. slice8 | slice16 | slice32.
        // slice24 & ~that keeps slice24 only where all three are clear, and XORing slice160
        // finishes the word, which then joins slice144.
        this.state.slice145 = this.state.slice8 & ~this.state.slice68;
        this.state.slice145 = this.state.slice68 ^ this.state.slice145;
        this.state.slice145 = this.state.slice24 & ~this.state.slice145;
        this.state.slice145 = this.state.slice160 ^ this.state.slice145;
        this.state.slice144 = this.state.slice145 ^ this.state.slice144;
        // slice145 = slice16 ^ slice32 feeds four chains: slice160, slice71, slice147 and slice69.
        // slice160 here becomes slice94 ^ (slice8 & slice145).
        this.state.slice145 = this.state.slice16 ^ this.state.slice32;
        this.state.slice160 = this.state.slice8 & this.state.slice145;
        this.state.slice160 = this.state.slice94 ^ this.state.slice160;
        // slice79 absorbs slice160, clears the slice0 bits and XORs slice128. slice71, slice135,
        // slice147 and slice69 then finish their chains, and slice69 is finally XORed into
        // slice65.
        this.state.slice79 = this.state.slice160 ^ this.state.slice79;
        this.state.slice79 = this.state.slice79 & ~this.state.slice0;
        this.state.slice79 = this.state.slice128 ^ this.state.slice79;
        this.state.slice71 = this.state.slice145 ^ this.state.slice71;
        this.state.slice135 = this.state.slice71 ^ this.state.slice135;
        this.state.slice147 = this.state.slice145 ^ this.state.slice147;
        this.state.slice147 = this.state.slice0 | this.state.slice147;
        this.state.slice147 = this.state.slice157 ^ this.state.slice147;
        this.state.slice69 = this.state.slice145 ^ this.state.slice69;
        this.state.slice69 = this.state.slice24 & this.state.slice69;
        this.state.slice69 = this.state.slice70 ^ this.state.slice69;
        this.state.slice65 = this.state.slice69 ^ this.state.slice65;
        // More chains controlled by slice37 (slice115, slice118, slice107) use the same partner ^
        // (slice37 & x) form; slice115 goes into slice75. slice107 is then cleared where slice61
        // is set, XORed with slice78 and merged into slice22.
        this.state.slice115 = this.state.slice37 & this.state.slice115;
        this.state.slice115 = this.state.slice131 ^ this.state.slice115;
        this.state.slice75 = this.state.slice115 ^ this.state.slice75;
        this.state.slice118 = this.state.slice37 & ~this.state.slice118;
        this.state.slice118 = this.state.slice133 ^ this.state.slice118;
        this.state.slice118 = this.state.slice118 | this.state.slice130;
        this.state.slice107 = this.state.slice37 & ~this.state.slice107;
        this.state.slice107 = this.state.slice114 ^ this.state.slice107;
        this.state.slice107 = this.state.slice107 & ~this.state.slice61;
        this.state.slice107 = this.state.slice78 ^ this.state.slice107;
        this.state.slice22 = this.state.slice107 ^ this.state.slice22;
        // slice22 now gates four words in the same style: slice111 = slice110 ^ (slice22 &
        // ~slice111), slice89 = slice150 ^ (slice89 & slice22), and likewise slice132 and
        // slice161. Their results go into slice29, slice33, slice51 and slice55.
        this.state.slice111 = this.state.slice22 & ~this.state.slice111;
        this.state.slice111 = this.state.slice110 ^ this.state.slice111;
        this.state.slice29 = this.state.slice111 ^ this.state.slice29;
        this.state.slice89 = this.state.slice89 & this.state.slice22;
        this.state.slice89 = this.state.slice150 ^ this.state.slice89;
        this.state.slice33 = this.state.slice89 ^ this.state.slice33;
        this.state.slice132 = this.state.slice22 & ~this.state.slice132;
        this.state.slice132 = this.state.slice138 ^ this.state.slice132;
        this.state.slice51 = this.state.slice132 ^ this.state.slice51;
        this.state.slice161 = this.state.slice22 & ~this.state.slice161;
        this.state.slice161 = this.state.slice155 ^ this.state.slice161;
        this.state.slice55 = this.state.slice161 ^ this.state.slice55;
        // slice118 takes in slice142 ^ (slice37 & ~slice117). slice117 is then reused for slice75
        // ^ (slice59 & slice118), which goes into slice62. The new slice62 controls the selections
        // that follow.
        this.state.slice117 = this.state.slice37 & ~this.state.slice117;
        this.state.slice117 = this.state.slice142 ^ this.state.slice117;
        this.state.slice118 = this.state.slice117 ^ this.state.slice118;
        this.state.slice117 = this.state.slice59 & this.state.slice118;
        this.state.slice117 = this.state.slice75 ^ this.state.slice117;
        this.state.slice62 = this.state.slice117 ^ this.state.slice62;
        // Most words from here on take the form partner ^ (x & ~slice62) or partner ^ (slice62 |
        // x), and are then masked by slice38 and sometimes ORed with slice46. Per bit, x &
        // ~slice62 passes x only where slice62 is 0: x = 1100 and slice62 = 1010 give 0100.
        this.state.slice117 = this.state.slice163 & ~this.state.slice62;
        this.state.slice117 = this.state.slice66 ^ this.state.slice117;
        this.state.slice117 = this.state.slice38 & ~this.state.slice117;
        this.state.slice66 = this.state.slice120 & ~this.state.slice62;
        this.state.slice66 = this.state.slice136 ^ this.state.slice66;
        this.state.slice97 = this.state.slice97 & ~this.state.slice62;
        this.state.slice97 = this.state.slice91 ^ this.state.slice97;
        this.state.slice97 = this.state.slice38 & ~this.state.slice97;
        this.state.slice87 = this.state.slice87 & ~this.state.slice62;
        this.state.slice87 = this.state.slice120 ^ this.state.slice87;
        this.state.slice91 = this.state.slice62 & ~this.state.slice119;
        this.state.slice91 = this.state.slice121 ^ this.state.slice91;
        this.state.slice151 = this.state.slice151 & ~this.state.slice62;
        this.state.slice151 = this.state.slice30 ^ this.state.slice151;
        // slice97 is the slice38-masked word XORed with the new slice151 and ORed with slice46. It
        // is then XORed with a newly built slice151 that has taken in slice141, and the result
        // goes into slice11.
        this.state.slice97 = this.state.slice151 ^ this.state.slice97;
        this.state.slice97 = this.state.slice46 | this.state.slice97;
        this.state.slice151 = this.state.slice120 & ~this.state.slice62;
        this.state.slice151 = this.state.slice163 ^ this.state.slice151;
        this.state.slice151 = this.state.slice38 & this.state.slice151;
        this.state.slice141 = this.state.slice62 | this.state.slice141;
        this.state.slice141 = this.state.slice77 ^ this.state.slice141;
        this.state.slice151 = this.state.slice141 ^ this.state.slice151;
        this.state.slice97 = this.state.slice151 ^ this.state.slice97;
        this.state.slice11 = this.state.slice97 ^ this.state.slice11;
        // slice65 = slice154 ^ (slice65 & ~slice62) is merged into slice31. The updated slice31
        // and slice55 are then expanded: slice65 = slice31 | slice55, slice97 and slice77 =
        // slice31 & ~slice55, slice151 = slice55 & slice31, slice141 and slice142 = slice55 &
        // ~slice31, slice136 = slice31 ^ slice55. These wait until slice39 is updated much later.
        this.state.slice65 = this.state.slice65 & ~this.state.slice62;
        this.state.slice65 = this.state.slice154 ^ this.state.slice65;
        this.state.slice31 = this.state.slice65 ^ this.state.slice31;
        this.state.slice65 = this.state.slice31 | this.state.slice55;
        this.state.slice97 = this.state.slice65 & ~this.state.slice55;
        this.state.slice151 = this.state.slice55 & this.state.slice31;
        this.state.slice141 = this.state.slice55 & ~this.state.slice151;
        this.state.slice77 = this.state.slice31 & ~this.state.slice55;
        this.state.slice136 = this.state.slice31 ^ this.state.slice55;
        this.state.slice142 = this.state.slice55 & ~this.state.slice31;
        // slice96 and slice108 continue the slice62 pattern. slice108 ends as slice87 ^ (slice38 &
        // ~(slice126 ^ (slice62 | slice164))).
        this.state.slice96 = this.state.slice96 & ~this.state.slice62;
        this.state.slice96 = this.state.slice108 ^ this.state.slice96;
        this.state.slice108 = this.state.slice62 | this.state.slice164;
        this.state.slice108 = this.state.slice126 ^ this.state.slice108;
        this.state.slice108 = this.state.slice38 & ~this.state.slice108;
        this.state.slice108 = this.state.slice87 ^ this.state.slice108;
        // slice84 is finished as slice130 ^ slice135 ^ (slice62 | slice84). slice135 is rebuilt
        // right after, so this order keeps the older slice135 in slice84.
        this.state.slice84 = this.state.slice62 | this.state.slice84;
        this.state.slice84 = this.state.slice135 ^ this.state.slice84;
        this.state.slice84 = this.state.slice84 ^ this.state.slice130;
        // slice135 becomes slice108 ^ (slice46 | (slice91 ^ (slice38 & (slice163 ^ (slice62 &
        // ~slice0))))) and is merged into slice9.
        this.state.slice135 = this.state.slice62 & ~this.state.slice0;
        this.state.slice135 = this.state.slice163 ^ this.state.slice135;
        this.state.slice135 = this.state.slice38 & this.state.slice135;
        this.state.slice135 = this.state.slice91 ^ this.state.slice135;
        this.state.slice135 = this.state.slice46 | this.state.slice135;
        this.state.slice135 = this.state.slice108 ^ this.state.slice135;
        this.state.slice9 = this.state.slice135 ^ this.state.slice9;
        this.state.slice159 = this.state.slice159 & ~this.state.slice62;
        this.state.slice159 = this.state.slice81 ^ this.state.slice159;
        this.state.slice159 = this.state.slice38 & ~this.state.slice159;
        this.state.slice159 = this.state.slice66 ^ this.state.slice159;
        this.state.slice106 = this.state.slice62 | this.state.slice106;
        this.state.slice106 = this.state.slice119 ^ this.state.slice106;
        this.state.slice117 = this.state.slice106 ^ this.state.slice117;
        // slice79 = slice154 ^ (slice62 & ~slice79) goes into slice27. slice79 is then reused for
        // slice38 & ~(slice143 ^ (slice0 & ~slice62)).
        this.state.slice79 = this.state.slice62 & ~this.state.slice79;
        this.state.slice79 = this.state.slice154 ^ this.state.slice79;
        this.state.slice27 = this.state.slice79 ^ this.state.slice27;
        this.state.slice79 = this.state.slice0 & ~this.state.slice62;
        this.state.slice79 = this.state.slice143 ^ this.state.slice79;
        this.state.slice79 = this.state.slice38 & ~this.state.slice79;
        // slice144 = slice147 ^ (slice144 & ~slice62) goes into slice41. After that, slice144,
        // slice147, slice154, slice119 and slice66 all get slice33 & slice41, and slice143 gets
        // slice33 & ~slice41.
        this.state.slice144 = this.state.slice144 & ~this.state.slice62;
        this.state.slice144 = this.state.slice147 ^ this.state.slice144;
        this.state.slice41 = this.state.slice144 ^ this.state.slice41;
        this.state.slice144 = this.state.slice33 & this.state.slice41;
        this.state.slice147 = this.state.slice33 & this.state.slice41;
        this.state.slice143 = this.state.slice33 & ~this.state.slice41;
        this.state.slice154 = this.state.slice33 & this.state.slice41;
        this.state.slice106 = this.state.slice33 & ~this.state.slice41;
        // slice41 ^ (slice33 & ~slice41) equals slice41 | slice33, because the two operands never
        // share a set bit. slice106 is later cleared where slice3 is set.
        this.state.slice106 = this.state.slice41 ^ this.state.slice106;
        this.state.slice119 = this.state.slice33 & this.state.slice41;
        this.state.slice66 = this.state.slice33 & this.state.slice41;
        // slice120 = slice92 ^ (slice62 | slice120). slice79 absorbs it, clears the slice46 bits
        // and XORs slice159 before going into slice61. slice79 is then reused to hold slice61 ^
        // slice31.
        this.state.slice120 = this.state.slice62 | this.state.slice120;
        this.state.slice120 = this.state.slice92 ^ this.state.slice120;
        this.state.slice79 = this.state.slice120 ^ this.state.slice79;
        this.state.slice79 = this.state.slice79 & ~this.state.slice46;
        this.state.slice79 = this.state.slice159 ^ this.state.slice79;
        this.state.slice61 = this.state.slice79 ^ this.state.slice61;
        this.state.slice79 = this.state.slice61 ^ this.state.slice31;
        // slice121 is built as slice59 ^ slice117 ^ (slice46 | (slice96 ^ (slice38 & ~(slice164 ^
        // (slice62 | slice121))))). It keeps that value untouched until the slice43 block near the
        // end, where it acts as a mask.
        this.state.slice121 = this.state.slice62 | this.state.slice121;
        this.state.slice121 = this.state.slice164 ^ this.state.slice121;
        this.state.slice121 = this.state.slice38 & ~this.state.slice121;
        this.state.slice121 = this.state.slice96 ^ this.state.slice121;
        this.state.slice121 = this.state.slice46 | this.state.slice121;
        this.state.slice121 = this.state.slice117 ^ this.state.slice121;
        this.state.slice121 = this.state.slice121 ^ this.state.slice59;
        // slice118 = slice75 ^ (slice118 | slice59) goes into slice52. The new slice52, together
        // with slice28, slice36, slice44, slice6 and slice60, feeds the block that ends at
        // slice17.
        this.state.slice118 = this.state.slice118 | this.state.slice59;
        this.state.slice118 = this.state.slice75 ^ this.state.slice118;
        this.state.slice52 = this.state.slice118 ^ this.state.slice52;
        // slice118 = slice52 ^ (slice36 & ~(slice28 | slice52)). slice75 = slice52 & ~slice28, and
        // slice117 = slice52 & ~slice75, which is slice52 & slice28.
        this.state.slice118 = this.state.slice28 | this.state.slice52;
        this.state.slice118 = this.state.slice36 & ~this.state.slice118;
        this.state.slice118 = this.state.slice52 ^ this.state.slice118;
        this.state.slice75 = this.state.slice52 & ~this.state.slice28;
        this.state.slice117 = this.state.slice52 & ~this.state.slice75;
        this.state.slice96 = this.state.slice44 | this.state.slice117;
        // slice164 = slice75 ^ (slice36 & slice75) is slice75 & ~slice36. slice75 is XORed into
        // slice152 and slice129. slice152 is then cleared where slice44 is set, XORed with
        // slice123, masked by slice6, combined with slice129, and cleared where slice60 is set.
        this.state.slice164 = this.state.slice36 & this.state.slice75;
        this.state.slice164 = this.state.slice75 ^ this.state.slice164;
        this.state.slice152 = this.state.slice75 ^ this.state.slice152;
        this.state.slice152 = this.state.slice152 & ~this.state.slice44;
        this.state.slice152 = this.state.slice123 ^ this.state.slice152;
        this.state.slice152 = this.state.slice6 & this.state.slice152;
        this.state.slice159 = this.state.slice36 & this.state.slice75;
        this.state.slice129 = this.state.slice75 ^ this.state.slice129;
        this.state.slice152 = this.state.slice129 ^ this.state.slice152;
        this.state.slice152 = this.state.slice152 & ~this.state.slice60;
        // slice129 is overwritten with slice36 & ~slice52 once it has been XORed into slice152.
        // slice102 = slice52 ^ ((slice52 ^ slice102) & ~slice44) is, per bit, slice52 where
        // slice44 is set and the incoming slice102 where it is clear.
        this.state.slice129 = this.state.slice36 & ~this.state.slice52;
        this.state.slice102 = this.state.slice52 ^ this.state.slice102;
        this.state.slice102 = this.state.slice102 & ~this.state.slice44;
        this.state.slice102 = this.state.slice52 ^ this.state.slice102;
        // slice102 is masked by slice6, XORed with slice118 and ORed with slice60. slice118 is
        // then reused for slice60 | (slice112 ^ (slice6 & (slice164 ^ (slice52 & ~slice44)))),
        // using the incoming slice112.
        this.state.slice102 = this.state.slice6 & this.state.slice102;
        this.state.slice102 = this.state.slice118 ^ this.state.slice102;
        this.state.slice102 = this.state.slice60 | this.state.slice102;
        this.state.slice118 = this.state.slice52 & ~this.state.slice44;
        this.state.slice118 = this.state.slice164 ^ this.state.slice118;
        this.state.slice118 = this.state.slice6 & this.state.slice118;
        this.state.slice118 = this.state.slice112 ^ this.state.slice118;
        this.state.slice118 = this.state.slice60 | this.state.slice118;
        // slice112 = slice28 & ~slice52 is read by slice120, slice159 and slice92. Only then is it
        // reassigned to slice6 & ~((slice28 ^ (slice36 & slice112)) & slice44).
        this.state.slice112 = this.state.slice28 & ~this.state.slice52;
        this.state.slice120 = this.state.slice36 & ~this.state.slice112;
        this.state.slice120 = this.state.slice52 ^ this.state.slice120;
        this.state.slice120 = this.state.slice44 | this.state.slice120;
        this.state.slice120 = this.state.slice159 ^ this.state.slice120;
        this.state.slice120 = this.state.slice6 & this.state.slice120;
        this.state.slice159 = this.state.slice36 & ~this.state.slice112;
        this.state.slice159 = this.state.slice159 & ~this.state.slice44;
        this.state.slice92 = this.state.slice112 & ~this.state.slice44;
        this.state.slice112 = this.state.slice36 & this.state.slice112;
        this.state.slice112 = this.state.slice28 ^ this.state.slice112;
        this.state.slice112 = this.state.slice112 & this.state.slice44;
        this.state.slice112 = this.state.slice6 & ~this.state.slice112;
        // slice81 = slice28 & slice52 is first read by the slice135 chain, then extended to slice6
        // & (slice123 ^ ((slice81 ^ slice36) & slice44)). slice123 still holds its incoming value
        // here; it becomes slice28 ^ slice52 only afterwards.
        this.state.slice81 = this.state.slice28 & this.state.slice52;
        this.state.slice135 = this.state.slice36 & this.state.slice81;
        this.state.slice135 = this.state.slice52 ^ this.state.slice135;
        this.state.slice135 = this.state.slice135 & ~this.state.slice44;
        this.state.slice135 = this.state.slice164 ^ this.state.slice135;
        this.state.slice135 = this.state.slice6 & ~this.state.slice135;
        this.state.slice81 = this.state.slice81 ^ this.state.slice36;
        this.state.slice81 = this.state.slice81 & this.state.slice44;
        this.state.slice81 = this.state.slice123 ^ this.state.slice81;
        this.state.slice81 = this.state.slice6 & this.state.slice81;
        // slice123 = slice28 ^ slice52. slice164, slice96 and slice112 build on it. slice96 =
        // slice123 ^ slice36 and slice164 = slice96 ^ slice44 are reused as scratch in the next
        // lines, so each is read in the order written.
        this.state.slice123 = this.state.slice28 ^ this.state.slice52;
        this.state.slice164 = this.state.slice36 & ~this.state.slice123;
        this.state.slice164 = this.state.slice117 ^ this.state.slice164;
        this.state.slice96 = this.state.slice164 ^ this.state.slice96;
        this.state.slice81 = this.state.slice96 ^ this.state.slice81;
        this.state.slice96 = this.state.slice123 ^ this.state.slice36;
        this.state.slice164 = this.state.slice96 ^ this.state.slice44;
        this.state.slice112 = this.state.slice164 ^ this.state.slice112;
        // slice102 ^ slice112 goes into slice3. The new slice3 at once clears bits of slice106
        // (slice41 | slice33) and forms slice102 = slice3 & slice33.
        this.state.slice102 = this.state.slice112 ^ this.state.slice102;
        this.state.slice3 = this.state.slice102 ^ this.state.slice3;
        this.state.slice106 = this.state.slice106 & ~this.state.slice3;
        this.state.slice102 = this.state.slice3 & this.state.slice33;
        // slice129 takes in slice123, then slice159, slice135 and slice118 add up in a chain whose
        // sum goes into slice5. slice5 and slice51 are then expanded: slice118 = slice5 ^ slice51,
        // slice135 = slice5 | slice51, slice159 and slice129 = slice5 & ~slice51, slice112 =
        // slice5 & slice51, slice164 = slice51 & ~slice5.
        this.state.slice129 = this.state.slice123 ^ this.state.slice129;
        this.state.slice159 = this.state.slice129 ^ this.state.slice159;
        this.state.slice135 = this.state.slice159 ^ this.state.slice135;
        this.state.slice118 = this.state.slice135 ^ this.state.slice118;
        this.state.slice5 = this.state.slice118 ^ this.state.slice5;
        this.state.slice118 = this.state.slice5 ^ this.state.slice51;
        this.state.slice135 = this.state.slice5 | this.state.slice51;
        this.state.slice159 = this.state.slice135 & ~this.state.slice51;
        this.state.slice129 = this.state.slice5 & ~this.state.slice51;
        this.state.slice112 = this.state.slice51 & this.state.slice5;
        this.state.slice164 = this.state.slice51 & ~this.state.slice112;
        // slice92 = slice92 ^ slice75 ^ (slice36 & slice123) feeds slice117 = slice92 ^ (slice6 &
        // slice92), which is slice92 & ~slice6. After OR slice60 and XOR slice81 it goes into
        // slice23, and slice23 then clears bits of slice79.
        this.state.slice117 = this.state.slice36 & this.state.slice123;
        this.state.slice117 = this.state.slice75 ^ this.state.slice117;
        this.state.slice92 = this.state.slice117 ^ this.state.slice92;
        this.state.slice117 = this.state.slice6 & this.state.slice92;
        this.state.slice117 = this.state.slice92 ^ this.state.slice117;
        this.state.slice117 = this.state.slice60 | this.state.slice117;
        this.state.slice117 = this.state.slice81 ^ this.state.slice117;
        this.state.slice23 = this.state.slice117 ^ this.state.slice23;
        this.state.slice79 = this.state.slice79 & ~this.state.slice23;
        // slice117 = slice123 ^ (slice36 & ~slice123) is slice123 | slice36. After OR slice44 and
        // XOR slice96 it joins slice120 and slice152, and that sum goes into slice17.
        this.state.slice117 = this.state.slice36 & ~this.state.slice123;
        this.state.slice117 = this.state.slice123 ^ this.state.slice117;
        this.state.slice117 = this.state.slice44 | this.state.slice117;
        this.state.slice117 = this.state.slice96 ^ this.state.slice117;
        this.state.slice120 = this.state.slice117 ^ this.state.slice120;
        this.state.slice152 = this.state.slice120 ^ this.state.slice152;
        this.state.slice17 = this.state.slice152 ^ this.state.slice17;
        // slice127 = slice82 ^ (slice37 & ~slice127) joins slice125 and goes into slice4. The new
        // slice4, together with slice26, slice42, slice58 and slice12, drives the block that ends
        // at slice49.
        this.state.slice127 = this.state.slice37 & ~this.state.slice127;
        this.state.slice127 = this.state.slice82 ^ this.state.slice127;
        this.state.slice125 = this.state.slice127 ^ this.state.slice125;
        this.state.slice4 = this.state.slice125 ^ this.state.slice4;
        // slice149 = slice12 & ~(slice153 ^ (slice4 | slice149)) uses the incoming slice153, which
        // is overwritten next with slice26 & slice4.
        this.state.slice149 = this.state.slice4 | this.state.slice149;
        this.state.slice149 = this.state.slice153 ^ this.state.slice149;
        this.state.slice149 = this.state.slice12 & ~this.state.slice149;
        this.state.slice153 = this.state.slice26 & this.state.slice4;
        // slice125 = slice4 & ~slice153 is slice4 & ~slice26. slice127, slice82, slice152 and
        // slice73 are built from it before slice125 itself is XORed with slice42.
        this.state.slice125 = this.state.slice4 & ~this.state.slice153;
        this.state.slice127 = this.state.slice42 | this.state.slice125;
        this.state.slice127 = this.state.slice153 ^ this.state.slice127;
        this.state.slice82 = this.state.slice58 | this.state.slice127;
        this.state.slice152 = this.state.slice58 | this.state.slice125;
        this.state.slice73 = this.state.slice125 ^ this.state.slice73;
        this.state.slice125 = this.state.slice125 ^ this.state.slice42;
        // slice120 = slice4 ^ (slice42 | slice153) finishes slice99 = slice120 ^ (slice58 |
        // (slice153 ^ slice99)). slice42 | slice153 is then computed again because the earlier
        // copy was consumed.
        this.state.slice120 = this.state.slice42 | this.state.slice153;
        this.state.slice120 = this.state.slice4 ^ this.state.slice120;
        this.state.slice99 = this.state.slice153 ^ this.state.slice99;
        this.state.slice99 = this.state.slice58 | this.state.slice99;
        this.state.slice99 = this.state.slice120 ^ this.state.slice99;
        // slice153 ^ (slice42 | slice153) is slice42 & ~slice153: slice42 = 1100 and slice153 =
        // 1010 give the OR 1110 and the XOR 0100. The result is then ORed with slice58.
        this.state.slice120 = this.state.slice42 | this.state.slice153;
        this.state.slice120 = this.state.slice153 ^ this.state.slice120;
        this.state.slice120 = this.state.slice58 | this.state.slice120;
        this.state.slice117 = this.state.slice42 | this.state.slice153;
        // The incoming slice101, slice158, slice103, slice134, slice98 and slice100 are each
        // combined with slice4 as x & slice4, x & ~slice4 or slice4 | x, plus a partner. Several
        // partners are read before they change: slice116 feeds slice158 before becoming slice26 &
        // ~slice4, and slice137 and slice146 are read before their own reassignments.
        this.state.slice96 = this.state.slice101 & this.state.slice4;
        this.state.slice96 = this.state.slice158 ^ this.state.slice96;
        this.state.slice96 = this.state.slice12 & ~this.state.slice96;
        this.state.slice123 = this.state.slice4 & ~this.state.slice42;
        this.state.slice81 = this.state.slice58 | this.state.slice123;
        this.state.slice81 = this.state.slice125 ^ this.state.slice81;
        this.state.slice101 = this.state.slice101 & ~this.state.slice4;
        this.state.slice101 = this.state.slice137 ^ this.state.slice101;
        this.state.slice149 = this.state.slice101 ^ this.state.slice149;
        this.state.slice158 = this.state.slice4 | this.state.slice158;
        this.state.slice158 = this.state.slice116 ^ this.state.slice158;
        this.state.slice116 = this.state.slice26 & ~this.state.slice4;
        this.state.slice103 = this.state.slice4 | this.state.slice103;
        this.state.slice103 = this.state.slice146 ^ this.state.slice103;
        this.state.slice96 = this.state.slice103 ^ this.state.slice96;
        this.state.slice134 = this.state.slice134 & this.state.slice4;
        this.state.slice134 = this.state.slice137 ^ this.state.slice134;
        // slice137 = slice26 ^ slice4 drives slice117, slice103 and slice101. slice101 = slice116
        // ^ (slice42 | slice137) goes into slice72, and slice101 then restarts as slice26 ^
        // (slice137 & ~slice42).
        this.state.slice137 = this.state.slice26 ^ this.state.slice4;
        this.state.slice117 = this.state.slice137 ^ this.state.slice117;
        this.state.slice117 = this.state.slice117 & ~this.state.slice58;
        this.state.slice103 = this.state.slice137 & ~this.state.slice42;
        this.state.slice101 = this.state.slice42 | this.state.slice137;
        this.state.slice101 = this.state.slice116 ^ this.state.slice101;
        this.state.slice72 = this.state.slice101 ^ this.state.slice72;
        this.state.slice101 = this.state.slice137 & ~this.state.slice42;
        this.state.slice101 = this.state.slice26 ^ this.state.slice101;
        // slice98 = slice158 ^ (slice12 & (slice146 ^ (slice98 & ~slice4))). slice58 then splits
        // it: slice149 ^ (slice58 & ~slice98) goes into slice63, and slice149 ^ (slice98 &
        // ~slice58) goes into slice53.
        this.state.slice98 = this.state.slice98 & ~this.state.slice4;
        this.state.slice98 = this.state.slice146 ^ this.state.slice98;
        this.state.slice98 = this.state.slice12 & this.state.slice98;
        this.state.slice98 = this.state.slice158 ^ this.state.slice98;
        this.state.slice158 = this.state.slice58 & ~this.state.slice98;
        this.state.slice158 = this.state.slice149 ^ this.state.slice158;
        this.state.slice63 = this.state.slice158 ^ this.state.slice63;
        this.state.slice98 = this.state.slice98 & ~this.state.slice58;
        this.state.slice98 = this.state.slice149 ^ this.state.slice98;
        this.state.slice53 = this.state.slice98 ^ this.state.slice53;
        // slice98, slice149 and slice158 all start as slice53 | slice29. slice158 then becomes
        // slice29 ^ (slice53 | slice29), which is slice53 & ~slice29, and slice146 = slice29 ^
        // slice53.
        this.state.slice98 = this.state.slice53 | this.state.slice29;
        this.state.slice149 = this.state.slice53 | this.state.slice29;
        this.state.slice158 = this.state.slice53 | this.state.slice29;
        this.state.slice158 = this.state.slice29 ^ this.state.slice158;
        this.state.slice146 = this.state.slice29 ^ this.state.slice53;
        // slice100 = slice134 ^ (slice12 & (slice162 ^ (slice100 & ~slice4))) feeds slice134 =
        // slice96 ^ (slice58 | slice100), which goes into slice35. slice100 is kept so that its
        // slice58-masked form can go into slice49.
        this.state.slice100 = this.state.slice100 & ~this.state.slice4;
        this.state.slice100 = this.state.slice162 ^ this.state.slice100;
        this.state.slice100 = this.state.slice12 & this.state.slice100;
        this.state.slice100 = this.state.slice134 ^ this.state.slice100;
        this.state.slice134 = this.state.slice58 | this.state.slice100;
        this.state.slice134 = this.state.slice96 ^ this.state.slice134;
        this.state.slice35 = this.state.slice134 ^ this.state.slice35;
        // slice35 and slice3 are expanded: slice134 = slice3 & ~slice35, slice162 = slice3 &
        // ~slice134 (which is slice3 & slice35), slice116 = slice35 & slice3, slice125 = slice35 &
        // ~slice3, slice92 = slice3 | slice125 (which is slice3 | slice35), slice91 = slice35 ^
        // slice3 and slice163 = slice35 | slice3. Several of them are then masked by slice11.
        this.state.slice134 = this.state.slice3 & ~this.state.slice35;
        this.state.slice162 = this.state.slice3 & ~this.state.slice134;
        this.state.slice116 = this.state.slice35 & this.state.slice3;
        this.state.slice125 = this.state.slice35 & ~this.state.slice3;
        this.state.slice92 = this.state.slice3 | this.state.slice125;
        this.state.slice75 = this.state.slice125 & this.state.slice11;
        this.state.slice108 = this.state.slice125 & this.state.slice11;
        this.state.slice91 = this.state.slice35 ^ this.state.slice3;
        this.state.slice163 = this.state.slice35 | this.state.slice3;
        this.state.slice87 = this.state.slice11 & ~this.state.slice163;
        this.state.slice126 = this.state.slice11 & ~this.state.slice163;
        this.state.slice161 = this.state.slice163 & this.state.slice11;
        this.state.slice100 = this.state.slice100 & this.state.slice58;
        this.state.slice100 = this.state.slice96 ^ this.state.slice100;
        this.state.slice49 = this.state.slice100 ^ this.state.slice49;
        // slice100 is reused several times in a row, each time from slice4 with slice26, slice42,
        // slice137 or slice153. Each value is consumed by slice120, slice96, slice155, slice117 or
        // slice82 before the next reassignment, so these lines cannot be reordered.
        this.state.slice100 = this.state.slice4 & ~this.state.slice42;
        this.state.slice100 = this.state.slice137 ^ this.state.slice100;
        this.state.slice120 = this.state.slice100 ^ this.state.slice120;
        this.state.slice100 = this.state.slice4 & ~this.state.slice26;
        this.state.slice96 = this.state.slice100 & ~this.state.slice42;
        this.state.slice96 = this.state.slice153 ^ this.state.slice96;
        this.state.slice155 = this.state.slice100 & ~this.state.slice42;
        // slice100 ^ (slice100 & ~slice42) is slice100 & slice42, so slice155 is slice4 & ~slice26
        // & slice42 before it is XORed into slice117.
        this.state.slice155 = this.state.slice100 ^ this.state.slice155;
        this.state.slice117 = this.state.slice155 ^ this.state.slice117;
        this.state.slice100 = this.state.slice100 & ~this.state.slice42;
        this.state.slice100 = this.state.slice137 ^ this.state.slice100;
        this.state.slice82 = this.state.slice100 ^ this.state.slice82;
        this.state.slice100 = this.state.slice4 & ~this.state.slice42;
        this.state.slice100 = this.state.slice153 ^ this.state.slice100;
        this.state.slice100 = this.state.slice100 & ~this.state.slice58;
        // slice153 = slice4 | slice26 finishes slice100 and seeds slice137 and slice123. slice137
        // = slice153 ^ (slice153 & ~slice42) is slice153 & slice42, and slice123 = slice153 ^
        // (slice42 | slice153) is slice42 & ~slice153.
        this.state.slice153 = this.state.slice4 | this.state.slice26;
        this.state.slice100 = this.state.slice153 ^ this.state.slice100;
        this.state.slice137 = this.state.slice153 & ~this.state.slice42;
        this.state.slice137 = this.state.slice153 ^ this.state.slice137;
        this.state.slice137 = this.state.slice58 & this.state.slice137;
        this.state.slice137 = this.state.slice123 ^ this.state.slice137;
        this.state.slice123 = this.state.slice42 | this.state.slice153;
        this.state.slice123 = this.state.slice153 ^ this.state.slice123;
        // slice155, slice152, slice127 and slice132 are finished from slice123 and slice58.
        // slice85 takes in slice132 = slice153 & ~slice4 (which is slice26 & ~slice4) before
        // slice132 is extended.
        this.state.slice155 = this.state.slice58 | this.state.slice123;
        this.state.slice155 = this.state.slice127 ^ this.state.slice155;
        this.state.slice152 = this.state.slice123 ^ this.state.slice152;
        this.state.slice127 = this.state.slice123 & this.state.slice58;
        this.state.slice132 = this.state.slice153 & ~this.state.slice4;
        this.state.slice85 = this.state.slice132 ^ this.state.slice85;
        this.state.slice127 = this.state.slice132 ^ this.state.slice127;
        this.state.slice132 = this.state.slice58 | this.state.slice132;
        this.state.slice132 = this.state.slice123 ^ this.state.slice132;
        // slice103 = slice73 ^ (slice58 | (slice153 ^ slice103)), where slice73 holds (slice4 &
        // ~slice26) ^ (slice42 | slice26) from earlier.
        this.state.slice103 = this.state.slice153 ^ this.state.slice103;
        this.state.slice103 = this.state.slice58 | this.state.slice103;
        this.state.slice103 = this.state.slice73 ^ this.state.slice103;
        // slice93 = slice88 ^ (slice37 & ~slice93) joins slice74 and goes into slice2. slice2 was
        // last read when it cleared bits of slice104. Its new value, with slice40, slice24,
        // slice32 and slice10, feeds the block that follows.
        this.state.slice93 = this.state.slice37 & ~this.state.slice93;
        this.state.slice93 = this.state.slice88 ^ this.state.slice93;
        this.state.slice74 = this.state.slice93 ^ this.state.slice74;
        this.state.slice2 = this.state.slice74 ^ this.state.slice2;
        // slice2 ^ (slice26 & ~slice2) is slice2 | slice26. slice74 keeps that word until the
        // slice113 chain reads it.
        this.state.slice74 = this.state.slice26 & ~this.state.slice2;
        this.state.slice74 = this.state.slice2 ^ this.state.slice74;
        this.state.slice93 = this.state.slice2 & ~this.state.slice40;
        this.state.slice88 = this.state.slice2 ^ this.state.slice40;
        // slice73 = slice2 & ~slice24 is read by slice153 and slice122 before it becomes slice2 &
        // ~slice10.
        this.state.slice73 = this.state.slice2 & ~this.state.slice24;
        this.state.slice153 = this.state.slice73 & ~this.state.slice40;
        this.state.slice122 = this.state.slice73 ^ this.state.slice122;
        this.state.slice122 = this.state.slice32 & ~this.state.slice122;
        this.state.slice73 = this.state.slice2 & ~this.state.slice10;
        this.state.slice123 = this.state.slice40 | this.state.slice2;
        // slice138 = slice24 & slice2 seeds slice89, slice153, slice123 and slice150. slice123
        // becomes (slice40 | slice2) ^ slice138 ^ slice32, and slice150 = slice2 & ~slice138,
        // which is slice2 & ~slice24.
        this.state.slice138 = this.state.slice24 & this.state.slice2;
        this.state.slice89 = this.state.slice138 & ~this.state.slice40;
        this.state.slice153 = this.state.slice138 ^ this.state.slice153;
        this.state.slice153 = this.state.slice32 | this.state.slice153;
        this.state.slice123 = this.state.slice138 ^ this.state.slice123;
        this.state.slice123 = this.state.slice123 ^ this.state.slice32;
        this.state.slice150 = this.state.slice2 & ~this.state.slice138;
        // slice111 = slice40 | slice150 gives slice110 (its slice32 bits cleared) and then
        // slice111 | slice32.
        this.state.slice111 = this.state.slice40 | this.state.slice150;
        this.state.slice110 = this.state.slice111 & ~this.state.slice32;
        this.state.slice111 = this.state.slice111 | this.state.slice32;
        this.state.slice93 = this.state.slice150 ^ this.state.slice93;
        this.state.slice107 = this.state.slice138 & ~this.state.slice32;
        this.state.slice78 = this.state.slice2 & ~this.state.slice32;
        // slice114 = slice24 & ~slice2 seeds slice115, slice131 and slice95 before it is replaced
        // by slice24 | slice2.
        this.state.slice114 = this.state.slice24 & ~this.state.slice2;
        this.state.slice115 = this.state.slice114 & ~this.state.slice40;
        this.state.slice131 = this.state.slice114 & ~this.state.slice40;
        // slice2 ^ (slice114 & ~slice40) equals slice2 | (slice24 & ~slice40), because the masked
        // term never overlaps slice2. It is then masked by slice32 and XORed with slice150.
        this.state.slice131 = this.state.slice2 ^ this.state.slice131;
        this.state.slice131 = this.state.slice32 & this.state.slice131;
        this.state.slice131 = this.state.slice150 ^ this.state.slice131;
        this.state.slice95 = this.state.slice114 ^ this.state.slice95;
        this.state.slice95 = this.state.slice95 & ~this.state.slice32;
        // slice114 = slice24 | slice2 then updates slice115, slice78, slice122, slice107 and
        // itself. Each reassignment of slice115 and slice114 reads the one before it, so their
        // order has to be kept.
        this.state.slice114 = this.state.slice24 | this.state.slice2;
        this.state.slice115 = this.state.slice114 ^ this.state.slice115;
        this.state.slice78 = this.state.slice115 ^ this.state.slice78;
        this.state.slice115 = this.state.slice40 | this.state.slice114;
        this.state.slice115 = this.state.slice138 ^ this.state.slice115;
        this.state.slice115 = this.state.slice115 | this.state.slice32;
        this.state.slice115 = this.state.slice114 ^ this.state.slice115;
        this.state.slice114 = this.state.slice40 | this.state.slice114;
        this.state.slice122 = this.state.slice114 ^ this.state.slice122;
        this.state.slice107 = this.state.slice114 ^ this.state.slice107;
        this.state.slice114 = this.state.slice114 | this.state.slice32;
        // slice138 = slice2 & ~slice40, and slice88 is replaced by slice24 ^ slice2 after its
        // slice2 ^ slice40 value has fed slice69. Together they feed slice70, slice145, slice13,
        // slice67, slice95, slice89 and slice153.
        this.state.slice138 = this.state.slice2 & ~this.state.slice40;
        this.state.slice69 = this.state.slice138 & ~this.state.slice32;
        this.state.slice69 = this.state.slice88 ^ this.state.slice69;
        this.state.slice88 = this.state.slice24 ^ this.state.slice2;
        this.state.slice70 = this.state.slice40 | this.state.slice88;
        this.state.slice70 = this.state.slice70 | this.state.slice32;
        this.state.slice145 = this.state.slice40 | this.state.slice88;
        // slice2 ^ (slice40 | slice88) per bit: where slice40 is set the result is ~slice2; where
        // it is clear it is slice2 ^ slice24 ^ slice2, which is slice24.
        this.state.slice145 = this.state.slice2 ^ this.state.slice145;
        this.state.slice70 = this.state.slice145 ^ this.state.slice70;
        this.state.slice13 = this.state.slice88 ^ this.state.slice13;
        this.state.slice114 = this.state.slice13 ^ this.state.slice114;
        this.state.slice13 = this.state.slice88 & ~this.state.slice40;
        this.state.slice13 = this.state.slice32 & this.state.slice13;
        this.state.slice13 = this.state.slice138 ^ this.state.slice13;
        this.state.slice67 = this.state.slice88 ^ this.state.slice67;
        this.state.slice95 = this.state.slice67 ^ this.state.slice95;
        this.state.slice89 = this.state.slice88 ^ this.state.slice89;
        this.state.slice153 = this.state.slice89 ^ this.state.slice153;
        // slice88 ^ slice40 is slice24 ^ slice2 ^ slice40; it finishes slice110.
        this.state.slice88 = this.state.slice88 ^ this.state.slice40;
        this.state.slice110 = this.state.slice88 ^ this.state.slice110;
        // slice113 = slice133 ^ (slice113 & ~slice37) uses ~slice37 as the mask. It then gates
        // slice130 = slice140 ^ (slice113 & ~slice130), and slice59 & slice130 joins slice18
        // before going into slice34.
        this.state.slice113 = this.state.slice113 & ~this.state.slice37;
        this.state.slice113 = this.state.slice133 ^ this.state.slice113;
        this.state.slice130 = this.state.slice113 & ~this.state.slice130;
        this.state.slice130 = this.state.slice140 ^ this.state.slice130;
        this.state.slice140 = this.state.slice59 & this.state.slice130;
        this.state.slice140 = this.state.slice18 ^ this.state.slice140;
        this.state.slice34 = this.state.slice140 ^ this.state.slice34;
        // The new slice34 first finishes slice103 and slice132. slice132 ends as slice50 &
        // ~(slice127 ^ (slice132 & ~slice34)).
        this.state.slice103 = this.state.slice34 | this.state.slice103;
        this.state.slice103 = this.state.slice85 ^ this.state.slice103;
        this.state.slice132 = this.state.slice132 & ~this.state.slice34;
        this.state.slice132 = this.state.slice127 ^ this.state.slice132;
        this.state.slice132 = this.state.slice50 & ~this.state.slice132;
        // slice127 = slice26 & slice34 and slice140 = slice34 | slice2 are read by slice85,
        // slice113 and slice133 before they are reassigned. slice133 = slice140 & ~slice2 is
        // slice34 & ~slice2.
        this.state.slice127 = this.state.slice26 & this.state.slice34;
        this.state.slice85 = this.state.slice127 & ~this.state.slice10;
        this.state.slice140 = this.state.slice34 | this.state.slice2;
        this.state.slice113 = this.state.slice140 | this.state.slice10;
        this.state.slice133 = this.state.slice140 & ~this.state.slice2;
        // slice88, slice89 and slice133 all get slice26 & ~slice133, which is slice26 & ~(slice34
        // & ~slice2). Java evaluates the right side before storing, so the third copy still reads
        // the old slice133.
        this.state.slice88 = this.state.slice26 & ~this.state.slice133;
        this.state.slice89 = this.state.slice26 & ~this.state.slice133;
        this.state.slice133 = this.state.slice26 & ~this.state.slice133;
        // slice133 becomes (slice2 ^ that word) with the slice10 bits cleared, and slice67 =
        // slice10 | (slice26 & ~slice140).
        this.state.slice133 = this.state.slice2 ^ this.state.slice133;
        this.state.slice133 = this.state.slice133 & ~this.state.slice10;
        this.state.slice67 = this.state.slice26 & ~this.state.slice140;
        this.state.slice67 = this.state.slice10 | this.state.slice67;
        // slice138 = slice2 & slice34. slice157 = slice2 & ~slice138, which is slice2 & ~slice34,
        // and slice71 = slice138 ^ (slice26 & slice138), which is slice138 & ~slice26.
        this.state.slice138 = this.state.slice2 & this.state.slice34;
        this.state.slice89 = this.state.slice138 ^ this.state.slice89;
        this.state.slice145 = this.state.slice89 & ~this.state.slice10;
        this.state.slice157 = this.state.slice2 & ~this.state.slice138;
        this.state.slice71 = this.state.slice26 & this.state.slice138;
        this.state.slice71 = this.state.slice138 ^ this.state.slice71;
        this.state.slice113 = this.state.slice71 ^ this.state.slice113;
        // slice152 = slice103 ^ (slice50 & ~(slice81 ^ (slice152 & ~slice34))) goes into slice47,
        // and slice152 is reused at once as slice47 & slice65.
        this.state.slice152 = this.state.slice152 & ~this.state.slice34;
        this.state.slice152 = this.state.slice81 ^ this.state.slice152;
        this.state.slice152 = this.state.slice50 & ~this.state.slice152;
        this.state.slice152 = this.state.slice103 ^ this.state.slice152;
        this.state.slice47 = this.state.slice152 ^ this.state.slice47;
        this.state.slice152 = this.state.slice47 & this.state.slice65;
        // slice101 = slice50 & ~(slice137 ^ (slice101 & ~slice34)) reads slice137 before it
        // becomes slice34 & ~slice2.
        this.state.slice101 = this.state.slice101 & ~this.state.slice34;
        this.state.slice101 = this.state.slice137 ^ this.state.slice101;
        this.state.slice101 = this.state.slice50 & ~this.state.slice101;
        this.state.slice137 = this.state.slice34 & ~this.state.slice2;
        // slice103 = slice138 ^ (slice26 & slice137) is XORed into slice85. slice85 is then masked
        // by slice86, XORed with slice113 and cleared where slice105 is set. After that, slice103
        // is narrowed to slice86 & slice103.
        this.state.slice103 = this.state.slice26 & this.state.slice137;
        this.state.slice103 = this.state.slice138 ^ this.state.slice103;
        this.state.slice85 = this.state.slice103 ^ this.state.slice85;
        this.state.slice85 = this.state.slice86 & this.state.slice85;
        this.state.slice85 = this.state.slice113 ^ this.state.slice85;
        this.state.slice85 = this.state.slice85 & ~this.state.slice105;
        this.state.slice103 = this.state.slice86 & this.state.slice103;
        // slice113 = slice86 & ~(slice74 ^ (slice10 | (slice140 ^ (slice26 & slice137)))). slice74
        // here is still slice2 | slice26 from the start of the slice2 block.
        this.state.slice113 = this.state.slice26 & this.state.slice137;
        this.state.slice113 = this.state.slice140 ^ this.state.slice113;
        this.state.slice113 = this.state.slice113 | this.state.slice10;
        this.state.slice113 = this.state.slice74 ^ this.state.slice113;
        this.state.slice113 = this.state.slice86 & ~this.state.slice113;
        // slice96 = slice120 ^ (slice34 | slice96) joins slice101 and goes into slice21. slice101
        // is then reused for slice5 ^ slice21, and slice96 and slice101 both become slice29 &
        // ~(slice5 ^ slice21).
        this.state.slice96 = this.state.slice34 | this.state.slice96;
        this.state.slice96 = this.state.slice120 ^ this.state.slice96;
        this.state.slice101 = this.state.slice96 ^ this.state.slice101;
        this.state.slice21 = this.state.slice101 ^ this.state.slice21;
        this.state.slice101 = this.state.slice5 ^ this.state.slice21;
        this.state.slice96 = this.state.slice29 & ~this.state.slice101;
        this.state.slice101 = this.state.slice29 & ~this.state.slice101;
        // slice5 ^ (slice21 & ~slice5) is slice5 | slice21, because the two operands share no set
        // bits.
        this.state.slice120 = this.state.slice21 & ~this.state.slice5;
        this.state.slice120 = this.state.slice5 ^ this.state.slice120;
        // slice74 is built twice from slice26 & ~slice34. The first time it takes in slice138 and
        // extends slice145. The second time it takes in slice2, has its slice10 bits cleared,
        // takes in slice89 and is masked by slice86.
        this.state.slice74 = this.state.slice26 & ~this.state.slice34;
        this.state.slice74 = this.state.slice138 ^ this.state.slice74;
        this.state.slice145 = this.state.slice74 ^ this.state.slice145;
        this.state.slice145 = this.state.slice86 & ~this.state.slice145;
        this.state.slice74 = this.state.slice26 & ~this.state.slice34;
        this.state.slice74 = this.state.slice2 ^ this.state.slice74;
        this.state.slice74 = this.state.slice74 & ~this.state.slice10;
        this.state.slice74 = this.state.slice89 ^ this.state.slice74;
        this.state.slice74 = this.state.slice86 & this.state.slice74;
        // slice89 = slice2 & ~slice34 feeds slice138 and slice140. slice140 = slice89 ^ slice26 is
        // read by slice81, slice127 and slice73 before slice89 is narrowed to slice26 & slice89
        // and then replaced by slice34 ^ slice2.
        this.state.slice89 = this.state.slice2 & ~this.state.slice34;
        this.state.slice138 = this.state.slice26 & this.state.slice89;
        this.state.slice138 = this.state.slice34 ^ this.state.slice138;
        this.state.slice138 = this.state.slice138 | this.state.slice10;
        this.state.slice140 = this.state.slice89 ^ this.state.slice26;
        this.state.slice81 = this.state.slice10 & this.state.slice140;
        this.state.slice81 = this.state.slice127 ^ this.state.slice81;
        this.state.slice81 = this.state.slice86 & this.state.slice81;
        this.state.slice127 = this.state.slice140 & ~this.state.slice10;
        this.state.slice73 = this.state.slice140 ^ this.state.slice73;
        this.state.slice74 = this.state.slice73 ^ this.state.slice74;
        this.state.slice74 = this.state.slice74 & ~this.state.slice105;
        this.state.slice89 = this.state.slice26 & this.state.slice89;
        this.state.slice138 = this.state.slice89 ^ this.state.slice138;
        this.state.slice138 = this.state.slice86 & this.state.slice138;
        // slice89 = slice34 ^ slice2 forms slice73 and then slice127 = slice89 ^ slice10. slice127
        // combines with slice145 and slice74, and the sum goes into slice39.
        this.state.slice89 = this.state.slice34 ^ this.state.slice2;
        this.state.slice73 = this.state.slice26 & ~this.state.slice89;
        this.state.slice73 = this.state.slice137 ^ this.state.slice73;
        this.state.slice73 = this.state.slice10 & this.state.slice73;
        this.state.slice73 = this.state.slice71 ^ this.state.slice73;
        this.state.slice73 = this.state.slice86 & ~this.state.slice73;
        this.state.slice127 = this.state.slice89 ^ this.state.slice127;
        this.state.slice81 = this.state.slice127 ^ this.state.slice81;
        this.state.slice81 = this.state.slice81 | this.state.slice105;
        this.state.slice127 = this.state.slice89 ^ this.state.slice10;
        this.state.slice145 = this.state.slice127 ^ this.state.slice145;
        this.state.slice74 = this.state.slice145 ^ this.state.slice74;
        this.state.slice39 = this.state.slice74 ^ this.state.slice39;
        // slice39 and slice31 now act as selectors together with slice47, slice63, slice61 and
        // slice23. The words from the slice31/slice55 expansion (slice65, slice97, slice151,
        // slice141, slice77, slice136, slice142) are read here for the first time since they were
        // formed.
        this.state.slice74 = this.state.slice39 | this.state.slice31;
        this.state.slice74 = this.state.slice74 & ~this.state.slice47;
        this.state.slice145 = this.state.slice31 & ~this.state.slice39;
        this.state.slice152 = this.state.slice145 ^ this.state.slice152;
        this.state.slice152 = this.state.slice63 & ~this.state.slice152;
        // slice127 and slice145 both get (slice65 ^ (slice39 | slice31)) & slice47. slice127 is
        // later extended through slice64 and slice124, and slice145 through slice68 and slice74.
        this.state.slice145 = this.state.slice39 | this.state.slice31;
        this.state.slice145 = this.state.slice65 ^ this.state.slice145;
        this.state.slice127 = this.state.slice145 & this.state.slice47;
        this.state.slice145 = this.state.slice145 & this.state.slice47;
        this.state.slice71 = this.state.slice39 | this.state.slice31;
        this.state.slice71 = this.state.slice151 ^ this.state.slice71;
        this.state.slice137 = this.state.slice47 & ~this.state.slice71;
        this.state.slice136 = this.state.slice39 | this.state.slice136;
        this.state.slice136 = this.state.slice31 ^ this.state.slice136;
        // slice61 ^ (slice61 & ~slice39) is slice61 & slice39: slice61 = 1100 and slice39 = 1010
        // give 0100, then 1000. slice160 and slice94 take it with the slice31 or slice23 bits
        // cleared.
        this.state.slice128 = this.state.slice61 & ~this.state.slice39;
        this.state.slice128 = this.state.slice61 ^ this.state.slice128;
        this.state.slice160 = this.state.slice128 & ~this.state.slice31;
        this.state.slice94 = this.state.slice128 & ~this.state.slice23;
        this.state.slice68 = this.state.slice65 & ~this.state.slice39;
        this.state.slice68 = this.state.slice97 ^ this.state.slice68;
        this.state.slice145 = this.state.slice68 ^ this.state.slice145;
        this.state.slice145 = this.state.slice63 & ~this.state.slice145;
        // slice61 ^ (slice39 | slice61) is slice39 & ~slice61. slice76 and slice68 both get that
        // word masked by slice31.
        this.state.slice68 = this.state.slice39 | this.state.slice61;
        this.state.slice68 = this.state.slice61 ^ this.state.slice68;
        this.state.slice76 = this.state.slice68 & this.state.slice31;
        this.state.slice68 = this.state.slice68 & this.state.slice31;
        // slice64 = slice39 | slice141 feeds slice80 and slice127 before slice141 itself becomes
        // slice65 ^ (slice39 | slice141).
        this.state.slice64 = this.state.slice39 | this.state.slice141;
        this.state.slice80 = this.state.slice47 | this.state.slice64;
        this.state.slice80 = this.state.slice71 ^ this.state.slice80;
        this.state.slice152 = this.state.slice80 ^ this.state.slice152;
        this.state.slice127 = this.state.slice64 ^ this.state.slice127;
        this.state.slice127 = this.state.slice63 & ~this.state.slice127;
        this.state.slice141 = this.state.slice39 | this.state.slice141;
        this.state.slice141 = this.state.slice65 ^ this.state.slice141;
        this.state.slice137 = this.state.slice141 ^ this.state.slice137;
        // slice64 = slice63 & (slice141 ^ ((slice142 ^ (slice31 & ~slice39)) & ~slice47)). It is
        // later XORed with slice56.
        this.state.slice64 = this.state.slice31 & ~this.state.slice39;
        this.state.slice64 = this.state.slice142 ^ this.state.slice64;
        this.state.slice64 = this.state.slice64 & ~this.state.slice47;
        this.state.slice64 = this.state.slice141 ^ this.state.slice64;
        this.state.slice64 = this.state.slice63 & this.state.slice64;
        // slice80 = slice55 ^ (slice77 & ~slice39) joins slice74 and goes into slice145. slice74
        // is then reset to slice77 & ~slice39.
        this.state.slice80 = this.state.slice77 & ~this.state.slice39;
        this.state.slice80 = this.state.slice55 ^ this.state.slice80;
        this.state.slice74 = this.state.slice80 ^ this.state.slice74;
        this.state.slice145 = this.state.slice74 ^ this.state.slice145;
        this.state.slice74 = this.state.slice77 & ~this.state.slice39;
        this.state.slice71 = this.state.slice39 | this.state.slice61;
        this.state.slice71 = this.state.slice31 & ~this.state.slice71;
        this.state.slice71 = this.state.slice23 | this.state.slice71;
        // slice56 = slice124 ^ (slice47 & ~(slice151 ^ (slice39 | slice97))) finishes slice64.
        // slice56 is then reset to slice97 ^ (slice39 | slice97), which is slice39 & ~slice97.
        this.state.slice124 = this.state.slice39 | this.state.slice65;
        this.state.slice56 = this.state.slice39 | this.state.slice97;
        this.state.slice56 = this.state.slice151 ^ this.state.slice56;
        this.state.slice56 = this.state.slice47 & ~this.state.slice56;
        this.state.slice56 = this.state.slice124 ^ this.state.slice56;
        this.state.slice64 = this.state.slice56 ^ this.state.slice64;
        // slice65 = slice63 & (slice56 ^ ((slice65 ^ slice39) & slice47)). Each step reads slice65
        // before it is reassigned.
        this.state.slice65 = this.state.slice65 ^ this.state.slice39;
        this.state.slice65 = this.state.slice65 & this.state.slice47;
        this.state.slice56 = this.state.slice39 | this.state.slice97;
        this.state.slice56 = this.state.slice97 ^ this.state.slice56;
        this.state.slice65 = this.state.slice56 ^ this.state.slice65;
        this.state.slice65 = this.state.slice63 & this.state.slice65;
        this.state.slice124 = this.state.slice56 & ~this.state.slice47;
        this.state.slice124 = this.state.slice141 ^ this.state.slice124;
        this.state.slice127 = this.state.slice124 ^ this.state.slice127;
        // slice77 = slice151 ^ (slice77 & ~slice39) gates slice151 = slice136 ^ (slice47 &
        // ~slice77). slice136 then restarts from slice39 | slice55.
        this.state.slice77 = this.state.slice77 & ~this.state.slice39;
        this.state.slice77 = this.state.slice151 ^ this.state.slice77;
        this.state.slice151 = this.state.slice47 & ~this.state.slice77;
        this.state.slice151 = this.state.slice136 ^ this.state.slice151;
        this.state.slice136 = this.state.slice39 | this.state.slice55;
        this.state.slice136 = this.state.slice47 & ~this.state.slice136;
        this.state.slice136 = this.state.slice80 ^ this.state.slice136;
        this.state.slice65 = this.state.slice136 ^ this.state.slice65;
        this.state.slice136 = this.state.slice39 | this.state.slice61;
        this.state.slice80 = this.state.slice47 & ~this.state.slice39;
        this.state.slice80 = this.state.slice74 ^ this.state.slice80;
        this.state.slice80 = this.state.slice63 & ~this.state.slice80;
        this.state.slice80 = this.state.slice151 ^ this.state.slice80;
        // slice151 = slice61 ^ slice39 finishes slice160 as slice23 | (slice151 ^ slice160).
        this.state.slice151 = this.state.slice61 ^ this.state.slice39;
        this.state.slice160 = this.state.slice151 ^ this.state.slice160;
        this.state.slice160 = this.state.slice23 | this.state.slice160;
        // slice97 = slice137 ^ (slice63 & ~(slice56 ^ ((slice97 ^ slice39) & slice47))).
        this.state.slice97 = this.state.slice97 ^ this.state.slice39;
        this.state.slice97 = this.state.slice97 & this.state.slice47;
        this.state.slice97 = this.state.slice56 ^ this.state.slice97;
        this.state.slice97 = this.state.slice63 & ~this.state.slice97;
        this.state.slice97 = this.state.slice137 ^ this.state.slice97;
        // slice137 is rebuilt from slice142 and masked by slice63; slice142 is then narrowed and
        // XORed in. After that, slice142 is reassigned to slice23 | (slice151 ^ (slice31 |
        // (slice61 & ~slice39))).
        this.state.slice137 = this.state.slice142 ^ this.state.slice39;
        this.state.slice137 = this.state.slice47 & ~this.state.slice137;
        this.state.slice137 = this.state.slice77 ^ this.state.slice137;
        this.state.slice137 = this.state.slice63 & this.state.slice137;
        this.state.slice142 = this.state.slice142 & ~this.state.slice39;
        this.state.slice142 = this.state.slice31 ^ this.state.slice142;
        this.state.slice142 = this.state.slice47 & ~this.state.slice142;
        this.state.slice137 = this.state.slice142 ^ this.state.slice137;
        this.state.slice142 = this.state.slice61 & ~this.state.slice39;
        this.state.slice142 = this.state.slice31 | this.state.slice142;
        this.state.slice142 = this.state.slice151 ^ this.state.slice142;
        this.state.slice142 = this.state.slice23 | this.state.slice142;
        // Back to the slice2/slice34 words: slice88 takes in slice89, slice67 picks that up and is
        // XORed into slice113, and slice67 then restarts as slice140 ^ (slice10 & slice89).
        this.state.slice88 = this.state.slice89 ^ this.state.slice88;
        this.state.slice67 = this.state.slice88 ^ this.state.slice67;
        this.state.slice113 = this.state.slice67 ^ this.state.slice113;
        this.state.slice67 = this.state.slice10 & this.state.slice89;
        this.state.slice67 = this.state.slice140 ^ this.state.slice67;
        // slice138 and slice81 add up and the sum goes into slice43. slice43 then acts as a
        // selector together with slice5, slice121, slice35 and slice27.
        this.state.slice138 = this.state.slice67 ^ this.state.slice138;
        this.state.slice81 = this.state.slice138 ^ this.state.slice81;
        this.state.slice43 = this.state.slice81 ^ this.state.slice43;
        // slice81 and slice138 both begin as slice135 & ~slice43, where slice135 is still slice5 |
        // slice51. slice138 then XORs in slice159, which is still slice5 & ~slice51.
        this.state.slice81 = this.state.slice135 & ~this.state.slice43;
        this.state.slice138 = this.state.slice135 & ~this.state.slice43;
        this.state.slice138 = this.state.slice159 ^ this.state.slice138;
        this.state.slice67 = this.state.slice121 & this.state.slice138;
        // slice140 = slice121 & (slice112 & ~slice43), where slice112 is still slice51 & slice5.
        this.state.slice140 = this.state.slice112 & ~this.state.slice43;
        this.state.slice140 = this.state.slice121 & this.state.slice140;
        // slice88 = slice35 & ~(slice164 ^ (slice129 & ~slice43)). Here slice164 is slice51 &
        // ~slice5 and slice129 is slice5 & ~slice51.
        this.state.slice88 = this.state.slice129 & ~this.state.slice43;
        this.state.slice88 = this.state.slice164 ^ this.state.slice88;
        this.state.slice88 = this.state.slice35 & ~this.state.slice88;
        this.state.slice77 = this.state.slice43 | this.state.slice5;
        this.state.slice77 = this.state.slice51 ^ this.state.slice77;
        this.state.slice77 = this.state.slice121 & this.state.slice77;
        // slice56, slice74 and slice124, and later slice104 and slice164, all begin from slice5 &
        // ~slice43 and differ by the partner XORed in.
        this.state.slice56 = this.state.slice5 & ~this.state.slice43;
        this.state.slice56 = this.state.slice51 ^ this.state.slice56;
        this.state.slice74 = this.state.slice5 & ~this.state.slice43;
        this.state.slice74 = this.state.slice135 ^ this.state.slice74;
        this.state.slice74 = this.state.slice121 & this.state.slice74;
        this.state.slice124 = this.state.slice5 & ~this.state.slice43;
        this.state.slice124 = this.state.slice159 ^ this.state.slice124;
        this.state.slice74 = this.state.slice124 ^ this.state.slice74;
        this.state.slice74 = this.state.slice35 & ~this.state.slice74;
        // slice124 = slice43 | slice112 is read by slice141 here and again inside the slice135
        // chain below.
        this.state.slice124 = this.state.slice43 | this.state.slice112;
        this.state.slice141 = this.state.slice121 & ~this.state.slice124;
        // slice104 is reused several times. Each value (slice129 ^ slice43, the slice5 and slice56
        // mix, slice43 | slice118, the slice118 mix, and the slice164 mix) is consumed before the
        // next reassignment.
        this.state.slice104 = this.state.slice129 ^ this.state.slice43;
        this.state.slice140 = this.state.slice104 ^ this.state.slice140;
        this.state.slice104 = this.state.slice135 & ~this.state.slice43;
        this.state.slice104 = this.state.slice5 ^ this.state.slice104;
        this.state.slice104 = this.state.slice104 | this.state.slice121;
        this.state.slice104 = this.state.slice56 ^ this.state.slice104;
        // slice139 = slice104 ^ (slice35 & ~(slice81 ^ (slice121 & (slice118 ^ slice43)))), where
        // slice118 is still slice5 ^ slice51. It waits until the slice6 update.
        this.state.slice139 = this.state.slice118 ^ this.state.slice43;
        this.state.slice139 = this.state.slice121 & this.state.slice139;
        this.state.slice139 = this.state.slice81 ^ this.state.slice139;
        this.state.slice139 = this.state.slice35 & ~this.state.slice139;
        this.state.slice139 = this.state.slice104 ^ this.state.slice139;
        this.state.slice104 = this.state.slice43 | this.state.slice118;
        this.state.slice104 = this.state.slice121 & this.state.slice104;
        this.state.slice104 = this.state.slice138 ^ this.state.slice104;
        this.state.slice88 = this.state.slice104 ^ this.state.slice88;
        this.state.slice104 = this.state.slice5 & ~this.state.slice43;
        this.state.slice104 = this.state.slice118 ^ this.state.slice104;
        this.state.slice104 = this.state.slice121 & ~this.state.slice104;
        // slice129 = slice135 ^ (slice129 & ~slice43). slice135 is then rebuilt as slice27 &
        // ~(slice140 ^ (slice35 & (slice124 ^ (slice121 | (slice112 ^ (slice43 | slice5)))))).
        this.state.slice129 = this.state.slice129 & ~this.state.slice43;
        this.state.slice129 = this.state.slice135 ^ this.state.slice129;
        this.state.slice135 = this.state.slice43 | this.state.slice5;
        this.state.slice135 = this.state.slice112 ^ this.state.slice135;
        this.state.slice135 = this.state.slice135 | this.state.slice121;
        this.state.slice135 = this.state.slice124 ^ this.state.slice135;
        this.state.slice135 = this.state.slice35 & this.state.slice135;
        this.state.slice135 = this.state.slice140 ^ this.state.slice135;
        this.state.slice135 = this.state.slice27 & ~this.state.slice135;
        // slice159 = slice112 ^ (slice43 | slice159) is added into slice67. slice159 = slice164 ^
        // slice43 then feeds slice140 and slice56 before it is masked again.
        this.state.slice159 = this.state.slice43 | this.state.slice159;
        this.state.slice159 = this.state.slice112 ^ this.state.slice159;
        this.state.slice67 = this.state.slice159 ^ this.state.slice67;
        this.state.slice159 = this.state.slice164 ^ this.state.slice43;
        this.state.slice140 = this.state.slice121 & this.state.slice159;
        this.state.slice140 = this.state.slice56 ^ this.state.slice140;
        this.state.slice56 = this.state.slice159 ^ this.state.slice121;
        // slice135 ends as slice74 ^ slice135 ^ slice86. Here it is slice135 that changes, while
        // slice86 is only read.
        this.state.slice74 = this.state.slice56 ^ this.state.slice74;
        this.state.slice135 = this.state.slice74 ^ this.state.slice135;
        this.state.slice135 = this.state.slice135 ^ this.state.slice86;
        // slice159 = slice27 & ~(slice164 ^ (slice35 & (slice129 ^ (slice121 & ~slice159)))).
        // slice164 is read before the next line replaces it.
        this.state.slice159 = this.state.slice121 & ~this.state.slice159;
        this.state.slice159 = this.state.slice129 ^ this.state.slice159;
        this.state.slice159 = this.state.slice35 & this.state.slice159;
        this.state.slice159 = this.state.slice164 ^ this.state.slice159;
        this.state.slice159 = this.state.slice27 & ~this.state.slice159;
        // slice5 ^ (slice5 & ~slice43) is slice5 & slice43: slice5 = 1100 and slice43 = 1010 give
        // 0100, then 1000.
        this.state.slice164 = this.state.slice5 & ~this.state.slice43;
        this.state.slice164 = this.state.slice5 ^ this.state.slice164;
        // slice104 = slice67 ^ (slice35 & ~(slice164 ^ slice104)) joins slice159, and the sum goes
        // into slice46.
        this.state.slice104 = this.state.slice164 ^ this.state.slice104;
        this.state.slice104 = this.state.slice35 & ~this.state.slice104;
        this.state.slice104 = this.state.slice67 ^ this.state.slice104;
        this.state.slice159 = this.state.slice104 ^ this.state.slice159;
        this.state.slice46 = this.state.slice159 ^ this.state.slice46;
        // slice159 = slice112 ^ (slice43 | slice51) drives slice77 = slice139 ^ ((slice140 ^
        // (slice35 & ~(slice159 ^ slice77))) & slice27), which goes into slice6.
        this.state.slice159 = this.state.slice43 | this.state.slice51;
        this.state.slice159 = this.state.slice112 ^ this.state.slice159;
        this.state.slice77 = this.state.slice159 ^ this.state.slice77;
        this.state.slice77 = this.state.slice35 & ~this.state.slice77;
        this.state.slice77 = this.state.slice140 ^ this.state.slice77;
        this.state.slice77 = this.state.slice77 & this.state.slice27;
        this.state.slice77 = this.state.slice139 ^ this.state.slice77;
        this.state.slice6 = this.state.slice77 ^ this.state.slice6;
        // slice141 takes in slice43 | slice5. slice118 then becomes slice88 ^ (slice27 & (slice141
        // ^ (slice35 & (slice118 & ~slice43)))) and goes into slice20.
        this.state.slice77 = this.state.slice43 | this.state.slice5;
        this.state.slice141 = this.state.slice77 ^ this.state.slice141;
        this.state.slice118 = this.state.slice118 & ~this.state.slice43;
        this.state.slice118 = this.state.slice35 & this.state.slice118;
        this.state.slice118 = this.state.slice141 ^ this.state.slice118;
        this.state.slice118 = this.state.slice27 & this.state.slice118;
        this.state.slice118 = this.state.slice88 ^ this.state.slice118;
        this.state.slice20 = this.state.slice118 ^ this.state.slice20;
        // slice89 is slice34 ^ slice2 here. It becomes slice157 ^ (slice26 & slice89), and
        // slice103 = slice113 ^ (slice105 | (slice89 ^ slice103)) goes into slice45.
        this.state.slice89 = this.state.slice26 & this.state.slice89;
        this.state.slice89 = this.state.slice157 ^ this.state.slice89;
        this.state.slice103 = this.state.slice89 ^ this.state.slice103;
        this.state.slice103 = this.state.slice105 | this.state.slice103;
        this.state.slice103 = this.state.slice113 ^ this.state.slice103;
        this.state.slice45 = this.state.slice103 ^ this.state.slice45;
        // The pass ends by combining slice45, slice29 and slice53. slice113 = slice29 ^ (slice53 |
        // slice45 | slice29), which is (slice53 | slice45) & ~slice29. slice89 = slice45 ^
        // (slice53 | slice45), which is slice53 & ~slice45. slice157 = slice45 & ~slice53. These
        // are their last writes in the pass and stay in the state for the next reader.
        this.state.slice103 = this.state.slice45 | this.state.slice29;
        this.state.slice113 = this.state.slice53 | this.state.slice103;
        this.state.slice113 = this.state.slice29 ^ this.state.slice113;
        this.state.slice89 = this.state.slice53 | this.state.slice45;
        this.state.slice89 = this.state.slice45 ^ this.state.slice89;
        this.state.slice157 = this.state.slice45 & ~this.state.slice53;
    }
}
