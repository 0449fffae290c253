/*
 * Declares a filter that maps a string key and list to a new list.
 */
package trust;

import java.util.List;

public abstract class ResultFilter {

    public static final ResultFilterCompanion Companion = new ResultFilterCompanion(null);

    public abstract List filter(String key, List items);
}
