/*
 * Reads exactly one JSON value from a response body with the adapter and returns it. The body's
 * character reader is created at most once and stored back on the body for reuse. The body is
 * closed whether parsing succeeds or throws.
 */
package app.net.gson;

import com.google.gson.JsonIOException;

import j.m.c.k;
import j.m.c.z;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.Objects;

import q0.c0;
import q0.l0_2;

import u0.h;

/**
 * 把 JSON 响应体反序列化为对象的转换器
 */
public final class GsonResponseBodyConverter<T> implements h<l0_2, T> {
    public final k gson;
    public final z<T> adapter;

    public GsonResponseBodyConverter(k gson, z<T>
            adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T a(l0_2 value) throws IOException {
        k gson = this.gson;
        // 复用响应体已有的字符流，没有时按 Content-Type 的字符集（默认 UTF-8）新建并缓存
        Reader reader = value.a_4;
        if (reader == null) {
            r0.h source = value.c();
            c0 contentType = value.b();
            Charset charset;
            if (contentType == null || (charset = contentType.a(o0.q.a.a)) == null) {
                charset = o0.q.a.a;
            }
            reader = new l0_2.a(source, charset);
            value.a_4 = reader;
        }
        Objects.requireNonNull(gson);
        j.m.c.e0.a jsonReader = new j.m.c.e0.a(reader);
        jsonReader.b_3 = gson.j_3;
        T result;
        try {
            result = adapter.a(jsonReader);
            // Anything other than the end of input after the first value, such as a second object,
            // fails the call instead of being ignored.
            if (jsonReader.E() != j.m.c.e0.b.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            // Closing in finally releases the body even when the adapter or the end-of-document
            // check throws, so callers never close it themselves.
            value.close();
        }
        return result;
    }
}
