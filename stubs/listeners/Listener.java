// Stand-in for an ad SDK type the ads/ copies name but lack: plain shell, members they use.
package listeners;

public interface Listener {
    void notifyListener(Object target);
}
