// Stand-in for the analytics SDK's remote setting (config.RemoteConfig); type only.
package config;

public class RemoteConfig {
}
