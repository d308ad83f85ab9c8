package unnamed;

import android.os.LocaleList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Merged small functions picked by kind; kind 21 gives the current locale's language tag. */
public final class SupportFunctions implements LocaleProvider {
    public final byte kind;

    public SupportFunctions(byte kind) {
        this.kind = kind;
    }

    /** The user's locales, preferred first. */
    public static List<Locale> currentLocales() {
        LocaleList list = LocaleList.getDefault();
        ArrayList<Locale> locales = new ArrayList<>();
        // Kept in LocaleList order, so index 0 is the most preferred locale.
        for (int i = 0; i < list.size(); i++) {
            locales.add(list.get(i));
        }
        return locales;
    }

    @Override
    public String languageTag() {
        switch (kind) {
            case 21:
                // Only the most preferred locale counts, e.g. "en-US" for a US English first
                // choice.
                return ((Locale) CollectionUtil.first(currentLocales())).toLanguageTag();
            default:
                // Any other kind fails loudly instead of returning a tag.
                throw new AssertionError(kind);
        }
    }
}
