// Stand-in for an SDK type: plain shell, members the ads/ copies use.
package h5;

public class v0_2 {
    public Object s;
}
