/*
 * Renders a row of single-digit code inputs, each paired with an asterisk icon that switches from
 * the empty tint to the filled tint once its input holds text. Focus moves forward as digits are
 * typed and back as they are erased. Every constructor runs initViews, which inflates the layout,
 * wires the key listener and the text watchers, then paints all icons empty. The public filled
 * flag picks the mode: false makes the third input complete the code, true carries on to the
 * fourth, whose watcher reports completion.
 */
package mx.com.lanlevo.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.resources2.DrawableIds;
import app.resources2.ResLayout;
import app.resources2.ResourceIds;

/**
 * Implements OnKeyListener so this instance handles backspace for inputs 2 to 4; the first input
 * gets no key listener, since there is no earlier input to step back to.
 */
public class CVVView extends LinearLayout implements View.OnKeyListener {


    /**
     * The four single-digit inputs, filled left to right; focus moves between them through the
     * watchers and onKey.
     */
    public EditText cvvInput1;
    public EditText cvvInput2;
    public EditText cvvInput3;
    public EditText cvvInput4;
    /**
     * Asterisk icons, one per input, whose tint shows whether the matching input holds text.
     */
    public ImageView cvvIcon1;
    public ImageView cvvIcon2;
    public ImageView cvvIcon3;
    public ImageView cvvIcon4;
    public ImageView cvvImage;
    public TextView digitsMessage;
    public ViewGroup cvvContent;
    /**
     * Returned as is by getCVV; nothing in this class assigns it, so its value comes only from
     * code that sets this public field.
     */
    public String cvv;

    /**
     * Receives isFull(true) when the last digit of the active mode is entered and isFull(false)
     * when it is erased; may be null, and every call site checks for that.
     */
    public OnFillListener fillListener;
    /**
     * Read by the third input's watcher: false, the default, makes three digits a full code, true
     * requires the fourth. It is read only when text changes, so switching it does not re-evaluate
     * digits already typed.
     */
    public boolean filled;

    public CVVView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public CVVView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CVVView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Runs from each constructor; being final, no subclass override can run during construction.
     * It calls super.setOrientation because this class's own setOrientation always throws.
     */
    public final void initViews() {
        inflate(getContext(), ResLayout.zalvifen__layout_cvv, this);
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
        cvvContent = findViewById(ResourceIds.act_cofirm_pay_content_cvv4);
        cvvImage = findViewById(ResourceIds.act_confirm_pay_image_cvv);
        digitsMessage = findViewById(ResourceIds.act_confirm_pay_msg_digits);

        attachWatchers();

        cvvIcon1.setImageDrawable(getResources().getDrawable(DrawableIds.ic_asterisk));
        // Light gray tint marks an empty slot; the watchers switch to the dark "#3B4559" tint when
        // a slot fills.
        int leftColor = Color.parseColor("#E0E0E0");
        cvvIcon1.setColorFilter(leftColor);
        cvvIcon2.setImageDrawable(getResources().getDrawable(DrawableIds.ic_asterisk));
        cvvIcon2.setColorFilter(leftColor);
        cvvIcon3.setImageDrawable(getResources().getDrawable(DrawableIds.ic_asterisk));
        cvvIcon3.setColorFilter(leftColor);
        cvvIcon4.setImageDrawable(getResources().getDrawable(DrawableIds.ic_asterisk));
        cvvIcon4.setColorFilter(leftColor);
    }
    public interface OnFillListener {
        void isFull(boolean full);
    }

    /**
     * Registers one watcher per input; all of them react in onTextChanged, and the before and
     * after callbacks are empty. A non-empty input tints its icon and advances focus, while an
     * empty one resets the tint and, from the second input onward, steps focus back.
     */
    public final void attachWatchers() {
        cvvInput1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // length() is the field's whole text, not the change, so pasting or replacing text
                // takes the same branch as typing one digit.
                if (cvvInput1.length() > 0) {
                    cvvIcon1.setImageDrawable(getResources().getDrawable(DrawableIds.ic_asterisk));
                    int rightColor = Color.parseColor("#3B4559");
                    cvvIcon1.setColorFilter(rightColor);

                    // Advancing focus here is what moves the user to the next slot after each
                    // keystroke.
                    cvvInput2.requestFocus();

                } else {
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
                    cvvIcon2.setImageDrawable(getResources().getDrawable(DrawableIds.ic_asterisk));
                    int rightColor = Color.parseColor("#3B4559");
                    cvvIcon2.setColorFilter(rightColor);

                    cvvInput3.requestFocus();
                } else {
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
                // Four-digit mode: the third input acts like the second, passing focus on to the
                // fourth, and completion is reported by the fourth input's watcher.
                if (filled) {
                    if (cvvInput3.length() > 0) {
                        cvvIcon3.setImageDrawable(getResources().getDrawable(DrawableIds.ic_asterisk));
                        int rightColor = Color.parseColor("#3B4559");
                        cvvIcon3.setColorFilter(rightColor);

                        cvvInput4.requestFocus();
                    } else {
                        cvvIcon3.setImageDrawable(getResources().getDrawable(DrawableIds.ic_asterisk));
                        int leftColor = Color.parseColor("#E0E0E0");
                        cvvIcon3.setColorFilter(leftColor);

                        cvvInput2.requestFocus();
                        if (cvvInput2.length() > 0)
                            cvvInput2.setSelection(1);
                    }
                } else {
                    // Three-digit mode: the third digit completes the code
                    if (cvvInput3.length() > 0) {
                        // The listener fires before the icon repaint; focus stays on the third
                        // input because it is the last slot in this mode.
                        if (fillListener != null)
                            fillListener.isFull(true);

                        cvvIcon3.setImageDrawable(getResources().getDrawable(DrawableIds.ic_asterisk));
                        int rightColor = Color.parseColor("#3B4559");
                        cvvIcon3.setColorFilter(rightColor);
                    } else {
                        if (fillListener != null)
                            fillListener.isFull(false);

                        cvvIcon3.setImageDrawable(getResources().getDrawable(DrawableIds.ic_asterisk));
                        int leftColor = Color.parseColor("#E0E0E0");
                        cvvIcon3.setColorFilter(leftColor);

                        cvvInput2.requestFocus();
                        if (cvvInput2.length() > 0)
                            cvvInput2.setSelection(1);
                    }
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
                // Unlike the third input's watcher, this one ignores filled, so text entered here
                // reports to the listener in either mode.
                if (cvvInput4.length() > 0) {
                    if (fillListener != null)
                        fillListener.isFull(true);

                    cvvIcon4.setImageDrawable(getResources().getDrawable(DrawableIds.ic_asterisk));
                    int rightColor = Color.parseColor("#3B4559");
                    cvvIcon4.setColorFilter(rightColor);

                } else {
                    if (fillListener != null)
                        fillListener.isFull(false);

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
     * Only backspace on key-down is handled, and it is always consumed by returning true; other
     * key-down events pass through. For any other action, such as key-up, only Enter is consumed.
     */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        switch (keyEvent.getAction()) {
            case KeyEvent.ACTION_DOWN: {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DEL: {
                        // Backspace clears the current digit or moves back to the previous one
                        if (cvvInput4 == view) {
                            if (cvvInput4.length() > 0) {
                                cvvInput4.setText("");
                                cvvInput4.requestFocus();
                            } else {
                                cvvInput3.setText("");
                                cvvInput3.requestFocus();
                            }
                        } else if (cvvInput3 == view) {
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
                        }

                        // Consuming the event keeps the input's own delete handling from also
                        // acting on the field chosen above.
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
        // Returns early when the state is unchanged, so the four inputs are toggled only on a real
        // change.
        if (enabled == isEnabled())
            return;

        super.setEnabled(enabled);
        cvvInput1.setEnabled(enabled);
        cvvInput2.setEnabled(enabled);
        cvvInput3.setEnabled(enabled);
        cvvInput4.setEnabled(enabled);
    }

    public String getCVV() {
        return cvv;
    }

    public void setOnFillListener(OnFillListener listener) {
        fillListener = listener;
    }

    /**
     * Always throws, so the vertical orientation set in initViews stays fixed; code inside the
     * class must go through super.setOrientation.
     */
    @Override
    public void setOrientation(int orientation) {
        throw new UnsupportedOperationException("Orientation cannot be changed");
    }

}
