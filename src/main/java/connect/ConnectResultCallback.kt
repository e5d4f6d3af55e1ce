/*
 * Handles the server list result: a chosen server becomes the main screen's current server and is
 * also saved as JSON under cached_server.
 */
package connect

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.gson.Gson
import com.tools.free.fast.VpnApp
import com.tools.free.fast.data.body.ConnServEntity
import com.tools.free.fast.ui.main.MainActivity

/** Takes the server chosen on the list screen and keeps it for the next connect. */
class ConnectResultCallback(private val activity: MainActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // A cancelled pick, or a result without a ConnServEntity extra, leaves the current server
        // unchanged.
        if (result.resultCode != Activity.RESULT_OK) return
        val server = result.data?.getSerializableExtra("serv_key") as? ConnServEntity ?: return
        activity.serverEntity = server
        // The in-memory server is set first; apply then writes the preference in the background.
        VpnApp.getInstance().prefs.edit().putString("cached_server", Gson().toJson(server)).apply()
    }
}
