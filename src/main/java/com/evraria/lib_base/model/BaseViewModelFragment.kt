/*
 * Gives a fragment a view binding and a view model. onCreateView makes the binding first, then the
 * view model, and returns the binding's root as the fragment's view; onViewCreated then passes
 * that view to initView, so both properties are set by the time initView runs.
 */
package com.evraria.lib_base.model

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A fragment built from its view binding: createViewBinding() gives its view, and initView(view)
 * runs once that view is created.
 */
abstract class BaseViewModelFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {

    lateinit var binding: VB
        protected set

    protected lateinit var viewModel: VM

    abstract fun createViewBinding(): VB

    abstract fun createViewModel(): VM

    abstract fun initView(view: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs each time the view is created, so a recreated view gets a fresh binding and view
        // model.
        binding = createViewBinding()
        viewModel = createViewModel()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }
}
