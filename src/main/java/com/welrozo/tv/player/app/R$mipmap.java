package com.welrozo.tv.player.app;

/**
 * Helper class used to reference assets in the mipmap folder.
*/
public final class R$mipmap {

    /**
     * Private constructor to prevent instantiation.
    */
    private R$mipmap() {
    }
    /**
     * The unique identifier for back within the mipmap folder.
     * */
    public static final int back = 2131689472;
    /**
     * The unique identifier for bg_analysis_data within the mipmap folder.
     * */
    public static final int bg_analysis_data = 2131689473;
    /**
     * The unique identifier for bg_bind_phone within the mipmap folder.
     * */
    public static final int bg_bind_phone = 2131689474;
    /**
     * The unique identifier for bg_common_button within the mipmap folder.
     * */
    public static final int bg_common_button = 2131689475;
    /**
     * The unique identifier for bg_common_follow within the mipmap folder.
     * */
    public static final int bg_common_follow = 2131689476;
    /**
     * The unique identifier for bg_icon_vip_head within the mipmap folder.
     * */
    public static final int bg_icon_vip_head = 2131689477;
    /**
     * The unique identifier for bg_join_potato within the mipmap folder.
     * */
    public static final int bg_join_potato = 2131689478;
    /**
     * The unique identifier for bg_line within the mipmap folder.
     * */
    public static final int bg_line = 2131689479;
    /**
     * The unique identifier for bg_live_anchor within the mipmap folder.
     * */
    public static final int bg_live_anchor = 2131689480;
    /**
     * The unique identifier for bg_live_gift_place_holder within the mipmap folder.
     * */
    public static final int bg_live_gift_place_holder = 2131689481;
    /**
     * The unique identifier for bg_live_main_place_holder within the mipmap folder.
     * */
    public static final int bg_live_main_place_holder = 2131689482;
    /**
     * The unique identifier for bg_live_news_place_holder within the mipmap folder.
     * */
    public static final int bg_live_news_place_holder = 2131689483;
    /**
     * The unique identifier for bg_live_place_holder within the mipmap folder.
     * */
    public static final int bg_live_place_holder = 2131689484;
    /**
     * The unique identifier for bg_login within the mipmap folder.
     * */
    public static final int bg_login = 2131689485;
    /**
     * The unique identifier for bg_login_button within the mipmap folder.
     * */
    public static final int bg_login_button = 2131689486;
    /**
     * The unique identifier for bg_login_logo within the mipmap folder.
     * */
    public static final int bg_login_logo = 2131689487;
    /**
     * The unique identifier for bg_main_tab within the mipmap folder.
     * */
    public static final int bg_main_tab = 2131689488;
    /**
     * The unique identifier for bg_match_color within the mipmap folder.
     * */
    public static final int bg_match_color = 2131689489;
    /**
     * The unique identifier for bg_match_detail within the mipmap folder.
     * */
    public static final int bg_match_detail = 2131689490;
    /**
     * The unique identifier for bg_match_detail_basketball within the mipmap folder.
     * */
    public static final int bg_match_detail_basketball = 2131689491;
    /**
     * The unique identifier for bg_match_detail_football within the mipmap folder.
     * */
    public static final int bg_match_detail_football = 2131689492;
    /**
     * The unique identifier for bg_mine_avatar within the mipmap folder.
     * */
    public static final int bg_mine_avatar = 2131689493;
    /**
     * The unique identifier for bg_mine_collection within the mipmap folder.
     * */
    public static final int bg_mine_collection = 2131689494;
    /**
     * The unique identifier for bg_mine_four_label within the mipmap folder.
     * */
    public static final int bg_mine_four_label = 2131689495;
    /**
     * The unique identifier for bg_mine_invite_button within the mipmap folder.
     * */
    public static final int bg_mine_invite_button = 2131689496;
    /**
     * The unique identifier for bg_mine_list within the mipmap folder.
     * */
    public static final int bg_mine_list = 2131689497;
    /**
     * The unique identifier for bg_mine_share_button within the mipmap folder.
     * */
    public static final int bg_mine_share_button = 2131689498;
    /**
     * The unique identifier for bg_mine_top within the mipmap folder.
     * */
    public static final int bg_mine_top = 2131689499;
    /**
     * The unique identifier for bg_mine_wallet within the mipmap folder.
     * */
    public static final int bg_mine_wallet = 2131689500;
    /**
     * The unique identifier for bg_pay_back within the mipmap folder.
     * */
    public static final int bg_pay_back = 2131689501;
    /**
     * The unique identifier for bg_place_hoder_actor_header within the mipmap folder.
     * */
    public static final int bg_place_hoder_actor_header = 2131689502;
    /**
     * The unique identifier for bg_place_hoder_image_header within the mipmap folder.
     * */
    public static final int bg_place_hoder_image_header = 2131689503;
    /**
     * The unique identifier for bg_place_hodler_buy_vip within the mipmap folder.
     * */
    public static final int bg_place_hodler_buy_vip = 2131689504;
    /**
     * The unique identifier for bg_place_holder_carefully_chosen within the mipmap folder.
     * */
    public static final int bg_place_holder_carefully_chosen = 2131689505;
    /**
     * The unique identifier for bg_place_holder_download within the mipmap folder.
     * */
    public static final int bg_place_holder_download = 2131689506;
    /**
     * The unique identifier for bg_place_holder_history_collection within the mipmap folder.
     * */
    public static final int bg_place_holder_history_collection = 2131689507;
    /**
     * The unique identifier for bg_place_holder_main_normal within the mipmap folder.
     * */
    public static final int bg_place_holder_main_normal = 2131689508;
    /**
     * The unique identifier for bg_place_holder_normal within the mipmap folder.
     * */
    public static final int bg_place_holder_normal = 2131689509;
    /**
     * The unique identifier for bg_place_holder_play_detail within the mipmap folder.
     * */
    public static final int bg_place_holder_play_detail = 2131689510;
    /**
     * The unique identifier for bg_place_holder_recommend within the mipmap folder.
     * */
    public static final int bg_place_holder_recommend = 2131689511;
    /**
     * The unique identifier for bg_recent within the mipmap folder.
     * */
    public static final int bg_recent = 2131689512;
    /**
     * The unique identifier for bg_recommend_grey within the mipmap folder.
     * */
    public static final int bg_recommend_grey = 2131689513;
    /**
     * The unique identifier for bg_red_tag within the mipmap folder.
     * */
    public static final int bg_red_tag = 2131689514;
    /**
     * The unique identifier for bg_red_win within the mipmap folder.
     * */
    public static final int bg_red_win = 2131689515;
    /**
     * The unique identifier for bg_search within the mipmap folder.
     * */
    public static final int bg_search = 2131689516;
    /**
     * The unique identifier for bg_see_more_bottom within the mipmap folder.
     * */
    public static final int bg_see_more_bottom = 2131689517;
    /**
     * The unique identifier for bg_shadow_share within the mipmap folder.
     * */
    public static final int bg_shadow_share = 2131689518;
    /**
     * The unique identifier for bg_sign_down_part within the mipmap folder.
     * */
    public static final int bg_sign_down_part = 2131689519;
    /**
     * The unique identifier for bg_sign_up_part within the mipmap folder.
     * */
    public static final int bg_sign_up_part = 2131689520;
    /**
     * The unique identifier for bg_specialist within the mipmap folder.
     * */
    public static final int bg_specialist = 2131689521;
    /**
     * The unique identifier for bg_specialist_detail within the mipmap folder.
     * */
    public static final int bg_specialist_detail = 2131689522;
    /**
     * The unique identifier for bg_specilist_tag within the mipmap folder.
     * */
    public static final int bg_specilist_tag = 2131689523;
    /**
     * The unique identifier for bg_top within the mipmap folder.
     * */
    public static final int bg_top = 2131689524;
    /**
     * The unique identifier for bg_top_main within the mipmap folder.
     * */
    public static final int bg_top_main = 2131689525;
    /**
     * The unique identifier for bg_top_mine within the mipmap folder.
     * */
    public static final int bg_top_mine = 2131689526;
    /**
     * The unique identifier for bg_un_sign_down_part within the mipmap folder.
     * */
    public static final int bg_un_sign_down_part = 2131689527;
    /**
     * The unique identifier for bg_un_sign_up_part within the mipmap folder.
     * */
    public static final int bg_un_sign_up_part = 2131689528;
    /**
     * The unique identifier for bg_user_login within the mipmap folder.
     * */
    public static final int bg_user_login = 2131689529;
    /**
     * The unique identifier for bg_verify_code within the mipmap folder.
     * */
    public static final int bg_verify_code = 2131689530;
    /**
     * The unique identifier for bg_video_bottom within the mipmap folder.
     * */
    public static final int bg_video_bottom = 2131689531;
    /**
     * The unique identifier for bg_video_shadow within the mipmap folder.
     * */
    public static final int bg_video_shadow = 2131689532;
    /**
     * The unique identifier for bg_video_shadow_main within the mipmap folder.
     * */
    public static final int bg_video_shadow_main = 2131689533;
    /**
     * The unique identifier for bg_vip_level within the mipmap folder.
     * */
    public static final int bg_vip_level = 2131689534;
    /**
     * The unique identifier for bg_vip_level_normal within the mipmap folder.
     * */
    public static final int bg_vip_level_normal = 2131689535;
    /**
     * The unique identifier for bg_withdraw within the mipmap folder.
     * */
    public static final int bg_withdraw = 2131689536;
    /**
     * The unique identifier for bg_withdraw_info_four within the mipmap folder.
     * */
    public static final int bg_withdraw_info_four = 2131689537;
    /**
     * The unique identifier for bg_withdraw_info_two within the mipmap folder.
     * */
    public static final int bg_withdraw_info_two = 2131689538;
    /**
     * The unique identifier for bg_withdraw_new within the mipmap folder.
     * */
    public static final int bg_withdraw_new = 2131689539;
    /**
     * The unique identifier for custom_enlarge within the mipmap folder.
     * */
    public static final int custom_enlarge = 2131689540;
    /**
     * The unique identifier for custom_shrink within the mipmap folder.
     * */
    public static final int custom_shrink = 2131689541;
    /**
     * The unique identifier for ee_1 within the mipmap folder.
     * */
    public static final int ee_1 = 2131689542;
    /**
     * The unique identifier for ee_10 within the mipmap folder.
     * */
    public static final int ee_10 = 2131689543;
    /**
     * The unique identifier for ee_11 within the mipmap folder.
     * */
    public static final int ee_11 = 2131689544;
    /**
     * The unique identifier for ee_12 within the mipmap folder.
     * */
    public static final int ee_12 = 2131689545;
    /**
     * The unique identifier for ee_13 within the mipmap folder.
     * */
    public static final int ee_13 = 2131689546;
    /**
     * The unique identifier for ee_14 within the mipmap folder.
     * */
    public static final int ee_14 = 2131689547;
    /**
     * The unique identifier for ee_15 within the mipmap folder.
     * */
    public static final int ee_15 = 2131689548;
    /**
     * The unique identifier for ee_16 within the mipmap folder.
     * */
    public static final int ee_16 = 2131689549;
    /**
     * The unique identifier for ee_17 within the mipmap folder.
     * */
    public static final int ee_17 = 2131689550;
    /**
     * The unique identifier for ee_18 within the mipmap folder.
     * */
    public static final int ee_18 = 2131689551;
    /**
     * The unique identifier for ee_19 within the mipmap folder.
     * */
    public static final int ee_19 = 2131689552;
    /**
     * The unique identifier for ee_2 within the mipmap folder.
     * */
    public static final int ee_2 = 2131689553;
    /**
     * The unique identifier for ee_20 within the mipmap folder.
     * */
    public static final int ee_20 = 2131689554;
    /**
     * The unique identifier for ee_21 within the mipmap folder.
     * */
    public static final int ee_21 = 2131689555;
    /**
     * The unique identifier for ee_22 within the mipmap folder.
     * */
    public static final int ee_22 = 2131689556;
    /**
     * The unique identifier for ee_23 within the mipmap folder.
     * */
    public static final int ee_23 = 2131689557;
    /**
     * The unique identifier for ee_24 within the mipmap folder.
     * */
    public static final int ee_24 = 2131689558;
    /**
     * The unique identifier for ee_25 within the mipmap folder.
     * */
    public static final int ee_25 = 2131689559;
    /**
     * The unique identifier for ee_26 within the mipmap folder.
     * */
    public static final int ee_26 = 2131689560;
    /**
     * The unique identifier for ee_27 within the mipmap folder.
     * */
    public static final int ee_27 = 2131689561;
    /**
     * The unique identifier for ee_28 within the mipmap folder.
     * */
    public static final int ee_28 = 2131689562;
    /**
     * The unique identifier for ee_29 within the mipmap folder.
     * */
    public static final int ee_29 = 2131689563;
    /**
     * The unique identifier for ee_3 within the mipmap folder.
     * */
    public static final int ee_3 = 2131689564;
    /**
     * The unique identifier for ee_30 within the mipmap folder.
     * */
    public static final int ee_30 = 2131689565;
    /**
     * The unique identifier for ee_31 within the mipmap folder.
     * */
    public static final int ee_31 = 2131689566;
    /**
     * The unique identifier for ee_32 within the mipmap folder.
     * */
    public static final int ee_32 = 2131689567;
    /**
     * The unique identifier for ee_33 within the mipmap folder.
     * */
    public static final int ee_33 = 2131689568;
    /**
     * The unique identifier for ee_34 within the mipmap folder.
     * */
    public static final int ee_34 = 2131689569;
    /**
     * The unique identifier for ee_35 within the mipmap folder.
     * */
    public static final int ee_35 = 2131689570;
    /**
     * The unique identifier for ee_4 within the mipmap folder.
     * */
    public static final int ee_4 = 2131689571;
    /**
     * The unique identifier for ee_5 within the mipmap folder.
     * */
    public static final int ee_5 = 2131689572;
    /**
     * The unique identifier for ee_6 within the mipmap folder.
     * */
    public static final int ee_6 = 2131689573;
    /**
     * The unique identifier for ee_7 within the mipmap folder.
     * */
    public static final int ee_7 = 2131689574;
    /**
     * The unique identifier for ee_8 within the mipmap folder.
     * */
    public static final int ee_8 = 2131689575;
    /**
     * The unique identifier for ee_9 within the mipmap folder.
     * */
    public static final int ee_9 = 2131689576;
    /**
     * The unique identifier for empty_coming_soon within the mipmap folder.
     * */
    public static final int empty_coming_soon = 2131689577;
    /**
     * The unique identifier for empty_data within the mipmap folder.
     * */
    public static final int empty_data = 2131689578;
    /**
     * The unique identifier for empty_data_follow within the mipmap folder.
     * */
    public static final int empty_data_follow = 2131689579;
    /**
     * The unique identifier for empty_live_data within the mipmap folder.
     * */
    public static final int empty_live_data = 2131689580;
    /**
     * The unique identifier for header1 within the mipmap folder.
     * */
    public static final int header1 = 2131689581;
    /**
     * The unique identifier for header2 within the mipmap folder.
     * */
    public static final int header2 = 2131689582;
    /**
     * The unique identifier for header3 within the mipmap folder.
     * */
    public static final int header3 = 2131689583;
    /**
     * The unique identifier for ic_launcher within the mipmap folder.
     * */
    public static final int ic_launcher = 2131689584;
    /**
     * The unique identifier for icon_about within the mipmap folder.
     * */
    public static final int icon_about = 2131689585;
    /**
     * The unique identifier for icon_about_me within the mipmap folder.
     * */
    public static final int icon_about_me = 2131689586;
    /**
     * The unique identifier for icon_account_bind within the mipmap folder.
     * */
    public static final int icon_account_bind = 2131689587;
    /**
     * The unique identifier for icon_account_record within the mipmap folder.
     * */
    public static final int icon_account_record = 2131689588;
    /**
     * The unique identifier for icon_actor_normal within the mipmap folder.
     * */
    public static final int icon_actor_normal = 2131689589;
    /**
     * The unique identifier for icon_actor_star within the mipmap folder.
     * */
    public static final int icon_actor_star = 2131689590;
    /**
     * The unique identifier for icon_add_avatar within the mipmap folder.
     * */
    public static final int icon_add_avatar = 2131689591;
    /**
     * The unique identifier for icon_add_contact within the mipmap folder.
     * */
    public static final int icon_add_contact = 2131689592;
    /**
     * The unique identifier for icon_add_contact_icon within the mipmap folder.
     * */
    public static final int icon_add_contact_icon = 2131689593;
    /**
     * The unique identifier for icon_add_nick_name within the mipmap folder.
     * */
    public static final int icon_add_nick_name = 2131689594;
    /**
     * The unique identifier for icon_alipay within the mipmap folder.
     * */
    public static final int icon_alipay = 2131689595;
    /**
     * The unique identifier for icon_already_new within the mipmap folder.
     * */
    public static final int icon_already_new = 2131689596;
    /**
     * The unique identifier for icon_analysis_data within the mipmap folder.
     * */
    public static final int icon_analysis_data = 2131689597;
    /**
     * The unique identifier for icon_anchor_notice within the mipmap folder.
     * */
    public static final int icon_anchor_notice = 2131689598;
    /**
     * The unique identifier for icon_app_logo within the mipmap folder.
     * */
    public static final int icon_app_logo = 2131689599;
    /**
     * The unique identifier for icon_assists within the mipmap folder.
     * */
    public static final int icon_assists = 2131689600;
    /**
     * The unique identifier for icon_back within the mipmap folder.
     * */
    public static final int icon_back = 2131689601;
    /**
     * The unique identifier for icon_back_left within the mipmap folder.
     * */
    public static final int icon_back_left = 2131689602;
    /**
     * The unique identifier for icon_back_white within the mipmap folder.
     * */
    public static final int icon_back_white = 2131689603;
    /**
     * The unique identifier for icon_block_show within the mipmap folder.
     * */
    public static final int icon_block_show = 2131689604;
    /**
     * The unique identifier for icon_buffer within the mipmap folder.
     * */
    public static final int icon_buffer = 2131689605;
    /**
     * The unique identifier for icon_button_login within the mipmap folder.
     * */
    public static final int icon_button_login = 2131689606;
    /**
     * The unique identifier for icon_buy_allways within the mipmap folder.
     * */
    public static final int icon_buy_allways = 2131689607;
    /**
     * The unique identifier for icon_buy_half_year within the mipmap folder.
     * */
    public static final int icon_buy_half_year = 2131689608;
    /**
     * The unique identifier for icon_buy_month within the mipmap folder.
     * */
    public static final int icon_buy_month = 2131689609;
    /**
     * The unique identifier for icon_buy_three_month within the mipmap folder.
     * */
    public static final int icon_buy_three_month = 2131689610;
    /**
     * The unique identifier for icon_buy_vip within the mipmap folder.
     * */
    public static final int icon_buy_vip = 2131689611;
    /**
     * The unique identifier for icon_buy_year within the mipmap folder.
     * */
    public static final int icon_buy_year = 2131689612;
    /**
     * The unique identifier for icon_carefully_label within the mipmap folder.
     * */
    public static final int icon_carefully_label = 2131689613;
    /**
     * The unique identifier for icon_carefully_like within the mipmap folder.
     * */
    public static final int icon_carefully_like = 2131689614;
    /**
     * The unique identifier for icon_carefully_publish_time within the mipmap folder.
     * */
    public static final int icon_carefully_publish_time = 2131689615;
    /**
     * The unique identifier for icon_close_select within the mipmap folder.
     * */
    public static final int icon_close_select = 2131689616;
    /**
     * The unique identifier for icon_close_unselected within the mipmap folder.
     * */
    public static final int icon_close_unselected = 2131689617;
    /**
     * The unique identifier for icon_close_version within the mipmap folder.
     * */
    public static final int icon_close_version = 2131689618;
    /**
     * The unique identifier for icon_code_exchange within the mipmap folder.
     * */
    public static final int icon_code_exchange = 2131689619;
    /**
     * The unique identifier for icon_coin within the mipmap folder.
     * */
    public static final int icon_coin = 2131689620;
    /**
     * The unique identifier for icon_coin_small within the mipmap folder.
     * */
    public static final int icon_coin_small = 2131689621;
    /**
     * The unique identifier for icon_collection_text within the mipmap folder.
     * */
    public static final int icon_collection_text = 2131689622;
    /**
     * The unique identifier for icon_contact_custom within the mipmap folder.
     * */
    public static final int icon_contact_custom = 2131689623;
    /**
     * The unique identifier for icon_continue_red_bg within the mipmap folder.
     * */
    public static final int icon_continue_red_bg = 2131689624;
    /**
     * The unique identifier for icon_contract within the mipmap folder.
     * */
    public static final int icon_contract = 2131689625;
    /**
     * The unique identifier for icon_custom_emoji within the mipmap folder.
     * */
    public static final int icon_custom_emoji = 2131689626;
    /**
     * The unique identifier for icon_custom_enlarge within the mipmap folder.
     * */
    public static final int icon_custom_enlarge = 2131689627;
    /**
     * The unique identifier for icon_custom_shrink within the mipmap folder.
     * */
    public static final int icon_custom_shrink = 2131689628;
    /**
     * The unique identifier for icon_danmaku_input_text_up_icon within the mipmap folder.
     * */
    public static final int icon_danmaku_input_text_up_icon = 2131689629;
    /**
     * The unique identifier for icon_default_avatar within the mipmap folder.
     * */
    public static final int icon_default_avatar = 2131689630;
    /**
     * The unique identifier for icon_default_head within the mipmap folder.
     * */
    public static final int icon_default_head = 2131689631;
    /**
     * The unique identifier for icon_delete_history within the mipmap folder.
     * */
    public static final int icon_delete_history = 2131689632;
    /**
     * The unique identifier for icon_detail_like_selected within the mipmap folder.
     * */
    public static final int icon_detail_like_selected = 2131689633;
    /**
     * The unique identifier for icon_down_arrow within the mipmap folder.
     * */
    public static final int icon_down_arrow = 2131689634;
    /**
     * The unique identifier for icon_down_refresh within the mipmap folder.
     * */
    public static final int icon_down_refresh = 2131689635;
    /**
     * The unique identifier for icon_download within the mipmap folder.
     * */
    public static final int icon_download = 2131689636;
    /**
     * The unique identifier for icon_download_pause within the mipmap folder.
     * */
    public static final int icon_download_pause = 2131689637;
    /**
     * The unique identifier for icon_download_start within the mipmap folder.
     * */
    public static final int icon_download_start = 2131689638;
    /**
     * The unique identifier for icon_downlocd_count within the mipmap folder.
     * */
    public static final int icon_downlocd_count = 2131689639;
    /**
     * The unique identifier for icon_edit_select within the mipmap folder.
     * */
    public static final int icon_edit_select = 2131689640;
    /**
     * The unique identifier for icon_edit_un_select within the mipmap folder.
     * */
    public static final int icon_edit_un_select = 2131689641;
    /**
     * The unique identifier for icon_exchange within the mipmap folder.
     * */
    public static final int icon_exchange = 2131689642;
    /**
     * The unique identifier for icon_express within the mipmap folder.
     * */
    public static final int icon_express = 2131689643;
    /**
     * The unique identifier for icon_fav_select within the mipmap folder.
     * */
    public static final int icon_fav_select = 2131689644;
    /**
     * The unique identifier for icon_fav_unselect within the mipmap folder.
     * */
    public static final int icon_fav_unselect = 2131689645;
    /**
     * The unique identifier for icon_float_button within the mipmap folder.
     * */
    public static final int icon_float_button = 2131689646;
    /**
     * The unique identifier for icon_follow within the mipmap folder.
     * */
    public static final int icon_follow = 2131689647;
    /**
     * The unique identifier for icon_follow_sp within the mipmap folder.
     * */
    public static final int icon_follow_sp = 2131689648;
    /**
     * The unique identifier for icon_full_movie within the mipmap folder.
     * */
    public static final int icon_full_movie = 2131689649;
    /**
     * The unique identifier for icon_gift within the mipmap folder.
     * */
    public static final int icon_gift = 2131689650;
    /**
     * The unique identifier for icon_goal within the mipmap folder.
     * */
    public static final int icon_goal = 2131689651;
    /**
     * The unique identifier for icon_heart_find within the mipmap folder.
     * */
    public static final int icon_heart_find = 2131689652;
    /**
     * The unique identifier for icon_hide_tiktok within the mipmap folder.
     * */
    public static final int icon_hide_tiktok = 2131689653;
    /**
     * The unique identifier for icon_hide_tiktok_select within the mipmap folder.
     * */
    public static final int icon_hide_tiktok_select = 2131689654;
    /**
     * The unique identifier for icon_hot_movie within the mipmap folder.
     * */
    public static final int icon_hot_movie = 2131689655;
    /**
     * The unique identifier for icon_invite within the mipmap folder.
     * */
    public static final int icon_invite = 2131689656;
    /**
     * The unique identifier for icon_level_1 within the mipmap folder.
     * */
    public static final int icon_level_1 = 2131689657;
    /**
     * The unique identifier for icon_level_2 within the mipmap folder.
     * */
    public static final int icon_level_2 = 2131689658;
    /**
     * The unique identifier for icon_level_3 within the mipmap folder.
     * */
    public static final int icon_level_3 = 2131689659;
    /**
     * The unique identifier for icon_like_count within the mipmap folder.
     * */
    public static final int icon_like_count = 2131689660;
    /**
     * The unique identifier for icon_like_select within the mipmap folder.
     * */
    public static final int icon_like_select = 2131689661;
    /**
     * The unique identifier for icon_like_selected within the mipmap folder.
     * */
    public static final int icon_like_selected = 2131689662;
    /**
     * The unique identifier for icon_like_unselect within the mipmap folder.
     * */
    public static final int icon_like_unselect = 2131689663;
    /**
     * The unique identifier for icon_liked_normal within the mipmap folder.
     * */
    public static final int icon_liked_normal = 2131689664;
    /**
     * The unique identifier for icon_limit within the mipmap folder.
     * */
    public static final int icon_limit = 2131689665;
    /**
     * The unique identifier for icon_list_like within the mipmap folder.
     * */
    public static final int icon_list_like = 2131689666;
    /**
     * The unique identifier for icon_live_back_black within the mipmap folder.
     * */
    public static final int icon_live_back_black = 2131689667;
    /**
     * The unique identifier for icon_live_back_white within the mipmap folder.
     * */
    public static final int icon_live_back_white = 2131689668;
    /**
     * The unique identifier for icon_live_copu_wx within the mipmap folder.
     * */
    public static final int icon_live_copu_wx = 2131689669;
    /**
     * The unique identifier for icon_live_copy_qq within the mipmap folder.
     * */
    public static final int icon_live_copy_qq = 2131689670;
    /**
     * The unique identifier for icon_live_danmu_off within the mipmap folder.
     * */
    public static final int icon_live_danmu_off = 2131689671;
    /**
     * The unique identifier for icon_live_danmu_on within the mipmap folder.
     * */
    public static final int icon_live_danmu_on = 2131689672;
    /**
     * The unique identifier for icon_live_fire within the mipmap folder.
     * */
    public static final int icon_live_fire = 2131689673;
    /**
     * The unique identifier for icon_live_gift_selected within the mipmap folder.
     * */
    public static final int icon_live_gift_selected = 2131689674;
    /**
     * The unique identifier for icon_live_living within the mipmap folder.
     * */
    public static final int icon_live_living = 2131689675;
    /**
     * The unique identifier for icon_live_living_gif within the mipmap folder.
     * */
    public static final int icon_live_living_gif = 2131689676;
    /**
     * The unique identifier for icon_live_living_guest within the mipmap folder.
     * */
    public static final int icon_live_living_guest = 2131689677;
    /**
     * The unique identifier for icon_live_match_detail_vs within the mipmap folder.
     * */
    public static final int icon_live_match_detail_vs = 2131689678;
    /**
     * The unique identifier for icon_live_more within the mipmap folder.
     * */
    public static final int icon_live_more = 2131689679;
    /**
     * The unique identifier for icon_live_notice within the mipmap folder.
     * */
    public static final int icon_live_notice = 2131689680;
    /**
     * The unique identifier for icon_live_notice2 within the mipmap folder.
     * */
    public static final int icon_live_notice2 = 2131689681;
    /**
     * The unique identifier for icon_live_pause within the mipmap folder.
     * */
    public static final int icon_live_pause = 2131689682;
    /**
     * The unique identifier for icon_live_play within the mipmap folder.
     * */
    public static final int icon_live_play = 2131689683;
    /**
     * The unique identifier for icon_live_recommend within the mipmap folder.
     * */
    public static final int icon_live_recommend = 2131689684;
    /**
     * The unique identifier for icon_live_reload within the mipmap folder.
     * */
    public static final int icon_live_reload = 2131689685;
    /**
     * The unique identifier for icon_login within the mipmap folder.
     * */
    public static final int icon_login = 2131689686;
    /**
     * The unique identifier for icon_login_back within the mipmap folder.
     * */
    public static final int icon_login_back = 2131689687;
    /**
     * The unique identifier for icon_login_china within the mipmap folder.
     * */
    public static final int icon_login_china = 2131689688;
    /**
     * The unique identifier for icon_login_logo within the mipmap folder.
     * */
    public static final int icon_login_logo = 2131689689;
    /**
     * The unique identifier for icon_main_actor_select within the mipmap folder.
     * */
    public static final int icon_main_actor_select = 2131689690;
    /**
     * The unique identifier for icon_main_actor_unselect within the mipmap folder.
     * */
    public static final int icon_main_actor_unselect = 2131689691;
    /**
     * The unique identifier for icon_main_all within the mipmap folder.
     * */
    public static final int icon_main_all = 2131689692;
    /**
     * The unique identifier for icon_main_basketball within the mipmap folder.
     * */
    public static final int icon_main_basketball = 2131689693;
    /**
     * The unique identifier for icon_main_collection within the mipmap folder.
     * */
    public static final int icon_main_collection = 2131689694;
    /**
     * The unique identifier for icon_main_follow_normal within the mipmap folder.
     * */
    public static final int icon_main_follow_normal = 2131689695;
    /**
     * The unique identifier for icon_main_follow_selected within the mipmap folder.
     * */
    public static final int icon_main_follow_selected = 2131689696;
    /**
     * The unique identifier for icon_main_football within the mipmap folder.
     * */
    public static final int icon_main_football = 2131689697;
    /**
     * The unique identifier for icon_main_history within the mipmap folder.
     * */
    public static final int icon_main_history = 2131689698;
    /**
     * The unique identifier for icon_main_hot within the mipmap folder.
     * */
    public static final int icon_main_hot = 2131689699;
    /**
     * The unique identifier for icon_main_live within the mipmap folder.
     * */
    public static final int icon_main_live = 2131689700;
    /**
     * The unique identifier for icon_main_live_normal within the mipmap folder.
     * */
    public static final int icon_main_live_normal = 2131689701;
    /**
     * The unique identifier for icon_main_live_selected within the mipmap folder.
     * */
    public static final int icon_main_live_selected = 2131689702;
    /**
     * The unique identifier for icon_main_living_normal within the mipmap folder.
     * */
    public static final int icon_main_living_normal = 2131689703;
    /**
     * The unique identifier for icon_main_living_selected within the mipmap folder.
     * */
    public static final int icon_main_living_selected = 2131689704;
    /**
     * The unique identifier for icon_main_match_nomal within the mipmap folder.
     * */
    public static final int icon_main_match_nomal = 2131689705;
    /**
     * The unique identifier for icon_main_match_select within the mipmap folder.
     * */
    public static final int icon_main_match_select = 2131689706;
    /**
     * The unique identifier for icon_main_mine_normal within the mipmap folder.
     * */
    public static final int icon_main_mine_normal = 2131689707;
    /**
     * The unique identifier for icon_main_mine_selected within the mipmap folder.
     * */
    public static final int icon_main_mine_selected = 2131689708;
    /**
     * The unique identifier for icon_main_more within the mipmap folder.
     * */
    public static final int icon_main_more = 2131689709;
    /**
     * The unique identifier for icon_main_news_normal within the mipmap folder.
     * */
    public static final int icon_main_news_normal = 2131689710;
    /**
     * The unique identifier for icon_main_news_selected within the mipmap folder.
     * */
    public static final int icon_main_news_selected = 2131689711;
    /**
     * The unique identifier for icon_main_other within the mipmap folder.
     * */
    public static final int icon_main_other = 2131689712;
    /**
     * The unique identifier for icon_main_search within the mipmap folder.
     * */
    public static final int icon_main_search = 2131689713;
    /**
     * The unique identifier for icon_main_search_icon within the mipmap folder.
     * */
    public static final int icon_main_search_icon = 2131689714;
    /**
     * The unique identifier for icon_mainfg_more within the mipmap folder.
     * */
    public static final int icon_mainfg_more = 2131689715;
    /**
     * The unique identifier for icon_match_all_match within the mipmap folder.
     * */
    public static final int icon_match_all_match = 2131689716;
    /**
     * The unique identifier for icon_match_result within the mipmap folder.
     * */
    public static final int icon_match_result = 2131689717;
    /**
     * The unique identifier for icon_match_schedule within the mipmap folder.
     * */
    public static final int icon_match_schedule = 2131689718;
    /**
     * The unique identifier for icon_match_start within the mipmap folder.
     * */
    public static final int icon_match_start = 2131689719;
    /**
     * The unique identifier for icon_match_status_end within the mipmap folder.
     * */
    public static final int icon_match_status_end = 2131689720;
    /**
     * The unique identifier for icon_match_status_unstart within the mipmap folder.
     * */
    public static final int icon_match_status_unstart = 2131689721;
    /**
     * The unique identifier for icon_match_staus_live within the mipmap folder.
     * */
    public static final int icon_match_staus_live = 2131689722;
    /**
     * The unique identifier for icon_material_detail within the mipmap folder.
     * */
    public static final int icon_material_detail = 2131689723;
    /**
     * The unique identifier for icon_material_match within the mipmap folder.
     * */
    public static final int icon_material_match = 2131689724;
    /**
     * The unique identifier for icon_message within the mipmap folder.
     * */
    public static final int icon_message = 2131689725;
    /**
     * The unique identifier for icon_message_center within the mipmap folder.
     * */
    public static final int icon_message_center = 2131689726;
    /**
     * The unique identifier for icon_message_group within the mipmap folder.
     * */
    public static final int icon_message_group = 2131689727;
    /**
     * The unique identifier for icon_message_new within the mipmap folder.
     * */
    public static final int icon_message_new = 2131689728;
    /**
     * The unique identifier for icon_mine_buy_vip within the mipmap folder.
     * */
    public static final int icon_mine_buy_vip = 2131689729;
    /**
     * The unique identifier for icon_mine_coin within the mipmap folder.
     * */
    public static final int icon_mine_coin = 2131689730;
    /**
     * The unique identifier for icon_mine_collection within the mipmap folder.
     * */
    public static final int icon_mine_collection = 2131689731;
    /**
     * The unique identifier for icon_mine_follow within the mipmap folder.
     * */
    public static final int icon_mine_follow = 2131689732;
    /**
     * The unique identifier for icon_mine_level within the mipmap folder.
     * */
    public static final int icon_mine_level = 2131689733;
    /**
     * The unique identifier for icon_mine_match within the mipmap folder.
     * */
    public static final int icon_mine_match = 2131689734;
    /**
     * The unique identifier for icon_mine_record within the mipmap folder.
     * */
    public static final int icon_mine_record = 2131689735;
    /**
     * The unique identifier for icon_mine_report within the mipmap folder.
     * */
    public static final int icon_mine_report = 2131689736;
    /**
     * The unique identifier for icon_mine_withdraw within the mipmap folder.
     * */
    public static final int icon_mine_withdraw = 2131689737;
    /**
     * The unique identifier for icon_more within the mipmap folder.
     * */
    public static final int icon_more = 2131689738;
    /**
     * The unique identifier for icon_more_potato within the mipmap folder.
     * */
    public static final int icon_more_potato = 2131689739;
    /**
     * The unique identifier for icon_more_service within the mipmap folder.
     * */
    public static final int icon_more_service = 2131689740;
    /**
     * The unique identifier for icon_more_winner within the mipmap folder.
     * */
    public static final int icon_more_winner = 2131689741;
    /**
     * The unique identifier for icon_most_movie within the mipmap folder.
     * */
    public static final int icon_most_movie = 2131689742;
    /**
     * The unique identifier for icon_movie_download within the mipmap folder.
     * */
    public static final int icon_movie_download = 2131689743;
    /**
     * The unique identifier for icon_movie_share within the mipmap folder.
     * */
    public static final int icon_movie_share = 2131689744;
    /**
     * The unique identifier for icon_my_share_money within the mipmap folder.
     * */
    public static final int icon_my_share_money = 2131689745;
    /**
     * The unique identifier for icon_my_withdraw within the mipmap folder.
     * */
    public static final int icon_my_withdraw = 2131689746;
    /**
     * The unique identifier for icon_news_like within the mipmap folder.
     * */
    public static final int icon_news_like = 2131689747;
    /**
     * The unique identifier for icon_news_like_selected within the mipmap folder.
     * */
    public static final int icon_news_like_selected = 2131689748;
    /**
     * The unique identifier for icon_news_other within the mipmap folder.
     * */
    public static final int icon_news_other = 2131689749;
    /**
     * The unique identifier for icon_news_share within the mipmap folder.
     * */
    public static final int icon_news_share = 2131689750;
    /**
     * The unique identifier for icon_notice within the mipmap folder.
     * */
    public static final int icon_notice = 2131689751;
    /**
     * The unique identifier for icon_official_mail within the mipmap folder.
     * */
    public static final int icon_official_mail = 2131689752;
    /**
     * The unique identifier for icon_own_goal within the mipmap folder.
     * */
    public static final int icon_own_goal = 2131689753;
    /**
     * The unique identifier for icon_password_gone within the mipmap folder.
     * */
    public static final int icon_password_gone = 2131689754;
    /**
     * The unique identifier for icon_password_visible within the mipmap folder.
     * */
    public static final int icon_password_visible = 2131689755;
    /**
     * The unique identifier for icon_pay_select within the mipmap folder.
     * */
    public static final int icon_pay_select = 2131689756;
    /**
     * The unique identifier for icon_pay_test_wx within the mipmap folder.
     * */
    public static final int icon_pay_test_wx = 2131689757;
    /**
     * The unique identifier for icon_pay_test_zfb within the mipmap folder.
     * */
    public static final int icon_pay_test_zfb = 2131689758;
    /**
     * The unique identifier for icon_pay_unselect within the mipmap folder.
     * */
    public static final int icon_pay_unselect = 2131689759;
    /**
     * The unique identifier for icon_pay_yabo within the mipmap folder.
     * */
    public static final int icon_pay_yabo = 2131689760;
    /**
     * The unique identifier for icon_penalty_kick within the mipmap folder.
     * */
    public static final int icon_penalty_kick = 2131689761;
    /**
     * The unique identifier for icon_penalty_kick_error within the mipmap folder.
     * */
    public static final int icon_penalty_kick_error = 2131689762;
    /**
     * The unique identifier for icon_phone within the mipmap folder.
     * */
    public static final int icon_phone = 2131689763;
    /**
     * The unique identifier for icon_place_holder within the mipmap folder.
     * */
    public static final int icon_place_holder = 2131689764;
    /**
     * The unique identifier for icon_play_back within the mipmap folder.
     * */
    public static final int icon_play_back = 2131689765;
    /**
     * The unique identifier for icon_play_count within the mipmap folder.
     * */
    public static final int icon_play_count = 2131689766;
    /**
     * The unique identifier for icon_play_detial_vip within the mipmap folder.
     * */
    public static final int icon_play_detial_vip = 2131689767;
    /**
     * The unique identifier for icon_play_full_screen within the mipmap folder.
     * */
    public static final int icon_play_full_screen = 2131689768;
    /**
     * The unique identifier for icon_play_pause within the mipmap folder.
     * */
    public static final int icon_play_pause = 2131689769;
    /**
     * The unique identifier for icon_play_start within the mipmap folder.
     * */
    public static final int icon_play_start = 2131689770;
    /**
     * The unique identifier for icon_potato within the mipmap folder.
     * */
    public static final int icon_potato = 2131689771;
    /**
     * The unique identifier for icon_rank within the mipmap folder.
     * */
    public static final int icon_rank = 2131689772;
    /**
     * The unique identifier for icon_rank_first within the mipmap folder.
     * */
    public static final int icon_rank_first = 2131689773;
    /**
     * The unique identifier for icon_rank_second within the mipmap folder.
     * */
    public static final int icon_rank_second = 2131689774;
    /**
     * The unique identifier for icon_rank_thrid within the mipmap folder.
     * */
    public static final int icon_rank_thrid = 2131689775;
    /**
     * The unique identifier for icon_recommend_vip within the mipmap folder.
     * */
    public static final int icon_recommend_vip = 2131689776;
    /**
     * The unique identifier for icon_red_detail_loss within the mipmap folder.
     * */
    public static final int icon_red_detail_loss = 2131689777;
    /**
     * The unique identifier for icon_red_detail_win within the mipmap folder.
     * */
    public static final int icon_red_detail_win = 2131689778;
    /**
     * The unique identifier for icon_red_money within the mipmap folder.
     * */
    public static final int icon_red_money = 2131689779;
    /**
     * The unique identifier for icon_red_more within the mipmap folder.
     * */
    public static final int icon_red_more = 2131689780;
    /**
     * The unique identifier for icon_red_other within the mipmap folder.
     * */
    public static final int icon_red_other = 2131689781;
    /**
     * The unique identifier for icon_red_warning_card within the mipmap folder.
     * */
    public static final int icon_red_warning_card = 2131689782;
    /**
     * The unique identifier for icon_refresh within the mipmap folder.
     * */
    public static final int icon_refresh = 2131689783;
    /**
     * The unique identifier for icon_save_money within the mipmap folder.
     * */
    public static final int icon_save_money = 2131689784;
    /**
     * The unique identifier for icon_score_line within the mipmap folder.
     * */
    public static final int icon_score_line = 2131689785;
    /**
     * The unique identifier for icon_search_blank within the mipmap folder.
     * */
    public static final int icon_search_blank = 2131689786;
    /**
     * The unique identifier for icon_see_count within the mipmap folder.
     * */
    public static final int icon_see_count = 2131689787;
    /**
     * The unique identifier for icon_select_coin within the mipmap folder.
     * */
    public static final int icon_select_coin = 2131689788;
    /**
     * The unique identifier for icon_setting within the mipmap folder.
     * */
    public static final int icon_setting = 2131689789;
    /**
     * The unique identifier for icon_share within the mipmap folder.
     * */
    public static final int icon_share = 2131689790;
    /**
     * The unique identifier for icon_share_app within the mipmap folder.
     * */
    public static final int icon_share_app = 2131689791;
    /**
     * The unique identifier for icon_share_exchange within the mipmap folder.
     * */
    public static final int icon_share_exchange = 2131689792;
    /**
     * The unique identifier for icon_share_invite_friend within the mipmap folder.
     * */
    public static final int icon_share_invite_friend = 2131689793;
    /**
     * The unique identifier for icon_share_movie within the mipmap folder.
     * */
    public static final int icon_share_movie = 2131689794;
    /**
     * The unique identifier for icon_share_qq within the mipmap folder.
     * */
    public static final int icon_share_qq = 2131689795;
    /**
     * The unique identifier for icon_share_tieba within the mipmap folder.
     * */
    public static final int icon_share_tieba = 2131689796;
    /**
     * The unique identifier for icon_share_tiktok within the mipmap folder.
     * */
    public static final int icon_share_tiktok = 2131689797;
    /**
     * The unique identifier for icon_share_weibo within the mipmap folder.
     * */
    public static final int icon_share_weibo = 2131689798;
    /**
     * The unique identifier for icon_share_wx within the mipmap folder.
     * */
    public static final int icon_share_wx = 2131689799;
    /**
     * The unique identifier for icon_share_zhihu within the mipmap folder.
     * */
    public static final int icon_share_zhihu = 2131689800;
    /**
     * The unique identifier for icon_show within the mipmap folder.
     * */
    public static final int icon_show = 2131689801;
    /**
     * The unique identifier for icon_show_more_down within the mipmap folder.
     * */
    public static final int icon_show_more_down = 2131689802;
    /**
     * The unique identifier for icon_show_more_up within the mipmap folder.
     * */
    public static final int icon_show_more_up = 2131689803;
    /**
     * The unique identifier for icon_sign_close within the mipmap folder.
     * */
    public static final int icon_sign_close = 2131689804;
    /**
     * The unique identifier for icon_sign_share within the mipmap folder.
     * */
    public static final int icon_sign_share = 2131689805;
    /**
     * The unique identifier for icon_specialist within the mipmap folder.
     * */
    public static final int icon_specialist = 2131689806;
    /**
     * The unique identifier for icon_specialist_normal within the mipmap folder.
     * */
    public static final int icon_specialist_normal = 2131689807;
    /**
     * The unique identifier for icon_specialist_selector within the mipmap folder.
     * */
    public static final int icon_specialist_selector = 2131689808;
    /**
     * The unique identifier for icon_specialist_type_basket within the mipmap folder.
     * */
    public static final int icon_specialist_type_basket = 2131689809;
    /**
     * The unique identifier for icon_specialist_type_foot within the mipmap folder.
     * */
    public static final int icon_specialist_type_foot = 2131689810;
    /**
     * The unique identifier for icon_sport_basketball within the mipmap folder.
     * */
    public static final int icon_sport_basketball = 2131689811;
    /**
     * The unique identifier for icon_sport_football within the mipmap folder.
     * */
    public static final int icon_sport_football = 2131689812;
    /**
     * The unique identifier for icon_start within the mipmap folder.
     * */
    public static final int icon_start = 2131689813;
    /**
     * The unique identifier for icon_start_collection within the mipmap folder.
     * */
    public static final int icon_start_collection = 2131689814;
    /**
     * The unique identifier for icon_subscribe_normal within the mipmap folder.
     * */
    public static final int icon_subscribe_normal = 2131689815;
    /**
     * The unique identifier for icon_subscribe_selected within the mipmap folder.
     * */
    public static final int icon_subscribe_selected = 2131689816;
    /**
     * The unique identifier for icon_swap_in within the mipmap folder.
     * */
    public static final int icon_swap_in = 2131689817;
    /**
     * The unique identifier for icon_swap_out within the mipmap folder.
     * */
    public static final int icon_swap_out = 2131689818;
    /**
     * The unique identifier for icon_text_play_times_after within the mipmap folder.
     * */
    public static final int icon_text_play_times_after = 2131689819;
    /**
     * The unique identifier for icon_text_play_times_pre within the mipmap folder.
     * */
    public static final int icon_text_play_times_pre = 2131689820;
    /**
     * The unique identifier for icon_tiktok_select within the mipmap folder.
     * */
    public static final int icon_tiktok_select = 2131689821;
    /**
     * The unique identifier for icon_tiktok_unselected within the mipmap folder.
     * */
    public static final int icon_tiktok_unselected = 2131689822;
    /**
     * The unique identifier for icon_tips_login within the mipmap folder.
     * */
    public static final int icon_tips_login = 2131689823;
    /**
     * The unique identifier for icon_tips_watch within the mipmap folder.
     * */
    public static final int icon_tips_watch = 2131689824;
    /**
     * The unique identifier for icon_title_share within the mipmap folder.
     * */
    public static final int icon_title_share = 2131689825;
    /**
     * The unique identifier for icon_two_warning within the mipmap folder.
     * */
    public static final int icon_two_warning = 2131689826;
    /**
     * The unique identifier for icon_unlike_select within the mipmap folder.
     * */
    public static final int icon_unlike_select = 2131689827;
    /**
     * The unique identifier for icon_unlike_unselet within the mipmap folder.
     * */
    public static final int icon_unlike_unselet = 2131689828;
    /**
     * The unique identifier for icon_update_new_version within the mipmap folder.
     * */
    public static final int icon_update_new_version = 2131689829;
    /**
     * The unique identifier for icon_upload_button within the mipmap folder.
     * */
    public static final int icon_upload_button = 2131689830;
    /**
     * The unique identifier for icon_user_change_password within the mipmap folder.
     * */
    public static final int icon_user_change_password = 2131689831;
    /**
     * The unique identifier for icon_user_feedback within the mipmap folder.
     * */
    public static final int icon_user_feedback = 2131689832;
    /**
     * The unique identifier for icon_user_forget_password within the mipmap folder.
     * */
    public static final int icon_user_forget_password = 2131689833;
    /**
     * The unique identifier for icon_user_is_vip within the mipmap folder.
     * */
    public static final int icon_user_is_vip = 2131689834;
    /**
     * The unique identifier for icon_user_is_vip_normal within the mipmap folder.
     * */
    public static final int icon_user_is_vip_normal = 2131689835;
    /**
     * The unique identifier for icon_user_level_1 within the mipmap folder.
     * */
    public static final int icon_user_level_1 = 2131689836;
    /**
     * The unique identifier for icon_user_level_10 within the mipmap folder.
     * */
    public static final int icon_user_level_10 = 2131689837;
    /**
     * The unique identifier for icon_user_level_11 within the mipmap folder.
     * */
    public static final int icon_user_level_11 = 2131689838;
    /**
     * The unique identifier for icon_user_level_12 within the mipmap folder.
     * */
    public static final int icon_user_level_12 = 2131689839;
    /**
     * The unique identifier for icon_user_level_13 within the mipmap folder.
     * */
    public static final int icon_user_level_13 = 2131689840;
    /**
     * The unique identifier for icon_user_level_14 within the mipmap folder.
     * */
    public static final int icon_user_level_14 = 2131689841;
    /**
     * The unique identifier for icon_user_level_15 within the mipmap folder.
     * */
    public static final int icon_user_level_15 = 2131689842;
    /**
     * The unique identifier for icon_user_level_16 within the mipmap folder.
     * */
    public static final int icon_user_level_16 = 2131689843;
    /**
     * The unique identifier for icon_user_level_17 within the mipmap folder.
     * */
    public static final int icon_user_level_17 = 2131689844;
    /**
     * The unique identifier for icon_user_level_18 within the mipmap folder.
     * */
    public static final int icon_user_level_18 = 2131689845;
    /**
     * The unique identifier for icon_user_level_19 within the mipmap folder.
     * */
    public static final int icon_user_level_19 = 2131689846;
    /**
     * The unique identifier for icon_user_level_2 within the mipmap folder.
     * */
    public static final int icon_user_level_2 = 2131689847;
    /**
     * The unique identifier for icon_user_level_20 within the mipmap folder.
     * */
    public static final int icon_user_level_20 = 2131689848;
    /**
     * The unique identifier for icon_user_level_21 within the mipmap folder.
     * */
    public static final int icon_user_level_21 = 2131689849;
    /**
     * The unique identifier for icon_user_level_22 within the mipmap folder.
     * */
    public static final int icon_user_level_22 = 2131689850;
    /**
     * The unique identifier for icon_user_level_23 within the mipmap folder.
     * */
    public static final int icon_user_level_23 = 2131689851;
    /**
     * The unique identifier for icon_user_level_24 within the mipmap folder.
     * */
    public static final int icon_user_level_24 = 2131689852;
    /**
     * The unique identifier for icon_user_level_25 within the mipmap folder.
     * */
    public static final int icon_user_level_25 = 2131689853;
    /**
     * The unique identifier for icon_user_level_26 within the mipmap folder.
     * */
    public static final int icon_user_level_26 = 2131689854;
    /**
     * The unique identifier for icon_user_level_27 within the mipmap folder.
     * */
    public static final int icon_user_level_27 = 2131689855;
    /**
     * The unique identifier for icon_user_level_28 within the mipmap folder.
     * */
    public static final int icon_user_level_28 = 2131689856;
    /**
     * The unique identifier for icon_user_level_29 within the mipmap folder.
     * */
    public static final int icon_user_level_29 = 2131689857;
    /**
     * The unique identifier for icon_user_level_3 within the mipmap folder.
     * */
    public static final int icon_user_level_3 = 2131689858;
    /**
     * The unique identifier for icon_user_level_30 within the mipmap folder.
     * */
    public static final int icon_user_level_30 = 2131689859;
    /**
     * The unique identifier for icon_user_level_31 within the mipmap folder.
     * */
    public static final int icon_user_level_31 = 2131689860;
    /**
     * The unique identifier for icon_user_level_32 within the mipmap folder.
     * */
    public static final int icon_user_level_32 = 2131689861;
    /**
     * The unique identifier for icon_user_level_33 within the mipmap folder.
     * */
    public static final int icon_user_level_33 = 2131689862;
    /**
     * The unique identifier for icon_user_level_34 within the mipmap folder.
     * */
    public static final int icon_user_level_34 = 2131689863;
    /**
     * The unique identifier for icon_user_level_35 within the mipmap folder.
     * */
    public static final int icon_user_level_35 = 2131689864;
    /**
     * The unique identifier for icon_user_level_36 within the mipmap folder.
     * */
    public static final int icon_user_level_36 = 2131689865;
    /**
     * The unique identifier for icon_user_level_4 within the mipmap folder.
     * */
    public static final int icon_user_level_4 = 2131689866;
    /**
     * The unique identifier for icon_user_level_5 within the mipmap folder.
     * */
    public static final int icon_user_level_5 = 2131689867;
    /**
     * The unique identifier for icon_user_level_6 within the mipmap folder.
     * */
    public static final int icon_user_level_6 = 2131689868;
    /**
     * The unique identifier for icon_user_level_7 within the mipmap folder.
     * */
    public static final int icon_user_level_7 = 2131689869;
    /**
     * The unique identifier for icon_user_level_8 within the mipmap folder.
     * */
    public static final int icon_user_level_8 = 2131689870;
    /**
     * The unique identifier for icon_user_level_9 within the mipmap folder.
     * */
    public static final int icon_user_level_9 = 2131689871;
    /**
     * The unique identifier for icon_user_phone within the mipmap folder.
     * */
    public static final int icon_user_phone = 2131689872;
    /**
     * The unique identifier for icon_user_setting_password within the mipmap folder.
     * */
    public static final int icon_user_setting_password = 2131689873;
    /**
     * The unique identifier for icon_video within the mipmap folder.
     * */
    public static final int icon_video = 2131689874;
    /**
     * The unique identifier for icon_video_pause within the mipmap folder.
     * */
    public static final int icon_video_pause = 2131689875;
    /**
     * The unique identifier for icon_video_play within the mipmap folder.
     * */
    public static final int icon_video_play = 2131689876;
    /**
     * The unique identifier for icon_vip within the mipmap folder.
     * */
    public static final int icon_vip = 2131689877;
    /**
     * The unique identifier for icon_vip_always within the mipmap folder.
     * */
    public static final int icon_vip_always = 2131689878;
    /**
     * The unique identifier for icon_vip_half_year within the mipmap folder.
     * */
    public static final int icon_vip_half_year = 2131689879;
    /**
     * The unique identifier for icon_vip_level within the mipmap folder.
     * */
    public static final int icon_vip_level = 2131689880;
    /**
     * The unique identifier for icon_vip_month within the mipmap folder.
     * */
    public static final int icon_vip_month = 2131689881;
    /**
     * The unique identifier for icon_vip_movie within the mipmap folder.
     * */
    public static final int icon_vip_movie = 2131689882;
    /**
     * The unique identifier for icon_vip_normal within the mipmap folder.
     * */
    public static final int icon_vip_normal = 2131689883;
    /**
     * The unique identifier for icon_vip_three_month within the mipmap folder.
     * */
    public static final int icon_vip_three_month = 2131689884;
    /**
     * The unique identifier for icon_vip_year within the mipmap folder.
     * */
    public static final int icon_vip_year = 2131689885;
    /**
     * The unique identifier for icon_warning within the mipmap folder.
     * */
    public static final int icon_warning = 2131689886;
    /**
     * The unique identifier for icon_web within the mipmap folder.
     * */
    public static final int icon_web = 2131689887;
    /**
     * The unique identifier for icon_web_main within the mipmap folder.
     * */
    public static final int icon_web_main = 2131689888;
    /**
     * The unique identifier for icon_web_recharge within the mipmap folder.
     * */
    public static final int icon_web_recharge = 2131689889;
    /**
     * The unique identifier for icon_web_refresh within the mipmap folder.
     * */
    public static final int icon_web_refresh = 2131689890;
    /**
     * The unique identifier for icon_winner within the mipmap folder.
     * */
    public static final int icon_winner = 2131689891;
    /**
     * The unique identifier for icon_withdraw within the mipmap folder.
     * */
    public static final int icon_withdraw = 2131689892;
    /**
     * The unique identifier for icon_withdraw_new within the mipmap folder.
     * */
    public static final int icon_withdraw_new = 2131689893;
    /**
     * The unique identifier for img_error within the mipmap folder.
     * */
    public static final int img_error = 2131689894;
    /**
     * The unique identifier for img_error_dark within the mipmap folder.
     * */
    public static final int img_error_dark = 2131689895;
    /**
     * The unique identifier for img_finish within the mipmap folder.
     * */
    public static final int img_finish = 2131689896;
    /**
     * The unique identifier for img_finish_dark within the mipmap folder.
     * */
    public static final int img_finish_dark = 2131689897;
    /**
     * The unique identifier for img_notification_shadow within the mipmap folder.
     * */
    public static final int img_notification_shadow = 2131689898;
    /**
     * The unique identifier for img_notification_shadow_ios within the mipmap folder.
     * */
    public static final int img_notification_shadow_ios = 2131689899;
    /**
     * The unique identifier for img_warning within the mipmap folder.
     * */
    public static final int img_warning = 2131689900;
    /**
     * The unique identifier for img_warning_dark within the mipmap folder.
     * */
    public static final int img_warning_dark = 2131689901;
    /**
     * The unique identifier for live_empty within the mipmap folder.
     * */
    public static final int live_empty = 2131689902;
    /**
     * The unique identifier for main_follow_select within the mipmap folder.
     * */
    public static final int main_follow_select = 2131689903;
    /**
     * The unique identifier for main_follow_unselect within the mipmap folder.
     * */
    public static final int main_follow_unselect = 2131689904;
    /**
     * The unique identifier for main_history within the mipmap folder.
     * */
    public static final int main_history = 2131689905;
    /**
     * The unique identifier for main_schedule_select within the mipmap folder.
     * */
    public static final int main_schedule_select = 2131689906;
    /**
     * The unique identifier for main_schedule_unselect within the mipmap folder.
     * */
    public static final int main_schedule_unselect = 2131689907;
    /**
     * The unique identifier for main_select within the mipmap folder.
     * */
    public static final int main_select = 2131689908;
    /**
     * The unique identifier for main_unselect within the mipmap folder.
     * */
    public static final int main_unselect = 2131689909;
    /**
     * The unique identifier for match_status_end within the mipmap folder.
     * */
    public static final int match_status_end = 2131689910;
    /**
     * The unique identifier for match_status_live within the mipmap folder.
     * */
    public static final int match_status_live = 2131689911;
    /**
     * The unique identifier for match_status_live_gif within the mipmap folder.
     * */
    public static final int match_status_live_gif = 2131689912;
    /**
     * The unique identifier for match_status_unstart within the mipmap folder.
     * */
    public static final int match_status_unstart = 2131689913;
    /**
     * The unique identifier for match_subscribe within the mipmap folder.
     * */
    public static final int match_subscribe = 2131689914;
    /**
     * The unique identifier for match_unsubscribed within the mipmap folder.
     * */
    public static final int match_unsubscribed = 2131689915;
    /**
     * The unique identifier for mine_select within the mipmap folder.
     * */
    public static final int mine_select = 2131689916;
    /**
     * The unique identifier for mine_unselect within the mipmap folder.
     * */
    public static final int mine_unselect = 2131689917;
    /**
     * The unique identifier for more within the mipmap folder.
     * */
    public static final int more = 2131689918;
    /**
     * The unique identifier for movie_select within the mipmap folder.
     * */
    public static final int movie_select = 2131689919;
    /**
     * The unique identifier for movie_unselect within the mipmap folder.
     * */
    public static final int movie_unselect = 2131689920;
    /**
     * The unique identifier for place_empty within the mipmap folder.
     * */
    public static final int place_empty = 2131689921;
    /**
     * The unique identifier for place_error within the mipmap folder.
     * */
    public static final int place_error = 2131689922;
    /**
     * The unique identifier for place_hodler_team_logo_large within the mipmap folder.
     * */
    public static final int place_hodler_team_logo_large = 2131689923;
    /**
     * The unique identifier for place_holder_team_logo_small within the mipmap folder.
     * */
    public static final int place_holder_team_logo_small = 2131689924;
    /**
     * The unique identifier for place_loading within the mipmap folder.
     * */
    public static final int place_loading = 2131689925;
    /**
     * The unique identifier for play_game_select within the mipmap folder.
     * */
    public static final int play_game_select = 2131689926;
    /**
     * The unique identifier for play_game_unselected within the mipmap folder.
     * */
    public static final int play_game_unselected = 2131689927;
    /**
     * The unique identifier for promotion_select within the mipmap folder.
     * */
    public static final int promotion_select = 2131689928;
    /**
     * The unique identifier for promotion_unselect within the mipmap folder.
     * */
    public static final int promotion_unselect = 2131689929;
    /**
     * The unique identifier for shape_follow_live within the mipmap folder.
     * */
    public static final int shape_follow_live = 2131689930;
    /**
     * The unique identifier for splash_bg_1 within the mipmap folder.
     * */
    public static final int splash_bg_1 = 2131689931;
    /**
     * The unique identifier for splash_bg_2 within the mipmap folder.
     * */
    public static final int splash_bg_2 = 2131689932;
}
