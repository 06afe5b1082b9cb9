/*
 * Builds RecyclerView adapters from view bindings. bindAdapter finds VB's static three-argument
 * inflate by reflection and wraps it in a BindAdapter. It then runs the caller's block to set the
 * bind callback and layout manager, and installs both on the RecyclerView.
 */
package com.evraria.lib_base.model

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The adapter that bindAdapter builds: one VB a list item, bound by [onBindView] and laid out by
 * [layoutManger], a vertical list when none is given.
 */
class BindAdapter<VB : ViewBinding, T>(
    private val list: List<T>,
    private val inflate: (LayoutInflater, ViewGroup) -> VB,
) : RecyclerView.Adapter<BindAdapter.Holder<VB>>() {

    /**
     * Null until onBindView is called; until then rows are created but left as inflated.
     */
    private var bindView: ((VB, T, Int, Int) -> Unit)? = null

    var layoutManger: RecyclerView.LayoutManager? = null
        /**
         * The setter gets another JVM name so it does not clash with the setLayoutManger(manager)
         * function below, which would otherwise have the same signature.
         */
        @JvmName("putLayoutManger") set

    /**
     * [block] gets the item's binding, the item, its position and the selected position; no list
     * of the app selects an item, so that is RecyclerView.NO_POSITION.
     */
    fun onBindView(block: (binding: VB, item: T, position: Int, selectPosition: Int) -> Unit) {
        bindView = block
    }

    fun setLayoutManger(manager: RecyclerView.LayoutManager) {
        layoutManger = manager
    }

    class Holder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: Holder<VB>, position: Int) {
        bindView?.invoke(holder.binding, list[position], position, RecyclerView.NO_POSITION)
    }
}

/**
 * Shows [list] with one VB (through its static inflate) an item, as [block] sets it up. With an
 * [owner], the list lets go of its adapter when the owner is destroyed.
 */
inline fun <reified VB : ViewBinding, T> RecyclerView.bindAdapter(
    list: List<T>,
    owner: LifecycleOwner? = null,
    block: BindAdapter<VB, T>.() -> Unit,
) {
    // Throws NoSuchMethodException when VB has no static inflate(LayoutInflater, ViewGroup,
    // boolean); reified VB is what makes its class readable here.
    val inflate = VB::class.java.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )
    // attachToParent is false because RecyclerView adds the row itself; the parent is still passed
    // so the row gets layout params from it.
    val bindAdapter = BindAdapter(list) { inflater, parent -> inflate.invoke(null, inflater, parent, false) as VB }
    bindAdapter.block()
    // Read after block has run, so a layout manager set inside block takes the place of the
    // default.
    layoutManager = bindAdapter.layoutManger ?: LinearLayoutManager(context)
    adapter = bindAdapter
    owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) adapter = null
    })
}
