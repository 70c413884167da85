// Stand-in for the analytics SDK's network switch (network.NetworkSettings).
package network;

public class NetworkSettings {

    private static volatile boolean enabled = true;

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }
}
