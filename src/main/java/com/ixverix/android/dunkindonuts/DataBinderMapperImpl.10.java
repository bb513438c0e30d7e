package com.ixverix.android.dunkindonuts;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import databinding.ExpandableHeaderLayoutBinding;
import databinding.FormFieldEditTextBinding;
import databinding.FormFieldEditTextNewBinding;
import databinding.FormFieldSpinnerBinding;
import databinding.MenuOtgoHeaderLayoutBinding;
import databinding.OnTheGoBinding;
import databinding.RectangleBoxEditTextBinding;
import databinding.RectangleBoxEditTextNewBinding;
import databinding.RectangleBoxEditTextWithButtonBinding;
import databinding.ViewMoreBinding;
import databinding.ViewOffersLayoutBinding;
import databinding.VisitInfoTextMessageBinding;
import databinding.VisitsInfoBoostedTrackerLayoutBinding;
import databinding.VisitsInfoLayoutBinding;
import databinding.YouAreBoostedLayoutBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Sized for 406 entries, matching the highest localized id bound, 406.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(406);

  /**
   * Handles group 8, localized ids 401 to 450. Only 401 to 406 are bound; the rest return null.
   * The tag must equal "layout/<name>_0" exactly, or an IllegalArgumentException names the layout
   * and the tag received.
   */
  private final ViewDataBinding bindGroup8(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    switch(localizedLayoutId) {
      case 401: {
        if(!"layout/view_more_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for view_more is invalid. Received: " + received);
        }
        return new ViewMoreBinding(component, view);
      }
      case 402: {
        if(!"layout/view_offers_layout_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for view_offers_layout is invalid. Received: " + received);
        }
        return new ViewOffersLayoutBinding(component, view);
      }
      case 403: {
        if(!"layout/visit_info_text_message_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for visit_info_text_message is invalid. Received: " + received);
        }
        return new VisitInfoTextMessageBinding(component, view);
      }
      case 404: {
        if(!"layout/visits_info_boosted_tracker_layout_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for visits_info_boosted_tracker_layout is invalid. Received: "
              + received);
        }
        return new VisitsInfoBoostedTrackerLayoutBinding(component, view);
      }
      case 405: {
        if(!"layout/visits_info_layout_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for visits_info_layout is invalid. Received: " + received);
        }
        return new VisitsInfoLayoutBinding(component, view);
      }
      case 406: {
        if(!"layout/you_are_boosted_layout_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for you_are_boosted_layout is invalid. Received: " + received);
        }
        return new YouAreBoostedLayoutBinding(component, view);
      }
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so 0 means "not mapped" and valid
    // localized ids start at 1.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout with an untagged view is an error, not a null result. Unmapped ids return
      // null before the tag is read.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are bound in groups of 50 ids each.
      switch(((localizedLayoutId - 1) / 50)) {
        case 0: {
          return bindGroup0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindGroup1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return bindGroup2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return bindGroup3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return bindGroup4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return bindGroup5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return bindGroup6(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return bindGroup7(component, view, localizedLayoutId, tag);
        }
        case 8: {
          return bindGroup8(component, view, localizedLayoutId, tag);
        }
        // Group 9 or higher needs a localized id above 450. No bind method exists for that range,
        // so the result is null.
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the id lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only ids 103, 233, 276, 121 to 123 and 325 to 327 are bound from a view array. Any other
      // mapped id returns null here, even if the single-view overload would bind it.
      if(localizedLayoutId == 103) {
        if(!"layout/expandable_header_layout_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for expandable_header_layout is invalid. Received: "
              + received);
        }
        return new ExpandableHeaderLayoutBinding(component, views);
      }
      if(localizedLayoutId == 233) {
        if(!"layout/menu_otgo_header_layout_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for menu_otgo_header_layout is invalid. Received: "
              + received);
        }
        return new MenuOtgoHeaderLayoutBinding(component, views);
      }
      if(localizedLayoutId == 276) {
        if(!"layout/on_the_go_0".equals(tag)) {
          String received = String.valueOf(tag);
          throw new IllegalArgumentException("The tag for on_the_go is invalid. Received: " + received);
        }
        return new OnTheGoBinding(component, views);
      }
      switch(localizedLayoutId) {
        case 121: {
          if(!"layout/form_field_edit_text_0".equals(tag)) {
            String received = String.valueOf(tag);
            throw new IllegalArgumentException("The tag for form_field_edit_text is invalid. Received: "
                + received);
          }
          return new FormFieldEditTextBinding(component, views);
        }
        case 122: {
          if(!"layout/form_field_edit_text_new_0".equals(tag)) {
            String received = String.valueOf(tag);
            throw new IllegalArgumentException("The tag for form_field_edit_text_new is invalid. Received: "
                + received);
          }
          return new FormFieldEditTextNewBinding(component, views);
        }
        case 123: {
          if(!"layout/form_field_spinner_0".equals(tag)) {
            String received = String.valueOf(tag);
            throw new IllegalArgumentException("The tag for form_field_spinner is invalid. Received: "
                + received);
          }
          return new FormFieldSpinnerBinding(component, views);
        }
        default:
          switch(localizedLayoutId) {
            case 325: {
              if(!"layout/rectangle_box_edit_text_0".equals(tag)) {
                String received = String.valueOf(tag);
                throw new IllegalArgumentException("The tag for rectangle_box_edit_text is invalid. Received: "
                    + received);
              }
              return new RectangleBoxEditTextBinding(component, views);
            }
            case 326: {
              if(!"layout/rectangle_box_edit_text_new_0".equals(tag)) {
                String received = String.valueOf(tag);
                throw new IllegalArgumentException("The tag for rectangle_box_edit_text_new is invalid. Received: "
                    + received);
              }
              return new RectangleBoxEditTextNewBinding(component, views);
            }
            case 327: {
              if(!"layout/rectangle_box_edit_text_with_button_0".equals(tag)) {
                String received = String.valueOf(tag);
                throw new IllegalArgumentException("The tag for rectangle_box_edit_text_with_button is invalid. Received: "
                    + received);
              }
              return new RectangleBoxEditTextWithButtonBinding(component, views);
            }
            default:
              break;
          }
          // Both the inner and outer switch fall through to the null return for ids not listed
          // above.
          break;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null avoids a NullPointerException when an absent key is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the two dependency mappers, added in a fixed order: base adapters first.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ketch.android.DataBinderMapperImpl());
    return result;
  }

  static class InnerBrLookup {
    /**
     * BR ids run from 0 to 24, which is 25 entries, and 0 is "_all". SparseArray keeps its keys
     * sorted, so putting 0 after 1 and 2 does not change lookups.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      sKeys.put(1, "ConvertingPoint");
      sKeys.put(2, "TotalPoints");
      sKeys.put(0, "_all");
      sKeys.put(3, "callBack");
      sKeys.put(4, "charityDescriptionHandler");
      sKeys.put(5, "data");
      sKeys.put(6, "dialog");
      sKeys.put(7, "dialogConfig");
      sKeys.put(8, "fullMenuHandler");
      sKeys.put(9, "giftCard");
      sKeys.put(10, "guestHandler");
      sKeys.put(11, "handler");
      sKeys.put(12, "headerHandler");
      sKeys.put(13, "header_handler");
      sKeys.put(14, "homeHandler");
      sKeys.put(15, "isSelected");
      sKeys.put(16, "menuItem");
      sKeys.put(17, "menuItem1");
      sKeys.put(18, "menuItem2");
      sKeys.put(19, "menuItem3");
      sKeys.put(20, "message");
      sKeys.put(21, "orderAgainHandler");
      sKeys.put(22, "phoneRecoveryHandler");
      sKeys.put(23, "profile");
      sKeys.put(24, "viewModel");
    }
  }

  static class InnerLayoutIdLookup {
    /**
     * Initial capacity 406, one slot per layout tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(406);
  }
}
