/*
 * Result carrier for a configuration whose category lists are filtered before it is stored. The
 * constructor merges each plain list with its versioned counterpart, keeps only the entries that
 * pass the version check, and writes the merged lists back onto the given Configuration, so the
 * caller's object is changed in place.
 */
package app.result;

import java.util.ArrayList;
import java.util.List;

import pl.evdedex.plotek.model.config.Category;
import pl.evdedex.plotek.model.config.Configuration;
import pl.evdedex.plotek.model.config.PushCategory;

public final class ConfigResult extends BaseResult {

    public Configuration configuration;

    public ConfigResult(final boolean success) {
        super(success);
    }

    public ConfigResult(final boolean success, final Configuration configuration) {
        // configuration must be non-null; a null one throws NullPointerException on the first
        // getter call.
        super(success);

        // keep only categories supported by this app version (0 means any version)
        List<PushCategory> cats = new ArrayList<>();
        if (configuration.getPushCategories() != null && configuration.getPushCategories().size() > 0) {
            for (PushCategory cat : configuration.getPushCategories()) {
                if (cat.getSupportedVersion() == 0) {
                    cats.add(cat);
                } else if (cat.getSupportedVersion() <= 40803100) {
                    cats.add(cat);
                }
            }
        }
        // Versioned entries are appended after the plain ones, and an entry present in both lists
        // is added twice.
        if (configuration.getVersionedPushCategories() != null && configuration.getVersionedPushCategories().size() > 0) {
            for (PushCategory cat : configuration.getVersionedPushCategories()) {
                if (cat.getSupportedVersion() == 0) {
                    cats.add(cat);
                } else if (cat.getSupportedVersion() <= 40803100) {
                    cats.add(cat);
                }
            }
        }
        // Replaces the push list even when nothing passed, so afterwards getPushCategories returns
        // an empty list rather than null.
        configuration.setPushCategories(cats);

        // Display categories follow the same merge-and-filter rule as push categories.
        List<Category> sortCats = new ArrayList<>();
        if (configuration.getCategories() != null && configuration.getCategories().size() > 0) {
            for (Category cat : configuration.getCategories()) {
                if (cat.getSupportedVersion() == 0) {
                    sortCats.add(cat);
                } else if (cat.getSupportedVersion() <= 40803100) {
                    sortCats.add(cat);
                }
            }
        }
        if (configuration.getVersionedCategories() != null && configuration.getVersionedCategories().size() > 0) {
            for (Category cat : configuration.getVersionedCategories()) {
                if (cat.getSupportedVersion() == 0) {
                    sortCats.add(cat);
                } else if (cat.getSupportedVersion() <= 40803100) {
                    sortCats.add(cat);
                }
            }
        }
        configuration.setCategories(sortCats);

        this.configuration = configuration;
    }
}
