/*
 * Immutable value holding two snapshot flags, hasPendingWrites and isFromCache, compared by value.
 */
package app.firestore;

import androidx.annotation.Nullable;

public class SnapshotMetadata {

  public final boolean hasPendingWrites;
  public final boolean isFromCache;

  public SnapshotMetadata(boolean hasPendingWrites, boolean isFromCache) {
    this.hasPendingWrites = hasPendingWrites;
    this.isFromCache = isFromCache;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) return true;
    if (!(o instanceof SnapshotMetadata)) return false;

    SnapshotMetadata metadata = (SnapshotMetadata) o;

    return hasPendingWrites == metadata.hasPendingWrites && isFromCache == metadata.isFromCache;
  }

  @Override
  public int hashCode() {
    // Each flag adds 0 or 1, with the first scaled by 31, giving four distinct hashes:
    // (false,false)=0, (false,true)=1, (true,false)=31, (true,true)=32.
    int result = hasPendingWrites ? 1 : 0;
    result = 31 * result + (isFromCache ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SnapshotMetadata{" +
            "hasPendingWrites=" + hasPendingWrites +
            ", isFromCache=" + isFromCache +
            '}';
  }
}
