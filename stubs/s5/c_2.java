// Stands in for Fresco's entry point (obfuscated name used by the code): a is the controller builder
// supplier that Fresco.initialize set up (imaging.ImageRequestDefaults here).
package s5;

public class c_2 {
    public static final g_2 a = new g_2(imaging.ImageRequestDefaults.config);
}
