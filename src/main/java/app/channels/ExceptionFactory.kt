package app.channels

/*
 * Wraps a close cause into a [Closed] result.
 */
class ExceptionFactory internal constructor() {
    /**
     * A null cause is passed through to Closed unchanged.
     */
    fun closed(cause: Throwable?): Closed = Closed(cause)
}
