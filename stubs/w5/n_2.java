// Stand-in for an SDK type (an Objects.equal helper): plain shell, members the ads/ copies use.
package w5;

import java.util.Objects;

public class n_2 {
    public static boolean a(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
