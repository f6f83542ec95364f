/*
 * Holds configuration values as separate character arrays so they can later be handed to
 * CharArrays.clear. The constructor copies identifier, reference, label, mode and one vault
 * constant from an InitConfig. It then takes at most one array from a CharArrayHolder, by
 * priority: primary, short (up to 45), long (up to 256), fallback, or a shared default. Static
 * read methods and instance getters return the arrays. Each of them also advances the static
 * primaryCounter and secondaryCounter. Together, run and SdkInitTaskRunner.run pass all sixteen
 * arrays to CharArrays.clear.
 */
package acfc889b8.d1cb79eca.storage;

import app.strings.StringVault;

public final class SdkInitTask implements Runnable {

    // Counters driving the opaque branch checks in every accessor.
    public static int primaryCounter = 0;
    public static int secondaryCounter = 1;

    static {
        if ((1 & 1) == 0) {
        }
    }

    /**
     * The constructor's else-if chain sets at most one of fallbackChars, shortChars, defaultChars,
     * primaryChars and longChars; the others stay null.
     */
    public char[] fallbackChars;
    public char[] shortChars;
    public char[] defaultChars;
    public char[] primaryChars;
    /**
     * Kept so hasOtherKind can compare config.kind after construction.
     */
    public InitConfig config;
    /**
     * Created fresh per instance; the constructor sets valid to false and reports a vault message
     * when a holder array is over its length limit.
     */
    public ErrorReporter errorReporter;
    public char[] identifierChars;
    public char[] referenceChars;
    public char[] labelChars;
    public char[] pendingChars;
    public char[] extraChars;
    public char[] constantChars;
    public char[] longChars;
    public char[] tempChars;
    public char[] modeChars;
    public char[] scratchChars;
    public char[] reserveChars;
    public char[] cachedChars;
    public boolean flagged;

    public SdkInitTask(InitConfig config, CharArrayHolder holder) {
        this.config = config;
        this.errorReporter = new ErrorReporter();
        this.identifierChars = CharArrays.toChars(config.identifier);
        this.referenceChars = CharArrays.toChars(config.reference);
        this.labelChars = CharArrays.toChars(config.label);
        this.constantChars = CharArrays.toChars(StringVault.decryptSafe("44158"));
        this.modeChars = CharArrays.toChars(config.mode);
        // Only the first non-empty source is used: a holder with both primary and shortValue set
        // keeps primaryChars, and shortValue is ignored.
        if (!CharArrays.isEmptyArray(holder.primary)) {
            this.primaryChars = holder.primary;
        } else if (!CharArrays.isEmptyArray(holder.shortValue)) {
            // The limit is inclusive: 45 chars is kept, while 46 marks the reporter invalid and
            // leaves shortChars null without falling through to longValue or fallback.
            if (holder.shortValue.length <= 45) {
                this.shortChars = holder.shortValue;
            } else {
                this.errorReporter.valid = false;
                this.errorReporter.report(StringVault.decryptSafe("44159"));
            }
        } else if (!CharArrays.isEmptyArray(holder.longValue)) {
            // Same pattern with a 256 limit: 256 chars is kept, 257 is reported and leaves
            // longChars null.
            if (holder.longValue.length <= 256) {
                this.longChars = holder.longValue;
            } else {
                this.errorReporter.valid = false;
                this.errorReporter.report(StringVault.decryptSafe("44160"));
            }
        } else if (!CharArrays.isEmptyArray(holder.fallback)) {
            this.fallbackChars = holder.fallback;
        } else if (config.mode.equalsIgnoreCase(StringVault.decryptSafe("44161"))) {
            if (hasOtherKind()) {
                // Assigns the same array object as Constants.defaultChars, so this field and the
                // constant share one array.
                this.defaultChars = Constants.defaultChars;
            }
        }
        // Independent of the priority chain above, so extraChars can be set alongside any one of
        // the arrays chosen there.
        if (holder.getExtra() != null && !CharArrays.isEmptyArray(holder.getExtra())) {
            this.extraChars = holder.getExtra();
        }
        // Only ever set to true; a holder without the flag leaves the field at its default false.
        if (holder.flagged) {
            this.flagged = true;
        }
    }

    /**
     * Returns longChars. The bit expressions reduce to current + 33: with secondaryCounter at its
     * start value 1 that is 34, stored in primaryCounter.
     */
    public static char[] readInstance(SdkInitTask task) {
        if ((1 & 1) == 0) {
        }
        int current = secondaryCounter;
        int i = current & 33;
        int i1 = ~i & (current | 33);
        int i2 = -(-(i << 1));
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        primaryCounter = i3 % 128;
        int i4 = i3 % 2 != 0 ? 0 : 1;
        char[] chars = task.longChars;
        if (i4 == 0) {
            int i5 = 8 / 0;
        }
        // (x ^ 57) + ((x & 57) << 1) equals x + 57, so from 1 this gives 58, which replaces the
        // earlier primaryCounter value.
        int i5 = (current ^ 57) + ((current & 57) << 1);
        primaryCounter = i5 % 128;
        int i6 = i5 % 2;
        return chars;
    }

    /**
     * Returns fallbackChars. The first update is current + 53 and the second works out to current
     * + 35; only the second stays in primaryCounter, e.g. 1 becomes 36.
     */
    public static char[] readValues(SdkInitTask task) {
        if ((1 & 1) == 0) {
        }
        int current = secondaryCounter;
        int i = (current ^ 54) + ((current & 54) << 1) - 1;
        primaryCounter = i % 128;
        int i1 = i % 2;
        char[] chars = task.fallbackChars;
        int i2 = current & 35;
        int i3 = (current ^ 35 | i2) << 1;
        int i4 = -((current | 35) & ~i2);
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        primaryCounter = i5 % 128;
        int i6 = i5 % 2;
        return chars;
    }

    /**
     * Returns tempChars, which this class never fills. The expression reduces to current + 95, so
     * from 1 primaryCounter becomes 96.
     */
    public static char[] readSetRequestTimeout(SdkInitTask task) {
        if ((1 & 1) == 0) {
        }
        int current = secondaryCounter;
        int i = current & 95;
        int i1 = ((current | 95) & ~i) - ~-(-(i << 1)) - 1;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2 != 0 ? 1 : 0;
        char[] chars = task.tempChars;
        if (i2 == 1) {
            int i3 = 86 / 0;
        }
        return chars;
    }

    /**
     * Returns pendingChars. Adding (i | -1) subtracts one, so the updates are current + 117 and
     * then current + 13.
     */
    public static char[] readPendingChars(SdkInitTask task) {
        if ((1 & 1) == 0) {
        }
        int current = secondaryCounter;
        int i = (current & 118) + (current | 118);
        int i1 = (i & ~0) + (i | -1);
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        char[] chars = task.pendingChars;
        int i3 = ((current | 14) << 1) - (current ^ 14);
        int i4 = (i3 & ~0) + (i3 | -1);
        primaryCounter = i4 % 128;
        int i5 = i4 % 2;
        return chars;
    }

    /**
     * Reads primaryCounter and writes secondaryCounter, unlike the readers above. It returns
     * scratchChars after updates of current + 73 and then current + 107.
     */
    public static char[] readSdkVersion(SdkInitTask task) {
        if ((1 & 1) == 0) {
        }
        int current = primaryCounter;
        int i = ((current | 73) << 1) - (current ^ 73);
        secondaryCounter = i % 128;
        int i1 = i % 2;
        char[] chars = task.scratchChars;
        int i2 = current & 107;
        int i3 = ((current | 107) & ~i2) - ~(i2 << 1) - 1;
        secondaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return chars;
    }

    /**
     * Returns defaultChars. The sum is primaryCounter + 35, so from 0 it gives 35.
     */
    public static char[] readDefaultChars(SdkInitTask task) {
        if ((1 & 1) == 0) {
        }
        int current = primaryCounter;
        int i = (current & 36) + (current | 36) - 1;
        secondaryCounter = i % 128;
        int i1 = i % 2 != 0 ? 0 : 1;
        char[] chars = task.defaultChars;
        if (i1 == 0) {
            return chars;
        }
        throw null;
    }

    /**
     * Returns labelChars. The first step is secondaryCounter + 87 into primaryCounter, and that
     * value plus 19 then goes into secondaryCounter.
     */
    public static char[] readLabelChars(SdkInitTask task) {
        if ((1 & 1) == 0) {
        }
        int current = secondaryCounter;
        int i = current ^ 87;
        int i1 = (current & 87 | i) << 1;
        int i2 = -i;
        int i3 = (i1 & i2) + (i1 | i2);
        int i4 = i3 % 128;
        primaryCounter = i4;
        int i5 = i3 % 2;
        char[] chars = task.labelChars;
        int i6 = ((i4 | 19) << 1) - (i4 ^ 19);
        secondaryCounter = i6 % 128;
        int i7 = i6 % 2;
        return chars;
    }

    /**
     * Returns referenceChars. Since ~x + 2x is x - 1, the second update is current + 77.
     */
    public static char[] readReferenceChars(SdkInitTask task) {
        if ((1 & 1) == 0) {
        }
        int current = primaryCounter;
        int i = ((current | 51) << 1) - (current ^ 51);
        secondaryCounter = i % 128;
        int i1 = i % 2;
        char[] chars = task.referenceChars;
        int i2 = current + 79 - 1;
        int i3 = ~i2 + ((i2 & ~0) << 1);
        secondaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return chars;
    }

    /**
     * Returns modeChars. It chains both counters: secondaryCounter becomes (current + 109) % 128,
     * and primaryCounter becomes that value + 121.
     */
    public static char[] readModeChars(SdkInitTask task) {
        if ((1 & 1) == 0) {
        }
        int current = primaryCounter;
        int i = current & 109;
        int i1 = (current ^ 109 | i) << 1;
        int i2 = -((current | 109) & ~i);
        int i3 = (i1 & i2) + (i2 | i1);
        int i4 = i3 % 128;
        secondaryCounter = i4;
        int i5 = i3 % 2;
        char[] chars = task.modeChars;
        int i6 = i4 & 121;
        int i7 = -(-(i4 ^ 121 | i6));
        int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
        primaryCounter = i8 % 128;
        if ((i8 % 2 != 0 ? 19 : 25) != 19) {
            return chars;
        }
        throw null;
    }

    /**
     * Returns shortChars after setting primaryCounter to secondaryCounter + 57.
     */
    public static char[] readShortChars(SdkInitTask task) {
        if ((1 & 1) == 0) {
        }
        int current = secondaryCounter;
        int i = current ^ 57;
        int i1 = (current & 57 | i) << 1;
        int i2 = -i;
        int i3 = (i1 & i2) + (i1 | i2);
        primaryCounter = i3 % 128;
        int i4 = i3 % 2 != 0 ? 34 : 38;
        char[] chars = task.shortChars;
        if (i4 != 38) {
            int i5 = 82 / 0;
        }
        return chars;
    }

    /**
     * Returns primaryChars. Both updates write secondaryCounter, first primaryCounter + 117 and
     * then primaryCounter + 91.
     */
    public static char[] readPrimaryChars(SdkInitTask task) {
        if ((1 & 1) == 0) {
        }
        int current = primaryCounter;
        int i = current ^ 117;
        int i1 = ((current & 117 | i) << 1) - i;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2 == 0 ? 0 : 1;
        char[] chars = task.primaryChars;
        if (i2 != 0) {
            int i3 = current & 91;
            int i4 = current ^ 91 | i3;
            int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
            secondaryCounter = i5 % 128;
            if ((i5 % 2 == 0 ? 10 : 47) == 47) {
                return chars;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Returns extraChars; primaryCounter gets secondaryCounter + 33 and then secondaryCounter +
     * 69.
     */
    public static char[] readRequestTimeout(SdkInitTask task) {
        if ((1 & 1) == 0) {
        }
        int current = secondaryCounter;
        int i = (current & 33) + (current | 33);
        primaryCounter = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        char[] chars = task.extraChars;
        if (i1 != 1) {
            int i2 = current & 69;
            int i3 = -(-(current ^ 69 | i2));
            int i4 = (i2 & i3) + (i3 | i2);
            primaryCounter = i4 % 128;
            int i5 = i4 % 2;
            return chars;
        }
        throw null;
    }

    /**
     * Returns constantChars; the sum (x & 115) + (x | 115) is x + 115.
     */
    public static char[] readEnvironment(SdkInitTask task) {
        if ((1 & 1) == 0) {
        }
        int current = secondaryCounter;
        int i = current & 115;
        int i1 = i - ~-(-(current ^ 115 | i)) - 1;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2 == 0 ? 0 : 1;
        char[] chars = task.constantChars;
        if (i2 == 0) {
            return chars;
        }
        throw null;
    }

    /**
     * Returns identifierChars; secondaryCounter ends as primaryCounter + 45.
     */
    public static char[] readUiType(SdkInitTask task) {
        if ((1 & 1) == 0) {
        }
        int current = primaryCounter;
        int i = current + 111;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        char[] chars = task.identifierChars;
        int i2 = current & 45;
        int i3 = -(-(current | 45));
        int i4 = (i2 & i3) + (i3 | i2);
        secondaryCounter = i4 % 128;
        int i5 = i4 % 2;
        return chars;
    }

    /**
     * Returns reserveChars; the three-step sum reduces to secondaryCounter + 123.
     */
    public static char[] readReserveChars(SdkInitTask task) {
        if ((1 & 1) == 0) {
        }
        int current = secondaryCounter;
        int i = current & 123;
        int i1 = (current | 123) & ~i;
        int i2 = i << 1;
        int i3 = (i1 ^ i2) + ((i1 & i2) << 1);
        primaryCounter = i3 % 128;
        int i4 = i3 % 2 != 0 ? 63 : 67;
        char[] chars = task.reserveChars;
        if (i4 == 63) {
            int i5 = 92 / 0;
        }
        return chars;
    }

    /**
     * Returns cachedChars; the expression reduces to secondaryCounter + 79.
     */
    public static char[] readCachedChars(SdkInitTask task) {
        if ((1 & 1) == 0) {
        }
        int current = secondaryCounter;
        int i = current & 79;
        int i1 = i - ~-(-(current ^ 79 | i)) - 1;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2 != 0 ? 71 : 96;
        char[] chars = task.cachedChars;
        if (i2 != 96) {
            int i3 = 84 / 0;
        }
        return chars;
    }

    /**
     * Instance form of readShortChars, with its own arithmetic: secondaryCounter gets
     * primaryCounter + 59 and then primaryCounter + 31.
     */
    public final char[] getShortChars() {
        if ((1 & 1) == 0) {
        }
        int current = primaryCounter;
        int i = (current ^ 59 | current & 59) << 1;
        int i1 = -(current & ~59 | ~current & 59);
        int i2 = ((i | i1) << 1) - (i ^ i1);
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        char[] chars = this.shortChars;
        int i4 = current & 31;
        int i5 = current ^ 31 | i4;
        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
        secondaryCounter = i6 % 128;
        if ((i6 % 2 == 0 ? 13 : 82) != 82) {
            int i7 = 9 / 0;
            return chars;
        }
        return chars;
    }

    /**
     * The nested negations reduce to primaryCounter + 87 and then + 21.
     */
    public final char[] getFallbackChars() {
        if ((1 & 1) == 0) {
        }
        int current = primaryCounter;
        int i = current | 87;
        int i1 = (i << 1) - ~-(i & ~(current & 87)) - 1;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        char[] chars = this.fallbackChars;
        int i3 = current & 21;
        int i4 = i3 - ~(current ^ 21 | i3) - 1;
        secondaryCounter = i4 % 128;
        if ((i4 % 2 != 0 ? 0 : 1) == 0) {
            return chars;
        }
        throw null;
    }

    /**
     * Both branches read extraChars. The counters move by + 91 and then by + 125 from the new
     * value.
     */
    public final char[] getExtraChars() {
        if ((1 & 1) == 0) {
        }
        int current = primaryCounter;
        int i = current & ~91 | ~current & 91;
        int i1 = -(-((current & 91) << 1));
        int i2 = (i ^ i1) + ((i1 & i) << 1);
        int i3 = i2 % 128;
        secondaryCounter = i3;
        int i4 = i2 % 2 == 0 ? 44 : 8;
        int i5 = 0;
        char[] chars;
        if (i4 != 8) {
            chars = this.extraChars;
            int i6 = 58 / 0;
        } else {
            chars = this.extraChars;
        }
        int i6 = (i3 & 126) + (i3 | 126) - 1;
        primaryCounter = i6 % 128;
        if ((i6 % 2 == 0 ? 1 : i5) == 1) {
            return chars;
        }
        throw null;
    }

    /**
     * Two updates of secondaryCounter, + 43 and then + 119, both taken from the same starting
     * primaryCounter.
     */
    public final char[] getScratchChars() {
        if ((1 & 1) == 0) {
        }
        int current = primaryCounter;
        int i = current & 43;
        int i1 = current | 43;
        int i2 = ((i | i1) << 1) - (i ^ i1);
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        char[] chars = this.scratchChars;
        int i4 = (current & 119) - ~-(-(current | 119)) - 1;
        secondaryCounter = i4 % 128;
        int i5 = i4 % 2;
        return chars;
    }

    /**
     * ((i | -1) << 1) - ~i is i - 1, so the first update is primaryCounter + 51; the second is
     * primaryCounter + 37.
     */
    public final char[] getLongChars() {
        if ((1 & 1) == 0) {
        }
        int current = primaryCounter;
        int i = (current ^ 52) + ((current & 52) << 1);
        int i1 = ((i | -1) << 1) - ~i;
        secondaryCounter = i1 % 128;
        if ((i1 % 2 == 0 ? 26 : 60) != 26) {
            char[] chars = this.longChars;
            current += 38;
            int i2 = current - 1;
            secondaryCounter = i2 % 128;
            int i3 = i2 % 2;
            return chars;
        }
        throw null;
    }

    /**
     * Returns reserveChars after setting secondaryCounter to primaryCounter + 125.
     */
    public final char[] getReserveChars() {
        if ((1 & 1) == 0) {
        }
        int current = primaryCounter;
        int i = current & 125;
        int i1 = -(-(current ^ 125 | i));
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        secondaryCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) == 1) {
            return this.reserveChars;
        }
        throw null;
    }

    /**
     * Starts from secondaryCounter + 93 into primaryCounter, then adds 59 for secondaryCounter.
     */
    public final char[] getPendingChars() {
        if ((1 & 1) == 0) {
        }
        int i = secondaryCounter + 94;
        int i1 = (i & ~0) + (i | -1);
        int i2 = i1 % 128;
        primaryCounter = i2;
        int i3 = i1 % 2;
        char[] chars = this.pendingChars;
        int i4 = i2 & 59;
        int i5 = -(-(i2 ^ 59 | i4));
        int i6 = ((i4 | i5) << 1) - (i5 ^ i4);
        secondaryCounter = i6 % 128;
        if ((i6 % 2 == 0 ? 3 : 60) != 3) {
            return chars;
        }
        throw null;
    }

    /**
     * secondaryCounter gets primaryCounter + 85, and primaryCounter then gets that + 59.
     */
    public final char[] getPrimaryChars() {
        if ((1 & 1) == 0) {
        }
        int current = primaryCounter;
        int i = (current ^ 85) + ((current & 85) << 1);
        int i1 = secondaryCounter = i % 128;
        int i2 = i % 2;
        char[] chars = this.primaryChars;
        int i3 = i1 + 59;
        primaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return chars;
    }

    /**
     * The expression reduces to primaryCounter + 1.
     */
    public final char[] getDefaultChars() {
        if ((1 & 1) == 0) {
        }
        int current = primaryCounter;
        int i = (current & ~1 | ~current & 1) - ~-(-((current & 1) << 1)) - 1;
        secondaryCounter = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 0) {
            return this.defaultChars;
        }
        throw null;
    }

    // True when the configured kind matches neither of the two known kinds.
    public final boolean hasOtherKind() {
        if ((1 & 1) == 0) {
        }
        // The first counter step is primaryCounter + 15.
        int current = primaryCounter;
        int i = (current & 16) + (current | 16);
        int i1 = (i & ~0) + (i | -1);
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 0;
        int i4 = i2 == 0 ? 0 : 1;
        // The first vault string is compared with equals, which is case-sensitive, unlike the mode
        // check in the constructor; a null config.kind throws NullPointerException.
        String firstKind = StringVault.decryptSafe("44162");
        if (i4 == 1) {
            if ((!this.config.kind.equals(firstKind) ? 0 : 1) == 0) {
                int refreshed = primaryCounter;
                int i5 = refreshed & 121;
                int i6 = i5 - ~-(-(refreshed ^ 121 | i5)) - 1;
                secondaryCounter = i6 % 128;
                int i7 = i6 % 2 == 0 ? 47 : 21;
                String secondKind = StringVault.decryptSafe("44163");
                if (i7 != 21) {
                    this.config.kind.equals(secondKind);
                    throw null;
                }
                // True comes only after config.kind differs from both vault strings; the final
                // counter step there is secondaryCounter + 39.
                if ((!this.config.kind.equals(secondKind) ? 1 : 0) != 0) {
                    int latest = secondaryCounter;
                    int i8 = (latest ^ 39) + ((latest & 39) << 1);
                    primaryCounter = i8 % 128;
                    if ((i8 % 2 != 0 ? 1 : i3) != 1) {
                        return true;
                    }
                    throw null;
                }
            }
            // Equal to primaryCounter + 59; this path is taken when kind equals the first string
            // or the second.
            int i5 = primaryCounter + 60 - 0 - 1;
            secondaryCounter = i5 % 128;
            if ((i5 % 2 == 0 ? 13 : 56) != 13) {
                return false;
            }
            throw null;
        }
        this.config.kind.equals(firstKind);
        throw null;
    }

    // Clears the held character arrays.
    @Override
    public final void run() {
        if ((1 & 1) == 0) {
        }
        int current = secondaryCounter;
        int i = current & 93;
        int i1 = ((current | 93) & ~i) + (i << 1);
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        // Covers longChars, fallbackChars, tempChars, pendingChars, scratchChars and reserveChars
        // through the static readers, which also advance the counters; the remaining arrays are
        // left to SdkInitTaskRunner.
        CharArrays.clear(readInstance(this));
        CharArrays.clear(null);
        CharArrays.clear(readValues(this));
        CharArrays.clear(readSetRequestTimeout(this));
        CharArrays.clear(readPendingChars(this));
        CharArrays.clear(readSdkVersion(this));
        CharArrays.clear(readReserveChars(this));
        // Works out to primaryCounter + 39, stored in secondaryCounter.
        int i3 = primaryCounter + 41 - 1 - 1;
        secondaryCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    public final boolean isFlagged() {
        if ((1 & 1) == 0) {
        }
        // secondaryCounter + 59 goes into primaryCounter; both branches return the flag.
        int i = secondaryCounter + 60 - 1;
        primaryCounter = i % 128;
        boolean result;
        if ((i % 2 != 0 ? 34 : 67) != 34) {
            result = this.flagged;
        } else {
            result = this.flagged;
            int i1 = 24 / 0;
        }
        return result;
    }

    public final char[] getCachedChars() {
        if ((1 & 1) == 0) {
        }
        // Both updates write primaryCounter: secondaryCounter + 107, then secondaryCounter + 113.
        int current = secondaryCounter;
        int i = current + 108 - 1;
        primaryCounter = i % 128;
        int i1 = i % 2;
        char[] chars = this.cachedChars;
        int i2 = current & ~113 | ~current & 113;
        int i3 = -(-((current & 113) << 1));
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        primaryCounter = i4 % 128;
        int i5 = i4 % 2;
        return chars;
    }
}
