/*
 * Names Android resource identifiers of the `id` type as plain `int` constants, so other code can
 * refer to a view, menu item or tag slot by name instead of by number. The class holds 1649 fields
 * and no state or behaviour. Every value follows the platform's resource id layout 0xPPTTEEEE:
 * package byte 0x7f, a type byte 0x09 that every field here shares, and a 16-bit entry index.
 * Entry indices run from 0x0000 up to 0x0670 with no gaps, one per field in the order listed, and
 * that order is the character-code order of the names.
 */
package com.torletor.android.client;

/**
 * Being final, with a private constructor, the class can't be subclassed or instantiated, so only
 * its static fields are reachable. Each field is a static final int with a constant initializer,
 * so Java treats it as a constant variable. Two things follow: the value can serve as a switch
 * case label, and javac copies the number into every class that reads it. A caller therefore sees
 * a changed value only after it is recompiled itself.
 */
public final class R$id {
  /**
   * The first entry has index 0x0000 and prints as 2131296256 in decimal (0x7f000000 = 2130706432,
   * plus 0x00090000 = 589824). That decimal form is what appears when an id is logged with
   * Integer.toString. Because the top byte 0x7f has its high bit clear, every value here is a
   * positive int, and comparing two ids with < gives the same answer as comparing their entry
   * indices.
   */
  public static final int ALT = 0x7f090000;

  /**
   * BOTTOM_END sorts before BOTTOM_START because the names differ first at 'E' (0x45) against 'S'
   * (0x53). Names with capital letters come first in the whole list because 'A' through 'Z'
   * (0x41–0x5A) precede 'a' through 'z' (0x61–0x7A) in character order.
   */
  public static final int BOTTOM_END = 0x7f090001;

  public static final int BOTTOM_START = 0x7f090002;

  /**
   * Backward comes after BOTTOM_START, not before it, because the second characters decide: 'O'
   * (0x4F) is lower than 'a' (0x61). It takes the next free index, 0x0003.
   */
  public static final int Backward = 0x7f090003;

  /**
   * The four BaseQuickAdapter_ entries hold the consecutive indices 0x0004 through 0x0007. They
   * follow Backward because "Bac" and "Bas" differ at 'c' (0x63) against 's' (0x73).
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f090004;

  public static final int BaseQuickAdapter_dragging_support = 0x7f090005;

  public static final int BaseQuickAdapter_swiping_support = 0x7f090006;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f090007;

  /**
   * CTRL (0x0008) sits between the BaseQuickAdapter_ run and Emoji_GridView. 'C' (0x43) comes
   * after 'B' and before 'E', and only the first character is needed to place it.
   */
  public static final int CTRL = 0x7f090008;

  public static final int Emoji_GridView = 0x7f090009;

  public static final int FUNCTION = 0x7f09000a;

  /**
   * FixedBehind and FixedFront follow FUNCTION because the second character 'U' (0x55) is lower
   * than 'i' (0x69). Between the two Fixed names, 'B' sorts before 'F', giving 0x000b and 0x000c.
   */
  public static final int FixedBehind = 0x7f09000b;

  public static final int FixedFront = 0x7f09000c;

  public static final int Forward = 0x7f09000d;

  /**
   * IDCardBarLabel (0x000e) precedes IDCardRootContainer (0x000f) because after the shared prefix
   * "IDCard" the names differ at 'B' against 'R'.
   */
  public static final int IDCardBarLabel = 0x7f09000e;

  public static final int IDCardRootContainer = 0x7f09000f;

  /**
   * META sorts before MatchLayout because the second character 'E' (0x45) is below 'a' (0x61).
   * This is the same rule that puts every all-caps name ahead of a mixed-case name sharing its
   * first letter.
   */
  public static final int META = 0x7f090010;

  public static final int MatchLayout = 0x7f090011;

  /**
   * SHIFT, SYM and Scale take 0x0012, 0x0013 and 0x0014. 'H' and 'Y' both fall below 'c', and 'H'
   * (0x48) comes before 'Y' (0x59).
   */
  public static final int SHIFT = 0x7f090012;

  public static final int SYM = 0x7f090013;

  public static final int Scale = 0x7f090014;

  /**
   * TOP_END and TOP_START (0x0015 and 0x0016) come before Translate (0x0017), which is the last
   * name starting with a capital letter. The next entry, about_iv_icon, begins the lowercase names
   * at 0x0018.
   */
  public static final int TOP_END = 0x7f090015;

  public static final int TOP_START = 0x7f090016;

  public static final int Translate = 0x7f090017;

  public static final int about_iv_icon = 0x7f090018;

  public static final int about_tv_name = 0x7f090019;

  /**
   * accessibility_action_clickable_span (0x001a) precedes the accessibility_custom_action_ run
   * because "action" and "custom" differ at 'a' against 'c'.
   */
  public static final int accessibility_action_clickable_span = 0x7f09001a;

  /**
   * The 32 accessibility_custom_action_ entries fill 0x001b through 0x003a, and 0x003a - 0x001b +
   * 1 = 32. Their numeric suffixes are compared as text, not as numbers, so the ids do not rise in
   * step with the suffix.
   */
  public static final int accessibility_custom_action_0 = 0x7f09001b;

  public static final int accessibility_custom_action_1 = 0x7f09001c;

  /**
   * Text order places _10 directly after _1: _1 is 0x001c, _10 is 0x001d, and so on up to _19 at
   * 0x0026, with _2 only at 0x0027. As a result, no arithmetic on the suffix yields the matching
   * field. For example, the _0 value 0x001b plus 2 is 0x001d, which is _10, not _2.
   */
  public static final int accessibility_custom_action_10 = 0x7f09001d;

  public static final int accessibility_custom_action_11 = 0x7f09001e;

  public static final int accessibility_custom_action_12 = 0x7f09001f;

  public static final int accessibility_custom_action_13 = 0x7f090020;

  public static final int accessibility_custom_action_14 = 0x7f090021;

  public static final int accessibility_custom_action_15 = 0x7f090022;

  public static final int accessibility_custom_action_16 = 0x7f090023;

  public static final int accessibility_custom_action_17 = 0x7f090024;

  public static final int accessibility_custom_action_18 = 0x7f090025;

  public static final int accessibility_custom_action_19 = 0x7f090026;

  public static final int accessibility_custom_action_2 = 0x7f090027;

  /**
   * _20 through _29 follow _2 for the same reason and fill 0x0028 through 0x0031. Then come _3 at
   * 0x0032, _30 at 0x0033 and _31 at 0x0034, and only after those does _4 appear, at 0x0035.
   */
  public static final int accessibility_custom_action_20 = 0x7f090028;

  public static final int accessibility_custom_action_21 = 0x7f090029;

  public static final int accessibility_custom_action_22 = 0x7f09002a;

  public static final int accessibility_custom_action_23 = 0x7f09002b;

  public static final int accessibility_custom_action_24 = 0x7f09002c;

  public static final int accessibility_custom_action_25 = 0x7f09002d;

  public static final int accessibility_custom_action_26 = 0x7f09002e;

  public static final int accessibility_custom_action_27 = 0x7f09002f;

  public static final int accessibility_custom_action_28 = 0x7f090030;

  public static final int accessibility_custom_action_29 = 0x7f090031;

  public static final int accessibility_custom_action_3 = 0x7f090032;

  public static final int accessibility_custom_action_30 = 0x7f090033;

  public static final int accessibility_custom_action_31 = 0x7f090034;

  public static final int accessibility_custom_action_4 = 0x7f090035;

  public static final int accessibility_custom_action_5 = 0x7f090036;

  public static final int accessibility_custom_action_6 = 0x7f090037;

  public static final int accessibility_custom_action_7 = 0x7f090038;

  public static final int accessibility_custom_action_8 = 0x7f090039;

  /**
   * _9, at 0x003a, is the last of the 32 custom action entries. The bare name action follows at
   * 0x003b because a name that is a prefix of another sorts first.
   */
  public static final int accessibility_custom_action_9 = 0x7f09003a;

  public static final int action = 0x7f09003b;

  /**
   * action0 sits between action and action_bar because '0' (0x30) is lower than '_' (0x5F). A
   * digit right after a shared prefix therefore always lands ahead of any underscore-continued
   * name.
   */
  public static final int action0 = 0x7f09003c;

  public static final int action_bar = 0x7f09003d;

  public static final int action_bar_activity_content = 0x7f09003e;

  public static final int action_bar_container = 0x7f09003f;

  public static final int action_bar_root = 0x7f090040;

  public static final int action_bar_spinner = 0x7f090041;

  public static final int action_bar_subtitle = 0x7f090042;

  public static final int action_bar_title = 0x7f090043;

  public static final int action_container = 0x7f090044;

  public static final int action_context_bar = 0x7f090045;

  public static final int action_divider = 0x7f090046;

  public static final int action_image = 0x7f090047;

  public static final int action_menu_divider = 0x7f090048;

  public static final int action_menu_presenter = 0x7f090049;

  public static final int action_mode_bar = 0x7f09004a;

  public static final int action_mode_bar_stub = 0x7f09004b;

  public static final int action_mode_close_button = 0x7f09004c;

  public static final int action_text = 0x7f09004d;

  /**
   * actions comes after action_text and not next to action because 's' (0x73) is higher than '_'
   * (0x5F). The whole action_ family, from 0x003c through 0x004d, sorts between action0 and
   * actions.
   */
  public static final int actions = 0x7f09004e;

  /**
   * activityRoot (0x004f) precedes activity_chooser_view_content (0x0050) because 'R' (0x52) is
   * lower than '_' (0x5F). A capital letter after a shared prefix sorts ahead of an underscore.
   */
  public static final int activityRoot = 0x7f09004f;

  public static final int activity_chooser_view_content = 0x7f090050;

  public static final int add = 0x7f090051;

  public static final int alertTitle = 0x7f090052;

  /**
   * all, allsize_textview and always take 0x0053, 0x0054 and 0x0055. The bare prefix comes first,
   * and 's' sorts before 'w' at the fourth character.
   */
  public static final int all = 0x7f090053;

  public static final int allsize_textview = 0x7f090054;

  public static final int always = 0x7f090055;

  public static final int appsize_textview = 0x7f090056;

  public static final int async = 0x7f090057;

  /**
   * The authsdk_ entries form one run of 15 consecutive indices, 0x0058 through 0x0066, ordered by
   * the text after the prefix.
   */
  public static final int authsdk_back_btn = 0x7f090058;

  public static final int authsdk_checkbox_view = 0x7f090059;

  public static final int authsdk_iv_loading = 0x7f09005a;

  public static final int authsdk_lly_loading = 0x7f09005b;

  public static final int authsdk_login_view = 0x7f09005c;

  public static final int authsdk_logorl_view = 0x7f09005d;

  public static final int authsdk_nologobg_view = 0x7f09005e;

  public static final int authsdk_number_view = 0x7f09005f;

  public static final int authsdk_progressBar = 0x7f090060;

  public static final int authsdk_protocol_view = 0x7f090061;

  public static final int authsdk_switch_view = 0x7f090062;

  public static final int authsdk_title_rl = 0x7f090063;

  public static final int authsdk_title_tv = 0x7f090064;

  public static final int authsdk_title_view = 0x7f090065;

  public static final int authsdk_webview = 0x7f090066;

  public static final int auto = 0x7f090067;

  /**
   * backFullImageBG, backFullImageView and backFullRoundImageView (0x0068–0x006a) come before
   * back_mask because 'F' (0x46) sorts below '_'. Within the three, "ImageBG" precedes "ImageView"
   * because 'B' sorts before 'V'.
   */
  public static final int backFullImageBG = 0x7f090068;

  public static final int backFullImageView = 0x7f090069;

  public static final int backFullRoundImageView = 0x7f09006a;

  public static final int back_mask = 0x7f09006b;

  public static final int bar_title = 0x7f09006c;

  public static final int barrier = 0x7f09006d;

  public static final int base_fragment_activity_root = 0x7f09006e;

  public static final int baseline = 0x7f09006f;

  public static final int beginning = 0x7f090070;

  public static final int big_video_container = 0x7f090071;

  /**
   * bin_bankcard_layout_scan (0x0072) precedes the bind_bankcard_ run (0x0073–0x0078) because
   * "bin_" and "bind" differ at '_' (0x5F) against 'd' (0x64).
   */
  public static final int bin_bankcard_layout_scan = 0x7f090072;

  public static final int bind_bankcard_btn_save = 0x7f090073;

  public static final int bind_bankcard_iv_clear = 0x7f090074;

  public static final int bind_bankcard_iv_scan = 0x7f090075;

  public static final int bind_bankcard_stv_bankcard = 0x7f090076;

  public static final int bind_bankcard_stv_idcard = 0x7f090077;

  public static final int bind_bankcard_stv_name = 0x7f090078;

  public static final int bl_tr = 0x7f090079;

  public static final int blocking = 0x7f09007a;

  public static final int both = 0x7f09007b;

  public static final int bottom = 0x7f09007c;

  /**
   * bottomLine (0x007d) sorts before bottom_line (0x007e): the names match up to "bottom", and 'L'
   * (0x4C) is lower than '_' (0x5F). Two fields whose names differ only in case or separator still
   * get distinct indices.
   */
  public static final int bottomLine = 0x7f09007d;

  public static final int bottom_line = 0x7f09007e;

  public static final int bottom_top = 0x7f09007f;

  public static final int br_tl = 0x7f090080;

  /**
   * btnCheck and btnOk (0x0081 and 0x0082) come ahead of the btn_ names because capital letters
   * sort below the underscore.
   */
  public static final int btnCheck = 0x7f090081;

  public static final int btnOk = 0x7f090082;

  public static final int btn_background_update = 0x7f090083;

  public static final int btn_cancel = 0x7f090084;

  public static final int btn_commit = 0x7f090085;

  public static final int btn_update = 0x7f090086;

  public static final int buttonPanel = 0x7f090087;

  /**
   * cCenterBaseLineId (0x0088) lands between buttonPanel (0x0087) and cameraPreviewView (0x0094).
   * Its second character 'C' (0x43) sorts below 'a' (0x61). The twelve names beginning with "c"
   * plus a capital fill 0x0088 through 0x0093.
   */
  public static final int cCenterBaseLineId = 0x7f090088;

  public static final int cCenterBottomTextId = 0x7f090089;

  public static final int cCenterTextId = 0x7f09008a;

  public static final int cCenterTopTextId = 0x7f09008b;

  public static final int cLeftBottomTextId = 0x7f09008c;

  public static final int cLeftImageViewId = 0x7f09008d;

  public static final int cLeftTextId = 0x7f09008e;

  public static final int cLeftTopTextId = 0x7f09008f;

  public static final int cRightBottomTextId = 0x7f090090;

  public static final int cRightImageViewId = 0x7f090091;

  public static final int cRightTextId = 0x7f090092;

  public static final int cRightTopTextId = 0x7f090093;

  public static final int cameraPreviewView = 0x7f090094;

  public static final int camera_mask = 0x7f090095;

  public static final int cancel_action = 0x7f090096;

  public static final int cancel_bg = 0x7f090097;

  public static final int cancel_button = 0x7f090098;

  public static final int cancel_imageview = 0x7f090099;

  public static final int capture_layout = 0x7f09009a;

  public static final int cb_original = 0x7f09009b;

  public static final int center = 0x7f09009c;

  public static final int center_horizontal = 0x7f09009d;

  public static final int center_vertical = 0x7f09009e;

  public static final int chains = 0x7f09009f;

  /**
   * The chat_ entries run from 0x00a0 through 0x00ba. chatlist_ follows at 0x00bb because '_'
   * (0x5F) is lower than 'l' (0x6C), so every chat_ name sorts first.
   */
  public static final int chat_blacklist_review = 0x7f0900a0;

  public static final int chat_home_layout_friend = 0x7f0900a1;

  public static final int chat_home_layout_tab = 0x7f0900a2;

  public static final int chat_home_status_view = 0x7f0900a3;

  public static final int chat_home_viewpage = 0x7f0900a4;

  public static final int chat_relate_level_review = 0x7f0900a5;

  public static final int chat_relate_level_root = 0x7f0900a6;

  public static final int chat_relate_level_tv_title = 0x7f0900a7;

  public static final int chat_relate_level_tv_title_sub = 0x7f0900a8;

  public static final int chat_relate_level_up = 0x7f0900a9;

  public static final int chat_single_iv_back = 0x7f0900aa;

  public static final int chat_single_iv_bg = 0x7f0900ab;

  public static final int chat_single_iv_more = 0x7f0900ac;

  public static final int chat_single_iv_top_left = 0x7f0900ad;

  public static final int chat_single_iv_top_right = 0x7f0900ae;

  public static final int chat_single_layout_float = 0x7f0900af;

  public static final int chat_single_layout_gift = 0x7f0900b0;

  public static final int chat_single_layout_input = 0x7f0900b1;

  public static final int chat_single_layout_love = 0x7f0900b2;

  public static final int chat_single_layout_refresh = 0x7f0900b3;

  public static final int chat_single_layout_title = 0x7f0900b4;

  public static final int chat_single_review = 0x7f0900b5;

  public static final int chat_single_top_tv_love = 0x7f0900b6;

  public static final int chat_single_tv_title = 0x7f0900b7;

  public static final int chat_single_view_statusbar = 0x7f0900b8;

  public static final int chat_system_layout_refresh = 0x7f0900b9;

  public static final int chat_system_review = 0x7f0900ba;

  public static final int chatlist_iv_close = 0x7f0900bb;

  public static final int chatlist_layout_tips = 0x7f0900bc;

  public static final int chatlist_refresh_layout = 0x7f0900bd;

  public static final int chatlist_review = 0x7f0900be;

  public static final int chatlist_tv_setting = 0x7f0900bf;

  /**
   * check, checkbox and checked (0x00c0–0x00c2) follow the bare-prefix-first rule. After "check",
   * 'b' (0x62) precedes 'e' (0x65).
   */
  public static final int check = 0x7f0900c0;

  public static final int checkbox = 0x7f0900c1;

  public static final int checked = 0x7f0900c2;

  public static final int chip = 0x7f0900c3;

  public static final int chip_group = 0x7f0900c4;

  public static final int chronometer = 0x7f0900c5;

  public static final int clear_text = 0x7f0900c6;

  public static final int clip_horizontal = 0x7f0900c7;

  public static final int clip_vertical = 0x7f0900c8;

  public static final int close_pic = 0x7f0900c9;

  /**
   * close_pic (0x00c9) precedes close_pic_bank (0x00ca) because it is a prefix of the longer name.
   */
  public static final int close_pic_bank = 0x7f0900ca;

  public static final int collapseActionView = 0x7f0900cb;

  public static final int compatible = 0x7f0900cc;

  public static final int complete_button = 0x7f0900cd;

  public static final int confirm_button = 0x7f0900ce;

  public static final int confirm_picker_cancel = 0x7f0900cf;

  public static final int confirm_picker_ok = 0x7f0900d0;

  public static final int confirm_picker_title = 0x7f0900d1;

  public static final int container = 0x7f0900d2;

  public static final int content = 0x7f0900d3;

  public static final int contentPanel = 0x7f0900d4;

  public static final int content_layout = 0x7f0900d5;

  public static final int content_textview = 0x7f0900d6;

  public static final int controls_shadow = 0x7f0900d7;

  public static final int controls_wrapper = 0x7f0900d8;

  public static final int coordinator = 0x7f0900d9;

  public static final int custom = 0x7f0900da;

  public static final int customPanel = 0x7f0900db;

  public static final int cut = 0x7f0900dc;

  public static final int date_picker_actions = 0x7f0900dd;

  public static final int decor_content_parent = 0x7f0900de;

  public static final int default_activity_button = 0x7f0900df;

  public static final int design_bottom_sheet = 0x7f0900e0;

  public static final int design_menu_item_action_area = 0x7f0900e1;

  public static final int design_menu_item_action_area_stub = 0x7f0900e2;

  public static final int design_menu_item_text = 0x7f0900e3;

  public static final int design_navigation_view = 0x7f0900e4;

  /**
   * The dialog_ entries fill 0x00e5 through 0x00f0. dialog_btn_ names precede dialog_button
   * because "btn_" and "butt" differ at 't' against 'u'.
   */
  public static final int dialog_btn_cancel = 0x7f0900e5;

  public static final int dialog_btn_ok = 0x7f0900e6;

  public static final int dialog_button = 0x7f0900e7;

  public static final int dialog_content = 0x7f0900e8;

  public static final int dialog_material_btn_cancel = 0x7f0900e9;

  public static final int dialog_material_btn_ok = 0x7f0900ea;

  public static final int dialog_material_content = 0x7f0900eb;

  public static final int dialog_material_root = 0x7f0900ec;

  public static final int dialog_material_title = 0x7f0900ed;

  public static final int dialog_root = 0x7f0900ee;

  public static final int dialog_title = 0x7f0900ef;

  public static final int dialog_title_layout = 0x7f0900f0;

  public static final int dimensions = 0x7f0900f1;

  public static final int direct = 0x7f0900f2;

  public static final int disableHome = 0x7f0900f3;

  public static final int display = 0x7f0900f4;

  public static final int divider = 0x7f0900f5;

  public static final int download_info_progress = 0x7f0900f6;

  public static final int dropdown_menu = 0x7f0900f7;

  public static final int edit_query = 0x7f0900f8;

  public static final int edittext = 0x7f0900f9;

  public static final int emojicon_icon = 0x7f0900fa;

  public static final int emojis_backspace = 0x7f0900fb;

  public static final int emojis_pager = 0x7f0900fc;

  public static final int emojis_tab = 0x7f0900fd;

  /**
   * emojis_tab_0_recents through emojis_tab_5_punctuation hold 0x00fe through 0x0103. Each suffix
   * is a single digit, so here, unlike with the accessibility_custom_action_ fields, text order
   * and numeric order agree.
   */
  public static final int emojis_tab_0_recents = 0x7f0900fe;

  public static final int emojis_tab_1_people = 0x7f0900ff;

  /**
   * The index carries past one byte here: emojis_tab_1_people is 0x00ff and emojis_tab_2_nature is
   * 0x0100. The low 16 bits simply keep counting, while the package byte 0x7f and type byte 0x09
   * stay unchanged.
   */
  public static final int emojis_tab_2_nature = 0x7f090100;

  public static final int emojis_tab_3_objects = 0x7f090101;

  public static final int emojis_tab_4_cars = 0x7f090102;

  public static final int emojis_tab_5_punctuation = 0x7f090103;

  public static final int enable_service_text = 0x7f090104;

  public static final int end = 0x7f090105;

  public static final int end_padder = 0x7f090106;

  public static final int enterAlways = 0x7f090107;

  public static final int enterAlwaysCollapsed = 0x7f090108;

  public static final int errorMsg = 0x7f090109;

  public static final int error_view_refresh_btn = 0x7f09010a;

  public static final int exitUntilCollapsed = 0x7f09010b;

  public static final int exit_button = 0x7f09010c;

  public static final int expand_activities_button = 0x7f09010d;

  public static final int expanded_menu = 0x7f09010e;

  /**
   * The face_name_ entries (0x010f–0x0113) precede face_person_ (0x0114–0x0116) because 'n' sorts
   * before 'p'.
   */
  public static final int face_name_btn_start = 0x7f09010f;

  public static final int face_name_et_card = 0x7f090110;

  public static final int face_name_et_name = 0x7f090111;

  public static final int face_name_iv_name_scan = 0x7f090112;

  public static final int face_name_iv_scan = 0x7f090113;

  public static final int face_person_btn_avatar = 0x7f090114;

  public static final int face_person_btn_start = 0x7f090115;

  public static final int face_person_iv_right = 0x7f090116;

  public static final int fade = 0x7f090117;

  public static final int fail_info = 0x7f090118;

  /**
   * fill (0x0119) is followed by fillCenter, fillEnd and fillStart, and then by fill_horizontal.
   * The capital-letter continuations come before the underscore ones, and 'C' < 'E' < 'S' orders
   * the first three.
   */
  public static final int fill = 0x7f090119;

  public static final int fillCenter = 0x7f09011a;

  public static final int fillEnd = 0x7f09011b;

  public static final int fillStart = 0x7f09011c;

  public static final int fill_horizontal = 0x7f09011d;

  public static final int fill_vertical = 0x7f09011e;

  public static final int filled = 0x7f09011f;

  public static final int filter_chip = 0x7f090120;

  public static final int first_image = 0x7f090121;

  public static final int fitCenter = 0x7f090122;

  public static final int fitEnd = 0x7f090123;

  public static final int fitStart = 0x7f090124;

  public static final int fitToContents = 0x7f090125;

  public static final int fixed = 0x7f090126;

  public static final int folder_list = 0x7f090127;

  public static final int forever = 0x7f090128;

  public static final int fragment_container_view_tag = 0x7f090129;

  /**
   * The fragment_trans_ family holds 17 consecutive indices, 0x012a through 0x013a. The bare
   * fragment_trans_btn comes first, as the prefix of fragment_trans_btn_method.
   */
  public static final int fragment_trans_btn = 0x7f09012a;

  public static final int fragment_trans_btn_method = 0x7f09012b;

  public static final int fragment_trans_et = 0x7f09012c;

  public static final int fragment_trans_iv_alipay_select = 0x7f09012d;

  public static final int fragment_trans_iv_bank_select = 0x7f09012e;

  public static final int fragment_trans_layout_alipay = 0x7f09012f;

  public static final int fragment_trans_layout_bank = 0x7f090130;

  public static final int fragment_trans_layout_method = 0x7f090131;

  public static final int fragment_trans_layout_method_container = 0x7f090132;

  public static final int fragment_trans_other_annotation = 0x7f090133;

  public static final int fragment_trans_review = 0x7f090134;

  public static final int fragment_trans_text_annotation = 0x7f090135;

  public static final int fragment_trans_tv_alipay = 0x7f090136;

  public static final int fragment_trans_tv_balance = 0x7f090137;

  public static final int fragment_trans_tv_bank = 0x7f090138;

  public static final int fragment_trans_tv_method = 0x7f090139;

  public static final int fragment_trans_tv_result = 0x7f09013a;

  /**
   * frontFullImageBG (0x013b) begins a run that mirrors the backFull names earlier. It precedes
   * front_mask (0x013e) for the same reason: 'F' sorts below '_'.
   */
  public static final int frontFullImageBG = 0x7f09013b;

  public static final int frontFullImageView = 0x7f09013c;

  public static final int frontFullRoundImageView = 0x7f09013d;

  public static final int front_mask = 0x7f09013e;

  public static final int ghost_view = 0x7f09013f;

  public static final int ghost_view_holder = 0x7f090140;

  public static final int gift_container = 0x7f090141;

  public static final int gift_detail_review = 0x7f090142;

  public static final int gift_ding_iv = 0x7f090143;

  public static final int gift_number_recycler_view = 0x7f090144;

  public static final int gift_wall_review = 0x7f090145;

  /**
   * glide_custom_view_target_tag (0x0146) sits between gift_wall_review and gone. "gl" comes after
   * "gi" and before "go".
   */
  public static final int glide_custom_view_target_tag = 0x7f090146;

  public static final int gone = 0x7f090147;

  public static final int grid = 0x7f090148;

  public static final int group_divider = 0x7f090149;

  public static final int groups = 0x7f09014a;

  public static final int hideable = 0x7f09014b;

  public static final int hms_message_text = 0x7f09014c;

  public static final int hms_progress_bar = 0x7f09014d;

  public static final int hms_progress_text = 0x7f09014e;

  public static final int home = 0x7f09014f;

  public static final int homeAsUp = 0x7f090150;

  /**
   * The four hour_ names take 0x0151 through 0x0154. The digit pair decides first ("12" before
   * "24"), then "has" before "no".
   */
  public static final int hour_12_has_second = 0x7f090151;

  public static final int hour_12_no_second = 0x7f090152;

  public static final int hour_24_has_second = 0x7f090153;

  public static final int hour_24_no_second = 0x7f090154;

  public static final int hybird_container = 0x7f090155;

  public static final int ib_delete = 0x7f090156;

  public static final int icon = 0x7f090157;

  public static final int icon_group = 0x7f090158;

  /**
   * id_recycler (0x0159) precedes idcardReturn (0x015a) because '_' (0x5F) is lower than 'c'
   * (0x63). An underscore sorts below every lowercase letter, although it is above every capital.
   */
  public static final int id_recycler = 0x7f090159;

  public static final int idcardReturn = 0x7f09015a;

  public static final int ifRoom = 0x7f09015b;

  /**
   * image (0x015c) heads the image_ run, which continues through image_view_state_scale at 0x0164.
   * immersion_ follows because "ima" sorts below "imm".
   */
  public static final int image = 0x7f09015c;

  public static final int image_flash = 0x7f09015d;

  public static final int image_preview = 0x7f09015e;

  public static final int image_switch = 0x7f09015f;

  public static final int image_view_crop = 0x7f090160;

  public static final int image_view_logo = 0x7f090161;

  public static final int image_view_state_aspect_ratio = 0x7f090162;

  public static final int image_view_state_rotate = 0x7f090163;

  public static final int image_view_state_scale = 0x7f090164;

  public static final int immersion_fits_layout_overlap = 0x7f090165;

  public static final int immersion_navigation_bar_view = 0x7f090166;

  public static final int immersion_status_bar_view = 0x7f090167;

  public static final int indicator_container = 0x7f090168;

  public static final int info = 0x7f090169;

  public static final int invisible = 0x7f09016a;

  /**
   * The four invite_share_item_ entries take 0x016b through 0x016e. The bare qq name precedes
   * qq_zone, and wx precedes wx_moment, each as the shorter prefix.
   */
  public static final int invite_share_item_qq = 0x7f09016b;

  public static final int invite_share_item_qq_zone = 0x7f09016c;

  public static final int invite_share_item_wx = 0x7f09016d;

  public static final int invite_share_item_wx_moment = 0x7f09016e;

  public static final int italic = 0x7f09016f;

  /**
   * The item_ prefix covers the largest run in the class: from 0x0170 through
   * item_withdraw_bill_type at 0x0263. That is 0x0263 - 0x0170 + 1 = 244 consecutive entries.
   */
  public static final int item_chat_black_list_iv_avatar = 0x7f090170;

  public static final int item_chat_black_list_iv_identify = 0x7f090171;

  public static final int item_chat_black_list_iv_status = 0x7f090172;

  public static final int item_chat_black_list_iv_vip = 0x7f090173;

  public static final int item_chat_black_list_layout_root = 0x7f090174;

  public static final int item_chat_black_list_layout_username = 0x7f090175;

  public static final int item_chat_black_list_tv_desc = 0x7f090176;

  public static final int item_chat_black_list_tv_infos = 0x7f090177;

  public static final int item_chat_black_list_tv_remove = 0x7f090178;

  public static final int item_chat_black_list_tv_username = 0x7f090179;

  /**
   * item_chat_list_ (0x017a onward) follows item_chat_black_list_ because 'l' comes after 'b'.
   * item_chat_relate_level_ follows at 0x0181 because 'r' comes after 'l'.
   */
  public static final int item_chat_list_iv_icon = 0x7f09017a;

  public static final int item_chat_list_tv_content = 0x7f09017b;

  public static final int item_chat_list_tv_extra = 0x7f09017c;

  public static final int item_chat_list_tv_name = 0x7f09017d;

  public static final int item_chat_list_tv_online = 0x7f09017e;

  public static final int item_chat_list_tv_time = 0x7f09017f;

  public static final int item_chat_list_tv_unread = 0x7f090180;

  public static final int item_chat_relate_level_content = 0x7f090181;

  public static final int item_chat_relate_level_flag = 0x7f090182;

  public static final int item_chat_relate_level_layout_detail = 0x7f090183;

  public static final int item_chat_relate_level_right = 0x7f090184;

  public static final int item_chat_relate_level_root = 0x7f090185;

  public static final int item_chat_relate_level_tag = 0x7f090186;

  public static final int item_chat_relate_level_title = 0x7f090187;

  public static final int item_chat_single_board_quick_tv = 0x7f090188;

  public static final int item_chat_single_moment_iv = 0x7f090189;

  public static final int item_chat_single_moment_read = 0x7f09018a;

  public static final int item_chat_single_moment_tv = 0x7f09018b;

  /**
   * Inside item_chat_single_ the names sort by their next word: msg before receive before recv
   * before send before tips. "rece" precedes "recv" because 'e' (0x65) is lower than 'v' (0x76).
   */
  public static final int item_chat_single_msg_layout_income = 0x7f09018c;

  public static final int item_chat_single_receive_call_iv = 0x7f09018d;

  public static final int item_chat_single_receive_call_iv_type = 0x7f09018e;

  public static final int item_chat_single_receive_call_layout = 0x7f09018f;

  public static final int item_chat_single_receive_call_tv = 0x7f090190;

  public static final int item_chat_single_receive_gift_btn = 0x7f090191;

  public static final int item_chat_single_receive_gift_gname = 0x7f090192;

  public static final int item_chat_single_receive_gift_iv = 0x7f090193;

  public static final int item_chat_single_receive_gift_iv_gift = 0x7f090194;

  public static final int item_chat_single_receive_gift_layout_detail = 0x7f090195;

  public static final int item_chat_single_receive_gift_tv_gcount = 0x7f090196;

  public static final int item_chat_single_receive_img_img = 0x7f090197;

  public static final int item_chat_single_receive_img_iv = 0x7f090198;

  public static final int item_chat_single_receive_iv_error = 0x7f090199;

  public static final int item_chat_single_receive_layout_status = 0x7f09019a;

  public static final int item_chat_single_receive_progress = 0x7f09019b;

  public static final int item_chat_single_receive_text_iv = 0x7f09019c;

  public static final int item_chat_single_receive_text_tv = 0x7f09019d;

  public static final int item_chat_single_receive_voice_iv = 0x7f09019e;

  public static final int item_chat_single_receive_voice_iv_playing = 0x7f09019f;

  public static final int item_chat_single_receive_voice_layout = 0x7f0901a0;

  public static final int item_chat_single_receive_voice_status = 0x7f0901a1;

  public static final int item_chat_single_receive_voice_tv = 0x7f0901a2;

  /**
   * item_chat_single_recv_invite_call_ (0x01a3–0x01a5) comes after every item_chat_single_receive_
   * name, showing that the character right after "rec" decides the order.
   */
  public static final int item_chat_single_recv_invite_call_content = 0x7f0901a3;

  public static final int item_chat_single_recv_invite_call_dial = 0x7f0901a4;

  public static final int item_chat_single_recv_invite_call_title = 0x7f0901a5;

  public static final int item_chat_single_send_call_avatar = 0x7f0901a6;

  public static final int item_chat_single_send_call_iv_type = 0x7f0901a7;

  public static final int item_chat_single_send_call_layout = 0x7f0901a8;

  public static final int item_chat_single_send_call_tv = 0x7f0901a9;

  public static final int item_chat_single_send_gift_avatar = 0x7f0901aa;

  public static final int item_chat_single_send_gift_btn = 0x7f0901ab;

  public static final int item_chat_single_send_gift_gname = 0x7f0901ac;

  public static final int item_chat_single_send_gift_iv_gift = 0x7f0901ad;

  public static final int item_chat_single_send_gift_iv_other = 0x7f0901ae;

  public static final int item_chat_single_send_gift_layout_detail = 0x7f0901af;

  public static final int item_chat_single_send_gift_tv_gcount = 0x7f0901b0;

  public static final int item_chat_single_send_gift_tv_uname = 0x7f0901b1;

  public static final int item_chat_single_send_img_avatar = 0x7f0901b2;

  public static final int item_chat_single_send_img_img = 0x7f0901b3;

  public static final int item_chat_single_send_iv_error = 0x7f0901b4;

  public static final int item_chat_single_send_layout_status = 0x7f0901b5;

  public static final int item_chat_single_send_progress = 0x7f0901b6;

  public static final int item_chat_single_send_text_avatar = 0x7f0901b7;

  public static final int item_chat_single_send_text_tv = 0x7f0901b8;

  public static final int item_chat_single_send_voice_avatar = 0x7f0901b9;

  public static final int item_chat_single_send_voice_iv_playing = 0x7f0901ba;

  public static final int item_chat_single_send_voice_layout = 0x7f0901bb;

  public static final int item_chat_single_send_voice_tv = 0x7f0901bc;

  public static final int item_chat_single_tips_msg = 0x7f0901bd;

  public static final int item_chat_single_tips_unlock_content = 0x7f0901be;

  public static final int item_chat_single_tips_unlock_dial = 0x7f0901bf;

  public static final int item_chat_single_tips_unlock_title = 0x7f0901c0;

  public static final int item_chat_single_tv_time = 0x7f0901c1;

  public static final int item_chat_single_user_info = 0x7f0901c2;

  /**
   * item_chat_system_ (0x01c3–0x01c8) follows all of item_chat_single_ because "si" sorts below
   * "sy".
   */
  public static final int item_chat_system_iv_avatar = 0x7f0901c3;

  public static final int item_chat_system_iv_content = 0x7f0901c4;

  public static final int item_chat_system_tv_action = 0x7f0901c5;

  public static final int item_chat_system_tv_content = 0x7f0901c6;

  public static final int item_chat_system_tv_line = 0x7f0901c7;

  public static final int item_chat_system_tv_time = 0x7f0901c8;

  public static final int item_gift_detail_icon = 0x7f0901c9;

  public static final int item_gift_detail_iv_coin = 0x7f0901ca;

  public static final int item_gift_detail_iv_left_bottom_mark = 0x7f0901cb;

  public static final int item_gift_detail_iv_left_top_mark = 0x7f0901cc;

  public static final int item_gift_detail_iv_right_bottom_mark = 0x7f0901cd;

  public static final int item_gift_detail_iv_right_top_mark = 0x7f0901ce;

  public static final int item_gift_detail_placeholder = 0x7f0901cf;

  public static final int item_gift_detail_root = 0x7f0901d0;

  public static final int item_gift_detail_tv_name = 0x7f0901d1;

  public static final int item_gift_detail_tv_price = 0x7f0901d2;

  public static final int item_gift_number = 0x7f0901d3;

  public static final int item_gift_number_desc = 0x7f0901d4;

  public static final int item_gift_wall_count = 0x7f0901d5;

  public static final int item_gift_wall_icon = 0x7f0901d6;

  public static final int item_gift_wall_name = 0x7f0901d7;

  public static final int item_gift_wall_root = 0x7f0901d8;

  public static final int item_invite_board_avatar = 0x7f0901d9;

  public static final int item_invite_board_count = 0x7f0901da;

  public static final int item_invite_board_name = 0x7f0901db;

  public static final int item_invite_board_num = 0x7f0901dc;

  public static final int item_invite_income_desc = 0x7f0901dd;

  public static final int item_invite_income_reward = 0x7f0901de;

  public static final int item_invite_income_time = 0x7f0901df;

  public static final int item_invite_message_count = 0x7f0901e0;

  public static final int item_invite_message_name = 0x7f0901e1;

  public static final int item_invite_user_avatar = 0x7f0901e2;

  public static final int item_invite_user_name = 0x7f0901e3;

  public static final int item_invite_user_time = 0x7f0901e4;

  public static final int item_layout_userinfo_album_iv = 0x7f0901e5;

  public static final int item_main_detail_iv_avatar = 0x7f0901e6;

  public static final int item_main_detail_iv_identify = 0x7f0901e7;

  public static final int item_main_detail_iv_photo_1 = 0x7f0901e8;

  public static final int item_main_detail_iv_photo_2 = 0x7f0901e9;

  public static final int item_main_detail_iv_photo_3 = 0x7f0901ea;

  public static final int item_main_detail_iv_status = 0x7f0901eb;

  public static final int item_main_detail_iv_vip = 0x7f0901ec;

  public static final int item_main_detail_layout_ding = 0x7f0901ed;

  public static final int item_main_detail_layout_root = 0x7f0901ee;

  public static final int item_main_detail_layout_username = 0x7f0901ef;

  public static final int item_main_detail_tv_desc = 0x7f0901f0;

  public static final int item_main_detail_tv_infos = 0x7f0901f1;

  public static final int item_main_detail_tv_username = 0x7f0901f2;

  public static final int item_main_quick_rule_content = 0x7f0901f3;

  public static final int item_main_quick_rule_title = 0x7f0901f4;

  public static final int item_mine_charge_content = 0x7f0901f5;

  public static final int item_mine_charge_extra = 0x7f0901f6;

  public static final int item_mine_charge_iv_coin = 0x7f0901f7;

  public static final int item_mine_charge_money = 0x7f0901f8;

  public static final int item_mine_charge_tv_flag = 0x7f0901f9;

  public static final int item_mine_edit_job_category_line = 0x7f0901fa;

  public static final int item_mine_edit_job_category_tv = 0x7f0901fb;

  public static final int item_mine_edit_job_detail_tv = 0x7f0901fc;

  public static final int item_mine_photos_iv = 0x7f0901fd;

  public static final int item_mine_photos_iv_delete = 0x7f0901fe;

  public static final int item_mine_photos_layout = 0x7f0901ff;

  /**
   * The index reaches 0x0200 at item_mine_user_list_iv_avatar. In decimal this value is 2131296256
   * + 512 = 2131296768.
   */
  public static final int item_mine_user_list_iv_avatar = 0x7f090200;

  public static final int item_mine_user_list_iv_identify = 0x7f090201;

  public static final int item_mine_user_list_iv_status = 0x7f090202;

  public static final int item_mine_user_list_iv_vip = 0x7f090203;

  public static final int item_mine_user_list_layout_relate = 0x7f090204;

  public static final int item_mine_user_list_layout_root = 0x7f090205;

  public static final int item_mine_user_list_layout_username = 0x7f090206;

  public static final int item_mine_user_list_tv_desc = 0x7f090207;

  public static final int item_mine_user_list_tv_follow = 0x7f090208;

  public static final int item_mine_user_list_tv_infos = 0x7f090209;

  public static final int item_mine_user_list_tv_relate = 0x7f09020a;

  public static final int item_mine_user_list_tv_username = 0x7f09020b;

  /**
   * The two moment prefixes differ at "d" against "f": item_moment_detail_ (0x020c–0x0215)
   * precedes item_moment_for_user_ (0x0216–0x0224), and item_moment_home_ follows at 0x0225.
   */
  public static final int item_moment_detail_comment_iv_authentication = 0x7f09020c;

  public static final int item_moment_detail_comment_iv_head_img = 0x7f09020d;

  public static final int item_moment_detail_comment_iv_sex_age = 0x7f09020e;

  public static final int item_moment_detail_comment_iv_vip = 0x7f09020f;

  public static final int item_moment_detail_comment_layout_infos = 0x7f090210;

  public static final int item_moment_detail_comment_layout_root = 0x7f090211;

  public static final int item_moment_detail_comment_tv_content = 0x7f090212;

  public static final int item_moment_detail_comment_tv_date = 0x7f090213;

  public static final int item_moment_detail_comment_tv_user_name = 0x7f090214;

  public static final int item_moment_detail_view_divide = 0x7f090215;

  public static final int item_moment_for_user_btn_del = 0x7f090216;

  public static final int item_moment_for_user_cl = 0x7f090217;

  public static final int item_moment_for_user_iv_authentication = 0x7f090218;

  public static final int item_moment_for_user_iv_head_img = 0x7f090219;

  public static final int item_moment_for_user_iv_praise = 0x7f09021a;

  public static final int item_moment_for_user_layout_comment = 0x7f09021b;

  public static final int item_moment_for_user_layout_content = 0x7f09021c;

  public static final int item_moment_for_user_layout_praise = 0x7f09021d;

  public static final int item_moment_for_user_recy_imgs = 0x7f09021e;

  public static final int item_moment_for_user_tv_comment_count = 0x7f09021f;

  public static final int item_moment_for_user_tv_content = 0x7f090220;

  public static final int item_moment_for_user_tv_date = 0x7f090221;

  public static final int item_moment_for_user_tv_praise_count = 0x7f090222;

  public static final int item_moment_for_user_tv_user_info = 0x7f090223;

  public static final int item_moment_for_user_tv_user_name = 0x7f090224;

  public static final int item_moment_home_btn_ding = 0x7f090225;

  public static final int item_moment_home_cl = 0x7f090226;

  public static final int item_moment_home_iv_authentication = 0x7f090227;

  public static final int item_moment_home_iv_head_img = 0x7f090228;

  public static final int item_moment_home_iv_online = 0x7f090229;

  public static final int item_moment_home_iv_praise = 0x7f09022a;

  public static final int item_moment_home_layout_comment = 0x7f09022b;

  public static final int item_moment_home_layout_content = 0x7f09022c;

  public static final int item_moment_home_layout_praise = 0x7f09022d;

  public static final int item_moment_home_recy_imgs = 0x7f09022e;

  public static final int item_moment_home_tv_comment_count = 0x7f09022f;

  public static final int item_moment_home_tv_content = 0x7f090230;

  public static final int item_moment_home_tv_date = 0x7f090231;

  public static final int item_moment_home_tv_praise_count = 0x7f090232;

  public static final int item_moment_home_tv_user_info = 0x7f090233;

  public static final int item_moment_home_tv_user_name = 0x7f090234;

  public static final int item_moment_msg_iv_moment = 0x7f090235;

  public static final int item_moment_msg_layout_moment = 0x7f090236;

  public static final int item_moment_msg_layout_root = 0x7f090237;

  public static final int item_moment_msg_tv_action = 0x7f090238;

  public static final int item_moment_msg_tv_action_msg = 0x7f090239;

  public static final int item_moment_msg_tv_comment = 0x7f09023a;

  public static final int item_moment_msg_tv_moment = 0x7f09023b;

  public static final int item_moment_msg_user_avatar = 0x7f09023c;

  public static final int item_moment_msg_user_name = 0x7f09023d;

  public static final int item_moment_photos_iv = 0x7f09023e;

  public static final int item_moment_release_iv_del = 0x7f09023f;

  public static final int item_moment_release_iv_img = 0x7f090240;

  public static final int item_payoutin_tv_coin = 0x7f090241;

  public static final int item_payoutin_tv_desc = 0x7f090242;

  public static final int item_payoutin_tv_time = 0x7f090243;

  public static final int item_task_center_desc = 0x7f090244;

  public static final int item_task_center_icon = 0x7f090245;

  public static final int item_task_center_name = 0x7f090246;

  public static final int item_task_center_reward = 0x7f090247;

  public static final int item_task_female_desc = 0x7f090248;

  public static final int item_task_female_icon = 0x7f090249;

  public static final int item_task_female_name = 0x7f09024a;

  public static final int item_task_female_reward = 0x7f09024b;

  public static final int item_task_female_status = 0x7f09024c;

  public static final int item_task_sign_in_count = 0x7f09024d;

  public static final int item_task_sign_in_dialog_count = 0x7f09024e;

  public static final int item_task_sign_in_dialog_layout_signed = 0x7f09024f;

  public static final int item_task_sign_in_dialog_layout_unsign = 0x7f090250;

  public static final int item_task_sign_in_dialog_root = 0x7f090251;

  public static final int item_task_sign_in_dialog_today_name = 0x7f090252;

  public static final int item_task_sign_in_iv = 0x7f090253;

  public static final int item_task_sign_in_today = 0x7f090254;

  public static final int item_task_sign_in_today_name = 0x7f090255;

  public static final int item_task_sign_in_tomorrow = 0x7f090256;

  /**
   * item_touch_helper_previous_elevation (0x0257) falls between item_task_sign_in_tomorrow and
   * item_trans_tv_coin. Its third letter decides the place: "ta" < "to" < "tr".
   */
  public static final int item_touch_helper_previous_elevation = 0x7f090257;

  public static final int item_trans_tv_coin = 0x7f090258;

  public static final int item_trans_tv_intagral = 0x7f090259;

  public static final int item_user_info_avatar_iv = 0x7f09025a;

  public static final int item_user_info_gift_count = 0x7f09025b;

  public static final int item_user_info_gift_icon = 0x7f09025c;

  public static final int item_user_info_gift_name = 0x7f09025d;

  public static final int item_user_info_gift_root = 0x7f09025e;

  public static final int item_withdraw_bill_centerline = 0x7f09025f;

  public static final int item_withdraw_bill_num = 0x7f090260;

  public static final int item_withdraw_bill_state = 0x7f090261;

  public static final int item_withdraw_bill_time = 0x7f090262;

  public static final int item_withdraw_bill_type = 0x7f090263;

  /**
   * ivArrow through ivPlay (0x0264–0x0268) come before iv_close (0x0269) because capitals sort
   * below the underscore. Among the capitals, 'A' < 'E' < 'I' < 'P' gives their order, with
   * ivPicture before ivPlay because 'i' < 'l'.
   */
  public static final int ivArrow = 0x7f090264;

  public static final int ivEditor = 0x7f090265;

  public static final int ivImage = 0x7f090266;

  public static final int ivPicture = 0x7f090267;

  public static final int ivPlay = 0x7f090268;

  public static final int iv_close = 0x7f090269;

  public static final int iv_dot = 0x7f09026a;

  public static final int iv_photo = 0x7f09026b;

  public static final int iv_play = 0x7f09026c;

  public static final int iv_top = 0x7f09026d;

  public static final int iv_video = 0x7f09026e;

  public static final int labeled = 0x7f09026f;

  public static final int largeLabel = 0x7f090270;

  public static final int layout_age_sex_iv = 0x7f090271;

  public static final int layout_age_sex_root = 0x7f090272;

  public static final int layout_age_sex_tv = 0x7f090273;

  public static final int layout_aspect_ratio = 0x7f090274;

  public static final int layout_chat_single_board_quick_review = 0x7f090275;

  public static final int layout_chat_single_msg_tv_income = 0x7f090276;

  /**
   * layout_comment_action_1 through _4 (0x0277–0x027a) precede _cancel, _del and _layout_ because
   * digits 0x31–0x34 sort below lowercase letters. The single-digit suffixes keep numeric and text
   * order in step.
   */
  public static final int layout_comment_action_1 = 0x7f090277;

  public static final int layout_comment_action_2 = 0x7f090278;

  public static final int layout_comment_action_3 = 0x7f090279;

  public static final int layout_comment_action_4 = 0x7f09027a;

  public static final int layout_comment_action_cancel = 0x7f09027b;

  public static final int layout_comment_action_del = 0x7f09027c;

  /**
   * layout_comment_action_layout_1 through _4 take 0x027d through 0x0280. The numbered run
   * continues as n - 1 + 0x027d, so _3 is 0x027f.
   */
  public static final int layout_comment_action_layout_1 = 0x7f09027d;

  public static final int layout_comment_action_layout_2 = 0x7f09027e;

  public static final int layout_comment_action_layout_3 = 0x7f09027f;

  public static final int layout_comment_action_layout_4 = 0x7f090280;

  public static final int layout_comment_action_reply = 0x7f090281;

  public static final int layout_comment_action_report = 0x7f090282;

  /**
   * The layout_gift_root_ entries span 0x0283 through 0x028c (ten names). layout_gift_show_
   * follows because 'r' sorts before 's'.
   */
  public static final int layout_gift_root_btn_count = 0x7f090283;

  public static final int layout_gift_root_btn_multi_send = 0x7f090284;

  public static final int layout_gift_root_btn_single_send = 0x7f090285;

  public static final int layout_gift_root_iv_coin = 0x7f090286;

  public static final int layout_gift_root_tab = 0x7f090287;

  public static final int layout_gift_root_tv_charge = 0x7f090288;

  public static final int layout_gift_root_tv_coin = 0x7f090289;

  public static final int layout_gift_root_tv_count = 0x7f09028a;

  public static final int layout_gift_root_tv_line = 0x7f09028b;

  public static final int layout_gift_root_viewpager = 0x7f09028c;

  public static final int layout_gift_show_iv = 0x7f09028d;

  public static final int layout_gift_show_small_iv = 0x7f09028e;

  public static final int layout_gift_show_small_root = 0x7f09028f;

  public static final int layout_gift_show_small_sender = 0x7f090290;

  /**
   * The ten layout_inputlayout_ entries take 0x0291 through 0x029a. Within them, the btn_ names
   * come first and are ordered by their last word.
   */
  public static final int layout_inputlayout_btn_album = 0x7f090291;

  public static final int layout_inputlayout_btn_call = 0x7f090292;

  public static final int layout_inputlayout_btn_camera = 0x7f090293;

  public static final int layout_inputlayout_btn_gift = 0x7f090294;

  public static final int layout_inputlayout_btn_press = 0x7f090295;

  public static final int layout_inputlayout_btn_quick = 0x7f090296;

  public static final int layout_inputlayout_btn_send = 0x7f090297;

  public static final int layout_inputlayout_btn_voice = 0x7f090298;

  public static final int layout_inputlayout_et_text = 0x7f090299;

  public static final int layout_inputlayout_layout_btns = 0x7f09029a;

  public static final int layout_login_main_top = 0x7f09029b;

  public static final int layout_mine_edit_voice_play_iv = 0x7f09029c;

  public static final int layout_mine_edit_voice_play_progress = 0x7f09029d;

  public static final int layout_mine_edit_voice_play_tv = 0x7f09029e;

  public static final int layout_mine_voice_edit_cancel = 0x7f09029f;

  public static final int layout_mine_voice_edit_del = 0x7f0902a0;

  public static final int layout_mine_voice_edit_retry = 0x7f0902a1;

  public static final int layout_moment_photos_iv = 0x7f0902a2;

  public static final int layout_moment_photos_review = 0x7f0902a3;

  public static final int layout_rotate_wheel = 0x7f0902a4;

  public static final int layout_scale_wheel = 0x7f0902a5;

  public static final int layout_task_complete_bg = 0x7f0902a6;

  public static final int layout_task_complete_close = 0x7f0902a7;

  public static final int layout_task_complete_layout = 0x7f0902a8;

  public static final int layout_task_complete_open = 0x7f0902a9;

  public static final int layout_task_complete_prograss = 0x7f0902aa;

  public static final int layout_task_complete_tv_name = 0x7f0902ab;

  public static final int layout_task_complete_tv_reward = 0x7f0902ac;

  public static final int layout_task_content_layout = 0x7f0902ad;

  public static final int layout_task_reward_bg = 0x7f0902ae;

  public static final int layout_task_reward_iv = 0x7f0902af;

  public static final int layout_task_reward_layout = 0x7f0902b0;

  public static final int layout_task_reward_tv_package = 0x7f0902b1;

  public static final int layout_task_reward_tv_reward = 0x7f0902b2;

  /**
   * The layout_task_sign_in_ names take 0x02b3 through 0x02c0. The dialog_ names inside precede
   * progress, review and tv_ because 'd' < 'p' < 'r' < 't'.
   */
  public static final int layout_task_sign_in_btn_sign = 0x7f0902b3;

  public static final int layout_task_sign_in_dialog_bottom = 0x7f0902b4;

  public static final int layout_task_sign_in_dialog_close = 0x7f0902b5;

  public static final int layout_task_sign_in_dialog_get = 0x7f0902b6;

  public static final int layout_task_sign_in_dialog_iv_top = 0x7f0902b7;

  public static final int layout_task_sign_in_dialog_review_bottom = 0x7f0902b8;

  public static final int layout_task_sign_in_dialog_review_top = 0x7f0902b9;

  public static final int layout_task_sign_in_dialog_root = 0x7f0902ba;

  public static final int layout_task_sign_in_dialog_top = 0x7f0902bb;

  public static final int layout_task_sign_in_progress = 0x7f0902bc;

  public static final int layout_task_sign_in_review = 0x7f0902bd;

  public static final int layout_task_sign_in_tv_day = 0x7f0902be;

  public static final int layout_task_sign_in_tv_sign = 0x7f0902bf;

  public static final int layout_task_sign_in_tv_signed = 0x7f0902c0;

  public static final int layout_userinfo_layout_avatars = 0x7f0902c1;

  public static final int layout_userinfo_review = 0x7f0902c2;

  public static final int layout_userinfo_tv_age = 0x7f0902c3;

  public static final int layout_userinfo_tv_chat = 0x7f0902c4;

  public static final int layout_userinfo_tv_city = 0x7f0902c5;

  public static final int layout_userinfo_tv_height = 0x7f0902c6;

  public static final int layout_userinfo_tv_match = 0x7f0902c7;

  public static final int left = 0x7f0902c8;

  public static final int left_back = 0x7f0902c9;

  public static final int left_center = 0x7f0902ca;

  public static final int left_image = 0x7f0902cb;

  public static final int left_right = 0x7f0902cc;

  public static final int line = 0x7f0902cd;

  /**
   * line1 (0x02ce) and line3 (0x02cf) sort ahead of linear (0x02d0) because the digits '1' and '3'
   * are lower than 'e'. They themselves follow the bare line (0x02cd) as its longer extensions.
   */
  public static final int line1 = 0x7f0902ce;

  public static final int line3 = 0x7f0902cf;

  public static final int linear = 0x7f0902d0;

  public static final int listMode = 0x7f0902d1;

  public static final int list_item = 0x7f0902d2;

  public static final int ll_close = 0x7f0902d3;

  public static final int load_more_load_complete_view = 0x7f0902d4;

  public static final int load_more_load_end_view = 0x7f0902d5;

  public static final int load_more_load_fail_view = 0x7f0902d6;

  public static final int load_more_loading_view = 0x7f0902d7;

  public static final int loading = 0x7f0902d8;

  public static final int loading_progress = 0x7f0902d9;

  public static final int loading_text = 0x7f0902da;

  /**
   * The twelve login_info_ entries fill 0x02db through 0x02e6. login_main_ starts at 0x02e7
   * because 'i' sorts before 'm'.
   */
  public static final int login_info_et_invite = 0x7f0902db;

  public static final int login_info_et_username = 0x7f0902dc;

  public static final int login_info_iv_avatar = 0x7f0902dd;

  public static final int login_info_iv_sex_female = 0x7f0902de;

  public static final int login_info_iv_sex_male = 0x7f0902df;

  public static final int login_info_layout_avatar = 0x7f0902e0;

  public static final int login_info_layout_sex_female = 0x7f0902e1;

  public static final int login_info_layout_sex_male = 0x7f0902e2;

  public static final int login_info_titlebar = 0x7f0902e3;

  public static final int login_info_tv_birth = 0x7f0902e4;

  public static final int login_info_tv_sex_female = 0x7f0902e5;

  public static final int login_info_tv_sex_male = 0x7f0902e6;

  public static final int login_main_btn_phone = 0x7f0902e7;

  public static final int login_main_btn_quick = 0x7f0902e8;

  public static final int login_main_cbox = 0x7f0902e9;

  public static final int login_main_iv_wechat = 0x7f0902ea;

  public static final int login_main_layout_privacy = 0x7f0902eb;

  public static final int login_main_top = 0x7f0902ec;

  public static final int login_main_top_center = 0x7f0902ed;

  public static final int login_main_top_layout_icon = 0x7f0902ee;

  public static final int login_main_top_left_1 = 0x7f0902ef;

  public static final int login_main_top_left_2 = 0x7f0902f0;

  public static final int login_main_top_right_1 = 0x7f0902f1;

  public static final int login_main_top_right_2 = 0x7f0902f2;

  public static final int login_main_tv_privacy = 0x7f0902f3;

  public static final int login_main_tv_privacy_tip = 0x7f0902f4;

  public static final int login_main_tv_title = 0x7f0902f5;

  public static final int login_main_tv_user_protocal = 0x7f0902f6;

  public static final int login_phone_btn_login = 0x7f0902f7;

  public static final int login_phone_countdown = 0x7f0902f8;

  public static final int login_phone_et_code = 0x7f0902f9;

  public static final int login_phone_et_phone = 0x7f0902fa;

  public static final int login_phone_layout_phone = 0x7f0902fb;

  public static final int login_phone_titlebar = 0x7f0902fc;

  public static final int login_phone_top_center = 0x7f0902fd;

  public static final int login_phone_top_layout_icon = 0x7f0902fe;

  public static final int login_phone_top_left_1 = 0x7f0902ff;

  /**
   * The index passes 0x02ff to 0x0300 between login_phone_top_left_1 and login_phone_top_left_2.
   * As with the earlier carry, the high bytes are unaffected.
   */
  public static final int login_phone_top_left_2 = 0x7f090300;

  public static final int login_phone_top_right_1 = 0x7f090301;

  public static final int login_phone_top_right_2 = 0x7f090302;

  public static final int login_phone_top_tv = 0x7f090303;

  public static final int longImg = 0x7f090304;

  /**
   * The main_charm_level_ entries (0x0305–0x030b) open the main_ prefix. main_detail_, main_home_
   * and main_navi_view follow, in the order 'c' < 'd' < 'h' < 'n'.
   */
  public static final int main_charm_level_iv_avatar = 0x7f090305;

  public static final int main_charm_level_layout = 0x7f090306;

  public static final int main_charm_level_seekbar = 0x7f090307;

  public static final int main_charm_level_tv_line = 0x7f090308;

  public static final int main_charm_level_tv_name = 0x7f090309;

  public static final int main_charm_level_tv_next = 0x7f09030a;

  public static final int main_charm_level_tv_next_value = 0x7f09030b;

  public static final int main_detail_review = 0x7f09030c;

  public static final int main_detail_scrollview = 0x7f09030d;

  public static final int main_detail_smartrefresh = 0x7f09030e;

  public static final int main_detail_statelayout = 0x7f09030f;

  public static final int main_home_appbar = 0x7f090310;

  public static final int main_home_gift = 0x7f090311;

  public static final int main_home_layout_filter = 0x7f090312;

  public static final int main_home_layout_tab = 0x7f090313;

  public static final int main_home_layout_top = 0x7f090314;

  public static final int main_home_toolbar = 0x7f090315;

  public static final int main_home_top_iv_video = 0x7f090316;

  public static final int main_home_top_layout_chat = 0x7f090317;

  public static final int main_home_top_layout_coin = 0x7f090318;

  public static final int main_home_top_layout_video = 0x7f090319;

  public static final int main_home_top_layout_voice = 0x7f09031a;

  public static final int main_home_viewpager = 0x7f09031b;

  public static final int main_navi_view = 0x7f09031c;

  public static final int main_quick_iv_avatar_center = 0x7f09031d;

  public static final int main_quick_layout_rule = 0x7f09031e;

  public static final int main_quick_layout_title = 0x7f09031f;

  public static final int main_quick_progressbar = 0x7f090320;

  public static final int main_quick_rule_review = 0x7f090321;

  public static final int main_quick_rule_title = 0x7f090322;

  public static final int main_quick_tv_in_back = 0x7f090323;

  public static final int main_quick_tv_reconnect = 0x7f090324;

  public static final int main_quick_tv_stop = 0x7f090325;

  public static final int main_task_guide = 0x7f090326;

  public static final int main_viewpager = 0x7f090327;

  public static final int main_wealth_level_iv_avatar = 0x7f090328;

  public static final int main_wealth_level_seekbar = 0x7f090329;

  public static final int main_wealth_level_tv_name = 0x7f09032a;

  public static final int main_wealth_level_tv_next = 0x7f09032b;

  public static final int main_wealth_level_tv_next_value = 0x7f09032c;

  public static final int masked = 0x7f09032d;

  public static final int media_actions = 0x7f09032e;

  /**
   * menu_crop through menu_moment take 0x032f through 0x0334. message follows at 0x0335 because
   * "menu" and "mess" differ at 'n' against 's'.
   */
  public static final int menu_crop = 0x7f09032f;

  public static final int menu_loader = 0x7f090330;

  public static final int menu_main = 0x7f090331;

  public static final int menu_message = 0x7f090332;

  public static final int menu_mine = 0x7f090333;

  public static final int menu_moment = 0x7f090334;

  public static final int message = 0x7f090335;

  public static final int middle = 0x7f090336;

  /**
   * The mine_ prefix covers 185 consecutive entries, 0x0337 through mine_withdraw_tv_bank at
   * 0x03ef (0x03ef - 0x0337 + 1).
   */
  public static final int mine_bind_alipay_btn_save = 0x7f090337;

  public static final int mine_bind_alipay_stv_alipay = 0x7f090338;

  public static final int mine_bind_alipay_stv_name = 0x7f090339;

  public static final int mine_bind_alipay_tv_tips = 0x7f09033a;

  public static final int mine_charge_detail_iv_close = 0x7f09033b;

  public static final int mine_charge_detail_iv_coin = 0x7f09033c;

  public static final int mine_charge_detail_layout_alipay = 0x7f09033d;

  public static final int mine_charge_detail_layout_root = 0x7f09033e;

  public static final int mine_charge_detail_layout_wechat = 0x7f09033f;

  public static final int mine_charge_detail_tv_content = 0x7f090340;

  public static final int mine_charge_detail_tv_price = 0x7f090341;

  public static final int mine_charge_detail_tv_price_tip = 0x7f090342;

  public static final int mine_charge_detail_tv_privacy = 0x7f090343;

  public static final int mine_charge_detail_tv_protocal = 0x7f090344;

  public static final int mine_charge_iv_back = 0x7f090345;

  public static final int mine_charge_review = 0x7f090346;

  public static final int mine_charge_tv_balance = 0x7f090347;

  public static final int mine_charge_tv_right = 0x7f090348;

  public static final int mine_edit_desc_et = 0x7f090349;

  public static final int mine_edit_desc_layout = 0x7f09034a;

  public static final int mine_edit_desc_titlebar = 0x7f09034b;

  public static final int mine_edit_iv_avatar = 0x7f09034c;

  public static final int mine_edit_iv_photo_1 = 0x7f09034d;

  public static final int mine_edit_iv_photo_2 = 0x7f09034e;

  public static final int mine_edit_iv_photo_3 = 0x7f09034f;

  /**
   * mine_edit_iv_photo_add (0x0350) follows mine_edit_iv_photo_3 because 'a' (0x61) is higher than
   * the digit '3' (0x33). It also precedes mine_edit_job_ because "iv" sorts below "jo".
   */
  public static final int mine_edit_iv_photo_add = 0x7f090350;

  public static final int mine_edit_job_review_category = 0x7f090351;

  public static final int mine_edit_job_review_detail = 0x7f090352;

  public static final int mine_edit_job_titlebar = 0x7f090353;

  public static final int mine_edit_layout_avatar = 0x7f090354;

  public static final int mine_edit_layout_book = 0x7f090355;

  public static final int mine_edit_layout_food = 0x7f090356;

  public static final int mine_edit_layout_movie = 0x7f090357;

  public static final int mine_edit_layout_music = 0x7f090358;

  public static final int mine_edit_layout_special = 0x7f090359;

  public static final int mine_edit_layout_sports = 0x7f09035a;

  public static final int mine_edit_layout_titlebar = 0x7f09035b;

  public static final int mine_edit_layout_traval = 0x7f09035c;

  public static final int mine_edit_layout_voice = 0x7f09035d;

  public static final int mine_edit_layout_voice_play = 0x7f09035e;

  public static final int mine_edit_tv_birth = 0x7f09035f;

  public static final int mine_edit_tv_book = 0x7f090360;

  public static final int mine_edit_tv_desc = 0x7f090361;

  public static final int mine_edit_tv_edu = 0x7f090362;

  public static final int mine_edit_tv_food = 0x7f090363;

  public static final int mine_edit_tv_height = 0x7f090364;

  public static final int mine_edit_tv_income = 0x7f090365;

  public static final int mine_edit_tv_job = 0x7f090366;

  public static final int mine_edit_tv_movie = 0x7f090367;

  public static final int mine_edit_tv_music = 0x7f090368;

  public static final int mine_edit_tv_name = 0x7f090369;

  public static final int mine_edit_tv_photo = 0x7f09036a;

  public static final int mine_edit_tv_photo_tips = 0x7f09036b;

  public static final int mine_edit_tv_province = 0x7f09036c;

  public static final int mine_edit_tv_special = 0x7f09036d;

  public static final int mine_edit_tv_sports = 0x7f09036e;

  public static final int mine_edit_tv_traval = 0x7f09036f;

  public static final int mine_edit_tv_voice = 0x7f090370;

  public static final int mine_edit_tv_voice_tips = 0x7f090371;

  public static final int mine_edit_tv_weight = 0x7f090372;

  public static final int mine_edit_username_et = 0x7f090373;

  public static final int mine_edit_username_layout = 0x7f090374;

  public static final int mine_edit_username_titlebar = 0x7f090375;

  public static final int mine_flags_add_btn = 0x7f090376;

  public static final int mine_flags_add_et = 0x7f090377;

  public static final int mine_flags_add_layout = 0x7f090378;

  public static final int mine_flags_add_layout_flags = 0x7f090379;

  public static final int mine_flags_add_titlebar = 0x7f09037a;

  public static final int mine_flags_layout_book = 0x7f09037b;

  public static final int mine_flags_layout_food = 0x7f09037c;

  public static final int mine_flags_layout_movie = 0x7f09037d;

  public static final int mine_flags_layout_music = 0x7f09037e;

  public static final int mine_flags_layout_sports = 0x7f09037f;

  public static final int mine_flags_layout_traval = 0x7f090380;

  public static final int mine_flags_titlebar = 0x7f090381;

  public static final int mine_flags_tv_book = 0x7f090382;

  public static final int mine_flags_tv_food = 0x7f090383;

  public static final int mine_flags_tv_movie = 0x7f090384;

  public static final int mine_flags_tv_music = 0x7f090385;

  public static final int mine_flags_tv_sports = 0x7f090386;

  public static final int mine_flags_tv_traval = 0x7f090387;

  public static final int mine_home_iv_avatar = 0x7f090388;

  public static final int mine_home_layout_charge = 0x7f090389;

  public static final int mine_home_layout_edit = 0x7f09038a;

  public static final int mine_home_layout_fans = 0x7f09038b;

  public static final int mine_home_layout_follow = 0x7f09038c;

  public static final int mine_home_layout_friends = 0x7f09038d;

  public static final int mine_home_layout_integral = 0x7f09038e;

  public static final int mine_home_layout_invite = 0x7f09038f;

  public static final int mine_home_layout_love = 0x7f090390;

  public static final int mine_home_layout_moment = 0x7f090391;

  public static final int mine_home_layout_setting = 0x7f090392;

  public static final int mine_home_layout_signin = 0x7f090393;

  public static final int mine_home_layout_wallet = 0x7f090394;

  public static final int mine_home_toolbar = 0x7f090395;

  public static final int mine_home_tv_follow = 0x7f090396;

  public static final int mine_home_tv_friends = 0x7f090397;

  public static final int mine_home_tv_funs = 0x7f090398;

  public static final int mine_home_tv_id = 0x7f090399;

  public static final int mine_home_tv_integral = 0x7f09039a;

  public static final int mine_home_tv_love = 0x7f09039b;

  public static final int mine_home_tv_name = 0x7f09039c;

  public static final int mine_intagral_outin_review = 0x7f09039d;

  public static final int mine_intagral_outin_smart = 0x7f09039e;

  public static final int mine_invite_btn_copy = 0x7f09039f;

  public static final int mine_invite_btn_invite = 0x7f0903a0;

  public static final int mine_invite_btn_invite_bottom = 0x7f0903a1;

  public static final int mine_invite_iv_back = 0x7f0903a2;

  public static final int mine_invite_iv_help = 0x7f0903a3;

  public static final int mine_invite_iv_top = 0x7f0903a4;

  public static final int mine_invite_layout_bottom = 0x7f0903a5;

  public static final int mine_invite_layout_code = 0x7f0903a6;

  public static final int mine_invite_layout_how = 0x7f0903a7;

  public static final int mine_invite_layout_tab = 0x7f0903a8;

  public static final int mine_invite_layout_viewpager = 0x7f0903a9;

  public static final int mine_invite_list_root = 0x7f0903aa;

  public static final int mine_invite_review_message = 0x7f0903ab;

  public static final int mine_invite_tv_code = 0x7f0903ac;

  public static final int mine_invite_tv_title = 0x7f0903ad;

  public static final int mine_payoutin_review = 0x7f0903ae;

  public static final int mine_payoutin_smart = 0x7f0903af;

  public static final int mine_photos_review = 0x7f0903b0;

  public static final int mine_photos_titlebar = 0x7f0903b1;

  public static final int mine_special_flags_layout = 0x7f0903b2;

  public static final int mine_special_flags_titlebar = 0x7f0903b3;

  public static final int mine_special_flags_tv = 0x7f0903b4;

  public static final int mine_special_flags_tv_add = 0x7f0903b5;

  /**
   * mine_trans_detail_ sorts the plain field names (alipay through time, 0x03b6–0x03be) ahead of
   * the title_ names (0x03bf–0x03c7). In the plain set, "time" outranks "state", so the title_
   * group lands after all of them.
   */
  public static final int mine_trans_detail_alipay = 0x7f0903b6;

  public static final int mine_trans_detail_bank = 0x7f0903b7;

  public static final int mine_trans_detail_endtime = 0x7f0903b8;

  public static final int mine_trans_detail_honey = 0x7f0903b9;

  public static final int mine_trans_detail_money = 0x7f0903ba;

  public static final int mine_trans_detail_order = 0x7f0903bb;

  public static final int mine_trans_detail_phone = 0x7f0903bc;

  public static final int mine_trans_detail_state = 0x7f0903bd;

  public static final int mine_trans_detail_time = 0x7f0903be;

  public static final int mine_trans_detail_title_alipay = 0x7f0903bf;

  public static final int mine_trans_detail_title_bank = 0x7f0903c0;

  public static final int mine_trans_detail_title_endtime = 0x7f0903c1;

  public static final int mine_trans_detail_title_honey = 0x7f0903c2;

  public static final int mine_trans_detail_title_money = 0x7f0903c3;

  public static final int mine_trans_detail_title_order = 0x7f0903c4;

  public static final int mine_trans_detail_title_phone = 0x7f0903c5;

  public static final int mine_trans_detail_title_state = 0x7f0903c6;

  public static final int mine_trans_detail_title_time = 0x7f0903c7;

  public static final int mine_trans_detail_titlebar = 0x7f0903c8;

  public static final int mine_user_list_review = 0x7f0903c9;

  public static final int mine_users_layout_indicator = 0x7f0903ca;

  public static final int mine_users_layout_title = 0x7f0903cb;

  public static final int mine_users_layout_viewpager = 0x7f0903cc;

  public static final int mine_voice_iv_confirm = 0x7f0903cd;

  public static final int mine_voice_iv_retry = 0x7f0903ce;

  public static final int mine_voice_iv_start = 0x7f0903cf;

  public static final int mine_voice_layout_change = 0x7f0903d0;

  public static final int mine_voice_layout_start = 0x7f0903d1;

  public static final int mine_voice_layout_stop = 0x7f0903d2;

  public static final int mine_voice_layout_titlebar = 0x7f0903d3;

  public static final int mine_voice_progress = 0x7f0903d4;

  public static final int mine_voice_tv_text = 0x7f0903d5;

  public static final int mine_voice_tv_time = 0x7f0903d6;

  public static final int mine_voice_tv_tips = 0x7f0903d7;

  public static final int mine_withdraw_agreement = 0x7f0903d8;

  public static final int mine_withdraw_change_bank_card = 0x7f0903d9;

  public static final int mine_withdraw_controller = 0x7f0903da;

  public static final int mine_withdraw_detail = 0x7f0903db;

  public static final int mine_withdraw_honey_available = 0x7f0903dc;

  public static final int mine_withdraw_honey_available_text = 0x7f0903dd;

  public static final int mine_withdraw_integral_detail = 0x7f0903de;

  public static final int mine_withdraw_layout_alipay = 0x7f0903df;

  public static final int mine_withdraw_layout_bank = 0x7f0903e0;

  public static final int mine_withdraw_layout_method = 0x7f0903e1;

  public static final int mine_withdraw_layout_method_container = 0x7f0903e2;

  public static final int mine_withdraw_list_centerline = 0x7f0903e3;

  public static final int mine_withdraw_list_num = 0x7f0903e4;

  public static final int mine_withdraw_list_review = 0x7f0903e5;

  public static final int mine_withdraw_list_smartlayout = 0x7f0903e6;

  public static final int mine_withdraw_list_state = 0x7f0903e7;

  public static final int mine_withdraw_list_subtitle = 0x7f0903e8;

  public static final int mine_withdraw_list_time = 0x7f0903e9;

  public static final int mine_withdraw_list_type = 0x7f0903ea;

  public static final int mine_withdraw_rule = 0x7f0903eb;

  public static final int mine_withdraw_trans_btn = 0x7f0903ec;

  public static final int mine_withdraw_trans_to_coin_btn = 0x7f0903ed;

  public static final int mine_withdraw_tv_alipay = 0x7f0903ee;

  public static final int mine_withdraw_tv_bank = 0x7f0903ef;

  /**
   * mini (0x03f0) sorts after mine_withdraw_tv_bank because the fourth character 'e' (0x65) is
   * lower than 'i' (0x69). The whole mine_ block therefore precedes it.
   */
  public static final int mini = 0x7f0903f0;

  public static final int moment_detail_btn_del = 0x7f0903f1;

  public static final int moment_detail_btn_ding = 0x7f0903f2;

  public static final int moment_detail_cl = 0x7f0903f3;

  public static final int moment_detail_cl_bottom = 0x7f0903f4;

  public static final int moment_detail_comment_review = 0x7f0903f5;

  public static final int moment_detail_et_comment = 0x7f0903f6;

  public static final int moment_detail_iv_authentication = 0x7f0903f7;

  public static final int moment_detail_iv_head_img = 0x7f0903f8;

  public static final int moment_detail_iv_praise = 0x7f0903f9;

  public static final int moment_detail_layout_agesex = 0x7f0903fa;

  public static final int moment_detail_layout_comment = 0x7f0903fb;

  public static final int moment_detail_layout_content = 0x7f0903fc;

  public static final int moment_detail_layout_gift = 0x7f0903fd;

  public static final int moment_detail_layout_praise = 0x7f0903fe;

  public static final int moment_detail_layout_refresh = 0x7f0903ff;

  /**
   * The index crosses 0x03ff to 0x0400 between moment_detail_layout_refresh and
   * moment_detail_layout_scroll_root.
   */
  public static final int moment_detail_layout_scroll_root = 0x7f090400;

  public static final int moment_detail_recy_imgs = 0x7f090401;

  public static final int moment_detail_titlebar = 0x7f090402;

  public static final int moment_detail_tv_comment = 0x7f090403;

  public static final int moment_detail_tv_comment_count = 0x7f090404;

  public static final int moment_detail_tv_content = 0x7f090405;

  public static final int moment_detail_tv_date = 0x7f090406;

  public static final int moment_detail_tv_praise = 0x7f090407;

  public static final int moment_detail_tv_praise_count = 0x7f090408;

  public static final int moment_detail_tv_send = 0x7f090409;

  public static final int moment_detail_tv_user_name = 0x7f09040a;

  public static final int moment_detail_view = 0x7f09040b;

  public static final int moment_detail_view_divide = 0x7f09040c;

  public static final int moment_home_layout_create = 0x7f09040d;

  public static final int moment_home_layout_gift = 0x7f09040e;

  public static final int moment_home_layout_tab = 0x7f09040f;

  public static final int moment_home_msg = 0x7f090410;

  public static final int moment_home_status_view = 0x7f090411;

  public static final int moment_home_tab = 0x7f090412;

  public static final int moment_home_vp = 0x7f090413;

  public static final int moment_list_user_review = 0x7f090414;

  public static final int moment_list_user_smart_refresh = 0x7f090415;

  public static final int moment_list_user_titlebar = 0x7f090416;

  public static final int moment_local_recy_moment = 0x7f090417;

  public static final int moment_local_smart_refresh = 0x7f090418;

  public static final int moment_message_layout_refresh = 0x7f090419;

  public static final int moment_message_layout_title = 0x7f09041a;

  public static final int moment_message_review = 0x7f09041b;

  public static final int moment_release_et_content = 0x7f09041c;

  public static final int moment_release_inputlayout = 0x7f09041d;

  public static final int moment_release_recy = 0x7f09041e;

  public static final int moment_release_titlebar = 0x7f09041f;

  /**
   * month_day (0x0420) follows the moment_ block because "mome" and "mont" differ at 'm' against
   * 'n'. mtrl_ comes next at 0x0427 because 'o' sorts before 't'.
   */
  public static final int month_day = 0x7f090420;

  public static final int month_grid = 0x7f090421;

  public static final int month_navigation_bar = 0x7f090422;

  public static final int month_navigation_fragment_toggle = 0x7f090423;

  public static final int month_navigation_next = 0x7f090424;

  public static final int month_navigation_previous = 0x7f090425;

  public static final int month_title = 0x7f090426;

  public static final int mtrl_calendar_day_selector_frame = 0x7f090427;

  public static final int mtrl_calendar_days_of_week = 0x7f090428;

  public static final int mtrl_calendar_frame = 0x7f090429;

  public static final int mtrl_calendar_main_pane = 0x7f09042a;

  public static final int mtrl_calendar_months = 0x7f09042b;

  public static final int mtrl_calendar_selection_frame = 0x7f09042c;

  public static final int mtrl_calendar_text_input_frame = 0x7f09042d;

  public static final int mtrl_calendar_year_selector_frame = 0x7f09042e;

  public static final int mtrl_card_checked_layer_id = 0x7f09042f;

  public static final int mtrl_child_content_container = 0x7f090430;

  public static final int mtrl_internal_children_alpha_tag = 0x7f090431;

  public static final int mtrl_picker_fullscreen = 0x7f090432;

  public static final int mtrl_picker_header = 0x7f090433;

  public static final int mtrl_picker_header_selection_text = 0x7f090434;

  public static final int mtrl_picker_header_title_and_selection = 0x7f090435;

  public static final int mtrl_picker_header_toggle = 0x7f090436;

  public static final int mtrl_picker_text_input_date = 0x7f090437;

  public static final int mtrl_picker_text_input_range_end = 0x7f090438;

  public static final int mtrl_picker_text_input_range_start = 0x7f090439;

  public static final int mtrl_picker_title_text = 0x7f09043a;

  /**
   * multi and multiply take 0x043b and 0x043c, with the shorter prefix first. musicSeekBar follows
   * at 0x043d because "mul" sorts below "mus".
   */
  public static final int multi = 0x7f09043b;

  public static final int multiply = 0x7f09043c;

  public static final int musicSeekBar = 0x7f09043d;

  public static final int name_layout = 0x7f09043e;

  public static final int name_textview = 0x7f09043f;

  public static final int navigation_header_container = 0x7f090440;

  public static final int never = 0x7f090441;

  public static final int noScroll = 0x7f090442;

  public static final int none = 0x7f090443;

  public static final int normal = 0x7f090444;

  public static final int notification_background = 0x7f090445;

  public static final int notification_main_column = 0x7f090446;

  public static final int notification_main_column_container = 0x7f090447;

  public static final int npb_progress = 0x7f090448;

  public static final int off = 0x7f090449;

  public static final int on = 0x7f09044a;

  public static final int outline = 0x7f09044b;

  public static final int oval = 0x7f09044c;

  public static final int packed = 0x7f09044d;

  public static final int parallax = 0x7f09044e;

  public static final int parent = 0x7f09044f;

  public static final int parentPanel = 0x7f090450;

  public static final int parent_matrix = 0x7f090451;

  public static final int password_toggle = 0x7f090452;

  public static final int peekHeight = 0x7f090453;

  public static final int percent = 0x7f090454;

  public static final int performance = 0x7f090455;

  /**
   * pictureLeftBack (0x0456) precedes picture_id_editor (0x0457) because 'L' is lower than '_'.
   */
  public static final int pictureLeftBack = 0x7f090456;

  public static final int picture_id_editor = 0x7f090457;

  public static final int picture_id_preview = 0x7f090458;

  public static final int picture_recycler = 0x7f090459;

  public static final int picture_right = 0x7f09045a;

  public static final int picture_title = 0x7f09045b;

  public static final int picture_tv_cancel = 0x7f09045c;

  public static final int picture_tv_ok = 0x7f09045d;

  public static final int picture_tv_photo = 0x7f09045e;

  public static final int picture_tv_video = 0x7f09045f;

  public static final int pin = 0x7f090460;

  /**
   * The pns_ entries (0x0461–0x0465) sort between pin and preview_image. "pn" is placed by 'n'
   * against 'i' and 'r'.
   */
  public static final int pns_nav_return = 0x7f090461;

  public static final int pns_nav_title = 0x7f090462;

  public static final int pns_optional_layer_container = 0x7f090463;

  public static final int pns_protocol_checkbox = 0x7f090464;

  public static final int pns_protocol_textview = 0x7f090465;

  public static final int preview_image = 0x7f090466;

  public static final int preview_pager = 0x7f090467;

  public static final int privacy_protocol_content = 0x7f090468;

  public static final int privacy_protocol_leftbutton = 0x7f090469;

  public static final int privacy_protocol_rightbutton = 0x7f09046a;

  public static final int progress_circular = 0x7f09046b;

  public static final int progress_horizontal = 0x7f09046c;

  public static final int radial = 0x7f09046d;

  public static final int radio = 0x7f09046e;

  public static final int rc_audio_state_image = 0x7f09046f;

  public static final int rc_audio_state_text = 0x7f090470;

  public static final int rc_audio_timer = 0x7f090471;

  /**
   * reason, reason2, reason3 and reasonLl take 0x0472 through 0x0475. '2' (0x32) and '3' (0x33)
   * both sort below 'L' (0x4C).
   */
  public static final int reason = 0x7f090472;

  public static final int reason2 = 0x7f090473;

  public static final int reason3 = 0x7f090474;

  public static final int reasonLl = 0x7f090475;

  public static final int rectangle = 0x7f090476;

  public static final int red_point = 0x7f090477;

  public static final int release_line = 0x7f090478;

  public static final int retry_button = 0x7f090479;

  public static final int right = 0x7f09047a;

  public static final int right_center = 0x7f09047b;

  public static final int right_icon = 0x7f09047c;

  public static final int right_left = 0x7f09047d;

  public static final int right_side = 0x7f09047e;

  public static final int ring = 0x7f09047f;

  /**
   * rl (0x0480) precedes rlAlbum and rlSeekBar, which are ordered 'A' before 'S'. rootView follows
   * at 0x0483 because 'l' is lower than 'o'.
   */
  public static final int rl = 0x7f090480;

  public static final int rlAlbum = 0x7f090481;

  public static final int rlSeekBar = 0x7f090482;

  public static final int rootView = 0x7f090483;

  public static final int rootViewBg = 0x7f090484;

  public static final int rotate_scroll_wheel = 0x7f090485;

  public static final int rounded = 0x7f090486;

  public static final int rv_gallery = 0x7f090487;

  /**
   * sCenterViewId (0x0488) sorts ahead of save_non_transition_alpha (0x0490) because 'C' is lower
   * than 'a'. The eight names beginning with "s" plus a capital fill 0x0488 through 0x048f.
   */
  public static final int sCenterViewId = 0x7f090488;

  public static final int sLeftImgId = 0x7f090489;

  public static final int sLeftViewId = 0x7f09048a;

  public static final int sRightCheckBoxId = 0x7f09048b;

  public static final int sRightEditTextId = 0x7f09048c;

  public static final int sRightImgId = 0x7f09048d;

  public static final int sRightSwitchId = 0x7f09048e;

  public static final int sRightViewId = 0x7f09048f;

  public static final int save_non_transition_alpha = 0x7f090490;

  public static final int save_overlay_view = 0x7f090491;

  public static final int scale = 0x7f090492;

  public static final int scale_scroll_wheel = 0x7f090493;

  public static final int screen = 0x7f090494;

  public static final int scroll = 0x7f090495;

  public static final int scrollIndicatorDown = 0x7f090496;

  public static final int scrollIndicatorUp = 0x7f090497;

  public static final int scrollView = 0x7f090498;

  public static final int scroll_layout = 0x7f090499;

  public static final int scroll_view = 0x7f09049a;

  public static final int scrollable = 0x7f09049b;

  public static final int search_badge = 0x7f09049c;

  public static final int search_bar = 0x7f09049d;

  public static final int search_button = 0x7f09049e;

  public static final int search_close_btn = 0x7f09049f;

  public static final int search_edit_frame = 0x7f0904a0;

  public static final int search_go_btn = 0x7f0904a1;

  public static final int search_mag_icon = 0x7f0904a2;

  public static final int search_plate = 0x7f0904a3;

  public static final int search_src_text = 0x7f0904a4;

  public static final int search_voice_btn = 0x7f0904a5;

  public static final int select_bar_layout = 0x7f0904a6;

  public static final int select_dialog_listview = 0x7f0904a7;

  public static final int selected = 0x7f0904a8;

  /**
   * The setting_ names run from 0x04a9 to 0x04c5. Within them, setting_about_ precedes
   * setting_account_ because "ab" sorts below "ac".
   */
  public static final int setting_about_layout_version = 0x7f0904a9;

  public static final int setting_about_pcode = 0x7f0904aa;

  public static final int setting_about_version = 0x7f0904ab;

  public static final int setting_about_version_name = 0x7f0904ac;

  public static final int setting_account_layout_clear = 0x7f0904ad;

  public static final int setting_contact_email = 0x7f0904ae;

  public static final int setting_contact_email_text = 0x7f0904af;

  public static final int setting_layout_about_us = 0x7f0904b0;

  public static final int setting_layout_account = 0x7f0904b1;

  public static final int setting_layout_blacklist = 0x7f0904b2;

  public static final int setting_layout_feed_back = 0x7f0904b3;

  public static final int setting_layout_identify = 0x7f0904b4;

  public static final int setting_layout_logout = 0x7f0904b5;

  public static final int setting_layout_notify = 0x7f0904b6;

  public static final int setting_layout_online = 0x7f0904b7;

  public static final int setting_layout_online_container = 0x7f0904b8;

  public static final int setting_layout_real_person = 0x7f0904b9;

  public static final int setting_layout_user_privacy = 0x7f0904ba;

  public static final int setting_layout_user_protocal = 0x7f0904bb;

  public static final int setting_message_layout_banner = 0x7f0904bc;

  public static final int setting_message_layout_open = 0x7f0904bd;

  public static final int setting_message_layout_vibrate = 0x7f0904be;

  public static final int setting_message_layout_voice = 0x7f0904bf;

  public static final int setting_message_sbutton_silence = 0x7f0904c0;

  public static final int setting_mine_use_switch = 0x7f0904c1;

  public static final int setting_online_titlebar = 0x7f0904c2;

  public static final int setting_online_web = 0x7f0904c3;

  public static final int setting_titlebar = 0x7f0904c4;

  public static final int setting_tv_real_name = 0x7f0904c5;

  public static final int setting_tv_real_person = 0x7f0904c6;

  public static final int shortcut = 0x7f0904c7;

  public static final int showCustom = 0x7f0904c8;

  public static final int showHome = 0x7f0904c9;

  public static final int showTitle = 0x7f0904ca;

  public static final int single = 0x7f0904cb;

  public static final int single_call_large_view = 0x7f0904cc;

  public static final int single_call_small_view = 0x7f0904cd;

  public static final int single_call_view_container = 0x7f0904ce;

  /**
   * The 21 single_chat_board_call_ entries fill 0x04cf through 0x04e3. Within them the cancel, iv,
   * layout and tv groups follow one another by first letter.
   */
  public static final int single_chat_board_call_cancel = 0x7f0904cf;

  public static final int single_chat_board_call_iv_video = 0x7f0904d0;

  public static final int single_chat_board_call_iv_video_invite = 0x7f0904d1;

  public static final int single_chat_board_call_iv_voice = 0x7f0904d2;

  public static final int single_chat_board_call_iv_voice_invite = 0x7f0904d3;

  public static final int single_chat_board_call_layout_video = 0x7f0904d4;

  public static final int single_chat_board_call_layout_video_invite = 0x7f0904d5;

  public static final int single_chat_board_call_layout_voice = 0x7f0904d6;

  public static final int single_chat_board_call_layout_voice_invite = 0x7f0904d7;

  public static final int single_chat_board_call_tv_video = 0x7f0904d8;

  public static final int single_chat_board_call_tv_video_coin = 0x7f0904d9;

  public static final int single_chat_board_call_tv_video_invite = 0x7f0904da;

  public static final int single_chat_board_call_tv_video_invite_integral = 0x7f0904db;

  public static final int single_chat_board_call_tv_video_invite_locked = 0x7f0904dc;

  public static final int single_chat_board_call_tv_video_locked = 0x7f0904dd;

  public static final int single_chat_board_call_tv_voice = 0x7f0904de;

  public static final int single_chat_board_call_tv_voice_coin = 0x7f0904df;

  public static final int single_chat_board_call_tv_voice_invite = 0x7f0904e0;

  public static final int single_chat_board_call_tv_voice_invite_integral = 0x7f0904e1;

  public static final int single_chat_board_call_tv_voice_invite_locked = 0x7f0904e2;

  public static final int single_chat_board_call_tv_voice_locked = 0x7f0904e3;

  /**
   * The single_voice_ prefix spans 34 entries, from 0x04e4 through single_voice_tv_wait at 0x0505
   * (0x0505 - 0x04e4 + 1).
   */
  public static final int single_voice_btn_accept = 0x7f0904e4;

  public static final int single_voice_btn_cancel = 0x7f0904e5;

  public static final int single_voice_btn_charge = 0x7f0904e6;

  public static final int single_voice_btn_hangup = 0x7f0904e7;

  public static final int single_voice_btn_mute = 0x7f0904e8;

  public static final int single_voice_btn_speakphone = 0x7f0904e9;

  public static final int single_voice_btn_switch = 0x7f0904ea;

  public static final int single_voice_iv_avatar = 0x7f0904eb;

  public static final int single_voice_iv_bg = 0x7f0904ec;

  public static final int single_voice_iv_mask = 0x7f0904ed;

  public static final int single_voice_iv_more = 0x7f0904ee;

  public static final int single_voice_iv_mute = 0x7f0904ef;

  public static final int single_voice_iv_speakphone = 0x7f0904f0;

  public static final int single_voice_iv_switch = 0x7f0904f1;

  public static final int single_voice_layout_agesex = 0x7f0904f2;

  public static final int single_voice_layout_btns = 0x7f0904f3;

  public static final int single_voice_layout_charge = 0x7f0904f4;

  public static final int single_voice_layout_gift = 0x7f0904f5;

  public static final int single_voice_layout_gift_container = 0x7f0904f6;

  public static final int single_voice_layout_gift_show = 0x7f0904f7;

  public static final int single_voice_layout_income = 0x7f0904f8;

  public static final int single_voice_layout_info = 0x7f0904f9;

  public static final int single_voice_tv_constellation = 0x7f0904fa;

  public static final int single_voice_tv_intagral = 0x7f0904fb;

  public static final int single_voice_tv_job = 0x7f0904fc;

  public static final int single_voice_tv_mute = 0x7f0904fd;

  public static final int single_voice_tv_name = 0x7f0904fe;

  public static final int single_voice_tv_place = 0x7f0904ff;

  public static final int single_voice_tv_right = 0x7f090500;

  public static final int single_voice_tv_speakphone = 0x7f090501;

  public static final int single_voice_tv_switch = 0x7f090502;

  public static final int single_voice_tv_time = 0x7f090503;

  public static final int single_voice_tv_time_down = 0x7f090504;

  public static final int single_voice_tv_wait = 0x7f090505;

  public static final int size_layout = 0x7f090506;

  public static final int skipCollapsed = 0x7f090507;

  public static final int slide = 0x7f090508;

  public static final int smallLabel = 0x7f090509;

  public static final int small_video_container = 0x7f09050a;

  public static final int snackbar_action = 0x7f09050b;

  public static final int snackbar_text = 0x7f09050c;

  public static final int snap = 0x7f09050d;

  public static final int snapMargins = 0x7f09050e;

  public static final int spacer = 0x7f09050f;

  public static final int special_effects_controller_view_tag = 0x7f090510;

  public static final int split_action_bar = 0x7f090511;

  public static final int spread = 0x7f090512;

  public static final int spread_inside = 0x7f090513;

  /**
   * src_atop, src_in and src_over take 0x0514 through 0x0516, ordered by the letter after "src_":
   * 'a' < 'i' < 'o'.
   */
  public static final int src_atop = 0x7f090514;

  public static final int src_in = 0x7f090515;

  public static final int src_over = 0x7f090516;

  /**
   * The five srl_classics_ entries (0x0517–0x051b) precede srl_tag (0x051c) because 'c' sorts
   * below 't'.
   */
  public static final int srl_classics_arrow = 0x7f090517;

  public static final int srl_classics_center = 0x7f090518;

  public static final int srl_classics_progress = 0x7f090519;

  public static final int srl_classics_title = 0x7f09051a;

  public static final int srl_classics_update = 0x7f09051b;

  public static final int srl_tag = 0x7f09051c;

  public static final int standard = 0x7f09051d;

  public static final int start = 0x7f09051e;

  public static final int state_aspect_ratio = 0x7f09051f;

  /**
   * state_layout_ sits between state_aspect_ratio and state_rotate: 'a' < 'l' < 'r'. Its six
   * entries run from 0x0520 to 0x0525.
   */
  public static final int state_layout_btn_error = 0x7f090520;

  public static final int state_layout_content = 0x7f090521;

  public static final int state_layout_error = 0x7f090522;

  public static final int state_layout_iv_error = 0x7f090523;

  public static final int state_layout_loading = 0x7f090524;

  public static final int state_layout_tv_error = 0x7f090525;

  public static final int state_rotate = 0x7f090526;

  public static final int state_scale = 0x7f090527;

  public static final int status_bar_latest_event_content = 0x7f090528;

  public static final int statusbar_view = 0x7f090529;

  public static final int stretch = 0x7f09052a;

  public static final int submenuarrow = 0x7f09052b;

  public static final int submit_area = 0x7f09052c;

  public static final int supertextview_et_text = 0x7f09052d;

  public static final int supertextview_iv_clear = 0x7f09052e;

  public static final int supertextview_tv_text = 0x7f09052f;

  public static final int sweep = 0x7f090530;

  public static final int switchBtn = 0x7f090531;

  public static final int tabMode = 0x7f090532;

  /**
   * The tag_ entries fill 0x0533 through 0x053f, thirteen in all. View.setTag(int, Object) rejects
   * a key whose top byte is below 2. With top byte 0x7f, any of these values passes that check,
   * unlike a small literal key such as 1.
   */
  public static final int tag_accessibility_actions = 0x7f090533;

  public static final int tag_accessibility_clickable_spans = 0x7f090534;

  public static final int tag_accessibility_heading = 0x7f090535;

  public static final int tag_accessibility_pane_title = 0x7f090536;

  public static final int tag_on_apply_window_listener = 0x7f090537;

  public static final int tag_on_receive_content_listener = 0x7f090538;

  public static final int tag_on_receive_content_mime_types = 0x7f090539;

  public static final int tag_screen_reader_focusable = 0x7f09053a;

  public static final int tag_state_description = 0x7f09053b;

  public static final int tag_transition_group = 0x7f09053c;

  public static final int tag_unhandled_key_event_manager = 0x7f09053d;

  public static final int tag_unhandled_key_listeners = 0x7f09053e;

  public static final int tag_window_insets_animation_callback = 0x7f09053f;

  public static final int take_phone_down = 0x7f090540;

  public static final int take_phone_up = 0x7f090541;

  public static final int task_center_appbar = 0x7f090542;

  public static final int task_center_iv_avatar = 0x7f090543;

  public static final int task_center_iv_coin = 0x7f090544;

  public static final int task_center_layout_more = 0x7f090545;

  /**
   * task_center_review_daily precedes task_center_review_new ('d' < 'n'). The female variants
   * follow the same order at 0x0551 and 0x0552.
   */
  public static final int task_center_review_daily = 0x7f090546;

  public static final int task_center_review_new = 0x7f090547;

  public static final int task_center_toolbar = 0x7f090548;

  public static final int task_center_top_back = 0x7f090549;

  public static final int task_center_top_title = 0x7f09054a;

  public static final int task_center_tv_balance = 0x7f09054b;

  public static final int task_center_tv_name = 0x7f09054c;

  public static final int task_female_iv_avatar = 0x7f09054d;

  public static final int task_female_iv_back = 0x7f09054e;

  public static final int task_female_iv_coin = 0x7f09054f;

  public static final int task_female_review_adv = 0x7f090550;

  public static final int task_female_review_daily = 0x7f090551;

  public static final int task_female_review_new = 0x7f090552;

  public static final int task_female_review_timer = 0x7f090553;

  public static final int task_female_status = 0x7f090554;

  public static final int task_female_top = 0x7f090555;

  public static final int task_female_tv_balance = 0x7f090556;

  public static final int task_female_tv_coin = 0x7f090557;

  public static final int task_female_tv_name = 0x7f090558;

  public static final int task_guide_iv_close = 0x7f090559;

  public static final int task_guide_tv_name = 0x7f09055a;

  public static final int task_guide_tv_reward = 0x7f09055b;

  public static final int task_guide_tv_todo = 0x7f09055c;

  public static final int test_checkbox_android_button_tint = 0x7f09055d;

  public static final int test_checkbox_app_button_tint = 0x7f09055e;

  public static final int test_tv = 0x7f09055f;

  /**
   * The text family orders as text, text2, textEnd, textSpacerNoButtons, textSpacerNoTitle,
   * textStart, text_input_end_icon. This follows '2' (0x32) < 'E' (0x45) < 'S' (0x53) < '_'
   * (0x5F), and "NoB" sorts ahead of "NoT".
   */
  public static final int text = 0x7f090560;

  public static final int text2 = 0x7f090561;

  public static final int textEnd = 0x7f090562;

  public static final int textSpacerNoButtons = 0x7f090563;

  public static final int textSpacerNoTitle = 0x7f090564;

  public static final int textStart = 0x7f090565;

  public static final int text_input_end_icon = 0x7f090566;

  public static final int text_input_start_icon = 0x7f090567;

  public static final int text_view_crop = 0x7f090568;

  public static final int text_view_rotate = 0x7f090569;

  public static final int text_view_scale = 0x7f09056a;

  public static final int textinput_counter = 0x7f09056b;

  public static final int textinput_error = 0x7f09056c;

  public static final int textinput_helper_text = 0x7f09056d;

  public static final int third_app_dl_progress_text = 0x7f09056e;

  public static final int third_app_dl_progressbar = 0x7f09056f;

  public static final int third_app_warn_text = 0x7f090570;

  public static final int time = 0x7f090571;

  public static final int tip_type = 0x7f090572;

  /**
   * title (0x0573) comes first, then titleBar, titleDividerNoCustom and the title_ names.
   * titlebar_ follows at 0x057e because the lowercase 'b' (0x62) sorts above '_' (0x5F), while the
   * capital in titleBar sorts below it.
   */
  public static final int title = 0x7f090573;

  public static final int titleBar = 0x7f090574;

  public static final int titleDividerNoCustom = 0x7f090575;

  public static final int title_back = 0x7f090576;

  public static final int title_bar_bg = 0x7f090577;

  public static final int title_bar_rl = 0x7f090578;

  public static final int title_bar_shadow_view = 0x7f090579;

  public static final int title_button = 0x7f09057a;

  public static final int title_container = 0x7f09057b;

  public static final int title_template = 0x7f09057c;

  public static final int title_text = 0x7f09057d;

  public static final int titlebar_bottom_line = 0x7f09057e;

  public static final int titlebar_left_iv = 0x7f09057f;

  public static final int titlebar_left_tv = 0x7f090580;

  public static final int titlebar_right_iv = 0x7f090581;

  public static final int titlebar_right_tv = 0x7f090582;

  public static final int titlebar_title_tv = 0x7f090583;

  public static final int tl_br = 0x7f090584;

  public static final int toast_layout = 0x7f090585;

  public static final int toolbar = 0x7f090586;

  public static final int toolbar_title = 0x7f090587;

  public static final int top = 0x7f090588;

  public static final int topPanel = 0x7f090589;

  public static final int top_bottom = 0x7f09058a;

  public static final int top_line = 0x7f09058b;

  public static final int touch_outside = 0x7f09058c;

  public static final int tr_bl = 0x7f09058d;

  public static final int transition_current_scene = 0x7f09058e;

  public static final int transition_layout_save = 0x7f09058f;

  public static final int transition_position = 0x7f090590;

  public static final int transition_scene_layoutid_cache = 0x7f090591;

  public static final int transition_transform = 0x7f090592;

  public static final int translucent_view = 0x7f090593;

  /**
   * tvCamera, tvCheck and tvTitle (0x0594–0x0596) come before every tv_ name. Within the tv_
   * names, tv_PlayPause, tv_Quit and tv_Stop (0x0597–0x0599) precede tv_confirm because capitals
   * sort below lowercase letters.
   */
  public static final int tvCamera = 0x7f090594;

  public static final int tvCheck = 0x7f090595;

  public static final int tvTitle = 0x7f090596;

  public static final int tv_PlayPause = 0x7f090597;

  public static final int tv_Quit = 0x7f090598;

  public static final int tv_Stop = 0x7f090599;

  public static final int tv_confirm = 0x7f09059a;

  public static final int tv_content = 0x7f09059b;

  public static final int tv_duration = 0x7f09059c;

  public static final int tv_empty = 0x7f09059d;

  public static final int tv_folder_name = 0x7f09059e;

  public static final int tv_gif = 0x7f09059f;

  public static final int tv_ignore = 0x7f0905a0;

  public static final int tv_image_mime_type = 0x7f0905a1;

  public static final int tv_long_chart = 0x7f0905a2;

  public static final int tv_media_num = 0x7f0905a3;

  public static final int tv_musicStatus = 0x7f0905a4;

  public static final int tv_musicTime = 0x7f0905a5;

  public static final int tv_musicTotal = 0x7f0905a6;

  public static final int tv_prompt = 0x7f0905a7;

  public static final int tv_selected = 0x7f0905a8;

  public static final int tv_sign = 0x7f0905a9;

  public static final int tv_tag = 0x7f0905aa;

  public static final int tv_tag_item = 0x7f0905ab;

  public static final int tv_title = 0x7f0905ac;

  public static final int tv_update_info = 0x7f0905ad;

  /**
   * ucrop (0x05ae) precedes ucrop_frame and ucrop_photobox as their shared prefix. unchecked
   * follows at 0x05b1 because 'c' sorts below 'n'.
   */
  public static final int ucrop = 0x7f0905ae;

  public static final int ucrop_frame = 0x7f0905af;

  public static final int ucrop_photobox = 0x7f0905b0;

  public static final int unchecked = 0x7f0905b1;

  public static final int uniform = 0x7f0905b2;

  public static final int unlabeled = 0x7f0905b3;

  public static final int up = 0x7f0905b4;

  public static final int useLogo = 0x7f0905b5;

  /**
   * The user_info_ prefix covers 50 consecutive entries, 0x05b6 through
   * user_info_top_tv_voice_duration at 0x05e7.
   */
  public static final int user_info_appbar = 0x7f0905b6;

  public static final int user_info_avatar = 0x7f0905b7;

  public static final int user_info_bottom_layout_chat = 0x7f0905b8;

  public static final int user_info_bottom_layout_ding = 0x7f0905b9;

  public static final int user_info_bottom_layout_follow = 0x7f0905ba;

  public static final int user_info_bottom_layout_gift = 0x7f0905bb;

  public static final int user_info_detail_age_sex = 0x7f0905bc;

  public static final int user_info_detail_iv_verify = 0x7f0905bd;

  public static final int user_info_detail_layout_gift = 0x7f0905be;

  public static final int user_info_detail_layout_intrest = 0x7f0905bf;

  public static final int user_info_detail_layout_moment = 0x7f0905c0;

  public static final int user_info_detail_layout_moment_container = 0x7f0905c1;

  public static final int user_info_detail_layout_tags = 0x7f0905c2;

  public static final int user_info_detail_review = 0x7f0905c3;

  public static final int user_info_detail_tv_charm = 0x7f0905c4;

  public static final int user_info_detail_tv_charm_level = 0x7f0905c5;

  public static final int user_info_detail_tv_constellation = 0x7f0905c6;

  public static final int user_info_detail_tv_copy = 0x7f0905c7;

  public static final int user_info_detail_tv_desc = 0x7f0905c8;

  public static final int user_info_detail_tv_desc_tip = 0x7f0905c9;

  public static final int user_info_detail_tv_distance = 0x7f0905ca;

  public static final int user_info_detail_tv_gift_has_count = 0x7f0905cb;

  public static final int user_info_detail_tv_gift_tip = 0x7f0905cc;

  public static final int user_info_detail_tv_gift_total_count = 0x7f0905cd;

  public static final int user_info_detail_tv_height = 0x7f0905ce;

  public static final int user_info_detail_tv_home = 0x7f0905cf;

  public static final int user_info_detail_tv_id_tip = 0x7f0905d0;

  public static final int user_info_detail_tv_income = 0x7f0905d1;

  public static final int user_info_detail_tv_intrest_tip = 0x7f0905d2;

  public static final int user_info_detail_tv_job = 0x7f0905d3;

  public static final int user_info_detail_tv_level_tip = 0x7f0905d4;

  public static final int user_info_detail_tv_location = 0x7f0905d5;

  public static final int user_info_detail_tv_moment_tip = 0x7f0905d6;

  public static final int user_info_detail_tv_online = 0x7f0905d7;

  public static final int user_info_detail_tv_school = 0x7f0905d8;

  public static final int user_info_detail_tv_tag_tip = 0x7f0905d9;

  public static final int user_info_detail_tv_username = 0x7f0905da;

  public static final int user_info_detail_tv_wealth = 0x7f0905db;

  public static final int user_info_detail_tv_wealth_level = 0x7f0905dc;

  public static final int user_info_detail_tv_weight = 0x7f0905dd;

  public static final int user_info_layout_bottom = 0x7f0905de;

  public static final int user_info_layout_gift = 0x7f0905df;

  public static final int user_info_toolbar = 0x7f0905e0;

  public static final int user_info_top_avatar_review = 0x7f0905e1;

  public static final int user_info_top_back = 0x7f0905e2;

  public static final int user_info_top_layout = 0x7f0905e3;

  public static final int user_info_top_layout_voice = 0x7f0905e4;

  public static final int user_info_top_more = 0x7f0905e5;

  public static final int user_info_top_title = 0x7f0905e6;

  public static final int user_info_top_tv_voice_duration = 0x7f0905e7;

  public static final int user_privacy_protocol_layout = 0x7f0905e8;

  /**
   * utvBottomIconView through utvTopIconView (0x05e9–0x05ec) follow user_privacy_protocol_layout
   * because "ut" sorts above "us". The four are ordered Bottom, Left, Right, Top by first letter.
   */
  public static final int utvBottomIconView = 0x7f0905e9;

  public static final int utvLeftIconView = 0x7f0905ea;

  public static final int utvRightIconView = 0x7f0905eb;

  public static final int utvTopIconView = 0x7f0905ec;

  public static final int verify_result_fail = 0x7f0905ed;

  public static final int verify_result_sucess = 0x7f0905ee;

  public static final int version_layout = 0x7f0905ef;

  public static final int version_textview = 0x7f0905f0;

  public static final int video_line = 0x7f0905f1;

  public static final int video_play_preview = 0x7f0905f2;

  public static final int video_view = 0x7f0905f3;

  public static final int viewBorder = 0x7f0905f4;

  public static final int viewClickMask = 0x7f0905f5;

  public static final int view_count_tag = 0x7f0905f6;

  public static final int view_index_tag = 0x7f0905f7;

  public static final int view_offset_helper = 0x7f0905f8;

  public static final int view_overlay = 0x7f0905f9;

  public static final int view_tag = 0x7f0905fa;

  public static final int view_tree_lifecycle_owner = 0x7f0905fb;

  public static final int view_tree_saved_state_registry_owner = 0x7f0905fc;

  public static final int view_tree_view_model_store_owner = 0x7f0905fd;

  public static final int view_up = 0x7f0905fe;

  public static final int visible = 0x7f0905ff;

  public static final int visible_removing_fragment_view_tag = 0x7f090600;

  public static final int water_mask_back = 0x7f090601;

  public static final int water_mask_front = 0x7f090602;

  /**
   * wb_bank_ocr_fl (0x0603) precedes every wbcf_ name because '_' (0x5F) sorts below 'c' (0x63).
   */
  public static final int wb_bank_ocr_fl = 0x7f090603;

  public static final int wb_bank_ocr_flash = 0x7f090604;

  public static final int wb_bank_ocr_rl = 0x7f090605;

  public static final int wb_ocr_toast_text = 0x7f090606;

  public static final int wb_ocr_toast_tip = 0x7f090607;

  /**
   * The wbcf_ prefix spans 61 entries, 0x0608 through wbcf_translucent_view at 0x0644 (0x0644 -
   * 0x0608 + 1).
   */
  public static final int wbcf_back_rl = 0x7f090608;

  public static final int wbcf_bar_title = 0x7f090609;

  public static final int wbcf_button_no = 0x7f09060a;

  public static final int wbcf_button_yes = 0x7f09060b;

  public static final int wbcf_change_cam_facing = 0x7f09060c;

  public static final int wbcf_command_height = 0x7f09060d;

  public static final int wbcf_contain = 0x7f09060e;

  public static final int wbcf_customer_long_tip = 0x7f09060f;

  public static final int wbcf_customer_long_tip_bg = 0x7f090610;

  public static final int wbcf_customer_tip = 0x7f090611;

  public static final int wbcf_dialog_tip = 0x7f090612;

  public static final int wbcf_dialog_title = 0x7f090613;

  public static final int wbcf_fragment_container = 0x7f090614;

  public static final int wbcf_left_button = 0x7f090615;

  public static final int wbcf_left_image = 0x7f090616;

  public static final int wbcf_left_text = 0x7f090617;

  public static final int wbcf_light_height = 0x7f090618;

  public static final int wbcf_light_percent_tv = 0x7f090619;

  public static final int wbcf_light_pyr_tv = 0x7f09061a;

  public static final int wbcf_live_back = 0x7f09061b;

  public static final int wbcf_live_preview_bottom = 0x7f09061c;

  public static final int wbcf_live_preview_layout = 0x7f09061d;

  public static final int wbcf_live_preview_mask = 0x7f09061e;

  public static final int wbcf_live_tip_tv = 0x7f09061f;

  public static final int wbcf_ocr_protocal_btn = 0x7f090620;

  public static final int wbcf_ocr_protocal_cb = 0x7f090621;

  public static final int wbcf_ocr_protocal_iv = 0x7f090622;

  public static final int wbcf_ocr_protocal_title_bar = 0x7f090623;

  public static final int wbcf_ocr_protocol_back = 0x7f090624;

  public static final int wbcf_ocr_protocol_details = 0x7f090625;

  public static final int wbcf_ocr_protocol_left_button = 0x7f090626;

  /**
   * wbcf_protocal_ names (0x0627–0x062b) sort ahead of wbcf_protocol_ names (0x062c–0x063d)
   * because the spellings differ at 'a' against 'o'. A lookup must use the exact spelling shown.
   */
  public static final int wbcf_protocal_btn = 0x7f090627;

  public static final int wbcf_protocal_center_rl = 0x7f090628;

  public static final int wbcf_protocal_iv_a = 0x7f090629;

  public static final int wbcf_protocal_iv_b = 0x7f09062a;

  public static final int wbcf_protocal_title_bar = 0x7f09062b;

  public static final int wbcf_protocol_back = 0x7f09062c;

  public static final int wbcf_protocol_bottom_text = 0x7f09062d;

  public static final int wbcf_protocol_cb = 0x7f09062e;

  public static final int wbcf_protocol_confirm = 0x7f09062f;

  public static final int wbcf_protocol_confirm_b = 0x7f090630;

  public static final int wbcf_protocol_detail_ll = 0x7f090631;

  public static final int wbcf_protocol_detail_ll_b = 0x7f090632;

  public static final int wbcf_protocol_left_button = 0x7f090633;

  /**
   * wbcf_protocol_ocr__title_bar, with its doubled underscore, takes 0x0634, ahead of
   * wbcf_protocol_ocr_left_button at 0x0635. Its second '_' (0x5F) sorts below 'l' (0x6C).
   */
  public static final int wbcf_protocol_ocr__title_bar = 0x7f090634;

  public static final int wbcf_protocol_ocr_left_button = 0x7f090635;

  public static final int wbcf_protocol_ocr_ll = 0x7f090636;

  public static final int wbcf_protocol_ocr_title = 0x7f090637;

  public static final int wbcf_protocol_ocr_webview = 0x7f090638;

  public static final int wbcf_protocol_title_a = 0x7f090639;

  public static final int wbcf_protocol_title_b = 0x7f09063a;

  public static final int wbcf_protocol_title_img = 0x7f09063b;

  public static final int wbcf_protocol_title_text = 0x7f09063c;

  public static final int wbcf_protocol_webview = 0x7f09063d;

  public static final int wbcf_right_button = 0x7f09063e;

  public static final int wbcf_right_image = 0x7f09063f;

  public static final int wbcf_right_text = 0x7f090640;

  public static final int wbcf_root_view = 0x7f090641;

  public static final int wbcf_statusbar_view = 0x7f090642;

  public static final int wbcf_title_bar = 0x7f090643;

  public static final int wbcf_translucent_view = 0x7f090644;

  /**
   * wbocr_ (0x0645–0x0649) follows wbcf_ because 'c' sorts below 'o'. webview_ follows at 0x064a
   * because "wb" sorts below "we".
   */
  public static final int wbocr_button_no = 0x7f090645;

  public static final int wbocr_button_yes = 0x7f090646;

  public static final int wbocr_dialog_tip = 0x7f090647;

  public static final int wbocr_dialog_title = 0x7f090648;

  public static final int wbocr_root_view = 0x7f090649;

  public static final int webview_icon_back = 0x7f09064a;

  public static final int webview_titlebar = 0x7f09064b;

  public static final int webview_web = 0x7f09064c;

  public static final int wecamera_preview = 0x7f09064d;

  /**
   * The 26 wheel_picker_ entries fill 0x064e through 0x0667, grouped as date, linkage, number,
   * option and time. Inside each group the label name precedes the wheel name.
   */
  public static final int wheel_picker_date_day_label = 0x7f09064e;

  public static final int wheel_picker_date_day_wheel = 0x7f09064f;

  public static final int wheel_picker_date_month_label = 0x7f090650;

  public static final int wheel_picker_date_month_wheel = 0x7f090651;

  public static final int wheel_picker_date_wheel = 0x7f090652;

  public static final int wheel_picker_date_year_label = 0x7f090653;

  public static final int wheel_picker_date_year_wheel = 0x7f090654;

  public static final int wheel_picker_linkage_first_label = 0x7f090655;

  public static final int wheel_picker_linkage_first_wheel = 0x7f090656;

  public static final int wheel_picker_linkage_loading = 0x7f090657;

  public static final int wheel_picker_linkage_second_label = 0x7f090658;

  public static final int wheel_picker_linkage_second_wheel = 0x7f090659;

  public static final int wheel_picker_linkage_third_label = 0x7f09065a;

  public static final int wheel_picker_linkage_third_wheel = 0x7f09065b;

  public static final int wheel_picker_number_label = 0x7f09065c;

  public static final int wheel_picker_number_wheel = 0x7f09065d;

  public static final int wheel_picker_option_label = 0x7f09065e;

  public static final int wheel_picker_option_wheel = 0x7f09065f;

  public static final int wheel_picker_time_hour_label = 0x7f090660;

  public static final int wheel_picker_time_hour_wheel = 0x7f090661;

  public static final int wheel_picker_time_meridiem_wheel = 0x7f090662;

  public static final int wheel_picker_time_minute_label = 0x7f090663;

  public static final int wheel_picker_time_minute_wheel = 0x7f090664;

  public static final int wheel_picker_time_second_label = 0x7f090665;

  public static final int wheel_picker_time_second_wheel = 0x7f090666;

  public static final int wheel_picker_time_wheel = 0x7f090667;

  public static final int withText = 0x7f090668;

  public static final int wrap = 0x7f090669;

  public static final int wrap_content = 0x7f09066a;

  public static final int wrapper_controls = 0x7f09066b;

  public static final int wrapper_reset_rotate = 0x7f09066c;

  public static final int wrapper_rotate_by_angle = 0x7f09066d;

  public static final int wrapper_states = 0x7f09066e;

  /**
   * year_month (0x066f) precedes year_month_day (0x0670), the last entry. Index 0x0670 is 1648, so
   * the class holds 1649 values, and its decimal form is 2131296256 + 1648 = 2131297904.
   */
  public static final int year_month = 0x7f09066f;

  public static final int year_month_day = 0x7f090670;

  /**
   * Only code inside R$id could call this constructor, and nothing does, so no instance is ever
   * created and every field is read statically.
   */
  private R$id() {}
}
