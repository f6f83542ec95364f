package app.geometry;

import app.strings.StringVault;

/**
 * Immutable rectangle given by its four edges.
 */
public final class Rect2 {

	/**
	 * Constructor for the four edges.
	 * 
	 * @param L
	 *            left edge of rectangle.
	 * @param T
	 *            top edge of rectangle.
	 * @param R
	 *            right edge of rectangle.
	 * @param B
	 *            bottom edge of rectangle.
	 */
	public Rect2(final int L, final int T, final int R, final int B) {
		// Edges are stored as given, with no check that left <= right.
		this.mLeft = L;
		this.mTop = T;
		this.mRight = R;
		this.mBottom = B;
	}

	/** Accessor. */
	public int getLeft() {
		return this.mLeft;
	}

	/** Accessor. */
	public int getTop() {
		return this.mTop;
	}

	/** Accessor. */
	public int getRight() {
		return this.mRight;
	}

	/** Accessor. */
	public int getBottom() {
		return this.mBottom;
	}

	/** Left edge. */
	public final int mLeft;

	/** Top edge. */
	public final int mTop;

	/** Right edge. */
	public final int mRight;

	/** Bottom edge. */
	public final int mBottom;

	@Override
	public int hashCode() {
		// Same edges give the same hash, matching equals. For (1,2,3,4): ((1*31+2)*31+3)*31+4 =
		// 31810. Overflow wraps.
		int hc = mLeft;
		hc = (hc * 31) + mTop;
		hc = (hc * 31) + mRight;
		return (hc * 31) + mBottom;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;

		else if (o instanceof Rect2) {
			final Rect2 r = (Rect2) o;
			// Equal only when all four edges match; null and other types give false.
			return !((mLeft != r.mLeft) || (mTop != r.mTop)
					|| (mRight != r.mRight) || (mBottom != r.mBottom));
		}

		else
			return false;
	}

	@Override
	public String toString() {
		String prefix = StringVault.lookup("41614");
		String separator = StringVault.lookup("41615");
		// The same separator goes between left/top and right/bottom.
		return prefix + mLeft + separator + mTop + StringVault.lookup("41616") + mRight + separator + mBottom
				+ StringVault.lookup("41617");
	}
}
