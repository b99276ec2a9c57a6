/*
 * Serializes a value to JSON through the adapter, writing UTF-8 text into an in-memory buffer. The
 * buffered content is then wrapped with the fixed JSON media type and returned.
 */
package app.net.gson;

import j.m.c.k;
import j.m.c.z;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import o0.m.b.d;

import q0.c0;
import q0.i0;

import r0.e;
import r0.f;
import r0.i;

import u0.h;

/**
 * 把对象序列化为 JSON 请求体的转换器
 */
public final class GsonRequestBodyConverter<T> implements h {
    public static final c0 MEDIA_TYPE = c0.b("application/json; charset=UTF-8");

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final k gson;
    public final z<T> adapter;

    public GsonRequestBodyConverter(k gson, z<T>
            adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public Object a(Object value) throws IOException {
        e buffer = new e();
        Writer writer = new OutputStreamWriter(new f(buffer), UTF_8);
        j.m.c.e0.c jsonWriter = gson.f(writer);
        // The cast is unchecked, so the value must be of the type the adapter was created for.
        adapter.b(jsonWriter, (T) value);
        // OutputStreamWriter holds encoded characters until it is flushed or closed, so the writer
        // is closed before the buffer's content is taken.
        jsonWriter.close();
        c0 mediaType = MEDIA_TYPE;
        i content = buffer.l();
        d.e(content, "content");
        d.e(content, "$this$toRequestBody");
        return new i0(content, mediaType);
    }
}
