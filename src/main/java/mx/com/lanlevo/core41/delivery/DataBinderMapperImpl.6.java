package mx.com.lanlevo.core41.delivery;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.StringVault;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemPromoRestaurantInfoFoodtypeAndTimeBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemPromoRestaurantInfoFoodtypeAndTimeShortBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemRatingBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemShipAddressBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemShoppingCarComplementBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemShoppingCarEditQuantityBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemStatisticsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemTestGalleryBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemTipBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryScoreGenericBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliverySliderCircleIndicatorBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliverySliderCompoentUsingBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.ItemimagecarruselBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketCategoryProductsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketComponentImageBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketComponentInvoiceDetailsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketComponentQualifyTrakingBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketComponentSpecsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketComponentStatisticsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentAllBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentButtonsHomeBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentCategoriesMasterBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentCategoryHorizontalBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentCategorySubcategoryBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentCheckBuyBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentCommentsAndReviewsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentConfirmCodeBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentConfirmCodeChangeMethodBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentDiscoverBusinessBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentGalleryImageBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentGiftBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentInvoiceDetailsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentInvoiceOkBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentMarksHorizontalBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentOrderDetailBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentPendingCreditActivationBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentPopularBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentPopularBrandBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentProductBuilderResumeBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentProductDetailBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentQualifyProductBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentRateProductBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentRecentProductsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentSelectMonthlyPaymentBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentSuggestedProductBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentTrackOrderBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentTrackingCardBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentTrackingDetailBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemButtonMenuCategoryBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemRecentProductBindingImpl;

/**
 * Android data binding mapper for this module. It turns a layout id and its inflated root view
 * into the matching generated binding class. The method shown covers layout ids 151 through 200.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Each layout id expects its own tag on the root view; a mismatch is rejected.
    private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId, Object tag) {
        if (1 == 0) {
            int i1 = 1 & 1;
        }
        // Ids 151 to 200 are contiguous and each one maps to exactly one binding class. The order
        // of the cases does not change behavior; the pairing of id and class is what matters. When
        // adding a layout, give it a new id and its own pair of vault keys. Reusing another case's
        // tag key would let the wrong layout's view pass the check.
        switch(internalId) {
            // Each case reads two vault keys. The even key is the tag the root view must carry,
            // and the odd key just above it is the prefix of the error message. The key pairs step
            // down by 2 as the id rises: key = 103146 - 2 * (id - 151). For id 151 that gives
            // 103146/103147. For id 200 it gives 103146 - 98 = 103048, so 103048/103049.
            case 151:
                // equals is called on the vault value, not on the tag, so a null tag does not
                // throw NullPointerException here. By the equals contract, a null tag compares
                // unequal and falls through to the rejection below.
                if (!StringVault.get("103146").equals(tag)) {
                    // The offending tag is appended to the message so a mismatch can be traced to
                    // the view that carried it. A null tag is appended as the text "null".
                    throw new IllegalArgumentException(StringVault.get("103147") + tag);
                }
                // The binding is built only after the tag check passes. A view with the wrong tag
                // is rejected before any binding code touches it.
                return new DeliveryItemPromoRestaurantInfoFoodtypeAndTimeBindingImpl(component, view);
            case 152:
                if (!StringVault.get("103144").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103145") + tag);
                }
                return new DeliveryItemPromoRestaurantInfoFoodtypeAndTimeShortBindingImpl(component, view);
            case 153:
                if (!StringVault.get("103142").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103143") + tag);
                }
                return new DeliveryItemRatingBindingImpl(component, view);
            case 154:
                if (!StringVault.get("103140").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103141") + tag);
                }
                return new DeliveryItemShipAddressBindingImpl(component, view);
            case 155:
                if (!StringVault.get("103138").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103139") + tag);
                }
                return new DeliveryItemShoppingCarComplementBindingImpl(component, view);
            case 156:
                if (!StringVault.get("103136").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103137") + tag);
                }
                return new DeliveryItemShoppingCarEditQuantityBindingImpl(component, view);
            case 157:
                if (!StringVault.get("103134").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103135") + tag);
                }
                return new DeliveryItemStatisticsBindingImpl(component, view);
            case 158:
                if (!StringVault.get("103132").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103133") + tag);
                }
                return new DeliveryItemTestGalleryBindingImpl(component, view);
            case 159:
                if (!StringVault.get("103130").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103131") + tag);
                }
                return new DeliveryItemTipBindingImpl(component, view);
            case 160:
                if (!StringVault.get("103128").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103129") + tag);
                }
                return new DeliveryScoreGenericBindingImpl(component, view);
            case 161:
                if (!StringVault.get("103126").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103127") + tag);
                }
                return new DeliverySliderCircleIndicatorBindingImpl(component, view);
            case 162:
                if (!StringVault.get("103124").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103125") + tag);
                }
                return new DeliverySliderCompoentUsingBindingImpl(component, view);
            case 163:
                if (!StringVault.get("103122").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103123") + tag);
                }
                return new ItemimagecarruselBindingImpl(component, view);
            case 164:
                if (!StringVault.get("103120").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103121") + tag);
                }
                return new MarketFragmentAllBindingImpl(component, view);
            case 165:
                if (!StringVault.get("103118").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103119") + tag);
                }
                return new MarketFragmentCategoryHorizontalBindingImpl(component, view);
            case 166:
                if (!StringVault.get("103116").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103117") + tag);
                }
                return new MarketFragmentPendingCreditActivationBindingImpl(component, view);
            case 167:
                if (!StringVault.get("103114").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103115") + tag);
                }
                return new MarketFragmentRecentProductsBindingImpl(component, view);
            case 168:
                if (!StringVault.get("103112").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103113") + tag);
                }
                return new MarketFragmentSelectMonthlyPaymentBindingImpl(component, view);
            case 169:
                if (!StringVault.get("103110").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103111") + tag);
                }
                return new MarketItemButtonMenuCategoryBindingImpl(component, view);
            case 170:
                if (!StringVault.get("103108").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103109") + tag);
                }
                return new MarketItemRecentProductBindingImpl(component, view);
            case 171:
                if (!StringVault.get("103106").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103107") + tag);
                }
                return new MarketCategoryProductsBindingImpl(component, view);
            case 172:
                if (!StringVault.get("103104").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103105") + tag);
                }
                return new MarketComponentImageBindingImpl(component, view);
            case 173:
                if (!StringVault.get("103102").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103103") + tag);
                }
                return new MarketComponentInvoiceDetailsBindingImpl(component, view);
            case 174:
                if (!StringVault.get("103100").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103101") + tag);
                }
                return new MarketComponentQualifyTrakingBindingImpl(component, view);
            case 175:
                if (!StringVault.get("103098").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103099") + tag);
                }
                return new MarketComponentSpecsBindingImpl(component, view);
            case 176:
                if (!StringVault.get("103096").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103097") + tag);
                }
                return new MarketComponentStatisticsBindingImpl(component, view);
            case 177:
                if (!StringVault.get("103094").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103095") + tag);
                }
                return new MarketFragmentButtonsHomeBindingImpl(component, view);
            case 178:
                if (!StringVault.get("103092").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103093") + tag);
                }
                return new MarketFragmentCategoriesMasterBindingImpl(component, view);
            case 179:
                if (!StringVault.get("103090").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103091") + tag);
                }
                return new MarketFragmentCategorySubcategoryBindingImpl(component, view);
            case 180:
                if (!StringVault.get("103088").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103089") + tag);
                }
                return new MarketFragmentCheckBuyBindingImpl(component, view);
            case 181:
                if (!StringVault.get("103086").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103087") + tag);
                }
                return new MarketFragmentCommentsAndReviewsBindingImpl(component, view);
            case 182:
                if (!StringVault.get("103084").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103085") + tag);
                }
                return new MarketFragmentConfirmCodeBindingImpl(component, view);
            case 183:
                if (!StringVault.get("103082").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103083") + tag);
                }
                return new MarketFragmentConfirmCodeChangeMethodBindingImpl(component, view);
            case 184:
                if (!StringVault.get("103080").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103081") + tag);
                }
                return new MarketFragmentDiscoverBusinessBindingImpl(component, view);
            case 185:
                if (!StringVault.get("103078").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103079") + tag);
                }
                return new MarketFragmentGalleryImageBindingImpl(component, view);
            case 186:
                if (!StringVault.get("103076").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103077") + tag);
                }
                return new MarketFragmentGiftBindingImpl(component, view);
            case 187:
                if (!StringVault.get("103074").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103075") + tag);
                }
                return new MarketFragmentInvoiceDetailsBindingImpl(component, view);
            case 188:
                if (!StringVault.get("103072").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103073") + tag);
                }
                return new MarketFragmentInvoiceOkBindingImpl(component, view);
            case 189:
                if (!StringVault.get("103070").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103071") + tag);
                }
                return new MarketFragmentMarksHorizontalBindingImpl(component, view);
            case 190:
                if (!StringVault.get("103068").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103069") + tag);
                }
                return new MarketFragmentOrderDetailBindingImpl(component, view);
            case 191:
                if (!StringVault.get("103066").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103067") + tag);
                }
                return new MarketFragmentPopularBindingImpl(component, view);
            case 192:
                if (!StringVault.get("103064").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103065") + tag);
                }
                return new MarketFragmentPopularBrandBindingImpl(component, view);
            case 193:
                if (!StringVault.get("103062").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103063") + tag);
                }
                return new MarketFragmentProductBuilderResumeBindingImpl(component, view);
            case 194:
                if (!StringVault.get("103060").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103061") + tag);
                }
                return new MarketFragmentProductDetailBindingImpl(component, view);
            case 195:
                if (!StringVault.get("103058").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103059") + tag);
                }
                return new MarketFragmentQualifyProductBindingImpl(component, view);
            case 196:
                if (!StringVault.get("103056").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103057") + tag);
                }
                return new MarketFragmentRateProductBindingImpl(component, view);
            case 197:
                if (!StringVault.get("103054").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103055") + tag);
                }
                return new MarketFragmentSuggestedProductBindingImpl(component, view);
            case 198:
                if (!StringVault.get("103052").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103053") + tag);
                }
                return new MarketFragmentTrackOrderBindingImpl(component, view);
            case 199:
                if (!StringVault.get("103050").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103051") + tag);
                }
                return new MarketFragmentTrackingCardBindingImpl(component, view);
            // This is the highest id this method handles. Any id above it, or below 151, skips
            // every case and reaches the null return.
            case 200:
                if (!StringVault.get("103048").equals(tag)) {
                    throw new IllegalArgumentException(StringVault.get("103049") + tag);
                }
                return new MarketFragmentTrackingDetailBindingImpl(component, view);
        }
        // Null means this method has no binding for the id. This covers any id outside 151 to 200.
        // Callers must treat null as "not handled here" rather than as a binding. A tag mismatch
        // on a known id throws instead, so null never signals a bad tag.
        return null;
    }
}
