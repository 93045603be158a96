package com.example.android_tbs;

/**
 * Layout ids run in name order without gaps from activity_main (0x7f030000) to umeng_update_dialog
 * (0x7f030027), 40 entries.
 */
public final class R$layout {
    /**
     * These are passed to setContentView or an inflater as plain ints. An id from any other R$
     * class compiles just as well there, so a wrong type surfaces only at run time.
     */
    public static final int activity_main = 2130903040;
    public static final int answer_layout = 2130903041;
    public static final int button_style = 2130903042;
    public static final int dialog = 2130903043;
    public static final int fg_markfragment = 2130903044;
    public static final int fg_testanalyse = 2130903045;
    public static final int list_item_analyse = 2130903046;
    public static final int list_item_answer = 2130903047;
    public static final int list_item_aswanlye = 2130903048;
    public static final int list_item_ect = 2130903049;
    public static final int list_item_paperdetails = 2130903050;
    public static final int list_item_table = 2130903051;
    public static final int list_item_text = 2130903052;
    /**
     * my_dialog_title (0x7f03000d) and mydialog (0x7f03000e) are separate layouts; dialog and
     * select_dialog are two more.
     */
    public static final int my_dialog_title = 2130903053;
    public static final int mydialog = 2130903054;
    public static final int pop_window = 2130903055;
    public static final int popo_list_adapter = 2130903056;
    public static final int pull_to_refresh_header = 2130903057;
    public static final int select_dialog = 2130903058;
    public static final int tb_munion_aditem = 2130903059;
    public static final int tiltetab = 2130903060;
    public static final int ui_awsanlye = 2130903061;
    public static final int ui_demo = 2130903062;
    public static final int ui_download = 2130903063;
    public static final int ui_ecttest = 2130903064;
    public static final int ui_email = 2130903065;
    public static final int ui_examdeta = 2130903066;
    public static final int ui_find_password = 2130903067;
    public static final int ui_find_phone = 2130903068;
    public static final int ui_paperdetails = 2130903069;
    public static final int ui_register = 2130903070;
    public static final int ui_register_body = 2130903071;
    public static final int ui_register_phone = 2130903072;
    public static final int ui_scoresetting = 2130903073;
    public static final int ui_selectactivity = 2130903074;
    public static final int ui_selecttext = 2130903075;
    public static final int ui_testanlyse = 2130903076;
    public static final int ui_testdetail = 2130903077;
    public static final int umeng_common_download_notification = 2130903078;
    public static final int umeng_update_dialog = 2130903079;
}
