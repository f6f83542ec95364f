/*
 * Copies the incoming array on construction and copies it again on each getValues call. equals and
 * hashCode go through NatHash on the contents, so wrappers with equal contents act as equal keys.
 * lastValue reads the stored array directly, without copying.
 */
package acfc889b8.d1cb79eca.storage;

/**
 * Обёртка над массивом int: хранит копию, отдаёт копию, сравнивается
 * и хешируется по содержимому.
 */
public final class IntArrayWrapper implements IntValues {

    public int[] values;

    public IntArrayWrapper(int[] i) {
        // A null input stays null, so getValues returns null and lastValue throws
        // NullPointerException.
        this.values = (i == null) ? null : new int[i.length];
        if (i != null) {
            System.arraycopy(i, 0, values, 0, i.length);
        }
    }

    @Override
    public final int[] getValues() {
        final int[] i = this.values;
        if (i == null) {
            return null;
        }
        final int[] ret = new int[i.length];
        System.arraycopy(i, 0, ret, 0, i.length);
        return ret;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntArrayWrapper)) {
            return false;
        }
        return NatHash.areEqual(values, ((IntArrayWrapper)obj).values);
    }

    @Override
    public final int hashCode() {
        return NatHash.hash(values);
    }

    @Override
    public final int lastValue()
    {
        // An empty array makes this index -1 and throws ArrayIndexOutOfBoundsException.
        return values[values.length - 1];
    }
}
