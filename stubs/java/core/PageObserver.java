// Stand-in for the analytics SDK's page observer (core.PageObserver); type only.
package core;

public interface PageObserver {
}
