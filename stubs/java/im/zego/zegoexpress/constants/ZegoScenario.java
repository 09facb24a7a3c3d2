// Stand-in for Zego Express (not served here): constant of the media engine stand-in.
package im.zego.zegoexpress.constants;

public enum ZegoScenario {
    GENERAL, DEFAULT
}
