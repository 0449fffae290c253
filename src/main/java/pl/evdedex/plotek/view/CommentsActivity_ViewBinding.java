/*
 * Binds the comments screen's views onto the target activity and wires two debounced click
 * handlers. The FAB handler records an analytics event with the article title and asks the
 * navigator to open the comment editor for the target's article. The refresh handler records
 * another event and calls refreshComments(true). Both handlers read target.article, so it must be
 * set before the user can click.
 */
package pl.evdedex.plotek.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.intentsoftware.addapptr.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CommentsActivity_ViewBinding implements Unbinder {

    public CommentsActivity target;
    /**
     * These keep the raw views that received listeners, apart from the typed fields set on the
     * target.
     */
    public View fabView;
    public View refreshButtonView;

    public CommentsActivity_ViewBinding(final CommentsActivity target, View source) {
        this.target = target;

        View view;
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, 2131296665, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, 2131296457, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, 2131296550, "field 'fab' and method 'fabButtonClicked'");
        // castView checks that the view already found is a FloatingActionButton, so one lookup
        // serves both the typed field and the listener.
        target.fab = Utils.castView(view, 2131296550, "field 'fab'", FloatingActionButton.class);
        fabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                CommentsActivity activity = target;
                // The event is tracked before the editor opens, and activity.article.getTitle() is
                // called on every click.
                activity.analyticsTracker.trackEvent(activity, "komentarze", "napisz_komentarz", activity.article.getTitle());
                // The activity's hashCode is passed along with the article, so each activity
                // instance supplies its own value.
                activity.navigator.openCommentEditor(1, activity, activity.article, false, activity.hashCode());
            }
        });
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, 2131297010, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, 2131296879, "field 'refreshButton' and method 'refreshButtonClicked'");
        // The refresh button must be an ImageView; the same view also receives the click listener
        // below.
        target.refreshButton = Utils.castView(view, 2131296879, "field 'refreshButton'", ImageView.class);
        refreshButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                CommentsActivity activity = target;
                // The action string uses unicode escapes for non-ASCII letters, and the article
                // title is passed as the last argument, as in the FAB handler.
                activity.analyticsTracker.trackEvent(activity, "komentarze", "od\u015bwie\u017c_komentarze_ikona", activity.article.getTitle());
                activity.refreshComments(true);
            }
        });
        target.refreshProgressBar = Utils.findRequiredViewAsType(source, 2131296880, "field 'refreshProgressBar'", ProgressBar.class);
    }
    @Override public void unbind() {}
}
