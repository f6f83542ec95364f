/*
 * Collects a four-digit number through four single-digit inputs, each mirrored by an asterisk icon
 * tinted by whether its input holds text. Every text change runs refreshValue, which rebuilds the
 * cvv string from all four inputs and tells the shared CVVView.OnFillListener whether the code is
 * complete. Focus moves forward as digits are typed and back as they are erased, and after the
 * fourth digit it goes to a separate lostFocus view. onKey handles backspace on inputs 2 to 4,
 * clearing the current digit or the previous one.
 */
package mx.com.lanlevo.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.resources2.DrawableIds;
import app.resources2.ResLayout;
import app.resources2.ResourceIds;

/**
 * Same key-listener setup as CVVView, but with no three-digit mode: completion always depends on
 * all four inputs.
 */
public class Last4thDigitsPhyCardView extends LinearLayout implements View.OnKeyListener {

    public EditText cvvInput1;
    public EditText cvvInput2;
    public EditText cvvInput3;
    public EditText cvvInput4;

    public ImageView cvvIcon1;
    public ImageView cvvIcon2;
    public ImageView cvvIcon3;
    public ImageView cvvIcon4;
    /**
     * Focus target taken from the inflated layout; focusing it after the fourth digit leaves no
     * input focused.
     */
    public View lostFocusView;
    /**
     * Rebuilt by refreshValue on every text change, so it holds the latest concatenation; null
     * until the first change.
     */
    public String cvv;

    /**
     * Optional; refreshValue calls it on every change, so it can receive the same isFull value
     * many times in a row.
     */
    public CVVView.OnFillListener fillListener;

    public Last4thDigitsPhyCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public Last4thDigitsPhyCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public Last4thDigitsPhyCardView(Context context) {
        super(context);
        initViews();
    }


    /**
     * Same sequence as CVVView: inflate, force vertical orientation through super because the
     * override throws, give inputs 2 to 4 the key listener, attach watchers, then paint every icon
     * with the empty tint.
     */
    public final void initViews() {
        inflate(getContext(), ResLayout.zalvifen__layout_last4digits_phy_card, this);
        super.setOrientation(VERTICAL);

        cvvInput1 = findViewById(ResourceIds.act_confirm_pay_editext_cvv1);
        cvvInput2 = findViewById(ResourceIds.act_confirm_pay_editext_cvv2);
        cvvInput3 = findViewById(ResourceIds.act_confirm_pay_editext_cvv3);
        cvvInput4 = findViewById(ResourceIds.act_confirm_pay_editext_cvv4);
        cvvInput2.setOnKeyListener(this);
        cvvInput3.setOnKeyListener(this);
        cvvInput4.setOnKeyListener(this);

        cvvIcon1 = findViewById(ResourceIds.act_confirm_pay_img_cvv1);
        cvvIcon2 = findViewById(ResourceIds.act_confirm_pay_img_cvv2);
        cvvIcon3 = findViewById(ResourceIds.act_confirm_pay_img_cvv3);
        cvvIcon4 = findViewById(ResourceIds.act_confirm_pay_img_cvv4);
        lostFocusView = findViewById(ResourceIds.lostFocus);

        attachWatchers();

        cvvIcon1.setImageDrawable(getResources().getDrawable(DrawableIds.ic_asterisk));
        int leftColor = Color.parseColor("#E0E0E0");
        cvvIcon1.setColorFilter(leftColor);
        cvvIcon2.setImageDrawable(getResources().getDrawable(DrawableIds.ic_asterisk));
        cvvIcon2.setColorFilter(leftColor);
        cvvIcon3.setImageDrawable(getResources().getDrawable(DrawableIds.ic_asterisk));
        cvvIcon3.setColorFilter(leftColor);
        cvvIcon4.setImageDrawable(getResources().getDrawable(DrawableIds.ic_asterisk));
        cvvIcon4.setColorFilter(leftColor);
    }

    // Joins the four digits, notifies the listener and reports whether all four are present
    public boolean refreshValue() {
        // Example: inputs "1", "2", "", "4" give "124", length 3, so the listener gets
        // isFull(false) and the method returns false. An empty input leaves no gap, so string
        // positions need not match input positions.
        cvv = "";
        cvv += cvvInput1.getText().toString();
        cvv += cvvInput2.getText().toString();
        cvv += cvvInput3.getText().toString();
        cvv += cvvInput4.getText().toString();

        // trim drops only leading and trailing whitespace, so a space inside the joined string
        // still counts toward the length.
        cvv = cvv.trim();

        // The listener hears full for any length of 4 or more, while the return value needs
        // exactly 4; with five characters the listener gets true and the method returns false.
        if (cvv.length() < 4) {
            if (fillListener != null)
                fillListener.isFull(false);
        } else {
            if (fillListener != null)
                fillListener.isFull(true);
        }

        return cvv.length() == 4;
    }

    /**
     * Each watcher calls refreshValue in both branches before repainting its icon and moving
     * focus, so the listener already has the new state when focus changes.
     */
    public final void attachWatchers() {
        cvvInput1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (cvvInput1.length() > 0) {
                    refreshValue();

                    cvvIcon1.setImageDrawable(getResources().getDrawable(DrawableIds.ic_asterisk));
                    int rightColor = Color.parseColor("#3B4559");
                    cvvIcon1.setColorFilter(rightColor);

                    cvvInput2.requestFocus();

                } else {
                    refreshValue();

                    cvvIcon1.setImageDrawable(getResources().getDrawable(DrawableIds.ic_asterisk));
                    int leftColor = Color.parseColor("#E0E0E0");
                    cvvIcon1.setColorFilter(leftColor);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        cvvInput2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (cvvInput2.length() > 0) {
                    refreshValue();

                    cvvIcon2.setImageDrawable(getResources().getDrawable(DrawableIds.ic_asterisk));
                    int rightColor = Color.parseColor("#3B4559");
                    cvvIcon2.setColorFilter(rightColor);

                    cvvInput3.requestFocus();
                } else {
                    refreshValue();

                    cvvIcon2.setImageDrawable(getResources().getDrawable(DrawableIds.ic_asterisk));
                    int leftColor = Color.parseColor("#E0E0E0");
                    cvvIcon2.setColorFilter(leftColor);

                    // Erasing this digit steps back; setSelection(1) puts the cursor after the
                    // previous digit, guarded because position 1 is out of range on an empty
                    // field.
                    cvvInput1.requestFocus();
                    if (cvvInput1.length() > 0)
                        cvvInput1.setSelection(1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
        cvvInput3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (cvvInput3.length() > 0) {
                    refreshValue();

                    cvvIcon3.setImageDrawable(getResources().getDrawable(DrawableIds.ic_asterisk));
                    int rightColor = Color.parseColor("#3B4559");
                    cvvIcon3.setColorFilter(rightColor);

                    cvvInput4.requestFocus();
                } else {
                    refreshValue();

                    cvvIcon3.setImageDrawable(getResources().getDrawable(DrawableIds.ic_asterisk));
                    int leftColor = Color.parseColor("#E0E0E0");
                    cvvIcon3.setColorFilter(leftColor);

                    cvvInput2.requestFocus();
                    if (cvvInput2.length() > 0)
                        cvvInput2.setSelection(1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
        cvvInput4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (cvvInput4.length() > 0) {
                    refreshValue();

                    cvvIcon4.setImageDrawable(getResources().getDrawable(DrawableIds.ic_asterisk));
                    int rightColor = Color.parseColor("#3B4559");
                    cvvIcon4.setColorFilter(rightColor);

                    // Last digit entered: move focus out of the inputs
                    lostFocusView.requestFocus();

                } else {
                    refreshValue();

                    cvvIcon4.setImageDrawable(getResources().getDrawable(DrawableIds.ic_asterisk));
                    int leftColor = Color.parseColor("#E0E0E0");
                    cvvIcon4.setColorFilter(leftColor);

                    cvvInput3.requestFocus();
                    if (cvvInput3.length() > 0)
                        cvvInput3.setSelection(1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
    }

    /**
     * Same backspace handling as CVVView.onKey with the third input checked first; only key-down
     * backspace is consumed, and for other actions only Enter returns true.
     */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        switch (keyEvent.getAction()) {
            case KeyEvent.ACTION_DOWN: {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DEL: {
                        // Backspace clears the current digit or moves back to the previous one
                        if (cvvInput3 == view) {
                            if (cvvInput3.length() > 0) {
                                cvvInput3.setText("");
                                cvvInput3.requestFocus();
                            } else {
                                cvvInput2.setText("");
                                cvvInput2.requestFocus();
                            }
                        } else if (cvvInput2 == view) {
                            if (cvvInput2.length() > 0) {
                                cvvInput2.setText("");
                                cvvInput2.requestFocus();
                            } else {
                                cvvInput1.setText("");
                                cvvInput1.requestFocus();
                            }
                        } else if (cvvInput4 == view) {
                            if (cvvInput4.length() > 0) {
                                cvvInput4.setText("");
                                cvvInput4.requestFocus();
                            } else {
                                cvvInput3.setText("");
                                cvvInput3.requestFocus();
                            }
                        }

                        // Returning true keeps the input's own delete handling from also acting on
                        // the field chosen above.
                        return (true);
                    }
                }
                return (false);
            }
        }

        return (keyCode == KeyEvent.KEYCODE_ENTER);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Returns early when the state is unchanged, so the four inputs are touched only on a real
        // change.
        if (enabled == isEnabled())
            return;

        super.setEnabled(enabled);
        cvvInput1.setEnabled(enabled);
        cvvInput2.setEnabled(enabled);
        cvvInput3.setEnabled(enabled);
        cvvInput4.setEnabled(enabled);
    }

    /**
     * Returns the last string built by refreshValue, which may be shorter than four characters;
     * null before any text change.
     */
    public String getCVV() {
        return cvv;
    }

    public void setOnFillListener(CVVView.OnFillListener listener) {
        fillListener = listener;
    }

    /**
     * Always throws; initViews sets the vertical orientation through super instead.
     */
    @Override
    public void setOrientation(int orientation) {
        throw new UnsupportedOperationException("Orientation cannot be changed");
    }



}
