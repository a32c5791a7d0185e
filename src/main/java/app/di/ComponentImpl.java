package app.di;

public final class ComponentImpl implements fd.a_2, fd.e_2, hd.a_2 {
    public final AppComponent parent;
    public final ComponentImpl self = this;
    public final id.b_2 factory;

    public ComponentImpl(AppComponent parent) {
        this.parent = parent;
        // The helper factory is wrapped once, at construction. self always refers to this
        // instance.
        this.factory = id.a_2.a(new HelperFactory());
    }
}
