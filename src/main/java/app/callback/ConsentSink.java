package app.callback;

/**
 * Receiver that the consent start tasks report to.
 */
public interface ConsentSink {
}
