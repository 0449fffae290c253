/*
 * Routes an incoming article link or config to the right screen. onCreate registers on the event
 * bus and asks the App Invite API for an invitation. onConnectionFailed then reads the article
 * config from the intent, or derives it from a VIEW link, and showArticle does one of three
 * things: shows a loading layout and asks the repository for content, opens the link in
 * InternalWebviewActivity, or finishes. The repository's answer arrives on the main thread as
 * ArticleDetailResult or RelationStatusResult, is packed into an EntryItem and forwarded to
 * ArticlesDetailsContainerActivity, and then this screen closes. articleConfig and url are the
 * state shared between these steps.
 */
package pl.evdedex.plotek.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.appinvite.AppInvite;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import app.analytics.GemiusHelper;
import app.analytics.PageViewTracker;
import app.callbacks.BaseActivity;
import app.callbacks.InviteResultCallback;
import app.core.AppSettings;
import app.core.CommentAuthFlow;
import app.core.EntryRepository;
import app.core.ImageUrlBuilder;
import app.core2.ArticleLauncher;
import app.core2.LinkUtils;
import app.di.AppComponent;
import app.remote.ContentRepository;
import app.result.ArticleDetailResult;
import app.result.RelationStatusResult;

import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import pl.evdedex.plotek.PlotekApplication;
import pl.evdedex.plotek.R;
import pl.evdedex.plotek.model.Article;
import pl.evdedex.plotek.model.ArticleConfig;
import pl.evdedex.plotek.model.Relation;
import pl.evdedex.plotek.model.realm.EntryItem;

import app.consent.ConsentChecker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FakeActivity extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener {

    /**
     * Article type value that separates the cases in showArticle: a type above it is loaded here,
     * and a type equal to it sends the link to the web view.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set by readIntentConfig, either from the intent extra or from LinkUtils.openLink; null means
     * nothing was resolved, and showArticle then finishes.
     */
    public ArticleConfig articleConfig;
    /**
     * Raw data string of a VIEW intent, without the prefix added in loadArticleFromUrl; it stays
     * null when the config came from the intent extra.
     */
    public String url;

    public GoogleApiClient apiClient;
    public Toolbar toolbar;
    public FrameLayout loadingGradient1;
    public FrameLayout loadingGradient2;
    public FrameLayout loadingGradient3;
    public ArticleLauncher articleLauncher;

    /**
     * Resolves a link into articleConfig. The parameter is reassigned with the prefix from
     * LinkUtils.newsUrlPrefix, so only the local copy is prefixed and the url field keeps the
     * original string. Gemius is initialised only when a config was resolved.
     */
    public final void loadArticleFromUrl(String url) {

        String prefix = LinkUtils.newsUrlPrefix(url);
        url = prefix + url;

        articleConfig = LinkUtils.openLink(this, url);


        if (articleConfig != null) {

            GemiusHelper.initGemius(getApplicationContext());
        }
    }

    /**
     * Chooses between three outcomes from articleConfig. A positive type shows a loading screen
     * and starts the repository request. Type 0 hands url to InternalWebviewActivity. A null
     * config or a negative type just finishes. Type 14 is the relation case throughout: it gets
     * its own layout and loadRelation.
     */
    public final void showArticle() {
        if (articleConfig != null && articleConfig.getArticleType() > DEFAULT_VALUE) {

            if (articleConfig.getArticleType() != 14) {

                setContentView(R.layout.activity_fake);

            } else {

                setContentView(R.layout.activity_fake_relation);
            }


            toolbar = (Toolbar) findViewById(R.id.toolbar);
            loadingGradient1 = (FrameLayout) findViewById(R.id.loading_gradient_1);
            loadingGradient2 = (FrameLayout)findViewById(R.id.loading_gradient_2);
            loadingGradient3 = (FrameLayout)findViewById(R.id.loading_gradient_3);

            // One Animation instance drives all three placeholder gradients, so they slide in
            // step.
            Animation gradientAnim = AnimationUtils.loadAnimation(this, R.anim.anim_slide_right_infinity);
            loadingGradient1.startAnimation(gradientAnim);
            loadingGradient2.startAnimation(gradientAnim);
            loadingGradient3.startAnimation(gradientAnim);
            // setSupportActionBar must run before getSupportActionBar, otherwise the action bar
            // configured below would not be this toolbar.
            setSupportActionBar(toolbar);

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                  actionBar.setDisplayHomeAsUpEnabled(true);
                 actionBar.setDisplayShowTitleEnabled(false);
            }

            // request the article or relation content described by the config
            ArticleLauncher launcher = articleLauncher;
            ArticleConfig config = articleConfig;
            int articleType = config.getArticleType();
            if (articleType != -1) {
                // Relations (type 14) go through loadRelation; other types go through loadArticle,
                // which also receives the article type and source.
                if (articleType != 14) {
                    launcher.articleRepository.loadArticle(config.getSectionId(), config.getArticleId(),
                            config.getArticleType(), true, config.isFromPush(), config.getSource());
                } else {
                    launcher.articleRepository.loadRelation(config.getSectionId(), config.getArticleId(), true,
                            config.isFromPush());
                }
            } else {
                launcher.articleRepository.loadProduct(config.getArticleId(), config.getSource(),
                        true, config.isFromPush());
            }

            // Fades this screen in; the requested content then arrives through the
            // onEventMainThread handlers, which close this activity.
            overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_exit_do_nothing);

        } else {

            if (articleConfig != null && articleConfig.getArticleType() == DEFAULT_VALUE) {

                // The url extra is the raw VIEW data, so when the config came from the intent
                // extra, url is null and InternalWebviewActivity finishes at once.
                Intent intent = new Intent(this, InternalWebviewActivity.class);
                intent.putExtra("url_key", url);
                startActivity(intent);
                finish();

            } else {

                finish();
            }
        }

    }

    /**
     * Runs when the App Invite client cannot connect, and this is where the article config is read
     * and shown. The order matters, because showArticle reads the articleConfig that
     * readIntentConfig sets.
     */
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {

        readIntentConfig();

        showArticle();
    }

    /**
     * Turns a loaded article into an EntryItem and opens the detail container. Nothing happens for
     * a failed result, for an article flagged as an error, or for an event whose loading flag is
     * already set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final ArticleDetailResult event) {
        if (event.success) {

            Article article = event.article;

            if (!article.isError()) {

                if (!event.loading) {

                    // The flag is set on the event object itself, so a repeat delivery of the same
                    // event does not open a second detail screen.
                    event.loading = true;

                    EntryItem item = new EntryItem();
                    // Types 5 and 51 get no photo fields. Type 56 also stores its slide count as
                    // text; for example, a story with 7 slides gives "7".
                    if (article.getArticleType() != 5 && article.getArticleType() != 51) {
                        item.setPhotoUrl(article.getPhotoUrl());
                        item.setPhotoAuthor(article.getPhotoAuthor());
                        item.setPhotoTitle(article.getPhotoTitle());
                    }
                    if (article.getArticleType() == 56) {
                        item.setSlidesCount(Integer.toString(article.getPhotoStorySlides().size()));
                    }
                    item.setArticleType(article.getArticleType());
                    item.setSectionId(article.getSectionId());
                    item.setXx(article.getXx());
                    item.setCategory(article.getCategory());
                    item.setTitle(article.getTitle());
                    item.setDate(article.getDate());
                    item.setAuthor(article.getAuthor());
                    item.setReadTime(article.getReadTime());
                    item.setPhotosCount(article.getPhotosCount());
                    item.setCommentsCount(Integer.toString(article.getCommentsCount()));
                    item.setVideoUrl(article.getVideoUrl());
                    // The push flag comes from the event's fromCache field and decides below how
                    // the next activity is started.
                    boolean fromPush = event.fromCache;
                    item.setFromPush(fromPush);
                    item.setCategoryColor(article.getCategoryColor());
                    item.setCategoryLogoUrl(article.getCategoryLogoUrl());
                    item.setCategorySource(article.getCategorySource());
                    item.setCommentsEnabled(article.isCommentsEnabled());
                    item.setSource(event.url);
                    // url and lead are copied only when present, so null is never passed to these
                    // setters.
                    if (article.getUrl() != null) {
                        item.setUrl(article.getUrl());
                    }
                    if (article.getLead() != null) {
                        item.setLead(article.getLead());
                    }

                    Intent intent = new Intent(this, ArticlesDetailsContainerActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is what allows the push case to start the activity
                    // from the application context, which is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("entry_key", Parcels.wrap(item));
                    intent.putExtra("article_key", Parcels.wrap(article));
                    intent.putExtra("source", item.getSource());
                    if (fromPush) {
                        getApplicationContext().startActivity(intent);
                    } else {
                        startActivity(intent);
                    }
                    overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_exit_do_nothing);
                    // Finishing here keeps this routing screen out of the back stack.
                    finish();
                }
            }
        }
    }

    /**
     * Relation counterpart of the article handler. It builds a minimal EntryItem holding the
     * relation title and type 14, and passes the relation itself under relation_key. The event's
     * loading flag again guards against handling one event twice, and event.active selects the
     * application-context start.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RelationStatusResult event) {

        if (event.success) {

            if (!event.loading) {
                event.loading = true;

                EntryItem item = new EntryItem();
                Relation relation = event.relation;
                item.setTitle(relation.getTitle());
                boolean fromPush = event.active;
                item.setFromPush(fromPush);
                item.setArticleType(14);

                Intent intent = new Intent(this, ArticlesDetailsContainerActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("entry_key", Parcels.wrap(item));
                intent.putExtra("relation_key", Parcels.wrap(relation));
                intent.putExtra("source", item.getSource());
                if (fromPush) {
                    getApplicationContext().startActivity(intent);
                } else {
                    startActivity(intent);
                }
                overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_exit_do_nothing);
                finish();
            }
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_article, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {

            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Copies each dependency from its provider in the component into the fields BaseActivity
     * declares, plus articleLauncher, which showArticle uses to reach the repository. onCreate
     * uses eventBus right after super.onCreate, so these fields must be set by then.
     */
    @Override
    public final void applyTheme(AppComponent component) {
        application = (PlotekApplication) component.applicationProvider.get();
        eventBus = (EventBus) component.eventBusProvider.get();
        settings = (ContentRepository) component.contentRepositoryProvider.get();
        ImageUrlBuilder urlBuilder = (ImageUrlBuilder) component.imageUrlBuilderProvider.get();
        preferences = (AppSettings) component.appSettingsProvider.get();
        pushHandler = (ArticleLauncher) component.articleLauncherProvider.get();
        analytics = (PageViewTracker) component.pageViewTrackerProvider.get();
        articleRepository = (CommentAuthFlow) component.commentAuthFlowProvider.get();
        startupTasks = (EntryRepository) component.entryRepositoryProvider.get();
        adManager = (ConsentChecker) component.consentCheckerProvider.get();
        articleLauncher = (ArticleLauncher) component.articleLauncherProvider.get();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        eventBus.register(this);

        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
        // enableAutoManage ties the client's connection to this activity's lifecycle. A failed
        // connection is reported to onConnectionFailed, while the invitation result goes to
        // InviteResultCallback.
        builder = builder.enableAutoManage(this, this);
        apiClient = builder.addApi(AppInvite.API).build();

        AppInvite.AppInviteApi.getInvitation(apiClient, this, false)
                .setResultCallback(new InviteResultCallback(this));
    }

    @Override
    public final void onDestroy() {

        // Disconnects only a connected client, then unregisters from the bus so no result event
        // reaches a destroyed activity.
        if (apiClient != null && apiClient.isConnected()) {

            apiClient.disconnect();
        }

        eventBus.unregister(this);
        super.onDestroy();
    }

    /**
     * A config from the article_config_key extra wins; the link in a VIEW intent is used only when
     * that extra yields no config. Without an intent, articleConfig is left as it was.
     */
    public final void readIntentConfig() {
        if (getIntent() != null) {

            articleConfig = Parcels.unwrap(getIntent().getParcelableExtra("article_config_key"));

            if (getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_VIEW)
                    && getIntent().getDataString() != null && articleConfig == null) {

                url = getIntent().getDataString();

                loadArticleFromUrl(url);
            }
        }
    }
}
