/*
 * Immutable rectangle of four int edges with value-based equality and hashing, so two instances
 * with the same edges are interchangeable as map keys or set members.
 */
package mx.vellarel.le27fa135.d1e8ad23a.barcode;

import app.strings.StringVault;

public final class Bounds {
    public final int mLeft;
    public final int mTop;
    public final int mRight;
    public final int mBottom;

    public Bounds(int left, int top, int right, int bottom) {
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;
    }

    public int getLeft() {
        return mLeft;
    }

    public int getTop() {
        return mTop;
    }

    public int getRight() {
        return mRight;
    }

    public int getBottom() {
        return mBottom;
    }

    @Override
    public int hashCode() {
        // Edges are folded in left, top, right, bottom order with multiplier 31; for (1,2,3,4)
        // this gives 1, then 33, then 1026, then 31810.
        int result = mLeft;
        result = 31 * result + mTop;
        result = 31 * result + mRight;
        result = 31 * result + mBottom;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Bounds)) {
            return false;
        }
        Bounds other = (Bounds) obj;
        // Compares the same four fields that feed hashCode, so equal instances always hash alike.
        return mLeft == other.mLeft && mTop == other.mTop && mRight == other.mRight && mBottom == other.mBottom;
    }

    @Override
    public String toString() {
        // Fetched text pieces are interleaved with the edges in left, top, right, bottom order.
        return StringVault.getString("97480") + mLeft + StringVault.getString("97481") + mTop + StringVault.getString("97482") + mRight + StringVault.getString("97481") + mBottom + StringVault.getString("97483");
    }
}
