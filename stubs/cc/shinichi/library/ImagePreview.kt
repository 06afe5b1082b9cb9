// Stand-in for cc.shinichi.library.ImagePreview (the BigImageViewPager library, which no registry
// here serves): the members that LookJTBZActivity calls. start() opens the image full screen in
// ImagePreviewActivity, registered in the app's manifest.
package cc.shinichi.library

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import com.bumptech.glide.Glide

class ImagePreview private constructor() {

    private var context: Context? = null
    private var image: String? = null

    fun setContext(context: Context) = apply { this.context = context }

    /**
     * This stand-in shows no download button, so there is nothing to show or hide.
     */
    @Suppress("UNUSED_PARAMETER")
    fun setShowDownButton(show: Boolean) = this

    fun setImage(image: String) = apply { this.image = image }

    fun start() {
        val context = context ?: return
        this.context = null
        context.startActivity(Intent(context, ImagePreviewActivity::class.java).putExtra(ImagePreviewActivity.IMAGE, image))
    }

    companion object {
        val instance = ImagePreview()
    }
}

class ImagePreviewActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val image = ImageView(this)
        image.setBackgroundColor(Color.BLACK)
        setContentView(image)
        Glide.with(image).load(intent.getStringExtra(IMAGE)).into(image)
    }

    companion object {
        const val IMAGE = "IMAGE"
    }
}
