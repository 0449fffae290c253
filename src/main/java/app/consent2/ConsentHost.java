package app.consent2;

/**
 * The screen that hosts the consent flow; ConsentManager closes it once consent is applied.
 */
public interface ConsentHost {
}
