/*
 * Final class with no fields or methods, so nothing can subclass it.
 */
package com.valbevo.live.bean;

public final class EmptyBean {
}
