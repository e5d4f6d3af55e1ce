// Stand-in for an ad SDK type the ads/ copies name but lack: plain shell, members they use.
package entries;

import builders.EntryMapBuilder;

public interface EntryConsumer {
    EntryMapBuilder addEntry(Entry entry);
}
