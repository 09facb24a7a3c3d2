/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.valbevo.live.mm.other;

public class OrientationConfig {
}
