/*
 * Resumes a suspended coroutine with a Boolean callback result, but only while it is still active.
 */
package app.connect

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class ResumeWithBoolean(private val cont: CancellableContinuation<Boolean>) :
    Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (cont.isActive) cont.resume(result)
    }
}
