/*
 * Application class; it has to be named in the manifest for this onCreate to run before any
 * activity.
 */
package com.evraria.module_main

import android.app.Application
import com.blankj.utilcode.util.Utils

/**
 * Initialises utilcodex before any screen uses it; library manifests are not merged into this
 * app's, so its own provider never does.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
    }
}
