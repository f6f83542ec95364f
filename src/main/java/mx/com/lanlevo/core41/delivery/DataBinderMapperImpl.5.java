package mx.com.lanlevo.core41.delivery;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.StringVault;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeSubtitleViewMoreBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentInstructionsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentLastOrdersBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentMainScreenBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentMenuBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentNewMenuBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentNoConnectionBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentOrderCompletedBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentOrderDetailBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentOrderTicketBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentOrdersBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentOutOfZoneBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentPortraitBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentScoreBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentSearchBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentSearchGeneralBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentShoppingCarBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentTestGalleryBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentTipBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentTrackOrderBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentTrackOrderResumeBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentTrackingCardBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentTrackingCardHomeBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemBusinessBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemCardErrorBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemCategoriesBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemCategoryBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemCheckoutBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDiscoverBusinessBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDishQuestOptionCheckBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDishQuestOptionPlusBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDishQuestOptionRadioBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDishQuestQuestionBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDishScoreBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemHomeRecommendationBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemInformationMessageBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemLastOrdersBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemLastOrdersHDesignBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemLayoutActualShipAddressBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemMenuBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemNavigationBtnZoomBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemOrderCartDishBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemOrderTypeCardBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemOrderTypeLoadIndicatorBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemOrderTypeTitleBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemPayBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemPortraitBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemProductCategoryBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemPromoDishBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemPromoDishOnlyLogoBindingImpl;

/**
 * Maps internal layout ids to the generated binding classes for the delivery screens and list
 * items. This part handles ids 101 to 150 and hands back each binding as the base ViewDataBinding
 * type.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Builds the binding for one internal id after checking that the view's tag matches the tag
   * expected for that id. It returns null when the id is outside 101 to 150, and throws
   * IllegalArgumentException when the id is known but the tag differs.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    if (1 == 0) {
      int ignored = 1 & 1;
    }
    // The ids follow the alphabetical order of the binding class names. The DeliveryFragment
    // classes run from 101 to 123 and the DeliveryItem classes from 124 to 150. A name that sorts
    // inside this range cannot take a slot without renumbering every case after it.
    switch(internalId) {
          // Each case reads two vault keys: an even one for the expected tag and the next odd one
          // for the error message. The even key drops by 2 for each id step: key = 103046 - 2 *
          // (id - 101). For id 150 that gives 103046 - 98 = 102948, with 102949 for the message. A
          // new case should keep this pairing, or it will check against another layout's tag.
          case  101: {
                  // The comparison is made on the expected string with the tag as the argument, so
                  // the tag itself is never dereferenced here. A tag of any other type, including
                  // a String with different text, fails the check the same way.
                  if (!StringVault.decryptSafe("103046").equals(tag)) {
                      // The rejected tag is appended to the vault message so the failure shows
                      // which tag was found. String concatenation turns a null tag into the text
                      // "null" instead of throwing.
                      throw new IllegalArgumentException(StringVault.decryptSafe("103047") + tag);
                  }
                // A new binding object is built on every call; nothing is cached or reused across
                // calls for the same view. The component may be whatever the caller passes, and it
                // is handed on unchanged.
                return new DeliveryFragmentHomeSubtitleViewMoreBindingImpl(component, view);
              }
          case  102: {
                  if (!StringVault.decryptSafe("103044").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103045") + tag);
                  }
                return new DeliveryFragmentInstructionsBindingImpl(component, view);
              }
          case  103: {
                  if (!StringVault.decryptSafe("103042").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103043") + tag);
                  }
                return new DeliveryFragmentLastOrdersBindingImpl(component, view);
              }
          case  104: {
                  if (!StringVault.decryptSafe("103040").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103041") + tag);
                  }
                return new DeliveryFragmentMainScreenBindingImpl(component, view);
              }
          case  105: {
                  if (!StringVault.decryptSafe("103038").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103039") + tag);
                  }
                return new DeliveryFragmentMenuBindingImpl(component, view);
              }
          case  106: {
                  if (!StringVault.decryptSafe("103036").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103037") + tag);
                  }
                return new DeliveryFragmentNewMenuBindingImpl(component, view);
              }
          case  107: {
                  if (!StringVault.decryptSafe("103034").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103035") + tag);
                  }
                return new DeliveryFragmentNoConnectionBindingImpl(component, view);
              }
          case  108: {
                  if (!StringVault.decryptSafe("103032").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103033") + tag);
                  }
                return new DeliveryFragmentOrderCompletedBindingImpl(component, view);
              }
          case  109: {
                  if (!StringVault.decryptSafe("103030").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103031") + tag);
                  }
                return new DeliveryFragmentOrderDetailBindingImpl(component, view);
              }
          case  110: {
                  if (!StringVault.decryptSafe("103028").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103029") + tag);
                  }
                return new DeliveryFragmentOrderTicketBindingImpl(component, view);
              }
          case  111: {
                  if (!StringVault.decryptSafe("103026").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103027") + tag);
                  }
                return new DeliveryFragmentOrdersBindingImpl(component, view);
              }
          case  112: {
                  if (!StringVault.decryptSafe("103024").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103025") + tag);
                  }
                return new DeliveryFragmentOutOfZoneBindingImpl(component, view);
              }
          case  113: {
                  if (!StringVault.decryptSafe("103022").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103023") + tag);
                  }
                return new DeliveryFragmentPortraitBindingImpl(component, view);
              }
          case  114: {
                  if (!StringVault.decryptSafe("103020").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103021") + tag);
                  }
                return new DeliveryFragmentScoreBindingImpl(component, view);
              }
          case  115: {
                  if (!StringVault.decryptSafe("103018").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103019") + tag);
                  }
                return new DeliveryFragmentSearchBindingImpl(component, view);
              }
          case  116: {
                  if (!StringVault.decryptSafe("103016").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103017") + tag);
                  }
                return new DeliveryFragmentSearchGeneralBindingImpl(component, view);
              }
          case  117: {
                  if (!StringVault.decryptSafe("103014").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103015") + tag);
                  }
                return new DeliveryFragmentShoppingCarBindingImpl(component, view);
              }
          case  118: {
                  if (!StringVault.decryptSafe("103012").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103013") + tag);
                  }
                return new DeliveryFragmentTestGalleryBindingImpl(component, view);
              }
          case  119: {
                  if (!StringVault.decryptSafe("103010").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103011") + tag);
                  }
                return new DeliveryFragmentTipBindingImpl(component, view);
              }
          case  120: {
                  if (!StringVault.decryptSafe("103008").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103009") + tag);
                  }
                return new DeliveryFragmentTrackOrderBindingImpl(component, view);
              }
          case  121: {
                  if (!StringVault.decryptSafe("103006").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103007") + tag);
                  }
                return new DeliveryFragmentTrackOrderResumeBindingImpl(component, view);
              }
          case  122: {
                  if (!StringVault.decryptSafe("103004").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103005") + tag);
                  }
                return new DeliveryFragmentTrackingCardBindingImpl(component, view);
              }
          case  123: {
                  if (!StringVault.decryptSafe("103002").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103003") + tag);
                  }
                return new DeliveryFragmentTrackingCardHomeBindingImpl(component, view);
              }
          // This case starts the DeliveryItem bindings. Every case from here on follows the same
          // tag check and construction pattern as the fragment bindings above.
          case  124: {
                  if (!StringVault.decryptSafe("103000").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("103001") + tag);
                  }
                return new DeliveryItemBusinessBindingImpl(component, view);
              }
          case  125: {
                  if (!StringVault.decryptSafe("102998").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102999") + tag);
                  }
                return new DeliveryItemCardErrorBindingImpl(component, view);
              }
          case  126: {
                  if (!StringVault.decryptSafe("102996").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102997") + tag);
                  }
                return new DeliveryItemCategoriesBindingImpl(component, view);
              }
          case  127: {
                  if (!StringVault.decryptSafe("102994").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102995") + tag);
                  }
                return new DeliveryItemCategoryBindingImpl(component, view);
              }
          case  128: {
                  if (!StringVault.decryptSafe("102992").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102993") + tag);
                  }
                return new DeliveryItemCheckoutBindingImpl(component, view);
              }
          case  129: {
                  if (!StringVault.decryptSafe("102990").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102991") + tag);
                  }
                return new DeliveryItemDiscoverBusinessBindingImpl(component, view);
              }
          case  130: {
                  if (!StringVault.decryptSafe("102988").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102989") + tag);
                  }
                return new DeliveryItemDishQuestOptionCheckBindingImpl(component, view);
              }
          case  131: {
                  if (!StringVault.decryptSafe("102986").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102987") + tag);
                  }
                return new DeliveryItemDishQuestOptionPlusBindingImpl(component, view);
              }
          case  132: {
                  if (!StringVault.decryptSafe("102984").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102985") + tag);
                  }
                return new DeliveryItemDishQuestOptionRadioBindingImpl(component, view);
              }
          case  133: {
                  if (!StringVault.decryptSafe("102982").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102983") + tag);
                  }
                return new DeliveryItemDishQuestQuestionBindingImpl(component, view);
              }
          case  134: {
                  if (!StringVault.decryptSafe("102980").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102981") + tag);
                  }
                return new DeliveryItemDishScoreBindingImpl(component, view);
              }
          case  135: {
                  if (!StringVault.decryptSafe("102978").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102979") + tag);
                  }
                return new DeliveryItemHomeRecommendationBindingImpl(component, view);
              }
          case  136: {
                  if (!StringVault.decryptSafe("102976").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102977") + tag);
                  }
                return new DeliveryItemInformationMessageBindingImpl(component, view);
              }
          case  137: {
                  if (!StringVault.decryptSafe("102974").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102975") + tag);
                  }
                return new DeliveryItemLastOrdersBindingImpl(component, view);
              }
          case  138: {
                  if (!StringVault.decryptSafe("102972").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102973") + tag);
                  }
                return new DeliveryItemLastOrdersHDesignBindingImpl(component, view);
              }
          case  139: {
                  if (!StringVault.decryptSafe("102970").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102971") + tag);
                  }
                return new DeliveryItemLayoutActualShipAddressBindingImpl(component, view);
              }
          case  140: {
                  if (!StringVault.decryptSafe("102968").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102969") + tag);
                  }
                return new DeliveryItemMenuBindingImpl(component, view);
              }
          case  141: {
                  if (!StringVault.decryptSafe("102966").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102967") + tag);
                  }
                return new DeliveryItemNavigationBtnZoomBindingImpl(component, view);
              }
          case  142: {
                  if (!StringVault.decryptSafe("102964").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102965") + tag);
                  }
                return new DeliveryItemOrderCartDishBindingImpl(component, view);
              }
          case  143: {
                  if (!StringVault.decryptSafe("102962").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102963") + tag);
                  }
                return new DeliveryItemOrderTypeCardBindingImpl(component, view);
              }
          case  144: {
                  if (!StringVault.decryptSafe("102960").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102961") + tag);
                  }
                return new DeliveryItemOrderTypeLoadIndicatorBindingImpl(component, view);
              }
          case  145: {
                  if (!StringVault.decryptSafe("102958").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102959") + tag);
                  }
                return new DeliveryItemOrderTypeTitleBindingImpl(component, view);
              }
          case  146: {
                  if (!StringVault.decryptSafe("102956").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102957") + tag);
                  }
                return new DeliveryItemPayBindingImpl(component, view);
              }
          case  147: {
                  if (!StringVault.decryptSafe("102954").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102955") + tag);
                  }
                return new DeliveryItemPortraitBindingImpl(component, view);
              }
          case  148: {
                  if (!StringVault.decryptSafe("102952").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102953") + tag);
                  }
                return new DeliveryItemProductCategoryBindingImpl(component, view);
              }
          case  149: {
                  if (!StringVault.decryptSafe("102950").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102951") + tag);
                  }
                return new DeliveryItemPromoDishBindingImpl(component, view);
              }
          // This is the highest id handled here. Any id above 150, or below 101, falls through the
          // switch without checking the tag.
          case  150: {
                  if (!StringVault.decryptSafe("102948").equals(tag)) {
                      throw new IllegalArgumentException(StringVault.decryptSafe("102949") + tag);
                  }
                return new DeliveryItemPromoDishOnlyLogoBindingImpl(component, view);
              }
    }
    // Null means this method does not know the id, not that the tag was wrong. A mismatched tag
    // for a known id always throws before this point, so callers must treat null as unhandled and
    // must not treat it as a failed match.
    return null;
  }

  }
