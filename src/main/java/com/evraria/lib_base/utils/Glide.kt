/*
 * ImageView loaders that hand a path, a drawable resource or a bitmap to Glide, whose request is
 * tied to the view's lifecycle and ends in that view.
 */
package com.evraria.lib_base.utils

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/**
 * Loads a file path, an asset (file:///android_asset/...) or a web address.
 */
fun ImageView.glide(path: String) {
    Glide.with(this).load(path).into(this)
}

fun ImageView.glide(@DrawableRes id: Int) {
    Glide.with(this).load(id).into(this)
}

fun ImageView.glide(bitmap: Bitmap) {
    Glide.with(this).load(bitmap).into(this)
}
