/*
 * Provides a two-state toggle view, built from an inflated image and text, whose checked state
 * changes only after a remote request succeeds. A click records an analytics event chosen by the
 * mode attribute and the selected profile's auth type. It then calls toggle, which shows a busy
 * animation, disables the widget through the widget listener and queues a JSON request carrying
 * the mode. The Volley callbacks in this same class either flip the checked state and notify both
 * listeners, or forward the error to them. In every case they restore the saved drawables and
 * re-enable the widget. The checked state feeds the drawable state and survives recreation through
 * SavedState.
 */
package mx.talrolor.core.client.valnetor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewDebug;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import mx.valnetor.model.SecurityRequest;
import mx.valnetor.model.ValneTorResponse;
import mx.com.lanlevo.core4.auth.model.AuthType;
import mx.talrolor.onboarding.RetryPolicies;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;
import mx.vellarel.le27fa135.util.SC;
import mx.vellarel.le27fa135.util.AppLogger;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import mx.com.lanlevo.volley.GsonRequest;
import mx.vellarel.le27fa135.model.VolleyUtils;

public class StateButton extends LinearLayout implements Checkable, Response.ErrorListener, Response.Listener<ValneTorResponse> {

    /**
     * Merged into the drawable state by onCreateDrawableState while checked, so state-list
     * drawables can pick their checked variant.
     */
    public static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    /**
     * One queue per button, created at the end of the constructor; toggle adds each mode request
     * to it.
     */
    public final RequestQueue mRequestQueue;
    public boolean             mChecked;
    public ImageView           mImageView;
    public TextView            mTextView;
    public OnCheckedChangeListener mOnCheckedChangeListener;
    /**
     * Must be set before the first click, because toggle and restoreDrawables call it without a
     * null check to disable and re-enable the widget around each request.
     */
    public OnCheckedChangeWidgetListener mOnCheckedChangeWidgetListener;
    public Drawable mButtonDrawable;
    /**
     * True while listeners are being notified, so a setChecked made from inside a listener updates
     * the state but sends no nested notification.
     */
    public boolean     mBroadcasting;
    /**
     * Icon saved by toggle before it swaps in the animation, and put back by restoreDrawables.
     */
    public Drawable    mIconDrawable;
    /**
     * Resource id last passed to setButtonDrawable(int); 0 means none.
     */
    public int         mButtonResource;
    /**
     * Read from the first styled attribute and sent as the request mode; it must be set in the
     * layout because performClick calls equals on it.
     */
    public String      mode;

    @SuppressWarnings("UnusedDeclaration")
    public StateButton(Context context) {
        this(context, null);
    }

    @SuppressWarnings("UnusedDeclaration")
    public StateButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View.inflate(context, R.layout.valnetor__view_state_button, this);
        mTextView = (TextView) findViewById(R.id.state_button__text);
        mImageView = (ImageView) findViewById(R.id.state_button__img);

        // Attribute indices used below: 0 mode, 1 button drawable, 2 initial checked flag, 3 icon,
        // 4 label text.
        TypedArray a = context.obtainStyledAttributes(attrs, app.core.client.R.styleable.StateButton, defStyleAttr, 0);

        this.mode = a.getString(0);

        AppLogger.v(StringVault.decryptSafe("96181"), mode);

        Drawable d = a.getDrawable(1);
        if (d != null)
            setButtonDrawable(d);

        Drawable aux = a.getDrawable(3);
        if(aux != null)
            mImageView.setImageDrawable(aux);

        mTextView.setText(a.getString(4));

        // Runs before any listener can be registered, so at this point only the drawable state and
        // child selection change.
        setChecked(a.getBoolean(2, false));

        // Recycled once all five attributes are read; the TypedArray must not be touched after
        // this.
        a.recycle();
        applyStyle();
        mRequestQueue = VolleyUtils.newRequestQueue(context);
    }

    private void applyStyle() {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
    }

    @Override
    public void toggle() {
        // Saved so restoreDrawables can put the icon back once the request finishes.
        mIconDrawable = mImageView.getDrawable();

        mImageView.setImageResource(R.drawable.valnetor__status_change_anim);
        mImageView.setBackgroundResource(R.drawable.valnetor__bg_status_change_anim);
        // Blocks further input until a Volley callback re-enables it.
        mOnCheckedChangeWidgetListener.setEnabled(false);

        SecurityRequest sr = new SecurityRequest();
        sr.mode = this.mode;
        Gson gson = new Gson();
        String update_sr = gson.toJson(sr);

        // This object is both the success and the error listener, so the outcome arrives in
        // onResponse or onErrorResponse.
        GsonRequest<ValneTorResponse> req =
                new GsonRequest<>(SC.getString(R.string.home_security__alarm_set_mode_url),
                        update_sr,
                        ValneTorResponse.class, null,
                        this, this);

        req.setTag(StringVault.decryptSafe("96193")); // ETIQUETA USADA PARA IDENTIFICAR ESTA PETICION
        req.setRetryPolicy(RetryPolicies.TotalplayRetryPolicy);
        mRequestQueue.add(req);

        // Instead of toggling the view we redirect handling to the OnCheckedChangeWidgetListener and the state of
        // the view is only change when the the request has been performed with success
    }

    /**
     * Undoes what toggle changed: it restores the icon saved in mIconDrawable, sets the button
     * drawable as the background again, and re-enables the widget.
     */
    public final void restoreDrawables() {
        mImageView.setImageDrawable(mIconDrawable);
        mImageView.setBackground(mButtonDrawable);
        mOnCheckedChangeWidgetListener.setEnabled(true);
    }

    /**
     * Logs analytics and then starts the request; super.performClick is not called, so any
     * OnClickListener on this view is not run, and the result is always true.
     */
    @Override
    public boolean performClick() {
        // The mode picks one of four labels; a mode matching none of the three known values gets
        // the last one.
        String label;
        if (mode.equals(StringVault.decryptSafe("96185"))) {
            label = StringVault.decryptSafe("96189");
        } else if (mode.equals(StringVault.decryptSafe("96184"))) {
            label = StringVault.decryptSafe("96188");
        } else if (mode.equals(StringVault.decryptSafe("96183"))) {
            label = StringVault.decryptSafe("96187");
        } else {
            label = StringVault.decryptSafe("96186");
        }

        // Profiles whose auth type is neither DOUBLE_PLAY nor ACCOUNT log no event, but the
        // request is still sent.
        if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.DOUBLE_PLAY) {
            Bundle analyticalBundle = new Bundle();
            analyticalBundle.putString(StringVault.decryptSafe("96190"), label);
            AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.decryptSafe("96191"), analyticalBundle);
        } else if (ProfilePrefs.getPerfilSeleccionado().getProfileVO().authType == AuthType.ACCOUNT) {
            Bundle analyticalBundle = new Bundle();
            analyticalBundle.putString(StringVault.decryptSafe("96190"), label);
            AnalyticsTracker.getInstance(getContext()).logEvent(StringVault.decryptSafe("96192"), analyticalBundle);
        }

        toggle();
        return true;
    }

    @ViewDebug.ExportedProperty
    @Override
    public boolean isChecked() {
        return mChecked;
    }

    /**
     * Does nothing when the value is unchanged; otherwise it refreshes drawable state, notifies
     * the plain listener before the widget listener, and only then marks the image and text as
     * selected.
     */
    @Override
    public void setChecked(boolean checked) {
        if (mChecked != checked) {
            mChecked = checked;
            refreshDrawableState();

            // A nested call from a listener stops here, so it also skips updating the children's
            // selection.
            if (mBroadcasting) {
                return;
            }

            mBroadcasting = true;
            if (mOnCheckedChangeListener != null) {
                mOnCheckedChangeListener.onCheckedChanged(StateButton.this, mChecked);
            }
            if (mOnCheckedChangeWidgetListener != null) {
                mOnCheckedChangeWidgetListener.onCheckedChanged(StateButton.this, mChecked);
            }

            mBroadcasting = false;
            mImageView.setSelected(checked);
            mTextView.setSelected(checked);
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    public void setOnCheckedChangeWidgetListener(OnCheckedChangeWidgetListener listener) {
        mOnCheckedChangeWidgetListener = listener;
    }

    /**
     * Reached from Volley on failure and from onResponse for a non-success result; the checked
     * state is left as it was.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        restoreDrawables();
        // Set while forwarding the error, so a setChecked made by a listener changes state without
        // a second round of notifications.
        mBroadcasting = true;

        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onErrorResponse(error);
        }
        if (mOnCheckedChangeWidgetListener != null) {
            mOnCheckedChangeWidgetListener.onErrorResponse(error);
        }
        mBroadcasting = false;
    }

    @Override
    public void onResponse(ValneTorResponse response) {
        // A success result flips the state, for example from false to true, unless the label
        // currently has the colour tested below; listeners are notified before restoreDrawables
        // re-enables the widget.
        String result = response.result;
        if (StringVault.decryptSafe("96182").equals(result)) {
            // a text color of 0xFF37C2EA leaves the checked state unchanged
            if(mTextView.getCurrentTextColor() == -13122838){
                restoreDrawables();
                mBroadcasting = false;
            }
            else{
                setChecked(!mChecked);
                restoreDrawables();
            }
        } else {
            // Simulate an Error
            onErrorResponse(new VolleyError(response.description));
        }
    }

    /**
     * Skips work when the same non-zero resource is set again; 0 clears the stored id and passes
     * null, which the Drawable overload treats as leaving the current background in place.
     */
    public void setButtonDrawable(int resid) {
        if (resid != 0 && resid == mButtonResource) {
            return;
        }

        mButtonResource = resid;

        Drawable d = null;
        if (mButtonResource != 0) {
            d = getResources().getDrawable(mButtonResource);
        }
        setButtonDrawable(d);
    }

    /**
     * Registers this view as the new drawable's callback, which verifyDrawable accepts, and shows
     * the drawable as the image's background; a null argument only refreshes drawable state.
     */
    public void setButtonDrawable(Drawable d) {
        if (d != null) {
            if (mButtonDrawable != null) {
                // The old drawable is detached first so it no longer calls back into this view.
                mButtonDrawable.setCallback(null);
                mImageView.unscheduleDrawable(mButtonDrawable);
            }
            d.setCallback(this);
            d.setState(getDrawableState());
            d.setVisible(getVisibility() == VISIBLE, false);
            mButtonDrawable = d;
            mButtonDrawable.setState(null);
            mImageView.setBackground(mButtonDrawable);

        }
        refreshDrawableState();
    }

    /**
     * Lets the default text take precedence; only when nothing was added does it describe the
     * checked state with a selected or unselected string.
     */
    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        boolean populated = super.dispatchPopulateAccessibilityEvent(event);
        if (populated) {
            return populated;
        }

        int resId = mChecked ? R.string.accessibility_compound_button_selected : R.string.accessibility_compound_button_unselected;
        String text = getResources().getString(resId);
        event.getText().add(text);
        event.setChecked(mChecked);

        return false;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is reserved for state_checked, which mergeDrawableStates fills while
        // checked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // Keeps the button drawable in step with the view's state, such as the checked bit added
        // above, and then redraws.
        if (mButtonDrawable != null) {
            int[] myDrawableState = getDrawableState();
            mButtonDrawable.setState(myDrawableState);
            invalidate();
        }
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        return super.verifyDrawable(who) || (who == mButtonDrawable);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Set here because the view saves its own state before its children, so the text view then
        // stores its text as well.
        mTextView.setFreezesText(true);
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.checked = isChecked();
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Assumes the state came from onSaveInstanceState; restoring a changed value goes through
        // setChecked and notifies any listeners.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        setChecked(ss.checked);
        requestLayout();
    }

    /**
     * Adds the checked flag to the layout's saved state.
     */
    public static class SavedState extends BaseSavedState {
        public boolean checked;

        public SavedState(Parcelable parcelable) {
            super(parcelable);
        }

        public SavedState(Parcel parcel) {
            super(parcel);
            // Written with writeValue as a boxed Boolean, and read back in the same order after
            // the parent state.
            checked = (Boolean) parcel.readValue(null);
        }

        @Override
        public void writeToParcel(Parcel parcel, int flag) {
            super.writeToParcel(parcel, flag);
            parcel.writeValue(checked);
        }

        @Override
        public String toString() {
            return StringVault.decryptSafe("96130") + Integer.toHexString(System.identityHashCode(this)) +
                    StringVault.decryptSafe("96131") + checked + StringVault.decryptSafe("96132");
        }

        /**
         * Parcelable requires this static field to rebuild instances from a Parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel parcel) {
                return new SavedState(parcel);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    /**
     * Extends Response.ErrorListener so listeners also receive failed mode changes.
     */
    public interface OnCheckedChangeListener extends Response.ErrorListener {
        void onCheckedChanged(StateButton stateButton, boolean isChecked);
    }

    /**
     * setEnabled is called with false when a request starts and with true when it ends.
     */
    public interface OnCheckedChangeWidgetListener extends OnCheckedChangeListener {
        void setEnabled(boolean enabled);
    }
}
