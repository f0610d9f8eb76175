// Stands for the NYTimes Store middleware3 library (not served): parses a raw record with Gson.
package com.nytimes.android.external.store3.middleware;

import com.google.gson.Gson;
import com.nytimes.android.external.store3.base.Parser;

import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

import okio.BufferedSource;

public class GsonParserFactory {

    public static <Parsed> Parser<BufferedSource, Parsed> createSourceParser(Gson gson, Type type) {
        return source -> {
            try (InputStreamReader reader = new InputStreamReader(source.inputStream(), StandardCharsets.UTF_8)) {
                return gson.fromJson(reader, type);
            } catch (java.io.IOException e) {
                throw new com.nytimes.android.external.store3.util.ParserException(e.getMessage(), e);
            }
        };
    }
}
