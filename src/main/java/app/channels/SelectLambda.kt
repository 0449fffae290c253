/*
 * Builds the callback a select clause runs with a Throwable on cancellation. As a three-argument
 * function object it can be passed wherever such a factory is expected, and invoke forwards every
 * call to createHandler.
 */
package app.channels

import callbacks.ElementCancellationHandler
import handlers.UnlockHandler
import kotlinx.coroutines.selects.SelectInstance
import kotlinx.coroutines.sync.MutexImpl

/**
 * Creates the cancellation handler of a select clause: for [kind] 0 the [target] is a
 * [BufferedChannel], otherwise a [MutexImpl].
 */
class SelectLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : (SelectInstance<*>, Any?, Any?) -> (Throwable) -> Unit {

    fun createHandler(
        select: SelectInstance<*>,
        owner: Any?,
        element: Any?,
    ): (Throwable) -> Unit =
        when (kind) {
            // The casts run when the handler is built, so a target that does not match kind fails
            // here with ClassCastException.
            0 -> ElementCancellationHandler(element, target as BufferedChannel<*>, select, 1)
            else -> UnlockHandler(target as MutexImpl, owner, 3)
        }

    override fun invoke(
        select: SelectInstance<*>,
        owner: Any?,
        element: Any?,
    ): (Throwable) -> Unit =
        when (kind) {
            0 -> createHandler(select, owner, element)
            else -> createHandler(select, owner, element)
        }
}
