/*
 * Shows a web page inside the app. The URL comes from the "url" intent extra, and the page loads
 * with cache-first settings, JavaScript, DOM storage and zoom. A progress bar follows loading and
 * hides when it reaches 100.
 */
package com.tools.free.fast.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import base.BaseActivity
import databinding.ActivityBrowserBinding

class BrowserActivity : BaseActivity<ActivityBrowserBinding>() {

    override fun createBinding() = ActivityBrowserBinding.inflate(layoutInflater)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to an empty string, which is still passed to loadUrl below.
        val url = intent.getStringExtra("url") ?: ""
        val set: WebSettings = binding.web.settings
        // Cached content is used whenever it is present, even if stale, and the network is used
        // only when nothing is cached.
        set.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        set.setSupportZoom(true)
        set.builtInZoomControls = true
        set.javaScriptEnabled = true
        set.domStorageEnabled = true
        binding.web.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, progress: Int) {
                // The bar hides only at exactly 100; any lower value shows it again, so a new
                // navigation brings it back.
                if (progress == 100) {
                    binding.progressBar.visibility = View.GONE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = progress
                }
            }
        }
        binding.web.webViewClient = BrowserWebClient()
        binding.web.loadUrl(url)
    }
}
