package androidx.appcompat.widget;

/**
 * What R8 left of ActionMenuView.OnMenuItemClickListener on TaggedAdapter: its one method was
 * inlined into TaggedAdapter.onMenuItemSelected.
 */
public interface r_2 {
}
