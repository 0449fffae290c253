// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings.Builder (obfuscated be.f_2):
// a is the fetch timeout and b the minimum fetch interval, in seconds.
package be;

public class f_2 {
    public long a = 60L;
    public long b = 43200L;
}
