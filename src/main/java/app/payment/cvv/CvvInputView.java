/*
 * Builds a CVV entry widget as a vertical layout inflated from a resource, with four EditTexts,
 * each paired with an asterisk ImageView. The fourth field and its container are shown only when
 * isAMEX is set. Text watchers installed by init move focus forward as a field gains text and back
 * as it empties, and swap that field's asterisk drawable and tint. The key listener handles delete
 * on fields two to four. isValidCVV joins the fields into codeToPay and checks the length, getCVV
 * returns that cached value, and the last field in use drives OnFillListener.
 */
package app.payment.cvv;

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

import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;

public class CvvInputView extends LinearLayout implements View.OnKeyListener {
    /**
     * Selects three-field or four-field mode. The watchers and isValidCVV read it on every call,
     * but only setAMEX refreshes the visible fields and help, so writing it directly leaves the
     * layout stale.
     */
    public boolean isAMEX;
    public EditText editCvv1;
    public EditText editCvv2;
    public EditText editCvv3;
    public EditText editCvv4;
    public ImageView imgCvv1;
    public ImageView imgCvv2;
    public ImageView imgCvv3;
    public ImageView imgCvv4;
    public ViewGroup contentCvv4;
    public ImageView cvvHelpImage;
    public TextView codeSecurityMsgTextView;
    /**
     * Joined text of the fields, written only by isValidCVV; it is null until the first call and
     * does not follow later typing until isValidCVV runs again.
     */
    public String codeToPay;
    public OnFillListener mOnFillListener;

    /**
     * Receives true when the last field in use gains text and false when it empties; earlier
     * fields never trigger it.
     */
    public interface OnFillListener {
        void isFull(boolean isFull);
    }

    /**
     * Every constructor ends in init, so the children and listeners exist however the view is
     * created.
     */
    public CvvInputView(Context context) {
        super(context);
        init();
    }

    public CvvInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CvvInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Returns what the last isValidCVV call cached, not the fields' current text, so call
     * isValidCVV first; before that it returns null.
     */
    public String getCVV() {
        return codeToPay;
    }

    /**
     * Keeps a single listener, replacing any earlier one; null is accepted because every call site
     * checks for it.
     */
    public void setOnFillListener(OnFillListener l) {
        mOnFillListener = l;
    }

    /**
     * Stores the mode and re-runs updateHelp so the fourth field, help image and message match it
     * at once.
     */
    public void setAMEX(boolean isAMEX) {
        this.isAMEX = isAMEX;
        updateHelp();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Returns early when the state is unchanged; otherwise the state is forwarded to the four
        // edit fields, while the asterisk images are left as they are.
        if (enabled == isEnabled()) {
            return;
        }
        super.setEnabled(enabled);
        editCvv1.setEnabled(enabled);
        editCvv2.setEnabled(enabled);
        editCvv3.setEnabled(enabled);
        editCvv4.setEnabled(enabled);
    }

    @Override
    public void setOrientation(int orientation) {
        // Rejects every orientation change so the inflated layout stays vertical; init calls
        // super.setOrientation to get past this override.
        throw new UnsupportedOperationException(StringDecoder.decryptSafe("139964"));
    }

    /**
     * Joins the first three fields, plus the fourth when isAMEX is set, and requires exactly three
     * or four characters. For example, fields 1, 2 and 3 give 123 and true without isAMEX, but
     * with isAMEX and an empty fourth field the length is 3, not 4, so it returns false. The
     * joined text stays in codeToPay either way.
     */
    public boolean isValidCVV() {
        codeToPay = StringDecoder.decryptSafe("139962");
        codeToPay = editCvv1.getText().toString()
                + editCvv2.getText().toString()
                + editCvv3.getText().toString();
        if (isAMEX) {
            codeToPay += editCvv4.getText().toString();
            if (codeToPay.length() != 4) {
                return false;
            }
        } else {
            if (codeToPay.length() != 3) {
                return false;
            }
        }
        return true;
    }


    /**
     * Inflates the layout into this view, then looks up every child before updateHelp and the
     * watchers use them, so lookups must stay ahead of those calls.
     */
    public final void init() {
        inflate(getContext(), R.layout.payments__layout_cvv_dark, this);
        super.setOrientation(VERTICAL);

        editCvv1 = findViewById(R.id.act_confirm_pay_editext_cvv1);
        editCvv2 = findViewById(R.id.act_confirm_pay_editext_cvv2);
        editCvv3 = findViewById(R.id.act_confirm_pay_editext_cvv3);
        editCvv4 = findViewById(R.id.act_confirm_pay_editext_cvv4);

        // Field one gets no key listener, so delete there is left to the EditText's own handling.
        editCvv2.setOnKeyListener(this);
        editCvv3.setOnKeyListener(this);
        editCvv4.setOnKeyListener(this);

        imgCvv1 = findViewById(R.id.act_confirm_pay_img_cvv1);
        imgCvv2 = findViewById(R.id.act_confirm_pay_img_cvv2);
        imgCvv3 = findViewById(R.id.act_confirm_pay_img_cvv3);
        imgCvv4 = findViewById(R.id.act_confirm_pay_img_cvv4);

        contentCvv4 = findViewById(R.id.act_cofirm_pay_content_cvv4);

        cvvHelpImage = findViewById(R.id.act_confirm_pay_image_cvv);
        codeSecurityMsgTextView = findViewById(R.id.act_confirm_pay_msg_digits);

        // Each asterisk starts with the ic_asterisk drawable, the one the watchers show for an
        // empty field.
        imgCvv1.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
        imgCvv1.setColorFilter(Color.parseColor(StringDecoder.decryptSafe("139961")));
        imgCvv2.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
        imgCvv2.setColorFilter(Color.parseColor(StringDecoder.decryptSafe("139961")));
        imgCvv3.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
        imgCvv3.setColorFilter(Color.parseColor(StringDecoder.decryptSafe("139961")));
        imgCvv4.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
        imgCvv4.setColorFilter(Color.parseColor(StringDecoder.decryptSafe("139961")));

        // isAMEX still holds its default false here, so the view starts in three-field mode until
        // setAMEX is called.
        updateHelp();

        onTextChangeCvv2();
    }

    /**
     * Shows or hides the fourth field and its container together, and picks the help image and
     * message for the mode; GONE rather than INVISIBLE frees the fourth slot's space.
     */
    public final void updateHelp() {
        if (isAMEX) {
            contentCvv4.setVisibility(View.VISIBLE);
            editCvv4.setVisibility(View.VISIBLE);
            cvvHelpImage.setImageDrawable(getResources().getDrawable(R.drawable.help_amex_dark));
            codeSecurityMsgTextView.setText(R.string.act_confirm_pay_code_security_msg3);
        } else {
            cvvHelpImage.setImageDrawable(getResources().getDrawable(R.drawable.help_visa_dark));
            contentCvv4.setVisibility(View.GONE);
            editCvv4.setVisibility(View.GONE);
            codeSecurityMsgTextView.setText(R.string.act_confirm_pay_code_security_msg2);
        }
    }


    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // On key down, delete is handled for fields two to four. A field with text is reset to
        // sempty and keeps focus; an empty field resets the previous field instead and moves focus
        // there.
        String sempty = StringDecoder.decryptSafe("139963");
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DEL:
                    if (editCvv4 == v) {
                        if (editCvv4.length() > 0) {
                            // setText fires this field's watcher, which may request focus
                            // elsewhere; the requestFocus right after keeps focus where this
                            // branch wants it.
                            editCvv4.setText(sempty);
                            editCvv4.requestFocus();
                        } else {
                            editCvv3.setText(sempty);
                            editCvv3.requestFocus();
                        }
                    } else if (editCvv3 == v) {
                        if (editCvv3.length() > 0) {
                            editCvv3.setText(sempty);
                            editCvv3.requestFocus();
                        } else {
                            editCvv2.setText(sempty);
                            editCvv2.requestFocus();
                        }
                    } else if (editCvv2 == v) {
                        if (editCvv2.length() > 0) {
                            editCvv2.setText(sempty);
                            editCvv2.requestFocus();
                        } else {
                            editCvv1.setText(sempty);
                            editCvv1.requestFocus();
                        }
                    }
                    // Consumes every delete key-down, so the EditText's own delete never runs for
                    // the listened fields.
                    return true;
            }
            return false;
        }
        // For key-up and other actions only Enter is consumed, so its release is swallowed too.
        return keyCode == KeyEvent.KEYCODE_ENTER;
    }

    /**
     * Cambios en el texto de los campos del CVV
     */
    public final void onTextChangeCvv2() {
        // Field one only moves forward: once it has text, focus goes to field two, and it has no
        // earlier field to return to.
        editCvv1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (editCvv1.length() > 0) {
                    imgCvv1.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk_gray));
                    imgCvv1.setColorFilter(Color.parseColor(StringDecoder.decryptSafe("139662")));
                    editCvv2.requestFocus();
                } else {
                    imgCvv1.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                    imgCvv1.setColorFilter(Color.parseColor(StringDecoder.decryptSafe("139663")));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        editCvv2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (editCvv2.length() > 0) {
                    imgCvv2.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk_gray));
                    imgCvv2.setColorFilter(Color.parseColor(StringDecoder.decryptSafe("139768")));
                    editCvv3.requestFocus();
                } else {
                    imgCvv2.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                    imgCvv2.setColorFilter(Color.parseColor(StringDecoder.decryptSafe("139769")));
                    // When field two empties, focus returns to field one and the cursor goes after
                    // its first character, so the next delete or edit works from the end.
                    editCvv1.requestFocus();
                    if (editCvv1.length() > 0) {
                        editCvv1.setSelection(1);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        editCvv3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Field three's role is chosen by isAMEX at change time. With it, field three
                // advances to field four like the earlier fields. Without it, field three is last,
                // so it reports to the fill listener and does not move focus forward.
                if (isAMEX) {
                    if (editCvv3.length() > 0) {
                        imgCvv3.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk_gray));
                        imgCvv3.setColorFilter(Color.parseColor(StringDecoder.decryptSafe("139772")));
                        editCvv4.requestFocus();
                    } else {
                        imgCvv3.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                        imgCvv3.setColorFilter(Color.parseColor(StringDecoder.decryptSafe("139773")));
                        editCvv2.requestFocus();
                        if (editCvv2.length() > 0) {
                            editCvv2.setSelection(1);
                        }
                    }
                } else {
                    if (editCvv3.length() > 0) {
                        if (mOnFillListener != null) {
                            mOnFillListener.isFull(true);
                        }
                        imgCvv3.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk_gray));
                        imgCvv3.setColorFilter(Color.parseColor(StringDecoder.decryptSafe("139772")));
                    } else {
                        if (mOnFillListener != null) {
                            mOnFillListener.isFull(false);
                        }
                        imgCvv3.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                        imgCvv3.setColorFilter(Color.parseColor(StringDecoder.decryptSafe("139773")));
                        editCvv2.requestFocus();
                        if (editCvv2.length() > 0) {
                            editCvv2.setSelection(1);
                        }
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Field four's watcher reports to the fill listener whenever its text changes; when it
        // empties, focus returns to field three with the cursor after its first character.
        editCvv4.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (editCvv4.length() > 0) {
                    if (mOnFillListener != null) {
                        mOnFillListener.isFull(true);
                    }
                    imgCvv4.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk_gray));
                    imgCvv4.setColorFilter(Color.parseColor(StringDecoder.decryptSafe("139777")));
                } else {
                    if (mOnFillListener != null) {
                        mOnFillListener.isFull(false);
                    }
                    imgCvv4.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                    imgCvv4.setColorFilter(Color.parseColor(StringDecoder.decryptSafe("139778")));
                    editCvv3.requestFocus();
                    if (editCvv3.length() > 0) {
                        editCvv3.setSelection(1);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
