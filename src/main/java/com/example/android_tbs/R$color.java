package com.example.android_tbs;

/**
 * Color ids share type 0x06. They run from app_bg at 0x7f060000 to tb_munion_item_force at
 * 0x7f060030, 49 entries.
 */
public final class R$color {
    /**
     * Values do not follow name order, so look a color up by its constant and never by arithmetic
     * on a neighbouring id.
     */
    public static final int ViewLine = 2131099684;
    public static final int add_paper_color1 = 2131099687;
    public static final int add_paper_color2 = 2131099689;
    public static final int app_bg = 2131099648;
    public static final int bg_center_home = 2131099678;
    public static final int black = 2131099682;
    public static final int btn_dark_blue = 2131099685;
    public static final int btn_dark_grey = 2131099652;
    public static final int btn_effect = 2131099676;
    public static final int btn_effect1 = 2131099677;
    public static final int color_dark_grey = 2131099651;
    public static final int default_bg_white = 2131099673;
    public static final int default_green = 2131099686;
    public static final int default_text_black = 2131099653;
    public static final int default_text_blue = 2131099658;
    public static final int default_text_deep_gray = 2131099656;
    public static final int default_text_gray = 2131099655;
    public static final int default_text_night = 2131099657;
    public static final int default_text_white = 2131099654;
    public static final int gray = 2131099670;
    public static final int list_bg = 2131099661;
    public static final int list_divider = 2131099662;
    public static final int list_divider_halfTransparent = 2131099663;
    public static final int login_bg = 2131099667;
    public static final int login_black = 2131099669;
    public static final int login_dark_grey = 2131099668;
    public static final int my_all_note_bg = 2131099680;
    public static final int my_all_note_bg_pre = 2131099679;
    public static final int nav_name = 2131099665;
    public static final int nav_subname = 2131099666;
    public static final int progress_bottompaint_color = 2131099693;
    public static final int progress_color = 2131099695;
    public static final int progress_finish_color = 2131099691;
    public static final int progress_text_color = 2131099692;
    public static final int red = 2131099690;
    public static final int right_answer_detail_tv_color = 2131099694;
    public static final int right_answer_set = 2131099688;
    public static final int sex_false = 2131099675;
    public static final int sex_true = 2131099674;
    public static final int tb_munion_item_force = 2131099696;
    public static final int text_browse_list_answer = 2131099659;
    public static final int text_error = 2131099660;
    /**
     * R$drawable.transparent has the same name but a different value and resource type. Both
     * compile as plain ints, so swapping them is not caught.
     */
    public static final int transparent = 2131099649;
    public static final int transparent1 = 2131099650;
    public static final int umenu_login = 2131099671;
    public static final int umenu_login_pre = 2131099672;
    public static final int username = 2131099664;
    public static final int white = 2131099681;
    public static final int yellow = 2131099683;
}
