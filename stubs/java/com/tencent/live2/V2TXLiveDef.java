// Stand-in for Tencent LiteAV player SDK (not served here): live player constants.
package com.tencent.live2;

public class V2TXLiveDef {
    public enum V2TXLiveFillMode {
        V2TXLiveFillModeFill, V2TXLiveFillModeFit
    }
}
