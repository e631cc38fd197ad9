/*
 * Stores a context as a left-leaning chain where each node holds one element and the rest of the
 * context to its left. Lookups, size counting and equality walk leftward in a loop, fold visits
 * elements from leftmost to rightmost, and removal rebuilds only the nodes it must.
 */
package app.context

import app.context.AppContext.Element
import app.context.AppContext.Key
import support.StdFunctions
import java.io.Serializable

class CombinedContext(
    val element: AppContext.Element,
    val left: AppContext
) : AppContext, Serializable {

    override operator fun plus(context: AppContext): AppContext = StdFunctions.plusContext(this, context)
    override operator fun get(key: Key<*>): Element? {
        var cur = this
        while (true) {
            // The newer element is checked first, so it shadows an older one with the same key.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next !is CombinedContext) return next[key]
            cur = next
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    private fun size(): Int {
        var cur = this
        // Counts this element plus the non-combined tail; each further combined node adds one.
        var size = 2
        while (true) {
            cur = (cur.left as? CombinedContext) ?: return size
            size++
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        if (other.size() != size()) return false
        // Every element of this context has to be found in the other one
        var cur = this
        while (true) {
            if (other[cur.element.key] != cur.element) return false
            val next = cur.left
            if (next !is CombinedContext) {
                val last = next as Element
                return other[last.key] == last
            }
            cur = next
        }
    }

    override fun hashCode(): Int {
        return left.hashCode() + element.hashCode()
    }

    override fun toString(): String = "[" + fold("", StringAccumulator(0)) + "]"

    override fun minusKey(key: Key<*>): AppContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Nothing was removed below, so the same instance is returned.
            newLeft === left -> this
            // Only this element remains, so no wrapper node is needed.
            newLeft === EmptyContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }
}
