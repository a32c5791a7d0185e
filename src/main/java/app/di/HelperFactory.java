package app.di;

public final class HelperFactory implements id.b_2 {
    @Override
    public final Object get() {
        // Each get returns a new ed.h_2, and nothing is cached here.
        return new ed.h_2();
    }
}
