// Stand-in for an SDK type: plain shell, members the ads/ copies use.
package com.google.ads;

public class AdRequest {
    /**
     * No constants here, unlike the SDK's ErrorCode.
     */
    public enum ErrorCode {}
}
