package com.cyretor.du.base.module;
/* TEMPORARY sandbox shim, not committed */
public class BaseApplication extends android.app.Application { public static BaseApplication getInstance() { return null; } }
