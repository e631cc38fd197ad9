/*
 * A keyed set of elements: a single Element is a context by itself, EmptyContext holds none, and
 * plus combines contexts through StdFunctions.plusContext. Lookup and removal compare keys by
 * equality, and fold visits elements with an accumulator.
 */
package app.context

import support.StdFunctions

/**
 * A set of elements, at most one per key. Elements are added with plus, looked up with get,
 * visited with fold and removed with minusKey.
 */
interface AppContext {
    /**
     * An element whose key is already present replaces the old one.
     */
    operator fun plus(context: AppContext): AppContext = StdFunctions.plusContext(this, context)

    operator fun get(key: Key<*>): Element?

    fun <R> fold(initial: R, operation: (R, Element) -> R): R

    fun minusKey(key: Key<*>): AppContext

    /**
     * Names an element's slot in a context.
     */
    interface Key<E : Element>

    /**
     * A context of one element, itself.
     */
    interface Element : AppContext {
        val key: Key<*>

        /**
         * An element answers only for its own key; any other key gives null.
         */
        override operator fun get(key: Key<*>): Element? = if (this.key == key) this else null

        /**
         * One element means exactly one call of operation, with initial as its first argument.
         */
        override fun <R> fold(initial: R, operation: (R, Element) -> R): R = operation(initial, this)

        /**
         * Removing its own key leaves EmptyContext; any other key leaves this element unchanged.
         */
        override fun minusKey(key: Key<*>): AppContext = if (this.key == key) EmptyContext else this
    }
}
