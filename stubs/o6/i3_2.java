// Stand-in for an SDK type: plain shell, members the ads/ copies use.
package o6;

public class i3_2 {
    public static Object N;
}
