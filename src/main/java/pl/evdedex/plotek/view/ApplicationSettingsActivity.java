/*
 * Settings screen that lists six CodedPosition rows, each keyed by a numeric id and labelled from
 * stored preferences and login state, through SettingsAdapter. The activity stays registered on
 * the EventBus from onCreate to onDestroy and handles three event types. A UserLoginHolder signs
 * the user out according to its service type, an IntPair opens LoginActivity for a result, and a
 * BooleanHolder refreshes the login row (id 16) and shows a toast. The Facebook and guest logouts
 * post BooleanHolder(false) themselves, and a successful login result posts BooleanHolder(true).
 * Google sign-out goes through a GoogleApiClient whose connection callbacks are a
 * SignOutConnectionCallbacks.
 */
package pl.evdedex.plotek.view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.PageViewTracker;

import app.callbacks.BaseActivity;
import app.callbacks.SignOutConnectionCallbacks;

import com.facebook.AccessToken;
import com.facebook.f0_2;
import com.facebook.f_2;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;

import app.consent.ConsentChecker;

import app.core.AppSettings;
import app.core.CommentAuthFlow;
import app.core.EntryRepository;
import app.core.FontSizeSettings;
import app.core.GoogleSignOutCallback;
import app.core.ImageUrlBuilder;

import decoration.VerticalDividerDecoration;

import app.di.AppComponent;

import app.model.BooleanHolder;
import app.model.IntPair;
import app.model.UserLoginHolder;

import java.util.ArrayList;
import java.util.Date;

import app.core2.ArticleLauncher;
import app.core2.LinkUtils;

import org.greenrobot.eventbus.ThreadMode;

import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.CodedPosition;

import app.remote.ContentRepository;

import settings.SettingsAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ApplicationSettingsActivity extends BaseActivity {

    public Toolbar toolbar;
    public RecyclerView recyclerView;
    public final ArrayList<CodedPosition> items = new ArrayList<>();
    public SettingsAdapter adapter;
    public GoogleApiClient googleApiClient;
    public FontSizeSettings settings2;

   @Override
   public final void applyTheme(AppComponent component) {
        // Each dependency is read from its provider into a field. The field names do not match the
        // types they hold; for example, settings receives a ContentRepository.
        application = (PlotekApplication) component.applicationProvider.get();
        eventBus = (EventBus) component.eventBusProvider.get();
        settings = (ContentRepository) component.contentRepositoryProvider.get();
        ImageUrlBuilder imageUrlBuilder = (ImageUrlBuilder) component.imageUrlBuilderProvider.get();
        preferences = (AppSettings) component.appSettingsProvider.get();
        pushHandler = (ArticleLauncher) component.articleLauncherProvider.get();
        analytics = (PageViewTracker) component.pageViewTrackerProvider.get();
        startupTasks = (EntryRepository) component.entryRepositoryProvider.get();
        articleRepository = (CommentAuthFlow) component.commentAuthFlowProvider.get();
        adManager = (ConsentChecker) component.consentCheckerProvider.get();
        // onCreate reads settings2.selectedFontSize, so this field has to be set before onCreate
        // builds the rows.
        settings2 = (FontSizeSettings) component.fontSizeSettingsProvider.get();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_application_settings);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        // Paired with eventBus.unregister(this) in onDestroy, so add or remove both together.
        eventBus.register(this);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);

        // The first number is the row id. The BooleanHolder handler and onActivityResult find the
        // login row with indexOfItemId(16), so if 16 changes here it must change there too.
        items.add(new CodedPosition(3, R.string.category_push, R.string.category_push_sub));
        items.add(new CodedPosition(5, R.string.font_size_manage, settings2.selectedFontSize.start));
        // -1 means no image quality was stored yet, 3 is the default
        int imageQuality = preferences.prefs.getInt("IMAGE_QUALITY_SETTINGS_KEY", -1);
        // Worked example: a stored 2 gives the label for 2, while a missing key reads as -1 and
        // falls back to 3.
        items.add(new CodedPosition(6, R.string.image_manage, LinkUtils.imageHqLabelRes(imageQuality != -1 ? imageQuality : 3)));
        items.add(new CodedPosition(7, R.string.autoplay_manage, LinkUtils.autoplayLabelRes(preferences.getVideoAutoplay())));
        items.add(new CodedPosition(17, R.string.comments_order_title, LinkUtils.commentsOrderLabel(this, preferences.getCommentsOrder())));
        // The login row text comes from LinkUtils.loginStatusText, which is given this activity
        // and startupTasks.
        items.add(new CodedPosition(16, R.string.comments_account_manage, LinkUtils.loginStatusText(this, startupTasks)));

        // The same web client id serves both the ID token and the server auth code. The false
        // argument means the refresh token is not forced.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestServerAuthCode(getString(R.string.default_web_client_id), false)
                .build();

        // The client is only built here; it is connected later, in the GPLUS logout branch.
        googleApiClient = new GoogleApiClient.Builder(this).addConnectionCallbacks(new SignOutConnectionCallbacks(this)).addApi(Auth.GOOGLE_SIGN_IN_API, gso).build();

        adapter = new SettingsAdapter(this, items);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new VerticalDividerDecoration(this, 1, R.drawable.vertical_divider, true));
        recyclerView.setAdapter(adapter);

        analytics.sendPartialPageView(this, "ekran_ustawien_aplikacji", "nie dotyczy", "nie dotyczy", "nie dotyczy", getInstanceId(), "null", "null", "null", "null", false);

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The unregister runs after super.onDestroy, and this activity receives no more bus events
        // after it.
        eventBus.unregister(this);
        // A connected or still connecting client is disconnected. If it never connected, nothing is done.
        if (googleApiClient != null && (googleApiClient.isConnected() || googleApiClient.isConnecting())) googleApiClient.disconnect();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserLoginHolder userLoginHolder) {
        // serviceType must not be null because equals is called on it. A value other than FB,
        // GPLUS or GUEST matches no branch and nothing happens.
        String serviceType = userLoginHolder.userLogin.getServiceType();
        if (serviceType.equals("FB")) {
            // clear the Facebook access token, profile and express login flag
            LoginManager loginManager = LoginManager.a();
            Date accessTokenDate = AccessToken.l;
            f_2.b().i(null, true);
            f0_2.n().p(null, true);
            SharedPreferences.Editor editor = loginManager.c.edit();
            editor.putBoolean("express_login_allowed", false);
            editor.apply();
            // These three steps match the GUEST branch. The BooleanHolder(false) they post reaches
            // the BooleanHolder handler below, which shows logout_success.
            articleRepository.loginStore.postSyncEvent();
            PageViewTracker.sendEvent(this, "u\u017cytkownik", "wylogowano", "FB");
            eventBus.post(new BooleanHolder(false));
        } else if (serviceType.equals("GPLUS")) {
            // An idle client is only told to connect here, and no sign-out is issued in that call.
            // While the client is still connecting, neither branch runs.
            if (!googleApiClient.isConnected() && !googleApiClient.isConnecting()) {
                googleApiClient.connect();
            } else if (googleApiClient.isConnected()) {
                GoogleApiClient client = googleApiClient;
                if (client.isConnected()) {
                    // The sign-out result is handed to a GoogleSignOutCallback built with
                    // articleRepository and this activity.
                    Auth.GoogleSignInApi.signOut(client).setResultCallback(new GoogleSignOutCallback(articleRepository, this));
                }
            }
        } else if (serviceType.equals("GUEST")) {
            articleRepository.loginStore.postSyncEvent();
            PageViewTracker.sendEvent(this, "u\u017cytkownik", "wylogowano", "GUEST");
            eventBus.post(new BooleanHolder(false));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IntPair intPair) {
        Intent intent = new Intent(this, LoginActivity.class);
        // The request code must equal the one checked in onActivityResult, or a successful login
        // would not refresh the row.
        startActivityForResult(intent, 0x9E);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BooleanHolder booleanHolder) {
        SettingsAdapter settingsAdapter = adapter;
        // The index from indexOfItemId is used directly both to fetch the row and to notify the
        // adapter.
        int position = settingsAdapter.indexOfItemId(16);
        ((CodedPosition) settingsAdapter.items.get(position)).text = LinkUtils.loginStatusText(settingsAdapter.context, settingsAdapter.contentRepository);
        settingsAdapter.notifyItemChanged(position);
        // Worked example: flag true shows login_success and flag false shows logout_success.
        int messageRes = booleanHolder.flag ? R.string.login_success : R.string.logout_success;
        Toast.makeText(this, getString(messageRes), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled result or another request code changes nothing. On success the row is
        // refreshed here and again when the posted BooleanHolder(true) is delivered to the handler
        // above, which also shows the login toast.
        if (requestCode == 0x9E && resultCode == RESULT_OK) {
            SettingsAdapter settingsAdapter = adapter;
            int position = settingsAdapter.indexOfItemId(16);
            ((CodedPosition) settingsAdapter.items.get(position)).text = LinkUtils.loginStatusText(settingsAdapter.context, settingsAdapter.contentRepository);
            settingsAdapter.notifyItemChanged(position);
            eventBus.post(new BooleanHolder(true));
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow finishes the screen and consumes the event; any other item goes to the
        // parent.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
