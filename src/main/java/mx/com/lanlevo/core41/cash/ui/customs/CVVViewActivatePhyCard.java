/*
 * Collects a three-digit security code in three single-character inputs, each with an asterisk
 * icon tinted for empty or filled. Every text change in any field runs isComplete, which rebuilds
 * cvv and tells the optional fill listener whether all three characters are present. The watcher
 * then moves focus forward after typing or back after clearing. Filling the third field sends
 * focus to a separate view outside the inputs, and the key listener on the second and third fields
 * turns backspace into clearing.
 */
package mx.com.lanlevo.core41.cash.ui.customs;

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

import com.TotalPlay.totalplay.R;

public class CVVViewActivatePhyCard extends LinearLayout implements View.OnKeyListener {

    public EditText digit1Input;
    public EditText digit2Input;
    public EditText digit3Input;
    public ImageView digit1Icon;
    public ImageView digit2Icon;
    public ImageView digit3Icon;

    /**
     * Kept current by the watchers, because each text change calls isComplete; it is null until
     * the first change or isComplete call.
     */
    public String cvv;
    /**
     * Receives focus once the third digit is typed, so no digit field stays focused after entry.
     */
    public View lostFocusView;
    /**
     * Reuses CVVView's callback type, so one listener implementation can serve both views; may
     * stay null.
     */
    public CVVView.OnFillListener fillListener;

    public CVVViewActivatePhyCard(Context context) {
        super(context);
        initViews();
    }

    public CVVViewActivatePhyCard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CVVViewActivatePhyCard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        // The layout must provide the three inputs, the three icons and the lostFocus view, all of
        // which are used without null checks.
        inflate(getContext(), R.layout.zalvifen__layout_cvv_phy_card, this);
        // super bypasses this class's override, which always throws.
        super.setOrientation(VERTICAL);

        digit1Input = findViewById(R.id.act_confirm_pay_editext_cvv1);
        digit2Input = findViewById(R.id.act_confirm_pay_editext_cvv2);
        // The first field gets no key listener, so backspace there keeps EditText's default
        // handling.
        digit2Input.setOnKeyListener(this);
        digit3Input = findViewById(R.id.act_confirm_pay_editext_cvv3);
        digit3Input.setOnKeyListener(this);
        digit1Icon = findViewById(R.id.act_confirm_pay_img_cvv1);
        digit2Icon = findViewById(R.id.act_confirm_pay_img_cvv2);
        digit3Icon = findViewById(R.id.act_confirm_pay_img_cvv3);
        lostFocusView = findViewById(R.id.lostFocus);

        setupTextWatchers();

        digit1Icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
        int color = Color.parseColor("#E0E0E0");
        digit1Icon.setColorFilter(color);
        digit2Icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
        digit2Icon.setColorFilter(color);
        digit3Icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
        digit3Icon.setColorFilter(color);
    }

    /**
     * Unlike CVVView this always notifies the fill listener and trims outer whitespace before
     * counting; fields "4", "" and "7" give "47", length 2, so isFull(false) is sent and false
     * returned, while "4", "1", "7" give isFull(true) and true, and any length above 3 sends
     * isFull(true) yet returns false.
     */
    public boolean isComplete() {
        cvv = "";
        cvv = (digit1Input.getText().toString()
                + digit2Input.getText().toString()
                + digit3Input.getText().toString()).trim();

        if (cvv.length() < 3) {
            if (fillListener != null) fillListener.isFull(false);
        } else {
            if (fillListener != null) fillListener.isFull(true);
        }
        return cvv.length() == 3;
    }

    public final void setupTextWatchers() {
        digit1Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // isComplete runs in both branches so the listener hears about every change before
                // focus moves.
                if (digit1Input.length() > 0) {
                    isComplete();
                    digit1Icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                    int color = Color.parseColor("#3B4559");
                    digit1Icon.setColorFilter(color);
                    digit2Input.requestFocus();
                } else {
                    isComplete();
                    digit1Icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                    int color = Color.parseColor("#E0E0E0");
                    digit1Icon.setColorFilter(color);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        digit2Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (digit2Input.length() > 0) {
                    isComplete();
                    digit2Icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                    int color = Color.parseColor("#3B4559");
                    digit2Icon.setColorFilter(color);
                    digit3Input.requestFocus();
                } else {
                    isComplete();
                    digit2Icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                    int color = Color.parseColor("#E0E0E0");
                    digit2Icon.setColorFilter(color);
                    digit1Input.requestFocus();
                    if (digit1Input.length() > 0) {
                        // The length check keeps setSelection(1) in range, putting the cursor
                        // after the one character.
                        digit1Input.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        digit3Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (digit3Input.length() > 0) {
                    isComplete();
                    digit3Icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                    int color = Color.parseColor("#3B4559");
                    digit3Icon.setColorFilter(color);
                    // Typing the last digit moves focus out of the inputs to lostFocusView rather
                    // than to another field.
                    lostFocusView.requestFocus();
                } else {
                    isComplete();
                    digit3Icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                    int color = Color.parseColor("#E0E0E0");
                    digit3Icon.setColorFilter(color);
                    digit2Input.requestFocus();
                    if (digit2Input.length() > 0) {
                        digit2Input.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Consumes backspace key-downs from the second and third fields so EditText never deletes on
     * its own there; other key-downs return false, and for other actions only Enter is reported as
     * consumed.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DEL:
                    // Backspace on an empty digit clears and focuses the previous one
                    if (digit3Input == v) {
                        if (digit3Input.length() > 0) {
                            digit3Input.setText("");
                            // Clearing triggers this field's watcher, which focuses the previous
                            // field; requestFocus then brings focus back here.
                            digit3Input.requestFocus();
                        } else {
                            digit2Input.setText("");
                            // Clearing the second field makes its watcher focus the first, and
                            // requestFocus returns focus to the second.
                            digit2Input.requestFocus();
                        }
                    } else if (digit2Input == v) {
                        if (digit2Input.length() > 0) {
                            digit2Input.setText("");
                            digit2Input.requestFocus();
                        } else {
                            digit1Input.setText("");
                            digit1Input.requestFocus();
                        }
                    }

                    return true;

                default:
                    return false;
            }
        }

        return keyCode == KeyEvent.KEYCODE_ENTER;
    }

    @Override
    public void setOrientation(int orientation) {
        // Any caller gets an exception, so the vertical orientation set in initViews stays fixed.
        throw new UnsupportedOperationException("Orientation cannot be changed");
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Returns early when unchanged; otherwise all three inputs follow the container's enabled
        // state.
        if (enabled == isEnabled()) {
            return;
        }
        super.setEnabled(enabled);

        digit1Input.setEnabled(enabled);
        digit2Input.setEnabled(enabled);
        digit3Input.setEnabled(enabled);
    }

    public String getCVV() {
        // Reflects the last isComplete run, which the watchers trigger on every edit.
        return cvv;
    }

    public void setOnFillListener(CVVView.OnFillListener fillListener) {
        this.fillListener = fillListener;
    }
}
