/*
 * Holder pairing an n0_2 owner with an index and a b_2 client, all final and set once.
 */
package ads.core;

import ads.core.n0_2;

public final class ClientSlot {
    public final n0_2 owner;
    public final int clientIndex;
    public final com.google.android.gms.common.api.b_2<?> client;

    public ClientSlot(n0_2 owner, int clientIndex, com.google.android.gms.common.api.b_2<?> client) {
        this.owner = owner;
        this.clientIndex = clientIndex;
        this.client = client;
    }
}
