// Stand-in for Tencent LiteAV player SDK (not served here): a live player, as the observer sees it.
package com.tencent.live2;

public abstract class V2TXLivePlayer {
}
