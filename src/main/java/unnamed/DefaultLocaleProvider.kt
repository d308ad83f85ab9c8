package unnamed

import java.util.Locale

/** The device's current locale. */
class DefaultLocaleProvider : LocaleProvider {
    /**
     * Read on every call, so a locale change shows up in the next tag.
     */
    override fun languageTag(): String = Locale.getDefault().toLanguageTag()
}
