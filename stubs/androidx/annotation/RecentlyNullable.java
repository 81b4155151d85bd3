// Stand-in for the Android SDK's compile-only androidx.annotation.RecentlyNullable (in the SDK's android.jar,
// not in the served androidx.annotation nor in android-all): a marker annotation.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNullable {
}
