package util;

/**
 * Section filter held by MainActivity through the component; none of its members is used yet.
 */
public final class SectionFilter {
}
