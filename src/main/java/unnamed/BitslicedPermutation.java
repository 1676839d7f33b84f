/*
 * Runs a fixed, straight-line network of AND, AND-NOT, OR and XOR steps over the fields of one
 * shared CipherState, with no loops, branches, shifts or arithmetic. The constructor binds the
 * state, and permute then reads and rewrites that object's fields in place, so the object's
 * contents before a call decide what it holds afterward. Because only bitwise operators are used,
 * bit i of every result depends only on bit i of its operands, so each bit position is an
 * independent run of the whole network. Many fields serve as both inputs and scratch, so the exact
 * order of the steps is part of the result.
 */
package unnamed;

/**
 * Holds nothing besides the CipherState reference, so every effect of permute lands in that
 * object. Two instances built on the same CipherState change the same fields. The class and
 * permute are final, so no subclass can change the step sequence.
 */
final class BitslicedPermutation implements BlockTransform {

	/**
	 * This reference is both the source and the destination of permute. Its values on entry decide
	 * the result, and the result is simply what the fields hold once the call returns. A second
	 * call starts from the first call's output.
	 */
	private final CipherState state;

	/**
	 * Stores the given reference as it is. A null argument is not rejected here; the first step of
	 * permute dereferences it and raises NullPointerException.
	 */
	BitslicedPermutation(final CipherState cipherState) {
		this.state = cipherState;
	}

	// Evaluates a fixed boolean circuit over the bit-sliced state; the byte arrays are not read or written here.
	@Override
	public final void apply(final byte[] input, final byte[] output) {
		// AND-NOT form, e.g. slice67 = 1100 and slice34 = 1010 in the low four bits give 1100 &
		// 0101 = 0100: the bits of slice67 that are clear in slice34. slice38, slice46, slice41,
		// slice57, slice3, slice5, slice27, slice19, slice37, slice7, slice15, slice23, slice31,
		// slice47, slice89, slice115, slice20 and slice28 are only read in this method and never
		// assigned, so they act purely as inputs.
		this.state.slice67 = this.state.slice67 & ~this.state.slice34;
		this.state.slice67 = this.state.slice139 ^ this.state.slice67;
		this.state.slice67 = this.state.slice105 | this.state.slice67;
		// slice139, slice105 and slice69 are read here with their values on entry. All three are
		// overwritten further down, so moving these opening steps after those writes would change
		// the result.
		this.state.slice67 = this.state.slice69 ^ this.state.slice67;
		// slice64 and slice45 are XORed with their own previous values rather than replaced, so
		// they keep the entering content mixed with the new term. The XOR into slice64 has to
		// happen before slice64 is reused as scratch below.
		this.state.slice64 = this.state.slice67 ^ this.state.slice64;
		this.state.slice45 = this.state.slice64 ^ this.state.slice45;
		// An independent chain built from the entering slice2, slice114, slice94, slice152 and
		// slice34, masked by slice10 and slice141, ends in an XOR into slice43. slice34 is read
		// here before its own XOR update much later.
		this.state.slice114 = this.state.slice2 | this.state.slice114;
		this.state.slice114 = this.state.slice94 ^ this.state.slice114;
		this.state.slice114 = this.state.slice114 | this.state.slice34;
		this.state.slice114 = this.state.slice152 ^ this.state.slice114;
		this.state.slice96 = this.state.slice114 ^ this.state.slice96;
		this.state.slice96 = this.state.slice10 & this.state.slice96;
		this.state.slice96 = this.state.slice141 ^ this.state.slice96;
		this.state.slice43 = this.state.slice96 ^ this.state.slice43;
		// slice78 briefly holds slice116 ^ slice78 only so it can be XORed into slice30. It is
		// then reused at once for slice30 & slice0, so the step after this one must read the
		// updated slice30, and the old slice78 is gone after this pair.
		this.state.slice78 = this.state.slice116 ^ this.state.slice78;
		this.state.slice30 = this.state.slice78 ^ this.state.slice30;
		// From here on the updated slice30, together with slice0, slice62, slice54 and slice38, is
		// the selector set. slice78 = slice30 & slice0 now means both bits are set, and most
		// following terms are ANDs, AND-NOTs and ORs of these, combined by XOR.
		this.state.slice78 = this.state.slice30 & this.state.slice0;
		this.state.slice116 = this.state.slice62 & ~this.state.slice78;
		// slice96 and slice141 both receive slice62 & slice78 so that each can be reshaped along
		// its own path. slice141 is narrowed at once to slice54 & ~(slice62 & slice78), and
		// slice96 keeps the plain product until slice18 is XORed into it.
		this.state.slice96 = this.state.slice62 & this.state.slice78;
		this.state.slice141 = this.state.slice62 & this.state.slice78;
		this.state.slice141 = this.state.slice54 & ~this.state.slice141;
		this.state.slice114 = this.state.slice54 & this.state.slice78;
		this.state.slice152 = this.state.slice0 & ~this.state.slice78;
		// slice94, slice64, slice67 and finally slice152 all start from slice62 & ~slice152 while
		// slice152 still holds slice0 & ~slice78. slice152 has to be the last of the four to be
		// overwritten, otherwise the others would read its new value.
		this.state.slice94 = this.state.slice62 & ~this.state.slice152;
		this.state.slice64 = this.state.slice62 & ~this.state.slice152;
		this.state.slice64 = this.state.slice30 ^ this.state.slice64;
		this.state.slice67 = this.state.slice62 & ~this.state.slice152;
		this.state.slice67 = this.state.slice78 ^ this.state.slice67;
		this.state.slice67 = this.state.slice67 | this.state.slice54;
		this.state.slice152 = this.state.slice62 & ~this.state.slice152;
		// This chain reads the entering slice160, slice163, slice108 and slice59 and masks with
		// slice6 and slice38. The first version of slice69 only feeds slice139 before slice69 is
		// rebuilt two steps later.
		this.state.slice69 = this.state.slice30 | this.state.slice160;
		this.state.slice69 = this.state.slice163 ^ this.state.slice69;
		this.state.slice69 = this.state.slice69 ^ this.state.slice38;
		this.state.slice139 = this.state.slice108 & ~this.state.slice30;
		this.state.slice139 = this.state.slice139 & this.state.slice38;
		this.state.slice139 = this.state.slice163 ^ this.state.slice139;
		this.state.slice139 = this.state.slice139 & ~this.state.slice6;
		this.state.slice139 = this.state.slice69 ^ this.state.slice139;
		// The earlier slice69 has already been folded into slice139. This second value, gated by
		// slice38, is what is later combined with slice114 and slice94.
		this.state.slice69 = this.state.slice160 & ~this.state.slice30;
		this.state.slice69 = this.state.slice59 ^ this.state.slice69;
		this.state.slice69 = this.state.slice69 & this.state.slice38;
		// Identity used next: (slice62 & ~slice97) ^ slice97 equals slice62 | slice97, because the
		// two terms never share a set bit; e.g. 1100 and 1010 give 0100 ^ 1010 = 1110. slice87
		// therefore ends as slice54 & ~(slice62 | slice30 | slice0).
		this.state.slice97 = this.state.slice30 | this.state.slice0;
		this.state.slice87 = this.state.slice62 & ~this.state.slice97;
		this.state.slice87 = this.state.slice97 ^ this.state.slice87;
		this.state.slice87 = this.state.slice54 & ~this.state.slice87;
		// slice111 is used twice, in order. First, unmasked, it is folded into slice114, which
		// still holds slice54 & slice78. Then it is narrowed by slice54. Swapping these uses would
		// feed the masked value into slice114.
		this.state.slice111 = this.state.slice62 & this.state.slice97;
		this.state.slice111 = this.state.slice30 ^ this.state.slice111;
		this.state.slice114 = this.state.slice111 ^ this.state.slice114;
		this.state.slice114 = this.state.slice38 | this.state.slice114;
		this.state.slice111 = this.state.slice54 & this.state.slice111;
		// slice162 and slice116 read slice97 while it is still slice30 | slice0. Only then is
		// slice97 replaced by slice116 ^ slice54. It is rebuilt again as slice30 ^ slice0 a few
		// steps further on.
		this.state.slice162 = this.state.slice97 | this.state.slice54;
		this.state.slice116 = this.state.slice97 ^ this.state.slice116;
		this.state.slice97 = this.state.slice116 ^ this.state.slice54;
		// slice18 = slice30 & ~slice0 and, later, slice147 = slice0 & ~slice30 complete the split
		// of each bit lane by the combinations of slice30 and slice0, alongside slice78 (both set)
		// and slice97 (either set).
		this.state.slice18 = this.state.slice30 & ~this.state.slice0;
		this.state.slice152 = this.state.slice18 ^ this.state.slice152;
		this.state.slice152 = this.state.slice152 & ~this.state.slice54;
		// slice153 is read here and again when slice66 is built, both times with its entering
		// value. It is only overwritten inside the slice9 block.
		this.state.slice152 = this.state.slice153 ^ this.state.slice152;
		this.state.slice130 = this.state.slice18 ^ this.state.slice62;
		this.state.slice111 = this.state.slice130 ^ this.state.slice111;
		this.state.slice130 = this.state.slice18 & ~this.state.slice54;
		this.state.slice130 = this.state.slice116 ^ this.state.slice130;
		this.state.slice130 = this.state.slice38 | this.state.slice130;
		// slice96 still holds slice62 & slice78. The XOR with slice18 has to come before the
		// slice116 chain just below, which reads this new slice96.
		this.state.slice96 = this.state.slice18 ^ this.state.slice96;
		this.state.slice116 = this.state.slice62 & this.state.slice18;
		this.state.slice116 = this.state.slice78 ^ this.state.slice116;
		this.state.slice116 = this.state.slice54 & ~this.state.slice116;
		this.state.slice116 = this.state.slice96 ^ this.state.slice116;
		this.state.slice116 = this.state.slice116 & ~this.state.slice38;
		this.state.slice116 = this.state.slice97 ^ this.state.slice116;
		// slice18 is narrowed to slice62 & slice18 and then XORed with slice97, which has just
		// been rebuilt as slice30 ^ slice0. slice67 absorbs the result before it is masked by
		// ~slice38.
		this.state.slice18 = this.state.slice62 & this.state.slice18;
		this.state.slice97 = this.state.slice30 ^ this.state.slice0;
		this.state.slice18 = this.state.slice97 ^ this.state.slice18;
		this.state.slice67 = this.state.slice18 ^ this.state.slice67;
		this.state.slice67 = this.state.slice67 & ~this.state.slice38;
		// slice96 = (slice62 & slice97) ^ slice78 and slice99 = (slice62 & ~slice97) ^ slice78 use
		// the same slice78, so slice96 ^ slice99 equals slice62 in every lane.
		this.state.slice96 = this.state.slice62 & this.state.slice97;
		this.state.slice96 = this.state.slice78 ^ this.state.slice96;
		this.state.slice99 = this.state.slice62 & ~this.state.slice97;
		this.state.slice99 = this.state.slice78 ^ this.state.slice99;
		// Identity: (slice60 & ~slice30) ^ slice60 equals slice60 & slice30; e.g. slice60 = 1100
		// and slice30 = 1010 give 0100 ^ 1100 = 1000. After the slice38, slice30 and ~slice6
		// steps, slice14 & ~slice78 keeps only bits set in slice14 and clear in that chain.
		this.state.slice78 = this.state.slice60 & ~this.state.slice30;
		this.state.slice78 = this.state.slice60 ^ this.state.slice78;
		this.state.slice78 = this.state.slice78 & this.state.slice38;
		this.state.slice78 = this.state.slice30 ^ this.state.slice78;
		this.state.slice78 = this.state.slice78 & ~this.state.slice6;
		this.state.slice78 = this.state.slice30 ^ this.state.slice78;
		this.state.slice78 = this.state.slice14 & ~this.state.slice78;
		// slice147 = slice0 & ~slice30 is the last of the lane-split terms. slice144 and slice99
		// are each started from slice62 & slice147, because every copy is bent differently before
		// it is used.
		this.state.slice147 = this.state.slice0 & ~this.state.slice30;
		this.state.slice144 = this.state.slice62 & this.state.slice147;
		this.state.slice66 = this.state.slice54 & ~this.state.slice144;
		this.state.slice66 = this.state.slice64 ^ this.state.slice66;
		this.state.slice66 = this.state.slice38 | this.state.slice66;
		this.state.slice66 = this.state.slice111 ^ this.state.slice66;
		this.state.slice144 = this.state.slice54 & this.state.slice144;
		this.state.slice144 = this.state.slice99 ^ this.state.slice144;
		this.state.slice99 = this.state.slice62 & this.state.slice147;
		this.state.slice99 = this.state.slice97 ^ this.state.slice99;
		this.state.slice141 = this.state.slice99 ^ this.state.slice141;
		this.state.slice141 = this.state.slice38 | this.state.slice141;
		// Identity: (slice62 & slice147) ^ slice147 equals slice147 & ~slice62. Before slice54
		// gates it, this slice99 keeps the lanes where slice0 is set and both slice30 and slice62
		// are clear.
		this.state.slice99 = this.state.slice62 & this.state.slice147;
		this.state.slice99 = this.state.slice147 ^ this.state.slice99;
		this.state.slice99 = this.state.slice54 & this.state.slice99;
		this.state.slice99 = this.state.slice18 ^ this.state.slice99;
		this.state.slice130 = this.state.slice99 ^ this.state.slice130;
		// slice46 picks between partial results. Where slice46 is clear, slice130 reduces to
		// slice66; where it is set, slice99 ^ slice130 is also XORed in. The outcome is XORed into
		// slice121, a selector for later steps.
		this.state.slice130 = this.state.slice46 & this.state.slice130;
		this.state.slice130 = this.state.slice66 ^ this.state.slice130;
		this.state.slice121 = this.state.slice130 ^ this.state.slice121;
		// These three steps read the newly updated slice121: slice161 and slice130 gain its set
		// bits and slice76 loses them. slice157 is read with its entering value, which is replaced
		// only in the slice51 block.
		this.state.slice161 = this.state.slice121 | this.state.slice161;
		this.state.slice76 = this.state.slice76 & ~this.state.slice121;
		this.state.slice130 = this.state.slice121 | this.state.slice157;
		this.state.slice66 = this.state.slice54 & this.state.slice147;
		this.state.slice66 = this.state.slice153 ^ this.state.slice66;
		this.state.slice66 = this.state.slice66 & ~this.state.slice38;
		this.state.slice66 = this.state.slice144 ^ this.state.slice66;
		// slice46 & ~slice66 is zero wherever slice46 is clear, so there the term XORed into
		// slice9 is just slice116. The new slice9 drives the next block.
		this.state.slice66 = this.state.slice46 & ~this.state.slice66;
		this.state.slice66 = this.state.slice116 ^ this.state.slice66;
		this.state.slice9 = this.state.slice66 ^ this.state.slice9;
		// A new block starts, keyed on slice9, slice134, slice115 and slice89. slice116 and
		// slice144 both receive slice66 & ~slice115 so each can later be XORed with a different
		// term.
		this.state.slice66 = this.state.slice9 & this.state.slice134;
		this.state.slice116 = this.state.slice66 & ~this.state.slice115;
		this.state.slice144 = this.state.slice66 & ~this.state.slice115;
		this.state.slice137 = this.state.slice66 ^ this.state.slice137;
		this.state.slice66 = this.state.slice9 & ~this.state.slice134;
		this.state.slice153 = this.state.slice66 & ~this.state.slice115;
		this.state.slice153 = this.state.slice66 ^ this.state.slice153;
		this.state.slice99 = this.state.slice66 ^ this.state.slice115;
		this.state.slice18 = this.state.slice89 & ~this.state.slice99;
		this.state.slice97 = this.state.slice89 & this.state.slice99;
		this.state.slice97 = this.state.slice137 ^ this.state.slice97;
		// slice66, now slice9 & ~slice134, is ANDed with slice89 and XORed with slice153. By (x &
		// ~y) ^ x = x & y, slice153 holds slice66 & slice115 at this point.
		this.state.slice66 = this.state.slice66 & this.state.slice89;
		this.state.slice66 = this.state.slice153 ^ this.state.slice66;
		// slice153 is overwritten with slice134 ^ slice9 only after its earlier value has been
		// used. slice151 is XORed with it using slice151's entering value, and slice111 and
		// slice64 then split slice89 by the new slice151.
		this.state.slice153 = this.state.slice134 ^ this.state.slice9;
		this.state.slice137 = this.state.slice153 & ~this.state.slice89;
		this.state.slice151 = this.state.slice153 ^ this.state.slice151;
		this.state.slice111 = this.state.slice89 & this.state.slice151;
		this.state.slice64 = this.state.slice89 & ~this.state.slice151;
		this.state.slice64 = this.state.slice9 ^ this.state.slice64;
		// Identity: slice124 = (slice134 | slice9) & ~slice9 reduces to slice134 & ~slice9; e.g.
		// 1100 and 1010 give 1110 & 0101 = 0100.
		this.state.slice74 = this.state.slice134 | this.state.slice9;
		this.state.slice124 = this.state.slice74 & ~this.state.slice9;
		this.state.slice143 = this.state.slice89 | this.state.slice124;
		this.state.slice143 = this.state.slice99 ^ this.state.slice143;
		// slice164 is XORed with its entering value. slice124 is then rebuilt from the new
		// slice164 before slice164 itself is narrowed by slice89, so these steps must stay in this
		// order.
		this.state.slice164 = this.state.slice124 ^ this.state.slice164;
		this.state.slice124 = this.state.slice164 & this.state.slice89;
		this.state.slice124 = this.state.slice9 ^ this.state.slice124;
		this.state.slice164 = this.state.slice164 & this.state.slice89;
		this.state.slice116 = this.state.slice74 ^ this.state.slice116;
		this.state.slice164 = this.state.slice116 ^ this.state.slice164;
		this.state.slice86 = this.state.slice74 ^ this.state.slice86;
		this.state.slice86 = this.state.slice86 & ~this.state.slice89;
		// slice116 is rebuilt a third time in this block; its previous value has already been
		// folded into slice164.
		this.state.slice116 = this.state.slice9 & ~this.state.slice115;
		this.state.slice116 = this.state.slice134 ^ this.state.slice116;
		this.state.slice116 = this.state.slice116 & ~this.state.slice89;
		this.state.slice116 = this.state.slice151 ^ this.state.slice116;
		// slice151 takes three successive meanings here: slice134 & ~slice9; then a copy masked by
		// ~slice115 and XORed with slice9 into slice158's entering value; then (slice9 ^ slice115)
		// | slice89 XORed with slice153. Each meaning is fully used before the next assignment.
		this.state.slice151 = this.state.slice134 & ~this.state.slice9;
		this.state.slice144 = this.state.slice151 ^ this.state.slice144;
		this.state.slice18 = this.state.slice144 ^ this.state.slice18;
		this.state.slice144 = this.state.slice151 & ~this.state.slice115;
		this.state.slice144 = this.state.slice74 ^ this.state.slice144;
		this.state.slice111 = this.state.slice144 ^ this.state.slice111;
		this.state.slice137 = this.state.slice144 ^ this.state.slice137;
		this.state.slice151 = this.state.slice151 & ~this.state.slice115;
		this.state.slice151 = this.state.slice9 ^ this.state.slice151;
		this.state.slice158 = this.state.slice151 ^ this.state.slice158;
		this.state.slice151 = this.state.slice9 ^ this.state.slice115;
		this.state.slice151 = this.state.slice89 | this.state.slice151;
		this.state.slice151 = this.state.slice153 ^ this.state.slice151;
		// Back to the slice30/slice0 selector set. slice94 still holds slice62 & ~(slice0 &
		// ~slice78), and slice147, slice96 and slice67 keep values from that first block, so these
		// steps use nothing computed from slice9.
		this.state.slice94 = this.state.slice147 ^ this.state.slice94;
		this.state.slice94 = this.state.slice54 & this.state.slice94;
		this.state.slice94 = this.state.slice96 ^ this.state.slice94;
		this.state.slice67 = this.state.slice94 ^ this.state.slice67;
		// slice126 and slice65 are read with their entering values. slice126 is first combined
		// with slice30 and ~slice38, then replaced by slice60 & ~slice30 before slice65 and
		// slice96 read it.
		this.state.slice94 = this.state.slice126 ^ this.state.slice30;
		this.state.slice94 = this.state.slice94 & ~this.state.slice38;
		this.state.slice94 = this.state.slice126 ^ this.state.slice94;
		this.state.slice94 = this.state.slice6 | this.state.slice94;
		this.state.slice126 = this.state.slice60 & ~this.state.slice30;
		this.state.slice65 = this.state.slice126 ^ this.state.slice65;
		this.state.slice65 = this.state.slice6 | this.state.slice65;
		// slice96 runs through a long chain ending in XORs with slice139, from the slice69 chain,
		// and with slice33's entering value. The result keys the next block on slice96, slice41,
		// slice57 and slice3.
		this.state.slice96 = this.state.slice126 & this.state.slice38;
		this.state.slice96 = this.state.slice163 ^ this.state.slice96;
		this.state.slice96 = this.state.slice6 | this.state.slice96;
		this.state.slice96 = this.state.slice126 ^ this.state.slice96;
		this.state.slice96 = this.state.slice14 & this.state.slice96;
		this.state.slice96 = this.state.slice139 ^ this.state.slice96;
		this.state.slice96 = this.state.slice96 ^ this.state.slice33;
		// slice164 is finished against the new slice96 before slice96 builds the rest of the
		// block. slice137 is then reused as scratch for slice96 & ~slice41.
		this.state.slice164 = this.state.slice164 & ~this.state.slice96;
		this.state.slice164 = this.state.slice137 ^ this.state.slice164;
		this.state.slice137 = this.state.slice96 & ~this.state.slice41;
		// slice139 takes slice57 & slice137 before slice137 is XORed with slice57, and slice13
		// absorbs that XOR with its entering value. Reordering would change which slice137 each of
		// them sees.
		this.state.slice139 = this.state.slice57 & this.state.slice137;
		this.state.slice137 = this.state.slice137 ^ this.state.slice57;
		this.state.slice13 = this.state.slice137 ^ this.state.slice13;
		this.state.slice158 = this.state.slice158 | this.state.slice96;
		// slice126 = (slice57 & ~(slice41 | slice96)) ^ slice96, then ANDed with slice3. Where
		// slice3 is clear the result is zero until slice131 is XORed in.
		this.state.slice137 = this.state.slice41 | this.state.slice96;
		this.state.slice126 = this.state.slice57 & ~this.state.slice137;
		this.state.slice126 = this.state.slice96 ^ this.state.slice126;
		this.state.slice126 = this.state.slice126 & this.state.slice3;
		this.state.slice163 = this.state.slice57 & this.state.slice137;
		this.state.slice147 = this.state.slice57 & ~this.state.slice137;
		this.state.slice153 = this.state.slice3 & ~this.state.slice147;
		this.state.slice153 = this.state.slice128 ^ this.state.slice153;
		// slice128 = (slice41 | slice96) & ~slice96 reduces to slice41 & ~slice96. slice153 has
		// already taken slice128's entering value just above.
		this.state.slice128 = this.state.slice137 & ~this.state.slice96;
		this.state.slice144 = this.state.slice137 ^ this.state.slice57;
		this.state.slice74 = this.state.slice3 | this.state.slice144;
		this.state.slice131 = this.state.slice137 ^ this.state.slice131;
		this.state.slice126 = this.state.slice131 ^ this.state.slice126;
		// slice126 absorbs slice131 while slice131 still holds slice137 ^ its entering value. Only
		// after that is slice131 replaced by slice96 & slice41 for the following products.
		this.state.slice131 = this.state.slice96 & this.state.slice41;
		this.state.slice99 = this.state.slice3 | this.state.slice131;
		this.state.slice100 = this.state.slice131 ^ this.state.slice57;
		this.state.slice100 = this.state.slice100 ^ this.state.slice3;
		// slice138 = slice96 & ~(slice96 & slice41) reduces to slice96 & ~slice41. slice72 and
		// slice150 absorb it with their entering values.
		this.state.slice138 = this.state.slice96 & ~this.state.slice131;
		this.state.slice139 = this.state.slice138 ^ this.state.slice139;
		this.state.slice72 = this.state.slice138 ^ this.state.slice72;
		this.state.slice72 = this.state.slice3 | this.state.slice72;
		this.state.slice72 = this.state.slice57 ^ this.state.slice72;
		this.state.slice150 = this.state.slice138 ^ this.state.slice150;
		this.state.slice138 = this.state.slice3 & ~this.state.slice150;
		// slice106 = slice41 ^ slice96 is used three ways. slice163 takes it unmasked, slice155
		// and slice150 take slice57 & slice106, and slice106 itself becomes slice57 & ~slice106
		// before further masking.
		this.state.slice106 = this.state.slice41 ^ this.state.slice96;
		this.state.slice163 = this.state.slice106 ^ this.state.slice163;
		this.state.slice163 = this.state.slice3 | this.state.slice163;
		this.state.slice155 = this.state.slice57 & this.state.slice106;
		this.state.slice155 = this.state.slice131 ^ this.state.slice155;
		this.state.slice155 = this.state.slice155 & ~this.state.slice3;
		this.state.slice155 = this.state.slice150 ^ this.state.slice155;
		this.state.slice150 = this.state.slice57 & this.state.slice106;
		this.state.slice150 = this.state.slice128 ^ this.state.slice150;
		this.state.slice150 = this.state.slice3 & ~this.state.slice150;
		this.state.slice106 = this.state.slice57 & ~this.state.slice106;
		this.state.slice106 = this.state.slice137 ^ this.state.slice106;
		this.state.slice106 = this.state.slice3 | this.state.slice106;
		this.state.slice106 = this.state.slice147 ^ this.state.slice106;
		// slice79 and slice127 take slice96 XORed with their entering values. slice163 then
		// absorbs slice79 on top of the OR with slice3 from just above.
		this.state.slice79 = this.state.slice96 ^ this.state.slice79;
		this.state.slice163 = this.state.slice79 ^ this.state.slice163;
		this.state.slice127 = this.state.slice79 ^ this.state.slice127;
		// Results of the slice9 block (slice124, slice18, slice64, slice111, slice86) are gated by
		// slice96 here. Once slice63 is known, they are XORed into slice12, slice30, slice26 and,
		// via slice158, slice40.
		this.state.slice124 = this.state.slice96 | this.state.slice124;
		this.state.slice124 = this.state.slice66 ^ this.state.slice124;
		this.state.slice66 = this.state.slice3 & ~this.state.slice96;
		this.state.slice66 = this.state.slice139 ^ this.state.slice66;
		this.state.slice18 = this.state.slice18 & ~this.state.slice96;
		this.state.slice18 = this.state.slice97 ^ this.state.slice18;
		this.state.slice64 = this.state.slice64 & ~this.state.slice96;
		this.state.slice64 = this.state.slice151 ^ this.state.slice64;
		// Identity: (slice57 & ~slice96) ^ slice96 equals slice57 | slice96; e.g. 1100 and 1010
		// give 0100 ^ 1010 = 1110. slice150 absorbs it before slice151 is ORed with slice3.
		this.state.slice151 = this.state.slice57 & ~this.state.slice96;
		this.state.slice151 = this.state.slice96 ^ this.state.slice151;
		this.state.slice150 = this.state.slice151 ^ this.state.slice150;
		this.state.slice151 = this.state.slice3 | this.state.slice151;
		this.state.slice111 = this.state.slice111 & ~this.state.slice96;
		this.state.slice111 = this.state.slice116 ^ this.state.slice111;
		this.state.slice86 = this.state.slice96 | this.state.slice86;
		this.state.slice86 = this.state.slice143 ^ this.state.slice86;
		// slice75 and slice59 are read with their entering values and slice71 is updated by XOR.
		// slice59 is then reused for slice143 & slice38, so its entering value feeds only the
		// first slice143 step.
		this.state.slice143 = this.state.slice75 & ~this.state.slice30;
		this.state.slice143 = this.state.slice59 ^ this.state.slice143;
		this.state.slice59 = this.state.slice143 & this.state.slice38;
		this.state.slice71 = this.state.slice143 ^ this.state.slice71;
		this.state.slice143 = this.state.slice108 & ~this.state.slice30;
		this.state.slice143 = this.state.slice160 ^ this.state.slice143;
		this.state.slice59 = this.state.slice143 ^ this.state.slice59;
		this.state.slice59 = this.state.slice6 | this.state.slice59;
		// slice75 is narrowed in place while still holding its entering value. slice160 is then
		// replaced by slice30 ^ slice62, after its last read as an input.
		this.state.slice75 = this.state.slice75 & ~this.state.slice30;
		this.state.slice75 = this.state.slice108 ^ this.state.slice75;
		this.state.slice75 = this.state.slice75 & this.state.slice38;
		// slice162, slice141, slice87 and slice114 fold in results of the slice30/slice0 block.
		// slice46 gates the slice114 term as it gated slice130 and slice66, and the outcome is
		// XORed into slice11.
		this.state.slice160 = this.state.slice30 ^ this.state.slice62;
		this.state.slice162 = this.state.slice160 ^ this.state.slice162;
		this.state.slice141 = this.state.slice162 ^ this.state.slice141;
		this.state.slice87 = this.state.slice160 ^ this.state.slice87;
		this.state.slice114 = this.state.slice87 ^ this.state.slice114;
		this.state.slice114 = this.state.slice46 & ~this.state.slice114;
		this.state.slice114 = this.state.slice67 ^ this.state.slice114;
		this.state.slice11 = this.state.slice114 ^ this.state.slice11;
		// slice114 is reused: slice30 | slice60, XORed with slice92's entering value, then XORed
		// into slice69 and slice75. This joins the slice69 and slice75 chains.
		this.state.slice114 = this.state.slice30 | this.state.slice60;
		this.state.slice114 = this.state.slice92 ^ this.state.slice114;
		this.state.slice69 = this.state.slice114 ^ this.state.slice69;
		this.state.slice75 = this.state.slice114 ^ this.state.slice75;
		this.state.slice59 = this.state.slice75 ^ this.state.slice59;
		// slice75 is rebuilt from slice30 | slice60 and slice22's entering value, then made zero
		// wherever slice14 is clear. slice22 is written much later, so this read sees its value on
		// entry.
		this.state.slice75 = this.state.slice30 | this.state.slice60;
		this.state.slice75 = this.state.slice22 ^ this.state.slice75;
		this.state.slice75 = this.state.slice75 & ~this.state.slice38;
		this.state.slice75 = this.state.slice6 | this.state.slice75;
		this.state.slice75 = this.state.slice69 ^ this.state.slice75;
		this.state.slice75 = this.state.slice14 & ~this.state.slice75;
		// slice69 is replaced once more and carried through slice94 and slice78 into slice29. The
		// new slice29 keys the next block on slice29, slice45, slice121 and slice37.
		this.state.slice69 = this.state.slice30 | this.state.slice108;
		this.state.slice69 = this.state.slice38 & this.state.slice69;
		this.state.slice69 = this.state.slice143 ^ this.state.slice69;
		this.state.slice94 = this.state.slice69 ^ this.state.slice94;
		this.state.slice78 = this.state.slice94 ^ this.state.slice78;
		this.state.slice29 = this.state.slice78 ^ this.state.slice29;
		// slice78 = slice45 ^ slice29 keeps this value until the slice53 block reads it. It must
		// not be reused as scratch in between.
		this.state.slice78 = this.state.slice45 ^ this.state.slice29;
		// slice95 takes its entering value ORed with slice29. slice73 and slice95 then split it by
		// slice121: slice73 keeps lanes where slice121 is clear, slice95 the opposite. slice73
		// must read slice95 before slice95 is overwritten.
		this.state.slice95 = this.state.slice29 | this.state.slice95;
		this.state.slice95 = this.state.slice73 ^ this.state.slice95;
		this.state.slice73 = this.state.slice95 & ~this.state.slice121;
		this.state.slice95 = this.state.slice121 & ~this.state.slice95;
		// slice113's entering value, cleared where slice29 is set, is XORed with slice110's
		// entering value. That sum is added to both slice121 halves, which then update slice34 and
		// slice149.
		this.state.slice113 = this.state.slice113 & ~this.state.slice29;
		this.state.slice113 = this.state.slice110 ^ this.state.slice113;
		this.state.slice73 = this.state.slice113 ^ this.state.slice73;
		this.state.slice34 = this.state.slice73 ^ this.state.slice34;
		this.state.slice95 = this.state.slice113 ^ this.state.slice95;
		this.state.slice149 = this.state.slice95 ^ this.state.slice149;
		this.state.slice145 = this.state.slice145 & ~this.state.slice29;
		this.state.slice145 = this.state.slice85 ^ this.state.slice145;
		this.state.slice85 = this.state.slice145 & ~this.state.slice121;
		this.state.slice145 = this.state.slice121 & ~this.state.slice145;
		// slice113 and slice73 both receive slice45 & ~slice29 & ~slice37 for separate later use.
		// slice110 = slice45 & slice29, and slice94 = slice29 & ~slice110 reduces to slice29 &
		// ~slice45.
		this.state.slice95 = this.state.slice45 & ~this.state.slice29;
		this.state.slice113 = this.state.slice95 & ~this.state.slice37;
		this.state.slice73 = this.state.slice95 & ~this.state.slice37;
		this.state.slice110 = this.state.slice45 & this.state.slice29;
		this.state.slice94 = this.state.slice29 & ~this.state.slice110;
		this.state.slice69 = this.state.slice37 | this.state.slice94;
		// slice143 = (slice29 | slice45) & ~slice29 reduces to slice45 & ~slice29; e.g. 1100 and
		// 1010 give 1110 & 0011 = 0010.
		this.state.slice143 = this.state.slice29 | this.state.slice45;
		this.state.slice143 = this.state.slice143 & ~this.state.slice29;
		// slice107 follows the same pattern as slice95. Its entering value is ORed with slice29
		// and XORed with slice120's entering value, then combined with the slice121 halves held in
		// slice85 and slice145 and XORed into slice62 and slice52.
		this.state.slice107 = this.state.slice29 | this.state.slice107;
		this.state.slice107 = this.state.slice120 ^ this.state.slice107;
		this.state.slice85 = this.state.slice107 ^ this.state.slice85;
		this.state.slice62 = this.state.slice85 ^ this.state.slice62;
		this.state.slice145 = this.state.slice107 ^ this.state.slice145;
		this.state.slice52 = this.state.slice145 ^ this.state.slice52;
		// slice145 is rebuilt as slice29 & ~slice45 for the slice53 block, where it is XORed with
		// slice53.
		this.state.slice145 = this.state.slice29 & ~this.state.slice45;
		// slice122 and slice68 are XORed with their entering values. slice46 gates the slice152
		// term once more, and the result goes into slice61, which keys the next block on slice61,
		// slice15, slice23, slice31 and slice7.
		this.state.slice122 = this.state.slice30 ^ this.state.slice122;
		this.state.slice68 = this.state.slice122 ^ this.state.slice68;
		this.state.slice68 = this.state.slice68 & ~this.state.slice38;
		this.state.slice68 = this.state.slice152 ^ this.state.slice68;
		this.state.slice68 = this.state.slice46 & this.state.slice68;
		this.state.slice68 = this.state.slice141 ^ this.state.slice68;
		this.state.slice61 = this.state.slice68 ^ this.state.slice61;
		this.state.slice68 = this.state.slice31 | this.state.slice61;
		// slice141 and slice152 both start as slice15 & ~slice61, and slice122 as slice31 &
		// ~(slice15 & slice61). slice133 absorbs slice61 with its entering value before it is
		// reused further down.
		this.state.slice141 = this.state.slice15 & ~this.state.slice61;
		this.state.slice152 = this.state.slice15 & ~this.state.slice61;
		this.state.slice122 = this.state.slice15 & this.state.slice61;
		this.state.slice122 = this.state.slice31 & ~this.state.slice122;
		this.state.slice133 = this.state.slice61 ^ this.state.slice133;
		// slice107 = slice61 & ~slice23 feeds slice85, slice120 and slice92. slice120 reduces to
		// slice61 & slice23, and slice92 ends as slice15 | slice107 by (x & ~y) ^ y = x | y.
		this.state.slice107 = this.state.slice61 & ~this.state.slice23;
		this.state.slice85 = this.state.slice15 & this.state.slice107;
		this.state.slice120 = this.state.slice61 & ~this.state.slice107;
		this.state.slice114 = this.state.slice31 & ~this.state.slice120;
		this.state.slice92 = this.state.slice15 & ~this.state.slice107;
		this.state.slice92 = this.state.slice107 ^ this.state.slice92;
		this.state.slice67 = this.state.slice61 & this.state.slice23;
		this.state.slice87 = this.state.slice67 ^ this.state.slice15;
		this.state.slice68 = this.state.slice87 ^ this.state.slice68;
		this.state.slice87 = this.state.slice87 & this.state.slice31;
		this.state.slice160 = this.state.slice15 & this.state.slice61;
		this.state.slice162 = this.state.slice15 & ~this.state.slice61;
		this.state.slice162 = this.state.slice162 & this.state.slice31;
		// slice140 is read with its entering value before it is reused. slice162 = slice7 & ~(...)
		// keeps only lanes where slice7 is set.
		this.state.slice162 = this.state.slice140 ^ this.state.slice162;
		this.state.slice162 = this.state.slice7 & ~this.state.slice162;
		this.state.slice140 = this.state.slice15 & ~this.state.slice61;
		this.state.slice140 = this.state.slice107 ^ this.state.slice140;
		this.state.slice107 = this.state.slice15 & this.state.slice61;
		this.state.slice107 = this.state.slice67 ^ this.state.slice107;
		// slice116 = slice107 & slice31. slice97 reaches the same value through (slice107 &
		// ~slice31) ^ slice107 before slice7 gates it and slice39 is ORed in.
		this.state.slice116 = this.state.slice107 & this.state.slice31;
		this.state.slice97 = this.state.slice107 & ~this.state.slice31;
		this.state.slice97 = this.state.slice107 ^ this.state.slice97;
		this.state.slice97 = this.state.slice7 & this.state.slice97;
		this.state.slice97 = this.state.slice39 | this.state.slice97;
		this.state.slice107 = this.state.slice15 & this.state.slice61;
		this.state.slice139 = this.state.slice15 & ~this.state.slice61;
		this.state.slice139 = this.state.slice67 ^ this.state.slice139;
		this.state.slice139 = this.state.slice139 & this.state.slice31;
		this.state.slice139 = this.state.slice133 ^ this.state.slice139;
		this.state.slice139 = this.state.slice7 & this.state.slice139;
		// slice133 is reused as slice23 ^ slice61 after slice139 has used its earlier value.
		// slice107, slice67, slice141 and slice87 then read the new value.
		this.state.slice133 = this.state.slice23 ^ this.state.slice61;
		this.state.slice107 = this.state.slice133 ^ this.state.slice107;
		this.state.slice107 = this.state.slice107 & ~this.state.slice31;
		this.state.slice107 = this.state.slice140 ^ this.state.slice107;
		this.state.slice67 = this.state.slice15 & ~this.state.slice133;
		this.state.slice67 = this.state.slice67 & this.state.slice31;
		this.state.slice141 = this.state.slice133 ^ this.state.slice141;
		this.state.slice116 = this.state.slice141 ^ this.state.slice116;
		this.state.slice116 = this.state.slice7 & this.state.slice116;
		this.state.slice116 = this.state.slice68 ^ this.state.slice116;
		this.state.slice87 = this.state.slice133 ^ this.state.slice87;
		this.state.slice136 = this.state.slice87 ^ this.state.slice136;
		this.state.slice87 = this.state.slice61 & ~this.state.slice110;
		// slice133 changes again, to slice23 & ~slice61. slice68, slice152 and slice140 are built
		// from it, and slice140 also reads slice120 = slice61 & slice23.
		this.state.slice133 = this.state.slice23 & ~this.state.slice61;
		this.state.slice68 = this.state.slice31 & ~this.state.slice133;
		this.state.slice68 = this.state.slice140 ^ this.state.slice68;
		this.state.slice68 = this.state.slice7 & this.state.slice68;
		this.state.slice152 = this.state.slice133 ^ this.state.slice152;
		this.state.slice140 = this.state.slice31 & ~this.state.slice152;
		this.state.slice140 = this.state.slice120 ^ this.state.slice140;
		this.state.slice68 = this.state.slice140 ^ this.state.slice68;
		// Where slice39 is set, slice68 is cleared and becomes just slice116; elsewhere it is
		// slice116 ^ slice68. This result is XORed into slice50.
		this.state.slice68 = this.state.slice68 & ~this.state.slice39;
		this.state.slice68 = this.state.slice116 ^ this.state.slice68;
		this.state.slice50 = this.state.slice68 ^ this.state.slice50;
		this.state.slice152 = this.state.slice31 & ~this.state.slice152;
		this.state.slice152 = this.state.slice92 ^ this.state.slice152;
		this.state.slice162 = this.state.slice152 ^ this.state.slice162;
		// slice152 = (slice23 & ~slice61) | slice61 reduces to slice23 | slice61; e.g. slice23 =
		// 1010 and slice61 = 1100 give 0010 | 1100 = 1110.
		this.state.slice152 = this.state.slice133 | this.state.slice61;
		this.state.slice160 = this.state.slice152 ^ this.state.slice160;
		this.state.slice122 = this.state.slice160 ^ this.state.slice122;
		this.state.slice122 = this.state.slice7 & this.state.slice122;
		this.state.slice122 = this.state.slice114 ^ this.state.slice122;
		this.state.slice122 = this.state.slice122 | this.state.slice39;
		this.state.slice122 = this.state.slice136 ^ this.state.slice122;
		// slice122 is finished by an XOR with slice28, which this method never assigns.
		this.state.slice122 = this.state.slice122 ^ this.state.slice28;
		this.state.slice85 = this.state.slice152 ^ this.state.slice85;
		this.state.slice67 = this.state.slice85 ^ this.state.slice67;
		this.state.slice139 = this.state.slice67 ^ this.state.slice139;
		this.state.slice139 = this.state.slice139 & ~this.state.slice39;
		this.state.slice139 = this.state.slice162 ^ this.state.slice139;
		this.state.slice54 = this.state.slice139 ^ this.state.slice54;
		// slice139 = (slice15 & slice133) ^ slice133 reduces to slice133 & ~slice15, i.e. slice23
		// & ~slice61 & ~slice15. The chain ends in XORs into slice97 and slice32.
		this.state.slice139 = this.state.slice15 & this.state.slice133;
		this.state.slice139 = this.state.slice133 ^ this.state.slice139;
		this.state.slice139 = this.state.slice7 & ~this.state.slice139;
		this.state.slice139 = this.state.slice107 ^ this.state.slice139;
		this.state.slice97 = this.state.slice139 ^ this.state.slice97;
		this.state.slice32 = this.state.slice97 ^ this.state.slice32;
		// slice108 is narrowed while still holding its entering value, then mixed with the updated
		// slice71 and with slice75 before the XOR into slice55. slice48 then loses the new
		// slice55's bits, and slice91 becomes the slice55 bits not in its entering value.
		this.state.slice108 = this.state.slice108 & ~this.state.slice30;
		this.state.slice108 = this.state.slice60 ^ this.state.slice108;
		this.state.slice108 = this.state.slice108 & this.state.slice38;
		this.state.slice108 = this.state.slice6 | this.state.slice108;
		this.state.slice108 = this.state.slice71 ^ this.state.slice108;
		this.state.slice75 = this.state.slice108 ^ this.state.slice75;
		this.state.slice55 = this.state.slice75 ^ this.state.slice55;
		this.state.slice48 = this.state.slice48 & ~this.state.slice55;
		this.state.slice91 = this.state.slice55 & ~this.state.slice91;
		// slice75 = slice38 & ~(slice30 | slice60) uses slice30 and slice60 before they are XORed
		// later in the method. This step must stay ahead of those writes.
		this.state.slice75 = this.state.slice30 | this.state.slice60;
		this.state.slice75 = this.state.slice38 & ~this.state.slice75;
		this.state.slice65 = this.state.slice75 ^ this.state.slice65;
		this.state.slice65 = this.state.slice14 & this.state.slice65;
		this.state.slice65 = this.state.slice59 ^ this.state.slice65;
		this.state.slice51 = this.state.slice65 ^ this.state.slice51;
		this.state.slice142 = this.state.slice51 ^ this.state.slice142;
		// slice59 and slice65 both OR slice27 into slice5 | slice51, and slice59 also ORs in
		// slice121. slice75 = slice51 & ~slice5 drives slice108, slice71 and slice97.
		this.state.slice65 = this.state.slice5 | this.state.slice51;
		this.state.slice59 = this.state.slice27 | this.state.slice65;
		this.state.slice59 = this.state.slice121 | this.state.slice59;
		this.state.slice65 = this.state.slice27 | this.state.slice65;
		this.state.slice75 = this.state.slice51 & ~this.state.slice5;
		this.state.slice108 = this.state.slice75 & ~this.state.slice27;
		this.state.slice71 = this.state.slice75 & ~this.state.slice121;
		this.state.slice97 = this.state.slice75 ^ this.state.slice27;
		this.state.slice97 = this.state.slice97 ^ this.state.slice121;
		// slice139 = slice51 & ~(slice51 & ~slice5) reduces to slice51 & slice5.
		this.state.slice139 = this.state.slice51 & ~this.state.slice75;
		this.state.slice107 = this.state.slice121 | this.state.slice139;
		this.state.slice107 = this.state.slice51 ^ this.state.slice107;
		this.state.slice133 = this.state.slice139 ^ this.state.slice27;
		this.state.slice133 = this.state.slice133 & ~this.state.slice121;
		// slice157 is read here for the last time with its entering value; the next write replaces
		// it with slice27 | slice75.
		this.state.slice133 = this.state.slice157 ^ this.state.slice133;
		this.state.slice65 = this.state.slice139 ^ this.state.slice65;
		this.state.slice65 = this.state.slice65 & ~this.state.slice121;
		this.state.slice65 = this.state.slice51 ^ this.state.slice65;
		this.state.slice139 = this.state.slice75 & ~this.state.slice27;
		this.state.slice157 = this.state.slice27 | this.state.slice75;
		this.state.slice76 = this.state.slice157 ^ this.state.slice76;
		this.state.slice157 = this.state.slice51 & ~this.state.slice27;
		this.state.slice162 = this.state.slice51 & this.state.slice5;
		this.state.slice67 = this.state.slice5 ^ this.state.slice51;
		this.state.slice85 = this.state.slice67 & ~this.state.slice27;
		this.state.slice85 = this.state.slice162 ^ this.state.slice85;
		this.state.slice161 = this.state.slice85 ^ this.state.slice161;
		this.state.slice85 = this.state.slice67 & ~this.state.slice27;
		this.state.slice85 = this.state.slice75 ^ this.state.slice85;
		this.state.slice157 = this.state.slice67 ^ this.state.slice157;
		this.state.slice157 = this.state.slice121 | this.state.slice157;
		// slice75 becomes slice5 & ~slice51 only after every use of its earlier value. slice162 =
		// slice27 | slice75 is computed twice because slice157 consumes the first copy before the
		// second is needed.
		this.state.slice75 = this.state.slice5 & ~this.state.slice51;
		this.state.slice162 = this.state.slice27 | this.state.slice75;
		this.state.slice162 = this.state.slice67 ^ this.state.slice162;
		this.state.slice157 = this.state.slice162 ^ this.state.slice157;
		this.state.slice162 = this.state.slice27 | this.state.slice75;
		this.state.slice162 = this.state.slice5 ^ this.state.slice162;
		this.state.slice152 = this.state.slice121 | this.state.slice162;
		this.state.slice71 = this.state.slice162 ^ this.state.slice71;
		// slice162 = (slice5 & ~slice51) | slice51 reduces to slice5 | slice51. slice136 is set to
		// slice162 & ~slice27 three times because each copy is used and overwritten before the
		// next.
		this.state.slice162 = this.state.slice75 | this.state.slice51;
		this.state.slice136 = this.state.slice162 & ~this.state.slice27;
		this.state.slice130 = this.state.slice136 ^ this.state.slice130;
		this.state.slice59 = this.state.slice136 ^ this.state.slice59;
		this.state.slice136 = this.state.slice162 & ~this.state.slice27;
		this.state.slice136 = this.state.slice51 ^ this.state.slice136;
		this.state.slice152 = this.state.slice136 ^ this.state.slice152;
		this.state.slice136 = this.state.slice162 & ~this.state.slice27;
		this.state.slice136 = this.state.slice67 ^ this.state.slice136;
		this.state.slice136 = this.state.slice121 | this.state.slice136;
		this.state.slice139 = this.state.slice162 ^ this.state.slice139;
		this.state.slice136 = this.state.slice139 ^ this.state.slice136;
		this.state.slice139 = this.state.slice75 & ~this.state.slice27;
		this.state.slice139 = this.state.slice67 ^ this.state.slice139;
		this.state.slice139 = this.state.slice121 | this.state.slice139;
		this.state.slice139 = this.state.slice142 ^ this.state.slice139;
		this.state.slice108 = this.state.slice75 ^ this.state.slice108;
		this.state.slice108 = this.state.slice108 ^ this.state.slice121;
		// A separate chain that depends only on entering values of slice17, slice1, slice25,
		// slice33, slice80, slice63 and slice103 ends in an XOR into slice12.
		this.state.slice1 = this.state.slice17 & ~this.state.slice1;
		this.state.slice25 = this.state.slice1 & ~this.state.slice25;
		this.state.slice25 = this.state.slice33 & ~this.state.slice25;
		this.state.slice80 = this.state.slice25 ^ this.state.slice80;
		this.state.slice80 = this.state.slice80 | this.state.slice63;
		this.state.slice80 = this.state.slice103 ^ this.state.slice80;
		this.state.slice12 = this.state.slice80 ^ this.state.slice12;
		// The new slice12 meets the entering slice101, slice36, slice4, slice20, slice112,
		// slice146, slice70, slice98, slice104 and slice129. Each is read before any reassignment,
		// so these steps cannot move below their writes.
		this.state.slice80 = this.state.slice12 & ~this.state.slice101;
		this.state.slice80 = this.state.slice80 & ~this.state.slice36;
		this.state.slice103 = this.state.slice12 & this.state.slice4;
		this.state.slice103 = this.state.slice20 ^ this.state.slice103;
		this.state.slice25 = this.state.slice4 ^ this.state.slice12;
		// Identity: (slice12 & ~slice112) ^ slice112 equals slice12 | slice112; e.g. 1100 and 1010
		// give 0100 ^ 1010 = 1110. slice36 is ORed in afterward.
		this.state.slice33 = this.state.slice12 & ~this.state.slice112;
		this.state.slice33 = this.state.slice112 ^ this.state.slice33;
		this.state.slice33 = this.state.slice33 | this.state.slice36;
		this.state.slice1 = this.state.slice12 & this.state.slice4;
		this.state.slice1 = this.state.slice70 ^ this.state.slice1;
		this.state.slice70 = this.state.slice12 & ~this.state.slice146;
		this.state.slice70 = this.state.slice112 ^ this.state.slice70;
		// slice17 and slice70 both start from slice70 | slice36 with the same slice70. slice17
		// must be taken before slice70 is updated in place.
		this.state.slice17 = this.state.slice70 | this.state.slice36;
		this.state.slice17 = this.state.slice25 ^ this.state.slice17;
		this.state.slice70 = this.state.slice70 | this.state.slice36;
		this.state.slice70 = this.state.slice1 ^ this.state.slice70;
		this.state.slice70 = this.state.slice28 | this.state.slice70;
		this.state.slice1 = this.state.slice12 & ~this.state.slice20;
		this.state.slice1 = this.state.slice98 ^ this.state.slice1;
		this.state.slice33 = this.state.slice1 ^ this.state.slice33;
		this.state.slice104 = this.state.slice12 & this.state.slice104;
		this.state.slice104 = this.state.slice36 | this.state.slice104;
		this.state.slice1 = this.state.slice12 & ~this.state.slice4;
		this.state.slice1 = this.state.slice146 ^ this.state.slice1;
		this.state.slice104 = this.state.slice1 ^ this.state.slice104;
		this.state.slice70 = this.state.slice104 ^ this.state.slice70;
		this.state.slice129 = this.state.slice12 & ~this.state.slice129;
		this.state.slice129 = this.state.slice101 ^ this.state.slice129;
		this.state.slice80 = this.state.slice129 ^ this.state.slice80;
		this.state.slice129 = this.state.slice12 & ~this.state.slice146;
		this.state.slice129 = this.state.slice129 & ~this.state.slice36;
		this.state.slice129 = this.state.slice103 ^ this.state.slice129;
		// Masking by ~slice28 and then XORing with slice17 leaves slice129 equal to slice17
		// wherever slice28 is set.
		this.state.slice129 = this.state.slice129 & ~this.state.slice28;
		this.state.slice129 = this.state.slice17 ^ this.state.slice129;
		this.state.slice146 = this.state.slice12 & this.state.slice146;
		this.state.slice146 = this.state.slice112 ^ this.state.slice146;
		this.state.slice77 = this.state.slice146 ^ this.state.slice77;
		this.state.slice77 = this.state.slice28 | this.state.slice77;
		this.state.slice77 = this.state.slice33 ^ this.state.slice77;
		// slice58 is read with its entering value here and several times more until it is
		// reassigned near the end. The XOR into slice63 keys the next block on slice63, slice31,
		// slice39 and slice55.
		this.state.slice33 = this.state.slice58 & ~this.state.slice77;
		this.state.slice33 = this.state.slice70 ^ this.state.slice33;
		this.state.slice63 = this.state.slice33 ^ this.state.slice63;
		// slice33 = slice31 & ~slice63, and slice101 gets the same value. slice112 and slice1 both
		// take slice39 & ~slice33, and slice104 reduces to slice39 | slice101 by (x & ~y) ^ y = x
		// | y.
		this.state.slice33 = this.state.slice31 & ~this.state.slice63;
		this.state.slice112 = this.state.slice39 & ~this.state.slice33;
		this.state.slice17 = this.state.slice33 ^ this.state.slice39;
		this.state.slice17 = this.state.slice17 & ~this.state.slice55;
		this.state.slice103 = this.state.slice39 & this.state.slice33;
		this.state.slice103 = this.state.slice103 & ~this.state.slice55;
		this.state.slice103 = this.state.slice33 ^ this.state.slice103;
		this.state.slice101 = this.state.slice31 & ~this.state.slice33;
		this.state.slice104 = this.state.slice39 & ~this.state.slice101;
		this.state.slice104 = this.state.slice101 ^ this.state.slice104;
		this.state.slice101 = this.state.slice39 & ~this.state.slice101;
		this.state.slice101 = this.state.slice55 | this.state.slice101;
		this.state.slice1 = this.state.slice39 & ~this.state.slice33;
		this.state.slice98 = this.state.slice63 ^ this.state.slice31;
		this.state.slice25 = this.state.slice39 & this.state.slice98;
		this.state.slice25 = this.state.slice33 ^ this.state.slice25;
		this.state.slice142 = this.state.slice39 & this.state.slice98;
		this.state.slice67 = this.state.slice98 ^ this.state.slice39;
		this.state.slice67 = this.state.slice67 & ~this.state.slice55;
		this.state.slice112 = this.state.slice98 ^ this.state.slice112;
		this.state.slice101 = this.state.slice112 ^ this.state.slice101;
		// slice98 is reused twice. First it becomes slice39 & ~slice98 ^ slice33 and feeds
		// slice48, gated by slice47. Then it is rebuilt as slice31 & ~(slice39 & slice63), ORed
		// with slice55 and XORed with slice39 & ~slice63.
		this.state.slice98 = this.state.slice39 & ~this.state.slice98;
		this.state.slice98 = this.state.slice33 ^ this.state.slice98;
		this.state.slice48 = this.state.slice98 ^ this.state.slice48;
		this.state.slice48 = this.state.slice47 & ~this.state.slice48;
		this.state.slice98 = this.state.slice63 & this.state.slice31;
		this.state.slice98 = this.state.slice39 & this.state.slice98;
		this.state.slice98 = this.state.slice31 ^ this.state.slice98;
		this.state.slice98 = this.state.slice55 | this.state.slice98;
		this.state.slice33 = this.state.slice39 & ~this.state.slice63;
		this.state.slice98 = this.state.slice33 ^ this.state.slice98;
		// The slice9-block terms prepared under slice96 are gated by slice63 and XORed into
		// slice12 and slice30. This is slice30's second update, and every step below reads the
		// newer value.
		this.state.slice124 = this.state.slice63 & ~this.state.slice124;
		this.state.slice124 = this.state.slice64 ^ this.state.slice124;
		this.state.slice12 = this.state.slice124 ^ this.state.slice12;
		this.state.slice164 = this.state.slice164 & ~this.state.slice63;
		this.state.slice164 = this.state.slice86 ^ this.state.slice164;
		this.state.slice30 = this.state.slice164 ^ this.state.slice30;
		this.state.slice164 = this.state.slice63 | this.state.slice31;
		this.state.slice118 = this.state.slice164 ^ this.state.slice118;
		this.state.slice124 = this.state.slice55 & ~this.state.slice118;
		this.state.slice124 = this.state.slice104 ^ this.state.slice124;
		this.state.slice124 = this.state.slice47 & ~this.state.slice124;
		this.state.slice118 = this.state.slice55 | this.state.slice118;
		this.state.slice64 = this.state.slice55 & ~this.state.slice164;
		this.state.slice64 = this.state.slice112 ^ this.state.slice64;
		this.state.slice64 = this.state.slice47 & this.state.slice64;
		this.state.slice112 = this.state.slice39 & this.state.slice63;
		this.state.slice111 = this.state.slice63 & ~this.state.slice111;
		this.state.slice111 = this.state.slice86 ^ this.state.slice111;
		this.state.slice26 = this.state.slice111 ^ this.state.slice26;
		// slice26 is split against the updated slice34: XOR, AND, each AND-NOT and OR. slice114 =
		// slice26 | (slice34 & ~slice26) reduces to slice26 | slice34, the same value as slice92.
		this.state.slice111 = this.state.slice50 & this.state.slice26;
		this.state.slice86 = this.state.slice34 ^ this.state.slice26;
		this.state.slice33 = this.state.slice34 & this.state.slice26;
		this.state.slice162 = this.state.slice34 & ~this.state.slice26;
		this.state.slice114 = this.state.slice26 | this.state.slice162;
		this.state.slice160 = this.state.slice26 & ~this.state.slice34;
		this.state.slice92 = this.state.slice26 | this.state.slice34;
		this.state.slice68 = this.state.slice39 & ~this.state.slice63;
		this.state.slice68 = this.state.slice63 ^ this.state.slice68;
		this.state.slice116 = this.state.slice68 & ~this.state.slice55;
		this.state.slice158 = this.state.slice63 & this.state.slice158;
		this.state.slice158 = this.state.slice18 ^ this.state.slice158;
		this.state.slice40 = this.state.slice158 ^ this.state.slice40;
		this.state.slice123 = this.state.slice63 ^ this.state.slice123;
		this.state.slice91 = this.state.slice123 ^ this.state.slice91;
		this.state.slice67 = this.state.slice123 ^ this.state.slice67;
		this.state.slice67 = this.state.slice47 & this.state.slice67;
		this.state.slice67 = this.state.slice91 ^ this.state.slice67;
		this.state.slice91 = this.state.slice63 & ~this.state.slice31;
		this.state.slice142 = this.state.slice91 ^ this.state.slice142;
		this.state.slice17 = this.state.slice142 ^ this.state.slice17;
		this.state.slice48 = this.state.slice17 ^ this.state.slice48;
		this.state.slice125 = this.state.slice91 ^ this.state.slice125;
		this.state.slice125 = this.state.slice125 & ~this.state.slice55;
		this.state.slice125 = this.state.slice25 ^ this.state.slice125;
		this.state.slice125 = this.state.slice47 & this.state.slice125;
		this.state.slice125 = this.state.slice103 ^ this.state.slice125;
		// ORing slice89 forces those lanes to 1, so there slice8 receives the complement of
		// slice112. Elsewhere it receives slice112 XOR the slice47-gated chain.
		this.state.slice125 = this.state.slice89 | this.state.slice125;
		this.state.slice112 = this.state.slice91 ^ this.state.slice112;
		this.state.slice112 = this.state.slice47 & ~this.state.slice112;
		this.state.slice112 = this.state.slice101 ^ this.state.slice112;
		this.state.slice125 = this.state.slice112 ^ this.state.slice125;
		this.state.slice8 = this.state.slice125 ^ this.state.slice8;
		// slice125 = (slice39 & slice91) ^ slice91 reduces to slice91 & ~slice39. Later, lanes
		// with slice89 set drop the slice125 term, so there slice124 is just slice48 ^ slice58.
		this.state.slice125 = this.state.slice39 & this.state.slice91;
		this.state.slice125 = this.state.slice91 ^ this.state.slice125;
		this.state.slice125 = this.state.slice125 & ~this.state.slice55;
		this.state.slice125 = this.state.slice164 ^ this.state.slice125;
		this.state.slice124 = this.state.slice125 ^ this.state.slice124;
		this.state.slice124 = this.state.slice124 & ~this.state.slice89;
		this.state.slice124 = this.state.slice48 ^ this.state.slice124;
		this.state.slice124 = this.state.slice124 ^ this.state.slice58;
		this.state.slice1 = this.state.slice91 ^ this.state.slice1;
		this.state.slice116 = this.state.slice1 ^ this.state.slice116;
		this.state.slice64 = this.state.slice116 ^ this.state.slice64;
		// slice91 = slice31 | (slice63 & ~slice31) reduces to slice31 | slice63, the start of the
		// chain that ends in the XOR into slice60.
		this.state.slice91 = this.state.slice31 | this.state.slice91;
		this.state.slice116 = this.state.slice91 ^ this.state.slice39;
		this.state.slice116 = this.state.slice116 & ~this.state.slice55;
		this.state.slice116 = this.state.slice68 ^ this.state.slice116;
		this.state.slice116 = this.state.slice47 & ~this.state.slice116;
		this.state.slice116 = this.state.slice98 ^ this.state.slice116;
		this.state.slice116 = this.state.slice89 | this.state.slice116;
		this.state.slice116 = this.state.slice67 ^ this.state.slice116;
		this.state.slice60 = this.state.slice116 ^ this.state.slice60;
		// These steps use the new slice30 and slice60. slice68 and slice48 both receive slice60 &
		// ~slice30; slice68 is later XORed with slice22, slice48 with slice60 | slice22, and
		// slice1 = slice30 | slice60 later meets slice14.
		this.state.slice116 = this.state.slice30 | this.state.slice60;
		this.state.slice116 = this.state.slice60 ^ this.state.slice116;
		this.state.slice67 = this.state.slice60 & ~this.state.slice30;
		this.state.slice98 = this.state.slice60 & ~this.state.slice122;
		this.state.slice68 = this.state.slice60 & ~this.state.slice30;
		this.state.slice1 = this.state.slice30 | this.state.slice60;
		this.state.slice48 = this.state.slice60 & ~this.state.slice30;
		// slice91 is narrowed and rebuilt around slice118. Its first version is both XORed into
		// slice118 and ORed with slice55 to form the second, so that XOR must come before the OR
		// step.
		this.state.slice91 = this.state.slice39 & this.state.slice91;
		this.state.slice91 = this.state.slice164 ^ this.state.slice91;
		this.state.slice118 = this.state.slice91 ^ this.state.slice118;
		this.state.slice118 = this.state.slice47 & this.state.slice118;
		this.state.slice91 = this.state.slice55 | this.state.slice91;
		this.state.slice91 = this.state.slice104 ^ this.state.slice91;
		this.state.slice118 = this.state.slice91 ^ this.state.slice118;
		this.state.slice118 = this.state.slice118 & ~this.state.slice89;
		this.state.slice118 = this.state.slice64 ^ this.state.slice118;
		this.state.slice10 = this.state.slice118 ^ this.state.slice10;
		this.state.slice77 = this.state.slice77 & ~this.state.slice58;
		this.state.slice77 = this.state.slice70 ^ this.state.slice77;
		this.state.slice53 = this.state.slice77 ^ this.state.slice53;
		// slice77 = (slice29 ^ slice53) & ~slice37 is set here and extended only later, by
		// slice94. Nothing in between writes slice77.
		this.state.slice77 = this.state.slice29 ^ this.state.slice53;
		this.state.slice77 = this.state.slice77 & ~this.state.slice37;
		this.state.slice70 = this.state.slice53 & this.state.slice110;
		this.state.slice70 = this.state.slice70 & ~this.state.slice37;
		this.state.slice118 = this.state.slice53 & this.state.slice145;
		this.state.slice118 = this.state.slice78 ^ this.state.slice118;
		this.state.slice118 = this.state.slice118 & ~this.state.slice37;
		this.state.slice64 = this.state.slice53 & this.state.slice78;
		this.state.slice64 = this.state.slice78 ^ this.state.slice64;
		this.state.slice91 = this.state.slice53 & ~this.state.slice29;
		this.state.slice91 = this.state.slice91 & this.state.slice37;
		// slice104 is set to slice53 & ~slice45 twice. The first copy goes into slice113 and is
		// gated by slice61; the second is XORed with slice94 and folded into slice118.
		this.state.slice104 = this.state.slice53 & ~this.state.slice45;
		this.state.slice113 = this.state.slice104 ^ this.state.slice113;
		this.state.slice113 = this.state.slice61 & this.state.slice113;
		this.state.slice104 = this.state.slice53 & ~this.state.slice45;
		this.state.slice104 = this.state.slice94 ^ this.state.slice104;
		this.state.slice118 = this.state.slice104 ^ this.state.slice118;
		this.state.slice113 = this.state.slice118 ^ this.state.slice113;
		// ORing slice7 forces those lanes to 1, so there the value XORed into slice2 is the
		// complement of slice104.
		this.state.slice113 = this.state.slice113 | this.state.slice7;
		this.state.slice118 = this.state.slice95 ^ this.state.slice53;
		this.state.slice118 = this.state.slice118 ^ this.state.slice37;
		// slice104 = (slice53 & ~slice29) ^ slice29 reduces to slice53 | slice29; e.g. 1100 and
		// 1010 give 0100 ^ 1010 = 1110.
		this.state.slice104 = this.state.slice53 & ~this.state.slice29;
		this.state.slice104 = this.state.slice29 ^ this.state.slice104;
		this.state.slice164 = this.state.slice104 & ~this.state.slice37;
		this.state.slice164 = this.state.slice78 ^ this.state.slice164;
		this.state.slice104 = this.state.slice37 | this.state.slice104;
		this.state.slice104 = this.state.slice53 ^ this.state.slice104;
		this.state.slice104 = this.state.slice61 & this.state.slice104;
		this.state.slice104 = this.state.slice164 ^ this.state.slice104;
		this.state.slice113 = this.state.slice104 ^ this.state.slice113;
		this.state.slice2 = this.state.slice113 ^ this.state.slice2;
		// By (x & ~y) ^ x = x & y, slice125 reduces to slice2 & slice149. slice164, slice112 and
		// slice101 are started here and finished in the slice105 block.
		this.state.slice113 = this.state.slice2 & ~this.state.slice149;
		this.state.slice104 = this.state.slice2 & ~this.state.slice149;
		this.state.slice164 = this.state.slice162 & this.state.slice2;
		this.state.slice164 = this.state.slice10 | this.state.slice164;
		this.state.slice125 = this.state.slice2 & ~this.state.slice149;
		this.state.slice125 = this.state.slice2 ^ this.state.slice125;
		this.state.slice112 = this.state.slice86 & ~this.state.slice2;
		this.state.slice101 = this.state.slice2 & ~this.state.slice160;
		this.state.slice101 = this.state.slice101 & ~this.state.slice10;
		this.state.slice103 = this.state.slice53 & ~this.state.slice29;
		this.state.slice103 = this.state.slice110 ^ this.state.slice103;
		this.state.slice73 = this.state.slice103 ^ this.state.slice73;
		this.state.slice73 = this.state.slice61 & this.state.slice73;
		this.state.slice103 = this.state.slice53 & this.state.slice110;
		this.state.slice103 = this.state.slice78 ^ this.state.slice103;
		this.state.slice25 = this.state.slice53 & this.state.slice45;
		this.state.slice91 = this.state.slice25 ^ this.state.slice91;
		this.state.slice91 = this.state.slice61 & this.state.slice91;
		this.state.slice91 = this.state.slice70 ^ this.state.slice91;
		// As with slice113, ORing slice7 forces those lanes to 1, so there slice4 receives the
		// complement of slice87.
		this.state.slice91 = this.state.slice7 | this.state.slice91;
		this.state.slice25 = this.state.slice37 | this.state.slice25;
		this.state.slice25 = this.state.slice64 ^ this.state.slice25;
		this.state.slice73 = this.state.slice25 ^ this.state.slice73;
		this.state.slice95 = this.state.slice53 & this.state.slice95;
		this.state.slice95 = this.state.slice29 ^ this.state.slice95;
		this.state.slice69 = this.state.slice95 ^ this.state.slice69;
		this.state.slice69 = this.state.slice61 & ~this.state.slice69;
		this.state.slice145 = this.state.slice145 ^ this.state.slice53;
		this.state.slice95 = this.state.slice53 & ~this.state.slice110;
		this.state.slice95 = this.state.slice143 ^ this.state.slice95;
		this.state.slice95 = this.state.slice37 & ~this.state.slice95;
		this.state.slice95 = this.state.slice103 ^ this.state.slice95;
		this.state.slice87 = this.state.slice95 ^ this.state.slice87;
		this.state.slice91 = this.state.slice87 ^ this.state.slice91;
		this.state.slice4 = this.state.slice91 ^ this.state.slice4;
		this.state.slice91 = this.state.slice12 & this.state.slice4;
		this.state.slice87 = this.state.slice4 & this.state.slice26;
		this.state.slice95 = this.state.slice50 & this.state.slice87;
		this.state.slice111 = this.state.slice87 ^ this.state.slice111;
		// slice143 = slice4 & ~slice26 is gated by slice50 into slice17, slice142, slice123 and
		// slice158, four identical values that are each XORed with a different term. slice25 =
		// slice4 & ~slice143 reduces to slice4 & slice26.
		this.state.slice143 = this.state.slice4 & ~this.state.slice26;
		this.state.slice25 = this.state.slice4 & ~this.state.slice143;
		this.state.slice64 = this.state.slice50 & ~this.state.slice25;
		this.state.slice70 = this.state.slice50 & ~this.state.slice143;
		this.state.slice17 = this.state.slice50 & this.state.slice143;
		this.state.slice142 = this.state.slice50 & this.state.slice143;
		this.state.slice123 = this.state.slice50 & this.state.slice143;
		this.state.slice123 = this.state.slice26 ^ this.state.slice123;
		this.state.slice95 = this.state.slice143 ^ this.state.slice95;
		this.state.slice158 = this.state.slice50 & this.state.slice143;
		this.state.slice143 = this.state.slice50 & ~this.state.slice143;
		this.state.slice143 = this.state.slice26 ^ this.state.slice143;
		// slice18 = (slice50 & ~slice4) ^ slice4 reduces to slice50 | slice4. Later, slice137 =
		// (slice26 & ~slice4) | slice4 reduces to slice26 | slice4.
		this.state.slice18 = this.state.slice50 & ~this.state.slice4;
		this.state.slice18 = this.state.slice4 ^ this.state.slice18;
		this.state.slice140 = this.state.slice26 ^ this.state.slice4;
		this.state.slice70 = this.state.slice140 ^ this.state.slice70;
		this.state.slice120 = this.state.slice50 & ~this.state.slice140;
		this.state.slice120 = this.state.slice87 ^ this.state.slice120;
		this.state.slice87 = this.state.slice50 & this.state.slice140;
		this.state.slice87 = this.state.slice25 ^ this.state.slice87;
		this.state.slice25 = this.state.slice26 | this.state.slice4;
		this.state.slice158 = this.state.slice25 ^ this.state.slice158;
		this.state.slice64 = this.state.slice25 ^ this.state.slice64;
		this.state.slice141 = this.state.slice50 & ~this.state.slice4;
		this.state.slice141 = this.state.slice140 ^ this.state.slice141;
		this.state.slice79 = this.state.slice50 & ~this.state.slice4;
		this.state.slice79 = this.state.slice25 ^ this.state.slice79;
		this.state.slice25 = this.state.slice26 & ~this.state.slice4;
		this.state.slice147 = this.state.slice50 & this.state.slice25;
		this.state.slice142 = this.state.slice25 ^ this.state.slice142;
		this.state.slice137 = this.state.slice25 | this.state.slice4;
		this.state.slice128 = this.state.slice50 & this.state.slice137;
		this.state.slice128 = this.state.slice140 ^ this.state.slice128;
		this.state.slice131 = this.state.slice50 & this.state.slice137;
		this.state.slice131 = this.state.slice26 ^ this.state.slice131;
		this.state.slice154 = this.state.slice53 & ~this.state.slice94;
		this.state.slice154 = this.state.slice78 ^ this.state.slice154;
		this.state.slice154 = this.state.slice37 | this.state.slice154;
		this.state.slice154 = this.state.slice103 ^ this.state.slice154;
		this.state.slice69 = this.state.slice154 ^ this.state.slice69;
		// Here ~slice7 masks instead of ORing: lanes with slice7 set give slice73 alone, and the
		// result is XORed into slice16.
		this.state.slice69 = this.state.slice69 & ~this.state.slice7;
		this.state.slice69 = this.state.slice73 ^ this.state.slice69;
		this.state.slice16 = this.state.slice69 ^ this.state.slice16;
		// slice16 and slice32 are split into OR, AND-NOT, XOR and AND; slice69 = (slice16 &
		// ~slice32) ^ slice32 reduces to slice16 | slice32. slice73 and slice154 are later
		// narrowed by the new slice0.
		this.state.slice69 = this.state.slice16 & ~this.state.slice32;
		this.state.slice69 = this.state.slice32 ^ this.state.slice69;
		this.state.slice73 = this.state.slice16 & ~this.state.slice32;
		this.state.slice154 = this.state.slice32 ^ this.state.slice16;
		this.state.slice103 = this.state.slice16 & this.state.slice32;
		this.state.slice94 = this.state.slice53 & ~this.state.slice94;
		this.state.slice94 = this.state.slice110 ^ this.state.slice94;
		this.state.slice77 = this.state.slice94 ^ this.state.slice77;
		this.state.slice94 = this.state.slice61 & ~this.state.slice77;
		this.state.slice94 = this.state.slice118 ^ this.state.slice94;
		this.state.slice77 = this.state.slice61 & this.state.slice77;
		this.state.slice118 = this.state.slice45 ^ this.state.slice53;
		this.state.slice118 = this.state.slice118 & ~this.state.slice37;
		this.state.slice118 = this.state.slice145 ^ this.state.slice118;
		this.state.slice77 = this.state.slice118 ^ this.state.slice77;
		// Lanes with slice7 set drop the slice77 term and leave slice94 alone. The result is XORed
		// into slice22, which keys the following block with slice60 and slice30.
		this.state.slice77 = this.state.slice77 & ~this.state.slice7;
		this.state.slice77 = this.state.slice94 ^ this.state.slice77;
		this.state.slice22 = this.state.slice77 ^ this.state.slice22;
		// slice77 = slice60 | slice22 is XORed into slice48 before slice77 is reused. slice118 =
		// slice22 & slice60 and slice82 = slice22 ^ slice60 then feed slice145, slice110, slice78,
		// slice132, slice81 and slice102.
		this.state.slice77 = this.state.slice60 | this.state.slice22;
		this.state.slice48 = this.state.slice77 ^ this.state.slice48;
		this.state.slice94 = this.state.slice77 & ~this.state.slice60;
		this.state.slice94 = this.state.slice30 | this.state.slice94;
		this.state.slice118 = this.state.slice22 & this.state.slice60;
		this.state.slice145 = this.state.slice30 | this.state.slice118;
		this.state.slice145 = this.state.slice77 ^ this.state.slice145;
		this.state.slice110 = this.state.slice30 | this.state.slice118;
		this.state.slice78 = this.state.slice60 & ~this.state.slice118;
		this.state.slice132 = this.state.slice78 ^ this.state.slice30;
		this.state.slice68 = this.state.slice22 ^ this.state.slice68;
		this.state.slice82 = this.state.slice22 ^ this.state.slice60;
		this.state.slice81 = this.state.slice30 | this.state.slice82;
		this.state.slice81 = this.state.slice118 ^ this.state.slice81;
		this.state.slice102 = this.state.slice82 & ~this.state.slice30;
		this.state.slice102 = this.state.slice77 ^ this.state.slice102;
		// slice56, slice119 and slice77 each take slice22 & ~slice60 & ~slice30 from the same
		// slice77. slice77 has to be narrowed last because the other two read it first.
		this.state.slice77 = this.state.slice22 & ~this.state.slice60;
		this.state.slice110 = this.state.slice77 ^ this.state.slice110;
		this.state.slice56 = this.state.slice77 & ~this.state.slice30;
		this.state.slice56 = this.state.slice60 ^ this.state.slice56;
		this.state.slice119 = this.state.slice77 & ~this.state.slice30;
		this.state.slice77 = this.state.slice77 & ~this.state.slice30;
		this.state.slice77 = this.state.slice82 ^ this.state.slice77;
		// slice88 and slice80 are XORed with their entering values and slice58's entering value
		// gates the term. The result is XORed into slice49.
		this.state.slice88 = this.state.slice146 ^ this.state.slice88;
		this.state.slice88 = this.state.slice28 | this.state.slice88;
		this.state.slice88 = this.state.slice80 ^ this.state.slice88;
		this.state.slice80 = this.state.slice58 & ~this.state.slice88;
		this.state.slice80 = this.state.slice129 ^ this.state.slice80;
		this.state.slice49 = this.state.slice80 ^ this.state.slice49;
		// The new slice49 is ORed into or masked out of values prepared in the slice96 block,
		// together with slice134, which still holds its entering value. slice74 then goes into
		// slice14.
		this.state.slice138 = this.state.slice49 | this.state.slice138;
		this.state.slice138 = this.state.slice99 ^ this.state.slice138;
		this.state.slice138 = this.state.slice134 | this.state.slice138;
		this.state.slice72 = this.state.slice49 | this.state.slice72;
		this.state.slice72 = this.state.slice127 ^ this.state.slice72;
		this.state.slice150 = this.state.slice49 | this.state.slice150;
		this.state.slice150 = this.state.slice66 ^ this.state.slice150;
		this.state.slice150 = this.state.slice150 & ~this.state.slice134;
		this.state.slice144 = this.state.slice144 & ~this.state.slice49;
		this.state.slice144 = this.state.slice100 ^ this.state.slice144;
		this.state.slice74 = this.state.slice49 | this.state.slice74;
		this.state.slice74 = this.state.slice106 ^ this.state.slice74;
		this.state.slice74 = this.state.slice134 | this.state.slice74;
		this.state.slice74 = this.state.slice144 ^ this.state.slice74;
		this.state.slice14 = this.state.slice74 ^ this.state.slice14;
		this.state.slice74 = this.state.slice14 | this.state.slice30;
		this.state.slice144 = this.state.slice1 & ~this.state.slice14;
		this.state.slice155 = this.state.slice49 | this.state.slice155;
		this.state.slice155 = this.state.slice163 ^ this.state.slice155;
		this.state.slice138 = this.state.slice155 ^ this.state.slice138;
		// slice155, slice163, slice66, slice127 and slice99 all start as slice54 & ~slice0 using
		// the new slice0. slice106 and slice100 start as slice54 & slice0, and slice100 becomes
		// slice30 & ~(slice54 & slice0).
		this.state.slice0 = this.state.slice138 ^ this.state.slice0;
		this.state.slice138 = this.state.slice32 & ~this.state.slice0;
		this.state.slice138 = this.state.slice8 & ~this.state.slice138;
		this.state.slice155 = this.state.slice54 & ~this.state.slice0;
		this.state.slice163 = this.state.slice54 & ~this.state.slice0;
		this.state.slice106 = this.state.slice54 & this.state.slice0;
		this.state.slice100 = this.state.slice54 & this.state.slice0;
		this.state.slice100 = this.state.slice30 & ~this.state.slice100;
		this.state.slice66 = this.state.slice54 & ~this.state.slice0;
		this.state.slice73 = this.state.slice0 & this.state.slice73;
		this.state.slice154 = this.state.slice154 & ~this.state.slice0;
		this.state.slice127 = this.state.slice54 & ~this.state.slice0;
		this.state.slice127 = this.state.slice127 & this.state.slice30;
		this.state.slice99 = this.state.slice54 & ~this.state.slice0;
		// slice13 loses the new slice49's bits, then is XORed with slice153, ORed with slice134
		// and XORed with slice72. That value goes into slice36.
		this.state.slice13 = this.state.slice13 & ~this.state.slice49;
		this.state.slice13 = this.state.slice153 ^ this.state.slice13;
		this.state.slice13 = this.state.slice134 | this.state.slice13;
		this.state.slice13 = this.state.slice72 ^ this.state.slice13;
		this.state.slice36 = this.state.slice13 ^ this.state.slice36;
		this.state.slice151 = this.state.slice151 & ~this.state.slice49;
		this.state.slice151 = this.state.slice126 ^ this.state.slice151;
		this.state.slice150 = this.state.slice151 ^ this.state.slice150;
		this.state.slice105 = this.state.slice150 ^ this.state.slice105;
		// slice160 here is slice26 & ~slice34 from the slice26 block; slice86, slice92, slice114,
		// slice162 and slice33 likewise hold that block's XOR, OR, OR, AND-NOT and AND. slice105
		// is split against them.
		this.state.slice150 = this.state.slice105 & this.state.slice160;
		this.state.slice150 = this.state.slice150 & ~this.state.slice2;
		this.state.slice151 = this.state.slice160 ^ this.state.slice105;
		this.state.slice151 = this.state.slice2 | this.state.slice151;
		this.state.slice126 = this.state.slice105 & this.state.slice34;
		this.state.slice126 = this.state.slice33 ^ this.state.slice126;
		this.state.slice33 = this.state.slice126 & ~this.state.slice2;
		this.state.slice13 = this.state.slice105 & this.state.slice114;
		this.state.slice13 = this.state.slice2 | this.state.slice13;
		// Lanes with slice10 set drop the slice72 ^ slice112 term, so there slice112 ends as
		// slice150 alone.
		this.state.slice72 = this.state.slice105 & ~this.state.slice92;
		this.state.slice72 = this.state.slice86 ^ this.state.slice72;
		this.state.slice112 = this.state.slice72 ^ this.state.slice112;
		this.state.slice112 = this.state.slice112 & ~this.state.slice10;
		this.state.slice112 = this.state.slice150 ^ this.state.slice112;
		this.state.slice150 = this.state.slice105 & ~this.state.slice34;
		this.state.slice150 = this.state.slice86 ^ this.state.slice150;
		this.state.slice13 = this.state.slice150 ^ this.state.slice13;
		// slice150 = (slice105 & slice34) ^ slice34 reduces to slice34 & ~slice105; e.g. slice105
		// = 1100 and slice34 = 1010 give 1000 ^ 1010 = 0010.
		this.state.slice150 = this.state.slice105 & this.state.slice34;
		this.state.slice150 = this.state.slice34 ^ this.state.slice150;
		this.state.slice150 = this.state.slice2 | this.state.slice150;
		this.state.slice162 = this.state.slice105 & this.state.slice162;
		this.state.slice151 = this.state.slice162 ^ this.state.slice151;
		// ORing slice10 forces those lanes of slice151 to 1. slice151 is later XORed with slice92,
		// masked by ~slice135 and XORed with slice13 before going into slice39.
		this.state.slice151 = this.state.slice151 | this.state.slice10;
		this.state.slice162 = this.state.slice105 & this.state.slice34;
		this.state.slice162 = this.state.slice160 ^ this.state.slice162;
		this.state.slice162 = this.state.slice162 & ~this.state.slice2;
		this.state.slice162 = this.state.slice126 ^ this.state.slice162;
		this.state.slice162 = this.state.slice162 & ~this.state.slice10;
		this.state.slice162 = this.state.slice13 ^ this.state.slice162;
		this.state.slice13 = this.state.slice2 | this.state.slice105;
		this.state.slice13 = this.state.slice10 & this.state.slice13;
		this.state.slice126 = this.state.slice105 & ~this.state.slice86;
		this.state.slice126 = this.state.slice34 ^ this.state.slice126;
		this.state.slice153 = this.state.slice2 | this.state.slice126;
		this.state.slice80 = this.state.slice105 & ~this.state.slice34;
		this.state.slice80 = this.state.slice2 | this.state.slice80;
		this.state.slice80 = this.state.slice126 ^ this.state.slice80;
		this.state.slice92 = this.state.slice105 & ~this.state.slice92;
		this.state.slice92 = this.state.slice160 ^ this.state.slice92;
		this.state.slice126 = this.state.slice105 & this.state.slice160;
		this.state.slice126 = this.state.slice26 ^ this.state.slice126;
		this.state.slice126 = this.state.slice2 | this.state.slice126;
		this.state.slice126 = this.state.slice72 ^ this.state.slice126;
		this.state.slice101 = this.state.slice126 ^ this.state.slice101;
		this.state.slice126 = this.state.slice105 & ~this.state.slice26;
		this.state.slice126 = this.state.slice86 ^ this.state.slice126;
		this.state.slice150 = this.state.slice126 ^ this.state.slice150;
		this.state.slice13 = this.state.slice150 ^ this.state.slice13;
		this.state.slice150 = this.state.slice10 | this.state.slice150;
		this.state.slice150 = this.state.slice80 ^ this.state.slice150;
		this.state.slice33 = this.state.slice126 ^ this.state.slice33;
		this.state.slice33 = this.state.slice33 | this.state.slice10;
		this.state.slice33 = this.state.slice92 ^ this.state.slice33;
		this.state.slice92 = this.state.slice105 & ~this.state.slice160;
		this.state.slice92 = this.state.slice34 ^ this.state.slice92;
		this.state.slice92 = this.state.slice92 & ~this.state.slice2;
		this.state.slice151 = this.state.slice92 ^ this.state.slice151;
		this.state.slice114 = this.state.slice105 & this.state.slice114;
		this.state.slice114 = this.state.slice160 ^ this.state.slice114;
		this.state.slice153 = this.state.slice114 ^ this.state.slice153;
		this.state.slice164 = this.state.slice153 ^ this.state.slice164;
		// This is the last read of slice58's entering value; slice58 becomes slice88 & ~slice58.
		// After the XOR with slice129 it goes into slice35, which keys the final block on slice35,
		// slice19, slice27, slice57 and slice3.
		this.state.slice58 = this.state.slice88 & ~this.state.slice58;
		this.state.slice58 = this.state.slice129 ^ this.state.slice58;
		this.state.slice35 = this.state.slice58 ^ this.state.slice35;
		this.state.slice161 = this.state.slice35 | this.state.slice161;
		this.state.slice161 = this.state.slice133 ^ this.state.slice161;
		this.state.slice161 = this.state.slice161 & this.state.slice43;
		this.state.slice65 = this.state.slice65 & ~this.state.slice35;
		this.state.slice65 = this.state.slice108 ^ this.state.slice65;
		this.state.slice75 = this.state.slice35 | this.state.slice75;
		this.state.slice75 = this.state.slice97 ^ this.state.slice75;
		// slice97 = slice19 & ~slice35, and slice108 = slice19 & ~slice97 reduces to slice19 &
		// slice35. slice129 = (slice97 & ~slice27) ^ slice97 reduces to slice97 & slice27.
		this.state.slice97 = this.state.slice19 & ~this.state.slice35;
		this.state.slice108 = this.state.slice19 & ~this.state.slice97;
		this.state.slice133 = this.state.slice3 | this.state.slice108;
		this.state.slice58 = this.state.slice27 | this.state.slice108;
		this.state.slice108 = this.state.slice27 | this.state.slice108;
		this.state.slice108 = this.state.slice57 & this.state.slice108;
		this.state.slice129 = this.state.slice97 & ~this.state.slice27;
		this.state.slice129 = this.state.slice97 ^ this.state.slice129;
		this.state.slice129 = this.state.slice57 & this.state.slice129;
		this.state.slice157 = this.state.slice157 & ~this.state.slice35;
		this.state.slice157 = this.state.slice152 ^ this.state.slice157;
		this.state.slice161 = this.state.slice157 ^ this.state.slice161;
		this.state.slice6 = this.state.slice161 ^ this.state.slice6;
		// slice161 = (slice6 | slice122) ^ slice122 reduces to slice6 & ~slice122. slice157 and
		// slice161 then both take that value ANDed with slice60.
		this.state.slice161 = this.state.slice6 | this.state.slice122;
		this.state.slice161 = this.state.slice122 ^ this.state.slice161;
		this.state.slice157 = this.state.slice161 & this.state.slice60;
		this.state.slice161 = this.state.slice161 & this.state.slice60;
		this.state.slice152 = this.state.slice60 & ~this.state.slice6;
		this.state.slice152 = this.state.slice52 & ~this.state.slice152;
		this.state.slice88 = this.state.slice6 | this.state.slice122;
		this.state.slice153 = this.state.slice88 & ~this.state.slice60;
		this.state.slice88 = this.state.slice60 | this.state.slice88;
		// slice160 is rebuilt from slice35, slice27, slice19, slice57 and slice3, then cleared
		// wherever slice11, updated earlier by XOR, is set.
		this.state.slice114 = this.state.slice35 ^ this.state.slice27;
		this.state.slice114 = this.state.slice57 & this.state.slice114;
		this.state.slice160 = this.state.slice35 & ~this.state.slice27;
		this.state.slice160 = this.state.slice19 ^ this.state.slice160;
		this.state.slice160 = this.state.slice57 & ~this.state.slice160;
		this.state.slice160 = this.state.slice19 ^ this.state.slice160;
		this.state.slice160 = this.state.slice3 | this.state.slice160;
		this.state.slice160 = this.state.slice129 ^ this.state.slice160;
		this.state.slice160 = this.state.slice160 & ~this.state.slice11;
		this.state.slice130 = this.state.slice35 | this.state.slice130;
		this.state.slice130 = this.state.slice59 ^ this.state.slice130;
		this.state.slice130 = this.state.slice43 & ~this.state.slice130;
		this.state.slice130 = this.state.slice65 ^ this.state.slice130;
		this.state.slice135 = this.state.slice130 ^ this.state.slice135;
		// Where slice135 is set, slice39 receives slice13, slice45 receives slice164, slice134 the
		// complement of slice162 and slice33 the complement of slice150 before the XOR with
		// slice43.
		this.state.slice151 = this.state.slice151 & ~this.state.slice135;
		this.state.slice151 = this.state.slice13 ^ this.state.slice151;
		this.state.slice39 = this.state.slice151 ^ this.state.slice39;
		this.state.slice101 = this.state.slice101 & ~this.state.slice135;
		this.state.slice101 = this.state.slice164 ^ this.state.slice101;
		this.state.slice45 = this.state.slice101 ^ this.state.slice45;
		this.state.slice101 = this.state.slice2 & ~this.state.slice135;
		this.state.slice112 = this.state.slice135 | this.state.slice112;
		this.state.slice112 = this.state.slice162 ^ this.state.slice112;
		this.state.slice134 = this.state.slice112 ^ this.state.slice134;
		this.state.slice33 = this.state.slice135 | this.state.slice33;
		this.state.slice33 = this.state.slice150 ^ this.state.slice33;
		this.state.slice33 = this.state.slice33 ^ this.state.slice43;
		this.state.slice125 = this.state.slice125 & ~this.state.slice135;
		this.state.slice76 = this.state.slice35 | this.state.slice76;
		this.state.slice76 = this.state.slice107 ^ this.state.slice76;
		this.state.slice76 = this.state.slice76 & this.state.slice43;
		// slice107 = slice35 ^ slice19 is XORed into slice159. slice150 takes slice159 ^ slice57
		// before slice159 is ORed with slice57.
		this.state.slice107 = this.state.slice35 ^ this.state.slice19;
		this.state.slice159 = this.state.slice107 ^ this.state.slice159;
		this.state.slice150 = this.state.slice159 ^ this.state.slice57;
		this.state.slice159 = this.state.slice57 | this.state.slice159;
		// slice112 = slice35 & ~slice19 feeds slice162, slice93, slice164, slice151 and slice58.
		// slice58 is XORed with slice112 before it is narrowed to slice57 & slice58, and slice13
		// reads it in between.
		this.state.slice112 = this.state.slice35 & ~this.state.slice19;
		this.state.slice162 = this.state.slice112 ^ this.state.slice27;
		this.state.slice162 = this.state.slice162 ^ this.state.slice57;
		this.state.slice93 = this.state.slice112 ^ this.state.slice93;
		this.state.slice108 = this.state.slice93 ^ this.state.slice108;
		this.state.slice108 = this.state.slice108 & ~this.state.slice3;
		this.state.slice164 = this.state.slice112 & ~this.state.slice27;
		this.state.slice151 = this.state.slice112 & ~this.state.slice27;
		this.state.slice151 = this.state.slice97 ^ this.state.slice151;
		this.state.slice58 = this.state.slice112 ^ this.state.slice58;
		this.state.slice13 = this.state.slice57 & ~this.state.slice58;
		this.state.slice13 = this.state.slice151 ^ this.state.slice13;
		this.state.slice108 = this.state.slice13 ^ this.state.slice108;
		this.state.slice58 = this.state.slice57 & this.state.slice58;
		// The method returns right after these writes, so slice13, slice114, slice151 and slice130
		// keep these values for the next call. The final slice130 is set in every lane where
		// slice57 is set.
		this.state.slice13 = this.state.slice35 & ~this.state.slice27;
		this.state.slice13 = this.state.slice97 ^ this.state.slice13;
		this.state.slice114 = this.state.slice13 ^ this.state.slice114;
		this.state.slice114 = this.state.slice114 & ~this.state.slice3;
		this.state.slice13 = this.state.slice35 & ~this.state.slice27;
		this.state.slice13 = this.state.slice57 & ~this.state.slice13;
		this.state.slice151 = this.state.slice27 | this.state.slice35;
		this.state.slice151 = this.state.slice97 ^ this.state.slice151;
		this.state.slice130 = this.state.slice151 | this.state.slice57;
	}
}
