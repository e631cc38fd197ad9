/*
 * The identity for context arithmetic: adding it changes nothing, folding returns the initial
 * value unchanged, lookups find nothing and removal is a no-op.
 */
package app.context

import app.context.AppContext.Element
import app.context.AppContext.Key
import java.io.Serializable

/**
 * The context without elements.
 */
object EmptyContext : AppContext, Serializable {
    /**
     * EmptyContext + c returns c itself, so no combined wrapper is made.
     */
    override fun plus(context: AppContext): AppContext = context

    override fun get(key: Key<*>): Element? = null

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R = initial

    override fun minusKey(key: Key<*>): AppContext = this

    override fun toString(): String = "EmptyContext"
}
