// Stands in for the AndroidX fragment a wrapper names in its description.
package fragments;

public class HostedFragment {
}
