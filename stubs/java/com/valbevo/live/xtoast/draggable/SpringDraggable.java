/* Part of the XToast stand-in (com.valbevo.live.xtoast), its SpringDraggable: on release the window goes back to its side of the screen. */
package com.valbevo.live.xtoast.draggable;

public class SpringDraggable extends BaseDraggable {

    @Override
    protected void onRelease() {
        move(0, params().y);
    }
}
