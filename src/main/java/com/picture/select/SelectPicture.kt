/*
 * Lets the user pick one image and hands back the path of a cache copy of it.
 */
package com.picture.select

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.FileIOUtils
import java.io.File

/**
 * The user picks one picture with the system's picker, without cropping. [callback] gets a file
 * path that ImageUtils.getBitmap reads, the picked picture being copied into the app's cache first;
 * it is not called when the user backs out.
 */
fun selectNoCropPicture(activity: ComponentActivity, callback: (String) -> Unit) {
    lateinit var launcher: ActivityResultLauncher<String>
    // Registered with the registry directly so it can be called at any time, and unregistered in
    // its own callback so each pick registers afresh.
    launcher = activity.activityResultRegistry.register("selectNoCropPicture", ActivityResultContracts.GetContent()) { uri ->
        launcher.unregister()
        if (uri != null) {
            // The millisecond timestamp gives each pick its own cache file.
            val file = File(activity.cacheDir, "select_${System.currentTimeMillis()}")
            FileIOUtils.writeFileFromIS(file, activity.contentResolver.openInputStream(uri))
            callback(file.absolutePath)
        }
    }
    launcher.launch("image/*")
}
