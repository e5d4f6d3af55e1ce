// Stand-in for an SDK type: plain shell, members the ads/ copies use.
package o6;

public class z5_2 {
    public Object a;
}
