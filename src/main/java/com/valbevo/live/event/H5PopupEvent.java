/*
 * Declares an empty class with no fields or methods, usable only as a bare marker object.
 */
package com.valbevo.live.event;

public class H5PopupEvent {
}
