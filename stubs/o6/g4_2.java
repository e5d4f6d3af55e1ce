// Stand-in for an SDK type: plain shell, members the ads/ copies use.
package o6;

public class g4_2 {
    public Hub a;
}
