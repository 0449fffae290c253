// Stand-in for a class of the Facebook SDK; only the members the code calls, inert (defaults, nothing is sent).
package com.facebook.login;

public class LoginClient {
    public static int h() {
        return 0;
    }
    public static class Request implements android.os.Parcelable {
        public java.lang.Object a;
        public java.util.Set b;
        public java.lang.Object c;
        public java.lang.Object e;
        public java.lang.Object f;
        public Request(java.lang.Object a0, java.util.Set a1, java.lang.Object a2, java.lang.Object a3, java.lang.Object a4, java.lang.String a5) {
        }
        public int describeContents() {
            return 0;
        }
        public void writeToParcel(android.os.Parcel a0, int a1) {
        }
    }
    public static class Result {
        public static class b_2 {
            public static com.facebook.login.LoginClient.Result.b_2 ERROR;
        }
    }
}
