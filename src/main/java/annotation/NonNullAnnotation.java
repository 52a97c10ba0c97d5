package annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks nullness or a resource id for readers; it has no effect at run time. */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface NonNullAnnotation {
}
