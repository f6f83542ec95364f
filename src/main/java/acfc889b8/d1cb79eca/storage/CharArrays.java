/*
 * Provides static helpers for secrets held in char arrays: a null-or-empty test, conversion to and
 * from String, concatenation of several arrays, and overwriting contents with fillChar. Every
 * method also derives new values from stateA or stateB, takes them modulo 128 and writes them back
 * into these shared static counters, so the counters change on each call. Null and empty inputs
 * are handled explicitly: toText gives null, toChars and wipe give a new zero-length array, and
 * isEmptyArray counts both as empty.
 */
package acfc889b8.d1cb79eca.storage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class CharArrays {
    // Rolling counters updated on every call; their parity picks the branch taken.
    public static int stateB = 1;
    public static int stateA = 0;
    /**
     * wipe writes this character over every element; it is public and mutable, so changing it
     * changes what all later wipes write.
     */
    public static char fillChar = '0';

    static {
        if (1 == 0) {
            int t0 = (1 & 1) << 1;
        }
        // The class initialiser sets stateB to 103 % 128, which is 103, before any method runs;
        // stateA starts at 0.
        int t0 = 0 + 103;
        stateB = t0 % 128;
        int t1 = t0 % 2;
    }

    /**
     * Returns true for a null or zero-length array and false otherwise; the labelled block exits
     * to the true result in either case.
     */
    public static boolean isEmptyArray(
            char[] value
    ) {
        if (1 == 0) {
            int t0 = (1 & 1) << 1;
        }
        int state = stateA;
        int t0 = (state & 78) + (state | 78) - 0 - 1;
        int t1 = t0 % 128;
        stateB = t1;
        int t2 = t0 % 2;
        l1: {
            // Only a non-null array enters this block; a null argument falls through to the final
            // return true.
            if ((value != null ? 81 : 54) != 54) {
                t1 += 95;
                int t3 = t1 - 1;
                int t4 = ((t3 | 0xffffffff) << 1) - ~t3;
                int t5 = t4 % 128;
                stateA = t5;
                int t6 = t4 % 2 != 0 ? 1 : 0;
                int arrayLength = value.length;
                if (t6 != 1) {
                    // On this path a zero-length array breaks out to return true, and any longer
                    // array goes on to return false.
                    if ((arrayLength == 0 ? 1 : 0) == 1) {
                        break l1;
                    }
                } else {
                    int t7;
                    try {
                        int t8 = 11 / 0;
                        t7 = arrayLength == 0 ? 51 : 92;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (t7 == 51) {
                        break l1;
                    }
                }
                int t7 = ((t5 | 20) << 1) - (t5 ^ 20);
                int t8 = (t7 & ~0) + (t7 | 0xffffffff);
                stateB = t8 % 128;
                int t9 = t8 % 2;
                return false;
            }
        }
        int state1 = stateA;
        int t3 = state1 & 51;
        int t4 = state1 ^ 51 | t3;
        int t5 = ((t3 | t4) << 1) - (t4 ^ t3);
        stateB = t5 % 128;
        int t6 = t5 % 2;
        return true;
    }

    /**
     * Builds a new String from the characters, or returns null when chars is null or empty; for
     * example {'a','b'} gives "ab" and {} gives null.
     */
    public static String toText(
            char[] chars
    ) {
        if (1 == 0) {
            int t0 = (1 & 1) << 1;
        }
        int state = stateA;
        int t0 = state & 5;
        int t1 = state ^ 5 | t0;
        int t2 = (t0 ^ t1) + ((t0 & t1) << 1);
        stateB = t2 % 128;
        int t3 = t2 % 2;
        // A null argument skips straight to the null return at the end; an empty array is sent
        // there by the length check inside.
        if ((chars != null ? 51 : 73) != 73) {
            int t4 = state + 111 - 1;
            int t5 = (t4 & ~0) + (t4 | 0xffffffff);
            stateB = t5 % 128;
            int t6 = t5 % 2;
            if ((chars.length == 0 ? 82 : 35) != 82) {
                String text = new String(chars);
                int state1 = stateB;
                int t7 = state1 & ~55 | ~state1 & 55;
                int t8 = -(-((state1 & 55) << 1));
                int t9 = (t7 & t8) + (t8 | t7);
                stateA = t9 % 128;
                int t10 = t9 % 2;
                return text;
            }
        }
        int t4 = state & 65;
        int t5 = (state ^ 65 | t4) << 1;
        int t6 = -((state | 65) & ~t4);
        int t7 = (t5 ^ t6) + ((t6 & t5) << 1);
        stateB = t7 % 128;
        int t8 = t7 % 2;
        return null;
    }

    /**
     * Concatenates the parts in list order into one String, skipping null entries; [{'a'}, null,
     * {'b','c'}] gives "abc" and an empty list gives an empty String. A null list throws
     * NullPointerException at the iterator call.
     */
    public static String joinChars(
            List<char[]> parts
    ) {
        if (1 == 0) {
            int t0 = (1 & 1) << 1;
        }
        StringBuilder builder = new StringBuilder();
        Iterator<char[]> iterator = parts.iterator();
        int t0 = stateA + 21;
        stateB = t0 % 128;
        int t1 = t0 % 2;
        while (iterator.hasNext()) {
            int state = stateA;
            int t2 = state & ~111 | ~state & 111;
            int t3 = (state & 111) << 1;
            int t4 = ((t2 | t3) << 1) - (t3 ^ t2);
            stateB = t4 % 128;
            int t5 = t4 % 2;
            char[] part = iterator.next();
            // StringBuilder.append with a null char[] would throw, so null parts are skipped
            // instead of appended.
            if (part != null) {
                builder.append(part);
            }
            int state1 = stateA;
            int t6 = state1 & 93;
            int t7 = ((state1 ^ 93 | t6) << 1) - ((state1 | 93) & ~t6);
            stateB = t7 % 128;
            int t8 = t7 % 2;
        }
        String text = builder.toString();
        int state = stateB;
        int t2 = state ^ 77;
        int t3 = -(-((state & 77) << 1));
        int t4 = (t2 ^ t3) + ((t3 & t2) << 1);
        stateA = t4 % 128;
        int t5 = t4 % 2;
        return text;
    }

    /**
     * Works as the inverse of toText: a non-empty String becomes a new array of its characters,
     * while null or an empty string gives a new zero-length array rather than null.
     */
    public static char[] toChars(
            String text
    ) {
        if (1 == 0) {
            int t0 = (1 & 1) << 1;
        }
        int state = stateA;
        int t0 = (state ^ 75 | state & 75) << 1;
        int t1 = -(~state & 75 | state & ~75);
        int t2 = (t0 ^ t1) + ((t1 & t0) << 1);
        int t3 = t2 % 128;
        stateB = t3;
        int t4 = t2 % 2;
        if ((text != null ? 99 : 26) != 26) {
            int t5 = t3 & 99;
            int t6 = t5 + (t3 ^ 99 | t5);
            stateA = t6 % 128;
            int t7 = t6 % 2;
            if ((text.isEmpty() ? 72 : 54) == 54) {
                char[] chars = text.toCharArray();
                int state1 = stateB;
                int t8 = state1 ^ 21;
                int t9 = -(-((state1 & 21) << 1));
                int t10 = (t8 ^ t9) + ((t9 & t8) << 1);
                stateA = t10 % 128;
                int t11 = t10 % 2;
                return chars;
            }
        }
        char[] chars = new char[0];
        int state1 = stateA;
        int t5 = state1 & 11;
        int t6 = ((state1 | 11) & ~t5) + (t5 << 1);
        stateB = t6 % 128;
        int t7 = t6 % 2;
        return chars;
    }

    /**
     * Overwrites every element of a non-empty array with fillChar in place and returns that same
     * array, so {'p','w'} becomes {'0','0'} with the default fill. Null or empty input is not
     * touched, and a new zero-length array is returned instead.
     */
    public static char[] wipe(
            char[] chars
    ) {
        if (1 == 0) {
            int t0 = (1 & 1) << 1;
        }
        int state = stateA;
        int t0 = (state & 95) + (state | 95);
        stateB = t0 % 128;
        int t1 = t0 % 2;
        // The empty test goes through isEmptyArray, which also updates the shared counters before
        // this method continues.
        if ((isEmptyArray(chars) ? 29 : 12) != 12) {
            int state1 = stateA;
            int t2 = ((state1 | 20) << 1) - (state1 ^ 20);
            int t3 = (t2 & ~0) + (t2 | 0xffffffff);
            int t4 = t3 % 128;
            stateB = t4;
            int t5 = t3 % 2;
            char[] empty = new char[0];
            int t6 = t4 & ~103 | ~t4 & 103;
            int t7 = (t4 & 103) << 1;
            int t8 = (t6 ^ t7) + ((t7 & t6) << 1);
            stateA = t8 % 128;
            int t9 = t8 % 2;
            return empty;
        }
        Arrays.fill(chars, fillChar);
        int state1 = stateB;
        int t2 = (state1 ^ 113) + ((state1 & 113) << 1);
        stateA = t2 % 128;
        int t3 = t2 % 2;
        return chars;
    }

    /**
     * Wipes each array in the list in place and returns the same list object, with its size and
     * order unchanged.
     */
    public static List<char[]> wipeAll(
            List<char[]> items
    ) {
        if (1 == 0) {
            int t0 = (1 & 1) << 1;
        }
        int state = stateA;
        int t0 = (state & 38) + (state | 38) + 0 - 1;
        stateB = t0 % 128;
        int t1 = t0 % 2;
        if (items == null) {
            ArrayList<char[]> empty = new ArrayList<>();
            int state1 = stateB;
            int t2 = state1 & 45;
            int t3 = ((state1 ^ 45 | t2) << 1) - ((state1 | 45) & ~t2);
            stateA = t3 % 128;
            if ((t3 % 2 != 0 ? 30 : 35) != 30) {
                return empty;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // A null element goes through wipe, which returns a new empty array that is dropped here,
        // so that entry stays null in the list.
        Iterator<char[]> iterator = items.iterator();
        int t2 = stateB + 58 - 1;
        stateA = t2 % 128;
        int t3 = t2 % 2;
        while (iterator.hasNext()) {
            int state1 = stateB;
            int t4 = (state1 ^ 75 | state1 & 75) << 1;
            int t5 = -(~state1 & 75 | state1 & ~75);
            int t6 = (t4 ^ t5) + ((t5 & t4) << 1);
            stateA = t6 % 128;
            int t7 = t6 % 2;
            wipe(iterator.next());
            int state2 = stateA;
            int t8 = (state2 & ~93 | ~state2 & 93) - ~-(-((state2 & 93) << 1)) - 1;
            stateB = t8 % 128;
            int t9 = t8 % 2;
        }
        int state1 = stateB;
        int t4 = (state1 ^ 65) + ((state1 & 65) << 1);
        stateA = t4 % 128;
        int t5 = t4 % 2;
        return items;
    }
}
