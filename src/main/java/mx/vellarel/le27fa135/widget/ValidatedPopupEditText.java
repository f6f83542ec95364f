/*
 * Text field with pluggable validation, an error background, a right-hand clear icon and
 * touch-to-type behaviour. PopupEditText attributes choose a Validator class (built by
 * reflection), its message ids, an error background, a text transformation and another field this
 * one depends on. A single platform focus listener fans out to a list that holds the validator's
 * FocusValidationListener and at most one caller listener, so losing focus validates the field.
 * setError swaps in the error background, and the next text change restores the saved one. The
 * input connection wrapper reports soft-keyboard backspaces through isDelete.
 */
package mx.vellarel.le27fa135.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.AsteriskCardPasswordTransformationMethod;
import android.text.method.AsteriskPasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.strings.StringVault;
import app.reflect.ReflectUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import mx.garrobex.core.res.R;
import app.util.AppUtils;

public class ValidatedPopupEditText extends androidx.appcompat.widget.AppCompatEditText {
    /**
     * Clear icon drawn as the right compound drawable; width holds its intrinsic width for the
     * touch hit test.
     */
    public Drawable xDrawable;
    /**
     * Set by setError with a non-null message, so that the next text change restores the normal
     * background.
     */
    public boolean wantTextChanged;
    public View.OnFocusChangeListener validatorOnFocusChangeListener;
    public Validator validator;
    public int width = 0;
    /**
     * Holds every focus listener, walked in order by notifyOnFocusChanged; adding, removing and
     * the walk all lock on this.
     */
    public List<OnFocusChangeListener> onFocusChangeListeners;
    /**
     * Stays 0 unless the backgroundError attribute or setBackgroundError supplies a value;
     * setBackgroundResource(0) then removes the background while the error shows.
     */
    public int errorBackgroundResId;
    /**
     * Background captured in initView and put back when typing follows an error.
     */
    public Drawable background;
    /**
     * The single listener given through setOnFocusChangeListener, kept so the next call can remove
     * it from the list.
     */
    public View.OnFocusChangeListener userOnFocusChangeListener;
    public boolean isDelete;
    public String dependencies;
    /**
     * -1 means no dependency; any other value is the id of another field in the same window.
     */
    public int mDependsOnId = -1;
    public boolean isValid = false;

    public ValidatedPopupEditText(final Context context) {
        super(context);
        // The list must exist before initView runs, because initView may attach the validator's
        // focus listener to it.
        onFocusChangeListeners = new ArrayList<View.OnFocusChangeListener>(3);
        initView(null);
    }

    public ValidatedPopupEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        onFocusChangeListeners = new ArrayList<View.OnFocusChangeListener>(3);
        initView(attrs);
    }

    public ValidatedPopupEditText(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        onFocusChangeListeners = new ArrayList<View.OnFocusChangeListener>(3);
        initView(attrs);
    }

    public void initView(final AttributeSet attrs) {
        background = this.getBackground();
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(final Editable s) {
            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                if (wantTextChanged) {
                    wantTextChanged = false;
                    // Setting a background drawable replaces the padding with the drawable's own,
                    // so the current padding is saved and restored.
                    int left = getPaddingLeft();
                    int top = getPaddingTop();
                    int right = getPaddingRight();
                    int bottom = getPaddingBottom();
                    setBackgroundDrawable(background);
                    setPadding(left, top, right, bottom);
                }
                // A length of 1 means the first character was typed, or all but one were deleted.
                if (s.length() == 1) {
                    validate();
                }
                if (s.length() > 0 && getError() != null) {
                    setError(null);
                } else if (s.length() == 0 && (start == 0 && before == 1)) {
                    validate();
                }
            }
        });

        // The listener goes to super because the override below routes caller listeners into the
        // list instead of replacing this one.
        super.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                notifyOnFocusChanged(v, hasFocus);
            }
        });
        int resourceId;

        final Context context = getContext();
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PopupEditText);
        final int count = typedArray.getIndexCount();

        /**
         * Definiciones por defecto en el XML
         */
        String validatorClass = null;
        int emptyMessage = -1;
        int invalidMessage = -1;
        // The loop walks only the attributes present in the XML; the validator is built after it
        // because both message ids are needed first.
        for (int i = 0; i < count; ++i) {
            int name = typedArray.getIndex(i);
            if (name == R.styleable.PopupEditText_backgroundError) {
                resourceId = typedArray.getResourceId(name, 0);
                setBackgroundError(resourceId);
            } else if (name == R.styleable.PopupEditText_PopupEditValidatorClass) {
                validatorClass = typedArray.getString(name);
            } else if (name == R.styleable.PopupEditText_PopupEditValidatorEmpty) {
                emptyMessage = typedArray.getResourceId(name, -1);
            } else if (name == R.styleable.PopupEditText_PopupEditValidatorInvalid) {
                invalidMessage = typedArray.getResourceId(name, -1);
            } else if (name == R.styleable.PopupEditText_ValidatorDependsOnId) {
                mDependsOnId = typedArray.getResourceId(name, -1);
            }
        }
        // Any reflection failure is printed and leaves validator null, which makes validate return
        // true.
        if (validatorClass != null) {
            try {
                setValidatorFromReflection(validatorClass, emptyMessage, invalidMessage);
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
        // TextType 1 and 2 install the two transformation methods; 0 or any other value installs
        // none.
        final int type = typedArray.getInt(R.styleable.PopupEditText_TextType, 0);
        switch (type) {
            case 1:
                setTransformationMethod(new AsteriskPasswordTransformationMethod(true));
                break;
            case 2:
                setTransformationMethod(new AsteriskCardPasswordTransformationMethod());
                break;
            default:
                break;
        }

        typedArray.recycle();

        xDrawable = getResources().getDrawable(R.drawable.ic_close);
        width = xDrawable.getIntrinsicWidth();
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to the
        // intrinsic size first.
        xDrawable.setBounds(0, 0, width, xDrawable.getIntrinsicHeight());
        setCompoundDrawables(null, null, hasClearButton() ? xDrawable : null, null);
    }

    /**
     * Instantiates the validator class through its (Resources, int[, int]) constructor.
     */
    public final void setValidatorFromReflection(String validatorClass, int emptyMessage, int invalidMessage)
            throws ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException,
            InvocationTargetException {
        final Class<?> classForName = ReflectUtil.classForName(validatorClass);
        final Class<?> classParameter = int.class;
        final Class<?>[] parameters;
        // The constructor shape depends on invalidMessage. For example, -1 looks up (Resources,
        // int) and passes (resources, emptyMessage), while 5 looks up (Resources, int, int) and
        // also passes 5. emptyMessage is passed unchanged, even when it is -1.
        if (invalidMessage < 0) {
            parameters = new Class<?>[2];
        } else {
            parameters = new Class<?>[3];
        }
        int i = 0;
        parameters[i++] = Resources.class;
        parameters[i++] = classParameter;
        if (invalidMessage >= 0) {
            parameters[i++] = classParameter;
        }
        final Constructor<?> constructor = classForName.getConstructor(parameters);

        Object[] initArgs;
        if (invalidMessage < 0) {
            initArgs = new Object[2];
        } else {
            initArgs = new Object[3];
        }
        int j = 0;
        initArgs[j++] = this.getResources();
        initArgs[j++] = emptyMessage;
        if (initArgs.length > j) {
            initArgs[j++] = invalidMessage;
        }

        Constructor<Validator> newConstructor = (Constructor<Validator>) constructor;
        Validator newInstance = newConstructor.newInstance(initArgs);
        setValidator(newInstance);
    }

    /**
     * This method only hides: false removes the clear icon, and true leaves the drawables as they
     * are. setEnabled or setPoputEditFocusable(true) brings the icon back.
     */
    public void setVisibilityClean(boolean state) {
        if (!state) {
            setCompoundDrawables(null, null, null, null);
        }
    }

    public void notifyOnFocusChanged(View v, boolean hasFocus) {
        synchronized (this) {
            for (final OnFocusChangeListener l : onFocusChangeListeners) {
                l.onFocusChange(v, hasFocus);
            }
        }
    }

    public void addListener(final OnFocusChangeListener l) {
        synchronized (this) {
            onFocusChangeListeners.add(l);
        }
    }

    public void removeListener(final OnFocusChangeListener l) {
        synchronized (this) {
            onFocusChangeListeners.remove(l);
        }
    }

    public void setBackgroundError(final int resourceId) {
        errorBackgroundResId = resourceId;
    }

    public boolean validate(boolean checkEmpty) {
        validateDependencies(checkEmpty);
        // The result is true when there is no validator or the field is hidden or disabled, and
        // otherwise the validator's answer. The validator runs again for the return value, so it
        // is called twice per pass.
        isValid = validator != null && isShown() && isEnabled() && validator.validate(this, getText().toString(), checkEmpty)
                || validator == null || !isShown() || !isEnabled();

        return validator != null && isShown() && isEnabled() && validator.validate(this, getText().toString(), checkEmpty)
                || validator == null || !isShown() || !isEnabled();
    }

    public boolean validate() {
        // Same as validate(true); both also revalidate the dependency first.
        validateDependencies(true);
        isValid = validator != null && isShown() && isEnabled() && this.validator.validate(this, getText().toString(), true)
                || validator == null || !isShown() || !isEnabled();
        return validator != null && isShown() && isEnabled() && this.validator.validate(this, getText().toString(), true)
                || validator == null || !isShown() || !isEnabled();
    }

    @Override
    public void setError(CharSequence s) {
        super.setError(s);
        // Only a non-null message swaps in the error background, keeping the padding; null leaves
        // the background, and typing restores it through wantTextChanged.
        if (s != null) {
            wantTextChanged = true;
            int l = getPaddingLeft();
            int t = getPaddingTop();
            int r = getPaddingRight();
            int b = getPaddingBottom();
            this.setBackgroundResource(errorBackgroundResId);
            setPadding(l, t, r, b);
        }
    }

    public void setValidator(Validator validator) {
        if (validator == null) {
            // Removing the shared listener instance is what stops validation on focus loss.
            removeListener(validatorOnFocusChangeListener);
        } else {
            if (validatorOnFocusChangeListener == null) {
                // The listener is created once and reused, so the null branch can find it in the
                // list.
                validatorOnFocusChangeListener = new FocusValidationListener();
            }
            addListener(validatorOnFocusChangeListener);
        }
        this.validator = validator;
    }

    /**
     * Internal interface you can implement for your own validators.
     */
    public interface Validator {
        /**
         * Return true if input is valid.
         */
        boolean validate(final ValidatedPopupEditText editText, final String text, boolean checkEmpty);
    }

    /**
     * Validates dependencies when focus is gained and validates this field when focus is lost.
     */
    public class FocusValidationListener implements OnFocusChangeListener {
        public FocusValidationListener() {
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Acts only for this field: gaining focus revalidates the field it depends on, and
            // losing focus validates this one.
            if (ValidatedPopupEditText.this.equals(v)) {
                if (hasFocus) {
                    validateDependencies(true);
                } else {
                    validate();
                }
            }
        }
    }

    /**
     * Returns the current text as a string.
     */
    public String getString() {
        return getText().toString();
    }

    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);
        // The clear icon follows the enabled state, because hasClearButton returns isEnabled.
        setCompoundDrawables(null, null, hasClearButton() ? xDrawable : null, null);
    }

    @Override
    public void setOnFocusChangeListener(final View.OnFocusChangeListener l) {
        // Only the caller's previous listener is swapped out; the validator's listener stays in
        // the list. Passing null just removes the previous one.
        final View.OnFocusChangeListener userOnFocusChangeListener = this.userOnFocusChangeListener;
        if (userOnFocusChangeListener != null) {
            removeListener(userOnFocusChangeListener);
        }
        if (l != null) {
            this.userOnFocusChangeListener = l;
            addListener(l);
        }
    }

    public void setPoputEditEnabled(boolean enabled) {
        setEnabled(enabled);
        if (!enabled) {
            setCompoundDrawables(null, null, null, null);
        }
    }

    public void setPoputEditFocusable(boolean focusable) {
        // Becoming focusable again restores the clear icon only if the field is enabled.
        setFocusable(focusable);
        if (!focusable) {
            setCompoundDrawables(null, null, null, null);
        } else {
            setCompoundDrawables(null, null, hasClearButton() ? xDrawable : null, null);
        }
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Returns null when the platform offers no connection. Otherwise it wraps a second
        // connection from super, so soft-keyboard deletes reach sendKeyEvent.
        if (super.onCreateInputConnection(outAttrs) == null) {
            return null;
        }
        return new ClearKeyInputConnection(super.onCreateInputConnection(outAttrs), true);
    }

    public void setNextFocus(final ValidatedPopupEditText next) {
        // Replaces any existing editor action listener. Next or Done moves focus to next and
        // consumes the action; other actions keep their default handling.
        setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT
                        || actionId == EditorInfo.IME_ACTION_DONE) {
                    next.requestFocus();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    /*
     * Create the class that extends an InputConnectionWrapper
     */
    public class ClearKeyInputConnection extends InputConnectionWrapper {

        /**
         * Kept to tell whether a real connection is wrapped; finishComposingText checks it.
         */
        public InputConnection mTarget;

        public ClearKeyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
            mTarget = target;
        }

        /*
         * Override to update the boolean to true when a key event is being
         * passed in
         */
        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // A DEL key-up or any other key resets the flag, so it reflects only the latest key
            // event.
            isDelete = (event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_DEL);
            return super.sendKeyEvent(event);
        }

        /*
         * Turns a single-character backward delete into DEL key down and up events
         */
        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // && short-circuits, so key-up is not sent if key-down fails; every other delete
            // passes through unchanged.
            if (beforeLength == 1 && afterLength == 0) {
                return this.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) && this.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        @Override
        public boolean finishComposingText() {
            // With no wrapped connection, this reports success without delegating.
            if (mTarget != null) {
                return super.finishComposingText();
            }
            return true;
        }
    }

    /*
     * A touch down on the clear icon clears the text; elsewhere it takes focus and shows the keyboard
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && isEnabled()) {
            int paddingRight = getPaddingRight();
            // Left edge of the icon's touch area. For example, width 500, icon 48 and right
            // padding 16 give 436, so touches with x above 436 hit the icon.
            int x = getWidth() - (width + paddingRight);
            // Index 2 is the right drawable, so this test passes only while the icon is shown. The
            // text is then replaced with two StringVault strings and the touch is consumed.
            if (getCompoundDrawables()[2] == xDrawable && event.getX() > x) {
                this.setText(StringVault.decryptSafe("130542"));
                this.setText(StringVault.decryptSafe("130543"));
                return true;
            }
            // Other touch-downs take focus and open the keyboard, then still fall through to the
            // default handling.
            requestFocus();
            try {
                AppUtils.showKeyboard(this);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        return super.onTouchEvent(event);
    }

    public boolean hasClearButton() {
        return this.isEnabled();
    }

    /**
     * Stored and returned only; dependency validation uses mDependsOnId, not this string.
     */
    public String getDependencies() {
        return dependencies;
    }

    public void setDependencies(String dependencies) {
        this.dependencies = dependencies;
    }

    public int getDependsOnId() {
        return mDependsOnId;
    }

    public void setDependsOnId(int dependsOnId) {
        mDependsOnId = dependsOnId;
    }

    public final void validateDependencies(boolean checkEmpty) {
        if (mDependsOnId != -1) {
            // The id must name a ValidatedPopupEditText or the cast throws; a missing view is
            // skipped. That field's validate revalidates its own dependency, so chains are
            // followed and must not loop back to this field.
            ValidatedPopupEditText dependsOn = (ValidatedPopupEditText) getRootView().findViewById(mDependsOnId);
            if (dependsOn != null) {
                dependsOn.validate(checkEmpty);
            }
        }
    }
}
