// Stand-in for the analytics SDK's data provider (core.DataProvider); type only.
package core;

public interface DataProvider {
}
