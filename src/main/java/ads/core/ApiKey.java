package ads.core;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * Binds a specific set of API options and an account name to the API used to access them.
 */
public final class ApiKey<O extends com.google.android.gms.common.api.a_2.d_2> {
    public final com.google.android.gms.common.api.a_2<O> api;
    @Nullable
    public final O options;
    @Nullable
    public final String accountName;
    public final int hash;

    /**
     * Create an {@link ApiKey} for an API and its options.
     *
     * @param api         the API to create a key for
     * @param options     the options of the API, or null
     * @param accountName the account name, or null
     */
    public ApiKey(com.google.android.gms.common.api.a_2<O> api, @Nullable O options, @Nullable String accountName)  {
        this.api = api;
        this.options = options;
        this.accountName = accountName;

        // The hash is computed once from the same three final fields that equals() compares, so it
        // cannot go stale and equal keys hash alike.
        this.hash = Arrays.hashCode(new Object[] {this.api, this.options, this.accountName});
    }

    /**
     * Check if two {@link ApiKey}s are the same.
     *
     * @param o The object to compare this against.
     * @return {@code true} when {@code o} is an {@link ApiKey} with the same API, options and
     * account name as this {@link ApiKey}.
     */
    @Override
    public final boolean equals(@Nullable Object o) {
        if (o == null) {
            return false;
        }
        if (o == this) {
            return true;
        }
        if (!(o instanceof ApiKey)) {
            return false;
        }
        ApiKey<?> other = (ApiKey<?>)o;
        // These three comparisons must stay in step with the fields hashed in the constructor.
        return w5.n_2.a(this.api, other.api) && w5.n_2.a(this.options, other.options) && w5.n_2
                .a(this.accountName, other.accountName);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
