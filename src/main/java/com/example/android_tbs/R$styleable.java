package com.example.android_tbs;

/**
 * Each index is a position in its array, not an attribute id. For example, MyButton_bkImage = 1
 * selects MyButton[1], which equals R$attr.bkImage.
 */
public final class R$styleable {
    public static final int MyButton_bkImage = 1;
    public static final int MyButton_btnText = 2;
    public static final int MyButton_iconImage = 0;
    public static final int MyTitleBar_TitleText = 0;
    public static final int PullToRefresh_adapterViewBackground = 0;
    public static final int PullToRefresh_headerBackground = 1;
    public static final int PullToRefresh_headerTextColor = 2;
    public static final int PullToRefresh_pullMode = 3;
    /**
     * final fixes only the reference. The elements stay writable, and every lookup shares this one
     * array.
     */
    public static final int[] MyButton = {2130771968, 2130771969, 2130771970};
    public static final int[] MyTitleBar = {2130771971};
    public static final int[] PullToRefresh = {2130771972, 2130771973, 2130771974, 2130771975};
}
