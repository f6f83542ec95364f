/*
 * Implements a checkable mode button for the home-security panel. A click logs an analytics event
 * and asks the server to set the button's mode, and only a successful reply changes the checked
 * state. While the request is pending, toggle swaps in a progress animation and disables the
 * group's buttons through widgetListener. onResponse or onErrorResponse then restores the saved
 * image and re-enables them. setChecked notifies checkedChangeListener and widgetListener, and the
 * dispatching flag blocks nested notifications. StateGroup installs its handler as widgetListener
 * to keep at most one button checked. The checked state drives the drawable state through
 * state_checked and is kept across state saves by SavedState.
 */
package mx.com.lanlevo.core4.valnetor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewDebug;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.TotalPlay.totalplay.R;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import res.Styleables;

import app.util.AnalyticsTracker;
import app.util.AppLog;
import app.util.StringResources;

import app.config.RetryPolicies;

import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.com.lanlevo.core4.valnetor.model.ValneTorRequest;
import mx.com.lanlevo.core4.valnetor.model.ValneTorResponse;
import mx.com.lanlevo.volley.GsonRequest;
import mx.com.lanlevo.volley.VolleyUtils;

import mx.garrobex.mobile.onboarding.activation.SessionManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

/**
 * A checkable button that requests its mode from the home security service when clicked.
 * StateButton should be used as a child of {@link StateGroup} and not alone.
 */
public class StateButton extends LinearLayout implements Checkable, Response.ErrorListener, Response.Listener<ValneTorResponse> {

    /**
     * Merged into the drawable state while checked, so selectors can show the checked look.
     */
    public static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    /**
     * Background of the image view, kept so restoreState can put it back after the progress
     * animation.
     */
    public Drawable buttonDrawable;
    public boolean checked;
    /**
     * True while listeners are being notified. While it is set, setChecked changes state without
     * notifying, which stops a listener's own setChecked call on this button from re-entering.
     */
    public boolean dispatching;

    public CheckedChangeListener checkedChangeListener;

    public ImageView imageView;
    public TextView textView;
    public int buttonDrawableRes;
    /**
     * Read from the layout attributes. It is sent to the server in toggle and mapped to an
     * analytics section in performClick, which knows "0", "1" and "2".
     */
    public String mode;
    /**
     * Image that was shown before toggle swapped in the progress animation.
     */
    public Drawable savedImageDrawable;
    public final RequestQueue requestQueue;

    /**
     * One queue shared by every button, so its dispatcher threads are started only once.
     */
    private static RequestQueue sharedRequestQueue;

    /**
     * synchronized so buttons created at the same time still share one queue. It is built from the
     * application context rather than the view's context.
     */
    private static synchronized RequestQueue getSharedRequestQueue(Context context) {
        if (sharedRequestQueue == null) {
            sharedRequestQueue = VolleyUtils.createRequestQueue(context.getApplicationContext());
        }
        return sharedRequestQueue;
    }

    /**
     * Set by StateGroup when the button is added. toggle and restoreState call it directly, so it
     * has to be set before the first click.
     */
    public WidgetCheckedChangeListener widgetListener;

    public StateButton(Context context) {
        this(context, null);
    }

    @Override
    public void onResponse(ValneTorResponse response) {
        // "0" means the server accepted the mode. Any other result becomes a VolleyError carrying
        // the server's description and is handled as a failure.
        if("0".equals(response.result)) {
            // The text colour is compared with a fixed value. On a match, the checked state stays
            // and only the pending look is undone. Otherwise the state flips: an unchecked button
            // becomes checked, and setChecked tells StateGroup to uncheck the previous button.
            if(textView.getCurrentTextColor() == -13122838) {
                restoreState();
                dispatching = false;
            } else {
                setChecked(!checked);
                restoreState();
            }
        } else {
            onErrorResponse(new VolleyError(response.description));
        }
    }

    /**
     * Undoes toggle: puts back the saved image and background and re-enables the group's buttons.
     */
    public final void restoreState() {
        imageView.setImageDrawable(savedImageDrawable);
        imageView.setBackground(buttonDrawable);
        widgetListener.setEnabled(true);
    }

    /**
     * Interface definition for a callback to be invoked when the checked
     * state of StateButton changed.
     */
    public interface CheckedChangeListener extends Response.ErrorListener{
        /**
         * Called when the checked state of a StateButton has changed.
         *
         * @param buttonView The compound view whose state has changed.
         * @param isChecked  The new checked state of buttonView.
         */
        void onCheckedChanged(StateButton buttonView, boolean isChecked);
    }

    /**
     * Lets the group enable or disable its buttons while a request is pending.
     */
    public interface WidgetCheckedChangeListener extends CheckedChangeListener {
        void setEnabled(boolean enabled);
    }

    public StateButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // inflate must run before the lookups, which find the inflated text and image views.
        inflate(context, R.layout.valnetor__view_state_button, this);
        textView = findViewById(R.id.state_button__text);
        imageView = findViewById(R.id.state_button__img);
        // Attributes are read by index: 0 mode, 1 background, 2 checked, 3 image, 4 text.
        final TypedArray a = context.obtainStyledAttributes(attrs, Styleables.StateButton, defStyle, 0);

        mode = a.getString(0);
        AppLog.logWarning("Mode", mode);
        Drawable d = a.getDrawable(1);
        if (d != null) {
            setButtonDrawable(d);
        }

        // A missing image keeps whatever the inflated layout shows.
        Drawable drawable = a.getDrawable(3);
        if(drawable != null) {
            imageView.setImageDrawable(drawable);
        }
        String text = a.getString(4);
        textView.setText(text);


        // No listener is attached yet, so the initial state notifies nobody; StateGroup.addView
        // picks up a checked button later.
        boolean checked = a.getBoolean(2, false);
        setChecked(checked);
        a.recycle();
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        this.requestQueue = getSharedRequestQueue(context);
    }

    public void setButtonDrawable(int resId) {
        // A repeat of the same non-zero resource is skipped. A 0 passes null, which the Drawable
        // overload ignores apart from refreshing the drawable state.
        if (resId != 0 && resId == buttonDrawableRes) {
            return;
        }
        buttonDrawableRes = resId;
        setButtonDrawable(resId != 0 ? getResources().getDrawable(buttonDrawableRes) : null);
    }

    public void setButtonDrawable(Drawable d) {
        if (d != null) {
            // The old drawable's callback is dropped and its scheduled frames are unscheduled
            // before it is replaced.
            if (buttonDrawable != null) {
                //stop animation
                buttonDrawable.setCallback(null);
                imageView.unscheduleDrawable(buttonDrawable);
            }
            // The view becomes the callback so invalidations reach it, which is why verifyDrawable
            // also accepts buttonDrawable.
            d.setCallback(this);
            d.setState(getDrawableState());
            d.setVisible(getVisibility() == VISIBLE, false);
            buttonDrawable = d;
            buttonDrawable.setState(null);
            imageView.setBackground(buttonDrawable);
        }
        refreshDrawableState();
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // Pushes the current state, including state_checked, to the background so a selector
        // switches its look.
        if (buttonDrawable != null) {
            int[] myDrawableState = getDrawableState();
            buttonDrawable.setState(myDrawableState);
            invalidate();
        }
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved for state_checked, which is merged only while checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        return super.verifyDrawable(who) || (who == buttonDrawable);
    }

    /**
     * Register a callback to be invoked when the checked state of this button
     * changes.
     *
     * @param listener the callback to call on checked state change
     */
    public void setOnCheckedChangeListener(CheckedChangeListener listener) {
        checkedChangeListener = listener;
    }

    public void setOnCheckedChangeWidgetListener(WidgetCheckedChangeListener listener) {
        widgetListener = listener;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        boolean populated = super.dispatchPopulateAccessibilityEvent(event);
        // Only when the parent added nothing does the event get the checked flag and a selected or
        // unselected description.
        if (!populated) {
            event.setChecked(checked);
            int resId =
                    isChecked()
                            ? R.string.accessibility_compound_button_selected
                            : R.string.accessibility_compound_button_unselected;
            String text = getResources().getString(resId);
            event.getText().add(text);
        }
        return populated;
    }

    /**
     * Sets the checked state on this button.
     *
     * @param checked true to check the button, false to uncheck it
     */
    @Override
    public void setChecked(boolean checked) {


        // An unchanged state does nothing. The drawable is refreshed before listeners run.
        // dispatching is per button, so it only blocks a listener calling setChecked on this same
        // button. The group unchecks other buttons under its own suppressListener flag.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
            // When re-entered, the new state and drawable apply, but the listeners and the
            // selected flags below are skipped.
            if (dispatching) return;
            dispatching = true;

            if (checkedChangeListener != null) {
                checkedChangeListener.onCheckedChanged(this, this.checked);

            }
            if (widgetListener != null) {
                widgetListener.onCheckedChanged(this, this.checked);
            }
            dispatching = false;
            // Selected flags let the image and text selectors follow the checked state.
            imageView.setSelected(checked);
            textView.setSelected(checked);
        }
    }

    /**
     * Returns the checked state of the button.
     *
     * @return true if the button is checked, false otherwise
     */
    @Override
    @ViewDebug.ExportedProperty
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        // Saved before the animation replaces it, so restoreState can put it back.
        savedImageDrawable = imageView.getDrawable();
        imageView.setImageResource(R.drawable.valnetor__status_change_anim);
        imageView.setBackgroundResource(R.drawable.valnetor__bg_status_change_anim);
        // Disables every button in the group until a reply or an error arrives.
        widgetListener.setEnabled(false);
        ValneTorRequest request = new ValneTorRequest();
        request.mode = mode;
        // The button is both the listener and the error listener, so the reply comes back to
        // onResponse or onErrorResponse.
        Request stateRequest = new GsonRequest<>(
                StringResources.getString(R.string.home_security__alarm_set_mode_url),
                new Gson().toJson(request),
                ValneTorResponse.class,
                null,
                this,
                this);
        stateRequest.setTag("StateButton");
        stateRequest.setRetryPolicy(RetryPolicies.DEFAULT_POLICY);
        // The checked state is not changed here; it changes only when onResponse sees a successful
        // result.
        requestQueue.add(stateRequest);
    }

    @Override
    public boolean performClick() {
        String value = "";
        // Any other mode leaves the section empty.
        switch (mode) {
            case "0":
                value = "HogarSeg_Espera";
                break;
            case "1":
                value = "HogarSeg_EnCasa";
                break;
            case "2":
                value = "HogarSeg_FueraCasa";
                break;
        }
        
        // The event name depends on the session's auth type, and other types log nothing. The mode
        // request is sent in every case.
        if (SessionManager.getInstance().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
            String DOUBLE_PLAY = "doble_play";
            Bundle bundle = new Bundle();
            bundle.putString("section", value);
            AnalyticsTracker.getInstance(getContext()).logEvent(DOUBLE_PLAY, bundle);
        } else if (SessionManager.getInstance().getProfileVO().authType == AuthType.ACCOUNT) {
            String TRIPLE_PLAY = "triple_play";
            Bundle bundle = new Bundle();
            bundle.putString("section", value);
            AnalyticsTracker.getInstance(getContext()).logEvent(TRIPLE_PLAY, bundle);
        }
        toggle();
        // super is not called, so any OnClickListener set on this view does not run.
        return true;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Force our ancestor class to save its state
        textView.setFreezesText(true);
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        // Only the checked flag is added to the parent's state.
        ss.checked = isChecked();
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast expects the state that onSaveInstanceState produced.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // setChecked notifies listeners if the restored state differs from the current one.
        setChecked(ss.checked);
        requestLayout();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        restoreState();
        // dispatching is set while the error is forwarded, so a listener's setChecked on this
        // button changes state without notifying again.
        dispatching = true;
        if (checkedChangeListener != null) {

            checkedChangeListener.onErrorResponse(volleyError);

        }
        if (widgetListener != null) {
            widgetListener.onErrorResponse(volleyError);
        }
        dispatching = false;
    }

    /**
     * <p>Create a snapshot of the view's state.</p>
     */
    public static class SavedState extends BaseSavedState {

        public boolean checked;

        /**
         * Constructor called from {@link StateButton#onSaveInstanceState()}
         */
        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Constructor called from {@link #CREATOR}
         */
        public SavedState(Parcel in) {
            super(in);
            // readValue pairs with writeValue, so the flag travels as a boxed Boolean after the
            // parent's data; both sides must keep this order.
            checked = (Boolean) in.readValue(null);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeValue(checked);
        }

        @Override
        public String toString() {
            return "StateButton.SavedState{"
                    + Integer.toHexString(System.identityHashCode(this))
                    + " checked=" + checked + "}";
        }

        /**
         * Parcelable needs this to rebuild SavedState from a parcel.
         */
        public static final Creator<SavedState> CREATOR
                = new Creator<SavedState>() {

            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
