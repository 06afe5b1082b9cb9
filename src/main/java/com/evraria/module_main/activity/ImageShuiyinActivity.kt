/*
 * Lets the user stamp a sticker onto a chosen picture and save the result to the album. initView
 * loads the source image from the STR1 value, fills a four-column grid with sticker assets and
 * wires up the save button. Tapping a sticker decodes that asset and draws it, scaled, onto a
 * fresh copy of the source in addImageWatermark. The result is shown and kept in saveBitmap, which
 * the save button writes out.
 */
package com.evraria.module_main.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.model.bindAdapter
import com.evraria.lib_base.utils.glide
import com.evraria.module_main.databinding.ActivityIamgeShuiyinBinding
import com.evraria.module_main.databinding.ItemBqbqBinding
import com.evraria.module_main.util.getRandomAssetPictures
import java.io.IOException

class ImageShuiyinActivity : BaseViewModelActivity<ActivityIamgeShuiyinBinding, BaseViewModel>() {

    override fun  createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityIamgeShuiyinBinding {
        return ActivityIamgeShuiyinBinding.inflate(layoutInflater)
    }

    /**
     * Taps closer together than this are dropped. For example, taps at 1000 ms and 1300 ms are 300
     * ms apart, so the second is ignored, while a tap at 1600 ms passes.
     */
    private val CLICK_DELAY_MS = 500L // 点击间隔
    private var lastClickTime = 0L

    private var bpmp : Bitmap? = null
    /**
     * The decoded original, left unchanged so each sticker is drawn on a clean copy rather than on
     * top of the previous one.
     */
    private var bitmap : Bitmap? = null
    /**
     * The latest composed image. It stays null until a sticker is applied, and then the save
     * button only closes its loading dialog.
     */
    private var saveBitmap : Bitmap? = null
    override fun initView() {
        var imgPath = getString("STR1")
        // Without a source path there is nothing to stamp, so the screen closes.
        if (imgPath == null) {
            finish()
            return
        }
        binding.image.glide(imgPath)

        // Decoded once here and copied on every sticker tap, so it must not be recycled.
        bitmap = ImageUtils.getBitmap(imgPath)

        binding.rv.bindAdapter<ItemBqbqBinding, String>(

            getRandomAssetPictures(this, "2024_09_04_sticker_meng_33" , 20)
        ) {
            onBindView { bind, entity, position, _ ->
                bind.image.glide("file:///android_asset/$entity")
                bind.root.setOnClickListener {
                    val currentTime = System.currentTimeMillis()
                    if (currentTime - lastClickTime >= CLICK_DELAY_MS) {
                        // 更新最后点击时间
                        lastClickTime = currentTime
                        // The entity string from the grid is used directly as the path inside
                        // assets.
                        val mp = getBitmapFromAssets(entity)
                        setImage(mp!!)
                    }
                }
            }
            layoutManger = GridLayoutManager(this@ImageShuiyinActivity, 4)
        }

        binding.bc.setOnClickListener {
            showLoadingDialog("保存中...")
            // If nothing has been composed yet, the dialog is hidden at once.
            saveBitmap?.let {

                binding.root.postDelayed({
                    // After an 800 ms delay, the image is saved as JPEG. A non-null result from
                    // save2Album picks the success toast.
                    ImageUtils.save2Album(saveBitmap, Bitmap.CompressFormat.JPEG)?.let {
                        toastShort("保存成功")
                    } ?: run {
                        toastShort("保存失败")
                    }
                    hideLoadingDialog()
                } , 800)

            } ?: hideLoadingDialog()
        }

    }

    /**
     * Opens the asset stream, decodes it and closes it through use. An IOException is printed and
     * null is returned.
     */
    private fun getBitmapFromAssets(fileName: String): Bitmap? {
        LogUtils.json(fileName)
        var bmp: Bitmap? = null
        try {
            bmp = assets.open(fileName).use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bmp
    }

    private fun setImage(bp : Bitmap) {
        showLoadingDialog("加载中...")
        // Places the sticker 20 px from the left and 50 px from the top at full opacity. The
        // sticker bitmap is recycled afterwards, since a new one is decoded on each tap.
        addImageWatermark(bitmap!!, bp,  20, 50, 255, true)?.let {
            saveBitmap = it
            binding.image.glide(it)
            hideLoadingDialog()
        }
    }


    /**
     * Draws watermark onto a mutable ARGB_8888 copy of src and returns that copy, leaving src
     * untouched.
     */
    private fun addImageWatermark(src: Bitmap, watermark: Bitmap, paddingLeft: Int, paddingTop: Int, alpha: Int, recycle: Boolean): Bitmap? {
        val ret = src.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(ret)
        val paint = Paint()
        paint.alpha = alpha

        // 缩放水印图片的尺寸
        val scaleRatio =
            Math.min(src.width.toFloat() / (watermark.width * 4).toFloat(), src.height.toFloat() / (watermark.height * 4).toFloat())
        // The scale keeps the sticker within a quarter of src's width and height and keeps its
        // shape. For example, a 1000x800 src with a 100x100 sticker gives min(2.5, 2.0) = 2.0, so
        // the sticker is drawn at 200x200.
        val scaleMatrix = Matrix()
        scaleMatrix.postScale(scaleRatio, scaleRatio)
        val scaledWatermark = Bitmap.createBitmap(watermark, 0, 0, watermark.width, watermark.height, scaleMatrix, true)

        canvas.drawBitmap(scaledWatermark, paddingLeft.toFloat(), paddingTop.toFloat(), paint)
        // Only the scaled copy is drawn, so the original sticker can be freed once drawing is
        // done.
        if (recycle && !watermark.isRecycled) {
            watermark.recycle()
        }
        return ret
    }
}
