/*
 * Maps 664 string names to distinct int constants, so other code can pass a checked name instead
 * of a bare number. The fields are sorted by name, and their values run without gaps from
 * 0x7f110000 to 0x7f110297. A field's value is therefore 0x7f110000 plus its zero-based position
 * in the list. There is no mutable state and no call order to respect: every member is a static
 * final int fixed at compile time, and the type can be neither instantiated nor subclassed. No
 * string text appears here, only the int values that stand for each name.
 */
package com.torletor.android.client;

/**
 * The final modifier and the private constructor make this type a pure namespace of constants.
 * Each field is a constant variable in the Java sense, so javac copies its value into every class
 * that reads it. A value changed here reaches such a class only after that class is recompiled.
 * Until then, a mixed build can pair a name with a stale number, so renumbering calls for a full
 * rebuild of every reader.
 */
public final class R$string {
    /**
     * Position zero sets the base value 0x7f110000, which is 2131820544 in decimal. It is positive
     * as a signed int, and so is every later value, so comparing the ints gives the same order as
     * comparing the names. The abc_ names form the first run: 27 fields, 0x7f110000 through
     * 0x7f11001a.
     */
    public static final int abc_action_bar_home_description = 0x7f110000;
    public static final int abc_action_bar_up_description = 0x7f110001;
    public static final int abc_action_menu_overflow_description = 0x7f110002;
    public static final int abc_action_mode_done = 0x7f110003;
    public static final int abc_activity_chooser_view_see_all = 0x7f110004;
    /**
     * Names compare char by char, and '_' (0x5F) sorts before 'c' (0x63). So
     * abc_activity_chooser_view_see_all, at 0x7f110004, comes before this name even though both
     * start with abc_activity. At the thirteenth character, '_' beats 'c', which puts this name at
     * 0x7f110005.
     */
    public static final int abc_activitychooserview_choose_application = 0x7f110005;
    public static final int abc_capital_off = 0x7f110006;
    public static final int abc_capital_on = 0x7f110007;
    /**
     * The nine abc_menu_ shortcut-label names sit on adjacent values, 0x7f110008 through
     * 0x7f110010. No other name falls between them in the sort. Their suffixes run alt, ctrl,
     * delete, enter, function, meta, shift, space, sym in plain letter order.
     */
    public static final int abc_menu_alt_shortcut_label = 0x7f110008;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
    public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
    public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
    public static final int abc_menu_function_shortcut_label = 0x7f11000c;
    public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
    public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
    public static final int abc_menu_space_shortcut_label = 0x7f11000f;
    public static final int abc_menu_sym_shortcut_label = 0x7f110010;
    /**
     * The "p" of prepend sorts after the "m" of menu, so this name follows the whole abc_menu_
     * run. It takes position 17: 0x7f110000 + 0x11 = 0x7f110011.
     */
    public static final int abc_prepend_shortcut_label = 0x7f110011;
    public static final int abc_search_hint = 0x7f110012;
    public static final int abc_searchview_description_clear = 0x7f110013;
    public static final int abc_searchview_description_query = 0x7f110014;
    public static final int abc_searchview_description_search = 0x7f110015;
    public static final int abc_searchview_description_submit = 0x7f110016;
    public static final int abc_searchview_description_voice = 0x7f110017;
    public static final int abc_shareactionprovider_share_with = 0x7f110018;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
    public static final int abc_toolbar_collapse_description = 0x7f11001a;
    /**
     * This is position 27: 0x7f110000 + 27 = 0x7f11001b. Every app_ name follows every abc_ name
     * because 'p' comes after 'b' at the second character. That is where the abc_ run ends.
     */
    public static final int app_company = 0x7f11001b;
    public static final int app_name = 0x7f11001c;
    /**
     * The name app_name sorts before appbar_scrolling_view_behavior because '_' is lower than 'b'
     * at the fourth character. So app_name holds 0x7f11001c and this field holds the next value,
     * 0x7f11001d.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f11001d;
    public static final int authsdk_app_name = 0x7f11001e;
    public static final int bottom_sheet_behavior = 0x7f11001f;
    /**
     * The four brvah_ names fill 0x7f110020 through 0x7f110023. Within them, load_complete,
     * load_end and load_failed come before loading, because '_' is lower than 'i' after "load".
     */
    public static final int brvah_load_complete = 0x7f110020;
    public static final int brvah_load_end = 0x7f110021;
    public static final int brvah_load_failed = 0x7f110022;
    public static final int brvah_loading = 0x7f110023;
    /**
     * "bt" follows "br", so this single name comes after the brvah_ run and takes position 36,
     * 0x7f110024.
     */
    public static final int btn_retry = 0x7f110024;
    /**
     * The three character_counter names come before every chat_ name. At the fifth character,
     * "chara" has 'r' where "chat_" has 't', and 'r' < 't'.
     */
    public static final int character_counter_content_description = 0x7f110025;
    public static final int character_counter_overflowed_content_description = 0x7f110026;
    public static final int character_counter_pattern = 0x7f110027;
    /**
     * The chat_ run covers 29 fields, 0x7f110028 through 0x7f110044. Its names group by their
     * second word: blacklist, home, list, relate, single, system.
     */
    public static final int chat_blacklist_remove = 0x7f110028;
    public static final int chat_blacklist_title = 0x7f110029;
    public static final int chat_home_friends = 0x7f11002a;
    public static final int chat_home_tab_intimate = 0x7f11002b;
    public static final int chat_home_tab_msg = 0x7f11002c;
    public static final int chat_list_tips = 0x7f11002d;
    public static final int chat_list_tips_setting = 0x7f11002e;
    public static final int chat_relate_level_right = 0x7f11002f;
    public static final int chat_relate_level_title = 0x7f110030;
    public static final int chat_single_board_call_locked = 0x7f110031;
    /**
     * A name that is a prefix of another sorts first. So chat_single_board_call_video (0x7f110032)
     * sits right before chat_single_board_call_video_coin (0x7f110033). The same rule puts
     * video_invite before video_invite_integral, and likewise for the voice_ names that follow.
     */
    public static final int chat_single_board_call_video = 0x7f110032;
    public static final int chat_single_board_call_video_coin = 0x7f110033;
    public static final int chat_single_board_call_video_invite = 0x7f110034;
    public static final int chat_single_board_call_video_invite_integral = 0x7f110035;
    public static final int chat_single_board_call_voice = 0x7f110036;
    public static final int chat_single_board_call_voice_coin = 0x7f110037;
    public static final int chat_single_board_call_voice_invite = 0x7f110038;
    public static final int chat_single_board_call_voice_invite_integral = 0x7f110039;
    public static final int chat_single_board_cancel = 0x7f11003a;
    public static final int chat_single_board_quick_title = 0x7f11003b;
    public static final int chat_single_dial = 0x7f11003c;
    public static final int chat_single_gift_receive = 0x7f11003d;
    public static final int chat_single_gift_resend = 0x7f11003e;
    public static final int chat_single_gift_send = 0x7f11003f;
    public static final int chat_single_gift_send_back = 0x7f110040;
    public static final int chat_single_input_hint = 0x7f110041;
    public static final int chat_single_input_send = 0x7f110042;
    public static final int chat_single_read = 0x7f110043;
    public static final int chat_system_title = 0x7f110044;
    /**
     * The name chip_text comes after the whole chat_ run because 'i' > 'a' at the third character.
     * It takes 0x7f110045, the value right after chat_system_title at 0x7f110044.
     */
    public static final int chip_text = 0x7f110045;
    public static final int clear_text_end_icon_content_description = 0x7f110046;
    /**
     * The four dialog_show_ names fill 0x7f110047 through 0x7f11004a. The word after dialog_show_
     * orders them: delete first, then the three premission names, ordered agree, cancel, title.
     */
    public static final int dialog_show_delete = 0x7f110047;
    public static final int dialog_show_premission_agree = 0x7f110048;
    public static final int dialog_show_premission_cancel = 0x7f110049;
    public static final int dialog_show_premission_title = 0x7f11004a;
    /**
     * The names error_icon_content_description and exposed_dropdown_menu_content_description sit
     * together at 0x7f11004b and 0x7f11004c. At the second character, 'r' comes before 'x'.
     */
    public static final int error_icon_content_description = 0x7f11004b;
    public static final int exposed_dropdown_menu_content_description = 0x7f11004c;
    /**
     * The two fab_transformation names sort by their next word, scrim before sheet. They end just
     * before faceid_, because "fab" < "fac" at the third character.
     */
    public static final int fab_transformation_scrim_behavior = 0x7f11004d;
    public static final int fab_transformation_sheet_behavior = 0x7f11004e;
    /**
     * The faceid_ run holds 18 fields, 0x7f11004f through 0x7f110060. Its first two names differ
     * only by the _test suffix, and the shorter one comes first by the prefix rule.
     */
    public static final int faceid_license = 0x7f11004f;
    public static final int faceid_license_test = 0x7f110050;
    public static final int faceid_real_name_idcard = 0x7f110051;
    public static final int faceid_real_name_name = 0x7f110052;
    public static final int faceid_real_name_tips = 0x7f110053;
    public static final int faceid_real_name_title = 0x7f110054;
    public static final int faceid_real_person_avatar = 0x7f110055;
    public static final int faceid_real_person_dress = 0x7f110056;
    public static final int faceid_real_person_equal = 0x7f110057;
    public static final int faceid_real_person_light = 0x7f110058;
    public static final int faceid_real_person_no_pass = 0x7f110059;
    /**
     * Four no_pass names sit on consecutive values, 0x7f110059 through 0x7f11005c. The bare
     * no_pass comes first as a prefix. The suffixes _1, _2 and _3 then follow in digit order,
     * which matches numeric order only because each is a single digit.
     */
    public static final int faceid_real_person_no_pass_1 = 0x7f11005a;
    public static final int faceid_real_person_no_pass_2 = 0x7f11005b;
    public static final int faceid_real_person_no_pass_3 = 0x7f11005c;
    public static final int faceid_real_person_start = 0x7f11005d;
    public static final int faceid_real_person_tip = 0x7f11005e;
    /**
     * The name tip2 follows tip by the prefix rule, giving 0x7f11005f after 0x7f11005e. The
     * real_person_title name comes next, because 't' 'i' 't' outranks 't' 'i' 'p' at the third
     * letter of the suffix.
     */
    public static final int faceid_real_person_tip2 = 0x7f11005f;
    public static final int faceid_real_person_title = 0x7f110060;
    public static final int gift_wall_title = 0x7f110061;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f110062;
    /**
     * The hms_ run is 26 fields, 0x7f110063 through 0x7f11007c. It follows
     * hide_bottom_view_on_scroll_behavior because "hm" > "hi". Inside the run, update,
     * update_continue, update_message and update_message_new show the prefix rule nesting several
     * levels deep.
     */
    public static final int hms_abort = 0x7f110063;
    public static final int hms_abort_message = 0x7f110064;
    public static final int hms_bindfaildlg_message = 0x7f110065;
    public static final int hms_bindfaildlg_title = 0x7f110066;
    public static final int hms_cancel = 0x7f110067;
    public static final int hms_check_failure = 0x7f110068;
    public static final int hms_checking = 0x7f110069;
    public static final int hms_confirm = 0x7f11006a;
    public static final int hms_download_failure = 0x7f11006b;
    public static final int hms_download_no_space = 0x7f11006c;
    public static final int hms_download_retry = 0x7f11006d;
    public static final int hms_downloading_loading = 0x7f11006e;
    public static final int hms_install = 0x7f11006f;
    public static final int hms_install_message = 0x7f110070;
    public static final int hms_is_spoof = 0x7f110071;
    public static final int hms_push_channel = 0x7f110072;
    public static final int hms_push_google = 0x7f110073;
    public static final int hms_push_vmall = 0x7f110074;
    public static final int hms_retry = 0x7f110075;
    public static final int hms_spoof_hints = 0x7f110076;
    public static final int hms_update = 0x7f110077;
    public static final int hms_update_continue = 0x7f110078;
    public static final int hms_update_message = 0x7f110079;
    public static final int hms_update_message_new = 0x7f11007a;
    public static final int hms_update_nettype = 0x7f11007b;
    public static final int hms_update_title = 0x7f11007c;
    /**
     * The names icon_content_description and layout_gift_root_send each stand alone between the
     * hms_ and library_ runs. They take 0x7f11007d and 0x7f11007e.
     */
    public static final int icon_content_description = 0x7f11007d;
    public static final int layout_gift_root_send = 0x7f11007e;
    /**
     * The library_ run holds 9 fields, 0x7f11007f through 0x7f110087. The name authorWebsite
     * follows author by the prefix rule. After that, isOpenSource sorts before libraryDescription
     * ('i' < 'l'), and the upper-case letters D, N, V, W keep the four library names in that
     * order. Finally licenseLink follows libraryWebsite because "lic" > "lib".
     */
    public static final int library_android_database_sqlcipher_author = 0x7f11007f;
    public static final int library_android_database_sqlcipher_authorWebsite = 0x7f110080;
    public static final int library_android_database_sqlcipher_isOpenSource = 0x7f110081;
    public static final int library_android_database_sqlcipher_libraryDescription = 0x7f110082;
    public static final int library_android_database_sqlcipher_libraryName = 0x7f110083;
    public static final int library_android_database_sqlcipher_libraryVersion = 0x7f110084;
    public static final int library_android_database_sqlcipher_libraryWebsite = 0x7f110085;
    public static final int library_android_database_sqlcipher_licenseLink = 0x7f110086;
    public static final int library_android_database_sqlcipher_repositoryLink = 0x7f110087;
    /**
     * The main_ run is 53 fields, 0x7f110088 through 0x7f1100bc. For charm_level, the bare how
     * comes first, then all six how_desc names, then all six how_title names. The word "desc" <
     * "title" is compared before any digit, so the desc and title items for one number are not
     * adjacent.
     */
    public static final int main_charm_level_how = 0x7f110088;
    public static final int main_charm_level_how_desc_1 = 0x7f110089;
    public static final int main_charm_level_how_desc_2 = 0x7f11008a;
    public static final int main_charm_level_how_desc_3 = 0x7f11008b;
    public static final int main_charm_level_how_desc_4 = 0x7f11008c;
    public static final int main_charm_level_how_desc_5 = 0x7f11008d;
    public static final int main_charm_level_how_desc_6 = 0x7f11008e;
    public static final int main_charm_level_how_title_1 = 0x7f11008f;
    public static final int main_charm_level_how_title_2 = 0x7f110090;
    public static final int main_charm_level_how_title_3 = 0x7f110091;
    public static final int main_charm_level_how_title_4 = 0x7f110092;
    public static final int main_charm_level_how_title_5 = 0x7f110093;
    public static final int main_charm_level_how_title_6 = 0x7f110094;
    public static final int main_charm_level_next = 0x7f110095;
    public static final int main_charm_level_title = 0x7f110096;
    /**
     * The name what_is follows what by the prefix rule, at 0x7f110098 after 0x7f110097. Together
     * these two close the main_charm_level_ group.
     */
    public static final int main_charm_level_what = 0x7f110097;
    public static final int main_charm_level_what_is = 0x7f110098;
    public static final int main_detail_ding = 0x7f110099;
    /**
     * The main_home_ group runs from 0x7f11009a to 0x7f1100a6. local_error comes before local_open
     * ('e' < 'o'). Each top_ item comes right before its _subtitle partner, again by the prefix
     * rule.
     */
    public static final int main_home_local_error_location = 0x7f11009a;
    public static final int main_home_local_open_location = 0x7f11009b;
    public static final int main_home_tab_local = 0x7f11009c;
    public static final int main_home_tab_online = 0x7f11009d;
    public static final int main_home_top_chat = 0x7f11009e;
    public static final int main_home_top_chat_subtitle = 0x7f11009f;
    public static final int main_home_top_coin = 0x7f1100a0;
    public static final int main_home_top_coin_subtitle = 0x7f1100a1;
    public static final int main_home_top_filter = 0x7f1100a2;
    public static final int main_home_top_video = 0x7f1100a3;
    public static final int main_home_top_video_subtitle = 0x7f1100a4;
    public static final int main_home_top_voice = 0x7f1100a5;
    public static final int main_home_top_voice_subtitle = 0x7f1100a6;
    /**
     * The four main_quick_ names take 0x7f1100a7 through 0x7f1100aa and order as finding,
     * reconnect, rule, stop. The rule name follows reconnect because 'u' > 'e' at the second
     * letter.
     */
    public static final int main_quick_finding = 0x7f1100a7;
    public static final int main_quick_reconnect = 0x7f1100a8;
    public static final int main_quick_rule = 0x7f1100a9;
    public static final int main_quick_stop = 0x7f1100aa;
    /**
     * The main_wealth_level_ group runs to 0x7f1100bc. It has seven desc and seven title items,
     * against six each in the charm group, so its values are not a fixed offset from the charm
     * ones. Code that maps one group onto the other cannot rely on an offset.
     */
    public static final int main_wealth_level_how = 0x7f1100ab;
    public static final int main_wealth_level_how_desc_1 = 0x7f1100ac;
    public static final int main_wealth_level_how_desc_2 = 0x7f1100ad;
    public static final int main_wealth_level_how_desc_3 = 0x7f1100ae;
    public static final int main_wealth_level_how_desc_4 = 0x7f1100af;
    public static final int main_wealth_level_how_desc_5 = 0x7f1100b0;
    public static final int main_wealth_level_how_desc_6 = 0x7f1100b1;
    public static final int main_wealth_level_how_desc_7 = 0x7f1100b2;
    public static final int main_wealth_level_how_title_1 = 0x7f1100b3;
    public static final int main_wealth_level_how_title_2 = 0x7f1100b4;
    public static final int main_wealth_level_how_title_3 = 0x7f1100b5;
    public static final int main_wealth_level_how_title_4 = 0x7f1100b6;
    public static final int main_wealth_level_how_title_5 = 0x7f1100b7;
    public static final int main_wealth_level_how_title_6 = 0x7f1100b8;
    public static final int main_wealth_level_how_title_7 = 0x7f1100b9;
    public static final int main_wealth_level_title = 0x7f1100ba;
    public static final int main_wealth_level_what = 0x7f1100bb;
    public static final int main_wealth_level_what_is = 0x7f1100bc;
    /**
     * The eight message_ names fill 0x7f1100bd through 0x7f1100c4. They come before every mine_
     * name because 'e' < 'i' at the second character.
     */
    public static final int message_banner = 0x7f1100bd;
    public static final int message_banner_tip = 0x7f1100be;
    public static final int message_open = 0x7f1100bf;
    public static final int message_open_tip = 0x7f1100c0;
    public static final int message_ring = 0x7f1100c1;
    public static final int message_setting = 0x7f1100c2;
    public static final int message_silence = 0x7f1100c3;
    public static final int message_vibrate = 0x7f1100c4;
    /**
     * The mine_ run is the largest: 120 fields, 0x7f1100c5 through 0x7f11013c. Inside it, values
     * first need three hex digits after the shared 0x7f11 part.
     */
    public static final int mine_about_email = 0x7f1100c5;
    public static final int mine_about_title = 0x7f1100c6;
    public static final int mine_add_flags_title = 0x7f1100c7;
    public static final int mine_bind_alipay_account = 0x7f1100c8;
    public static final int mine_bind_alipay_name = 0x7f1100c9;
    public static final int mine_bind_alipay_tip = 0x7f1100ca;
    public static final int mine_bind_alipay_title = 0x7f1100cb;
    /**
     * The mine_bind_bank_ group repeats the prefix rule: bank before bank_hint, and idcard before
     * idcard_hint. Each pair sits on adjacent values, 0x7f1100cc/0x7f1100cd and
     * 0x7f1100ce/0x7f1100cf.
     */
    public static final int mine_bind_bank_bank = 0x7f1100cc;
    public static final int mine_bind_bank_bank_hint = 0x7f1100cd;
    public static final int mine_bind_bank_idcard = 0x7f1100ce;
    public static final int mine_bind_bank_idcard_hint = 0x7f1100cf;
    public static final int mine_bind_bank_name = 0x7f1100d0;
    public static final int mine_bind_bank_tips = 0x7f1100d1;
    public static final int mine_bind_bank_title = 0x7f1100d2;
    public static final int mine_bind_commit = 0x7f1100d3;
    public static final int mine_charge_balance = 0x7f1100d4;
    public static final int mine_charge_detail_agree = 0x7f1100d5;
    public static final int mine_charge_detail_need = 0x7f1100d6;
    public static final int mine_charge_detail_pay_alipay = 0x7f1100d7;
    public static final int mine_charge_detail_pay_wechat = 0x7f1100d8;
    public static final int mine_charge_detail_privacy = 0x7f1100d9;
    public static final int mine_charge_detail_protocal = 0x7f1100da;
    public static final int mine_charge_detail_title = 0x7f1100db;
    public static final int mine_charge_email = 0x7f1100dc;
    public static final int mine_charge_right = 0x7f1100dd;
    public static final int mine_charge_sale = 0x7f1100de;
    public static final int mine_charge_servie = 0x7f1100df;
    public static final int mine_charge_title = 0x7f1100e0;
    /**
     * The mine_edit_ names order by their third word: book, desc, food, job, movie, music, sports,
     * traval, username. Here movie precedes music because 'o' < 'u' at the second letter.
     */
    public static final int mine_edit_book = 0x7f1100e1;
    public static final int mine_edit_desc_title = 0x7f1100e2;
    public static final int mine_edit_food = 0x7f1100e3;
    public static final int mine_edit_job_title = 0x7f1100e4;
    public static final int mine_edit_movie = 0x7f1100e5;
    public static final int mine_edit_music = 0x7f1100e6;
    public static final int mine_edit_sports = 0x7f1100e7;
    public static final int mine_edit_traval = 0x7f1100e8;
    public static final int mine_edit_username_complete = 0x7f1100e9;
    public static final int mine_edit_username_title = 0x7f1100ea;
    public static final int mine_flags_add_btn = 0x7f1100eb;
    public static final int mine_flags_add_hint = 0x7f1100ec;
    public static final int mine_flags_title = 0x7f1100ed;
    public static final int mine_home_charge = 0x7f1100ee;
    public static final int mine_home_coin = 0x7f1100ef;
    public static final int mine_home_income = 0x7f1100f0;
    public static final int mine_home_integral = 0x7f1100f1;
    public static final int mine_home_integral_sub = 0x7f1100f2;
    public static final int mine_home_invite = 0x7f1100f3;
    public static final int mine_home_invite_sub = 0x7f1100f4;
    public static final int mine_home_moment = 0x7f1100f5;
    public static final int mine_home_setting = 0x7f1100f6;
    /**
     * This name sits at 0x7f1100f7, between the mine_home_ and mine_invite_ groups, because "int"
     * < "inv" at the third letter.
     */
    public static final int mine_intagral_outin_title = 0x7f1100f7;
    public static final int mine_invite_board_earn = 0x7f1100f8;
    public static final int mine_invite_board_money = 0x7f1100f9;
    public static final int mine_invite_bottom_subtitle = 0x7f1100fa;
    public static final int mine_invite_bottom_title = 0x7f1100fb;
    public static final int mine_invite_double = 0x7f1100fc;
    public static final int mine_invite_friend_charge = 0x7f1100fd;
    public static final int mine_invite_friend_charge_sub = 0x7f1100fe;
    public static final int mine_invite_friend_integral = 0x7f1100ff;
    /**
     * Here the low byte carries. 0x7f1100ff + 1 = 0x7f110100, so this field's value has a
     * different second-lowest byte from its neighbour above. Any check that uses only the low byte
     * cannot tell these values apart from the first 256 fields.
     */
    public static final int mine_invite_friend_integral_sub = 0x7f110100;
    public static final int mine_invite_how_title = 0x7f110101;
    /**
     * The digit suffixes compare as text, not numbers. "100" < "300" < "40" because '1' < '3' <
     * '4', so these take 0x7f110102, 0x7f110103 and 0x7f110104. The money suffixes 10, 2, 30 below
     * follow the same rule. Code that needs numeric order must sort by value it reads elsewhere,
     * not by field order.
     */
    public static final int mine_invite_intagral_100 = 0x7f110102;
    public static final int mine_invite_intagral_300 = 0x7f110103;
    public static final int mine_invite_intagral_40 = 0x7f110104;
    public static final int mine_invite_money_10 = 0x7f110105;
    public static final int mine_invite_money_2 = 0x7f110106;
    public static final int mine_invite_money_30 = 0x7f110107;
    public static final int mine_invite_my_code = 0x7f110108;
    public static final int mine_invite_share_copied = 0x7f110109;
    public static final int mine_invite_share_qq = 0x7f11010a;
    public static final int mine_invite_share_qq_zone = 0x7f11010b;
    public static final int mine_invite_share_tips = 0x7f11010c;
    /**
     * The name share_title sits at 0x7f11010d, and share_title_15 follows it at 0x7f11010e by the
     * prefix rule. share_wx and share_wx_moment keep that order too, because 'w' > 't'.
     */
    public static final int mine_invite_share_title = 0x7f11010d;
    public static final int mine_invite_share_title_15 = 0x7f11010e;
    public static final int mine_invite_share_wx = 0x7f11010f;
    public static final int mine_invite_share_wx_moment = 0x7f110110;
    public static final int mine_invite_subtitle = 0x7f110111;
    public static final int mine_payoutin_title = 0x7f110112;
    public static final int mine_save = 0x7f110113;
    public static final int mine_special_flags_add = 0x7f110114;
    public static final int mine_special_flags_title = 0x7f110115;
    /**
     * The mine_trans_ names split by their third word, bank then coin then detail. The coin group
     * runs coin, intagral, select, title, trans, and title precedes trans because 'i' < 'r'.
     */
    public static final int mine_trans_bank_money = 0x7f110116;
    public static final int mine_trans_bank_select = 0x7f110117;
    public static final int mine_trans_bank_select_method = 0x7f110118;
    public static final int mine_trans_bank_title = 0x7f110119;
    public static final int mine_trans_coin_coin = 0x7f11011a;
    public static final int mine_trans_coin_intagral = 0x7f11011b;
    public static final int mine_trans_coin_select = 0x7f11011c;
    public static final int mine_trans_coin_title = 0x7f11011d;
    public static final int mine_trans_coin_trans = 0x7f11011e;
    public static final int mine_trans_detail_title = 0x7f11011f;
    /**
     * The single name mine_user_list_follow, at 0x7f110120, sits between mine_trans_ and
     * mine_voice_ because 'u' falls between 't' and 'v'.
     */
    public static final int mine_user_list_follow = 0x7f110120;
    /**
     * The mine_voice_ names fill 0x7f110121 through 0x7f11012c. The plain edit comes before the
     * edit_del, edit_retry and edit_title names. The tips_ names order as play_url, playing,
     * recording, start, success, where play_url precedes playing because '_' < 'i'.
     */
    public static final int mine_voice_change = 0x7f110121;
    public static final int mine_voice_edit = 0x7f110122;
    public static final int mine_voice_edit_del = 0x7f110123;
    public static final int mine_voice_edit_retry = 0x7f110124;
    public static final int mine_voice_edit_title = 0x7f110125;
    public static final int mine_voice_read = 0x7f110126;
    public static final int mine_voice_tips_play_url = 0x7f110127;
    public static final int mine_voice_tips_playing = 0x7f110128;
    public static final int mine_voice_tips_recording = 0x7f110129;
    public static final int mine_voice_tips_start = 0x7f11012a;
    public static final int mine_voice_tips_success = 0x7f11012b;
    public static final int mine_voice_title = 0x7f11012c;
    /**
     * The mine_withdraw_ group is 16 fields, 0x7f11012d through 0x7f11013c, and it closes the
     * mine_ run. The name agree precedes agreement by the prefix rule, and change precedes
     * change_bank the same way.
     */
    public static final int mine_withdraw_agree = 0x7f11012d;
    public static final int mine_withdraw_agreement = 0x7f11012e;
    public static final int mine_withdraw_avalable = 0x7f11012f;
    public static final int mine_withdraw_change = 0x7f110130;
    public static final int mine_withdraw_change_bank = 0x7f110131;
    public static final int mine_withdraw_charge = 0x7f110132;
    public static final int mine_withdraw_details = 0x7f110133;
    public static final int mine_withdraw_income_list = 0x7f110134;
    public static final int mine_withdraw_list_all = 0x7f110135;
    public static final int mine_withdraw_list_count = 0x7f110136;
    public static final int mine_withdraw_list_status = 0x7f110137;
    public static final int mine_withdraw_list_time = 0x7f110138;
    public static final int mine_withdraw_list_title = 0x7f110139;
    public static final int mine_withdraw_rule = 0x7f11013a;
    public static final int mine_withdraw_title = 0x7f11013b;
    public static final int mine_withdraw_totol = 0x7f11013c;
    /**
     * The moment_ run holds 13 fields, 0x7f11013d through 0x7f110149. It falls between mine_ and
     * mtrl_ because 'o' sits between 'i' and 't' at the second character.
     */
    public static final int moment_concern_error_empty = 0x7f11013d;
    public static final int moment_concern_watch_more = 0x7f11013e;
    public static final int moment_home_create = 0x7f11013f;
    public static final int moment_home_del = 0x7f110140;
    public static final int moment_local_error_location = 0x7f110141;
    public static final int moment_local_open_location = 0x7f110142;
    public static final int moment_message_clear = 0x7f110143;
    public static final int moment_message_title = 0x7f110144;
    public static final int moment_moment_action_cancel = 0x7f110145;
    public static final int moment_moment_action_del = 0x7f110146;
    public static final int moment_moment_action_reply = 0x7f110147;
    public static final int moment_moment_action_report = 0x7f110148;
    public static final int moment_msg_mine_moment = 0x7f110149;
    /**
     * The mtrl_ run holds 34 fields, 0x7f11014a through 0x7f11016b. Its first three names precede
     * every mtrl_picker_ name because "badge", "chip" and "exceed" all sort before "picker".
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f11014a;
    public static final int mtrl_chip_close_icon_content_description = 0x7f11014b;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f11014c;
    public static final int mtrl_picker_a11y_next_month = 0x7f11014d;
    public static final int mtrl_picker_a11y_prev_month = 0x7f11014e;
    public static final int mtrl_picker_announce_current_selection = 0x7f11014f;
    public static final int mtrl_picker_cancel = 0x7f110150;
    public static final int mtrl_picker_confirm = 0x7f110151;
    /**
     * The three date_header_ names order as selected, title, unselected, so 's' < 't' < 'u'
     * decides them. The range_header_ names below add only_end and only_start ahead of that same
     * trio.
     */
    public static final int mtrl_picker_date_header_selected = 0x7f110152;
    public static final int mtrl_picker_date_header_title = 0x7f110153;
    public static final int mtrl_picker_date_header_unselected = 0x7f110154;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f110155;
    public static final int mtrl_picker_invalid_format = 0x7f110156;
    public static final int mtrl_picker_invalid_format_example = 0x7f110157;
    public static final int mtrl_picker_invalid_format_use = 0x7f110158;
    public static final int mtrl_picker_invalid_range = 0x7f110159;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f11015a;
    public static final int mtrl_picker_out_of_range = 0x7f11015b;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f11015c;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f11015d;
    public static final int mtrl_picker_range_header_selected = 0x7f11015e;
    public static final int mtrl_picker_range_header_title = 0x7f11015f;
    public static final int mtrl_picker_range_header_unselected = 0x7f110160;
    public static final int mtrl_picker_save = 0x7f110161;
    /**
     * The text_input_ hints run date_hint, date_range_end_hint, date_range_start_hint, then the
     * day, month and year abbreviations. date_hint leads because 'h' < 'r' after "date_".
     */
    public static final int mtrl_picker_text_input_date_hint = 0x7f110162;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f110163;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f110164;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f110165;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f110166;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f110167;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f110168;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f110169;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f11016a;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f11016b;
    /**
     * The name password_toggle_content_description precedes the path_password_ names because "pas"
     * < "pat". Those then run eye, eye_mask_strike_through, eye_mask_visible and strike_through,
     * through 0x7f110170.
     */
    public static final int password_toggle_content_description = 0x7f11016c;
    public static final int path_password_eye = 0x7f11016d;
    public static final int path_password_eye_mask_strike_through = 0x7f11016e;
    public static final int path_password_eye_mask_visible = 0x7f11016f;
    public static final int path_password_strike_through = 0x7f110170;
    /**
     * The picture_ run holds 64 fields, 0x7f110171 through 0x7f1101b0. It follows path_ because
     * "pi" > "pa". all_audio leads because 'a' 'l' < 'a' 'u'.
     */
    public static final int picture_all_audio = 0x7f110171;
    public static final int picture_audio = 0x7f110172;
    public static final int picture_audio_empty = 0x7f110173;
    public static final int picture_audio_error = 0x7f110174;
    public static final int picture_camera = 0x7f110175;
    public static final int picture_camera_roll = 0x7f110176;
    public static final int picture_camera_roll_num = 0x7f110177;
    public static final int picture_cancel = 0x7f110178;
    public static final int picture_choose_limit_seconds = 0x7f110179;
    public static final int picture_choose_max_seconds = 0x7f11017a;
    public static final int picture_choose_min_seconds = 0x7f11017b;
    public static final int picture_completed = 0x7f11017c;
    public static final int picture_confirm = 0x7f11017d;
    public static final int picture_data_exception = 0x7f11017e;
    public static final int picture_data_null = 0x7f11017f;
    public static final int picture_default_original_image = 0x7f110180;
    public static final int picture_done = 0x7f110181;
    /**
     * The name done precedes done_front_num by the prefix rule, at 0x7f110181 and 0x7f110182. The
     * same holds for empty and empty_audio_title a few fields below.
     */
    public static final int picture_done_front_num = 0x7f110182;
    public static final int picture_editor = 0x7f110183;
    public static final int picture_empty = 0x7f110184;
    public static final int picture_empty_audio_title = 0x7f110185;
    public static final int picture_empty_title = 0x7f110186;
    public static final int picture_error = 0x7f110187;
    public static final int picture_gif_tag = 0x7f110188;
    public static final int picture_go_setting = 0x7f110189;
    public static final int picture_jurisdiction = 0x7f11018a;
    public static final int picture_know = 0x7f11018b;
    public static final int picture_long_chart = 0x7f11018c;
    public static final int picture_message_audio_max_num = 0x7f11018d;
    public static final int picture_message_max_num = 0x7f11018e;
    public static final int picture_message_video_max_num = 0x7f11018f;
    public static final int picture_min_img_num = 0x7f110190;
    public static final int picture_min_video_num = 0x7f110191;
    public static final int picture_not_crop_data = 0x7f110192;
    public static final int picture_original_image = 0x7f110193;
    public static final int picture_pause_audio = 0x7f110194;
    /**
     * Three photo_ names come before photograph, because '_' < 'g' after "photo". So photograph
     * lands at 0x7f110198, after photo_recording at 0x7f110197.
     */
    public static final int picture_photo_camera = 0x7f110195;
    public static final int picture_photo_pictures = 0x7f110196;
    public static final int picture_photo_recording = 0x7f110197;
    public static final int picture_photograph = 0x7f110198;
    public static final int picture_play_audio = 0x7f110199;
    public static final int picture_please = 0x7f11019a;
    public static final int picture_please_select = 0x7f11019b;
    public static final int picture_preview = 0x7f11019c;
    public static final int picture_preview_image_num = 0x7f11019d;
    public static final int picture_preview_num = 0x7f11019e;
    public static final int picture_prompt = 0x7f11019f;
    public static final int picture_prompt_content = 0x7f1101a0;
    public static final int picture_quit_audio = 0x7f1101a1;
    /**
     * The name record_video precedes recording_time_is_short because '_' < 'i' after "record".
     * Prefix-like pairs with an underscore keep that order throughout.
     */
    public static final int picture_record_video = 0x7f1101a2;
    public static final int picture_recording_time_is_short = 0x7f1101a3;
    public static final int picture_rule = 0x7f1101a4;
    public static final int picture_save_error = 0x7f1101a5;
    public static final int picture_save_success = 0x7f1101a6;
    public static final int picture_select = 0x7f1101a7;
    public static final int picture_send = 0x7f1101a8;
    public static final int picture_send_num = 0x7f1101a9;
    public static final int picture_stop_audio = 0x7f1101aa;
    public static final int picture_take_picture = 0x7f1101ab;
    public static final int picture_tape = 0x7f1101ac;
    public static final int picture_video_error = 0x7f1101ad;
    public static final int picture_video_toast = 0x7f1101ae;
    public static final int picture_warning = 0x7f1101af;
    public static final int picture_webp_tag = 0x7f1101b0;
    /**
     * The push_ names sit at 0x7f1101b1 through 0x7f1101b3, and quicklogin stands alone at
     * 0x7f1101b4. The push_ names follow picture_ because 'u' > 'i'.
     */
    public static final int push_cat_body = 0x7f1101b1;
    public static final int push_cat_head = 0x7f1101b2;
    public static final int push_heartbeat_timer = 0x7f1101b3;
    public static final int quicklogin = 0x7f1101b4;
    /**
     * The rc_ run holds 17 fields, 0x7f1101b5 through 0x7f1101c5. The two heartbeat names order
     * acquire_time before timer. The notification names keep new_msg ahead of new_plural_msg
     * because 'm' < 'p'.
     */
    public static final int rc_heartbeat_acquire_time = 0x7f1101b5;
    public static final int rc_heartbeat_timer = 0x7f1101b6;
    public static final int rc_init_failed = 0x7f1101b7;
    public static final int rc_location_sharing_ended = 0x7f1101b8;
    public static final int rc_media_message_default_save_path = 0x7f1101b9;
    public static final int rc_notification_channel_name = 0x7f1101ba;
    public static final int rc_notification_new_msg = 0x7f1101bb;
    public static final int rc_notification_new_plural_msg = 0x7f1101bc;
    public static final int rc_notification_ticker_text = 0x7f1101bd;
    public static final int rc_quit_custom_service = 0x7f1101be;
    public static final int rc_receive_location_share_msg = 0x7f1101bf;
    public static final int rc_voice_cancel = 0x7f1101c0;
    public static final int rc_voice_failure = 0x7f1101c1;
    public static final int rc_voice_rec = 0x7f1101c2;
    public static final int rc_voice_short = 0x7f1101c3;
    public static final int rc_voice_too_long = 0x7f1101c4;
    public static final int rc_voip_occupying = 0x7f1101c5;
    /**
     * The name search_menu_title stands alone at 0x7f1101c6. It sorts before setting_ because
     * "sea" < "set".
     */
    public static final int search_menu_title = 0x7f1101c6;
    /**
     * The setting_ run holds 15 fields, 0x7f1101c7 through 0x7f1101d5. The name account comes
     * before account_clear by the prefix rule, and real_name comes before real_person because 'n'
     * < 'p'.
     */
    public static final int setting_about_version = 0x7f1101c7;
    public static final int setting_aboutus = 0x7f1101c8;
    public static final int setting_account = 0x7f1101c9;
    public static final int setting_account_clear = 0x7f1101ca;
    public static final int setting_authed = 0x7f1101cb;
    public static final int setting_blacklist = 0x7f1101cc;
    public static final int setting_feed_back = 0x7f1101cd;
    public static final int setting_logout = 0x7f1101ce;
    public static final int setting_msg = 0x7f1101cf;
    public static final int setting_online = 0x7f1101d0;
    public static final int setting_real_name = 0x7f1101d1;
    public static final int setting_real_person = 0x7f1101d2;
    public static final int setting_title = 0x7f1101d3;
    public static final int setting_user_privacy = 0x7f1101d4;
    public static final int setting_user_protocol = 0x7f1101d5;
    /**
     * The single_voice_ names take 14 values, 0x7f1101d6 through 0x7f1101e3. They follow setting_
     * because 'i' > 'e' at the second character. The tv_ names run accept to unmute, with intagral
     * before intagral_tip.
     */
    public static final int single_voice_balance_tips = 0x7f1101d6;
    public static final int single_voice_charge = 0x7f1101d7;
    public static final int single_voice_tv_accept = 0x7f1101d8;
    public static final int single_voice_tv_cancel = 0x7f1101d9;
    public static final int single_voice_tv_change = 0x7f1101da;
    public static final int single_voice_tv_gift = 0x7f1101db;
    public static final int single_voice_tv_hangup = 0x7f1101dc;
    public static final int single_voice_tv_intagral = 0x7f1101dd;
    public static final int single_voice_tv_intagral_tip = 0x7f1101de;
    public static final int single_voice_tv_muted = 0x7f1101df;
    public static final int single_voice_tv_right = 0x7f1101e0;
    public static final int single_voice_tv_speakphone = 0x7f1101e1;
    public static final int single_voice_tv_switch = 0x7f1101e2;
    public static final int single_voice_tv_unmute = 0x7f1101e3;
    /**
     * The name slogon sits alone at 0x7f1101e4, between single_voice_ and srl_, because 'l' falls
     * between 'i' and 'r' at the second character.
     */
    public static final int slogon = 0x7f1101e4;
    /**
     * The srl_ run holds 17 fields, 0x7f1101e5 through 0x7f1101f5. The footer_ names all precede
     * the header_ names ('f' < 'h'). Only the header side has secondary and update, so the two
     * sides do not pair by offset.
     */
    public static final int srl_component_falsify = 0x7f1101e5;
    public static final int srl_content_empty = 0x7f1101e6;
    public static final int srl_footer_failed = 0x7f1101e7;
    public static final int srl_footer_finish = 0x7f1101e8;
    public static final int srl_footer_loading = 0x7f1101e9;
    public static final int srl_footer_nothing = 0x7f1101ea;
    public static final int srl_footer_pulling = 0x7f1101eb;
    public static final int srl_footer_refreshing = 0x7f1101ec;
    public static final int srl_footer_release = 0x7f1101ed;
    public static final int srl_header_failed = 0x7f1101ee;
    public static final int srl_header_finish = 0x7f1101ef;
    public static final int srl_header_loading = 0x7f1101f0;
    public static final int srl_header_pulling = 0x7f1101f1;
    public static final int srl_header_refreshing = 0x7f1101f2;
    public static final int srl_header_release = 0x7f1101f3;
    public static final int srl_header_secondary = 0x7f1101f4;
    public static final int srl_header_update = 0x7f1101f5;
    /**
     * The name status_bar_notification_info_overflow precedes str_ because "sta" < "str". It takes
     * 0x7f1101f6.
     */
    public static final int status_bar_notification_info_overflow = 0x7f1101f6;
    /**
     * The str_ run holds 14 fields, 0x7f1101f7 through 0x7f110204. Inside it, release comes before
     * release_moment by the prefix rule.
     */
    public static final int str_accost = 0x7f1101f7;
    public static final int str_click_start_record_life = 0x7f1101f8;
    public static final int str_comment = 0x7f1101f9;
    public static final int str_empty = 0x7f1101fa;
    public static final int str_follow = 0x7f1101fb;
    public static final int str_moment_detail = 0x7f1101fc;
    public static final int str_moment_user_name = 0x7f1101fd;
    public static final int str_praise = 0x7f1101fe;
    public static final int str_recommand = 0x7f1101ff;
    public static final int str_release = 0x7f110200;
    public static final int str_release_moment = 0x7f110201;
    public static final int str_same_city = 0x7f110202;
    public static final int str_send = 0x7f110203;
    public static final int str_write_comments = 0x7f110204;
    /**
     * The name sy_verify_secret precedes system_default_channel because '_' < 's' at the third
     * character. They sit at 0x7f110205 and 0x7f110206.
     */
    public static final int sy_verify_secret = 0x7f110205;
    public static final int system_default_channel = 0x7f110206;
    /**
     * The task_ run holds 23 fields, 0x7f110207 through 0x7f11021d. The center_ names come before
     * coin because "ce" < "co".
     */
    public static final int task_adv = 0x7f110207;
    public static final int task_center_daily = 0x7f110208;
    public static final int task_center_more = 0x7f110209;
    public static final int task_center_new = 0x7f11020a;
    public static final int task_center_subtitle = 0x7f11020b;
    public static final int task_center_title = 0x7f11020c;
    public static final int task_coin = 0x7f11020d;
    public static final int task_complete_coin_tips = 0x7f11020e;
    public static final int task_complete_intagral_tips = 0x7f11020f;
    public static final int task_daily = 0x7f110210;
    public static final int task_female_integral_balance = 0x7f110211;
    public static final int task_guide_tip = 0x7f110212;
    public static final int task_male_coin_balance = 0x7f110213;
    public static final int task_new = 0x7f110214;
    /**
     * The sign_in_ names order as get, geted, sign, sign_tips, signed, today, tomarrow. sign_tips
     * precedes signed because '_' < 'e' after "sign". That gives 0x7f110218 and 0x7f110219.
     */
    public static final int task_sign_in_get = 0x7f110215;
    public static final int task_sign_in_geted = 0x7f110216;
    public static final int task_sign_in_sign = 0x7f110217;
    public static final int task_sign_in_sign_tips = 0x7f110218;
    public static final int task_sign_in_signed = 0x7f110219;
    public static final int task_sign_in_today = 0x7f11021a;
    public static final int task_sign_in_tomarrow = 0x7f11021b;
    public static final int task_timer = 0x7f11021c;
    public static final int task_todo = 0x7f11021d;
    /**
     * The name tv_layout_empty stands alone at 0x7f11021e. The seven ucrop_ names follow at
     * 0x7f11021f through 0x7f110225, where crop precedes gif_tag and label_ names by letter.
     */
    public static final int tv_layout_empty = 0x7f11021e;
    public static final int ucrop_crop = 0x7f11021f;
    public static final int ucrop_gif_tag = 0x7f110220;
    public static final int ucrop_label_edit_photo = 0x7f110221;
    public static final int ucrop_label_original = 0x7f110222;
    public static final int ucrop_menu_crop = 0x7f110223;
    public static final int ucrop_rotate = 0x7f110224;
    public static final int ucrop_scale = 0x7f110225;
    /**
     * The name umeng_quick_key sits at 0x7f110226, between ucrop_ and upsdk_, because 'm' falls
     * between 'c' and 'p' at the second character.
     */
    public static final int umeng_quick_key = 0x7f110226;
    /**
     * The upsdk_ run holds 23 fields, 0x7f110227 through 0x7f11023d. The app_ names come first,
     * then appstore_install, because '_' < 's' after "app". The ota_ and third_app_dl_ groups keep
     * the same letter-by-letter order.
     */
    public static final int upsdk_app_download_info_new = 0x7f110227;
    public static final int upsdk_app_download_installing = 0x7f110228;
    public static final int upsdk_app_size = 0x7f110229;
    public static final int upsdk_app_version = 0x7f11022a;
    public static final int upsdk_appstore_install = 0x7f11022b;
    public static final int upsdk_cancel = 0x7f11022c;
    public static final int upsdk_checking_update_prompt = 0x7f11022d;
    public static final int upsdk_choice_update = 0x7f11022e;
    public static final int upsdk_detail = 0x7f11022f;
    public static final int upsdk_getting_message_fail_prompt_toast = 0x7f110230;
    public static final int upsdk_mobile_dld_warn = 0x7f110231;
    public static final int upsdk_no_available_network_prompt_toast = 0x7f110232;
    public static final int upsdk_ota_app_name = 0x7f110233;
    public static final int upsdk_ota_cancel = 0x7f110234;
    public static final int upsdk_ota_force_cancel_new = 0x7f110235;
    public static final int upsdk_ota_notify_updatebtn = 0x7f110236;
    public static final int upsdk_ota_title = 0x7f110237;
    public static final int upsdk_storage_utils = 0x7f110238;
    public static final int upsdk_store_url = 0x7f110239;
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f11023a;
    public static final int upsdk_third_app_dl_install_failed = 0x7f11023b;
    public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f11023c;
    public static final int upsdk_update_check_no_new_version = 0x7f11023d;
    /**
     * The three url_ names take 0x7f11023e through 0x7f110240. They follow upsdk_ because "ur" >
     * "up", and they precede user_info_ because "url" < "use".
     */
    public static final int url_pay_service = 0x7f11023e;
    public static final int url_user_privacy = 0x7f11023f;
    public static final int url_user_protocal = 0x7f110240;
    /**
     * The user_info_ run holds 26 fields, 0x7f110241 through 0x7f11025a. The bottom_ names precede
     * the detail_ names. Within each detail_ topic, female, male and mine recur in that order, so
     * a topic's three variants always sit on adjacent values.
     */
    public static final int user_info_bottom_chat = 0x7f110241;
    public static final int user_info_bottom_ding = 0x7f110242;
    public static final int user_info_bottom_follow = 0x7f110243;
    public static final int user_info_bottom_gift = 0x7f110244;
    public static final int user_info_detail_copy = 0x7f110245;
    public static final int user_info_detail_desc = 0x7f110246;
    public static final int user_info_detail_gift_female = 0x7f110247;
    public static final int user_info_detail_gift_male = 0x7f110248;
    public static final int user_info_detail_gift_mine = 0x7f110249;
    public static final int user_info_detail_gift_tip_before = 0x7f11024a;
    public static final int user_info_detail_info = 0x7f11024b;
    public static final int user_info_detail_interest_female = 0x7f11024c;
    public static final int user_info_detail_interest_male = 0x7f11024d;
    public static final int user_info_detail_interest_mine = 0x7f11024e;
    public static final int user_info_detail_level_female = 0x7f11024f;
    /**
     * The level_ names break that female/male/mine pattern. They run female, love, male, mine,
     * money, so love lands between female and male at 0x7f110250.
     */
    public static final int user_info_detail_level_love = 0x7f110250;
    public static final int user_info_detail_level_male = 0x7f110251;
    public static final int user_info_detail_level_mine = 0x7f110252;
    public static final int user_info_detail_level_money = 0x7f110253;
    public static final int user_info_detail_moment_female = 0x7f110254;
    public static final int user_info_detail_moment_male = 0x7f110255;
    public static final int user_info_detail_moment_mine = 0x7f110256;
    public static final int user_info_detail_moment_more = 0x7f110257;
    public static final int user_info_detail_tag_female = 0x7f110258;
    public static final int user_info_detail_tag_male = 0x7f110259;
    public static final int user_info_detail_tag_mine = 0x7f11025a;
    /**
     * The wb_ run holds 25 fields, 0x7f11025b through 0x7f110273. wb_bank_ocr_preview_tip leads
     * because "bank" < "ocr".
     */
    public static final int wb_bank_ocr_preview_tip = 0x7f11025b;
    public static final int wb_ocr_all_right_reserved = 0x7f11025c;
    public static final int wb_ocr_cancel = 0x7f11025d;
    public static final int wb_ocr_driver_license_figure_image_tip = 0x7f11025e;
    public static final int wb_ocr_figure_image = 0x7f11025f;
    public static final int wb_ocr_figure_image_tip = 0x7f110260;
    public static final int wb_ocr_go_set = 0x7f110261;
    public static final int wb_ocr_idcard_tips = 0x7f110262;
    public static final int wb_ocr_national_emblem_image = 0x7f110263;
    public static final int wb_ocr_national_emblem_image_tip = 0x7f110264;
    public static final int wb_ocr_network_not_support = 0x7f110265;
    public static final int wb_ocr_next_step = 0x7f110266;
    public static final int wb_ocr_open_camera_permission = 0x7f110267;
    public static final int wb_ocr_original_image = 0x7f110268;
    public static final int wb_ocr_sure = 0x7f110269;
    public static final int wb_ocr_tips = 0x7f11026a;
    public static final int wb_ocr_tips_open_permission = 0x7f11026b;
    public static final int wb_ocr_title_bar_content = 0x7f11026c;
    public static final int wb_ocr_transcript_image = 0x7f11026d;
    public static final int wb_ocr_upload_idcard = 0x7f11026e;
    /**
     * This name ends in an underscore, and that character is part of the identifier callers must
     * write. It still sorts before vehicle_license_figure_image_tip by the prefix rule, at
     * 0x7f11026f.
     */
    public static final int wb_ocr_upload_vehicle_license_ = 0x7f11026f;
    public static final int wb_ocr_vehicle_license_figure_image_tip = 0x7f110270;
    public static final int wb_ocr_vehicle_license_title_bar_content = 0x7f110271;
    public static final int wb_ocr_vehicle_transcript_image_tip = 0x7f110272;
    public static final int wb_ocr_verify_error = 0x7f110273;
    /**
     * The wbcf_ run holds 10 fields, 0x7f110274 through 0x7f11027d. It follows every wb_ name
     * because '_' (0x5F) < 'c' (0x63) at the third character.
     */
    public static final int wbcf_error_msg = 0x7f110274;
    public static final int wbcf_light_get_pic_failed = 0x7f110275;
    public static final int wbcf_no_try = 0x7f110276;
    public static final int wbcf_open_camera_permission = 0x7f110277;
    public static final int wbcf_quit_verify = 0x7f110278;
    public static final int wbcf_request_fail = 0x7f110279;
    public static final int wbcf_sure = 0x7f11027a;
    public static final int wbcf_try_again = 0x7f11027b;
    public static final int wbcf_verify_failed = 0x7f11027c;
    public static final int wbcf_verify_success = 0x7f11027d;
    /**
     * The xupdate_ run holds 26 fields, 0x7f11027e through 0x7f110297, and closes the list. Its
     * error_check_ names order as apk_cache_dir_empty, ignored_version, json_empty, net_request,
     * no_network, no_new_version, no_wifi, parse, updating.
     */
    public static final int xupdate_connecting_service = 0x7f11027e;
    public static final int xupdate_download_complete = 0x7f11027f;
    public static final int xupdate_error_check_apk_cache_dir_empty = 0x7f110280;
    public static final int xupdate_error_check_ignored_version = 0x7f110281;
    public static final int xupdate_error_check_json_empty = 0x7f110282;
    public static final int xupdate_error_check_net_request = 0x7f110283;
    public static final int xupdate_error_check_no_network = 0x7f110284;
    public static final int xupdate_error_check_no_new_version = 0x7f110285;
    public static final int xupdate_error_check_no_wifi = 0x7f110286;
    public static final int xupdate_error_check_parse = 0x7f110287;
    public static final int xupdate_error_check_updating = 0x7f110288;
    public static final int xupdate_error_download_failed = 0x7f110289;
    public static final int xupdate_error_download_permission_denied = 0x7f11028a;
    public static final int xupdate_error_install_failed = 0x7f11028b;
    public static final int xupdate_error_prompt_activity_destroy = 0x7f11028c;
    public static final int xupdate_error_prompt_unknown = 0x7f11028d;
    /**
     * The lab_ names order as background_update, downloading, ignore, install, new_version_size,
     * ready_update, update. The single-word update sorts last because 'u' is the highest first
     * letter among them.
     */
    public static final int xupdate_lab_background_update = 0x7f11028e;
    public static final int xupdate_lab_downloading = 0x7f11028f;
    public static final int xupdate_lab_ignore = 0x7f110290;
    public static final int xupdate_lab_install = 0x7f110291;
    public static final int xupdate_lab_new_version_size = 0x7f110292;
    public static final int xupdate_lab_ready_update = 0x7f110293;
    public static final int xupdate_lab_update = 0x7f110294;
    public static final int xupdate_start_download = 0x7f110295;
    public static final int xupdate_tip_download_url_error = 0x7f110296;
    /**
     * This last field sits at position 663: 0x7f110000 + 663 = 0x7f110297, or 2131821207 in
     * decimal. That confirms 664 fields with no gaps. The first value not used here is 0x7f110298.
     */
    public static final int xupdate_tip_permissions_reject = 0x7f110297;

    /**
     * Outside code cannot call this private constructor, and nothing in the class calls it. With
     * the class also final, all access goes through the static fields alone.
     */
    private R$string() {}
}
