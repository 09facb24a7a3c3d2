// Stand-in for Zego Express (not served here): room login settings handed to the engine stand-in.
package im.zego.zegoexpress.entity;

public class ZegoRoomConfig {
    public String token;
}
