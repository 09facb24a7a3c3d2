// Stand-in for Shanyan one-key login SDK (not served here): taps on the auth page; the stand-in shows no auth page.
package com.chuanglan.shanyan_sdk.listener;

public interface ActionListener {
    void ActionListner(int type, int action, String result);
}
