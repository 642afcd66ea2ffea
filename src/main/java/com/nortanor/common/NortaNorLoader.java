/*
 * Declares one getter returning a map from string keys to Boolean flags.
 */
package com.nortanor.common;

import java.util.Map;

public interface NortaNorLoader {

    public Map<String, Boolean> getAcceptMap();

}
