/*
 * Immutable pair of Int values, location and length, with no checks.
 */
package app.graphics

class TextRange(val location: Int, val length: Int) {
}
