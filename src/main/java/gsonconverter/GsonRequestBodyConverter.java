/*
 * Serializes one value to JSON with the stored TypeAdapter. It encodes the text as UTF-8 through
 * an OutputStreamWriter into an in-memory buffer, then wraps the buffer's contents with a JSON
 * media type as the result of c.
 */
package gsonconverter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import ld.e_2;
import ld.f_2;
import ld.i_2;

import wd.j_2;

import yc.t_2;
import yc.z_2;

import ya.b_2;

public final class GsonRequestBodyConverter<T> implements j_2 {
    /**
     * Every body this class builds carries this one media type, which declares the same UTF-8
     * charset the writer below encodes with.
     */
    public static final t_2 MEDIA_TYPE = t_2.a_2.a("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override public Object c(Object value) throws IOException {
        e_2 buffer = new e_2();
        OutputStreamWriter writer = new OutputStreamWriter(new f_2(buffer), UTF_8);
        b_2 jsonWriter = gson.h(writer);
        // The unchecked cast means a value of the wrong type fails inside the adapter, not at this
        // call.
        adapter.c(jsonWriter, (T) value);
        jsonWriter.close();
        t_2 mediaType = MEDIA_TYPE;
        i_2 b = buffer.v(buffer.b);
        return new z_2(mediaType, b);
    }
}
