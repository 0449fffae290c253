/*
 * Adapts a cancellable Boolean continuation to Waiter by casting it to
 * CancellableContinuationImpl, which throws at construction for other implementations, and
 * forwards cancellation registration with segment and index.
 */
package app.channels

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Waiter
import kotlinx.coroutines.internal.Segment

internal class CancellableResume(
    @JvmField
    val cont: CancellableContinuation<Boolean>,
) : Waiter {
    @JvmField
    val cancellableCont = cont as CancellableContinuationImpl<Boolean>

    override fun invokeOnCancellation(segment: Segment<*>, index: Int) =
        cancellableCont.invokeOnCancellation(segment, index)
}
