// Stand-in for the analytics SDK's statistics listener (config.StatsListener); type only.
package config;

public interface StatsListener {
}
