// Stand-in for an SDK type: plain shell, members the ads/ copies use.
package o6;

public class b_2 {
    public s6_2 s;

    public b_2(String appId, String origin, s6_2 property, long creationTimestamp, boolean active, String triggerEventName,
            s_2 timedOutEvent, long triggerTimeout, s_2 triggeredEvent, long timeToLive, s_2 expiredEvent) {}
}
