/*
 * Validates a CardinalConfig2 argument object and returns an ErrorReporter whose Cardinal flag and
 * message record the outcome. init first checks CardinalError, then matches args.init against
 * strings from StringVault (a hash-code switch followed by an exact equals) to pick a branch code.
 * Each branch calls configure for the checks shared by all values, then adds its own checks on SDK
 * version, challenge timeout, UI type list, configuration parameters or getInstance. Both methods
 * share two static counters, cca_continue and configure, which almost every step advances by a
 * fixed amount modulo 128. The parity of these counters picks several branches, including whether
 * some checks set Cardinal true or false, so a result can depend on earlier calls.
 */
package acfc889b8.d1cb79eca.storage;

import app.strings.StringVault;

/**
 * Has only static members; all state lives in the two public counters below.
 */
public final class CardinalInitializer {
    /**
     * Starts at 0 and is rewritten with a value reduced modulo 128. Each write here adds a
     * positive constant to a counter in 0..127, so as long as only this class writes it, it stays
     * in 0..127 and `% 2` is 0 or 1.
     */
    public static int cca_continue;
    /**
     * Starts at 1. The field shares its name with the method configure; Java keeps field and
     * method names apart, so `configure = ...` writes this counter and `configure(args)` calls the
     * method.
     */
    public static int configure = 1;

    static {
        if (1 == 0) {
            int ignored = 1 & 1;
        }
    }

    // Picks the checks for the init value by its hash code; unmatched values get the common checks only.
    public static ErrorReporter init(CardinalConfig2 args) {
        if (1 == 0) {
            int ignored = 1 & 1;
        }
        // Read once and used for both the hash switch and the equals checks; a null init would
        // throw NullPointerException at hashCode().
        String initValue = args.init;
        ErrorReporter result = new ErrorReporter();
        // When isPlaceholder returns false for CardinalError, the block below marks the fresh
        // result with Cardinal false and message 44790.
        boolean errorValid = CardinalConfig.isPlaceholder(args.CardinalError);
        int zero = 0;
        int one = 1;
        if ((!errorValid ? 1 : 0) == 1) {
            // With cca_continue at 0, step is 115, so configure becomes 115.
            int step = cca_continue + 116 - 1;
            configure = step % 128;
            int stepParity = step % 2;
            result.Cardinal = false;
            result.setMessage(StringVault.decryptSafe("44790"));
            int current = cca_continue;
            // (x ^ y) + ((x & y) << 1) equals x + y, so mixed is current + 21.
            int mixed = (current ^ 0x15) + ((current & 0x15) << 1);
            configure = mixed % 128;
            int mixedParity = mixed % 2;
        }
        // Continues into the value checks only when result.getInstance() returns true; otherwise
        // control drops to the tail that returns result as it stands.
        if ((result.getInstance() ? 0 : 1) != 1) {
            int current = cca_continue;
            // sum is current + 10, because (a & b) + (a | b) equals a + b.
            int sum = (current & 0xa) + (current | 0xa);
            // (sum | -1) << 1 is -2 and ~sum is -sum - 1, so next is sum - 1, that is current + 9.
            int next = ((sum | 0xffffffff) << 1) - ~sum;
            configure = next % 128;
            int parity = next % 2;
            // Case-insensitive comparison with vault string 44791; mismatch is 0 when they are
            // equal.
            int mismatch = args.CardinalError.equalsIgnoreCase(StringVault.decryptSafe("44791")) ? 0 : 1;
            int fallback = 13;
            // On a match, init runs the checks tied to the init value; on no match, only
            // configure's common checks run and their reporter is returned.
            if (mismatch != 1) {
                int counter = cca_continue;
                int overlap = counter & 0x11;
                // Reduces to counter + 17, since (a | b) & ~(a & b) is a ^ b and - ~x - 1 adds x.
                int mixed = ((counter | 0x11) & ~overlap) - ~(overlap << 1) - 1;
                configure = mixed % 128;
                int mixedParity = mixed % 2;
                // When getInstance(initValue, 2) returns false, Cardinal is set by the parity of
                // configure + 85.
                if ((!CardinalConfig.getInstance(initValue, 2) ? 1 : 0) == 1) {
                    int cfg = configure;
                    // doubled is cfg + 86 and adjusted is doubled - 1, since x & ~0 is x and x |
                    // -1 is -1. For example, configure 21 gives 106, which is even, so Cardinal
                    // becomes false.
                    int doubled = ((cfg | 0x56) << 1) - (cfg ^ 0x56);
                    int adjusted = (doubled & ~0) + (doubled | 0xffffffff);
                    int reduced = adjusted % 128;
                    cca_continue = reduced;
                    // An odd adjusted gives fallback 13, which is not 81, so Cardinal becomes
                    // true.
                    if ((adjusted % 2 == 0 ? 81 : fallback) != 81) {
                        result.Cardinal = true;
                    } else {
                        result.Cardinal = false;
                    }
                    int lowBits = reduced & 5;
                    // The double negation cancels, and (a ^ 5) | (a & 5) is a | 5.
                    int orBits = -(-(reduced ^ 5 | lowBits));
                    // Sums lowBits and orBits, giving reduced + 5.
                    int total = ((lowBits | orBits) << 1) - (lowBits ^ orBits);
                    configure = total % 128;
                    int totalParity = total % 2;
                }
                // Branch selection runs only when getInstance() now returns true; otherwise the
                // result gets message 44802 and is returned.
                if ((result.getInstance() ? 22 : 71) != 71) {
                    int cfg = configure;
                    int lowBits = cfg & 5;
                    int orBits = -(-(cfg ^ 5 | lowBits));
                    // total is configure + 5. Its parity chooses between the two switch copies
                    // below.
                    int total = (lowBits & orBits) + (orBits | lowBits);
                    cca_continue = total % 128;
                    // branch holds the selected check set: 0 to 4 pick specific sets, while 5 and
                    // -1 fall back to common checks only.
                    int branch;
                    // Each labeled block ends where the code for one hash value starts, so `break
                    // hashNNNN` jumps straight to that value's equals check.
                    resolved: {
                        noMatch: {
                            hash1537: {
                                hash1538: {
                                    hash1539: {
                                        hash1540: {
                                            if ((total % 2 != 0 ? 1 : 0) != 0) {
                                                int hashCode = initValue.hashCode();
                                                try {
                                                    int ignored = 89 / 0;
                                                } catch (Throwable e) {
                                                    throw e;
                                                }
                                                // 1541 leaves only the switch and reaches the check
                                                // against 44792. 1540 reaches 44793, 1539 reaches
                                                // 44794, 1538 reaches 44795 and 1537 reaches 44796.
                                                // Any other hash exits noMatch with branch -1.
                                                switch (hashCode) {
                                                    case 1537:
                                                        break hash1537;
                                                    case 1538:
                                                        break hash1538;
                                                    case 1539:
                                                        break hash1539;
                                                    case 1540:
                                                        break hash1540;
                                                    case 1541:
                                                        break;
                                                    default:
                                                        break noMatch;
                                                }
                                            } else {
                                                // Same dispatch as the other arm. The two arms
                                                // differ only in the surrounding total parity.
                                                switch (initValue.hashCode()) {
                                                    case 1537:
                                                        break hash1537;
                                                    case 1538:
                                                        break hash1538;
                                                    case 1539:
                                                        break hash1539;
                                                    case 1540:
                                                        break hash1540;
                                                    case 1541:
                                                        break;
                                                    default:
                                                        break noMatch;
                                                }
                                            }
                                            // Distinct strings can share a hash code, so an exact
                                            // equals confirms the match; a mismatch gives branch
                                            // -1.
                                            if ((initValue.equals(StringVault.decryptSafe("44792")) ? 0 : 1) != 0) {
                                                break noMatch;
                                            }
                                            int base = cca_continue;
                                            // first is base + 123, since ((a | b) << 1) - (a ^ b)
                                            // equals a + b.
                                            int first = ((base | 0x7b) << 1) - (base ^ 0x7b);
                                            int firstMod = first % 128;
                                            configure = firstMod;
                                            int firstParity = first % 2;
                                            // xorBits is firstMod ^ 3 and carry is twice firstMod
                                            // & 3, so second is firstMod + 3.
                                            int xorBits = firstMod & ~3 | ~firstMod & 3;
                                            int carry = -(-((firstMod & 3) << 1));
                                            int second = (xorBits ^ carry) + ((carry & xorBits) << 1);
                                            cca_continue = second % 128;
                                            int secondParity = second % 2;
                                            // Branch 0 selects the getInstance-field check at the
                                            // end of the nested chain.
                                            branch = 0;
                                            break resolved;
                                        }
                                        if ((initValue.equals(StringVault.decryptSafe("44793")) ? 62 : 79) != 62) {
                                            break noMatch;
                                        }
                                        int base = cca_continue;
                                        int bits = base & 0x6f;
                                        int merged = base ^ 0x6f | bits;
                                        // bits plus merged (which is base | 0x6f) gives base +
                                        // 111. For example, cca_continue 10 gives 121, which is
                                        // odd, so branch becomes 3.
                                        int first = (bits ^ merged) + ((merged & bits) << 1);
                                        int firstMod = first % 128;
                                        configure = firstMod;
                                        if ((first % 2 == 0 ? 0 : 1) != 1) {
                                            branch = 2;
                                        } else {
                                            branch = 3;
                                        }
                                        int lowPart = firstMod & 0x5d;
                                        // highPart is firstMod ^ 0x5d and carry is twice the
                                        // shared bits, so second is firstMod + 93.
                                        int highPart = (firstMod | 0x5d) & ~lowPart;
                                        int carry = -(-(lowPart << 1));
                                        int second = ((highPart | carry) << 1) - (highPart ^ carry);
                                        cca_continue = second % 128;
                                        int secondParity = second % 2;
                                        break resolved;
                                    }
                                    if ((initValue.equals(StringVault.decryptSafe("44794")) ? 0 : 1) != 0) {
                                        break noMatch;
                                    }
                                    int first = configure + 7;
                                    cca_continue = first % 128;
                                    // An odd first selects branch 5, which runs only the common
                                    // checks, and an even first selects branch 2. For example,
                                    // configure 20 gives 27, which is odd, so branch becomes 5.
                                    branch = (first % 2 != 0 ? 26 : 83) != 26 ? 2 : 5;
                                    break resolved;
                                }
                                if ((initValue.equals(StringVault.decryptSafe("44795")) ? 92 : 97) != 97) {
                                    int base = configure;
                                    // first is configure + 43. A match always selects branch 4.
                                    int first = (base & 0x2b) + (base | 0x2b);
                                    int firstMod = first % 128;
                                    cca_continue = firstMod;
                                    int firstParity = first % 2;
                                    branch = 4;
                                    int shifted = (firstMod ^ 0x55 | firstMod & 0x55) << 1;
                                    int negated = -(~firstMod & 0x55 | firstMod & ~0x55);
                                    // shifted is 2(firstMod | 0x55) and negated is -(firstMod ^
                                    // 0x55), so second is firstMod + 85.
                                    int second = (shifted & negated) + (negated | shifted);
                                    configure = second % 128;
                                    int secondParity = second % 2;
                                    break resolved;
                                }
                                break noMatch;
                            }
                            if ((initValue.equals(StringVault.decryptSafe("44796")) ? 0 : 1) == 0) {
                                int base = configure;
                                // first is configure + 31. An even value selects branch 1 and an
                                // odd value selects branch 0.
                                int first = (base & 0x1f) + (base | 0x1f);
                                cca_continue = first % 128;
                                if ((first % 2 != 0 ? 0 : 1) != 0) {
                                    branch = 1;
                                    break resolved;
                                }
                                branch = 0;
                                break resolved;
                            }
                        }
                        // Reached only by break noMatch, when the hash or the exact string did not
                        // match.
                        branch = -1;
                    }
                    // The nesting dispatches by branch. 1 checks challenge timeout then SDK
                    // version; 2 checks SDK, timeout and UI type; 3 checks SDK and configuration
                    // parameters; 4 checks SDK, timeout and UI type; 5 and -1 run configure only;
                    // 0 runs the innermost tail.
                    if (branch != 0) {
                        // Fetched once up front because several of the arms below reuse these
                        // messages.
                        String challengeTimeoutMessage = StringVault.decryptSafe("44797");
                        String sdkVersionMessage = StringVault.decryptSafe("44798");
                        if (branch != 1) {
                            String uiTypeMessage = StringVault.decryptSafe("44799");
                            if (branch != 2) {
                                if (branch != 3) {
                                    if (branch != 4) {
                                        // Common checks only; their reporter is returned after the
                                        // counters move.
                                        ErrorReporter validated = configure(args);
                                        int base = configure;
                                        int first = ((base | 0xe) << 1) - (base ^ 0xe);
                                        // ~first + 2 * first equals first - 1, so second is
                                        // configure + 13; an even second returns validated.
                                        int second = ~first + ((first & ~0) << 1);
                                        cca_continue = second % 128;
                                        if ((second % 2 != 0 ? 48 : 64) != 48) {
                                            return validated;
                                        }
                                        try {
                                            throw null;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                    }
                                    // Branch 4 starts from configure's reporter. Each check below
                                    // calls setMessage again on the same object, so the last check
                                    // that fires sets the final Cardinal.
                                    ErrorReporter validated = configure(args);
                                    if ((!CardinalConfig.isNonEmptyValue(args.getSDKVersion) ? 27 : 79) != 79) {
                                        int base = configure;
                                        int bits = base & 0x13;
                                        // first is configure + 19. An odd value sets Cardinal true
                                        // and an even value sets it false.
                                        int first = ((base ^ 0x13 | bits) << 1) - ((base | 0x13) & ~bits);
                                        cca_continue = first % 128;
                                        if ((first % 2 != 0 ? 1 : 0) != 0) {
                                            validated.Cardinal = true;
                                        } else {
                                            validated.Cardinal = false;
                                        }
                                        validated.setMessage(sdkVersionMessage);
                                    }
                                    // A challenge timeout that isNonEmptyValue rejects always sets
                                    // Cardinal false.
                                    if ((!CardinalConfig.isNonEmptyValue(args.getChallengeTimeout) ? 92 : 16) == 92) {
                                        int base = cca_continue;
                                        int first = (base & 0x55) + (base | 0x55);
                                        configure = first % 128;
                                        int firstParity = first % 2;
                                        validated.Cardinal = false;
                                        validated.setMessage(challengeTimeoutMessage);
                                    }
                                    // For an empty CardinalUiType list, the parity of cca_continue
                                    // + 9 picks Cardinal. For example, cca_continue 4 gives 13,
                                    // which is odd, so Cardinal becomes false.
                                    if ((args.CardinalUiType.size() <= 0 ? 1 : 0) == 1) {
                                        int base = cca_continue;
                                        int first = (base ^ 9) + ((base & 9) << 1);
                                        configure = first % 128;
                                        if ((first % 2 == 0 ? 0 : 1) != 1) {
                                            validated.Cardinal = true;
                                        } else {
                                            validated.Cardinal = false;
                                        }
                                        validated.setMessage(uiTypeMessage);
                                        int rebase = configure;
                                        int shifted = (rebase | 0x27) << 1;
                                        int negated = -(rebase ^ 0x27);
                                        // shifted + negated equals rebase + 39.
                                        int second = (shifted ^ negated) + ((negated & shifted) << 1);
                                        cca_continue = second % 128;
                                        int secondParity = second % 2;
                                    }
                                    return validated;
                                }
                                // Branch 3: SDK version, then configuration parameters.
                                ErrorReporter validated = configure(args);
                                if ((!CardinalConfig.isNonEmptyValue(args.getSDKVersion) ? 40 : 58) == 40) {
                                    int base = configure;
                                    int bits = base & 0x41;
                                    // (a | b) & ~(a & b) is a ^ b, and subtracting ~x then 1 adds
                                    // x, so first is configure + 65. An odd value sets Cardinal
                                    // true.
                                    int first = ((base | 0x41) & ~bits) - ~(bits << 1) - 1;
                                    cca_continue = first % 128;
                                    if ((first % 2 != 0 ? 30 : 1) != 30) {
                                        validated.Cardinal = false;
                                    } else {
                                        validated.Cardinal = true;
                                    }
                                    validated.setMessage(sdkVersionMessage);
                                }
                                // When isPlaceholder returns false for
                                // CardinalConfigurationParameters, Cardinal becomes false with
                                // message 44800, whatever the parity.
                                if ((!CardinalConfig.isPlaceholder(args.CardinalConfigurationParameters) ? 98 : 81) == 98) {
                                    int base = configure;
                                    int first = (base & 0x29) + (base | 0x29);
                                    cca_continue = first % 128;
                                    int firstParity = first % 2;
                                    validated.Cardinal = false;
                                    validated.setMessage(StringVault.decryptSafe("44800"));
                                    int rebase = cca_continue;
                                    int bits = rebase & 0x49;
                                    // second is rebase + 73.
                                    int second = ((rebase | 0x49) & ~bits) - ~-(-(bits << 1)) - 1;
                                    configure = second % 128;
                                    int secondParity = second % 2;
                                }
                                int base = cca_continue;
                                int bits = base & 0x55;
                                int first = (base | 0x55) & ~bits;
                                int shifted = bits << 1;
                                // first is base ^ 0x55 and shifted holds the carries, so second is
                                // cca_continue + 85.
                                int second = (first & shifted) + (first | shifted);
                                configure = second % 128;
                                int secondParity = second % 2;
                                return validated;
                            }
                            // Branch 2: SDK version and timeout always set false; the UI-type
                            // result depends on parity.
                            ErrorReporter validated = configure(args);
                            if ((!CardinalConfig.isNonEmptyValue(args.getSDKVersion) ? 1 : 0) == 1) {
                                int base = cca_continue;
                                int bits = base & 0x6d;
                                int merged = base ^ 0x6d | bits;
                                int first = (bits & merged) + (merged | bits);
                                configure = first % 128;
                                int firstParity = first % 2;
                                validated.Cardinal = false;
                                validated.setMessage(sdkVersionMessage);
                                int rebase = cca_continue;
                                int rebits = rebase & 0x19;
                                // rebits + (rebase | 0x19) equals rebase + 25, which overwrites
                                // the configure value set just above.
                                int second = rebits + (rebase ^ 0x19 | rebits);
                                configure = second % 128;
                                int secondParity = second % 2;
                            }
                            if ((!CardinalConfig.isNonEmptyValue(args.getChallengeTimeout) ? 12 : 78) == 12) {
                                int base = configure;
                                int bits = base ^ 0x13;
                                int shifted = (base & 0x13 | bits) << 1;
                                int negated = -bits;
                                // shifted is 2(base | 0x13) and negated is -(base ^ 0x13), so
                                // first is configure + 19.
                                int first = (shifted ^ negated) + ((shifted & negated) << 1);
                                cca_continue = first % 128;
                                int firstParity = first % 2;
                                validated.Cardinal = false;
                                validated.setMessage(challengeTimeoutMessage);
                                int rebase = cca_continue;
                                // Reduces to rebase + 45.
                                int second = ((rebase ^ 0x2d | rebase & 0x2d) << 1)
                                        - ~-(~rebase & 0x2d | rebase & ~0x2d) - 1;
                                configure = second % 128;
                                int secondParity = second % 2;
                            }
                            // True when the UI type list has size 0 or less.
                            if ((args.CardinalUiType.size() <= 0 ? 0 : 1) != 1) {
                                int base = configure;
                                int bits = base & 0x3f;
                                int merged = base ^ 0x3f | bits;
                                // first is configure + 63. An odd value sets Cardinal true and an
                                // even value sets it false.
                                int first = (bits & merged) + (merged | bits);
                                cca_continue = first % 128;
                                if ((first % 2 != 0 ? 48 : 17) != 48) {
                                    validated.Cardinal = false;
                                } else {
                                    validated.Cardinal = true;
                                }
                                validated.setMessage(uiTypeMessage);
                            }
                            // first is cca_continue + 45. An odd value returns validated.
                            int first = cca_continue + 45;
                            configure = first % 128;
                            if ((first % 2 == 0 ? 18 : 8) == 8) {
                                return validated;
                            }
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        // Branch 1: challenge timeout first, then SDK version.
                        ErrorReporter validated = configure(args);
                        if ((!CardinalConfig.isNonEmptyValue(args.getChallengeTimeout) ? 38 : 62) != 62) {
                            int base = configure;
                            // first is configure + 11. An odd value sets Cardinal true.
                            int first = (base & ~0xb | ~base & 0xb) + ((base & 0xb) << 1);
                            cca_continue = first % 128;
                            if ((first % 2 != 0 ? 10 : 47) != 10) {
                                validated.Cardinal = false;
                            } else {
                                validated.Cardinal = true;
                            }
                            validated.setMessage(challengeTimeoutMessage);
                        }
                        // Runs when isNonEmptyValue rejects the SDK version. cca_continue + 31
                        // decides the flag: an even value sets true and an odd value sets false.
                        if ((!CardinalConfig.isNonEmptyValue(args.getSDKVersion) ? 0 : 1) != 1) {
                            int base = cca_continue;
                            int bits = base & ~0x1f | ~base & 0x1f;
                            int shifted = -(-((base & 0x1f) << 1));
                            int first = (bits ^ shifted) + ((shifted & bits) << 1);
                            configure = first % 128;
                            if ((first % 2 == 0 ? 29 : 49) != 49) {
                                validated.Cardinal = true;
                            } else {
                                validated.Cardinal = false;
                            }
                            validated.setMessage(sdkVersionMessage);
                        }
                        int base = cca_continue;
                        // first is cca_continue + 23.
                        int first = ((base | 0x17) << 1) - ~-(base ^ 0x17) - 1;
                        configure = first % 128;
                        int firstParity = first % 2;
                        return validated;
                    }
                    // Branch 0: common checks plus the getInstance field.
                    ErrorReporter validated = configure(args);
                    // When isPlaceholder returns false for args.getInstance, Cardinal becomes
                    // false with message 44801.
                    if ((!CardinalConfig.isPlaceholder(args.getInstance) ? 0 : 1) == 0) {
                        int base = cca_continue;
                        int bits = base & 0x7d;
                        int first = ((base | 0x7d) & ~bits) - ~-(-(bits << 1)) - 1;
                        configure = first % 128;
                        if (first % 2 == 0) {}
                        validated.Cardinal = false;
                        validated.setMessage(StringVault.decryptSafe("44801"));
                    }
                    int base = cca_continue;
                    int bits = base & ~0x35 | ~base & 0x35;
                    int shifted = (base & 0x35) << 1;
                    // first is cca_continue + 53. An odd value returns validated.
                    int first = (bits & shifted) + (shifted | bits);
                    configure = first % 128;
                    if ((first % 2 == 0 ? 1 : zero) == 0) {
                        return validated;
                    }
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // Cardinal keeps whatever the earlier steps left; only the message is replaced.
                result.setMessage(StringVault.decryptSafe("44802"));
                return result;
            }
            // The reporter from the first gate is dropped here, because configure builds and
            // returns its own.
            ErrorReporter validated = configure(args);
            int base = cca_continue;
            int bits = base & ~0xd | ~base & 0xd;
            int shifted = (base & 0xd) << 1;
            // first is cca_continue + 13.
            int first = (bits ^ shifted) + ((shifted & bits) << 1);
            configure = first % 128;
            int firstParity = first % 2;
            return validated;
        }
        // step is cca_continue + 51. An odd step returns the first-gate result unchanged.
        int step = cca_continue + 53 - 1 - 0 - 1;
        configure = step % 128;
        if ((step % 2 == 0 ? 0 : one) != 0) {
            return result;
        }
        try {
            int ignored = 74 / 0;
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Runs the checks shared by every init value and records failures on the result.
    public static ErrorReporter configure(CardinalConfig2 args) {
        if (1 == 0) {
            int ignored = 1 & 1;
        }
        // Built fresh on each call. Every check below writes Cardinal and message on this one
        // object, so the last check that fires decides them.
        ErrorReporter result = new ErrorReporter();
        // marker is 12 when isPlaceholder returns false for args.configure.
        int marker = !CardinalConfig.isPlaceholder(args.configure) ? 12 : 17;
        int alternate = 59;
        if (marker != 17) {
            int base = configure;
            int bits = base & 1;
            int shifted = (base ^ 1 | bits) << 1;
            int negated = -((base | 1) & ~bits);
            // Reduces to configure + 1. With the starting configure of 1, first is 2, which is
            // even, so flag is 91 and Cardinal becomes false.
            int first = ((shifted | negated) << 1) - (negated ^ shifted);
            cca_continue = first % 128;
            int flag = first % 2 != 0 ? 59 : 91;
            String message = StringVault.decryptSafe("44782");
            if (flag != 91) {
                result.Cardinal = true;
            } else {
                result.Cardinal = false;
            }
            result.setMessage(message);
        }
        // Checks getEnvironment in the same way.
        if ((!CardinalConfig.isPlaceholder(args.getEnvironment) ? 0 : 1) != 1) {
            int base = configure;
            int bits = base & 0x67;
            int shifted = (base ^ 0x67 | bits) << 1;
            int negated = -((base | 0x67) & ~bits);
            // first is configure + 103. An odd value sets Cardinal true and an even value sets it
            // false.
            int first = (shifted & negated) + (negated | shifted);
            cca_continue = first % 128;
            int flag = first % 2 != 0 ? 0 : 1;
            String message = StringVault.decryptSafe("44783");
            if (flag != 1) {
                result.Cardinal = true;
            } else {
                result.Cardinal = false;
            }
            result.setMessage(message);
            int rebase = cca_continue;
            // second is cca_continue + 29.
            int second = ((rebase | 0x1d) << 1) - (rebase ^ 0x1d);
            configure = second % 128;
            int secondParity = second % 2;
        }
        // Reads the argument's own cca_continue field, not this class's counter; a false
        // isPlaceholder always sets Cardinal false.
        if ((!CardinalConfig.isPlaceholder(args.cca_continue) ? 0 : 1) != 1) {
            int base = cca_continue;
            // first is cca_continue + 21. Below, second is configure + 15.
            int first = ((base | 0x15) << 1) - (base ^ 0x15);
            configure = first % 128;
            if (first % 2 == 0) {}
            String message = StringVault.decryptSafe("44784");
            result.Cardinal = false;
            result.setMessage(message);
            int rebase = configure;
            int bits = rebase & 0xf;
            int second = ((rebase | 0xf) & ~bits) - ~(bits << 1) - 1;
            cca_continue = second % 128;
            int secondParity = second % 2;
        }
        // When isPlaceholder returns false for CardinalError, the else branch sets false with
        // 44787; otherwise the value is compared with 44785.
        int errorPresent = !CardinalConfig.isPlaceholder(args.CardinalError) ? 0 : 1;
        int choice = 79;
        if (errorPresent != 0) {
            // Exact, case-sensitive match with 44785, unlike the case-insensitive check in init.
            if ((!args.CardinalError.equals(StringVault.decryptSafe("44785")) ? 93 : choice) != 93) {
                int base = cca_continue;
                int sum = (base & 0x6c) + (base | 0x6c);
                // sum is base + 108 and first is sum - 1, so base + 107.
                int first = ((sum | 0xffffffff) << 1) - ~sum;
                configure = first % 128;
                // Parity picks the second argument to getInstance: an odd first passes 1 and an
                // even first passes 0. A false reply sets Cardinal false with 44786. For example,
                // cca_continue 0 gives 107, which is odd, so getInstance(setEnvironment, 1) is
                // called.
                if ((first % 2 == 0 ? 9 : alternate) != 9 ? (!CardinalConfig.getInstance(args.setEnvironment, 1) ? 0 : 1) != 1
                        : (!CardinalConfig.getInstance(args.setEnvironment, 0) ? 1 : 0) == 1) {
                    result.Cardinal = false;
                    result.setMessage(StringVault.decryptSafe("44786"));
                    int rebase = configure;
                    // second is configure + 109.
                    int second = ((rebase ^ 0x6d | rebase & 0x6d) << 1) - (~rebase & 0x6d | rebase & ~0x6d);
                    cca_continue = second % 128;
                    int secondParity = second % 2;
                }
            }
        } else {
            int base = configure;
            int bits = base & 0x7d;
            // Reduces to configure + 125.
            int first = ((base ^ 0x7d | bits) << 1) - ~-((base | 0x7d) & ~bits) - 1;
            cca_continue = first % 128;
            if (first % 2 != 0) {}
            String message = StringVault.decryptSafe("44787");
            result.Cardinal = false;
            result.setMessage(message);
        }
        // When isPlaceholder returns false for setRequestTimeout, Cardinal becomes false with
        // 44788.
        if ((!CardinalConfig.isPlaceholder(args.setRequestTimeout) ? 6 : 13) != 13) {
            int base = configure;
            int bits = base & 0x69;
            int merged = -(-(base ^ 0x69 | bits));
            // merged is base | 0x69, so first is configure + 105; second below is cca_continue +
            // 31.
            int first = ((bits | merged) << 1) - (merged ^ bits);
            cca_continue = first % 128;
            int firstParity = first % 2;
            result.Cardinal = false;
            result.setMessage(StringVault.decryptSafe("44788"));
            int rebase = cca_continue;
            int second = (rebase ^ 0x1f) + ((rebase & 0x1f) << 1);
            configure = second % 128;
            int secondParity = second % 2;
        }
        if ((!CardinalConfig.isPlaceholder(args.getRequestTimeout) ? 0 : 1) == 0) {
            int base = configure;
            // first is configure + 29. An odd value sets Cardinal true.
            int first = (base ^ 0x1d) + ((base & 0x1d) << 1);
            cca_continue = first % 128;
            int flag = first % 2 != 0 ? 0 : 1;
            String message = StringVault.decryptSafe("44789");
            if (flag != 1) {
                result.Cardinal = true;
            } else {
                result.Cardinal = false;
            }
            result.setMessage(message);
            int rebase = configure;
            int bits = rebase & 0x29;
            // bits + (rebase | 0x29) equals configure + 41.
            int second = bits + (rebase ^ 0x29 | bits);
            cca_continue = second % 128;
            int secondParity = second % 2;
        }
        int base = cca_continue;
        int bits = base & 0x73;
        // Reduces to cca_continue + 115. An odd value returns result.
        int first = ((base | 0x73) & ~bits) - ~-(-(bits << 1)) - 1;
        configure = first % 128;
        if ((first % 2 == 0 ? 80 : 49) != 49) {
            try {
                int ignored = 74 / 0;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }
}
