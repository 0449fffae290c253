package di;

/**
 * Module of the service-level providers. They take it only to tie themselves to the module; it
 * holds no state.
 */
public final class ServiceModule {
}
