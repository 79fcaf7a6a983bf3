/*
 * Pairs the stored Gson with a TypeAdapter for a requested type and wraps both in a converter. a
 * builds a GsonRequestBodyConverter from them, and b builds a GsonResponseConverter, leaving the
 * annotations and the x_2 argument unused.
 */
package gsonconverter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.callbacks.GsonResponseConverter;

import wd.j_2;
import wd.x_2;

import yc.d0_2;

public final class GsonConverterFactory extends j_2.a_2 {
    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override public j_2 a(Type type) {
        // Each call asks the Gson instance for an adapter again, so the two methods never share
        // converter objects.
        TypeAdapter<?> adapter = gson.f(new xa.a_2<>(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override public j_2<d0_2, ?> b(Type type,
                                     Annotation[] annotations,
                                     x_2 retrofit) {
        TypeAdapter<?> adapter = gson.f(new xa.a_2<>(type));
        return new GsonResponseConverter(14, gson, adapter);
    }
}
