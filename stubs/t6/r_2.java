// Stand-in for an SDK type: plain shell, members the ads/ copies use.
package t6;

public class r_2 {
    public final Object r = new Object();
    public c_2 s;
}
