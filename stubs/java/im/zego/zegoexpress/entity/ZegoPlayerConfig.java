// Stand-in for Zego Express (not served here): play settings handed to the engine stand-in.
package im.zego.zegoexpress.entity;

public class ZegoPlayerConfig {
    public ZegoCDNConfig cdnConfig;
}
