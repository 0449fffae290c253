/*
 * Holds the resource id for the view tree lifecycle owner as a constant.
 */
package app.viewtree;

public abstract class ViewTreeLifecycleIds {
    public static final int view_tree_lifecycle_owner = 2131297711;
}
