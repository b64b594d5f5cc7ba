package com.tz.photo.collage.filter.editor;

public final class R {
    private R() {}

    public static final class anim {
        public static int abc_fade_in = 2130771968;
        public static int disappear = 2130771996;
        public static int grow_from_bottom = 2130771999;
        public static int grow_from_bottomleft_to_topright = 2130772000;
        public static int grow_from_bottomright_to_topleft = 2130772001;
        public static int grow_from_top = 2130772002;
        public static int grow_from_topleft_to_bottomright = 2130772003;
        public static int grow_from_topright_to_bottomleft = 2130772004;
        public static int pump_bottom = 2130772014;
        public static int pump_top = 2130772015;
        public static int rail = 2130772016;
        public static int shrink_from_bottom = 2130772019;
        public static int shrink_from_bottomleft_to_topright = 2130772020;
        public static int shrink_from_bottomright_to_topleft = 2130772021;
        public static int shrink_from_top = 2130772022;
        public static int shrink_from_topleft_to_bottomright = 2130772023;
        public static int shrink_from_topright_to_bottomleft = 2130772024;
        public static int slide_in_bottom = 2130772025;
        public static int slide_out_bottom = 2130772026;

        private anim() {}
    }


    public static final class array {
        public static int array_sort_value = 2130903042;
        public static int color_array = 2130903043;
        public static int frame_count = 2130903045;

        private array() {}
    }

    public static final class attr {
        public static int borderAlpha = 2130968705;
        public static int borderColor = 2130968706;
        public static int bringToFrontCurrentSticker = 2130968725;
        public static int civ_border_color = 2130968779;
        public static int civ_border_overlay = 2130968780;
        public static int civ_border_width = 2130968781;
        public static int civ_fill_color = 2130968783;
        public static int showBorder = 2130969321;
        public static int showIcons = 2130969323;

        private attr() {}
    }

    public static final class bool {
        public static int default_headers_overlaid = 2131034115;
        public static int default_headers_sticky = 2131034116;
        public static int default_margins_fixed = 2131034117;

        private bool() {}
    }

    public static final class color {
        public static int accentColor = 2131099673;
        public static int accentColor_pressed = 2131099674;
        public static int actionbar_text = 2131099677;
        public static int backgroundColor = 2131099710;
        public static int backgroundColorPress = 2131099711;
        public static int bg_action_bar = 2131099717;
        public static int bg_frame = 2131099718;
        public static int border_view_background = 2131099720;
        public static int border_view_foreground = 2131099721;
        public static int bottom_bg_view_topbar = 2131099722;
        public static int btn_bg = 2131099761;
        public static int btn_hover = 2131099762;
        public static int btn_icon_color = 2131099763;
        public static int btn_text_color = 2131099764;
        public static int c_pd = 2131099771;
        public static int colorAccent = 2131099777;
        public static int colorPrimary = 2131099778;
        public static int colorPrimaryDark = 2131099779;
        public static int color_chooser_circle_border = 2131099780;
        public static int color_chooser_cirlce = 2131099781;
        public static int common_background_color = 2131099782;
        public static int common_text_color = 2131099794;
        public static int dark_gray = 2131099795;
        public static int dark_gray_press = 2131099796;
        public static int grid_state_focused = 2131099844;
        public static int grid_state_pressed = 2131099845;
        public static int header_bg_end_color = 2131099846;
        public static int header_bg_start_color = 2131099847;
        public static int header_text_color = 2131099848;
        public static int home_btn_color = 2131099853;
        public static int main_bg_end_color = 2131099857;
        public static int main_bg_start_color = 2131099858;
        public static int menu_color = 2131099955;
        public static int nav_toolbar = 2131100007;
        public static int navigationBarColor = 2131100008;
        public static int primaryColorLight = 2131100012;
        public static int red = 2131100022;
        public static int red_press = 2131100023;
        public static int rippleColor = 2131100024;
        public static int slide_menu_bg = 2131100033;
        public static int slide_menu_icon = 2131100034;
        public static int slide_menu_text = 2131100035;
        public static int splash_bg_color = 2131100036;
        public static int splash_text_color = 2131100037;
        public static int textColor = 2131100047;
        public static int textColorPrimary = 2131100048;
        public static int textColorSecondary = 2131100049;
        public static int text_hint = 2131100050;
        public static int windowBackgroundColor = 2131100054;

        private color() {}
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165923;
        public static int activity_vertical_margin = 2131165924;
        public static int add_area_size = 2131165925;
        public static int border_view_size = 2131165970;
        public static int color_chooser_alpha_bar_height = 2131165977;
        public static int color_chooser_circle_radius_large = 2131165978;
        public static int color_chooser_circle_radius_small = 2131165979;
        public static int color_chooser_view_height = 2131165980;
        public static int color_chooser_view_width = 2131165981;
        public static int color_image_height = 2131165982;
        public static int default_header_margin = 2131165991;
        public static int fab_margin = 2131166041;
        public static int frame_container_margin = 2131166046;
        public static int frame_margin = 2131166047;
        public static int gallery_image_size = 2131166048;
        public static int grid_column_width = 2131166049;
        public static int guide_icon_width = 2131166050;
        public static int horizontal_page_margin = 2131166058;
        public static int image_border_size = 2131166059;
        public static int image_frame_size = 2131166063;
        public static int image_thumbnail_size = 2131166064;
        public static int image_thumbnail_spacing = 2131166065;
        public static int item_home_app_icon_height = 2131166066;
        public static int item_home_height = 2131166067;
        public static int mar_pic = 2131166071;
        public static int margin_huge = 2131166072;
        public static int margin_large = 2131166073;
        public static int margin_medium = 2131166074;
        public static int margin_small = 2131166075;
        public static int margin_tiny = 2131166076;
        public static int max_border_size = 2131166084;
        public static int max_dist = 2131166085;
        public static int max_shadow_size = 2131166086;
        public static int nav_header_height = 2131166261;
        public static int nav_header_vertical_spacing = 2131166262;
        public static int nav_width = 2131166263;
        public static int photo_height = 2131166279;
        public static int photo_width = 2131166280;
        public static int pip_grid_column_width = 2131166281;
        public static int preview_template_size = 2131166282;
        public static int quick_action_item_padding_bottom = 2131166283;
        public static int quick_action_item_padding_left = 2131166284;
        public static int quick_action_item_padding_right = 2131166285;
        public static int quick_action_item_padding_top = 2131166286;
        public static int selected_photo_size = 2131166287;
        public static int shadow_view_size = 2131166288;
        public static int slide_menu_item_drawable_padding = 2131166289;
        public static int slide_menu_item_margin_top = 2131166290;
        public static int slide_menu_item_padding = 2131166291;
        public static int slide_menu_item_text_size = 2131166292;
        public static int stroke_width = 2131166293;
        public static int template_thumbnail_size = 2131166298;
        public static int thumbnail_size = 2131166301;
        public static int touch_area_interval = 2131166310;
        public static int vertical_page_margin = 2131166311;
        public static int warp_line = 2131166312;

        private dimen() {}
    }

    public static final class drawable {
        public static int actionbarbg = 2131230834;
        public static int ad_2 = 2131230836;
        public static int add1 = 2131230839;
        public static int addsicon = 2131230840;
        public static int arrow_down = 2131230975;
        public static int arrow_up = 2131230976;
        public static int back = 2131230980;
        public static int backimg = 2131230985;
        public static int bg_ads_category = 2131230995;
        public static int bg_color_chooser = 2131230996;
        public static int bg_create_photo_button = 2131230997;
        public static int bg_main = 2131230998;
        public static int body_shape = 2131231008;
        public static int bodyshape = 2131231009;
        public static int breastoval = 2131231010;
        public static int camera = 2131231049;
        public static int camera_press = 2131231050;
        public static int cancel = 2131231051;
        public static int cancel_bg = 2131231052;
        public static int cancel_sv = 2131231053;
        public static int color_btn = 2131231090;
        public static int copy_image = 2131231111;
        public static int delete_img = 2131231122;
        public static int done = 2131231130;
        public static int download_icon = 2131231132;
        public static int face_adjust = 2131231145;
        public static int flip_sv = 2131231152;
        public static int ges_doubletap = 2131231159;
        public static int ges_drag = 2131231160;
        public static int ges_long_tap = 2131231161;
        public static int ges_tap = 2131231162;
        public static int ges_zoom_in = 2131231163;
        public static int ges_zoom_out = 2131231164;
        public static int h_creation = 2131231170;
        public static int h_editor = 2131231171;
        public static int h_layout = 2131231172;
        public static int h_menu = 2131231173;
        public static int h_pip = 2131231174;
        public static int h_scrap = 2131231175;
        public static int h_shape = 2131231176;
        public static int home_book_btn = 2131231181;
        public static int home_btn = 2131231182;
        public static int home_collage_btn = 2131231183;
        public static int home_creation_btn = 2131231184;
        public static int home_editor_btn = 2131231185;
        public static int home_menu_btn = 2131231186;
        public static int home_pip_btn = 2131231187;
        public static int home_shape_btn = 2131231188;
        public static int ic_action_help = 2131231190;
        public static int ic_action_trash = 2131231193;
        public static int ic_add_pink = 2131231195;
        public static int ic_add_white = 2131231196;
        public static int ic_aspect_ratio = 2131231198;
        public static int ic_border_white = 2131231200;
        public static int ic_chest = 2131231202;
        public static int ic_down_white_arrow = 2131231205;
        public static int ic_exit_pink_white = 2131231208;
        public static int ic_face = 2131231209;
        public static int ic_hip = 2131231211;
        public static int ic_info_white = 2131231212;
        public static int ic_launcher_background = 2131231214;
        public static int ic_launcher_foreground = 2131231215;
        public static int ic_marked_white = 2131231216;
        public static int ic_remove_circle_black_24dp = 2131231222;
        public static int ic_share_white = 2131231231;
        public static int ic_topbar = 2131231235;
        public static int ic_touch_one_finger = 2131231236;
        public static int ic_waist = 2131231237;
        public static int icon_hip = 2131231239;
        public static int image4 = 2131231240;
        public static int lay_grid_bg = 2131231252;
        public static int left_arrow = 2131231253;
        public static int logo = 2131231256;
        public static int main_bg = 2131231264;
        public static int main_pip = 2131231265;
        public static int menu_cancel = 2131231434;
        public static int menu_change = 2131231435;
        public static int menu_delete = 2131231436;
        public static int menu_edit = 2131231437;
        public static int my_creation = 2131231456;
        public static int mycreation = 2131231458;
        public static int next = 2131231470;
        public static int photo_collage = 2131231485;
        public static int photo_editor = 2131231486;
        public static int photocollage = 2131231487;
        public static int photoeditor = 2131231488;
        public static int piclist_bg_click = 2131231489;
        public static int piclist_icon_default = 2131231490;
        public static int piclist_icon_next = 2131231491;
        public static int piclist_icon_sort = 2131231492;
        public static int piclist_selector_btn_done = 2131231493;
        public static int piclist_selector_item = 2131231494;
        public static int pip_collage = 2131231495;
        public static int pip_collage_press = 2131231496;
        public static int pipcollage = 2131231497;
        public static int popup = 2131231499;
        public static int resize_sv = 2131231513;
        public static int right_arrow = 2131231514;
        public static int rounded_corners_rect = 2131231522;
        public static int save = 2131231523;
        public static int scale = 2131231525;
        public static int scrapbook = 2131231526;
        public static int scrapbook1 = 2131231527;
        public static int select = 2131231559;
        public static int share_icon = 2131231562;
        public static int share_img = 2131231564;
        public static int sicon = 2131231583;
        public static int slim = 2131231584;
        public static int sticker_transparent_background = 2131231597;
        public static int tile = 2131231618;
        public static int top = 2131231621;
        public static int unpress_adjust = 2131231633;
        public static int unpress_bgcolor = 2131231635;
        public static int unpress_bgpicture = 2131231636;
        public static int unpress_gallery = 2131231637;
        public static int unpress_layout = 2131231638;
        public static int unpress_pip = 2131231639;
        public static int unpress_sticker = 2131231640;
        public static int unpress_text = 2131231641;
        public static int waist = 2131231644;

        private drawable() {}
    }

    public static final class font {
        public static int font = 2131296256;

        private font() {}
    }

    public static final class id {
        public static int add1 = 2131361881;
        public static int addIconImage1 = 2131361882;
        public static int addIconImage2 = 2131361883;
        public static int addIconImage3 = 2131361884;
        public static int addIconImage4 = 2131361885;
        public static int adjust = 2131361888;
        public static int albumBtn = 2131361937;
        public static int arrow_down = 2131361971;
        public static int arrow_up = 2131361972;
        public static int bLay = 2131361981;
        public static int back = 2131361982;
        public static int backBtn = 2131361983;
        public static int banner_container = 2131361990;
        public static int bgBtn = 2131361999;
        public static int bgColorRecycler = 2131362000;
        public static int bgImgRecycler = 2131362004;
        public static int bgcolor = 2131362008;
        public static int btnApply = 2131362032;
        public static int btnBack = 2131362033;
        public static int btnDelete = 2131362035;
        public static int btnDone = 2131362036;
        public static int btnFace = 2131362037;
        public static int btnSave = 2131362038;
        public static int btnShare = 2131362039;
        public static int btnSlim = 2131362040;
        public static int btnSort = 2131362041;
        public static int btnStart = 2131362042;
        public static int card = 2131362063;
        public static int chest = 2131362084;
        public static int clgMakerBtn = 2131362094;
        public static int click = 2131362095;
        public static int colorImg = 2131362103;
        public static int colorView = 2131362104;
        public static int color_layout = 2131362105;
        public static int color_picker_view = 2131362108;
        public static int containerLayout = 2131362111;
        public static int cornerBar = 2131362117;
        public static int creation_list = 2131362124;
        public static int editText = 2131362170;
        public static int editoption = 2131362175;
        public static int emogies = 2131362177;
        public static int emoji_layout = 2131362178;
        public static int emptyStatus = 2131362179;
        public static int flSlider = 2131362215;
        public static int fontView = 2131362222;
        public static int frame = 2131362224;
        public static int frame1Layout = 2131362225;
        public static int frame2Layout = 2131362226;
        public static int frame3Layout = 2131362227;
        public static int frame4Layout = 2131362228;
        public static int frameCountView = 2131362229;
        public static int frameLayout = 2131362230;
        public static int frameLayout1 = 2131362231;
        public static int frameLayout2 = 2131362232;
        public static int frameLayout3 = 2131362233;
        public static int frameLayout4 = 2131362234;
        public static int frame_container = 2131362235;
        public static int gallery = 2131362238;
        public static int galleryImage = 2131362239;
        public static int gridViewAlbum = 2131362264;
        public static int gridViewListAlbum = 2131362265;
        public static int header = 2131362273;
        public static int headerTxt = 2131362274;
        public static int hip = 2131362276;
        public static int horizontalScrollView = 2131362280;
        public static int icon = 2131362281;
        public static int iconLay = 2131362282;
        public static int icon_album = 2131362283;
        public static int imageItem = 2131362290;
        public static int imageView = 2131362291;
        public static int imageView1 = 2131362292;
        public static int imageView2 = 2131362293;
        public static int imageView3 = 2131362294;
        public static int imageView4 = 2131362295;
        public static int ivBottom = 2131362318;
        public static int ivCenter = 2131362319;
        public static int ivTop = 2131362322;
        public static int iv_icon = 2131362323;
        public static int layout = 2131362331;
        public static int layoutBottom = 2131362332;
        public static int layoutListItemSelect = 2131362333;
        public static int layoutRoot = 2131362334;
        public static int linearLayout1 = 2131362344;
        public static int linearLayout2 = 2131362345;
        public static int llEditor = 2131362349;
        public static int ll_bottom = 2131362350;
        public static int lock1 = 2131362353;
        public static int locklayout = 2131362354;
        public static int locklayout2 = 2131362355;
        public static int moreTxt = 2131362557;
        public static int myImg = 2131362598;
        public static int name = 2131362599;
        public static int name_album = 2131362600;
        public static int new_color_panel = 2131362608;
        public static int old_color_panel = 2131362623;
        public static int ovalView1 = 2131362628;
        public static int ovalView2 = 2131362629;
        public static int path_album = 2131362644;
        public static int photoEditBtn = 2131362648;
        public static int photoLayout = 2131362649;
        public static int pipBtn = 2131362651;
        public static int pipMakerBtn = 2131362652;
        public static int privacyTxt = 2131362664;
        public static int progress = 2131362667;
        public static int rateTxt = 2131362673;
        public static int ratio = 2131362677;
        public static int recycler_view = 2131362683;
        public static int rel1 = 2131362690;
        public static int relativeView = 2131362694;
        public static int rlApply = 2131362712;
        public static int rlSeekbar = 2131362713;
        public static int rl_capture = 2131362714;
        public static int rl_cropper = 2131362715;
        public static int save = 2131362722;
        public static int scrapBtn = 2131362730;
        public static int screen_title = 2131362733;
        public static int scroller = 2131362739;
        public static int seekBar1 = 2131362752;
        public static int selectedView = 2131362756;
        public static int shapeBtn = 2131362760;
        public static int shareTxt = 2131362763;
        public static int spaceBar = 2131362785;
        public static int spaceLayout = 2131362786;
        public static int spinner = 2131362789;
        public static int sticker = 2131362807;
        public static int stickerRecycler = 2131362808;
        public static int tabIV = 2131362823;
        public static int tabIV1 = 2131362824;
        public static int tabIV2 = 2131362825;
        public static int tabIV3 = 2131362826;
        public static int tabIV4 = 2131362827;
        public static int tabTxt = 2131362830;
        public static int tabTxt0 = 2131362831;
        public static int tabTxt1 = 2131362832;
        public static int tabTxt2 = 2131362833;
        public static int tabTxt3 = 2131362834;
        public static int tabTxt4 = 2131362835;
        public static int templateLayout = 2131362851;
        public static int templateView = 2131362852;
        public static int text = 2131362857;
        public static int textBtn = 2131362860;
        public static int thumbLeft = 2131362887;
        public static int thumbLeft11 = 2131362888;
        public static int thumbLeft12 = 2131362889;
        public static int thumbLeft21 = 2131362890;
        public static int thumbLeft22 = 2131362891;
        public static int thumbRight = 2131362892;
        public static int toolbar = 2131362903;
        public static int topbar = 2131362907;
        public static int tracks = 2131362909;
        public static int tvTitle = 2131362927;
        public static int tv_title = 2131362928;
        public static int txt = 2131362929;
        public static int txtTotalImage = 2131362930;
        public static int waist = 2131362951;
        public static int waistView = 2131362952;
        public static int webview = 2131362953;

        private id() {}
    }

    public static final class integer {
        public static int default_header_display = 2131427336;

        private integer() {}
    }

    public static final class layout {
        public static int action_item_horizontal = 2131558428;
        public static int action_item_vertical = 2131558429;
        public static int activity_add_text_item = 2131558431;
        public static int activity_body_shape = 2131558432;
        public static int activity_chest = 2131558433;
        public static int activity_collage_maker = 2131558434;
        public static int activity_creation = 2131558435;
        public static int activity_face = 2131558436;
        public static int activity_hip = 2131558441;
        public static int activity_pip = 2131558448;
        public static int activity_privacy = 2131558449;
        public static int activity_scrap_book = 2131558450;
        public static int activity_share = 2131558456;
        public static int activity_slim_trim = 2131558457;
        public static int activity_splash = 2131558458;
        public static int activity_start = 2131558459;
        public static int activity_thumb_list = 2131558460;
        public static int activity_waist = 2131558461;
        public static int ad_banner_lay = 2131558463;
        public static int bg_row_item = 2131558480;
        public static int color_row_item = 2131558502;
        public static int custom_popup = 2131558509;
        public static int dialog_color_picker = 2131558525;
        public static int filter_action_bar = 2131558528;
        public static int fragment_scrapbook = 2131558537;
        public static int frame_1 = 2131558538;
        public static int frame_2 = 2131558539;
        public static int frame_3 = 2131558540;
        public static int frame_4 = 2131558541;
        public static int frame_5 = 2131558542;
        public static int frame_6 = 2131558543;
        public static int frame_7 = 2131558544;
        public static int frame_8 = 2131558545;
        public static int frame_9 = 2131558546;
        public static int header_item = 2131558554;
        public static int history_list = 2131558555;
        public static int horiz_separator = 2131558556;
        public static int item_font = 2131558559;
        public static int item_pip = 2131558560;
        public static int item_preview_pip_hor = 2131558561;
        public static int item_preview_template_hor = 2131558562;
        public static int item_template = 2131558563;
        public static int piclist_activity_album = 2131558686;
        public static int piclist_item_selected = 2131558687;
        public static int piclist_row_album = 2131558688;
        public static int piclist_row_list_album = 2131558689;
        public static int popup_horizontal = 2131558690;
        public static int popup_vertical = 2131558691;
        public static int sticker_row_item = 2131558702;
        public static int toolbar = 2131558723;

        private layout() {}
    }

    public static final class menu {
        public static int activity_pick_image = 2131623936;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_round = 2131689473;

        private mipmap() {}
    }

    public static final class string {
        public static int AD_UNIT_ID_Reward_photocollage = 2131886080;
        public static int AD_UNIT_ID_Reward_pipcollage = 2131886081;
        public static int Add = 2131886082;
        public static int ad_unit_id_open_ad = 2131886111;
        public static int adjust = 2131886113;
        public static int admob_app_id = 2131886114;
        public static int admob_banner_id = 2131886115;
        public static int admob_interstitial = 2131886116;
        public static int album = 2131886172;
        public static int album_image = 2131886173;
        public static int all = 2131886174;
        public static int alter_background = 2131886175;
        public static int app_name = 2131886178;
        public static int app_not_found = 2131886179;
        public static int background = 2131886197;
        public static int background_color = 2131886198;
        public static int bg_color = 2131886200;
        public static int body_shape = 2131886203;
        public static int border_color = 2131886204;
        public static int border_shadow = 2131886205;
        public static int border_size = 2131886206;
        public static int camera = 2131886210;
        public static int cancel = 2131886214;
        public static int change = 2131886218;
        public static int chest = 2131886222;
        public static int choose_picture = 2131886224;
        public static int clear_cache_complete_toast = 2131886226;
        public static int clear_cache_menu = 2131886227;
        public static int collage = 2131886229;
        public static int color_border = 2131886230;
        public static int confirm = 2131886249;
        public static int confirm_delete_photo = 2131886250;
        public static int create_frame = 2131886259;
        public static int create_frame_guide = 2131886260;
        public static int create_from_frame = 2131886261;
        public static int create_from_photo = 2131886262;
        public static int create_from_template = 2131886263;
        public static int create_text_item = 2131886264;
        public static int creating = 2131886265;
        public static int default_backgrounds = 2131886269;
        public static int default_font = 2131886270;
        public static int default_stickers = 2131886271;
        public static int delete = 2131886275;
        public static int done = 2131886276;
        public static int edit = 2131886298;
        public static int exit = 2131886305;
        public static int face = 2131886313;
        public static int fit = 2131886325;
        public static int gallery = 2131886327;
        public static int gallery_albums = 2131886328;
        public static int get = 2131886330;
        public static int get_pro = 2131886331;
        public static int golden_ratio = 2131886336;
        public static int guide_add_image = 2131886341;
        public static int guide_add_text_item = 2131886342;
        public static int guide_drag_image = 2131886343;
        public static int guide_list_view_settings = 2131886344;
        public static int guide_long_press = 2131886345;
        public static int guide_option = 2131886346;
        public static int guide_select_image = 2131886347;
        public static int guide_share = 2131886348;
        public static int guide_zoom_in = 2131886349;
        public static int guide_zoom_out = 2131886350;
        public static int help = 2131886353;
        public static int hip = 2131886355;
        public static int home = 2131886356;
        public static int horizontal = 2131886357;
        public static int imageview_description = 2131886361;
        public static int instructions = 2131886364;
        public static int layout = 2131886366;
        public static int layout_ration = 2131886367;
        public static int loading = 2131886379;
        public static int make_me_slim = 2131886387;
        public static int my_creation = 2131886462;
        public static int navigation_drawer_close = 2131886470;
        public static int navigation_drawer_open = 2131886471;
        public static int no_network_connection_toast = 2131886475;
        public static int permission_access_coarse_location = 2131886503;
        public static int permission_access_fine_location = 2131886504;
        public static int permission_camera = 2131886505;
        public static int permission_denied_and_guide_to_setting = 2131886506;
        public static int permission_get_account = 2131886507;
        public static int permission_guide = 2131886508;
        public static int permission_process_outgoing_calls = 2131886510;
        public static int permission_read_contacts = 2131886511;
        public static int permission_read_ex_storage = 2131886512;
        public static int permission_record_audio = 2131886513;
        public static int permission_system_alert_window = 2131886514;
        public static int permission_write_contacts = 2131886515;
        public static int permission_write_ex_storage = 2131886516;
        public static int photo_collage = 2131886518;
        public static int photo_collage_header = 2131886519;
        public static int photo_editor = 2131886520;
        public static int photo_editor_dialog_color_picker = 2131886521;
        public static int photo_editor_square = 2131886522;
        public static int photo_library = 2131886523;
        public static int photocollage = 2131886524;
        public static int pip_collage = 2131886526;
        public static int please_select_photo = 2131886527;
        public static int please_select_photo_without_counting = 2131886528;
        public static int rate_app = 2131886531;
        public static int remove = 2131886539;
        public static int scrap_book = 2131886557;
        public static int select = 2131886559;
        public static int select_color = 2131886560;
        public static int select_frame = 2131886561;
        public static int select_frame_guide = 2131886562;
        public static int select_ratio = 2131886563;
        public static int select_text_color = 2131886564;
        public static int shadow_size = 2131886565;
        public static int share = 2131886566;
        public static int slim = 2131886581;
        public static int sort_by_hot_item = 2131886583;
        public static int sort_by_time = 2131886584;
        public static int sticker = 2131886588;
        public static int store = 2131886590;
        public static int str_pip_collage = 2131886591;
        public static int str_sticker = 2131886592;
        public static int str_text = 2131886593;
        public static int text = 2131886596;
        public static int text_font = 2131886597;
        public static int text_images = 2131886598;
        public static int title_select_frame = 2131886600;
        public static int vertical = 2131886608;
        public static int waist = 2131886609;
        public static int waring_out_of_memory = 2131886610;
        public static int warning_uninstall_default_package = 2131886612;
        public static int you_need_photo = 2131886619;

        private string() {}
    }

    public static final class style {
        public static int Animations = 2131951624;
        public static int Animations_PopDownMenu = 2131951625;
        public static int Animations_PopDownMenu_Center = 2131951626;
        public static int Animations_PopDownMenu_Left = 2131951627;
        public static int Animations_PopDownMenu_Reflect = 2131951628;
        public static int Animations_PopDownMenu_Right = 2131951629;
        public static int Animations_PopUpMenu = 2131951630;
        public static int Animations_PopUpMenu_Center = 2131951631;
        public static int Animations_PopUpMenu_Left = 2131951632;
        public static int Animations_PopUpMenu_Reflect = 2131951633;
        public static int Animations_PopUpMenu_Right = 2131951634;
        public static int AppTheme = 2131951670;
        public static int Theme_Base = 2131952081;
        public static int Theme_Sample = 2131952139;
        public static int Widget = 2131952188;
        public static int Widget_SampleMessage = 2131952371;
        public static int Widget_SampleMessageTile = 2131952372;

        private style() {}
    }

    public static final class styleable {
        public static int[] CircleImageView;
        public static int CircleImageView_civ_border_color = 0;
        public static int CircleImageView_civ_border_overlay = 1;
        public static int CircleImageView_civ_border_width = 2;
        public static int CircleImageView_civ_circle_background_color = 3;
        public static int CircleImageView_civ_fill_color = 4;
        public static int[] StickerView;
        public static int StickerView_borderAlpha = 0;
        public static int StickerView_borderColor = 1;
        public static int StickerView_bringToFrontCurrentSticker = 2;
        public static int StickerView_showBorder = 3;
        public static int StickerView_showIcons = 4;

        static {
            StickerView = new int[]{
                2130968705, 2130968706, 2130968725, 2130969321,
                2130969323,
            };
            CircleImageView = new int[]{
                2130968779, 2130968780, 2130968781, 2130968782,
                2130968783,
            };
        }

        private styleable() {}
    }

}
