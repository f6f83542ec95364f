/*
 * Numeric-only text field that clamps typed values to optional bounds and reads its content back
 * as an int. A bound is inactive while it keeps its Integer extreme default. onTextChanged checks
 * each active bound after every change, and text that does not parse is left as typed.
 */
package mx.com.lanlevo.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;

import androidx.appcompat.widget.AppCompatEditText;

public class EditTextNumeric extends androidx.appcompat.widget.AppCompatEditText {
	public int maxValue = Integer.MAX_VALUE;
	public int minValue = Integer.MIN_VALUE;

	public EditTextNumeric(Context context) {
		super(context);
		setInputType(InputType.TYPE_CLASS_NUMBER);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (maxValue != Integer.MAX_VALUE) {
			try {
				// Above the maximum, the text is replaced by the maximum; for example, with a
				// maximum of 50, typing "75" gives "50". The cursor position is kept but capped at
				// the new length.
				if ((Long.parseLong(this.getText().toString())) > maxValue) {
					int idx = this.getSelectionStart();

					setText(String.valueOf(maxValue));
					setSelection(idx >= getText().toString().length() ? getText().toString().length() : idx);
				}
			} catch (NumberFormatException e) {
				super.onTextChanged(s, start, before, count);
			}
		}

		if (minValue != Integer.MIN_VALUE) {
			try {
				if ((Integer.parseInt(this.getText().toString())) < minValue
						&& this.getText().toString().length() >= String.valueOf(minValue).length()) {
					int idx = this.getSelectionStart();
					setText(String.valueOf(minValue));
					setSelection(idx >= getText().toString().length() ? getText().toString().length() : idx);
				}
			} catch (NumberFormatException e) {
				super.onTextChanged(s, start, before, count);
			}
		}
		super.onTextChanged(s, start, before, count);
	}

	/**
	 * Type 0 caps input at 10 characters and type 1 at 4; any other type leaves the filters
	 * unchanged.
	 */
	public void setMaxLength(int lengthMin, int type) {
		if (type==0) {
			setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
		} else if (type==1) {
			setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
		}
	}

	public int getValue() {
		try {
			return Integer.parseInt(this.getText().toString());
		} catch (NumberFormatException nfe) {
			// Empty or unparsable text reads as 0.
			return 0;
		}
	}

	public void setMaxValue(int value) {
		maxValue = value;
	}

	public void setMinValue(int value) {
		minValue = value;
	}
}
