// Stand-in for Zego Express (not served here): engine settings handed to the engine stand-in.
package im.zego.zegoexpress.entity;

import java.util.HashMap;

public class ZegoEngineConfig {
    public HashMap<String, String> advancedConfig = new HashMap<>();
}
