/*
 * Supplies a map of string header names to values when asked.
 */
package app.applog.api;

import java.util.Map;

public interface HeaderProvider {
    Map<String, String> getHeaders();
}
