// Stand-in for Zego Express (not served here): audio encoding settings handed to the engine stand-in.
package im.zego.zegoexpress.entity;

public class ZegoAudioConfig {
    public int bitrate = 48;
}
