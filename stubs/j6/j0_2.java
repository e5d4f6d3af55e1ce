// Stand-in for an SDK type: plain shell, members the ads/ copies use.
package j6;

import android.os.Bundle;

public class j0_2 {
    public Object f0(Bundle request) {
        return null;
    }
}
