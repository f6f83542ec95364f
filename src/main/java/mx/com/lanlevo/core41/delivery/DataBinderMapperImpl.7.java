package mx.com.lanlevo.core41.delivery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.strings.StringVault;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import mx.com.lanlevo.core41.delivery.databinding.MarketFragmentVerticalListBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemAddFileBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemAllBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemBrandBannersBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemButtonsHomeBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemCategoriesABindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemCategoriesBBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemCategoriesBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemCategoryPreviewBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemDeliveryInstructionsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemDeliveryPayBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemDiscoverBusinessVideoBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemDiscoverVendorsBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemForemostBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemGiftBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemOrderProductBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemPayBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemPreviousSearchBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemSearchCardBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemShoppingCartDividerBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemShoppingCartProductBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemSquareCardBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemSubcategoriesBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketItemVendorBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.MarketScoreComponentBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.StoreFragmentAccordingToYourSearchesBindingImpl;
import mx.com.lanlevo.core41.delivery.databinding.VendorsFragmentHomeBindingImpl;

/**
 * Maps layout resource ids to generated binding classes for this module. A layout is bound only
 * when its id is registered here and the root view carries the expected tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout resource ids to 1-based internal ids. An absent key reads as 0, which every caller
   * treats as "not ours".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

  /**
   * Handles internal ids 201 to 250. The caller guarantees that tag is not null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Internal ids 201 to 227 each have a case. Each case accepts one exact tag string and
    // otherwise throws, with the actual tag appended to the message, so a layout inflated from a
    // different variant fails loudly instead of binding the wrong class.
    switch(internalId) {
      case 201: {
        if (StringVault.decryptSafe("103200").equals(tag)) {
          return new MarketFragmentVerticalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103201") + tag);
      }
      case 202: {
        if (StringVault.decryptSafe("103198").equals(tag)) {
          return new MarketItemAddFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103199") + tag);
      }
      case 203: {
        if (StringVault.decryptSafe("103196").equals(tag)) {
          return new MarketItemAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103197") + tag);
      }
      case 204: {
        if (StringVault.decryptSafe("103194").equals(tag)) {
          return new MarketItemBrandBannersBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103195") + tag);
      }
      case 205: {
        if (StringVault.decryptSafe("103192").equals(tag)) {
          return new MarketItemButtonsHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103193") + tag);
      }
      case 206: {
        if (StringVault.decryptSafe("103190").equals(tag)) {
          return new MarketItemCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103191") + tag);
      }
      case 207: {
        if (StringVault.decryptSafe("103188").equals(tag)) {
          return new MarketItemCategoriesABindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103189") + tag);
      }
      case 208: {
        if (StringVault.decryptSafe("103186").equals(tag)) {
          return new MarketItemCategoriesBBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103187") + tag);
      }
      case 209: {
        if (StringVault.decryptSafe("103184").equals(tag)) {
          return new MarketItemCategoryPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103185") + tag);
      }
      case 210: {
        if (StringVault.decryptSafe("103182").equals(tag)) {
          return new MarketItemDeliveryInstructionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103183") + tag);
      }
      case 211: {
        if (StringVault.decryptSafe("103180").equals(tag)) {
          return new MarketItemDeliveryPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103181") + tag);
      }
      case 212: {
        if (StringVault.decryptSafe("103178").equals(tag)) {
          return new MarketItemDiscoverBusinessVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103179") + tag);
      }
      case 213: {
        if (StringVault.decryptSafe("103176").equals(tag)) {
          return new MarketItemDiscoverVendorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103177") + tag);
      }
      case 214: {
        if (StringVault.decryptSafe("103174").equals(tag)) {
          return new MarketItemForemostBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103175") + tag);
      }
      case 215: {
        if (StringVault.decryptSafe("103172").equals(tag)) {
          return new MarketItemGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103173") + tag);
      }
      case 216: {
        if (StringVault.decryptSafe("103170").equals(tag)) {
          return new MarketItemOrderProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103171") + tag);
      }
      case 217: {
        if (StringVault.decryptSafe("103168").equals(tag)) {
          return new MarketItemPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103169") + tag);
      }
      case 218: {
        if (StringVault.decryptSafe("103166").equals(tag)) {
          return new MarketItemPreviousSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103167") + tag);
      }
      case 219: {
        if (StringVault.decryptSafe("103164").equals(tag)) {
          return new MarketItemSearchCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103165") + tag);
      }
      case 220: {
        if (StringVault.decryptSafe("103162").equals(tag)) {
          return new MarketItemShoppingCartDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103163") + tag);
      }
      case 221: {
        if (StringVault.decryptSafe("103160").equals(tag)) {
          return new MarketItemShoppingCartProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103161") + tag);
      }
      case 222: {
        if (StringVault.decryptSafe("103158").equals(tag)) {
          return new MarketItemSquareCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103159") + tag);
      }
      case 223: {
        if (StringVault.decryptSafe("103156").equals(tag)) {
          return new MarketItemSubcategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103157") + tag);
      }
      case 224: {
        if (StringVault.decryptSafe("103154").equals(tag)) {
          return new MarketItemVendorBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103155") + tag);
      }
      case 225: {
        if (StringVault.decryptSafe("103152").equals(tag)) {
          return new MarketScoreComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103153") + tag);
      }
      case 226: {
        if (StringVault.decryptSafe("103150").equals(tag)) {
          return new StoreFragmentAccordingToYourSearchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103151") + tag);
      }
      case 227: {
        if (StringVault.decryptSafe("103148").equals(tag)) {
          return new VendorsFragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringVault.decryptSafe("103149") + tag);
      }
    }
    // An id in this block without a case, such as 228, yields null rather than an exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for an absent key, so only layouts registered in this module
    // pass this check. Others return null so the mappers from collectDependencies can try them.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag means the view was not produced by the data binding layout processing, so it
      // cannot be matched to a binding class and is rejected.
      if(tag == null) {
        throw new RuntimeException(StringVault.decryptSafe("103202"));
      }
      // Each helper handles a block of 50 internal layout ids.
      int block = (localizedLayoutId - 1) / 50;
      switch(block) {
        case 0:  {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1:  {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2:  {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3:  {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4:  {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one view exists.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked for null.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException(StringVault.decryptSafe("103203"));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers treat both as "no layout
    // in this mapper".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The lookup goes through InnerBrLookup.sKeys, keyed by the binding variable id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is listed so ids and layouts not handled here can still be resolved
    // through it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a layout tag to its layout resource id. getLayoutId turns a missing entry into 0.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys;
  }
}
