/*
 * Shows the result screen after a connect or disconnect. It tells MainActivity to refresh its ad,
 * shows a connected or disconnected status image, and shows the current server's name and icon. It
 * then requests the RESULT ad position, handing this activity to ReportAdCallback.
 */
package com.tools.free.fast.ui

import android.os.Bundle
import bb.ReportBinding
import ads.loader.AdManager
import com.tools.free.fast.VpnApp
import com.tools.free.fast.android.R
import com.tools.free.fast.ferrari.AdPos
import com.tools.free.fast.ui.main.MainActivity
import ads.AdWrapper
import eb.BackClickListener
import eb.ReportAdCallback
import base.BaseActivity
import core.Core

class ReportActivity : BaseActivity<ReportBinding>() {
    var adLoader: AdWrapper? = null

    override fun createBinding() = ReportBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MainActivity.forceAdRefresh.set(true)
        binding.imgBack.setOnClickListener(BackClickListener(this))
        // If the "is_conn" extra is missing, this defaults to true, so the connected image shows
        // unless the caller passes false.
        if (intent.getBooleanExtra("is_conn", true))
            binding.imgStatus.setImageResource(R.mipmap.status_connected)
        else
            binding.imgStatus.setImageResource(R.mipmap.status_disconnected)
        val server = Core.currentServer()
        // With no current server, the title and server icon keep their layout defaults.
        if (server != null) {
            binding.title.text = server.name
            binding.imgServer.setImageResource(VpnApp.getServerIcon(server.icon))
        }
        AdManager.instance.loadAd(
            this,
            AdPos.RESULT,
            ReportAdCallback(this)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // adLoader is never assigned in this class, so this call runs only when outside code has
        // set it.
        adLoader?.onAdReady()
    }
}
