package com.example.android_tbs;

/**
 * Drawable ids run without gaps and in name order from bg_edit_selected (0x7f020000) to wrong
 * (0x7f020044), 69 entries. Adding or removing a drawable can renumber every one after it on the
 * next build.
 */
public final class R$drawable {
    public static final int bg_edit_selected = 2130837504;
    public static final int btn_bg_effect = 2130837505;
    public static final int btn_down = 2130837506;
    public static final int btn_login_wane = 2130837507;
    public static final int btn_login_wane_down = 2130837508;
    public static final int btn_logout = 2130837509;
    public static final int btn_renzhen = 2130837510;
    public static final int btn_select = 2130837511;
    public static final int btn_up = 2130837512;
    public static final int can_regeist = 2130837513;
    public static final int corners = 2130837514;
    public static final int corners_down = 2130837515;
    public static final int get_verificationcode_dowm = 2130837516;
    public static final int get_verificationcode_up = 2130837517;
    public static final int ic_launcher = 2130837518;
    public static final int icon = 2130837519;
    public static final int icon_carme = 2130837520;
    public static final int icon_checked = 2130837521;
    public static final int icon_delet = 2130837522;
    public static final int icon_setting = 2130837523;
    public static final int icon_uncheck = 2130837524;
    public static final int item_dowm = 2130837525;
    public static final int item_up = 2130837526;
    public static final int mright = 2130837527;
    public static final int note_delete_fork = 2130837528;
    /**
     * pic1 to pic4 are consecutive, 2130837529 to 2130837532, so pic1 + 3 equals pic4 only while
     * no drawable name sorts between them.
     */
    public static final int pic1 = 2130837529;
    public static final int pic2 = 2130837530;
    public static final int pic3 = 2130837531;
    public static final int pic4 = 2130837532;
    public static final int pulltorefresh_down_arrow = 2130837533;
    public static final int pulltorefresh_up_arrow = 2130837534;
    public static final int rect_gray = 2130837535;
    public static final int rect_gray1 = 2130837536;
    public static final int rect_gray2 = 2130837537;
    public static final int rectangle = 2130837538;
    public static final int red_stroke_solid = 2130837539;
    public static final int redio_select = 2130837540;
    public static final int renzhen_down = 2130837541;
    public static final int renzhen_up = 2130837542;
    public static final int right = 2130837543;
    public static final int tb_munion_icon = 2130837544;
    public static final int tb_munion_item_selector = 2130837545;
    public static final int tbslogo = 2130837546;
    /**
     * This is not the same resource as R$color.transparent; the values differ, and only the
     * enclosing class tells them apart.
     */
    public static final int transparent = 2130837547;
    /**
     * The 24 umeng_ drawables sit together, 0x7f02002c to 0x7f020043, only because of name order.
     */
    public static final int umeng_common_gradient_green = 2130837548;
    public static final int umeng_common_gradient_orange = 2130837549;
    public static final int umeng_common_gradient_red = 2130837550;
    public static final int umeng_update_btn_check_off_focused_holo_light = 2130837551;
    public static final int umeng_update_btn_check_off_holo_light = 2130837552;
    public static final int umeng_update_btn_check_off_pressed_holo_light = 2130837553;
    public static final int umeng_update_btn_check_on_focused_holo_light = 2130837554;
    public static final int umeng_update_btn_check_on_holo_light = 2130837555;
    public static final int umeng_update_btn_check_on_pressed_holo_light = 2130837556;
    public static final int umeng_update_button_cancel_bg_focused = 2130837557;
    public static final int umeng_update_button_cancel_bg_normal = 2130837558;
    public static final int umeng_update_button_cancel_bg_selector = 2130837559;
    public static final int umeng_update_button_cancel_bg_tap = 2130837560;
    public static final int umeng_update_button_check_selector = 2130837561;
    public static final int umeng_update_button_close_bg_selector = 2130837562;
    public static final int umeng_update_button_ok_bg_focused = 2130837563;
    public static final int umeng_update_button_ok_bg_normal = 2130837564;
    public static final int umeng_update_button_ok_bg_selector = 2130837565;
    public static final int umeng_update_button_ok_bg_tap = 2130837566;
    public static final int umeng_update_close_bg_normal = 2130837567;
    public static final int umeng_update_close_bg_tap = 2130837568;
    public static final int umeng_update_dialog_bg = 2130837569;
    public static final int umeng_update_title_bg = 2130837570;
    public static final int umeng_update_wifi_disable = 2130837571;
    public static final int wrong = 2130837572;
}
