/*
 * Starts the main screen under Robolectric, checks the fragment's two tutorial lists, saves a
 * screenshot of the launcher for a person to view, and then taps items to check that each opens
 * the full-screen video screen with that item's id. The order of the taps matters.
 * nextStartedActivity takes the queued intent off the queue, so the null check after the quick
 * second tap only sees that tap. The test also expects a tap soon after another to open nothing,
 * and a tap after 500 ms of looper time to open again.
 */
package com.evraria.module_main

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evraria.module_main.activity.MainActivity
import com.evraria.module_main.databinding.ItemSpV2Binding
import com.evraria.module_main.fragment.MainThreeFragment
import com.evraria.module_video.FullScreenVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainThreeFragmentTest {

    @Test
    fun launcherListsBothTutorialSetsAndPlaysTheTappedOne() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as MainThreeFragment
        val rv = fragment.binding.rv
        val grid = rv.layoutManager as GridLayoutManager
        assertEquals(9, rv.adapter!!.itemCount)
        // In a horizontal GridLayoutManager the span count is the number of rows, so the nine
        // items sit in two rows and scroll sideways.
        assertEquals(2, grid.spanCount)
        assertEquals(RecyclerView.HORIZONTAL, grid.orientation)

        val rv1 = fragment.binding.rv1
        assertEquals(10, rv1.adapter!!.itemCount)
        // what the launcher shows, for a person to look at
        val screen = activity.window.decorView
        // The NATIVE graphics mode on the class is what makes draw() give real pixels here rather
        // than a blank bitmap.
        val shot = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888).also { screen.draw(Canvas(it)) }
        // The path is relative to the working directory, and each run overwrites the file.
        File("target/launcher.png").outputStream().use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // This takes the second laid-out child, which is position 1 only while the list is shown
        // from its start.
        val second = ItemSpV2Binding.bind(rv1.getChildAt(1))
        assertEquals("批量给图片加水印 从零开始 59秒搞定 免费|批量|离线", second.tvtitle.text.toString())
        // The viewer count varies, so only the shape is checked: digits followed by the fixed
        // label.
        assertTrue(Regex("\\d+人已经观看").matches(second.gk.text))
        assertTrue(Regex("热度值：\\d+").matches(second.hr.text))

        rv.getChildAt(0).performClick()
        val video = shadowOf(activity).nextStartedActivity
        assertEquals(FullScreenVideoActivity::class.java.name, video.component!!.className)
        // Building the player from the captured intent passes on its id extra.
        val player = Robolectric.buildActivity(FullScreenVideoActivity::class.java, video).setup().get()
        val web = player.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        // The player's WebView must have loaded a URL ending in the id taken from the first pair
        // of list1.
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("bvid=" + fragment.list1[0].first))

        rv.getChildAt(0).performClick()
        assertNull("a second tap right after the first opens nothing", shadowOf(activity).nextStartedActivity)
        // This advances the main looper's clock by 500 ms and runs what falls due in that span.
        idleFor(500)
        rv.getChildAt(0).performClick()
        assertEquals(fragment.list1[0].first, shadowOf(activity).nextStartedActivity.getStringExtra(FullScreenVideoActivity.ID))
        rv1.getChildAt(1).performClick()
        // The second item of the other list must carry this fixed id.
        assertEquals("BV1qt4y1j7mZ", shadowOf(activity).nextStartedActivity.getStringExtra(FullScreenVideoActivity.ID))
    }
}
