/*
 * Shows a server list in a RecyclerView, with a loading overlay up until onServersLoaded, the
 * ServerListCallback entry point, hides it and swaps in the adapter's items. Loading starts in
 * onCreate through ServerListLoader, given a ServerListSorter built on this activity. Picking a
 * server returns it to the caller under "serv_key" with RESULT_OK and closes the screen. Going
 * back sets MainActivity.shouldShowBackAd first.
 */
package com.tools.free.fast.ui.servs

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import binding.ServerActivityBinding
import com.tools.free.fast.data.body.ConnServEntity
import com.tools.free.fast.ui.main.MainActivity
import app.servers.ServerListLoader
import app.profile.AutoConnectClickListener
import app.profile.BackClickListener
import app.profile.ServerAdapter
import app.profile.ServerListCallback
import app.profile.ServerListSorter
import app.profile.ServerViewModel
import widget.ProgressBarRunnable

class ServerActivity : BaseActivity<ServerActivityBinding>(), ServerListCallback {

    override fun createBinding() = ServerActivityBinding.inflate(layoutInflater)


    val serverSelectListener: ServerAdapter.OnItemClickListener = ServerSelectListener()
    /**
     * Property initializers run top to bottom, so serverSelectListener must stay declared above
     * this line to be available here.
     */
    val serverAdapter: ServerAdapter = ServerAdapter(this, serverSelectListener)

    private inner class ServerSelectListener : ServerAdapter.OnItemClickListener {
        override fun onItemClick(entity: ConnServEntity) {
            val intent = Intent()
            val bundle = Bundle()
            // The caller reads the chosen entity from the result extras under this key.
            // putSerializable needs ConnServEntity to be Serializable.
            bundle.putSerializable("serv_key", entity)
            intent.putExtras(bundle)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    fun setLoading(loading: Boolean) {
        if (loading) {
            binding.layoutLoading.setVisibility(View.VISIBLE)
            val progressBar = binding.progressBar
            // post queues the runnable on the UI thread, so it runs after the current work instead
            // of inside this call.
            progressBar.post(ProgressBarRunnable(progressBar)) // 开始动画
        } else {
            binding.layoutLoading.setVisibility(View.GONE)
        }
    }

    override fun onBackPressed() {
        // Set before super, because super.onBackPressed finishes the activity.
        MainActivity.shouldShowBackAd.set(true)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.rvContent.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
        binding.rvContent.setAdapter(this.serverAdapter)
        setLoading(true)

        val serverViewModel: ServerViewModel = ViewModelProvider(this).get(ServerViewModel::class.java)
        ServerListLoader.instance.fetchServers(ServerListSorter(this), 5000L)

        binding.tvSmart.setOnClickListener(AutoConnectClickListener(this))
        binding.imgBack.setOnClickListener(BackClickListener(this))
    }

    override fun onServersLoaded(list: ArrayList<ConnServEntity>) {
        setLoading(false)
        // The whole list is replaced, so the full data set is marked changed rather than single
        // items.
        serverAdapter.items = list
        serverAdapter.notifyDataSetChanged()
    }
}
