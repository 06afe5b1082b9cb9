/*
 * Drives the sticker screen on an 800x600 grey photo: a four-column grid lists the sticker assets,
 * a tap draws that sticker, and bc saves the result to the album. Saved bytes are compared to show
 * that a fast second tap changes nothing, that a later tap changes the picture, and that a tap
 * replaces rather than adds. Without a photo, the screen closes at once.
 */
package com.evraria.module_main

import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import com.evraria.module_main.activity.ImageShuiyinActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageShuiyinActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun open(path: String?) = open<ImageShuiyinActivity>("STR1", path)

    @Test
    fun aTappedStickerIsDrawnOnThePhotoAndBcSavesIt() {
        val album = album()
        val activity = open(photo(800, 600, Color.GRAY).path)
        val rv = activity.binding.rv
        assertEquals(4, (rv.layoutManager as GridLayoutManager).spanCount)
        assertEquals(app.assets.list("2024_09_04_sticker_meng_33")!!.size, rv.adapter!!.itemCount)

        fun tap(position: Int) = rv.getChildAt(position).performClick()
        fun save(): ByteArray {
            activity.binding.bc.performClick()
            // Waits out the save and its toast before the album is read.
            idleFor(800)
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
            return album.saved.last().readBytes()
        }

        activity.binding.bc.performClick()
        // With no sticker chosen, bc must not even show the loading dialog.
        assertNull("nothing to save before a sticker", loadingText())
        tap(0)
        val first = save()
        // 64 px stickers fit a quarter of 800x600 at 150 px, from (20, 50): the centre is covered, (180, 210) is not
        assertNotEquals(Color.GRAY, album.lastPicture().getPixel(95, 125))
        assertEquals(Color.GRAY, album.lastPicture().getPixel(180, 210))
        tap(1)
        assertArrayEquals("a tap within 500 ms is ignored", first, save())

        Thread.sleep(510) // the screen times taps by the wall clock
        tap(1)
        val second = save()
        // A tap after the interval draws another sticker, so the saved bytes differ.
        assertFalse(first.contentEquals(second))
        Thread.sleep(510)
        tap(0)
        Thread.sleep(510)
        tap(1)
        assertArrayEquals("the next sticker replaces the last", second, save())

        // refuse makes the album turn down the next save, which must end in the failure toast.
        album.refuse = true
        activity.binding.bc.performClick()
        idleFor(800)
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun closesWithoutAPhoto() {
        assertTrue(open(null).isFinishing)
    }
}
