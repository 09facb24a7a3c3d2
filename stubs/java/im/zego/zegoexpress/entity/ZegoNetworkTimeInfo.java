// Stand-in for Zego Express (not served here): network time, which the engine stand-in takes from this device's clock.
package im.zego.zegoexpress.entity;

public class ZegoNetworkTimeInfo {
    public long timestamp;
}
