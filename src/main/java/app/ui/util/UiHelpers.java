/*
 * Gathers unrelated static helpers that other code calls directly. They cover reading short audio
 * descriptors into channel configurations, slicing text around a selection, reflective
 * accessibility checks and toggling, small context-key helpers, launching a database transaction,
 * Compose screens and widgets, drawable-to-bitmap conversion, emoji font provider lookup, tagged
 * logging, stack-frame filtering and duration formatting. Most methods stand alone. The links
 * between them are: logDebug and logError build their tag through transportTag,
 * hasConflictingParameterKinds compares two results of mapParameterType, attachDiagnostic and
 * closeWithSuppressed rethrow through sneakyThrow, and getLinkIcon keeps its result in the static
 * linkIcon field. Each composable opens a group on the composer it is given, then either skips or
 * emits its layout nodes, and ends by storing a lambda built from its own arguments in scope.d
 * whenever composer.u() returns a scope.
 */
package app.ui.util;

import app.playback.p0_2;

import ui.button.o1_2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioDescriptor;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.util.Log;

import androidx.lifecycle.d1_2;

import app.ui2.k1_2;

import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.R;
import com.dalridor.data.local.entity.EpisodeEntity;

import components.ComposeLambda;
import app.ui2.CountdownTask;
import app.ui2.RetryLoop;
import app.ui2.TimedFlagToggler;
import app.ui2.VisualizerStyle;

import ee.f0_2;

import app.epg.EpgViewModel2;

import he.x1_2;

import java.io.Closeable;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.concurrent.RejectedExecutionException;

import app.player.SeekFlash;

import app.animation.b1_2;
import app.animation.c1_2;
import app.animation.z0_2;

import descriptors.packages.q0_2;

import r.p1_2;
import r.q1_2;

import r1.o0_2;

import ra.g0_2;
import ra.w0_2;

import app.series.sync.j1_2;

import app.theme.M3UColorScheme;

import v2.l0_2;
import v2.m0_2;

import w0.i1_2;
import w0.n1_2;
import w0.p2_2;
import w0.u0_2;

import z.t0_2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

public abstract class UiHelpers {
    public static r1.f_2 cachedImage;
    public static r1.b_2 cachedCanvas;
    public static t1.b_2 cachedDrawScope;
    /**
     * Holds the icon built by getLinkIcon. It is null until the first call, after which
     * getLinkIcon returns this same instance unless something else reassigns the public field.
     */
    public static x1.f_2 linkIcon;
    public static x1.f_2 cachedIcon;

    /**
     * Below API 31, or for a null list, returns w0_2.r without reading anything. Otherwise only
     * descriptors whose getStandard() is 1 are examined. One whose byte array is not exactly three
     * long is logged and skipped, and one whose format field is 1 adds p0_2.q of its channel count
     * to the set. The TreeSet orders entries by the h5.f_2 key in reverse, so entries that compare
     * equal under that key collapse into one before g0_2.t builds the result.
     */
    public static g0_2 getPcmChannelConfigs(List audioDescriptors) {
        if (Build.VERSION.SDK_INT >= 31 && audioDescriptors != null) {
            TreeSet channelConfigs = new TreeSet<>(Comparator.comparing(new h5.f_2()).reversed());
            for (AudioDescriptor descriptor : (List<AudioDescriptor>) audioDescriptors) {
                if (descriptor.getStandard() == 1) {
                    byte[] shortAudioDescriptor = descriptor.getDescriptor();
                    if (shortAudioDescriptor.length != 3) {
                        a5.a_2.u("AudioDescriptorUtil", "Invalid SAD length: " + shortAudioDescriptor.length);
                        continue;
                    }
                    // Format code sits in bits 3-6, the channel count minus one in bits 0-2.
                    byte firstByte = shortAudioDescriptor[0];
                    // Example: a first byte of 0x0D is binary 00001101, so the low three bits give
                    // 5 + 1 = 6 channels, and (0x0D >> 3) & 0xf gives format 1, which is accepted.
                    int channelCount = (firstByte & 7) + 1;
                    if ((firstByte >> 3 & 0xf) == 1) {
                        channelConfigs.add(p0_2.q(channelCount));
                    }
                }
            }
            return g0_2.t(channelConfigs);
        }
        ra.e0_2 listFactory = g0_2.o;
        return w0_2.r;
    }

    /**
     * Builds the icon only on the first call. Later calls return the cached object without
     * touching the builder. The builder gets the name "Filled.Link" and four values of 24, and one
     * path filled with r1.s_2.b is added to it.
     */
    public static final x1.f_2 getLinkIcon() {
        x1.f_2 cached = linkIcon;
        if (cached != null) {
            return cached;
        }
        x1.d_2 builder = new x1.d_2("Filled.Link", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = x1.g0_2.a;
        o0_2 fill = new o0_2(r1.s_2.b);
        // The path calls fall into three groups, each ended by path.m(). Every coordinate is a
        // fixed literal, so the icon never depends on input.
        bh.p_2 path = new bh.p_2(3, false);
        path.v(3.9F, 12.0F);
        path.o(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
        path.s(4.0F);
        path.t(11.0F, 7.0F);
        path.t(7.0F, 7.0F);
        path.o(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
        path.x(2.24F, 5.0F, 5.0F, 5.0F);
        path.s(4.0F);
        path.A(-1.9F);
        path.t(7.0F, 15.1F);
        path.o(-1.71F, 0.0F, -3.1F, -1.39F, -3.1F, -3.1F);
        path.m();
        path.v(8.0F, 13.0F);
        path.s(8.0F);
        path.A(-2.0F);
        path.t(8.0F, 11.0F);
        path.A(2.0F);
        path.m();
        path.v(17.0F, 7.0F);
        path.s(-4.0F);
        path.A(1.9F);
        path.s(4.0F);
        path.o(1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
        path.x(-1.39F, 3.1F, -3.1F, 3.1F);
        path.s(-4.0F);
        path.t(13.0F, 17.0F);
        path.s(4.0F);
        path.o(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
        path.x(-2.24F, -5.0F, -5.0F, -5.0F);
        path.m();
        // The path's accumulated data, path.a, is handed to the builder together with the fill
        // before builder.b() produces the icon.
        x1.d_2.a(builder, path.a, fill);
        // Assigning and returning in one expression stores the icon in the cache before the first
        // caller receives it.
        return linkIcon = builder.b();
    }

    /**
     * From API 34 the lookup is delegated entirely to l3.p_2.a. On older versions the value is
     * read with the untyped Bundle.getParcelable and kept only if it is an instance of f.a_2. A
     * missing key gives null, isInstance(null) is false, and so a missing key and a value of
     * another type both yield null.
     */
    public static Object getParcelableCompat(String key, Bundle bundle) {
        if (Build.VERSION.SDK_INT >= 34) {
            return l3.p_2.a(key, bundle);
        }
        Class<f.a_2> expectedClass = f.a_2.class;
        Parcelable parcelable = bundle.getParcelable(key);
        if (expectedClass.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }

    /**
     * Reads the text from value.a and the packed selection from value.b. It returns the slice from
     * l0_2.f(selection) to l0_2.e(selection), taking both bounds from the same long.
     */
    public static final v2.g_2 getSelectedText(a3.c0_2 value) {
        v2.g_2 text = value.a;
        long selection = value.b;
        return text.subSequence(l0_2.f(selection), l0_2.e(selection));
    }

    /**
     * Prefixes the tag with "TRuntime.", which is 9 characters. Example below API 26: the tag
     * "SchedulerWorkerService" gives a 31-character string, which is cut to its first 23
     * characters. From API 26 on, the full prefixed string is returned whatever its length.
     */
    public static String transportTag(String tag) {
        // Log tags are limited to 23 characters below API 26.
        if (Build.VERSION.SDK_INT < 26) {
            String prefixed = "TRuntime.".concat(tag);
            return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
        }
        return "TRuntime.".concat(tag);
    }

    /**
     * Returns at most maxChars characters of value.a, starting at l0_2.e(selection) and ending at
     * the smaller of that position plus maxChars and the text length. Example: with a text length
     * of 20, a position of 12 and maxChars 5, the slice is 12..17; with maxChars 50 the end is
     * clamped to 20.
     */
    public static final v2.g_2 getTextAfterSelection(a3.c0_2 value, int maxChars) {
        v2.g_2 text = value.a;
        v2.g_2 fullText = value.a;
        long selection = value.b;
        int start = l0_2.e(selection);
        int selectionEnd = l0_2.e(selection);
        // The sum has wrapped exactly when limit's sign differs from the signs of both operands,
        // and the XOR-and expression below is negative only then. Example: selectionEnd 10 and
        // maxChars Integer.MAX_VALUE wrap to a negative limit, both XORs carry the sign bit, and
        // the end becomes the text length.
        int limit = selectionEnd + maxChars;
        // An overflowing sum falls back to the text length.
        return text.subSequence(start, Math.min(((maxChars ^ limit) & (selectionEnd ^ limit)) < 0 ? fullText.o_3.length() : limit, fullText.o_3.length()));
    }

    /**
     * Returns up to maxChars characters that end at l0_2.f(selection), clamping the start at zero.
     * Example: selectionStart 5 and maxChars 3 give start 2 and the slice 2..5; maxChars 9 gives
     * start -4, which Math.max raises to 0.
     */
    public static final v2.g_2 getTextBeforeSelection(a3.c0_2 value, int maxChars) {
        v2.g_2 text = value.a;
        long selection = value.b;
        int selectionStart = l0_2.f(selection);
        // Subtraction wraps only when selectionStart and maxChars have different signs and the
        // result's sign differs from selectionStart's; the XOR-and test below is negative exactly
        // then. Example: selectionStart 10 and maxChars Integer.MIN_VALUE wrap to a negative
        // start, which is replaced by 0.
        int start = selectionStart - maxChars;
        // An underflowing difference falls back to zero.
        return text.subSequence(Math.max(0, ((selectionStart ^ start) & (maxChars ^ selectionStart)) < 0 ? 0 : start), l0_2.f(selection));
    }

    /**
     * Returns false as soon as any reflected member behind the callable reports isAccessible()
     * false, and true otherwise; a member that is null never causes a false. The order of the
     * instanceof tests matters. ee.m_2 values are cast to ee.v_2, so they must reach the first
     * branch for their setter to be checked too. ee.q_2 and ee.h_2 values are cast to ee.g_2, so
     * they must be caught before the final branch. A value of none of these types raises
     * UnsupportedOperationException naming the value and its class.
     */
    public static final boolean isAccessible(ee.c_2 callable) {
        if (callable instanceof ee.m_2) {
            ee.v_2 property = (ee.v_2) callable;
            AccessibleObject javaField = hb.i.x(property);
            if (javaField != null ? !javaField.isAccessible() : false) {
                return false;
            }
            AccessibleObject javaGetter = hb.i.y(property.b());
            if (javaGetter != null ? !javaGetter.isAccessible() : false) {
                return false;
            }
            // The setter from c() is the extra member that separates this branch from the
            // read-only property branch below.
            AccessibleObject javaSetter = hb.i.y(((ee.m_2) callable).c());
            if (javaSetter != null ? !javaSetter.isAccessible() : false) {
                return false;
            }
        } else if (callable instanceof ee.v_2) {
            ee.v_2 property = (ee.v_2) callable;
            AccessibleObject javaField = hb.i.x(property);
            if (javaField != null ? !javaField.isAccessible() : false) {
                return false;
            }
            AccessibleObject javaGetter = hb.i.y(property.b());
            if (javaGetter != null ? !javaGetter.isAccessible() : false) {
                return false;
            }
        } else if (callable instanceof ee.q_2) {
            // For these two types, the member found through x() is checked together with the
            // callable itself viewed as ee.g_2.
            AccessibleObject javaField = hb.i.x(((ee.q_2) callable).x());
            if (javaField != null ? !javaField.isAccessible() : false) {
                return false;
            }
            AccessibleObject javaMethod = hb.i.y((ee.g_2) callable);
            if (javaMethod != null ? !javaMethod.isAccessible() : false) {
                return false;
            }
        } else if (callable instanceof ee.h_2) {
            AccessibleObject javaField = hb.i.x(((ee.h_2) callable).x());
            if (javaField != null ? !javaField.isAccessible() : false) {
                return false;
            }
            AccessibleObject javaMethod = hb.i.y((ee.g_2) callable);
            if (javaMethod != null ? !javaMethod.isAccessible() : false) {
                return false;
            }
        } else {
            if (!(callable instanceof ee.g_2)) {
                throw new UnsupportedOperationException("Unknown callable: " + callable + " (" + String.valueOf(callable.getClass())
                        + ")");
            }
            // The general function case checks up to three members: the function's own reflected
            // method, the member of the caller returned by B(), and the member of the caller
            // returned by z(), but the last one only when it is a Constructor.
            ee.g_2 function = (ee.g_2) callable;
            AccessibleObject javaMethod = hb.i.y(function);
            if (javaMethod != null ? !javaMethod.isAccessible() : false) {
                return false;
            }
            // x1_2.a may return null, and so may B(). Either case leaves defaultMember null, and
            // that check is then skipped.
            he.s_2 impl = x1_2.a(callable);
            AccessibleObject javaConstructor = null;
            ie.e_2 defaultCaller;
            Member defaultMember;
            if (impl != null && (defaultCaller = impl.B()) != null) {
                defaultMember = defaultCaller.b();
            } else {
                defaultMember = null;
            }
            AccessibleObject defaultMethod;
            // Only a member that is also an AccessibleObject is inspected; other kinds of Member
            // are ignored.
            if (defaultMember instanceof AccessibleObject) {
                defaultMethod = (AccessibleObject) defaultMember;
            } else {
                defaultMethod = null;
            }
            if (defaultMethod != null ? !defaultMethod.isAccessible() : false) {
                return false;
            }
            he.s_2 functionImpl = x1_2.a(function);
            ie.e_2 caller;
            Member callerMember;
            if (functionImpl != null && (caller = functionImpl.z()) != null) {
                callerMember = caller.b();
            } else {
                callerMember = null;
            }
            // A caller member that is not a constructor is not checked, because only Constructor
            // values are ever assigned to javaConstructor.
            if (callerMember instanceof Constructor) {
                javaConstructor = (Constructor) callerMember;
            }
            if (javaConstructor != null ? !javaConstructor.isAccessible() : false) {
                return false;
            }
        }
        return true;
    }

    /**
     * Maps the type of parameter through f0_2.h0 with ff.q_2.k and the ng.d_2.o mode. Two cases,
     * tried in order below, map e1_2.O of the parameter type instead. Every other path maps the
     * plain type, including any function whose parameter count is not one. The first case's checks
     * read the first parameter of function.a_4() and of the overridden declaration, not the
     * parameter argument; the argument is only mapped once a case is chosen.
     */
    public static ff.j_2 mapParameterType(ne.t_2 function, qe.p0_2 parameter) {
        boolean isRemove = Intrinsics.areEqual(((qe.l_2) function).getName().b(), "remove");
        ng.d_2 typeMappingMode = ng.d_2.o;
        ne.e_2 parameterClass = null;
        // First case: a function named "remove" with exactly one parameter, whose uf.d_2.k
        // container is not a ye.c_2 and for which ke.h_2.z is false. It applies only when three
        // further checks pass: the first parameter of function.a_4() maps to an ff.i whose i is
        // vf.d_2.INT; the overridden declaration from we.f_2.a lives in the container equal to
        // ke.m_2.J.i(); and that declaration's first parameter maps to an ff.h_2 whose i is
        // "java/lang/Object".
        if (isRemove && function.V().size() == 1 && !(uf.d_2.k(function).k_3() instanceof ye.c_2) && !ke.h_2.z(function)) {
            List originalParameters = function.a_4().V();
            eg.w originalType = ((q0_2) (qe.p0_2) ld.r_2.W0(originalParameters)).getType();
            ff.q_2 typeFactory = ff.q_2.k;
            ff.j_2 mapped = (ff.j_2) f0_2.h0(originalType, typeFactory, typeMappingMode);
            ff.i primitiveType;
            if (mapped instanceof ff.i) {
                primitiveType = (ff.i) mapped;
            } else {
                primitiveType = null;
            }
            if ((primitiveType != null ? primitiveType.i : null) == vf.d_2.INT) {
                ne.t_2 overridden = we.f_2.a(function);
                // A null from we.f_2.a leaves the first case unmet, and control falls through to
                // the general checks.
                if (overridden != null) {
                    List overriddenParameters = overridden.a_4().V();
                    eg.w overriddenType = ((q0_2) (qe.p0_2) ld.r_2.W0(overriddenParameters)).getType();
                    ff.j_2 overriddenMapped = (ff.j_2) f0_2.h0(overriddenType, typeFactory, typeMappingMode);
                    ne.j_2 overriddenContainer = overridden.k_3();
                    if (uf.d_2.h(overriddenContainer).equals(ke.m_2.J.i()) && overriddenMapped instanceof ff.h_2
                            && Intrinsics.areEqual(((ff.h_2) overriddenMapped).i, "java/lang/Object")) {
                        eg.w parameterType = ((q0_2) parameter).getType();
                        return (ff.j_2) f0_2.h0(e1_2.O(parameterType), ff.q_2.k, typeMappingMode);
                    }
                }
            }
        }
        eg.w type;
        if (function.V().size() != 1) {
            type = ((q0_2) parameter).getType();
            return (ff.j_2) f0_2.h0(type, ff.q_2.k, typeMappingMode);
        }
        // Second case: a one-parameter function declared in an ne.e_2 for which ke.h_2.t is
        // non-null, whose first parameter's classifier is an ne.e_2 with the same uf.d_2.g value
        // as the containing class. If any of these checks fails, the plain parameter type is
        // mapped.
        ne.j_2 container = function.k_3();
        ne.e_2 containingClass;
        if (container instanceof ne.e_2) {
            containingClass = (ne.e_2) container;
        } else {
            containingClass = null;
        }
        if (containingClass == null) {
            type = ((q0_2) parameter).getType();
            return (ff.j_2) f0_2.h0(type, ff.q_2.k, typeMappingMode);
        }
        List parameters = function.V();
        ne.g_2 classifier = ((q0_2) (qe.p0_2) ld.r_2.W0(parameters)).getType().F0().k();
        if (classifier instanceof ne.e_2) {
            parameterClass = (ne.e_2) classifier;
        }
        if (parameterClass == null || ke.h_2.t(containingClass) == null || !uf.d_2.g(containingClass).equals(uf.d_2.g(parameterClass))) {
            type = ((q0_2) parameter).getType();
            return (ff.j_2) f0_2.h0(type, ff.q_2.k, typeMappingMode);
        }
        eg.w boxedType = ((q0_2) parameter).getType();
        return (ff.j_2) f0_2.h0(e1_2.O(boxedType), ff.q_2.k, typeMappingMode);
    }

    /**
     * Returns od.i.n when element's key equals key and element itself otherwise.
     * Intrinsics.areEqual is used, so two null keys also count as equal.
     */
    public static od.h_2 minusKey(od.f_2 element, od.g_2 key) {
        return Intrinsics.areEqual(element.getKey(), key) ? od.i.n : element;
    }

    /**
     * Returns element alone only when context is the od.i.n instance itself, compared by identity
     * and not by equals. Otherwise it returns context.n applied to element and a new b0.y_2(19),
     * so a fresh b0.y_2 is allocated on every such call.
     */
    public static od.h_2 plusContext(od.f_2 element, od.h_2 context) {
        if (context == od.i.n) {
            return element;
        }
        return (od.h_2) context.n(element, new b0.y_2(19));
    }

    /**
     * Mirrors isAccessible branch for branch, but calls setAccessible(true) on each reflected
     * member that exists instead of reading its flag. The two methods must therefore keep the same
     * type order and the same set of members. Null members are skipped. The return after the last
     * setAccessible call in each branch only leaves early, since the method ends there in any
     * case.
     */
    public static final void makeAccessible(ee.c_2 callable) {
        if (callable instanceof ee.m_2) {
            ee.v_2 property = (ee.v_2) callable;
            AccessibleObject javaField = hb.i.x(property);
            if (javaField != null) {
                javaField.setAccessible(true);
            }
            AccessibleObject javaGetter = hb.i.y(property.b());
            if (javaGetter != null) {
                javaGetter.setAccessible(true);
            }
            AccessibleObject javaSetter = hb.i.y(((ee.m_2) callable).c());
            if (javaSetter != null) {
                javaSetter.setAccessible(true);
                return;
            }
        } else if (callable instanceof ee.v_2) {
            ee.v_2 property = (ee.v_2) callable;
            AccessibleObject javaField = hb.i.x(property);
            if (javaField != null) {
                javaField.setAccessible(true);
            }
            AccessibleObject javaGetter = hb.i.y(property.b());
            if (javaGetter != null) {
                javaGetter.setAccessible(true);
                return;
            }
        } else if (callable instanceof ee.q_2) {
            AccessibleObject javaField = hb.i.x(((ee.q_2) callable).x());
            if (javaField != null) {
                javaField.setAccessible(true);
            }
            AccessibleObject javaMethod = hb.i.y((ee.g_2) callable);
            if (javaMethod != null) {
                javaMethod.setAccessible(true);
                return;
            }
        } else if (callable instanceof ee.h_2) {
            AccessibleObject javaField = hb.i.x(((ee.h_2) callable).x());
            if (javaField != null) {
                javaField.setAccessible(true);
            }
            AccessibleObject javaMethod = hb.i.y((ee.g_2) callable);
            if (javaMethod != null) {
                javaMethod.setAccessible(true);
                return;
            }
        } else {
            if (!(callable instanceof ee.g_2)) {
                throw new UnsupportedOperationException("Unknown callable: " + callable + " (" + String.valueOf(callable.getClass())
                        + ")");
            }
            ee.g_2 function = (ee.g_2) callable;
            AccessibleObject javaMethod = hb.i.y(function);
            if (javaMethod != null) {
                javaMethod.setAccessible(true);
            }
            // As in isAccessible, the member of the B() caller is used when it is any
            // AccessibleObject, and the member of the z() caller only when it is a Constructor.
            he.s_2 impl = x1_2.a(callable);
            AccessibleObject javaConstructor = null;
            ie.e_2 defaultCaller;
            Member defaultMember;
            if (impl != null && (defaultCaller = impl.B()) != null) {
                defaultMember = defaultCaller.b();
            } else {
                defaultMember = null;
            }
            AccessibleObject defaultMethod;
            if (defaultMember instanceof AccessibleObject) {
                defaultMethod = (AccessibleObject) defaultMember;
            } else {
                defaultMethod = null;
            }
            if (defaultMethod != null) {
                defaultMethod.setAccessible(true);
            }
            he.s_2 functionImpl = x1_2.a(function);
            ie.e_2 caller;
            Member callerMember;
            if (functionImpl != null && (caller = functionImpl.z()) != null) {
                callerMember = caller.b();
            } else {
                callerMember = null;
            }
            if (callerMember instanceof Constructor) {
                javaConstructor = (Constructor) callerMember;
            }
            if (javaConstructor != null) {
                javaConstructor.setAccessible(true);
                return;
            }
        }
    }

    /**
     * Wraps the two values, in argument order, in a new kd.j_2 on each call.
     */
    public static final kd.j_2 pairOf(Object first, Object second) {
        return new kd.j_2(first, second);
    }

    /**
     * Attaches a diagnostic to throwable through android.support.v4.media.session.b_2.o. It
     * returns true only when a non-empty trace was attached. The scan below stops at the first
     * j1.f_2 found among the suppressed throwables, and in that case false is returned before
     * diagnosticProvider is ever called.
     */
    public static final boolean attachDiagnostic(Throwable throwable, xd.a_2 diagnosticProvider) {
        try {
            Integer apiVersion = td.a_2.a;
            Throwable diagnostic = null;
            List suppressedList;
            // When td.a_2.a is set and below 19, the suppressed array is read by invoking the
            // reflected method sd.a_2.b; a null method or a null result gives an empty list.
            // Otherwise Throwable.getSuppressed() is called directly.
            if (apiVersion != null && apiVersion.intValue() < 19) {
                Method getSuppressed = sd.a_2.b;
                if (getSuppressed != null) {
                    Object suppressed = getSuppressed.invoke(throwable, (Object[]) null);
                    if (suppressed != null) {
                        suppressedList = ld.n_2.b0((Throwable[]) suppressed);
                    } else {
                        suppressedList = CollectionsKt.emptyList();
                    }
                } else {
                    suppressedList = CollectionsKt.emptyList();
                }
            } else {
                Throwable[] suppressed = throwable.getSuppressed();
                suppressedList = ld.n_2.b0(suppressed);
            }
            int size = suppressedList.size();
            boolean attached = false;
            // Nothing is added when a diagnostic is already attached.
            for (int index = 0; index < size; index++) {
                if ((Throwable) suppressedList.get(index) instanceof j1.f_2) {
                    return false;
                }
            }
            // A provider that throws does not abort the call: its failure is attached in place of
            // a trace, and false is returned. A null trace, or one whose list a is empty, attaches
            // nothing.
            try {
                j1.a_2 trace = (j1.a_2) diagnosticProvider.d();
                if (trace != null && !trace.a.isEmpty()) {
                    attached = true;
                }
                if (attached) {
                    diagnostic = new j1.f_2(trace);
                }
            } catch (Throwable failure) {
                diagnostic = failure;
            }
            if (diagnostic != null) {
                android.support.v4.media.session.b_2.o(throwable, diagnostic);
            }
            return attached;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs block through new k1_2(database, block, null, 22). If the caller's context holds a
     * p7.q_2 element with a non-null dispatcher n, that block goes to rg.a0_2.D on the dispatcher.
     * Otherwise a rg.k_2 is created around the intercepted continuation and q() is called on it
     * before any task is submitted. A k.e_2 task carrying the caller's context, the rg.k_2 and the
     * block is then given to database.c, and the method returns cancellable.p().
     */
    public static final Object withTransaction(p7.n_2 database, xd.k_2 block, qd.c_2 continuation) {
        k1_2 transactionBlock = new k1_2(database, block, null, 22);
        p7.q_2 transactionElement = (p7.q_2) continuation.getContext().J(p7.q_2.p);
        od.e_2 transactionDispatcher;
        if (transactionElement != null) {
            transactionDispatcher = transactionElement.n;
        } else {
            transactionDispatcher = null;
        }
        if (transactionDispatcher != null) {
            return rg.a0_2.D(transactionDispatcher, transactionBlock, continuation);
        }
        od.h_2 context = continuation.getContext();
        rg.k_2 cancellable = new rg.k_2(1, jh.d_2.D(continuation));
        cancellable.q();
        try {
            p7.r_2 executor = database.c;
            // A null database.c is reported through yd.k_2.k with the field name. The throw null
            // that follows raises NullPointerException if that call returns.
            if (executor == null) {
                yd.k_2.k("internalTransactionExecutor");
                throw null;
            }
            executor.execute(new k.e_2(context, cancellable, database, transactionBlock, 1, false));
        } catch (RejectedExecutionException e) {
            cancellable.s(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
        }
        return cancellable.p();
    }

    /**
     * Examples: 0x41 is 65 and passes. 0x80 is -128 and 0xBF is -65, so both fail. The lead byte
     * 0xC3 is -61 and passes.
     */
    public static boolean isNotContinuationByte(byte value) {
        // UTF-8 continuation bytes 0x80..0xBF are -128..-65 as signed bytes.
        return value > -65;
    }

    /**
     * Shows timeMillis as text in a padded box, formatted in timeZoneId with the French pattern "d
     * MMMM yyyy HH'h'mm": day, full month name, year, 24-hour hour, a literal h, then minutes.
     * dirty gets 4 when composer.e(timeMillis) is true and 32 when composer.f(timeZoneId) is true,
     * or 2 and 16 in their place. When dirty & 0x13 equals 18, which is 2 + 16 with bit 0 clear,
     * and composer.F() holds, only composer.W() runs and nothing is emitted.
     */
    public static final void DateTimeLabel(long timeMillis, String timeZoneId, w0.p_2 composer, int changed) {
        composer.e0(1156148209);
        int dirty = changed | (composer.e(timeMillis) ? 4 : 2) | (composer.f(timeZoneId) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.F()) {
            composer.W();
        } else {
            composer.c0(-1096581833);
            // The formatter is rebuilt only when the zone bits read 32 or the slot read by
            // composer.Q() still holds w0.l_2.a. Otherwise the stored SimpleDateFormat is reused
            // instead of a new one being allocated on every pass.
            int zoneChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedFormat = composer.Q();
            w0.e_2 empty = w0.l_2.a;
            if (zoneChanged != 0 || rememberedFormat == empty) {
                SimpleDateFormat newFormat = new SimpleDateFormat("d MMMM yyyy HH'h'mm", Locale.FRENCH);
                rememberedFormat = newFormat;
                // TimeZone.getTimeZone falls back to GMT for an id it does not recognise, so an
                // unknown id formats in GMT instead of failing.
                newFormat.setTimeZone(TimeZone.getTimeZone(timeZoneId));
                composer.n0(rememberedFormat);
            }
            DateFormat format = (SimpleDateFormat) rememberedFormat;
            composer.p(false);
            composer.c0(-1096575433);
            // The text slot is rebuilt when the time bits read 4 or the slot is still w0.l_2.a.
            int timeChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object rememberedText = composer.Q();
            if (timeChanged != 0 || rememberedText == empty) {
                rememberedText = format.format(new Date(timeMillis));
                composer.n0(rememberedText);
            }
            String text = (String) rememberedText;
            composer.p(false);
            // The box holds one text of size 22, weight z2.s_2.t and color r1.s_2.c. It sits on a
            // background of r1.s_2.c(0.45F, r1.s_2.b) with an 8 corner shape and inner padding of
            // 16 and 10.
            k1.r_2 paddedModifier = z.c_2.r(z.w0_2.c, 32, 28, 0.0F, 0.0F, 12);
            i2.p0_2 boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(k1.d_2.n, false);
            int keyHash = Long.hashCode(composer.T);
            i1_2 localMap = composer.l();
            k1.r_2 materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            k2.z_2 constructor = ComposeUiNode.Companion.getConstructor();
            // Node emission follows the same order in every composable here. When composer.S is
            // true a node is created with the ComposeUiNode constructor; otherwise composer.q0()
            // is called. Then the measure policy, the resolved locals, the composite key hash, the
            // deactivation assertion and the modifier are applied, in that order.
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            w0.q_2.G(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            w0.q_2.G(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            w0.q_2.y(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            w0.q_2.G(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            long fontSize = e1_2.H(22);
            z2.s_2 fontWeight = z2.s_2.t;
            long textColor = r1.s_2.c;
            long backgroundColor = r1.s_2.c(0.45F, r1.s_2.b);
            f0.e_2 shape = f0.f_2.b(8);
            o1_2.b(text, z.c_2.o(t.p_2.e(Modifier.Companion, backgroundColor, shape), 16, 10), textColor, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 200064, 0, 131024);
            // Pairs with the composer.g0() call above and closes the box node.
            composer.p(true);
        }
        // Runs on both the skipping and the emitting path. The g0.a_2 built from the three
        // arguments is stored only when composer.u() returns non-null.
        n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new g0.a_2(timeMillis, timeZoneId, changed);
        }
    }

    /**
     * Shows a padded column with a title and a subtitle from string resources. Below them comes
     * either the catchup_empty message, when the list from viewModel.e is empty, or a list spaced
     * by 8. The list's content is a ComposeLambda built from that list, the color scheme and the
     * viewModel.g state.
     */
    public static final void CatchupScreen(k7.d0_2 navController, EpgViewModel2 viewModel, w0.p_2 composer, int changed) {
        composer.e0(2093391406);
        EpgViewModel2 resolvedViewModel;
        // OR-ing in 0x10 fixes bit 4, so besides composer.F() only bit 0 of changed decides
        // skipping; navController and viewModel contribute no flags.
        if (((changed | 0x10) & 0x11) == 16 && composer.F()) {
            composer.W();
            resolvedViewModel = viewModel;
        } else {
            composer.Y();
            // The given viewModel is kept only when bit 0 of changed is set and composer.C() is
            // false. In every other case an EpgViewModel2 is obtained from the current store owner
            // and replaces it, and the restart lambda receives that resolved instance.
            if ((changed & 1) != 0 && !composer.C()) {
                composer.W();
                resolvedViewModel = viewModel;
            } else {
                composer.d0(1890788296);
                androidx.lifecycle.k1_2 storeOwner = v4.a_2.a(composer);
                if (storeOwner == null) {
                    // Without a store owner no view model can be obtained, so this throws instead
                    // of continuing.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ed.f_2 factory = a.a_2.x(storeOwner, composer);
                composer.d0(1729797275);
                // Creation extras come from the owner's d() when the owner is an
                // androidx.lifecycle.k_2, and from u4.a_2.b otherwise.
                u4.b_2 extras = storeOwner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2) storeOwner).d() : u4.a_2.b;
                d1_2 created = jh.d_2.W(EpgViewModel2.class, storeOwner, factory, extras, composer);
                composer.p(false);
                composer.p(false);
                resolvedViewModel = (EpgViewModel2) created;
            }
            composer.q();
            M3UColorScheme colors = (M3UColorScheme) composer.j(xc.g_2.e);
            // channels and selection are state objects that w0.q_2.o produces from viewModel.e and
            // viewModel.g. Reading channels.getValue() below ties the empty check to the current
            // list.
            p2_2 channels = w0.q_2.o(resolvedViewModel.e, composer);
            u0_2 selection = w0.q_2.o(resolvedViewModel.g, composer);
            z.w fillMax = z.w0_2.c;
            float horizontalPadding = 24;
            k1.r_2 paddedModifier = z.c_2.q(fillMax, 40, horizontalPadding, horizontalPadding, 32);
            z.t_2 columnPolicy = ColumnKt.columnMeasurePolicy(z.i.g(12), Alignment.Companion.getStart(), composer, 6);
            int keyHash = Long.hashCode(composer.T);
            i1_2 localMap = composer.l();
            k1.r_2 materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            k2.z_2 constructor = ComposeUiNode.Companion.getConstructor();
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            w0.q_2.G(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            w0.q_2.G(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            w0.q_2.y(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            w0.q_2.G(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            String titleText = StringResources_androidKt.stringResource(R.string.catchup_title, composer, 0);
            m0_2 titleStyle = xc.a_2.e;
            o1_2.b(titleText, null, colors.k, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 1572864, 65530);
            String subtitleText = StringResources_androidKt.stringResource(R.string.catchup_subtitle, composer, 0);
            m0_2 subtitleStyle = xc.a_2.k;
            o1_2.b(subtitleText, null, colors.l, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 1572864, 65530);
            if (((List) channels.getValue()).isEmpty()) {
                composer.c0(-1448578782);
                ae.a_2.k(StringResources_androidKt.stringResource(R.string.catchup_empty, composer, 0), null, composer, 0);
                composer.p(false);
            } else {
                composer.c0(-1448425518);
                z.g_2 spacing = z.i.g(8);
                composer.c0(-185267491);
                // The content lambda is rebuilt when composer.f reports a change for any of
                // channels, colors or selection, so a new color scheme alone also yields a new
                // lambda.
                boolean inputsChanged = composer.f(channels) | composer.f(colors) | composer.f(selection);
                Object rememberedContent = composer.Q();
                if (inputsChanged || rememberedContent == w0.l_2.a) {
                    rememberedContent = new ComposeLambda(channels, colors, selection, 2);
                    composer.n0(rememberedContent);
                }
                xd.k_2 listContent = (xd.k_2) rememberedContent;
                composer.p(false);
                a.a_2.g(null, null, null, spacing, null, null, false, null, listContent, composer, 24576, 495);
                composer.p(false);
            }
            composer.p(true);
        }
        n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new c0.f_2(changed, 5, navController, resolvedViewModel);
        }
    }

    /**
     * Bit 4 of defaults selects Modifier.Companion in place of the given modifier.
     */
    public static final void ChannelLogo(String name, String logoUrl, k1.r_2 modifier, boolean selected, xd.a_2 onClick,
                                          w0.p_2 composer, int changed, int defaults) {
        // Skipping requires every tracked slot to show only its lower flag: 2, 16, 128, 1024, 8192
        // and 65536 sum to 74898, the value tested against the 0x12493 mask. The constant 0xc00
        // always supplies 1024, together with 2048, which the mask ignores. A defaulted modifier
        // supplies 0x180. So neither of those two slots can block skipping.
        composer.e0(1128842823);
        int dirty = changed | (composer.f(name) ? 4 : 2) | (composer.f(logoUrl) ? 32 : 16);
        int modifierDefault = defaults & 4;
        k1.r_2 effectiveModifier;
        if ((((modifierDefault != 0 ? dirty | 0x180 : dirty | (composer.f(modifier) ? 256 : 128)) | 0xc00 | (composer.g(selected) ? 16384 : 8192)
                | (composer.h(onClick) ? 131072 : 65536)) & 0x12493) == 74898 && composer.F()) {
            composer.W();
            effectiveModifier = modifier;
        } else {
            // effectiveModifier, not the raw argument, is what cc.e0_2 and the restart lambda
            // receive.
            effectiveModifier = modifierDefault != 0 ? Modifier.Companion : modifier;
            M3UColorScheme m3UColorScheme = (M3UColorScheme) composer.j(xc.g_2.e);
            composer.c0(-1191671471);
            Object remembered = composer.Q();
            // A value already in the composer.Q() slot is reused; only an empty slot (w0.l_2.a)
            // makes b1_2.n create the interaction source.
            x.i interactionSource = (x.i) (remembered == w0.l_2.a ? b1_2.n(composer) : remembered);
            composer.p(false);
            // focusState comes from interactionSource through jh.d_2.o. Its Boolean value is the
            // first argument of ae.a_2.b, and the same state object goes to the cc.e0_2 content,
            // so both read one value.
            u0_2 focusState = jh.d_2.o(interactionSource, composer, 6);
            ae.a_2.b((Boolean) focusState.getValue(), f0.f_2.b(8), null, 0.0F, 0.0F,
                    e1.f_2.d(-853981470, new cc.e0_2(effectiveModifier, m3UColorScheme, onClick, interactionSource, logoUrl, name, selected, focusState), composer),
                    composer, 196608);
        }
        n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new cc.c0_2(name, logoUrl, effectiveModifier, selected, onClick, changed, defaults);
        }
    }

    /**
     * Draws a full-screen scrim with a centred card. The card holds a round badge with "!", the
     * player_error_title string, title as an optional second line, message, and a row with back
     * and retry buttons. Skipping requires dirty & 0x493 to equal 1170, which is 2 + 16 + 128 +
     * 1024, the unchanged flags of all four parameters. The remembered focusRequester goes both to
     * the kc.n_2 effect keyed on Unit.INSTANCE and to the retry button's modifier.
     */
    public static final void ErrorContent(String message, String title, xd.a_2 onRetry, xd.a_2 onBack, w0.p_2 composer, int changed) {
        composer.e0(854403976);
        int dirty = changed | (composer.f(message) ? 4 : 2) | (composer.f(title) ? 32 : 16) | (composer.h(onRetry) ? 256 : 128)
                | (composer.h(onBack) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.F()) {
            composer.W();
        } else {
            M3UColorScheme m3UColorScheme = (M3UColorScheme) composer.j(xc.g_2.e);
            composer.c0(858592959);
            Object rememberedFocus = composer.Q();
            w0.e_2 empty = w0.l_2.a;
            p1.x_2 focusRequester = (p1.x_2) (rememberedFocus == empty ? fg.a_2.s(composer) : rememberedFocus);
            composer.p(false);
            composer.c0(858594801);
            Object rememberedEffect = composer.Q();
            if (rememberedEffect == empty) {
                rememberedEffect = new kc.n_2(focusRequester, null, 3);
                composer.n0(rememberedEffect);
            }
            xd.n_2 focusEffect = (xd.n_2) rememberedEffect;
            composer.p(false);
            w0.q_2.h(Unit.INSTANCE, composer, focusEffect);
            // Shifting right by 6 and keeping 0x70 moves onBack's flags from bits 10-12 to bits
            // 4-6, the second-argument slot in both g8.s_2.a and a.a_2.k. Example: 2048, meaning
            // onBack changed, becomes 32.
            int onBackDirty = dirty >> 6 & 0x70;
            g8.s_2.a(true, onBack, composer, onBackDirty | 6);
            k1.r_2 scrimModifier = t.p_2.e(z.w0_2.c, r1.s_2.c(0.85F, r1.s_2.b), RectangleShapeKt.getRectangleShape());
            k1.i center = Alignment.Companion.getCenter();
            i2.p0_2 boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int keyHash = Long.hashCode(composer.T);
            i1_2 localMap = composer.l();
            k1.r_2 materialized = ComposedModifierKt.materializeModifier(composer, scrimModifier);
            k2.z_2 constructor = ComposeUiNode.Companion.getConstructor();
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            // The node setters are read into locals once and reused for the card, badge and
            // button-row nodes below.
            k2.e_2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            w0.q_2.G(boxPolicy, composer, setPolicy);
            k2.e_2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            w0.q_2.G(localMap, composer, setLocals);
            Integer boxedKeyHash = keyHash;
            k2.e_2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            w0.q_2.y(composer, boxedKeyHash, setHash);
            k2.d_2 onAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            w0.q_2.C(composer, onAttach);
            k2.e_2 setModifier = ComposeUiNode.Companion.getSetModifier();
            w0.q_2.G(materialized, composer, setModifier);
            k1.o_2 emptyModifier = Modifier.Companion;
            k1.r_2 widthLimited = z.w0_2.p(emptyModifier, 0.0F, 560, 1);
            long cardColor = m3UColorScheme.b;
            float cornerRadius = 20;
            // The card modifier chains the 560 from z.w0_2.p, a cardColor background with a 20
            // corner shape, a t.p_2.f layer given 1, r1.s_2.c(0.1F, r1.s_2.c) and the same shape,
            // and padding 40. cornerRadius also serves as the column spacing.
            k1.r_2 cardModifier = z.c_2.n(t.p_2.f(t.p_2.e(widthLimited, cardColor, f0.f_2.b(cornerRadius)), 1, r1.s_2.c(0.1F, r1.s_2.c), f0.f_2.b(cornerRadius)), 40);
            k1.g_2 centerHorizontally = k1.d_2.A;
            z.t_2 cardPolicy = ColumnKt.columnMeasurePolicy(z.i.g(cornerRadius), centerHorizontally, composer, 54);
            int cardKeyHash = Long.hashCode(composer.T);
            i1_2 cardLocals = composer.l();
            k1.r_2 cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            w0.q_2.G(cardPolicy, composer, setPolicy);
            w0.q_2.G(cardLocals, composer, setLocals);
            b1_2.t(cardKeyHash, composer, setHash, composer, onAttach);
            w0.q_2.G(cardMaterialized, composer, setModifier);
            k1.r_2 iconSize = z.w0_2.k(emptyModifier, 72);
            long errorColor = xc.b_2.k;
            // The badge gets 72 from z.w0_2.k and a corner size of 36, half of that. Its
            // background is r1.s_2.c(0.15F, errorColor).
            k1.r_2 iconModifier = t.p_2.e(iconSize, r1.s_2.c(0.15F, errorColor), f0.f_2.b(36));
            i2.p0_2 iconPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int iconKeyHash = Long.hashCode(composer.T);
            i1_2 iconLocals = composer.l();
            k1.r_2 iconMaterialized = ComposedModifierKt.materializeModifier(composer, iconModifier);
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            w0.q_2.G(iconPolicy, composer, setPolicy);
            w0.q_2.G(iconLocals, composer, setLocals);
            b1_2.t(iconKeyHash, composer, setHash, composer, onAttach);
            w0.q_2.G(iconMaterialized, composer, setModifier);
            o1_2.b("!", null, errorColor, e1_2.H(44), z2.s_2.r, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    199686, 0, 131026);
            // Closes the badge node; the card column stays open for the texts and buttons that
            // follow.
            composer.p(true);
            String errorTitle = StringResources_androidKt.stringResource(R.string.player_error_title, composer, 0);
            long titleSize = e1_2.H(22);
            z2.s_2 titleWeight = z2.s_2.u;
            long titleSpacing = e1_2.G(0.3);
            o1_2.b(errorTitle, null, m3UColorScheme.k, titleSize, titleWeight, null, titleSpacing, null, null, 0L, 2, false, 1, 0, null, null, composer,
                    12782592, 3120, 120658);
            composer.c0(-1907630501);
            // The subtitle line is left out when StringsKt.isBlank(title) holds.
            if (!StringsKt.isBlank(title)) {
                long subtitleSize = e1_2.H(13);
                z2.s_2 subtitleWeight = z2.s_2.t;
                long subtitleSpacing = e1_2.G(0.3);
                // dirty >> 3 & 0xe moves title's flags from bits 4-6 to bits 1-3, the
                // first-argument slot of o1_2.b.
                o1_2.b(title, null, m3UColorScheme.l, subtitleSize, subtitleWeight, null, subtitleSpacing, null, null, 0L, 2, false, 1, 0, null, null,
                        composer, dirty >> 3 & 0xe | 0xc30c00, 3120, 120658);
            }
            composer.p(false);
            long messageSize = e1_2.H(13);
            long lineHeight = e1_2.H(18);
            long messageSpacing = e1_2.G(0.2);
            long messageColor = m3UColorScheme.m;
            // message already keeps its flags in bits 1-3, which is the first-argument slot, so
            // dirty & 0xe passes them on unchanged.
            o1_2.b(message, z.c_2.r(emptyModifier, 0.0F, 4, 0.0F, 0.0F, 13), messageColor, messageSize, null, null, messageSpacing, null, null,
                    lineHeight, 2, false, 4, 0, null, null, composer, dirty & 0xe | 0xc00c30, 3126, 119664);
            float buttonSpacing = 12;
            z.g_2 rowArrangement = z.i.g(buttonSpacing);
            k1.r_2 rowModifier = z.c_2.r(emptyModifier, 0.0F, buttonSpacing, 0.0F, 0.0F, 13);
            t0_2 rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, k1.d_2.w, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            i1_2 rowLocals = composer.l();
            k1.r_2 rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            w0.q_2.G(rowPolicy, composer, setPolicy);
            w0.q_2.G(rowLocals, composer, setLocals);
            b1_2.t(rowKeyHash, composer, setHash, composer, onAttach);
            w0.q_2.G(rowMaterialized, composer, setModifier);
            a.a_2.k(StringResources_androidKt.stringResource(R.string.common_back, composer, 0), onBack, null, null, composer, onBackDirty, 12);
            // focusRequester is attached to this retry button. dirty >> 3 & 0x70 carries onRetry's
            // flags from bits 7-9 to bits 4-6, its second-argument slot.
            a.a_2.j(StringResources_androidKt.stringResource(R.string.common_retry, composer, 0), onRetry, p1.d_2.k(emptyModifier, focusRequester), "\u21bb", false, false, composer,
                    dirty >> 3 & 0x70 | 0xc00, 48);
            // At this point three nodes remain open, the outer box, the card column and the button
            // row, and a3.q_2.t receives three true flags.
            a3.q_2.t(composer, true, true, true);
        }
        n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new nc.o_2(message, title, onRetry, onBack, changed, 0);
        }
    }

    /**
     * Passes its arguments on to g8.s_2.e together with a c0.c_2 derived from cells and
     * horizontalArrangement, after filling in defaults for flingBehavior, overscroll and enabled
     * when needed. The constant 0x16406000 sets flags in several slots unconditionally. content's
     * flags are kept in the separate contentDirty value, which is 4 or 2.
     */
    public static final void PlayerOverlay(c0.a_2 cells, k1.r_2 modifier, c0.c0_2 gridState, z.o0_2 contentPadding,
                                          z.h_2 verticalArrangement, z.f_2 horizontalArrangement, v.i flingBehavior,
                                          boolean enabled, t.k_2 overscroll, xd.k_2 content, w0.p_2 composer, int changed) {
        composer.e0(-2072102870);
        int dirty = (composer.f(cells) ? 4 : 2) | changed | (composer.f(modifier) ? 32 : 16) | (composer.f(gridState) ? 256 : 128);
        int fullDirty = ((changed & 0xc00) == 0 ? dirty | (composer.f(contentPadding) ? 2048 : 1024) : dirty) | 0x16406000;
        int contentDirty;
        if (composer.h(content)) {
            contentDirty = 4;
        } else {
            contentDirty = 2;
        }
        int changedFlag = 1;
        t.k_2 resolvedOverscroll;
        v.i resolvedFling;
        // composer.T receives bit 0 of fullDirty and whether either some slot differs from the
        // all-unchanged pattern 306783378 (0x12492492) or content's flag is not 2.
        if (composer.T(fullDirty & 1, (0x12492493 & fullDirty) != 306783378 || (contentDirty & 3) != 2)) {
            composer.Y();
            int resolvedDirty;
            if ((changed & 1) != 0 && !composer.C()) {
                composer.W();
                // Masking with 0x8e3fffff clears bits 22-24 and 28-30 before the flags are
                // forwarded.
                resolvedDirty = fullDirty & 0x8e3fffff;
                resolvedFling = flingBehavior;
                resolvedOverscroll = overscroll;
            } else {
                // In this path enabled is set to true, and flingBehavior and overscroll are
                // replaced by ia.a_2.t and j1_2.a. The restart lambda later receives these
                // resolved values.
                resolvedFling = ia.a_2.t(composer);
                resolvedOverscroll = j1_2.a(composer);
                resolvedDirty = fullDirty & 0x8e3fffff;
                enabled = true;
            }
            composer.q();
            int cellsDirty = resolvedDirty & 0xe | 0x30;
            // The c0.c_2 is rebuilt when the cells slot signals a change or the slot is still
            // w0.l_2.a; changedFlag supplies the 1 in that case.
            int cellsChanged = ((cellsDirty & 0xe ^ 6) <= 4 || !composer.f(cells)) && (cellsDirty & 6) != 4 ? 0 : changedFlag;
            Object remembered = composer.Q();
            if (cellsChanged != 0 || remembered == w0.l_2.a) {
                remembered = new c0.c_2(new c0.f_2(cells, 0, horizontalArrangement));
                composer.n0(remembered);
            }
            c0.c_2 slots = (c0.c_2) remembered;
            int shiftedDirty = resolvedDirty >> 3;
            g8.s_2.e(modifier, gridState, slots, contentPadding, resolvedFling, enabled, resolvedOverscroll, verticalArrangement, horizontalArrangement,
                    content, composer, resolvedDirty & 0x1c00 | (shiftedDirty & 0x70 | (shiftedDirty & 0xe | 0x30000)) | 0x30c06000,
                    6 | contentDirty << 3 & 0x70);
        } else {
            composer.W();
            resolvedFling = flingBehavior;
            resolvedOverscroll = overscroll;
        }
        n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new c0.e_2(cells, modifier, gridState, contentPadding, verticalArrangement, horizontalArrangement, resolvedFling, enabled,
                    resolvedOverscroll, content, changed);
        }
    }

    /**
     * Fills the area with a rectangle of r1.s_2.b and centres a 72-sized VisualizerStyle.Buffering
     * visual from g8.s_2.l. Its only input is changed, which comes before composer here, unlike in
     * the other composables. It skips whenever changed is 0 and composer.F() holds, and its
     * restart lambda b0.y_2 carries only changed.
     */
    public static final void LoadingIndicator(int changed, w0.p_2 composer) {
        composer.e0(-1776606572);
        if (changed == 0 && composer.F()) {
            composer.W();
        } else {
            k1.r_2 backgroundModifier = t.p_2.e(z.w0_2.c, r1.s_2.b, RectangleShapeKt.getRectangleShape());
            i2.p0_2 boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.T);
            i1_2 localMap = composer.l();
            k1.r_2 materialized = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            k2.z_2 constructor = ComposeUiNode.Companion.getConstructor();
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            w0.q_2.G(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            w0.q_2.G(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            w0.q_2.y(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            w0.q_2.G(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            g8.s_2.l(72, VisualizerStyle.Buffering, null, composer, 54, 4);
            composer.p(true);
        }
        n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new b0.y_2(changed, 17);
        }
    }

    /**
     * Example: 1.0f has raw bits 0x3F800000 and 2.0f has 0x40000000, giving 0x3F80000040000000.
     * The mask matters when the second value is negative. For -1.0f the bits 0xBF800000 form a
     * negative int, and without the mask sign extension would fill the high 32 bits with ones and
     * wipe out the first value.
     */
    public static final long packFloats(float first, float second) {
        // First value in the high 32 bits, second in the low 32 bits.
        long firstBits = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | firstBits << 32;
    }

    /**
     * Shows a centred card on a scrim. The card asks whether to resume, shows the formatted
     * position against the duration, and offers a restart button and a resume button, with
     * focusRequester attached to the resume button. Skipping requires dirty & 0x2493 to equal
     * 9362, the sum 2 + 16 + 128 + 1024 + 8192 of the five unchanged flags. onBack has no button
     * here: it reaches the screen only through the key handler attached to the scrim.
     */
    public static final void ResumeDialog(long position, long duration, xd.a_2 onResume, xd.a_2 onRestart, xd.a_2 onBack,
                                          w0.p_2 composer, int changed) {
        composer.e0(-1445170723);
        int dirty = changed | (composer.e(position) ? 4 : 2) | (composer.e(duration) ? 32 : 16) | (composer.h(onResume) ? 256 : 128)
                | (composer.h(onRestart) ? 2048 : 1024) | (composer.h(onBack) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.F()) {
            composer.W();
        } else {
            M3UColorScheme m3UColorScheme = (M3UColorScheme) composer.j(xc.g_2.e);
            composer.c0(651906022);
            Object rememberedFocus = composer.Q();
            w0.e_2 empty = w0.l_2.a;
            p1.x_2 focusRequester = (p1.x_2) (rememberedFocus == empty ? fg.a_2.s(composer) : rememberedFocus);
            composer.p(false);
            composer.c0(651907926);
            Object rememberedEffect = composer.Q();
            if (rememberedEffect == empty) {
                rememberedEffect = new RetryLoop(focusRequester, null, 3);
                composer.n0(rememberedEffect);
            }
            xd.n_2 focusEffect = (xd.n_2) rememberedEffect;
            composer.p(false);
            w0.q_2.h(Unit.INSTANCE, composer, focusEffect);
            k1.r_2 scrimModifier = t.p_2.e(z.w0_2.c, r1.s_2.c(0.88F, r1.s_2.b), RectangleShapeKt.getRectangleShape());
            composer.c0(651918445);
            // The key handler cc.b1_2 is rebuilt when onBack's flags under mask 0xe000 read 16384,
            // or when the slot is still empty.
            int onBackChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object rememberedKeyHandler = composer.Q();
            if (onBackChanged != 0 || rememberedKeyHandler == empty) {
                rememberedKeyHandler = new cc.b1_2(onBack, 2);
                composer.n0(rememberedKeyHandler);
            }
            xd.k_2 keyHandler = (xd.k_2) rememberedKeyHandler;
            composer.p(false);
            k1.r_2 keyModifier = c2.c_2.e(scrimModifier, keyHandler);
            i2.p0_2 boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.T);
            i1_2 localMap = composer.l();
            k1.r_2 materialized = ComposedModifierKt.materializeModifier(composer, keyModifier);
            k2.z_2 constructor = ComposeUiNode.Companion.getConstructor();
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            k2.e_2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            w0.q_2.G(boxPolicy, composer, setPolicy);
            k2.e_2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            w0.q_2.G(localMap, composer, setLocals);
            Integer boxedKeyHash = keyHash;
            k2.e_2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            w0.q_2.y(composer, boxedKeyHash, setHash);
            k2.d_2 onAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            w0.q_2.C(composer, onAttach);
            k2.e_2 setModifier = ComposeUiNode.Companion.getSetModifier();
            w0.q_2.G(materialized, composer, setModifier);
            k1.o_2 emptyModifier = Modifier.Companion;
            k1.r_2 widthLimited = z.w0_2.p(emptyModifier, 0.0F, 520, 1);
            long cardColor = m3UColorScheme.b;
            float cornerRadius = 20;
            k1.r_2 cardModifier = z.c_2.n(t.p_2.f(t.p_2.e(widthLimited, cardColor, f0.f_2.b(cornerRadius)), 1, r1.s_2.c(0.1F, r1.s_2.c), f0.f_2.b(cornerRadius)), 36);
            k1.g_2 centerHorizontally = k1.d_2.A;
            z.t_2 cardPolicy = ColumnKt.columnMeasurePolicy(z.i.g(16), centerHorizontally, composer, 54);
            int cardKeyHash = Long.hashCode(composer.T);
            i1_2 cardLocals = composer.l();
            k1.r_2 cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            w0.q_2.G(cardPolicy, composer, setPolicy);
            w0.q_2.G(cardLocals, composer, setLocals);
            b1_2.t(cardKeyHash, composer, setHash, composer, onAttach);
            w0.q_2.G(cardMaterialized, composer, setModifier);
            String question = StringResources_androidKt.stringResource(R.string.player_resume_question, composer, 0);
            long questionSize = e1_2.H(20);
            z2.s_2 questionWeight = z2.s_2.u;
            long questionSpacing = e1_2.G(0.3);
            o1_2.b(question, null, m3UColorScheme.k, questionSize, questionWeight, null, questionSpacing, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 12782592, 0, 130898);
            String durationText = duration > 0L ? f0_2.c0(duration) : "\u2014";
            String positionText = StringResources_androidKt.stringResource(R.string.player_resume_position, new Object[]{f0_2.c0(position), durationText}, composer, 0);
            long positionSize = e1_2.H(13);
            z2.s_2 positionWeight = z2.s_2.t;
            long positionSpacing = e1_2.G(0.3);
            o1_2.b(positionText, null, m3UColorScheme.l, positionSize, positionWeight, null, positionSpacing, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 12782592, 0, 130898);
            float buttonSpacing = 12;
            z.g_2 rowArrangement = z.i.g(buttonSpacing);
            k1.r_2 rowModifier = z.c_2.r(emptyModifier, 0.0F, buttonSpacing, 0.0F, 0.0F, 13);
            t0_2 rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, k1.d_2.w, composer, 6);
            int rowKeyHash = Long.hashCode(composer.T);
            i1_2 rowLocals = composer.l();
            k1.r_2 rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            w0.q_2.G(rowPolicy, composer, setPolicy);
            w0.q_2.G(rowLocals, composer, setLocals);
            b1_2.t(rowKeyHash, composer, setHash, composer, onAttach);
            w0.q_2.G(rowMaterialized, composer, setModifier);
            // dirty >> 6 & 0x70 moves onRestart's flags from bits 10-12 to the second-argument
            // slot of a.a_2.k. On the next call, dirty >> 3 & 0x70 does the same for onResume from
            // bits 7-9.
            a.a_2.k(StringResources_androidKt.stringResource(R.string.player_restart, composer, 0), onRestart, null, null, composer, dirty >> 6 & 0x70, 12);
            a.a_2.j(StringResources_androidKt.stringResource(R.string.common_resume, composer, 0), onResume, p1.d_2.k(emptyModifier, focusRequester), "\u25b6", false, false, composer,
                    dirty >> 3 & 0x70 | 0xc00, 48);
            a3.q_2.t(composer, true, true, true);
        }
        n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new nc.p_2(position, duration, onResume, onRestart, onBack, changed);
        }
    }

    /**
     * Shows title above a box holding a 56-sized VisualizerStyle.Wave visual from g8.s_2.l, all
     * inside a column that fills the width with 12 spacing. OR-ing 0x30 into dirty sets bit 4
     * permanently, so skipping depends only on title's flags and composer.F().
     */
    public static final void SectionTitle(String title, k1.r_2 modifier, w0.p_2 composer, int changed) {
        composer.e0(-2027860885);
        int dirty = changed | (composer.f(title) ? 4 : 2) | 0x30;
        k1.r_2 modifier_;
        if ((dirty & 0x13) == 18 && composer.F()) {
            composer.W();
            modifier_ = modifier;
        } else {
            M3UColorScheme colorScheme = (M3UColorScheme) composer.j(xc.g_2.e);
            k1.o_2 emptyModifier = Modifier.Companion;
            k1.r_2 fillWidth = z.w0_2.e(emptyModifier, 1.0F);
            z.t_2 columnPolicy = ColumnKt.columnMeasurePolicy(z.i.g(12), Alignment.Companion.getStart(), composer, 6);
            int keyHash = Long.hashCode(composer.T);
            i1_2 localMap = composer.l();
            k1.r_2 materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
            k2.z_2 constructor = ComposeUiNode.Companion.getConstructor();
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            k2.e_2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            w0.q_2.G(columnPolicy, composer, setPolicy);
            k2.e_2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            w0.q_2.G(localMap, composer, setLocals);
            Integer boxedKeyHash = keyHash;
            k2.e_2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            w0.q_2.y(composer, boxedKeyHash, setHash);
            k2.d_2 onAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            w0.q_2.C(composer, onAttach);
            k2.e_2 setModifier = ComposeUiNode.Companion.getSetModifier();
            w0.q_2.G(materialized, composer, setModifier);
            long titleSize = e1_2.H(18);
            z2.s_2 titleWeight = z2.s_2.u;
            long titleSpacing = e1_2.G(0.3);
            long titleColor = colorScheme.k;
            float startPadding = 4;
            o1_2.b(title, z.c_2.r(emptyModifier, startPadding, 0.0F, 0.0F, 0.0F, 14), titleColor, titleSize, titleWeight, null, titleSpacing, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0xc30c30, 0, 130896);
            modifier_ = emptyModifier;
            // The box fills the width, gets 240 from z.w0_2.g and has a start padding of 4, the
            // same as the title's.
            k1.r_2 boxModifier = z.c_2.r(z.w0_2.g(z.w0_2.e(modifier_, 1.0F), 240), startPadding, 0.0F, 0.0F, 0.0F, 14);
            i2.p0_2 boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(k1.d_2.q, false);
            int boxKeyHash = Long.hashCode(composer.T);
            i1_2 boxLocals = composer.l();
            k1.r_2 boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            w0.q_2.G(boxPolicy, composer, setPolicy);
            w0.q_2.G(boxLocals, composer, setLocals);
            b1_2.t(boxKeyHash, composer, setHash, composer, onAttach);
            w0.q_2.G(boxMaterialized, composer, setModifier);
            g8.s_2.l(56, VisualizerStyle.Wave, null, composer, 54, 4);
            // The first p(true) closes the box and the second closes the column.
            composer.p(true);
            composer.p(true);
        }
        n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new cc.s_2(title, modifier_, changed, 3);
        }
    }

    /**
     * Shows kc.k_2 content in a padded box aligned to k1.d_2.p. q.w.c drives it from visible with
     * timings of 120 and 280. The parameter order is value, changed, composer, visible. The number
     * shown lives in displayedValue, a state created once from the first value and reused
     * afterwards. Later values reach it only through the TimedFlagToggler effect, which is keyed
     * on value and rebuilt whenever value's flag reads 4.
     */
    public static final void FilterChips(int value, int changed, w0.p_2 composer, boolean visible) {
        composer.e0(1115394304);
        int dirty = (composer.d(value) ? 4 : 2) | changed | (composer.g(visible) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.F()) {
            composer.W();
        } else {
            long accentColor = ((M3UColorScheme) composer.j(xc.g_2.e)).f;
            composer.c0(-330626446);
            Object rememberedValue = composer.Q();
            w0.e_2 empty = w0.l_2.a;
            if (rememberedValue == empty) {
                rememberedValue = w0.q_2.A(value);
                composer.n0(rememberedValue);
            }
            u0_2 displayedValue = (u0_2) rememberedValue;
            composer.p(false);
            Integer effectKey = value;
            composer.c0(-330624151);
            int valueChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object rememberedEffect = composer.Q();
            if (valueChanged != 0 || rememberedEffect == empty) {
                rememberedEffect = new TimedFlagToggler(value, displayedValue, null);
                composer.n0(rememberedEffect);
            }
            xd.n_2 valueEffect = (xd.n_2) rememberedEffect;
            composer.p(false);
            w0.q_2.h(effectKey, composer, valueEffect);
            float padding = 32;
            k1.r_2 paddedModifier = z.c_2.r(z.w0_2.c, 0.0F, padding, padding, 0.0F, 9);
            i2.p0_2 boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(k1.d_2.p, false);
            int keyHash = Long.hashCode(composer.T);
            i1_2 localMap = composer.l();
            k1.r_2 materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            k2.z_2 constructor = ComposeUiNode.Companion.getConstructor();
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            w0.q_2.G(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            w0.q_2.G(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            w0.q_2.y(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            w0.q_2.G(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // dirty >> 3 & 0xe moves visible's flags from bits 4-6 to bits 1-3, the first-argument
            // slot of q.w.c, where visible is passed.
            q.w.c(visible, null, q.h0_2.c(r.d_2.n(120, 6, null), 2), q.h0_2.d(r.d_2.n(280, 6, null), 2), null,
                    e1.f_2.d(1363999330, new kc.k_2(displayedValue, accentColor, 1), composer), composer, dirty >> 3 & 0xe | 0x30d80, 18);
            composer.p(true);
        }
        n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new nc.n_2(value, changed, visible);
        }
    }

    /**
     * Puts a q.w.c-driven badge with hc.k_2 content in a box given 72 through z.c_2.p. Skipping
     * requires the flash slot to read 2 in the low two bits and composer.F() to hold.
     */
    public static final void StatusBadge(SeekFlash flash, w0.p_2 composer, int changed) {
        composer.e0(171318852);
        if ((((composer.f(flash) ? 4 : 2) | changed) & 3) == 2 && composer.F()) {
            composer.W();
        } else {
            k1.r_2 paddedModifier = z.c_2.p(z.w0_2.c, 72, 0.0F, 2);
            k1.e_2 boxAlignment;
            // A null flash, or one whose c is null, falls back to Alignment.Companion.getCenter(). The content is visible
            // only while flash is non-null.
            if (flash == null || (boxAlignment = flash.c) == null) {
                boxAlignment = Alignment.Companion.getCenter();
            }
            i2.p0_2 boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int keyHash = Long.hashCode(composer.T);
            i1_2 localMap = composer.l();
            k1.r_2 materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            k2.z_2 constructor = ComposeUiNode.Companion.getConstructor();
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            w0.q_2.G(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            w0.q_2.G(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            w0.q_2.y(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            w0.q_2.G(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            q.w.c(flash != null, null, q.h0_2.c(r.d_2.n(120, 6, null), 2), q.h0_2.d(r.d_2.n(280, 6, null), 2), null,
                    e1.f_2.d(1035575074, new hc.k_2(4, flash), composer), composer, 200064, 18);
            composer.p(true);
        }
        n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new cc.u_2(changed, 12, flash);
        }
    }

    /**
     * Shows nc.r_2 content, built from duration, position and the color scheme, in a box aligned
     * to k1.d_2.u with padding values 48, 0, 48 and 72. It is gated by visible through q.w.c with
     * timings of 140 and 240. Skipping requires dirty & 0x93 to equal 146, that is 2 + 16 + 128.
     * dirty & 0xe passes visible's flags on unchanged as the first slot.
     */
    public static final void ToggleButton(boolean visible, long position, long duration, w0.p_2 composer, int changed) {
        composer.e0(-1754642051);
        int dirty = changed | (composer.g(visible) ? 4 : 2) | (composer.e(position) ? 32 : 16) | (composer.e(duration) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.F()) {
            composer.W();
        } else {
            M3UColorScheme m3UColorScheme = (M3UColorScheme) composer.j(xc.g_2.e);
            z.w fillMax = z.w0_2.c;
            float horizontalPadding = 48;
            k1.r_2 paddedModifier = z.c_2.r(fillMax, horizontalPadding, 0.0F, horizontalPadding, 72, 2);
            i2.p0_2 boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(k1.d_2.u, false);
            int keyHash = Long.hashCode(composer.T);
            i1_2 localMap = composer.l();
            k1.r_2 materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            k2.z_2 constructor = ComposeUiNode.Companion.getConstructor();
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            w0.q_2.G(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            w0.q_2.G(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            w0.q_2.y(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            w0.q_2.G(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            q.w.c(visible, null, q.h0_2.c(r.d_2.n(140, 6, null), 2), q.h0_2.d(r.d_2.n(240, 6, null), 2), null,
                    e1.f_2.d(-1564200481, new nc.r_2(duration, position, m3UColorScheme), composer), composer, dirty & 0xe | 0x30d80, 18);
            composer.p(true);
        }
        n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new nc.q_2(visible, position, duration, changed);
        }
    }

    /**
     * Reads upNext.a before opening any group, so a null upNext throws NullPointerException right
     * away. A seconds counter starts at 10 and is recreated whenever episode.a changes. progress
     * comes from r.e_2.b with target secondsLeft / 10 and the 900 spec, so 7 seconds left gives
     * 0.7. The CountdownTask effect, keyed on the same id, receives onPlay and the counter, and is
     * rebuilt when the counter object or onPlay's flag changes.
     */
    public static final void UpNextCard(nc.a_2 upNext, xd.a_2 onPlay, xd.a_2 onCancel, w0.p_2 composer, int changed) {
        EpisodeEntity episode = upNext.a;
        composer.e0(803859178);
        int dirty = changed | (composer.f(upNext) ? 4 : 2) | (composer.h(onPlay) ? 32 : 16) | (composer.h(onCancel) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.F()) {
            composer.W();
        } else {
            M3UColorScheme m3UColorScheme = (M3UColorScheme) composer.j(xc.g_2.e);
            long episodeId = episode.a;
            composer.c0(-1425166275);
            boolean idChanged = composer.e(episodeId);
            Object rememberedSeconds = composer.Q();
            w0.e_2 empty = w0.l_2.a;
            if (idChanged || rememberedSeconds == empty) {
                rememberedSeconds = w0.q_2.A(10);
                composer.n0(rememberedSeconds);
            }
            u0_2 secondsLeft = (u0_2) rememberedSeconds;
            composer.p(false);
            p2_2 progress = r.e_2.b((float) ((Number) secondsLeft.getValue()).intValue() / 10, r.d_2.n(900, 6, null),
                    "upnextProgress", composer, 3120, 20);
            Long effectKey = episode.a;
            composer.c0(-1425157227);
            boolean countdownChanged = composer.f(secondsLeft) | (dirty & 0x70) == 32;
            Object rememberedCountdown = composer.Q();
            if (countdownChanged || rememberedCountdown == empty) {
                rememberedCountdown = new CountdownTask(onPlay, secondsLeft, null);
                composer.n0(rememberedCountdown);
            }
            xd.n_2 countdown = (xd.n_2) rememberedCountdown;
            composer.p(false);
            w0.q_2.h(effectKey, composer, countdown);
            // dirty >> 3 & 0x70 moves onCancel's flags from bits 7-9 to bits 4-6, its
            // second-argument slot in g8.s_2.a.
            g8.s_2.a(true, onCancel, composer, dirty >> 3 & 0x70 | 6);
            composer.c0(-1425148635);
            Object rememberedFocus = composer.Q();
            p1.x_2 focusRequester = (p1.x_2) (rememberedFocus == empty ? fg.a_2.s(composer) : rememberedFocus);
            composer.p(false);
            composer.c0(-1425146794);
            Object rememberedFocusEffect = composer.Q();
            // The focus effect is keyed on Unit.INSTANCE and passes 4 as the third argument to
            // kc.n_2, whereas the countdown is keyed on the episode id.
            if (rememberedFocusEffect == empty) {
                rememberedFocusEffect = new kc.n_2(focusRequester, null, 4);
                composer.n0(rememberedFocusEffect);
            }
            xd.n_2 focusEffect = (xd.n_2) rememberedFocusEffect;
            composer.p(false);
            w0.q_2.h(Unit.INSTANCE, composer, focusEffect);
            z.w fillMax = z.w0_2.c;
            i2.p0_2 boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(k1.d_2.v, false);
            int keyHash = Long.hashCode(composer.T);
            i1_2 localMap = composer.l();
            k1.r_2 materialized = ComposedModifierKt.materializeModifier(composer, fillMax);
            k2.z_2 constructor = ComposeUiNode.Companion.getConstructor();
            composer.g0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.q0();
            }
            w0.q_2.G(boxPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            w0.q_2.G(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            w0.q_2.y(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            w0.q_2.G(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The third argument of q.w.c is assembled from two parts. One is a c1_2 built around
            // z0_2, which takes offsetMapper over the once-remembered b0.g_2(9) and slideSpec of
            // 350. The other is q.h0_2.c over a second 350 spec. q.m0_2.a joins the two.
            p1_2 slideSpec = r.d_2.n(350, 6, null);
            composer.c0(-295895635);
            Object rememberedOffset = composer.Q();
            if (rememberedOffset == empty) {
                rememberedOffset = new b0.g_2(9);
                composer.n0(rememberedOffset);
            }
            xd.k_2 initialOffset = (xd.k_2) rememberedOffset;
            composer.p(false);
            q1_2 defaultSpring = q.h0_2.a;
            eg.u_2 offsetMapper = new eg.u_2(4, initialOffset);
            q.w.c(true, null,
                    new q.m0_2(new c1_2(null, new z0_2(offsetMapper, slideSpec), null, null, null, 125))
                    .a(q.h0_2.c(r.d_2.n(350, 6, null), 2)), null, null,
                    e1.f_2.d(701267916, new nc.s_2(upNext, m3UColorScheme, progress, focusRequester, onPlay, onCancel, secondsLeft), composer),
                    composer, 196614, 26);
            composer.p(true);
        }
        n1_2 scope = composer.u();
        if (scope != null) {
            scope.d = new cc.l_2((Object) upNext, onPlay, (Object) onCancel, changed, 6);
        }
    }

    /**
     * Example: count 3 appends "?,?,?", count 1 appends "?" with no comma, and 0 or a negative
     * count appends nothing. Commas are written only between items, never after the last.
     */
    public static final void appendPlaceholders(int count, StringBuilder stringBuilder) {
        for (int i = 0; i < count; i++) {
            stringBuilder.append("?");
            if (i < count - 1) {
                stringBuilder.append(",");
            }
        }
    }

    /**
     * A null closeable does nothing. With no pending th, close() runs and any exception it throws
     * propagates through sneakyThrow unchanged. With a pending th, a failure of close() is handed
     * to android.support.v4.media.session.b_2.o together with th and is then swallowed, so the
     * caller still holds th as its exception.
     */
    public static final void closeWithSuppressed(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                    return;
                } catch (Throwable th2) {
                    android.support.v4.media.session.b_2.o(th, th2);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Looks up the l7.i navigator in builder.f and builds an l7.j_2 for route and content. It
     * copies each argument's name and value into destination.c, then adds destination.a() to
     * builder.h. destination.c is a LinkedHashMap, so a repeated name keeps its first position but
     * takes the last value.
     */
    public static void addComposableDestination(k7.b0_2 builder, String route, List arguments, e1.e_2 content, int defaults) {
        // With bit 2 of defaults set, the given arguments are ignored and CollectionsKt.emptyList() is used
        // instead.
        List resolvedArguments = (defaults & 2) != 0 ? CollectionsKt.emptyList() : arguments;
        k7.s0 navigatorProvider = builder.f;
        l7.i navigator = (l7.i) navigatorProvider.b(y4.g_2.L(l7.i.class));
        l7.j_2 destination = new l7.j_2(navigator, route, content);
        for (k7.e_2 argument : (List<k7.e_2>) resolvedArguments) {
            String argumentName = argument.a;
            k7.f_2 argumentValue = argument.b;
            ((LinkedHashMap) destination.c).put(argumentName, argumentValue);
        }
        builder.h.add(destination.a());
    }

    /**
     * Returns the drawable's own bitmap when it can, and otherwise renders the drawable into a new
     * one. The target config is config, or ARGB_8888 when config is null or ae.a_2.i0(config) is
     * true. A BitmapDrawable already in that config is returned as is when allowInexactSize is
     * set, or when o8.c_2.r gives a multiplier of exactly 1.0. Passing f9.g_2.c as size makes the
     * bitmap's own width and height the target.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config, f9.g_2 size, f9.f_2 scale, boolean allowInexactSize) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap.getConfig() == (config != null && !ae.a_2.i0(config) ? config : Bitmap.Config.ARGB_8888)) {
                if (allowInexactSize) {
                    return bitmap;
                }
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                f9.g_2 originalSize = f9.g_2.c;
                if (o8.c_2.r(width, height, Intrinsics.areEqual(size, originalSize) ? bitmap.getWidth() : i9.e_2.d(size.a, scale),
                        Intrinsics.areEqual(size, originalSize) ? bitmap.getHeight() : i9.e_2.d(size.b, scale), scale) == 1.0) {
                    return bitmap;
                }
            }
        }
        Drawable mutated = drawable.mutate();
        Bitmap.Config[] configs = i9.e_2.a;
        boolean isBitmapDrawable = mutated instanceof BitmapDrawable;
        BitmapDrawable heightSource = null;
        BitmapDrawable widthSource;
        if (isBitmapDrawable) {
            widthSource = (BitmapDrawable) mutated;
        } else {
            widthSource = null;
        }
        Bitmap widthBitmap;
        int width;
        if (widthSource != null && (widthBitmap = widthSource.getBitmap()) != null) {
            width = widthBitmap.getWidth();
        } else {
            width = mutated.getIntrinsicWidth();
        }
        // Sizes fall back to 512 when a dimension is not positive. A drawable with no bitmap and
        // intrinsic sizes of -1 therefore starts from a 512 by 512 base before the multiplier is
        // applied.
        int height = 512;
        if (width <= 0) {
            width = 512;
        }
        if (isBitmapDrawable) {
            heightSource = (BitmapDrawable) mutated;
        }
        Bitmap heightBitmap;
        int intrinsicHeight;
        if (heightSource != null && (heightBitmap = heightSource.getBitmap()) != null) {
            intrinsicHeight = heightBitmap.getHeight();
        } else {
            intrinsicHeight = mutated.getIntrinsicHeight();
        }
        if (intrinsicHeight > 0) {
            height = intrinsicHeight;
        }
        f9.g_2 originalSize = f9.g_2.c;
        // Example: a 100 by 50 base with a multiplier of 2.0 gives a 200 by 100 bitmap, each side
        // rounded by ae.a_2.o0.
        double multiplier = o8.c_2.r(width, height, Intrinsics.areEqual(size, originalSize) ? width : i9.e_2.d(size.a, scale),
                Intrinsics.areEqual(size, originalSize) ? height : i9.e_2.d(size.b, scale), scale);
        int bitmapWidth = ae.a_2.o0(width * multiplier);
        int bitmapHeight = ae.a_2.o0(multiplier * height);
        Bitmap bitmap_ = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                config == null || ae.a_2.i0(config) ? Bitmap.Config.ARGB_8888 : config);
        // The bounds are saved, replaced by the bitmap's full size for the draw, and restored
        // afterwards, so the drawable keeps its earlier bounds after this call.
        Rect bounds = mutated.getBounds();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        mutated.setBounds(0, 0, bitmapWidth, bitmapHeight);
        mutated.draw(new Canvas(bitmap_));
        mutated.setBounds(left, top, right, bottom);
        return bitmap_;
    }

    /**
     * Finds a content provider for the "androidx.content.action.LOAD_EMOJI_FONT" intent and wraps
     * a font request for it in a k4.q_2; null means no usable provider was found. Signatures are
     * read through k4.b_2 from API 28 and through bg.d_2 below it. x3.b_2.a receives the package
     * manager along with a message for the case where it is missing.
     */
    public static k4.q_2 findEmojiFontProvider(Context context) {
        bg.d_2 signatureHelper = Build.VERSION.SDK_INT >= 28 ? new k4.b_2(11) : new bg.d_2(11);
        PackageManager packageManager = context.getPackageManager();
        x3.b_2.a(packageManager, "Package manager required to locate emoji font provider");
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        int index = 0;
        Iterator<ResolveInfo> iterator = packageManager.queryIntentContentProviders(intent, 0).iterator();
        k4.q_2 noConfig;
        ProviderInfo info;
        // Only a provider from a system app is accepted.
        while (true) {
            boolean hasNext = iterator.hasNext();
            noConfig = null;
            if (!hasNext) {
                info = null;
                break;
            }
            info = iterator.next().providerInfo;
            if (info == null) {
                continue;
            }
            ApplicationInfo applicationInfo = info.applicationInfo;
            // Flag value 1 in ApplicationInfo.flags is FLAG_SYSTEM. Entries with a null
            // providerInfo or a null applicationInfo are passed over. The first match ends the
            // search, so later providers are never considered.
            if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                break;
            }
        }
        v3.c_2 fontRequest;
        if (info != null) {
            try {
                String authority = info.authority;
                String packageName = info.packageName;
                // Every signature of the provider's package goes into one inner list. That list
                // becomes the only certificate set of the v3.c_2 request, whose query is
                // "emojicompat-emoji-font".
                Signature[] signatures = signatureHelper.k(packageManager, packageName);
                ArrayList signatureBytes = new ArrayList<>();
                int length = signatures.length;
                for (; index < length; index++) {
                    signatureBytes.add(signatures[index].toByteArray());
                }
                List certificates = Collections.singletonList(signatureBytes);
                fontRequest = new v3.c_2(authority, packageName, "emojicompat-emoji-font", certificates);
            } catch (PackageManager.NameNotFoundException e) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
                fontRequest = null;
            }
        } else {
            fontRequest = null;
        }
        return fontRequest != null ? new k4.q_2(new k4.p_2(context, fontRequest)) : noConfig;
    }

    /**
     * Level 3 is Log.DEBUG. String.format runs only after isLoggable passes, so a disabled tag
     * costs no formatting. The tag checked is the prefixed, possibly truncated form from
     * transportTag.
     */
    public static void logDebug(String tag, String format, Object arg) {
        String fullTag = transportTag(tag);
        if (Log.isLoggable(fullTag, 3)) {
            Log.d(fullTag, String.format(format, arg));
        }
    }

    /**
     * Compares anything only when subDescriptor is a ye.e_2 and superDescriptor is an ne.t_2;
     * every other combination yields false. Parameters of subMethod.W0_2() and superFunction.a_4()
     * are paired by ld.r_2.l1. The result is true at the first pair where exactly one side maps to
     * an ff.i through mapParameterType.
     */
    public static boolean hasConflictingParameterKinds(ne.b_2 superDescriptor, ne.b_2 subDescriptor) {
        if (subDescriptor instanceof ye.e_2 && superDescriptor instanceof ne.t_2) {
            ye.e_2 subMethod = (ye.e_2) subDescriptor;
            subMethod.V().size();
            ne.t_2 superFunction = (ne.t_2) superDescriptor;
            superFunction.V().size();
            List subParameters = subMethod.W0_2().V();
            List superParameters = superFunction.a_4().V();
            for (kd.j_2 parameterPair : (ArrayList<kd.j_2>) ld.r_2.l1(subParameters, superParameters)) {
                qe.p0_2 subParameter = (qe.p0_2) parameterPair.n;
                qe.p0_2 superParameter = (qe.p0_2) parameterPair.o;
                ne.t_2 subFunction = (ne.t_2) subDescriptor;
                boolean subIsPrimitive = mapParameterType(subFunction, subParameter) instanceof ff.i;
                if (subIsPrimitive != mapParameterType(superFunction, superParameter) instanceof ff.i) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Level 6 is Log.ERROR. ex goes to Log.e, so its stack trace is logged with msg.
     */
    public static void logError(String tag, String msg, Exception ex) {
        String fullTag = transportTag(tag);
        if (Log.isLoggable(fullTag, 6)) {
            Log.e(fullTag, msg, ex);
        }
    }

    /**
     * Builds a list of frames from trace.a, leaving out every frame whose key is one of the nine
     * in ignoredKeys. A frame with key 100 is never added. Instead the frame two places after it
     * is checked: if that frame's key is 1000, the list built so far is returned at once;
     * otherwise ld.x_2.r0 is applied to the list and the scan goes on. Example: keys 5, 201, 7,
     * 100, 8, 1000 keep 5, skip 201, keep 7, and at 100 find 1000 two places on, returning [5, 7].
     */
    public static final ArrayList filterStackFrames(j1.a_2 trace) {
        int[] ignoredKeys = {201, 202, 204, 206, 207, 125, -127, 126665345, 200};
        List entries = trace.a;
        int size = entries.size();
        ArrayList list = new ArrayList<>();
        int next;
        for (int index = 0; index < size; index = next) {
            next = index + 1;
            j1.b_2 frame = (j1.b_2) entries.get(index);
            int key = frame.a;
            int found = 0;
            // Linear search: found ends as the matching position, or as -1 once all nine keys
            // miss.
            while (true) {
                if (found >= 9) {
                    found = -1;
                    break;
                }
                if (key == ignoredKeys[found]) {
                    break;
                }
                found++;
            }
            if ((found >= 0 ? 1 : 0) == 0) {
                if (frame.a == 100) {
                    // index += 2 moves only the lookahead. The loop resumes from next, which was
                    // computed before the jump, so the frames after the 100 are still visited.
                    index += 2;
                    if (index < size && ((j1.b_2) entries.get(index)).a == 1000) {
                        return list;
                    }
                    ld.x_2.r0(list);
                } else {
                    list.add(frame);
                }
            }
        }
        return list;
    }

    /**
     * Returns the o field of finder.a's result cast to se.c_2, or null when finder.a returns null.
     */
    public static final se.c_2 findClassData(se.b_2 finder, nf.b_2 classId, mf.f_2 jvmMetadataVersion) {
        a3.g0_2 result = finder.a(classId, jvmMetadataVersion);
        if (result != null) {
            return (se.c_2) result.o;
        }
        return null;
    }

    /**
     * Truncates ms to whole seconds and clamps negatives to 0. It formats as h:mm:ss when there is
     * at least one hour and as m:ss otherwise, without padding the leading field. Examples:
     * 3,725,000 ms is 3725 s, giving 1:02:05; 65,000 ms gives 1:05; 999 ms and -5,000 ms both give
     * 0:00; 360,000,000 ms gives 100:00:00.
     */
    public static final String formatDuration(long ms) {
        long totalSeconds = ms / 1000;
        if (totalSeconds < 0L) {
            totalSeconds = 0L;
        }
        long secondsPerHour = 3600;
        long hours = totalSeconds / secondsPerHour;
        long remainder = totalSeconds % secondsPerHour;
        long secondsPerMinute = 60;
        long minutes = remainder / secondsPerMinute;
        long seconds = totalSeconds % secondsPerMinute;
        if (hours > 0L) {
            return String.format("%d:%02d:%02d",
                    Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
        }
        return String.format("%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
    }

    /**
     * Returns context itself when its key equals key under Intrinsics.areEqual, and null
     * otherwise; only this one element is checked.
     */
    public static od.f_2 getElement(od.f_2 context, od.g_2 key) {
        if (Intrinsics.areEqual(context.getKey(), key)) {
            return context;
        }
        return null;
    }

    /**
     * Casts this to g8.q_2, so calling it on any other subclass throws ClassCastException. The
     * request is wrapped in a one-element list and passed, with taskId and priority, to a new
     * g8.l_2 whose Y() is called at once.
     */
    public void launchTask(String taskId, int priority, f8.t_2 workRequest) {
        List requests = Collections.singletonList(workRequest);
        g8.q_2 workManager = (g8.q_2) this;
        new g8.l_2(workManager, taskId, priority, requests, 0).Y();
    }

    public abstract InputFilter[] applyFilters(InputFilter[] filters);

    public abstract void setLoading(boolean visible);

    public abstract void setPlaying(boolean playing);

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so thrown leaves with its own type. The declared
        // RuntimeException return type lets callers write throw sneakyThrow(x), even though the
        // method never returns normally.
        throw (T) thrown;
    }
}
