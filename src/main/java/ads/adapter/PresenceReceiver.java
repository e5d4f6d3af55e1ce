/*
 * Listens for system broadcasts in one of two modes chosen by its constructor. In kind 0 it keeps
 * the monitor's userPresent flag in step with unlock and screen-off events. In kind 1 every
 * broadcast it receives makes it call the notifier with the value 3.
 */
package ads.adapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.ng;

public final class PresenceReceiver extends BroadcastReceiver
{
    /**
     * Either a PresenceMonitor or an ng, matching kind.
     */
    public final Object owner;
    // 0 tracks screen presence, otherwise the owner is notified.
    public final int kind;

    public PresenceReceiver(PresenceMonitor monitor) {
        super();
        this.kind = 0;
        this.owner = monitor;
    }

    public PresenceReceiver(ng notifier) {
        super();
        this.kind = 1;
        this.owner = notifier;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch(this.kind) {
            case 0:
                // USER_PRESENT sets the flag and SCREEN_OFF clears it; any other action leaves it
                // unchanged.
                if("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
                    ((PresenceMonitor)this.owner).userPresent = true;
                } else if("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    ((PresenceMonitor)this.owner).userPresent = false;
                }

                return;
            default:
                ng notifier = (ng)this.owner;
                int state = ng.F;
                // The intent's action is not checked, so any broadcast delivered to this receiver
                // triggers the call.
                notifier.e(3);
        }
    }
}
