/*
 * Shows one bundled asset image with actions to preview it full-screen and to save it to the
 * device album. start passes the asset path under PATH, the key that initView reads. Saving first
 * requests storage permission. download then copies the asset into the app's external DCIM folder
 * and, after a delay, decodes that copy into the album.
 */
package com.evraria.module_main.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import cc.shinichi.library.ImagePreview
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.utils.glide
import com.evraria.module_main.databinding.ActivityLookJtbz1Binding
import com.evraria.module_permission.PermissionGroup
import com.evraria.module_permission.requestPermission
import java.util.Objects

class LookJTBZActivity : BaseViewModelActivity<ActivityLookJtbz1Binding, BaseViewModel>() {

    override fun  createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityLookJtbz1Binding {
        return ActivityLookJtbz1Binding.inflate(layoutInflater)
    }

    override fun initView() {
        val path = getString("PATH") ;
        LogUtils.json(path)
        if (path == null) {
            finish()
        }
        binding.sivImage.glide("file:///android_asset/$path")

        binding.tvLook.setOnClickListener {
            // Opens a full-screen preview with its own download button hidden, leaving saving to
            // tvDown.
            ImagePreview.instance.setContext(this).setShowDownButton(false).setImage("file:///android_asset/$path").start()
        }
        binding.tvDown.setOnClickListener {
            // download is called only from the block passed to requestPermission.
            requestPermission(PermissionGroup.STORAGE_IMAGE, "获取以下权限，用于保存图片") {
                download(path!!)
            }
        }
    }


    internal fun download(path : String) {
        showLoadingDialog("下载中...")
        val imgName = FileUtils.getFileExtension(path)

        // A time-based name keeps new files from clashing with earlier downloads. For example, the
        // extension png at 12345 ms gives 12345.png.
        val name = System.currentTimeMillis().toString() + "." + imgName


        // requireNonNull throws if the app's external files directory is unavailable.
        val saveFile = Objects.requireNonNull(
            getExternalFilesDir(Environment.DIRECTORY_DCIM)
        ).absolutePath
        // The copy result is checked after a one-second delay, which keeps the loading dialog on
        // screen until then.
        val success = ResourceUtils.copyFileFromAssets(path, "$saveFile/$name")
        binding.root.postDelayed({
            hideLoadingDialog()
            if (success) {
                // The copied file is decoded and written to the album as PNG, whatever its own
                // format.
                ImageUtils.save2Album(ImageUtils.getBitmap("$saveFile/$name"), Bitmap.CompressFormat.PNG)
                FileUtils.notifySystemToScan(saveFile)
                toastShort("下载成功")
            } else {
                toastShort("下载失败")
            }
        } , 1000)
    }

    companion object {
        /**
         * The extra key here must match the one initView looks up.
         */
        fun start(context : Context , path : String) {
            context.startActivity(Intent(context, LookJTBZActivity::class.java).putExtra("PATH", path))
        }
    }
}
