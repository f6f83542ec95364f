/*
 * Collects a card security code as three or four single-character inputs, each beside an asterisk
 * icon whose tint shows whether the field is empty or filled. When a digit is typed, the text
 * watchers move focus forward, and when one is cleared they move it back. The key listener on the
 * second to fourth fields turns backspace into clearing a field, so both paths act on the same
 * focus and text. The amex flag picks three or four digits, and setAMEX must be called to switch
 * it, because only that method and initViews refresh the layout. isComplete joins the fields into
 * cvv, which getCVV returns, and the optional fill listener is told when the last shown field
 * gains or loses text.
 */
package mx.com.lanlevo.core41.cash.ui.customs;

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

import com.TotalPlay.totalplay.R;

public class CVVView extends LinearLayout implements View.OnKeyListener {

    public EditText digit1Input;
    public EditText digit2Input;
    public EditText digit3Input;
    public EditText digit4Input;
    public ImageView digit1Icon;
    public ImageView digit2Icon;
    public ImageView digit3Icon;
    public ImageView digit4Icon;
    public ViewGroup digit4Container;

    public TextView messageText;

    /**
     * Starts false, so the view first lays out for three digits; assigning it directly skips
     * updateCardLayout, which setAMEX runs.
     */
    public boolean amex;

    public ImageView cardImage;
    /**
     * Holds the digits as joined by the last isComplete call and stays null until then, so it can
     * lag behind later edits.
     */
    public String cvv;
    /**
     * May stay null; every watcher checks it before calling isFull.
     */
    public OnFillListener fillListener;

    public CVVView(Context context) {
        super(context);
        initViews();
    }

    public CVVView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CVVView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        inflate(getContext(), R.layout.zalvifen__layout_cvv, this);
        // Goes through super because this class's setOrientation override always throws.
        super.setOrientation(VERTICAL);

        digit1Input = findViewById(R.id.act_confirm_pay_editext_cvv1);
        digit2Input = findViewById(R.id.act_confirm_pay_editext_cvv2);
        // Only the second to fourth fields get the key listener, so backspace on the first field
        // keeps EditText's own deletion.
        digit2Input.setOnKeyListener(this);
        digit3Input = findViewById(R.id.act_confirm_pay_editext_cvv3);
        digit3Input.setOnKeyListener(this);
        digit4Input = findViewById(R.id.act_confirm_pay_editext_cvv4);
        digit4Input.setOnKeyListener(this);
        digit1Icon = findViewById(R.id.act_confirm_pay_img_cvv1);
        digit2Icon = findViewById(R.id.act_confirm_pay_img_cvv2);
        digit3Icon = findViewById(R.id.act_confirm_pay_img_cvv3);
        digit4Icon = findViewById(R.id.act_confirm_pay_img_cvv4);
        digit4Container = findViewById(R.id.act_cofirm_pay_content_cvv4);
        cardImage = findViewById(R.id.act_confirm_pay_image_cvv);
        messageText = findViewById(R.id.act_confirm_pay_msg_digits);

        // Runs while amex is still false, so the fourth digit starts hidden and the three-digit
        // hint and card picture show.
        updateCardLayout();
        setupTextWatchers();

        digit1Icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
        // Every icon starts with the same tint the watchers use for an empty field.
        int color = Color.parseColor("#E0E0E0");
        digit1Icon.setColorFilter(color);
        digit2Icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
        digit2Icon.setColorFilter(color);
        digit3Icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
        digit3Icon.setColorFilter(color);
        digit4Icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
        digit4Icon.setColorFilter(color);
    }

    /**
     * Rebuilds cvv from the fields on each call and counts characters; with amex false and fields
     * "1", "2", "3" cvv is "123" and the result is true, while with amex true and the fourth field
     * empty "123" has length 3 and the result is false.
     */
    public boolean isComplete() {
        cvv = "";
        cvv = digit1Input.getText().toString()
            + digit2Input.getText().toString()
            + digit3Input.getText().toString();
        if (amex) {
            cvv += digit4Input.getText().toString();
            return cvv.length() == 4;
        } else {
            return cvv.length() == 3;
        }
    }

    /** The payment screens check the typed CVV under this name: complete for the card's kind. */
    public boolean isValidCVV() {
        return isComplete();
    }

    /**
     * Each watcher re-tints its own icon on every change and moves focus: forward when its field
     * has text, and back to the previous field when it is cleared, with the cursor placed after
     * that field's character.
     */
    public final void setupTextWatchers() {
        digit1Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text in the first field advances focus to the second; clearing it moves focus
                // nowhere, as there is no earlier field.
                if (digit1Input.length() > 0) {
                    digit1Icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                    int color = Color.parseColor("#3B4559");
                    digit1Icon.setColorFilter(color);
                    digit2Input.requestFocus();
                } else {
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
                    digit2Icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                    int color = Color.parseColor("#3B4559");
                    digit2Icon.setColorFilter(color);
                    digit3Input.requestFocus();
                } else {
                    digit2Icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                    int color = Color.parseColor("#E0E0E0");
                    digit2Icon.setColorFilter(color);
                    digit1Input.requestFocus();
                    if (digit1Input.length() > 0) {
                        // setSelection(1) would be out of range on an empty field, hence the
                        // length check before putting the cursor after its character.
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
                // With amex the third field is a middle digit and hands focus to the fourth;
                // without it the third is the last digit and reports to the fill listener instead.
                if (amex) {
                    if (digit3Input.length() > 0) {
                        digit3Icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                        int color = Color.parseColor("#3B4559");
                        digit3Icon.setColorFilter(color);
                        digit4Input.requestFocus();
                    } else {
                        digit3Icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                        int color = Color.parseColor("#E0E0E0");
                        digit3Icon.setColorFilter(color);
                        digit2Input.requestFocus();
                        if (digit2Input.length() > 0) {
                            digit2Input.setSelection(1);
                        }
                    }
                } else {
                    if (digit3Input.length() > 0) {
                        // isFull reflects only whether this last field has text; the first two
                        // fields are not checked here, so callers need isComplete for the whole
                        // code.
                        if (fillListener != null) {
                            fillListener.isFull(true);
                        }
                        digit3Icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                        int color = Color.parseColor("#3B4559");
                        digit3Icon.setColorFilter(color);
                    } else {
                        if (fillListener != null) {
                            fillListener.isFull(false);
                        }
                        digit3Icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                        int color = Color.parseColor("#E0E0E0");
                        digit3Icon.setColorFilter(color);
                        digit2Input.requestFocus();
                        if (digit2Input.length() > 0) {
                            digit2Input.setSelection(1);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        digit4Input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // As the last field of the four-digit layout it reports fill state from its own
                // text alone and does not move focus forward.
                if (digit4Input.length() > 0) {
                    if (fillListener != null) {
                        fillListener.isFull(true);
                    }
                    digit4Icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                    int color = Color.parseColor("#3B4559");
                    digit4Icon.setColorFilter(color);
                } else {
                    if (fillListener != null) {
                        fillListener.isFull(false);
                    }
                    digit4Icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                    int color = Color.parseColor("#E0E0E0");
                    digit4Icon.setColorFilter(color);
                    digit3Input.requestFocus();
                    if (digit3Input.length() > 0) {
                        digit3Input.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Both the container and the input are toggled; GONE removes the fourth slot from the layout
     * rather than leaving a blank space.
     */
    public final void updateCardLayout() {
        if (amex) {
            digit4Container.setVisibility(View.VISIBLE);
            digit4Input.setVisibility(View.VISIBLE);
            cardImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_help_cvv_amex));
            messageText.setText(R.string.act_confirm_pay_code_security_msg3);
        } else {
            cardImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_help_visa));
            digit4Container.setVisibility(View.GONE);
            digit4Input.setVisibility(View.GONE);
            messageText.setText(R.string.act_confirm_pay_code_security_msg2);
        }
    }

    /**
     * Consumes every backspace key-down from the second to fourth fields, so EditText never
     * deletes on its own there; other key-downs return false and pass on, and for other actions
     * only Enter is reported as consumed.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DEL:
                    // Backspace on an empty digit clears and focuses the previous one
                    if (digit4Input == v) {
                        if (digit4Input.length() > 0) {
                            digit4Input.setText("");
                            // Clearing fires this field's watcher, which moves focus to the
                            // previous field; this requestFocus brings it back, so a filled field
                            // is emptied and keeps focus.
                            digit4Input.requestFocus();
                        } else {
                            digit3Input.setText("");
                            // Clearing the previous field makes its watcher step focus one further
                            // back, and requestFocus then returns it to the field just cleared.
                            digit3Input.requestFocus();
                        }
                    } else if (digit3Input == v) {
                        if (digit3Input.length() > 0) {
                            digit3Input.setText("");
                            digit3Input.requestFocus();
                        } else {
                            digit2Input.setText("");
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

    /**
     * Needed after inflation to show or hide the fourth digit and to swap the hint and card image;
     * typed text is left unchanged.
     */
    public void setAMEX(boolean amex) {
        this.amex = amex;
        updateCardLayout();
    }

    @Override
    public void setOrientation(int orientation) {
        // Any caller gets an exception, so the vertical orientation set in initViews cannot be
        // changed afterwards.
        throw new UnsupportedOperationException("Orientation cannot be changed");
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Skips the work when the state is unchanged; otherwise all four inputs follow the
        // container, including the fourth one when it is hidden.
        if (enabled == isEnabled()) {
            return;
        }
        super.setEnabled(enabled);

        digit1Input.setEnabled(enabled);
        digit2Input.setEnabled(enabled);
        digit3Input.setEnabled(enabled);
        digit4Input.setEnabled(enabled);
    }

    public String getCVV() {
        // Returns the value from the last isComplete or isValidCVV call, or null if neither has
        // run.
        return cvv;
    }

    public void setOnFillListener(OnFillListener fillListener) {
        this.fillListener = fillListener;
    }

    /**
     * Called with true when the last visible field gains text and false when it loses it;
     * CVVViewActivatePhyCard reuses this type.
     */
    public interface OnFillListener {
        void isFull(boolean isFull);
    }
}
