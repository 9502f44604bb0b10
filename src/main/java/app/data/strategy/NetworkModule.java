/*
 * Empty module object; the network providers only check that it is non-null.
 */
package app.data.strategy;

public final class NetworkModule {
}
