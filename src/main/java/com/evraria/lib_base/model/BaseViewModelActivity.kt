/*
 * Gives each screen a view binding, a view model and a single loading dialog. onCreate inflates
 * the binding, shows its root, makes the view model and only then calls initView(), so initView
 * can use both binding and viewModel; either lateinit property throws if read before onCreate has
 * set it.
 */
package com.evraria.lib_base.model

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * A screen built from its view binding: on create it shows createViewBinding()'s root, takes
 * createViewModel() and then calls initView().
 */
abstract class BaseViewModelActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var binding: VB
        protected set

    protected lateinit var viewModel: VM

    private var loadingDialog: AlertDialog? = null

    abstract fun createViewBinding(): VB

    abstract fun createViewModel(): VM

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createViewBinding()
        setContentView(binding.root)
        viewModel = createViewModel()
        initView()
    }

    /**
     * The intent's string extra under [key], or null when it is absent.
     */
    fun getString(key: String): String? = intent.getStringExtra(key)

    /**
     * Shows the screen's one loading dialog with [text]; a second call only changes the text.
     */
    fun showLoadingDialog(text: String) {
        // Built on the first call and reused after that; it cannot be cancelled by the user, so
        // only hideLoadingDialog() closes it.
        val dialog = loadingDialog ?: AlertDialog.Builder(this).setCancelable(false).create()
        loadingDialog = dialog
        dialog.setMessage(text)
        dialog.show()
    }

    fun hideLoadingDialog() {
        // Does nothing when no dialog was ever shown; a dismissed dialog is kept for the next
        // show.
        loadingDialog?.dismiss()
    }

    fun toastShort(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }
}
