/*
 * Declares one map; interface fields are implicitly static, so implementers share it.
 */
package tools;

import java.util.HashMap;
import java.util.Map;

public interface ICachable {
    public Map<String, Object> cacheRecord = new HashMap<String, Object>();
}
