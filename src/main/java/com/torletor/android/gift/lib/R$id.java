/*
 * Declares a table of named int constants in one holder class that has no methods and no mutable
 * state. Each field is public static final with a literal initializer, so each is a compile-time
 * constant. Code that names a field gets the number copied in when that code is compiled, and can
 * use it as a switch case label. The 599 declarations run in code-point order of their names, and
 * the values rise strictly with that order. No two fields share a value, but the numbers skip in
 * places, so a value's position cannot be worked out by counting.
 */
package com.torletor.android.gift.lib;

/**
 * The class is final, its one constructor is private, and every member is static. The only way to
 * use it is to read fields by qualified name, for example R$id.title, with the dollar sign written
 * as it stands.
 */
public final class R$id
{
    /**
     * Uppercase-initial names come first because code-point order puts 'A' to 'Z' before '_' and
     * before 'a' to 'z'. So BOTTOM_END (2131296257) precedes Backward (2131296259), and Translate
     * (2131296279) precedes accessibility_action_clickable_span (2131296282). To keep the rising
     * order, a new name's value has to fall between the values of the names it sorts between.
     */
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    public static final int Backward = 2131296259;
    /**
     * The four BaseQuickAdapter_ fields hold 2131296260 to 2131296263 back to back, because no
     * other name sorts between them.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296260;
    public static final int BaseQuickAdapter_dragging_support = 2131296261;
    public static final int BaseQuickAdapter_swiping_support = 2131296262;
    public static final int BaseQuickAdapter_viewholder_support = 2131296263;
    /**
     * Emoji_GridView is 2131296265 while the field before it is 2131296263, so 2131296264 is not
     * one of these constants. The same kind of skip appears again at 2131296266 before
     * FixedBehind.
     */
    public static final int Emoji_GridView = 2131296265;
    public static final int FixedBehind = 2131296267;
    public static final int FixedFront = 2131296268;
    public static final int Forward = 2131296269;
    public static final int MatchLayout = 2131296273;
    public static final int Scale = 2131296276;
    public static final int TOP_END = 2131296277;
    public static final int TOP_START = 2131296278;
    public static final int Translate = 2131296279;
    public static final int accessibility_action_clickable_span = 2131296282;
    /**
     * The accessibility_custom_action_ fields are ordered by name text, not by the number in the
     * suffix, so _10 to _19 sit between _1 and _2. As a result the values do not track the suffix:
     * _0 is 2131296283 and _1 is 2131296284, but _2 is 2131296295. Adding 2 to the _0 value gives
     * 2131296285, which is _10. A lookup by index has to go through the named fields, or a table
     * built from them, rather than base plus offset.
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
    /**
     * action0 (2131296316) follows accessibility_custom_action_9 (2131296314), leaving 2131296315
     * unused here. It sorts before action_bar because the digit '0' comes before '_'.
     */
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
    public static final int activity_chooser_view_content = 2131296336;
    public static final int add = 2131296337;
    public static final int alertTitle = 2131296338;
    public static final int always = 2131296341;
    public static final int async = 2131296343;
    public static final int auto = 2131296359;
    public static final int base_fragment_activity_root = 2131296366;
    public static final int baseline = 2131296367;
    public static final int beginning = 2131296368;
    public static final int bl_tr = 2131296377;
    public static final int blocking = 2131296378;
    public static final int both = 2131296379;
    public static final int bottom = 2131296380;
    /**
     * bottomLine (2131296381) and bottom_line (2131296382) are separate constants whose names
     * differ only by case and an underscore. Writing one where the other was meant still compiles
     * and silently yields the neighbouring value. The same holds for scrollView and scroll_view
     * (2131297432 and 2131297434) and for ivPlay and iv_play (2131296872 and 2131296876).
     */
    public static final int bottomLine = 2131296381;
    public static final int bottom_line = 2131296382;
    public static final int bottom_top = 2131296383;
    public static final int br_tl = 2131296384;
    public static final int btnCheck = 2131296385;
    public static final int btnOk = 2131296386;
    public static final int btn_cancel = 2131296388;
    public static final int btn_commit = 2131296389;
    public static final int buttonPanel = 2131296391;
    /**
     * The twelve fields starting with c and a capital letter take the unbroken run 2131296392 to
     * 2131296403. cameraPreviewView (2131296404) comes after them because uppercase 'C' sorts
     * before lowercase 'a'.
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
    /**
     * check is 2131296448 while center just above is 2131296412, a jump of 36 between adjacent
     * names.
     */
    public static final int check = 2131296448;
    /**
     * check, checkbox and checked take 2131296448 to 2131296450; a name that is a prefix of
     * another always sorts first.
     */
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
     * emojis_tab_0_recents to emojis_tab_5_punctuation each carry a single-digit suffix, so suffix
     * order and name order agree here. Tab k equals 2131296510 + k for k from 0 to 5; for example,
     * tab 3 is 2131296513. A tab numbered 10 or more would sort right after tab 1 and break that
     * arithmetic.
     */
    public static final int emojis_tab_0_recents = 2131296510;
    public static final int emojis_tab_1_people = 2131296511;
    public static final int emojis_tab_2_nature = 2131296512;
    public static final int emojis_tab_3_objects = 2131296513;
    public static final int emojis_tab_4_cars = 2131296514;
    public static final int emojis_tab_5_punctuation = 2131296515;
    public static final int end = 2131296517;
    public static final int end_padder = 2131296518;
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
    /**
     * ghost_view is 2131296575, 22 above fragment_container_view_tag (2131296553).
     */
    public static final int ghost_view = 2131296575;
    public static final int ghost_view_holder = 2131296576;
    public static final int gift_container = 2131296577;
    public static final int gift_detail_review = 2131296578;
    public static final int gift_ding_iv = 2131296579;
    public static final int gift_number_recycler_view = 2131296580;
    public static final int gift_wall_review = 2131296581;
    public static final int glide_custom_view_target_tag = 2131296582;
    public static final int gone = 2131296583;
    public static final int group_divider = 2131296585;
    public static final int home = 2131296591;
    public static final int homeAsUp = 2131296592;
    /**
     * The four hour_ fields take 2131296593 to 2131296596. Since "has" sorts before "no", the
     * has_second value is the lower one for both hour_12 and hour_24.
     */
    public static final int hour_12_has_second = 2131296593;
    public static final int hour_12_no_second = 2131296594;
    public static final int hour_24_has_second = 2131296595;
    public static final int hour_24_no_second = 2131296596;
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
    public static final int italic = 2131296623;
    /**
     * item_gift_detail_icon starts at 2131296713, which is 90 above italic (2131296623).
     */
    public static final int item_gift_detail_icon = 2131296713;
    public static final int item_gift_detail_iv_coin = 2131296714;
    public static final int item_gift_detail_iv_left_bottom_mark = 2131296715;
    public static final int item_gift_detail_iv_left_top_mark = 2131296716;
    public static final int item_gift_detail_iv_right_bottom_mark = 2131296717;
    public static final int item_gift_detail_iv_right_top_mark = 2131296718;
    public static final int item_gift_detail_placeholder = 2131296719;
    public static final int item_gift_detail_root = 2131296720;
    public static final int item_gift_detail_tv_name = 2131296721;
    public static final int item_gift_detail_tv_price = 2131296722;
    /**
     * item_gift_number (2131296723) precedes item_gift_number_desc (2131296724) because it is a
     * prefix of that name.
     */
    public static final int item_gift_number = 2131296723;
    public static final int item_gift_number_desc = 2131296724;
    public static final int item_gift_wall_count = 2131296725;
    public static final int item_gift_wall_icon = 2131296726;
    public static final int item_gift_wall_name = 2131296727;
    public static final int item_gift_wall_root = 2131296728;
    /**
     * item_touch_helper_previous_elevation jumps to 2131296855, 127 above item_gift_wall_root
     * (2131296728).
     */
    public static final int item_touch_helper_previous_elevation = 2131296855;
    /**
     * Within the iv group, ivArrow to ivPlay (2131296868 to 2131296872) come before iv_dot
     * (2131296874) because uppercase letters sort before '_'.
     */
    public static final int ivArrow = 2131296868;
    public static final int ivEditor = 2131296869;
    public static final int ivImage = 2131296870;
    public static final int ivPicture = 2131296871;
    public static final int ivPlay = 2131296872;
    public static final int iv_dot = 2131296874;
    public static final int iv_photo = 2131296875;
    public static final int iv_play = 2131296876;
    public static final int iv_video = 2131296878;
    public static final int labeled = 2131296879;
    public static final int largeLabel = 2131296880;
    public static final int layout_age_sex_iv = 2131296881;
    public static final int layout_age_sex_root = 2131296882;
    public static final int layout_age_sex_tv = 2131296883;
    public static final int layout_aspect_ratio = 2131296884;
    /**
     * layout_comment_action_1 to _4 hold 2131296887 to 2131296890, and
     * layout_comment_action_layout_1 to _4 hold 2131296893 to 2131296896. 2131296891 and
     * 2131296892 are not among these constants. For each k from 1 to 4, the _layout_k value is the
     * _k value plus 6; for k = 2, 2131296888 + 6 = 2131296894. That offset is a result of the
     * current set of names, not a rule any code here enforces.
     */
    public static final int layout_comment_action_1 = 2131296887;
    public static final int layout_comment_action_2 = 2131296888;
    public static final int layout_comment_action_3 = 2131296889;
    public static final int layout_comment_action_4 = 2131296890;
    public static final int layout_comment_action_layout_1 = 2131296893;
    public static final int layout_comment_action_layout_2 = 2131296894;
    public static final int layout_comment_action_layout_3 = 2131296895;
    public static final int layout_comment_action_layout_4 = 2131296896;
    /**
     * The ten layout_gift_root_ fields run from 2131296899 to 2131296908 without a gap, ordered by
     * the text after the prefix: btn_count, then btn_multi_send, then btn_single_send, then
     * iv_coin, and so on.
     */
    public static final int layout_gift_root_btn_count = 2131296899;
    public static final int layout_gift_root_btn_multi_send = 2131296900;
    public static final int layout_gift_root_btn_single_send = 2131296901;
    public static final int layout_gift_root_iv_coin = 2131296902;
    public static final int layout_gift_root_tab = 2131296903;
    public static final int layout_gift_root_tv_charge = 2131296904;
    public static final int layout_gift_root_tv_coin = 2131296905;
    public static final int layout_gift_root_tv_count = 2131296906;
    public static final int layout_gift_root_tv_line = 2131296907;
    public static final int layout_gift_root_viewpager = 2131296908;
    public static final int layout_gift_show_iv = 2131296909;
    public static final int layout_gift_show_small_iv = 2131296910;
    public static final int layout_gift_show_small_root = 2131296911;
    public static final int layout_gift_show_small_sender = 2131296912;
    /**
     * layout_rotate_wheel is 2131296932, a jump of 20 from layout_gift_show_small_sender
     * (2131296912).
     */
    public static final int layout_rotate_wheel = 2131296932;
    public static final int layout_scale_wheel = 2131296933;
    public static final int left = 2131296968;
    /**
     * left is 2131296968, left_back 2131296969 and left_center 2131296970, but left_right is
     * 2131296972, so 2131296971 is skipped inside this group.
     */
    public static final int left_back = 2131296969;
    public static final int left_center = 2131296970;
    public static final int left_right = 2131296972;
    public static final int line = 2131296973;
    public static final int line1 = 2131296974;
    public static final int line3 = 2131296975;
    public static final int linear = 2131296976;
    public static final int listMode = 2131296977;
    public static final int list_item = 2131296978;
    public static final int load_more_load_complete_view = 2131296980;
    public static final int load_more_load_end_view = 2131296981;
    public static final int load_more_load_fail_view = 2131296982;
    public static final int load_more_loading_view = 2131296983;
    public static final int loading = 2131296984;
    public static final int loading_progress = 2131296985;
    public static final int loading_text = 2131296986;
    /**
     * longImg is 2131297028, 42 above loading_text (2131296986).
     */
    public static final int longImg = 2131297028;
    public static final int masked = 2131297069;
    public static final int media_actions = 2131297070;
    public static final int menu_crop = 2131297071;
    public static final int menu_loader = 2131297072;
    public static final int message = 2131297077;
    public static final int middle = 2131297078;
    /**
     * mini is 2131297264, 186 above middle (2131297078). That is the widest jump between
     * neighbouring declarations here.
     */
    public static final int mini = 2131297264;
    /**
     * From month_day through musicSeekBar the values run unbroken from 2131297312 to 2131297341.
     * The month_ names sort before mtrl_ because 'o' precedes 't', and mtrl_ names sort before
     * multi because 't' precedes 'u'.
     */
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
    /**
     * sCenterViewId through sRightViewId take 2131297416 to 2131297423. They sit between
     * rv_gallery and save_non_transition_alpha because 'C', 'L' and 'R' sort before 'a'.
     */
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
    public static final int shortcut = 2131297479;
    public static final int showCustom = 2131297480;
    public static final int showHome = 2131297481;
    public static final int showTitle = 2131297482;
    public static final int single = 2131297483;
    /**
     * slide is 2131297544, 61 above single (2131297483).
     */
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
    /**
     * The five srl_classics_ fields take 2131297559 to 2131297563, and srl_tag follows at
     * 2131297564 because "c" sorts before "t" after the shared prefix.
     */
    public static final int srl_classics_arrow = 2131297559;
    public static final int srl_classics_center = 2131297560;
    public static final int srl_classics_progress = 2131297561;
    public static final int srl_classics_title = 2131297562;
    public static final int srl_classics_update = 2131297563;
    public static final int srl_tag = 2131297564;
    public static final int standard = 2131297565;
    public static final int start = 2131297566;
    /**
     * The state_layout_ fields (2131297568 to 2131297573) sit inside the state_ run, between
     * state_aspect_ratio (2131297567) and state_rotate (2131297574), rather than in a block of
     * their own.
     */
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
    /**
     * The thirteen tag_ fields fill 2131297587 to 2131297599 without a gap.
     */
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
    /**
     * test_checkbox_android_button_tint jumps to 2131297629, 30 above
     * tag_window_insets_animation_callback.
     */
    public static final int test_checkbox_android_button_tint = 2131297629;
    public static final int test_checkbox_app_button_tint = 2131297630;
    /**
     * text is 2131297632 and text2 is 2131297633. textSpacerNoButtons is 2131297635, so 2131297634
     * is skipped. Then '2' sorts before 'S', 'S' before '_', and '_' before 'i', which orders
     * text2, textSpacer..., text_input_..., textinput_....
     */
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
    public static final int title_container = 2131297659;
    public static final int title_template = 2131297660;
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
    /**
     * tvCamera, tvCheck and tvTitle (2131297684 to 2131297686) come before the tv_ names. Within
     * tv_, tv_PlayPause, tv_Quit and tv_Stop (2131297687 to 2131297689) come before tv_confirm
     * (2131297690) because uppercase sorts first.
     */
    public static final int tvCamera = 2131297684;
    public static final int tvCheck = 2131297685;
    public static final int tvTitle = 2131297686;
    public static final int tv_PlayPause = 2131297687;
    public static final int tv_Quit = 2131297688;
    public static final int tv_Stop = 2131297689;
    public static final int tv_confirm = 2131297690;
    public static final int tv_content = 2131297691;
    public static final int tv_duration = 2131297692;
    public static final int tv_empty = 2131297693;
    public static final int tv_folder_name = 2131297694;
    public static final int tv_gif = 2131297695;
    public static final int tv_image_mime_type = 2131297697;
    public static final int tv_long_chart = 2131297698;
    public static final int tv_media_num = 2131297699;
    public static final int tv_musicStatus = 2131297700;
    public static final int tv_musicTime = 2131297701;
    public static final int tv_musicTotal = 2131297702;
    public static final int tv_prompt = 2131297703;
    public static final int tv_selected = 2131297704;
    public static final int tv_sign = 2131297705;
    public static final int tv_tag_item = 2131297707;
    public static final int ucrop = 2131297710;
    public static final int ucrop_frame = 2131297711;
    public static final int ucrop_photobox = 2131297712;
    public static final int unchecked = 2131297713;
    public static final int uniform = 2131297714;
    public static final int unlabeled = 2131297715;
    public static final int up = 2131297716;
    public static final int useLogo = 2131297717;
    /**
     * The utv fields take 2131297769 to 2131297772, 52 above useLogo (2131297717).
     */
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
    /**
     * webview_titlebar jumps to 2131297867, 75 above visible_removing_fragment_view_tag
     * (2131297792).
     */
    public static final int webview_titlebar = 2131297867;
    public static final int webview_web = 2131297868;
    /**
     * The 26 wheel_picker_ fields fill 2131297870 to 2131297895 without a gap. Each label sits one
     * below its wheel, but pairs are not a fixed stride apart. wheel_picker_date_wheel
     * (2131297874) sorts between the month and year pairs, and wheel_picker_time_meridiem_wheel
     * (2131297890) has no label, so month_label is 2131297872 while year_label is 2131297875.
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
    /**
     * withText, wrap, wrap_content and the wrapper_ fields run from 2131297896 upward.
     * wrap_content sorts before wrapper_controls because '_' precedes 'p'.
     */
    public static final int withText = 2131297896;
    public static final int wrap = 2131297897;
    public static final int wrap_content = 2131297898;
    public static final int wrapper_controls = 2131297899;
    public static final int wrapper_reset_rotate = 2131297900;
    public static final int wrapper_rotate_by_angle = 2131297901;
    public static final int wrapper_states = 2131297902;
    /**
     * year_month and year_month_day close the table at 2131297903 and 2131297904. The top value is
     * 1647 above the first (2131296257), so the 599 constants use well under half the numbers in
     * that span.
     */
    public static final int year_month = 2131297903;
    public static final int year_month_day = 2131297904;
    
    /**
     * Declaring this constructor replaces the implicit one Java would add. That implicit
     * constructor would take the class's public access and allow new R$id() from anywhere.
     */
    private R$id() {
    }
}
