package app;

import app.di.AppComponent;

import di.ApplicationModule;
import di.NetworkModule;
import di.ServiceModule;

import pl.evdedex.plotek.PlotekApplication;

/**
 * Holds the one AppComponent of the process, built by init when the application starts, and
 * the small static helpers the screens share.
 */
public final class App {

    public static AppComponent component;

    private App() {
    }

    /**
     * Builds the component on the application. Called once from PlotekApplication.onCreate,
     * before any screen asks for it.
     */
    public static void init(PlotekApplication application) {
        component = new AppComponent(new ApplicationModule(application), new NetworkModule(), new ServiceModule());
    }

    public static AppComponent component() {
        return component;
    }

    public static AppComponent getComponent() {
        return component;
    }

    public static AppComponent getAppComponent() {
        return component;
    }

    public static AppComponent getInstance() {
        return component;
    }

    /**
     * Special types 10 to 15 mark main-topic entries, which the feeds show in the main topic
     * layout and key apart from plain entries.
     */
    public static boolean isSpecialType(int specialType) {
        return specialType >= 10 && specialType <= 15;
    }

    public static boolean isMainTopicType(int specialType) {
        return isSpecialType(specialType);
    }

    /**
     * Link to a Twitter user's profile page.
     */
    public static String profileUrl(String screenName) {
        return "https://twitter.com/" + screenName;
    }

    /**
     * Closes the stream, if any, ignoring a failure to close it.
     */
    public static void closeQuietly(java.io.Closeable closeable) {
        try {
            if (closeable != null) closeable.close();
        } catch (java.io.IOException ignored) {
        }
    }
}
