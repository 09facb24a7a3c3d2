// Stand-in for Tencent LiteAV player SDK (not served here): events of a live player.
package com.tencent.live2;

import android.os.Bundle;

public abstract class V2TXLivePlayerObserver {
    public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
    }

    public void onVideoPlaying(V2TXLivePlayer player, boolean firstPlaying, Bundle extraInfo) {
    }
}
