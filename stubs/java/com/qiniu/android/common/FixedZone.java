// Stand-in for Qiniu upload SDK (not served here): a storage region. The stand-in keeps files on this device, so the
// region is not used.
package com.qiniu.android.common;

public class FixedZone {
    public static final FixedZone zone0 = new FixedZone();
}
