/*
 * Maps Android layout resource ids and root-view tags to the binding classes for this module's
 * twenty layouts. A static table turns each R.layout id into a private constant from 1 to 20.
 * getDataBinder switches on that constant, checks that the root view's tag is the string expected
 * for that layout, and builds the matching binding. InnerLayoutIdLookup runs the same mapping
 * backwards, from tag string to R.layout id, for getLayoutId, and InnerBrLookup turns
 * binding-variable ids into names. Each layout appears in the constants,
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch and InnerLayoutIdLookup, and all four must agree when a
 * layout is added or renamed.
 */
package com.talrenix.perfectface;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrenix.perfectface.databinding.ActivityAboutBindingImpl;
import com.talrenix.perfectface.databinding.ActivityBeautyBindingImpl;
import com.talrenix.perfectface.databinding.ActivityFeedBackBindingImpl;
import com.talrenix.perfectface.databinding.ActivityMainBindingImpl;
import com.talrenix.perfectface.databinding.ActivityMineSettingBindingImpl;
import com.talrenix.perfectface.databinding.ActivityMyWebviewBindingImpl;
import com.talrenix.perfectface.databinding.ActivityPermissionsBindingImpl;
import com.talrenix.perfectface.databinding.ActivitySplashBindingImpl;
import com.talrenix.perfectface.databinding.ActivityUserBindingImpl;
import com.talrenix.perfectface.databinding.ActivityWxStartBindingImpl;
import com.talrenix.perfectface.databinding.ActivityZhuxiaoBindingImpl;
import com.talrenix.perfectface.databinding.DialogBeautyGuideBindingImpl;
import com.talrenix.perfectface.databinding.DialogCommonBindingImpl;
import com.talrenix.perfectface.databinding.DialogOpenFloatingWindowBindingImpl;
import com.talrenix.perfectface.databinding.DialogStartPermissionsBindingImpl;
import com.talrenix.perfectface.databinding.ItemActivityBindingImpl;
import com.talrenix.perfectface.databinding.ItemMineBindingImpl;
import com.talrenix.perfectface.databinding.ItemPermissionsBindingImpl;
import com.talrenix.perfectface.databinding.LayRvBindingImpl;
import com.talrenix.perfectface.databinding.ViewModelTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so 0 is
   * left free to mean that a layout id does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBEAUTY = 2;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMINESETTING = 5;

  private static final int LAYOUT_ACTIVITYMYWEBVIEW = 6;

  private static final int LAYOUT_ACTIVITYPERMISSIONS = 7;

  private static final int LAYOUT_ACTIVITYSPLASH = 8;

  private static final int LAYOUT_ACTIVITYUSER = 9;

  private static final int LAYOUT_ACTIVITYWXSTART = 10;

  private static final int LAYOUT_ACTIVITYZHUXIAO = 11;

  private static final int LAYOUT_DIALOGBEAUTYGUIDE = 12;

  private static final int LAYOUT_DIALOGCOMMON = 13;

  private static final int LAYOUT_DIALOGOPENFLOATINGWINDOW = 14;

  private static final int LAYOUT_DIALOGSTARTPERMISSIONS = 15;

  private static final int LAYOUT_ITEMACTIVITY = 16;

  private static final int LAYOUT_ITEMMINE = 17;

  private static final int LAYOUT_ITEMPERMISSIONS = 18;

  private static final int LAYOUT_LAYRV = 19;

  private static final int LAYOUT_VIEWMODELTITLE = 20;

  /**
   * Keyed by R.layout id and valued by the constants above; it is filled once in the static block
   * and only read afterwards, and its capacity of 20 matches the number of entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Insertion order does not matter, but each R.layout id must appear once, or a later put would
    // overwrite an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrenix.perfectface.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrenix.perfectface.R.layout.activity_beauty, LAYOUT_ACTIVITYBEAUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrenix.perfectface.R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrenix.perfectface.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrenix.perfectface.R.layout.activity_mine_setting, LAYOUT_ACTIVITYMINESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrenix.perfectface.R.layout.activity_my_webview, LAYOUT_ACTIVITYMYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrenix.perfectface.R.layout.activity_permissions, LAYOUT_ACTIVITYPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrenix.perfectface.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrenix.perfectface.R.layout.activity_user, LAYOUT_ACTIVITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrenix.perfectface.R.layout.activity_wx_start, LAYOUT_ACTIVITYWXSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrenix.perfectface.R.layout.activity_zhuxiao, LAYOUT_ACTIVITYZHUXIAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrenix.perfectface.R.layout.dialog_beauty_guide, LAYOUT_DIALOGBEAUTYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrenix.perfectface.R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrenix.perfectface.R.layout.dialog_open_floating_window, LAYOUT_DIALOGOPENFLOATINGWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrenix.perfectface.R.layout.dialog_start_permissions, LAYOUT_DIALOGSTARTPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrenix.perfectface.R.layout.item_activity, LAYOUT_ITEMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrenix.perfectface.R.layout.item_mine, LAYOUT_ITEMMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrenix.perfectface.R.layout.item_permissions, LAYOUT_ITEMPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrenix.perfectface.R.layout.lay_rv, LAYOUT_LAYRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrenix.perfectface.R.layout.view_model_title, LAYOUT_VIEWMODELTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, which skips the whole block and reaches the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout known to this mapper must carry a tag, so a null tag raises an error instead of
      // quietly returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.item_mine maps to 17, the LAYOUT_ITEMMINE case checks for the tag
      // "layout/item_mine_0", and on a match ItemMineBindingImpl is built around the same view and
      // component.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Calling equals on the literal means a tag of another type, or a different string,
          // simply fails to match instead of throwing ClassCastException.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // Every case throws rather than falling through, so a known layout with a wrong tag
          // never ends in the final null; the message carries the received tag for diagnosis.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBEAUTY: {
          if ("layout/activity_beauty_0".equals(tag)) {
            return new ActivityBeautyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_beauty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINESETTING: {
          if ("layout/activity_mine_setting_0".equals(tag)) {
            return new ActivityMineSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWEBVIEW: {
          if ("layout/activity_my_webview_0".equals(tag)) {
            return new ActivityMyWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONS: {
          if ("layout/activity_permissions_0".equals(tag)) {
            return new ActivityPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSER: {
          if ("layout/activity_user_0".equals(tag)) {
            return new ActivityUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXSTART: {
          if ("layout/activity_wx_start_0".equals(tag)) {
            return new ActivityWxStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZHUXIAO: {
          if ("layout/activity_zhuxiao_0".equals(tag)) {
            return new ActivityZhuxiaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zhuxiao is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBEAUTYGUIDE: {
          if ("layout/dialog_beauty_guide_0".equals(tag)) {
            return new DialogBeautyGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_beauty_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENFLOATINGWINDOW: {
          if ("layout/dialog_open_floating_window_0".equals(tag)) {
            return new DialogOpenFloatingWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_floating_window is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTARTPERMISSIONS: {
          if ("layout/dialog_start_permissions_0".equals(tag)) {
            return new DialogStartPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_start_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVITY: {
          if ("layout/item_activity_0".equals(tag)) {
            return new ItemActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINE: {
          if ("layout/item_mine_0".equals(tag)) {
            return new ItemMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERMISSIONS: {
          if ("layout/item_permissions_0".equals(tag)) {
            return new ItemPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYRV: {
          if ("layout/lay_rv_0".equals(tag)) {
            return new LayRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lay_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMODELTITLE: {
          if ("layout/view_model_title_0".equals(tag)) {
            return new ViewModelTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_model_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller
    // that this mapper has no binding for them.
    return null;
  }

  /**
   * Variant for a layout inflated with several root views, given as an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns at once, before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read, and the check applies only to layout ids known to this
      // mapper.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so for each of the twenty layouts this overload
    // returns null rather than a binding.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 instead of reaching the map lookup.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/lay_rv_0" gives R.layout.lay_rv; an unknown tag gives a null Integer, which
    // is checked before unboxing because unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id without an entry, so an unknown id yields null; for
    // example 3 gives "rv" and 5 gives "vm".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the data-binding libraries this module uses, so layouts and BR ids from
   * those libraries also resolve. None of the libraries' layouts is bound in this app.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list with no elements is built on each call, so callers receive no dependent mappers
    // to consult.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * Table from numeric binding-variable ids to their names, read by convertBrIdToString; it is
   * public and static so it can be read without an instance of the mapper.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 6 matches the six ids 0 to 5 put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 maps to "_all", ahead of the variable names, which follow in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "layout");
      sKeys.put(3, "rv");
      sKeys.put(4, "title");
      sKeys.put(5, "vm");
    }

    /**
     * The private constructor prevents instances, since the class holds only the static table.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * Reverse of the tag checks in getDataBinder: each key is the exact tag string tested in the
   * switch, and each value is the R.layout id for that layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 20 matches the twenty layouts, so filling the map below stays well under its resize
     * threshold at the default load factor.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Keys must match the switch literals character for character, including the trailing "_0",
      // or getLayoutId and getDataBinder would disagree about the same layout.
      sKeys.put("layout/activity_about_0", com.talrenix.perfectface.R.layout.activity_about);
      sKeys.put("layout/activity_beauty_0", com.talrenix.perfectface.R.layout.activity_beauty);
      sKeys.put("layout/activity_feed_back_0", com.talrenix.perfectface.R.layout.activity_feed_back);
      sKeys.put("layout/activity_main_0", com.talrenix.perfectface.R.layout.activity_main);
      sKeys.put("layout/activity_mine_setting_0", com.talrenix.perfectface.R.layout.activity_mine_setting);
      sKeys.put("layout/activity_my_webview_0", com.talrenix.perfectface.R.layout.activity_my_webview);
      sKeys.put("layout/activity_permissions_0", com.talrenix.perfectface.R.layout.activity_permissions);
      sKeys.put("layout/activity_splash_0", com.talrenix.perfectface.R.layout.activity_splash);
      sKeys.put("layout/activity_user_0", com.talrenix.perfectface.R.layout.activity_user);
      sKeys.put("layout/activity_wx_start_0", com.talrenix.perfectface.R.layout.activity_wx_start);
      sKeys.put("layout/activity_zhuxiao_0", com.talrenix.perfectface.R.layout.activity_zhuxiao);
      sKeys.put("layout/dialog_beauty_guide_0", com.talrenix.perfectface.R.layout.dialog_beauty_guide);
      sKeys.put("layout/dialog_common_0", com.talrenix.perfectface.R.layout.dialog_common);
      sKeys.put("layout/dialog_open_floating_window_0", com.talrenix.perfectface.R.layout.dialog_open_floating_window);
      sKeys.put("layout/dialog_start_permissions_0", com.talrenix.perfectface.R.layout.dialog_start_permissions);
      sKeys.put("layout/item_activity_0", com.talrenix.perfectface.R.layout.item_activity);
      sKeys.put("layout/item_mine_0", com.talrenix.perfectface.R.layout.item_mine);
      sKeys.put("layout/item_permissions_0", com.talrenix.perfectface.R.layout.item_permissions);
      sKeys.put("layout/lay_rv_0", com.talrenix.perfectface.R.layout.lay_rv);
      sKeys.put("layout/view_model_title_0", com.talrenix.perfectface.R.layout.view_model_title);
    }

    /**
     * The private constructor prevents instances; callers read sKeys statically.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
