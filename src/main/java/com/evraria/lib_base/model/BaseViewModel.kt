package com.evraria.lib_base.model

import androidx.lifecycle.ViewModel

/**
 * The view model that every screen creates; the screens keep their own state.
 */
open class BaseViewModel : ViewModel()
