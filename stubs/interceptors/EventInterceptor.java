// Stand-in for the measurement library's event interceptor.
package interceptors;

/**
 * No interceptEvent method is declared, unlike the measurement library's EventInterceptor.
 */
public interface EventInterceptor {
}
