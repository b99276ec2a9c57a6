/*
 * Builds body converters from the gson field. Each method looks up the adapter for the given Type
 * and wraps it: one in a request-side converter, the other in a response-side converter. Both
 * methods ignore the annotation arrays and the retrofit argument, and both look the adapter up
 * again on every call.
 */
package app.net.gson;

import j.m.c.k;
import j.m.c.z;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import q0.j0_2;
import q0.l0_2;

import u0.b0;
import u0.h;

/**
 * 用 Gson 的类型适配器创建请求体与响应体转换器的工厂
 */
public final class GsonConverterFactory extends h.a {
    public final k gson;

    public GsonConverterFactory(k gson) {
        this.gson = gson;
    }

    @Override
    public h<?, j0_2> a(Type type, Annotation[]
            parameterAnnotations, Annotation[] methodAnnotations, b0 retrofit) {
        z<?> adapter = gson.d(j.m.c.d0.a.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public h<l0_2, ?> b(Type type, Annotation[]
            annotations, b0 retrofit) {
        z<?> adapter = gson.d(j.m.c.d0.a.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
