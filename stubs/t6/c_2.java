// Stand-in for an SDK type: plain shell, members the ads/ copies use.
package t6;

public class c_2 {
    public void r(g_2 value) {}
}
