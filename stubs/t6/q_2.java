// Stand-in for an SDK type: plain shell, members the ads/ copies use.
package t6;

public class q_2 {
    public final Object r = new Object();
    public b_2 s;
}
