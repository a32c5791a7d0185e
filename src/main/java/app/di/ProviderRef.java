package app.di;

/**
 * Pairs a ProviderFactory with an int id, and keeps both exactly as given.
 */
public final class ProviderRef {

    public final int id;

    public final ProviderFactory factory;

    public ProviderRef(ProviderFactory factory, int id) {
        this.id = id;
        this.factory = factory;
    }
}
