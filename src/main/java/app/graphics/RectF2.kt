/*
 * Immutable holder of four Double values: x, y, width and height.
 */
package app.graphics

class RectF2(val x: Double, val y: Double, val width: Double, val height: Double) {
}
