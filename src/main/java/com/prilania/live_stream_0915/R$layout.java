/*
 * Gives every layout name in the program a distinct int ID, held as static final int constants. It
 * has 450 entries and no methods or state, so code only reads it and never creates an instance.
 * The values climb by exactly one per entry, from 0x7f0b0000 to 0x7f0b01c1, and follow the ASCII
 * order of the names. So the low 16 bits of a value give that name's position in the list, and the
 * shared upper half 0x7f0b is the same for every entry. Nothing here checks these numbers at run
 * time: they are only correct if they agree with the resource table they were generated with.
 */
package com.prilania.live_stream_0915;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated and serves purely as a namespace. Java allows the dollar sign in identifiers, so
 * callers write R$layout.activity_main like any other qualified constant. Every member is a
 * compile-time constant, which javac copies into each class that reads it. If a value here is
 * changed without recompiling those callers, they keep the old number and silently refer to a
 * different layout or to none.
 */
public final class R$layout {
  /**
   * This is the first entry, and its low half is zero. In decimal 0x7f0b0000 is 32523 × 65536 =
   * 2,131,427,328. The top bit is clear because 0x7f is below 0x80, so this value and every later
   * one is a positive int with no sign problems when compared or stored.
   */
  public static final int _xpopup_adapter_text = 0x7f0b0000;

  /**
   * Each entry is one more than the one before it, so the low half counts names: here 1, meaning
   * the second name. Two layouts can never share an ID within this class because no step repeats
   * or skips a value.
   */
  public static final int _xpopup_adapter_text_match = 0x7f0b0001;

  /**
   * The names run in plain ASCII order, not by feature. Here "attach" follows "adapter_text_match"
   * because 't' (0x74) sorts after 'd' (0x64) at the first position where the two names differ.
   */
  public static final int _xpopup_attach_impl_list = 0x7f0b0002;

  public static final int _xpopup_attach_popup_view = 0x7f0b0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0b0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0b0005;

  public static final int _xpopup_bubble_attach_popup_view = 0x7f0b0006;

  public static final int _xpopup_center_impl_confirm = 0x7f0b0007;

  public static final int _xpopup_center_impl_list = 0x7f0b0008;

  public static final int _xpopup_center_impl_loading = 0x7f0b0009;

  public static final int _xpopup_center_popup_view = 0x7f0b000a;

  public static final int _xpopup_divider = 0x7f0b000b;

  public static final int _xpopup_drawer_popup_view = 0x7f0b000c;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0b000d;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0b000e;

  public static final int _xpopup_partshadow_popup_view = 0x7f0b000f;

  /**
   * This is the last entry with the leading underscore, at index 0x10 = 16, so the indices 0
   * through 16 give seventeen such names. They come before every name starting with a letter
   * because '_' is 0x5F, below 'a' at 0x61.
   */
  public static final int _xpopup_position_popup_view = 0x7f0b0010;

  /**
   * The abc_ block starts at 0x11 = 17, straight after the seventeen underscore-led names. Its
   * first two members differ only at "title" versus "up", and 't' before 'u' decides their order.
   */
  public static final int abc_action_bar_title_item = 0x7f0b0011;

  public static final int abc_action_bar_up_container = 0x7f0b0012;

  public static final int abc_action_menu_item_layout = 0x7f0b0013;

  /**
   * The name "abc_action_menu_layout" follows "abc_action_menu_item_layout" because the two first
   * differ at 'l' versus 'i', and 'i' sorts first. The shared words in the middle play no part in
   * the ordering.
   */
  public static final int abc_action_menu_layout = 0x7f0b0014;

  public static final int abc_action_mode_bar = 0x7f0b0015;

  public static final int abc_action_mode_close_item_material = 0x7f0b0016;

  public static final int abc_activity_chooser_view = 0x7f0b0017;

  public static final int abc_activity_chooser_view_list_item = 0x7f0b0018;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0b0019;

  public static final int abc_alert_dialog_material = 0x7f0b001a;

  public static final int abc_alert_dialog_title_material = 0x7f0b001b;

  public static final int abc_cascading_menu_item_layout = 0x7f0b001c;

  public static final int abc_dialog_title_material = 0x7f0b001d;

  public static final int abc_expanded_menu_layout = 0x7f0b001e;

  public static final int abc_list_menu_item_checkbox = 0x7f0b001f;

  public static final int abc_list_menu_item_icon = 0x7f0b0020;

  public static final int abc_list_menu_item_layout = 0x7f0b0021;

  public static final int abc_list_menu_item_radio = 0x7f0b0022;

  public static final int abc_popup_menu_header_item_layout = 0x7f0b0023;

  public static final int abc_popup_menu_item_layout = 0x7f0b0024;

  public static final int abc_screen_content_include = 0x7f0b0025;

  public static final int abc_screen_simple = 0x7f0b0026;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0027;

  public static final int abc_screen_toolbar = 0x7f0b0028;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0029;

  public static final int abc_search_view = 0x7f0b002a;

  public static final int abc_select_dialog_material = 0x7f0b002b;

  /**
   * At 0x2c = 44 this is the last abc_ entry. That gives 44 − 17 + 1 = 28 names in the block,
   * which matches the count of abc_ lines above.
   */
  public static final int abc_tooltip = 0x7f0b002c;

  /**
   * The activity_ block begins at 0x2d = 45 and ends at 0x4f = 79, so it holds 79 − 45 + 1 = 35
   * layouts. Adding a name inside this range would push every later value up by one, which is why
   * the whole table has to be regenerated together.
   */
  public static final int activity_about = 0x7f0b002d;

  public static final int activity_audio = 0x7f0b002e;

  public static final int activity_barrage = 0x7f0b002f;

  public static final int activity_base_audio_list = 0x7f0b0030;

  public static final int activity_camera = 0x7f0b0031;

  /**
   * A name that is a strict prefix of another sorts first. So "activity_camera" at 0x31 comes just
   * before "activity_camera_live" at 0x32.
   */
  public static final int activity_camera_live = 0x7f0b0032;

  public static final int activity_choose_font = 0x7f0b0033;

  public static final int activity_easy_photos = 0x7f0b0034;

  public static final int activity_extract = 0x7f0b0035;

  public static final int activity_feedback = 0x7f0b0036;

  public static final int activity_file_list = 0x7f0b0037;

  /**
   * Here "fill" sorts after "file" ('l' > 'e') and before "fixed" ('l' < 'x'). This shows that
   * only the first differing character counts, whatever the lengths of the names.
   */
  public static final int activity_fill_light = 0x7f0b0038;

  public static final int activity_fixed_back = 0x7f0b0039;

  public static final int activity_image = 0x7f0b003a;

  public static final int activity_launcher = 0x7f0b003b;

  public static final int activity_lines_course = 0x7f0b003c;

  /**
   * Worked conversion: 0x3d is 3 × 16 + 13 = 61. So this name sits at index 61, the 62nd entry
   * counting from 0x7f0b0000, and its full value is 2,131,427,328 + 61 = 2,131,427,389.
   */
  public static final int activity_main = 0x7f0b003d;

  public static final int activity_preview_easy_photos = 0x7f0b003e;

  public static final int activity_puzzle_easy_photos = 0x7f0b003f;

  public static final int activity_puzzle_selector_easy_photos = 0x7f0b0040;

  public static final int activity_set_back_ground = 0x7f0b0041;

  public static final int activity_standard_inscription = 0x7f0b0042;

  public static final int activity_strategy = 0x7f0b0043;

  public static final int activity_strategy_show = 0x7f0b0044;

  public static final int activity_supplementary_light = 0x7f0b0045;

  public static final int activity_user_personal_information_list = 0x7f0b0046;

  public static final int activity_user_personal_information_list_share = 0x7f0b0047;

  public static final int activity_user_pravicy_or_agreement = 0x7f0b0048;

  public static final int activity_video_list = 0x7f0b0049;

  public static final int activity_video_show_and_share = 0x7f0b004a;

  public static final int activity_word_list = 0x7f0b004b;

  /**
   * "zfile" names come after "word_list" because 'z' is the highest lowercase letter. The four
   * activity_zfile_ entries therefore close the activity_ block at 0x4c through 0x4f.
   */
  public static final int activity_zfile_list = 0x7f0b004c;

  public static final int activity_zfile_pic = 0x7f0b004d;

  public static final int activity_zfile_qw = 0x7f0b004e;

  public static final int activity_zfile_video_play = 0x7f0b004f;

  /**
   * At 0x50 = 80 this follows directly after the last activity_ value, 0x4f. There is no gap
   * between name groups: the groups share one running counter rather than each starting on a round
   * number.
   */
  public static final int audio_item_layout = 0x7f0b0050;

  public static final int basecore_dialog_confirm = 0x7f0b0051;

  public static final int confirm_popup_layout = 0x7f0b0052;

  public static final int custom_dialog = 0x7f0b0053;

  public static final int delete_note_popup_layout = 0x7f0b0054;

  /**
   * The design_ block runs from 0x55 = 85 to 0x63 = 99. That is fifteen entries, all placed
   * between "delete_note_popup_layout" and the dialog_ names because "des" sorts between "del" and
   * "dia".
   */
  public static final int design_bottom_navigation_item = 0x7f0b0055;

  public static final int design_bottom_sheet_dialog = 0x7f0b0056;

  public static final int design_layout_snackbar = 0x7f0b0057;

  public static final int design_layout_snackbar_include = 0x7f0b0058;

  public static final int design_layout_tab_icon = 0x7f0b0059;

  public static final int design_layout_tab_text = 0x7f0b005a;

  public static final int design_menu_item_action_area = 0x7f0b005b;

  public static final int design_navigation_item = 0x7f0b005c;

  public static final int design_navigation_item_header = 0x7f0b005d;

  public static final int design_navigation_item_separator = 0x7f0b005e;

  public static final int design_navigation_item_subheader = 0x7f0b005f;

  public static final int design_navigation_menu = 0x7f0b0060;

  public static final int design_navigation_menu_item = 0x7f0b0061;

  public static final int design_text_input_end_icon = 0x7f0b0062;

  public static final int design_text_input_start_icon = 0x7f0b0063;

  /**
   * At 0x64 = 100 the dialog_ block starts on a round decimal number only by coincidence of how
   * many names come earlier. No value in this class is reserved or aligned.
   */
  public static final int dialog_base_confirm = 0x7f0b0064;

  public static final int dialog_colorpicker_colorpickerview_skydoves = 0x7f0b0065;

  public static final int dialog_create_file = 0x7f0b0066;

  public static final int dialog_image_vtb = 0x7f0b0067;

  public static final int dialog_loading_easy_photos = 0x7f0b0068;

  public static final int dialog_permissions = 0x7f0b0069;

  public static final int dialog_progress = 0x7f0b006a;

  public static final int dialog_report_input = 0x7f0b006b;

  public static final int dialog_set = 0x7f0b006c;

  public static final int dialog_url_input = 0x7f0b006d;

  public static final int dialog_zfile_audio_play = 0x7f0b006e;

  public static final int dialog_zfile_info = 0x7f0b006f;

  public static final int dialog_zfile_rename = 0x7f0b0070;

  public static final int dialog_zfile_select_folder = 0x7f0b0071;

  public static final int dialog_zfile_sort = 0x7f0b0072;

  public static final int edit_file_popup_layout = 0x7f0b0073;

  public static final int flag_bubble_colorpickerview_skydoves = 0x7f0b0074;

  /**
   * Digits sort before letters in ASCII ('0' is 0x30, 'm' is 0x6D). So fra_main_01 through
   * fra_main_03 take 117 to 119 and fra_main_my follows at 120.
   */
  public static final int fra_main_01 = 0x7f0b0075;

  public static final int fra_main_02 = 0x7f0b0076;

  public static final int fra_main_03 = 0x7f0b0077;

  public static final int fra_main_my = 0x7f0b0078;

  /**
   * "fragment_" follows "fra_main_my" because at the fourth character '_' (0x5F) is compared with
   * 'g' (0x67). The shorter-looking "fra_" prefix therefore sorts first, even though "fragment"
   * reads like the more general word.
   */
  public static final int fragment_barrage_bg = 0x7f0b0079;

  public static final int fragment_barrage_font = 0x7f0b007a;

  public static final int fragment_barrage_scroll = 0x7f0b007b;

  public static final int fragment_barrage_set = 0x7f0b007c;

  public static final int fragment_file = 0x7f0b007d;

  public static final int fragment_lines = 0x7f0b007e;

  public static final int fragment_preview_easy_photos = 0x7f0b007f;

  public static final int fragment_text_sticker_easy_photos = 0x7f0b0080;

  public static final int fragment_zfile_qw = 0x7f0b0081;

  public static final int image_item_layout = 0x7f0b0082;

  public static final int item_ad_easy_photos = 0x7f0b0083;

  public static final int item_base_audio = 0x7f0b0084;

  public static final int item_base_personal_information_list = 0x7f0b0085;

  public static final int item_camera_easy_photos = 0x7f0b0086;

  public static final int item_dialog_album_items_easy_photos = 0x7f0b0087;

  public static final int item_file = 0x7f0b0088;

  public static final int item_lines = 0x7f0b0089;

  public static final int item_preview_photo_easy_photos = 0x7f0b008a;

  public static final int item_preview_selected_photos_easy_photos = 0x7f0b008b;

  public static final int item_puzzle_easy_photos = 0x7f0b008c;

  public static final int item_puzzle_selector_easy_photos = 0x7f0b008d;

  public static final int item_puzzle_selector_preview_easy_photos = 0x7f0b008e;

  public static final int item_rv_photos_easy_photos = 0x7f0b008f;

  public static final int item_single_selected = 0x7f0b0090;

  public static final int item_text_sticker_easy_photos = 0x7f0b0091;

  public static final int item_word_layout = 0x7f0b0092;

  public static final int item_zfile_list_file = 0x7f0b0093;

  public static final int item_zfile_list_folder = 0x7f0b0094;

  public static final int item_zfile_list_qw = 0x7f0b0095;

  public static final int item_zfile_path = 0x7f0b0096;

  /**
   * The jz_ names occupy 0x97 through 0x9c, that is 151 to 156, which makes six consecutive IDs.
   * Within them, "jz_layout_clarity" precedes "jz_layout_clarity_item" by the prefix rule.
   */
  public static final int jz_dialog_brightness = 0x7f0b0097;

  public static final int jz_dialog_progress = 0x7f0b0098;

  public static final int jz_dialog_volume = 0x7f0b0099;

  public static final int jz_layout_clarity = 0x7f0b009a;

  public static final int jz_layout_clarity_item = 0x7f0b009b;

  public static final int jz_layout_standard = 0x7f0b009c;

  /**
   * The ksad_ block is the largest in the class. It starts here at 0x9d = 157 and ends at 0x14c =
   * 332, which gives 332 − 157 + 1 = 176 entries, close to two fifths of all 450.
   */
  public static final int ksad_activity_ad_land_page = 0x7f0b009d;

  public static final int ksad_activity_ad_video_webview = 0x7f0b009e;

  public static final int ksad_activity_ad_webview = 0x7f0b009f;

  public static final int ksad_activity_apk_info_landscape = 0x7f0b00a0;

  public static final int ksad_activity_feed_download = 0x7f0b00a1;

  public static final int ksad_activity_fullscreen_native = 0x7f0b00a2;

  public static final int ksad_activity_fullscreen_tk = 0x7f0b00a3;

  public static final int ksad_activity_fullscreen_video_legacy = 0x7f0b00a4;

  public static final int ksad_activity_land_page_horizontal = 0x7f0b00a5;

  public static final int ksad_activity_landpage = 0x7f0b00a6;

  public static final int ksad_activity_playable = 0x7f0b00a7;

  public static final int ksad_activity_preview_topbar = 0x7f0b00a8;

  public static final int ksad_activity_reward_neo = 0x7f0b00a9;

  public static final int ksad_activity_reward_neo_native = 0x7f0b00aa;

  public static final int ksad_activity_reward_preview = 0x7f0b00ab;

  public static final int ksad_activity_reward_video_legacy = 0x7f0b00ac;

  public static final int ksad_activity_simple_ad_webview = 0x7f0b00ad;

  public static final int ksad_activity_title_bar = 0x7f0b00ae;

  public static final int ksad_ad_land_page_native = 0x7f0b00af;

  /**
   * "ksad_ad_land_page_native" comes before this name because after "ksad_ad_land" the characters
   * '_' (0x5F) and 'i' (0x69) are compared. The underscore wins, so word boundaries pull names
   * forward.
   */
  public static final int ksad_ad_landingpage_layout = 0x7f0b00b0;

  public static final int ksad_ad_web_card_layout = 0x7f0b00b1;

  public static final int ksad_app_score = 0x7f0b00b2;

  public static final int ksad_author_icon = 0x7f0b00b3;

  public static final int ksad_auto_close = 0x7f0b00b4;

  public static final int ksad_banner_base = 0x7f0b00b5;

  public static final int ksad_banner_item = 0x7f0b00b6;

  public static final int ksad_banner_item_land = 0x7f0b00b7;

  public static final int ksad_card_tips = 0x7f0b00b8;

  public static final int ksad_common_app_card = 0x7f0b00b9;

  public static final int ksad_common_app_card_land = 0x7f0b00ba;

  public static final int ksad_content_alliance_toast = 0x7f0b00bb;

  public static final int ksad_content_alliance_toast_2 = 0x7f0b00bc;

  public static final int ksad_content_alliance_toast_light = 0x7f0b00bd;

  /**
   * This name is used exactly as spelled, and its value comes from that spelling. Because "datail"
   * has 'a' where the next name has 'e', it sorts one place earlier, at 0xbe, with
   * "ksad_detail_webview" at 0xbf.
   */
  public static final int ksad_datail_webview_container = 0x7f0b00be;

  public static final int ksad_detail_webview = 0x7f0b00bf;

  public static final int ksad_download_dialog_layout = 0x7f0b00c0;

  public static final int ksad_download_progress_bar = 0x7f0b00c1;

  public static final int ksad_download_progress_biserial_layout = 0x7f0b00c2;

  public static final int ksad_download_progress_layout = 0x7f0b00c3;

  public static final int ksad_download_progress_novel_layout = 0x7f0b00c4;

  public static final int ksad_draw_actionbar_live_base = 0x7f0b00c5;

  public static final int ksad_draw_actionbar_live_shop = 0x7f0b00c6;

  public static final int ksad_draw_ad_live_layout = 0x7f0b00c7;

  public static final int ksad_draw_author_end_icon = 0x7f0b00c8;

  public static final int ksad_draw_author_icon = 0x7f0b00c9;

  public static final int ksad_draw_card_app = 0x7f0b00ca;

  public static final int ksad_draw_card_h5 = 0x7f0b00cb;

  public static final int ksad_draw_download_bar = 0x7f0b00cc;

  public static final int ksad_draw_layout = 0x7f0b00cd;

  public static final int ksad_draw_live_end_card = 0x7f0b00ce;

  public static final int ksad_draw_tk_layout = 0x7f0b00cf;

  public static final int ksad_draw_video_tailframe = 0x7f0b00d0;

  public static final int ksad_endcard_close_view = 0x7f0b00d1;

  public static final int ksad_feed_app_download = 0x7f0b00d2;

  public static final int ksad_feed_app_download_novel = 0x7f0b00d3;

  public static final int ksad_feed_biserial_image = 0x7f0b00d4;

  public static final int ksad_feed_biserial_video = 0x7f0b00d5;

  public static final int ksad_feed_label_dislike = 0x7f0b00d6;

  public static final int ksad_feed_novel_regular_image = 0x7f0b00d7;

  public static final int ksad_feed_novel_regular_video = 0x7f0b00d8;

  public static final int ksad_feed_open_biserial_h5 = 0x7f0b00d9;

  public static final int ksad_feed_open_h5 = 0x7f0b00da;

  public static final int ksad_feed_shake = 0x7f0b00db;

  public static final int ksad_feed_text_above_group_image = 0x7f0b00dc;

  public static final int ksad_feed_text_above_image = 0x7f0b00dd;

  public static final int ksad_feed_text_above_video = 0x7f0b00de;

  public static final int ksad_feed_text_below_image = 0x7f0b00df;

  public static final int ksad_feed_text_below_video = 0x7f0b00e0;

  public static final int ksad_feed_text_immerse_image = 0x7f0b00e1;

  public static final int ksad_feed_text_left_image = 0x7f0b00e2;

  public static final int ksad_feed_text_right_image = 0x7f0b00e3;

  public static final int ksad_feed_tkview = 0x7f0b00e4;

  public static final int ksad_feed_video = 0x7f0b00e5;

  public static final int ksad_feed_video_palyer_controller = 0x7f0b00e6;

  public static final int ksad_feed_webview = 0x7f0b00e7;

  public static final int ksad_fullscreen_detail_top_toolbar = 0x7f0b00e8;

  public static final int ksad_fullscreen_end_top_toolbar = 0x7f0b00e9;

  public static final int ksad_hand_slide = 0x7f0b00ea;

  public static final int ksad_image_player_sweep = 0x7f0b00eb;

  public static final int ksad_install_dialog = 0x7f0b00ec;

  public static final int ksad_install_tips = 0x7f0b00ed;

  public static final int ksad_install_tips_bottom = 0x7f0b00ee;

  public static final int ksad_interstitial = 0x7f0b00ef;

  public static final int ksad_interstitial_aggregate_manual_tips = 0x7f0b00f0;

  public static final int ksad_interstitial_download = 0x7f0b00f1;

  public static final int ksad_interstitial_exit_intercept_dialog = 0x7f0b00f2;

  public static final int ksad_interstitial_left_slide_to_next = 0x7f0b00f3;

  public static final int ksad_interstitial_multi_ad = 0x7f0b00f4;

  public static final int ksad_interstitial_native = 0x7f0b00f5;

  public static final int ksad_interstitial_native_above = 0x7f0b00f6;

  public static final int ksad_interstitial_native_element = 0x7f0b00f7;

  public static final int ksad_interstitial_right_slide_to_return = 0x7f0b00f8;

  public static final int ksad_interstitial_toast_layout = 0x7f0b00f9;

  public static final int ksad_layout_splash_slideview = 0x7f0b00fa;

  public static final int ksad_live_origin_dialog = 0x7f0b00fb;

  public static final int ksad_live_subscribe_card = 0x7f0b00fc;

  public static final int ksad_live_subscribe_dialog = 0x7f0b00fd;

  public static final int ksad_live_subscribe_end_dialog = 0x7f0b00fe;

  public static final int ksad_logo_layout = 0x7f0b00ff;

  public static final int ksad_native_live_layout = 0x7f0b0100;

  public static final int ksad_native_rotate_layout = 0x7f0b0101;

  public static final int ksad_native_video_layout = 0x7f0b0102;

  public static final int ksad_no_title_common_dialog_content_layout = 0x7f0b0103;

  public static final int ksad_notification_download_completed = 0x7f0b0104;

  public static final int ksad_notification_download_progress_with_control = 0x7f0b0105;

  public static final int ksad_notification_download_progress_without_control = 0x7f0b0106;

  public static final int ksad_play_card_default_info = 0x7f0b0107;

  public static final int ksad_playable_end_info = 0x7f0b0108;

  public static final int ksad_playable_pre_tips = 0x7f0b0109;

  public static final int ksad_promote_ad_click = 0x7f0b010a;

  public static final int ksad_push_ad_container = 0x7f0b010b;

  public static final int ksad_reward_actionbar_live_shop = 0x7f0b010c;

  public static final int ksad_reward_actionbar_origin_live_base = 0x7f0b010d;

  public static final int ksad_reward_apk_info_card = 0x7f0b010e;

  public static final int ksad_reward_apk_info_card_native = 0x7f0b010f;

  public static final int ksad_reward_apk_info_card_tag_item = 0x7f0b0110;

  public static final int ksad_reward_apk_info_card_tag_white_item = 0x7f0b0111;

  public static final int ksad_reward_coupon_dialog = 0x7f0b0112;

  public static final int ksad_reward_detail_top_toolbar = 0x7f0b0113;

  public static final int ksad_reward_end_top_toolbar = 0x7f0b0114;

  public static final int ksad_reward_jinniu_dialog = 0x7f0b0115;

  public static final int ksad_reward_jinniu_end = 0x7f0b0116;

  public static final int ksad_reward_live_end_page = 0x7f0b0117;

  public static final int ksad_reward_live_end_page_landscape = 0x7f0b0118;

  public static final int ksad_reward_order_card = 0x7f0b0119;

  public static final int ksad_reward_order_card_coupon = 0x7f0b011a;

  public static final int ksad_reward_order_dialog = 0x7f0b011b;

  public static final int ksad_reward_order_end_dialog = 0x7f0b011c;

  public static final int ksad_reward_order_jinniu = 0x7f0b011d;

  public static final int ksad_reward_playend_native = 0x7f0b011e;

  public static final int ksad_reward_task_dialog_dash = 0x7f0b011f;

  public static final int ksad_reward_task_launch_app_dialog = 0x7f0b0120;

  public static final int ksad_reward_task_step_item_checked = 0x7f0b0121;

  public static final int ksad_reward_task_step_item_unchecked = 0x7f0b0122;

  public static final int ksad_reward_time_close_dialog = 0x7f0b0123;

  public static final int ksad_reward_video_area = 0x7f0b0124;

  public static final int ksad_seconed_confirm_dialog_layout = 0x7f0b0125;

  public static final int ksad_shake_center = 0x7f0b0126;

  public static final int ksad_shake_tips_title = 0x7f0b0127;

  public static final int ksad_skip_view = 0x7f0b0128;

  public static final int ksad_splash_action_native = 0x7f0b0129;

  public static final int ksad_splash_bottom_view = 0x7f0b012a;

  public static final int ksad_splash_end_card_area = 0x7f0b012b;

  public static final int ksad_splash_end_card_area_land = 0x7f0b012c;

  public static final int ksad_splash_end_card_native = 0x7f0b012d;

  public static final int ksad_splash_rotate_combo_layout = 0x7f0b012e;

  public static final int ksad_splash_rotate_layout = 0x7f0b012f;

  public static final int ksad_splash_screen_layout = 0x7f0b0130;

  public static final int ksad_splash_shake_combo_layout = 0x7f0b0131;

  public static final int ksad_splash_shake_layout = 0x7f0b0132;

  public static final int ksad_splash_slide_combo_layout = 0x7f0b0133;

  public static final int ksad_splash_slidelayout = 0x7f0b0134;

  public static final int ksad_split_land_page = 0x7f0b0135;

  public static final int ksad_split_mini_video = 0x7f0b0136;

  public static final int ksad_tk_page = 0x7f0b0137;

  public static final int ksad_toast_corner = 0x7f0b0138;

  public static final int ksad_video_action_bar_landscape_layout = 0x7f0b0139;

  public static final int ksad_video_action_bar_portrait_layout = 0x7f0b013a;

  public static final int ksad_video_actionbar_app_landscape = 0x7f0b013b;

  public static final int ksad_video_actionbar_app_portrait = 0x7f0b013c;

  public static final int ksad_video_actionbar_h5 = 0x7f0b013d;

  public static final int ksad_video_close_dialog = 0x7f0b013e;

  public static final int ksad_video_close_extend_dialog = 0x7f0b013f;

  public static final int ksad_video_play_bar_app_portrait_for_live = 0x7f0b0140;

  public static final int ksad_video_tf_bar_app_landscape = 0x7f0b0141;

  public static final int ksad_video_tf_bar_app_portrait_horizontal = 0x7f0b0142;

  public static final int ksad_video_tf_bar_app_portrait_vertical = 0x7f0b0143;

  public static final int ksad_video_tf_bar_h5_landscape = 0x7f0b0144;

  public static final int ksad_video_tf_bar_h5_portrait_horizontal = 0x7f0b0145;

  public static final int ksad_video_tf_bar_h5_portrait_vertical = 0x7f0b0146;

  public static final int ksad_video_tf_view_landscape_horizontal = 0x7f0b0147;

  public static final int ksad_video_tf_view_landscape_vertical = 0x7f0b0148;

  public static final int ksad_video_tf_view_portrait_horizontal = 0x7f0b0149;

  public static final int ksad_video_tf_view_portrait_vertical = 0x7f0b014a;

  public static final int ksad_video_tk_dialog_layout = 0x7f0b014b;

  /**
   * At 0x14c = 332 this closes the ksad_ block. The next entry, "layout_color_item_imgh", takes
   * 0x14d = 333.
   */
  public static final int ksad_web_exit_intercept_content_layout = 0x7f0b014c;

  public static final int layout_color_item_imgh = 0x7f0b014d;

  public static final int layout_title_bar = 0x7f0b014e;

  public static final int listview_base_footer = 0x7f0b014f;

  public static final int live_init_progress_dialog = 0x7f0b0150;

  public static final int loading_dialog_view = 0x7f0b0151;

  /**
   * The m3_ names (0x152 to 0x155) precede material_ because '3' (0x33) sorts below every
   * lowercase letter. "m3_auto_complete_simple_item" is likewise ordered apart from
   * "mtrl_auto_complete_simple_item" at 0x16a.
   */
  public static final int m3_alert_dialog = 0x7f0b0152;

  public static final int m3_alert_dialog_actions = 0x7f0b0153;

  public static final int m3_alert_dialog_title = 0x7f0b0154;

  public static final int m3_auto_complete_simple_item = 0x7f0b0155;

  public static final int material_chip_input_combo = 0x7f0b0156;

  public static final int material_clock_display = 0x7f0b0157;

  public static final int material_clock_display_divider = 0x7f0b0158;

  public static final int material_clock_period_toggle = 0x7f0b0159;

  public static final int material_clock_period_toggle_land = 0x7f0b015a;

  public static final int material_clockface_textview = 0x7f0b015b;

  public static final int material_clockface_view = 0x7f0b015c;

  public static final int material_radial_view_group = 0x7f0b015d;

  /**
   * "material_textinput_timepicker" precedes "material_time_chip" because 'e' < 'i' at the first
   * difference. "material_time_input" then precedes "material_timepicker" because '_' < 'p'.
   */
  public static final int material_textinput_timepicker = 0x7f0b015e;

  public static final int material_time_chip = 0x7f0b015f;

  public static final int material_time_input = 0x7f0b0160;

  public static final int material_timepicker = 0x7f0b0161;

  public static final int material_timepicker_dialog = 0x7f0b0162;

  public static final int material_timepicker_textinput_display = 0x7f0b0163;

  /**
   * The mtrl_ block spans 0x164 = 356 to 0x181 = 385, which gives thirty entries ending with the
   * two date input layouts.
   */
  public static final int mtrl_alert_dialog = 0x7f0b0164;

  public static final int mtrl_alert_dialog_actions = 0x7f0b0165;

  public static final int mtrl_alert_dialog_title = 0x7f0b0166;

  public static final int mtrl_alert_select_dialog_item = 0x7f0b0167;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0b0168;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0b0169;

  public static final int mtrl_auto_complete_simple_item = 0x7f0b016a;

  public static final int mtrl_calendar_day = 0x7f0b016b;

  public static final int mtrl_calendar_day_of_week = 0x7f0b016c;

  /**
   * "mtrl_calendar_day_of_week" sorts before "mtrl_calendar_days_of_week" at 0x16c versus 0x16d.
   * The two names differ first at '_' versus 's', and the underscore is lower.
   */
  public static final int mtrl_calendar_days_of_week = 0x7f0b016d;

  public static final int mtrl_calendar_horizontal = 0x7f0b016e;

  public static final int mtrl_calendar_month = 0x7f0b016f;

  public static final int mtrl_calendar_month_labeled = 0x7f0b0170;

  public static final int mtrl_calendar_month_navigation = 0x7f0b0171;

  public static final int mtrl_calendar_months = 0x7f0b0172;

  public static final int mtrl_calendar_vertical = 0x7f0b0173;

  public static final int mtrl_calendar_year = 0x7f0b0174;

  public static final int mtrl_layout_snackbar = 0x7f0b0175;

  public static final int mtrl_layout_snackbar_include = 0x7f0b0176;

  public static final int mtrl_navigation_rail_item = 0x7f0b0177;

  public static final int mtrl_picker_actions = 0x7f0b0178;

  public static final int mtrl_picker_dialog = 0x7f0b0179;

  public static final int mtrl_picker_fullscreen = 0x7f0b017a;

  public static final int mtrl_picker_header_dialog = 0x7f0b017b;

  public static final int mtrl_picker_header_fullscreen = 0x7f0b017c;

  public static final int mtrl_picker_header_selection_text = 0x7f0b017d;

  public static final int mtrl_picker_header_title_text = 0x7f0b017e;

  public static final int mtrl_picker_header_toggle = 0x7f0b017f;

  public static final int mtrl_picker_text_input_date = 0x7f0b0180;

  public static final int mtrl_picker_text_input_date_range = 0x7f0b0181;

  /**
   * The notification_ block runs from 0x182 = 386 to 0x190 = 400, which gives fifteen IDs. Within
   * it, "notification_action" comes before "notification_action_tombstone" by the prefix rule.
   */
  public static final int notification_action = 0x7f0b0182;

  public static final int notification_action_tombstone = 0x7f0b0183;

  public static final int notification_media_action = 0x7f0b0184;

  public static final int notification_media_cancel_action = 0x7f0b0185;

  public static final int notification_template_big_media = 0x7f0b0186;

  public static final int notification_template_big_media_custom = 0x7f0b0187;

  public static final int notification_template_big_media_narrow = 0x7f0b0188;

  public static final int notification_template_big_media_narrow_custom = 0x7f0b0189;

  public static final int notification_template_custom_big = 0x7f0b018a;

  public static final int notification_template_icon_group = 0x7f0b018b;

  public static final int notification_template_lines_media = 0x7f0b018c;

  public static final int notification_template_media = 0x7f0b018d;

  public static final int notification_template_media_custom = 0x7f0b018e;

  public static final int notification_template_part_chronometer = 0x7f0b018f;

  public static final int notification_template_part_time = 0x7f0b0190;

  /**
   * The pop_ names sit at 401 through 405 (0x191 to 0x195). Shifting any earlier name in or out
   * would renumber them too.
   */
  public static final int pop_create = 0x7f0b0191;

  public static final int pop_lines_start = 0x7f0b0192;

  public static final int pop_next = 0x7f0b0193;

  public static final int pop_proportion = 0x7f0b0194;

  public static final int pop_single_selected = 0x7f0b0195;

  public static final int rec_item_bg = 0x7f0b0196;

  public static final int rec_item_gl = 0x7f0b0197;

  public static final int rec_item_lj = 0x7f0b0198;

  public static final int rec_item_luping = 0x7f0b0199;

  /**
   * "rec_item_luping2" is one past "rec_item_luping" (0x19a versus 0x199) because the shorter name
   * is a prefix of the longer one.
   */
  public static final int rec_item_luping2 = 0x7f0b019a;

  public static final int reward_again_dialog = 0x7f0b019b;

  public static final int select_dialog_item_material = 0x7f0b019c;

  public static final int select_dialog_multichoice_material = 0x7f0b019d;

  public static final int select_dialog_singlechoice_material = 0x7f0b019e;

  public static final int shape_base_toast = 0x7f0b019f;

  public static final int share_wx_popup_layout = 0x7f0b01a0;

  public static final int support_simple_spinner_dropdown_item = 0x7f0b01a1;

  /**
   * The test_ names occupy 0x1a2 = 418 through 0x1ac = 428. "test" sorts before "text" because 's'
   * (0x73) is below 'x' (0x78), so the text_view_ entries follow at 429 onward.
   */
  public static final int test_action_chip = 0x7f0b01a2;

  public static final int test_chip_zero_corner_radius = 0x7f0b01a3;

  public static final int test_design_checkbox = 0x7f0b01a4;

  public static final int test_design_radiobutton = 0x7f0b01a5;

  public static final int test_exposed_dropdown_menu = 0x7f0b01a6;

  public static final int test_navigation_bar_item_layout = 0x7f0b01a7;

  public static final int test_reflow_chipgroup = 0x7f0b01a8;

  public static final int test_toolbar = 0x7f0b01a9;

  public static final int test_toolbar_custom_background = 0x7f0b01aa;

  public static final int test_toolbar_elevation = 0x7f0b01ab;

  public static final int test_toolbar_surface = 0x7f0b01ac;

  public static final int text_view_with_line_height_from_appearance = 0x7f0b01ad;

  public static final int text_view_with_line_height_from_layout = 0x7f0b01ae;

  public static final int text_view_with_line_height_from_style = 0x7f0b01af;

  public static final int text_view_with_theme_line_height = 0x7f0b01b0;

  /**
   * "text_view_without_line_height" comes last among the text_view_ names because "with_" and
   * "witho" first differ at '_' versus 'o', and the underscore sorts lower.
   */
  public static final int text_view_without_line_height = 0x7f0b01b1;

  /**
   * "tt_" sorts before "ttdownloader_" because '_' (0x5F) is below 'd' (0x64). That puts the three
   * tt_ layouts at 434 to 436 and the ttdownloader_ layouts at 437 to 441.
   */
  public static final int tt_adl_notification_layout = 0x7f0b01b2;

  public static final int tt_appdownloader_notification_layout = 0x7f0b01b3;

  public static final int tt_install_notification_layout = 0x7f0b01b4;

  public static final int ttdownloader_activity_app_detail_info = 0x7f0b01b5;

  public static final int ttdownloader_activity_app_privacy_policy = 0x7f0b01b6;

  public static final int ttdownloader_dialog_appinfo = 0x7f0b01b7;

  public static final int ttdownloader_dialog_select_operation = 0x7f0b01b8;

  public static final int ttdownloader_item_permission = 0x7f0b01b9;

  public static final int utils_toast_view = 0x7f0b01ba;

  public static final int vbst_item_dot_color = 0x7f0b01bb;

  public static final int vbst_item_font_assets = 0x7f0b01bc;

  public static final int vbst_tab_custom_view = 0x7f0b01bd;

  public static final int view_set = 0x7f0b01be;

  public static final int view_toolbar = 0x7f0b01bf;

  public static final int view_window = 0x7f0b01c0;

  /**
   * The last entry is at index 0x1c1 = 449, so the class has 450 IDs (0 through 449). The full
   * value is 2,131,427,328 + 449 = 2,131,427,777, still well inside the positive int range.
   */
  public static final int vtb_permission_description_popup = 0x7f0b01c1;

  /**
   * Being private, the constructor stops both instantiation and subclassing from outside the
   * class. Since every field is static, an instance would add nothing, so the constructor is
   * empty.
   */
  private R$layout() {}
}
