/*
 * Runs the login screen, which offers guest, Google and Facebook sign-in and closes with RESULT_OK
 * once a login is stored, or with NO_RESULT when the user backs out. The three buttons share
 * LoginClickListener and are told apart by the index 0, 1 or 2. Google results come back through
 * onActivityResult, where the server auth code is saved through loginService. A guest login
 * instead arrives as a LoginChangedEvent on the event bus and is written to Realm as a
 * UserLoginItem. onCreate and the event handler use eventBus, analytics and startupTasks, so
 * applyTheme must have filled them in first.
 */
package pl.evdedex.plotek.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.u_2;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;

import app.attachment.b1_2;
import app.attachment.h_2;
import app.attachment.i_2;
import app.attachment.j_2;

import app.di.AppComponent;

import app.core.CommentAuthFlow;
import app.core.ImageUrlBuilder;

import app.core2.ViewUtils;

import app.callbacks.BaseActivity;
import app.callbacks.ConnectionFailureListener;
import app.callbacks.LoginClickListener;

import app.model.LoginChangedEvent;

import tasks.TransactionTask;

import org.greenrobot.eventbus.ThreadMode;

import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.realm.UserLoginItem;

import login.LoginCallbackListener;

import app.snackbar.Snackbar;

import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseActivity {

    /**
     * Zero equals Activity.RESULT_CANCELED, so a caller sees the back button and the close arrow
     * as a cancelled login.
     */
    public static final int NO_RESULT = 0;

    public j_2 callbackManager;
    public GoogleApiClient googleApiClient;
    public Toolbar toolbar;
    public Button guestLoginButton;

    public CoordinatorLayout coordinatorLayout;

    public CommentAuthFlow loginService;

    /**
     * Copies each dependency out of the component into fields that onCreate, onActivityResult and
     * the event handler read later.
     */
    @Override
    public void applyTheme(AppComponent component) {
        application = component.applicationProvider.get();
        eventBus = component.eventBusProvider.get();
        settings = component.contentRepositoryProvider.get();
        ImageUrlBuilder imageUrlBuilder = component.imageUrlBuilderProvider.get();
        preferences = component.appSettingsProvider.get();
        pushHandler = component.articleLauncherProvider.get();
        analytics = component.pageViewTrackerProvider.get();
        startupTasks = component.entryRepositoryProvider.get();
        articleRepository = component.commentAuthFlowProvider.get();
        adManager = component.consentCheckerProvider.get();
        loginService = component.commentAuthFlowProvider.get();
    }

    /**
     * Both the Google path and the guest path end here, so the caller gets RESULT_OK with an empty
     * Intent in either case.
     */
    public void finishWithResult() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatch the result to the Facebook callbacks registered for this request code
        h_2 callback = callbackManager.a.get(requestCode);
        // When this instance has no callback for the request code, the lookup falls back to the
        // static map j_2.b.
        if (callback != null) {
            callback.a(resultCode, data);
        } else {
            h_2 staticCallback;
            // j_2.b is static and shared by all instances, so it is read under the class lock.
            synchronized (j_2.class) {
                staticCallback = j_2.b.get(requestCode);
            }
            if (staticCallback != null) {
                staticCallback.a(resultCode, data);
            }
        }

        // The Facebook dispatch above runs for every result first. Only request code 123 with
        // non-null data is then treated as a Google sign-in result.
        if (requestCode == 123 && data != null) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result.isSuccess()) {
                GoogleSignInAccount acct = result.getSignInAccount();
                // A successful sign-in that lacks an account or a server auth code still counts as
                // a failure. The user sees login_error and the activity stays open.
                if (acct != null && acct.getServerAuthCode() != null) {
                    // The display name and server auth code are stored with service type "GPLUS",
                    // then the login is logged to analytics and the activity finishes.
                    loginService.saveLogin(this, acct.getDisplayName(), acct.getServerAuthCode(), "GPLUS");
                    analytics.sendEvent(LoginActivity.this, "u\u017cytkownik", "zalogowano", "GPLUS");
                    finishWithResult();
                } else {
                    Snackbar.makeWithResId(coordinatorLayout, R.string.login_error, 0).show();
                }
            } else {
                result.getStatus().getStatusMessage();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back leaves without a login, so the caller gets 0 rather than RESULT_OK.
        setResult(NO_RESULT, new Intent());
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.root);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        guestLoginButton = (Button) findViewById(R.id.guest_login_button);
        // Index 0 belongs to the guest button, 1 to Google and 2 to Facebook.
        guestLoginButton.setOnClickListener(new LoginClickListener(this, 0));
        Button googleLoginButton = (Button) findViewById(R.id.google_login_button);
        googleLoginButton.setOnClickListener(new LoginClickListener(this, 1));
        Button facebookLoginButton = (Button) findViewById(R.id.facebook_login_button);
        facebookLoginButton.setOnClickListener(new LoginClickListener(this, 2));

        // Registration is needed for onEventMainThread to receive LoginChangedEvent and is undone in
        // onDestroy; keep the two balanced.
        eventBus.register(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The up arrow is drawn as a close icon. Pressing it is handled in
            // onOptionsItemSelected exactly like back.
            actionBar.setHomeAsUpIndicator(ViewUtils.getDrawableCompat(R.drawable.ic_close_white_24dp, this));
        }

        Drawable personIcon = ViewUtils.getDrawableCompat(R.drawable.ic_person_gray_18dp, this);
        guestLoginButton.setCompoundDrawablesWithIntrinsicBounds(personIcon, null, null, null);

        // Facebook login
        callbackManager = new j_2();
        LoginManager loginManager = LoginManager.getInstance();
        LoginCallbackListener facebookCallback = new LoginCallbackListener(this);
        if (!(callbackManager instanceof j_2)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        // The Facebook callback is stored under the login request code in callbackManager.a. This
        // is the map onActivityResult searches first, so a result carrying that code reaches the
        // callback.
        int loginRequestCode = i_2.Login.a();
        u_2 loginResultCallback = new u_2(loginManager, facebookCallback);
        int sdkValue = b1_2.a;
        callbackManager.a.put(loginRequestCode, loginResultCallback);

        // Google+ login
        GoogleSignInOptions gso = new GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestServerAuthCode(getString(R.string.default_web_client_id), false)
                .build();
        // enableAutoManage ties the client's connection to this activity's lifecycle. Connection
        // failures go to ConnectionFailureListener.
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, new ConnectionFailureListener(this, 1))
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

        // Records the login screen view with "nie dotyczy" and "null" in the fields that do not
        // apply here.
        analytics.sendPartialPageView(
                this,
                "ekran_logowania",
                "nie dotyczy",
                "nie dotyczy",
                "nie dotyczy",
                getInstanceId(),
                "null",
                "null",
                "null",
                "null",
                false
        );
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in onCreate, so no event reaches an activity that has been
        // destroyed.
        eventBus.unregister(this);
        super.onDestroy();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginChangedEvent event) {
        // A LoginChangedEvent is treated as a guest login: it is logged as "GUEST" and event.login
        // becomes the stored user name.
        analytics.sendEvent(LoginActivity.this, "u\u017cytkownik", "zalogowano", "GUEST");

        UserLoginItem userLoginItem = new UserLoginItem();
        userLoginItem.setUserName(event.login);
        userLoginItem.setServiceType("GUEST");
        // Every guest login is written under the same fixed primary key, "user_login_item_pk".
        userLoginItem.setPk("user_login_item_pk");
        TransactionTask saveTask = new TransactionTask(userLoginItem, 9);
        // executeTransaction runs synchronously, so the record is written before finishWithResult
        // reports success.
        startupTasks.realm.executeTransaction(saveTask);

        finishWithResult();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's up/close arrow cancels the same way back does. Any other item is passed on
        // to the superclass.
        if (itemId == android.R.id.home) {
            setResult(NO_RESULT, new Intent());
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
