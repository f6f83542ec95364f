/*
 * Extends an editable text field with validation, an error background, a clear icon and forwarding
 * of deletes from the soft keyboard. A single platform focus listener fans each focus change out
 * to an ordered list, which holds the validator's listener and one user listener. Validation runs
 * on focus loss, when the first character is typed and when the last one is deleted. Each run
 * first re-validates the field named by dependsOnId. The hasError flag links setError, which swaps
 * in the error background, to the text watcher, which restores the default one on the next edit.
 */
package mx.com.lanlevo.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.resources2.DrawableIds;
import resources.StyleableResources;

import app.util.AppUtils;

import android.text.method.AsteriskCardPasswordTransformationMethod;
import android.text.method.AsteriskPasswordTransformationMethod;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class PopupEditText extends AppCompatEditText {

    public String dependencies;

    /**
     * List of on focus change listeners
     */
    public List<OnFocusChangeListener> focusListeners = new ArrayList<>(3);

    /**
     * Resource id of the editable field on which this field depends
     */
    public int dependsOnId = View.NO_ID;

    /**
     * Pluggable check used by both validate overloads; set from XML through loadValidator or
     * directly through setValidator.
     */
    public Validator validator;
    /**
     * Captured in init before any error background is applied, so it is the background the next
     * edit restores.
     */
    public Drawable defaultBackground;
    public Drawable clearIcon;
    /**
     * Width used by onTouchEvent to decide whether a tap hit the clear icon.
     */
    public int iconWidth = 0;
    /**
     * Created once and reused, so repeated setValidator calls can remove it before adding it
     * again.
     */
    public OnFocusChangeListener validatorFocusListener;
    /**
     * Defaults to 0, in which case setError calls setBackgroundResource(0), which removes the
     * background.
     */
    public int errorBackgroundRes;
    /**
     * The single listener given through setOnFocusChangeListener; the next call replaces it in
     * focusListeners.
     */
    public OnFocusChangeListener userFocusListener;
    /**
     * Rewritten by every key event sent through ClearKeyInputConnection, so it is true only
     * between a DEL down and the following up.
     */
    public boolean deleteKeyPressed;
    public boolean hasError;

    /**
     * Outcome of the most recent validate call, kept for callers that read the field instead of
     * calling validate.
     */
    public boolean valid = false;

    /**
     * Every constructor ends in init, so focus fan-out, XML validator and clear icon are set up
     * however the view is created.
     */
    public PopupEditText(Context context) {
        super(context);
        init(null);

    }

    public PopupEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);

    }

    public PopupEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);

    }


    /**
     * Synchronized with dispatch and remove on the same monitor; the list accepts duplicates, so a
     * listener added twice is called twice.
     */
    public synchronized void addOnFocusChangeListener(View.OnFocusChangeListener listener) {
        focusListeners.add(listener);
    }

    public void init(AttributeSet attrs) {
        // Must run before anything can change the background, since error clearing restores
        // exactly this drawable.
        defaultBackground = getBackground();
        addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // Any edit after an error restores the normal background; padding is saved first
                // and reapplied because setting a background drawable can replace the padding with
                // the drawable's own.
                if (hasError) {
                    hasError = false;
                    final int paddingLeft = PopupEditText.this.getPaddingLeft();
                    final int paddingTop = PopupEditText.this.getPaddingTop();
                    final int paddingRight = PopupEditText.this.getPaddingRight();
                    final int paddingBottom = PopupEditText.this.getPaddingBottom();
                    PopupEditText.this.setBackgroundDrawable(defaultBackground);
                    PopupEditText.this.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);


                }
                // Typing the first character into an empty field validates it at once.
                if (s.length() == 1) {
                    validate();
                }
                if (s.length() > 0 && getError() != null) {
                    setError(null);
                } else if (s.length() == 0 && start == 0 && before == 1 ) {
                    validate();
                }

            }
        });

        // Calls super so the dispatcher is the only platform listener; this class's own override
        // would instead just add to the list.
        super.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                dispatchFocusChange(v, hasFocus);
            }
        });
        // When attrs is null (code constructor) no attribute indices are present, so the loop
        // below does nothing.
        TypedArray arr = getContext().obtainStyledAttributes(attrs, StyleableResources.PopupEditText);
        String validatorClass = null;
        // -1 marks an absent message id; an absent invalid id selects the two-argument validator
        // constructor.
        int validatorEmpty  = -1;
        int validatorInvalid = -1;
        final int cnt = arr.getIndexCount();
        for (int i = 0; i < cnt; ++i) {
            int index = arr.getIndex(i);

            if (index == StyleableResources.PopupEditText_backgroundError) {
                setBackgroundError(arr.getResourceId(index, 0));
            } else if (index == StyleableResources.PopupEditText_PopupEditValidatorClass){
                validatorClass = arr.getString(index);
            } else if (index == StyleableResources.PopupEditText_PopupEditValidatorEmpty){
                validatorEmpty = arr.getResourceId(index, -1);
            } else if (index == StyleableResources.PopupEditText_PopupEditValidatorInvalid){
                validatorInvalid = arr.getResourceId(index, -1);
            } else if (index == StyleableResources.PopupEditText_ValidatorDependsOnId) {
                setDependsOnId(arr.getResourceId(index, View.NO_ID));
            }
        }

        // Reflection failures are printed and swallowed, leaving the field without a validator.
        if (validatorClass != null){
            try {
                loadValidator(validatorClass, validatorEmpty, validatorInvalid);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        // 1 selects the asterisk mask, 2 the card variant; any other value keeps the default
        // transformation.
        final int passType = arr.getInt(StyleableResources.PopupEditText_TextType, 0);
        if( passType == 1 ) {
            setTransformationMethod(new AsteriskPasswordTransformationMethod(true));
        } else if( passType == 2 ) {
            setTransformationMethod(new AsteriskCardPasswordTransformationMethod());
        }
        arr.recycle();
        // Bounds are set by hand because setCompoundDrawables, unlike the intrinsic-bounds
        // variant, draws with whatever bounds the drawable already has.
        clearIcon = getResources().getDrawable(DrawableIds.ic_close);
        iconWidth = clearIcon.getIntrinsicWidth();
        clearIcon.setBounds(0, 0, iconWidth, clearIcon.getIntrinsicHeight());
        setCompoundDrawables(null, null, shouldShowClearIcon() ? clearIcon : null, null);
    }

    /**
     * Calls listeners in insertion order; a listener must not add or remove listeners from inside
     * onFocusChange, or the for-each iterator throws ConcurrentModificationException.
     */
    public synchronized void dispatchFocusChange(View v, boolean hasFocus) {
        for ( final OnFocusChangeListener listener : focusListeners ) {
            listener.onFocusChange(v, hasFocus);
        }
    }

    public synchronized void removeOnFocusChangeListener(View.OnFocusChangeListener listener) {
        focusListeners.remove(listener);
    }

    public final void loadValidator(String clazz, int validatorEmpty,
                                    int validatorInvalid)

            throws ClassNotFoundException, NoSuchMethodException,
            InstantiationException, IllegalAccessException,
            IllegalArgumentException, InvocationTargetException {

        // The class must be public, implement Validator and expose a public constructor taking
        // Resources and one or two ints.
        final Class<?> vClazz = Class.forName(clazz);
        // With validatorInvalid 7 the signature is (Resources, int, int) with arguments
        // (resources, empty, 7); with -1 it is (Resources, int) and only the empty id is passed.
        final Constructor<?> constructor = vClazz
                .getConstructor(validatorInvalid >= 0 ? new Class[] {
                        Resources.class, int.class, int.class } : new Class[] {
                        Resources.class, int.class });
        final Object[] params = validatorInvalid >= 0 ? new Object[] {
                getResources(), Integer.valueOf(validatorEmpty),
                Integer.valueOf(validatorInvalid) } : new Object[] {
                getResources(), Integer.valueOf(validatorEmpty) };
        final Validator v = (Validator) constructor.newInstance(params);
        setValidator(v);

    }


    /**
     * Triggers the validation proccess.
     *
     * @return true if the value or the field meets validation criteria, false
     *         otherwise.
     */
    public boolean validate() {

        // The depended-on field is validated first; then the result is true without consulting the
        // validator when there is none or the field is hidden or disabled.
        validateDependents(true);
        valid = validator == null
                || !isShown()
                || !isEnabled()
                || this.validator.validate(PopupEditText.this, getText()
                .toString(), true);
        return validator == null
                || !isShown()
                || !isEnabled()
                || this.validator.validate(PopupEditText.this, getText()
                .toString(), true);


    }
    /**
     * Triggers the validation proccess and the validation of the field this one depends on
     *
     * @param validateDependents flag passed to the validator and to the field this one depends on
     *
     * @return true if the value or the field meets validation criteria, false
     *         otherwise.
     */
    public boolean validate(boolean validateDependents) {

        // Same as validate() except the flag goes to both the dependent field and the validator;
        // validate() behaves like validate(true).
        validateDependents(validateDependents);
        valid = validator == null
                || !isShown()
                || !isEnabled()
                || this.validator.validate(PopupEditText.this, getText()
                .toString(), validateDependents);
        return validator == null
                || !isShown()
                || !isEnabled()
                || this.validator.validate(PopupEditText.this, getText()
                .toString(), validateDependents);


    }

    /**
     * Validates the PopupEditText field this one depends on, if any
     * @param textChanged flag passed on to the validation of that field
     */
    public final void validateDependents(boolean textChanged) {
        // The lookup searches the whole root view, so the target may sit anywhere in the window
        // but must be a PopupEditText; chains are followed transitively and must not loop back
        // here.
        if ( dependsOnId != View.NO_ID ) {
            final PopupEditText dependsOn = (PopupEditText) getRootView().findViewById(dependsOnId);
            if ( dependsOn != null ) {
                dependsOn.validate(textChanged);
            }
        }
    }

    public boolean shouldShowClearIcon() {
        // Public and overridable; every place that shows the clear icon consults it.
        return isEnabled();
    }

    public String getString(){
        return getText().toString();
    }

    /**
     * Sets the background resource which is shown when an error is set on
     * the field.
     *
     * @param res the resource id of the background drawable
     */
    public void setBackgroundError(int res) {
        errorBackgroundRes = res;
    }

    public String getDependencies() {
        return dependencies;
    }

    public void setDependencies(String dependencies) {
        this.dependencies = dependencies;
    }

    public void setDependsOnId(int dependsOnId) {
        this.dependsOnId = dependsOnId;
    }

    /**
     * Done and Next both move focus and are consumed; other actions fall through. This replaces
     * any editor action listener set earlier.
     */
    public void setNextFocus(final PopupEditText nextField) {

        setOnEditorActionListener(new OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((actionId == EditorInfo.IME_ACTION_DONE)
                        || (actionId == EditorInfo.IME_ACTION_NEXT)) {
                    nextField.requestFocus();
                    return true;
                }
                return false;
            }
        });

    }

    public int getDependsOnId() {
        return dependsOnId;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Returns null when the base class offers no connection; otherwise a fresh connection is
        // wrapped so deletes pass through ClearKeyInputConnection.
        if(super.onCreateInputConnection(outAttrs) == null) {
            return null;
        }
        return new ClearKeyInputConnection(super.onCreateInputConnection(outAttrs), true);
    }

    /**
     * Turns a keyboard's one-character delete into DEL key events so key listeners and
     * deleteKeyPressed see backspace.
     */
    public class ClearKeyInputConnection extends InputConnectionWrapper {

        public InputConnection connection;

        public ClearKeyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
            connection = target;
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // Only a single character before the cursor is converted; the result is true only when
            // both the down and the up event are accepted.
            if (beforeLength == 1 && afterLength == 0) {
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }

            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            deleteKeyPressed = event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL;
            return super.sendKeyEvent(event);
        }

        @Override
        public boolean finishComposingText() {
            // With no wrapped connection, success is reported without delegating.
            return connection != null ? super.finishComposingText() : true;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && isEnabled()) {
            // Example: width 400, icon 48 and right padding 16 give 336, so a tap at x above 336
            // counts as the icon.
            int iconTouched = getWidth() - (iconWidth + getPaddingRight());
            if (getCompoundDrawables()[2] != null && event.getX() > iconTouched) {
                // Going through "." and then "" drives the text watcher: length 1 validates, then
                // length 0 with start 0 and before 1 validates again. The touch is consumed, so no
                // cursor placement follows.
                setText(".");
                setText("");
                return true;
            } else {
                requestFocus();
                try {
                    // A NullPointerException from showing the keyboard is printed and ignored, and
                    // the touch still reaches the base handler.
                    AppUtils.showKeyboard(this);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }
        return super.onTouchEvent(event);

    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Re-evaluates the clear icon because shouldShowClearIcon depends on the enabled state.
        setCompoundDrawables(null, null, shouldShowClearIcon() ? clearIcon : null, null);
    }

    @Override
    public void setError(CharSequence error) {
        super.setError(error);
        // A null error clears only the message; the background is restored later by the text
        // watcher through hasError.
        if (error != null) {
            hasError = true;
            final int paddingLeft = getPaddingLeft();
            final int paddingTop = getPaddingTop();
            final int paddingRight = getPaddingRight();
            final int paddingBottom = getPaddingBottom();
            setBackgroundResource(errorBackgroundRes);
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    /**
     * Sets the validator which is triggered whenever the field looses focus.
     * This is a intended to be used only to validate the value against a single
     * value intrinsic to the view.
     *
     * @param v the {@link Validator} instance to govern this EditText against.
     */
    public void setValidator(Validator v) {
        if (v == null) {
            removeOnFocusChangeListener(validatorFocusListener);
        } else {
            if (validatorFocusListener == null) {
                validatorFocusListener = new FocusValidationListener();
            }

            // Removing before adding keeps the listener in the list exactly once and moves it to
            // the end of the dispatch order.
            removeOnFocusChangeListener(validatorFocusListener);
            addOnFocusChangeListener(validatorFocusListener);
        }

        this.validator = v;

    }

    /**
     * Sets the visibility of the 'x' to clear text on the EditText
     *
     * @param visible boolean if it can be visible or not
     */
    public void setVisibilityClean(boolean visible) {
        if (!visible) {
            setCompoundDrawables(null, null, null, null);
        } else {
            // Showing is still subject to shouldShowClearIcon, so a disabled field stays without
            // the icon.
            setCompoundDrawables(null, null, shouldShowClearIcon() ? clearIcon : null, null);
        }
    }

    /**
     * Simple callback interface for handling PopupEditText validation.
     */
    public interface Validator {

        /**
         * Called when the field is validated. This is a intended to be used
         * only to validate the value against a single value intrinsic to the
         * view.
         *
         * @param et    the {@link PopupEditText} being validated.
         * @param input the value currently in the EditText.
         * @return true if the view or the value in the view meets the
         *         acceptance criteria.
         */
        public boolean validate(PopupEditText et, String input, boolean inputChanged);
    }


    /**
     * Listens to focus changes for validating the field value when the focus is lost.
     */
    public class FocusValidationListener implements OnFocusChangeListener {

        /**
         * Reacts only to this view's own focus: gaining focus validates the depended-on field, and
         * losing it validates this field.
         */
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (PopupEditText.this.equals(v)) {
                if (hasFocus) {
                    PopupEditText.this.validateDependents(true);
                } else {
                    PopupEditText.this.validate();
                }
            }
        }
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        // A null argument only removes the previous user listener; the validator's listener is
        // left in place.
        if ( userFocusListener != null ) {
            removeOnFocusChangeListener(userFocusListener);
        }
        if ( onFocusChangeListener != null ) {
            userFocusListener = onFocusChangeListener;
            addOnFocusChangeListener(userFocusListener);
        }
    }

    /**
     * Hiding the icon while not focusable keeps taps at the right edge from clearing the text.
     */
    public void setPoputEditFocusable(boolean focusable){
        setFocusable(focusable);
        if(!focusable){
            setCompoundDrawables(null,null,null,null);
        }else{
            setCompoundDrawables(null, null, shouldShowClearIcon() ? clearIcon : null, null);
        }
    }
    public void setPoputEditEnabled(boolean enabled){
        // Enabling relies on setEnabled to bring the icon back; disabling removes it here as well.
        setEnabled(enabled);
        if(!enabled){
            setCompoundDrawables(null,null,null,null);
        }
    }


}
