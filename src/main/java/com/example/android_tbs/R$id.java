package com.example.android_tbs;

/**
 * View ids share type 0x08 and span 2131230720 (0x7f080000) to 2131230912 (0x7f0800c0), 193
 * entries with no gaps. Unlike drawables they are not in name order, so no code may rely on one
 * id's value relative to another. Each field is a compile-time constant that javac copies into
 * every class that reads it, so a changed value reaches a caller only once that caller is
 * recompiled.
 */
public final class R$id {
    /**
     * This sorts first by name but is entry 0x11. A constant existing here does not mean a given
     * layout declares the view; findViewById returns null for an id absent from the inflated
     * hierarchy.
     */
    public static final int FrameLayout1 = 2131230737;
    /**
     * This is the highest view id, entry 192, placed right after the umeng_ block.
     */
    public static final int action_settings = 2131230912;
    public static final int ad_image = 2131230804;
    public static final int answer = 2131230745;
    public static final int approve = 2131230847;
    public static final int bkg = 2131230740;
    /**
     * both, pullDownFromTop and pullUpFromBottom hold the three lowest ids, entries 2, 0 and 1.
     */
    public static final int both = 2131230722;
    public static final int btnBack = 2131230829;
    public static final int btn_answer = 2131230880;
    public static final int btn_awsanlye_retrun = 2131230808;
    public static final int btn_cancel = 2131230885;
    public static final int btn_chaozhou = 2131230766;
    public static final int btn_download = 2131230813;
    public static final int btn_download_return = 2131230814;
    public static final int btn_ect_retrun = 2131230816;
    public static final int btn_icon = 2131230748;
    public static final int btn_lresults = 2131230883;
    public static final int btn_online = 2131230882;
    public static final int btn_re = 2131230747;
    public static final int btn_register = 2131230840;
    public static final int btn_retrun = 2131230838;
    public static final int btn_retrun_test = 2131230890;
    public static final int btn_save = 2131230823;
    public static final int btn_scan = 2131230839;
    public static final int btn_scan_test = 2131230895;
    public static final int btn_score_cancel = 2131230879;
    public static final int btn_score_save = 2131230878;
    public static final int btn_set = 2131230824;
    public static final int btn_stdent = 2131230881;
    public static final int btn_sure = 2131230886;
    public static final int btn_take = 2131230746;
    public static final int btn_text = 2131230749;
    /**
     * cancel, cancel_other, cancelbtn and btn_cancel are four unrelated ids (2131230797,
     * 2131230794, 2131230752, 2131230885); similar names give no shared value.
     */
    public static final int cancel = 2131230797;
    public static final int cancel_other = 2131230794;
    public static final int cancelbtn = 2131230752;
    public static final int click_btn1 = 2131230795;
    public static final int clickbtn = 2131230751;
    public static final int demobtn = 2131230809;
    public static final int dialog_content = 2131230792;
    public static final int dialog_head = 2131230790;
    public static final int dialog_layout = 2131230791;
    public static final int edit = 2131230750;
    public static final int etContent = 2131230825;
    public static final int etNewPassword = 2131230832;
    public static final int etSMS = 2131230830;
    public static final int etVerification = 2131230826;
    public static final int et_from = 2131230875;
    public static final int et_score = 2131230877;
    public static final int et_to = 2131230876;
    public static final int examdeta_tilte = 2131230806;
    public static final int fl_fg = 2131230889;
    public static final int get_approve = 2131230849;
    public static final int gridview = 2131230723;
    public static final int imgSavePass = 2131230733;
    public static final int img_carmer = 2131230776;
    public static final int img_delet = 2131230777;
    public static final int img_judge = 2131230781;
    public static final int img_set = 2131230775;
    /**
     * passwork, ipasswork, repasswork and irepasswork are four separate ids, 2131230843 to
     * 2131230846. A lookup must use exactly the one its layout declares.
     */
    public static final int ipasswork = 2131230844;
    public static final int irepasswork = 2131230846;
    public static final int item_ect_title = 2131230772;
    public static final int item_switch = 2131230773;
    public static final int ivImages = 2131230870;
    public static final int line = 2131230793;
    public static final int lineayCode = 2131230861;
    public static final int lineayGetVerificationcode = 2131230869;
    public static final int lineayPassword = 2131230856;
    public static final int lineyVerificationCode = 2131230863;
    public static final int list = 2131230744;
    public static final int ll_ans = 2131230760;
    public static final int ll_ect = 2131230771;
    public static final int ll_find_pass = 2131230734;
    public static final int ll_login_edit = 2131230728;
    public static final int ll_login_pwd = 2131230730;
    public static final int ll_save_pass = 2131230732;
    public static final int login_MyButton = 2131230735;
    public static final int login_edit = 2131230729;
    public static final int login_pwd = 2131230731;
    public static final int logo = 2131230725;
    public static final int lv_analyse = 2131230756;
    public static final int lv_awsanlye = 2131230807;
    public static final int lv_ect = 2131230815;
    public static final int lv_examdeta = 2131230822;
    public static final int lv_mark = 2131230755;
    public static final int lv_paperdetail = 2131230837;
    public static final int lv_text = 2131230884;
    public static final int number = 2131230742;
    public static final int passwork = 2131230843;
    public static final int phoneNo = 2131230841;
    public static final int popo_list = 2131230798;
    public static final int pullDownFromTop = 2131230720;
    public static final int pullUpFromBottom = 2131230721;
    public static final int pull_refresh_webview = 2131230817;
    public static final int pull_to_refresh_image = 2131230802;
    public static final int pull_to_refresh_progress = 2131230801;
    public static final int pull_to_refresh_text = 2131230800;
    public static final int rapprove = 2131230848;
    public static final int rdbtn = 2131230787;
    public static final int realrPhone = 2131230852;
    public static final int realyPassword = 2131230857;
    public static final int registPass_btnSubmit = 2131230868;
    public static final int registPass_etConfirimPass = 2131230866;
    public static final int registPass_etPass = 2131230853;
    public static final int registPass_etPassword = 2131230858;
    public static final int registPass_imgDelConfirimPass = 2131230865;
    public static final int registPass_imgDelPass = 2131230854;
    public static final int registPass_imgDelPassword = 2131230859;
    public static final int registPass_tvConfirimPass = 2131230867;
    public static final int registPass_tvPass = 2131230862;
    public static final int registPass_tvPassword = 2131230860;
    public static final int registPass_tvPhone = 2131230855;
    public static final int repasswork = 2131230845;
    public static final int rl_l = 2131230754;
    public static final int rl_l1 = 2131230753;
    public static final int rphoneNo = 2131230842;
    public static final int scan_line = 2131230739;
    public static final int score = 2131230743;
    public static final int score_title = 2131230872;
    public static final int select = 2131230850;
    public static final int spinner = 2131230762;
    /**
     * sure (2131230796) and btn_sure (2131230886) are separate ids.
     */
    public static final int sure = 2131230796;
    public static final int sv = 2131230738;
    public static final int swicth = 2131230774;
    public static final int text_fenshu = 2131230821;
    public static final int text_fenshu1 = 2131230836;
    public static final int text_sudentNum = 2131230892;
    public static final int text_textNum = 2131230835;
    public static final int text_tishu = 2131230819;
    public static final int title = 2131230805;
    public static final int tv1 = 2131230810;
    public static final int tv2 = 2131230811;
    public static final int tvCode = 2131230828;
    public static final int tvNewPassword = 2131230833;
    public static final int tvRepeatPassword = 2131230834;
    public static final int tvSMS = 2131230831;
    public static final int tvSteps = 2131230851;
    public static final int tvVerificationCode = 2131230864;
    public static final int tvVerificationCodeTime = 2131230871;
    public static final int tv_answer = 2131230768;
    public static final int tv_aswan_data = 2131230770;
    public static final int tv_cj = 2131230887;
    public static final int tv_correct = 2131230783;
    public static final int tv_detail = 2131230786;
    public static final int tv_err = 2131230888;
    public static final int tv_error = 2131230784;
    public static final int tv_fenshu = 2131230764;
    public static final int tv_index = 2131230767;
    public static final int tv_item_err = 2131230759;
    public static final int tv_item_renshu = 2131230758;
    public static final int tv_item_tihao = 2131230757;
    public static final int tv_name = 2131230788;
    public static final int tv_num = 2131230778;
    public static final int tv_popo_item = 2131230799;
    public static final int tv_score = 2131230780;
    /**
     * tv_scroe (2131230785) and tv_score (2131230780) are different ids, not two names for one
     * view.
     */
    public static final int tv_scroe = 2131230785;
    public static final int tv_select = 2131230803;
    public static final int tv_standard = 2131230779;
    public static final int tv_stnanser = 2131230769;
    public static final int tv_tihao = 2131230761;
    public static final int tv_time = 2131230789;
    public static final int tv_value = 2131230763;
    public static final int tv_xuehao = 2131230782;
    public static final int tv_zhixin = 2131230765;
    public static final int tvmsg = 2131230741;
    public static final int tvv = 2131230812;
    public static final int txt_account = 2131230736;
    public static final int txt_daian = 2131230893;
    public static final int txt_fenshu = 2131230820;
    public static final int txt_fenxi = 2131230894;
    public static final int txt_renshu = 2131230891;
    public static final int txt_score = 2131230874;
    public static final int txt_tilte = 2131230726;
    public static final int txt_tishu = 2131230818;
    public static final int txt_vsion = 2131230727;
    public static final int txt_zongfen = 2131230873;
    /**
     * The 16 umeng_ ids fill the contiguous entries 176 to 191, 2131230896 to 2131230911, in an
     * order unrelated to their names.
     */
    public static final int umeng_common_icon_view = 2131230896;
    public static final int umeng_common_notification = 2131230900;
    public static final int umeng_common_notification_controller = 2131230897;
    public static final int umeng_common_progress_bar = 2131230903;
    public static final int umeng_common_progress_text = 2131230902;
    public static final int umeng_common_rich_notification_cancel = 2131230899;
    public static final int umeng_common_rich_notification_continue = 2131230898;
    public static final int umeng_common_title = 2131230901;
    public static final int umeng_update_content = 2131230907;
    public static final int umeng_update_frame = 2131230904;
    public static final int umeng_update_id_cancel = 2131230910;
    public static final int umeng_update_id_check = 2131230908;
    public static final int umeng_update_id_close = 2131230906;
    public static final int umeng_update_id_ignore = 2131230911;
    public static final int umeng_update_id_ok = 2131230909;
    public static final int umeng_update_wifi_indicator = 2131230905;
    public static final int webVerificationCode = 2131230827;
    public static final int webview = 2131230724;
}
