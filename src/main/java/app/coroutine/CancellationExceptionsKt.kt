/*
 * Defines two private inline builders for java.util.concurrent.CancellationException, one from a
 * message and a cause and one from a cause alone, plus an empty public function; the file-level
 * suppression lets it use the internal InlineOnly annotation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import java.util.concurrent.CancellationException
import kotlin.SinceKotlin
import kotlin.internal.InlineOnly

@InlineOnly
@SinceKotlin("1.4")
private inline fun CancellationException(message: String?, cause: Throwable?): CancellationException =
    CancellationException(message).apply { initCause(cause) }

@InlineOnly
@SinceKotlin("1.4")
private inline fun CancellationException(cause: Throwable?): CancellationException =
    CancellationException(cause?.toString()).apply { initCause(cause) }

// Intentionally empty.
@SinceKotlin("1.4")
public fun initCancellationExceptions() {}
