/*
 * Builds a titled question with a free-text answer and a rating group from an inflated layout, and
 * implements Answer over them. The input field and a read-only answer label swap places:
 * confirming non-empty text with Done or Enter hides the input and shows the label, and tapping
 * the label brings the input back with the keyboard. A text watcher copies every edit into the
 * label, so getAnswer returns what is typed even before it is confirmed. getRate maps the checked
 * radio button to a score.
 */
package mx.com.lanlevo.core4.seguimiento.widget;

import res.AttrIds;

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

import com.TotalPlay.totalplay.R;

import mx.com.lanlevo.core4.seguimiento.model.Answer;

public class QuestionView extends LinearLayout implements Answer {

    public EditText questionInput;
    public TextView titleView, answerView;
    public RadioGroup rateGroup;

    public QuestionView(@NonNull Context context) {
        this(context, null);
    }

    public QuestionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuestionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.seguimiento__view_questions, this);
        super.setOrientation(VERTICAL);
        questionInput = findViewById(R.Ids.question);
        titleView = findViewById(androidx.media.R.id.title);
        answerView = findViewById(R.Ids.answer);
        rateGroup = findViewById(R.Ids.rate_rg);
        // Reads the hint and title given as XML attributes; the TypedArray is recycled once both
        // are read and must not be used after that.
        TypedArray attributes = context.obtainStyledAttributes(attrs, AttrIds.QuestionView);
        // Index 0 holds the hint, index 1 the title.
        if (attributes.hasValue(0)) {
            questionInput.setHint(attributes.getString(0));
        }
        if (attributes.hasValue(1)) {
            titleView.setText(attributes.getString(1));
        }
        attributes.recycle();
        questionInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the keyboard's Done action or on any Enter key event; the event is null
                // for plain IME actions, hence the null check.
                if(actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String text = questionInput.getText().toString();
                    // Empty text keeps the input on screen, so the label never replaces it with a
                    // blank answer.
                    if(text.length() > 0) {
                        answerView.setText(text);
                        answerView.setVisibility(VISIBLE);
                        questionInput.setVisibility(GONE);
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(questionInput.getWindowToken(), 0);
                    }
                    // Done or Enter is consumed even when the text is empty; any other action
                    // returns false and gets the default handling.
                    return true;
                }
                return false;
            }
        });
        answerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                answerView.setVisibility(GONE);
                questionInput.setVisibility(VISIBLE);
                // The input is focused first so the soft keyboard opens on it.
                questionInput.requestFocus();
                InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(questionInput, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        questionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors each change into the label, including text later deleted, so the label
                // tracks the input.
                answerView.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void setHint(@StringRes int resId) {
        questionInput.setHint(resId);
    }

    public void setHint(CharSequence hint) {
        questionInput.setHint(hint);
    }

    public void setTitle(@StringRes int resId) {
        titleView.setText(resId);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /**
     * Returns the label's text, which the watcher keeps equal to the input, whether or not the
     * answer has been confirmed.
     */
    @Override
    public CharSequence getAnswer() {
        return answerView.getText();
    }

    /**
     * Maps the five rate buttons to 1 through 5; with no button checked the group reports -1,
     * which falls to the default and comes back as -1, as does any other id.
     */
    @Override
    public int getRate() {
        switch (rateGroup.getCheckedRadioButtonId()) {
            case R.Ids.rate_answer1:
                return 1;
            case R.Ids.rate_answer2:
                return 2;
            case R.Ids.rate_answer3:
                return 3;
            case R.Ids.rate_answer4:
                return 4;
            case R.Ids.rate_answer5:
                return 5;
            default:
                return -1;
        }
    }
}
