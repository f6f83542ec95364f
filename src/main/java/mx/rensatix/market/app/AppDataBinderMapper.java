/*
 * Resolves data-binding lookups for this module. Layout tags map to ids through LayoutIds,
 * binding-variable ids map to names through BrIds, and one dependency mapper is reported for the
 * framework to consult as well. Both getDataBinder overloads check an internal layout-id table and
 * return null, throwing only when a mapped layout's root view has no tag.
 */
package mx.rensatix.market.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.strings.StringVault;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so only a layout id with a positive entry in
    // the table reaches the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringVault.decryptSafe("120211"));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an index error.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringVault.decryptSafe("120212"));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIds.sKeys.get(tag);
    // An unknown tag yields 0, the same result as a null tag; the Integer is unboxed only after
    // the null check.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, and only id 0 is registered in BrIds.
    String tmpVal = BrIds.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }
  
  public static class LayoutIds {
    private LayoutIds() {
    }

    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  public static class BrIds {
    private BrIds() {
    }

    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, StringVault.decryptSafe("120210"));
    }
  }
}
