/*
 * Wraps the injected UserAgentProvider in a new HeaderInterceptor on each get() call.
 * HttpClientProvider casts its dependency to this HeaderInterceptor type before adding it to the
 * OkHttp chain.
 */
package di;

import app.remote.HeaderInterceptor;
import app.remote.UserAgentProvider;
import javax.inject.Provider;

public final class ServiceFactoryProvider implements Provider {

    public final ApplicationModule module;
    public final Provider dependency;

    @Override
    public final Object get() {
        UserAgentProvider dependency2 = (UserAgentProvider) this.dependency.get();
        this.module.getClass();
        return new HeaderInterceptor(dependency2);
    }

    public ServiceFactoryProvider(ApplicationModule module2, Provider provider) {
        this.module = module2;
        this.dependency = provider;
    }
}
