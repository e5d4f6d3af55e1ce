// Stand-in for an ad SDK type the ads/ copies name but lack: plain shell, members they use.
package builders;

import entries.Entry;

public class EntryMapBuilder {
    public void put(String key, Entry entry) {}
}
