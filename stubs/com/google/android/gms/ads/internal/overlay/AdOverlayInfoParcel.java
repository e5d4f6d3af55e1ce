// Stand-in for an SDK type: plain shell, members the ads/ copies use.
package com.google.android.gms.ads.internal.overlay;

public class AdOverlayInfoParcel {}
