package com.evraria.module_main

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Environment
import cc.shinichi.library.ImagePreviewActivity
import com.evraria.module_main.activity.LookImageActivity
import com.evraria.module_main.activity.LookJTBZActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LookActivitiesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val asset = "tuXing/1.png"

    private fun openJtbz(path: String): LookJTBZActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Goes through the activity's own start helper, so the test opens the screen with the same
        // intent the app builds.
        LookJTBZActivity.start(caller, path)
        return Robolectric.buildActivity(LookJTBZActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }

    /**
     * Files in the app's external DCIM folder, where the downloads are expected to land.
     */
    private fun downloads() = app.getExternalFilesDir(Environment.DIRECTORY_DCIM)!!.listFiles()!!.toList()

    @Test
    fun lookImageShowsTheAsset() {
        val activity = open<LookImageActivity>("INT", asset)
        assertTrue(idleUntil { activity.binding.image.drawable != null })
    }

    @Test
    fun lookJtbzShowsPreviewsAndDownloadsTheAsset() {
        val album = album()
        // Granted up front, so the download runs without asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val activity = openJtbz(asset)
        assertTrue(idleUntil { activity.binding.sivImage.drawable != null })

        activity.binding.tvLook.performClick()
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(ImagePreviewActivity::class.java.name, preview.component!!.className)
        assertEquals("file:///android_asset/$asset", preview.getStringExtra(ImagePreviewActivity.IMAGE))

        activity.binding.tvDown.performClick()
        idleFor(1000)
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast())
        val copy = downloads().single()
        assertTrue(copy.name, Regex("\\d{13}\\.png").matches(copy.name))
        assertArrayEquals(app.assets.open(asset).readBytes(), copy.readBytes())
        assertEquals(1, album.saved.size)
    }

    @Test
    fun downloadWaitsForTheUserToGrantStorage() {
        album()
        // one screen an answer: only the platform's own dispatch ends a pending request
        fun tapDownAndAnswer(result: Int) {
            val activity = openJtbz(asset)
            activity.binding.tvDown.performClick()
            // No permission is granted here, so the tap shows the reason toast and asks for
            // READ_MEDIA_IMAGES, the image permission on the test's SDK.
            assertEquals("获取以下权限，用于保存图片", ShadowToast.getTextOfLatestToast())
            val request = shadowOf(activity).lastRequestedPermission
            assertArrayEquals(arrayOf(Manifest.permission.READ_MEDIA_IMAGES), request.requestedPermissions)
            // Delivers the answer the way the platform would, which reaches the registered result
            // callback.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
            idleFor(1000)
        }
        tapDownAndAnswer(PackageManager.PERMISSION_DENIED)
        // A denial leaves the block unrun, so nothing is downloaded.
        assertTrue(downloads().isEmpty())
        tapDownAndAnswer(PackageManager.PERMISSION_GRANTED)
        // Granting on a new screen runs the download exactly once.
        assertEquals(1, downloads().size)
    }

    @Test
    fun downloadOfAMissingAssetFails() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The asset does not exist, so the copy fails and the failure toast is expected even with
        // the permission granted.
        val activity = openJtbz("tuXing/none.png")
        activity.binding.tvDown.performClick()
        idleFor(1000)
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast())
    }
}
