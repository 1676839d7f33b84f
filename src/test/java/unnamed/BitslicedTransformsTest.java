/*
 * Checks four bitsliced block transforms by reflection over every field CipherState declares,
 * without using what the fields mean. randomState fills each field from a seeded Random, so two
 * states built with one seed start equal, and values reads the fields back in FIELDS order. Each
 * MAKERS entry wraps a state, and apply rewrites that state. The tests check three things: the
 * state changes, each bit position evolves on its own without the byte arrays, and fixed relations
 * between fields hold afterwards.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

public class BitslicedTransformsTest {

    /**
     * getDeclaredFields has no guaranteed order, but this one array is used to fill, read and name
     * the fields, so index i always means the same field. setInt and getInt throw if a field is
     * not an int.
     */
    private static final Field[] FIELDS = CipherState.class.getDeclaredFields();

    /**
     * A generic array can't be created directly, hence the raw array and the unchecked cast. Each
     * constructor reference needs its own cast to get a target type.
     */
    @SuppressWarnings("unchecked")
    private static final Function<CipherState, BlockTransform>[] MAKERS = new Function[]{
            (Function<CipherState, BlockTransform>) BitsliceRound::new,
            (Function<CipherState, BlockTransform>) BitslicedPermutation::new,
            (Function<CipherState, BlockTransform>) BitslicedRound::new,
            (Function<CipherState, BlockTransform>) StateTransform::new};

    private static CipherState randomState(long seed) throws Exception {
        Random random = new Random(seed);
        CipherState state = new CipherState();
        for (Field f : FIELDS) {
            f.setInt(state, random.nextInt());
        }
        return state;
    }

    private static int[] values(CipherState state) throws Exception {
        int[] v = new int[FIELDS.length];
        for (int i = 0; i < v.length; i++) {
            v[i] = FIELDS[i].getInt(state);
        }
        return v;
    }

    @Test
    public void eachTransformRewritesTheSharedStateInPlace() throws Exception {
        for (Function<CipherState, BlockTransform> maker : MAKERS) {
            CipherState state = randomState(1);
            int[] before = values(state);
            maker.apply(state).apply(new byte[16], new byte[16]);
            assertNotEquals(java.util.Arrays.toString(before), java.util.Arrays.toString(values(state)));
        }
    }

    @Test
    public void bitsStayInTheirLanesAndTheByteArraysAreNotRead() throws Exception {
        for (Function<CipherState, BlockTransform> maker : MAKERS) {
            for (int lane : new int[]{0, 13, 31}) {
                CipherState a = randomState(7);
                CipherState b = randomState(7);
                for (Field f : FIELDS) {
                    f.setInt(b, f.getInt(b) ^ (1 << lane));
                }
                maker.apply(a).apply(new byte[]{1, 2, 3}, new byte[4]);
                // b gets null arrays and a gets real ones, so reading either array would throw or
                // make the two states differ.
                maker.apply(b).apply(null, null);
                int[] va = values(a);
                int[] vb = values(b);
                for (int i = 0; i < va.length; i++) {
                    // For lane 13 the mask clears only bit 13, so any difference left elsewhere is
                    // non-zero and fails with the field's name.
                    assertEquals(FIELDS[i].getName(), 0, (va[i] ^ vb[i]) & ~(1 << lane));
                }
            }
        }
    }

    @Test
    public void endOfMethodRelationsHold() throws Exception {
        CipherState s = randomState(3);
        new BitslicedRound(s).apply(null, null);
        // Each check uses the fields' final values, so it holds for any seed. slice89 and slice157
        // are AND-NOTs of each other and so share no set bits.
        assertEquals((s.slice53 | s.slice45) & ~s.slice29, s.slice113);
        assertEquals(s.slice53 & ~s.slice45, s.slice89);
        assertEquals(s.slice45 & ~s.slice53, s.slice157);

        s = randomState(4);
        new StateTransform(s).apply(null, null);
        assertEquals(s.wordN & ~s.wordF, s.wordbt);
        assertEquals(s.wordN & ~s.wordF, s.wordbv);
        assertEquals(s.wordN & s.wordF, s.wordbo);
        assertEquals(s.wordN & s.wordF, s.wordW);
        assertEquals(s.wordaT ^ (s.wordc | s.wordbk), s.wordap);

        s = randomState(5);
        new BitslicedPermutation(s).apply(null, null);
        assertEquals(s.slice57, s.slice130 & s.slice57);
        // ^ binds tighter than |, so this reads ((slice27 | slice35) ^ slice97) | slice57. That
        // makes the line above hold: every bit set in slice57 is also set in slice130.
        assertEquals((s.slice27 | s.slice35) ^ s.slice97 | s.slice57, s.slice130);

        s = randomState(6);
        new BitsliceRound(s).apply(null, null);
        assertEquals(s.slice4 ^ (s.slice26 & ~s.slice181), s.slice177);
    }
}
