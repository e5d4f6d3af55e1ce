// Stand-in for an SDK type: plain shell, members the ads/ copies use.
package o6;

public class x6_2 {
    public String q;
}
