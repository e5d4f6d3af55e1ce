/*
 * Empty class with no members, marked only with KeepForSdk.
 */
package ads.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class ApiMarker {
}
