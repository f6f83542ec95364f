/*
 * Gives typed access to the delivery_component_score_help layout. It holds both plain views and
 * three nested bindings for included layouts: two of the card score generic type and one help
 * binding. The bind and inflate overloads converge on component-taking versions that pass this
 * layout's id to ViewDataBinding and cast the result. A subclass must build the nested bindings
 * before calling the constructor, because the fields are final.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryComponentScoreHelpBinding extends ViewDataBinding {

    /**
     * Has the same binding type as delivererScore, but is a separate instance built from a
     * different include.
     */
    @NonNull
    public final DeliveryComponentCardScoreGenericBinding businessScore;

    @NonNull
    public final CardView cardHelp;

    @NonNull
    public final CardView cardScoreBusiness;

    @NonNull
    public final CardView cardScoreDeliverer;

    @NonNull
    public final DeliveryComponentCardScoreGenericBinding delivererScore;

    /**
     * Nested binding for the help layout; it is a binding object, not a view, so its own views are
     * reached through its fields.
     */
    @NonNull
    public final DeliveryComponentHelpBinding inHelpContainer;

    @NonNull
    public final TextView labelMessenger;

    @NonNull
    public final TextView labelRatingOrder;

    /**
     * Stores the views and nested bindings; _localFieldCount tells ViewDataBinding how many
     * observed fields the subclass tracks.
     */
    public DeliveryComponentScoreHelpBinding(Object _bindingComponent, View _root, int _localFieldCount, DeliveryComponentCardScoreGenericBinding businessScore, CardView cardHelp, CardView cardScoreBusiness, CardView cardScoreDeliverer, DeliveryComponentCardScoreGenericBinding delivererScore, DeliveryComponentHelpBinding inHelpContainer, TextView labelMessenger, TextView labelRatingOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.businessScore = businessScore;
        this.cardHelp = cardHelp;
        this.cardScoreBusiness = cardScoreBusiness;
        this.cardScoreDeliverer = cardScoreDeliverer;
        this.delivererScore = delivererScore;
        this.inHelpContainer = inHelpContainer;
        this.labelMessenger = labelMessenger;
        this.labelRatingOrder = labelRatingOrder;
    }

    public static DeliveryComponentScoreHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeliveryComponentScoreHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryComponentScoreHelpBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds this layout's binding over an existing view instead of inflating one.
        return (DeliveryComponentScoreHelpBinding)bind(component, view, R.layout.delivery_component_score_help);
    }

    @Deprecated
    @NonNull
    public static DeliveryComponentScoreHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters for the inflated view.
        return (DeliveryComponentScoreHelpBinding)inflateInternal(inflater, R.layout.delivery_component_score_help, root, attachToRoot, component);
    }

    @NonNull
    public static DeliveryComponentScoreHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryComponentScoreHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the caller must add the root to a hierarchy.
        return (DeliveryComponentScoreHelpBinding)inflateInternal(inflater, R.layout.delivery_component_score_help, null, false, component);
    }
}
