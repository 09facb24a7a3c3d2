package com.blankj.utilcode.util;
/* TEMPORARY sandbox shim, not committed */
public class u_2 { public static int w(float dp) { return (int) (dp * android.content.res.Resources.getSystem().getDisplayMetrics().density + 0.5f); } }
