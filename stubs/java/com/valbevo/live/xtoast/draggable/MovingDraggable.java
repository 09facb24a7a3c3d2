/* Part of the XToast stand-in (com.valbevo.live.xtoast), its MovingDraggable: the window stays where it is dropped. */
package com.valbevo.live.xtoast.draggable;

public class MovingDraggable extends BaseDraggable {
}
