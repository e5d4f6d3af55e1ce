// Stand-in for an SDK type: plain shell, members the ads/ copies use.
package o6;

import android.os.RemoteException;

public class l3_2 {
    public String R1(x6_2 app) throws RemoteException {
        return null;
    }

    public void C4(x6_2 app) throws RemoteException {}
}
