/*
 * Builds a widget for entering a four-character code, one character per EditText, with an asterisk
 * image under each field that is tinted to show whether that field holds text. Each field's text
 * watcher calls isValidCVV, which joins the four fields into codeToPay and tells the
 * OnFillListener whether the code is complete; the watcher then moves focus forward when the field
 * gets text, or back when it is emptied. onKey handles delete presses on fields two to four and
 * works with these watchers, because its setText calls fire them. The constructors run init, which
 * finds the child views that the watchers and key handler use. getCVV returns codeToPay as last
 * computed, so it is null until a watcher or a direct isValidCVV call has run.
 */
package mx.vellarel.le27fa135.util;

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

import app.strings.StringVault;

import mx.talrolor.pay.sdk.R;

/**
 * Serves as both the container and the key listener of its own fields, so onKey receives events
 * from whichever field it was registered on.
 */
public class CvvInputView extends LinearLayout implements View.OnKeyListener {

    public EditText    editCvv1;
    public EditText    editCvv2;
    public EditText    editCvv3;
    public EditText    editCvv4;
    public String      codeToPay;
    public ImageView   imgCvv1;
    public ImageView   imgCvv2;
    public ImageView   imgCvv3;
    public ImageView   imgCvv4;
    public View        lostFocus;
    /**
     * May be null; each use checks for null first, so leaving it unset only stops the
     * notifications.
     */
    public OnFillListener mOnFillListener;

    public interface OnFillListener {

        /**
         * Called from the fields' watchers: true once the code is complete, false while it is not.
         */
        void isFull(boolean isFull);

    }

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
     * Does not recompute; it returns the value stored by the latest isValidCVV call.
     */
    public String getCVV(){
        return codeToPay;
    }

    public void setOnFillListener(OnFillListener listener){
        mOnFillListener=listener;
    }

    @Override
    public void setEnabled(boolean enabled){
        // Returns early when the state is unchanged, so the four fields are updated only on a real
        // change.
        if(enabled==isEnabled()){
            return ;
        }
        super.setEnabled(enabled);
        editCvv1.setEnabled(enabled);
        editCvv2.setEnabled(enabled);
        editCvv3.setEnabled(enabled);
        editCvv4.setEnabled(enabled);
    }

    @Override
    public void setOrientation(int orientation) {
        // The layout is fixed as vertical; init calls super.setOrientation to get past this
        // override.
        throw new UnsupportedOperationException(StringVault.getString("128798"));
    }

    public boolean isValidCVV(){
       codeToPay = StringVault.getString("128796");
       // Example: fields "1", "2", "3" and an empty fourth give "123", length 3, so the listener
       // gets false and the method returns false.
       codeToPay = editCvv1.getText().toString() + editCvv2.getText().toString() + editCvv3.getText().toString() + editCvv4.getText().toString();
       // Trimming removes leading and trailing whitespace, so a blank first or last field does not
       // count toward the length.
       codeToPay = codeToPay.trim();
        if(codeToPay.length()<4){
            if(mOnFillListener!=null){mOnFillListener.isFull(false);}
        }else{
            if(mOnFillListener!=null){mOnFillListener.isFull(true);}
        }
        return codeToPay.length() == 4;
    }

    public final void init(){
        // Passing this as the root attaches the inflated children to this view, which is why the
        // findViewById calls below can find them.
        inflate(getContext(), R.layout.zalvifen__layout_last4digits_phy_card, this);
        super.setOrientation(LinearLayout.VERTICAL);

        editCvv1 = (EditText) findViewById(R.id.act_confirm_pay_editext_cvv1);
        editCvv2 = (EditText) findViewById(R.id.act_confirm_pay_editext_cvv2);
        // The second, third and fourth fields get the key listener, so only they reach onKey.
        editCvv2.setOnKeyListener(this);
        editCvv3 = (EditText) findViewById(R.id.act_confirm_pay_editext_cvv3);
        editCvv3.setOnKeyListener(this);
        editCvv4 = (EditText) findViewById(R.id.act_confirm_pay_editext_cvv4);
        editCvv4.setOnKeyListener(this);
        imgCvv1 = (ImageView) findViewById(R.id.act_confirm_pay_img_cvv1);
        imgCvv2 = (ImageView) findViewById(R.id.act_confirm_pay_img_cvv2);
        imgCvv3 = (ImageView) findViewById(R.id.act_confirm_pay_img_cvv3);
        imgCvv4 = (ImageView) findViewById(R.id.act_confirm_pay_img_cvv4);
        lostFocus = findViewById(R.id.lostFocus);

        // Runs after all four fields are looked up, because it adds a watcher to each one and
        // would fail on a null field.
        onTextChangeCvv2();

        imgCvv1.setImageDrawable( getResources().getDrawable(R.drawable.ic_asterisk));
        // Color.parseColor throws IllegalArgumentException if the vault string is not a color it
        // can parse.
        int colorFilter= Color.parseColor(StringVault.getString("128795"));
        imgCvv1.setColorFilter(colorFilter);

        imgCvv2.setImageDrawable( getResources().getDrawable(R.drawable.ic_asterisk));
        imgCvv2.setColorFilter(colorFilter);

        imgCvv3.setImageDrawable( getResources().getDrawable(R.drawable.ic_asterisk));
        imgCvv3.setColorFilter(colorFilter);

        imgCvv4.setImageDrawable( getResources().getDrawable(R.drawable.ic_asterisk));
        imgCvv4.setColorFilter(colorFilter);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // The branch handles only key-down events, so each press is handled once and not again on
        // release.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // Every branch below replaces a field's text with val, which fires that field's
                // watcher and its focus logic.
                String val=StringVault.getString("128797");
                if(editCvv3==v){
                    // If the focused field has text, its own text is replaced and focus stays; if
                    // it is already empty, the field before it is replaced and takes focus.
                    if(editCvv3.length()> 0){
                        editCvv3.setText(val);
                        editCvv3.requestFocus();
                    }else{
                        editCvv2.setText(val);
                        editCvv2.requestFocus();
                    }
                }else if(editCvv2==v){
                    if(editCvv2.length()> 0){
                        editCvv2.setText(val);
                        editCvv2.requestFocus();
                    }else{
                        editCvv1.setText(val);
                        editCvv1.requestFocus();
                    }
                }else if(editCvv4==v){
                    if(editCvv4.length()> 0){
                        editCvv4.setText(val);
                        editCvv4.requestFocus();
                    }else{
                        editCvv3.setText(val);
                        editCvv3.requestFocus();
                    }
                }
                // Consuming the delete keeps the EditText from running its own deletion as well.
                return true;
            }
            // Other key-downs return false so the field still handles typing normally.
            return false;
        }
        // On non-down events, only Enter is consumed.
        return keyCode == KeyEvent.KEYCODE_ENTER;
    }

    public final void onTextChangeCvv2(){


        // Each of the four watchers follows the same pattern: revalidate, re-tint that field's
        // asterisk with a typed or untyped color, then move focus.
        editCvv1.addTextChangedListener( new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(editCvv1.length() > 0){
                    isValidCVV();
                    imgCvv1.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                    int typedText= Color.parseColor(StringVault.getString("128766"));
                    imgCvv1.setColorFilter(typedText);
                    editCvv2.requestFocus();
                }else {
                    isValidCVV();
                    imgCvv1.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                    int noType= Color.parseColor(StringVault.getString("128767"));
                    imgCvv1.setColorFilter(noType);
                }

            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        editCvv2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(editCvv2.length() > 0){
                    isValidCVV();
                    imgCvv2.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                    int typedText= Color.parseColor(StringVault.getString("128769"));
                    imgCvv2.setColorFilter(typedText);
                    editCvv3.requestFocus();
                }else {
                    isValidCVV();
                    imgCvv2.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                    int noType= Color.parseColor(StringVault.getString("128770"));
                    imgCvv2.setColorFilter(noType);
                    editCvv1.requestFocus();
                    // setSelection(1) puts the cursor after the first character, and the length
                    // check guards it, because a position past the text length throws.
                    if(editCvv1.length()> 0){
                        editCvv1.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editCvv3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(editCvv3.length() > 0){
                    isValidCVV();
                    imgCvv3.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                    int typedText= Color.parseColor(StringVault.getString("128772"));
                    imgCvv3.setColorFilter(typedText);
                    editCvv4.requestFocus();
                }else {
                    isValidCVV();
                    imgCvv3.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                    int noType= Color.parseColor(StringVault.getString("128773"));
                    imgCvv3.setColorFilter(noType);
                    editCvv2.requestFocus();
                    if(editCvv2.length()> 0){
                        editCvv2.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editCvv4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(editCvv4.length() > 0){
                    isValidCVV();
                    imgCvv4.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                    int typedText= Color.parseColor(StringVault.getString("128780"));
                    imgCvv4.setColorFilter(typedText);
                    // Filling the last field sends focus to the separate lostFocus view, which
                    // takes it off all four fields.
                    lostFocus.requestFocus();
                }else {
                    isValidCVV();
                    imgCvv4.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
                    int noType= Color.parseColor(StringVault.getString("128781"));
                    imgCvv4.setColorFilter(noType);
                    // Emptying the last field moves focus back to the third field and, if that
                    // field has text, puts the cursor after its first character.
                    editCvv3.requestFocus();
                    if(editCvv3.length()> 0){
                        editCvv3.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });



    }
}
