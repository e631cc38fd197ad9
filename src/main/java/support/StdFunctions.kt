/*
 * Shared helpers: plusContext merges two AppContext values so each key appears once, and wrapFlow
 * hands a CombinedStream to a new StreamSource.
 */
package support

import app.context.AppContext
import app.context.CombinedContext
import app.context.EmptyContext
import flow.StreamSource
import workers.CombinedStream

/**
 * Functions the app's own classes share.
 */
object StdFunctions {
    /**
     * Adds each element of context to left, oldest first; an element whose key left already holds
     * replaces it. Adding EmptyContext returns left itself.
     */
    @JvmStatic
    fun plusContext(left: AppContext, context: AppContext): AppContext =
        if (context === EmptyContext) left else context.fold(left) { acc, element ->
            val rest = acc.minusKey(element.key)
            // Example: adding b2 to a + b, minusKey(kb) leaves a, giving CombinedContext(b2, a);
            // if left held only b, rest is EmptyContext and b2 is returned alone, unwrapped.
            if (rest === EmptyContext) element else CombinedContext(element, rest)
        }

    @JvmStatic
    fun wrapFlow(stream: CombinedStream): StreamSource = StreamSource(stream)
}
