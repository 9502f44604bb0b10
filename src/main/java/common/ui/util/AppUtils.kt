@file:JvmName("AppUtils")

package common.ui.util

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Binding adapter of the image views: loads [url] into [view] with Glide. A null url clears the
 * view.
 */
fun loadImage(view: ImageView, url: String?) {
    Glide.with(view).load(url).into(view)
}
