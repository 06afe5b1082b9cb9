/*
 * Shows two hard-coded sets of video tutorials, where each Triple holds a video id, a cover image
 * URL and a title, in two RecyclerViews wired through the lib_base bindAdapter extension. initView
 * binds list1 into rv as a sideways-scrolling two-row grid and list2 into rv1, which sets no
 * layout manager here. Tapping any item hands the entry's first value and this fragment to
 * JumpVideoActivityUtils.jumpFullScreenVideo. The view model is a bare BaseViewModel that holds no
 * data of its own.
 */
package com.evraria.module_main.fragment

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelFragment
import com.evraria.lib_base.model.bindAdapter
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.lib_base.utils.glide
import com.evraria.module_main.databinding.FragmentMainThreeBinding
import com.evraria.module_main.databinding.ItemSpV1Binding
import com.evraria.module_main.databinding.ItemSpV2Binding
import com.evraria.module_video.utils.JumpVideoActivityUtils
import kotlin.random.Random

class MainThreeFragment : BaseViewModelFragment<FragmentMainThreeBinding,BaseViewModel>() {

    /**
     * The Triple order matters to both bind blocks: first is the id sent to the player on click,
     * second is the cover loaded with glide, and third is the caption.
     */
    val list1= mutableListOf(
        Triple("BV1X8411Y7Vc","https://i1.hdslb.com/bfs/archive/1e969c15a8d7749eee3cf3ba258003dd6f11397b.jpg","你要的水印教程全在这里"),
        Triple("BV1zA4y1S7B7","https://i0.hdslb.com/bfs/archive/b414a580da27973bc61cc83f96e4404bcf01aeef.jpg","【浮雕水印】保姆级教程 包教包会 学会记得交作业哦~"),
        Triple("BV1xi4y1B7sk","https://i2.hdslb.com/bfs/archive/8690c825a4042434278b47b773be955dc0b94ea6.jpg","全程五分钟干货的水印制作教程"),
        Triple("BV1Zf421q7QP","https://i2.hdslb.com/bfs/archive/dbeab5573cffa70de1939f34e6a8004ea48f55c5.jpg","ps制作属于自己的水印"),
        Triple("BV1zs421u7gX","https://i0.hdslb.com/bfs/archive/a24d46ec49f384b40f8d6445fd6e0f47bf6b7bdf.jpg","「玻璃冰山」Procreate水印教程"),
        Triple("BV1Rg411L7dG","https://i2.hdslb.com/bfs/archive/65e3b76533dc37272840f5de35dd55b19eb87390.jpg","教你五分钟手绘id水印教程！"),
        Triple("BV1W44y1S7XZ","https://i2.hdslb.com/bfs/archive/07d377929bed50f8ff2c302195d6dc0ab5b6139d.jpg","【procreate】浮雕水印制作教程"),
        Triple("BV1at4y137GW","https://i1.hdslb.com/bfs/archive/9f4c66930b56e85e02cf499ee22d316c54344220.jpg","醒图饭圈水印ID制作教程 简易版"),
        Triple("BV13a4y1f7gN","https://i1.hdslb.com/bfs/archive/e947105e73b3aee49d19bd857ebfa8ed09b14087.jpg","【AE教程】文字水印效果 | Watermark | AE"),
    )
    /**
     * One entry, BV1Zf421q7QP, also appears in list1, so the same video can show in both lists.
     */
    private val list2= mutableListOf(
        Triple("BV1ESWBe4E8D","https://i2.hdslb.com/bfs/archive/2ca1ca7f04fc08ce873ac37823aa76f452450383.jpg","今日水印相机修改时间地点图片苹果安卓都可以用可以过验真"),
        Triple("BV1qt4y1j7mZ","https://i1.hdslb.com/bfs/archive/575ba7e8e05e6598bd06dfe7c4caf456380f29e8.jpg","批量给图片加水印 从零开始 59秒搞定 免费|批量|离线"),
        Triple("BV1Sg4y1V7Ea","https://i0.hdslb.com/bfs/archive/c154a94609d2443fd6579368dd96963c8d4cb5b6.jpg","盗图？骗稿？教你制作2种防盗&好看水印！画师必备小技巧【学画画·上轻微课】"),
        Triple("BV17G411p7pS","https://i1.hdslb.com/bfs/archive/9d6ca78640e19817f135ba608629bfea10fa3f5f.jpg","【全屏水印制作方法】有手就行系列---制作工具med 和醒图 适用于安卓和ios（水印教程）"),
        Triple("BV1Zf421q7QP","https://i2.hdslb.com/bfs/archive/dbeab5573cffa70de1939f34e6a8004ea48f55c5.jpg","ps制作属于自己的水印"),
        Triple("BV1oC4y187pq","https://i0.hdslb.com/bfs/archive/8faf952785f7ba0f38d328ba8f92297f1c4547a2.jpg","图片批量编辑 | 图片批量加水印 | 在线网站 | iloveimg | No_0023"),
        Triple("BV1Rh411z7Vg","https://i1.hdslb.com/bfs/archive/c1e98686a73dbdf770565e204f99e98ec698582c.png","制作水印图片"),
        Triple("BV1ia411e7TV","https://i1.hdslb.com/bfs/archive/2033996277511bfb951dac9fef5bc7c8817c3483.jpg","ps教程 | 30秒教你制作一个自己的专属水印"),
        Triple("BV1GE411K747","https://i2.hdslb.com/bfs/archive/84ff07033b6d82f5939b366bfd56e5871cdbf9e4.png","制作专属LOGO-如何将手写的LOGO制成电子水印"),
        Triple("BV1ma4y1X728","https://i2.hdslb.com/bfs/archive/ade683218dc47d82a7804fec98c79c6efc695bec.jpg","怎么给多张图片随机添加水印？它可以且可位置随机"),
    )


    override fun createViewBinding(): FragmentMainThreeBinding {
        return FragmentMainThreeBinding.inflate(layoutInflater)
    }

    /**
     * Nothing on this screen reads from the view model; a plain instance only meets the base class
     * contract.
     */
    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    /**
     * The suppression covers rv1's labels, which are built by joining fixed text with numbers.
     */
    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        binding.rv.bindAdapter<ItemSpV1Binding, Triple<String, String, String>>(list1, this) {
            // position and sSelectPosition go unused; each row depends only on its own entry.
            onBindView { itemSpV1Binding: ItemSpV1Binding, adapterEntity: Triple<String, String, String>, position: Int, sSelectPosition: Int ->
                itemSpV1Binding.image.glide(adapterEntity.second)
                itemSpV1Binding.name.text=adapterEntity.third
                // The lambda captures the entry of this bind, so a recycled row opens the video it
                // was last bound to.
                itemSpV1Binding.root.setOnFastClickListener {
                    JumpVideoActivityUtils.jumpFullScreenVideo(this@MainThreeFragment, adapterEntity.first)
                }
            }
            // With span count 2 and HORIZONTAL orientation, the spans become rows and the grid
            // scrolls sideways; for example, the nine entries of list1 fill five columns, and the
            // last column holds one item.
            setLayoutManger(GridLayoutManager(requireContext(),2,RecyclerView.HORIZONTAL,false))
        }
        // rv1 shows the second set of tutorials, list2, down the page.
        binding.rv1.bindAdapter<ItemSpV2Binding, Triple<String, String, String>>(list2, this) {
            onBindView { itemSpV2Binding: ItemSpV2Binding, adapterEntity: Triple<String, String, String>, position: Int, sSelectPosition: Int ->
                itemSpV2Binding.image.glide(adapterEntity.second)
                itemSpV2Binding.tvtitle.text=adapterEntity.third
                // The upper bound of nextInt is exclusive, so this gives 100 to 2999. The number
                // is drawn again on every bind, so a row scrolled off and back shows a different
                // count.
                itemSpV2Binding.gk.text=Random.nextInt(100,3000).toString()+"人已经观看"
                // The heat value ranges from 100 to 1999. Like the viewer count, it is not stored
                // and changes with each rebind.
                itemSpV2Binding.hr.text="热度值："+Random.nextInt(100,2000).toString()
                itemSpV2Binding.root.setOnFastClickListener {
                    JumpVideoActivityUtils.jumpFullScreenVideo(this@MainThreeFragment, adapterEntity.first)
                }
            }
        }
    }
}
