/*
 * Masks card numbers for display. The source is wrapped in a CharSequence that computes each
 * character on demand, either passing it through or replacing it with 'X'.
 */
package android.text.method;

import android.view.View;

public class AsteriskCardPasswordTransformationMethod
	extends PasswordTransformationMethod
{
	public boolean maskAll = false;

	@Override
	public CharSequence getTransformation(CharSequence source, View view)
	{
		// maskAll is copied on each call, so later changes to the field leave sequences already
		// returned unchanged.
		return new PasswordCharSequence(source, maskAll);
	}

	public class PasswordCharSequence implements CharSequence
	{
		public CharSequence mSource;
		public boolean maskAll;

		public PasswordCharSequence(CharSequence source, boolean maskAll) {
			mSource = source;
			this.maskAll = maskAll;
		}

		@Override
		public char charAt(int index) {
			if (maskAll)     return 'X';
			try {
				// The first digit of the card number decides how many leading digits stay masked
				int place = Integer.parseInt(String.valueOf(mSource.charAt(0)));
				// Example: sixteen characters starting with 4 show as twelve X followed by the
				// last four characters. Any unlisted or non-digit first character masks
				// everything.
				if (place == 4 || place == 6 || place == 5) {
					if (index >= 12) {
						return mSource.charAt(index);
					}
				} else if (place == 3) {
					if (index >= 11) {
						return mSource.charAt(index);
					}
				}
			} catch (NumberFormatException e) {

			}
			return 'X';
		}

		@Override
		public int length() {
			return mSource.length();
		}
		@Override
		public CharSequence subSequence(int start, int end) {
			StringBuilder sb = new StringBuilder();
			for (int i = start; i < end; i++) {
				sb.append(charAt(i));
			}
			return sb.toString();
		}
	}
}
