/*
 * Feeds a carousel with the three drawable resource ids fixed in the BannerAdapter constructor
 * call; each page is an ItemBannerBinding whose sivImage gets its id through the lib_base glide
 * extension.
 */
package com.evraria.module_main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evraria.lib_base.utils.glide
import com.evraria.module_main.R
import com.evraria.module_main.databinding.ItemBannerBinding
import com.youth.banner.adapter.BannerAdapter

/**
 * banner
 */
class MyBannerAdapter : BannerAdapter<Int, MyBannerAdapter.ViewHolder>(arrayListOf(R.drawable.bb1,R.drawable.bb2,R.drawable.bb3)) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating against parent with attachToRoot false gives the root the parent's layout
        // params but leaves attaching the view to the RecyclerView.
        return ViewHolder(ItemBannerBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindView(holder: ViewHolder, data: Int, position: Int, size: Int){
        holder.binding.sivImage.glide(data)
    }
    class ViewHolder(val binding: ItemBannerBinding) : RecyclerView.ViewHolder(binding.root)
}
