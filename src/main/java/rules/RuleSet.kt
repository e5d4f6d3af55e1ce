/*
 * Builds paths of .acl rule files under the no-backup files directory of a context.
 */
package rules

import android.content.Context
import core.Core
import java.io.File

object RuleSet {
    /** A rule file kept in the given storage, by default the device-protected one. */
    fun getFile(name: String, context: Context = Core.app()) = File(context.noBackupFilesDir, "$name.acl")
}
