/*
 * Does no work on a click except step the shared counters: flowStep becomes (flowState + 0x51) %
 * 128.
 */
package acfc889b8.d1cb79eca.storage;

import android.view.View;

import ui.ViewClickListener;

public final class ResetClickListener implements ViewClickListener {
    // Counters stepped on every click.
    public static int flowStep;
    public static int flowState = 1;

    @Override
    public final void onClick(View view) {
        int state = ResetClickListener.flowState;
        int low = state & 0x51;
        int high = state ^ 0x51 | low;
        // low + high equals (state & 0x51) + (state | 0x51), which is state + 0x51. From flowState
        // 1: 1 + 81 = 82.
        int next = (low & high) + (high | low);
        flowStep = next % 128;
        int parity = next % 2;
    }
}
