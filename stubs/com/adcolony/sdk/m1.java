// Stand-in for AdColony's JSON-like message object (the SDK is not served here): a plain map.
package com.adcolony.sdk;

import java.util.HashMap;

public class m1 extends HashMap<String, Object> {
}
