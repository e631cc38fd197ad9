/*
 * Checks that AppContext sums keep one element per key: lookup, order-free equality, listing
 * order, removal and replacement.
 */
package app.context

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class CombinedContextTest {
    private class Key : AppContext.Key<Named>

    private class Named(override val key: Key, val name: String) : AppContext.Element {
        override fun toString() = name
    }

    @Test
    fun holdsOneElementPerKey() {
        val ka = Key()
        val kb = Key()
        val kc = Key()
        val a = Named(ka, "a")
        val b = Named(kb, "b")
        val c = Named(kc, "c")
        val abc = a + b + c

        assertSame(b, abc[kb])
        // Equality ignores the order the elements were added in.
        assertEquals(c + a + b, abc)
        assertEquals("[a, b, c]", abc.toString())
        assertEquals(a + c, abc.minusKey(kb))
        assertNull(abc.minusKey(kb)[kb])
        val newB = Named(kb, "b2")
        assertSame(newB, (abc + newB)[kb])
        // The replacing element moves to the end of the listing, and adding EmptyContext changes
        // nothing.
        assertEquals("[a, c, b2]", (abc + newB + EmptyContext).toString())
    }
}
