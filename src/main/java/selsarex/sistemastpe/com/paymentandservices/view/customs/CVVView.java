/*
 * Collects a card security code one digit per field: three fields, or four when amex is set. Each
 * field is paired with an asterisk icon whose image and tint switch when the field gets text. Text
 * watchers move focus forward as digits are typed and back when a field empties, and onKey turns a
 * delete in an empty field into clearing the one before it. The last active field reports to an
 * optional CvvFillListener whether it is filled. isCvvComplete rebuilds the code string, and
 * getCVV returns what that call last built.
 */
package selsarex.sistemastpe.com.paymentandservices.view.customs;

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

/**
 * Custom View for entering a card's CVV code
 *
 */
public class CVVView extends LinearLayout implements View.OnKeyListener {

    public EditText firstDigit, secondDigit, thirdDigit, fourthDigit;
    public ImageView firstIcon, secondIcon, thirdIcon, fourthIcon, cardIcon;
    public ViewGroup fourthContainer;
    public TextView messageText;
    /**
     * Assigned only inside isCvvComplete, so getCVV returns null until that has run. It keeps the
     * old value if the digits change afterwards.
     */
    public String cvv;

    /**
     * Starts false, so the three-digit layout is shown until setAMEX(true) is called.
     */
    public boolean amex;

    /**
     * Every call to the listener is guarded by a null check, so with no listener set, fill changes
     * are simply not reported.
     */
    public CvvFillListener fillListener;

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

    public final void initViews(){
        inflate(getContext(), R.layout.payments__layout_cvv_dark, this);
        // Goes through super because this class's setOrientation override always throws.
        super.setOrientation(VERTICAL);

        firstDigit = findViewById(R.id.act_confirm_pay_editext_cvv1);
        secondDigit = findViewById(R.id.act_confirm_pay_editext_cvv2);
        // The first field gets no key listener, so a delete in it uses the EditText's own
        // handling.
        secondDigit.setOnKeyListener(this);
        thirdDigit = findViewById(R.id.act_confirm_pay_editext_cvv3);
        thirdDigit.setOnKeyListener(this);
        fourthDigit = findViewById(R.id.act_confirm_pay_editext_cvv4);
        fourthDigit.setOnKeyListener(this);

        firstIcon = findViewById(R.id.act_confirm_pay_img_cvv1);
        secondIcon = findViewById(R.id.act_confirm_pay_img_cvv2);
        thirdIcon = findViewById(R.id.act_confirm_pay_img_cvv3);
        fourthIcon = findViewById(R.id.act_confirm_pay_img_cvv4);

        fourthContainer = findViewById(R.id.act_cofirm_pay_content_cvv4);
        cardIcon = findViewById(R.id.act_confirm_pay_image_cvv);
        messageText = findViewById(R.id.act_confirm_pay_msg_digits);

        // Every icon starts with the empty-state image and tint; the watchers switch it to the
        // filled pair and back.
        firstIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
        firstIcon.setColorFilter(Color.parseColor("#E0E0E0"));
        secondIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
        secondIcon.setColorFilter(Color.parseColor("#E0E0E0"));
        thirdIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
        thirdIcon.setColorFilter(Color.parseColor("#E0E0E0"));
        fourthIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
        fourthIcon.setColorFilter(Color.parseColor("#E0E0E0"));

        // Runs while amex is still false, so the fourth field starts hidden.
        updateCardLayout();
        addTextWatchers();
    }

    /**
     * Joins the visible fields and checks the total length. With amex false, "4", "7", "" gives
     * "47", length 2, so the result is false; "4", "7", "1" gives "471" and true. With amex true,
     * a fourth digit is needed to reach length 4. When amex is false the fourth field is ignored
     * even if it holds text.
     */
    public boolean isCvvComplete(){
        cvv = "";
        cvv += firstDigit.getText().toString();
        cvv += secondDigit.getText().toString();
        cvv += thirdDigit.getText().toString();

        if(amex){
            cvv += fourthDigit.getText().toString();
            return cvv.length() == 4;
        }

        return cvv.length() == 3;
    }

    public final void addTextWatchers(){
        // The first field only moves focus forward, since it has no earlier field to go back to.
        firstDigit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(firstDigit.length() > 0){
                    firstIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk_gray));
                    firstIcon.setColorFilter(Color.parseColor("#3B4559"));
                    secondDigit.requestFocus();
                }else{
                    firstIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                    firstIcon.setColorFilter(Color.parseColor("#E0E0E0"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        secondDigit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(secondDigit.length() > 0){
                    secondIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk_gray));
                    secondIcon.setColorFilter(Color.parseColor("#3B4559"));
                    thirdDigit.requestFocus();
                }else{
                    // When the second field is emptied, focus returns to the first field with the
                    // cursor after its digit, so a further delete removes that digit.
                    secondIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                    secondIcon.setColorFilter(Color.parseColor("#E0E0E0"));
                    firstDigit.requestFocus();
                    if(firstDigit.length() > 0){
                        firstDigit.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        thirdDigit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // amex is read on each change, so after setAMEX the watcher treats the right field
                // as last without being re-added.
                if(amex){
                    //third digit is NOT the last one
                    if(thirdDigit.length() > 0){
                        thirdIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk_gray));
                        thirdIcon.setColorFilter(Color.parseColor("#3B4559"));
                        fourthDigit.requestFocus();
                    }else{
                        thirdIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                        thirdIcon.setColorFilter(Color.parseColor("#E0E0E0"));
                        secondDigit.requestFocus();
                        if(secondDigit.length() > 0){
                            secondDigit.setSelection(1);
                        }
                    }
                }else{
                    //third digit is the last one
                    if(thirdDigit.length() > 0){
                        // With a three-digit code the third field is last, so filling it reports
                        // full and focus stays put. Fullness is judged from this field's content
                        // alone.
                        if(fillListener != null){
                            fillListener.isFull(true);
                        }
                        thirdIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk_gray));
                        thirdIcon.setColorFilter(Color.parseColor("#3B4559"));
                    }else{
                        if(fillListener != null){
                            fillListener.isFull(false);
                        }
                        thirdIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                        thirdIcon.setColorFilter(Color.parseColor("#E0E0E0"));
                        secondDigit.requestFocus();
                        if(secondDigit.length() > 0){
                            secondDigit.setSelection(1);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        fourthDigit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                //Only executed for amex cards
                if(fourthDigit.length() > 0){
                    // The fourth field is visible only for AMEX, so only then does it report
                    // fullness. As the last field, it has no next field to move focus to.
                    if(fillListener != null){
                        fillListener.isFull(true);
                    }
                    fourthIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk_gray));
                    fourthIcon.setColorFilter(Color.parseColor("#3B4559"));
                }else{
                    if(fillListener != null){
                        fillListener.isFull(false);
                    }
                    fourthIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                    fourthIcon.setColorFilter(Color.parseColor("#E0E0E0"));
                    thirdDigit.requestFocus();
                    if(thirdDigit.length() > 0){
                        thirdDigit.setSelection(1);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Shows or hides both the container and the field, and swaps the card help image and message.
     * GONE also drops their space from the layout. Text already in the fields is kept.
     */
    public final void updateCardLayout(){
        if(amex){
            fourthContainer.setVisibility(VISIBLE);
            fourthDigit.setVisibility(VISIBLE);
            cardIcon.setImageDrawable(getResources().getDrawable(R.drawable.help_amex_dark));
            messageText.setText(R.string.act_confirm_pay_code_security_msg3);
        }else{
            cardIcon.setImageDrawable(getResources().getDrawable(R.drawable.help_visa_dark));
            fourthContainer.setVisibility(GONE);
            fourthDigit.setVisibility(GONE);
            messageText.setText(R.string.act_confirm_pay_code_security_msg2);
        }
    }


    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if(event.getAction() == KeyEvent.ACTION_DOWN) {
            if(keyCode == KeyEvent.KEYCODE_DEL) {
                if(fourthDigit == v){
                    //Current position is fourth digit
                    if(fourthDigit.length() > 0){
                        //Clear fourth digit field
                        fourthDigit.setText("");
                        // Clearing a filled field fires its watcher, which moves focus back one
                        // field; this requestFocus then returns focus to the field just cleared.
                        fourthDigit.requestFocus();
                    }else{
                        //Clear third digit field
                        thirdDigit.setText("");
                        // Clearing the previous field also fires its watcher, and this
                        // requestFocus leaves focus on that previous field, ready for a new digit.
                        thirdDigit.requestFocus();
                    }
                }else if (thirdDigit == v) {
                    //Current position is third digit
                    if(thirdDigit.length() > 0){
                        //Clear third digit field
                        thirdDigit.setText("");
                        thirdDigit.requestFocus();
                    }else{
                        //Clear second digit field
                        secondDigit.setText("");
                        secondDigit.requestFocus();
                    }
                } else if (secondDigit == v) {
                    //Current position is second digit
                    if(secondDigit.length() > 0){
                        //Clear second digit field
                        secondDigit.setText("");
                        secondDigit.requestFocus();
                    }else{
                        //Clear first digit field
                        firstDigit.setText("");
                        firstDigit.requestFocus();
                    }
                }
                // Consumes the delete so the EditText does not apply its own deletion as well.
                return true;
            }
            return false;
        }

        // For actions other than a press, such as the key release, only Enter is consumed.
        return keyCode == KeyEvent.KEYCODE_ENTER;
    }


    /**
     * Always throws, so the orientation can only be set through super, as initViews does.
     */
    @Override
    public void setOrientation(int orientation) {
        throw new UnsupportedOperationException("Orientation cannot be changed");
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Returns early when the state is unchanged, so the children are touched only on a real
        // change.
        if(enabled == isEnabled()){
            return;
        }
        super.setEnabled(enabled);

        // The fourth field follows too, even while hidden, so it is already in the right state if
        // setAMEX(true) later shows it.
        firstDigit.setEnabled(enabled);
        secondDigit.setEnabled(enabled);
        thirdDigit.setEnabled(enabled);
        fourthDigit.setEnabled(enabled);
    }

    public String getCVV() {
        return cvv;
    }

    /**
     * Only updates the layout: typed digits stay, and the fill listener is not called until a
     * field changes.
     */
    public void setAMEX(boolean amex){
        this.amex = amex;
        updateCardLayout();
    }


    public void setOnFillListener(CvvFillListener listener){
        this.fillListener = listener;
    }



    /**
     * Called with true when the last active field gets text and with false when it is emptied.
     */
    public interface CvvFillListener{
        void isFull(boolean isFilled);
    }
}
