// Stand-in for the analytics SDK's network client (core.NetworkClient); type only.
package core;

public interface NetworkClient {
}
