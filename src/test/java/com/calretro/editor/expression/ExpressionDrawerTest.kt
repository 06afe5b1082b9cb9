/*
 * Checks that an expression drawer in a plain activity shows one tab and one grid page per
 * Expression page and forwards taps to the bound callback. Before bindCallback, grid and backspace
 * taps must do nothing. After it, the last picture of each page reports its asset path, and
 * backspace counts once.
 */
package com.calretro.editor.expression

import android.app.Activity
import android.widget.FrameLayout
import android.widget.GridView
import android.widget.ImageButton
import androidx.viewpager.widget.ViewPager
import com.calretro.editor.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExpressionDrawerTest {

    @Test
    fun tabsPagesAndTapsReachTheCallback() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val drawer = ExpressionDrawer(activity)
        val tapped = mutableListOf<String>()
        var backs = 0

        val tabs = drawer.findViewById<TabLayout>(R.id.tabs)
        val pages = Expression.PAGES()
        assertEquals(12, tabs.tabCount)
        pages.forEachIndexed { i, page -> assertEquals(page.name, tabs.getTabAt(i)!!.text) }

        val pager = drawer.findViewById<ViewPager>(R.id.emoji_pager)
        // Each page is made by the pager adapter itself, and its GridView is read from the page's
        // tag.
        val grids = pages.indices.map { (pager.adapter!!.instantiateItem(FrameLayout(activity), it) as FrameLayout).tag as GridView }
        // unbound, taps do nothing
        grids[0].adapter.getView(0, null, grids[0]).performClick()
        drawer.findViewById<ImageButton>(R.id.backspace).performClick()

        drawer.bindCallback(object : ExpressionCallback {
            override fun onEmojiClick(path: String) { tapped += path }
            override fun onBackClick() { backs++ }
        })
        pages.forEachIndexed { i, page ->
            val folder = activity.assets.list(page.fileName)!!
            // The grid of page i must hold as many cells as its asset folder has files.
            assertEquals(folder.size, grids[i].adapter.count)
            grids[i].adapter.getView(folder.size - 1, null, grids[i]).performClick()
            assertEquals(page.fileName + "/" + folder.last(), tapped.last())
        }
        drawer.findViewById<ImageButton>(R.id.backspace).performClick()
        // One and not two: the backspace tap made before binding must not have been counted.
        assertEquals(1, backs)
    }
}
