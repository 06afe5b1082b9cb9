/*
 * Shows one bundled asset image. initView reads the asset name from the INT value and loads it
 * through an android_asset file URL into the single image view.
 */
package com.evraria.module_main.activity

import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.utils.glide
import com.evraria.module_main.databinding.ActivityLookImageBinding

class LookImageActivity : BaseViewModelActivity<ActivityLookImageBinding, BaseViewModel>() {

    override fun  createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun createViewBinding(): ActivityLookImageBinding {
        return ActivityLookImageBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val path = getString("INT") ;
        // A missing name closes the screen.
        if (path == null) {
            finish()
        }
        binding.image.glide("file:///android_asset/$path")
    }



}
