// Stand-in for RongCloud IM's message type annotation (io.rong.imlib.MessageTag, not served here).
// value is the type's name on the wire; flag says whether a message of the type is stored
// (ISPERSISTED) and counted as unread (ISCOUNTED); NONE and STATUS types are only relayed.
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Inherited
public @interface MessageTag {
    int NONE = 0;
    int ISPERSISTED = 1;
    int ISCOUNTED = 3;
    int STATUS = 16;

    String value();

    int flag() default ISCOUNTED;
}
