// Stand-in for Facebook's CallbackManagerImpl.RequestCodeOffset (obfuscated app.attachment.i_2).
package app.attachment;

public enum i_2 {
    Login;

    /** The request code. */
    public int a() {
        return 0xface + ordinal();
    }
}
