/*
 * A survey row that stacks a title, an editable question field, a read-only answer label and a
 * five-option rating group. Every keystroke in the field is copied into the answer label. Pressing
 * done or enter with non-empty text hides the field and shows the label. Tapping the label swaps
 * back and reopens the keyboard. Callers read the result through getAnswer and getRate, which come
 * from RatedAnswer.
 */
package mx.talrolor.onboarding.survey.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;

import mx.vellarel.le27fa135.d1e8ad23a.survey.model.RatedAnswer;

/**
 * The child views are public and are assigned once in the constructor, so they are null only if
 * the inflated layout lacks one of the ids.
 */
public class QuestionAnswerView extends LinearLayout implements RatedAnswer {

    public TextView mTitle;

    public EditText mQuestion;

    /**
     * This label holds the value returned by getAnswer. The text watcher keeps it equal to the
     * field's text even before done is pressed.
     */
    public TextView mAnswer;

    public RadioGroup mRate;

    public QuestionAnswerView(@NonNull Context context) {
        this(context, null);
    }

    public QuestionAnswerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuestionAnswerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated into this view before the findViewById calls below, or those
        // calls return null.
        inflate(context, R.layout.seguimiento__view_questions, this);
        super.setOrientation(VERTICAL);
        mQuestion = findViewById(R.id.question);
        mTitle = findViewById(R.id.title);
        mAnswer = findViewById(R.id.answer);
        mRate = findViewById(R.id.rate_rg);

        // Attribute index 0 holds the hint, index 1 the title
        TypedArray typedArray = context.obtainStyledAttributes(attrs, app.onboarding.survey.R.styleable.QuestionView);
        // Each attribute is applied only when set, so the layout's own hint or title stays in
        // place when the attribute is absent.
        if (typedArray.hasValue(0)) {
            mQuestion.setHint(typedArray.getString(0));
        }
        if (typedArray.hasValue(1)) {
            mTitle.setText(typedArray.getString(1));
        }
        // The TypedArray is recycled only after both values have been read from it.
        typedArray.recycle();

        mQuestion.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // The event is null for plain IME actions, so it is checked before reading its key
                // code. The enter check covers hardware keys that send no done action.
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String sAnswer = mQuestion.getText().toString();

                    // With empty text the field stays visible, but the action is still reported as
                    // handled.
                    if (sAnswer.length() > 0) {
                        mAnswer.setText(sAnswer);
                        mAnswer.setVisibility(View.VISIBLE);
                        mQuestion.setVisibility(View.GONE);

                        // Hide keyboard:
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(StringVault.decryptSafe("98546"));
                        // The window token comes from the question field because that field owns
                        // the keyboard being hidden.
                        imm.hideSoftInputFromWindow(mQuestion.getWindowToken(), 0);
                    }
                    handled = true;
                }
                return handled;
            }
        });

        mAnswer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mAnswer.setVisibility(View.GONE);
                mQuestion.setVisibility(View.VISIBLE);
                // Focus is requested first because the keyboard is shown for a view that is
                // focused.
                mQuestion.requestFocus();

                // Show the keyboard:
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(StringVault.decryptSafe("98547"));
                imm.showSoftInput(mQuestion, InputMethodManager.SHOW_IMPLICIT);
            }
        });

        mQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The label mirrors every change, including deletion down to empty, so getAnswer
                // never returns stale text.
                mAnswer.setText(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * Set the title displayed above the question.
     *
     * @param title The tile to be displayed.
     */
    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    /**
     * Set the title displayed above the question.
     *
     * @param resId The ID of the tile to be displayed.
     */
    public void setTitle(@StringRes int resId) {
        mTitle.setText(resId);
    }


    /**
     * Set the hint displayed by the question field.
     *
     * @param hint The hint to be displayed.
     */
    public void setHint(CharSequence hint) {
        mQuestion.setHint(hint);
    }

    /**
     * Set the hint displayed by the question field.
     *
     * @param resid The resource ID of the string resource to be displayed.
     */
    public void setHint(@StringRes int resid) {
        mQuestion.setHint(resid);
    }

    /**
     * Return the answer written by the user
     *
     * @return The answer
     */
    @Override
    public CharSequence getAnswer() {
        return mAnswer.getText();
    }

    /**
     * Return the rate give by the user
     *
     * @return current rate checked
     */
    @Override
    public int getRate() {
        // The checked button id is mapped to a rating from 1 to 5. For example, rate_answer3
        // checked gives 3. With no button checked the group reports -1, so no case matches and the
        // method falls through to return -1.
        switch (mRate.getCheckedRadioButtonId()) {
            case R.id.rate_answer1:
                return 1;
            case R.id.rate_answer2:
                return 2;
            case R.id.rate_answer3:
                return 3;
            case R.id.rate_answer4:
                return 4;
            case R.id.rate_answer5:
                return 5;
        }

        return -1;
    }

}
