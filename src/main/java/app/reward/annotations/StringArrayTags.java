/*
 * Declares a documented, runtime-retained annotation whose value element carries an array of
 * strings.
 */
package app.reward.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface StringArrayTags {

    String[] value();

}
