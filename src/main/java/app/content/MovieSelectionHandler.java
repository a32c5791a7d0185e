package app.content;

import app.melnenia.ResumeItem;

import v2.j0_2;

import w0.u0_2;

public final class MovieSelectionHandler implements xd.k_2 {
    public final int kind;
    public final u0_2 state;
    public final u0_2 target;

    public MovieSelectionHandler(u0_2 state, u0_2 target, int kind) {
        this.kind = kind;
        this.state = state;
        this.target = target;
    }

    @Override
    public final Object a(Object obj) {
        // kind 0 expects a j0_2 and every other kind expects a ResumeItem. An argument of the
        // other type fails at the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                // Copies the result's flag into the target state unless the state is already set
                j0_2 result = (j0_2) obj;
                yd.k_2.f(result, "result");
                if (!((Boolean) state.getValue()).booleanValue()) {
                    Boolean value = result.d();
                    target.setValue(value);
                }
                return kd.r_2.a;
            default:
                // Remembers the resume entry only when it belongs to a movie
                ResumeItem item = (ResumeItem) obj;
                yd.k_2.f(item, "resume");
                // Any other content type leaves both states untouched. A null contentId is still
                // stored for a movie.
                if (yd.k_2.a(item.contentType, "MOVIE")) {
                    Long id = item.contentId;
                    state.setValue(id);
                    target.setValue(item);
                }
                return kd.r_2.a;
        }
    }
}
