package app.utils

import app.locale.SupportedLocales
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
}
