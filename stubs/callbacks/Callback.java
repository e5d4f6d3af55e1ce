// Stand-in for an ad SDK type the ads/ copies name but lack: plain shell, members they use.
package callbacks;

import errors.LoadError;

public interface Callback {
    void onAdFailedToLoad(LoadError error);
}
