/*
 * Takes a four-character entry split across four single-character EditText boxes, each paired with
 * an asterisk icon whose tint shows whether that box holds text. Every text change runs
 * refreshCvv, which joins and trims the boxes into cvv and tells the fill listener whether four
 * characters are present. The watcher then retints its box's icon and moves focus forward on input
 * or back on deletion. A key listener on boxes two to four turns Delete into clearing the current
 * or previous box. getCVV returns the code saved by the last refresh.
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

public class Last4thDigitsPhyCardView extends LinearLayout implements View.OnKeyListener {

    public EditText digit1, digit2, digit3, digit4;
    /**
     * One indicator per digit box, retinted only by the text watchers; setEnabled leaves them
     * unchanged.
     */
    public ImageView icon1, icon2, icon3, icon4;
    /**
     * Stays null until the first text change or a direct refreshCvv call, so getCVV can return
     * null before any input.
     */
    public String cvv;
    public CVVView.OnFillListener fillListener;
    public View lostFocusView;


    public Last4thDigitsPhyCardView(Context context) {
        super(context);
        initViews();
    }

    public Last4thDigitsPhyCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public Last4thDigitsPhyCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        inflate(getContext(), R.layout.zalvifen__layout_last4digits_phy_card, this);
        // Calls the parent because the override below always throws, which keeps the layout
        // vertical.
        super.setOrientation(VERTICAL);

        digit1 = findViewById(R.id.act_confirm_pay_editext_cvv1);
        digit2 = findViewById(R.id.act_confirm_pay_editext_cvv2);
        // Box one gets no key listener, since Delete handling falls back to the previous box and
        // box one has none.
        digit2.setOnKeyListener(this);
        digit3 = findViewById(R.id.act_confirm_pay_editext_cvv3);
        digit3.setOnKeyListener(this);
        digit4 = findViewById(R.id.act_confirm_pay_editext_cvv4);
        digit4.setOnKeyListener(this);
        icon1 = findViewById(R.id.act_confirm_pay_img_cvv1);
        icon2 = findViewById(R.id.act_confirm_pay_img_cvv2);
        icon3 = findViewById(R.id.act_confirm_pay_img_cvv3);
        icon4 = findViewById(R.id.act_confirm_pay_img_cvv4);
        lostFocusView = (View) findViewById(R.id.lostFocus);

        // Starts all four icons with the tint the watchers use for an empty box. A watcher
        // switches its icon to the other tint once that box gets text.
        setupTextWatchers();
        //get drawable
        icon1.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
        //parse color
        int colorFromResource7 = Color.parseColor("#E0E0E0");
        //set color filter to image view
        icon1.setColorFilter(colorFromResource7);

        // The same tint value parsed above is reused for icons two to four.
        icon2.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));

        icon2.setColorFilter(colorFromResource7);

        icon3.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));

        icon3.setColorFilter(colorFromResource7);

        icon4.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));

        icon4.setColorFilter(colorFromResource7);

    }

    @Override
    public void setOrientation(int vertical) {
        throw new UnsupportedOperationException("Orientation cannot be changed");
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Skips re-applying an unchanged state. Only the four boxes follow the new state; the
        // icons do not.
        if (enabled == isEnabled()) return;

        super.setEnabled(enabled);
        digit1.setEnabled(enabled);
        digit2.setEnabled(enabled);
        digit3.setEnabled(enabled);
        digit4.setEnabled(enabled);
    }

    public boolean refreshCvv() {
        cvv = "";
        cvv = digit1.getText().toString() + digit2.getText().toString() + digit3.getText().toString() + digit4.getText().toString();
        // Trim drops surrounding whitespace, so a space in box one or four is not counted. For
        // example, "1", "2", "3", " " becomes "123", length 3, and the listener is told false.
        cvv = cvv.trim();
        // The listener gets true for any length of four or more, but the method returns true only
        // for exactly four.
        if (cvv.length() < 4) {
            if (fillListener != null) {
                fillListener.isFull(false);
            }
        } else {
            if (fillListener != null) {
                fillListener.isFull(true);
            }
        }

        return cvv.length() == 4;
    }

    public final void setupTextWatchers() {
        digit1.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Each watcher keeps its icon in step with its own box: the filled tint plus a focus
            // move forward when the box has text, and the empty tint when it has none. Box one
            // stays focused when emptied because there is no earlier box.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (digit1.length() > 0) {
                    refreshCvv();
                    icon1.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                    int colorFromResource = Color.parseColor("#3B4559");
                    icon1.setColorFilter(colorFromResource);
                    digit2.requestFocus();
                }
                else{
                    refreshCvv();
                    icon1.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                    int colorFromResource7 = Color.parseColor("#E0E0E0");
                    icon1.setColorFilter(colorFromResource7);
                }
            }

            public void afterTextChanged(Editable editable) {
            }
        });

        digit2.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (digit2.length() > 0) {
                    refreshCvv();
                    icon2.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                    int colorFromResource5 = Color.parseColor("#3B4559");
                    icon2.setColorFilter(colorFromResource5);
                    digit3.requestFocus();
                } else {
                    refreshCvv();
                    icon2.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                    int colorFromResource7 = Color.parseColor("#E0E0E0");
                    icon2.setColorFilter(colorFromResource7);
                    // Focus goes back to box one. setSelection(1) puts the cursor after its single
                    // character and is guarded, because position 1 does not exist in an empty box.
                    digit1.requestFocus();
                    if (digit1.length() > 0) {
                        digit1.setSelection(1);
                    }
                }
            }

            public void afterTextChanged(Editable editable) {
            }
        });

        digit3.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (digit3.length() > 0) {
                    refreshCvv();
                    icon3.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                    int colorFromResource5 = Color.parseColor("#3B4559");
                    icon3.setColorFilter(colorFromResource5);
                    digit4.requestFocus();
                } else {
                    refreshCvv();
                    icon3.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                    int colorFromResource7 = Color.parseColor("#E0E0E0");
                    icon3.setColorFilter(colorFromResource7);
                    // Same backward step as box two's watcher, landing on box two with the cursor
                    // after its character if it has one.
                    digit2.requestFocus();
                    if (digit2.length() > 0) {
                        digit2.setSelection(1);
                    }
                }
            }

            public void afterTextChanged(Editable editable) {
            }
        });

        digit4.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (digit4.length() > 0) {
                    refreshCvv();
                    icon4.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                    int colorFromResource5 = Color.parseColor("#3B4559");
                    icon4.setColorFilter(colorFromResource5);
                    // Moving focus to lostFocusView means no digit box stays focused once the
                    // fourth is filled.
                    lostFocusView.requestFocus();
                } else {
                    refreshCvv();
                    icon4.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                    int colorFromResource7 = Color.parseColor("#E0E0E0");
                    icon4.setColorFilter(colorFromResource7);
                    digit3.requestFocus();
                    if (digit3.length() > 0) {
                        digit3.setSelection(1);
                    }
                }
            }

            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Consumes Delete on key-down and Enter on any other action, such as key-up. Every other key
     * returns false and gets normal handling.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        int action = event.getAction();
        boolean didIt = true;
        switch (action) {
            case KeyEvent.ACTION_DOWN:
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DEL:
                        // setText("") fires this box's watcher, which sets the empty tint on its
                        // icon, refreshes cvv and focuses the previous box. The requestFocus after
                        // it then brings focus back to the cleared box. For example, box three
                        // holds "5" and Delete is pressed: icon three gets the empty tint, box two
                        // briefly takes focus, and box three ends up focused.
                        if (digit3 == v) {
                            if (digit3.length() > 0) {
                                digit3.setText("");
                                digit3.requestFocus();
                            } else {
                                // If box three is already empty, Delete clears box two instead,
                                // updating its icon through its watcher, and leaves focus on box
                                // two.
                                digit2.setText("");
                                digit2.requestFocus();
                            }
                        } else if (digit2 == v) {
                            if (digit2.length() > 0) {
                                digit2.setText("");
                                digit2.requestFocus();
                            } else {
                                digit1.setText("");
                                digit1.requestFocus();
                            }
                        } else if (digit4 == v) {
                            if (digit4.length() > 0) {
                                digit4.setText("");
                                digit4.requestFocus();
                            } else {
                                digit3.setText("");
                                digit3.requestFocus();
                            }
                        }
                        // Delete counts as handled even when v matches no branch, so the box's own
                        // handling of that key-down is skipped.
                        didIt = true;
                        break;
                    default:
                        didIt = false;
                        break;
                }
                break;
            default:
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        didIt = true;
                        break;
                    default:
                        didIt = false;
                }
        }

        return didIt;
    }

    /**
     * Returns the value saved by the last refreshCvv; the boxes are not read again here.
     */
    public String getCVV() {
        return cvv;
    }

    public void setOnFillListener(CVVView.OnFillListener listener) {
        this.fillListener = listener;
    }

}
