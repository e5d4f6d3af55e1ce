// Stand-in for an ad SDK type the ads/ copies name but lack: plain shell, members they use.
package ads.core;

public class v_2 extends h0_2 {
    public void b(t5.b_2 result) {}
}
