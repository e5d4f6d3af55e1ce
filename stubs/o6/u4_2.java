// Stand-in for an SDK type: plain shell, members the ads/ copies use.
package o6;

public class u4_2 {
    public p6_2 q;
}
