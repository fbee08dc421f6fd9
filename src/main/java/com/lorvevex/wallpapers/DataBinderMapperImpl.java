/*
 * Data binding mapper for this module's 28 binding layouts. INTERNAL_LAYOUT_ID_LOOKUP turns an
 * R.layout ID into a local number from 1 to 28. getDataBinder switches on that number and checks
 * the root view's tag before building the matching binding class. getLayoutId and
 * convertBrIdToString answer the reverse lookups from the two inner tables, and
 * collectDependencies names one more mapper to consult. The local numbers, lookup entries, switch
 * cases and tag strings must all agree, or a layout is skipped or rejected with an exception.
 */
package com.lorvevex.wallpapers;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding.ActivityListPreviewWallpaperBinding;
import binding.ActivityMainBinding;
import app.binding.CategoryItemBinding;
import app.binding.CategoryWallpaperBindingImpl;
import app.binding.LayoutOpenSettingsBindingImpl;
import app.binding.ConfirmDialogContentBinding;
import app.binding.ExitAdBindingImpl;
import app.binding.FavoriteBinding;
import binding.FragmentWallpaperItemBindingImpl;
import app.binding.GlPreviewContentBinding;
import binding.HamburgerItemBindingImpl;
import app.binding.HomeBinding;
import app.binding.IconTitleItemBinding;
import app.binding.MyDownloadBinding;
import app.binding.NativeAdBinding;
import app.binding.PreviewAdsBinding;
import app.binding.PreviewVideoBinding;
import app.binding.RateDialogBindingImpl;
import app.binding.SearchBarBindingImpl;
import app.binding.SearchBindingImpl;
import binding.SetWallpaperMenuBindingImpl;
import app.binding.TagItemBinding;
import app.binding.SyleToBindingImpl;
import binding.VideoPreviewItemBinding;
import app.binding.WallpaperCardBinding;
import app.binding.WallpaperDetailContentBinding;
import app.binding.WallpaperItemBinding;
import binding.WallpaperPreviewImage4kItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 28 with no gaps. Each must stay above 0, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not handled
   * here".
   */
  private static final int LAYOUT_ACTIVITYLISTPREVIEWWALLPAPER = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_FRAGMENTFAVORITE = 3;

  private static final int LAYOUT_FRAGMENTHOME = 4;

  private static final int LAYOUT_FRAGMENTMYDOWNLOAD = 5;

  private static final int LAYOUT_FRAGMENTPREVIEWADS = 6;

  private static final int LAYOUT_FRAGMENTPREVIEWIMAGE = 7;

  private static final int LAYOUT_FRAGMENTPREVIEWIMAGE4K = 8;

  private static final int LAYOUT_FRAGMENTPREVIEWVIDEO = 9;

  private static final int LAYOUT_FRAGMENTSEARCHWALLPAPER = 10;

  /**
   * The switch in getDataBinder pairs each layout with its binding class by this number, not by
   * name. Local number 11 selects SyleToBindingImpl. The 28 values must stay distinct, since
   * duplicate case labels do not compile.
   */
  private static final int LAYOUT_FRAGMENTTOPWALLPAPER = 11;

  private static final int LAYOUT_FRAGMENTWALLPAPERCATEGORY = 12;

  private static final int LAYOUT_FRAGMENTWALLPAPERITEM = 13;

  private static final int LAYOUT_ITEMHAMBURGER = 14;

  private static final int LAYOUT_ITEMPREVIEWWALLPAPERIMAGE4K = 15;

  private static final int LAYOUT_ITEMPREVIEWWALLPAPERVIDEO = 16;

  private static final int LAYOUT_ITEMSEARCHSUGGESTION = 17;

  private static final int LAYOUT_ITEMSEARCHWALLPAPERRESULT = 18;

  private static final int LAYOUT_ITEMWALLPAPER = 19;

  private static final int LAYOUT_ITEMWALLPAPERADS = 20;

  private static final int LAYOUT_ITEMWALLPAPERCATEGORY = 21;

  private static final int LAYOUT_LAYOUTCUSTOMDIALOG = 22;

  private static final int LAYOUT_LAYOUTCUSTOMHEADER = 23;

  private static final int LAYOUT_LAYOUTEXITDIALOG = 24;

  private static final int LAYOUT_LAYOUTOPENSETTINGS = 25;

  private static final int LAYOUT_LAYOUTRATEDIALOG = 26;

  private static final int LAYOUT_LAYOUTSEARCHVIEW = 27;

  /**
   * This is the highest number. A new layout needs a new number here, an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a switch case and a key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_LAYOUTSETWALLPAPERMENU = 28;

  /**
   * Maps resource IDs, which are large arbitrary integers, to the small local numbers above so
   * they can serve as switch keys. The initial capacity of 28 matches the entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // The table is filled once at class load, before any getDataBinder call can read it. Each of
    // the 28 layouts appears exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_preview_wallpaper, LAYOUT_ACTIVITYLISTPREVIEWWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite, LAYOUT_FRAGMENTFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_download, LAYOUT_FRAGMENTMYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_ads, LAYOUT_FRAGMENTPREVIEWADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_image, LAYOUT_FRAGMENTPREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_image_4k, LAYOUT_FRAGMENTPREVIEWIMAGE4K);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_video, LAYOUT_FRAGMENTPREVIEWVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_wallpaper, LAYOUT_FRAGMENTSEARCHWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_top_wallpaper, LAYOUT_FRAGMENTTOPWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper_category, LAYOUT_FRAGMENTWALLPAPERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper_item, LAYOUT_FRAGMENTWALLPAPERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hamburger, LAYOUT_ITEMHAMBURGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview_wallpaper_image_4k, LAYOUT_ITEMPREVIEWWALLPAPERIMAGE4K);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview_wallpaper_video, LAYOUT_ITEMPREVIEWWALLPAPERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_suggestion, LAYOUT_ITEMSEARCHSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_wallpaper_result, LAYOUT_ITEMSEARCHWALLPAPERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper, LAYOUT_ITEMWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper_ads, LAYOUT_ITEMWALLPAPERADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallpaper_category, LAYOUT_ITEMWALLPAPERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_dialog, LAYOUT_LAYOUTCUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_header, LAYOUT_LAYOUTCUSTOMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exit_dialog, LAYOUT_LAYOUTEXITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_open_settings, LAYOUT_LAYOUTOPENSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rate_dialog, LAYOUT_LAYOUTRATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_view, LAYOUT_LAYOUTSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_set_wallpaper_menu, LAYOUT_LAYOUTSETWALLPAPERMENU);
  }

  /**
   * Returns a new one-element list holding the data binding library's base adapters mapper, so
   * that mapper is also consulted for layouts and IDs this one does not cover.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Converts the layout ID to a local number, requires the root view's tag to be the exact
   * "layout/<name>_0" string, and only then builds the binding. For example,
   * R.layout.item_wallpaper gives 19, the tag must be "layout/item_wallpaper_0", and a
   * WallpaperItemBinding is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A local number of 0 means the layout is not in this mapper. The tag is not read at all then,
    // and the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here instead of returning null. A view not
      // inflated from that binding layout is therefore reported at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's "_0" tag. Any other tag, even another valid
      // layout's, throws IllegalArgumentException naming the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLISTPREVIEWWALLPAPER: {
          if("layout/activity_list_preview_wallpaper_0".equals(tag)) {
            return new ActivityListPreviewWallpaperBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_preview_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITE: {
          if("layout/fragment_favorite_0".equals(tag)) {
            return new FavoriteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYDOWNLOAD: {
          if("layout/fragment_my_download_0".equals(tag)) {
            return new MyDownloadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWADS: {
          if("layout/fragment_preview_ads_0".equals(tag)) {
            return new PreviewAdsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_ads is invalid. Received: " + tag);
        }
        // Local number 7 binds fragment_preview_image with GlPreviewContentBinding; the pairing
        // comes from this case, not from the class name.
        case  LAYOUT_FRAGMENTPREVIEWIMAGE: {
          if("layout/fragment_preview_image_0".equals(tag)) {
            return new GlPreviewContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_image is invalid. Received: " + tag);
        }
        // Local number 8 binds fragment_preview_image_4k with WallpaperDetailContentBinding.
        case  LAYOUT_FRAGMENTPREVIEWIMAGE4K: {
          if("layout/fragment_preview_image_4k_0".equals(tag)) {
            return new WallpaperDetailContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_image_4k is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEWVIDEO: {
          if("layout/fragment_preview_video_0".equals(tag)) {
            return new PreviewVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHWALLPAPER: {
          if("layout/fragment_search_wallpaper_0".equals(tag)) {
            return new SearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPWALLPAPER: {
          if("layout/fragment_top_wallpaper_0".equals(tag)) {
            return new SyleToBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPERCATEGORY: {
          if("layout/fragment_wallpaper_category_0".equals(tag)) {
            return new CategoryWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPERITEM: {
          if("layout/fragment_wallpaper_item_0".equals(tag)) {
            return new FragmentWallpaperItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHAMBURGER: {
          if("layout/item_hamburger_0".equals(tag)) {
            return new HamburgerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hamburger is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREVIEWWALLPAPERIMAGE4K: {
          if("layout/item_preview_wallpaper_image_4k_0".equals(tag)) {
            return new WallpaperPreviewImage4kItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preview_wallpaper_image_4k is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREVIEWWALLPAPERVIDEO: {
          if("layout/item_preview_wallpaper_video_0".equals(tag)) {
            return new VideoPreviewItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_preview_wallpaper_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHSUGGESTION: {
          if("layout/item_search_suggestion_0".equals(tag)) {
            return new TagItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHWALLPAPERRESULT: {
          if("layout/item_search_wallpaper_result_0".equals(tag)) {
            return new WallpaperCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_wallpaper_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLPAPER: {
          if("layout/item_wallpaper_0".equals(tag)) {
            return new WallpaperItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallpaper is invalid. Received: " + tag);
        }
        // Local number 20 binds item_wallpaper_ads with NativeAdBinding.
        case  LAYOUT_ITEMWALLPAPERADS: {
          if("layout/item_wallpaper_ads_0".equals(tag)) {
            return new NativeAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallpaper_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLPAPERCATEGORY: {
          if("layout/item_wallpaper_category_0".equals(tag)) {
            return new CategoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallpaper_category is invalid. Received: " + tag);
        }
        // Local number 22 binds layout_custom_dialog with ConfirmDialogContentBinding.
        case  LAYOUT_LAYOUTCUSTOMDIALOG: {
          if("layout/layout_custom_dialog_0".equals(tag)) {
            return new ConfirmDialogContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCUSTOMHEADER: {
          if("layout/layout_custom_header_0".equals(tag)) {
            return new IconTitleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_custom_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEXITDIALOG: {
          if("layout/layout_exit_dialog_0".equals(tag)) {
            return new ExitAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_exit_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTOPENSETTINGS: {
          if("layout/layout_open_settings_0".equals(tag)) {
            return new LayoutOpenSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_open_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRATEDIALOG: {
          if("layout/layout_rate_dialog_0".equals(tag)) {
            return new RateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rate_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHVIEW: {
          if("layout/layout_search_view_0".equals(tag)) {
            return new SearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSETWALLPAPERMENU: {
          if("layout/layout_set_wallpaper_menu_0".equals(tag)) {
            return new SetWallpaperMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_set_wallpaper_menu is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local number is 0. Every number from 1 to 28 has a case, and every
    // case either returns or throws.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. A null or empty array returns null.
   * Otherwise, for a known layout it only checks that the first view has a tag, and it returns
   * null whether the layout is known or not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; a missing tag there throws, and tags on the other views are never
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout ID, using InnerLayoutIdLookup. For example,
   * "layout/fragment_home_0" gives R.layout.fragment_home. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing tag. That case is turned into 0 here, because
    // unboxing null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a bindable ID from InnerBrLookup. For example, 5 gives
   * "viewModel". Any ID outside 0 to 5 gives null, which is SparseArray's default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names of the six bindable IDs, keyed 0 to 5. Key 0, "_all", is the data binding library's ID
   * for every property at once.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "count");
      sKeys.put(2, "item");
      sKeys.put(3, "label");
      sKeys.put(4, "position");
      sKeys.put(5, "viewModel");
    }

    /**
     * The private constructor stops instances being made; the class holds only static data.
     */
    private InnerBrLookup() {
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder: it maps each tag string to its R.layout ID.
   * The keys must be the same strings the switch compares, or getLayoutId and getDataBinder will
   * disagree about a layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 28 up to 32 buckets, with a resize threshold of 24 at the
     * default load factor of 0.75. Putting all 28 entries therefore causes one resize during class
     * loading.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Each key is "layout/" plus the layout name plus "_0", which is the same tag form
      // getDataBinder requires.
      sKeys.put("layout/activity_list_preview_wallpaper_0", R.layout.activity_list_preview_wallpaper);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fragment_favorite_0", R.layout.fragment_favorite);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_my_download_0", R.layout.fragment_my_download);
      sKeys.put("layout/fragment_preview_ads_0", R.layout.fragment_preview_ads);
      sKeys.put("layout/fragment_preview_image_0", R.layout.fragment_preview_image);
      sKeys.put("layout/fragment_preview_image_4k_0", R.layout.fragment_preview_image_4k);
      sKeys.put("layout/fragment_preview_video_0", R.layout.fragment_preview_video);
      sKeys.put("layout/fragment_search_wallpaper_0", R.layout.fragment_search_wallpaper);
      sKeys.put("layout/fragment_top_wallpaper_0", R.layout.fragment_top_wallpaper);
      sKeys.put("layout/fragment_wallpaper_category_0", R.layout.fragment_wallpaper_category);
      sKeys.put("layout/fragment_wallpaper_item_0", R.layout.fragment_wallpaper_item);
      sKeys.put("layout/item_hamburger_0", R.layout.item_hamburger);
      sKeys.put("layout/item_preview_wallpaper_image_4k_0", R.layout.item_preview_wallpaper_image_4k);
      sKeys.put("layout/item_preview_wallpaper_video_0", R.layout.item_preview_wallpaper_video);
      sKeys.put("layout/item_search_suggestion_0", R.layout.item_search_suggestion);
      sKeys.put("layout/item_search_wallpaper_result_0", R.layout.item_search_wallpaper_result);
      sKeys.put("layout/item_wallpaper_0", R.layout.item_wallpaper);
      sKeys.put("layout/item_wallpaper_ads_0", R.layout.item_wallpaper_ads);
      sKeys.put("layout/item_wallpaper_category_0", R.layout.item_wallpaper_category);
      sKeys.put("layout/layout_custom_dialog_0", R.layout.layout_custom_dialog);
      sKeys.put("layout/layout_custom_header_0", R.layout.layout_custom_header);
      sKeys.put("layout/layout_exit_dialog_0", R.layout.layout_exit_dialog);
      sKeys.put("layout/layout_open_settings_0", R.layout.layout_open_settings);
      sKeys.put("layout/layout_rate_dialog_0", R.layout.layout_rate_dialog);
      sKeys.put("layout/layout_search_view_0", R.layout.layout_search_view);
      sKeys.put("layout/layout_set_wallpaper_menu_0", R.layout.layout_set_wallpaper_menu);
    }

    /**
     * The private constructor stops instances being made; lookups go through the static sKeys map.
     */
    private InnerLayoutIdLookup() {
    }
  }
}
