/*
 * Exposes one constant Boolean flag, fixed at true, for other code.
 */
package com.ixrotra.new_notebook_1662;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrotra.new_notebook_1662.databinding.ActivityCutBindingImpl;
import com.ixrotra.new_notebook_1662.databinding.ActivityDiaryBindingImpl;
import com.ixrotra.new_notebook_1662.databinding.ActivityDiaryListBindingImpl;
import com.ixrotra.new_notebook_1662.databinding.ActivityFlowerBindingImpl;
import com.ixrotra.new_notebook_1662.databinding.ActivityFlowerShowBindingImpl;
import com.ixrotra.new_notebook_1662.databinding.ActivityImageAddTextBindingImpl;
import com.ixrotra.new_notebook_1662.databinding.ActivityImageCroppingBindingImpl;
import com.ixrotra.new_notebook_1662.databinding.ActivityImageFilterBindingImpl;
import com.ixrotra.new_notebook_1662.databinding.ActivityJigsawBindingImpl;
import com.ixrotra.new_notebook_1662.databinding.ActivityLauncherBindingImpl;
import com.ixrotra.new_notebook_1662.databinding.ActivityMainBindingImpl;
import com.ixrotra.new_notebook_1662.databinding.ActivitySearchFlowerBindingImpl;
import com.ixrotra.new_notebook_1662.databinding.ActivityStickerBindingImpl;
import com.ixrotra.new_notebook_1662.databinding.ActivityUserPersonalInformationListBindingImpl;
import com.ixrotra.new_notebook_1662.databinding.ActivityUserPersonalInformationListShareBindingImpl;
import com.ixrotra.new_notebook_1662.databinding.FraMain01BindingImpl;
import com.ixrotra.new_notebook_1662.databinding.FraMain02BindingImpl;
import com.ixrotra.new_notebook_1662.databinding.FraMain03BindingImpl;
import com.ixrotra.new_notebook_1662.databinding.FraMainMyBindingImpl;
import com.ixrotra.new_notebook_1662.databinding.ItemIconBindingImpl;
import com.ixrotra.new_notebook_1662.databinding.LayoutImageEditFilterLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stateless apart from three static tables that are filled once at class initialization and only
 * read afterwards, so any instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 21 with no gaps. Starting at 1 matters because
   * SparseIntArray.get returns 0 for a missing key, so 0 can mean that a resource id does not
   * belong to this module.
   */
  private static final int LAYOUT_ACTIVITYCUT = 1;

  private static final int LAYOUT_ACTIVITYDIARY = 2;

  private static final int LAYOUT_ACTIVITYDIARYLIST = 3;

  private static final int LAYOUT_ACTIVITYFLOWER = 4;

  private static final int LAYOUT_ACTIVITYFLOWERSHOW = 5;

  private static final int LAYOUT_ACTIVITYIMAGEADDTEXT = 6;

  private static final int LAYOUT_ACTIVITYIMAGECROPPING = 7;

  private static final int LAYOUT_ACTIVITYIMAGEFILTER = 8;

  private static final int LAYOUT_ACTIVITYJIGSAW = 9;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYSEARCHFLOWER = 12;

  private static final int LAYOUT_ACTIVITYSTICKER = 13;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST = 14;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE = 15;

  private static final int LAYOUT_FRAMAIN01 = 16;

  private static final int LAYOUT_FRAMAIN02 = 17;

  private static final int LAYOUT_FRAMAIN03 = 18;

  private static final int LAYOUT_FRAMAINMY = 19;

  private static final int LAYOUT_ITEMICON = 20;

  private static final int LAYOUT_LAYOUTIMAGEEDITFILTERLAYOUT = 21;

  /**
   * Keys are R.layout resource ids and values are the local constants above. The capacity of 21
   * matches the 21 entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each resource id is paired with exactly one local constant. A layout added here also needs a
    // case in getDataBinder and a tag entry in InnerLayoutIdLookup, or it cannot be bound or
    // looked up by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mkrb.qmdsg.R.layout.activity_cut, LAYOUT_ACTIVITYCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mkrb.qmdsg.R.layout.activity_diary, LAYOUT_ACTIVITYDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mkrb.qmdsg.R.layout.activity_diary_list, LAYOUT_ACTIVITYDIARYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mkrb.qmdsg.R.layout.activity_flower, LAYOUT_ACTIVITYFLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mkrb.qmdsg.R.layout.activity_flower_show, LAYOUT_ACTIVITYFLOWERSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mkrb.qmdsg.R.layout.activity_image_add_text, LAYOUT_ACTIVITYIMAGEADDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mkrb.qmdsg.R.layout.activity_image_cropping, LAYOUT_ACTIVITYIMAGECROPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mkrb.qmdsg.R.layout.activity_image_filter, LAYOUT_ACTIVITYIMAGEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mkrb.qmdsg.R.layout.activity_jigsaw, LAYOUT_ACTIVITYJIGSAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mkrb.qmdsg.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mkrb.qmdsg.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mkrb.qmdsg.R.layout.activity_search_flower, LAYOUT_ACTIVITYSEARCHFLOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mkrb.qmdsg.R.layout.activity_sticker, LAYOUT_ACTIVITYSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mkrb.qmdsg.R.layout.activity_user_personal_information_list, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mkrb.qmdsg.R.layout.activity_user_personal_information_list_share, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mkrb.qmdsg.R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mkrb.qmdsg.R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mkrb.qmdsg.R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mkrb.qmdsg.R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mkrb.qmdsg.R.layout.item_icon, LAYOUT_ITEMICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mkrb.qmdsg.R.layout.layout_image_edit_filter_layout, LAYOUT_LAYOUTIMAGEEDITFILTERLAYOUT);
  }

  /**
   * Lists the mappers of other modules. Each one answers for its own layouts and BR ids, so this
   * class never has to know about them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three mappers added below. A new instance of each is
    // created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Converts a BR property id to its name. Unknown ids fall through SparseArray.get and give null.
   * For example, 2 yields "onCheckedChangeListener" and 7 yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Worked case: R.layout.activity_diary maps to local id 2. The view's tag must then equal
   * "layout/activity_diary_0", and an ActivityDiaryBindingImpl is returned. A layout id that is
   * not in the table maps to 0, skips the whole block and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only from the given root view. A missing tag is treated as a hard error
      // rather than a miss, so the caller gets a RuntimeException instead of null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so control never leaves the switch for
      // a known local id. A local id without a case would fall through to the null return below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCUT: {
          // Comparing with the literal on the left means a tag of any type can be checked. A
          // non-String tag simply fails to match and reaches the IllegalArgumentException, whose
          // message includes the received tag.
          if ("layout/activity_cut_0".equals(tag)) {
            return new ActivityCutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cut is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIARY: {
          if ("layout/activity_diary_0".equals(tag)) {
            return new ActivityDiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIARYLIST: {
          if ("layout/activity_diary_list_0".equals(tag)) {
            return new ActivityDiaryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diary_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLOWER: {
          if ("layout/activity_flower_0".equals(tag)) {
            return new ActivityFlowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flower is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLOWERSHOW: {
          if ("layout/activity_flower_show_0".equals(tag)) {
            return new ActivityFlowerShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flower_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEADDTEXT: {
          if ("layout/activity_image_add_text_0".equals(tag)) {
            return new ActivityImageAddTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_add_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGECROPPING: {
          if ("layout/activity_image_cropping_0".equals(tag)) {
            return new ActivityImageCroppingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_cropping is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEFILTER: {
          if ("layout/activity_image_filter_0".equals(tag)) {
            return new ActivityImageFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJIGSAW: {
          if ("layout/activity_jigsaw_0".equals(tag)) {
            return new ActivityJigsawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jigsaw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHFLOWER: {
          if ("layout/activity_search_flower_0".equals(tag)) {
            return new ActivitySearchFlowerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_flower is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTICKER: {
          if ("layout/activity_sticker_0".equals(tag)) {
            return new ActivityStickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sticker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST: {
          if ("layout/activity_user_personal_information_list_0".equals(tag)) {
            return new ActivityUserPersonalInformationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE: {
          if ("layout/activity_user_personal_information_list_share_0".equals(tag)) {
            return new ActivityUserPersonalInformationListShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_list_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMICON: {
          if ("layout/item_icon_0".equals(tag)) {
            return new ItemIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTIMAGEEDITFILTERLAYOUT: {
          if ("layout/layout_image_edit_filter_layout_0".equals(tag)) {
            return new LayoutImageEditFilterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_image_edit_filter_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of the 21 in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: it maps a tag string such as "layout/fra_main_02_0"
   * back to R.layout.fra_main_02.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag cannot be a HashMap key match here, so 0 is returned at once. The same 0 also
    // stands for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a missing entry would throw a
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root variant. A null or empty array returns null before any lookup. For a known layout
   * only the first view's tag is checked, and a missing tag throws. In every other case the result
   * is null, because no layout here is built from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Holder class: under Java class initialization rules the BR name table is built only when
   * convertBrIdToString first reads it, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Four entries with ids 0 to 3, sized exactly. Id 0, "_all", is the first key and the other
     * three are property names used by the bindings.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "checkedIndex");
      sKeys.put(2, "onCheckedChangeListener");
      sKeys.put(3, "onClickListener");
    }
  }

  /**
   * Holder for the tag-to-resource-id table used by getLayoutId, likewise initialized on first
   * use. It holds 21 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Keys must match, character for character, the literals tested in getDataBinder. For
      // example, "layout/item_icon_0" gives R.layout.item_icon, which INTERNAL_LAYOUT_ID_LOOKUP
      // then maps to local id 20.
      sKeys.put("layout/activity_cut_0", com.mkrb.qmdsg.R.layout.activity_cut);
      sKeys.put("layout/activity_diary_0", com.mkrb.qmdsg.R.layout.activity_diary);
      sKeys.put("layout/activity_diary_list_0", com.mkrb.qmdsg.R.layout.activity_diary_list);
      sKeys.put("layout/activity_flower_0", com.mkrb.qmdsg.R.layout.activity_flower);
      sKeys.put("layout/activity_flower_show_0", com.mkrb.qmdsg.R.layout.activity_flower_show);
      sKeys.put("layout/activity_image_add_text_0", com.mkrb.qmdsg.R.layout.activity_image_add_text);
      sKeys.put("layout/activity_image_cropping_0", com.mkrb.qmdsg.R.layout.activity_image_cropping);
      sKeys.put("layout/activity_image_filter_0", com.mkrb.qmdsg.R.layout.activity_image_filter);
      sKeys.put("layout/activity_jigsaw_0", com.mkrb.qmdsg.R.layout.activity_jigsaw);
      sKeys.put("layout/activity_launcher_0", com.mkrb.qmdsg.R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", com.mkrb.qmdsg.R.layout.activity_main);
      sKeys.put("layout/activity_search_flower_0", com.mkrb.qmdsg.R.layout.activity_search_flower);
      sKeys.put("layout/activity_sticker_0", com.mkrb.qmdsg.R.layout.activity_sticker);
      sKeys.put("layout/activity_user_personal_information_list_0", com.mkrb.qmdsg.R.layout.activity_user_personal_information_list);
      sKeys.put("layout/activity_user_personal_information_list_share_0", com.mkrb.qmdsg.R.layout.activity_user_personal_information_list_share);
      sKeys.put("layout/fra_main_01_0", com.mkrb.qmdsg.R.layout.fra_main_01);
      sKeys.put("layout/fra_main_02_0", com.mkrb.qmdsg.R.layout.fra_main_02);
      sKeys.put("layout/fra_main_03_0", com.mkrb.qmdsg.R.layout.fra_main_03);
      sKeys.put("layout/fra_main_my_0", com.mkrb.qmdsg.R.layout.fra_main_my);
      sKeys.put("layout/item_icon_0", com.mkrb.qmdsg.R.layout.item_icon);
      sKeys.put("layout/layout_image_edit_filter_layout_0", com.mkrb.qmdsg.R.layout.layout_image_edit_filter_layout);
    }
  }
}
