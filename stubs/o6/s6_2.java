// Stand-in for an SDK type: plain shell, members the ads/ copies use.
package o6;

public class s6_2 {
    public s6_2(String name, long timestamp, Object value, String origin) {}

    public Object B() {
        return null;
    }
}
