// Stand-in for an SDK type: plain shell, members the ads/ copies use.
package o6;

public class u5_2 {
    public boolean a;
    public v5_2 c;
}
