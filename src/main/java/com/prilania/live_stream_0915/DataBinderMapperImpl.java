/*
 * Maps view-layout ids and view tags to binding objects for the androidx data binding library. The
 * static SparseIntArray turns each R.layout key into a dense local number from 1 to 39.
 * getDataBinder switches on that number, checks the root view's tag string and builds the matching
 * *BindingImpl class. getLayoutId does the reverse: it maps a tag string back to its R.layout key
 * through a HashMap that is filled the first time it is used. collectDependencies names three more
 * mappers whose layouts are handled outside this class, and convertBrIdToString turns small
 * integer ids into property names through a fixed table.
 */
package com.prilania.live_stream_0915;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qczs.dkydk.R;
import com.prilania.live_stream_0915.databinding.ActivityAudioBindingImpl;
import com.prilania.live_stream_0915.databinding.ActivityBarrageBindingImpl;
import com.prilania.live_stream_0915.databinding.ActivityCameraBindingImpl;
import com.prilania.live_stream_0915.databinding.ActivityCameraLiveBindingImpl;
import com.prilania.live_stream_0915.databinding.ActivityChooseFontBindingImpl;
import com.prilania.live_stream_0915.databinding.ActivityExtractBindingImpl;
import com.prilania.live_stream_0915.databinding.ActivityFileListBindingImpl;
import com.prilania.live_stream_0915.databinding.ActivityFillLightBindingImpl;
import com.prilania.live_stream_0915.databinding.ActivityFixedBackBindingImpl;
import com.prilania.live_stream_0915.databinding.ActivityImageBindingImpl;
import com.prilania.live_stream_0915.databinding.ActivityLauncherBindingImpl;
import com.prilania.live_stream_0915.databinding.ActivityMainBindingImpl;
import com.prilania.live_stream_0915.databinding.ActivitySetBackGroundBindingImpl;
import com.prilania.live_stream_0915.databinding.ActivityStandardInscriptionBindingImpl;
import com.prilania.live_stream_0915.databinding.ActivityStrategyBindingImpl;
import com.prilania.live_stream_0915.databinding.ActivityStrategyShowBindingImpl;
import com.prilania.live_stream_0915.databinding.ActivitySupplementaryLightBindingImpl;
import com.prilania.live_stream_0915.databinding.ActivityUserPersonalInformationListBindingImpl;
import com.prilania.live_stream_0915.databinding.ActivityUserPersonalInformationListShareBindingImpl;
import com.prilania.live_stream_0915.databinding.ActivityVideoListBindingImpl;
import com.prilania.live_stream_0915.databinding.ActivityVideoShowAndShareBindingImpl;
import com.prilania.live_stream_0915.databinding.ActivityWordListBindingImpl;
import com.prilania.live_stream_0915.databinding.FraMain01BindingImpl;
import com.prilania.live_stream_0915.databinding.FraMain02BindingImpl;
import com.prilania.live_stream_0915.databinding.FraMain03BindingImpl;
import com.prilania.live_stream_0915.databinding.FraMainMyBindingImpl;
import com.prilania.live_stream_0915.databinding.FragmentBarrageBgBindingImpl;
import com.prilania.live_stream_0915.databinding.FragmentBarrageFontBindingImpl;
import com.prilania.live_stream_0915.databinding.FragmentBarrageScrollBindingImpl;
import com.prilania.live_stream_0915.databinding.FragmentBarrageSetBindingImpl;
import com.prilania.live_stream_0915.databinding.FragmentFileBindingImpl;
import com.prilania.live_stream_0915.databinding.FragmentLinesBindingImpl;
import com.prilania.live_stream_0915.databinding.LayoutTitleBarBindingImpl;
import com.prilania.live_stream_0915.databinding.RecItemBgBindingImpl;
import com.prilania.live_stream_0915.databinding.RecItemLjBindingImpl;
import com.prilania.live_stream_0915.databinding.RecItemLuping2BindingImpl;
import com.prilania.live_stream_0915.databinding.RecItemLupingBindingImpl;
import com.prilania.live_stream_0915.databinding.VbstItemDotColorBindingImpl;
import com.prilania.live_stream_0915.databinding.ViewWindowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The table pairs are built in static initializers when the class loads, so every instance sees
 * the same lookups and none of the methods changes them afterwards. A layout needs an entry in
 * three places to be bindable: a local constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, and a case
 * in getDataBinder. getLayoutId also needs a matching tag string in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0. SparseIntArray.get returns 0 for a key it does not
   * hold, so 0 has to stay free to mean "not one of this class's layouts". Each constant must be
   * unique, because getDataBinder picks its case by this value alone.
   */
  private static final int LAYOUT_ACTIVITYAUDIO = 1;

  private static final int LAYOUT_ACTIVITYBARRAGE = 2;

  private static final int LAYOUT_ACTIVITYCAMERA = 3;

  private static final int LAYOUT_ACTIVITYCAMERALIVE = 4;

  private static final int LAYOUT_ACTIVITYCHOOSEFONT = 5;

  private static final int LAYOUT_ACTIVITYEXTRACT = 6;

  private static final int LAYOUT_ACTIVITYFILELIST = 7;

  private static final int LAYOUT_ACTIVITYFILLLIGHT = 8;

  private static final int LAYOUT_ACTIVITYFIXEDBACK = 9;

  private static final int LAYOUT_ACTIVITYIMAGE = 10;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYSETBACKGROUND = 13;

  private static final int LAYOUT_ACTIVITYSTANDARDINSCRIPTION = 14;

  private static final int LAYOUT_ACTIVITYSTRATEGY = 15;

  private static final int LAYOUT_ACTIVITYSTRATEGYSHOW = 16;

  private static final int LAYOUT_ACTIVITYSUPPLEMENTARYLIGHT = 17;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST = 18;

  private static final int LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE = 19;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 20;

  private static final int LAYOUT_ACTIVITYVIDEOSHOWANDSHARE = 21;

  private static final int LAYOUT_ACTIVITYWORDLIST = 22;

  /**
   * Numbers 23 to 26 cover the fra_main_* layouts. They follow straight on from the activity_*
   * block, so the 39 values stay contiguous with no gaps or repeats.
   */
  private static final int LAYOUT_FRAMAIN01 = 23;

  private static final int LAYOUT_FRAMAIN02 = 24;

  private static final int LAYOUT_FRAMAIN03 = 25;

  private static final int LAYOUT_FRAMAINMY = 26;

  private static final int LAYOUT_FRAGMENTBARRAGEBG = 27;

  private static final int LAYOUT_FRAGMENTBARRAGEFONT = 28;

  private static final int LAYOUT_FRAGMENTBARRAGESCROLL = 29;

  private static final int LAYOUT_FRAGMENTBARRAGESET = 30;

  private static final int LAYOUT_FRAGMENTFILE = 31;

  private static final int LAYOUT_FRAGMENTLINES = 32;

  private static final int LAYOUT_LAYOUTTITLEBAR = 33;

  /**
   * The rec_item_* constants run 34 to 37 in the same order as their puts into
   * INTERNAL_LAYOUT_ID_LOOKUP below. Numbering and table order have to agree only per pair, not by
   * position.
   */
  private static final int LAYOUT_RECITEMBG = 34;

  private static final int LAYOUT_RECITEMLJ = 35;

  private static final int LAYOUT_RECITEMLUPING = 36;

  private static final int LAYOUT_RECITEMLUPING2 = 37;

  private static final int LAYOUT_VBSTITEMDOTCOLOR = 38;

  /**
   * 39 is the highest local number and equals the count of layouts this class knows. It also
   * matches the initial capacities of INTERNAL_LAYOUT_ID_LOOKUP and sKeys.
   */
  private static final int LAYOUT_VIEWWINDOW = 39;

  /**
   * Keyed by the R.layout value that callers pass as layoutId, valued by the local constant above.
   * The capacity of 39 fits every put in the static block, so the sparse array does not need to
   * grow during class loading.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Each put links one R.layout key to its local number. For example, the layoutId for
    // activity_audio is stored with value 1, so a later get(layoutId) returns 1 and getDataBinder
    // takes the LAYOUT_ACTIVITYAUDIO branch. Leaving a pair out here makes get return 0 for that
    // layout, and getDataBinder then returns null instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio, LAYOUT_ACTIVITYAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barrage, LAYOUT_ACTIVITYBARRAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_live, LAYOUT_ACTIVITYCAMERALIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_font, LAYOUT_ACTIVITYCHOOSEFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_extract, LAYOUT_ACTIVITYEXTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_list, LAYOUT_ACTIVITYFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fill_light, LAYOUT_ACTIVITYFILLLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fixed_back, LAYOUT_ACTIVITYFIXEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image, LAYOUT_ACTIVITYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_back_ground, LAYOUT_ACTIVITYSETBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_standard_inscription, LAYOUT_ACTIVITYSTANDARDINSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_strategy, LAYOUT_ACTIVITYSTRATEGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_strategy_show, LAYOUT_ACTIVITYSTRATEGYSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supplementary_light, LAYOUT_ACTIVITYSUPPLEMENTARYLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_list, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_personal_information_list_share, LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_show_and_share, LAYOUT_ACTIVITYVIDEOSHOWANDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_list, LAYOUT_ACTIVITYWORDLIST);
    // From here on the keys are fragment, item and view layouts rather than activity layouts. The
    // lookup treats them all the same way.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barrage_bg, LAYOUT_FRAGMENTBARRAGEBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barrage_font, LAYOUT_FRAGMENTBARRAGEFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barrage_scroll, LAYOUT_FRAGMENTBARRAGESCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_barrage_set, LAYOUT_FRAGMENTBARRAGESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file, LAYOUT_FRAGMENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lines, LAYOUT_FRAGMENTLINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    // rec_item_luping and rec_item_luping2 are separate keys with separate local numbers (36 and
    // 37), so each one reaches its own case and its own binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_bg, LAYOUT_RECITEMBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_lj, LAYOUT_RECITEMLJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_luping, LAYOUT_RECITEMLUPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_luping2, LAYOUT_RECITEMLUPING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vbst_item_dot_color, LAYOUT_VBSTITEMDOTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_window, LAYOUT_VIEWWINDOW);
  }

  /**
   * Returns the other mappers whose layouts are not in this class's tables. The data binding
   * library consults these when a layout id or tag is not found here. A new list with three fresh
   * mapper instances is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 equals the number of adds that follow, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first dependency is the data binding library's own base adapters mapper. The next two
    // come from other modules of the program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a small integer id into the property name stored in BrIdLookup. Only ids 0 to 3 are held
   * there.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null when the key is absent. An id outside 0 to 3, such as 4 or -1,
    // gives null rather than an exception, and the caller must handle that.
    String localizedName = BrIdLookup.brNames.get(localId);
    return localizedName;
  }

  /**
   * Builds the binding for a single root view. The steps are: translate layoutId to a local
   * number, require a tag on the view, then require that the tag equals the exact
   * "layout/<name>_0" string for that layout. An unknown layoutId returns null without looking at
   * the view. A known one either returns a new binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For activity_main, get returns 12. For a layoutId that no put above registered, get returns
    // 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local numbers belong to this class. Zero means "not mine", so control falls
    // through to return null and the view is never read.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. This keeps a view with no
      // tag from failing for layouts that other mappers handle.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is an error rather than a null result, because the tag
      // check below cannot run without it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against one literal with equals called on the literal. A tag of
      // another type, such as an Integer, fails that comparison and ends in the
      // IllegalArgumentException instead of a ClassCastException.
      switch(localizedLayoutId) {
        // The tag must match the layout the caller asked for. If layoutId is activity_audio's but
        // the view carries "layout/activity_barrage_0", the equals check fails and the branch
        // throws. It does not build the barrage binding.
        case  LAYOUT_ACTIVITYAUDIO: {
          if ("layout/activity_audio_0".equals(tag)) {
            return new ActivityAudioBindingImpl(bindingComponent, view);
          }
          // The message includes the received tag so a mismatch can be traced. Each case ends in a
          // return or a throw, so no case falls through into the next one.
          throw new IllegalArgumentException("The tag for activity_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBARRAGE: {
          if ("layout/activity_barrage_0".equals(tag)) {
            return new ActivityBarrageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_barrage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERALIVE: {
          if ("layout/activity_camera_live_0".equals(tag)) {
            return new ActivityCameraLiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEFONT: {
          if ("layout/activity_choose_font_0".equals(tag)) {
            return new ActivityChooseFontBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_font is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXTRACT: {
          if ("layout/activity_extract_0".equals(tag)) {
            return new ActivityExtractBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_extract is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILELIST: {
          if ("layout/activity_file_list_0".equals(tag)) {
            return new ActivityFileListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILLLIGHT: {
          if ("layout/activity_fill_light_0".equals(tag)) {
            return new ActivityFillLightBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fill_light is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIXEDBACK: {
          if ("layout/activity_fixed_back_0".equals(tag)) {
            return new ActivityFixedBackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_fixed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGE: {
          if ("layout/activity_image_0".equals(tag)) {
            return new ActivityImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        // activity_main follows the same rule: only the tag "layout/activity_main_0" builds
        // ActivityMainBindingImpl. Any other non-null tag throws.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETBACKGROUND: {
          if ("layout/activity_set_back_ground_0".equals(tag)) {
            return new ActivitySetBackGroundBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_back_ground is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTANDARDINSCRIPTION: {
          if ("layout/activity_standard_inscription_0".equals(tag)) {
            return new ActivityStandardInscriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_standard_inscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTRATEGY: {
          if ("layout/activity_strategy_0".equals(tag)) {
            return new ActivityStrategyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_strategy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTRATEGYSHOW: {
          if ("layout/activity_strategy_show_0".equals(tag)) {
            return new ActivityStrategyShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_strategy_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUPPLEMENTARYLIGHT: {
          if ("layout/activity_supplementary_light_0".equals(tag)) {
            return new ActivitySupplementaryLightBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_supplementary_light is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLIST: {
          if ("layout/activity_user_personal_information_list_0".equals(tag)) {
            return new ActivityUserPersonalInformationListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPERSONALINFORMATIONLISTSHARE: {
          if ("layout/activity_user_personal_information_list_share_0".equals(tag)) {
            return new ActivityUserPersonalInformationListShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_personal_information_list_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLIST: {
          if ("layout/activity_video_list_0".equals(tag)) {
            return new ActivityVideoListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSHOWANDSHARE: {
          if ("layout/activity_video_show_and_share_0".equals(tag)) {
            return new ActivityVideoShowAndShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_show_and_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDLIST: {
          if ("layout/activity_word_list_0".equals(tag)) {
            return new ActivityWordListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_word_list is invalid. Received: " + tag);
        }
        // The fragment layouts check tags in the same "layout/<name>_0" form. The number in names
        // like fra_main_01 is part of the layout name, and "_0" is added after it as with every
        // other entry.
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBARRAGEBG: {
          if ("layout/fragment_barrage_bg_0".equals(tag)) {
            return new FragmentBarrageBgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_barrage_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBARRAGEFONT: {
          if ("layout/fragment_barrage_font_0".equals(tag)) {
            return new FragmentBarrageFontBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_barrage_font is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBARRAGESCROLL: {
          if ("layout/fragment_barrage_scroll_0".equals(tag)) {
            return new FragmentBarrageScrollBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_barrage_scroll is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBARRAGESET: {
          if ("layout/fragment_barrage_set_0".equals(tag)) {
            return new FragmentBarrageSetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_barrage_set is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILE: {
          if ("layout/fragment_file_0".equals(tag)) {
            return new FragmentFileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINES: {
          if ("layout/fragment_lines_0".equals(tag)) {
            return new FragmentLinesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lines is invalid. Received: " + tag);
        }
        // layout_title_bar is checked the same way. Its binding is the only one built here whose
        // name starts with LayoutTitleBar.
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMBG: {
          if ("layout/rec_item_bg_0".equals(tag)) {
            return new RecItemBgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMLJ: {
          if ("layout/rec_item_lj_0".equals(tag)) {
            return new RecItemLjBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_lj is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMLUPING: {
          if ("layout/rec_item_luping_0".equals(tag)) {
            return new RecItemLupingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_luping is invalid. Received: " + tag);
        }
        // The tag literal has to match the InnerLayoutIdLookup key exactly.
        // "layout/rec_item_luping2_0" and "layout/rec_item_luping_0" differ only by the "2", and
        // each one leads to its own binding class.
        case  LAYOUT_RECITEMLUPING2: {
          if ("layout/rec_item_luping2_0".equals(tag)) {
            return new RecItemLuping2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_luping2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VBSTITEMDOTCOLOR: {
          if ("layout/vbst_item_dot_color_0".equals(tag)) {
            return new VbstItemDotColorBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for vbst_item_dot_color is invalid. Received: " + tag);
        }
        // This is the last case, matching LAYOUT_VIEWWINDOW = 39. Since every value from 1 to 39
        // has a case, any positive number from the lookup is handled by the switch.
        case  LAYOUT_VIEWWINDOW: {
          if ("layout/view_window_0".equals(tag)) {
            return new ViewWindowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_window is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the local number is 0, which means the layout is not registered
    // here. Null tells the caller to try another mapper.
    return null;
  }

  /**
   * Maps a view tag back to its R.layout key. It is the reverse of the tag check in getDataBinder,
   * and returns 0 for anything unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. This check comes first, so a null tag never reaches
    // InnerLayoutIdLookup and never triggers its class loading.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. An unboxed null would throw a
    // NullPointerException, so the ternary turns null into 0. For example,
    // "layout/activity_main_0" gives the activity_main id, while "layout/activity_main_1" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts whose root is an array of views. For a known layout it still requires a
   * tag on the first view and throws if there is none. Every path through this method ends by
   * returning null, so no array case builds a binding here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // A null or empty array returns null before any lookup. This guard also keeps view[0] from
    // being read when there is no element.
    if(view == null || view.length == 0) {
      return null;
    }
    // This uses the same translation as the single-view method. An unregistered layoutId gives 0
    // and skips the tag check altogether.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. Tags on any later views in the array are not
      // checked.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached whether or not the layout is known. A caller with an array of views therefore always
    // gets null from this class.
    return null;
  }

  /**
   * Holds the tag-to-id map in its own nested class, so the map is built only when getLayoutId
   * first reads sKeys, not when DataBinderMapperImpl loads. Java's class-initialization rules run
   * the static block once, and other threads wait for it to finish.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 39 makes HashMap use a table of 64 buckets with a resize threshold of 48 at the
     * default load factor of 0.75. The 39 puts below therefore fit without any rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same strings getDataBinder
      // compares against. A key spelled differently here would make getLayoutId return 0 for views
      // that getDataBinder would still accept.
      sKeys.put("layout/activity_audio_0", R.layout.activity_audio);
      sKeys.put("layout/activity_barrage_0", R.layout.activity_barrage);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_camera_live_0", R.layout.activity_camera_live);
      sKeys.put("layout/activity_choose_font_0", R.layout.activity_choose_font);
      sKeys.put("layout/activity_extract_0", R.layout.activity_extract);
      sKeys.put("layout/activity_file_list_0", R.layout.activity_file_list);
      sKeys.put("layout/activity_fill_light_0", R.layout.activity_fill_light);
      sKeys.put("layout/activity_fixed_back_0", R.layout.activity_fixed_back);
      sKeys.put("layout/activity_image_0", R.layout.activity_image);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_set_back_ground_0", R.layout.activity_set_back_ground);
      sKeys.put("layout/activity_standard_inscription_0", R.layout.activity_standard_inscription);
      sKeys.put("layout/activity_strategy_0", R.layout.activity_strategy);
      sKeys.put("layout/activity_strategy_show_0", R.layout.activity_strategy_show);
      sKeys.put("layout/activity_supplementary_light_0", R.layout.activity_supplementary_light);
      // These two keys share a prefix. Exact string matching in HashMap keeps
      // "…information_list_0" and "…information_list_share_0" apart, so each resolves to its own
      // id.
      sKeys.put("layout/activity_user_personal_information_list_0", R.layout.activity_user_personal_information_list);
      sKeys.put("layout/activity_user_personal_information_list_share_0", R.layout.activity_user_personal_information_list_share);
      sKeys.put("layout/activity_video_list_0", R.layout.activity_video_list);
      sKeys.put("layout/activity_video_show_and_share_0", R.layout.activity_video_show_and_share);
      sKeys.put("layout/activity_word_list_0", R.layout.activity_word_list);
      sKeys.put("layout/fra_main_01_0", R.layout.fra_main_01);
      sKeys.put("layout/fra_main_02_0", R.layout.fra_main_02);
      sKeys.put("layout/fra_main_03_0", R.layout.fra_main_03);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fragment_barrage_bg_0", R.layout.fragment_barrage_bg);
      sKeys.put("layout/fragment_barrage_font_0", R.layout.fragment_barrage_font);
      sKeys.put("layout/fragment_barrage_scroll_0", R.layout.fragment_barrage_scroll);
      sKeys.put("layout/fragment_barrage_set_0", R.layout.fragment_barrage_set);
      // Keys do not have to be inserted in the same order as the constants. Only each tag-to-id
      // pair matters to getLayoutId.
      sKeys.put("layout/fragment_file_0", R.layout.fragment_file);
      sKeys.put("layout/fragment_lines_0", R.layout.fragment_lines);
      sKeys.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
      sKeys.put("layout/rec_item_bg_0", R.layout.rec_item_bg);
      sKeys.put("layout/rec_item_lj_0", R.layout.rec_item_lj);
      sKeys.put("layout/rec_item_luping_0", R.layout.rec_item_luping);
      sKeys.put("layout/rec_item_luping2_0", R.layout.rec_item_luping2);
      sKeys.put("layout/vbst_item_dot_color_0", R.layout.vbst_item_dot_color);
      // This is the 39th put, which matches the 39 cases in getDataBinder and the 39 puts into
      // INTERNAL_LAYOUT_ID_LOOKUP. A layout added to one table and not the others would bind in
      // one direction only.
      sKeys.put("layout/view_window_0", R.layout.view_window);
    }
  }

  /**
   * Table behind convertBrIdToString. Like InnerLayoutIdLookup, it is a nested class, so its
   * static block runs only when convertBrIdToString first reads brNames.
   */
  private static class BrIdLookup {
    /**
     * Capacity 4 equals the number of puts, so the sparse array is not resized while it is filled.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(4);

    static {
      // Id 0 maps to "_all". Ids 1 to 3 map to the three named properties below. Each id must be
      // unique, because a second put with the same key would replace the earlier name.
      brNames.put(0, "_all");
      brNames.put(1, "onClickListener");
      brNames.put(2, "titleRight");
      brNames.put(3, "titleStr");
    }
  }
}
