/*
 * A static map from string keys to long values, shared across the whole process.
 */
package turbo.sdk;

import java.util.HashMap;
import java.util.Map;

public class LongCache
{
    public static Map<String, Long> cache = new HashMap<>();
    
}
