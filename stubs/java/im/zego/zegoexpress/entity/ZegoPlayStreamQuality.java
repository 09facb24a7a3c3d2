// Stand-in for Zego Express (not served here): play quality sample; the engine stand-in measures nothing and sends none.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;

public class ZegoPlayStreamQuality {
    public double videoDecodeFPS;
    public double videoRenderFPS;
    public double videoKBPS;
    public double audioDecodeFPS;
    public double audioRenderFPS;
    public double audioKBPS;
    public ZegoStreamQualityLevel level;
    public boolean isHardwareDecode;
}
