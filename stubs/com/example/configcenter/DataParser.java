// Stand-in for the config-centre client: turns the raw key/value map into a config.
package com.example.configcenter;

import java.util.Map;

public interface DataParser<D> {
    D parse(Map<String, String> rawMap);
}
