/*
 * Gives typed access to the views of the delivery_component_rating_chip_style_rate_now layout and
 * creates bindings for it. Every bind and inflate overload ends in one of the three
 * component-taking overloads. Those pass this layout's id to ViewDataBinding and cast the result
 * to this type. The shorter overloads only add DataBindingUtil.getDefaultComponent() as the
 * component. The view fields are final and set once in the constructor, so a concrete subclass
 * must have found all three views before it calls super.
 */
package mx.com.lanlevo.core41.delivery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mx.com.lanlevo.core41.delivery.R;

public abstract class DeliveryComponentRatingChipStyleRateNowBinding extends ViewDataBinding {

    @NonNull
    public final View imgStar;

    @NonNull
    public final LinearLayout restaurantRating;

    @NonNull
    public final TextView tvRestaurantRaiting;

    /**
     * Passes the first three arguments unchanged to ViewDataBinding, then keeps the views the
     * subclass found; _localFieldCount is the number of observed fields the subclass tracks.
     */
    public DeliveryComponentRatingChipStyleRateNowBinding(Object _bindingComponent, View _root, int _localFieldCount, View imgStar, LinearLayout restaurantRating, TextView tvRestaurantRaiting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgStar = imgStar;
        this.restaurantRating = restaurantRating;
        this.tvRestaurantRaiting = tvRestaurantRaiting;
    }

    public static DeliveryComponentRatingChipStyleRateNowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeliveryComponentRatingChipStyleRateNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryComponentRatingChipStyleRateNowBinding bind(@NonNull View view, @Nullable Object component) {
        // Sends the layout id along with the view, so that the binding for this particular layout
        // is built over an already inflated view.
        return (DeliveryComponentRatingChipStyleRateNowBinding)bind(component, view, R.layout.delivery_component_rating_chip_style_rate_now);
    }

    @Deprecated
    @NonNull
    public static DeliveryComponentRatingChipStyleRateNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the returned root
        // view is not added to it.
        return (DeliveryComponentRatingChipStyleRateNowBinding)inflateInternal(inflater, R.layout.delivery_component_rating_chip_style_rate_now, root, attachToRoot, component);
    }

    @NonNull
    public static DeliveryComponentRatingChipStyleRateNowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryComponentRatingChipStyleRateNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (DeliveryComponentRatingChipStyleRateNowBinding)inflateInternal(inflater, R.layout.delivery_component_rating_chip_style_rate_now, null, false, component);
    }
}
