// Stand-in for an SDK type: plain shell, members the ads/ copies use.
package t6;

public class y_2 {
    public void r(Object result) {}

    public void q(Exception e) {}
}
