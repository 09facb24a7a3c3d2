/*
 * Stand-in for RxPermissions' Permission (com.github.tbruyelle:rxpermissions, not served here): one
 * permission's answer. The callers read it by the library's names and by the obfuscated fields a (name),
 * b (granted) and c (shouldShowRequestPermissionRationale).
 */
package com.tbruyelle.rxpermissions3;

public class Permission {

    public final String a;
    public final boolean b;
    public final boolean c;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.a = name;
        this.b = granted;
        this.c = shouldShowRequestPermissionRationale;
    }

    public String getName() {
        return a;
    }

    public boolean getGranted() {
        return b;
    }

    public boolean getShouldShowRequestPermissionRationale() {
        return c;
    }
}
