/*
 * Reads four settings of an input field from a JSON object and offers static checks that compare a
 * string against literals from StringVault, against length limits or against a regular expression.
 * Each check first advances the shared static counters stateA and stateB and only then tests the
 * value. The counters belong to the class and are not to any instance, so every caller moves them.
 * Checks can call one another: matchesAny calls isExactLength, so one check also shifts the
 * counters that the next call starts from.
 */
package acfc889b8.d1cb79eca.storage;

import android.util.Base64;

import app.strings.StringVault;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class InputFieldConfig implements Serializable {
    // Rolling counters advanced by every check; their parity selects the branch that is taken.
    public static int stateA;
    public static int stateB;

    static {
        if (1 == 0) {
            int ignored = 1 & 1;
        }
        // Starting stateB at 1 gives the first check a known value: isLiteralOfLength then
        // computes 1 + 81 = 82, which is even.
        stateB = 1;
    }

    public final String primaryValue;
    public final String secondaryValue;
    public final boolean enabled;
    public final String extraValue;

    /**
     * Returns true only when value is not the decrypted literal and has exactly length characters;
     * the literal itself is rejected even at the right length.
     */
    public static boolean isLiteralOfLength(String value, int length) {
        if (1 == 0) {
            int ignored = 1 & 1;
        }
        int counter = stateB;
        // The bit mixing works out to stateB + 0x51, because (a|b)*2 - (a^b) equals a+b; with
        // stateB 1 this gives sum 82, so stateA becomes 82 and marker is 89.
        int sum = ((counter | 0x51) << 1) - (counter ^ 0x51);
        stateA = sum % 128;
        int marker = sum % 2 != 0 ? 65 : 89;
        String literal = StringVault.decryptSafe("44813");
        if (marker == 89) {
            // The first clause is true when value equals the literal, and the second is true when
            // the length differs; either one leads to false.
            if ((!value.equals(literal) ? 56 : 1) != 56 || (value.length() == length ? 90 : 16) == 16) {
                int current = stateA;
                // This reduces to stateA + 0x36 - 1; with stateA 82 it gives 135, so stateB
                // becomes 7.
                int next = ((current | 0x36) << 1) - (current ^ 0x36) - 1;
                stateB = next % 128;
                int parity = next % 2;
                return false;
            }
            int current = stateA;
            int next = ((current ^ 0x15 | current & 0x15) << 1) - ~-(~current & 0x15 | current & ~0x15) - 1;
            stateB = next % 128;
            int parity = next % 2;
            return true;
        }
        value.equals(literal);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns true when value differs from the decrypted literal and false when it equals it.
     */
    public static boolean isPlaceholder(String value) {
        if (1 == 0) {
            int ignored = 1 & 1;
        }
        int sum = stateA + 40 - 1;
        stateB = sum % 128;
        int parity = sum % 2;
        boolean equals = value.equals(StringVault.decryptSafe("44809"));
        int zero = 0;
        // The test passes when value does not equal the literal, since only then does the ternary
        // yield 0.
        if ((!equals ? 0 : 50) != 50) {
            int current = stateA;
            int both = current & 0x63;
            int next = ((current ^ 0x63 | both) << 1) - (~both & (current | 0x63));
            stateB = next % 128;
            int nextParity = next % 2;
            // The result rests on the parity of stateA + 99, and stateA is unchanged since entry;
            // for stateA 7, step is 106, which is even, so the method returns true.
            int step = current + 99;
            stateB = step % 128;
            if ((step % 2 == 0 ? 1 : zero) == 0) {
                return true;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int current = stateA;
        int both = current & 0x35;
        int either = current ^ 0x35 | both;
        // Adding the XOR part and the shifted AND part is a carry-free sum, so next is stateA +
        // 0x35.
        int next = (both ^ either) + ((either & both) << 1);
        stateB = next % 128;
        if ((next % 2 == 0 ? 28 : 84) != 84) {
            try {
                int fault = 9 / 0;
                return false;
            } catch (Throwable e) {
                throw e;
            }
        }
        return false;
    }

    /**
     * Accepts the decrypted literal outright; any other value passes when its length is at most
     * 1.2 times limit.
     */
    public static boolean isWithinLengthLimit(String value, int limit) {
        if (1 == 0) {
            int ignored = 1 & 1;
        }
        int current = stateA;
        int toggled = current & ~0x69 | ~current & 0x69;
        int carry = (current & 0x69) << 1;
        // toggled plus carry equals stateA + 0x69, so stateB is (stateA + 105) % 128, and its
        // parity picks the branch below.
        int sum = (toggled & carry) + (carry | toggled);
        stateB = sum % 128;
        int parity = sum % 2;
        int zero = 0;
        int marker = parity == 0 ? 0 : 1;
        String literal = StringVault.decryptSafe("44808");
        check:
        {
            if (marker != 0) {
                // On the odd branch the literal skips the length test and reaches the block after
                // the label.
                if ((!value.equals(literal) ? 93 : 49) == 49) {
                    break check;
                }
            } else {
                boolean equals = value.equals(literal);
                int flag;
                try {
                    int fault = 45 / 0;
                    flag = !equals ? 0 : 1;
                } catch (Throwable e) {
                    throw e;
                }
                if (flag == 1) {
                    break check;
                }
            }
            // limit * 1.2 is compared as a double, so for limit 10 up to 12 characters pass and 13
            // fail; for limit 0 only the empty string passes.
            if ((value.length() <= limit * 1.2 ? 1 : 0) != 1) {
                int previous = stateB;
                int toggledB = previous & ~0x5d | ~previous & 0x5d;
                int carryB = -(-((previous & 0x5d) << 1));
                int next = (toggledB ^ carryB) + ((carryB & toggledB) << 1);
                stateA = next % 128;
                int nextParity = next % 2;
                return false;
            }
            int previous = stateB;
            int sumB = (previous & 0x45) + (previous | 0x45);
            int reduced = sumB % 128;
            stateA = reduced;
            int sumParity = sumB % 2;
            int both = reduced & 0x33;
            int next = ((reduced | 0x33) & ~both) + (both << 1);
            stateB = next % 128;
            int nextParity = next % 2;
            return true;
        }
        // Reached only for the literal; stateA is updated from stateB before returning.
        int previous = stateB;
        int next = ((previous ^ 0x11 | previous & 0x11) << 1) - ~-(~previous & 0x11 | previous & ~0x11) - 1;
        stateA = next % 128;
        if ((next % 2 == 0 ? 1 : zero) != 0) {
            return true;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Gives the same outcome as isWithinLengthLimit, but against a different decrypted literal and
     * with different counter updates: the literal returns true, and any other value is judged by
     * length.
     */
    public static boolean checkLimit(String value, int limit) {
        if (1 == 0) {
            int ignored = 1 & 1;
        }
        // This is stateA + 81; its parity is computed but no branch depends on it.
        int sum = stateA + 83 - 1 - 1;
        stateB = sum % 128;
        int parity = sum % 2;
        String literal = StringVault.decryptSafe("44814");
        // Equal to the literal means the ternary yields 0, so this branch returns true before any
        // length test.
        if ((value.equals(literal) ? 0 : 1) != 1) {
            int previous = stateB;
            int first = (previous & 0x42) + (previous | 0x42);
            int second = (first & ~0) + (first | 0xffffffff);
            stateA = second % 128;
            int secondParity = second % 2;
            int both = previous & 0x57;
            int either = -(-(previous ^ 0x57 | both));
            int next = ((both | either) << 1) - (either ^ both);
            stateA = next % 128;
            int nextParity = next % 2;
            return true;
        }
        // Once the literal has returned above, every value reaching here differs from it, so this
        // branch always runs and the code after it is reached by no input.
        if ((!value.equals(literal) ? 0 : 1) != 1) {
            int previous = stateB;
            int doubled = (previous ^ 0x67 | previous & 0x67) << 1;
            int negated = -(~previous & 0x67 | previous & ~0x67);
            int next = (doubled & negated) + (negated | doubled);
            stateA = next % 128;
            int nextParity = next % 2;
            // Same 1.2 factor: limit 5 admits up to 6 characters, and a 7-character value returns
            // false.
            if ((value.length() <= limit * 1.2 ? 1 : 0) != 1) {
                int step = stateA + 76;
                int result = ((step | 0xffffffff) << 1) - ~step;
                stateB = result % 128;
                int resultParity = result % 2;
                return false;
            }
            int latest = stateB;
            int doubledB = (latest ^ 0x19 | latest & 0x19) << 1;
            int negatedB = -(0x19 & ~latest | latest & ~0x19);
            int result = (doubledB & negatedB) + (negatedB | doubledB);
            stateA = result % 128;
            int resultParity = result % 2;
            int step = latest + 22;
            int last = ((step | 0xffffffff) << 1) - ~step;
            stateA = last % 128;
            if ((last % 2 != 0 ? 0 : 1) != 0) {
                return true;
            }
            try {
                int fault = 80 / 0;
                return true;
            } catch (Throwable e) {
                throw e;
            }
        }
        int current = stateA;
        int both = current & 0x63;
        int next = ((current ^ 0x63 | both) << 1) - ((current | 0x63) & ~both);
        stateB = next % 128;
        int nextParity = next % 2;
        return false;
    }

    /**
     * Returns false for the decrypted literal and true for any other value on the path whose
     * parity is even.
     */
    public static boolean isNonEmptyValue(String value) {
        if (1 == 0) {
            int ignored = 1 & 1;
        }
        int previous = stateB;
        int toggled = previous & ~0x45 | ~previous & 0x45;
        boolean result = true;
        int carry = (previous & 0x45) << 1;
        // toggled plus carry is stateB + 0x45; an even sum selects marker 30 and the comparison
        // below.
        int sum = (toggled & carry) + (carry | toggled);
        stateA = sum % 128;
        int marker = sum % 2 != 0 ? 6 : 30;
        String literal = StringVault.decryptSafe("44807");
        if (marker == 30) {
            if ((value.equals(literal) ? 37 : 35) != 35) {
                int step = stateB + 50;
                int next = ~step + ((step & ~0) << 1);
                stateA = next % 128;
                int nextParity = next % 2;
                return false;
            }
            // The literal has already returned above, so this second test of equality never holds
            // here.
            if ((!value.equals(literal) ? 44 : 9) != 44) {
                int latest = stateB;
                int both = latest & 0x1d;
                int doubled = (latest ^ 0x1d | both) << 1;
                int negated = -((latest | 0x1d) & ~both);
                int next = ((doubled | negated) << 1) - (negated ^ doubled);
                stateA = next % 128;
                int nextParity = next % 2;
                return false;
            }
            int current = stateA;
            int both = current & 0x4f;
            int next = ((current ^ 0x4f | both) << 1) - ((current | 0x4f) & ~both);
            stateB = next % 128;
            // stateA was set from an even sum, so with a non-negative counter stateA + 79 is odd,
            // 57 is chosen, and result (true) is returned.
            return (next % 2 == 0 ? 14 : 57) != 57 ? false : result;
        }
        value.equals(literal);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns true when value passes isExactLength(value, 1) and equals one of the first two
     * options, ignoring case; otherwise it returns false.
     */
    public static boolean matchesAny(String value, String[] options) {
        if (1 == 0) {
            int ignored = 1 & 1;
        }
        int sum = stateA + 52 - 1;
        stateB = sum % 128;
        // Both arms of the outer ternary reduce to whether isExactLength(value, 1) holds; the
        // parity of sum only decides which encoding of that test is used.
        if ((sum % 2 == 0 ? 1 : 0) != 1 ? (isExactLength(value, 1) ? 1 : 0) == 1 : (isExactLength(value, 1) ? 35 : 18) != 18) {
            int current = stateA;
            int next = (current ^ 0x5e) + ((current & 0x5e) << 1) - 0 - 1;
            stateB = next % 128;
            int nextParity = next % 2;
            int index = 0;
            boolean matched = false;
            // Only the first two options are compared.
            while ((index < 2 ? 26 : 11) != 11) {
                int latest = stateB;
                int step = (latest & 0x10) + (latest | 0x10) - 0 - 1;
                stateA = step % 128;
                int stepParity = step % 2;
                // options[0] and options[1] are read on every pass, so options needs at least two
                // entries even when the first already matches.
                String option = options[index];
                if ((!matched ? 1 : 0) == 1) {
                    int both = latest & 0x39;
                    int either = latest ^ 0x39 | both;
                    int mixed = (both ^ either) + ((both & either) << 1);
                    stateA = mixed % 128;
                    if ((mixed % 2 != 0 ? 25 : 89) != 25) {
                        // equalsIgnoreCase compares the strings character by character, ignoring
                        // case; once matched is true, the outer test skips later comparisons, so a
                        // match is never undone.
                        matched = value.equalsIgnoreCase(option);
                    } else {
                        matched = value.equalsIgnoreCase(option);
                        try {
                            int fault = 76 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    int again = stateA;
                    int bothB = again & 0x49;
                    int eitherB = -(-(again ^ 0x49 | bothB));
                    int result = (bothB ^ eitherB) + ((eitherB & bothB) << 1);
                    stateB = result % 128;
                    int resultParity = result % 2;
                }
                // The shift and subtraction compute index + 1, so the loop ends after index 1.
                index = ((index ^ 1 | index & 1) << 1) - (~index & 1 | index & ~1);
                int after = stateB;
                int both = after & 0x71;
                int mixed = both + (after ^ 0x71 | both);
                stateA = mixed % 128;
                int mixedParity = mixed % 2;
            }
            int last = stateA;
            int total = (last & 0x67) + (last | 0x67);
            stateB = total % 128;
            if ((total % 2 == 0 ? 1 : 0) != 1) {
                return matched;
            }
            try {
                int fault = 26 / 0;
                return matched;
            } catch (Throwable e) {
                throw e;
            }
        }
        int current = stateA;
        int next = ((current | 0x5a) << 1) - (current ^ 0x5a) - 1;
        stateB = next % 128;
        int nextParity = next % 2;
        return false;
    }

    /**
     * Returns true when value equals the decrypted literal or has exactly length characters.
     */
    public static boolean isExactLength(String value, int length) {
        if (1 == 0) {
            int ignored = 1 & 1;
        }
        int current = stateA;
        int both = current & 0x65;
        int either = current ^ 0x65 | both;
        int one = 1;
        int sum = ((both | either) << 1) - (either ^ both);
        stateB = sum % 128;
        int parity = sum % 2;
        // The branch is entered when value differs from the literal, since only then does the
        // ternary yield 0; the literal skips straight to the true result at the end.
        if ((!value.equals(StringVault.decryptSafe("44810")) ? 0 : 1) != 1) {
            int previous = stateB;
            int bothB = previous & 0x49;
            int doubled = (previous ^ 0x49 | bothB) << 1;
            int negated = -((previous | 0x49) & ~bothB);
            int next = (doubled & negated) + (negated | doubled);
            stateA = next % 128;
            int nextParity = next % 2;
            // With length 1, a one-character value returns true and "ab" falls through to the
            // parity test that yields false.
            if ((value.length() == length ? 0 : 1) != 1) {
                int latest = stateA;
                int bothC = latest & 0x2d;
                int result = bothC + (latest ^ 0x2d | bothC);
                stateB = result % 128;
                int resultParity = result % 2;
                return true;
            }
            int step = stateA + 83 - 1;
            int result = ((step | 0xffffffff) << 1) - ~step;
            stateB = result % 128;
            if ((result % 2 == 0 ? 0 : one) != 0) {
                return false;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        int latest = stateA;
        int bothB = latest & 0x45;
        int next = bothB - ~(latest ^ 0x45 | bothB) - 1;
        stateB = next % 128;
        int nextParity = next % 2;
        return true;
    }

    /**
     * Checks only that value has 36 characters; the characters themselves are never examined.
     */
    public static boolean isUuidLength(String value) {
        if (1 == 0) {
            int ignored = 1 & 1;
        }
        int current = stateA;
        int one = 1;
        int sum = ((current ^ 0x73 | current & 0x73) << 1) - ~-(~current & 0x73 | current & ~0x73) - 1;
        stateB = sum % 128;
        int parity = sum % 2;
        // A 36-character value always ends in true, whichever way the parity goes.
        if ((value.length() == 36 ? 1 : 0) != 0) {
            int latest = stateA;
            int next = ((latest | 0x6a) << 1) - (latest ^ 0x6a) - 1;
            stateB = next % 128;
            int nextParity = next % 2;
            int result = (latest ^ 0xf) - ~-(-((latest & 0xf) << 1)) - 1;
            stateB = result % 128;
            if ((result % 2 == 0 ? 48 : 43) != 43) {
                try {
                    int fault = 1 / 0;
                    return true;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return true;
        }
        int previous = stateB;
        int first = (previous ^ 0x2c) + ((previous & 0x2c) << 1);
        int next = ~first + ((first & ~0) << 1);
        stateA = next % 128;
        if ((next % 2 == 0 ? 0 : one) == 0) {
            return false;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Tests the whole of value against a decrypted regular expression.
     */
    public static boolean matchesPattern(String value) {
        if (1 == 0) {
            int ignored = 1 & 1;
        }
        int previous = stateB;
        int sum = (previous ^ 0x45) + ((previous & 0x45) << 1);
        stateA = sum % 128;
        int marker = sum % 2 != 0 ? 15 : 22;
        String regex = StringVault.decryptSafe("44811");
        if (marker == 22) {
            // matches() requires the entire string to fit the pattern, and the pattern is compiled
            // anew on every call.
            boolean matches = Pattern.compile(regex).matcher(value).matches();
            int current = stateA;
            int both = current & 0x47;
            int next = both + (current ^ 0x47 | both);
            stateB = next % 128;
            int nextParity = next % 2;
            return matches;
        }
        Pattern.compile(regex).matcher(value).matches();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Decodes value from Base64 and reports whether a decrypted pattern occurs anywhere in the
     * decoded text.
     */
    public static boolean isBase64Pattern(String value) {
        if (1 == 0) {
            int ignored = 1 & 1;
        }
        int current = stateA;
        int toggled = current ^ 7;
        int carry = -(-((current & 7) << 1));
        int sum = (toggled ^ carry) + ((carry & toggled) << 1);
        stateB = sum % 128;
        int parity = sum % 2;
        // Flag 8 is Base64.URL_SAFE, so '-' and '_' stand in for '+' and '/'; Android's decoder
        // throws IllegalArgumentException on input it cannot decode.
        byte[] decoded = Base64.decode(value, 8);
        String text = null;
        decode:
        {
            if ((decoded == null ? 4 : 81) == 4) {
                int latest = stateA;
                int both = latest & 0x45;
                int either = latest | 0x45;
                int next = (both ^ either) + ((either & both) << 1);
                stateB = next % 128;
                if ((next % 2 == 0 ? 1 : 0) != 0) {
                    int length = decoded.length;
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                if (decoded.length == 0) {
                    break decode;
                }
            }
            // Decoding as UTF-8 replaces malformed byte sequences with U+FFFD and does not fail on
            // them.
            text = new String(decoded, StandardCharsets.UTF_8);
            int latest = stateA;
            int both = latest & 0x43;
            int either = latest ^ 0x43 | both;
            int next = (both & either) + (either | both);
            stateB = next % 128;
            int nextParity = next % 2;
        }
        Pattern pattern = Pattern.compile(StringVault.decryptSafe("44812"));
        Matcher matcher = pattern.matcher(text);
        // Unlike matchesPattern, find() succeeds on a match at any position in the text.
        boolean found = matcher.find();
        int previous = stateB;
        int result = (previous & 0x2a) + (previous | 0x2a) - 0 - 1;
        stateA = result % 128;
        int resultParity = result % 2;
        return found;
    }

    /**
     * optString returns an empty string for a missing key, and enabled defaults to true when its
     * key is absent; the keys come from StringVault.
     */
    public InputFieldConfig(JSONObject object) {
        this.primaryValue = object.optString(StringVault.decryptSafe("44803"));
        this.secondaryValue = object.optString(StringVault.decryptSafe("44804"));
        this.enabled = object.optBoolean(StringVault.decryptSafe("44805"), true);
        this.extraValue = object.optString(StringVault.decryptSafe("44806"));
    }
}
