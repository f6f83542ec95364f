/*
 * Builds a compound view of up to four single-character fields for a card security code. Each
 * field is paired with an asterisk image whose tint shows whether that field holds text. init
 * inflates the layout, looks up the child views, attaches text watchers to every field and gives
 * every image its starting tint. The watchers move focus forward when a field gains text and back
 * when it is emptied, while onKey handles Delete in fields two to four by clearing the current
 * field or the one before it. isAMEX decides whether the third field advances to the fourth or
 * counts as the last one, and OnFillListener only hears about fields three and four.
 */
package mx.vellarel.le27fa135.util;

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

import app.strings.StringVault;

import mx.fennovo.sdk.library.R;

public class CvvInputView extends LinearLayout implements View.OnKeyListener {

  public EditText editCvv1;
  public EditText editCvv2;
  public EditText editCvv3;
  public EditText editCvv4;

  public ViewGroup contentCvv4;

  public ImageView imgCvv1;
  public ImageView imgCvv2;
  public ImageView imgCvv3;
  public ImageView imgCvv4;

  public ImageView cvvHelpImage;
  public TextView codeSecurityMsgTextView;

  /**
   * When true, text in the third field moves focus on to the fourth instead of notifying the fill
   * listener; the flag is read on every text change, so it takes effect from the next edit.
   */
  public boolean isAMEX = false;

  public OnFillListener mOnFillListener;

  public String codeToPay;

  public String getCVV() {
    return codeToPay;
  }

  /**
   * Gets isFull(true) when field three (without isAMEX) or field four gains text, and
   * isFull(false) when either of them is emptied.
   */
  public interface OnFillListener {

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

  public void setOnFillListener(OnFillListener listener) {
    this.mOnFillListener = listener;
  }

  @Override
  public void setEnabled(boolean enabled) {
    // Unchanged states return early; only the four edit fields follow the new state, while the
    // images keep theirs.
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
    // init fixes the orientation to vertical, so any later change is refused with an exception.
    throw new UnsupportedOperationException(StringVault.decryptSafe("128595"));
  }

  public final void init() {
    // Inflation must come first, because the lookups below search this inflated layout and
    // findViewById returns null for ids it cannot find.
    View.inflate(getContext(), R.layout.zalvifen__layout_cvv, this);
    // Calls the superclass directly because this class's own setOrientation always throws.
    super.setOrientation(VERTICAL);
    editCvv1 = (EditText) findViewById(R.id.act_confirm_pay_editext_cvv1);
    editCvv2 = (EditText) findViewById(R.id.act_confirm_pay_editext_cvv2);
    // Only fields two to four get the key listener; Delete in the first field keeps its default
    // handling.
    editCvv2.setOnKeyListener(this);
    editCvv3 = (EditText) findViewById(R.id.act_confirm_pay_editext_cvv3);
    editCvv3.setOnKeyListener(this);
    editCvv4 = (EditText) findViewById(R.id.act_confirm_pay_editext_cvv4);
    editCvv4.setOnKeyListener(this);

    imgCvv1 = (ImageView) findViewById(R.id.act_confirm_pay_img_cvv1);
    imgCvv2 = (ImageView) findViewById(R.id.act_confirm_pay_img_cvv2);
    imgCvv3 = (ImageView) findViewById(R.id.act_confirm_pay_img_cvv3);
    imgCvv4 = (ImageView) findViewById(R.id.act_confirm_pay_img_cvv4);

    contentCvv4 = (ViewGroup) findViewById(R.id.act_cofirm_pay_content_cvv4);

    cvvHelpImage = (ImageView) findViewById(R.id.act_confirm_pay_image_cvv);
    codeSecurityMsgTextView = (TextView) findViewById(R.id.act_confirm_pay_msg_digits);
    // Must run after all the lookups, since it registers watchers on all four fields and those
    // watchers use the images and the neighbouring fields.
    onTextChangeCvv2(); //Listeners

    //Asignamos imagenes en estado inicial
    //
    imgCvv1.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
    // One parsed color tints all four images in their starting state, since no text change has
    // fired yet; Color.parseColor throws IllegalArgumentException if the string is not a valid
    // color.
    int color = Color.parseColor(StringVault.decryptSafe("128593"));
    imgCvv1.setColorFilter(color);

    imgCvv2.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
    imgCvv2.setColorFilter(color);

    imgCvv3.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
    imgCvv3.setColorFilter(color);

    imgCvv4.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
    imgCvv4.setColorFilter(color);


  }

  // Delete clears the current field or moves back to the previous one
  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {

    if (event.getAction() == KeyEvent.ACTION_DOWN) {
      if (keyCode == KeyEvent.KEYCODE_DEL) {
        String emptyString = StringVault.decryptSafe("128594");

        // setText fires the field's own watcher, which moves focus one field back when the field
        // empties; the requestFocus that follows pulls focus back to the field just cleared.
        // Example: Delete in field four holding a digit empties it, its watcher focuses field
        // three, then focus returns to field four.
        if (editCvv4 == v) {
          if (editCvv4.length() > 0) {
            editCvv4.setText(emptyString);
            editCvv4.requestFocus();
          } else {
            // When field four is already empty, field three is cleared and focused instead, after
            // its own watcher has moved focus to field two.
            editCvv3.setText(emptyString);
            editCvv3.requestFocus();
          }
        } else if (editCvv3 == v) {
          if (editCvv3.length() > 0) {
            editCvv3.setText(emptyString);
            editCvv3.requestFocus();
          } else {
            editCvv2.setText(emptyString);
            editCvv2.requestFocus();
          }
        } else if (editCvv2 == v) {
          // The second field clears itself first; when it is already empty, Delete edits the first
          // field and moves there.
          if (editCvv2.length() > 0) {
            editCvv2.setText(emptyString);
            editCvv2.requestFocus();
          } else {
            editCvv1.setText(emptyString);
            editCvv1.requestFocus();
          }
        }
        // Delete key-down is always consumed here, even for a view that matches none of the three
        // fields.
        return true;
      }
    } else if (keyCode == KeyEvent.KEYCODE_ENTER) {
      // Only events that are not key-down reach this branch, so an Enter key-up is consumed while
      // its key-down falls through to false.
      return true;
    }

    return false;
  }

  /**
   * Attaches one watcher per field. Each watcher acts only in onTextChanged: it retints that
   * field's image by whether the field now has text and moves focus to a neighbouring field.
   */
  public final void onTextChangeCvv2() {
    editCvv1.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (editCvv1.length() > 0) {
          imgCvv1.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
          int color = Color.parseColor(StringVault.decryptSafe("128577"));
          imgCvv1.setColorFilter(color);
          // Auto-advance: typing a digit into field one moves focus to field two; emptying it
          // moves focus nowhere, since there is no earlier field.
          editCvv2.requestFocus();
        } else {
          imgCvv1.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
          int color = Color.parseColor(StringVault.decryptSafe("128578"));
          imgCvv1.setColorFilter(color);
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
        if (editCvv2.length() > 0) {
          imgCvv2.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
          int color = Color.parseColor(StringVault.decryptSafe("128579"));
          imgCvv2.setColorFilter(color);
          editCvv3.requestFocus();
        } else {
          imgCvv2.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
          int color = Color.parseColor(StringVault.decryptSafe("128580"));
          imgCvv2.setColorFilter(color);
          editCvv1.requestFocus();
          if (editCvv1.length() > 0) {
            // Puts the cursor after field one's character; the length check stops setSelection(1)
            // from going past the end of empty text, which would throw IndexOutOfBoundsException.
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
        String colorFill = StringVault.decryptSafe("128585");
        String colorEmptyBorder = StringVault.decryptSafe("128586");

        // With isAMEX the third digit is not the last, so focus advances to field four and
        // reporting is left to field four's watcher.
        if (isAMEX) {
          if (editCvv3.length() > 0) {
            imgCvv3.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
            int color = Color.parseColor(colorFill);
            imgCvv3.setColorFilter(color);
            editCvv4.requestFocus();
          } else {
            imgCvv3.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
            int color = Color.parseColor(colorEmptyBorder);
            imgCvv3.setColorFilter(color);
            editCvv2.requestFocus();
            if (editCvv2.length() > 0) {
              editCvv2.setSelection(1);
            }
          }
        } else {
          if (editCvv3.length() > 0) {
            // Without isAMEX, field three is the last field; the listener is told the code is full
            // from this field alone, and fields one and two are not checked.
            if (mOnFillListener != null) {
              mOnFillListener.isFull(true);
            }
            imgCvv3.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
            int color = Color.parseColor(colorFill);
            imgCvv3.setColorFilter(color);
          } else {
            if (mOnFillListener != null) {
              mOnFillListener.isFull(false);
            }
            imgCvv3.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
            int color = Color.parseColor(colorEmptyBorder);
            imgCvv3.setColorFilter(color);
            editCvv2.requestFocus();
            if (editCvv2.length() > 0) {
              editCvv2.setSelection(1);
            }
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
        // Field four reports to the listener whatever isAMEX holds; emptying it sends focus back
        // to field three with the cursor after its character.
        if (editCvv4.length() > 0) {
          if (mOnFillListener != null) {
            mOnFillListener.isFull(true);
          }
          imgCvv4.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
          int color = Color.parseColor(StringVault.decryptSafe("128589"));
          imgCvv4.setColorFilter(color);
        } else {
          if (mOnFillListener != null) {
            mOnFillListener.isFull(false);
          }
          imgCvv4.setImageDrawable(getResources().getDrawable(R.drawable.ic_asterisk));
          int color = Color.parseColor(StringVault.decryptSafe("128590"));
          imgCvv4.setColorFilter(color);
          editCvv3.requestFocus();
          if (editCvv3.length() > 0) {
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
