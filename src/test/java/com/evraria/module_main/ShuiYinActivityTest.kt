/*
 * Tests the watermark screen, which is opened with a photo path in the "STR" extra. The tests
 * cover the fields it fills in by itself, the text it draws when 开始 is tapped, the save through
 * MediaStore when 保存 is tapped, picking another picture, and closing when no path is given.
 * album() must run before any save so that the MediaStore authority resolves to the test provider.
 * GPS fixes come from the shadow LocationManager, and only the test that grants fine location
 * expects location requests.
 */
package com.evraria.module_main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import com.evraria.module_main.activity.ShuiYinActivity
import com.evraria.module_main.entity.ShuiYinEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShuiYinActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * A null path leaves the extra out altogether.
     */
    private fun open(path: String?) = open<ShuiYinActivity>("STR", path)

    /**
     * This is a getter, so each use fetches the shadow of the current application's
     * LocationManager.
     */
    private val gps get() = shadowOf(app.getSystemService(LocationManager::class.java))

    /** Taps 开始 and 保存 as a user does, and gives back what reached the album. */
    private fun makeAndSave(activity: ShuiYinActivity, album: AlbumProvider): Bitmap {
        activity.binding.start.performClick()
        // The loading dialog must show at once on 开始, before any looper time passes.
        assertEquals("制作中...", loadingText())
        idleFor(800)
        activity.binding.save.performClick()
        idleFor(800)
        // A refused album insert or a failed write would show up here as a different latest toast.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        return album.lastPicture()
    }

    /**
     * This counts pixels in columns fromX until toX whose red channel is above 200. On a black
     * photo only light drawn text passes, and pure blue also has red 0.
     */
    private fun whitePixels(bitmap: Bitmap, fromX: Int, toX: Int) =
        (fromX until toX).sumOf { x -> (0 until bitmap.height).count { y -> Color.red(bitmap.getPixel(x, y)) > 200 } }

    @Test
    fun drawsTheWatermarkTextOnThePhotoAndSavesIt() {
        val album = album()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val screen = screen<ShuiYinActivity>("STR", photo(800, 600, Color.BLACK).path)
        val activity = screen.get()
        val b = activity.binding
        b.save.performClick()
        // Tapping save before 开始 must show no loading dialog.
        assertNull("nothing to save before 开始", loadingText())
        // The photo loads off the main thread, so this polls for up to 10 s.
        assertTrue(idleUntil { b.image.drawable != null })
        assertTrue(Regex("\\d{2}:\\d{2}:\\d{2}").matches(b.et1.text))
        assertEquals(LocalDate.now().toString(), b.et2.text.toString())
        // dayOfWeek.value runs from 1 for Monday to 7 for Sunday. A Wednesday gives 3, so index 2
        // picks 周三.
        assertEquals(listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")[LocalDate.now().dayOfWeek.value - 1], b.et3.text.toString())

        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.5; longitude = 121.25 }
        gps.simulateLocation(fix)
        // A zero-length idle runs callbacks already posted, such as the location update, without
        // moving the clock.
        idleFor(0)
        // The coordinates field holds a leading newline, then latitude, then longitude, each on
        // its own line.
        assertEquals("\n31.5\n121.25", b.et6.text.toString())

        b.et4.setText("长江路1号")
        b.et5.setText("晴")
        b.et7.setText("巡检")
        b.et8.setText("第一组")
        val saved = makeAndSave(activity, album)
        assertEquals(800, saved.width)
        // On the 800-wide photo the text must wrap at half the width (400). The left 420 columns
        // need over 1000 light pixels.
        assertTrue("white text in the left half", whitePixels(saved, 0, 420) > 1000)
        // Columns 440 to 799 must hold no light pixel at all, and the 20 columns between are left
        // unchecked as a margin.
        assertEquals("wrapped at half the width", 0, whitePixels(saved, 440, 800))

        screen.destroy()
        // Destroying the screen must remove every GPS request it made.
        assertTrue("GPS stops with the screen", gps.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty())
    }

    @Test
    fun aPickedPictureIsWhatTheNextStartDrawsOn() {
        val album = album()
        val activity = open(photo(800, 600, Color.BLACK).path)
        // No location permission is granted in this test, and no GPS request is expected.
        assertTrue(gps.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty())

        activity.binding.selectImage.performClick()
        val backedOut = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, backedOut.action)
        // A cancelled pick must keep the photo from the intent, so the next save is still 800
        // wide.
        shadowOf(activity).receiveResult(backedOut, Activity.RESULT_CANCELED, null)
        assertEquals(800, makeAndSave(activity, album).width)

        val picked = Uri.parse("content://media/picker/0/42")
        // The shadow resolver serves this stream when the screen opens the picked URI.
        shadowOf(app.contentResolver).registerInputStream(picked, photo(400, 300, Color.BLUE).inputStream())
        activity.binding.selectImage.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picked))
        // After a successful pick, the 400-wide blue picture is what gets drawn on and saved.
        assertEquals(400, makeAndSave(activity, album).width)
    }

    @Test
    fun closesWithoutAPhoto() {
        // Without a path the screen must finish while it is being set up.
        assertTrue(open(null).isFinishing)
    }

    @Test
    fun watermarkTextIsEachFilledFieldOnItsLineInScreenOrder() {
        val entity = ShuiYinEntity().apply {
            remark = "r"; time = "12:00:00"; address = " "; latitudeAndLongitudeCoordinates = "\n1.0\n2.0"
        }
        // The blank address is left out. The joining newline plus the coordinates' own leading
        // newline leave an empty line after the time, and the remark comes last.
        assertEquals("12:00:00\n\n1.0\n2.0\nr", entity.toString())
    }
}
