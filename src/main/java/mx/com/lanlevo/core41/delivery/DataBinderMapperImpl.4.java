package mx.com.lanlevo.core41.delivery;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.StringVault;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentEstimatedTimeBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentHelpBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentHoursBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentIconLabelNextBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentMessengerInfoBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentNavigateBackBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentNavigateSearchBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentNavigateShareBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentOrderResumeBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentPriceBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentRatingChipStyleBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentRatingChipStyleRateNowBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentReitingBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentScoreHelpBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentSearchBarBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentSeeRestaurantBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentServiceHoursBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentStatisticsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentTwoLabelsStartEndBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentTwoLabelsStartEndBoldBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFarBussinessBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentAddressDetailBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentAddressEditBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentAddressEditInputBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentAddressEditSelectOnMapBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentAddressManagerBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentBusinessClosedModalBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentButtonNewShoppingCartBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCancelOrderOnTrackBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCategorySelectorBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCheckBuyBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCheckoutOneDishBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCloseMessageBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCommentsAndReviewsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCommentsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentComponentButtonMenuNewBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentConfirmedPayBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCrossellingBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentDetailsRestaurantBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentDiscoverBusinessBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentDishBuilderBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentDishBuilderPayBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentDishBuilderResumeBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentExampleBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentExampleSliderBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentFilterRestaurantsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentGeneralErrorBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeCardAdHorizontalBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeCardAdVerticalBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleBoldBindingImpl;

/*
 * Maps a layout id to the matching generated binding for the delivery screens,
 * checking the view tag before it builds one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for layout ids 51 to 100 inclusive. Each id accepts exactly one tag value
   * and yields exactly one binding class. An id outside that range falls out of the switch and
   * gets null rather than an exception, so a null result means this method does not handle the id.
   * It does not mean the tag was wrong.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    if (1 == 0) {
      int i1 = 1 & 1;
    }
    // Every case either returns or throws, so no case falls through into the next. The pairing of
    // case number and binding class decides which generated class wraps a view. Swapping two cases
    // would still compile but would bind a layout with another layout's class.
    switch(localizedLayoutId) {
        // Each case reads two vault keys: an even one for the tag the view must carry, and the
        // next odd one for the start of the error message. The even key drops by 2 for each step
        // up in id, so key = 102946 - 2 * (id - 51). For id 100 that gives 102946 - 98 = 102848,
        // which is the key used in the last case. A new case has to keep both keys paired this
        // way, or it will compare against another layout's tag.
        case 51: {
          // The vault string is the receiver of equals, so a null tag raises no
          // NullPointerException here. It just fails the comparison and reaches the throw, like
          // any other mismatched tag.
          if (!StringVault.decryptSafe("102946").equals(tag)) {
            // The message is the vault text followed by the tag itself. A null tag shows up as the
            // word "null" through string concatenation, and any other object shows through its
            // toString.
            throw new IllegalArgumentException(StringVault.decryptSafe("102947") + tag);
          }
          // The binding is built only after the tag matched, so a view carrying another layout's
          // tag never reaches a binding constructor.
          return new DeliveryComponentEstimatedTimeBindingImpl(component, view);
        }
        case 52: {
          if (!StringVault.decryptSafe("102944").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102945") + tag);
          }
          return new DeliveryComponentHelpBindingImpl(component, view);
        }
        // Unlike the import list, the plain comments binding holds id 84 and the
        // comments-and-reviews binding holds 85. Keep each id with its own class rather than
        // sorting the cases by class name.
        case 53: {
          if (!StringVault.decryptSafe("102942").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102943") + tag);
          }
          return new DeliveryComponentHoursBindingImpl(component, view);
        }
        case 54: {
          if (!StringVault.decryptSafe("102940").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102941") + tag);
          }
          return new DeliveryComponentIconLabelNextBindingImpl(component, view);
        }
        case 55: {
          if (!StringVault.decryptSafe("102938").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102939") + tag);
          }
          return new DeliveryComponentMessengerInfoBindingImpl(component, view);
        }
        case 56: {
          if (!StringVault.decryptSafe("102936").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102937") + tag);
          }
          return new DeliveryComponentNavigateBackBindingImpl(component, view);
        }
        case 57: {
          if (!StringVault.decryptSafe("102934").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102935") + tag);
          }
          return new DeliveryComponentNavigateSearchBindingImpl(component, view);
        }
        case 58: {
          if (!StringVault.decryptSafe("102932").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102933") + tag);
          }
          return new DeliveryComponentNavigateShareBindingImpl(component, view);
        }
        case 59: {
          if (!StringVault.decryptSafe("102930").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102931") + tag);
          }
          return new DeliveryComponentOrderResumeBindingImpl(component, view);
        }
        case 60: {
          if (!StringVault.decryptSafe("102928").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102929") + tag);
          }
          return new DeliveryComponentPriceBindingImpl(component, view);
        }
        case 61: {
          if (!StringVault.decryptSafe("102926").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102927") + tag);
          }
          return new DeliveryComponentRatingChipStyleBindingImpl(component, view);
        }
        case 62: {
          if (!StringVault.decryptSafe("102924").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102925") + tag);
          }
          return new DeliveryComponentRatingChipStyleRateNowBindingImpl(component, view);
        }
        case 63: {
          if (!StringVault.decryptSafe("102922").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102923") + tag);
          }
          return new DeliveryComponentReitingBindingImpl(component, view);
        }
        case 64: {
          if (!StringVault.decryptSafe("102920").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102921") + tag);
          }
          return new DeliveryComponentScoreHelpBindingImpl(component, view);
        }
        case 65: {
          if (!StringVault.decryptSafe("102918").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102919") + tag);
          }
          return new DeliveryComponentSearchBarBindingImpl(component, view);
        }
        case 66: {
          if (!StringVault.decryptSafe("102916").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102917") + tag);
          }
          return new DeliveryComponentSeeRestaurantBindingImpl(component, view);
        }
        case 67: {
          if (!StringVault.decryptSafe("102914").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102915") + tag);
          }
          return new DeliveryComponentServiceHoursBindingImpl(component, view);
        }
        case 68: {
          if (!StringVault.decryptSafe("102912").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102913") + tag);
          }
          return new DeliveryComponentStatisticsBindingImpl(component, view);
        }
        case 69: {
          if (!StringVault.decryptSafe("102910").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102911") + tag);
          }
          return new DeliveryComponentTwoLabelsStartEndBindingImpl(component, view);
        }
        case 70: {
          if (!StringVault.decryptSafe("102908").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102909") + tag);
          }
          return new DeliveryComponentTwoLabelsStartEndBoldBindingImpl(component, view);
        }
        case 71: {
          if (!StringVault.decryptSafe("102906").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102907") + tag);
          }
          return new DeliveryFarBussinessBindingImpl(component, view);
        }
        case 72: {
          if (!StringVault.decryptSafe("102904").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102905") + tag);
          }
          return new DeliveryFragmentAddressDetailBindingImpl(component, view);
        }
        case 73: {
          if (!StringVault.decryptSafe("102902").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102903") + tag);
          }
          return new DeliveryFragmentAddressEditBindingImpl(component, view);
        }
        case 74: {
          if (!StringVault.decryptSafe("102900").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102901") + tag);
          }
          return new DeliveryFragmentAddressEditInputBindingImpl(component, view);
        }
        case 75: {
          if (!StringVault.decryptSafe("102898").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102899") + tag);
          }
          return new DeliveryFragmentAddressEditSelectOnMapBindingImpl(component, view);
        }
        case 76: {
          if (!StringVault.decryptSafe("102896").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102897") + tag);
          }
          return new DeliveryFragmentAddressManagerBindingImpl(component, view);
        }
        case 77: {
          if (!StringVault.decryptSafe("102894").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102895") + tag);
          }
          return new DeliveryFragmentBusinessClosedModalBindingImpl(component, view);
        }
        case 78: {
          if (!StringVault.decryptSafe("102892").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102893") + tag);
          }
          return new DeliveryFragmentButtonNewShoppingCartBindingImpl(component, view);
        }
        case 79: {
          if (!StringVault.decryptSafe("102890").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102891") + tag);
          }
          return new DeliveryFragmentCancelOrderOnTrackBindingImpl(component, view);
        }
        case 80: {
          if (!StringVault.decryptSafe("102888").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102889") + tag);
          }
          return new DeliveryFragmentCategorySelectorBindingImpl(component, view);
        }
        case 81: {
          if (!StringVault.decryptSafe("102886").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102887") + tag);
          }
          return new DeliveryFragmentCheckBuyBindingImpl(component, view);
        }
        case 82: {
          if (!StringVault.decryptSafe("102884").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102885") + tag);
          }
          return new DeliveryFragmentCheckoutOneDishBindingImpl(component, view);
        }
        case 83: {
          if (!StringVault.decryptSafe("102882").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102883") + tag);
          }
          return new DeliveryFragmentCloseMessageBindingImpl(component, view);
        }
        case 84: {
          if (!StringVault.decryptSafe("102880").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102881") + tag);
          }
          return new DeliveryFragmentCommentsBindingImpl(component, view);
        }
        case 85: {
          if (!StringVault.decryptSafe("102878").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102879") + tag);
          }
          return new DeliveryFragmentCommentsAndReviewsBindingImpl(component, view);
        }
        case 86: {
          if (!StringVault.decryptSafe("102876").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102877") + tag);
          }
          return new DeliveryFragmentComponentButtonMenuNewBindingImpl(component, view);
        }
        case 87: {
          if (!StringVault.decryptSafe("102874").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102875") + tag);
          }
          return new DeliveryFragmentConfirmedPayBindingImpl(component, view);
        }
        case 88: {
          if (!StringVault.decryptSafe("102872").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102873") + tag);
          }
          return new DeliveryFragmentCrossellingBindingImpl(component, view);
        }
        case 89: {
          if (!StringVault.decryptSafe("102870").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102871") + tag);
          }
          return new DeliveryFragmentDetailsRestaurantBindingImpl(component, view);
        }
        case 90: {
          if (!StringVault.decryptSafe("102868").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102869") + tag);
          }
          return new DeliveryFragmentDiscoverBusinessBindingImpl(component, view);
        }
        case 91: {
          if (!StringVault.decryptSafe("102866").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102867") + tag);
          }
          return new DeliveryFragmentDishBuilderBindingImpl(component, view);
        }
        case 92: {
          if (!StringVault.decryptSafe("102864").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102865") + tag);
          }
          return new DeliveryFragmentDishBuilderPayBindingImpl(component, view);
        }
        case 93: {
          if (!StringVault.decryptSafe("102862").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102863") + tag);
          }
          return new DeliveryFragmentDishBuilderResumeBindingImpl(component, view);
        }
        case 94: {
          if (!StringVault.decryptSafe("102860").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102861") + tag);
          }
          return new DeliveryFragmentExampleBindingImpl(component, view);
        }
        case 95: {
          if (!StringVault.decryptSafe("102858").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102859") + tag);
          }
          return new DeliveryFragmentExampleSliderBindingImpl(component, view);
        }
        case 96: {
          if (!StringVault.decryptSafe("102856").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102857") + tag);
          }
          return new DeliveryFragmentFilterRestaurantsBindingImpl(component, view);
        }
        case 97: {
          if (!StringVault.decryptSafe("102854").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102855") + tag);
          }
          return new DeliveryFragmentGeneralErrorBindingImpl(component, view);
        }
        case 98: {
          if (!StringVault.decryptSafe("102852").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102853") + tag);
          }
          return new DeliveryFragmentHomeCardAdHorizontalBindingImpl(component, view);
        }
        case 99: {
          if (!StringVault.decryptSafe("102850").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102851") + tag);
          }
          return new DeliveryFragmentHomeCardAdVerticalBindingImpl(component, view);
        }
        // This is the highest id handled here, with keys 102848 and 102849, the low end of the key
        // range this method reads. Ids above 100 reach the null return below.
        case 100: {
          if (!StringVault.decryptSafe("102848").equals(tag)) {
            throw new IllegalArgumentException(StringVault.decryptSafe("102849") + tag);
          }
          return new DeliveryFragmentHomeSubtitleBoldBindingImpl(component, view);
        }
    }
    // No tag check runs on this path, so for ids not listed above the tag is never looked at, even
    // when it is null.
    return null;
  }
}
