// Stand-in for an SDK type: plain shell, members the ads/ copies use.
package m5;

public class d_2 {
    public Object r;
}
