/*
 * Looks up a regex match group by its name, throwing UnsupportedOperationException when the
 * collection does not support named groups.
 */
package app.text

import kotlin.SinceKotlin
import kotlin.text.MatchGroup
import kotlin.text.MatchGroupCollection
import kotlin.text.MatchNamedGroupCollection

@SinceKotlin("1.2")
public fun MatchGroupCollection.findGroupByName(name: String): MatchGroup? {
    if (this is MatchNamedGroupCollection) {
        return this[name]
    } else {
        throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")
    }
}
