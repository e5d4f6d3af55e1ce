// Stand-in for an SDK type (a lifecycle fragment): plain shell, members the ads/ copies use.
package v5;

import android.os.Bundle;

public class x0_2 {
    public int n0;
    public Bundle o0;
}
