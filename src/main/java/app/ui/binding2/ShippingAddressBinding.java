/*
 * Holds the views of a shipping-address screen, mainly cards, text views and plain views, which a
 * subclass passes into the constructor. The fields are final and non-null, so the layout must
 * supply each of these views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ShippingAddressBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnWa;

    @NonNull
    public final CardView cardDeliverer;

    @NonNull
    public final CardView cardShippingAddress;

    @NonNull
    public final CardView cardviewHelp;

    @NonNull
    public final CardView cardviewSoppingCart;

    /**
     * Typed as MaterialCardView, unlike the four CardView fields, so the caller gets the Material
     * card's API.
     */
    @NonNull
    public final MaterialCardView cvContent;

    /**
     * Both this field and icPosition are typed as plain View, so only View methods are reachable
     * without a cast.
     */
    @NonNull
    public final View dottedFlowLine;

    @NonNull
    public final View icPosition;

    @NonNull
    public final TextView labelShipAddress;

    @NonNull
    public final TextView orderNo;

    @NonNull
    public final FrameLayout topCardContainer;

    @NonNull
    public final TextView tvShipingAddress;

    /**
     * Twelve views are taken in this positional order. Several share a type (four CardViews, four
     * TextViews, two Views), so a swapped argument still compiles but binds the wrong view to a
     * field.
     */
    public ShippingAddressBinding(Object component, View root, int unusedLocalFields, TextView btnWa, CardView cardDeliverer, CardView cardShippingAddress, CardView cardviewHelp, CardView cardviewSoppingCart, MaterialCardView cvContent, View dottedFlowLine, View icPosition, TextView labelShipAddress, TextView orderNo, FrameLayout topCardContainer, TextView tvShipingAddress) {
        super(component, root, unusedLocalFields);
        this.btnWa = btnWa;
        this.cardDeliverer = cardDeliverer;
        this.cardShippingAddress = cardShippingAddress;
        this.cardviewHelp = cardviewHelp;
        this.cardviewSoppingCart = cardviewSoppingCart;
        this.cvContent = cvContent;
        this.dottedFlowLine = dottedFlowLine;
        this.icPosition = icPosition;
        this.labelShipAddress = labelShipAddress;
        this.orderNo = orderNo;
        this.topCardContainer = topCardContainer;
        this.tvShipingAddress = tvShipingAddress;
    }
}
