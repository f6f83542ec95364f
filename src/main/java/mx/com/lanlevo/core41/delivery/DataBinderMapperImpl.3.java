package mx.com.lanlevo.core41.delivery;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.StringVault;

import mx.com.lanlevo.core41.delivery.databinding.DeliveryActivityMainBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryButonFilterBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryChipsCategoriesBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryChipsScoreBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryChipsTagsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentAddressBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentAddressDetailLocationSnipetBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentAddressDetailLocationSnipetImgBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentAddressDetailLocationSnipetTagsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentBottomCurtainBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentBottomSheetTipBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentBusinessScoreBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionDishBuilderBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActionFlatBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonActualShipAddressBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonMenuBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonPayShoppingCartBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonPlusDishBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonPlusLessDishShoppingCartBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentButtonRoundedWithIconBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentCardScoreGenericBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentCommentaryBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentContentSearchBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentDaysBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentDaysClosedBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentDishesScoreBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentDragContainerBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentDummyBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentEditDeleteButtonsOnListItemBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentEmptySearchBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentHeaderBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentHeaderSearchBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentSearchCardBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryComponentSearchTextBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentAllFavoritesBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCategoriesListBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCategoriesProductsListBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCategoryHorizontalBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentCommonSearchBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryFragmentHomeBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemCategoriesInformationBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDeliveryCheckoutInformationBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDeliveryInstructionsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDeliveryPageBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemDeliveryPayBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemEmptyCartBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemPromotionProductListBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemPromotionProductsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.DeliveryItemSearchBackHeaderBindingImpl;

/**
 * Maps a numeric layout id and its root view to the generated binding class for that layout, as an
 * androidx DataBinderMapper subclass. Each id has exactly one binding class, and the view's tag
 * must match the tag stored for that id before any binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Takes a layout id from 1 to 50 and returns a new binding for the given view, throws when the
   * tag does not match the id, and returns null for any other id. The component is handed to the
   * binding constructor unchanged and is not checked here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int layoutId, Object tag) {
    if(1 == 0){
      int i = 1 & 1;
    }
    // The ids run from 1 to 50 with no gaps. A binding is looked up only by its number, so
    // renumbering a case or moving a class to another case changes which binding every caller of
    // that id receives.
    switch(layoutId) {
      // Every case follows one key scheme. Case k reads its expected tag from key 102848 - 2k and
      // its error prefix from the next key up. For case 1 that gives 102846 and 102847, and for
      // case 50 it gives 102748 and 102749. A new case or a renumbered one has to keep this
      // pairing, or it will check against another layout's tag.
      case 1: {
        // The tag is checked before the binding is constructed, so a view inflated from a
        // different layout, or an old variant of this one, never reaches a binding constructor
        // that assumes its structure. equals is called on the stored value, not on the tag. A null
        // tag therefore reaches the throw below like any other mismatch.
        if(!StringVault.getString("102846").equals(tag)) {
          // The received tag is appended to the message to show what the view actually carried.
          // Java string concatenation writes a null tag as the text "null", so building the
          // message cannot itself fail on a missing tag.
          throw new IllegalArgumentException(StringVault.getString("102847") + tag);
        }
        // This is reached only when the tag matched. A new binding object is created on every
        // call, and nothing is cached or reused across calls.
        return new DeliveryActivityMainBindingImpl(component, view);
      }
      case 2: {
        if(!StringVault.getString("102844").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102845") + tag);
        }
        return new DeliveryButonFilterBindingImpl(component, view);
      }
      case 3: {
        if(!StringVault.getString("102842").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102843") + tag);
        }
        return new DeliveryComponentContentSearchBindingImpl(component, view);
      }
      case 4: {
        if(!StringVault.getString("102840").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102841") + tag);
        }
        return new DeliveryComponentHeaderBindingImpl(component, view);
      }
      case 5: {
        if(!StringVault.getString("102838").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102839") + tag);
        }
        return new DeliveryComponentHeaderSearchBindingImpl(component, view);
      }
      case 6: {
        if(!StringVault.getString("102836").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102837") + tag);
        }
        return new DeliveryComponentSearchCardBindingImpl(component, view);
      }
      case 7: {
        if(!StringVault.getString("102834").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102835") + tag);
        }
        return new DeliveryComponentSearchTextBindingImpl(component, view);
      }
      case 8: {
        if(!StringVault.getString("102832").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102833") + tag);
        }
        return new DeliveryFragmentAllFavoritesBindingImpl(component, view);
      }
      case 9: {
        if(!StringVault.getString("102830").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102831") + tag);
        }
        return new DeliveryFragmentCategoriesListBindingImpl(component, view);
      }
      case 10: {
        if(!StringVault.getString("102828").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102829") + tag);
        }
        return new DeliveryFragmentCategoriesProductsListBindingImpl(component, view);
      }
      case 11: {
        if(!StringVault.getString("102826").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102827") + tag);
        }
        return new DeliveryFragmentCategoryHorizontalBindingImpl(component, view);
      }
      case 12: {
        if(!StringVault.getString("102824").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102825") + tag);
        }
        return new DeliveryFragmentCommonSearchBindingImpl(component, view);
      }
      case 13: {
        if(!StringVault.getString("102822").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102823") + tag);
        }
        return new DeliveryFragmentHomeBindingImpl(component, view);
      }
      case 14: {
        if(!StringVault.getString("102820").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102821") + tag);
        }
        return new DeliveryItemCategoriesInformationBindingImpl(component, view);
      }
      case 15: {
        if(!StringVault.getString("102818").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102819") + tag);
        }
        return new DeliveryItemDeliveryCheckoutInformationBindingImpl(component, view);
      }
      case 16: {
        if(!StringVault.getString("102816").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102817") + tag);
        }
        return new DeliveryItemDeliveryInstructionsBindingImpl(component, view);
      }
      case 17: {
        if(!StringVault.getString("102814").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102815") + tag);
        }
        return new DeliveryItemDeliveryPageBindingImpl(component, view);
      }
      case 18: {
        if(!StringVault.getString("102812").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102813") + tag);
        }
        return new DeliveryItemDeliveryPayBindingImpl(component, view);
      }
      case 19: {
        if(!StringVault.getString("102810").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102811") + tag);
        }
        return new DeliveryItemEmptyCartBindingImpl(component, view);
      }
      case 20: {
        if(!StringVault.getString("102808").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102809") + tag);
        }
        return new DeliveryItemPromotionProductListBindingImpl(component, view);
      }
      case 21: {
        if(!StringVault.getString("102806").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102807") + tag);
        }
        return new DeliveryItemPromotionProductsBindingImpl(component, view);
      }
      case 22: {
        if(!StringVault.getString("102804").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102805") + tag);
        }
        return new DeliveryItemSearchBackHeaderBindingImpl(component, view);
      }
      // From here the cases no longer follow the alphabetical order of the class names. The chips
      // and the remaining component bindings come after the item bindings, so find a case by its
      // id, not by where its class sorts.
      case 23: {
        if(!StringVault.getString("102802").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102803") + tag);
        }
        return new DeliveryChipsCategoriesBindingImpl(component, view);
      }
      case 24: {
        if(!StringVault.getString("102800").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102801") + tag);
        }
        return new DeliveryChipsScoreBindingImpl(component, view);
      }
      case 25: {
        if(!StringVault.getString("102798").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102799") + tag);
        }
        return new DeliveryChipsTagsBindingImpl(component, view);
      }
      case 26: {
        if(!StringVault.getString("102796").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102797") + tag);
        }
        return new DeliveryComponentAddressBindingImpl(component, view);
      }
      case 27: {
        if(!StringVault.getString("102794").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102795") + tag);
        }
        return new DeliveryComponentAddressDetailLocationSnipetBindingImpl(component, view);
      }
      case 28: {
        if(!StringVault.getString("102792").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102793") + tag);
        }
        return new DeliveryComponentAddressDetailLocationSnipetImgBindingImpl(component, view);
      }
      case 29: {
        if(!StringVault.getString("102790").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102791") + tag);
        }
        return new DeliveryComponentAddressDetailLocationSnipetTagsBindingImpl(component, view);
      }
      case 30: {
        if(!StringVault.getString("102788").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102789") + tag);
        }
        return new DeliveryComponentBottomCurtainBindingImpl(component, view);
      }
      case 31: {
        if(!StringVault.getString("102786").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102787") + tag);
        }
        return new DeliveryComponentBottomSheetTipBindingImpl(component, view);
      }
      case 32: {
        if(!StringVault.getString("102784").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102785") + tag);
        }
        return new DeliveryComponentBusinessScoreBindingImpl(component, view);
      }
      case 33: {
        if(!StringVault.getString("102782").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102783") + tag);
        }
        return new DeliveryComponentButtonActionBindingImpl(component, view);
      }
      case 34: {
        if(!StringVault.getString("102780").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102781") + tag);
        }
        return new DeliveryComponentButtonActionDishBuilderBindingImpl(component, view);
      }
      case 35: {
        if(!StringVault.getString("102778").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102779") + tag);
        }
        return new DeliveryComponentButtonActionFlatBindingImpl(component, view);
      }
      case 36: {
        if(!StringVault.getString("102776").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102777") + tag);
        }
        return new DeliveryComponentButtonActualShipAddressBindingImpl(component, view);
      }
      case 37: {
        if(!StringVault.getString("102774").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102775") + tag);
        }
        return new DeliveryComponentButtonMenuBindingImpl(component, view);
      }
      case 38: {
        if(!StringVault.getString("102772").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102773") + tag);
        }
        return new DeliveryComponentButtonPayShoppingCartBindingImpl(component, view);
      }
      case 39: {
        if(!StringVault.getString("102770").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102771") + tag);
        }
        return new DeliveryComponentButtonPlusDishBindingImpl(component, view);
      }
      case 40: {
        if(!StringVault.getString("102768").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102769") + tag);
        }
        return new DeliveryComponentButtonPlusLessDishShoppingCartBindingImpl(component, view);
      }
      case 41: {
        if(!StringVault.getString("102766").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102767") + tag);
        }
        return new DeliveryComponentButtonRoundedWithIconBindingImpl(component, view);
      }
      case 42: {
        if(!StringVault.getString("102764").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102765") + tag);
        }
        return new DeliveryComponentCardScoreGenericBindingImpl(component, view);
      }
      case 43: {
        if(!StringVault.getString("102762").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102763") + tag);
        }
        return new DeliveryComponentCommentaryBindingImpl(component, view);
      }
      case 44: {
        if(!StringVault.getString("102760").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102761") + tag);
        }
        return new DeliveryComponentDaysBindingImpl(component, view);
      }
      case 45: {
        if(!StringVault.getString("102758").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102759") + tag);
        }
        return new DeliveryComponentDaysClosedBindingImpl(component, view);
      }
      case 46: {
        if(!StringVault.getString("102756").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102757") + tag);
        }
        return new DeliveryComponentDishesScoreBindingImpl(component, view);
      }
      case 47: {
        if(!StringVault.getString("102754").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102755") + tag);
        }
        return new DeliveryComponentDragContainerBindingImpl(component, view);
      }
      case 48: {
        if(!StringVault.getString("102752").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102753") + tag);
        }
        return new DeliveryComponentDummyBindingImpl(component, view);
      }
      case 49: {
        if(!StringVault.getString("102750").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102751") + tag);
        }
        return new DeliveryComponentEditDeleteButtonsOnListItemBindingImpl(component, view);
      }
      // This is the highest id handled. Anything above 50 falls through to the null return below
      // instead of throwing.
      case 50: {
        if(!StringVault.getString("102748").equals(tag)) {
          throw new IllegalArgumentException(StringVault.getString("102749") + tag);
        }
        return new DeliveryComponentEmptySearchBindingImpl(component, view);
      }
    }
    // Reached for 0, negative numbers and every id outside 1 to 50. In those cases no tag check is
    // made and the result is null instead of an exception. Callers must treat null as "layout not
    // handled here" rather than assume a binding is always returned.
    return null;
  }
  
}
