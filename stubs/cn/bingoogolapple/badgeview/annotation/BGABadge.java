package cn.bingoogolapple.badgeview.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for BGABadgeView's annotation (cn.bingoogolapple.badgeview.annotation.BGABadge). In the
 * library it makes an annotation processor generate badge views such as BGABadgeTextView; here
 * BGABadgeTextView is written by hand and the annotation only marks the class.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface BGABadge {
    Class<?>[] value() default {};
}
