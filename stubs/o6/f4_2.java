// Stand-in for an SDK type: plain shell, members the ads/ copies use.
package o6;

public class f4_2 {
    public String a;
    public g4_2 b;
}
