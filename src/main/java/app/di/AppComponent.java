package app.di;

import app.analytics.AnalyticsServicesFactory;
import app.analytics.PageViewTracker;
import app.callbacks.BaseActivity;
import app.consent.ConsentChecker;
import app.core.AppSettings;
import app.core.CommentAuthFlow;
import app.core.EntryRepository;
import app.core.ImageUrlBuilder;
import app.core2.ArticleLauncher;
import app.events.EventBus;
import app.modules.AnalyticsProvider;
import app.modules.ApiClientProvider;
import app.modules.ApiConfigProvider;
import di.ApiServiceProvider;
import di.AppDataProvider;
import di.AppServiceProvider;
import app.modules.AppSettingsProvider;
import di.ApplicationInfoProvider;
import di.ApplicationModule;
import di.ApplicationProvider;
import app.modules.ArticleLauncherProvider;
import di.ClassLoaderProvider;
import app.modules.CommentAuthFlowProvider;
import di.ConfigProvider;
import app.modules.ConsentCheckerProvider;
import di.ConsentManagerProvider;
import di.ContentManagerProvider;
import app.modules.ContentRepositoryProvider;
import di.ContextProvider;
import di.DeviceInfoProvider;
import app.modules.EntryRepositoryProvider;
import app.modules.EventBusProvider;
import app.modules.HttpClientBuilderProvider;
import di.HttpClientProvider;
import app.modules.ImageUrlBuilderProvider;
import app.modules.LinkApiProvider;
import di.LinkRepositoryProvider;
import di.LinkServiceProvider;
import app.modules.NetworkModule;
import di.PackageInfoProvider;
import app.modules.PageViewTrackerProvider;
import di.RetrofitProvider;
import di.ServiceFactoryProvider;
import app.modules.ServiceModule;
import di.ServiceProvider;
import app.modules.StatisticsProvider;
import di.TelephonyManagerProvider;
import di.TelephonyProvider;
import app.provide.InstanceSource;
import app.remote.ContentRepository;
import app.scope.CachedSource;

import pl.evdedex.plotek.PlotekApplication;

/**
 * Builds every dependency source once, in the constructor, and hands them to activities through
 * injectMembers. The sources are wired to each other through constructor arguments, so the graph
 * is fixed once the constructor returns.
 */
public final class AppComponent {
    public InstanceSource apiConfigProvider;
    public InstanceSource contextProvider;
    public InstanceSource classLoaderProvider;
    public InstanceSource telephonyManagerProvider;
    public InstanceSource applicationProvider;
    public InstanceSource appSettingsProvider;
    public InstanceSource consentCheckerProvider;
    public InstanceSource eventBusProvider;
    public DeviceInfoProvider deviceInfoProvider;
    public TelephonyProvider telephonyProvider;
    public PackageInfoProvider packageInfoProvider;
    public RetrofitProvider retrofitProvider;
    public InstanceSource apiClientProvider;
    public InstanceSource appServiceProvider;
    public InstanceSource serviceFactoryProvider;
    public InstanceSource appDataProvider;
    public InstanceSource entryRepositoryProvider;
    public InstanceSource contentRepositoryProvider;
    public InstanceSource commentAuthFlowProvider;
    public InstanceSource articleLauncherProvider;
    public InstanceSource pageViewTrackerProvider;
    public InstanceSource imageUrlBuilderProvider;
    public InstanceSource serviceProvider;
    public InstanceSource analyticsProvider;
    public InstanceSource configProvider;
    public InstanceSource statisticsProvider;
    public InstanceSource consentManagerProvider;
    public InstanceSource analyticsServicesProvider;
    public InstanceSource contentManagerProvider;
    public InstanceSource linkRepositoryProvider;

    /**
     * Order matters here: each source is built from sources assigned above it. Fields start as
     * null, so moving a field assignment below a line that reads it silently passes null into that
     * provider. A local used too early at least fails to compile.
     */
    public AppComponent(ApplicationModule applicationModule, NetworkModule networkModule, ServiceModule serviceModule) {
        apiConfigProvider = CachedSource.of(new ApiConfigProvider(networkModule));
        contextProvider = CachedSource.of(new ContextProvider(applicationModule));
        classLoaderProvider = CachedSource.of(new ClassLoaderProvider(applicationModule, contextProvider));
        telephonyManagerProvider = CachedSource.of(new TelephonyManagerProvider(applicationModule, contextProvider));
        applicationProvider = CachedSource.of(new ApplicationProvider(applicationModule));
        appSettingsProvider = CachedSource.of(new AppSettingsProvider(applicationModule, applicationProvider));
        consentCheckerProvider = CachedSource.of(new ConsentCheckerProvider(applicationModule, contextProvider));
        eventBusProvider = CachedSource.of(new EventBusProvider(applicationModule));
        // These three are stored without CachedSource.of and are passed straight into
        // HttpClientBuilderProvider below.
        deviceInfoProvider = new DeviceInfoProvider(applicationModule, contextProvider);
        telephonyProvider = new TelephonyProvider(applicationModule, contextProvider);
        packageInfoProvider = new PackageInfoProvider(applicationModule, contextProvider);
        // The application info, HTTP client builder and HTTP client are locals. They are reachable
        // only through the providers built from them, never as fields.
        ApplicationInfoProvider applicationInfoProvider = new ApplicationInfoProvider(applicationModule, contextProvider);
        HttpClientBuilderProvider httpClientBuilderProvider = new HttpClientBuilderProvider(applicationModule,
                deviceInfoProvider, telephonyProvider, packageInfoProvider, applicationInfoProvider);
        InstanceSource httpClientProvider = CachedSource.of(new HttpClientProvider(applicationModule, httpClientBuilderProvider));
        // This same retrofitProvider also feeds linkApiProvider further down. Both APIs therefore
        // sit on the one HTTP client source built above.
        retrofitProvider = new RetrofitProvider(networkModule, httpClientProvider);
        ApiServiceProvider apiServiceProvider = new ApiServiceProvider(networkModule, retrofitProvider);
        apiClientProvider = CachedSource.of(new ApiClientProvider(networkModule, apiServiceProvider));
        appServiceProvider = CachedSource.of(new AppServiceProvider(serviceModule, eventBusProvider));
        serviceFactoryProvider = CachedSource.of(new ServiceFactoryProvider(serviceModule));
        appDataProvider = CachedSource.of(new AppDataProvider(applicationModule));
        entryRepositoryProvider = CachedSource.of(new EntryRepositoryProvider(applicationModule, applicationProvider,
                contextProvider, classLoaderProvider, eventBusProvider, appSettingsProvider, appDataProvider));
        contentRepositoryProvider = CachedSource.of(new ContentRepositoryProvider(networkModule, apiClientProvider,
                eventBusProvider, appServiceProvider, serviceFactoryProvider, entryRepositoryProvider));
        commentAuthFlowProvider = CachedSource.of(new CommentAuthFlowProvider(serviceModule, applicationProvider,
                appSettingsProvider, eventBusProvider));
        articleLauncherProvider = CachedSource.of(new ArticleLauncherProvider(serviceModule, contextProvider));
        pageViewTrackerProvider = CachedSource.of(new PageViewTrackerProvider(serviceModule));
        imageUrlBuilderProvider = CachedSource.of(new ImageUrlBuilderProvider(networkModule, eventBusProvider,
                entryRepositoryProvider, pageViewTrackerProvider));
        serviceProvider = CachedSource.of(new ServiceProvider(serviceModule, contextProvider, appSettingsProvider));
        analyticsProvider = CachedSource.of(new AnalyticsProvider(serviceModule, appSettingsProvider, classLoaderProvider,
                eventBusProvider, telephonyManagerProvider, pageViewTrackerProvider, entryRepositoryProvider));
        configProvider = CachedSource.of(new ConfigProvider(applicationModule));
        statisticsProvider = CachedSource.of(new StatisticsProvider(serviceModule, eventBusProvider, analyticsProvider,
                pageViewTrackerProvider, telephonyManagerProvider, entryRepositoryProvider, appSettingsProvider));
        consentManagerProvider = CachedSource.of(new ConsentManagerProvider(serviceModule, contextProvider,
                commentAuthFlowProvider, appSettingsProvider, consentCheckerProvider));
        analyticsServicesProvider = CachedSource.of(new AnalyticsServicesFactory(contentRepositoryProvider,
                appSettingsProvider, consentCheckerProvider));
        contentManagerProvider = CachedSource.of(new ContentManagerProvider(applicationModule, contextProvider,
                pageViewTrackerProvider, eventBusProvider));
        // The link API, service and repository form their own chain on the shared
        // retrofitProvider. Only the repository source is kept as a field.
        LinkApiProvider linkApiProvider = new LinkApiProvider(networkModule, retrofitProvider);
        InstanceSource linkServiceProvider = CachedSource.of(new LinkServiceProvider(networkModule, linkApiProvider));
        linkRepositoryProvider = CachedSource.of(new LinkRepositoryProvider(networkModule, linkServiceProvider, eventBusProvider));
    }

    /**
     * Fills the activity's fields from the shared sources. Each get() result is cast to the
     * field's type, so a source producing a different type fails here with ClassCastException
     * rather than at first use.
     */
    public final void injectMembers(BaseActivity activity) {
        activity.application = (PlotekApplication) applicationProvider.get();
        activity.eventBus = (EventBus) eventBusProvider.get();
        activity.contentRepository = (ContentRepository) contentRepositoryProvider.get();
        // Obtained but not stored on the activity.
        CommentAuthFlow commentAuthFlow = (CommentAuthFlow) commentAuthFlowProvider.get();
        activity.appSettings = (AppSettings) appSettingsProvider.get();
        activity.articleLauncher = (ArticleLauncher) articleLauncherProvider.get();
        activity.pageViewTracker = (PageViewTracker) pageViewTrackerProvider.get();
        activity.entryRepository = (EntryRepository) entryRepositoryProvider.get();
        activity.imageUrlBuilder = (ImageUrlBuilder) imageUrlBuilderProvider.get();
        activity.consentChecker = (ConsentChecker) consentCheckerProvider.get();
    }

}
