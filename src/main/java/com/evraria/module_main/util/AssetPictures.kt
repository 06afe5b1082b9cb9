package com.evraria.module_main.util

import android.content.Context

/**
 * Up to [count] pictures of the assets folder [folder], in random order, each as "folder/name".
 */
fun getRandomAssetPictures(context: Context, folder: String, count: Int): List<String> =
    context.assets.list(folder).orEmpty().toList().shuffled().take(count).map { "$folder/$it" }
