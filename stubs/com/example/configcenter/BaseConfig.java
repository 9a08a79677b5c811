// Stand-in for the config-centre client: one config, pulled from the local key/value file.
package com.example.configcenter;

import com.example.configcenter.annotation.ConfigParser;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;

public class BaseConfig<D> {
    private final Class<D> cls;

    BaseConfig(Class<D> cls) {
        this.cls = cls;
    }

    @SuppressWarnings("unchecked")
    public Single<D> pull() {
        return Single.fromCallable(() -> {
            ConfigParser p = cls.getAnnotation(ConfigParser.class);
            if (p == null) throw new IllegalStateException("no @ConfigParser on " + cls.getName());
            DataParser<D> parser = (DataParser<D>) p.parser().getDeclaredConstructor().newInstance();
            return parser.parse(readMap());
        });
    }

    private static Map<String, String> readMap() throws Exception {
        String path = System.getProperty("configcenter.file");
        if (path == null || !new File(path).exists()) return new HashMap<>();
        try (Reader r = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            Map<String, String> map = Publess.gson().fromJson(r, new TypeToken<Map<String, String>>() {}.getType());
            return map != null ? map : new HashMap<>();
        }
    }
}
