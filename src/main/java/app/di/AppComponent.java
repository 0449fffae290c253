/*
 * Hand-wires the application's dependency graph: the constructor turns three module objects into
 * one provider per service, and injectMembers later reads from those providers to fill a
 * BaseActivity's fields. Each provider is handed the providers it depends on, so contextProvider
 * and applicationProvider sit at the root and feed most of the rest, and one HTTP client provider
 * feeds two separate API chains. Most providers are wrapped with CachedSource.of, while a few are
 * stored or passed unwrapped. The constructor must finish before injectMembers is called, because
 * the fields it reads are assigned only there.
 */
package app.di;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import app.analytics.PageViewTracker;
import app.callbacks.BaseActivity;
import app.consent.ConsentChecker;
import app.core.AnalyticsTracker;
import app.core.AppSettings;
import app.core.CommentAuthFlow;
import app.core.EntryRepository;
import app.core.FontSizeSettings;
import app.core.ImageUrlBuilder;
import app.core.PushManager;
import app.core.ShareHelper;
import app.core2.AdvertInserter;
import app.core2.AdvertManager;
import app.core2.AppDependencies;
import app.core2.ArticleLauncher;
import app.core2.CategoryInitializer;
import app.core2.CategoryStore;
import app.core2.FeedMenuPresenter;
import app.remote.ContentRepository;
import app.remote.ShortLinkRequester;
import app.scope.CachedSource;
import di.*;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import pl.evdedex.plotek.PlotekApplication;

import util.SectionFilter;

/**
 * Every provider is a public field, so other code can call get() on any of them directly, not only
 * through injectMembers.
 */
public final class AppComponent {
    /**
     * Root of the graph: most providers built below take this same instance.
     */
    public Provider<Context> contextProvider;
    public Provider<ClassLoader> classLoaderProvider;
    public Provider<TelephonyManager> telephonyManagerProvider;
    public Provider<PlotekApplication> applicationProvider;
    public Provider<AppSettings> appSettingsProvider;
    public Provider<ConsentChecker> consentCheckerProvider;
    public Provider<EventBus> eventBusProvider;
    public Provider<CategoryStore> categoryStoreProvider;
    public Provider<AdvertInserter> advertInserterProvider;
    public Provider<EntryRepository> entryRepositoryProvider;
    public Provider<PageViewTracker> pageViewTrackerProvider;
    public Provider<AnalyticsTracker> analyticsTrackerProvider;
    public Provider<ContentRepository> contentRepositoryProvider;
    public Provider<CommentAuthFlow> commentAuthFlowProvider;
    public Provider<ArticleLauncher> articleLauncherProvider;
    public Provider<ImageUrlBuilder> imageUrlBuilderProvider;
    public Provider<AdvertManager> advertManagerProvider;
    public Provider<CategoryInitializer> categoryInitializerProvider;
    public Provider<AppDependencies> appDependenciesProvider;
    public Provider<FeedMenuPresenter> feedMenuPresenterProvider;
    public Provider<FontSizeSettings> fontSizeSettingsProvider;
    public Provider<PushManager> pushManagerProvider;
    public Provider<ShareHelper> shareHelperProvider;
    public Provider<ShortLinkRequester> shortLinkRequesterProvider;
    public Provider<SectionFilter> sectionFilterProvider;

    /**
     * Assignments run strictly top to bottom, and each provider receives the value a field holds
     * at that moment, not a live link to the field. Building a provider before a field it takes is
     * assigned would pass null in; for example, building entryRepositoryProvider before
     * categoryStoreProvider would do this.
     */
    public AppComponent(ApplicationModule applicationModule, NetworkModule networkModule, ServiceModule serviceModule) {
        contextProvider = CachedSource.of(new ContextProvider(applicationModule));
        classLoaderProvider = CachedSource.of(new ClassLoaderProvider(applicationModule, contextProvider));
        telephonyManagerProvider = CachedSource.of(new TelephonyManagerProvider(applicationModule, contextProvider));
        applicationProvider = CachedSource.of(new ApplicationProvider(applicationModule));
        appSettingsProvider = CachedSource.of(new ConfigProvider(applicationModule, applicationProvider));
        consentCheckerProvider = CachedSource.of(new ConsentManagerProvider(applicationModule, contextProvider));
        eventBusProvider = CachedSource.of(new ProtoRegistryProvider(applicationModule));
        categoryStoreProvider = CachedSource.of(new DeviceInfoProvider(applicationModule, contextProvider));
        advertInserterProvider = CachedSource.of(new AppServiceProvider(applicationModule));
        entryRepositoryProvider = CachedSource.of(new AppDataProvider(applicationModule, applicationProvider,
                contextProvider, categoryStoreProvider, eventBusProvider, appSettingsProvider, advertInserterProvider));
        pageViewTrackerProvider = CachedSource.of(new PageViewTrackerProvider(serviceModule));
        analyticsTrackerProvider = CachedSource.of(new AnalyticsTrackerProvider(applicationModule, contextProvider));
        // The application info, package info, user agent and HTTP client are locals. They are
        // reachable only through the providers built from them, never as fields.
        ApplicationInfoProvider applicationInfoProvider = new ApplicationInfoProvider(applicationModule, contextProvider);
        // Not wrapped with CachedSource.of, so every get() looks the package up again through the
        // context. Flag 0 asks PackageManager for the basic package info only.
        Provider<PackageInfo> packageInfoProvider = () -> {
            Context context = contextProvider.get();
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                // Provider.get() cannot throw a checked exception, so NameNotFoundException for
                // the app's own package name is rethrown unchecked.
                throw new IllegalStateException(e);
            }
        };
        Provider userAgentProvider = CachedSource.of(new PackageInfoProvider(applicationModule, applicationInfoProvider,
                packageInfoProvider, telephonyManagerProvider, classLoaderProvider));
        // Left unwrapped; its only consumer is httpClientProvider, which is wrapped.
        Provider headerInterceptorProvider = new ServiceFactoryProvider(applicationModule, userAgentProvider);
        // This one client provider is passed to both ApiRetrofitProvider and RetrofitProvider
        // below, so both Retrofit chains draw from it.
        Provider httpClientProvider = CachedSource.of(new HttpClientProvider(networkModule, headerInterceptorProvider));
        Provider apiServiceProvider = CachedSource.of(new ApiServiceProvider(networkModule,
                CachedSource.of(new ApiRetrofitProvider(networkModule, httpClientProvider))));
        // The ClientProvider and ServiceProvider are created inline and kept nowhere else, so
        // contentRepositoryProvider is their only holder.
        contentRepositoryProvider = CachedSource.of(new ContentManagerProvider(networkModule, apiServiceProvider,
                eventBusProvider, new ClientProvider(serviceModule, eventBusProvider), new ServiceProvider(serviceModule),
                entryRepositoryProvider));
        commentAuthFlowProvider = CachedSource.of(new LinkRepositoryProvider(networkModule, eventBusProvider,
                entryRepositoryProvider, pageViewTrackerProvider));
        articleLauncherProvider = CachedSource.of(new ArticleLauncherProvider(serviceModule, contextProvider));
        imageUrlBuilderProvider = CachedSource.of(new ImageUrlBuilderProvider(serviceModule, applicationProvider,
                appSettingsProvider, eventBusProvider));
        advertManagerProvider = CachedSource.of(new AdvertManagerProvider(serviceModule, contextProvider,
                imageUrlBuilderProvider, appSettingsProvider, consentCheckerProvider));
        categoryInitializerProvider = CachedSource.of(new CategoryInitializerProvider(serviceModule, contextProvider,
                appSettingsProvider));
        appDependenciesProvider = CachedSource.of(new AppDependenciesProvider(serviceModule, appSettingsProvider,
                categoryStoreProvider, eventBusProvider, analyticsTrackerProvider, pageViewTrackerProvider,
                entryRepositoryProvider));
        // Unlike its neighbours, this provider is stored without CachedSource.of, so get() goes
        // straight to FeedMenuPresenterProvider each time.
        feedMenuPresenterProvider = new FeedMenuPresenterProvider(serviceModule, eventBusProvider, appDependenciesProvider,
                pageViewTrackerProvider, analyticsTrackerProvider, entryRepositoryProvider, appSettingsProvider);
        fontSizeSettingsProvider = CachedSource.of(new FontSizeSettingsProvider(applicationModule));
        pushManagerProvider = CachedSource.of(new PushManagerProvider(networkModule));
        shareHelperProvider = CachedSource.of(new TelephonyProvider(applicationModule, contextProvider,
                pageViewTrackerProvider, eventBusProvider));
        // The link API, service and requester form their own chain on the shared HTTP client.
        Provider linkServiceProvider = CachedSource.of(new LinkServiceProvider(networkModule,
                CachedSource.of(new RetrofitProvider(networkModule, httpClientProvider))));
        shortLinkRequesterProvider = CachedSource.of(new DynamicLinkApiFactory(networkModule, linkServiceProvider,
                eventBusProvider));
        // No module is involved here: SectionFilter's no-argument constructor serves as the
        // underlying source.
        sectionFilterProvider = CachedSource.of(SectionFilter::new);
    }

    /**
     * Requires a constructed component and a non-null activity. BaseActivity's field names do not
     * match the types put into them: settings receives the ContentRepository, pushHandler the
     * ArticleLauncher, analytics the PageViewTracker, startupTasks the EntryRepository and
     * adManager the ConsentChecker. When changing one of these fields, go by the type, not the
     * name.
     */
    public final void injectMembers(BaseActivity activity) {
        activity.application = (PlotekApplication) applicationProvider.get();
        activity.eventBus = (EventBus) eventBusProvider.get();
        activity.settings = (ContentRepository) contentRepositoryProvider.get();
        // Obtained but not stored on the activity.
        CommentAuthFlow commentAuthFlow = (CommentAuthFlow) commentAuthFlowProvider.get();
        activity.preferences = (AppSettings) appSettingsProvider.get();
        activity.pushHandler = (ArticleLauncher) articleLauncherProvider.get();
        activity.analytics = (PageViewTracker) pageViewTrackerProvider.get();
        activity.startupTasks = (EntryRepository) entryRepositoryProvider.get();
        ImageUrlBuilder imageUrlBuilder = (ImageUrlBuilder) imageUrlBuilderProvider.get();
        activity.adManager = (ConsentChecker) consentCheckerProvider.get();
    }

}
