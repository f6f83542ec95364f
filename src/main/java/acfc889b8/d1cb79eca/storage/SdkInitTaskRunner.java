/*
 * Wraps one SdkInitTask and, when run, passes the ten arrays that SdkInitTask.run skips to
 * CharArrays.clear: extra, default, short, primary, identifier, cached, reference, label, constant
 * and mode. The static counters here are separate fields from the task's own, but each read call
 * still advances the task's counters.
 */
package acfc889b8.d1cb79eca.storage;

public final class SdkInitTaskRunner implements Runnable {

    public static int secondaryCounter = 1;
    public static int primaryCounter = 0;

    static {
        if ((1 & 1) == 0) {
        }
    }

    public SdkInitTask task;

    public SdkInitTaskRunner(SdkInitTask task) {
        if ((1 & 1) == 0) {
        }
        this.task = task;
    }

    // Clears the remaining character arrays of the task.
    @Override
    public final void run() {
        if ((1 & 1) == 0) {
        }
        // The sum reduces to current + 99, so from the start value 0 secondaryCounter becomes 99.
        int current = primaryCounter;
        int i = current | 99;
        int i1 = i << 1;
        int i2 = -(~(current & 99) & i);
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        secondaryCounter = i3 % 128;
        int i4 = i3 % 2;
        CharArrays.clear(SdkInitTask.readRequestTimeout(this.task));
        CharArrays.clear(SdkInitTask.readDefaultChars(this.task));
        CharArrays.clear(SdkInitTask.readShortChars(this.task));
        CharArrays.clear(SdkInitTask.readPrimaryChars(this.task));
        CharArrays.clear(SdkInitTask.readUiType(this.task));
        CharArrays.clear(SdkInitTask.readCachedChars(this.task));
        CharArrays.clear(SdkInitTask.readReferenceChars(this.task));
        CharArrays.clear(SdkInitTask.readLabelChars(this.task));
        CharArrays.clear(SdkInitTask.readEnvironment(this.task));
        CharArrays.clear(SdkInitTask.readModeChars(this.task));
        int state = secondaryCounter;
        // Adds 14 and then subtracts one, e.g. 99 becomes 112 in primaryCounter.
        int i5 = (state ^ 14) + ((state & 14) << 1);
        int i6 = ~i5 + ((i5 & ~0) << 1);
        primaryCounter = i6 % 128;
        int i7 = i6 % 2;
    }
}
