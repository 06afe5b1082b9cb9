// Stand-in for com.hjq.bar.TitleBar (the TitleBar library, which no registry here serves): a plain
// view that the screens' layouts hold. The app calls none of its members.
package com.hjq.bar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * It draws no title or buttons and reads none of its own attributes, unlike the library's
 * TitleBar.
 */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
