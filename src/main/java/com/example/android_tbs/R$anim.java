package com.example.android_tbs;

/**
 * The only animation id: 2130968576 is 0x7f040000, which is package 0x7f, type 0x04, entry 0.
 */
public final class R$anim {
    public static final int translate = 2130968576;
}
