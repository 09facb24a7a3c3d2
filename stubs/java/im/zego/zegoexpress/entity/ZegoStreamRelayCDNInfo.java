// Stand-in for Zego Express (not served here): CDN relay state; the engine stand-in relays nothing and sends none.
package im.zego.zegoexpress.entity;

public class ZegoStreamRelayCDNInfo {
}
