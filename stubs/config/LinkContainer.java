// Stands in for the configuration object whose url strings UriParser parses.
package config;

public class LinkContainer {

    public java.util.List<String> urls;
}
