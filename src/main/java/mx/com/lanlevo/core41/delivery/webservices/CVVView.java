/*
 * A vertical compound view that collects a card security code split over three fields, or four in
 * AMEX mode, where the fourth field's container is shown. A text watcher on each field swaps its
 * asterisk icon between gray when filled and normal when empty, moves focus forward on entry and
 * back when cleared, and the last active field reports fullness through OnFillListener. A key
 * listener on fields two to four turns delete into clearing the current or previous field.
 * isValidCVV must run before getCVV, because only isValidCVV assembles and stores the code.
 */
package mx.com.lanlevo.core41.delivery.webservices;

import android.content.Context;
import android.os.Build;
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
import androidx.annotation.RequiresApi;

import mx.com.lanlevo.core41.delivery.R;

public class CVVView
  extends LinearLayout
  implements View.OnKeyListener
{
  private TextView codeSecurityMsgTextView;
  /**
   * Set only by isValidCVV, so getCVV returns null until the first validation.
   */
  private String codeToPay;
  private ViewGroup contentCvv4;
  private ImageView cvvHelpImage;
  private EditText editCvv1;
  private EditText editCvv2;
  private EditText editCvv3;
  private EditText editCvv4;
  private ImageView imgCvv1;
  private ImageView imgCvv2;
  private ImageView imgCvv3;
  private ImageView imgCvv4;
  /**
   * Defaults to false, so the view starts in three-field mode until setAMEX(true) is called.
   */
  private boolean isAMEX;
  /**
   * May be null; every watcher checks it before calling.
   */
  private OnFillListener mOnFillListener;
  
  public CVVView(Context context)
  {
    super(context);
    init();
  }
  
  public CVVView(Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);
    init();
  }
  
  public CVVView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    init();
  }
  
  @RequiresApi(api=Build.VERSION_CODES.LOLLIPOP)
  public CVVView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
  {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }
  
  /**
   * Each constructor calls this, so inflation and wiring happen once per instance whichever
   * constructor the layout inflater picks.
   */
  private void init()
  {
    inflate(getContext(), R.layout.delivery__layout_cvv, this);
    // Goes through super because the overridden setOrientation always throws.
    super.setOrientation(LinearLayout.VERTICAL);
    editCvv1 = ((EditText)findViewById(R.id.act_confirm_pay_editext_cvv1));
    editCvv2 = ((EditText)findViewById(R.id.act_confirm_pay_editext_cvv2));
    // Only fields two to four get the key listener, so a delete in the first field is handled by
    // the EditText itself.
    editCvv2.setOnKeyListener(this);
    editCvv3 = ((EditText)findViewById(R.id.act_confirm_pay_editext_cvv3));
    editCvv3.setOnKeyListener(this);
    editCvv4 = ((EditText)findViewById(R.id.act_confirm_pay_editext_cvv4));
    editCvv4.setOnKeyListener(this);
    imgCvv1 = ((ImageView)findViewById(R.id.act_confirm_pay_img_cvv1));
    imgCvv2 = ((ImageView)findViewById(R.id.act_confirm_pay_img_cvv2));
    imgCvv3 = ((ImageView)findViewById(R.id.act_confirm_pay_img_cvv3));
    imgCvv4 = ((ImageView)findViewById(R.id.act_confirm_pay_img_cvv4));
    contentCvv4 = ((ViewGroup)findViewById(R.id.act_cofirm_pay_content_cvv4));
    cvvHelpImage = ((ImageView)findViewById(R.id.act_confirm_pay_image_cvv));
    codeSecurityMsgTextView = ((TextView)findViewById(R.id.act_confirm_pay_msg_digits));
    // Applies the default non-AMEX layout before any watcher is attached.
    updateHelp();
    onTextChangeCvv2();
  }
  
  /**
   * Attaches one watcher per field to form a chain: filling a field grays its icon and advances
   * focus, and emptying it restores the icon, steps focus back and puts the cursor after the
   * previous field's character.
   */
  private void onTextChangeCvv2()
  {
    editCvv1.addTextChangedListener(new TextWatcher()
    {
      @Override
      public void afterTextChanged(Editable editable) {}
      
      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
      
      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count)
      {
        // The first field has no previous field, so emptying it only resets its icon.
        if (editCvv1.length() > 0)
        {
          imgCvv1.setImageDrawable(CVVView.this.getResources().getDrawable(R.drawable.ic_asterisk_gray));
          editCvv2.requestFocus();
          return;
        }
        imgCvv1.setImageDrawable(CVVView.this.getResources().getDrawable(R.drawable.ic_asterisk));
      }
    });
    editCvv2.addTextChangedListener(new TextWatcher()
    {
      @Override
      public void afterTextChanged(Editable editable) {}
      
      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
      
      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count)
      {
        if (editCvv2.length() > 0)
        {
          imgCvv2.setImageDrawable(CVVView.this.getResources().getDrawable(R.drawable.ic_asterisk_gray));
          editCvv3.requestFocus();
          return;
        }
        imgCvv2.setImageDrawable(CVVView.this.getResources().getDrawable(R.drawable.ic_asterisk));
        editCvv1.requestFocus();
        // The length guard keeps setSelection(1) from pointing past the end of an empty field.
        if (editCvv1.length() > 0) {
          editCvv1.setSelection(1);
        }
      }
    });
    editCvv3.addTextChangedListener(new TextWatcher()
    {
      @Override
      public void afterTextChanged(Editable editable) {}
      
      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
      
      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count)
      {
        // In AMEX mode the third field is not the last one, so it only advances focus; otherwise
        // it is the last field and reports full or not full.
        if (isAMEX)
        {
          if (editCvv3.length() > 0)
          {
            imgCvv3.setImageDrawable(CVVView.this.getResources().getDrawable(R.drawable.ic_asterisk_gray));
            editCvv4.requestFocus();
            return;
          }
          imgCvv3.setImageDrawable(CVVView.this.getResources().getDrawable(R.drawable.ic_asterisk));
          editCvv2.requestFocus();
          if (editCvv2.length() > 0) {
            editCvv2.setSelection(1);
          }
        }
        else if (editCvv3.length() > 0)
        {
          // Fullness is judged from this field's own text only; isValidCVV does the real length
          // check.
          if (mOnFillListener != null) {
            mOnFillListener.isFull(true);
          }
          imgCvv3.setImageDrawable(CVVView.this.getResources().getDrawable(R.drawable.ic_asterisk_gray));
        }
        else
        {
          if (mOnFillListener != null) {
            mOnFillListener.isFull(false);
          }
          imgCvv3.setImageDrawable(CVVView.this.getResources().getDrawable(R.drawable.ic_asterisk));
          editCvv2.requestFocus();
          if (editCvv2.length() > 0) {
            editCvv2.setSelection(1);
          }
        }
      }
    });
    editCvv4.addTextChangedListener(new TextWatcher()
    {
      @Override
      public void afterTextChanged(Editable editable) {}
      
      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
      
      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count)
      {
        // Reached only with the fourth field in use, which makes it the last field, so it reports
        // fullness.
        if (editCvv4.length() > 0)
        {
          if (mOnFillListener != null) {
            mOnFillListener.isFull(true);
          }
          imgCvv4.setImageDrawable(CVVView.this.getResources().getDrawable(R.drawable.ic_asterisk_gray));
          return;
        }
        if (mOnFillListener != null) {
          mOnFillListener.isFull(false);
        }
        imgCvv4.setImageDrawable(CVVView.this.getResources().getDrawable(R.drawable.ic_asterisk));
        editCvv3.requestFocus();
        if (editCvv3.length() > 0) {
          editCvv3.setSelection(1);
        }
      }
    });
  }
  
  /**
   * A container hidden with GONE takes no space, but the fourth field keeps its text; isValidCVV
   * ignores that text when not in AMEX mode.
   */
  private void updateHelp()
  {
    if (isAMEX)
    {
      contentCvv4.setVisibility(View.VISIBLE);
      editCvv4.setVisibility(View.VISIBLE);
      cvvHelpImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_help_cvv_amex));
      codeSecurityMsgTextView.setText(R.string.act_confirm_pay_code_security_msg3);
      return;
    }
    cvvHelpImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_help_visa));
    contentCvv4.setVisibility(View.GONE);
    editCvv4.setVisibility(View.GONE);
    codeSecurityMsgTextView.setText(R.string.act_confirm_pay_code_security_msg2);
  }
  
  @Override
  public void clearFocus()
  {
    super.clearFocus();
    // The null checks let this run before init has bound the fields.
    if (editCvv1 != null) {
      editCvv1.clearFocus();
    }
    if (editCvv2 != null) {
      editCvv2.clearFocus();
    }
    if (editCvv3 != null) {
      editCvv3.clearFocus();
    }
    if (editCvv4 != null) {
      editCvv4.clearFocus();
    }
  }
  
  public void focus()
  {
    editCvv1.requestFocus();
  }
  
  /**
   * Returns the value assembled by the last isValidCVV call, not the fields' current text.
   */
  public String getCVV()
  {
    return codeToPay;
  }
  
  public boolean isAMEX()
  {
    return isAMEX;
  }
  
  public boolean isValidCVV()
  {
    boolean valid = false;
    codeToPay = "";
    // For example, fields "1", "2" and "" give "12", length 2, so the result is invalid, yet
    // codeToPay is still updated to "12".
    codeToPay = (editCvv1.getText().toString() + editCvv2.getText().toString() + editCvv3.getText().toString());
    if (isAMEX)
    {
      codeToPay += editCvv4.getText().toString();
      // The check counts characters; AMEX needs exactly 4 and the other cards exactly 3.
      if (codeToPay.length() == 4) {
        valid = true;
      }
      return valid;
    }
    if (codeToPay.length() == 3) {
      valid = true;
    }
    return valid;
  }
  
  // On key down, delete clears the current field or moves back to the previous one;
  // otherwise only enter is consumed.
  @Override
  public boolean onKey(View view, int keyCode, KeyEvent event)
  {
    if (event.getAction() == KeyEvent.ACTION_DOWN)
    {
      if (keyCode == KeyEvent.KEYCODE_DEL)
      {
        if (editCvv4 == view)
        {
          if (editCvv4.length() > 0)
          {
            // Clearing this field fires its watcher, which moves focus back to the third field;
            // requestFocus then returns focus here.
            editCvv4.setText("");
            editCvv4.requestFocus();
          }
          else
          {
            // In AMEX mode, clearing the third field fires its watcher, which moves focus to the
            // second field; the requestFocus after it pulls focus back to the third field.
            editCvv3.setText("");
            editCvv3.requestFocus();
          }
        }
        else if (editCvv3 == view)
        {
          if (editCvv3.length() > 0)
          {
            editCvv3.setText("");
            editCvv3.requestFocus();
          }
          else
          {
            editCvv2.setText("");
            editCvv2.requestFocus();
          }
        }
        else if (editCvv2 == view)
        {
          if (editCvv2.length() > 0)
          {
            editCvv2.setText("");
            editCvv2.requestFocus();
          }
          else
          {
            editCvv1.setText("");
            editCvv1.requestFocus();
          }
        }
        // Consuming delete stops the EditText from also acting on the key, because the text has
        // already been cleared above.
        return true;
      }
      // Other keys on key down, enter included, pass through to the field.
      return false;
    }
    // For key-up and other actions, enter is reported as handled, so only its key-down reaches the
    // field.
    return keyCode == KeyEvent.KEYCODE_ENTER;
  }
  
  public void setAMEX(boolean isAMEX)
  {
    this.isAMEX = isAMEX;
    // Changing the mode updates the layout but leaves the text in the fields as it is.
    updateHelp();
  }
  
  // Spreads the first three characters over the three fields; missing characters leave their fields empty.
  public void setCVV3(String code)
  {
    String first = "";
    String second = "";
    String third = "";
    try
    {
      // Reads until charAt throws; for example, "12" fills first and second, and third stays
      // empty. A null code leaves all three fields empty.
      first = String.valueOf(code.charAt(0));
      second = String.valueOf(code.charAt(1));
      third = String.valueOf(code.charAt(2));
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
    // Each setText fires that field's watcher, so icons and focus change as if the characters had
    // been typed; the fourth field is not touched.
    editCvv1.setText(first);
    editCvv2.setText(second);
    editCvv3.setText(third);
  }
  
  @Override
  public void setEnabled(boolean enabled)
  {
    // Returns early when the state is unchanged, so the child fields are updated only on a real
    // change.
    if (enabled == isEnabled()) {
      return;
    }
    super.setEnabled(enabled);
    editCvv1.setEnabled(enabled);
    editCvv2.setEnabled(enabled);
    editCvv3.setEnabled(enabled);
    editCvv4.setEnabled(enabled);
  }
  
  public void setOnFillListener(OnFillListener onFillListener)
  {
    mOnFillListener = onFillListener;
  }
  
  @Override
  public void setOrientation(int orientation)
  {
    // Throws on every call, so layout attributes or callers must not set the orientation; init
    // sets vertical through super.
    throw new UnsupportedOperationException("Orientation cannot be changed");
  }
  
  /**
   * Receives true when the last active field becomes non-empty and false when it is emptied.
   */
  public static abstract interface OnFillListener
  {
    public abstract void isFull(boolean full);
  }
}
