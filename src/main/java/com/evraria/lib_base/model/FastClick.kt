/*
 * Click debouncing for any view.
 */
package com.evraria.lib_base.model

import android.os.SystemClock
import android.view.View

private const val FAST_CLICK_INTERVAL_MS = 500L

/**
 * Runs [block] on a click, and ignores a click that comes within FAST_CLICK_INTERVAL_MS of the last
 * accepted one.
 */
fun View.setOnFastClickListener(block: (View) -> Unit) {
    // Starts one interval back so the first click always passes; only accepted clicks move it, so
    // taps at 1000, 1300 and 1600 ms run at 1000 and 1600.
    var lastClick = -FAST_CLICK_INTERVAL_MS
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= FAST_CLICK_INTERVAL_MS) {
            lastClick = now
            block(it)
        }
    }
}
