/*
 * A FrameLayout that wraps its single EditText child in an inflated card with a floating label and
 * an icon, and animates between a collapsed and an expanded state. The attribute-reading
 * constructors fill the public fields. onFinishInflate then moves the EditText into the inflated
 * layout, turns its hint into the label, shrinks the card to its collapsed scale and applies the
 * styles. expand and collapse drive the label, card, icon and edit text with ViewCompat animations
 * and record the state in expanded. toggle is wired to clicks on the whole view, and setHasFocus
 * applies the initial focus attribute. All of this depends on onFinishInflate finding an EditText
 * first.
 */
package selsarex.sistemastpe.com.paymentandservices.library.utils;

import styleable.AttrIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.TotalPlay.totalplay.R;

public class MaterialTextField extends FrameLayout {

    /**
     * Set to true by expand and false by collapse; each returns at once when the state already
     * matches.
     */
    public boolean expanded = false;
    /**
     * These -1 values remain only when no attributes are read. For labelColor, imageResId and
     * backgroundColor, -1 means that part is left unstyled.
     */
    public int animationDuration = -1;
    public boolean showKeyboardOnFocus = true;
    public int labelColor = -1;
    public int imageResId = -1;
    public int cardHeightInitial = -1;
    public boolean hasFocusFlag = false;
    public int backgroundColor = -1;

    public EditText editText;
    public View card;
    public TextView label;
    public ImageView image;
    public ViewGroup editTextLayout;
    public InputMethodManager inputMethodManager;
    /**
     * Scale of the card while collapsed. onFinishInflate recomputes it as cardHeightInitial
     * divided by the final card height.
     */
    public float collapsedScaleY = 0.2f;
    /**
     * Top margin of the label as laid out, read in onFinishInflate. expand moves the label up by
     * this many pixels.
     */
    public int labelMarginTop = -1;

    /**
     * Skips readAttributes, so the field defaults above stay in effect.
     */
    public MaterialTextField(Context context) {
        super(context);
        initInputMethodManager();
    }


    public MaterialTextField(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initInputMethodManager();
    }

    public MaterialTextField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        initInputMethodManager();
    }


    /**
     * Uses label and image, so it only works once onFinishInflate has looked them up.
     */
    public void applyStyles(){

        if(labelColor != -1)
            label.setTextColor(labelColor);

        if(imageResId != -1)
            image.setImageDrawable(ContextCompat.getDrawable(getContext(), imageResId));
    }

    /**
     * Fades the edit text in, returns the card to full scale, shrinks the label to 70% and lifts
     * it by its top margin, and brings the icon to full size. Focus and the keyboard are requested
     * right away, while the animations run over animationDuration.
     */
    public void expand(){
        if(expanded)
            return;

        ViewCompat.animate(editText).alpha(1).setDuration(animationDuration);
        ViewCompat.animate(card).scaleY(1).setDuration(animationDuration);
        ViewCompat.animate(label).alpha(.4f).scaleX(.7f).scaleY(.7f).translationY(-labelMarginTop).setDuration(animationDuration);
        ViewCompat.animate(image).alpha(1).scaleX(1).scaleY(1).setDuration(animationDuration);

        if(editText != null)
            editText.requestFocus();

        if(showKeyboardOnFocus)
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);

        expanded = true;
    }

    /**
     * Only the first child counts: an EditText in any other position leaves this returning null.
     */
    public EditText findEditText(){
        if((getChildCount() > 0) && getChildAt(0) instanceof EditText)
            return (EditText) getChildAt(0);
        else
            return null;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Stores the color without calling the superclass. onFinishInflate paints it onto the card, so
     * a call made after inflation changes nothing on screen.
     */
    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public View getCard() {
        return card;
    }

    public EditText getEditText() {
        return editText;
    }

    public ViewGroup getEditTextLayout() {
        return editTextLayout;
    }

    public ImageView getImage() {
        return image;
    }

    public TextView getLabel() {
        return label;
    }

    /**
     * Index mapping: 0 duration (default 400), 1 background, 2 initial card height, 3 initial
     * focus, 4 icon, 5 label color, 6 show keyboard. If an exception occurs, it is printed, and
     * any fields assigned before it keep their new values.
     */
    public void readAttributes(Context context, AttributeSet attrs){
        try {
            // Indices refer to the attributes of the MaterialTextField styleable
            TypedArray typedArray = context.obtainStyledAttributes(attrs, AttrIds.MaterialTextField);
            animationDuration = typedArray.getInteger(0, 400);
            showKeyboardOnFocus = typedArray.getBoolean(6, false);
            labelColor = typedArray.getColor(5, -1);
            imageResId = typedArray.getResourceId(4, -1);
            cardHeightInitial = typedArray.getDimensionPixelOffset(2, context.getResources().getDimensionPixelOffset(R.dimen.mtf_cardHeight_initial));
            hasFocusFlag = typedArray.getBoolean(3, false);
            backgroundColor = typedArray.getColor(1, -1);
            typedArray.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverses expand for the label and icon and scales the card back to collapsedScaleY around
     * the pivot set in onFinishInflate. expanded turns false before any animation callback runs.
     */
    public void collapse(){
        if(!expanded)
            return;

        final int finalHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.mtf_cardHeight_final);
        ViewCompat.animate(label).alpha(1).scaleX(1).scaleY(1).translationY(0).setDuration(animationDuration);
        ViewCompat.animate(image).alpha(0).scaleX(.4f).scaleY(.4f).setDuration(animationDuration);

        ViewCompat.animate(editText).alpha(1).setUpdateListener(new ViewPropertyAnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(View view) {
                // The card height follows the edit text's alpha between the initial and final heights
                float animatedFraction = ViewCompat.getAlpha(view);
                // With an initial height of 60 px and a final height of 240 px, alpha 0.5 gives
                // 0.5 * 180 + 60 = 150 px, and alpha 1 gives 240 px.
                float newHeight = animatedFraction * (finalHeight - cardHeightInitial) + cardHeightInitial;
                card.getLayoutParams().height = (int) newHeight;
                card.requestLayout();
            }
        }).setDuration(animationDuration).setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
                // The listeners read expanded when they fire, after this method has already set it
                // to false. So a finished collapse hides the edit text unless expand has run in
                // between.
                if(expanded)
                    editText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(View view) {
                if(!expanded)
                    editText.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(View view) {

            }
        });

        ViewCompat.animate(card).scaleY(collapsedScaleY).setDuration(animationDuration);

        // Keyboard and focus are released only when the edit text holds focus, so collapsing an
        // unfocused field leaves focus elsewhere untouched.
        if(editText.hasFocus()) {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            editText.clearFocus();
        }

        expanded = false;
    }

    public void initInputMethodManager() {
        inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * true expands the field and, 300 ms later, requests touch focus and shows the keyboard,
     * regardless of showKeyboardOnFocus. false collapses it.
     */
    public void setHasFocus(boolean hasFocusFlag) {
        this.hasFocusFlag = hasFocusFlag;
        if(hasFocusFlag){
            expand();
            editText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    editText.requestFocusFromTouch();
                    inputMethodManager.showSoftInput(editText, 0);
                }
            }, 300);

        } else {
            collapse();
        }
    }

    public void toggle(){
        if(expanded)
            collapse();
        else
            expand();
    }

    /**
     * Order matters here: the edit text is found first, and the label, card and image are looked
     * up before applyStyles and setHasFocus use them. If there is no leading EditText, it returns
     * early and leaves those views null and no click listener set.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        editText = findEditText();
        if(editText == null)
            return;

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View view = layoutInflater.inflate(R.layout.payments__mtf_layout, this, false);
        this.addView(view);
        editTextLayout = (ViewGroup) findViewById(R.Ids.mtf_editTextLayout);

        // The edit text must leave this frame before it joins editTextLayout, because addView
        // rejects a view that already has a parent.
        removeView(editText);
        editTextLayout.addView(editText);

        label = (TextView) findViewById(R.Ids.mtf_label);
        ViewCompat.setPivotX(label, 0);
        ViewCompat.setPivotY(label, 0);

        // The hint moves to the label and is cleared on the edit text, so the same text is not
        // shown twice.
        if(editText.getHint() != null){
            label.setText(editText.getHint());
            editText.setHint("");
        }

        card = findViewById(R.Ids.mtf_card);

        if(backgroundColor != -1)
            card.setBackgroundColor(backgroundColor);

        int finalHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.mtf_cardHeight_final);
        // For an initial height of 60 px and a final height of 240 px, this gives 0.25.
        collapsedScaleY = (float)(cardHeightInitial*1. / finalHeight);

        ViewCompat.setScaleY(card, collapsedScaleY);
        // The pivot sits finalHeight pixels below the card's top, so scaling keeps that line fixed
        // and shrinks the card toward it.
        ViewCompat.setPivotY(card, finalHeight);


        image = (ImageView) findViewById(R.Ids.mtf_image);
        // The icon starts hidden and at 40% size, the same state collapse returns it to.
        ViewCompat.setAlpha(image, 0);
        ViewCompat.setScaleX(image, .4f);
        ViewCompat.setScaleY(image, .4f);


        // The edit text starts invisible through alpha 0, and expand fades it in.
        ViewCompat.setAlpha(editText, 0);
        editText.setBackgroundColor(0x00000000);


        // The cast requires the label's parent in the inflated layout to be a FrameLayout.
        FrameLayout.LayoutParams params = (LayoutParams) label.getLayoutParams();
        labelMarginTop = params.topMargin;


        applyStyles();

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });

        // A false flag calls collapse, which returns at once because expanded is still false. A
        // true flag expands the field on start.
        setHasFocus(hasFocusFlag);
    }
}
