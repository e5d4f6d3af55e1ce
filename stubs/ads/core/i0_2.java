// Stand-in for an ad SDK type the ads/ copies name but lack: plain shell, members they use.
package ads.core;

public class i0_2 {
    public h0_2 w;
}
