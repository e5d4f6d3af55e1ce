/*
 * Resumes a waiting coroutine with false for a missing or empty server list, else with
 * ProfileManager.connect's Boolean result.
 */
package app.connect

import com.tools.free.fast.data.body.ConnServEntity
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import app.profile.ProfileManager

internal class CheckListThenResume(private val cont: CancellableContinuation<Boolean>) :
    Function1<ArrayList<ConnServEntity>?, Unit> {
    override fun invoke(servers: ArrayList<ConnServEntity>?) {
        if (servers.isNullOrEmpty()) {
            if (cont.isActive) cont.resume(false)
        } else ProfileManager.connect(servers, ResumeWithBoolean(cont))
    }
}
