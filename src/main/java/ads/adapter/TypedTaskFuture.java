/*
 * Gives x80 a concrete generic subclass that adds no members.
 */
package ads.adapter;

import com.google.android.gms.internal.ads.x80;

public final class TypedTaskFuture<T> extends x80<T> {}
