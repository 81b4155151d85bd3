/*
 * Builder gathers an enabled flag, an optional ConsentRequest and an optional label, and build()
 * copies them into an immutable ConsentSettings whose getters return them unchanged. Setters may
 * be called in any order and repeatedly: the last value wins, and unset fields stay false or null.
 */
package NorvaLia;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

/** Consent settings: an enabled flag, an optional request and an optional label. */
public class ConsentSettings {

  /** {@link ConsentSettings} builder. */
  public static final class Builder {
    /**
     * False unless setEnabled(true) is called before build.
     */
    private boolean enabled;
    @Nullable private ConsentRequest request;
    @Nullable private String label;

    public Builder() {}

    @RecentlyNonNull
    public ConsentSettings build() {
      return new ConsentSettings(this, /* ReservedOptions= */ null);
    }

    @RecentlyNonNull
    public Builder setRequest(@Nullable ConsentRequest request) {
      this.request = request;
      return this;
    }

    @RecentlyNonNull
    public Builder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    @RecentlyNonNull
    public Builder setLabel(@Nullable String label) {
      this.label = label;
      return this;
    }
  }

  private final boolean enabled;

  @Nullable private final String label;

  @Nullable private final ConsentRequest request;

  /**
   * Values are copied at construction, so later builder calls don't change an already built
   * instance; the request is shared by reference.
   */
  ConsentSettings(Builder builder, ReservedOptions reservedOptions) {
    this.enabled = builder.enabled;
    this.label = builder.label;
    this.request = builder.request;
  }

  /**
   * Null when no request was set or setRequest(null) was the last call.
   */
  @RecentlyNullable
  public ConsentRequest getRequest() {
    return request;
  }

  public boolean isEnabled() {
    return enabled;
  }

  @RecentlyNullable
  public final String getLabel() {
    return label;
  }
}
