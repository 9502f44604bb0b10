package app.utils

import android.widget.ImageView
import app.locale.SupportedLocales
import com.bumptech.glide.Glide
import java.util.Locale

/**
 * The app's shared helpers.
 */
object AppUtils {

    /**
     * The device's two-letter language when the app supports it, else English: the language of the
     * API's texts and of the local database.
     */
    @JvmStatic
    fun currentLanguage(): String {
        val language = Locale.getDefault().language
        return if (language in SupportedLocales.supportedLocales) language else SupportedLocales.supportedLocales[0]
    }

    /**
     * Loads [url] into [view] with Glide. A null url clears the view.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }
}
