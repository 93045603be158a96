package com.example.android_tbs;

/**
 * Values do not follow name order. iconImage is lowest at 0x7f010000, and the R$styleable arrays
 * list these ids by ascending value.
 */
public final class R$attr {
    public static final int TitleText = 2130771971;
    public static final int adapterViewBackground = 2130771972;
    public static final int bkImage = 2130771969;
    public static final int btnText = 2130771970;
    public static final int headerBackground = 2130771973;
    public static final int headerTextColor = 2130771974;
    public static final int iconImage = 2130771968;
    public static final int pullMode = 2130771975;
}
