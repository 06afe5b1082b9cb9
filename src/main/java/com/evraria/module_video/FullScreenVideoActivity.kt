/*
 * Full-screen web playback of one video: the activity is a single WebView that loads the site's
 * player page with the video id appended as its bvid parameter.
 */
package com.evraria.module_video

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/**
 * Plays one video full screen in the video site's web player, by the id in the ID extra.
 */
class FullScreenVideoActivity : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps page navigation inside this WebView instead of handing it to
        // a browser.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        webView.loadUrl(PLAYER + intent.getStringExtra(ID))
    }

    companion object {
        const val ID = "ID"
        const val PLAYER = "https://player.bilibili.com/player.html?autoplay=1&bvid="
    }
}
