/*
 * Declares five naming policy constants; the shown code gives them no behavior.
 */
package naming;

public enum NamingPolicy {
    NO_POLICY,
    IDENTITY,
    CAMEL_CASE,
    PASCAL_CASE,
    LOWER_CASE_WITH_UNDERSCORES,
}
