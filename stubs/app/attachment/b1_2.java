// Stand-in for Facebook's SDK version holder (obfuscated app.attachment.b1_2).
package app.attachment;

public final class b1_2 {
    public static final int a = 0;
}
