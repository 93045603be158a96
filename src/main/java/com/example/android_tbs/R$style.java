package com.example.android_tbs;

/**
 * Style ids run from 0x7f090000 to 0x7f090002, in name order.
 */
public final class R$style {
    public static final int AppBaseTheme = 2131296256;
    public static final int AppTheme = 2131296257;
    public static final int CustomDialog = 2131296258;
}
