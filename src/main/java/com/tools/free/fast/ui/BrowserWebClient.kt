/*
 * WebView client that leaves link handling to the default WebViewClient behaviour, so navigations
 * load inside the WebView.
 */
package com.tools.free.fast.ui

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class BrowserWebClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return super.shouldOverrideUrlLoading(view, request)
    }
}
