// Stand-in for Zego Express (not served here): publish quality sample; the engine stand-in measures nothing and sends none.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;

public class ZegoPublishStreamQuality {
    public double videoCaptureFPS;
    public double videoEncodeFPS;
    public double videoSendFPS;
    public double videoKBPS;
    public double audioCaptureFPS;
    public double audioSendFPS;
    public double audioKBPS;
    public ZegoStreamQualityLevel level;
    public boolean isHardwareEncode;
}
