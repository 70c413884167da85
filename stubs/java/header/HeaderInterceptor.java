// Stand-in for the analytics SDK's header interceptor (header.HeaderInterceptor); type only.
package header;

public interface HeaderInterceptor {
}
