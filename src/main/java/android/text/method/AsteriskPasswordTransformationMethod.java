/*
 * Masks text for display. The source is wrapped in a CharSequence that computes each character on
 * demand, hiding characters with '*' according to the isPassword flag set at construction.
 */
package android.text.method;

import android.view.View;

public class AsteriskPasswordTransformationMethod
	extends PasswordTransformationMethod
{
    public boolean isPassword;

    public AsteriskPasswordTransformationMethod(boolean passwordOrDigits) {
        isPassword = passwordOrDigits;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view)
    {
        // The inner sequence reads isPassword on every charAt call, so changing the field also
        // affects sequences already returned.
        return new PasswordCharSequence(source);
    }

    public class PasswordCharSequence implements CharSequence
    {
        public CharSequence mSource;

        public PasswordCharSequence(CharSequence source) {
            mSource = source;
        }

        @Override
        public char charAt(int index) {
            // Passwords are fully masked; otherwise only positions 6 to 11 are hidden
            if (isPassword) return '*';
            if (index <= 11 && index >= 6) {
                return '*';
            } else {
                return mSource.charAt(index);
            }
        }

        @Override
        public int length() {
            return mSource.length();
        }
        @Override
        public CharSequence subSequence(int start, int end) {
            // Copying this sequence into the builder masks the whole text before slicing. For
            // example, 1234567890123 becomes 123456******3, and the requested range is then cut
            // from that.
            return new StringBuilder(this).subSequence(start, end);
        }
    }
}
