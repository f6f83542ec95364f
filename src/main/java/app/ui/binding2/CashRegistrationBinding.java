/*
 * Holds the views of a registration screen with five checkboxes, five matching "see" text views, a
 * next text view, a close image and a scrolling top layout. A subclass supplies each view through
 * the constructor, which stores them in final fields for callers to read directly.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CashRegistrationBinding extends ViewDataBinding {

    /**
     * The five checkboxes (Apply, Attach, Contract, Cover, Privacy) each share a suffix with one
     * of the TextView fields below.
     */
    @NonNull
    public final CheckBox cashRegistroApply;

    @NonNull
    public final CheckBox cashRegistroAttach;

    @NonNull
    public final CheckBox cashRegistroContract;

    @NonNull
    public final CheckBox cashRegistroCover;

    @NonNull
    public final TextView cashRegistroNext;

    @NonNull
    public final CheckBox cashRegistroPrivacy;

    @NonNull
    public final TextView cashRegistroSeeApply;

    @NonNull
    public final TextView cashRegistroSeeAttach;

    @NonNull
    public final TextView cashRegistroSeeContract;

    @NonNull
    public final TextView cashRegistroSeeCover;

    @NonNull
    public final TextView cashRegistroSeePrivacy;

    @NonNull
    public final ImageView close;

    /**
     * The scroll view that wraps the screen's content.
     */
    @NonNull
    public final ScrollView topLayout;

    /**
     * Arguments are matched by position, so a subclass must pass the views in this exact parameter
     * order. unusedLocalFields goes to ViewDataBinding, which sizes its observable-field tracking
     * from it. The fields are final and set only here, so they cannot be rebound later.
     */
    public CashRegistrationBinding(Object component, View root, int unusedLocalFields, CheckBox cashRegistroApply, CheckBox cashRegistroAttach, CheckBox cashRegistroContract, CheckBox cashRegistroCover, TextView cashRegistroNext, CheckBox cashRegistroPrivacy, TextView cashRegistroSeeApply, TextView cashRegistroSeeAttach, TextView cashRegistroSeeContract, TextView cashRegistroSeeCover, TextView cashRegistroSeePrivacy, ImageView close, ScrollView topLayout) {
        super(component, root, unusedLocalFields);
        this.cashRegistroApply = cashRegistroApply;
        this.cashRegistroAttach = cashRegistroAttach;
        this.cashRegistroContract = cashRegistroContract;
        this.cashRegistroCover = cashRegistroCover;
        this.cashRegistroNext = cashRegistroNext;
        this.cashRegistroPrivacy = cashRegistroPrivacy;
        this.cashRegistroSeeApply = cashRegistroSeeApply;
        this.cashRegistroSeeAttach = cashRegistroSeeAttach;
        this.cashRegistroSeeContract = cashRegistroSeeContract;
        this.cashRegistroSeeCover = cashRegistroSeeCover;
        this.cashRegistroSeePrivacy = cashRegistroSeePrivacy;
        this.close = close;
        this.topLayout = topLayout;
    }
}
