/*
 * Runs one fixed network of bitwise AND, OR, XOR and AND-NOT steps over the integer fields of the
 * CipherState handed to the constructor, and rewrites that state in place on every call to apply.
 * No shift, rotation or arithmetic appears, so bit i of every result depends only on bit i of the
 * inputs, and each bit position of the fields carries its own independent computation. Data moves
 * in a long chain: a batch of products is formed from a few key fields, the result is XORed into a
 * field that persists, and that updated field becomes the key for the next batch. Many fields
 * double as scratch storage between batches, so the exact order of the steps is part of the
 * result.
 */
package unnamed;

/**
 * Package-private and final, so only code in this package can build it and apply cannot be
 * overridden; it keeps no data of its own apart from the reference to the state it rewrites.
 */
final class BitsliceRound implements BlockTransform {
    /**
     * Holds a reference, not a copy: apply writes straight into the CipherState given to the
     * constructor, so every other holder of that object sees each round's changes, and two rounds
     * built on one state act on each other's results.
     */
    private final CipherState state;

    /**
     * Creates a new instance of BitsliceRound object.
     *
     * @param cipherState the shared state this round updates
     */
    BitsliceRound(CipherState cipherState) {
        // There is no null check; a null argument is stored as given, and the first apply then
        // throws NullPointerException on its first field read, before any field has been written.
        this.state = cipherState;
    }

    /**
     * Runs one bitsliced round over the shared state; the byte arrays are not read.
     */
    @Override
    public final void apply(final byte[] input, final byte[] output) {
        // Each right-hand side reads the values left by all earlier steps, including the old value
        // of the field being assigned. The first three steps together give slice83 = slice140 ^
        // (slice164 & ~(slice81 ^ slice83)); in the low four bits, slice81 = 1100, slice83 = 1010,
        // slice164 = 1111 and slice140 = 0011 give 0110, then 1001, then 1010.
        this.state.slice83 = this.state.slice81 ^ this.state.slice83;
        this.state.slice83 = this.state.slice164 & ~this.state.slice83;
        this.state.slice83 = this.state.slice140 ^ this.state.slice83;
        // slice31 is the first field updated by XOR and then read as an input rather than used as
        // scratch; every product below that reads slice31 sees this new value, so moving this step
        // changes all of them.
        this.state.slice31 = this.state.slice83 ^ this.state.slice31;
        // From here a fan of temporaries is built from the updated slice31 together with slice63,
        // slice39 and slice15. slice83 is reused as scratch as soon as it has been folded into
        // slice31, and it keeps this OR until a later step XORs another term into it.
        this.state.slice83 = this.state.slice15 | this.state.slice31;
        // slice140 and slice81 are overwritten only after the first steps have read them. Per bit,
        // OR is 1 unless both inputs are 0 and AND is 1 only when both are 1, so slice63 = 0110
        // and slice31 = 0011 give an OR of 0111 and an AND of 0010.
        this.state.slice140 = this.state.slice63 | this.state.slice31;
        this.state.slice81 = this.state.slice31 & this.state.slice63;
        this.state.slice18 = this.state.slice39 & this.state.slice81;
        // slice155 = slice63 ^ slice31 feeds three terms before it is replaced further down.
        // slice48 ends up as slice155 ^ (slice39 & slice155), which per bit equals slice155 &
        // ~slice39: where slice39 is 1 the two operands cancel, and where it is 0 slice155 passes
        // through unchanged.
        this.state.slice155 = this.state.slice63 ^ this.state.slice31;
        this.state.slice153 = this.state.slice39 & ~this.state.slice155;
        this.state.slice153 = this.state.slice140 ^ this.state.slice153;
        this.state.slice48 = this.state.slice39 & this.state.slice155;
        this.state.slice48 = this.state.slice155 ^ this.state.slice48;
        // This recomputes the value slice153 held before its XOR with slice140, because slice153
        // no longer holds it; slice160 keeps that value until it is combined with slice55.
        this.state.slice160 = this.state.slice39 & ~this.state.slice155;
        this.state.slice95 = this.state.slice155 ^ this.state.slice39;
        this.state.slice58 = this.state.slice39 & ~this.state.slice31;
        // slice178 has to read slice140 (still slice63 | slice31) before the next two steps
        // replace slice140 with slice81 ^ (slice39 & slice31); swapping the pairs would feed the
        // new slice140 into slice178.
        this.state.slice178 = this.state.slice39 & this.state.slice31;
        this.state.slice178 = this.state.slice140 ^ this.state.slice178;
        this.state.slice140 = this.state.slice39 & this.state.slice31;
        this.state.slice140 = this.state.slice81 ^ this.state.slice140;
        // The old slice81 (slice31 & slice63) was consumed just above, so the field can take
        // slice31 & slice15, which it keeps until the updated slice7 masks it.
        this.state.slice81 = this.state.slice31 & this.state.slice15;
        // slice179 = slice63 & ~slice31, so ORing slice31 back in gives slice181 = slice63 |
        // slice31. slice147 is XORed with that value before slice181 is narrowed by slice39 and
        // then XORed with slice155, so these uses of slice181 must stay in this order.
        this.state.slice179 = this.state.slice63 & ~this.state.slice31;
        this.state.slice180 = this.state.slice39 & ~this.state.slice179;
        this.state.slice181 = this.state.slice179 | this.state.slice31;
        this.state.slice182 = this.state.slice39 & this.state.slice181;
        this.state.slice182 = this.state.slice179 ^ this.state.slice182;
        this.state.slice147 = this.state.slice181 ^ this.state.slice147;
        this.state.slice181 = this.state.slice39 & this.state.slice181;
        this.state.slice181 = this.state.slice155 ^ this.state.slice181;
        // This gives slice179 the same value slice180 was first given, slice39 & ~slice179.
        // slice180 is changed again below, so slice179 keeps its own copy until slice55 is ORed
        // into it.
        this.state.slice179 = this.state.slice39 & ~this.state.slice179;
        // slice155 is replaced only after slice153, slice48, slice160, slice95 and slice181 have
        // read the XOR form; from here it holds slice63 ^ (slice39 & slice31).
        this.state.slice155 = this.state.slice39 & this.state.slice31;
        this.state.slice155 = this.state.slice63 ^ this.state.slice155;
        this.state.slice183 = this.state.slice39 & ~this.state.slice31;
        // slice185 = slice31 & ~(slice31 & ~slice63) works out to slice31 & slice63: where slice31
        // = 1 and slice63 = 0, slice184 is 1, so slice185 is 0, and where both are 1, slice184 is
        // 0, so slice185 is 1.
        this.state.slice184 = this.state.slice31 & ~this.state.slice63;
        this.state.slice185 = this.state.slice31 & ~this.state.slice184;
        this.state.slice180 = this.state.slice185 ^ this.state.slice180;
        // slice85 takes the XOR of slice31 & slice63 and keeps it until slice47 is known, when it
        // is masked with slice47 & ~slice85.
        this.state.slice85 = this.state.slice185 ^ this.state.slice85;
        // These two steps leave slice185 = slice184 | slice39: where slice184 is 1 the AND-NOT
        // yields 0 and the XOR gives 1, and where slice184 is 0 the result is slice39 itself.
        this.state.slice185 = this.state.slice39 & ~this.state.slice184;
        this.state.slice185 = this.state.slice184 ^ this.state.slice185;
        this.state.slice183 = this.state.slice184 ^ this.state.slice183;
        this.state.slice186 = this.state.slice39 & ~this.state.slice184;
        this.state.slice186 = this.state.slice31 ^ this.state.slice186;
        // slice187 = slice184 ^ slice39 is held until slice55 exists; it is then inverted, ANDed
        // with slice55, and becomes the base of a term that is kept to the end of the round.
        this.state.slice187 = this.state.slice184 ^ this.state.slice39;
        // A separate chain starts here: it reads slice24, slice145 and other fields that the steps
        // above do not write, so its results up to slice37 and slice89 do not depend on the order
        // relative to the fan above.
        this.state.slice145 = this.state.slice24 ^ this.state.slice145;
        // The four steps form slice188 = slice170 ^ (slice40 & ~(slice62 ^ (slice145 &
        // slice149))). For a bit where slice145, slice149, slice62 and slice40 are 1 and slice170
        // is 0: the AND is 1, the XOR 0, the AND-NOT 1, and the result 1.
        this.state.slice188 = this.state.slice145 & this.state.slice149;
        this.state.slice188 = this.state.slice62 ^ this.state.slice188;
        this.state.slice188 = this.state.slice40 & ~this.state.slice188;
        this.state.slice188 = this.state.slice170 ^ this.state.slice188;
        // The term goes into slice107 first and then the updated slice107 goes into slice37, so
        // slice37 changes by the new term plus the old slice107.
        this.state.slice107 = this.state.slice188 ^ this.state.slice107;
        this.state.slice37 = this.state.slice107 ^ this.state.slice37;
        // slice120 = (slice77 ^ (slice40 & ~(slice145 ^ slice120))) & ~slice32, using slice32 from
        // before it is updated further down; slice25 and slice103 then pass the updated slice145
        // on, and the combined value goes into slice89.
        this.state.slice120 = this.state.slice145 ^ this.state.slice120;
        this.state.slice120 = this.state.slice40 & ~this.state.slice120;
        this.state.slice120 = this.state.slice77 ^ this.state.slice120;
        this.state.slice120 = this.state.slice120 & ~this.state.slice32;
        this.state.slice25 = this.state.slice145 ^ this.state.slice25;
        this.state.slice103 = this.state.slice25 ^ this.state.slice103;
        this.state.slice120 = this.state.slice103 ^ this.state.slice120;
        this.state.slice89 = this.state.slice120 ^ this.state.slice89;
        // slice0 keeps only the bits where slice129 is 0. slice129 is itself rewritten later in
        // this method, so this step sees the value from before the round, while steps after that
        // rewrite see the new one.
        this.state.slice0 = this.state.slice0 & ~this.state.slice129;
        this.state.slice169 = this.state.slice0 ^ this.state.slice169;
        this.state.slice109 = this.state.slice169 ^ this.state.slice109;
        this.state.slice109 = this.state.slice75 & ~this.state.slice109;
        this.state.slice109 = this.state.slice16 ^ this.state.slice109;
        this.state.slice42 = this.state.slice109 ^ this.state.slice42;
        // slice109 has just been folded into slice42, so it is reused to hold slice152 ^ slice42,
        // which is read later while slice166 is built.
        this.state.slice109 = this.state.slice152 ^ this.state.slice42;
        this.state.slice80 = this.state.slice42 & ~this.state.slice80;
        // slice141 = slice26 & ~(slice151 ^ (slice42 & slice141)) reads the old slice151, which is
        // why slice151 is overwritten only in the next group.
        this.state.slice141 = this.state.slice42 & this.state.slice141;
        this.state.slice141 = this.state.slice151 ^ this.state.slice141;
        this.state.slice141 = this.state.slice26 & ~this.state.slice141;
        // slice151 = slice26 & (slice13 ^ (slice42 & ~slice34)) reads slice13 before the following
        // group replaces it with slice59 ^ (slice42 & slice50).
        this.state.slice151 = this.state.slice42 & ~this.state.slice34;
        this.state.slice151 = this.state.slice13 ^ this.state.slice151;
        this.state.slice151 = this.state.slice26 & this.state.slice151;
        this.state.slice13 = this.state.slice42 & this.state.slice50;
        this.state.slice13 = this.state.slice59 ^ this.state.slice13;
        // Many terms end in an OR with slice124 or an AND-NOT with it. Where a bit of slice124 is
        // 1, the OR forces that bit to 1 and the AND-NOT forces it to 0, so slice124 decides per
        // bit whether the inner value passes through.
        this.state.slice144 = this.state.slice42 & this.state.slice144;
        this.state.slice144 = this.state.slice26 & this.state.slice144;
        this.state.slice144 = this.state.slice80 ^ this.state.slice144;
        this.state.slice144 = this.state.slice124 | this.state.slice144;
        this.state.slice78 = this.state.slice42 & this.state.slice78;
        this.state.slice78 = this.state.slice138 ^ this.state.slice78;
        this.state.slice27 = this.state.slice42 & this.state.slice27;
        this.state.slice27 = this.state.slice26 & ~this.state.slice27;
        // slice165 = slice124 | (slice78 ^ (slice26 & ~(slice152 ^ (slice42 & ~slice165)))), with
        // slice78 taken from the group just above, so that group has to run first.
        this.state.slice165 = this.state.slice42 & ~this.state.slice165;
        this.state.slice165 = this.state.slice152 ^ this.state.slice165;
        this.state.slice165 = this.state.slice26 & ~this.state.slice165;
        this.state.slice165 = this.state.slice78 ^ this.state.slice165;
        this.state.slice165 = this.state.slice124 | this.state.slice165;
        // slice52 is XORed into slice141, slice141 into slice165, and slice165 into slice7; slice7
        // therefore picks up the XOR of three separately gated terms.
        this.state.slice52 = this.state.slice42 & ~this.state.slice52;
        this.state.slice52 = this.state.slice137 ^ this.state.slice52;
        this.state.slice141 = this.state.slice52 ^ this.state.slice141;
        this.state.slice165 = this.state.slice141 ^ this.state.slice165;
        this.state.slice7 = this.state.slice165 ^ this.state.slice7;
        // slice81 still holds slice31 & slice15; masking it with the new slice7 gives a term that
        // stays in slice81 until slice83 is XORed into it much later.
        this.state.slice81 = this.state.slice7 & ~this.state.slice81;
        // With slice7 and slice37 now fixed for this stretch, their per-bit combinations are
        // taken. For slice7 = 1100 and slice37 = 1010 these steps give slice165 = 0100, slice141 =
        // 1110, slice52 = 0100, slice137 = 1000 and slice78 = 0010.
        this.state.slice165 = this.state.slice7 & ~this.state.slice37;
        this.state.slice141 = this.state.slice37 | this.state.slice7;
        this.state.slice52 = this.state.slice141 & ~this.state.slice37;
        this.state.slice137 = this.state.slice7 & this.state.slice37;
        this.state.slice78 = this.state.slice37 & ~this.state.slice7;
        // slice151 = slice124 | (slice79 ^ slice151) works on the value slice151 got from the
        // slice26 group, with slice79 = slice106 ^ (slice42 & slice79).
        this.state.slice79 = this.state.slice42 & this.state.slice79;
        this.state.slice79 = this.state.slice106 ^ this.state.slice79;
        this.state.slice151 = this.state.slice79 ^ this.state.slice151;
        this.state.slice151 = this.state.slice124 | this.state.slice151;
        this.state.slice110 = this.state.slice42 & ~this.state.slice110;
        this.state.slice110 = this.state.slice116 ^ this.state.slice110;
        this.state.slice110 = this.state.slice26 & this.state.slice110;
        this.state.slice110 = this.state.slice13 ^ this.state.slice110;
        this.state.slice151 = this.state.slice110 ^ this.state.slice151;
        // slice47 absorbs the combined slice151 term and then masks slice85; from here on slice47
        // acts as a per-bit gate for many of the terms that also involve slice55.
        this.state.slice47 = this.state.slice151 ^ this.state.slice47;
        this.state.slice85 = this.state.slice47 & ~this.state.slice85;
        // slice166 = slice109 ^ (slice26 & (slice35 ^ (slice42 & slice166))) uses the slice109 set
        // right after slice42 was updated.
        this.state.slice166 = this.state.slice42 & this.state.slice166;
        this.state.slice166 = this.state.slice35 ^ this.state.slice166;
        this.state.slice166 = this.state.slice26 & this.state.slice166;
        this.state.slice166 = this.state.slice109 ^ this.state.slice166;
        this.state.slice142 = this.state.slice42 & ~this.state.slice142;
        this.state.slice142 = this.state.slice118 ^ this.state.slice142;
        // slice73 = slice166 ^ ((slice142 ^ (slice26 & ~(slice69 ^ (slice42 & ~slice73)))) &
        // ~slice124); where slice124 is 1 the inner term is cleared and slice73 takes slice166
        // alone.
        this.state.slice73 = this.state.slice42 & ~this.state.slice73;
        this.state.slice73 = this.state.slice69 ^ this.state.slice73;
        this.state.slice73 = this.state.slice26 & ~this.state.slice73;
        this.state.slice73 = this.state.slice142 ^ this.state.slice73;
        this.state.slice73 = this.state.slice73 & ~this.state.slice124;
        this.state.slice73 = this.state.slice166 ^ this.state.slice73;
        this.state.slice161 = this.state.slice73 ^ this.state.slice161;
        // slice73 is reused to hold slice161 | slice134 and keeps that value until the slice117
        // stretch XORs another term into it.
        this.state.slice73 = this.state.slice161 | this.state.slice134;
        // slice3 = slice138 ^ (slice3 & ~slice42) reads slice138 before it is overwritten when
        // slice38 is processed; the result passes through slice27 and slice144 into slice21.
        this.state.slice3 = this.state.slice3 & ~this.state.slice42;
        this.state.slice3 = this.state.slice138 ^ this.state.slice3;
        this.state.slice27 = this.state.slice3 ^ this.state.slice27;
        this.state.slice144 = this.state.slice27 ^ this.state.slice144;
        this.state.slice21 = this.state.slice144 ^ this.state.slice21;
        // slice19 = slice131 ^ (slice117 & ~(slice19 & ~slice0)) uses the slice0 masked above and
        // the pre-round slice117 and slice131; the result goes through slice128 into slice38, the
        // key of the next long stretch.
        this.state.slice19 = this.state.slice19 & ~this.state.slice0;
        this.state.slice19 = this.state.slice117 & ~this.state.slice19;
        this.state.slice19 = this.state.slice131 ^ this.state.slice19;
        this.state.slice128 = this.state.slice19 ^ this.state.slice128;
        this.state.slice38 = this.state.slice128 ^ this.state.slice38;
        // slice128 = slice43 ^ (slice38 & ~slice66); slice19 keeps that value with the slice54
        // bits cleared, and slice128 keeps it with them set, so the two differ in exactly the bits
        // where slice54 is 1.
        this.state.slice128 = this.state.slice38 & ~this.state.slice66;
        this.state.slice128 = this.state.slice43 ^ this.state.slice128;
        this.state.slice19 = this.state.slice128 & ~this.state.slice54;
        this.state.slice128 = this.state.slice54 | this.state.slice128;
        // slice131 is overwritten after its read above and now holds slice157 ^ slice38; slice144
        // masks it and slice111 absorbs it.
        this.state.slice131 = this.state.slice157 ^ this.state.slice38;
        this.state.slice144 = this.state.slice131 & ~this.state.slice54;
        this.state.slice111 = this.state.slice131 ^ this.state.slice111;
        this.state.slice27 = this.state.slice125 ^ this.state.slice38;
        this.state.slice27 = this.state.slice27 & ~this.state.slice54;
        this.state.slice3 = this.state.slice38 & this.state.slice164;
        this.state.slice3 = this.state.slice43 ^ this.state.slice3;
        // slice88 = slice17 ^ (slice88 | slice38) reads slice17 before the steps below replace it
        // with slice132 | slice68 | slice38.
        this.state.slice88 = this.state.slice88 | this.state.slice38;
        this.state.slice88 = this.state.slice17 ^ this.state.slice88;
        this.state.slice143 = this.state.slice38 | this.state.slice143;
        this.state.slice143 = this.state.slice104 ^ this.state.slice143;
        this.state.slice143 = this.state.slice132 | this.state.slice143;
        // slice57 is read in its pre-round form here and again later when it is ORed with slice38,
        // so no step between them may write slice57.
        this.state.slice104 = this.state.slice57 ^ this.state.slice38;
        this.state.slice100 = this.state.slice104 ^ this.state.slice100;
        this.state.slice104 = this.state.slice38 & ~this.state.slice164;
        this.state.slice104 = this.state.slice157 ^ this.state.slice104;
        this.state.slice90 = this.state.slice90 | this.state.slice38;
        this.state.slice90 = this.state.slice96 ^ this.state.slice90;
        // The old slice17 was consumed when slice88 was built, so the field can take slice132 |
        // slice68 | slice38, which later goes through slice56 into slice29.
        this.state.slice17 = this.state.slice68 | this.state.slice38;
        this.state.slice17 = this.state.slice132 | this.state.slice17;
        this.state.slice138 = this.state.slice38 & this.state.slice43;
        this.state.slice166 = this.state.slice138 & ~this.state.slice54;
        // slice142 = slice30 ^ (slice38 & slice30) equals slice30 & ~slice38 per bit; for slice30
        // = 1100 and slice38 = 1010 the AND is 1000 and the XOR 0100.
        this.state.slice142 = this.state.slice38 & this.state.slice30;
        this.state.slice142 = this.state.slice30 ^ this.state.slice142;
        this.state.slice144 = this.state.slice142 ^ this.state.slice144;
        // slice19 = slice76 | (slice142 ^ slice19): where slice76 is 1 the bit is forced to 1
        // before slice19 reaches slice148 and slice9.
        this.state.slice142 = this.state.slice38 & ~this.state.slice91;
        this.state.slice142 = this.state.slice43 ^ this.state.slice142;
        this.state.slice19 = this.state.slice142 ^ this.state.slice19;
        this.state.slice19 = this.state.slice76 | this.state.slice19;
        this.state.slice146 = this.state.slice38 & this.state.slice146;
        this.state.slice146 = this.state.slice126 ^ this.state.slice146;
        // Seven steps compose one term from slice133, slice38, slice92, slice132, slice113,
        // slice56 and the current slice100 and fold it into slice112; slice112 later works as a
        // per-bit selector, so this has to come before every use of it.
        this.state.slice142 = this.state.slice133 & ~this.state.slice38;
        this.state.slice142 = this.state.slice92 ^ this.state.slice142;
        this.state.slice142 = this.state.slice142 & ~this.state.slice132;
        this.state.slice142 = this.state.slice113 ^ this.state.slice142;
        this.state.slice142 = this.state.slice56 & ~this.state.slice142;
        this.state.slice142 = this.state.slice100 ^ this.state.slice142;
        this.state.slice112 = this.state.slice142 ^ this.state.slice112;
        // slice142 is rebuilt as (slice38 & slice30) & ~slice54 and then waits for slice3 to be
        // XORed into it.
        this.state.slice142 = this.state.slice38 & this.state.slice30;
        this.state.slice142 = this.state.slice142 & ~this.state.slice54;
        // slice100 = slice46 | (slice3 ^ ((slice104 ^ ((slice43 ^ (slice38 & ~slice30)) &
        // ~slice54)) & ~slice76)), where slice104 is slice157 ^ (slice38 & ~slice164) and slice3
        // is slice43 ^ (slice38 & slice164); both are rewritten just below, so this group must
        // come first.
        this.state.slice100 = this.state.slice38 & ~this.state.slice30;
        this.state.slice100 = this.state.slice43 ^ this.state.slice100;
        this.state.slice100 = this.state.slice100 & ~this.state.slice54;
        this.state.slice100 = this.state.slice104 ^ this.state.slice100;
        this.state.slice100 = this.state.slice100 & ~this.state.slice76;
        this.state.slice100 = this.state.slice3 ^ this.state.slice100;
        this.state.slice100 = this.state.slice46 | this.state.slice100;
        // slice17 = slice56 & ((slice38 & slice126) ^ slice17), using the slice132 | slice68 |
        // slice38 value; the result waits until slice96 and slice29 are formed.
        this.state.slice3 = this.state.slice38 & this.state.slice126;
        this.state.slice17 = this.state.slice3 ^ this.state.slice17;
        this.state.slice17 = this.state.slice56 & this.state.slice17;
        // slice3 becomes slice139 ^ (slice38 & ~slice164) and feeds both slice104 (after an OR
        // with slice54) and slice142.
        this.state.slice3 = this.state.slice38 & ~this.state.slice164;
        this.state.slice3 = this.state.slice139 ^ this.state.slice3;
        this.state.slice104 = this.state.slice54 | this.state.slice3;
        this.state.slice142 = this.state.slice3 ^ this.state.slice142;
        // slice150 = slice88 ^ ((slice87 ^ (slice150 | slice38)) & ~slice132) uses slice88 before
        // the next group rewrites it.
        this.state.slice150 = this.state.slice150 | this.state.slice38;
        this.state.slice150 = this.state.slice87 ^ this.state.slice150;
        this.state.slice150 = this.state.slice150 & ~this.state.slice132;
        this.state.slice150 = this.state.slice88 ^ this.state.slice150;
        // slice88 = slice139 ^ (slice38 & slice164) has the shape of the slice3 term above, with
        // slice139 in place of slice43. It goes into slice27, which is then ORed with slice76,
        // XORed with slice144 and ORed with slice46.
        this.state.slice88 = this.state.slice38 & this.state.slice164;
        this.state.slice88 = this.state.slice139 ^ this.state.slice88;
        this.state.slice27 = this.state.slice88 ^ this.state.slice27;
        this.state.slice27 = this.state.slice76 | this.state.slice27;
        this.state.slice27 = this.state.slice144 ^ this.state.slice27;
        this.state.slice27 = this.state.slice27 | this.state.slice46;
        // The value slice139 ^ (slice38 & slice157) stays in slice144 until it is combined with
        // slice148.
        this.state.slice144 = this.state.slice38 & this.state.slice157;
        this.state.slice144 = this.state.slice139 ^ this.state.slice144;
        // slice65 = slice70 ^ (slice38 & slice65) is folded into slice143 before slice65 is reused
        // just below.
        this.state.slice65 = this.state.slice38 & this.state.slice65;
        this.state.slice65 = this.state.slice70 ^ this.state.slice65;
        this.state.slice143 = this.state.slice65 ^ this.state.slice143;
        // The new slice65 = slice157 ^ (slice38 & ~slice139) is read three times: by slice148, by
        // slice166 (then masked with ~slice76), and later while slice91 is built.
        this.state.slice65 = this.state.slice38 & ~this.state.slice139;
        this.state.slice65 = this.state.slice157 ^ this.state.slice65;
        this.state.slice148 = this.state.slice65 ^ this.state.slice148;
        this.state.slice166 = this.state.slice65 ^ this.state.slice166;
        this.state.slice166 = this.state.slice166 & ~this.state.slice76;
        // slice57 = slice143 ^ (slice56 & (slice90 ^ (slice132 | (slice70 ^ (slice57 |
        // slice38))))) is folded into slice51; the field is reused right after, so slice51 has to
        // take it first.
        this.state.slice57 = this.state.slice57 | this.state.slice38;
        this.state.slice57 = this.state.slice70 ^ this.state.slice57;
        this.state.slice57 = this.state.slice132 | this.state.slice57;
        this.state.slice57 = this.state.slice90 ^ this.state.slice57;
        this.state.slice57 = this.state.slice56 & this.state.slice57;
        this.state.slice57 = this.state.slice143 ^ this.state.slice57;
        this.state.slice51 = this.state.slice57 ^ this.state.slice51;
        // slice57 first holds slice91 ^ (slice38 & slice30), read by slice91 before slice91 is
        // overwritten, and then picks up slice54, slice138, slice76, slice148 and slice46 in turn.
        this.state.slice57 = this.state.slice38 & this.state.slice30;
        this.state.slice57 = this.state.slice91 ^ this.state.slice57;
        this.state.slice91 = this.state.slice54 & ~this.state.slice57;
        this.state.slice91 = this.state.slice65 ^ this.state.slice91;
        this.state.slice91 = this.state.slice91 & ~this.state.slice76;
        this.state.slice91 = this.state.slice142 ^ this.state.slice91;
        this.state.slice91 = this.state.slice46 | this.state.slice91;
        this.state.slice57 = this.state.slice54 | this.state.slice57;
        this.state.slice57 = this.state.slice138 ^ this.state.slice57;
        this.state.slice57 = this.state.slice76 | this.state.slice57;
        this.state.slice57 = this.state.slice148 ^ this.state.slice57;
        this.state.slice57 = this.state.slice57 & ~this.state.slice46;
        // slice148 = slice144 ^ (slice54 | (slice38 & ~slice66)) is XORed into slice19, slice19
        // into slice100, and slice100 into slice9, so slice9 gathers the three chains of this
        // stretch.
        this.state.slice148 = this.state.slice38 & ~this.state.slice66;
        this.state.slice148 = this.state.slice54 | this.state.slice148;
        this.state.slice148 = this.state.slice144 ^ this.state.slice148;
        this.state.slice19 = this.state.slice148 ^ this.state.slice19;
        this.state.slice100 = this.state.slice19 ^ this.state.slice100;
        this.state.slice9 = this.state.slice100 ^ this.state.slice9;
        // Products of the new slice9 with slice134 follow. For slice9 = 1100 and slice134 = 1010,
        // slice100 = 0110, slice148 = slice138 = 0010 and slice142 = slice9 & ~slice134 = 0100.
        // slice100, slice148, slice144, slice138 and slice142 are not written again until slice115
        // is known, when they are read back.
        this.state.slice100 = this.state.slice9 ^ this.state.slice134;
        this.state.slice19 = this.state.slice100 & ~this.state.slice63;
        this.state.slice148 = this.state.slice134 & ~this.state.slice9;
        this.state.slice144 = this.state.slice148 & this.state.slice63;
        this.state.slice138 = this.state.slice134 & ~this.state.slice9;
        this.state.slice142 = this.state.slice134 & this.state.slice9;
        this.state.slice142 = this.state.slice9 ^ this.state.slice142;
        this.state.slice19 = this.state.slice142 ^ this.state.slice19;
        this.state.slice19 = this.state.slice89 & ~this.state.slice19;
        // slice133 = slice150 ^ (slice56 & ~(slice146 ^ (slice132 | (slice126 ^ (slice38 &
        // ~slice133))))) is folded into slice55, the key of the next stretch.
        this.state.slice133 = this.state.slice38 & ~this.state.slice133;
        this.state.slice133 = this.state.slice126 ^ this.state.slice133;
        this.state.slice133 = this.state.slice132 | this.state.slice133;
        this.state.slice133 = this.state.slice146 ^ this.state.slice133;
        this.state.slice133 = this.state.slice56 & ~this.state.slice133;
        this.state.slice133 = this.state.slice150 ^ this.state.slice133;
        this.state.slice55 = this.state.slice133 ^ this.state.slice55;
        // Most terms here pass through a step with slice55, a mask with slice47 and a mask with
        // slice89 before going into slice86, slice187, slice10 or slice124. Where slice89 is 0, an
        // AND-NOT mask with it keeps the inner value, and an AND clears it.
        this.state.slice140 = this.state.slice140 & this.state.slice55;
        this.state.slice140 = this.state.slice153 ^ this.state.slice140;
        this.state.slice140 = this.state.slice47 & ~this.state.slice140;
        // slice179 still holds slice39 & ~slice179; ORing slice55 and XORing slice153 gives the
        // term slice85 absorbs.
        this.state.slice179 = this.state.slice55 | this.state.slice179;
        this.state.slice179 = this.state.slice153 ^ this.state.slice179;
        this.state.slice85 = this.state.slice179 ^ this.state.slice85;
        this.state.slice58 = this.state.slice58 & ~this.state.slice55;
        this.state.slice58 = this.state.slice147 ^ this.state.slice58;
        this.state.slice58 = this.state.slice47 & this.state.slice58;
        // slice179 = slice160 ^ (slice180 & slice55) goes into slice140, which is masked by
        // slice89, XORed with slice85, and finally folded into slice86.
        this.state.slice179 = this.state.slice180 & this.state.slice55;
        this.state.slice179 = this.state.slice160 ^ this.state.slice179;
        this.state.slice140 = this.state.slice179 ^ this.state.slice140;
        this.state.slice140 = this.state.slice89 & ~this.state.slice140;
        this.state.slice140 = this.state.slice85 ^ this.state.slice140;
        this.state.slice86 = this.state.slice140 ^ this.state.slice86;
        this.state.slice140 = this.state.slice55 & this.state.slice147;
        this.state.slice140 = this.state.slice63 ^ this.state.slice140;
        // slice187 = slice47 & ~(slice8 ^ (slice55 & ~slice187)) waits for slice180 and slice182
        // before its final masks.
        this.state.slice187 = this.state.slice55 & ~this.state.slice187;
        this.state.slice187 = this.state.slice8 ^ this.state.slice187;
        this.state.slice187 = this.state.slice47 & ~this.state.slice187;
        // slice184 = slice140 ^ (slice47 & ~(slice182 ^ (slice184 & slice55))) reads slice140
        // while it still holds slice63 ^ (slice55 & slice147).
        this.state.slice184 = this.state.slice184 & this.state.slice55;
        this.state.slice184 = this.state.slice182 ^ this.state.slice184;
        this.state.slice184 = this.state.slice47 & ~this.state.slice184;
        this.state.slice184 = this.state.slice140 ^ this.state.slice184;
        // slice140 is overwritten only after slice184 has read it; it now holds slice47 &
        // (slice185 ^ (slice183 & slice55)).
        this.state.slice140 = this.state.slice183 & this.state.slice55;
        this.state.slice140 = this.state.slice185 ^ this.state.slice140;
        this.state.slice140 = this.state.slice47 & this.state.slice140;
        // slice95 still holds slice155 ^ slice39 from the first fan, which used the old slice155,
        // while slice182 reads the newer slice155 here; each step sees whatever value the field
        // held when it ran.
        this.state.slice185 = this.state.slice55 | this.state.slice63;
        this.state.slice185 = this.state.slice95 ^ this.state.slice185;
        this.state.slice182 = this.state.slice55 & ~this.state.slice95;
        this.state.slice182 = this.state.slice155 ^ this.state.slice182;
        this.state.slice182 = this.state.slice47 & this.state.slice182;
        this.state.slice182 = this.state.slice185 ^ this.state.slice182;
        // slice186 = slice147 ^ (slice186 & ~slice55), read once slice47 and slice89 masks are
        // applied below.
        this.state.slice186 = this.state.slice186 & ~this.state.slice55;
        this.state.slice186 = this.state.slice147 ^ this.state.slice186;
        // slice180 = slice63 ^ (slice55 & ~slice180) goes into slice187, which is then masked by
        // slice89 and XORed with slice182.
        this.state.slice180 = this.state.slice55 & ~this.state.slice180;
        this.state.slice180 = this.state.slice63 ^ this.state.slice180;
        this.state.slice187 = this.state.slice180 ^ this.state.slice187;
        this.state.slice187 = this.state.slice89 & ~this.state.slice187;
        this.state.slice187 = this.state.slice182 ^ this.state.slice187;
        // The final XOR with slice56 uses the value slice56 has before the slice117 stretch
        // rewrites it, so this step has to stay ahead of that rewrite.
        this.state.slice187 = this.state.slice187 ^ this.state.slice56;
        // slice178 = slice95 ^ (slice55 & ~slice178) is XORed into slice58, which already holds
        // slice47 & (slice147 ^ (slice58 & ~slice55)).
        this.state.slice178 = this.state.slice55 & ~this.state.slice178;
        this.state.slice178 = this.state.slice95 ^ this.state.slice178;
        this.state.slice58 = this.state.slice178 ^ this.state.slice58;
        // slice18 = slice48 ^ (slice18 & slice55) is combined with slice140, masked by slice89,
        // XORed with slice184 and folded into slice10.
        this.state.slice18 = this.state.slice18 & this.state.slice55;
        this.state.slice18 = this.state.slice48 ^ this.state.slice18;
        this.state.slice140 = this.state.slice18 ^ this.state.slice140;
        this.state.slice140 = this.state.slice89 & ~this.state.slice140;
        this.state.slice140 = this.state.slice184 ^ this.state.slice140;
        this.state.slice10 = this.state.slice140 ^ this.state.slice10;
        // slice183 = slice58 ^ (slice89 & (slice186 ^ (slice47 & ~(slice181 ^ (slice183 &
        // slice55))))) is the last term of this stretch.
        this.state.slice183 = this.state.slice183 & this.state.slice55;
        this.state.slice183 = this.state.slice181 ^ this.state.slice183;
        this.state.slice183 = this.state.slice47 & ~this.state.slice183;
        this.state.slice183 = this.state.slice186 ^ this.state.slice183;
        this.state.slice183 = this.state.slice89 & this.state.slice183;
        this.state.slice183 = this.state.slice58 ^ this.state.slice183;
        // slice124 changes here. Every earlier step that used slice124 as a selector saw its old
        // value, and every later one sees this new value, so no step that reads slice124 may cross
        // this line.
        this.state.slice124 = this.state.slice183 ^ this.state.slice124;
        // slice96 = (slice68 ^ (slice38 & ~slice96)) & ~slice132 reads slice68 before slice68 is
        // rewritten as slice131 ^ ((slice139 ^ (slice38 & ~slice30)) & slice54).
        this.state.slice96 = this.state.slice38 & ~this.state.slice96;
        this.state.slice96 = this.state.slice68 ^ this.state.slice96;
        this.state.slice96 = this.state.slice96 & ~this.state.slice132;
        this.state.slice68 = this.state.slice38 & ~this.state.slice30;
        this.state.slice68 = this.state.slice139 ^ this.state.slice68;
        this.state.slice68 = this.state.slice68 & this.state.slice54;
        this.state.slice68 = this.state.slice131 ^ this.state.slice68;
        // slice131 = slice125 ^ (slice38 & ~slice164) reads slice125 before the next group
        // rewrites it; it is XORed into slice104 (slice54 | slice3), slice104 into slice166, and
        // slice166 into slice57.
        this.state.slice131 = this.state.slice38 & ~this.state.slice164;
        this.state.slice131 = this.state.slice125 ^ this.state.slice131;
        this.state.slice104 = this.state.slice131 ^ this.state.slice104;
        this.state.slice166 = this.state.slice104 ^ this.state.slice166;
        this.state.slice57 = this.state.slice166 ^ this.state.slice57;
        // slice129 changes here; the masking of slice0 at the start of the round saw its old
        // value, and the slice117 stretch reads this new one.
        this.state.slice129 = this.state.slice57 ^ this.state.slice129;
        // slice125 = slice68 ^ ((slice3 ^ (slice54 | (slice30 ^ (slice38 & slice125)))) &
        // ~slice76) goes through slice91 into slice121.
        this.state.slice125 = this.state.slice38 & this.state.slice125;
        this.state.slice125 = this.state.slice30 ^ this.state.slice125;
        this.state.slice125 = this.state.slice54 | this.state.slice125;
        this.state.slice125 = this.state.slice3 ^ this.state.slice125;
        this.state.slice125 = this.state.slice125 & ~this.state.slice76;
        this.state.slice125 = this.state.slice68 ^ this.state.slice125;
        this.state.slice91 = this.state.slice125 ^ this.state.slice91;
        this.state.slice121 = this.state.slice91 ^ this.state.slice121;
        // These two read the new slice121; slice91 becomes slice121 | slice33 and slice125 becomes
        // slice154 & ~slice121.
        this.state.slice91 = this.state.slice121 | this.state.slice33;
        this.state.slice125 = this.state.slice154 & ~this.state.slice121;
        // slice66 = slice127 ^ (slice38 & ~slice66) goes into slice128, then slice76 forces bits,
        // slice111 is XORed, and the sum passes through slice27 into slice61.
        this.state.slice66 = this.state.slice38 & ~this.state.slice66;
        this.state.slice66 = this.state.slice127 ^ this.state.slice66;
        this.state.slice128 = this.state.slice66 ^ this.state.slice128;
        this.state.slice128 = this.state.slice76 | this.state.slice128;
        this.state.slice128 = this.state.slice111 ^ this.state.slice128;
        this.state.slice27 = this.state.slice128 ^ this.state.slice27;
        this.state.slice61 = this.state.slice27 ^ this.state.slice61;
        // A fan of per-bit functions of slice61, slice7, slice37, slice31 and slice15 follows. For
        // one bit with slice61 = 1, slice7 = 1 and slice37 = 0: slice27 = 0, slice128 = 0 ^ 1 = 1
        // and slice66 = slice141 ^ 1 = 0, since slice141 = slice37 | slice7 = 1.
        this.state.slice27 = this.state.slice61 & ~this.state.slice7;
        this.state.slice128 = this.state.slice61 & this.state.slice7;
        this.state.slice128 = this.state.slice37 ^ this.state.slice128;
        this.state.slice111 = this.state.slice61 & this.state.slice137;
        this.state.slice66 = this.state.slice61 & this.state.slice7;
        this.state.slice66 = this.state.slice141 ^ this.state.slice66;
        this.state.slice127 = this.state.slice31 & ~this.state.slice61;
        this.state.slice68 = this.state.slice61 & ~this.state.slice15;
        this.state.slice3 = this.state.slice61 & this.state.slice78;
        this.state.slice3 = this.state.slice137 ^ this.state.slice3;
        this.state.slice57 = this.state.slice61 & ~this.state.slice7;
        this.state.slice57 = this.state.slice137 ^ this.state.slice57;
        this.state.slice166 = this.state.slice61 & ~this.state.slice37;
        this.state.slice166 = this.state.slice141 ^ this.state.slice166;
        this.state.slice104 = this.state.slice52 ^ this.state.slice61;
        // slice131 = slice61 | slice31, so slice139 = slice61 & ~slice31 and slice181 = slice31 &
        // ~slice61. For slice61 = 1100 and slice31 = 1010: slice131 = 1110, slice139 = 0100,
        // slice186 = 1000, slice181 = 0010 and slice178 = 0110.
        this.state.slice131 = this.state.slice61 | this.state.slice31;
        this.state.slice139 = this.state.slice131 & ~this.state.slice31;
        this.state.slice183 = this.state.slice15 | this.state.slice131;
        this.state.slice58 = this.state.slice131 & ~this.state.slice15;
        this.state.slice186 = this.state.slice61 & this.state.slice31;
        this.state.slice181 = this.state.slice31 & ~this.state.slice186;
        this.state.slice140 = this.state.slice181 & ~this.state.slice15;
        this.state.slice184 = this.state.slice15 | this.state.slice181;
        this.state.slice18 = this.state.slice141 ^ this.state.slice61;
        this.state.slice48 = this.state.slice61 & this.state.slice7;
        this.state.slice178 = this.state.slice61 ^ this.state.slice31;
        // slice137 still holds slice7 & slice37, so slice95 = slice7 ^ (slice61 & ~slice137).
        this.state.slice95 = this.state.slice61 & ~this.state.slice137;
        this.state.slice95 = this.state.slice7 ^ this.state.slice95;
        // slice52 has just been read by slice104 in its old form, slice141 & ~slice37, so it can
        // now be rewritten as slice37 ^ (slice61 & ~slice52).
        this.state.slice52 = this.state.slice61 & ~this.state.slice52;
        this.state.slice52 = this.state.slice37 ^ this.state.slice52;
        this.state.slice182 = this.state.slice61 & this.state.slice78;
        this.state.slice182 = this.state.slice7 ^ this.state.slice182;
        this.state.slice180 = this.state.slice61 & ~this.state.slice31;
        this.state.slice180 = this.state.slice180 & ~this.state.slice15;
        this.state.slice147 = this.state.slice61 & this.state.slice165;
        this.state.slice147 = this.state.slice137 ^ this.state.slice147;
        // slice185 is the last step that reads slice137 as slice7 & slice37; the next group
        // overwrites slice137.
        this.state.slice185 = this.state.slice61 & this.state.slice7;
        this.state.slice185 = this.state.slice137 ^ this.state.slice185;
        // slice137 = slice113 ^ (slice38 & ~slice30) is folded into slice96, slice96 into slice17,
        // and slice17 into slice29, the key of the next stretch.
        this.state.slice137 = this.state.slice38 & ~this.state.slice30;
        this.state.slice137 = this.state.slice113 ^ this.state.slice137;
        this.state.slice96 = this.state.slice137 ^ this.state.slice96;
        this.state.slice17 = this.state.slice96 ^ this.state.slice17;
        this.state.slice29 = this.state.slice17 ^ this.state.slice29;
        // In this stretch slice53 works as a selector (an AND-NOT with it clears bits where it is
        // 1, an OR with it sets them) and slice45 as a gate, and the results go into slice2,
        // slice159, slice4 and slice22.
        this.state.slice17 = this.state.slice29 & ~this.state.slice7;
        this.state.slice17 = this.state.slice128 ^ this.state.slice17;
        this.state.slice182 = this.state.slice182 & ~this.state.slice29;
        this.state.slice182 = this.state.slice18 ^ this.state.slice182;
        // slice182 has just read slice18, so slice18 can be rewritten as (slice37 ^ (slice111 &
        // ~slice29)) & ~slice53.
        this.state.slice18 = this.state.slice111 & ~this.state.slice29;
        this.state.slice18 = this.state.slice37 ^ this.state.slice18;
        this.state.slice18 = this.state.slice18 & ~this.state.slice53;
        this.state.slice147 = this.state.slice147 & ~this.state.slice29;
        this.state.slice147 = this.state.slice48 ^ this.state.slice147;
        // slice141 = (slice66 ^ (slice141 | slice29)) & ~slice53 reads slice66 before the next
        // group reuses it.
        this.state.slice141 = this.state.slice141 | this.state.slice29;
        this.state.slice141 = this.state.slice66 ^ this.state.slice141;
        this.state.slice141 = this.state.slice141 & ~this.state.slice53;
        // slice66 = (slice78 ^ (slice185 & ~slice29)) & ~slice53 reads slice78 before slice78 is
        // overwritten.
        this.state.slice66 = this.state.slice185 & ~this.state.slice29;
        this.state.slice66 = this.state.slice78 ^ this.state.slice66;
        this.state.slice66 = this.state.slice66 & ~this.state.slice53;
        // slice78 = slice45 & ~(slice147 ^ ((slice185 ^ (slice165 & ~slice29)) & ~slice53)); where
        // slice45 is 0 the whole term is 0.
        this.state.slice78 = this.state.slice165 & ~this.state.slice29;
        this.state.slice78 = this.state.slice185 ^ this.state.slice78;
        this.state.slice78 = this.state.slice78 & ~this.state.slice53;
        this.state.slice78 = this.state.slice147 ^ this.state.slice78;
        this.state.slice78 = this.state.slice45 & ~this.state.slice78;
        // slice147 = slice165 ^ (slice29 & ~slice7) uses slice165 before it is reused in the group
        // below.
        this.state.slice147 = this.state.slice29 & ~this.state.slice7;
        this.state.slice147 = this.state.slice165 ^ this.state.slice147;
        this.state.slice165 = this.state.slice3 & ~this.state.slice29;
        this.state.slice165 = this.state.slice52 ^ this.state.slice165;
        this.state.slice66 = this.state.slice165 ^ this.state.slice66;
        this.state.slice66 = this.state.slice45 & ~this.state.slice66;
        // slice165 = slice21 & ~slice29 is not read again in this method, so it is the value the
        // round leaves in that field.
        this.state.slice165 = this.state.slice21 & ~this.state.slice29;
        this.state.slice52 = this.state.slice29 | this.state.slice104;
        this.state.slice52 = this.state.slice52 & ~this.state.slice53;
        // slice166 = slice17 ^ (slice53 | (slice57 ^ (slice166 | slice29))) goes through slice78
        // into slice2.
        this.state.slice166 = this.state.slice166 | this.state.slice29;
        this.state.slice166 = this.state.slice57 ^ this.state.slice166;
        this.state.slice166 = this.state.slice53 | this.state.slice166;
        this.state.slice166 = this.state.slice17 ^ this.state.slice166;
        this.state.slice78 = this.state.slice166 ^ this.state.slice78;
        this.state.slice2 = this.state.slice78 ^ this.state.slice2;
        // slice78 is rebuilt as slice45 & ~(slice147 ^ ((slice29 & slice27) & ~slice53)) and waits
        // for slice27 before being folded into slice22.
        this.state.slice78 = this.state.slice29 & this.state.slice27;
        this.state.slice78 = this.state.slice78 & ~this.state.slice53;
        this.state.slice78 = this.state.slice147 ^ this.state.slice78;
        this.state.slice78 = this.state.slice45 & ~this.state.slice78;
        // slice147 = slice128 ^ (slice95 & ~slice29) passes through slice52 and slice66 into
        // slice159.
        this.state.slice147 = this.state.slice95 & ~this.state.slice29;
        this.state.slice147 = this.state.slice128 ^ this.state.slice147;
        this.state.slice52 = this.state.slice147 ^ this.state.slice52;
        this.state.slice66 = this.state.slice52 ^ this.state.slice66;
        this.state.slice159 = this.state.slice66 ^ this.state.slice159;
        // slice111 = slice95 ^ (slice29 & ~slice111) is added into slice18 ahead of the slice4
        // term.
        this.state.slice111 = this.state.slice29 & ~this.state.slice111;
        this.state.slice111 = this.state.slice95 ^ this.state.slice111;
        this.state.slice18 = this.state.slice111 ^ this.state.slice18;
        // slice104 = slice128 ^ (slice29 & ~slice104) and slice141 then form slice18 ^ (slice45 &
        // ~(slice104 ^ slice141)), which goes into slice4.
        this.state.slice104 = this.state.slice29 & ~this.state.slice104;
        this.state.slice104 = this.state.slice128 ^ this.state.slice104;
        this.state.slice141 = this.state.slice104 ^ this.state.slice141;
        this.state.slice141 = this.state.slice45 & ~this.state.slice141;
        this.state.slice141 = this.state.slice18 ^ this.state.slice141;
        this.state.slice4 = this.state.slice141 ^ this.state.slice4;
        // slice27 = slice182 ^ (slice53 | (slice3 ^ (slice29 & slice27))) is combined with slice78
        // and folded into slice22.
        this.state.slice27 = this.state.slice29 & this.state.slice27;
        this.state.slice27 = this.state.slice3 ^ this.state.slice27;
        this.state.slice27 = this.state.slice53 | this.state.slice27;
        this.state.slice27 = this.state.slice182 ^ this.state.slice27;
        this.state.slice78 = this.state.slice27 ^ this.state.slice78;
        this.state.slice22 = this.state.slice78 ^ this.state.slice22;
        // Per-bit combinations of slice187 and slice22 follow. For slice187 = 1100 and slice22 =
        // 1010: slice78 = 1110, slice27 = 0110, slice182 = 0100, slice3 = 1110, slice141 = 0010,
        // slice18 = 1000 and slice104 = 1000; slice3 always equals slice78 and slice18 always
        // equals slice104.
        this.state.slice78 = this.state.slice187 | this.state.slice22;
        this.state.slice27 = this.state.slice187 ^ this.state.slice22;
        this.state.slice182 = this.state.slice187 & ~this.state.slice22;
        this.state.slice3 = this.state.slice182 | this.state.slice22;
        this.state.slice141 = this.state.slice22 & ~this.state.slice187;
        this.state.slice18 = this.state.slice22 & ~this.state.slice141;
        this.state.slice104 = this.state.slice22 & this.state.slice187;
        // slice71 = slice0 ^ slice71 uses the slice0 masked at the start of the round, and
        // slice117 is still its pre-round value; the result goes through slice114 and slice102
        // into slice44.
        this.state.slice71 = this.state.slice0 ^ this.state.slice71;
        this.state.slice114 = this.state.slice71 ^ this.state.slice114;
        this.state.slice114 = this.state.slice117 & ~this.state.slice114;
        this.state.slice114 = this.state.slice94 ^ this.state.slice114;
        this.state.slice102 = this.state.slice114 ^ this.state.slice102;
        this.state.slice44 = this.state.slice102 ^ this.state.slice44;
        // slice114 and the rewritten slice102 both end up as slice44 & ~slice132 & ~slice122;
        // slice114 must copy first because the next step changes slice102.
        this.state.slice102 = this.state.slice44 & ~this.state.slice132;
        this.state.slice114 = this.state.slice102 & ~this.state.slice122;
        this.state.slice102 = this.state.slice102 & ~this.state.slice122;
        // slice94 = slice132 | slice44 is read by most of the terms up to slice23.
        this.state.slice94 = this.state.slice132 | this.state.slice44;
        // slice71 = slice94 ^ (slice122 | slice94) equals slice122 & ~slice94: where slice94 is 1
        // the XOR gives 0, and where it is 0 the result is slice122.
        this.state.slice71 = this.state.slice122 | this.state.slice94;
        this.state.slice71 = this.state.slice94 ^ this.state.slice71;
        this.state.slice82 = this.state.slice71 ^ this.state.slice82;
        this.state.slice82 = this.state.slice36 | this.state.slice82;
        // slice71 is rebuilt as slice122 | (slice44 & ~slice132) and waits for slice66.
        this.state.slice71 = this.state.slice94 & ~this.state.slice132;
        this.state.slice71 = this.state.slice122 | this.state.slice71;
        // slice102 = slice132 ^ (slice56 & ~(slice94 ^ slice102)) goes into slice162, where
        // slice108 forces bits to 1.
        this.state.slice102 = this.state.slice94 ^ this.state.slice102;
        this.state.slice102 = this.state.slice56 & ~this.state.slice102;
        this.state.slice102 = this.state.slice132 ^ this.state.slice102;
        this.state.slice162 = this.state.slice102 ^ this.state.slice162;
        this.state.slice162 = this.state.slice108 | this.state.slice162;
        // slice102 is reused as slice132 & ~slice44, which feeds slice99, slice82 and slice101
        // before being rewritten again.
        this.state.slice102 = this.state.slice132 & ~this.state.slice44;
        this.state.slice99 = this.state.slice102 ^ this.state.slice99;
        this.state.slice99 = this.state.slice56 & this.state.slice99;
        this.state.slice82 = this.state.slice99 ^ this.state.slice82;
        this.state.slice82 = this.state.slice82 & ~this.state.slice108;
        // slice99 = slice36 | (slice102 & ~slice122 & ~slice56); slice36 forces its bits before
        // slice66 is added.
        this.state.slice99 = this.state.slice102 & ~this.state.slice122;
        this.state.slice99 = this.state.slice99 & ~this.state.slice56;
        this.state.slice99 = this.state.slice36 | this.state.slice99;
        this.state.slice102 = this.state.slice102 & ~this.state.slice122;
        this.state.slice102 = this.state.slice94 ^ this.state.slice102;
        this.state.slice101 = this.state.slice102 ^ this.state.slice101;
        this.state.slice101 = this.state.slice36 | this.state.slice101;
        // slice102 = slice44 ^ slice132, slice111 = slice44 & slice132, and slice66 later =
        // slice132 & ~slice111 = slice132 & ~slice44. For slice44 = 1100 and slice132 = 1010:
        // slice94 = 1110, slice102 = 0110, slice111 = 1000 and slice66 = 0010.
        this.state.slice102 = this.state.slice44 ^ this.state.slice132;
        // slice0 = slice94 ^ (slice122 | slice102); slice128 keeps slice56 & ~slice0 for later.
        this.state.slice0 = this.state.slice122 | this.state.slice102;
        this.state.slice0 = this.state.slice94 ^ this.state.slice0;
        this.state.slice128 = this.state.slice56 & ~this.state.slice0;
        this.state.slice114 = this.state.slice102 ^ this.state.slice114;
        this.state.slice114 = this.state.slice56 | this.state.slice114;
        // slice72 = slice36 | (slice111 ^ slice72); it is folded with slice156 and slice162 on its
        // way to slice23.
        this.state.slice111 = this.state.slice44 & this.state.slice132;
        this.state.slice72 = this.state.slice111 ^ this.state.slice72;
        this.state.slice72 = this.state.slice36 | this.state.slice72;
        this.state.slice95 = this.state.slice111 & ~this.state.slice122;
        this.state.slice95 = this.state.slice94 ^ this.state.slice95;
        this.state.slice95 = this.state.slice36 | this.state.slice95;
        // slice66 = slice111 ^ (slice122 | slice111) equals slice122 & ~slice111, and goes into
        // slice163 under the slice36 OR.
        this.state.slice66 = this.state.slice122 | this.state.slice111;
        this.state.slice66 = this.state.slice111 ^ this.state.slice66;
        this.state.slice163 = this.state.slice66 ^ this.state.slice163;
        this.state.slice163 = this.state.slice36 | this.state.slice163;
        // slice66 is reused as slice111 & slice56 plus slice52, and the sum is added into slice99.
        this.state.slice66 = this.state.slice111 & this.state.slice56;
        this.state.slice52 = this.state.slice122 | this.state.slice111;
        this.state.slice52 = this.state.slice102 ^ this.state.slice52;
        this.state.slice66 = this.state.slice52 ^ this.state.slice66;
        this.state.slice99 = this.state.slice66 ^ this.state.slice99;
        // slice66 = slice132 & ~slice44 feeds slice52 and slice147; slice95 then takes their sum
        // and loses its slice108 bits.
        this.state.slice66 = this.state.slice132 & ~this.state.slice111;
        this.state.slice52 = this.state.slice122 | this.state.slice66;
        this.state.slice52 = this.state.slice56 & ~this.state.slice52;
        this.state.slice147 = this.state.slice122 | this.state.slice66;
        this.state.slice147 = this.state.slice94 ^ this.state.slice147;
        this.state.slice52 = this.state.slice147 ^ this.state.slice52;
        this.state.slice95 = this.state.slice52 ^ this.state.slice95;
        this.state.slice95 = this.state.slice95 & ~this.state.slice108;
        // slice71 takes the last slice66; slice71 goes into slice156, slice156 into slice72,
        // slice72 into slice162, and slice162 into slice23.
        this.state.slice71 = this.state.slice66 ^ this.state.slice71;
        this.state.slice156 = this.state.slice71 ^ this.state.slice156;
        this.state.slice72 = this.state.slice156 ^ this.state.slice72;
        this.state.slice162 = this.state.slice72 ^ this.state.slice162;
        this.state.slice23 = this.state.slice162 ^ this.state.slice23;
        // slice162 = slice139 ^ slice23, and slice156 = slice7 & ~(slice162 ^ (slice162 &
        // slice15)) equals slice7 & ~(slice162 & ~slice15). With slice7 = 1 and slice15 = 0,
        // slice156 is the inverse of slice162.
        this.state.slice162 = this.state.slice139 ^ this.state.slice23;
        this.state.slice72 = this.state.slice15 | this.state.slice162;
        this.state.slice156 = this.state.slice162 & this.state.slice15;
        this.state.slice156 = this.state.slice162 ^ this.state.slice156;
        this.state.slice156 = this.state.slice7 & ~this.state.slice156;
        // slice162 = slice131 ^ (slice23 & ~slice186) goes into slice68 under a slice7 mask.
        this.state.slice162 = this.state.slice23 & ~this.state.slice186;
        this.state.slice162 = this.state.slice131 ^ this.state.slice162;
        this.state.slice68 = this.state.slice162 ^ this.state.slice68;
        this.state.slice68 = this.state.slice7 & ~this.state.slice68;
        // slice66 = slice15 | (slice131 ^ (slice23 & slice178)), with slice178 still slice61 ^
        // slice31.
        this.state.slice66 = this.state.slice23 & this.state.slice178;
        this.state.slice66 = this.state.slice131 ^ this.state.slice66;
        this.state.slice66 = this.state.slice15 | this.state.slice66;
        this.state.slice52 = this.state.slice23 & ~this.state.slice131;
        this.state.slice52 = this.state.slice127 ^ this.state.slice52;
        this.state.slice72 = this.state.slice52 ^ this.state.slice72;
        this.state.slice72 = this.state.slice7 & ~this.state.slice72;
        // slice66 gains slice23 & slice61 and goes into slice72, which slice39 then masks; slice7
        // is the inner gate and slice39 the outer one.
        this.state.slice52 = this.state.slice23 & this.state.slice61;
        this.state.slice66 = this.state.slice52 ^ this.state.slice66;
        this.state.slice72 = this.state.slice66 ^ this.state.slice72;
        this.state.slice72 = this.state.slice39 & this.state.slice72;
        this.state.slice66 = this.state.slice23 & ~this.state.slice186;
        this.state.slice66 = this.state.slice127 ^ this.state.slice66;
        this.state.slice180 = this.state.slice66 ^ this.state.slice180;
        this.state.slice68 = this.state.slice180 ^ this.state.slice68;
        this.state.slice68 = this.state.slice39 & this.state.slice68;
        // slice140 = slice7 & ((slice31 ^ (slice23 & slice61)) ^ slice140) is followed by a
        // slice139 term and slice39 & ~(...).
        this.state.slice180 = this.state.slice23 & this.state.slice61;
        this.state.slice180 = this.state.slice31 ^ this.state.slice180;
        this.state.slice140 = this.state.slice180 ^ this.state.slice140;
        this.state.slice140 = this.state.slice7 & this.state.slice140;
        this.state.slice180 = this.state.slice23 & ~this.state.slice131;
        this.state.slice180 = this.state.slice139 ^ this.state.slice180;
        this.state.slice140 = this.state.slice180 ^ this.state.slice140;
        this.state.slice140 = this.state.slice39 & ~this.state.slice140;
        this.state.slice178 = this.state.slice23 & ~this.state.slice178;
        this.state.slice178 = this.state.slice186 ^ this.state.slice178;
        this.state.slice58 = this.state.slice178 ^ this.state.slice58;
        // slice178 = slice181 ^ (slice23 & slice131) goes into slice184 and into slice83, which
        // has held slice15 | slice31 since the start; slice83 then goes into slice81, which has
        // held slice7 & ~slice81 since slice7 was formed.
        this.state.slice178 = this.state.slice23 & this.state.slice131;
        this.state.slice178 = this.state.slice181 ^ this.state.slice178;
        this.state.slice184 = this.state.slice178 ^ this.state.slice184;
        this.state.slice184 = this.state.slice7 & this.state.slice184;
        this.state.slice83 = this.state.slice178 ^ this.state.slice83;
        this.state.slice81 = this.state.slice83 ^ this.state.slice81;
        this.state.slice140 = this.state.slice81 ^ this.state.slice140;
        // The slice122 mixed in here is the value from before it is rewritten in the slice93
        // group; no later step reads slice140.
        this.state.slice140 = this.state.slice140 ^ this.state.slice122;
        // slice61 ^ (slice23 & slice61) equals slice61 & ~slice23, so slice81 = slice58 ^ (slice7
        // & ~(slice61 & ~slice23 & slice15)).
        this.state.slice81 = this.state.slice23 & this.state.slice61;
        this.state.slice81 = this.state.slice61 ^ this.state.slice81;
        this.state.slice81 = this.state.slice81 & this.state.slice15;
        this.state.slice81 = this.state.slice7 & ~this.state.slice81;
        this.state.slice81 = this.state.slice58 ^ this.state.slice81;
        // slice58 = slice131 ^ (slice23 & ~slice131) equals slice131 | slice23: where slice131 is
        // 1 the XOR yields 1, and where it is 0 it yields slice23.
        this.state.slice58 = this.state.slice23 & ~this.state.slice131;
        this.state.slice58 = this.state.slice131 ^ this.state.slice58;
        this.state.slice183 = this.state.slice58 ^ this.state.slice183;
        this.state.slice183 = this.state.slice7 & this.state.slice183;
        this.state.slice183 = this.state.slice39 & ~this.state.slice183;
        this.state.slice183 = this.state.slice81 ^ this.state.slice183;
        this.state.slice32 = this.state.slice183 ^ this.state.slice32;
        // slice183, slice81 and slice58 all start as slice32 & ~slice159 and stay so until
        // separate steps change them; slice131 = slice159 & ~slice32 and slice83 = slice159 |
        // slice32. For slice32 = 1100 and slice159 = 1010 these give 0100, 0010 and 1110.
        this.state.slice183 = this.state.slice32 & ~this.state.slice159;
        this.state.slice81 = this.state.slice32 & ~this.state.slice159;
        this.state.slice58 = this.state.slice32 & ~this.state.slice159;
        this.state.slice131 = this.state.slice159 | this.state.slice32;
        this.state.slice131 = this.state.slice32 ^ this.state.slice131;
        this.state.slice83 = this.state.slice159 | this.state.slice32;
        // slice178 = slice139 ^ (slice23 & ~slice61) reads slice139 before slice139 is overwritten
        // by slice178 ^ slice15.
        this.state.slice178 = this.state.slice23 & ~this.state.slice61;
        this.state.slice178 = this.state.slice139 ^ this.state.slice178;
        this.state.slice139 = this.state.slice178 ^ this.state.slice15;
        this.state.slice184 = this.state.slice139 ^ this.state.slice184;
        this.state.slice68 = this.state.slice184 ^ this.state.slice68;
        this.state.slice50 = this.state.slice68 ^ this.state.slice50;
        // Combinations of the new slice50 and slice4 follow, held until slice26 is known near the
        // end. For slice50 = 1100 and slice4 = 1010: slice68 = 1110, slice184 = 1000, slice139 =
        // 0110, slice181 = 0010, slice186 = 1000, slice180 = 0100 and slice66 = 1110.
        this.state.slice68 = this.state.slice4 | this.state.slice50;
        this.state.slice184 = this.state.slice50 & this.state.slice4;
        this.state.slice139 = this.state.slice50 ^ this.state.slice4;
        this.state.slice181 = this.state.slice4 & ~this.state.slice50;
        this.state.slice186 = this.state.slice4 & ~this.state.slice181;
        this.state.slice180 = this.state.slice50 & ~this.state.slice4;
        this.state.slice66 = this.state.slice4 | this.state.slice180;
        // slice178 = slice162 ^ (slice15 | slice178) is added to slice156, slice156 to slice72,
        // and slice72 is folded into slice54.
        this.state.slice178 = this.state.slice15 | this.state.slice178;
        this.state.slice178 = this.state.slice162 ^ this.state.slice178;
        this.state.slice156 = this.state.slice178 ^ this.state.slice156;
        this.state.slice72 = this.state.slice156 ^ this.state.slice72;
        this.state.slice54 = this.state.slice72 ^ this.state.slice54;
        // slice71 = (slice0 ^ (slice56 | slice71)) & ~slice36, using the slice36 from before its
        // update in the slice117 stretch.
        this.state.slice71 = this.state.slice56 | this.state.slice71;
        this.state.slice71 = this.state.slice0 ^ this.state.slice71;
        this.state.slice71 = this.state.slice71 & ~this.state.slice36;
        // slice163 = slice99 ^ (slice108 | ((slice56 | slice111) ^ slice163)) is folded into
        // slice117, the key of the next stretch.
        this.state.slice111 = this.state.slice56 | this.state.slice111;
        this.state.slice163 = this.state.slice111 ^ this.state.slice163;
        this.state.slice163 = this.state.slice108 | this.state.slice163;
        this.state.slice163 = this.state.slice99 ^ this.state.slice163;
        this.state.slice117 = this.state.slice163 ^ this.state.slice117;
        // A fan built from the new slice117 with slice134, slice11, slice161, slice41 and slice129
        // follows. slice163 = slice117 & ~slice134 and slice99 = slice117 ^ (slice163 & ~slice11);
        // for slice117 = 1 and slice134 = 0, slice99 is 1 ^ ~slice11, which is 1 only where
        // slice11 is 1.
        this.state.slice163 = this.state.slice117 & ~this.state.slice134;
        this.state.slice99 = this.state.slice163 & ~this.state.slice11;
        this.state.slice99 = this.state.slice117 ^ this.state.slice99;
        this.state.slice111 = this.state.slice161 | this.state.slice99;
        this.state.slice111 = this.state.slice117 ^ this.state.slice111;
        this.state.slice111 = this.state.slice41 | this.state.slice111;
        // slice56 and slice0 both take slice163 & ~slice161; slice0 then picks up slice52 and
        // slice41 while slice56 waits for slice182.
        this.state.slice56 = this.state.slice163 & ~this.state.slice161;
        this.state.slice0 = this.state.slice163 & ~this.state.slice161;
        // slice158 = slice1 ^ (slice117 & ~slice158), and slice1 is rebuilt from it as slice129 &
        // slice158 using the new slice129.
        this.state.slice158 = this.state.slice117 & ~this.state.slice158;
        this.state.slice158 = this.state.slice1 ^ this.state.slice158;
        this.state.slice1 = this.state.slice129 & this.state.slice158;
        this.state.slice72 = this.state.slice117 | this.state.slice67;
        this.state.slice72 = this.state.slice72 & ~this.state.slice129;
        this.state.slice72 = this.state.slice158 ^ this.state.slice72;
        // slice158 is reused as slice134 & ~slice117 for the slice156 and slice178 terms and for
        // slice127.
        this.state.slice158 = this.state.slice134 & ~this.state.slice117;
        this.state.slice156 = this.state.slice158 & ~this.state.slice11;
        this.state.slice178 = this.state.slice156 & ~this.state.slice161;
        this.state.slice156 = this.state.slice161 | this.state.slice156;
        this.state.slice130 = this.state.slice117 | this.state.slice130;
        this.state.slice130 = this.state.slice64 ^ this.state.slice130;
        this.state.slice1 = this.state.slice130 ^ this.state.slice1;
        // slice130 = slice134 | slice117, so slice127 = slice130 ^ (slice161 | slice130) equals
        // slice161 & ~slice130.
        this.state.slice130 = this.state.slice134 | this.state.slice117;
        this.state.slice162 = this.state.slice11 | this.state.slice130;
        this.state.slice127 = this.state.slice161 | this.state.slice130;
        this.state.slice127 = this.state.slice130 ^ this.state.slice127;
        this.state.slice52 = this.state.slice130 & ~this.state.slice11;
        this.state.slice52 = this.state.slice134 ^ this.state.slice52;
        this.state.slice0 = this.state.slice52 ^ this.state.slice0;
        this.state.slice0 = this.state.slice41 | this.state.slice0;
        // slice52, slice147 and slice17 each start as slice130 & ~slice11 and are then changed
        // separately.
        this.state.slice52 = this.state.slice130 & ~this.state.slice11;
        this.state.slice147 = this.state.slice130 & ~this.state.slice11;
        this.state.slice94 = this.state.slice130 & ~this.state.slice117;
        this.state.slice166 = this.state.slice11 | this.state.slice94;
        this.state.slice166 = this.state.slice163 ^ this.state.slice166;
        this.state.slice17 = this.state.slice130 & ~this.state.slice11;
        this.state.slice17 = this.state.slice161 | this.state.slice17;
        this.state.slice168 = this.state.slice117 & this.state.slice168;
        this.state.slice168 = this.state.slice129 & ~this.state.slice168;
        // slice57 = slice134 & slice117; slice185 = slice117 ^ (slice57 & ~slice11) feeds slice48,
        // then turns into slice41 | (slice117 ^ (slice185 & slice161)).
        this.state.slice57 = this.state.slice134 & this.state.slice117;
        this.state.slice185 = this.state.slice57 & ~this.state.slice11;
        this.state.slice185 = this.state.slice117 ^ this.state.slice185;
        this.state.slice48 = this.state.slice161 | this.state.slice185;
        this.state.slice185 = this.state.slice185 & this.state.slice161;
        this.state.slice185 = this.state.slice117 ^ this.state.slice185;
        this.state.slice185 = this.state.slice41 | this.state.slice185;
        // slice96 = slice117 & ~slice57 equals slice117 & ~slice134, since slice57 is slice134 &
        // slice117.
        this.state.slice96 = this.state.slice117 & ~this.state.slice57;
        this.state.slice137 = this.state.slice11 | this.state.slice96;
        this.state.slice137 = this.state.slice130 ^ this.state.slice137;
        this.state.slice156 = this.state.slice137 ^ this.state.slice156;
        this.state.slice111 = this.state.slice156 ^ this.state.slice111;
        // slice73 still holds slice161 | slice134; it becomes slice112 & ~(slice127 ^ ((slice147 ^
        // slice73) & ~slice41)).
        this.state.slice147 = this.state.slice96 ^ this.state.slice147;
        this.state.slice73 = this.state.slice147 ^ this.state.slice73;
        this.state.slice73 = this.state.slice73 & ~this.state.slice41;
        this.state.slice73 = this.state.slice127 ^ this.state.slice73;
        this.state.slice73 = this.state.slice112 & ~this.state.slice73;
        this.state.slice178 = this.state.slice57 ^ this.state.slice178;
        this.state.slice127 = this.state.slice57 & ~this.state.slice11;
        this.state.slice127 = this.state.slice158 ^ this.state.slice127;
        // slice158 = (slice117 ^ (slice161 & ~(slice130 ^ (slice11 | slice117)))) & ~slice41;
        // slice41 clears the bits it covers.
        this.state.slice158 = this.state.slice11 | this.state.slice117;
        this.state.slice158 = this.state.slice130 ^ this.state.slice158;
        this.state.slice158 = this.state.slice161 & ~this.state.slice158;
        this.state.slice158 = this.state.slice117 ^ this.state.slice158;
        this.state.slice158 = this.state.slice158 & ~this.state.slice41;
        // slice6 & ~slice117 is held until slice119 is built.
        this.state.slice6 = this.state.slice6 & ~this.state.slice117;
        // slice74 = slice1 ^ (slice161 | (slice176 ^ (slice129 & (slice98 ^ (slice117 &
        // slice74))))) reads slice98 and slice176 before the steps below overwrite them, and is
        // folded into slice42.
        this.state.slice74 = this.state.slice117 & this.state.slice74;
        this.state.slice74 = this.state.slice98 ^ this.state.slice74;
        this.state.slice74 = this.state.slice129 & this.state.slice74;
        this.state.slice74 = this.state.slice176 ^ this.state.slice74;
        this.state.slice74 = this.state.slice161 | this.state.slice74;
        this.state.slice74 = this.state.slice1 ^ this.state.slice74;
        this.state.slice42 = this.state.slice74 ^ this.state.slice42;
        // slice74 = slice124 | (slice50 ^ (slice42 & ~slice186)) uses slice186 = slice4 & slice50
        // and the updated slice124.
        this.state.slice74 = this.state.slice42 & ~this.state.slice186;
        this.state.slice74 = this.state.slice50 ^ this.state.slice74;
        this.state.slice74 = this.state.slice124 | this.state.slice74;
        this.state.slice1 = this.state.slice42 & ~this.state.slice180;
        // slice176 = slice134 ^ slice117; slice98 = slice57 ^ (slice176 & ~slice11) is added to
        // slice48, and slice48 to slice185.
        this.state.slice176 = this.state.slice134 ^ this.state.slice117;
        this.state.slice98 = this.state.slice176 & ~this.state.slice11;
        this.state.slice98 = this.state.slice57 ^ this.state.slice98;
        this.state.slice48 = this.state.slice98 ^ this.state.slice48;
        this.state.slice185 = this.state.slice48 ^ this.state.slice185;
        // slice162, slice17 and slice0 are chained by XOR into slice73, and slice73 into slice14,
        // the key of the next fan.
        this.state.slice162 = this.state.slice176 ^ this.state.slice162;
        this.state.slice17 = this.state.slice162 ^ this.state.slice17;
        this.state.slice0 = this.state.slice17 ^ this.state.slice0;
        this.state.slice73 = this.state.slice0 ^ this.state.slice73;
        this.state.slice14 = this.state.slice73 ^ this.state.slice14;
        // Per-bit combinations of slice14 with the slice187 and slice22 family follow. slice73 =
        // slice187 ^ (slice14 & slice187) equals slice187 & ~slice14, and slice48 = slice187 ^
        // (slice14 & ~slice187) equals slice187 | slice14; for slice14 = 1100 and slice187 = 1010,
        // slice73 = 0010 and slice48 = 1110.
        this.state.slice73 = this.state.slice14 & this.state.slice187;
        this.state.slice73 = this.state.slice187 ^ this.state.slice73;
        this.state.slice0 = this.state.slice78 ^ this.state.slice14;
        this.state.slice17 = this.state.slice14 & this.state.slice187;
        this.state.slice17 = this.state.slice22 ^ this.state.slice17;
        this.state.slice162 = this.state.slice14 & this.state.slice141;
        this.state.slice48 = this.state.slice14 & ~this.state.slice187;
        this.state.slice48 = this.state.slice187 ^ this.state.slice48;
        this.state.slice98 = this.state.slice14 & this.state.slice22;
        this.state.slice98 = this.state.slice141 ^ this.state.slice98;
        this.state.slice57 = this.state.slice14 & this.state.slice182;
        this.state.slice57 = this.state.slice3 ^ this.state.slice57;
        // slice3 has just been read by slice57, so it can become slice104 ^ (slice14 & slice3).
        this.state.slice3 = this.state.slice14 & this.state.slice3;
        this.state.slice3 = this.state.slice104 ^ this.state.slice3;
        this.state.slice130 = this.state.slice14 & ~this.state.slice27;
        this.state.slice130 = this.state.slice141 ^ this.state.slice130;
        this.state.slice147 = this.state.slice14 & ~this.state.slice187;
        this.state.slice147 = this.state.slice22 ^ this.state.slice147;
        this.state.slice96 = this.state.slice14 & ~this.state.slice187;
        this.state.slice96 = this.state.slice182 ^ this.state.slice96;
        this.state.slice156 = this.state.slice14 & this.state.slice27;
        this.state.slice156 = this.state.slice27 ^ this.state.slice156;
        this.state.slice137 = this.state.slice14 & ~this.state.slice78;
        this.state.slice137 = this.state.slice104 ^ this.state.slice137;
        // slice104 is rewritten only after slice137 has read it; slice182 is read here before the
        // group below reuses it.
        this.state.slice104 = this.state.slice14 & this.state.slice187;
        this.state.slice104 = this.state.slice182 ^ this.state.slice104;
        // slice182 = slice163 ^ (slice176 & ~slice11) goes into slice56, which is cleared where
        // slice41 is 1 and then masked with slice112 & ~.
        this.state.slice182 = this.state.slice176 & ~this.state.slice11;
        this.state.slice182 = this.state.slice163 ^ this.state.slice182;
        this.state.slice56 = this.state.slice182 ^ this.state.slice56;
        this.state.slice56 = this.state.slice56 & ~this.state.slice41;
        this.state.slice56 = this.state.slice112 & ~this.state.slice56;
        // slice182 = slice111 ^ (slice112 & (slice178 ^ ((slice99 ^ (slice161 | slice176)) &
        // ~slice41))) is folded into slice105.
        this.state.slice182 = this.state.slice161 | this.state.slice176;
        this.state.slice182 = this.state.slice99 ^ this.state.slice182;
        this.state.slice182 = this.state.slice182 & ~this.state.slice41;
        this.state.slice182 = this.state.slice178 ^ this.state.slice182;
        this.state.slice182 = this.state.slice112 & this.state.slice182;
        this.state.slice182 = this.state.slice111 ^ this.state.slice182;
        this.state.slice105 = this.state.slice182 ^ this.state.slice105;
        // slice52 = slice166 ^ (slice161 | (slice176 ^ slice52)) is chained through slice158 and
        // slice56 into slice36.
        this.state.slice52 = this.state.slice176 ^ this.state.slice52;
        this.state.slice52 = this.state.slice161 | this.state.slice52;
        this.state.slice52 = this.state.slice166 ^ this.state.slice52;
        this.state.slice158 = this.state.slice52 ^ this.state.slice158;
        this.state.slice56 = this.state.slice158 ^ this.state.slice56;
        this.state.slice36 = this.state.slice56 ^ this.state.slice36;
        // slice119 = slice161 | (slice6 ^ (slice129 & (slice177 ^ (slice117 & ~slice119)))) reads
        // slice177 before it is reused below.
        this.state.slice172 = this.state.slice172 & ~this.state.slice117;
        this.state.slice93 = this.state.slice117 & this.state.slice93;
        this.state.slice93 = this.state.slice129 & this.state.slice93;
        this.state.slice119 = this.state.slice117 & ~this.state.slice119;
        this.state.slice119 = this.state.slice177 ^ this.state.slice119;
        this.state.slice119 = this.state.slice129 & this.state.slice119;
        this.state.slice119 = this.state.slice6 ^ this.state.slice119;
        this.state.slice119 = this.state.slice161 | this.state.slice119;
        this.state.slice173 = this.state.slice117 & this.state.slice173;
        this.state.slice173 = this.state.slice97 ^ this.state.slice173;
        this.state.slice173 = this.state.slice129 & this.state.slice173;
        this.state.slice173 = this.state.slice172 ^ this.state.slice173;
        this.state.slice173 = this.state.slice161 | this.state.slice173;
        this.state.slice173 = this.state.slice72 ^ this.state.slice173;
        this.state.slice38 = this.state.slice173 ^ this.state.slice38;
        // slice173 = slice41 | (slice127 ^ (slice161 | slice117)); slice174 reads slice60 before
        // slice60 becomes slice94 ^ (slice161 | slice11 | slice117).
        this.state.slice173 = this.state.slice161 | this.state.slice117;
        this.state.slice173 = this.state.slice127 ^ this.state.slice173;
        this.state.slice173 = this.state.slice41 | this.state.slice173;
        this.state.slice174 = this.state.slice117 & ~this.state.slice174;
        this.state.slice174 = this.state.slice60 ^ this.state.slice174;
        this.state.slice60 = this.state.slice11 | this.state.slice117;
        this.state.slice60 = this.state.slice161 | this.state.slice60;
        this.state.slice60 = this.state.slice94 ^ this.state.slice60;
        this.state.slice173 = this.state.slice60 ^ this.state.slice173;
        this.state.slice173 = this.state.slice112 & ~this.state.slice173;
        this.state.slice173 = this.state.slice185 ^ this.state.slice173;
        this.state.slice76 = this.state.slice173 ^ this.state.slice76;
        // slice185 and slice173 both take slice159 | slice32 | slice76; slice173 then becomes
        // slice76 ^ that, which equals (slice159 | slice32) & ~slice76.
        this.state.slice173 = this.state.slice32 | this.state.slice76;
        this.state.slice185 = this.state.slice159 | this.state.slice173;
        this.state.slice173 = this.state.slice159 | this.state.slice173;
        this.state.slice173 = this.state.slice76 ^ this.state.slice173;
        // For slice76 = 1100, slice32 = 1010 and slice159 = 0110: slice60 = 0110, slice172 =
        // slice32 & ~slice76 = 0010 and slice177 = slice76 & ~slice32 = 0100.
        this.state.slice60 = this.state.slice76 ^ this.state.slice32;
        this.state.slice94 = this.state.slice159 | this.state.slice60;
        this.state.slice127 = this.state.slice60 & ~this.state.slice159;
        this.state.slice72 = this.state.slice60 ^ this.state.slice159;
        this.state.slice172 = this.state.slice32 & ~this.state.slice76;
        this.state.slice97 = this.state.slice32 & ~this.state.slice172;
        this.state.slice97 = this.state.slice159 | this.state.slice97;
        this.state.slice97 = this.state.slice172 ^ this.state.slice97;
        this.state.slice183 = this.state.slice172 ^ this.state.slice183;
        this.state.slice127 = this.state.slice172 ^ this.state.slice127;
        // slice6 = (slice76 & slice32) ^ slice159 waits for the slice24 and slice86 masks.
        this.state.slice6 = this.state.slice76 & this.state.slice32;
        this.state.slice6 = this.state.slice6 ^ this.state.slice159;
        // slice56 = slice32 | slice177 equals slice32 | slice76; slice94 is XORed with it before
        // slice56 is narrowed by slice159.
        this.state.slice177 = this.state.slice76 & ~this.state.slice32;
        this.state.slice56 = this.state.slice32 | this.state.slice177;
        this.state.slice94 = this.state.slice56 ^ this.state.slice94;
        this.state.slice56 = this.state.slice56 & ~this.state.slice159;
        this.state.slice56 = this.state.slice76 ^ this.state.slice56;
        this.state.slice158 = this.state.slice159 | this.state.slice177;
        this.state.slice158 = this.state.slice60 ^ this.state.slice158;
        this.state.slice60 = this.state.slice177 & ~this.state.slice159;
        // slice58 still holds slice32 & ~slice159 and now takes slice177.
        this.state.slice58 = this.state.slice177 ^ this.state.slice58;
        // slice171 = slice174 ^ (slice129 & ~(slice154 ^ (slice117 & ~slice171))) passes through
        // slice119 into slice24.
        this.state.slice171 = this.state.slice117 & ~this.state.slice171;
        this.state.slice171 = this.state.slice154 ^ this.state.slice171;
        this.state.slice171 = this.state.slice129 & ~this.state.slice171;
        this.state.slice171 = this.state.slice174 ^ this.state.slice171;
        this.state.slice119 = this.state.slice171 ^ this.state.slice119;
        this.state.slice24 = this.state.slice119 ^ this.state.slice24;
        // In the steps up to slice60, slice24 selects per bit and slice86 gates; where slice86 is
        // 0, a term masked by slice86 & ~ or slice86 & is 0.
        this.state.slice173 = this.state.slice173 & ~this.state.slice24;
        this.state.slice173 = this.state.slice72 ^ this.state.slice173;
        this.state.slice119 = this.state.slice131 & this.state.slice24;
        this.state.slice119 = this.state.slice83 ^ this.state.slice119;
        this.state.slice119 = this.state.slice86 & ~this.state.slice119;
        // slice56 = slice24 | slice56 is read by slice83.
        this.state.slice56 = this.state.slice24 | this.state.slice56;
        this.state.slice81 = this.state.slice24 & ~this.state.slice81;
        this.state.slice81 = this.state.slice94 ^ this.state.slice81;
        this.state.slice131 = this.state.slice131 & this.state.slice24;
        this.state.slice131 = this.state.slice185 ^ this.state.slice131;
        this.state.slice119 = this.state.slice131 ^ this.state.slice119;
        // slice172 ^ (slice172 & ~slice24) equals slice172 & slice24, so slice131 = slice81 ^
        // (slice86 & ~(slice172 & slice24)).
        this.state.slice131 = this.state.slice172 & ~this.state.slice24;
        this.state.slice131 = this.state.slice172 ^ this.state.slice131;
        this.state.slice131 = this.state.slice86 & ~this.state.slice131;
        this.state.slice131 = this.state.slice81 ^ this.state.slice131;
        this.state.slice158 = this.state.slice24 & ~this.state.slice158;
        this.state.slice158 = this.state.slice72 ^ this.state.slice158;
        this.state.slice83 = this.state.slice24 & ~this.state.slice83;
        this.state.slice83 = this.state.slice127 ^ this.state.slice83;
        this.state.slice83 = this.state.slice86 & ~this.state.slice83;
        this.state.slice83 = this.state.slice56 ^ this.state.slice83;
        this.state.slice172 = this.state.slice24 & ~this.state.slice172;
        this.state.slice172 = this.state.slice76 ^ this.state.slice172;
        this.state.slice172 = this.state.slice86 & ~this.state.slice172;
        this.state.slice172 = this.state.slice173 ^ this.state.slice172;
        // slice97 still holds slice172 ^ (slice159 | (slice32 & slice76)) and takes slice24.
        this.state.slice97 = this.state.slice97 ^ this.state.slice24;
        this.state.slice173 = this.state.slice24 & ~this.state.slice6;
        this.state.slice173 = this.state.slice76 ^ this.state.slice173;
        this.state.slice173 = this.state.slice173 & this.state.slice86;
        this.state.slice173 = this.state.slice97 ^ this.state.slice173;
        this.state.slice6 = this.state.slice24 | this.state.slice6;
        this.state.slice6 = this.state.slice72 ^ this.state.slice6;
        this.state.slice6 = this.state.slice86 & ~this.state.slice6;
        // slice72 is rewritten as slice32 | slice24 only after slice6 has read it.
        this.state.slice72 = this.state.slice32 | this.state.slice24;
        this.state.slice58 = this.state.slice58 & this.state.slice24;
        this.state.slice58 = this.state.slice183 ^ this.state.slice58;
        this.state.slice58 = this.state.slice86 & ~this.state.slice58;
        this.state.slice58 = this.state.slice158 ^ this.state.slice58;
        // slice158 and slice60 both end up as slice24 & ~slice32, but slice6 reads the
        // intermediate slice60 in between.
        this.state.slice158 = this.state.slice24 & ~this.state.slice32;
        this.state.slice60 = this.state.slice60 & this.state.slice24;
        this.state.slice60 = this.state.slice32 ^ this.state.slice60;
        this.state.slice6 = this.state.slice60 ^ this.state.slice6;
        this.state.slice60 = this.state.slice24 & ~this.state.slice32;
        // slice175 = slice136 ^ (slice117 & slice175) and slice64 = slice167 ^ (slice117 &
        // ~slice64) read slice136 and slice167 before the slice40 fan rewrites them; with slice168
        // they go into slice93.
        this.state.slice175 = this.state.slice117 & this.state.slice175;
        this.state.slice175 = this.state.slice136 ^ this.state.slice175;
        this.state.slice93 = this.state.slice175 ^ this.state.slice93;
        this.state.slice93 = this.state.slice93 & ~this.state.slice161;
        this.state.slice64 = this.state.slice117 & ~this.state.slice64;
        this.state.slice64 = this.state.slice167 ^ this.state.slice64;
        this.state.slice168 = this.state.slice64 ^ this.state.slice168;
        this.state.slice93 = this.state.slice168 ^ this.state.slice93;
        this.state.slice93 = this.state.slice93 ^ this.state.slice44;
        // slice122 = slice102 ^ (slice44 & ~slice122) is chained through slice114, slice71 and
        // slice95 into slice115.
        this.state.slice122 = this.state.slice44 & ~this.state.slice122;
        this.state.slice122 = this.state.slice102 ^ this.state.slice122;
        this.state.slice114 = this.state.slice122 ^ this.state.slice114;
        this.state.slice71 = this.state.slice114 ^ this.state.slice71;
        this.state.slice95 = this.state.slice71 ^ this.state.slice95;
        this.state.slice115 = this.state.slice95 ^ this.state.slice115;
        // A fan from slice115, slice9, slice134 and slice63 follows. For slice115 = 1100 and
        // slice9 = 1010: slice95 = slice9 & ~slice115 = 0010, slice114 = 1000, slice100 = slice115
        // & ~slice9 = 0100 and slice71 = 0110.
        this.state.slice95 = this.state.slice9 & ~this.state.slice115;
        this.state.slice71 = this.state.slice134 & this.state.slice95;
        this.state.slice114 = this.state.slice115 & this.state.slice9;
        this.state.slice102 = this.state.slice134 & this.state.slice114;
        this.state.slice102 = this.state.slice95 ^ this.state.slice102;
        this.state.slice102 = this.state.slice63 | this.state.slice102;
        // slice100 still holds slice9 ^ slice134, so slice95 = slice100 ^ (slice134 & ~(slice9 |
        // slice115) & slice63).
        this.state.slice95 = this.state.slice9 | this.state.slice115;
        this.state.slice95 = this.state.slice134 & ~this.state.slice95;
        this.state.slice95 = this.state.slice95 & this.state.slice63;
        this.state.slice95 = this.state.slice100 ^ this.state.slice95;
        // slice44 = (slice100 ^ (slice134 & slice100)) & slice63 equals slice115 & ~slice9 &
        // ~slice134 & slice63.
        this.state.slice100 = this.state.slice115 & ~this.state.slice9;
        this.state.slice44 = this.state.slice134 & this.state.slice100;
        this.state.slice44 = this.state.slice100 ^ this.state.slice44;
        this.state.slice44 = this.state.slice44 & this.state.slice63;
        this.state.slice71 = this.state.slice100 ^ this.state.slice71;
        this.state.slice168 = this.state.slice63 | this.state.slice71;
        this.state.slice71 = this.state.slice71 & this.state.slice63;
        // slice100 = slice9 | slice115 feeds slice64 and then slice89 & ~(slice142 ^ (slice63 &
        // (slice100 ^ slice134))).
        this.state.slice100 = this.state.slice9 | this.state.slice100;
        this.state.slice64 = this.state.slice134 & this.state.slice100;
        this.state.slice64 = this.state.slice114 ^ this.state.slice64;
        this.state.slice71 = this.state.slice64 ^ this.state.slice71;
        // slice142 still holds slice9 & ~slice134 from the slice9 group, and is read here before
        // being rewritten.
        this.state.slice100 = this.state.slice100 ^ this.state.slice134;
        this.state.slice100 = this.state.slice63 & this.state.slice100;
        this.state.slice100 = this.state.slice142 ^ this.state.slice100;
        this.state.slice100 = this.state.slice89 & ~this.state.slice100;
        this.state.slice142 = this.state.slice115 & ~this.state.slice63;
        this.state.slice142 = this.state.slice148 ^ this.state.slice142;
        this.state.slice142 = this.state.slice89 & ~this.state.slice142;
        this.state.slice142 = this.state.slice71 ^ this.state.slice142;
        this.state.slice142 = this.state.slice142 & ~this.state.slice112;
        // slice71 = slice115 ^ slice9; slice144 takes slice89 & (slice71 ^ slice144) ^ slice95.
        this.state.slice71 = this.state.slice115 ^ this.state.slice9;
        this.state.slice144 = this.state.slice71 ^ this.state.slice144;
        this.state.slice144 = this.state.slice89 & this.state.slice144;
        this.state.slice144 = this.state.slice95 ^ this.state.slice144;
        // slice148 and slice95 both take slice63 | (slice9 ^ (slice134 & ~slice71)), and then go
        // separate ways.
        this.state.slice95 = this.state.slice134 & ~this.state.slice71;
        this.state.slice95 = this.state.slice9 ^ this.state.slice95;
        this.state.slice148 = this.state.slice63 | this.state.slice95;
        this.state.slice95 = this.state.slice63 | this.state.slice95;
        this.state.slice64 = this.state.slice134 & ~this.state.slice71;
        this.state.slice64 = this.state.slice115 ^ this.state.slice64;
        this.state.slice95 = this.state.slice64 ^ this.state.slice95;
        this.state.slice95 = this.state.slice89 & ~this.state.slice95;
        this.state.slice95 = this.state.slice168 ^ this.state.slice95;
        this.state.slice95 = this.state.slice95 & ~this.state.slice112;
        // slice168 = slice63 | (slice134 & ~slice71) waits for slice138.
        this.state.slice168 = this.state.slice134 & ~this.state.slice71;
        this.state.slice168 = this.state.slice63 | this.state.slice168;
        this.state.slice114 = this.state.slice134 & ~this.state.slice115;
        this.state.slice114 = this.state.slice71 ^ this.state.slice114;
        this.state.slice114 = this.state.slice114 ^ this.state.slice63;
        // slice138 still holds slice134 & ~slice9; it takes slice115, and the sum is chained
        // through slice102, slice19 and slice95 into slice30.
        this.state.slice138 = this.state.slice115 ^ this.state.slice138;
        this.state.slice102 = this.state.slice138 ^ this.state.slice102;
        this.state.slice19 = this.state.slice102 ^ this.state.slice19;
        this.state.slice95 = this.state.slice19 ^ this.state.slice95;
        this.state.slice30 = this.state.slice95 ^ this.state.slice30;
        // slice17 still holds slice22 ^ (slice14 & slice187) and loses the bits set in the new
        // slice30.
        this.state.slice17 = this.state.slice17 & ~this.state.slice30;
        // slice95 = slice114 ^ (slice89 & slice138) is added to slice142 and then folded into
        // slice40.
        this.state.slice95 = this.state.slice89 & this.state.slice138;
        this.state.slice95 = this.state.slice114 ^ this.state.slice95;
        this.state.slice142 = this.state.slice95 ^ this.state.slice142;
        this.state.slice40 = this.state.slice142 ^ this.state.slice40;
        // A fan of slice40, slice24 and slice32 follows. For slice40 = 1100, slice24 = 1010 and
        // slice32 = 0110: slice142 = 0110, slice114 = 0100, slice56 = 0010, slice127 = slice24 &
        // slice40 = 1000 and slice94 = slice40 & slice32 = 0100.
        this.state.slice142 = this.state.slice40 ^ this.state.slice24;
        this.state.slice95 = this.state.slice32 | this.state.slice40;
        this.state.slice95 = this.state.slice142 ^ this.state.slice95;
        this.state.slice114 = this.state.slice40 & ~this.state.slice24;
        this.state.slice19 = this.state.slice114 & ~this.state.slice32;
        this.state.slice102 = this.state.slice114 & ~this.state.slice32;
        this.state.slice167 = this.state.slice24 | this.state.slice114;
        this.state.slice175 = this.state.slice167 & ~this.state.slice32;
        this.state.slice136 = this.state.slice167 & ~this.state.slice32;
        this.state.slice136 = this.state.slice24 ^ this.state.slice136;
        this.state.slice60 = this.state.slice114 ^ this.state.slice60;
        this.state.slice183 = this.state.slice114 & ~this.state.slice32;
        this.state.slice183 = this.state.slice24 ^ this.state.slice183;
        this.state.slice97 = this.state.slice40 | this.state.slice24;
        this.state.slice72 = this.state.slice97 ^ this.state.slice72;
        this.state.slice97 = this.state.slice40 & ~this.state.slice32;
        this.state.slice56 = this.state.slice24 & ~this.state.slice40;
        // slice102 held slice114 & ~slice32 and now takes slice24 & ~slice40.
        this.state.slice102 = this.state.slice56 ^ this.state.slice102;
        this.state.slice127 = this.state.slice24 & ~this.state.slice56;
        this.state.slice175 = this.state.slice127 ^ this.state.slice175;
        this.state.slice81 = this.state.slice32 | this.state.slice127;
        this.state.slice81 = this.state.slice56 ^ this.state.slice81;
        this.state.slice185 = this.state.slice56 & ~this.state.slice32;
        this.state.slice185 = this.state.slice167 ^ this.state.slice185;
        this.state.slice167 = this.state.slice56 ^ this.state.slice32;
        this.state.slice94 = this.state.slice40 & ~this.state.slice32;
        this.state.slice94 = this.state.slice40 ^ this.state.slice94;
        this.state.slice171 = this.state.slice40 & this.state.slice24;
        this.state.slice171 = this.state.slice171 & ~this.state.slice32;
        this.state.slice171 = this.state.slice127 ^ this.state.slice171;
        // slice148 = slice89 & (slice138 ^ slice148); slice12 absorbs slice144 ^ (slice112 |
        // ((slice138 ^ slice168) ^ slice148)).
        this.state.slice148 = this.state.slice138 ^ this.state.slice148;
        this.state.slice148 = this.state.slice89 & this.state.slice148;
        this.state.slice168 = this.state.slice138 ^ this.state.slice168;
        this.state.slice148 = this.state.slice168 ^ this.state.slice148;
        this.state.slice148 = this.state.slice148 | this.state.slice112;
        this.state.slice148 = this.state.slice144 ^ this.state.slice148;
        this.state.slice12 = this.state.slice148 ^ this.state.slice12;
        // slice148 = slice71 ^ (slice134 & slice115) is read by slice71 before slice148 is
        // rewritten as slice63 & ~slice148; the chain ends in slice26.
        this.state.slice148 = this.state.slice134 & this.state.slice115;
        this.state.slice148 = this.state.slice71 ^ this.state.slice148;
        this.state.slice71 = this.state.slice63 & this.state.slice148;
        this.state.slice71 = this.state.slice138 ^ this.state.slice71;
        this.state.slice100 = this.state.slice71 ^ this.state.slice100;
        this.state.slice148 = this.state.slice63 & ~this.state.slice148;
        this.state.slice148 = this.state.slice64 ^ this.state.slice148;
        this.state.slice148 = this.state.slice89 & this.state.slice148;
        this.state.slice148 = this.state.slice44 ^ this.state.slice148;
        this.state.slice148 = this.state.slice112 | this.state.slice148;
        this.state.slice148 = this.state.slice100 ^ this.state.slice148;
        this.state.slice26 = this.state.slice148 ^ this.state.slice26;
        // The last fan combines slice26 with the slice50 and slice4 terms under slice42 and
        // slice124. With slice26 = 1100, slice4 = 1010 and slice42 = 1111, slice148 = slice42 &
        // ~(slice4 & ~slice26) = 1101 and slice64 = slice42 & ~(slice4 ^ slice26) = 1001.
        this.state.slice148 = this.state.slice26 & this.state.slice4;
        this.state.slice148 = this.state.slice4 ^ this.state.slice148;
        this.state.slice148 = this.state.slice42 & ~this.state.slice148;
        // slice44 and slice100 both take slice42 & ~(slice4 ^ (slice26 & slice180)).
        this.state.slice100 = this.state.slice26 & this.state.slice180;
        this.state.slice100 = this.state.slice4 ^ this.state.slice100;
        this.state.slice44 = this.state.slice42 & ~this.state.slice100;
        this.state.slice100 = this.state.slice42 & ~this.state.slice100;
        this.state.slice64 = this.state.slice4 ^ this.state.slice26;
        this.state.slice64 = this.state.slice42 & ~this.state.slice64;
        this.state.slice71 = this.state.slice26 & this.state.slice139;
        this.state.slice71 = this.state.slice139 ^ this.state.slice71;
        this.state.slice138 = this.state.slice42 & ~this.state.slice26;
        this.state.slice144 = this.state.slice26 & this.state.slice4;
        this.state.slice144 = this.state.slice186 ^ this.state.slice144;
        this.state.slice144 = this.state.slice42 & ~this.state.slice144;
        // slice168 = slice181 ^ (slice26 & ~slice180) is added to slice138 and slice148; slice148
        // then loses its slice124 bits.
        this.state.slice168 = this.state.slice26 & ~this.state.slice180;
        this.state.slice168 = this.state.slice181 ^ this.state.slice168;
        this.state.slice138 = this.state.slice168 ^ this.state.slice138;
        this.state.slice148 = this.state.slice168 ^ this.state.slice148;
        this.state.slice148 = this.state.slice148 & ~this.state.slice124;
        this.state.slice168 = this.state.slice26 & ~this.state.slice4;
        this.state.slice168 = this.state.slice181 ^ this.state.slice168;
        this.state.slice168 = this.state.slice42 & this.state.slice168;
        this.state.slice127 = this.state.slice26 & this.state.slice181;
        this.state.slice127 = this.state.slice181 ^ this.state.slice127;
        this.state.slice174 = this.state.slice26 & ~this.state.slice181;
        this.state.slice174 = this.state.slice50 ^ this.state.slice174;
        this.state.slice64 = this.state.slice174 ^ this.state.slice64;
        this.state.slice64 = this.state.slice64 & ~this.state.slice124;
        // slice68 still holds slice4 | slice50; it becomes slice138 ^ (slice124 | (slice26 &
        // ~slice68 & ~slice42)).
        this.state.slice68 = this.state.slice26 & ~this.state.slice68;
        this.state.slice68 = this.state.slice68 & ~this.state.slice42;
        this.state.slice68 = this.state.slice124 | this.state.slice68;
        this.state.slice68 = this.state.slice138 ^ this.state.slice68;
        this.state.slice138 = this.state.slice26 & this.state.slice50;
        this.state.slice138 = this.state.slice186 ^ this.state.slice138;
        this.state.slice138 = this.state.slice42 & ~this.state.slice138;
        // slice174 = (slice71 ^ (slice42 & ~(slice26 & slice4))) & ~slice124, where slice71 =
        // slice139 & ~slice26.
        this.state.slice174 = this.state.slice26 & this.state.slice4;
        this.state.slice174 = this.state.slice42 & ~this.state.slice174;
        this.state.slice174 = this.state.slice71 ^ this.state.slice174;
        this.state.slice174 = this.state.slice174 & ~this.state.slice124;
        // slice177 = slice4 ^ (slice26 & ~slice181) is added to slice1, which holds slice42 &
        // ~slice180, and the sum is folded into slice74, which holds slice124 | (slice50 ^
        // (slice42 & ~slice186)).
        this.state.slice177 = this.state.slice26 & ~this.state.slice181;
        this.state.slice177 = this.state.slice4 ^ this.state.slice177;
        this.state.slice1 = this.state.slice177 ^ this.state.slice1;
        this.state.slice74 = this.state.slice1 ^ this.state.slice74;
    }
}
