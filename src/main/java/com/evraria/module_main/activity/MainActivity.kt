/*
 * Launcher screen that hosts a single fragment filling the content view.
 */
package com.evraria.module_main.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evraria.module_main.fragment.MainThreeFragment

/**
 * The launcher: shows the video tutorials tab.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the fragment manager restores the fragment itself; adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, MainThreeFragment()).commit()
        }
    }
}
