// Stands in for Firebase Crashlytics' settings provider; nothing is read from it here.
package settings;

public class CrashSettings {
}
