/*
 * Runs the screen where a signed-in user writes a comment on an article or a reply to another
 * comment, then sends it and reacts to the server's answer. onCreate reads the article from the
 * intent and the stored login, and closes the screen at once if either is missing. sendComment
 * locks the form and sends the comment on a background thread through the guest or the
 * authenticated endpoint. The result comes back as an event on the main thread. A success posts
 * the new comment and closes the screen. A Google auth failure can trigger one sign-in, after
 * which onActivityResult sends the comment again.
 */
package pl.evdedex.plotek.view;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.f3_2;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.textfield.TextInputLayout;

import app.model.CommentTextFlagHolder;
import app.model.LoginChangedEvent;

import app.di.AppComponent;

import app.core.ObservableFlatMapper;

import app.remote.CommentsSubscriber;

import app.core2.Encryptor;
import app.core2.TextHelper;
import app.core2.ViewUtils;

import app.callbacks.BaseActivity;
import app.callbacks.CommentClickListener;
import app.callbacks.ConnectionFailureListener;

import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.Comment;
import pl.evdedex.plotek.model.CommentReply;
import pl.evdedex.plotek.model.CommentsApiResponse;
import pl.evdedex.plotek.model.RelatedArticle;
import pl.evdedex.plotek.model.realm.UserLoginItem;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;

import app.result.CommentsResult;

/**
 * The fields hold the views, the article and login loaded in onCreate, and the comment draft that
 * sendComment reads. The flags record whether a send is in progress and whether the single Google
 * sign-in retry has been used.
 */
public class WriteCommentActivity extends BaseActivity {
    /**
     * Flag given to the send button's CommentClickListener; the user field of a guest login gets
     * flag 1 instead.
     */
    public static final int DEFAULT_FLAG = 0;

    public CoordinatorLayout coordinatorLayout;
    public Toolbar toolbar;
    public EditText userField;
    public EditText commentField;
    public TextInputLayout commentLayout;
    public TextView counterField;
    public TextView userHintField;
    public ProgressBar sendProgressBar;
    public TextView addCommentButton;

    public View overlay;
    public GoogleApiClient googleApiClient;

    public StringBuilder textBuilder;
    public RelatedArticle relatedArticle;
    public Comment comment;
    public UserLoginItem userLogin;

    public boolean isSending = false;
    public boolean hasSent = false;
    public boolean signInRetried = false;
    public boolean showSnackbarInsideArticle = false;

    @Override
    public final void applyTheme(AppComponent component) {
        // Copies the injected dependencies into inherited fields. onCreate uses eventBus,
        // startupTasks and analytics without checks, so these must be set before it runs.
        application = component.applicationProvider.get();
        eventBus = component.eventBusProvider.get();
        settings = component.contentRepositoryProvider.get();
        component.commentAuthFlowProvider.get();
        preferences = component.appSettingsProvider.get();
        pushHandler = component.articleLauncherProvider.get();
        analytics = component.pageViewTrackerProvider.get();
        startupTasks = component.entryRepositoryProvider.get();
        articleRepository = component.commentAuthFlowProvider.get();
        adManager = component.consentCheckerProvider.get();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_comment);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.root);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        userField = (EditText) findViewById(R.id.user_field);
        commentField = (EditText) findViewById(R.id.comment_field);
        commentLayout = (TextInputLayout) findViewById(R.id.layout_comment);
        counterField = (TextView) findViewById(R.id.counter_field);
        userHintField = (TextView) findViewById(R.id.user_hint_field);
        sendProgressBar = (ProgressBar) findViewById(R.id.send_progress_bar);
        addCommentButton = (TextView) findViewById(R.id.add_comment_button);
        addCommentButton.setOnClickListener(new CommentClickListener(this, DEFAULT_FLAG));

        overlay = findViewById(R.id.overlay);

        // Registration happens before the early finish below, so the unregister in onDestroy
        // always has a matching register.
        eventBus.register(this);

        // The article comes in as a Parceler-wrapped extra; a missing extra leaves it null, and
        // the check below then closes the screen.
        relatedArticle = Parcels.unwrap(getIntent().getParcelableExtra("article_key"));
        showSnackbarInsideArticle = getIntent().getBooleanExtra("show_snackbar_inside_article_key", false);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(ViewUtils.getDrawableCompat(R.drawable.ic_close_white_24dp, this));
        }

        commentField.addTextChangedListener(new f3_2(this));
        Typeface normalTypeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        userHintField.setTypeface(normalTypeface);
        commentLayout.setTypeface(normalTypeface);
        counterField.setTypeface(normalTypeface);

        textBuilder = new StringBuilder();
        userLogin = startupTasks.getUserLogin();

        // The screen needs an article, a login and a user name that is not blank after trimming,
        // so a name of only spaces counts as no login.
        if (relatedArticle != null && userLogin != null && !(TextHelper.asText(userLogin.getUserName()).trim().length() == 0)) {

            Drawable drawableCompat = ViewUtils.getDrawableCompat(R.drawable.ic_person_14dp, this);
            userField.setCompoundDrawablesWithIntrinsicBounds(drawableCompat, null, null, null);
            userField.setText(userLogin.getUserName());

            // Only guest logins make the name field clickable, so their user name can be changed
            // through CommentClickListener flag 1.
            if (userLogin.getServiceType().equals("GUEST")) {
                userField.setClickable(true);
                userField.setOnClickListener(new CommentClickListener(this, 1));
            }
        } else {
            // The return stops the rest of onCreate from dereferencing a null relatedArticle or
            // userLogin.
            finish();
            return;
        }

        if (relatedArticle.getCommentReply() != null) {
            // Replies start with the parent author tagged on its own line, for example "@user1"
            // and a newline, with the cursor placed after it.
            commentField.setText(TextUtils.concat("@", relatedArticle.getCommentReply().getUserName(), "\n"));
            commentField.setSelection(commentField.getText().length());
        }

        // The draft carries the article, section and user now; sendComment reads its content at
        // send time, and the success handler fills in the post id.
        comment = new Comment();
        comment.setArticleId(relatedArticle.getXx());
        comment.setSectionId(relatedArticle.getSectionId());
        comment.setUser(userLogin.getUserName());
        if (relatedArticle.getCommentReply() != null) {
            comment.setParentXx(relatedArticle.getCommentReply().getParentId());
        }

        // The same web client id requests both an ID token and a server auth code.
        // onActivityResult later reads the server auth code to refresh the login.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestServerAuthCode(getString(R.string.default_web_client_id), false)
                .build();

        // enableAutoManage ties the client's connection to this activity's lifecycle and reports
        // connection failures to ConnectionFailureListener.
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, new ConnectionFailureListener(this, 2))
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

        analytics.sendPartialPageView(this, "ekran_dodawania_komentarza", "nie dotyczy", "nie dotyczy", "nie dotyczy", getInstanceId(), "null", "null", "null", "null", false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so that events stop reaching a destroyed screen.
        eventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommentsResult commentsResult) {
        // Only results whose message equals this article's id are handled; sendComment passes that
        // same id to CommentsSubscriber.
        if (commentsResult.message.equals(relatedArticle.getXx())) {

            // The form is unlocked first on every outcome, so a failed send leaves it editable for
            // another try.
            isSending = false;

            addCommentButton.setVisibility(View.VISIBLE);
            sendProgressBar.setVisibility(View.GONE);

            overlay.setVisibility(View.GONE);
            userField.setEnabled(true);
            commentField.setEnabled(true);

            CommentsApiResponse commentsApiResponse = commentsResult.commentsResponse;
            // Used as the analytics label only when the response or its send code is null.
            String err = "send code null";
            String message;

            if (commentsApiResponse != null && commentsApiResponse.getSendCode() != null) {

                // Every response that has a send code passes its external access token to the
                // repository before the outcome is checked.
                articleRepository.updateGplusToken(commentsApiResponse.getExternalAccessToken(), userLogin);

                if (commentsApiResponse.getSendCode().equals("SEND_OK")) {
                    analytics.sendEvent(this, "komentarze", "dodawanie_komentarza", TextUtils.concat(relatedArticle.getXx(), " - ", relatedArticle.getTitle()).toString());

                    comment.setXx(commentsApiResponse.getPostId());
                    comment.setDate("przed chwilą");
                    // Posted sticky, so a receiver that registers after this screen finishes still
                    // gets the new comment, the article id and the snackbar flag.
                    eventBus.postSticky(new CommentTextFlagHolder(comment, relatedArticle.getXx(), showSnackbarInsideArticle));
                    finish();

                } else if (commentsApiResponse.getSendCode().equals("EXTERNAL_AUTH_FAILED")) {

                    // The sign-in retry runs at most once per screen: the first auth failure of a
                    // GPLUS login starts sign-in, and a second failure falls through to the error
                    // toast.
                    if (userLogin.getServiceType().equals("GPLUS") && !signInRetried) {
                        signInRetried = true;
                        // Request code 123 is the one onActivityResult checks before it reads the
                        // sign-in result.
                        startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(googleApiClient), 123);
                    } else {

                        String sendCode = commentsApiResponse.getSendCode();
                        if (sendCode != null) {
                            err = sendCode;
                        }
                        analytics.sendEvent(this, "komentarze", "błąd_dodawania_komentarza", err);

                        message = commentsApiResponse.getSendMessage();

                        if (message != null) {
                            if (message.contains("MSG:")) {
                                try {
                                    // Keeps only the text after the first "MSG:" marker, so "E12
                                    // MSG: Too long" becomes "Too long".
                                    message = message.substring(message.indexOf("MSG:") + "MSG:".length()).trim();
                                } catch (Exception e) {
                                    message = null;
                                }
                            }
                        }

                        // A server message is shown as given, except the raw auth-failure code,
                        // which maps to a localized string; a null message gets the generic error.
                        if (message != null && !message.equals("EXTERNAL_AUTH_FAILED")) {
                            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                        } else if (message != null && message.equals("EXTERNAL_AUTH_FAILED")) {
                            Toast.makeText(this, getString(R.string.comment_error_auth_failed), Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(this, getString(R.string.comment_error_add_failed), Toast.LENGTH_LONG).show();
                        }
                    }
                } else {

                    // Any other send code follows the same logging, "MSG:" stripping and toast
                    // rules as the auth failure branch above.
                    String sendCode = commentsApiResponse.getSendCode();
                    if (sendCode != null) {
                        err = sendCode;
                    }
                    analytics.sendEvent(this, "komentarze", "błąd_dodawania_komentarza", err);

                    message = commentsApiResponse.getSendMessage();

                    if (message != null) {
                        if (message.contains("MSG:")) {
                            try {
                                message = message.substring(message.indexOf("MSG:") + "MSG:".length()).trim();
                            } catch (Exception e) {
                                message = null;
                            }
                        }
                    }

                    if (message != null && !message.equals("EXTERNAL_AUTH_FAILED")) {
                        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
                    } else if (message != null && message.equals("EXTERNAL_AUTH_FAILED")) {
                        Toast.makeText(this, getString(R.string.comment_error_auth_failed), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(this, getString(R.string.comment_error_add_failed), Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                // A missing response or send code is logged under the "send code null" label and
                // shown as the generic error.
                analytics.sendEvent(this, "komentarze", "błąd_dodawania_komentarza", err);
                Toast.makeText(this, getString(R.string.comment_error_add_failed), Toast.LENGTH_LONG).show();
            }
        }
    }

    public final void sendComment() {

        // Hides the button and shows the overlay and progress bar while the request runs;
        // onEventMainThread reverses each of these steps.
        isSending = true;

        addCommentButton.setVisibility(View.GONE);
        sendProgressBar.setVisibility(View.VISIBLE);

        overlay.setVisibility(View.VISIBLE);
        userField.setEnabled(false);
        commentField.setEnabled(false);

        // An empty service type selects the facebook_application_id resource; any other type uses
        // the web client id.
        Integer defaultFlag = (userLogin.getServiceType().equals("")) ? R.string.facebook_application_id : R.string.default_web_client_id;
        String clientId = getString(defaultFlag);
        // top-level comments are sent with parent id "0"
        String parentId = "0";
        // Guests use their own endpoint without a token. They reply under the reply's parent id,
        // or "0" for a top-level comment.
        if (userLogin.getServiceType().equals("GUEST")) {
            CommentReply commentReply = relatedArticle.getCommentReply();
            String articleXx = relatedArticle.getXx();
            if (commentReply != null) {
                parentId = commentReply.getParentId();
            }
            // retryWhen with ObservableFlatMapper(5) resubscribes on errors. The network call runs
            // on a new thread and its results come back on the main thread.
            settings.api.sendCommentAsGuest(parentId, comment.getArticleId(), comment.getSectionId(), comment.getContent(), userLogin.getUserName())
                    .retryWhen(new ObservableFlatMapper(5))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(new CommentsSubscriber(settings, articleXx, 0));
        } else {
            CommentReply commentReply = relatedArticle.getCommentReply();
            String articleXx = relatedArticle.getXx();
            // Non-guest sends use the same rule for the parent id: the reply's parent, otherwise
            // "0".
            String replyParentId = commentReply != null ? commentReply.getParentId() : parentId;
            String accessToken = userLogin.getAccessToken();
            String encryptedClientId = "";
            try {
                // If Encryptor.encrypt throws, the request is still sent, with an empty client id.
                encryptedClientId = Encryptor.encrypt(this, clientId);
            } catch (Exception e) {
            }
            settings.api.sendComment(replyParentId, comment.getArticleId(), comment.getSectionId(), comment.getContent(), accessToken, encryptedClientId,
                    userLogin.getServiceType())
                    .retryWhen(new ObservableFlatMapper(5))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(new CommentsSubscriber(settings, articleXx, 3));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only answers to the sign-in started for an auth failure are handled; a cancelled sign-in
        // with no data is ignored.
        if (requestCode == 123 && data != null) {
            GoogleSignInResult googleSignInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);

            if (googleSignInResult.isSuccess()) {

                GoogleSignInAccount acct = googleSignInResult.getSignInAccount();
                if (acct != null && acct.getServerAuthCode() != null) {

                    try {
                        // The server auth code goes through Encryptor and is posted as a GPLUS
                        // login event. The comment is then resent, and the unlocked form is locked
                        // again.
                        String plusToken = "" + acct.getServerAuthCode();
                        plusToken = Encryptor.encrypt(this, plusToken);
                        startupTasks.postLoginEvent(userLogin, plusToken, "", "GPLUS");
                        sendComment();
                    } catch (Exception e) {}
                }
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The close icon set in onCreate is the home button, so it leaves without sending
        // anything.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginChangedEvent loginChangedEvent) {
        analytics.sendEvent(this, "", "zmieniono_login", "GUEST");
        // The repository gets both the login loaded in onCreate and the login from the event. The
        // userLogin field itself stays unchanged here.
        startupTasks.invalidateLogin(userLogin, loginChangedEvent.login);
    }
}
