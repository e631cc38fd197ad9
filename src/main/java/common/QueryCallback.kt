/*
 * A single-method fun interface, so a Kotlin lambda can be passed where a query is expected.
 */
package common

/**
 * The query that runTransaction reruns each time its tables change.
 */
fun interface QueryCallback {
    /**
     * The result is untyped; TableObservationBlock casts it to its own element type before
     * emitting.
     */
    fun query(): Any?
}
