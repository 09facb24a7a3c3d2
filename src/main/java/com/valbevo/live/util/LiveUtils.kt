/*
 * Declares an empty LiveUtils class with no members or behavior.
 */
package com.valbevo.live.util

class LiveUtils {
}
