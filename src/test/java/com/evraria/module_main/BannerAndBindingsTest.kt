/*
 * Checks the home banner and some bindings with Robolectric. The banner test reads the first pixel
 * of bb1, bb2 and bb3, then steps the banner forward and expects each shown page's centre pixel to
 * match them in turn. The other test inflates three bindings and checks that every view they name
 * is there.
 */
package com.evraria.module_main

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evraria.module_main.adapter.MyBannerAdapter
import com.evraria.module_main.databinding.ActivityPreviewViewBinding
import com.evraria.module_main.databinding.ItemHomeAllRvBinding
import com.evraria.module_main.databinding.ItemHomeRv1Binding
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class BannerAndBindingsTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun bannerShowsBb1Bb2AndBb3InTurn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val banner = Banner<Int, MyBannerAdapter>(activity)
        activity.setContentView(banner, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200))
        banner.setAdapter(MyBannerAdapter())
        assertEquals(3, banner.realCount)

        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, so the holders can
        // be found there by adapter position.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        val expected = listOf(R.drawable.bb1, R.drawable.bb2, R.drawable.bb3).map {
            BitmapFactory.decodeResource(activity.resources, it).getPixel(0, 0)
        }
        // Different first pixels let a single pixel tell the three pictures apart.
        assertEquals("three different pictures", 3, expected.toSet().size)
        expected.forEach { colour ->
            fun holder() = pages.findViewHolderForAdapterPosition(banner.viewPager2.currentItem) as MyBannerAdapter.ViewHolder?
            assertTrue(idleUntil { holder()?.binding?.sivImage?.drawable != null })
            val image = holder()!!.binding.sivImage
            val shown = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
            image.drawable.draw(Canvas(shown))
            assertEquals(colour, shown.getPixel(image.width / 2, image.height / 2))
            // Jumps to the next page without smooth scrolling, so its holder can be looked up once
            // the looper has run.
            banner.setCurrentItem(banner.currentItem + 1, false)
            idleFor(0)
        }
    }

    @Test
    fun unusedBindingsInflateEveryViewTheyName() {
        val inflater = LayoutInflater.from(Robolectric.buildActivity(Activity::class.java).setup().get())
        assertNotNull(ItemHomeRv1Binding.inflate(inflater).sivImage)
        assertNotNull(ItemHomeAllRvBinding.inflate(inflater).sivImage)
        val preview = ActivityPreviewViewBinding.inflate(inflater)
        listOf(preview.firstImage, preview.firstQH, preview.ivDG, preview.previewView, preview.takePictureButton).forEach { assertNotNull(it) }
    }
}
