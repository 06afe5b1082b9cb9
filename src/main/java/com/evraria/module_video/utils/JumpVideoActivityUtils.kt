/*
 * Starts video playback from a fragment, passing the id under FullScreenVideoActivity.ID, the key
 * that activity reads.
 */
package com.evraria.module_video.utils

import android.content.Intent
import androidx.fragment.app.Fragment
import com.evraria.module_video.FullScreenVideoActivity

object JumpVideoActivityUtils {

    /**
     * Opens the full-screen video activity playing the video site's video [id] ("BV...").
     */
    fun jumpFullScreenVideo(fragment: Fragment, id: String) {
        // requireContext throws when the fragment is not attached.
        fragment.startActivity(
            Intent(fragment.requireContext(), FullScreenVideoActivity::class.java).putExtra(FullScreenVideoActivity.ID, id)
        )
    }
}
