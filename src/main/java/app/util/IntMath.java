package app.util;

/**
 * Joins the TCF purpose, special feature and group lists into the one value stored as TCF_all.
 */
public final class IntMath {

    public static String concat(String purposes, String specialFeatures, String groups) {
        return purposes + "|" + specialFeatures + "|" + groups;
    }
}
