/* Part of the XToast stand-in (com.valbevo.live.xtoast): the window stays where it is dropped. */
package com.valbevo.live.xtoast.draggable;

public class DragListener extends BaseDraggable {
}
