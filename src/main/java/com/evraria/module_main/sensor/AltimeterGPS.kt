/*
 * Relays GPS positions to one callback. The caller sets the callback, calls start to register the
 * listener with LocationManager, and calls stop to remove it. The listener reads callbackData on
 * every fix, so a callback set after start is used from the next fix on.
 */
package com.evraria.module_main.sensor

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.core.content.ContextCompat

/**
 * GPS fixes from the platform's LocationManager; each fix reaches the callback as latitude at
 * index 0 and longitude at index 1.
 */
class AltimeterGPS(private val context: Context) {

    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Null until set; fixes that arrive before then are dropped.
     */
    private var callbackData: ((DoubleArray) -> Unit)? = null

    private val listener = LocationListener { location ->
        callbackData?.invoke(doubleArrayOf(location.latitude, location.longitude))
    }

    fun setCallbackData(callback: (DoubleArray) -> Unit) {
        callbackData = callback
    }

    /**
     * Asks for GPS fixes when location permission is granted, and asks nothing otherwise.
     */
    @SuppressLint("MissingPermission")
    fun start() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) return
        // At most one fix a second, with no minimum distance, delivered on the main thread;
        // calling start again re-registers the same listener.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, listener, Looper.getMainLooper())
    }

    /** Stops the fixes that [start] asked for, so the listener no longer holds the screen. */
    fun stop() {
        manager.removeUpdates(listener)
    }
}
