/*
 * Handles a click on the challenge screen's submit path. It logs an event and reads the activity's
 * challenge type, then collects the answer for that type into a CharArrayHolder. If the submit
 * button is still enabled, it adds the option-group state, wraps the holder and challenge data in
 * an SdkInitTask, and dispatches it. When a step has disabled the button, nothing is sent and the
 * button is switched back on. The static counters flowState and flowStep are rewritten along each
 * path and are shared by every instance of this listener.
 */
package acfc889b8.d1cb79eca.storage;

import android.view.View;

import app.strings.StringVault;
import ui.ViewClickListener;

public final class ConnectClickListener implements ViewClickListener {
    // Counters stepped on every click; their parity picks some of the branches below.
    public static int flowState = 1;
    public static int flowStep;
    /**
     * Set once in the constructor. Every read of challenge type, inputs and buttons, and the final
     * dispatch, go through this activity.
     */
    public ChallengeActivity activity;

    public ConnectClickListener(ChallengeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EventLogger.shared().logEvent(StringVault.decryptSafe("45543"), StringVault.decryptSafe("45544"), (String) null);
        // Collects the answer. value, confirmed and option are left unset on paths that do not
        // touch them.
        CharArrayHolder holder = new CharArrayHolder();
        String type = ChallengeActivity.getChallengeType(activity);
        // Switching on the hash first, then checking equals against a vault string, means a string
        // that shares a hash but differs in content still ends at index -1.
        int hashCode = type.hashCode();
        int zero = 0;
        int typeIndex;
        // Map the challenge type to a branch index.
        switch (hashCode) {
            case 1537:
                if ((type.equals(StringVault.decryptSafe("45548")) ? 0 : 1) != 1) {
                    int state = ConnectClickListener.flowState;
                    // This is state + 0x26 built from xor plus shifted carry, and the next line
                    // subtracts one. With flowState 1: 1 ^ 0x26 = 39, the carry is 0, so sum is
                    // 39, next is 38, and flowStep becomes 38.
                    int sum = (state ^ 0x26) + ((state & 0x26) << 1);
                    int next = (sum & ~0) + (sum | 0xffffffff);
                    ConnectClickListener.flowStep = next % 128;
                    if ((next % 2 != 0 ? 60 : 72) != 60) {
                        typeIndex = 0;
                        break;
                    }
                    typeIndex = 0;
                    break;
                }
                typeIndex = -1;
                break;
            case 1538:
                if ((type.equals(StringVault.decryptSafe("45547")) ? 1 : 0) != 0) {
                    // next works out to sum - 1, so flowState becomes (flowStep + 91) % 128. From
                    // flowStep 0 that gives 91, and mixed is 91 + 27 = 118.
                    int sum = ConnectClickListener.flowStep + 93 - 1;
                    int next = ~sum + ((sum & ~0) << 1);
                    int state = next % 128;
                    ConnectClickListener.flowState = state;
                    int parity = next % 2;
                    int mixed = (state & 0x1b) + (state | 0x1b);
                    ConnectClickListener.flowStep = mixed % 128;
                    int mixedParity = mixed % 2;
                    typeIndex = 1;
                    break;
                }
                typeIndex = -1;
                break;
            case 1539:
                {
                    if ((type.equals(StringVault.decryptSafe("45546")) ? 1 : 0) != 1) {
                        typeIndex = -1;
                        break;
                    }
                    int step = ConnectClickListener.flowStep;
                    // sum is step + 0x28, and the next line reduces it to sum - 1, so flowState
                    // becomes (flowStep + 39) % 128.
                    int sum = (step & 0x28) + (step | 0x28);
                    int next = ((sum | 0xffffffff) << 1) - ~sum;
                    ConnectClickListener.flowState = next % 128;
                    if ((next % 2 == 0 ? 88 : 30) != 30) {
                        typeIndex = 2;
                        break;
                    }
                    typeIndex = 2;
                    break;
                }
            case 1540:
                if ((type.equals(StringVault.decryptSafe("45545")) ? 1 : 0) != 0) {
                    int step = ConnectClickListener.flowStep;
                    int doubled = (step | 0x53) << 1;
                    int negated = -(~step & 0x53 | step & ~0x53);
                    int next = ((doubled | negated) << 1) - (negated ^ doubled);
                    int state = next % 128;
                    ConnectClickListener.flowState = state;
                    int parity = next % 2;
                    int low = state & 0x6b;
                    int high = -(-(state | 0x6b));
                    int mixed = ((low | high) << 1) - (high ^ low);
                    ConnectClickListener.flowStep = mixed % 128;
                    int mixedParity = mixed % 2;
                    typeIndex = 3;
                    break;
                }
                typeIndex = -1;
                break;
            default:
                typeIndex = -1;
                break;
        }
        handled: {
            // Index 0 takes the text-input path in the else block further down. Indexes 1 to 3 are
            // handled here. Index -1 matches none of them, so the holder stays empty.
            if (typeIndex != 0) {
                int seven = 7;
                if (typeIndex != 1) {
                    int next;
                    if (typeIndex != 2) {
                        if (typeIndex == 3) {
                            // Index 3 carries no typed answer. It only marks the holder as
                            // confirmed.
                            holder.confirmed = true;
                            int step = ConnectClickListener.flowStep;
                            int low = step & 0x4d;
                            int high = step ^ 0x4d | low;
                            next = ((low | high) << 1) - (high ^ low);
                            ConnectClickListener.flowState = next % 128;
                            int parity = next % 2;
                        }
                    } else if ((!ChallengeActivity.getSelectedValues(activity).isEmpty() ? 1 : 0) != 0) {
                        // Index 2 uses the list of selected values. A non-empty list becomes the
                        // holder's value as one char array.
                        int state = ConnectClickListener.flowState;
                        int sum = (state & 0x5f) + (state | 0x5f);
                        ConnectClickListener.flowStep = sum % 128;
                        if ((sum % 2 != 0 ? 69 : 81) != 69) {
                            holder.value = CharArrays.from(ChallengeActivity.getSelectedValues(activity));
                        } else {
                            holder.value = CharArrays.from(ChallengeActivity.getSelectedValues(activity));
                            try {
                                int trap = 26 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                    } else if ((ChallengeActivity.isEmptyEntryAllowed(activity) ? 1 : 0) != 0) {
                        // An empty selection is sent as an empty value only when the activity
                        // allows empty entry. Otherwise the holder keeps no value and the button
                        // state decides what happens next.
                        int sum = ConnectClickListener.flowState + 52 - 1;
                        ConnectClickListener.flowStep = sum % 128;
                        if ((sum % 2 == 0 ? 79 : seven) != 79) {
                            holder.value = CharArrays.from("");
                            try {
                                throw null;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        holder.value = CharArrays.from("");
                        int step = ConnectClickListener.flowStep;
                        int low = step & 0x67;
                        int high = (step | 0x67) & ~low;
                        int carry = low << 1;
                        next = (high ^ carry) + ((high & carry) << 1);
                        ConnectClickListener.flowState = next % 128;
                        int parity = next % 2;
                    }
                } else {
                    selection: {
                        // Index 1 uses a single selection. A null selection, or one whose index is
                        // -1, leaves this labelled block and falls into the empty-entry handling
                        // below.
                        if ((ChallengeActivity.getSelection(activity) != null ? 42 : 32) != 32) {
                            int state = ConnectClickListener.flowState;
                            int sum = (state & 0x75) + (state | 0x75);
                            ConnectClickListener.flowStep = sum % 128;
                            if ((sum % 2 != 0 ? 60 : 8) != 8) {
                                int index = ChallengeActivity.getSelection(activity).index;
                                int unselected;
                                try {
                                    int trap = 66 / 0;
                                    unselected = index != -1 ? 0 : 1;
                                } catch (Throwable e) {
                                    throw e;
                                }
                                if (unselected == 1) {
                                    break selection;
                                }
                            } else if ((ChallengeActivity.getSelection(activity).index != -1 ? 7 : 30) != 7) {
                                // Index -1 means nothing is picked, so this is treated like a
                                // missing selection.
                                break selection;
                            }
                            ChallengeActivity current = activity;
                            // The state is reapplied before the selected value is read from the
                            // options list at the chosen index. That index must lie inside
                            // getOptions, or get throws.
                            ChallengeActivity.applyState(current, ChallengeActivity.getState(current), true);
                            ChallengeActivity target = activity;
                            ChallengeActivity.setSelectedValue(target,
                                    ((ConfigPair) ChallengeActivity.getOptions(target)
                                    .get(ChallengeActivity.getSelection(activity).index)).value);
                            // An empty option value leaves holder.value unset. Both cases still
                            // skip the empty-entry handling below.
                            if ((!ChallengeActivity.getSelectedValue(activity).isEmpty() ? 37 : 85) != 85) {
                                int before = ConnectClickListener.flowState;
                                int next = (before ^ 0x73) - ~((before & 0x73) << 1) - 1;
                                ConnectClickListener.flowStep = next % 128;
                                int nextParity = next % 2;
                                holder.value = CharArrays.from(ChallengeActivity.getSelectedValue(activity));
                                int after = ConnectClickListener.flowState;
                                int doubled = (after | 0x53) << 1;
                                int negated = -(~after & 0x53 | after & ~0x53);
                                int result = (doubled ^ negated) + ((negated & doubled) << 1);
                                ConnectClickListener.flowStep = result % 128;
                                int resultParity = result % 2;
                            }
                            // Leaving handled here skips the empty-entry code that follows.
                            break handled;
                        }
                    }
                    // No usable selection. If empty entry is not allowed, the button is disabled.
                    // That makes the enabled check after handled fail, so this click sends nothing
                    // and the button is re-enabled at the end.
                    if ((ChallengeActivity.isEmptyEntryAllowed(activity) ? 0 : 1) != 0) {
                        ChallengeActivity.getSubmitButton(activity).setEnabled(false);
                        int step = ConnectClickListener.flowStep;
                        // The expression equals step + 0x63. From flowStep 0 it is 198 - 99 = 99,
                        // so flowState becomes 99.
                        int next = ((step | 0x63) << 1) - (~step & 0x63 | step & ~0x63);
                        ConnectClickListener.flowState = next % 128;
                        int parity = next % 2;
                    } else {
                        int state = ConnectClickListener.flowState;
                        int low = state & 0x6b;
                        int sum = ((state | 0x6b) & ~low) + (low << 1);
                        ConnectClickListener.flowStep = sum % 128;
                        if ((sum % 2 != 0 ? 25 : 80) != 25) {
                            // Empty entry is allowed, so an empty value is sent in place of a
                            // selection.
                            holder.value = CharArrays.from("");
                        } else {
                            holder.value = CharArrays.from("");
                            try {
                                int trap = 70 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        int step = ConnectClickListener.flowStep;
                        int doubled = (step | 0x73) << 1;
                        int negated = -(step ^ 0x73);
                        int next = (doubled & negated) + (negated | doubled);
                        ConnectClickListener.flowState = next % 128;
                        int parity = next % 2;
                    }
                }
            } else {
                // Text input: a non-null value with at least one character becomes the holder's
                // value.
                if ((ChallengeActivity.getInputField(activity).getValue() != null ? 1 : 0) == 1) {
                    int step = ConnectClickListener.flowStep;
                    // The sum is step + 0x23. For example, flowStep 5 gives 1 + 39 = 40 for
                    // flowState.
                    int sum = (step & 0x23) + (step | 0x23);
                    ConnectClickListener.flowState = sum % 128;
                    int parity = sum % 2;
                    if ((ChallengeActivity.getInputField(activity).getValue().length() > 0 ? 0 : 1) == 0) {
                        int state = ConnectClickListener.flowState;
                        int doubled = (state | 0x4f) << 1;
                        int negated = -(~state & 0x4f | state & ~0x4f);
                        int next = (doubled ^ negated) + ((negated & doubled) << 1);
                        ConnectClickListener.flowStep = next % 128;
                        if ((next % 2 != 0 ? 85 : 39) != 85) {
                            holder.value = CharArrays.from(ChallengeActivity.getInputField(activity).getValue().toString());
                        } else {
                            holder.value = CharArrays.from(ChallengeActivity.getInputField(activity).getValue().toString());
                            try {
                                int trap = 90 / 0;
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                        int latest = ConnectClickListener.flowStep;
                        int low = latest & 0x2d;
                        int mixed = low - ~(latest ^ 0x2d | low) - 1;
                        ConnectClickListener.flowState = mixed % 128;
                        int mixedParity = mixed % 2;
                        // Skips the empty-entry fallback, which applies only when the field is
                        // null or has no characters.
                        break handled;
                    }
                }
                // An empty or null field is sent as an empty value only if empty entry is allowed.
                // Otherwise value stays unset and the task is still dispatched with it unset,
                // unless the button is already disabled.
                if ((ChallengeActivity.isEmptyEntryAllowed(activity) ? 1 : 0) != 0) {
                    int state = ConnectClickListener.flowState;
                    int sum = (state ^ 0x19) + ((state & 0x19) << 1);
                    ConnectClickListener.flowStep = sum % 128;
                    int parity = sum % 2;
                    holder.value = CharArrays.from("");
                    int step = ConnectClickListener.flowStep;
                    int xor = step ^ 0x7d;
                    int next = ((step & 0x7d | xor) << 1) - ~-xor - 1;
                    ConnectClickListener.flowState = next % 128;
                    int nextParity = next % 2;
                }
            }
        }
        // Proceeds only while the submit button is enabled. A disabled button, including one
        // disabled above, means no task is built.
        if ((ChallengeActivity.getSubmitButton(activity).isEnabled() ? 0 : 1) != 1) {
            int state = ConnectClickListener.flowState;
            int sum = (state ^ 0x2b) + ((state & 0x2b) << 1);
            ConnectClickListener.flowStep = sum % 128;
            int parity = sum % 2;
            options: {
                // The option field is set only when the challenge data has non-null, non-empty
                // optionalText. Otherwise holder.option stays unset.
                if ((ChallengeActivity.getChallengeData(activity).optionalText != null ? 1 : 0) == 1) {
                    int step = ConnectClickListener.flowStep;
                    int next = (step & ~0x3d | ~step & 0x3d) - ~-(-((step & 0x3d) << 1)) - 1;
                    ConnectClickListener.flowState = next % 128;
                    int nextParity = next % 2;
                    if ((!ChallengeActivity.getChallengeData(activity).optionalText.isEmpty() ? 53 : 30) != 30) {
                        int current = ConnectClickListener.flowState;
                        int doubled = (current | 0x7b) << 1;
                        int negated = -(current ^ 0x7b);
                        int mixed = ((doubled | negated) << 1) - (negated ^ doubled);
                        ConnectClickListener.flowStep = mixed % 128;
                        int mixedParity = mixed % 2;
                        if ((ChallengeActivity.getOptionGroup(activity) != null ? 0 : 1) == 0) {
                            int latest = ConnectClickListener.flowState;
                            int low = latest & 0x65;
                            int high = (latest | 0x65) & ~low;
                            int carry = low << 1;
                            int result = ((high | carry) << 1) - (high ^ carry);
                            ConnectClickListener.flowStep = result % 128;
                            if ((result % 2 != 0 ? 81 : 68) == 81) {
                                int checked = ChallengeActivity.getOptionGroup(activity).checkedIndex;
                                try {
                                    throw null;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            // CHECKED is chosen when checkedIndex is not 0. Because zero is 0, a
                            // checkedIndex of 0 yields 1 and falls through.
                            if ((ChallengeActivity.getOptionGroup(activity).checkedIndex == 0 ? 1 : zero) == 0) {
                                holder.option = Constants.CHECKED;
                                int snapshot = ConnectClickListener.flowState;
                                int xor = snapshot ^ 0x21;
                                int shifted = (snapshot & 0x21) << 1;
                                int total = (xor & shifted) + (shifted | xor);
                                ConnectClickListener.flowStep = total % 128;
                                int totalParity = total % 2;
                                break options;
                            }
                        }
                        // Reached when the option group is null or its checkedIndex is 0.
                        holder.option = Constants.UNCHECKED;
                        int snapshot = ConnectClickListener.flowState;
                        int xor = snapshot & ~5 | ~snapshot & 5;
                        int shifted = (snapshot & 5) << 1;
                        int total = ((xor | shifted) << 1) - (shifted ^ xor);
                        ConnectClickListener.flowStep = total % 128;
                        int totalParity = total % 2;
                    }
                }
            }
            // The task is stored on the activity before dispatch, so the dispatcher can pick it
            // up.
            ChallengeActivity.setPendingTask(activity, new SdkInitTask(ChallengeActivity.getChallengeData(activity), holder));
            ChallengeActivity target = activity;
            ChallengeActivity.dispatch(target, ChallengeActivity.getDispatcher(target));
            int finalState = ConnectClickListener.flowState;
            int low = finalState & 0x73;
            int high = finalState ^ 0x73 | low;
            int result = (low ^ high) + ((high & low) << 1);
            ConnectClickListener.flowStep = result % 128;
            int resultParity = result % 2;
            // Returning here keeps the re-enable step below from running after a dispatch.
            return;
        }
        // Reached only when the button was disabled at the check. Re-enabling it lets the next
        // click try again.
        ChallengeActivity.getSubmitButton(activity).setEnabled(true);
        // For example, flowStep 40 gives 137, so flowState becomes 9.
        int sum = ConnectClickListener.flowStep + 97;
        ConnectClickListener.flowState = sum % 128;
        int parity = sum % 2;
    }
}
