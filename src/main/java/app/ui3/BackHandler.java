/*
 * Back callback holding at most one t_2 job, built from scope, onBack and this, and steering it
 * through the four inherited hooks. d cancels the current job and, only while the inherited flag a
 * is set, replaces it with one created with true. b keeps a job whose o is true; otherwise it
 * cancels and rebuilds the job with false, then hands the job's p to a static call. c forwards
 * each event to the job's p, and a cancels the job.
 */
package app.ui3;

import c.b_2;
import c.q_2;

import ca.t_2;

import rg.y_2;

import tg.h_2;

import xd.n_2;

public final class BackHandler extends q_2 {
    public y_2 scope;
    public n_2 onBack;
    public t_2 job;

    public BackHandler(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void a() {
        t_2 current = this.job;
        if (current != null) {
            current.c();
        }
        t_2 active = this.job;
        if (active == null) {
            return;
        }
        active.o = false;
    }

    @Override
    public final void b() {
        t_2 current = this.job;
        // A job whose o is false is cancelled and dropped so the null check below builds a new one
        // in its place.
        if (current != null && !current.o) {
            current.c();
            this.job = null;
        }
        if (this.job == null) {
            this.job = new t_2(this.scope, false, this.onBack, this);
        }
        t_2 created = this.job;
        if (created != null) {
            android.support.v4.media.session.b_2.s((h_2) created.p);
        }
        t_2 active = this.job;
        if (active == null) {
            return;
        }
        active.o = false;
    }

    @Override
    public final void c(b_2 backEvent) {
        super.c(backEvent);
        t_2 current = this.job;
        if (current != null) {
            ((h_2) current.p).k(backEvent);
        }
    }

    @Override
    public final void d(b_2 backEvent) {
        super.d(backEvent);

        t_2 current = this.job;

        if (current != null) {
            current.c();
        }

        if (a) {

            y_2 coroutineScope = this.scope;

            n_2 handler = this.onBack;

            this.job = new t_2(coroutineScope, true, handler, this);
        }
    }
}
