/*
 * Bundles many unrelated one-argument callbacks behind a single xd.k_2 implementation. A call to a
 * picks a branch by kind, then casts receiver, captured and the argument to the types that branch
 * expects. The branches cover measuring and placing grid lines, styling text links and building
 * their outlines, drawing fade gradients, player and navigation actions, and several registrations
 * that return an m1_2 built from the same pair. Kind, receiver and captured are final, so an
 * instance always runs the same branch, and nothing is shared between calls. An argument of a
 * non-matching type fails at the cast.
 */
package app.dispatch2;

import android.graphics.Matrix;
import android.graphics.Path;

import com.dalridor.data.local.entity.ChannelEntity;
import com.dalridor.data.local.entity.EpgProgramEntity;

import app.coroutines.m1_2;
import app.coroutines.n1_2;

import app.paging2.a1_2;
import app.paging2.e1_2;
import app.paging2.u0_2;
import app.paging2.x1_2;
import app.paging2.y0_2;
import app.paging2.y1_2;
import app.paging2.z0_2;

import ui.layout.node.b1_2;
import ui.layout.node.c1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import k2.i0_2;

import o.j0_2;

import playback.w0_2;

import r.f1_2;
import r.k1_2;

import rg.i1_2;

import app.series.sync.t1_2;

import v2.k0_2;

import w0.d1_2;
import w0.p2_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;

/**
 * Several single-argument callbacks in one class; {@code kind} selects the callback and
 * {@code receiver} and {@code captured} hold its state.
 */
public final class Callbacks implements xd.k_2 {

    /**
     * Selects the branch of a; values 0 to 28 have their own cases, and any other value falls to
     * the default branch.
     */
    public final int kind;
    /**
     * Branch-specific state whose type depends on kind, as the casts in a show; for kind 1 it is
     * the MediaSpanLayout.
     */
    public final Object captured;
    /**
     * Branch-specific target whose type depends on kind; for kind 1 it is the MeasuredItemFactory
     * and for kind 10 the link range.
     */
    public final Object receiver;

    /**
     * General constructor; note that the argument order (receiver, kind, captured) differs from
     * the order of the fields.
     */
    public Callbacks(Object receiver, int kind, Object captured) {
        this.kind = kind;
        this.receiver = receiver;
        this.captured = captured;
    }

    /**
     * Builds the kind 10 link-styling callback: the range becomes receiver, and the state whose b
     * field supplies the interaction flags becomes captured.
     */
    public Callbacks(y1_2 owner, v2.e_2 range, z0_2 state) {
        this.kind = 10;
        this.receiver = range;
        this.captured = state;
    }

    /**
     * Builds the kind 1 callback; unlike the general constructor, the layout goes to captured and
     * the factory to receiver, which matches the casts in case 1.
     */
    public Callbacks(MediaSpanLayout layout, MeasuredItemFactory factory) {
        this.kind = 1;
        this.captured = layout;
        this.receiver = factory;
    }

    /**
     * Most branches return Unit.INSTANCE. Branches 4, 9, 20, 22, 24, 25 and 26 return an m1_2 over
     * the same pair with their own tag number, branch 5 returns a new n1_2, and branch 23 returns
     * an l7.t_2.
     */
    @Override
    public final Object a(Object e) {
        switch (kind) {
            case 0: {
                y_2 provider = (y_2) receiver;
                MediaSpanLayout layout = (MediaSpanLayout) captured;
                // Fetches the line for the given line number; line.a is the index of its first
                // item and line.b holds one span entry per item.
                x_2 line = provider.c((Integer) e);

                int itemIndex = line.a;
                List sizes = line.b;
                int count = sizes.size();
                ArrayList list = new ArrayList<>(count);
                int slot = 0;
                // Walks the items left to right and gives each one the fixed width of its span,
                // counted from the running slot; spans 1, 2, 1 get slots 0, 1 to 2, and 3.
                for (int j = 0, size = sizes.size(); j < size; j++) {
                    int span = (int) ((b_2) sizes.get(j)).a;
                    Integer index = itemIndex;
                    long constraints = layout.spanWidth(slot, span);
                    h3.a_2 boxed = new h3.a_2(constraints);
                    // Each entry pairs the item index with its boxed constraints, so the list has
                    // exactly one entry per span.
                    list.add(new kd.j_2(index, boxed));
                    itemIndex++;
                    slot += span;
                }
                return list;
            }
            case 1: {
                MediaSpanLayout mediaSpanLayout = (MediaSpanLayout) captured;
                MeasuredItemFactory measuredItemFactory = (MeasuredItemFactory) receiver;
                int index = (Integer) e;
                y_2 gr = (y_2) mediaSpanLayout.groupProvider;
                // g(index) gives the item's span count; measuring always starts at slot 0, so only
                // the width of that many slots matters.
                int groupInLine = gr.g(index);
                long width = mediaSpanLayout.spanWidth(0, groupInLine);
                return measuredItemFactory.createPlaceable(width, index, 0, groupInLine, measuredItemFactory.extraSpace);
            }
            case 2: {
                xd.k_2 callback = (xd.k_2) receiver;
                final EpgProgramEntity program = (EpgProgramEntity) captured;
                // Passes the program when the flag is true and null when it is false.
                callback.a(((Boolean) e).booleanValue() ? program : null);
                return Unit.INSTANCE;
            }
            case 3: {
                d0.e_2 node = (d0.e_2) receiver;
                d0.f_2 state = (d0.f_2) captured;
                // Calls b() on the stored handle, if there is one, then clears node.B; the
                // continuation is likewise handed Unit and cleared, so each stored value is
                // triggered at most once.
                t2.d_2 pending = node.B;
                if (pending != null) {
                    pending.b();
                }
                node.B = null;
                i1_2 continuation = state.b;
                Unit unit = Unit.INSTANCE;
                if (continuation != null) {
                    continuation.T(unit);
                }
                state.b = null;
                return unit;
            }
            case 4: {
                n1_2 holder = (n1_2) receiver;
                j0_2 set = holder.p;
                Object key = captured;
                set.i(key);
                return new m1_2(holder, 0, key);
            }
            case 5:
                return new n1_2((h1.g_2) receiver, (Map) e, (h1.c_2) captured);
            case 6: {
                t1_2 owner = (t1_2) receiver;
                rg.y_2 scope = (rg.y_2) captured;
                p1.b0_2 state = (p1.b0_2) e;
                // The block is launched in scope only when state.a() is true and owner.a.f() is
                // non-zero; otherwise the call does nothing.
                if (state.a() && owner.a.f() != 0) {
                    rg.a0_2.u(scope, null, null, new b0.d0_2(8, owner, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                y0_2 state = (y0_2) receiver;
                r1.o_2 brush = (r1.o_2) captured;
                i0_2 scope = (i0_2) e;
                // The brush fill from X comes after scope.b() and runs only while s or t is true;
                // with both false, only scope.b() happens.
                scope.b();
                if ((Boolean) state.s.getValue() || (Boolean) state.t.getValue()) {
                    t1.d_2.X(scope, brush, 0L, 0L, 0.0F, null, 126);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                List list = (List) receiver;
                a1_2 layoutState = (a1_2) captured;
                b1_2 scope = (b1_2) e;
                // u0_2.n returns pairs of a placeable and an optional position supplier, built
                // with layoutState.a; a null result places nothing.
                ArrayList nodes = u0_2.n(list, layoutState.a);
                if (nodes != null) {
                    for (int i = 0, size = nodes.size(); i < size; i++) {
                        kd.j_2 pair = (kd.j_2) nodes.get(i);
                        c1_2 placeable = (c1_2) pair.n;
                        xd.a_2 function0 = (xd.a_2) pair.o;
                        // A missing supplier puts the item at packed offset 0.
                        long position = function0 != null ? ((h3.j_2) function0.d()).a : 0L;
                        b1_2.j(scope, placeable, position);
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                w0.u0_2 state = (w0.u0_2) receiver;
                x.i interaction = (x.i) captured;
                return new m1_2(state, 1, interaction);
            }
            case 10: {
                v2.e_2 linkRange = (v2.e_2) receiver;
                // The style is layered as base, then focused (bit 1), then hovered (bit 2), then
                // pressed (bit 4), with each layer passed to c on the one before. With focus and
                // press but no hover, the result is base.c(focused).c(null).c(pressed).
                w0.a1_2 interaction = ((z0_2) captured).b;
                e1_2 builder = (e1_2) e;
                v2.m_2 link = (v2.m_2) linkRange.a;
                k0_2 styles = link.a();
                v2.e0_2 pressed = null;
                v2.e0_2 style = styles != null ? styles.a : null;
                k0_2 focusedStyles;
                v2.e0_2 merged;
                // interaction.f() is read as a bit set and is queried again for each layer.
                if ((interaction.f() & 1) != 0 && (focusedStyles = link.a()) != null) {
                    merged = focusedStyles.b;
                } else {
                    merged = null;
                }
                if (style != null) {
                    merged = style.c(merged);
                }
                k0_2 hoveredStyles;
                v2.e0_2 withHover;
                if ((interaction.f() & 2) != 0 && (hoveredStyles = link.a()) != null) {
                    withHover = hoveredStyles.c;
                } else {
                    withHover = null;
                }
                if (merged != null) {
                    withHover = merged.c(withHover);
                }
                if ((interaction.f() & 4) != 0) {
                    k0_2 pressedStyles = link.a();
                    if (pressedStyles != null) {
                        pressed = pressedStyles.d;
                    }
                }
                // When there is no earlier layer, the pressed style, which may be null, is used on
                // its own.
                v2.e0_2 finalStyle = withHover != null ? withHover.c(pressed) : pressed;
                yd.s_2 ref = new yd.s_2(0);
                v2.g_2 text = builder.a;
                cc.k0_2 transform = new cc.k0_2(ref, linkRange, finalStyle, 6);
                // Copies the builder's text so its ranges can be rewritten in place. Each range is
                // converted by a(Integer.MIN_VALUE), passed through transform (which holds
                // linkRange and finalStyle), and replaced by a new entry with the mapped start,
                // end, item and tag.
                v2.d_2 textBuilder = new v2.d_2(text);
                ArrayList ranges = textBuilder.p;
                for (int i = 0, size = ranges.size(); i < size; i++) {
                    v2.e_2 mapped = (v2.e_2) transform.a(((v2.c_2) ranges.get(i)).a(Integer.MIN_VALUE));
                    Object item = mapped.a;
                    int start = mapped.b;
                    int end = mapped.c;
                    String tag = mapped.d;
                    ranges.set(i, new v2.c_2(start, end, item, tag));
                }
                // builder.b is replaced only after every range has been mapped.
                builder.b = textBuilder.d();
                return Unit.INSTANCE;
            }
            case 11: {
                y1_2 controller = (y1_2) receiver;
                v2.e_2 range = (v2.e_2) captured;
                r1.j0_2 layerScope = (r1.j0_2) e;
                v2.g_2 text = controller.b;
                d1_2 layoutState = controller.a;
                v2.j0_2 layout = (v2.j0_2) layoutState.getValue();
                x1_2 outline = null;
                v2.i0_2 input;
                v2.g_2 layoutText;
                if (layout != null && (input = layout.a) != null) {
                    layoutText = input.a;
                } else {
                    layoutText = null;
                }
                r1.h_2 path;
                // The outline is built only when the current layout was made from this exact text;
                // a stale or missing layout leaves path null, and the layer scope is not touched.
                if (Intrinsics.areEqual(text, layoutText)) {
                    v2.j0_2 current = (v2.j0_2) layoutState.getValue();
                    if (current != null) {
                        v2.o_2 multiParagraph = current.b;
                        // y1_2.c fits the range to the current layout; null means there is nothing
                        // to outline.
                        v2.e_2 clipped = y1_2.c(range, current);
                        if (clipped != null) {
                            int end = clipped.c;
                            int start = clipped.b;
                            path = current.i(start, end);
                            q1.c_2 firstBox = current.b(start);
                            // end is exclusive, so the last character of the range is at end - 1.
                            int last = end - 1;
                            q1.c_2 lastBox = current.b(last);
                            // When start and last give equal d values, the left edge is the
                            // smaller left of the two boxes; otherwise x starts at 0.
                            float left = multiParagraph.d(start) == multiParagraph.d(last)
                                    ? Math.min(lastBox.a, firstBox.a) : 0.0F;
                            float top = firstBox.b;
                            // Move the path so that its top-left corner is at the origin.
                            long leftBits = Float.floatToRawIntBits(left);
                            // Packs left into the high 32 bits and top into the low 32 bits, then
                            // the XOR flips both sign bits, which negates each float; left 12 and
                            // top 30 give a translation of (-12, -30).
                            long offset = (Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32) ^ 0x8000000080000000L;
                            Matrix matrix = path.d;
                            // Reuses the path's matrix when it exists and resets it, so that
                            // earlier transforms do not pile up.
                            if (matrix == null) {
                                path.d = new Matrix();
                            } else {
                                matrix.reset();
                            }
                            Matrix translation = path.d;
                            translation.setTranslate(Float.intBitsToFloat((int) (offset >> 32)),
                                    Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                            Path androidPath = path.a;
                            Matrix transform = path.d;
                            androidPath.transform(transform);
                        } else {
                            path = null;
                        }
                    } else {
                        path = null;
                    }
                } else {
                    path = null;
                }
                if (path != null) {
                    outline = new x1_2(path);
                }
                if (outline != null) {
                    layerScope.r(outline);
                    layerScope.f(true);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                List placed = (List) receiver;
                List pending = (List) captured;
                b1_2 scope = (b1_2) e;
                // Items in placed go at their fixed offsets first, then the pending ones at a
                // supplier's position or 0; either list may be null.
                if (placed != null) {
                    for (int i = 0, len = placed.size(); i < len; i++) {
                        kd.j_2 element = (kd.j_2) placed.get(i);
                        b1_2.j(scope, (c1_2) element.n, ((h3.j_2) element.o).a);
                    }
                }
                if (pending != null) {
                    for (int n2 = 0, len = pending.size(); n2 < len; n2++) {
                        final kd.j_2 element = (kd.j_2) pending.get(n2);
                        c1_2 placeable = (c1_2) element.n;
                        xd.a_2 elementThird = (xd.a_2) element.o;
                        final long position = elementThird != null ? ((h3.j_2) elementThird.d()).a : 0L;
                        b1_2.j(scope, placeable, position);
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                xd.n_2 callback = (xd.n_2) receiver;
                EpgProgramEntity program = (EpgProgramEntity) captured;
                Boolean checked = (Boolean) e;
                callback.invoke(program, checked);
                return Unit.INSTANCE;
            }
            case 14: {
                p2_2 topFade = (p2_2) receiver;
                p2_2 bottomFade = (p2_2) captured;
                i0_2 scope = (i0_2) e;
                t1.d_2 drawContext = scope.n;
                scope.b();
                // scope.Z(52) gives the height of both fade bands.
                final float fadeHeight = scope.Z(52);
                // The top band is drawn only while its value is positive. Its first color is
                // r1.s_2.b passed through c with 1 minus the value (a value of 0.25 uses 0.75),
                // and it ends in the plain color.
                if (((Number) topFade.getValue()).floatValue() > 0.0f) {
                    r1.s_2[] colors = new r1.s_2[2];
                    final long b = r1.s_2.b;
                    float second = 1.0f - ((Number) topFade.getValue()).floatValue();
                    long faded = r1.s_2.c(second, b);
                    colors[0] = new r1.s_2(faded);
                    colors[1] = new r1.s_2(b);
                    t1.d_2.X(scope, bg.d_2.p(ld.s_2.f0(colors), 0.0f, fadeHeight, 8), 0L, 0L, 0.0f, null, 62);
                }
                if (((Number) bottomFade.getValue()).floatValue() > 0.0f) {
                    r1.s_2[] bottomColors = new r1.s_2[2];
                    final long b2 = r1.s_2.b;
                    bottomColors[0] = new r1.s_2(b2);
                    float pos2 = 1.0f - ((Number) bottomFade.getValue()).floatValue();
                    long faded2 = r1.s_2.c(pos2, b2);
                    bottomColors[1] = new r1.s_2(faded2);
                    // The height is the low 32 bits of the packed size from drawContext.c(), so
                    // the bottom band runs from height minus fadeHeight to height, in the reverse
                    // color order.
                    t1.d_2.X(scope, bg.d_2.p(ld.s_2.f0(bottomColors), Float.intBitsToFloat((int) (drawContext.c() & 4294967295L)) - fadeHeight, Float.intBitsToFloat((int) (drawContext.c() & 4294967295L)), 8), 0L, 0L, 0.0f, null, 62);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                k7.d0_2 navController = (k7.d0_2) receiver;
                w0.u0_2 selectedKey = (w0.u0_2) captured;
                rc.a_2 resume = (rc.a_2) e;
                String type = resume.a;
                // The selected key is set before any navigation, even when the type matches
                // neither branch; type MOVIE with b equal to 42 gives MOVIE_42.
                selectedKey.setValue(type + "_" + resume.b);
                String route;
                if (Intrinsics.areEqual(type, "MOVIE")) {
                    dc.g0_2 routes = dc.g0_2.e;
                    String itemId = resume.i;
                    String name = resume.c;
                    String logoUrl = resume.e;
                    Integer number = resume.f;
                    // A null number is passed into the route as an empty string.
                    String numberText = number != null ? number.toString() : "";
                    route = dc.g0_2.buildPlayerRoute(routes, itemId, name, logoUrl, numberText, false, "MOVIE", resume.b, 144);
                    k7.d0_2.m(navController, route, null, 6);
                } else if (Intrinsics.areEqual(type, "EPISODE")) {
                    // Episodes pass resume.l in the slot where movies pass the number; any other
                    // type navigates nowhere.
                    route = dc.g0_2.buildPlayerRoute(dc.g0_2.e, resume.i, resume.c, resume.e, resume.l, false, "EPISODE", resume.b, 144);
                    k7.d0_2.m(navController, route, null, 6);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ChannelEntity channel = (ChannelEntity) receiver;
                xd.n_2 callback = (xd.n_2) captured;
                EpgProgramEntity program = (EpgProgramEntity) e;
                // Without a channel the program is dropped and the callback is not invoked.
                if (channel != null) {
                    callback.invoke(program, channel);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                jc.b1_2 viewModel = (jc.b1_2) receiver;
                w0_2 player = (w0_2) captured;
                ChannelEntity currentChannel = (ChannelEntity) e;
                // fg.a_2.t runs with the channel's a and viewModel.s before the three player calls
                // D, s and E, in that order.
                fg.a_2.t(currentChannel.a, viewModel.s, null);
                player.D(pc.s_2.a);
                player.s(hb.i.Q(currentChannel));
                player.E(pc.w.a);
                return Unit.INSTANCE;
            }
            case 18: {
                xd.a_2 onDone = (xd.a_2) receiver;
                w0.u0_2 flag = (w0.u0_2) captured;
                // The flag is set before onDone runs, and onDone may be null.
                flag.setValue(Boolean.TRUE);
                if (onDone != null) {
                    onDone.d();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                yd.u_2 counter = (yd.u_2) receiver;
                w0.u0_2 message = (w0.u0_2) captured;
                String label = (String) e;
                // Pre-increments the shared counter, so each message gets a new id starting at 1
                // from a counter of 0, and a repeated label still yields a distinct value.
                int id = ++counter.n;
                k1.i duration = Alignment.Companion.getCenter();
                message.setValue(new nc.a1_2(label, id, duration));
                return Unit.INSTANCE;
            }
            case 20: {
                androidx.lifecycle.x_2 owner = (androidx.lifecycle.x_2) receiver;
                nc.y0_2 target = (nc.y0_2) captured;
                // The same observer instance passed to r0 is stored in the returned m1_2 (tag 9).
                bb.n_2 observer = new bb.n_2(2, target);
                owner.g().r0(observer);
                return new m1_2(owner, 9, observer);
            }
            case 21: {
                w0_2 player = (w0_2) receiver;
                p2_2 channelState = (w0.u0_2) captured;
                EpgProgramEntity program = (EpgProgramEntity) e;
                ChannelEntity channel = (ChannelEntity) channelState.getValue();
                // Does nothing while no channel is held in the state; otherwise hands channel,
                // program and position 0 to player.t.
                if (channel != null) {
                    player.t(channel, program, 0L);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                r.c0_2 registry = (r.c0_2) receiver;
                r.a0_2 entry = (r.a0_2) captured;
                // The entry is added to registry.a before b is set to TRUE.
                registry.a.b(entry);
                registry.b.setValue(Boolean.TRUE);
                return new m1_2(registry, 10, entry);
            }
            case 23: {
                rg.y_2 scope = (rg.y_2) receiver;
                k1_2 transition = (k1_2) captured;
                l7.u_2 block = new l7.u_2(transition, null);
                rg.a0_2.u(scope, null, rg.z_2.UNDISPATCHED, block, 1);
                return new l7.t_2(1);
            }
            case 24: {
                k1_2 transition = (k1_2) receiver;
                r.i1_2 animation = (r.i1_2) captured;
                transition.i.add(animation);
                return new m1_2(transition, 13, animation);
            }
            case 25: {
                k1_2 parent = (k1_2) receiver;
                k1_2 child = (k1_2) captured;
                parent.j.add(child);
                return new m1_2(parent, 11, child);
            }
            case 26: {
                k1_2 transition = (k1_2) receiver;
                f1_2 animation = (f1_2) captured;
                return new m1_2(transition, 12, animation);
            }
            case 27: {
                xd.a_2 action = (xd.a_2) receiver;
                xd.a_2 shouldClose = (xd.a_2) captured;
                j0.g_2 menu = (j0.g_2) e;
                action.d();
                // action always runs first; a null shouldClose means the menu always closes, and
                // otherwise it closes only when shouldClose returns true.
                if (shouldClose != null ? ((Boolean) shouldClose.d()).booleanValue() : true) {
                    menu.close();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                sc.p_2 viewModel = (sc.p_2) receiver;
                p2_2 text = (w0.u0_2) captured;
                char charValue = (Character) e;
                // Appends the typed character to the current text and hands the full string to
                // viewModel.g; the text state itself is not written here.
                viewModel.g((String) text.getValue() + charValue);
                return Unit.INSTANCE;
            }
            default: {
                sg.d_2 dispatcher = (sg.d_2) receiver;
                va.o_2 task = (va.o_2) captured;
                // Every kind outside 0 to 28 lands here and removes the task from dispatcher.p.
                dispatcher.p.removeCallbacks(task);
                return Unit.INSTANCE;
            }
        }
    }
}
