/*
 * Holds three two-argument operations, chosen by kind. Kind 0 tests whether two channel lists
 * match once nowPlaying is taken from the new list. Kind 1 gets or releases a d0.u0_2 handle on a
 * k3.s_2 node when the b() values of its two arguments differ. Any other kind does the same for a
 * t.n0_2 node, calls the node's callback and posts paired x.b_2 and x.c_2 objects to its D field.
 * Kinds 1 and above read the node from the inherited field o.
 */
package app.livetv;

import com.dalridor.data.local.entity.ChannelEntity;

import java.util.List;

import k2.d1_2;
import kotlin.Unit;

public final class ChannelListEquality extends yd.i implements xd.n_2 {
    /**
     * Selects the invoke branch: 0 and 1 are explicit, and every other value takes the default
     * branch.
     */
    public final int kind;

    public ChannelListEquality(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                {
                    List oldChannels = (List) first;
                    List newChannels = (List) second;
                    // Two null lists are equal and one null list is not. Lists of different sizes
                    // return false without reading any entry.
                    if (oldChannels != null && newChannels != null) {
                        if (oldChannels.size() == newChannels.size()) {
                            int size = oldChannels.size();
                            for (int index = 0; index < size; index++) {
                                ChannelEntity entity = (ChannelEntity) oldChannels.get(index);
                                // The channels count as equal when they differ only in nowPlaying
                                String nowPlaying = ((ChannelEntity) newChannels.get(index)).nowPlaying;
                                // A fresh copy of the old entry, carrying the new entry's
                                // nowPlaying, is compared by ChannelEntity.equals. Example: old [A
                                // with nowPlaying "x"] and new [A with nowPlaying "y"] give a copy
                                // carrying "y", so it equals the new entry and the lists match.
                                ChannelEntity withNewNowPlaying = new ChannelEntity(entity.id, entity.sortOrder, entity.tvgId,
                                        entity.name, entity.logoUrl, entity.groupTitle, entity.channelNumber, entity.streamUrl,
                                        entity.tvgName, entity.catchupType, entity.epgChannelId, entity.catchupSource,
                                        entity.catchupDays, entity.timeshift, entity.lastWatchedAt, entity.userAgent,
                                        entity.referrer, entity.groupLogo, nowPlaying);
                                if (!withNewNowPlaying.equals(newChannels.get(index))) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    } else if (oldChannels == newChannels) {
                        return true;
                    }
                    return false;
                }
            case 1:
                {
                    p1.b0_2 previous = (p1.b0_2) first;
                    p1.b0_2 current = (p1.b0_2) second;
                    k3.s_2 node = (k3.s_2) this.o;
                    // Nothing happens unless node.A is true and b() gives different values for
                    // previous and current.
                    if (node.A) {
                        boolean focused = current.b();
                        if (focused != previous.b()) {
                            d0.u0_2 handle = null;
                            // On true, k2.k_2.p fills ref.n. A non-null result has a() called and
                            // is kept in node.E, while a null result leaves node.E null.
                            if (focused) {
                                yd.w ref = new yd.w(0);
                                k2.k_2.p(node, new af.y_2(ref, 11, node));
                                d0.u0_2 pinned = (d0.u0_2) ref.n;
                                if (pinned != null) {
                                    pinned.a();
                                    handle = pinned;
                                }
                                node.E = handle;
                            } else {
                                // On false, the handle kept by the true branch has b() called
                                // before node.E is cleared.
                                d0.u0_2 oldHandle = node.E;
                                if (oldHandle != null) {
                                    oldHandle.b();
                                }
                                node.E = null;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    p1.b0_2 previous = (p1.b0_2) first;
                    p1.b0_2 current = (p1.b0_2) second;
                    t.n0_2 node = (t.n0_2) this.o;
                    if (node.A) {
                        boolean focused = current.b();
                        if (focused != previous.b()) {
                            // The node's callback, when set, gets the new boolean before any other
                            // step runs.
                            xd.k_2 onFocusChanged = node.E;
                            if (onFocusChanged != null) {
                                onFocusChanged.a(focused);
                            }
                            if (focused) {
                                rg.a0_2.u(node.y0(), null, null, new b0.d0_2(18, node, null), 3);
                                yd.w ref = new yd.w(0);
                                k2.k_2.p(node, new t.q_2(ref, 1, node));
                                d0.u0_2 pinned = (d0.u0_2) ref.n;
                                if (pinned != null) {
                                    pinned.a();
                                } else {
                                    pinned = null;
                                }
                                // node.G follows the same get-on-true, release-on-false rule as
                                // node.E in kind 1. O0() runs on true only when node.H is set and
                                // its T0().A is true, but it runs on every false.
                                node.G = pinned;
                                d1_2 coordinator = node.H;
                                if (coordinator != null && coordinator.T0().A) {
                                    node.O0();
                                }
                            } else {
                                d0.u0_2 handle = node.G;
                                if (handle != null) {
                                    handle.b();
                                }
                                node.G = null;
                                node.O0();
                            }
                            // Runs on every change, after G has been updated for either value.
                            k2.k_2.l(node);
                            x.i interactionSource = node.D;
                            if (interactionSource != null) {
                                // Before F changes, the x.b_2 it holds is passed wrapped in an
                                // x.c_2. On true a fresh x.b_2 is then posted and stored, and on
                                // false F is cleared. With a null D, F is not touched.
                                if (focused) {
                                    x.b_2 oldFocus = node.F;
                                    if (oldFocus != null) {
                                        node.N0(interactionSource, new x.c_2(oldFocus));
                                        node.F = null;
                                    }
                                    x.b_2 newFocus = new x.b_2();
                                    node.N0(interactionSource, newFocus);
                                    node.F = newFocus;
                                } else {
                                    x.b_2 oldFocus = node.F;
                                    if (oldFocus != null) {
                                        node.N0(interactionSource, new x.c_2(oldFocus));
                                        node.F = null;
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
