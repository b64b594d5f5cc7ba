package com.tz.imageeditlibrary;

public final class R {

    public static final class anim {
        public static int in_bottom_to_top = 2130772005;
        public static int menuhide = 2130772008;
        public static int menushow = 2130772009;
        public static int out_bottom_to_top = 2130772013;

        private anim() {
        }
    }

    public static final class array {
        public static int filters = 2130903044;

        private array() {
        }
    }

    public static final class color {
        public static int btn_icon_color = 2131099763;
        public static int btn_text_color = 2131099764;
        public static int header_bg_end_color = 2131099846;
        public static int header_bg_start_color = 2131099847;
        public static int header_text_color = 2131099848;
        public static int hint_foreground_material_dark = 2131099851;
        public static int hint_foreground_material_light = 2131099852;
        public static int home_btn_color = 2131099853;
        public static int main_backgroud = 2131099856;
        public static int main_bg_end_color = 2131099857;
        public static int main_bg_start_color = 2131099858;
        public static int materialcolorpicker__black = 2131099887;
        public static int materialcolorpicker__blue = 2131099888;
        public static int materialcolorpicker__dialogcolor = 2131099889;
        public static int materialcolorpicker__dribble = 2131099890;
        public static int materialcolorpicker__dribbledark = 2131099891;
        public static int materialcolorpicker__green = 2131099892;
        public static int materialcolorpicker__grey = 2131099893;
        public static int materialcolorpicker__lightgrey = 2131099894;
        public static int materialcolorpicker__red = 2131099895;
        public static int materialcolorpicker__white = 2131099896;
        public static int white = 2131100053;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165923;
        public static int activity_vertical_margin = 2131165924;
        public static int bottom_banner_height = 2131165971;
        public static int image_edit_menu_margin = 2131166060;
        public static int image_edit_text_padding = 2131166061;
        public static int image_edit_text_size = 2131166062;
        public static int materialcolorpicker__activity_horizontal_margin = 2131166082;
        public static int materialcolorpicker__activity_vertical_margin = 2131166083;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int b_day = 2131230979;
        public static int back_arrow = 2131230981;
        public static int backm = 2131230986;
        public static int beauty = 2131230989;
        public static int beauty_pressed = 2131230990;
        public static int beauty_unpressed = 2131230991;
        public static int beautyy = 2131230992;
        public static int blue_thumb_default = 2131231006;
        public static int blue_thumb_pressed = 2131231007;
        public static int btm_bg = 2131231011;
        public static int couple = 2131231112;
        public static int crop = 2131231115;
        public static int crop_normal = 2131231116;
        public static int crop_pres = 2131231117;
        public static int crop_pressed = 2131231118;
        public static int crop_unpressed = 2131231119;
        public static int custom_seakbar = 2131231121;
        public static int draw = 2131231134;
        public static int draw_pressed = 2131231135;
        public static int draw_unpressed = 2131231136;
        public static int eraser_normal = 2131231143;
        public static int eraser_seleced = 2131231144;
        public static int filter = 2131231149;
        public static int filter_pressed = 2131231150;
        public static int filter_unpressed = 2131231151;
        public static int fliters_normal = 2131231153;
        public static int fliters_pressed = 2131231154;
        public static int green_thumb_default = 2131231167;
        public static int green_thumb_pressed = 2131231168;
        public static int heart = 2131231180;
        public static int ic_menu_gallery = 2131231217;
        public static int ic_topbar = 2131231235;
        public static int image_edit_back = 2131231241;
        public static int image_edit_icon_crop = 2131231242;
        public static int image_edit_icon_filter = 2131231243;
        public static int image_edit_icon_sticker = 2131231244;
        public static int image_edit_icon_text = 2131231245;
        public static int line = 2131231254;
        public static int love = 2131231257;
        public static int lsticker = 2131231263;
        public static int materialcolorpicker__blue_progress = 2131231273;
        public static int materialcolorpicker__blue_thumb_drawable = 2131231274;
        public static int materialcolorpicker__color_button = 2131231275;
        public static int materialcolorpicker__color_button_16 = 2131231276;
        public static int materialcolorpicker__green_progress = 2131231277;
        public static int materialcolorpicker__green_thumb_drawable = 2131231278;
        public static int materialcolorpicker__red_thumb_drawable = 2131231279;
        public static int mback = 2131231280;
        public static int mredo = 2131231440;
        public static int mundo = 2131231455;
        public static int pointer = 2131231498;
        public static int press_backm = 2131231501;
        public static int quotes = 2131231502;
        public static int red_progress = 2131231506;
        public static int red_thumb_default = 2131231507;
        public static int red_thumb_pressed = 2131231508;
        public static int redo_pressed = 2131231509;
        public static int redo_un = 2131231510;
        public static int romentic = 2131231515;
        public static int rotate = 2131231516;
        public static int rotate_pressed = 2131231517;
        public static int rotate_unpressed = 2131231518;
        public static int round = 2131231519;
        public static int seekbar_fill = 2131231557;
        public static int seekbar_unfill = 2131231558;
        public static int shape_rect = 2131231560;
        public static int smooth = 2131231586;
        public static int sticker_bg = 2131231591;
        public static int sticker_delete = 2131231592;
        public static int sticker_normal = 2131231593;
        public static int sticker_pres = 2131231594;
        public static int sticker_pressed = 2131231595;
        public static int sticker_rotate = 2131231596;
        public static int sticker_unpressed = 2131231598;
        public static int text = 2131231607;
        public static int text_pressed = 2131231608;
        public static int text_unpressed = 2131231609;
        public static int texture_normal = 2131231610;
        public static int texture_pressed = 2131231611;
        public static int undo = 2131231627;
        public static int undo_pressed = 2131231628;
        public static int unpress_backm = 2131231634;
        public static int yd_image_tx = 2131231647;

        private drawable() {
        }
    }

    public static final class id {
        public static int apply = 2131361970;
        public static int back_btn = 2131361984;
        public static int back_to_main = 2131361985;
        public static int back_to_type = 2131361986;
        public static int banner = 2131361988;
        public static int banner_flipper = 2131361993;
        public static int blueSeekBar = 2131362012;
        public static int blueToolTip = 2131362013;
        public static int bottom_gallery = 2131362024;
        public static int btnBack = 2131362033;
        public static int btn_beauty = 2131362044;
        public static int btn_crop = 2131362045;
        public static int btn_filter = 2131362046;
        public static int btn_paint = 2131362050;
        public static int btn_rotate = 2131362051;
        public static int btn_stickers = 2131362052;
        public static int btn_text = 2131362053;
        public static int check_auto_newline = 2131362080;
        public static int codHex = 2131362099;
        public static int colorView = 2131362104;
        public static int color_panel_more = 2131362106;
        public static int color_panel_view = 2131362107;
        public static int crop_panel = 2131362125;
        public static int custom_paint_view = 2131362128;
        public static int filter_group = 2131362207;
        public static int flipper = 2131362217;
        public static int greenSeekBar = 2131362260;
        public static int greenToolTip = 2131362261;
        public static int grid = 2131362263;
        public static int icon = 2131362281;
        public static int img = 2131362301;
        public static int main_image = 2131362358;
        public static int okColorButton = 2131362622;
        public static int paint_color_list = 2131362632;
        public static int paint_eraser = 2131362633;
        public static int paint_thumb = 2131362634;
        public static int ratio_list_group = 2131362678;
        public static int redSeekBar = 2131362684;
        public static int redToolTip = 2131362685;
        public static int redo_btn = 2131362686;
        public static int redo_uodo_panel = 2131362687;
        public static int rotate_bar = 2131362716;
        public static int rotate_panel = 2131362717;
        public static int save_btn = 2131362724;
        public static int smooth_value_bar = 2131362778;
        public static int sticker_panel = 2131362809;
        public static int stickers_list = 2131362810;
        public static int stickers_type_list = 2131362811;
        public static int stoke_width_seekbar = 2131362813;
        public static int text = 2131362857;
        public static int text_color = 2131362866;
        public static int text_input = 2131362867;
        public static int text_sticker_panel = 2131362873;
        public static int title = 2131362895;
        public static int tools = 2131362904;
        public static int top = 2131362905;
        public static int uodo_btn = 2131362936;
        public static int white_skin_value_bar = 2131362955;
        public static int work_space = 2131362959;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_image_edit = 2131558442;
        public static int activity_start = 2131558459;
        public static int bucketitem = 2131558483;
        public static int fragment_edit_image_add_text = 2131558529;
        public static int fragment_edit_image_beauty = 2131558530;
        public static int fragment_edit_image_crop = 2131558531;
        public static int fragment_edit_image_fliter = 2131558532;
        public static int fragment_edit_image_main_menu = 2131558533;
        public static int fragment_edit_image_rotate = 2131558534;
        public static int fragment_edit_image_sticker_type = 2131558535;
        public static int fragment_edit_paint = 2131558536;
        public static int gallery = 2131558548;
        public static int galleryimages = 2131558549;
        public static int imagegallery = 2131558557;
        public static int imageitem = 2131558558;
        public static int materialcolorpicker__layout_color_picker = 2131558568;
        public static int materialcolorpicker__layout_color_picker_old_android = 2131558569;
        public static int view_color_more_panel = 2131558727;
        public static int view_color_panel = 2131558728;
        public static int view_set_stoke_width = 2131558729;
        public static int view_sticker_item = 2131558730;
        public static int view_sticker_type_item = 2131558731;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131886178;
        public static int apply = 2131886192;
        public static int auto_newline = 2131886196;
        public static int beauty = 2131886199;
        public static int cancel = 2131886214;
        public static int confirm = 2131886249;
        public static int crop = 2131886266;
        public static int edit = 2131886298;
        public static int exit_without_save = 2131886306;
        public static int filter = 2131886322;
        public static int handing = 2131886352;
        public static int images = 2131886359;
        public static int input_hint = 2131886362;
        public static int materialcolorpicker__app_name = 2131886392;
        public static int materialcolorpicker__btnSelectColor = 2131886393;
        public static int materialcolorpicker__descLib = 2131886394;
        public static int materialcolorpicker__errHex = 2131886395;
        public static int materialcolorpicker__inputColor = 2131886396;
        public static int more = 2131886424;
        public static int no_choose = 2131886472;
        public static int no_images = 2131886474;
        public static int rotate = 2131886545;
        public static int save = 2131886553;
        public static int save_error = 2131886554;
        public static int saving_image = 2131886556;
        public static int smooth = 2131886582;
        public static int stickers = 2131886589;
        public static int text = 2131886596;
        public static int white_skin = 2131886618;

        private string() {
        }
    }

    public static final class style {
        public static int MyAlertDialogStyle = 2131951904;
        public static int popwin_anim_style = 2131952406;

        private style() {
        }
    }

    private R() {
    }
}
