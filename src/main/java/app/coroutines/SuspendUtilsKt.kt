/*
 * Throws the receiver exception from a suspend point by resuming the caller with it from a task on
 * Dispatchers.Default.
 */
package app.coroutines

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

suspend fun Exception.suspendAndThrow(): Nothing = suspendCoroutineUninterceptedOrReturn { c ->
    Dispatchers.Default.dispatch(c.context) { c.intercepted().resumeWithException(this) }
    // Marks the caller as suspended until that task resumes it.
    COROUTINE_SUSPENDED
}
