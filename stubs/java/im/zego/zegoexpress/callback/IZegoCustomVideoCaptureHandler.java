// Stand-in for Zego Express (not served here): receiver of custom capture start/stop; the engine stand-in captures nothing.
package im.zego.zegoexpress.callback;

public abstract class IZegoCustomVideoCaptureHandler {
}
