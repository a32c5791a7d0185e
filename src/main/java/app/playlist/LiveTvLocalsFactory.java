/*
 * Zero-argument factory whose d() returns a different value for each kind: new grid and list
 * states, mutable state holders, default values for composition locals, an object built for the
 * type List of CastMember, an HTTP client, and the fixed list of navigation destinations. Several
 * kinds read a static local and then return a constant such as null, false, 0L or an empty string.
 * Kind 24 always throws, kind 21 logs a timestamp, and any kind above 28 returns w0.q_2.A(null).
 */
package app.playlist;

import android.util.Log;

import app.navigation.FavoritesRoute;
import app.navigation.HomeRoute;
import app.navigation.LiveTvRoute;
import app.navigation.MoviesRoute;
import app.navigation.NavDestination;
import app.navigation.NavigationLocals;
import app.navigation.ResumeItem;
import app.navigation.SearchItem;
import app.navigation.SeriesDestination;
import app.navigation.SettingsDestination;

import app.ui2.AdminMessageKt;

import com.dalridor.data.remote.XtreamSessionApi;
import com.dalridor.domain.model.CastMember;

import java.util.LinkedHashMap;
import java.util.List;

import r.a1_2;

import r0.b1_2;

import r1.o0_2;

import w0.q2_2;
import kotlin.Unit;
import androidx.compose.ui.graphics.ColorKt;

public final class LiveTvLocalsFactory implements xd.a_2 {
    public final int kind;

    public LiveTvLocalsFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object d() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Kind 0 is the initializer used by GridDefaults.rememberGridState, giving
                // ContentViewModel(0, 0).
                return new ContentViewModel(0, 0);
            case 1:
                return new c0.c0_2(0, 0);
            case 2: {
                int flags = AdminMessageKt.defaultFlags;
                return unit;
            }
            case 3: {
                // Registers ad.d_2(0) on the builder before building, then asks the result for the
                // parameterized type List of CastMember.
                bh.p_2 builder = new bh.p_2(4, false);
                builder.h(new ad.d_2(0));
                return new yc.b0_2(builder).a(yc.f0_2.f(List.class, CastMember.class));
            }
            case 4:
                return unit;
            case 5:
                return XtreamSessionApi.createHttpClient();
            case 6: {
                q2_2 local = NavigationLocals.local;
                return Boolean.FALSE;
            }
            case 7: {
                q2_2 local = NavigationLocals.local;
                return null;
            }
            case 8: {
                q2_2 local = NavigationLocals.local;
                return 0L;
            }
            case 9:
                // The eight top-level destinations, in this fixed order from home to settings.
                return ld.s_2.f0(new NavDestination[]{HomeRoute.e, LiveTvRoute.e, MoviesRoute.e, SeriesDestination.e, ResumeItem.e, FavoritesRoute.e, SearchItem.e, SettingsDestination.e});
            case 10: {
                q2_2 local = f1.b_2.a;
                return f1.a_2.n;
            }
            case 11:
                return new o0_2(ColorKt.Color(1308617531));
            case 12: {
                q2_2 local = g0.t_2.a;
                return null;
            }
            case 13:
                return new h3.j_2(0L);
            case 14:
                return new h3.j_2(0L);
            case 15:
                return new h1.e_2(new LinkedHashMap<>());
            case 16: {
                q2_2 local = h1.i.a;
                return null;
            }
            case 17:
                // Kinds 17, 18 and the default wrap an initial null or 0 through w0.q_2.A.
                return w0.q_2.A(null);
            case 18:
                return w0.q_2.A(0);
            case 19: {
                q2_2 local = j1.e_2.a;
                return null;
            }
            case 20: {
                q2_2 local = j1.g_2.a;
                return null;
            }
            case 21:
                // Logs only the wall-clock time of a composed frame and returns Unit.
                Log.d("LiveTvDiag", "Screen composed (frame) t=" + System.currentTimeMillis());
                return unit;
            case 22: {
                w0.a0_2 local = n0.f_2.a;
                return null;
            }
            case 23:
                return "";
            case 24:
                // Serves as the default for a local that has to be provided, so reaching it means
                // no provider was set and composition fails immediately.
                throw new IllegalStateException("LocalLivePlaybackController not provided — wrap your composition with CompositionLocalProvider in MainActivity");
            case 25: {
                i1.u_2 holder = new i1.u_2(new a1_2(2));
                // e() is run on the new holder before it is returned.
                holder.e();
                return holder;
            }
            case 26: {
                yg.e_2 dispatcher = rg.j0_2.a;
                return yg.d_2.p;
            }
            case 27: {
                w0.a0_2 local = r0.j0_2.a;
                return null;
            }
            case 28:
                return b1_2.b;
            default:
                return w0.q_2.A(null);
        }
    }
}
