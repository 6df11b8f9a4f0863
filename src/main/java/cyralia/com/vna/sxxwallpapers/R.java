package cyralia.com.vna.sxxwallpapers;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int exit_to_top = 2130771997;
        public static int flip_left_in = 2130771998;
        public static int silde_right = 2130772013;
        public static int slide_down = 2130772014;
        public static int slide_up = 2130772015;
        public static int zoom_in = 2130772016;
        public static int zoom_out = 2130772017;
        public static int enter_from_top = 2130771996;

        private anim() {
        }
    }

    public static final class color {
        public static int colorFontTitle = 2131034167;
        public static int colorMenuNo2 = 2131034170;
        public static int teal_200 = 2131034785;
        public static int colorFontPre = 2131034166;
        public static int colorMenuNo1 = 2131034169;
        public static int purple_500 = 2131034771;
        public static int white = 2131034789;
        public static int colorActionBar = 2131034163;
        public static int colorMenuNo6 = 2131034174;
        public static int colorViewCommon = 2131034180;
        public static int colorTextFab = 2131034179;
        public static int colorMenuNo3 = 2131034171;
        public static int colorTextCell = 2131034178;
        public static int colorPrimary = 2131034175;
        public static int colorMenuNo4 = 2131034172;
        public static int colorMenuNo5 = 2131034173;
        public static int colorAccent = 2131034162;
        public static int black = 2131034145;
        public static int purple_700 = 2131034772;
        public static int colorMenuNo = 2131034168;
        public static int colorPrimaryDark = 2131034176;
        public static int colorFontContent = 2131034165;
        public static int colorBackgroundMain = 2131034164;
        public static int colorTextBar = 2131034177;
        public static int teal_700 = 2131034786;
        public static int purple_200 = 2131034770;

        private color() {
        }
    }

    public static final class dimen {
        public static int fab_size = 2131099813;
        public static int main_font_cell = 2131100126;
        public static int bar_font_size = 2131099731;
        public static int fab_size_sub = 2131099814;
        public static int bar_height = 2131099732;
        public static int pre_image_size = 2131100385;
        public static int dialog_menu_width = 2131099797;
        public static int rate_width = 2131100396;
        public static int rate_dialog_padding = 2131100392;
        public static int main_spacing_common = 2131100131;
        public static int fab_size_sub_set = 2131099815;
        public static int font_size_menu_two = 2131099820;
        public static int main_padding_bottom = 2131100130;
        public static int main_margin_spacing = 2131100129;
        public static int rate_dialog_padding_content = 2131100393;
        public static int menu_margin_view = 2131100170;
        public static int rate_dialog_size_button = 2131100394;
        public static int menu_margin_left_right = 2131100169;
        public static int fab_margin = 2131099802;
        public static int ads_height_min = 2131099729;
        public static int fab_margin_sub_set = 2131099811;
        public static int menu_margin_view_left = 2131100171;
        public static int main_corner_common = 2131100125;
        public static int rate_height = 2131100395;
        public static int fab_font_sub = 2131099800;
        public static int main_margin_ads = 2131100127;
        public static int bar_size_image = 2131099733;
        public static int fab_font_sub_set = 2131099801;
        public static int rate_dialog_margin_left_right = 2131100390;
        public static int pre_font_app = 2131100383;
        public static int rate_dialog_font_button = 2131100386;
        public static int dialog_menu_height = 2131099796;
        public static int fab_margin_sub_right = 2131099810;
        public static int main_margin_common = 2131100128;
        public static int fab_margin_bottom_set_lock = 2131099807;
        public static int fab_margin_bottom_set_all = 2131099805;
        public static int rate_dialog_margin = 2131100389;
        public static int font_size_menu_one = 2131099819;
        public static int rate_dialog_margin_top = 2131100391;
        public static int fab_margin_bottom_set_home = 2131099806;
        public static int menu_size_image = 2131100172;
        public static int pre_font_dev = 2131100384;
        public static int fab_margin_bottom_set = 2131099804;
        public static int rate_dialog_font_content = 2131100387;
        public static int fab_margin_bottom_save = 2131099803;
        public static int fab_margin_sub_set_right = 2131099812;
        public static int fab_margin_bottom_share = 2131099808;
        public static int rate_dialog_font_title = 2131100388;
        public static int fab_margin_sub = 2131099809;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int wall_vna_c_04 = 2131165516;
        public static int wall_vna_c_22 = 2131165534;
        public static int img_rate = 2131165366;
        public static int item_unfocus = 2131165378;
        public static int wall_vna_b_29 = 2131165511;
        public static int wall_vna_b_13 = 2131165495;
        public static int wall_vna_c_28 = 2131165540;
        public static int wall_vna_a_10 = 2131165462;
        public static int wall_vna_a_07 = 2131165459;
        public static int img_menu_on = 2131165362;
        public static int wall_vna_b_06 = 2131165488;
        public static int wall_vna_c_19 = 2131165531;
        public static int wall_vna_c_24 = 2131165536;
        public static int wall_vna_b_15 = 2131165497;
        public static int img_invite = 2131165361;
        public static int wall_vna_c_17 = 2131165529;
        public static int item_frame = 2131165377;
        public static int img_set_all = 2131165372;
        public static int wall_vna_c_12 = 2131165524;
        public static int wall_vna_a_21 = 2131165473;
        public static int wall_vna_a_29 = 2131165481;
        public static int wall_vna_c_11 = 2131165523;
        public static int wall_vna_b_26 = 2131165508;
        public static int wall_vna_c_10 = 2131165522;
        public static int img_select_off = 2131165367;
        public static int img_about = 2131165359;
        public static int wall_vna_b_03 = 2131165485;
        public static int wall_vna_b_20 = 2131165502;
        public static int wall_vna_b_23 = 2131165505;
        public static int wall_vna_c_21 = 2131165533;
        public static int img_nav_one = 2131165363;
        public static int border_linear_menu = 2131165310;
        public static int wall_vna_b_18 = 2131165500;
        public static int wall_vna_b_19 = 2131165501;
        public static int wall_vna_b_27 = 2131165509;
        public static int img_select_save = 2131165369;
        public static int wall_vna_a_30 = 2131165482;
        public static int border_button = 2131165307;
        public static int wall_vna_a_27 = 2131165479;
        public static int wall_vna_a_25 = 2131165477;
        public static int wall_vna_a_16 = 2131165468;
        public static int img_set_lock = 2131165374;
        public static int wall_vna_c_14 = 2131165526;
        public static int img_select_on = 2131165368;
        public static int wall_vna_c_13 = 2131165525;
        public static int wall_vna_c_20 = 2131165532;
        public static int img_install = 2131165360;
        public static int wall_vna_a_14 = 2131165466;
        public static int wall_vna_c_02 = 2131165514;
        public static int wall_vna_a_12 = 2131165464;
        public static int wall_vna_b_14 = 2131165496;
        public static int wall_vna_a_19 = 2131165471;
        public static int border_cell_wallpaper = 2131165308;
        public static int wall_vna_b_07 = 2131165489;
        public static int wall_vna_b_17 = 2131165499;
        public static int img_nav_two = 2131165365;
        public static int wall_vna_b_21 = 2131165503;
        public static int wall_vna_a_26 = 2131165478;
        public static int wall_vna_c_07 = 2131165519;
        public static int wall_vna_a_03 = 2131165455;
        public static int img_set_home = 2131165373;
        public static int img_select_set = 2131165370;
        public static int wall_vna_c_16 = 2131165528;
        public static int wall_vna_b_01 = 2131165483;
        public static int wall_vna_b_02 = 2131165484;
        public static int wall_vna_c_06 = 2131165518;
        public static int wall_vna_c_26 = 2131165538;
        public static int wall_vna_a_20 = 2131165472;
        public static int wall_vna_c_05 = 2131165517;
        public static int wall_vna_b_05 = 2131165487;
        public static int wall_vna_c_18 = 2131165530;
        public static int wall_vna_b_08 = 2131165490;
        public static int item_focus = 2131165376;
        public static int wall_vna_a_24 = 2131165476;
        public static int border_menu = 2131165311;
        public static int wall_vna_b_09 = 2131165491;
        public static int img_select_share = 2131165371;
        public static int wall_vna_a_23 = 2131165475;
        public static int wall_vna_c_15 = 2131165527;
        public static int wall_vna_b_28 = 2131165510;
        public static int wall_vna_c_08 = 2131165520;
        public static int wall_vna_c_29 = 2131165541;
        public static int border_dialog = 2131165309;
        public static int wall_vna_c_30 = 2131165542;
        public static int wall_vna_a_11 = 2131165463;
        public static int img_share = 2131165375;
        public static int wall_vna_c_27 = 2131165539;
        public static int wall_vna_c_23 = 2131165535;
        public static int border_title_dialog = 2131165312;
        public static int wall_vna_a_04 = 2131165456;
        public static int wall_vna_a_18 = 2131165470;
        public static int wall_vna_b_12 = 2131165494;
        public static int wall_vna_b_25 = 2131165507;
        public static int wall_vna_b_10 = 2131165492;
        public static int wall_vna_b_11 = 2131165493;
        public static int wall_vna_b_24 = 2131165506;
        public static int img_nav_three = 2131165364;
        public static int wall_vna_c_25 = 2131165537;
        public static int wall_vna_b_04 = 2131165486;
        public static int wall_vna_a_15 = 2131165467;
        public static int wall_vna_a_13 = 2131165465;
        public static int wall_vna_a_28 = 2131165480;
        public static int wall_vna_a_01 = 2131165453;
        public static int wall_vna_a_02 = 2131165454;
        public static int wall_vna_a_05 = 2131165457;
        public static int wall_vna_a_06 = 2131165458;
        public static int wall_vna_a_08 = 2131165460;
        public static int wall_vna_a_09 = 2131165461;
        public static int wall_vna_a_17 = 2131165469;
        public static int wall_vna_a_22 = 2131165474;
        public static int wall_vna_b_16 = 2131165498;
        public static int wall_vna_b_22 = 2131165504;
        public static int wall_vna_b_30 = 2131165512;
        public static int wall_vna_c_01 = 2131165513;
        public static int wall_vna_c_03 = 2131165515;
        public static int wall_vna_c_09 = 2131165521;

        private drawable() {
        }
    }

    public static final class id {
        public static int lnl_cell_wallpaper = 2131230990;
        public static int bottom_navigation = 2131230820;
        public static int rcv_main_three = 2131231108;
        public static int lnl_menu_share = 2131230994;
        public static int nav_item_one = 2131231061;
        public static int nav_item_two = 2131231063;
        public static int lnl_select_set_all = 2131230997;
        public static int frm_main_ads_two = 2131230941;
        public static int fragment_container = 2131230937;
        public static int txt_pre_dev = 2131231249;
        public static int fab_select_save = 2131230917;
        public static int fab_select_set_lock = 2131230921;
        public static int nav_item_three = 2131231062;
        public static int rcv_main_two = 2131231109;
        public static int lnl_select_set_lock = 2131230999;
        public static int txt_rate_title = 2131231251;
        public static int btn_rate_ok = 2131230831;
        public static int txt_menu_more_one = 2131231240;
        public static int txt_pre_app = 2131231248;
        public static int frm_main_ads_one = 2131230939;
        public static int fab_select_set = 2131230918;
        public static int ads_view_main_two = 2131230796;
        public static int fab_select_set_home = 2131230920;
        public static int txt_select_set = 2131231253;
        public static int txt_bar_app = 2131231239;
        public static int txt_select_share = 2131231257;
        public static int txt_rate_content = 2131231250;
        public static int lnl_select_share = 2131231000;
        public static int ads_view_main_three = 2131230795;
        public static int lnl_select_set_home = 2131230998;
        public static int txt_menu_rate_one = 2131231244;
        public static int lnl_menu_policy = 2131230992;
        public static int rcv_main_one = 2131231107;
        public static int frm_main_ads_three = 2131230940;
        public static int lnl_menu_more = 2131230991;
        public static int txt_menu_policy_one = 2131231242;
        public static int txt_menu_more_two = 2131231241;
        public static int lnl_menu_rate = 2131230993;
        public static int txt_menu_share_two = 2131231247;
        public static int txt_select_set_home = 2131231255;
        public static int txt_menu_policy_two = 2131231243;
        public static int lnl_select_save = 2131230995;
        public static int btn_rate_later = 2131230830;
        public static int txt_menu_rate_two = 2131231245;
        public static int ads_view_main_one = 2131230794;
        public static int fab_select_share = 2131230922;
        public static int lnl_select_set = 2131230996;
        public static int fab_select = 2131230916;
        public static int content_main = 2131230861;
        public static int txt_select_set_lock = 2131231256;
        public static int img_bar_menu = 2131230965;
        public static int img_select = 2131230967;
        public static int txt_select_save = 2131231252;
        public static int txt_menu_share_one = 2131231246;
        public static int activity_load = 2131230790;
        public static int txt_select_set_all = 2131231254;
        public static int fab_select_set_all = 2131230919;
        public static int img_cell_wallpaper = 2131230966;
        public static int layout_set = 2131230980;

        private id() {
        }
    }

    public static final class layout {
        public static int fab_select_set = 2131427383;
        public static int content_select = 2131427362;
        public static int item_cell_wallpaper = 2131427387;
        public static int dialog_menu_app = 2131427380;
        public static int fragment_three = 2131427385;
        public static int fragment_one = 2131427384;
        public static int fragment_two = 2131427386;
        public static int activity_preload = 2131427357;
        public static int activity_select = 2131427358;
        public static int activity_main = 2131427356;
        public static int custom_action_bar = 2131427363;
        public static int fab_select = 2131427382;
        public static int dialog_rate_app = 2131427381;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_navigation = 2131558400;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;

        private mipmap() {
        }
    }

    public static final class string {
        public static int item_two = 2131755084;
        public static int ads_small = 2131755037;
        public static int ads_id = 2131755036;
        public static int ads_full = 2131755035;
        public static int item_three = 2131755083;
        public static int app_name = 2131755040;
        public static int app_preload = 2131755041;
        public static int app_bar = 2131755039;
        public static int item_one = 2131755082;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_S20FEWallpaper = 2131821158;
        public static int my_dialog_anim = 2131821642;
        public static int AppTheme = 2131820553;
        public static int AppTheme_NoActionBar = 2131820554;
        public static int CustomDialogAnimation = 2131820830;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;
        public static int provider_paths = 2131951619;

        private xml() {
        }
    }
}
