package consent2;

/**
 * Listener handed to ConsentSetup for the consent layer's result.
 */
public interface ConsentListener {
}
