/*
 * Shows the comments for one article in a RecyclerView and lets the user add comments, reply and
 * vote. onCreate builds a shared list whose first two slots are fixed items (the article header
 * and a type-4 item), and loaded pages are appended after them. Page loads, new or replied
 * comments, vote requests and vote results all arrive as EventBus events handled on the main
 * thread; each handler first checks that the event belongs to this article. Voting can detour
 * through LoginActivity or Google sign-in, whose results come back to onActivityResult and then
 * retry sendVote.
 */
package pl.evdedex.plotek.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import app.snackbar.Snackbar;

import app.analytics.PageViewTracker;
import app.article.adapter.ArticleClickListener;
import app.callbacks.BaseActivity;
import app.callbacks.CommentsClickListener;
import app.callbacks.CommentsScrollListener;
import app.callbacks.ConnectionFailureListener;
import app.comments.CommentsAdapter;
import app.consent.ConsentChecker;
import app.core.AppSettings;
import app.core.CommentAuthFlow;
import app.core.EntryRepository;
import app.core.ObservableFlatMapper;
import app.core.EntryRepository;
import decoration.VerticalDividerDecoration;
import app.di.AppComponent;
import app.model.CommentTextFlagHolder;
import app.model.CommentTextHolder;
import app.model.CommentTextHolderB;
import app.model.IntPair;
import app.model.RelatedArticleHolder;
import app.model.CommentsOrderChangedEvent;
import events.RemoveLoadingEvent;
import app.remote.CommentsSubscriber;
import app.remote.ContentRepository;
import app.result.CommentsPageResult;
import app.result.RetryEvent;
import app.result.VoteResult;
import tasks.SaveLoginItemTask;
import app.core2.Encryptor;
import app.core.ImageUrlBuilder;
import app.core2.LinkUtils;
import app.core2.NetworkUtils;
import app.core2.Snackbars;
import util.IndexedRunnable;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.Comment;
import pl.evdedex.plotek.model.CommentReply;
import pl.evdedex.plotek.model.CommentVote;
import pl.evdedex.plotek.model.CommentsPage;
import pl.evdedex.plotek.model.CommentsVoteResponse;
import pl.evdedex.plotek.model.RelatedArticle;
import pl.evdedex.plotek.model.realm.UserLoginItem;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentsActivity extends BaseActivity {

    /**
     * Fallback for rootCommentsCount when the intent has no "comments_roots_key" extra.
     */
    public static final int DEFAULT_COMMENTS_ROOTS = 0;
    /**
     * Request codes matched in onActivityResult; RC_LOGIN and RC_VOTE are started from the IntPair
     * handler, RC_GPLUS from the VoteResult handler.
     */
    private static final int RC_LOGIN = 158;
    private static final int RC_VOTE = 159;
    private static final int RC_GPLUS = 123;
    public CoordinatorLayout coordinatorLayout;
    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public FloatingActionButton fabNewComment;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ImageView refreshButton;
    public ProgressBar refreshProgressBar;
    public CommentsScrollListener endlessScrollListener;
    /**
     * Same list instance the adapter renders, so every change here must be followed by the
     * matching notify call. Index 0 is the article header, index 1 the type-4 item, and real
     * comments start at index 2; while a page loads, the last element is treated as a loading row
     * and removed by index.
     */
    public ArrayList<Comment> comments = new ArrayList<>();
    public CommentsAdapter commentsAdapter;
    /**
     * Count of pages already shown; loadComments asks for pageNumber + 1, and a refresh result
     * sets it back to 1.
     */
    public int pageNumber = 0;
    public int rootCommentsCount = 0;
    public GoogleApiClient googleApiClient;
    /**
     * Set before the Google sign-in intent is launched, so the VoteResult handler starts that
     * sign-in at most once per activity instance.
     */
    public boolean googleSignInRequested;
    /**
     * Blocks overlapping refreshes; cleared by the page result handler and by RemoveLoadingEvent.
     */
    public boolean isLoading = false;
    public RelatedArticle article;

    /**
     * Copies dependencies from the component into fields that onCreate and the handlers use, for
     * example eventBus for registration, settings for loading and voting, and startupTasks for the
     * stored login.
     */
    @Override
    public final void applyTheme(AppComponent component) {
        application = (PlotekApplication) component.applicationProvider.get();
        eventBus = (EventBus) component.eventBusProvider.get();
        settings = (ContentRepository) component.contentRepositoryProvider.get();
        EntryRepository entryRepository = (EntryRepository) component.entryRepositoryProvider.get();
        preferences = (AppSettings) component.appSettingsProvider.get();
        ImageUrlBuilder imageUrlBuilder = (ImageUrlBuilder) component.imageUrlBuilderProvider.get();
        analytics = (PageViewTracker) component.pageViewTrackerProvider.get();
        startupTasks = (EntryRepository) component.entryRepositoryProvider.get();
        articleRepository = (CommentAuthFlow) component.commentAuthFlowProvider.get();
        adManager = (ConsentChecker) component.consentCheckerProvider.get();
    }

    @Override
    public final void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == RC_LOGIN && resultCode == RESULT_OK){
            articleRepository.openWriteComment(this, article, false);
        }else if(requestCode == RC_VOTE && resultCode == RESULT_OK){
            sendVote();
        }else if(requestCode == RC_GPLUS && data != null){
            // The server auth code exists because the sign-in options in onCreate call
            // requestServerAuthCode. It is encrypted, posted as a "GPLUS" login, and the vote is
            // sent again.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if(result.isSuccess()) {
                GoogleSignInAccount account = result.getSignInAccount();
                if(account != null && account.getServerAuthCode() != null){
                    try {
                        String accessToken = Encryptor.encrypt(this, account.getServerAuthCode() + "");
                        UserLoginItem userLoginItem = startupTasks.getUserLogin();
                        startupTasks.postLoginEvent(userLoginItem, accessToken, "", "GPLUS");
                        // If encryption or posting throws, the empty catch ends the branch, so the
                        // vote is not resent and nothing is shown to the user.
                        sendVote();
                    }catch (Exception e){
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments);

        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.index_root);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.comments_recycler_view);
        fabNewComment = (FloatingActionButton) findViewById(R.id.fab_new_comment);
        // The integer passed to each CommentsClickListener selects which action that shared
        // listener class performs.
        fabNewComment.setOnClickListener(new CommentsClickListener(this, 1));
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        refreshButton = (ImageView) findViewById(R.id.refresh_button);
        refreshButton.setOnClickListener(new CommentsClickListener(this, 2));
        refreshProgressBar = (ProgressBar) findViewById(R.id.refresh_progress_bar);

        rootCommentsCount = getIntent().getIntExtra("comments_roots_key", DEFAULT_COMMENTS_ROOTS);
        article = Parcels.unwrap(getIntent().getParcelableExtra("article_key"));
        comments = new ArrayList<>();

        eventBus.register(this);

        if(article != null) {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();

            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }

            // The ID token and server auth code requested here are what the RC_GPLUS branch of
            // onActivityResult reads back.
            GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.default_web_client_id))
                    .requestServerAuthCode(getString(R.string.default_web_client_id), false)
                    .build();
            googleApiClient = new GoogleApiClient
                    .Builder(this)
                    .enableAutoManage(this, new ConnectionFailureListener(this, 0))
                    .addApi(Auth.GOOGLE_SIGN_IN_API, googleSignInOptions)
                    .build();

            // Two fixed items occupy positions 0 and 1. Code elsewhere depends on this offset:
            // subList(2, size), the root insert at position 2, and notifyItemChanged(1) after an
            // order change.
            Comment comment = new Comment();
            comment.setRelatedArticle(article);
            comment.setType(1);

            comments.add(0, comment);

            comment = new Comment();
            comment.setType(4);
            comments.add(1, comment);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            endlessScrollListener = new CommentsScrollListener(this, layoutManager);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setHasFixedSize(false);
            recyclerView.setLayoutAnimation(null);
            // The adapter keeps a reference to the comments list, so later add and remove calls on
            // it show up after notify.
            commentsAdapter = new CommentsAdapter(comments, article.getXx());
            recyclerView.setAdapter(commentsAdapter);

            VerticalDividerDecoration decoration = new VerticalDividerDecoration(this, LinearLayoutManager.VERTICAL, R.drawable.comments_divider);
            recyclerView.addItemDecoration(decoration);
            recyclerView.addOnScrollListener(endlessScrollListener);

            swipeRefreshLayout.setOnRefreshListener(new SaveLoginItemTask(this, 21));
            // After the user has added a comment, the list scrolls to the top and an indexed
            // runnable runs 300 ms later.
            if(getIntent().getBooleanExtra("user_added_comment_key", false)){
                recyclerView.smoothScrollToPosition(0);
                new Handler().postDelayed(new IndexedRunnable(this, 28), 300);
            }

            fabNewComment.show();

            trackScreen();
        }else{
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        // Matches the register call in onCreate so events stop reaching a destroyed activity.
        eventBus.unregister(this);
        super.onDestroy();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommentTextFlagHolder txtFlag) {
        if (!txtFlag.text.equals(article.getXx()))
            return;

        eventBus.removeStickyEvent(txtFlag);

        Comment sendedComment = txtFlag.comment;

        // A reply is attached to its parent row, found by a linear search on the id, instead of
        // getting its own row. If no parent is loaded, nothing changes and no snackbar is shown.
        if(sendedComment.getParentXx() != null){

            String parentXx = sendedComment.getParentXx();
            int parentPosition = -1;
            Comment parentComment;

            for(int i=0;i<comments.size();i++){
                parentComment = comments.get(i);
                if(parentComment.getXx() != null && parentComment.getXx().equals(parentXx)){
                    parentPosition = i;
                    break;
                }
            }

            if(parentPosition > -1) {
                parentComment = comments.get(parentPosition);

                if (parentComment.getReplies() == null) {
                    parentComment.setReplies(new ArrayList<Comment>());
                }

                // Child counter and replies list are updated together, and only the parent's row
                // is redrawn.
                parentComment.setChildCounter(parentComment.getChildCounter() + 1);
                parentComment.getReplies().add(sendedComment);
                commentsAdapter.notifyItemChanged(parentPosition);
            }

            if(parentPosition > -1){
                Snackbar snackbar = Snackbar.makeWithResId(recyclerView, R.string.user_comment_added, Snackbar.LENGTH_LONG);
                snackbar.setAction(R.string.user_comment_action, new ArticleClickListener(this, parentPosition, 2));
                snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.snackbar_action));
                snackbar.show();
            }

        }else{
            // A new root comment goes directly under the two fixed items, at the top of the real
            // comments; rootCommentsCount is bumped locally until the next page result overwrites
            // it.
            int atPosition = 2;
            comments.add(atPosition, sendedComment);
            commentsAdapter.notifyItemInserted(atPosition);
            this.rootCommentsCount++;

            Snackbar snackbar = Snackbar.makeWithResId(recyclerView, R.string.user_comment_added, Snackbar.LENGTH_LONG);
            snackbar.setAction(R.string.user_comment_action, new CommentsClickListener(this, 0));
            snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.snackbar_action));
            snackbar.show();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends a page view for the comments screen with the article id and title; it is called from
     * onCreate and again after each refresh result.
     */
    public final void trackScreen() {
        analytics.sendPartialPageView(this, "komentarze", "nie dotyczy", article.getXx(), article.getTitle(),
                getInstanceId(), "null", "6", "null", article.getXx(), true);
    }

    /**
     * Requests the next page (pageNumber + 1) in the order stored in preferences, with the refresh
     * flag false. The result comes back as a CommentsPageResult event; when offline, a snackbar is
     * shown instead.
     */
    public final void loadComments() {
        if (NetworkUtils.isConnected(this)) {
            int from = pageNumber + 1;
            String today = preferences.getCommentsOrder();
            settings.loadComments(article.getSectionId(), article.getXx(), from, false, today);
        } else {
            Snackbars.showNoInternetSnackbarWithDismiss(coordinatorLayout, eventBus);
        }
    }

    /**
     * Always requests page 1 with the refresh flag true. The argument only decides whether the
     * refresh button is swapped for the progress bar; the page result handler swaps them back.
     * When offline or already loading, it does nothing.
     */
    public final void refreshComments(boolean loadAtPosition1But0) {
        if (NetworkUtils.isConnected(this)) {
            if(!isLoading){
                isLoading = true;

                if(loadAtPosition1But0){
                    refreshButton.setVisibility(View.GONE);
                    refreshProgressBar.setVisibility(View.VISIBLE);
                }

                String today = preferences.getCommentsOrder();
                settings.loadComments(article.getSectionId(), article.getXx(), 1, true, today);
            }
        }
    }

    /**
     * Sends the vote stored on the article by the CommentTextHolder handler. Guest logins use the
     * guest endpoint with the user name; other logins send the access token, an encrypted client
     * id and the service type. With no stored login, nothing is sent.
     */
    public final void sendVote(){
        UserLoginItem userLoginItem = startupTasks.getUserLogin();

        if(userLoginItem != null && !userLoginItem.getServiceType().equals("GUEST")){
            // An empty service type selects the Facebook application id; any other non-guest type
            // selects the web client id.
            String webClientId = userLoginItem.getServiceType().equals("") ?  getString(R.string.facebook_application_id) : getString(R.string.default_web_client_id);
            Comment commentVote = article.getCommentVote();
            String articleXx = article.getXx();
            String accessToken = userLoginItem.getAccessToken();
            String encryptedClientId = "";
            try {
                // If encryption throws, the vote is still sent with an empty client id.
                encryptedClientId = Encryptor.encrypt(this, webClientId);
            }catch (Exception e){
            }
            // The request runs on a new thread with the retry policy applied, and results are
            // observed on the main thread. The CommentsSubscriber codes 1 and 2 distinguish the
            // logged-in and guest paths.
            settings.api.sendCommentVote(commentVote.getXx(), commentVote.getArticleId(), commentVote.getSectionId(),
                    commentVote.getVoteValue(), accessToken, encryptedClientId, userLoginItem.getServiceType(), commentVote.getTimeToken())
                    .retryWhen(new ObservableFlatMapper(5))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(new CommentsSubscriber(settings, articleXx, 1));
        }else if(userLoginItem != null && userLoginItem.getServiceType().equals("GUEST")){
            Comment commentVote = article.getCommentVote();
            String articleXx = article.getXx();
            settings.api.sendCommentVoteAsGuest(commentVote.getXx(), commentVote.getArticleId(), commentVote.getSectionId(),
                    commentVote.getVoteValue(), commentVote.getTimeToken(), userLoginItem.getUserName())
                    .retryWhen(new ObservableFlatMapper(5))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(new CommentsSubscriber(settings, articleXx, 2));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommentsPageResult result) {

        boolean refresh = result.hasMore;

        if(refresh) {
            isLoading = false;

            if(swipeRefreshLayout.isRefreshing())
                swipeRefreshLayout.setRefreshing(false);

            if(refreshButton.getVisibility() != View.VISIBLE)
                refreshButton.setVisibility(View.VISIBLE);

            if(refreshProgressBar.getVisibility() != View.GONE)
                refreshProgressBar.setVisibility(View.GONE);
        }

        boolean hasMore = result.hasMore;
        boolean success = result.success;

        if (success) {
            isLoading = false;

            // For a non-refresh result, the last element is taken to be the loading row. For
            // example, with [header, type4, c1, c2, loading], size 5, index 4 is removed.
            int loadingPosition = comments.size() - 1;
            if (!hasMore) {
                comments.remove(loadingPosition);
                commentsAdapter.notifyItemRemoved(loadingPosition);
            }

            CommentsPage page = result.commentsPage;
            if (page.getCommentsCount() > 0) { //count
                if(hasMore) {
                    pageNumber = 1;
                    int size = comments.size();
                    // On refresh, everything from index 2 is dropped. With size 5, indices 2 to 4
                    // go and notifyItemRangeRemoved(2, 3) is sent. The scroll listener counters
                    // are then zeroed so endless scrolling counts from scratch.
                    comments.subList(2, size).clear();
                    commentsAdapter.notifyItemRangeRemoved(2, size - 2);
                    endlessScrollListener.previousTotal = 0;
                    endlessScrollListener.firstVisibleItem = 0;
                    endlessScrollListener.totalItemCount = 0;
                    trackScreen();
                }else{
                    pageNumber++;
                }

                // Removes in place from the page's own list, using the iterator to avoid a
                // concurrent modification error. The labeled break stops the whole scan after the
                // first id already on screen, so at most one incoming comment is dropped.
                if(page.getComments() != null) {
                    // drops the first incoming comment that is already on the list
                    commontsFor:
                    for (Iterator<Comment> iterator = page.getComments().iterator(); iterator.hasNext(); ) {
                        Comment comment = iterator.next();
                        for (Comment _comment : comments) {
                            if (_comment.getXx() != null && comment.getXx() != null && _comment.getXx().equals(comment.getXx())) {
                                iterator.remove();
                                break commontsFor;
                            }
                        }
                    }
                }

                // Replaced by the server's root count whenever the page has comments, overriding
                // the local increments made when the user posts.
                rootCommentsCount = page.getCommentsCountRoots(); //rootsCount

                int itemsCount = 0;
                if(page.getComments() != null){
                    itemsCount = page.getComments().size();
                }

                // New items are always appended at the end. After a refresh the list jumps back to
                // the top.
                if (itemsCount > 0) { //comments
                    int position = comments.size();
                    comments.addAll(page.getComments());
                    commentsAdapter.notifyItemRangeInserted(position, itemsCount);

                    if(hasMore)
                        recyclerView.scrollToPosition(0);
                }

                // Reports the page number reached; it is sent only when the page reported a
                // non-zero comment count.
                analytics.sendEvent(this, "komentarze", "następna_strona_komentarze", Integer.toString(pageNumber));
            }
        }else if(!success && !hasMore){
            Snackbars.showServerErrorSnackbar(coordinatorLayout, eventBus);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommentsOrderChangedEvent relationViewHolder) {
        // Redraws the type-4 item at position 1 and refreshes quietly, without swapping the
        // refresh button for the progress bar.
        commentsAdapter.notifyItemChanged(1);
        refreshComments(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RemoveLoadingEvent removeLoadingFlag) {
        // Drops the last element as the loading row and allows loading again; it assumes the list
        // currently ends with that row.
        isLoading = false;
        int loadingPosition = comments.size() - 1;
        comments.remove(loadingPosition);
        commentsAdapter.notifyItemRemoved(loadingPosition);
    }

    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onEventMainThread(final RetryEvent event) {
        // pageNumber was not advanced by the failed load, so the same page is requested again.
        loadComments();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IntPair intEvent){
        // Ignores pairs whose first value is not this instance's hashCode, the same value this
        // activity hands to handleCommentClick. Second value 1 opens login for writing a comment,
        // and 2 opens login for voting.
        int eventHasCode = this.hashCode();
        if(eventHasCode == intEvent.first){
            if(intEvent.second == 1){
                startActivityForResult(new Intent(this, LoginActivity.class), RC_LOGIN);
            }else if(intEvent.second == 2){
                startActivityForResult(new Intent(this, LoginActivity.class), RC_VOTE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommentTextHolderB holder) {

        if (!article.getXx().equals(holder.text))
            return;

        analytics.sendEvent(this, "komentarze", "napisz_komentarz_odpowiedź", article.getTitle());

        Comment replyComment = holder.comment;
        String commentId, replyCommentId;

        commentId = article.getXx();

        // Replying to a reply targets that reply's parent. A comment with parent id P gives
        // replyCommentId P, while a root comment gives its own id.
        if(replyComment.getParentXx() != null){
            replyCommentId = replyComment.getParentXx();
        }else{
            replyCommentId = replyComment.getXx();
        }

        article.setCommentReply(new CommentReply(commentId, replyCommentId, replyComment.getUser()));

        articleRepository.handleCommentClick(1, this.hashCode(), this, article, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommentTextHolder holder) {

        if (!article.getXx().equals(holder.text))
            return;

        Comment votedComment = holder.comment;
        if(votedComment.getTimeToken() == null){
            Toast.makeText(this, getString(R.string.vote_forbidden), Toast.LENGTH_LONG).show();
            return;
        }

        // sendVote reads the article and section ids from the comment, so they are stamped here
        // before it is stored on the article.
        votedComment.setArticleId(article.getXx());
        votedComment.setSectionId(article.getSectionId());

        analytics.sendEvent(this, "komentarze", "oceń_komentarz", article.getTitle());

        article.setCommentVote(votedComment);

        articleRepository.handleCommentClick(2, this.hashCode(), this, article, false);
    }

    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onEventMainThread(RelatedArticleHolder relatedHolder) {

        // Resends the pending vote when the related-article event matches this article.
        if (!article.getXx().equals(relatedHolder.article.getXx()))
            return;

        sendVote();
    }

    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void onEventMainThread(VoteResult event) {

        if (!article.getXx().equals(event.message))
            return;

        CommentsVoteResponse voteResponse = event.voteResponse;

        if(voteResponse == null)
            return;

        if(voteResponse != null){
            UserLoginItem userItem = startupTasks.getUserLogin();

            articleRepository.updateGplusToken(voteResponse.getExternalAccessToken(), userItem);

            if(!LinkUtils.isNullOrEmpty(voteResponse.getVotes())){
                CommentVote commentVote = (CommentVote) voteResponse.getVotes().get(0);

                for(int i=0;i<comments.size();i++){
                    Comment comment = comments.get(i);
                    if(comment.getXx() != null){
                        if(commentVote.getEntryId() != null && comment.getXx().equals(commentVote.getEntryId())){
                            comment.setVotesCount(commentVote.getCount());
                            comment.setVotesRank(commentVote.getRank());
                            // A reply's new count is shown by redrawing its parent row, since
                            // replies live inside the parent item; the search stops at the first
                            // match.
                            commentsAdapter.notifyItemChanged(i);
                            return;
                        }else if(!LinkUtils.isNullOrEmpty(comment.getReplies())){
                            for(Comment replyComment : comment.getReplies()){
                                if(commentVote.getEntryId() != null && replyComment.getXx().equals(commentVote.getEntryId())){
                                    replyComment.setVotesCount(commentVote.getCount());
                                    replyComment.setVotesRank(commentVote.getRank());
                                    commentsAdapter.notifyItemChanged(i);
                                    return;
                                }
                            }
                        }
                    }
                }
            }else{
                //gplus refresh
                if(voteResponse.getReason() == 5 && userItem != null && userItem.getServiceType().equals("GPLUS")
                        && !googleSignInRequested){
                    googleSignInRequested = true;
                    Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
                    startActivityForResult(signInIntent, RC_GPLUS);
                }
            }
        }
    }

}
