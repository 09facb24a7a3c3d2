/*
 * Callback contract: onResult receives a non-null result of any type, and cancel takes no
 * arguments.
 */
package app.popup

interface ResultCallback {
    fun onResult(result:Any)
    fun cancel()
}
