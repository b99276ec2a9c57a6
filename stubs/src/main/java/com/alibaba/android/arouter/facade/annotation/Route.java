/*
 * STAND-IN for ARouter's @Route annotation (com.alibaba.android.arouter.facade.annotation.Route).
 * Why a stand-in: the real ARouter finds routes through classes its annotation processor
 * generates and loads them by scanning the installed APK's dex files; neither exists under
 * Robolectric. This stand-in keeps the annotation at RUNTIME so the stand-in ARouter can read the
 * path from the annotated class itself (see ARouter / RouteRegistry).
 */
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    /** The route path, e.g. "/chat/home". */
    String path();
}
