// Stand-in for the analytics SDK's event cache (core.DataCache); type only.
package core;

public class DataCache {
}
