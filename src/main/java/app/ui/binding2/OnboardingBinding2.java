/*
 * Holds the four views of an onboarding step: two checkboxes and two text views, which a subclass
 * supplies when the binding is built.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OnboardingBinding2 extends ViewDataBinding {

    @NonNull
    public final CheckBox onboardingFace;

    @NonNull
    public final CheckBox onboardingIne;

    @NonNull
    public final TextView onboardingScan;

    @NonNull
    public final TextView onboardingSkip;

    /**
     * The two checkboxes share a type, as do the two text views, so the compiler will not catch a
     * swapped pair. Each pair must be passed in this parameter order.
     */
    public OnboardingBinding2(Object component, View root, int unusedLocalFields, CheckBox onboardingFace, CheckBox onboardingIne, TextView onboardingScan, TextView onboardingSkip) {
        super(component, root, unusedLocalFields);
        this.onboardingFace = onboardingFace;
        this.onboardingIne = onboardingIne;
        this.onboardingScan = onboardingScan;
        this.onboardingSkip = onboardingSkip;
    }
}
