/*
 * Maps string resource names to fixed int ids, one static final int field per name, with nothing
 * else in the class. Each value fits where the Android API takes an int string resource id, as in
 * Context.getString(int). Every value has the form 0x7f12EEEE: all fields share the top two bytes,
 * and only the 16-bit entry index in the low half differs. Indices start at 0x0000 with
 * Are_connected_to_each_other and end at 0x0212 with xupdate_tip_permissions_reject. Each field is
 * exactly one above the field before it, following the sorted order of the names. No state changes
 * and no call order applies, because the class only carries constants.
 */
package com.welrozo.tv.player.app;

/**
 * The class is final, so it cannot be subclassed. Every field is a static final int set from a
 * literal, which makes it a compile-time constant that Java copies into each class reading it. A
 * changed value therefore reaches a caller only once that caller is recompiled against the new
 * class.
 */
public final class R$string {
  /**
   * Lowest entry index in the class. Worked split of 0x7f120000: shifting right by 24 gives 0x7f,
   * shifting right by 16 and masking with 0xff gives 0x12, and masking with 0xffff gives 0. Any
   * field here splits the same way, and only the last part changes from field to field.
   */
  public static final int Are_connected_to_each_other = 0x7f120000;

  /**
   * Names that begin with a capital letter come first, because ordering is by character code and
   * 'A' through 'Z' (0x41–0x5A) sort before 'a' through 'z' (0x61–0x7A). So Connection_failure at
   * 0x0001 sits ahead of every lowercase name.
   */
  public static final int Connection_failure = 0x7f120001;

  public static final int Download_the_pictures = 0x7f120002;

  /**
   * Download_the_pictures_new is its own entry, 0x0003, separate from Download_the_pictures at
   * 0x0002. The suffix makes a different name and so a different id, and one cannot stand in for
   * the other. A name that is a prefix of a longer name sorts directly before it.
   */
  public static final int Download_the_pictures_new = 0x7f120003;

  public static final int Failed_to_download_file = 0x7f120004;

  public static final int File_does_not_exist = 0x7f120005;

  public static final int File_expired = 0x7f120006;

  /**
   * Hands_free at 0x0007 precedes Has_been_cancelled at 0x0008 because, at the second character,
   * 'a' equals 'a' and then 'n' (0x6E) is lower than 's' (0x73). Comparison runs character by
   * character until the first difference.
   */
  public static final int Hands_free = 0x7f120007;

  public static final int Has_been_cancelled = 0x7f120008;

  public static final int Image_expired = 0x7f120009;

  public static final int In_the_call = 0x7f12000a;

  public static final int Is_download_voice_click_later = 0x7f12000b;

  /**
   * Is_not_yet_connected_to_the_server (0x000c) follows Is_download_voice_click_later (0x000b)
   * because 'd' sorts before 'n' at the fourth character. Entry indices are hexadecimal, so 0x000c
   * is the thirteenth id, counting from zero.
   */
  public static final int Is_not_yet_connected_to_the_server = 0x7f12000c;

  public static final int Making_sure_your_location = 0x7f12000d;

  public static final int Network_error = 0x7f12000e;

  public static final int Open_the_equipment_failure = 0x7f12000f;

  public static final int Recording_without_permission = 0x7f120010;

  public static final int Refused = 0x7f120011;

  public static final int Send_voice_need_sdcard_support = 0x7f120012;

  public static final int The_other_is_hang_up = 0x7f120013;

  public static final int The_other_is_not_online = 0x7f120014;

  /**
   * The_other_is_on_the_phone (0x0015) and The_other_is_on_the_phone_please (0x0016) are adjacent
   * because the shorter name is a prefix of the longer one. Code that reads the field must name
   * the exact one it wants.
   */
  public static final int The_other_is_on_the_phone = 0x7f120015;

  public static final int The_other_is_on_the_phone_please = 0x7f120016;

  public static final int The_other_party_did_not_answer = 0x7f120017;

  /**
   * The_other_party_did_not_answer_new is 0x0018, one above The_other_party_did_not_answer at
   * 0x0017. These are two distinct ids with no numeric link beyond adjacency in name order.
   */
  public static final int The_other_party_did_not_answer_new = 0x7f120018;

  public static final int The_other_party_has_refused_to = 0x7f120019;

  public static final int The_other_party_is_not_online = 0x7f12001a;

  public static final int The_other_party_refused_to_accept = 0x7f12001b;

  public static final int The_recording_time_is_too_short = 0x7f12001c;

  public static final int The_video_to_start = 0x7f12001d;

  public static final int Video_expired = 0x7f12001e;

  public static final int Video_footage = 0x7f12001f;

  /**
   * Last capitalised name, at entry 0x20 = 32. Indices 0 through 32 therefore hold 33 names that
   * start with an uppercase letter, and the first lowercase name takes 0x21.
   */
  public static final int Whether_to_send = 0x7f120020;

  /**
   * Names starting with abc_ run from 0x21 to 0x3b, which is 0x3b − 0x21 + 1 = 27 entries. Sorting
   * by full name is what keeps any shared prefix together as one contiguous run of ids.
   */
  public static final int abc_action_bar_home_description = 0x7f120021;

  public static final int abc_action_bar_up_description = 0x7f120022;

  public static final int abc_action_menu_overflow_description = 0x7f120023;

  public static final int abc_action_mode_done = 0x7f120024;

  public static final int abc_activity_chooser_view_see_all = 0x7f120025;

  public static final int abc_activitychooserview_choose_application = 0x7f120026;

  public static final int abc_capital_off = 0x7f120027;

  /**
   * abc_capital_on (0x28) directly follows abc_capital_off (0x27): after the shared
   * "abc_capital_o", 'f' sorts below 'n'. The indices have no gaps, so a name sorting between
   * these two could fit only by moving every later field up by one.
   */
  public static final int abc_capital_on = 0x7f120028;

  public static final int abc_menu_alt_shortcut_label = 0x7f120029;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f12002a;

  public static final int abc_menu_delete_shortcut_label = 0x7f12002b;

  public static final int abc_menu_enter_shortcut_label = 0x7f12002c;

  public static final int abc_menu_function_shortcut_label = 0x7f12002d;

  public static final int abc_menu_meta_shortcut_label = 0x7f12002e;

  public static final int abc_menu_shift_shortcut_label = 0x7f12002f;

  public static final int abc_menu_space_shortcut_label = 0x7f120030;

  public static final int abc_menu_sym_shortcut_label = 0x7f120031;

  public static final int abc_prepend_shortcut_label = 0x7f120032;

  public static final int abc_search_hint = 0x7f120033;

  public static final int abc_searchview_description_clear = 0x7f120034;

  public static final int abc_searchview_description_query = 0x7f120035;

  public static final int abc_searchview_description_search = 0x7f120036;

  public static final int abc_searchview_description_submit = 0x7f120037;

  public static final int abc_searchview_description_voice = 0x7f120038;

  public static final int abc_shareactionprovider_share_with = 0x7f120039;

  public static final int abc_shareactionprovider_share_with_application = 0x7f12003a;

  public static final int abc_toolbar_collapse_description = 0x7f12003b;

  /**
   * The action_ names take 0x3c through 0x40, five entries. They come after the abc_ run because
   * 'c' at the second character sorts after 'b'.
   */
  public static final int action_copy = 0x7f12003c;

  public static final int action_delete = 0x7f12003d;

  public static final int action_forward = 0x7f12003e;

  public static final int action_multi_select = 0x7f12003f;

  public static final int action_recall = 0x7f120040;

  public static final int alert_during_typing = 0x7f120041;

  public static final int alert_kicked_for_offline = 0x7f120042;

  public static final int all_members = 0x7f120043;

  /**
   * androidx_camera_default_config_provider (0x44) follows all_members (0x43) because 'l' sorts
   * before 'n' at the second character. This entry only has to come after the names that sort
   * before it.
   */
  public static final int androidx_camera_default_config_provider = 0x7f120044;

  public static final int answer = 0x7f120045;

  public static final int answering = 0x7f120046;

  /**
   * Entry 0x47 = 71. app_name comes after answering because 'n' sorts before 'p' at the second
   * character.
   */
  public static final int app_name = 0x7f120047;

  /**
   * appbar_scrolling_view_behavior (0x48) comes after app_name (0x47). At the fourth character,
   * '_' (0x5F) is compared with 'b' (0x62), and the underscore is lower. An underscore therefore
   * always puts a shorter stem ahead of the same stem followed by a letter.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f120048;

  /**
   * The attach_ names run from 0x49 to 0x51, nine entries. Each is a separate id, and none is
   * derived from another.
   */
  public static final int attach_file = 0x7f120049;

  public static final int attach_location = 0x7f12004a;

  public static final int attach_media_call = 0x7f12004b;

  public static final int attach_picture = 0x7f12004c;

  public static final int attach_smile = 0x7f12004d;

  public static final int attach_take_pic = 0x7f12004e;

  public static final int attach_video = 0x7f12004f;

  public static final int attach_video_call = 0x7f120050;

  public static final int attach_voice_call = 0x7f120051;

  /**
   * The base_ names run from 0x52 to 0x5d, which is 0x5d − 0x52 + 1 = 12 entries. base_cancel here
   * is 0x52, a different id from cancel at 0x65.
   */
  public static final int base_cancel = 0x7f120052;

  public static final int base_connect_failed = 0x7f120053;

  public static final int base_dialog_loading = 0x7f120054;

  public static final int base_go = 0x7f120055;

  public static final int base_no_network_hint = 0x7f120056;

  public static final int base_ok = 0x7f120057;

  public static final int base_parse_failed = 0x7f120058;

  public static final int base_permission_lack = 0x7f120059;

  public static final int base_prompt_message = 0x7f12005a;

  public static final int base_request_serve_failed = 0x7f12005b;

  public static final int base_socket_timeout = 0x7f12005c;

  public static final int base_warm_hint = 0x7f12005d;

  public static final int bottom_sheet_behavior = 0x7f12005e;

  public static final int button_pushtotalk = 0x7f12005f;

  public static final int button_pushtotalk_pressed = 0x7f120060;

  public static final int button_send = 0x7f120061;

  public static final int call_duration = 0x7f120062;

  public static final int call_version_inconsistent = 0x7f120063;

  public static final int can_not_connect_chat_server_connection = 0x7f120064;

  /**
   * cancel is 0x65. Look-alike names elsewhere, such as base_cancel (0x52), mtrl_picker_cancel
   * (0xef) and picture_cancel (0x122), each have their own value. Choosing among them is done only
   * by exact field name.
   */
  public static final int cancel = 0x7f120065;

  public static final int cant_find_pictures = 0x7f120066;

  /**
   * The character_counter_ names take 0x67 through 0x69. character_counter_content_description
   * comes before character_counter_overflowed_content_description because 'c' sorts before 'o'.
   */
  public static final int character_counter_content_description = 0x7f120067;

  public static final int character_counter_overflowed_content_description = 0x7f120068;

  public static final int character_counter_pattern = 0x7f120069;

  public static final int chip_text = 0x7f12006a;

  public static final int clear_text_end_icon_content_description = 0x7f12006b;

  public static final int confirm_resend = 0x7f12006c;

  public static final int custom = 0x7f12006d;

  public static final int custom_message = 0x7f12006e;

  public static final int define_roundedimageview = 0x7f12006f;

  public static final int delete_video = 0x7f120070;

  public static final int delete_voice = 0x7f120071;

  public static final int did_not_answer = 0x7f120072;

  public static final int did_not_download = 0x7f120073;

  public static final int direct_call = 0x7f120074;

  public static final int downwaiting = 0x7f120075;

  public static final int dynamic_expression = 0x7f120076;

  /**
   * The ease_ names run from 0x77 to 0x87, which is 0x87 − 0x77 + 1 = 17 entries. Sub-groups such
   * as ease_contact_ and ease_conversation_ stay together only because of name ordering.
   */
  public static final int ease_check_file_exist = 0x7f120077;

  public static final int ease_contact_add_note_developing = 0x7f120078;

  public static final int ease_contact_delete_item_fail = 0x7f120079;

  public static final int ease_contact_menu_add_note = 0x7f12007a;

  public static final int ease_conversation_delete_item_fail = 0x7f12007b;

  public static final int ease_conversation_menu_cancel_top = 0x7f12007c;

  public static final int ease_conversation_menu_delete = 0x7f12007d;

  public static final int ease_conversation_menu_make_read = 0x7f12007e;

  public static final int ease_conversation_menu_make_top = 0x7f12007f;

  public static final int ease_conversation_system_message = 0x7f120080;

  public static final int ease_delete_conversation_error = 0x7f120081;

  public static final int ease_friends_delete_contact_hint = 0x7f120082;

  public static final int ease_friends_delete_the_contact = 0x7f120083;

  public static final int ease_list_no_conversation_data_text = 0x7f120084;

  public static final int ease_list_no_data_text = 0x7f120085;

  public static final int ease_map_title = 0x7f120086;

  public static final int ease_search_text_hint = 0x7f120087;

  public static final int error_icon_content_description = 0x7f120088;

  /**
   * The exo_ names run from 0x89 to 0xbb, which is 0xbb − 0x89 + 1 = 51 entries. Within them,
   * exo_controls_ covers 0x89–0xa3 (27 entries), exo_download_ covers 0xa4–0xa9 (6), exo_item_list
   * is 0xaa, and exo_track_ covers 0xab–0xbb (17).
   */
  public static final int exo_controls_cc_disabled_description = 0x7f120089;

  public static final int exo_controls_cc_enabled_description = 0x7f12008a;

  public static final int exo_controls_custom_playback_speed = 0x7f12008b;

  public static final int exo_controls_fastforward_description = 0x7f12008c;

  public static final int exo_controls_fullscreen_enter_description = 0x7f12008d;

  public static final int exo_controls_fullscreen_exit_description = 0x7f12008e;

  public static final int exo_controls_hide = 0x7f12008f;

  public static final int exo_controls_next_description = 0x7f120090;

  public static final int exo_controls_overflow_hide_description = 0x7f120091;

  public static final int exo_controls_overflow_show_description = 0x7f120092;

  public static final int exo_controls_pause_description = 0x7f120093;

  public static final int exo_controls_play_description = 0x7f120094;

  public static final int exo_controls_playback_speed = 0x7f120095;

  public static final int exo_controls_playback_speed_normal = 0x7f120096;

  public static final int exo_controls_previous_description = 0x7f120097;

  public static final int exo_controls_repeat_all_description = 0x7f120098;

  public static final int exo_controls_repeat_off_description = 0x7f120099;

  public static final int exo_controls_repeat_one_description = 0x7f12009a;

  public static final int exo_controls_rewind_description = 0x7f12009b;

  public static final int exo_controls_seek_bar_description = 0x7f12009c;

  public static final int exo_controls_settings_description = 0x7f12009d;

  public static final int exo_controls_show = 0x7f12009e;

  public static final int exo_controls_shuffle_off_description = 0x7f12009f;

  public static final int exo_controls_shuffle_on_description = 0x7f1200a0;

  public static final int exo_controls_stop_description = 0x7f1200a1;

  public static final int exo_controls_time_placeholder = 0x7f1200a2;

  public static final int exo_controls_vr_description = 0x7f1200a3;

  public static final int exo_download_completed = 0x7f1200a4;

  public static final int exo_download_description = 0x7f1200a5;

  public static final int exo_download_downloading = 0x7f1200a6;

  public static final int exo_download_failed = 0x7f1200a7;

  public static final int exo_download_notification_channel_name = 0x7f1200a8;

  public static final int exo_download_removing = 0x7f1200a9;

  /**
   * exo_item_list (0xaa) falls between the exo_download_ and exo_track_ runs because 'i' sorts
   * after 'd' and before 't'. A single name can therefore sit between two prefixed groups.
   */
  public static final int exo_item_list = 0x7f1200aa;

  public static final int exo_track_bitrate = 0x7f1200ab;

  public static final int exo_track_mono = 0x7f1200ac;

  public static final int exo_track_resolution = 0x7f1200ad;

  public static final int exo_track_role_alternate = 0x7f1200ae;

  public static final int exo_track_role_closed_captions = 0x7f1200af;

  public static final int exo_track_role_commentary = 0x7f1200b0;

  public static final int exo_track_role_supplementary = 0x7f1200b1;

  public static final int exo_track_selection_auto = 0x7f1200b2;

  public static final int exo_track_selection_none = 0x7f1200b3;

  public static final int exo_track_selection_title_audio = 0x7f1200b4;

  public static final int exo_track_selection_title_text = 0x7f1200b5;

  public static final int exo_track_selection_title_video = 0x7f1200b6;

  public static final int exo_track_stereo = 0x7f1200b7;

  /**
   * exo_track_surround (0xb8) precedes exo_track_surround_5_point_1 (0xb9) and
   * exo_track_surround_7_point_1 (0xba). The bare name is a prefix of both, and '5' sorts below
   * '7'.
   */
  public static final int exo_track_surround = 0x7f1200b8;

  public static final int exo_track_surround_5_point_1 = 0x7f1200b9;

  public static final int exo_track_surround_7_point_1 = 0x7f1200ba;

  public static final int exo_track_unknown = 0x7f1200bb;

  public static final int exposed_dropdown_menu_content_description = 0x7f1200bc;

  public static final int fab_transformation_scrim_behavior = 0x7f1200bd;

  public static final int fab_transformation_sheet_behavior = 0x7f1200be;

  /**
   * Entry 0xbf = 191. This is a single-word name with no prefix, placed purely by its letters
   * between fab_transformation_sheet_behavior and group_ack_read_count.
   */
  public static final int file = 0x7f1200bf;

  public static final int group_ack_read_count = 0x7f1200c0;

  public static final int hang_up = 0x7f1200c1;

  public static final int hanging_up = 0x7f1200c2;

  public static final int has_been_hang_up = 0x7f1200c3;

  public static final int has_been_send = 0x7f1200c4;

  public static final int have_connected_with = 0x7f1200c5;

  public static final int have_downloaded = 0x7f1200c6;

  public static final int have_uploaded = 0x7f1200c7;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f1200c8;

  /**
   * hours_ago (0xc9), just_now (0xd1) and minutes_ago (0xe4) are unrelated entries. Their values
   * differ only by how many names sort between them, not by any time amount.
   */
  public static final int hours_ago = 0x7f1200c9;

  public static final int icon_content_description = 0x7f1200ca;

  public static final int ijkplayer_dummy = 0x7f1200cb;

  public static final int illegal_user_name = 0x7f1200cc;

  public static final int input_new_nick_hint = 0x7f1200cd;

  public static final int is_down_please_wait = 0x7f1200ce;

  public static final int item_view_role_description = 0x7f1200cf;

  public static final int jump_ad = 0x7f1200d0;

  public static final int just_now = 0x7f1200d1;

  /**
   * The library_roundedimageview_ names run from 0xd2 to 0xda, nine entries.
   * library_roundedimageview_author (0xd2) sorts before library_roundedimageview_authorWebsite
   * (0xd3) because it is a prefix of that name.
   */
  public static final int library_roundedimageview_author = 0x7f1200d2;

  public static final int library_roundedimageview_authorWebsite = 0x7f1200d3;

  public static final int library_roundedimageview_isOpenSource = 0x7f1200d4;

  public static final int library_roundedimageview_libraryDescription = 0x7f1200d5;

  public static final int library_roundedimageview_libraryName = 0x7f1200d6;

  public static final int library_roundedimageview_libraryVersion = 0x7f1200d7;

  public static final int library_roundedimageview_libraryWebsite = 0x7f1200d8;

  public static final int library_roundedimageview_licenseId = 0x7f1200d9;

  public static final int library_roundedimageview_repositoryLink = 0x7f1200da;

  public static final int load_end = 0x7f1200db;

  public static final int load_failed = 0x7f1200dc;

  public static final int loading = 0x7f1200dd;

  public static final int location_message = 0x7f1200de;

  public static final int location_prefix = 0x7f1200df;

  public static final int location_recv = 0x7f1200e0;

  public static final int main_search_hint = 0x7f1200e1;

  public static final int material_slider_range_end = 0x7f1200e2;

  public static final int material_slider_range_start = 0x7f1200e3;

  public static final int minutes_ago = 0x7f1200e4;

  public static final int move_up_to_cancel = 0x7f1200e5;

  public static final int msg_recall_by_self = 0x7f1200e6;

  public static final int msg_recall_by_user = 0x7f1200e7;

  /**
   * The mtrl_ names run from 0xe8 to 0x10a, which is 0x10a − 0xe8 + 1 = 35 entries. Of these,
   * mtrl_picker_ covers 0xec through 0x10a, 31 entries.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f1200e8;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1200e9;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1200ea;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1200eb;

  public static final int mtrl_picker_a11y_next_month = 0x7f1200ec;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1200ed;

  public static final int mtrl_picker_announce_current_selection = 0x7f1200ee;

  public static final int mtrl_picker_cancel = 0x7f1200ef;

  public static final int mtrl_picker_confirm = 0x7f1200f0;

  public static final int mtrl_picker_date_header_selected = 0x7f1200f1;

  public static final int mtrl_picker_date_header_title = 0x7f1200f2;

  public static final int mtrl_picker_date_header_unselected = 0x7f1200f3;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1200f4;

  public static final int mtrl_picker_invalid_format = 0x7f1200f5;

  public static final int mtrl_picker_invalid_format_example = 0x7f1200f6;

  public static final int mtrl_picker_invalid_format_use = 0x7f1200f7;

  public static final int mtrl_picker_invalid_range = 0x7f1200f8;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1200f9;

  public static final int mtrl_picker_out_of_range = 0x7f1200fa;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1200fb;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1200fc;

  public static final int mtrl_picker_range_header_selected = 0x7f1200fd;

  public static final int mtrl_picker_range_header_title = 0x7f1200fe;

  /**
   * Entry 0xff = 255 is the largest index that fits in one byte.
   */
  public static final int mtrl_picker_range_header_unselected = 0x7f1200ff;

  /**
   * The index carries into the next byte, 0x7f1200ff + 1 = 0x7f120100, and the high half 0x7f12
   * stays the same. The 16-bit entry field allows up to 0xffff, so the highest index used here,
   * 0x212, fits easily.
   */
  public static final int mtrl_picker_save = 0x7f120100;

  public static final int mtrl_picker_text_input_date_hint = 0x7f120101;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f120102;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f120103;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f120104;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f120105;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f120106;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f120107;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f120108;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f120109;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f12010a;

  /**
   * mute is 0x10b. It follows the last mtrl_picker_ entry because "mu" sorts after "mt".
   */
  public static final int mute = 0x7f12010b;

  public static final int network_unavailable = 0x7f12010c;

  public static final int network_unstable = 0x7f12010d;

  public static final int no_call_data = 0x7f12010e;

  public static final int no_more_messages = 0x7f12010f;

  public static final int no_net = 0x7f120110;

  public static final int no_url = 0x7f120111;

  public static final int not_connect_to_server = 0x7f120112;

  public static final int not_download = 0x7f120113;

  public static final int ok = 0x7f120114;

  public static final int password_toggle_content_description = 0x7f120115;

  /**
   * The path_password_ names take 0x116 through 0x119. path_password_eye (0x116) comes first
   * because it is a prefix of the two path_password_eye_mask_ names after it.
   */
  public static final int path_password_eye = 0x7f120116;

  public static final int path_password_eye_mask_strike_through = 0x7f120117;

  public static final int path_password_eye_mask_visible = 0x7f120118;

  public static final int path_password_strike_through = 0x7f120119;

  /**
   * The bare name picture is 0x11a. It sorts before all the picture_ names because it is a prefix
   * of each of them.
   */
  public static final int picture = 0x7f12011a;

  /**
   * The picture_ names run from 0x11b to 0x157, which is 0x157 − 0x11b + 1 = 61 entries.
   */
  public static final int picture_all_audio = 0x7f12011b;

  public static final int picture_audio = 0x7f12011c;

  public static final int picture_audio_empty = 0x7f12011d;

  public static final int picture_audio_error = 0x7f12011e;

  public static final int picture_camera = 0x7f12011f;

  public static final int picture_camera_roll = 0x7f120120;

  /**
   * picture_camera_roll_num (0x121) directly follows picture_camera_roll (0x120). This is the
   * prefix-first rule again, giving two distinct ids.
   */
  public static final int picture_camera_roll_num = 0x7f120121;

  public static final int picture_cancel = 0x7f120122;

  public static final int picture_choose_limit_seconds = 0x7f120123;

  public static final int picture_choose_max_seconds = 0x7f120124;

  public static final int picture_choose_min_seconds = 0x7f120125;

  public static final int picture_completed = 0x7f120126;

  public static final int picture_confirm = 0x7f120127;

  public static final int picture_data_exception = 0x7f120128;

  public static final int picture_data_null = 0x7f120129;

  public static final int picture_done = 0x7f12012a;

  public static final int picture_done_front_num = 0x7f12012b;

  public static final int picture_empty = 0x7f12012c;

  public static final int picture_empty_audio_title = 0x7f12012d;

  public static final int picture_empty_title = 0x7f12012e;

  public static final int picture_error = 0x7f12012f;

  public static final int picture_gif_tag = 0x7f120130;

  public static final int picture_go_setting = 0x7f120131;

  public static final int picture_jurisdiction = 0x7f120132;

  public static final int picture_know = 0x7f120133;

  public static final int picture_long_chart = 0x7f120134;

  public static final int picture_message_audio_max_num = 0x7f120135;

  public static final int picture_message_max_num = 0x7f120136;

  public static final int picture_message_video_max_num = 0x7f120137;

  public static final int picture_min_img_num = 0x7f120138;

  public static final int picture_min_video_num = 0x7f120139;

  public static final int picture_not_crop_data = 0x7f12013a;

  public static final int picture_original_image = 0x7f12013b;

  public static final int picture_pause_audio = 0x7f12013c;

  public static final int picture_photo_camera = 0x7f12013d;

  public static final int picture_photo_pictures = 0x7f12013e;

  public static final int picture_photo_recording = 0x7f12013f;

  public static final int picture_photograph = 0x7f120140;

  public static final int picture_play_audio = 0x7f120141;

  public static final int picture_please = 0x7f120142;

  public static final int picture_please_select = 0x7f120143;

  public static final int picture_preview = 0x7f120144;

  public static final int picture_preview_image_num = 0x7f120145;

  public static final int picture_preview_num = 0x7f120146;

  public static final int picture_prompt = 0x7f120147;

  public static final int picture_prompt_content = 0x7f120148;

  public static final int picture_quit_audio = 0x7f120149;

  public static final int picture_record_video = 0x7f12014a;

  public static final int picture_recording_time_is_short = 0x7f12014b;

  public static final int picture_rule = 0x7f12014c;

  public static final int picture_save_error = 0x7f12014d;

  public static final int picture_save_success = 0x7f12014e;

  public static final int picture_select = 0x7f12014f;

  public static final int picture_send = 0x7f120150;

  public static final int picture_send_num = 0x7f120151;

  public static final int picture_stop_audio = 0x7f120152;

  public static final int picture_take_picture = 0x7f120153;

  public static final int picture_tape = 0x7f120154;

  public static final int picture_video_error = 0x7f120155;

  public static final int picture_video_toast = 0x7f120156;

  public static final int picture_warning = 0x7f120157;

  public static final int please_check = 0x7f120158;

  public static final int prompt = 0x7f120159;

  public static final int recoding_fail = 0x7f12015a;

  public static final int recording_video = 0x7f12015b;

  public static final int relay_call = 0x7f12015c;

  public static final int release_to_cancel = 0x7f12015d;

  public static final int resend = 0x7f12015e;

  public static final int sd_card_does_not_exist = 0x7f12015f;

  public static final int search_menu_title = 0x7f120160;

  public static final int search_new = 0x7f120161;

  public static final int send_fail = 0x7f120162;

  public static final int send_failure_please = 0x7f120163;

  /**
   * The srl_ names run from 0x164 to 0x174, 17 entries. srl_footer_ covers 0x166–0x16c (7) and
   * srl_header_ covers 0x16d–0x174 (8), and footer comes first because 'f' sorts before 'h'.
   */
  public static final int srl_component_falsify = 0x7f120164;

  public static final int srl_content_empty = 0x7f120165;

  public static final int srl_footer_failed = 0x7f120166;

  public static final int srl_footer_finish = 0x7f120167;

  public static final int srl_footer_loading = 0x7f120168;

  public static final int srl_footer_nothing = 0x7f120169;

  public static final int srl_footer_pulling = 0x7f12016a;

  public static final int srl_footer_refreshing = 0x7f12016b;

  public static final int srl_footer_release = 0x7f12016c;

  public static final int srl_header_failed = 0x7f12016d;

  public static final int srl_header_finish = 0x7f12016e;

  public static final int srl_header_loading = 0x7f12016f;

  public static final int srl_header_pulling = 0x7f120170;

  public static final int srl_header_refreshing = 0x7f120171;

  public static final int srl_header_release = 0x7f120172;

  public static final int srl_header_secondary = 0x7f120173;

  public static final int srl_header_update = 0x7f120174;

  public static final int status_bar_notification_info_overflow = 0x7f120175;

  /**
   * The status_layout_manager_ names take 0x176 through 0x179, four entries.
   */
  public static final int status_layout_manager_empty = 0x7f120176;

  public static final int status_layout_manager_error = 0x7f120177;

  public static final int status_layout_manager_loading = 0x7f120178;

  public static final int status_layout_manager_retry = 0x7f120179;

  /**
   * The string_ names form the largest run, from 0x17a to 0x1de, which is 0x1de − 0x17a + 1 = 101
   * entries. Within it, string_main_ covers 0x193–0x1a0, 14 entries.
   */
  public static final int string_ad_time = 0x7f12017a;

  public static final int string_ad_time_tik_tok = 0x7f12017b;

  public static final int string_bind_phone = 0x7f12017c;

  public static final int string_buy_vip_text = 0x7f12017d;

  public static final int string_carefully_time = 0x7f12017e;

  public static final int string_coin_buy_tips = 0x7f12017f;

  public static final int string_coin_play_movie = 0x7f120180;

  public static final int string_contact_custom_text = 0x7f120181;

  /**
   * string_day (0x182) and string_days (0x183) are separate ids that differ only by the trailing
   * 's'. The shorter name sorts first.
   */
  public static final int string_day = 0x7f120182;

  public static final int string_days = 0x7f120183;

  public static final int string_first_login = 0x7f120184;

  public static final int string_float_content = 0x7f120185;

  public static final int string_friend_content = 0x7f120186;

  public static final int string_invite_code = 0x7f120187;

  public static final int string_is_not_vip = 0x7f120188;

  public static final int string_is_vip = 0x7f120189;

  public static final int string_live_actor = 0x7f12018a;

  public static final int string_live_conversation = 0x7f12018b;

  public static final int string_live_copy_success_qq = 0x7f12018c;

  public static final int string_live_copy_success_qq_group = 0x7f12018d;

  public static final int string_live_copy_success_wx = 0x7f12018e;

  public static final int string_live_match = 0x7f12018f;

  public static final int string_live_notice = 0x7f120190;

  public static final int string_live_rank = 0x7f120191;

  public static final int string_live_red_list = 0x7f120192;

  public static final int string_main_actor = 0x7f120193;

  public static final int string_main_choose = 0x7f120194;

  public static final int string_main_classify = 0x7f120195;

  public static final int string_main_find = 0x7f120196;

  public static final int string_main_follow = 0x7f120197;

  public static final int string_main_game = 0x7f120198;

  public static final int string_main_have_material = 0x7f120199;

  public static final int string_main_home = 0x7f12019a;

  public static final int string_main_mine = 0x7f12019b;

  public static final int string_main_movie = 0x7f12019c;

  public static final int string_main_news = 0x7f12019d;

  public static final int string_main_promotion = 0x7f12019e;

  public static final int string_main_schedule = 0x7f12019f;

  public static final int string_main_tik_tok = 0x7f1201a0;

  public static final int string_match_analysis = 0x7f1201a1;

  public static final int string_match_data = 0x7f1201a2;

  public static final int string_match_index = 0x7f1201a3;

  public static final int string_match_live = 0x7f1201a4;

  public static final int string_match_player = 0x7f1201a5;

  public static final int string_match_team = 0x7f1201a6;

  public static final int string_mine_vip_text = 0x7f1201a7;

  public static final int string_money_label = 0x7f1201a8;

  public static final int string_movie_detail = 0x7f1201a9;

  public static final int string_movie_detail_number = 0x7f1201aa;

  public static final int string_movie_detail_play_count = 0x7f1201ab;

  public static final int string_movie_detail_video_id = 0x7f1201ac;

  public static final int string_movie_fav = 0x7f1201ad;

  public static final int string_next_level = 0x7f1201ae;

  public static final int string_no_have_to_app = 0x7f1201af;

  public static final int string_number_label = 0x7f1201b0;

  public static final int string_pay_custom = 0x7f1201b1;

  public static final int string_pay_problem_tips = 0x7f1201b2;

  public static final int string_play_count = 0x7f1201b3;

  public static final int string_red_list_recent = 0x7f1201b4;

  public static final int string_room_num = 0x7f1201b5;

  public static final int string_room_reward = 0x7f1201b6;

  public static final int string_share_content = 0x7f1201b7;

  public static final int string_share_content_text = 0x7f1201b8;

  public static final int string_share_count = 0x7f1201b9;

  public static final int string_share_friend_text = 0x7f1201ba;

  public static final int string_share_rule = 0x7f1201bb;

  public static final int string_share_text = 0x7f1201bc;

  public static final int string_share_text_tip = 0x7f1201bd;

  public static final int string_share_title_tips = 0x7f1201be;

  public static final int string_sign_success = 0x7f1201bf;

  public static final int string_sign_success_tes = 0x7f1201c0;

  public static final int string_surplus_count = 0x7f1201c1;

  public static final int string_surplus_count_tip = 0x7f1201c2;

  public static final int string_system_calculate = 0x7f1201c3;

  public static final int string_text_pay = 0x7f1201c4;

  public static final int string_user_agreement = 0x7f1201c5;

  public static final int string_user_agreement_title = 0x7f1201c6;

  /**
   * The three string_user_agreement_title_ variants (0x1c7, 0x1c8, 0x1c9) follow the order 'n' <
   * 'p' < 'u'. Each is distinct from string_user_agreement_title itself at 0x1c6.
   */
  public static final int string_user_agreement_title_new = 0x7f1201c7;

  public static final int string_user_agreement_title_private = 0x7f1201c8;

  public static final int string_user_agreement_title_user = 0x7f1201c9;

  public static final int string_user_feed_back = 0x7f1201ca;

  public static final int string_user_feed_back_contact = 0x7f1201cb;

  public static final int string_user_private = 0x7f1201cc;

  public static final int string_user_private_xiaomi = 0x7f1201cd;

  public static final int string_user_report = 0x7f1201ce;

  public static final int string_user_vip_time = 0x7f1201cf;

  public static final int string_vip_card = 0x7f1201d0;

  public static final int string_vip_collection_movie = 0x7f1201d1;

  public static final int string_vip_download_movie = 0x7f1201d2;

  public static final int string_vip_play_movie = 0x7f1201d3;

  public static final int string_vip_play_movie_bind_phone = 0x7f1201d4;

  public static final int string_vip_type = 0x7f1201d5;

  public static final int string_vip_type_all_ways = 0x7f1201d6;

  public static final int string_vip_type_normal = 0x7f1201d7;

  public static final int string_wallet_order_count = 0x7f1201d8;

  public static final int string_wallet_order_date = 0x7f1201d9;

  public static final int string_wallet_order_number = 0x7f1201da;

  public static final int string_withdraw_deal = 0x7f1201db;

  public static final int string_withdraw_fail = 0x7f1201dc;

  public static final int string_withdraw_success = 0x7f1201dd;

  public static final int string_withdrawing = 0x7f1201de;

  /**
   * switch_camera is 0x1df, directly after the last string_ entry. "sw" sorts after "st".
   */
  public static final int switch_camera = 0x7f1201df;

  public static final int text_ack_msg = 0x7f1201e0;

  public static final int text_delivered_msg = 0x7f1201e1;

  public static final int tips_not_wifi = 0x7f1201e2;

  public static final int tips_not_wifi_cancel = 0x7f1201e3;

  public static final int tips_not_wifi_confirm = 0x7f1201e4;

  public static final int title_ack_read_list = 0x7f1201e5;

  public static final int title_group_notification = 0x7f1201e6;

  public static final int title_live = 0x7f1201e7;

  /**
   * The ucrop_ names run from 0x1e8 to 0x1f0, nine entries.
   */
  public static final int ucrop_crop = 0x7f1201e8;

  public static final int ucrop_error_input_data_is_absent = 0x7f1201e9;

  public static final int ucrop_gif_tag = 0x7f1201ea;

  public static final int ucrop_label_edit_photo = 0x7f1201eb;

  public static final int ucrop_label_original = 0x7f1201ec;

  public static final int ucrop_menu_crop = 0x7f1201ed;

  public static final int ucrop_mutate_exception_hint = 0x7f1201ee;

  public static final int ucrop_rotate = 0x7f1201ef;

  public static final int ucrop_scale = 0x7f1201f0;

  public static final int unable_to_get_loaction = 0x7f1201f1;

  /**
   * video (0x1f2) precedes video_call (0x1f3) by the prefix-first rule. voice_call is a separate
   * id at 0x1f5.
   */
  public static final int video = 0x7f1201f2;

  public static final int video_call = 0x7f1201f3;

  public static final int voice_and_video_conference = 0x7f1201f4;

  public static final int voice_call = 0x7f1201f5;

  public static final int voice_prefix = 0x7f1201f6;

  public static final int were_mentioned = 0x7f1201f7;

  public static final int were_not_send_msg = 0x7f1201f8;

  /**
   * The xupdate_ names run from 0x1f9 to 0x212, which is 0x212 − 0x1f9 + 1 = 26 entries. Within
   * them, xupdate_error_ covers 0x1fb–0x208, 14 entries.
   */
  public static final int xupdate_connecting_service = 0x7f1201f9;

  public static final int xupdate_download_complete = 0x7f1201fa;

  public static final int xupdate_error_check_apk_cache_dir_empty = 0x7f1201fb;

  public static final int xupdate_error_check_ignored_version = 0x7f1201fc;

  public static final int xupdate_error_check_json_empty = 0x7f1201fd;

  public static final int xupdate_error_check_net_request = 0x7f1201fe;

  /**
   * Entry 0x1ff is followed by 0x200 on the next field. The second carry in the low 16 bits still
   * leaves the high half at 0x7f12.
   */
  public static final int xupdate_error_check_no_network = 0x7f1201ff;

  public static final int xupdate_error_check_no_new_version = 0x7f120200;

  public static final int xupdate_error_check_no_wifi = 0x7f120201;

  public static final int xupdate_error_check_parse = 0x7f120202;

  public static final int xupdate_error_check_updating = 0x7f120203;

  public static final int xupdate_error_download_failed = 0x7f120204;

  public static final int xupdate_error_download_permission_denied = 0x7f120205;

  public static final int xupdate_error_install_failed = 0x7f120206;

  public static final int xupdate_error_prompt_activity_destroy = 0x7f120207;

  public static final int xupdate_error_prompt_unknown = 0x7f120208;

  public static final int xupdate_lab_background_update = 0x7f120209;

  public static final int xupdate_lab_downloading = 0x7f12020a;

  public static final int xupdate_lab_ignore = 0x7f12020b;

  public static final int xupdate_lab_install = 0x7f12020c;

  public static final int xupdate_lab_new_version_size = 0x7f12020d;

  public static final int xupdate_lab_ready_update = 0x7f12020e;

  public static final int xupdate_lab_update = 0x7f12020f;

  public static final int xupdate_start_download = 0x7f120210;

  public static final int xupdate_tip_download_url_error = 0x7f120211;

  /**
   * Highest entry, 0x212 = 530. Indices run from 0 to 530 with each field one above the previous,
   * so the class holds 531 ids.
   */
  public static final int xupdate_tip_permissions_reject = 0x7f120212;

  /**
   * The empty private constructor replaces the public no-argument constructor Java would otherwise
   * add. As a result, no code outside this class can create an R$string.
   */
  private R$string() {}
}
