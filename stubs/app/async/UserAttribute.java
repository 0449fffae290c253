// Stand-in for the measurement SDK's stored user attribute: its value.
package app.async;

public final class UserAttribute {
    public Object value;
}
