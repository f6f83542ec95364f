/*
 * Collects a four-character code typed one character per box into four EditText fields and reports
 * whether it is complete. Each field's TextWatcher calls refreshCvv, which joins the boxes into
 * cvv and tells the fill listener whether four characters are present. The watcher then moves
 * focus forward when its box gains text, or back when it empties. A key listener on boxes two to
 * four turns Delete into clearing the current or previous box, and getCVV returns the code saved
 * by the last refresh.
 */
package mx.com.lanlevo.core41.cash.ui.customs;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.TotalPlay.totalplay.R;

public class ConfirmationCodeView extends LinearLayout implements View.OnKeyListener {

    public EditText digit1, digit2, digit3, digit4;
    /**
     * Joined, trimmed code from the last refreshCvv run. It stays null until the first text change
     * or a direct refreshCvv call, so getCVV can return null.
     */
    public String cvv;
    public CVVView.OnFillListener fillListener;
    /**
     * Focus target once the fourth box is filled, so no digit box keeps focus after the last
     * character.
     */
    public View lostFocusView;


    public ConfirmationCodeView(Context context) {
        super(context);
        initViews();
    }

    public ConfirmationCodeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ConfirmationCodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        inflate(getContext(), R.layout.zalvifen__layout_confirmation_code, this);
        // Calls the parent directly because this class's own setOrientation always throws, which
        // keeps the layout vertical.
        super.setOrientation(VERTICAL);

        digit1 = findViewById(R.id.act_confirm_pay_editext_cvv1);
        digit2 = findViewById(R.id.act_confirm_pay_editext_cvv2);
        // Only boxes two to four get the key listener. Delete in one of them falls back to the box
        // before it, and box one has no box before it.
        digit2.setOnKeyListener(this);
        digit3 = findViewById(R.id.act_confirm_pay_editext_cvv3);
        digit3.setOnKeyListener(this);
        digit4 = findViewById(R.id.act_confirm_pay_editext_cvv4);
        digit4.setOnKeyListener(this);
        lostFocusView = (View) findViewById(R.id.lostFocus);

        setupTextWatchers();
    }

    @Override
    public void setOrientation(int vertical) {
        throw new UnsupportedOperationException("Orientation cannot be changed");
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Returning early when the state is unchanged skips re-applying it to the four boxes.
        if (enabled == isEnabled()) return;

        super.setEnabled(enabled);
        digit1.setEnabled(enabled);
        digit2.setEnabled(enabled);
        digit3.setEnabled(enabled);
        digit4.setEnabled(enabled);
    }

    public boolean refreshCvv(){
        cvv = "";
        // Trim drops surrounding whitespace, so a space in the first or last box is not counted.
        // For example, "1", "2", "3", " " gives "123", length 3, and the listener is told false.
        cvv = digit1.getText().toString() + digit2.getText().toString() + digit3.getText().toString() + digit4.getText().toString();
        cvv= cvv.trim();
        // The listener hears true for any length of four or more, while the return value is true
        // only for exactly four.
        if(cvv.length() < 4) {
            if (fillListener != null) {
                fillListener.isFull(false);
            }
        }
        else {
            if (fillListener != null) {
                fillListener.isFull(true);
            }
        }

        return cvv.length() == 4;
    }

    public final void setupTextWatchers() {
        digit1.addTextChangedListener( new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty digit1 still refreshes cvv and the listener; focus moves on only when
                // it holds a character.
                refreshCvv();
                if (digit1.length() > 0) {
                    digit2.requestFocus();
                }
            }

            public void afterTextChanged(Editable editable) {
            }
        });

        digit2.addTextChangedListener( new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // On input this advances to box three. When the box empties, focus returns to box
                // one, and setSelection(1) puts the cursor after its character only if it has one.
                if (digit2.length() > 0) {
                    refreshCvv();
                    digit3.requestFocus();
                } else {
                    refreshCvv();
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
                    digit4.requestFocus();
                } else {
                    refreshCvv();
                    digit2.requestFocus();
                    if (digit2.length() > 0) { digit2.setSelection(1); }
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
                    lostFocusView.requestFocus();
                } else {
                    refreshCvv();
                    digit3.requestFocus();
                    if (digit3.length() > 0) { digit3.setSelection(1); }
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
                        // setText("") fires that box's watcher, which moves focus back one box,
                        // and the requestFocus right after pulls focus to the cleared box. For
                        // example, box three holds "5" and Delete is pressed: box three empties,
                        // its watcher focuses box two, then focus returns to box three.
                        if (digit3 == v) {
                            if (digit3.length() > 0) {
                                digit3.setText("");
                                digit3.requestFocus();
                            } else {
                                // With box three already empty, Delete clears box two instead and
                                // ends with focus on it.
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
                        // Reporting Delete as handled means the box's own handling of that
                        // key-down is skipped; the clearing above replaces it.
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
     * Returns the value stored by the last refreshCvv; nothing is recomputed here.
     */
    public String getCVV() {
        return cvv;
    }

    public void setOnFillListener(CVVView.OnFillListener listener) {
        this.fillListener = listener;
    }

}
