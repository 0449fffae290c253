package pl.evdedex.plotek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupMenu;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import app.ui.holders.CommentViewHolder;
import app.ui.holders.OrderViewHolder;
import pl.evdedex.plotek.model.RelatedArticle;
import pl.evdedex.plotek.view.CommentsActivity;
import pl.evdedex.plotek.view.LoginActivity;

/**
 * The comments of an article, opened with the intent the article page builds: pages of ten roots,
 * the next page on scrolling, the popular order, refresh, and a like as a guest that the server
 * keeps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommentsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppDriver.server();
    }

    @After
    public void endProcess() {
        AppDriver.newProcess();
    }

    static Intent intent(String xx, String title, int roots) {
        RelatedArticle article = new RelatedArticle();
        article.setXx(xx);
        article.setSectionId("slive");
        article.setTitle(title);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentsActivity.class);
        intent.putExtra("article_key", Parcels.wrap(article));
        intent.putExtra("comments_roots_key", roots);
        return intent;
    }

    /** Signs in as a guest on the login screen the activity started, and hands its result back. */
    static void signInAsGuest(Activity from, String name) throws Exception {
        Intent started = shadowOf(from).peekNextStartedActivityForResult().intent;
        LoginActivity login = (LoginActivity) AppDriver.follow(from);
        login.guestLoginButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idle(100);
        WriteCommentTest.returnResult(from, started, login);
    }

    @Test
    public void pagesOrderRefreshAndVote() throws Exception {
        CommentsActivity activity = AppDriver.launch(CommentsActivity.class, intent("a104", "Szkoły: nowy kalendarz ferii", 12));
        // The first page (ten roots) fills less than the screen and a threshold, so the list goes on
        // to the second page.
        AppDriver.waitFor("two pages", 5000, () -> activity.comments.size() == 14 && !activity.isLoading);
        assertEquals("Kasia", activity.comments.get(2).getUser());
        assertEquals("Olek", activity.comments.get(13).getUser());
        AppDriver.show("comments", activity);

        OrderViewHolder order = (OrderViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(1);
        order.orderLabel.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(2));
        // A refresh shows the first page again; the next one comes when the list is scrolled.
        AppDriver.waitFor("popular order", 5000, () -> !activity.isLoading && activity.comments.size() == 12
                && activity.comments.get(2).getUser().equals("Robert"));
        activity.recyclerView.scrollToPosition(11);
        AppDriver.waitFor("scrolled to the next page", 5000, () -> !activity.isLoading && activity.comments.size() == 14);

        activity.refreshButton.performClick();
        assertTrue(activity.isLoading);
        // Back at the top, the list goes on to the second page again.
        AppDriver.waitFor("refresh", 5000, () -> !activity.isLoading && activity.comments.size() == 14);

        CommentViewHolder row = (CommentViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(2);
        assertEquals("(9)", row.likeCount.getText().toString());
        row.likeContainer.performClick();
        AppDriver.idle(100);
        signInAsGuest(activity, "Tester");
        AppDriver.waitFor("vote", 5000, () -> activity.comments.get(2).getVotesRank() == 10);
        AppDriver.idle(100);
        row = (CommentViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(2);
        assertEquals("(10)", row.likeCount.getText().toString());
        AppDriver.show("comments-voted", activity);
    }

    @Test
    public void moreRepliesLabelCountsTheHiddenOnes() throws Exception {
        CommentsActivity activity = AppDriver.launch(CommentsActivity.class, intent("a101", "Nowe przepisy drogowe od stycznia", 7));
        AppDriver.waitFor("comments", 5000, () -> !activity.isLoading && activity.comments.size() > 2);
        int ewa = 2;
        while (!activity.comments.get(ewa).getUser().equals("Ewa")) {
            ewa++;
        }
        activity.recyclerView.scrollToPosition(ewa);
        AppDriver.idle(100);
        CommentViewHolder row = (CommentViewHolder) activity.recyclerView.findViewHolderForAdapterPosition(ewa);
        AppDriver.show("comments-more-replies", activity);
        assertEquals("Więcej odpowiedzi (1)", row.moreLabel.getText().toString());
    }
}
