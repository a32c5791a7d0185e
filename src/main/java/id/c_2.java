package id;

import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/** The minifier's name for Dagger's SingleCheck, used statically. */
public final class c_2 {
    public static Provider a(Provider provider) { return SingleCheck.provider(provider); }
}
