/*
 * Holds the app's two info pages, privacy as safetyInfo and terms as editInfo. DEFAULT builds each
 * FeatureGroup from one title string resource plus string-array resources of section titles and
 * bodies.
 */
package unnamed;

import com.kaicn.lelebaoku.R;

/** The app's info pages: privacy (safetyInfo) and terms (editInfo). */
public final class AppStrings {
    public static final AppStrings DEFAULT = new AppStrings(
            new FeatureGroup(R.string.info_privacy_title, R.array.info_privacy_titles, R.array.info_privacy_bodies),
            new FeatureGroup(R.string.info_terms_title, R.array.info_terms_titles, R.array.info_terms_bodies));

    public final FeatureGroup safetyInfo;
    public final FeatureGroup editInfo;

    public AppStrings(FeatureGroup safetyInfo, FeatureGroup editInfo) {
        this.safetyInfo = safetyInfo;
        this.editInfo = editInfo;
    }
}
