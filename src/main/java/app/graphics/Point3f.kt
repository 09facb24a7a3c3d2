/*
 * Immutable holder of two float coordinates, x and y, and a float value.
 */
package app.graphics

class Point3f(val x: Float, val y: Float, val value: Float) {
}
