// Stands in for AppCompat's MenuBuilder, as passed to menu callbacks.
package menu;

public class MenuData {
}
