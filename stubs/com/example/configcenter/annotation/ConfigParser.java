// Stand-in for the config-centre client: names the parser of a config class.
package com.example.configcenter.annotation;

import com.example.configcenter.DataParser;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigParser {
    Class<? extends DataParser<?>> parser();
}
