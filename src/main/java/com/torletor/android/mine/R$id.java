/*
 * Holds named int constants for the com.torletor.android.mine package, one public static final int
 * per name, with no behavior and no state that can change. Each constant is set from a literal, so
 * each is a compile-time constant. Any code compiled against this class copies the number into its
 * own bytecode and does not read this field at run time. Fields appear in name order, with
 * uppercase letters ahead of lowercase ones, and their values rise in that same order but with
 * gaps. Neither a name's suffix nor a neighbour's value predicts another constant's number.
 */
package com.torletor.android.mine;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated; callers use the static fields directly. If a number here changes, every class that
 * was compiled against the old number must be recompiled to see the new one.
 */
public final class R$id {

    /**
     * The uppercase-initial names come first because uppercase letters sort before lowercase ones.
     * For example, BOTTOM_END at 2131296257 precedes BaseQuickAdapter_databinding_support, since
     * 'O' sorts before 'a'. The leading value of each constant follows from that order.
     */
    public static final int BOTTOM_END = 2131296257;

    public static final int BOTTOM_START = 2131296258;

    /**
     * These four BaseQuickAdapter_ constants hold consecutive values, 2131296260 through
     * 2131296263, with none left between them. Gaps such as the one before 2131296260 and the one
     * after 2131296263 are common elsewhere in the file.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296260;

    public static final int BaseQuickAdapter_dragging_support = 2131296261;

    public static final int BaseQuickAdapter_swiping_support = 2131296262;

    public static final int BaseQuickAdapter_viewholder_support = 2131296263;

    public static final int Emoji_GridView = 2131296265;

    public static final int FixedBehind = 2131296267;

    public static final int FixedFront = 2131296268;

    public static final int MatchLayout = 2131296273;

    public static final int Scale = 2131296276;

    public static final int TOP_END = 2131296277;

    public static final int TOP_START = 2131296278;

    public static final int Translate = 2131296279;

    public static final int about_iv_icon = 2131296280;

    public static final int about_tv_name = 2131296281;

    public static final int accessibility_action_clickable_span = 2131296282;

    /**
     * The numbered accessibility_custom_action_ constants are ordered as strings, not by their
     * numeric suffix, so _10 through _19 sit between _1 and _2. Values follow that string order.
     * Computing accessibility_custom_action_0 + 2 gives 2131296285, which is the value of _10, not
     * _2. A loop over indices therefore cannot derive these ids from the first one; it needs an
     * explicit array of the named fields.
     */
    public static final int accessibility_custom_action_0 = 2131296283;

    public static final int accessibility_custom_action_1 = 2131296284;

    public static final int accessibility_custom_action_10 = 2131296285;

    public static final int accessibility_custom_action_11 = 2131296286;

    public static final int accessibility_custom_action_12 = 2131296287;

    public static final int accessibility_custom_action_13 = 2131296288;

    public static final int accessibility_custom_action_14 = 2131296289;

    public static final int accessibility_custom_action_15 = 2131296290;

    public static final int accessibility_custom_action_16 = 2131296291;

    public static final int accessibility_custom_action_17 = 2131296292;

    public static final int accessibility_custom_action_18 = 2131296293;

    public static final int accessibility_custom_action_19 = 2131296294;

    /**
     * Because of the string ordering above, _2 is 2131296295, twelve above _0 at 2131296283,
     * rather than two above it. The same happens for _3 through _9, each placed after its
     * two-digit siblings.
     */
    public static final int accessibility_custom_action_2 = 2131296295;

    public static final int accessibility_custom_action_20 = 2131296296;

    public static final int accessibility_custom_action_21 = 2131296297;

    public static final int accessibility_custom_action_22 = 2131296298;

    public static final int accessibility_custom_action_23 = 2131296299;

    public static final int accessibility_custom_action_24 = 2131296300;

    public static final int accessibility_custom_action_25 = 2131296301;

    public static final int accessibility_custom_action_26 = 2131296302;

    public static final int accessibility_custom_action_27 = 2131296303;

    public static final int accessibility_custom_action_28 = 2131296304;

    public static final int accessibility_custom_action_29 = 2131296305;

    public static final int accessibility_custom_action_3 = 2131296306;

    public static final int accessibility_custom_action_30 = 2131296307;

    public static final int accessibility_custom_action_31 = 2131296308;

    public static final int accessibility_custom_action_4 = 2131296309;

    public static final int accessibility_custom_action_5 = 2131296310;

    public static final int accessibility_custom_action_6 = 2131296311;

    public static final int accessibility_custom_action_7 = 2131296312;

    public static final int accessibility_custom_action_8 = 2131296313;

    public static final int accessibility_custom_action_9 = 2131296314;

    public static final int action0 = 2131296316;

    public static final int action_bar = 2131296317;

    public static final int action_bar_activity_content = 2131296318;

    public static final int action_bar_container = 2131296319;

    public static final int action_bar_root = 2131296320;

    public static final int action_bar_spinner = 2131296321;

    public static final int action_bar_subtitle = 2131296322;

    public static final int action_bar_title = 2131296323;

    public static final int action_container = 2131296324;

    public static final int action_context_bar = 2131296325;

    public static final int action_divider = 2131296326;

    public static final int action_image = 2131296327;

    public static final int action_menu_divider = 2131296328;

    public static final int action_menu_presenter = 2131296329;

    public static final int action_mode_bar = 2131296330;

    public static final int action_mode_bar_stub = 2131296331;

    public static final int action_mode_close_button = 2131296332;

    public static final int action_text = 2131296333;

    public static final int actions = 2131296334;

    public static final int activityRoot = 2131296335;

    public static final int activity_chooser_view_content = 2131296336;

    public static final int add = 2131296337;

    public static final int alertTitle = 2131296338;

    /**
     * Values can jump by more than one between neighbours. For example, alertTitle is 2131296338
     * and always is 2131296341, so a gap of three exists here. Code must never assume that the
     * next name's value is the current value plus one.
     */
    public static final int always = 2131296341;

    public static final int async = 2131296343;

    public static final int auto = 2131296359;

    public static final int base_fragment_activity_root = 2131296366;

    public static final int baseline = 2131296367;

    public static final int beginning = 2131296368;

    public static final int bin_bankcard_layout_scan = 2131296370;

    public static final int bind_bankcard_btn_save = 2131296371;

    public static final int bind_bankcard_iv_clear = 2131296372;

    public static final int bind_bankcard_iv_scan = 2131296373;

    public static final int bind_bankcard_stv_bankcard = 2131296374;

    public static final int bind_bankcard_stv_idcard = 2131296375;

    public static final int bind_bankcard_stv_name = 2131296376;

    public static final int bl_tr = 2131296377;

    public static final int blocking = 2131296378;

    public static final int both = 2131296379;

    public static final int bottom = 2131296380;

    /**
     * bottomLine (2131296381) and bottom_line (2131296382) are separate fields with separate
     * values, since Java identifiers are compared exactly. Choosing one name where the other was
     * meant compiles without error but refers to a different id.
     */
    public static final int bottomLine = 2131296381;

    public static final int bottom_line = 2131296382;

    public static final int bottom_top = 2131296383;

    public static final int br_tl = 2131296384;

    public static final int btnCheck = 2131296385;

    public static final int btnOk = 2131296386;

    public static final int btn_background_update = 2131296387;

    public static final int btn_cancel = 2131296388;

    public static final int btn_commit = 2131296389;

    public static final int btn_update = 2131296390;

    public static final int buttonPanel = 2131296391;

    /**
     * The cXxxId group all begin with a lowercase c followed by an uppercase letter, so they sort
     * after buttonPanel and before cameraPreviewView. Their values run consecutively from
     * 2131296392 to 2131296403.
     */
    public static final int cCenterBaseLineId = 2131296392;

    public static final int cCenterBottomTextId = 2131296393;

    public static final int cCenterTextId = 2131296394;

    public static final int cCenterTopTextId = 2131296395;

    public static final int cLeftBottomTextId = 2131296396;

    public static final int cLeftImageViewId = 2131296397;

    public static final int cLeftTextId = 2131296398;

    public static final int cLeftTopTextId = 2131296399;

    public static final int cRightBottomTextId = 2131296400;

    public static final int cRightImageViewId = 2131296401;

    public static final int cRightTextId = 2131296402;

    public static final int cRightTopTextId = 2131296403;

    public static final int cameraPreviewView = 2131296404;

    public static final int cancel_action = 2131296406;

    public static final int cancel_button = 2131296408;

    public static final int capture_layout = 2131296410;

    public static final int cb_original = 2131296411;

    public static final int center = 2131296412;

    public static final int check = 2131296448;

    public static final int checkbox = 2131296449;

    public static final int checked = 2131296450;

    public static final int chip = 2131296451;

    public static final int chip_group = 2131296452;

    public static final int chronometer = 2131296453;

    public static final int clear_text = 2131296454;

    public static final int collapseActionView = 2131296459;

    public static final int compatible = 2131296460;

    public static final int confirm_button = 2131296462;

    public static final int confirm_picker_cancel = 2131296463;

    public static final int confirm_picker_ok = 2131296464;

    public static final int confirm_picker_title = 2131296465;

    public static final int container = 2131296466;

    public static final int content = 2131296467;

    public static final int contentPanel = 2131296468;

    public static final int controls_shadow = 2131296471;

    /**
     * Scale here (2131296276) and the lowercase scale field further down (2131297426) are two
     * distinct constants. Their names differ only in case, and their values are more than a
     * thousand apart.
     */
    public static final int controls_wrapper = 2131296472;

    public static final int coordinator = 2131296473;

    public static final int custom = 2131296474;

    public static final int customPanel = 2131296475;

    public static final int cut = 2131296476;

    public static final int date_picker_actions = 2131296477;

    public static final int decor_content_parent = 2131296478;

    public static final int default_activity_button = 2131296479;

    public static final int design_bottom_sheet = 2131296480;

    public static final int design_menu_item_action_area = 2131296481;

    public static final int design_menu_item_action_area_stub = 2131296482;

    public static final int design_menu_item_text = 2131296483;

    public static final int design_navigation_view = 2131296484;

    public static final int dialog_btn_cancel = 2131296485;

    public static final int dialog_btn_ok = 2131296486;

    public static final int dialog_button = 2131296487;

    public static final int dialog_content = 2131296488;

    public static final int dialog_material_btn_cancel = 2131296489;

    public static final int dialog_material_btn_ok = 2131296490;

    public static final int dialog_material_content = 2131296491;

    public static final int dialog_material_root = 2131296492;

    public static final int dialog_material_title = 2131296493;

    public static final int dialog_root = 2131296494;

    public static final int dialog_title = 2131296495;

    public static final int dialog_title_layout = 2131296496;

    public static final int disableHome = 2131296499;

    public static final int display = 2131296500;

    public static final int dropdown_menu = 2131296503;

    public static final int edit_query = 2131296504;

    public static final int edittext = 2131296505;

    public static final int emojicon_icon = 2131296506;

    public static final int emojis_backspace = 2131296507;

    public static final int emojis_pager = 2131296508;

    public static final int emojis_tab = 2131296509;

    /**
     * The six emojis_tab_ constants with single-digit suffixes 0 to 5 happen to be consecutive,
     * 2131296510 to 2131296515. In this one run, suffix order and value order agree, but unlike
     * the accessibility set, that only holds because no suffix has two digits.
     */
    public static final int emojis_tab_0_recents = 2131296510;

    public static final int emojis_tab_1_people = 2131296511;

    public static final int emojis_tab_2_nature = 2131296512;

    public static final int emojis_tab_3_objects = 2131296513;

    public static final int emojis_tab_4_cars = 2131296514;

    public static final int emojis_tab_5_punctuation = 2131296515;

    public static final int end = 2131296517;

    public static final int end_padder = 2131296518;

    public static final int errorMsg = 2131296521;

    public static final int error_view_refresh_btn = 2131296522;

    public static final int expand_activities_button = 2131296525;

    public static final int expanded_menu = 2131296526;

    public static final int fade = 2131296535;

    public static final int fill = 2131296537;

    public static final int fillCenter = 2131296538;

    public static final int fillEnd = 2131296539;

    public static final int fillStart = 2131296540;

    public static final int filled = 2131296543;

    public static final int filter_chip = 2131296544;

    public static final int first_image = 2131296545;

    public static final int fitCenter = 2131296546;

    public static final int fitEnd = 2131296547;

    public static final int fitStart = 2131296548;

    public static final int fixed = 2131296550;

    public static final int folder_list = 2131296551;

    public static final int forever = 2131296552;

    public static final int fragment_container_view_tag = 2131296553;

    public static final int fragment_trans_btn = 2131296554;

    public static final int fragment_trans_btn_method = 2131296555;

    public static final int fragment_trans_et = 2131296556;

    public static final int fragment_trans_iv_alipay_select = 2131296557;

    public static final int fragment_trans_iv_bank_select = 2131296558;

    public static final int fragment_trans_layout_alipay = 2131296559;

    public static final int fragment_trans_layout_bank = 2131296560;

    public static final int fragment_trans_layout_method = 2131296561;

    public static final int fragment_trans_layout_method_container = 2131296562;

    public static final int fragment_trans_other_annotation = 2131296563;

    public static final int fragment_trans_review = 2131296564;

    public static final int fragment_trans_text_annotation = 2131296565;

    public static final int fragment_trans_tv_alipay = 2131296566;

    public static final int fragment_trans_tv_balance = 2131296567;

    public static final int fragment_trans_tv_bank = 2131296568;

    public static final int fragment_trans_tv_method = 2131296569;

    public static final int fragment_trans_tv_result = 2131296570;

    public static final int ghost_view = 2131296575;

    public static final int ghost_view_holder = 2131296576;

    public static final int glide_custom_view_target_tag = 2131296582;

    public static final int gone = 2131296583;

    public static final int group_divider = 2131296585;

    public static final int home = 2131296591;

    public static final int homeAsUp = 2131296592;

    /**
     * The four hour_ constants sort with 12 before 24 and has_second before no_second. Their
     * values are consecutive, from 2131296593 for hour_12_has_second to 2131296596 for
     * hour_24_no_second.
     */
    public static final int hour_12_has_second = 2131296593;

    public static final int hour_12_no_second = 2131296594;

    public static final int hour_24_has_second = 2131296595;

    public static final int hour_24_no_second = 2131296596;

    public static final int hybird_container = 2131296597;

    public static final int ib_delete = 2131296598;

    public static final int icon = 2131296599;

    public static final int icon_group = 2131296600;

    public static final int id_recycler = 2131296601;

    public static final int ifRoom = 2131296603;

    public static final int image = 2131296604;

    public static final int image_flash = 2131296605;

    public static final int image_preview = 2131296606;

    public static final int image_switch = 2131296607;

    public static final int image_view_crop = 2131296608;

    public static final int image_view_logo = 2131296609;

    public static final int image_view_state_aspect_ratio = 2131296610;

    public static final int image_view_state_rotate = 2131296611;

    public static final int image_view_state_scale = 2131296612;

    public static final int immersion_fits_layout_overlap = 2131296613;

    public static final int immersion_navigation_bar_view = 2131296614;

    public static final int immersion_status_bar_view = 2131296615;

    public static final int indicator_container = 2131296616;

    public static final int info = 2131296617;

    public static final int invisible = 2131296618;

    public static final int invite_share_item_qq = 2131296619;

    public static final int invite_share_item_qq_zone = 2131296620;

    public static final int invite_share_item_wx = 2131296621;

    public static final int invite_share_item_wx_moment = 2131296622;

    public static final int italic = 2131296623;

    public static final int item_invite_board_avatar = 2131296729;

    public static final int item_invite_board_count = 2131296730;

    public static final int item_invite_board_name = 2131296731;

    public static final int item_invite_board_num = 2131296732;

    public static final int item_invite_income_desc = 2131296733;

    public static final int item_invite_income_reward = 2131296734;

    public static final int item_invite_income_time = 2131296735;

    public static final int item_invite_message_count = 2131296736;

    public static final int item_invite_message_name = 2131296737;

    public static final int item_invite_user_avatar = 2131296738;

    public static final int item_invite_user_name = 2131296739;

    public static final int item_invite_user_time = 2131296740;

    public static final int item_mine_charge_content = 2131296757;

    public static final int item_mine_charge_extra = 2131296758;

    public static final int item_mine_charge_iv_coin = 2131296759;

    public static final int item_mine_charge_money = 2131296760;

    public static final int item_mine_charge_tv_flag = 2131296761;

    public static final int item_mine_edit_job_category_line = 2131296762;

    public static final int item_mine_edit_job_category_tv = 2131296763;

    public static final int item_mine_edit_job_detail_tv = 2131296764;

    public static final int item_mine_photos_iv = 2131296765;

    public static final int item_mine_photos_iv_delete = 2131296766;

    public static final int item_mine_photos_layout = 2131296767;

    public static final int item_mine_user_list_iv_avatar = 2131296768;

    public static final int item_mine_user_list_iv_identify = 2131296769;

    public static final int item_mine_user_list_iv_status = 2131296770;

    public static final int item_mine_user_list_iv_vip = 2131296771;

    public static final int item_mine_user_list_layout_relate = 2131296772;

    public static final int item_mine_user_list_layout_root = 2131296773;

    public static final int item_mine_user_list_layout_username = 2131296774;

    public static final int item_mine_user_list_tv_desc = 2131296775;

    public static final int item_mine_user_list_tv_follow = 2131296776;

    public static final int item_mine_user_list_tv_infos = 2131296777;

    public static final int item_mine_user_list_tv_relate = 2131296778;

    public static final int item_mine_user_list_tv_username = 2131296779;

    public static final int item_payoutin_tv_coin = 2131296833;

    public static final int item_payoutin_tv_desc = 2131296834;

    public static final int item_payoutin_tv_time = 2131296835;

    public static final int item_touch_helper_previous_elevation = 2131296855;

    public static final int item_trans_tv_coin = 2131296856;

    public static final int item_trans_tv_intagral = 2131296857;

    public static final int item_withdraw_bill_centerline = 2131296863;

    public static final int item_withdraw_bill_num = 2131296864;

    public static final int item_withdraw_bill_state = 2131296865;

    public static final int item_withdraw_bill_time = 2131296866;

    public static final int item_withdraw_bill_type = 2131296867;

    /**
     * Names that differ only by an underscore or by letter case stay separate. ivPlay is
     * 2131296872 while iv_play is 2131296876, and the uppercase-first ivArrow through ivPlay block
     * sorts ahead of every iv_ name.
     */
    public static final int ivArrow = 2131296868;

    public static final int ivEditor = 2131296869;

    public static final int ivImage = 2131296870;

    public static final int ivPicture = 2131296871;

    public static final int ivPlay = 2131296872;

    public static final int iv_close = 2131296873;

    public static final int iv_dot = 2131296874;

    public static final int iv_photo = 2131296875;

    public static final int iv_play = 2131296876;

    public static final int iv_top = 2131296877;

    public static final int iv_video = 2131296878;

    public static final int labeled = 2131296879;

    public static final int largeLabel = 2131296880;

    public static final int layout_age_sex_iv = 2131296881;

    public static final int layout_age_sex_root = 2131296882;

    public static final int layout_age_sex_tv = 2131296883;

    public static final int layout_aspect_ratio = 2131296884;

    /**
     * layout_comment_action_1 to _4 take 2131296887 to 2131296890. The matching
     * layout_comment_action_layout_1 to _4 take 2131296893 to 2131296896. A constant offset of six
     * links each pair here, but only because of these particular values; no such rule is enforced.
     */
    public static final int layout_comment_action_1 = 2131296887;

    public static final int layout_comment_action_2 = 2131296888;

    public static final int layout_comment_action_3 = 2131296889;

    public static final int layout_comment_action_4 = 2131296890;

    public static final int layout_comment_action_layout_1 = 2131296893;

    public static final int layout_comment_action_layout_2 = 2131296894;

    public static final int layout_comment_action_layout_3 = 2131296895;

    public static final int layout_comment_action_layout_4 = 2131296896;

    public static final int layout_mine_edit_voice_play_iv = 2131296924;

    public static final int layout_mine_edit_voice_play_progress = 2131296925;

    public static final int layout_mine_edit_voice_play_tv = 2131296926;

    public static final int layout_mine_voice_edit_cancel = 2131296927;

    public static final int layout_mine_voice_edit_del = 2131296928;

    public static final int layout_mine_voice_edit_retry = 2131296929;

    public static final int layout_rotate_wheel = 2131296932;

    public static final int layout_scale_wheel = 2131296933;

    public static final int left = 2131296968;

    public static final int left_back = 2131296969;

    public static final int left_center = 2131296970;

    public static final int left_right = 2131296972;

    public static final int line = 2131296973;

    public static final int line1 = 2131296974;

    public static final int line3 = 2131296975;

    public static final int linear = 2131296976;

    public static final int listMode = 2131296977;

    public static final int list_item = 2131296978;

    public static final int ll_close = 2131296979;

    public static final int load_more_load_complete_view = 2131296980;

    public static final int load_more_load_end_view = 2131296981;

    public static final int load_more_load_fail_view = 2131296982;

    public static final int load_more_loading_view = 2131296983;

    public static final int loading = 2131296984;

    public static final int loading_progress = 2131296985;

    public static final int loading_text = 2131296986;

    public static final int longImg = 2131297028;

    public static final int masked = 2131297069;

    public static final int media_actions = 2131297070;

    public static final int menu_crop = 2131297071;

    public static final int menu_loader = 2131297072;

    public static final int message = 2131297077;

    public static final int middle = 2131297078;

    public static final int mine_bind_alipay_btn_save = 2131297079;

    public static final int mine_bind_alipay_stv_alipay = 2131297080;

    public static final int mine_bind_alipay_stv_name = 2131297081;

    public static final int mine_bind_alipay_tv_tips = 2131297082;

    public static final int mine_charge_detail_iv_close = 2131297083;

    public static final int mine_charge_detail_iv_coin = 2131297084;

    public static final int mine_charge_detail_layout_alipay = 2131297085;

    public static final int mine_charge_detail_layout_root = 2131297086;

    public static final int mine_charge_detail_layout_wechat = 2131297087;

    public static final int mine_charge_detail_tv_content = 2131297088;

    public static final int mine_charge_detail_tv_price = 2131297089;

    public static final int mine_charge_detail_tv_price_tip = 2131297090;

    public static final int mine_charge_detail_tv_privacy = 2131297091;

    public static final int mine_charge_detail_tv_protocal = 2131297092;

    public static final int mine_charge_iv_back = 2131297093;

    public static final int mine_charge_review = 2131297094;

    public static final int mine_charge_tv_balance = 2131297095;

    public static final int mine_charge_tv_right = 2131297096;

    public static final int mine_edit_desc_et = 2131297097;

    public static final int mine_edit_desc_layout = 2131297098;

    public static final int mine_edit_desc_titlebar = 2131297099;

    public static final int mine_edit_iv_avatar = 2131297100;

    /**
     * mine_edit_iv_photo_1, _2 and _3 are consecutive (2131297101 to 2131297103), and
     * mine_edit_iv_photo_add follows at 2131297104. It sorts after the digits because letters sort
     * after digits.
     */
    public static final int mine_edit_iv_photo_1 = 2131297101;

    public static final int mine_edit_iv_photo_2 = 2131297102;

    public static final int mine_edit_iv_photo_3 = 2131297103;

    public static final int mine_edit_iv_photo_add = 2131297104;

    public static final int mine_edit_job_review_category = 2131297105;

    public static final int mine_edit_job_review_detail = 2131297106;

    public static final int mine_edit_job_titlebar = 2131297107;

    public static final int mine_edit_layout_avatar = 2131297108;

    public static final int mine_edit_layout_book = 2131297109;

    public static final int mine_edit_layout_food = 2131297110;

    public static final int mine_edit_layout_movie = 2131297111;

    public static final int mine_edit_layout_music = 2131297112;

    public static final int mine_edit_layout_special = 2131297113;

    public static final int mine_edit_layout_sports = 2131297114;

    public static final int mine_edit_layout_titlebar = 2131297115;

    public static final int mine_edit_layout_traval = 2131297116;

    public static final int mine_edit_layout_voice = 2131297117;

    public static final int mine_edit_layout_voice_play = 2131297118;

    public static final int mine_edit_tv_birth = 2131297119;

    public static final int mine_edit_tv_book = 2131297120;

    public static final int mine_edit_tv_desc = 2131297121;

    public static final int mine_edit_tv_edu = 2131297122;

    public static final int mine_edit_tv_food = 2131297123;

    public static final int mine_edit_tv_height = 2131297124;

    public static final int mine_edit_tv_income = 2131297125;

    public static final int mine_edit_tv_job = 2131297126;

    public static final int mine_edit_tv_movie = 2131297127;

    public static final int mine_edit_tv_music = 2131297128;

    public static final int mine_edit_tv_name = 2131297129;

    public static final int mine_edit_tv_photo = 2131297130;

    public static final int mine_edit_tv_photo_tips = 2131297131;

    public static final int mine_edit_tv_province = 2131297132;

    public static final int mine_edit_tv_special = 2131297133;

    public static final int mine_edit_tv_sports = 2131297134;

    public static final int mine_edit_tv_traval = 2131297135;

    public static final int mine_edit_tv_voice = 2131297136;

    public static final int mine_edit_tv_voice_tips = 2131297137;

    public static final int mine_edit_tv_weight = 2131297138;

    public static final int mine_edit_username_et = 2131297139;

    public static final int mine_edit_username_layout = 2131297140;

    public static final int mine_edit_username_titlebar = 2131297141;

    public static final int mine_flags_add_btn = 2131297142;

    public static final int mine_flags_add_et = 2131297143;

    public static final int mine_flags_add_layout = 2131297144;

    public static final int mine_flags_add_layout_flags = 2131297145;

    public static final int mine_flags_add_titlebar = 2131297146;

    public static final int mine_flags_layout_book = 2131297147;

    public static final int mine_flags_layout_food = 2131297148;

    public static final int mine_flags_layout_movie = 2131297149;

    public static final int mine_flags_layout_music = 2131297150;

    public static final int mine_flags_layout_sports = 2131297151;

    public static final int mine_flags_layout_traval = 2131297152;

    public static final int mine_flags_titlebar = 2131297153;

    public static final int mine_flags_tv_book = 2131297154;

    public static final int mine_flags_tv_food = 2131297155;

    public static final int mine_flags_tv_movie = 2131297156;

    public static final int mine_flags_tv_music = 2131297157;

    public static final int mine_flags_tv_sports = 2131297158;

    public static final int mine_flags_tv_traval = 2131297159;

    public static final int mine_home_iv_avatar = 2131297160;

    public static final int mine_home_layout_charge = 2131297161;

    public static final int mine_home_layout_edit = 2131297162;

    public static final int mine_home_layout_fans = 2131297163;

    public static final int mine_home_layout_follow = 2131297164;

    public static final int mine_home_layout_friends = 2131297165;

    public static final int mine_home_layout_integral = 2131297166;

    public static final int mine_home_layout_invite = 2131297167;

    public static final int mine_home_layout_love = 2131297168;

    public static final int mine_home_layout_moment = 2131297169;

    public static final int mine_home_layout_setting = 2131297170;

    public static final int mine_home_layout_signin = 2131297171;

    public static final int mine_home_layout_wallet = 2131297172;

    public static final int mine_home_toolbar = 2131297173;

    public static final int mine_home_tv_follow = 2131297174;

    public static final int mine_home_tv_friends = 2131297175;

    public static final int mine_home_tv_funs = 2131297176;

    public static final int mine_home_tv_id = 2131297177;

    public static final int mine_home_tv_integral = 2131297178;

    public static final int mine_home_tv_love = 2131297179;

    public static final int mine_home_tv_name = 2131297180;

    public static final int mine_intagral_outin_review = 2131297181;

    public static final int mine_intagral_outin_smart = 2131297182;

    public static final int mine_invite_btn_copy = 2131297183;

    public static final int mine_invite_btn_invite = 2131297184;

    public static final int mine_invite_btn_invite_bottom = 2131297185;

    public static final int mine_invite_iv_back = 2131297186;

    public static final int mine_invite_iv_help = 2131297187;

    public static final int mine_invite_iv_top = 2131297188;

    public static final int mine_invite_layout_bottom = 2131297189;

    public static final int mine_invite_layout_code = 2131297190;

    public static final int mine_invite_layout_how = 2131297191;

    public static final int mine_invite_layout_tab = 2131297192;

    public static final int mine_invite_layout_viewpager = 2131297193;

    public static final int mine_invite_list_root = 2131297194;

    public static final int mine_invite_review_message = 2131297195;

    public static final int mine_invite_tv_code = 2131297196;

    public static final int mine_invite_tv_title = 2131297197;

    public static final int mine_payoutin_review = 2131297198;

    public static final int mine_payoutin_smart = 2131297199;

    public static final int mine_photos_review = 2131297200;

    public static final int mine_photos_titlebar = 2131297201;

    public static final int mine_special_flags_layout = 2131297202;

    public static final int mine_special_flags_titlebar = 2131297203;

    public static final int mine_special_flags_tv = 2131297204;

    public static final int mine_special_flags_tv_add = 2131297205;

    public static final int mine_trans_detail_alipay = 2131297206;

    public static final int mine_trans_detail_bank = 2131297207;

    public static final int mine_trans_detail_endtime = 2131297208;

    public static final int mine_trans_detail_honey = 2131297209;

    public static final int mine_trans_detail_money = 2131297210;

    public static final int mine_trans_detail_order = 2131297211;

    public static final int mine_trans_detail_phone = 2131297212;

    public static final int mine_trans_detail_state = 2131297213;

    public static final int mine_trans_detail_time = 2131297214;

    public static final int mine_trans_detail_title_alipay = 2131297215;

    public static final int mine_trans_detail_title_bank = 2131297216;

    public static final int mine_trans_detail_title_endtime = 2131297217;

    public static final int mine_trans_detail_title_honey = 2131297218;

    public static final int mine_trans_detail_title_money = 2131297219;

    public static final int mine_trans_detail_title_order = 2131297220;

    public static final int mine_trans_detail_title_phone = 2131297221;

    public static final int mine_trans_detail_title_state = 2131297222;

    public static final int mine_trans_detail_title_time = 2131297223;

    public static final int mine_trans_detail_titlebar = 2131297224;

    public static final int mine_user_list_review = 2131297225;

    public static final int mine_users_layout_indicator = 2131297226;

    public static final int mine_users_layout_title = 2131297227;

    public static final int mine_users_layout_viewpager = 2131297228;

    public static final int mine_voice_iv_confirm = 2131297229;

    public static final int mine_voice_iv_retry = 2131297230;

    public static final int mine_voice_iv_start = 2131297231;

    public static final int mine_voice_layout_change = 2131297232;

    public static final int mine_voice_layout_start = 2131297233;

    public static final int mine_voice_layout_stop = 2131297234;

    public static final int mine_voice_layout_titlebar = 2131297235;

    public static final int mine_voice_progress = 2131297236;

    public static final int mine_voice_tv_text = 2131297237;

    public static final int mine_voice_tv_time = 2131297238;

    public static final int mine_voice_tv_tips = 2131297239;

    public static final int mine_withdraw_agreement = 2131297240;

    public static final int mine_withdraw_change_bank_card = 2131297241;

    public static final int mine_withdraw_controller = 2131297242;

    public static final int mine_withdraw_detail = 2131297243;

    public static final int mine_withdraw_honey_available = 2131297244;

    public static final int mine_withdraw_honey_available_text = 2131297245;

    public static final int mine_withdraw_integral_detail = 2131297246;

    public static final int mine_withdraw_layout_alipay = 2131297247;

    public static final int mine_withdraw_layout_bank = 2131297248;

    public static final int mine_withdraw_layout_method = 2131297249;

    public static final int mine_withdraw_layout_method_container = 2131297250;

    public static final int mine_withdraw_list_centerline = 2131297251;

    public static final int mine_withdraw_list_num = 2131297252;

    public static final int mine_withdraw_list_review = 2131297253;

    public static final int mine_withdraw_list_smartlayout = 2131297254;

    public static final int mine_withdraw_list_state = 2131297255;

    public static final int mine_withdraw_list_subtitle = 2131297256;

    public static final int mine_withdraw_list_time = 2131297257;

    public static final int mine_withdraw_list_type = 2131297258;

    public static final int mine_withdraw_rule = 2131297259;

    public static final int mine_withdraw_trans_btn = 2131297260;

    public static final int mine_withdraw_trans_to_coin_btn = 2131297261;

    public static final int mine_withdraw_tv_alipay = 2131297262;

    public static final int mine_withdraw_tv_bank = 2131297263;

    public static final int mini = 2131297264;

    public static final int month_day = 2131297312;

    public static final int month_grid = 2131297313;

    public static final int month_navigation_bar = 2131297314;

    public static final int month_navigation_fragment_toggle = 2131297315;

    public static final int month_navigation_next = 2131297316;

    public static final int month_navigation_previous = 2131297317;

    public static final int month_title = 2131297318;

    public static final int mtrl_calendar_day_selector_frame = 2131297319;

    public static final int mtrl_calendar_days_of_week = 2131297320;

    public static final int mtrl_calendar_frame = 2131297321;

    public static final int mtrl_calendar_main_pane = 2131297322;

    public static final int mtrl_calendar_months = 2131297323;

    public static final int mtrl_calendar_selection_frame = 2131297324;

    public static final int mtrl_calendar_text_input_frame = 2131297325;

    public static final int mtrl_calendar_year_selector_frame = 2131297326;

    public static final int mtrl_card_checked_layer_id = 2131297327;

    public static final int mtrl_child_content_container = 2131297328;

    public static final int mtrl_internal_children_alpha_tag = 2131297329;

    public static final int mtrl_picker_fullscreen = 2131297330;

    public static final int mtrl_picker_header = 2131297331;

    public static final int mtrl_picker_header_selection_text = 2131297332;

    public static final int mtrl_picker_header_title_and_selection = 2131297333;

    public static final int mtrl_picker_header_toggle = 2131297334;

    public static final int mtrl_picker_text_input_date = 2131297335;

    public static final int mtrl_picker_text_input_range_end = 2131297336;

    public static final int mtrl_picker_text_input_range_start = 2131297337;

    public static final int mtrl_picker_title_text = 2131297338;

    public static final int multi = 2131297339;

    public static final int multiply = 2131297340;

    public static final int musicSeekBar = 2131297341;

    public static final int navigation_header_container = 2131297344;

    public static final int never = 2131297345;

    public static final int none = 2131297347;

    public static final int normal = 2131297348;

    public static final int notification_background = 2131297349;

    public static final int notification_main_column = 2131297350;

    public static final int notification_main_column_container = 2131297351;

    public static final int npb_progress = 2131297352;

    public static final int off = 2131297353;

    public static final int on = 2131297354;

    public static final int outline = 2131297355;

    public static final int oval = 2131297356;

    public static final int packed = 2131297357;

    public static final int parallax = 2131297358;

    public static final int parent = 2131297359;

    public static final int parentPanel = 2131297360;

    public static final int parent_matrix = 2131297361;

    public static final int password_toggle = 2131297362;

    public static final int percent = 2131297364;

    public static final int performance = 2131297365;

    public static final int pictureLeftBack = 2131297366;

    public static final int picture_id_editor = 2131297367;

    public static final int picture_id_preview = 2131297368;

    public static final int picture_recycler = 2131297369;

    public static final int picture_right = 2131297370;

    public static final int picture_title = 2131297371;

    public static final int picture_tv_cancel = 2131297372;

    public static final int picture_tv_ok = 2131297373;

    public static final int picture_tv_photo = 2131297374;

    public static final int picture_tv_video = 2131297375;

    public static final int pin = 2131297376;

    public static final int preview_image = 2131297382;

    public static final int preview_pager = 2131297383;

    public static final int progress_circular = 2131297387;

    public static final int progress_horizontal = 2131297388;

    public static final int radial = 2131297389;

    public static final int radio = 2131297390;

    public static final int rc_audio_state_image = 2131297391;

    public static final int rc_audio_state_text = 2131297392;

    public static final int rc_audio_timer = 2131297393;

    public static final int rectangle = 2131297398;

    public static final int red_point = 2131297399;

    public static final int right = 2131297402;

    public static final int right_center = 2131297403;

    public static final int right_icon = 2131297404;

    public static final int right_left = 2131297405;

    public static final int right_side = 2131297406;

    public static final int ring = 2131297407;

    public static final int rlAlbum = 2131297409;

    public static final int rlSeekBar = 2131297410;

    public static final int rootView = 2131297411;

    public static final int rootViewBg = 2131297412;

    public static final int rotate_scroll_wheel = 2131297413;

    public static final int rounded = 2131297414;

    public static final int rv_gallery = 2131297415;

    public static final int sCenterViewId = 2131297416;

    public static final int sLeftImgId = 2131297417;

    public static final int sLeftViewId = 2131297418;

    public static final int sRightCheckBoxId = 2131297419;

    public static final int sRightEditTextId = 2131297420;

    public static final int sRightImgId = 2131297421;

    public static final int sRightSwitchId = 2131297422;

    public static final int sRightViewId = 2131297423;

    public static final int save_non_transition_alpha = 2131297424;

    public static final int save_overlay_view = 2131297425;

    public static final int scale = 2131297426;

    public static final int scale_scroll_wheel = 2131297427;

    public static final int screen = 2131297428;

    public static final int scrollIndicatorDown = 2131297430;

    public static final int scrollIndicatorUp = 2131297431;

    /**
     * scrollView (2131297432) and scroll_view (2131297434) are different constants two apart in
     * value. scrollIndicatorDown and scrollIndicatorUp sort before both, since uppercase 'I'
     * precedes lowercase letters.
     */
    public static final int scrollView = 2131297432;

    public static final int scroll_view = 2131297434;

    public static final int scrollable = 2131297435;

    public static final int search_badge = 2131297436;

    public static final int search_bar = 2131297437;

    public static final int search_button = 2131297438;

    public static final int search_close_btn = 2131297439;

    public static final int search_edit_frame = 2131297440;

    public static final int search_go_btn = 2131297441;

    public static final int search_mag_icon = 2131297442;

    public static final int search_plate = 2131297443;

    public static final int search_src_text = 2131297444;

    public static final int search_voice_btn = 2131297445;

    public static final int select_bar_layout = 2131297446;

    public static final int select_dialog_listview = 2131297447;

    public static final int selected = 2131297448;

    public static final int setting_about_layout_version = 2131297449;

    public static final int setting_about_pcode = 2131297450;

    public static final int setting_about_version = 2131297451;

    public static final int setting_about_version_name = 2131297452;

    public static final int setting_account_layout_clear = 2131297453;

    public static final int setting_contact_email = 2131297454;

    public static final int setting_contact_email_text = 2131297455;

    public static final int setting_layout_about_us = 2131297456;

    public static final int setting_layout_account = 2131297457;

    public static final int setting_layout_blacklist = 2131297458;

    public static final int setting_layout_feed_back = 2131297459;

    public static final int setting_layout_identify = 2131297460;

    public static final int setting_layout_logout = 2131297461;

    public static final int setting_layout_notify = 2131297462;

    public static final int setting_layout_online = 2131297463;

    public static final int setting_layout_online_container = 2131297464;

    public static final int setting_layout_real_person = 2131297465;

    public static final int setting_layout_user_privacy = 2131297466;

    public static final int setting_layout_user_protocal = 2131297467;

    public static final int setting_message_layout_banner = 2131297468;

    public static final int setting_message_layout_open = 2131297469;

    public static final int setting_message_layout_vibrate = 2131297470;

    public static final int setting_message_layout_voice = 2131297471;

    public static final int setting_message_sbutton_silence = 2131297472;

    public static final int setting_mine_use_switch = 2131297473;

    public static final int setting_online_titlebar = 2131297474;

    public static final int setting_online_web = 2131297475;

    public static final int setting_titlebar = 2131297476;

    public static final int setting_tv_real_name = 2131297477;

    public static final int setting_tv_real_person = 2131297478;

    public static final int shortcut = 2131297479;

    public static final int showCustom = 2131297480;

    public static final int showHome = 2131297481;

    public static final int showTitle = 2131297482;

    public static final int single = 2131297483;

    public static final int slide = 2131297544;

    public static final int smallLabel = 2131297545;

    public static final int snackbar_action = 2131297547;

    public static final int snackbar_text = 2131297548;

    public static final int spacer = 2131297551;

    public static final int special_effects_controller_view_tag = 2131297552;

    public static final int split_action_bar = 2131297553;

    public static final int spread = 2131297554;

    public static final int spread_inside = 2131297555;

    public static final int src_atop = 2131297556;

    public static final int src_in = 2131297557;

    public static final int src_over = 2131297558;

    public static final int srl_classics_arrow = 2131297559;

    public static final int srl_classics_center = 2131297560;

    public static final int srl_classics_progress = 2131297561;

    public static final int srl_classics_title = 2131297562;

    public static final int srl_classics_update = 2131297563;

    public static final int srl_tag = 2131297564;

    public static final int standard = 2131297565;

    public static final int start = 2131297566;

    public static final int state_aspect_ratio = 2131297567;

    public static final int state_layout_btn_error = 2131297568;

    public static final int state_layout_content = 2131297569;

    public static final int state_layout_error = 2131297570;

    public static final int state_layout_iv_error = 2131297571;

    public static final int state_layout_loading = 2131297572;

    public static final int state_layout_tv_error = 2131297573;

    public static final int state_rotate = 2131297574;

    public static final int state_scale = 2131297575;

    public static final int status_bar_latest_event_content = 2131297576;

    public static final int stretch = 2131297578;

    public static final int submenuarrow = 2131297579;

    public static final int submit_area = 2131297580;

    public static final int supertextview_et_text = 2131297581;

    public static final int supertextview_iv_clear = 2131297582;

    public static final int supertextview_tv_text = 2131297583;

    public static final int sweep = 2131297584;

    public static final int switchBtn = 2131297585;

    public static final int tabMode = 2131297586;

    public static final int tag_accessibility_actions = 2131297587;

    public static final int tag_accessibility_clickable_spans = 2131297588;

    public static final int tag_accessibility_heading = 2131297589;

    public static final int tag_accessibility_pane_title = 2131297590;

    public static final int tag_on_apply_window_listener = 2131297591;

    public static final int tag_on_receive_content_listener = 2131297592;

    public static final int tag_on_receive_content_mime_types = 2131297593;

    public static final int tag_screen_reader_focusable = 2131297594;

    public static final int tag_state_description = 2131297595;

    public static final int tag_transition_group = 2131297596;

    public static final int tag_unhandled_key_event_manager = 2131297597;

    public static final int tag_unhandled_key_listeners = 2131297598;

    public static final int tag_window_insets_animation_callback = 2131297599;

    public static final int test_checkbox_android_button_tint = 2131297629;

    public static final int test_checkbox_app_button_tint = 2131297630;

    public static final int text = 2131297632;

    public static final int text2 = 2131297633;

    public static final int textSpacerNoButtons = 2131297635;

    public static final int textSpacerNoTitle = 2131297636;

    public static final int text_input_end_icon = 2131297638;

    public static final int text_input_start_icon = 2131297639;

    public static final int text_view_crop = 2131297640;

    public static final int text_view_rotate = 2131297641;

    public static final int text_view_scale = 2131297642;

    public static final int textinput_counter = 2131297643;

    public static final int textinput_error = 2131297644;

    public static final int textinput_helper_text = 2131297645;

    public static final int time = 2131297649;

    public static final int title = 2131297651;

    public static final int titleBar = 2131297652;

    public static final int titleDividerNoCustom = 2131297653;

    public static final int title_back = 2131297654;

    public static final int title_bar_shadow_view = 2131297657;

    public static final int title_button = 2131297658;

    public static final int title_container = 2131297659;

    public static final int title_template = 2131297660;

    public static final int title_text = 2131297661;

    public static final int titlebar_bottom_line = 2131297662;

    public static final int titlebar_left_iv = 2131297663;

    public static final int titlebar_left_tv = 2131297664;

    public static final int titlebar_right_iv = 2131297665;

    public static final int titlebar_right_tv = 2131297666;

    public static final int titlebar_title_tv = 2131297667;

    public static final int tl_br = 2131297668;

    public static final int toolbar = 2131297670;

    public static final int toolbar_title = 2131297671;

    public static final int top = 2131297672;

    public static final int topPanel = 2131297673;

    public static final int top_bottom = 2131297674;

    public static final int top_line = 2131297675;

    public static final int touch_outside = 2131297676;

    public static final int tr_bl = 2131297677;

    public static final int transition_current_scene = 2131297678;

    public static final int transition_layout_save = 2131297679;

    public static final int transition_position = 2131297680;

    public static final int transition_scene_layoutid_cache = 2131297681;

    public static final int transition_transform = 2131297682;

    public static final int tvCamera = 2131297684;

    public static final int tvCheck = 2131297685;

    public static final int tvTitle = 2131297686;

    /**
     * tv_PlayPause, tv_Quit and tv_Stop sort ahead of tv_confirm and the other lowercase tv_
     * names, because their first letter after the underscore is uppercase. Their values,
     * 2131297687 to 2131297689, therefore come first in the tv_ range.
     */
    public static final int tv_PlayPause = 2131297687;

    public static final int tv_Quit = 2131297688;

    public static final int tv_Stop = 2131297689;

    public static final int tv_confirm = 2131297690;

    public static final int tv_content = 2131297691;

    public static final int tv_duration = 2131297692;

    public static final int tv_empty = 2131297693;

    public static final int tv_folder_name = 2131297694;

    public static final int tv_gif = 2131297695;

    public static final int tv_ignore = 2131297696;

    public static final int tv_image_mime_type = 2131297697;

    public static final int tv_long_chart = 2131297698;

    public static final int tv_media_num = 2131297699;

    public static final int tv_musicStatus = 2131297700;

    public static final int tv_musicTime = 2131297701;

    public static final int tv_musicTotal = 2131297702;

    public static final int tv_prompt = 2131297703;

    public static final int tv_selected = 2131297704;

    public static final int tv_sign = 2131297705;

    public static final int tv_tag = 2131297706;

    public static final int tv_tag_item = 2131297707;

    public static final int tv_title = 2131297708;

    public static final int tv_update_info = 2131297709;

    public static final int ucrop = 2131297710;

    public static final int ucrop_frame = 2131297711;

    public static final int ucrop_photobox = 2131297712;

    public static final int unchecked = 2131297713;

    public static final int uniform = 2131297714;

    public static final int unlabeled = 2131297715;

    public static final int up = 2131297716;

    public static final int useLogo = 2131297717;

    public static final int utvBottomIconView = 2131297769;

    public static final int utvLeftIconView = 2131297770;

    public static final int utvRightIconView = 2131297771;

    public static final int utvTopIconView = 2131297772;

    public static final int video_line = 2131297777;

    public static final int video_play_preview = 2131297778;

    public static final int video_view = 2131297779;

    public static final int viewBorder = 2131297780;

    public static final int viewClickMask = 2131297781;

    public static final int view_count_tag = 2131297782;

    public static final int view_index_tag = 2131297783;

    public static final int view_offset_helper = 2131297784;

    public static final int view_overlay = 2131297785;

    public static final int view_tag = 2131297786;

    public static final int view_tree_lifecycle_owner = 2131297787;

    public static final int view_tree_saved_state_registry_owner = 2131297788;

    public static final int view_tree_view_model_store_owner = 2131297789;

    public static final int visible = 2131297791;

    public static final int visible_removing_fragment_view_tag = 2131297792;

    public static final int webview_icon_back = 2131297866;

    public static final int webview_titlebar = 2131297867;

    public static final int webview_web = 2131297868;

    /**
     * In each wheel_picker_ pair, the _label name sorts just before the matching _wheel name. For
     * example, wheel_picker_date_day_label is 2131297870 and wheel_picker_date_day_wheel is
     * 2131297871. wheel_picker_time_meridiem_wheel has no label partner, so it sits alone between
     * the hour and minute pairs.
     */
    public static final int wheel_picker_date_day_label = 2131297870;

    public static final int wheel_picker_date_day_wheel = 2131297871;

    public static final int wheel_picker_date_month_label = 2131297872;

    public static final int wheel_picker_date_month_wheel = 2131297873;

    public static final int wheel_picker_date_wheel = 2131297874;

    public static final int wheel_picker_date_year_label = 2131297875;

    public static final int wheel_picker_date_year_wheel = 2131297876;

    public static final int wheel_picker_linkage_first_label = 2131297877;

    public static final int wheel_picker_linkage_first_wheel = 2131297878;

    public static final int wheel_picker_linkage_loading = 2131297879;

    public static final int wheel_picker_linkage_second_label = 2131297880;

    public static final int wheel_picker_linkage_second_wheel = 2131297881;

    public static final int wheel_picker_linkage_third_label = 2131297882;

    public static final int wheel_picker_linkage_third_wheel = 2131297883;

    public static final int wheel_picker_number_label = 2131297884;

    public static final int wheel_picker_number_wheel = 2131297885;

    public static final int wheel_picker_option_label = 2131297886;

    public static final int wheel_picker_option_wheel = 2131297887;

    public static final int wheel_picker_time_hour_label = 2131297888;

    public static final int wheel_picker_time_hour_wheel = 2131297889;

    public static final int wheel_picker_time_meridiem_wheel = 2131297890;

    public static final int wheel_picker_time_minute_label = 2131297891;

    public static final int wheel_picker_time_minute_wheel = 2131297892;

    public static final int wheel_picker_time_second_label = 2131297893;

    public static final int wheel_picker_time_second_wheel = 2131297894;

    public static final int wheel_picker_time_wheel = 2131297895;

    public static final int withText = 2131297896;

    public static final int wrap = 2131297897;

    public static final int wrap_content = 2131297898;

    public static final int wrapper_controls = 2131297899;

    public static final int wrapper_reset_rotate = 2131297900;

    public static final int wrapper_rotate_by_angle = 2131297901;

    public static final int wrapper_states = 2131297902;

    /**
     * This is the last and largest constant, 2131297904, still below Integer.MAX_VALUE of
     * 2147483647. Each value in the file is positive and larger than every value declared above
     * it, so any two constants can appear together as case labels in one switch without a
     * duplicate-label compile error.
     */
    public static final int year_month = 2131297903;

    public static final int year_month_day = 2131297904;

    /**
     * The private no-argument constructor is the class's only constructor. It stops code outside
     * this class from writing new R$id() and has an empty body because there is no instance state
     * to set up.
     */
    private R$id() {}
}
