// Stand-in for an ad SDK type the ads/ copies name but lack: plain shell, members they use.
package services;

public class AdServices {
    public static AdServices instance = new AdServices();
    public final Registry registry = new Registry();

    public static class Registry {
        public void release(Object handle) {}
    }
}
