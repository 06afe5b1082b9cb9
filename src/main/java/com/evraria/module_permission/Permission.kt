/*
 * Runtime permission requests for activities. PermissionGroup picks the storage permissions for
 * the running SDK. requestPermission checks them, registers a one-shot result launcher, asks, and
 * runs the caller's block only when everything is granted.
 */
package com.evraria.module_permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

object PermissionGroup {
    /**
     * The platform permissions for reading and saving pictures on the running SDK.
     */
    val STORAGE_IMAGE: Array<String>
        get() = when {
            // Newest SDK first, so each branch covers its level and every level above it up to the
            // previous branch.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
}

/**
 * Runs [block] at once when every permission of [group] is granted. Otherwise shows [reason], asks
 * the platform, and runs [block] only if the user grants them all.
 */
fun ComponentActivity.requestPermission(group: Array<String>, reason: String, block: () -> Unit) {
    if (group.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
        block()
        return
    }
    Toast.makeText(this, reason, Toast.LENGTH_LONG).show()
    // lateinit lets the callback refer to the launcher it is registered with, so it can unregister
    // itself after one answer.
    lateinit var launcher: ActivityResultLauncher<Array<String>>
    // Registered with the registry directly, which accepts registration at any point in the
    // lifecycle, unlike registerForActivityResult.
    launcher = activityResultRegistry.register("requestPermission", ActivityResultContracts.RequestMultiplePermissions()) { result ->
        launcher.unregister()
        if (group.all { result[it] == true }) block()
    }
    launcher.launch(group)
}
