// Stand-in for Zego Express (not served here): CDN address handed to the engine stand-in.
package im.zego.zegoexpress.entity;

public class ZegoCDNConfig {
    public String url;
}
