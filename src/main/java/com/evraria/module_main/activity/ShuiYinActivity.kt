/*
 * Builds a watermark screen: it loads an image path, fills the date, time, weekday and coordinate
 * fields into a ShuiYinEntity and the views, and on the start click draws the entity's toString()
 * text onto a copy of the chosen bitmap. addTextWatermark splits that text on newlines, wraps each
 * paragraph with wrapText to half the image width, and draws the lines downward. The save button
 * stores the last watermarked bitmap to the album. AltimeterGPS is started in initView, feeds
 * coordinates through its callback, and is stopped in onDestroy.
 */
package com.evraria.module_main.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.jakewharton.threetenabp.AndroidThreeTen
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.utils.glide
import com.evraria.module_main.databinding.ActivityShuiYinBinding
import com.evraria.module_main.entity.ShuiYinEntity
import com.evraria.module_main.sensor.AltimeterGPS
import com.picture.select.selectNoCropPicture
import org.threeten.bp.DayOfWeek
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class ShuiYinActivity : BaseViewModelActivity<ActivityShuiYinBinding,BaseViewModel>(){
    /**
     * Its toString() output is the exact text drawn onto the image.
     */
    private lateinit var shuiYinEntity:ShuiYinEntity
    /**
     * Holds the result of the last start click; while it is null, save only hides the dialog.
     */
    private var watermarkedBitmap:Bitmap?=null;
    private lateinit var altimeterGPS: AltimeterGPS
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityShuiYinBinding {
        // ZoneId.systemDefault() in initView depends on the ThreeTen time-zone data set up here.
        AndroidThreeTen.init(this);
        return ActivityShuiYinBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val imgStr = getString("STR")

        // With no path under key STR there is nothing to watermark, so the screen closes.
        if(imgStr==null){
            finish()
            return
        }

        binding.image.glide(imgStr);

        // This is a var so a newly picked picture replaces the source; the start lambda reads it
        // only when it runs.
        var  bitmap = ImageUtils.getBitmap(imgStr)


        binding.selectImage.setOnClickListener {
            selectNoCropPicture(this, { path ->
                binding.image.glide(path)
                bitmap = ImageUtils.getBitmap(path)
            });
        }

        altimeterGPS = AltimeterGPS(this)
        altimeterGPS.start();

        altimeterGPS.setCallbackData { coordinates ->
            val lat =coordinates.get(0);
            val lon=coordinates.get(1);

            val str = "\n$lat\n$lon";
            shuiYinEntity.latitudeAndLongitudeCoordinates =str;
            binding.et6.text=str;
        }


        shuiYinEntity= ShuiYinEntity();

        // The date and time are captured once here, so the watermark shows when the screen opened,
        // not when start was clicked.
        val now = LocalDateTime.ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()), ZoneId.systemDefault())
        val formatter1 = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val formatter2 = DateTimeFormatter.ofPattern("HH:mm:ss")

        val formattedDate = now.format(formatter1)

          val formattedTime = now.format(formatter2)

        val dayOfWeek = now.dayOfWeek

          // The when covers every DayOfWeek constant, so it needs no else branch.
          val chineseDayOfWeek = when (dayOfWeek) {
                  DayOfWeek.MONDAY -> "周一"
                  DayOfWeek.TUESDAY -> "周二"
                  DayOfWeek.WEDNESDAY -> "周三"
                  DayOfWeek.THURSDAY -> "周四"
                  DayOfWeek.FRIDAY -> "周五"
                  DayOfWeek.SATURDAY -> "周六"
                  DayOfWeek.SUNDAY -> "周日"
          }

        shuiYinEntity.ymd=formattedDate
        shuiYinEntity.time=formattedTime
        shuiYinEntity.week=chineseDayOfWeek

        binding.et1.text=shuiYinEntity.time
        binding.et2.text=shuiYinEntity.ymd
        binding.et3.text=shuiYinEntity.week

        // This shows the entity's default value until the first location callback overwrites it.
        binding.et6.text=shuiYinEntity.latitudeAndLongitudeCoordinates

        binding.start.setOnClickListener {

            // The user-entered fields are copied into the entity at click time, just before
            // drawing.
            val addr = binding.et4.text.toString();
            val tian = binding.et5.text.toString();
            val neirong = binding.et7.text.toString();
            val mzhi = binding.et8.text.toString();
            shuiYinEntity.address=addr
            shuiYinEntity.weather=tian
            shuiYinEntity.content=neirong
            shuiYinEntity.remark=mzhi

            showLoadingDialog("制作中...")
            val  timeRun=800L;
            // Drawing is posted on the root view with an 800 ms delay, so the loading dialog stays
            // up at least that long.
            binding.root.postDelayed({
                // Uses 160px white text starting at (20, 50); recycle is false, so the source
                // survives for later clicks.
                watermarkedBitmap = addTextWatermark(bitmap, shuiYinEntity.toString(), 160F, Color.WHITE,20F, 50F, false)
                watermarkedBitmap?.apply {
                    binding.image.glide(watermarkedBitmap!!)
                }
                hideLoadingDialog()
            }, timeRun)
        }


        binding.save.setOnClickListener {
            showLoadingDialog("保存中...");
            if(watermarkedBitmap!=null){
                val  timeRun=800L;

                binding.root.postDelayed({
                    // save2Album returning null is treated as failure.
                    ImageUtils.save2Album(watermarkedBitmap, Bitmap.CompressFormat.JPEG)?.apply {
                        toastShort("保存成功")
                    } ?: run {
                        toastShort("保存失败")
                    }
                    hideLoadingDialog()
                }, timeRun);
            } else {
                hideLoadingDialog()
            }

        }
    }
    /**
     * 自动换行逻辑
     */
    private fun addTextWatermark(src: Bitmap, content: String?, textSize: Float, color: Int, x: Float, y: Float, recycle: Boolean): Bitmap? {

        // An empty bitmap or null content yields null, which leaves watermarkedBitmap null.
        if (isEmptyBitmap(src) || content == null) {

            return null
        }

        val config = src.config!!

        // Drawing happens on a mutable copy, so the source bitmap stays unchanged.
        val ret = src.copy(config, true)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)


        val canvas = Canvas(ret)
        paint.color = color
        paint.textSize = textSize

        // The wrap width is half the image width, e.g. 1080px wide gives 540px.
        val maxWidth=src.width/2;

        val lines: MutableList<String> = mutableListOf()
        content.split("\n").forEach { paragraph ->
            lines.addAll(wrapText(paragraph, paint, maxWidth))
        }

        // Each line's baseline is currentY plus its glyph-bounds height, and currentY then
        // advances by textSize. For example, with y=50 and size 160, the second line starts at
        // 210.
        var currentY = y
        for (line in lines) {
            val bounds = Rect()
            paint.getTextBounds(line, 0, line.length, bounds)
            canvas.drawText(line, x, currentY + bounds.height(), paint)
            currentY += textSize
        }

        // The source is recycled only on request, and only when the copy is a different object.
        if (recycle && !src.isRecycled && ret != src) src.recycle()
        return ret
    }

    /**
     * Greedy per-character wrapping keeps adding characters while the measured width is at most
     * maxWidth. A character that overflows starts a new line, so a single character wider than
     * maxWidth still becomes its own line. An empty paragraph adds no line, so blank lines in the
     * content disappear.
     */
    private fun wrapText(text: String, paint: Paint, maxWidth: Int): List<String> {
        val lines = mutableListOf<String>()
        var line = ""
        text.forEach { char ->
            val nextLine = "$line$char"
            if (paint.measureText(nextLine) > maxWidth) {
                if (line.isNotEmpty()) lines.add(line)
                line = "$char"
            } else {
                line = nextLine
            }
        }
        if (line.isNotEmpty()) lines.add(line)

        LogUtils.json(lines)
        return lines
    }

    /**
     * 判断bitmap对象是否为空
     * @param src 源图片
     * @return `true`: 是<br></br>`false`: 否
     */
    private fun isEmptyBitmap(src: Bitmap?): Boolean {
        // A null bitmap or one with zero width or height counts as empty.
        return src == null || src.width == 0 || src.height == 0
    }




    override fun onDestroy() {
        // The check avoids touching the lateinit field when initView finished before creating it.
        if (::altimeterGPS.isInitialized) altimeterGPS.stop()
        super.onDestroy()
    }
}
