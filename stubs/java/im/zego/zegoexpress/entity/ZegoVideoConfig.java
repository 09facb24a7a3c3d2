// Stand-in for Zego Express (not served here): video encoding settings handed to the engine stand-in.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoVideoConfigPreset;

public class ZegoVideoConfig {
    public int captureWidth;
    public int captureHeight;
    public int encodeWidth;
    public int encodeHeight;
    public int fps = 15;
    public int bitrate;

    public ZegoVideoConfig() {
        this(ZegoVideoConfigPreset.PRESET_360P);
    }

    // The preset names the short side of a portrait 9:16 frame.
    public ZegoVideoConfig(ZegoVideoConfigPreset preset) {
        int width = Integer.parseInt(preset.name().replaceAll("\\D", ""));
        captureWidth = encodeWidth = width;
        captureHeight = encodeHeight = width * 16 / 9;
        bitrate = width * 5 / 3;
    }
}
