/*
 * Inflates an ImageButtonBaseBinding into this layout and gives the binding an InfoToggleListener
 * built with this view. expanded starts false and, like the binding, is a plain field through
 * @JvmField, so other code can read and set it.
 */
package org.obnolor.ecalman.ui.components.info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.databinding.ImageButtonBaseBinding
import app.ui.info.InfoToggleListener

class ExpandableInfoView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0) {

    @JvmField
    var expanded: Boolean = false

    @JvmField
    var mBinding: ImageButtonBaseBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = ImageButtonBaseBinding.inflate(inflater, this, true)
        mBinding.setClickListener(InfoToggleListener(this))
    }

}
