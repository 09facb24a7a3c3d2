// Stand-in for Zego Express (not served here): constant of the media engine stand-in.
package im.zego.zegoexpress.constants;

public enum ZegoVideoConfigPreset {
    PRESET_360P, PRESET_540P, PRESET_720P, PRESET_1080P
}
