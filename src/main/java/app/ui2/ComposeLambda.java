/*
 * Bundles many unrelated callback bodies behind one a(Object) entry point, picking the body by
 * caseId and reading its inputs from three untyped fields. The bodies do the following: fill lazy
 * lists and grids from list states, register navigation destinations, build a text context menu
 * and turn its components into menu entries, apply key commands and undo or redo to a text field,
 * draw a text field's highlight and text, sync field value states, and cancel a scroll job when a
 * delta is not fully taken. Each case casts the fields and the argument to its own types, so
 * constructor arguments and caseId must agree. Most cases return Unit.INSTANCE; case 6 returns a
 * range and case 10 returns a new h1.d_2. Some bodies keep state across calls in objects they are
 * given: the flag in case 6, the text state in case 4 and the undo history in key-command ordinals
 * 46 and 47.
 */
package app.ui2;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

// Holds several lambda bodies; caseId selects the one that runs.
public final class ComposeLambda implements xd.k_2 {
    /**
     * Selects the body that a(Object) runs. Values 0 to 14 have their own case labels. Any other
     * value, such as the 15 set by the scroll constructor, runs the default scroll branch.
     */
    public final int caseId;
    /**
     * First input of the selected body; its type depends on caseId (a list state, scroll state,
     * text manager, navigation controller and so on), and a(Object) casts it without checks.
     */
    public final Object source;
    /**
     * Second input, often a callback but not always: the scroll constructor stores the job here
     * and case 10 uses it as the registry key.
     */
    public final Object callback;
    /**
     * Third input; despite its name it holds an android Context only in case 13, while other cases
     * keep states, refs, a registry or the scroll delta here.
     */
    public final Object context;

    /**
     * Stores the inputs as given and checks none of them, so a type that does not match the chosen
     * caseId shows up only later as a ClassCastException inside a(Object).
     */
    public ComposeLambda(Object source, Object callback, Object context, int caseId) {
        this.caseId = caseId;
        this.source = source;
        this.callback = callback;
        this.context = context;
    }

    public ComposeLambda(final xd.k_2 f, final w0.u0_2 mutableState, final w0.u0_2 mutableState2) {
        // Reorders the arguments for case 4: the first mutable state becomes source (the value
        // state), f becomes callback and the second state becomes context (the text state),
        // matching how case 4 reads them.
        this(mutableState, f, mutableState2, 4);
    }

    public ComposeLambda(v.g_2 scrollState, v.m2 s, rg.b1_2 job, v.z1_2 scrollDelta) {
        // Stores the scroll state, job and delta for caseId 15, which has no case label and
        // therefore runs the default branch of a(Object).
        this(scrollState, job, scrollDelta, 15);
    }

    /**
     * Fills a lazy scope with one entry per element of the list in source, reading the list once
     * so size, key and content type all see the same snapshot; unlike cases 0, 2 and 3 it supplies
     * a key function built from keySelector.
     */
    private Object populateLazyColumn(final Object o) {
        final w0.p2_2 itemsState = (w0.u0_2) this.source;
        final p1.x_2 owner = (p1.x_2) this.callback;
        final w0.u0_2 selectedState = (w0.u0_2) this.context;
        final b0.i scope = (b0.i) o;
        final List items = (List) itemsState.getValue();
        final b0.y_2 keySelector = new b0.y_2(29);
        final int size = items.size();
        final i0_2 key = new i0_2(keySelector, 20, items);
        final v_2 contentType = new v_2(15, items);
        final n0_2 itemContent = new n0_2(items, owner, selectedState, 4);
        // Passes the count, then the key and content-type functions, then the composable item
        // body; an empty list gives a count of zero and no entries.
        scope.q(size, key, contentType, new e1.e_2(2039820996, true, itemContent));
        return Unit.INSTANCE;
    }

    // Fills the text context menu with cut, copy, paste, select all and autofill entries.
    private Object addTextActions(final Object o) {
        // Each entry's action, launcher and handler are built even when its condition is false;
        // only the add call is guarded. The resources are fetched again before each entry from the
        // same context.
        final r0.u0_2 manager = (r0.u0_2) this.source;
        final rg.y_2 coroutineScope = (rg.y_2) this.callback;
        final Context context = (Context) this.context;
        final i0.a_2 builder = (i0.a_2) o;
        final o.e0_2 items = builder.a;
        final j0.f_2 separator = j0.f_2.b;
        // The same separator is added before and after the entries, so with no entry allowed the
        // list still receives two separators.
        items.a(separator);

        // Cut needs a non-collapsed selection (v2.l0_2.c false), manager.j() true, a field f that
        // is not an a3.w and a non-null h; copy below drops only the j() check.
        boolean canCut = !v2.l0_2.c(manager.n().b) && manager.j() && !(manager.f instanceof a3.w) && manager.h != null;
        r0.o0_2 cutAction = new r0.o0_2(1, manager, null);
        c0.k_2 cutLauncher = new c0.k_2(coroutineScope, cutAction);
        Resources resources = context.getResources();
        c0.n_2 onCut = new c0.n_2(cutLauncher, 27, null);
        if (canCut) {
            String s = resources.getString(android.R.string.cut);
            items.a(new j0.d_2(j0.e_2.a, s, android.R.attr.actionModeCutDrawable, onCut));
        }

        boolean canCopy = !v2.l0_2.c(manager.n().b) && !(manager.f instanceof a3.w) && manager.h != null;
        r0.o0_2 copyAction = new r0.o0_2(2, manager, null);
        c0.k_2 copyLauncher = new c0.k_2(coroutineScope, copyAction);
        resources = context.getResources();
        c0.n_2 onCopy = new c0.n_2(copyLauncher, 27, null);
        if (canCopy) {
            String s = resources.getString(android.R.string.copy);
            items.a(new j0.d_2(j0.e_2.b, s, android.R.attr.actionModeCopyDrawable, onCopy));
        }

        // Paste does not look at the selection at all; it needs j(), the boolean held in state x
        // and a non-null h.
        boolean canPaste = manager.j() && ((Boolean) manager.x.getValue()).booleanValue() && manager.h != null;
        r0.o0_2 pasteAction = new r0.o0_2(3, manager, null);
        c0.k_2 pasteLauncher = new c0.k_2(coroutineScope, pasteAction);
        resources = context.getResources();
        c0.n_2 onPaste = new c0.n_2(pasteLauncher, 27, null);
        if (canPaste) {
            String s = resources.getString(android.R.string.paste);
            items.a(new j0.d_2(j0.e_2.c, s, android.R.attr.actionModePasteDrawable, onPaste));
        }

        // Select all is offered when v2.l0_2.d of the selection differs from the text length. For
        // text of length 5, a selection ending at 5 adds no entry and one ending at 3 adds one.
        boolean canSelectAll = v2.l0_2.d(manager.n().b) != manager.n().a.o_3.length();
        r0.y0_2 afterSelectAll = new r0.y0_2(manager, 0);
        r0.y0_2 selectAllAction = new r0.y0_2(manager, 1);
        resources = context.getResources();
        // Unlike the other entries, select all passes afterSelectAll (r0.y0_2 with 0) as the third
        // argument, and its action is given directly rather than wrapped in a coroutine launcher.
        c0.n_2 onSelectAll = new c0.n_2(selectAllAction, 27, afterSelectAll);
        if (canSelectAll) {
            String s = resources.getString(android.R.string.selectAll);
            items.a(new j0.d_2(j0.e_2.d, s, android.R.attr.actionModeSelectAllDrawable, onSelectAll));
        }

        // Autofill is considered only from API 26, and only when the selection is collapsed and
        // j() holds; its kind, label resource and icon all come from g0.f1_2.Autofill rather than
        // android resources.
        if (Build.VERSION.SDK_INT >= 26) {
            g0.f1_2 autofill = g0.f1_2.Autofill;
            boolean canAutofill = manager.j() && v2.l0_2.c(manager.n().b);
            r0.y0_2 autofillAction = new r0.y0_2(manager, 2);
            resources = context.getResources();
            c0.n_2 onAutofill = new c0.n_2(autofillAction, 27, null);
            if (canAutofill) {
                Object kind = autofill.n;
                String s = resources.getString(autofill.o);
                int icon = autofill.p;
                items.a(new j0.d_2(kind, s, icon, onAutofill));
            }
        }

        items.a(separator);
        return Unit.INSTANCE;
    }

    @Override
    public final Object a(final Object o) {
        // Every branch casts the stored fields and the argument to its own types, so the argument
        // also depends on caseId: a Float for the scroll branch, a lazy scope for list cases, a
        // key-selection object for case 8, a draw scope for case 5.
        switch (this.caseId) {
            default: {
                // Cancels the scroll animation when the scroll delta was not fully consumed.
                final v.g_2 scrollState = (v.g_2) this.source;
                final rg.b1_2 job = (rg.b1_2) this.callback;
                final v.z1_2 scrollDelta = (v.z1_2) this.context;
                final float delta = (Float) o;
                // direction flips the sign when scrollState.D is false and is applied both to the
                // outgoing delta and to the consumed amount, so both are compared in the caller's
                // sign convention.
                final float direction = scrollState.D ? 1.0F : -1.0F;
                final float scaled = direction * delta;
                final v.a2_2 scrollLogic = scrollState.C;
                final long offset = scrollLogic.e(scrollLogic.h(scaled));
                final v.a2_2 scopeLogic = scrollDelta.a;
                // consumed is what the scope logic actually took of the converted offset,
                // converted back and re-signed. With delta 10 and 4 consumed, 4 < 10 cancels the
                // job; with 10 consumed the job keeps running.
                final float consumed = scrollLogic.g(scrollLogic.e(scopeLogic.c(scopeLogic.k, offset, 1))) * direction;
                if (Math.abs(consumed) < Math.abs(delta)) {
                    CancellationException cancellation = new CancellationException("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")");
                    // initCause(null) fixes the cause as null, so any later attempt to set a cause
                    // on this exception throws IllegalStateException.
                    cancellation.initCause(null);
                    job.d(cancellation);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                return this.populateLazyColumn(o);
            }
            case 13: {
                return this.addTextActions(o);
            }
            case 12: {
                final ca.t_2 helper = (ca.t_2) this.source;
                final g7.d_2 adjustment = (g7.d_2) this.callback;
                final yd.s_2 ref = (yd.s_2) this.context;
                final e2.v_2 change = (e2.v_2) o;
                final long anchorOffset = change.c;
                final r0.u0_2 manager = (r0.u0_2) helper.q;
                g0.y0_2 fieldState;
                boolean started;
                // The gesture starts only when manager.k() holds, the text is non-empty and field
                // state d exists with a non-null d(). Then change.c is handed to helper.h as the
                // offset, together with the adjustment.
                if (manager.k() && manager.n().a.o_3.length() != 0 && (fieldState = manager.d) != null && fieldState.d() != null) {
                    helper.h(manager.n(), anchorOffset, false, adjustment);
                    started = true;
                } else {
                    started = false;
                }
                // Only a started gesture calls change.a() and sets ref.n to true; otherwise ref.n
                // keeps whatever value it had.
                if (started) {
                    change.a();
                    ref.n = true;
                }
                return Unit.INSTANCE;
            }
            case 11: {
                final j0.c_2 menuState = (j0.c_2) this.source;
                final Context context = (Context) this.callback;
                final j0.g_2 menuHost = (j0.g_2) this.context;
                final u.d_2 menuScope = (u.d_2) o;
                // Walks menuState.a in list order, so entries appear in the order components were
                // added; components of any other type are skipped without error.
                final Object components = menuState.a;
                final int size = ((Collection) components).size();
                for (int i = 0; i < size; ++i) {
                    final j0.b_2 component = (j0.b_2) ((List) components).get(i);
                    if (component instanceof j0.d_2) {
                        final j0.d_2 menuItemAction = (j0.d_2) component;
                        final u_2 label = new u_2(9, menuItemAction);
                        e1.e_2 icon;
                        // A zero icon attribute in c means the entry gets no icon content.
                        if (menuItemAction.c == 0) {
                            icon = null;
                        } else {
                            icon = new e1.e_2(-1930700965, true, new hc.k_2(1, menuItemAction));
                        }
                        u.d_2.b(menuScope, label, icon, new c0.k_2(menuItemAction, 14, menuHost), 6);
                    } else if (component instanceof j0.h_2) {
                        // Classification components need API 28 and a non-null context; if either
                        // is missing they are dropped silently.
                        if (Build.VERSION.SDK_INT >= 28) {
                            final j0.h_2 classificationItem = (j0.h_2) component;
                            if (context != null) {
                                final int actionIndex = classificationItem.c;
                                final TextClassification textClassification = classificationItem.b;
                                // A negative index makes the classification itself the entry:
                                // label and optional icon come from the TextClassification, and
                                // clicking goes through c0.k_2 with the context.
                                if (actionIndex < 0) {
                                    final u_2 label = new u_2(10, textClassification);
                                    final Drawable drawable = textClassification.getIcon();
                                    e1.e_2 icon;
                                    if (drawable != null) {
                                        icon = new e1.e_2(-1123224187, true, new hc.k_2(2, drawable));
                                    } else {
                                        icon = null;
                                    }
                                    u.d_2.b(menuScope, label, icon, new c0.k_2(context, 15, textClassification), 6);
                                } else {
                                    // A non-negative index picks that RemoteAction from
                                    // getActions(), so it must be below the action count or
                                    // List.get throws.
                                    final RemoteAction action = (RemoteAction) textClassification.getActions().get(actionIndex);
                                    final boolean primary = actionIndex == 0;
                                    final u_2 label = new u_2(11, action);
                                    e1.e_2 icon;
                                    // The first action (index 0) always gets an icon; later
                                    // actions get one only when shouldShowIcon() is true.
                                    if (!primary && !action.shouldShowIcon()) {
                                        icon = null;
                                    } else {
                                        icon = new e1.e_2(-1261173016, true, new hc.k_2(3, action));
                                    }
                                    u.d_2.b(menuScope, label, icon, new androidx.lifecycle.x0_2(17, action), 6);
                                }
                            }
                        }
                    } else if (component instanceof j0.f_2) {
                        // A separator component adds the shared u.b_2.b value to the scope's list
                        // rather than a labelled item.
                        menuScope.a.add(u.b_2.b);
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final h1.e_2 holder = (h1.e_2) this.source;
                final h1.j_2 registry = (h1.j_2) this.context;
                final o.i0_2 registries = holder.o_3;
                final Object key = this.callback;
                // A key already present in registries is rejected before anything changes, so a
                // failed call leaves holder.n untouched.
                if (registries.b(key)) {
                    throw new IllegalArgumentException("Key " + key + " was used multiple times ");
                }
                // Removing the key from holder.n comes before the registry is stored under it in
                // registries.
                holder.n.remove(key);
                registries.m(key, registry);
                // Returns an h1.d_2 built from holder, key and registry, unlike most branches,
                // which return Unit.
                return new h1.d_2(holder, key, registry, 0);
            }
            case 9: {
                final gc.g0_2 epgViewModel = (gc.g0_2) this.source;
                final w0.u0_2 mutableState = (w0.u0_2) this.callback;
                final w0.p2_2 mutableState2 = (w0.p2_2) this.context;
                final b0.i tvGridScope = (b0.i) o;
                // Two fixed entries built from the view model and mutableState are added through
                // b0.i.p before the list entries.
                b0.i.p(tvGridScope, new e1.e_2(-2145758899, true, new gc.n_2(epgViewModel, mutableState, 0)));
                b0.i.p(tvGridScope, new e1.e_2(-2083672010, true, new gc.n_2(epgViewModel, mutableState, 1)));
                // The list comes from mutableState2; keys come from i0_2 over keySelector and
                // content types from v_2, both over this same list.
                final List list = (List) mutableState2.getValue();
                final dc.j_2 keySelector = new dc.j_2(18);
                final int size = list.size();
                final i0_2 key = new i0_2(keySelector, 6, list);
                final v_2 contentType = new v_2(7, list);
                final n0_2 itemContent = new n0_2(list, epgViewModel, mutableState, 3);
                tvGridScope.q(size, key, contentType, new e1.e_2(802480018, true, itemContent));
                return Unit.INSTANCE;
            }
            case 8: {
                // Applies a key command to the text field selection or content.
                final g0.q0_2 command = (g0.q0_2) this.source;
                final g0.m1_2 handler = (g0.m1_2) this.callback;
                final yd.s_2 booleanRef = (yd.s_2) this.context;
                final r0.m0_2 selection = (r0.m0_2) o;
                // Each enum ordinal maps to one edit. Ordinals 27 to 42 repeat earlier movements
                // and then call selection.p(), which the plain versions never call. Ordinals 0 to
                // 48 all have labels, and any other ordinal throws d9.e_2.
                switch (command.ordinal()) {
                    case 0:
                        // The cached value in e.a is cleared first; with empty text, this reset is
                        // the only effect.
                        selection.e.a = null;
                        if (selection.g.o_3.length() > 0) {
                            // A collapsed selection moves with i(). A ranged one collapses
                            // instead: to l0_2.f when f() is true, to l0_2.e otherwise. Ordinal 1
                            // mirrors this with m() and the opposite ends.
                            if (v2.l0_2.c(selection.f)) {
                                selection.i();
                                break;
                            }
                            if (selection.f()) {
                                final int start = v2.l0_2.f(selection.f);
                                selection.q(start, start);
                                break;
                            }
                            final int end = v2.l0_2.e(selection.f);
                            selection.q(end, end);
                        }
                        break;
                    case 1:
                        selection.e.a = null;
                        if (selection.g.o_3.length() > 0) {
                            if (v2.l0_2.c(selection.f)) {
                                selection.m();
                                break;
                            }
                            if (selection.f()) {
                                final int end = v2.l0_2.e(selection.f);
                                selection.q(end, end);
                                break;
                            }
                            final int start = v2.l0_2.f(selection.f);
                            selection.q(start, start);
                        }
                        break;
                    case 2: {
                        final r0.z0_2 cache = selection.e;
                        cache.a = null;
                        // When f() holds the caret goes to d(), otherwise to e(); a null result
                        // from either leaves the selection as it was. Ordinal 3 swaps d() and e().
                        final String text = selection.g.o_3;
                        if (text.length() > 0) {
                            if (selection.f()) {
                                cache.a = null;
                                if (text.length() > 0) {
                                    final Number number = selection.d();
                                    if (number != null) {
                                        final int intValue = number.intValue();
                                        selection.q(intValue, intValue);
                                    }
                                }
                                break;
                            }
                            cache.a = null;
                            if (text.length() > 0) {
                                final Number number = selection.e();
                                if (number != null) {
                                    final int intValue = number.intValue();
                                    selection.q(intValue, intValue);
                                }
                            }
                        }
                        break;
                    }
                    case 3: {
                        final r0.z0_2 cache = selection.e;
                        cache.a = null;
                        final String text = selection.g.o_3;
                        if (text.length() > 0) {
                            if (selection.f()) {
                                cache.a = null;
                                if (text.length() > 0) {
                                    final Number number = selection.e();
                                    if (number != null) {
                                        final int intValue = number.intValue();
                                        selection.q(intValue, intValue);
                                    }
                                }
                                break;
                            }
                            cache.a = null;
                            if (text.length() > 0) {
                                final Number number = selection.d();
                                if (number != null) {
                                    final int intValue = number.intValue();
                                    selection.q(intValue, intValue);
                                }
                            }
                        }
                        break;
                    }
                    case 4:
                        // Ordinals 4 to 7 call one selection method each, with no text-length or
                        // cache check.
                        selection.j();
                        break;
                    case 5:
                        selection.l();
                        break;
                    case 6:
                        selection.o();
                        break;
                    case 7:
                        selection.n();
                        break;
                    case 8:
                        // Ordinals 8 and 9 choose between o() and n() by f(), in opposite orders
                        // to each other, and do nothing on empty text apart from clearing the
                        // cache.
                        selection.e.a = null;
                        if (selection.g.o_3.length() > 0) {
                            if (selection.f()) {
                                selection.o();
                                break;
                            }
                            selection.n();
                        }
                        break;
                    case 9:
                        selection.e.a = null;
                        if (selection.g.o_3.length() > 0) {
                            if (selection.f()) {
                                selection.n();
                                break;
                            }
                            selection.o();
                        }
                        break;
                    case 10:
                        if (selection.g.o_3.length() > 0) {
                            // Ordinals 10 and 11 step through layout c by -1 and +1 with g(). With
                            // no layout or empty text nothing moves, and unlike the cases above,
                            // the cached value is not cleared.
                            final v2.j0_2 layout = selection.c;
                            if (layout != null) {
                                final int offset = selection.g(layout, -1);
                                selection.q(offset, offset);
                            }
                        }
                        break;
                    case 11:
                        if (selection.g.o_3.length() > 0) {
                            final v2.j0_2 layout = selection.c;
                            if (layout != null) {
                                final int offset = selection.g(layout, 1);
                                selection.q(offset, offset);
                            }
                        }
                        break;
                    case 12:
                    // Ordinals 12 and 48 are accepted but change nothing.
                    case 48:
                        break;
                    case 13:
                        if (selection.g.o_3.length() > 0) {
                            // Ordinals 13 and 14 use the layout result i instead of c, stepping by
                            // -1 and +1 with h().
                            final g0.w1_2 layoutResult = selection.i;
                            if (layoutResult != null) {
                                final int offset = selection.h(layoutResult, -1);
                                selection.q(offset, offset);
                            }
                        }
                        break;
                    case 14:
                        if (selection.g.o_3.length() > 0) {
                            final g0.w1_2 layoutResult = selection.i;
                            if (layoutResult != null) {
                                final int offset = selection.h(layoutResult, 1);
                                selection.q(offset, offset);
                            }
                        }
                        break;
                    case 15:
                        selection.e.a = null;
                        if (selection.g.o_3.length() > 0) {
                            // Ordinal 15 puts the caret at 0 and ordinal 16 at the text length,
                            // such as 12 for a 12-character text; both skip empty text.
                            selection.q(0, 0);
                        }
                        break;
                    case 16: {
                        selection.e.a = null;
                        final v2.g_2 text = selection.g;
                        if (text.o_3.length() > 0) {
                            final int length = text.o_3.length();
                            selection.q(length, length);
                        }
                        break;
                    }
                    case 17:
                        // Ordinals 17 to 19 act only on handler.b and never touch the selection.
                        handler.b.d(false);
                        break;
                    case 18:
                        handler.b.p();
                        break;
                    case 19:
                        handler.b.f();
                        break;
                    case 20: {
                        // Ordinals 20 to 25 ask selection.a for a list of edits, each with a
                        // different dc.j_2; a null list means nothing to apply, so handler.a is
                        // skipped.
                        final List edits = selection.a(new dc.j_2(8));
                        if (edits != null) {
                            handler.a(edits);
                        }
                        break;
                    }
                    case 21: {
                        final List edits = selection.a(new dc.j_2(9));
                        if (edits != null) {
                            handler.a(edits);
                        }
                        break;
                    }
                    case 22: {
                        final List edits = selection.a(new dc.j_2(10));
                        if (edits != null) {
                            handler.a(edits);
                        }
                        break;
                    }
                    case 23: {
                        final List edits = selection.a(new dc.j_2(11));
                        if (edits != null) {
                            handler.a(edits);
                        }
                        break;
                    }
                    case 24: {
                        final List edits = selection.a(new dc.j_2(12));
                        if (edits != null) {
                            handler.a(edits);
                        }
                        break;
                    }
                    case 25: {
                        final List edits = selection.a(new dc.j_2(13));
                        if (edits != null) {
                            handler.a(edits);
                        }
                        break;
                    }
                    case 26: {
                        selection.e.a = null;
                        final v2.g_2 text = selection.g;
                        if (text.o_3.length() > 0) {
                            // Ordinal 26 selects the whole text, such as (0, 7) for seven
                            // characters, and does nothing on empty text.
                            selection.q(0, text.o_3.length());
                        }
                        break;
                    }
                    case 27:
                        // Ordinal 27 calls i() without the empty-text and collapsed checks used by
                        // ordinal 0; ordinal 28 does the same with m().
                        selection.i();
                        selection.p();
                        break;
                    case 28:
                        selection.m();
                        selection.p();
                        break;
                    case 29:
                        if (selection.g.o_3.length() > 0) {
                            final v2.j0_2 layout = selection.c;
                            if (layout != null) {
                                final int offset = selection.g(layout, -1);
                                selection.q(offset, offset);
                            }
                        }
                        // selection.p() runs even when the text is empty or there is no layout,
                        // unlike the movement before it.
                        selection.p();
                        break;
                    case 30:
                        if (selection.g.o_3.length() > 0) {
                            final v2.j0_2 layout = selection.c;
                            if (layout != null) {
                                final int offset = selection.g(layout, 1);
                                selection.q(offset, offset);
                            }
                        }
                        selection.p();
                        break;
                    case 31:
                        if (selection.g.o_3.length() > 0) {
                            final g0.w1_2 layoutResult = selection.i;
                            if (layoutResult != null) {
                                final int offset = selection.h(layoutResult, -1);
                                selection.q(offset, offset);
                            }
                        }
                        selection.p();
                        break;
                    case 32:
                        if (selection.g.o_3.length() > 0) {
                            final g0.w1_2 layoutResult = selection.i;
                            if (layoutResult != null) {
                                final int offset = selection.h(layoutResult, 1);
                                selection.q(offset, offset);
                            }
                        }
                        selection.p();
                        break;
                    case 33:
                        selection.e.a = null;
                        if (selection.g.o_3.length() > 0) {
                            selection.q(0, 0);
                        }
                        selection.p();
                        break;
                    case 34: {
                        selection.e.a = null;
                        final v2.g_2 text = selection.g;
                        if (text.o_3.length() > 0) {
                            final int length = text.o_3.length();
                            selection.q(length, length);
                        }
                        selection.p();
                        break;
                    }
                    case 35: {
                        // Ordinal 35 uses e() when f() holds and d() otherwise, like ordinal 3;
                        // ordinal 36 matches ordinal 2. Both then call p().
                        final r0.z0_2 cache = selection.e;
                        cache.a = null;
                        final String text = selection.g.o_3;
                        if (text.length() > 0) {
                            if (selection.f()) {
                                cache.a = null;
                                if (text.length() > 0) {
                                    final Number number = selection.e();
                                    if (number != null) {
                                        final int intValue = number.intValue();
                                        selection.q(intValue, intValue);
                                    }
                                }
                            } else {
                                cache.a = null;
                                if (text.length() > 0) {
                                    final Number number = selection.d();
                                    if (number != null) {
                                        final int intValue = number.intValue();
                                        selection.q(intValue, intValue);
                                    }
                                }
                            }
                        }
                        selection.p();
                        break;
                    }
                    case 36: {
                        final r0.z0_2 cache = selection.e;
                        cache.a = null;
                        final String text = selection.g.o_3;
                        if (text.length() > 0) {
                            if (selection.f()) {
                                cache.a = null;
                                if (text.length() > 0) {
                                    final Number number = selection.d();
                                    if (number != null) {
                                        final int intValue = number.intValue();
                                        selection.q(intValue, intValue);
                                    }
                                }
                            } else {
                                cache.a = null;
                                if (text.length() > 0) {
                                    final Number number = selection.e();
                                    if (number != null) {
                                        final int intValue = number.intValue();
                                        selection.q(intValue, intValue);
                                    }
                                }
                            }
                        }
                        selection.p();
                        break;
                    }
                    case 37:
                        selection.j();
                        selection.p();
                        break;
                    case 38:
                        selection.l();
                        selection.p();
                        break;
                    case 39:
                        selection.o();
                        selection.p();
                        break;
                    case 40:
                        selection.n();
                        selection.p();
                        break;
                    case 41:
                        // Ordinals 41 and 42 repeat 8 and 9, then call p() whether or not the text
                        // is empty.
                        selection.e.a = null;
                        if (selection.g.o_3.length() > 0) {
                            if (selection.f()) {
                                selection.o();
                            } else {
                                selection.n();
                            }
                        }
                        selection.p();
                        break;
                    case 42:
                        selection.e.a = null;
                        if (selection.g.o_3.length() > 0) {
                            if (selection.f()) {
                                selection.n();
                            } else {
                                selection.o();
                            }
                        }
                        selection.p();
                        break;
                    case 43:
                        selection.e.a = null;
                        if (selection.g.o_3.length() > 0) {
                            // Unlike ordinals 0 and 1, this does not test for a collapsed
                            // selection or call f(); for range (3L << 32) | 7 the caret lands on
                            // 7.
                            final long range = selection.f;
                            // Collapse to the end of the packed selection range.
                            final int end = (int) (range & 0xffffffffL);
                            selection.q(end, end);
                        }
                        break;
                    case 44: {
                        // Without handler.e, a newline is sent as an a3.a_2 edit. With it, IME
                        // action handler.l is run through the field state and its result is stored
                        // in booleanRef.n.
                        if (!handler.e) {
                            handler.a(jh.l_2.F(new a3.a_2("\n", 1)));
                            break;
                        }
                        final g0.v_2 fieldState = handler.a.x;
                        final int imeAction = handler.l;
                        booleanRef.n = fieldState.o.r.b(imeAction);
                        break;
                    }
                    case 45:
                        if (!handler.e) {
                            // Tab follows the same split, but when handler.e is set nothing is
                            // sent and booleanRef.n becomes false.
                            handler.a(jh.l_2.F(new a3.a_2("\t", 1)));
                            break;
                        }
                        booleanRef.n = false;
                        break;
                    case 46: {
                        // Undo
                        final g0.b2_2 history = handler.h;
                        if (history != null) {
                            // A value built from selection.h, g and f is recorded in the history
                            // first. The pop below therefore removes that newest entry and
                            // restores the one under it.
                            history.a(a3.c0_2.a(selection.h, selection.g, selection.f, 4));
                        }
                        final g0.b2_2 undoHistory = handler.h;
                        if (undoHistory != null) {
                            final p0.k_2 undoStack = undoHistory.a;
                            p0.k_2 previous;
                            a3.c0_2 restored;
                            // Undo needs at least two nodes: the head is popped and moved onto the
                            // redo stack, and the node below becomes the head and is restored.
                            // With a single node, nothing is popped or restored.
                            if (undoStack != null && (previous = (p0.k_2) undoStack.o_3) != null) {
                                undoHistory.a = previous;
                                // c is kept as the total text length of values on the undo stack;
                                // popping a 4-character value from c = 10 leaves 6.
                                undoHistory.c -= ((a3.c0_2) undoStack.p).a.o_3.length();
                                final a3.c0_2 undone = (a3.c0_2) undoStack.p;
                                final p0.k_2 redoStack = undoHistory.b;
                                undoHistory.b = new p0.k_2(redoStack, 9, undone);
                                restored = (a3.c0_2) previous.p;
                            } else {
                                restored = null;
                            }
                            if (restored != null) {
                                handler.k.a(restored);
                            }
                        }
                        break;
                    }
                    case 47: {
                        // Redo
                        final g0.b2_2 history = handler.h;
                        if (history != null) {
                            final p0.k_2 redoStack = history.b;
                            a3.c0_2 restored;
                            if (redoStack != null) {
                                // Redo pops the redo head and pushes that same value onto the undo
                                // stack. It adds the value's text length to c (6 + 4 = 10) and
                                // restores the value itself. An empty redo stack does nothing.
                                history.b = (p0.k_2) redoStack.o_3;
                                final a3.c0_2 redone = (a3.c0_2) redoStack.p;
                                final p0.k_2 undoStack = history.a;
                                history.a = new p0.k_2(undoStack, 9, redone);
                                final int size = history.c;
                                history.c = redone.a.o_3.length() + size;
                                restored = (a3.c0_2) redoStack.p;
                            } else {
                                restored = null;
                            }
                            if (restored != null) {
                                handler.k.a(restored);
                            }
                        }
                        break;
                    }
                    default:
                        throw new d9.e_2();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final o8.a_2 mediaAnalyzer = (o8.a_2) this.source;
                final xd.k_2 onValueChange = (xd.k_2) this.callback;
                final yd.w probeState = (yd.w) this.context;
                final List commands = (List) o;
                // The session in probeState.n may be null. The new value is computed from the
                // command list first, sent to the session when present, and always passed to
                // onValueChange afterwards.
                final a3.k0_2 session = (a3.k0_2) probeState.n;
                final a3.c0_2 newValue = mediaAnalyzer.l(commands);
                if (session != null) {
                    session.a(null, newValue);
                }
                onValueChange.a(newValue);
                return Unit.INSTANCE;
            }
            case 6: {
                final yd.s_2 mods = (yd.s_2) this.source;
                final v2.e_2 anchor = (v2.e_2) this.callback;
                final v2.e0_2 spanStyle = (v2.e0_2) this.context;
                final v2.e_2 range = (v2.e_2) o;
                v2.e_2 copy;
                // mods.n tells whether the previous range equalled anchor, so this branch can
                // change only the range that follows a match, never the match itself.
                if (mods.n) {
                    final Object item = range.a;
                    final int end = range.c;
                    final int start = range.b;
                    // A span-style range is replaced only when its start and end equal the
                    // anchor's. The replacement carries spanStyle, or a new v2.e0_2 built with
                    // default arguments when spanStyle is null.
                    if (item instanceof v2.e0_2 && start == anchor.b && end == anchor.c) {
                        copy = new v2.e_2(start, end,
                                spanStyle == null
                                        ? new v2.e0_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                        null, null, 65535) : spanStyle);
                    } else {
                        copy = range;
                    }
                } else {
                    copy = range;
                }
                // The flag is rewritten on every call. For ranges A then B, where A equals anchor
                // and B is a span-style range over the same bounds, A is returned as is and B is
                // replaced.
                mods.n = anchor.equals(range);
                return copy;
            }
            case 5: {
                // Draws the highlight or selection background, then the text, clipped if it overflows.
                final g0.y0_2 state = (g0.y0_2) this.source;
                final long selectionRange = ((a3.c0_2) this.callback).b;
                final a3.u_2 offsetMapping = (a3.u_2) this.context;
                final t1.d_2 drawScope = (t1.d_2) o;
                // Nothing is drawn, neither background nor text, until the field has a layout
                // result.
                final g0.w1_2 layoutResult = state.d();
                if (layoutResult != null) {
                    final r1.q_2 canvas = drawScope.c0().e();
                    final long highlight = ((v2.l0_2) state.A.getValue()).a;
                    final long deletionPreview = ((v2.l0_2) state.B.getValue()).a;
                    final v2.j0_2 textLayout = layoutResult.a;
                    final v2.o_2 multiParagraph = textLayout.b;
                    final v2.i0_2 layoutInput = textLayout.a;
                    final f5.g1_2 paint = state.y;
                    final long selectionColor = state.z;
                    // Only one background is drawn, in priority order: highlight, then deletion
                    // preview, then selection range. Each range is mapped through offsetMapping.s,
                    // and a range that maps to equal ends draws nothing.
                    if (!v2.l0_2.c(highlight)) {
                        paint.g(selectionColor);
                        final int start = offsetMapping.s(v2.l0_2.f(highlight));
                        final int end = offsetMapping.s(v2.l0_2.e(highlight));
                        if (start != end) {
                            canvas.c(textLayout.i(start, end), paint);
                        }
                    } else if (!v2.l0_2.c(deletionPreview)) {
                        final long textColor = layoutInput.b.b();
                        r1.s_2 color = new r1.s_2(textColor);
                        // A text color equal to 16 is treated as absent, so the preview color
                        // falls back to r1.s_2.b.
                        if (textColor == 16L) {
                            color = null;
                        }
                        long baseColor;
                        if (color != null) {
                            baseColor = color.a;
                        } else {
                            baseColor = r1.s_2.b;
                        }
                        // The preview paint uses baseColor with the value from r1.s_2.e scaled by
                        // 0.2, so a value of 1.0 becomes 0.2.
                        paint.g(r1.s_2.c(r1.s_2.e(baseColor) * 0.2F, baseColor));
                        final int start = offsetMapping.s(v2.l0_2.f(deletionPreview));
                        final int end = offsetMapping.s(v2.l0_2.e(deletionPreview));
                        if (start != end) {
                            canvas.c(textLayout.i(start, end), paint);
                        }
                    } else if (!v2.l0_2.c(selectionRange)) {
                        paint.g(selectionColor);
                        final int start = offsetMapping.s(v2.l0_2.f(selectionRange));
                        final int end = offsetMapping.s(v2.l0_2.e(selectionRange));
                        if (start != end) {
                            canvas.c(textLayout.i(start, end), paint);
                        }
                    }
                    // Clipping applies only when textLayout.d() holds and layoutInput.f is not 3.
                    final boolean clip = textLayout.d() && layoutInput.f != 3;
                    if (clip) {
                        final long size = textLayout.c;
                        // textLayout.c holds two ints in its high and low halves. Each is turned
                        // into a float and the raw bits are repacked the same way: halves 300 and
                        // 50 become floats 300.0 and 50.0, passed to g8.s_2.k with 0L.
                        final q1.c_2 rect = g8.s_2.k(0L,
                                (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                | 0xffffffffL & Float.floatToRawIntBits((int) (size & 0xffffffffL)));
                        // canvas.h() before the clip is paired with canvas.q() in the finally
                        // block, so the pair stays balanced even when drawing the text throws.
                        canvas.h();
                        r1.q_2.k(canvas, rect);
                    }
                    final v2.e0_2 style = layoutInput.b.a;
                    final g3.l_2 decoration = style.m;
                    final g3.o_2 foreground = style.a;
                    // A missing decoration, shadow or draw style falls back to g3.l_2.b, r1.l0_2.d
                    // or t1.f_2.b respectively.
                    final g3.l_2 textDecoration = decoration == null ? g3.l_2.b : decoration;
                    final r1.l0_2 shadow = style.n;
                    final r1.l0_2 textShadow = shadow == null ? r1.l0_2.d : shadow;
                    final t1.c_2 drawStyle = style.o;
                    final t1.c_2 textDrawStyle = drawStyle == null ? t1.f_2.b : drawStyle;
                    try {
                        final r1.o_2 brush = foreground.c();
                        final g3.n_2 unspecified = g3.n_2.a;
                        // A brush from foreground.c() takes priority and is drawn with
                        // foreground.a(), or with 1.0 when the foreground is g3.n_2.a. Without a
                        // brush a plain color is drawn, r1.s_2.b for that same foreground.
                        if (brush != null) {
                            v2.o_2.j(multiParagraph, canvas, brush, foreground != unspecified ? foreground.a() : 1.0F, textShadow, textDecoration, textDrawStyle);
                        } else {
                            long color;
                            if (foreground != unspecified) {
                                color = foreground.b();
                            } else {
                                color = r1.s_2.b;
                            }
                            v2.o_2.i(multiParagraph, canvas, color, textShadow, textDecoration, textDrawStyle);
                        }
                    } finally {
                        if (clip) {
                            canvas.q();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final xd.k_2 onValueChange = (xd.k_2) this.callback;
                final w0.u0_2 valueState = (w0.u0_2) this.source;
                final w0.u0_2 textState = (w0.u0_2) this.context;
                final a3.c0_2 newValue = (a3.c0_2) o;
                // The value state is set first, and the comparison reads the old text before
                // textState is overwritten; onValueChange fires only when the text changed. An old
                // "ab" and a new value with text "ab" and a moved caret update both states but
                // skip the callback.
                valueState.setValue(newValue);
                final boolean unchanged = Intrinsics.areEqual((String) textState.getValue(), newValue.a.o_3);
                final v2.g_2 text = newValue.a;
                textState.setValue(text.o_3);
                if (!unchanged) {
                    onValueChange.a(text.o_3);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final w0.p2_2 itemsState = (w0.u0_2) this.source;
                final fc.j_2 model = (fc.j_2) this.callback;
                final w0.u0_2 mutableState = (w0.u0_2) this.context;
                final b0.i tvGridScope = (b0.i) o;
                // A null key is passed, so entries carry no key of their own; content type and
                // item body read the same snapshot of the list.
                final List items = (List) itemsState.getValue();
                final int size = items.size();
                final v_2 contentType = new v_2(5, items);
                final n0_2 itemContent = new n0_2(items, model, mutableState, 2);
                tvGridScope.q(size, null, contentType, new e1.e_2(802480018, true, itemContent));
                return Unit.INSTANCE;
            }
            case 2: {
                final w0.p2_2 mutableState = (w0.u0_2) this.source;
                final xc.c_2 listener = (xc.c_2) this.callback;
                final w0.p2_2 selectedState = (w0.p2_2) this.context;
                final b0.i tvGridScope = (b0.i) o;
                // Size and content type use the list returned by CollectionsKt.take with 30, not the full
                // list, so the count matches the list itemContent indexes.
                final List firstItems = CollectionsKt.take((List) mutableState.getValue(), 30);
                final int size = firstItems.size();
                final v_2 contentType = new v_2(4, firstItems);
                final n0_2 itemContent = new n0_2(firstItems, listener, selectedState, 1);
                tvGridScope.q(size, null, contentType, new e1.e_2(802480018, true, itemContent));
                return Unit.INSTANCE;
            }
            case 1: {
                // Registers the navigation destinations.
                final k7.d0_2 navController = (k7.d0_2) this.source;
                final xd.a_2 onAction = (xd.a_2) this.callback;
                final w0.u0_2 mutableState = (w0.u0_2) this.context;
                final k7.b0_2 builder = (k7.b0_2) o;
                // Each destination is registered through f8.a0_2.p with the route from the
                // destination's e.a, an optional argument list and the composable content.
                // Destinations with arguments pass 252 as the last value, the others 254.
                f8.a0_2.p(builder, dc.i0_2.e.a, null, new e1.e_2(707772353, true, new dc.i(navController, 2)), 254);
                // The single argument "type" gets its own b0.g_2 builder. Screens built by dc.i
                // receive only navController, while dc.h_2 screens also receive onAction and
                // mutableState.
                f8.a0_2.p(builder, dc.d0_2.e.a, jh.l_2.F(jh.d_2.G("type", new b0.g_2(23))),
                        new e1.e_2(-98942088, true, new dc.i(navController, 7)), 252);
                f8.a0_2.p(builder, dc.b0_2.e.a, null, new e1.e_2(-1845959879, true, new dc.h_2(onAction, navController, mutableState, 4)), 254);
                f8.a0_2.p(builder, dc.c0_2.e.a, null, new e1.e_2(701989626, true, new dc.h_2(onAction, navController, mutableState, 5)), 254);
                f8.a0_2.p(builder, dc.z_2.e.a, null, new e1.e_2(-1045028165, true, new dc.h_2(onAction, navController, mutableState, 6)), 254);
                f8.a0_2.p(builder, dc.f0_2.e.a, null, new e1.e_2(1502921340, true, new dc.h_2(onAction, navController, mutableState, 7)), 254);
                f8.a0_2.p(builder, dc.l0_2.e.a, null, new e1.e_2(-244096451, true, new dc.h_2(onAction, navController, mutableState, 8)), 254);
                f8.a0_2.p(builder, dc.y_2.e.a, null, new e1.e_2(-1991114242, true, new dc.h_2(onAction, navController, mutableState, 9)), 254);
                f8.a0_2.p(builder, dc.a0_2.e.a, null, new e1.e_2(556835263, true, new dc.h_2(onAction, navController, mutableState, 0)), 254);
                f8.a0_2.p(builder, dc.j0_2.e.a, null, new e1.e_2(-1190182528, true, new dc.h_2(onAction, navController, mutableState, 1)), 254);
                f8.a0_2.p(builder, dc.k0_2.e.a, null, new e1.e_2(-233216404, true, new dc.h_2(onAction, navController, mutableState, 2)), 254);
                f8.a0_2.p(builder, dc.n0_2.e.a, null, new e1.e_2(-1980234195, true, new dc.h_2(onAction, navController, mutableState, 3)), 254);
                f8.a0_2.p(builder, dc.e0_2.e.a, jh.l_2.F(jh.d_2.G("movieId", new b0.g_2(27))),
                        new e1.e_2(567715310, true, new dc.i(navController, 0)), 252);
                f8.a0_2.p(builder, dc.h0_2.e.a, jh.l_2.F(jh.d_2.G("playlistId", new b0.g_2(28))),
                        new e1.e_2(-1179302481, true, new dc.i(navController, 1)), 252);
                f8.a0_2.p(builder, dc.m0_2.e.a,
                        ld.s_2.f0(new k7.e_2[]{jh.d_2.G("seriesId", new b0.g_2(29)),
                                jh.d_2.G("focusEpisodeId", new b0.g_2(16))}),
                        new e1.e_2(1368647024, true, new dc.i(navController, 3)), 252);
                f8.a0_2.p(builder, dc.o0_2.e.a, null, new e1.e_2(-378370767, true, new dc.i(navController, 4)), 254);
                f8.a0_2.p(builder, dc.x_2.e.a, null, new e1.e_2(-2125388558, true, new dc.i(navController, 5)), 254);
                // This destination declares eight named arguments, from streamUrl to extraId, each
                // with its own b0.g_2 builder, in one array passed through ld.s_2.f0.
                f8.a0_2.p(builder, dc.g0_2.e.a,
                        ld.s_2.f0(new k7.e_2[]{jh.d_2.G("streamUrl", new b0.g_2(17)),
                                jh.d_2.G("title", new b0.g_2(18)), jh.d_2.G("coverUrl", new b0.g_2(19)),
                                jh.d_2.G("subtitle", new b0.g_2(20)), jh.d_2.G("isLive", new b0.g_2(21)),
                                jh.d_2.G("contentType", new b0.g_2(24)), jh.d_2.G("contentId", new b0.g_2(25)),
                                jh.d_2.G("extraId", new b0.g_2(26))}),
                        new e1.e_2(422560947, true, new dc.i(navController, 6)), 252);
                return Unit.INSTANCE;
            }
            case 0: {
                final List list = (List) this.source;
                final xd.k_2 onClick = (xd.k_2) this.callback;
                final e1.e_2 content = (e1.e_2) this.context;
                final b0.i tvGridScope = (b0.i) o;
                // Like cases 2 and 3, no key function is given; the content type reads list, and
                // the item body reads list, onClick and content.
                final int size = list.size();
                final v_2 contentType = new v_2(1, list);
                final n0_2 itemContent = new n0_2(list, onClick, content, 0);
                tvGridScope.q(size, null, contentType, new e1.e_2(2039820996, true, itemContent));
                return Unit.INSTANCE;
            }
        }
    }
}
