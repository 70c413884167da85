/*
 * Maps this module's three data-binding layouts to their generated binding classes, and maps tags
 * back to layout ids. A layout resource id is first turned into a local code through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the one tag accepted for
 * that layout, and only after that is the binding built. InnerLayoutIdLookup does the reverse
 * lookup, from tag to layout id. All lookup tables are filled once in static initialisers and are
 * only read afterwards.
 */
package com.selmero.chaxun;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmero.chaxun.databinding.DialogMarkAddBindingImpl;
import com.selmero.chaxun.databinding.FragmetMarkBindingImpl;
import com.selmero.chaxun.databinding.ItemMarkBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_DIALOGMARKADD = 1;

  public static final int LAYOUT_FRAGMETMARK = 2;

  public static final int LAYOUT_ITEMMARK = 3;

  /**
   * Maps each layout resource id to a local code from 1 to 3. get returns 0 for an id that was
   * never put here, which is why callers test for a code above 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mark_add, LAYOUT_DIALOGMARKADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmet_mark, LAYOUT_FRAGMETMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mark, LAYOUT_ITEMMARK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id that is not one of the three gives 0, skips the switch and ends at
    // the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag identifies which layout variant was inflated. A view with no tag cannot be
      // matched, so this case throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGMARKADD: {
          // Only the exact tag "layout/dialog_mark_add_0" is accepted. Any other tag on a view of
          // this layout throws rather than falling through to null.
          if ("layout/dialog_mark_add_0".equals(tag)) {
            return new DialogMarkAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mark_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMETMARK: {
          if ("layout/fragmet_mark_0".equals(tag)) {
            return new FragmetMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragmet_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMARK: {
          if ("layout/item_mark_0".equals(tag)) {
            return new ItemMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mark is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // This variant still requires a tag on the first root view, but no case follows the check,
      // so even a known layout with a tag ends at null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the reverse of INTERNAL_LAYOUT_ID_LOOKUP's keys. An unknown tag gives 0, the same as
    // a null tag.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all", so every other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // New mapper instances are built on each call, with the base adapters mapper listed first.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.xiaozhou.gremorelib.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/dialog_mark_add_0", R.layout.dialog_mark_add);
      sKeys.put("layout/fragmet_mark_0", R.layout.fragmet_mark);
      sKeys.put("layout/item_mark_0", R.layout.item_mark);
    }
  }
}
