/*
 * Builds drawable transition options on top of TransitionConfig. Each static factory creates a new
 * builder and calls the matching instance method. The instance methods all end in setTransition: a
 * resource id or a default Builder goes through withOptions, which takes the Builder's holder and
 * passes it through withHolder.
 */
package drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import imagerequest.TransitionConfig;

public final class DrawableRequestBuilder extends TransitionConfig<DrawableRequestBuilder, Drawable> {
    @NonNull
    public static DrawableRequestBuilder ofResourceId(int resourceId) {
        return new DrawableRequestBuilder().withResourceId(resourceId);
    }

    @NonNull
    public static DrawableRequestBuilder ofTransition(@NonNull transition.TransitionSource<Drawable> source) {
        return new DrawableRequestBuilder().setTransition(source);
    }

    @NonNull
    public static DrawableRequestBuilder ofOptions(@NonNull transition.DrawableTransition.Builder options) {
        return new DrawableRequestBuilder().withOptions(options);
    }

    @NonNull
    public static DrawableRequestBuilder ofDefaultOptions() {
        return new DrawableRequestBuilder().withDefaultOptions();
    }

    @NonNull
    public static DrawableRequestBuilder ofHolder(@NonNull transition.DrawableTransition holder) {
        return new DrawableRequestBuilder().withHolder(holder);
    }

    @Override
    public boolean equals(Object o) {
        // Requires the exact builder type as well as equal superclass state, and hashCode stays
        // the superclass's, so equal builders hash alike.
        return o instanceof DrawableRequestBuilder && super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @NonNull
    public DrawableRequestBuilder withOptions(@NonNull transition.DrawableTransition.Builder options) {
        return withHolder(options.getHolder());
    }

    @NonNull
    public DrawableRequestBuilder withHolder(@NonNull transition.DrawableTransition holder) {
        return setTransition(holder);
    }

    @NonNull
    public DrawableRequestBuilder withDefaultOptions() {
        return withOptions(new transition.DrawableTransition.Builder());
    }

    @NonNull
    public DrawableRequestBuilder withResourceId(int resourceId) {
        // For example, withResourceId(r) becomes withOptions(new Builder(r)), then
        // withHolder(builder.getHolder()), then setTransition(holder).
        return withOptions(new transition.DrawableTransition.Builder(resourceId));
    }
}
