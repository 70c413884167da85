/*
 * Holds one global on/off flag, false until code sets it.
 */
package app.base;

public class FlagHolder {
    public static boolean enabled = false;
}
