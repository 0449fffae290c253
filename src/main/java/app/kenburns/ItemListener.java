package app.kenburns;

/**
 * The feed screen's listener that the live stream adapters are built with.
 */
public interface ItemListener {
}
