// Stand-in for an AdColony message to the SDK core (the SDK is not served here): sending does
// nothing, as there is no core to receive it.
package com.adcolony.sdk;

public class s1 {
    public s1(String type, int module, m1 payload) {
    }

    public void b() {
    }
}
