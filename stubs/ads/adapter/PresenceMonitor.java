// Stand-in for an ad SDK type the ads/ copies name but lack: plain shell, members they use.
package ads.adapter;

public class PresenceMonitor {
    public boolean userPresent;
}
