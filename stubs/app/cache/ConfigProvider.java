// Stands in for Firebase encoders' Configurator (registers encoders on a builder).
package app.cache;

public interface ConfigProvider {
}
