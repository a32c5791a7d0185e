/*
 * Composes detail-screen pieces for cast members. CastCard draws a fixed-width column with a
 * circular avatar; the avatar shows a remote profile image, or upper-case initials when there is
 * no image or it failed. Below it come the name and an optional character line. GenreRow parses a
 * JSON string into a list with the shared adapter and remembers the result per input. When the
 * list is non-empty, it shows a "Casting" heading over a list whose content block is a ListContent
 * of the items. Both register a restart callback with their arguments.
 */
package app.ui2;

import app.theme.M3UColorScheme;
import com.google.android.gms.internal.play_billing.e1_2;
import com.dalridor.domain.model.CastMember;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.RectangleShapeKt;

public abstract class DetailScreensKt {
    /**
     * A single adapter holder shared by every GenreRow call; its value is cast to a JSON adapter
     * whose fromJson turns the string into a list.
     */
    public static final kd.o_2 listAdapter$delegate = e1_2.N(new b0.f0_2(3));

    public static final void CastCard(CastMember castMember, w0.p_2 composer, int flags) {
        composer.e0(-426202779);
        // Skip test: with castMember unchanged (2), only bit 0 of flags must be clear. With it
        // changed (4), the result is 2 only if the caller set bit 1, so a changed member normally
        // recomposes.
        if (((flags | (composer.f(castMember) ? 4 : 2)) & 3) == 2 && composer.F()) {
            composer.W();
        } else {
            M3UColorScheme theme = (M3UColorScheme) composer.j(app.theme.ThemeKt.LocalColors);
            k1.o_2 modifier = Modifier.Companion;
            k1.r_2 cardModifier = z.w0_2.n(modifier, 84);
            k1.g_2 centerHorizontally = k1.d_2.A;
            z.t_2 columnPolicy = ColumnKt.columnMeasurePolicy(z.i.g(4), centerHorizontally, composer, 54);
            int hashCode = Long.hashCode(composer.T);
            w0.i1_2 compositionContext = composer.l();
            k1.r_2 columnModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            k2.z_2 factory = ComposeUiNode.Companion.getConstructor();
            // Opens the column node; the matching p(true) comes after the name and character
            // lines.
            composer.g0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.q0();
            }
            k2.e_2 updateNode = ComposeUiNode.Companion.getSetMeasurePolicy();
            w0.q_2.G(columnPolicy, composer, updateNode);
            k2.e_2 updateNode2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            w0.q_2.G(compositionContext, composer, updateNode2);
            Integer compositeKey = hashCode;
            k2.e_2 updateNode3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            w0.q_2.y(composer, compositeKey, updateNode3);
            k2.d_2 updateNode4 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            w0.q_2.C(composer, updateNode4);
            k2.e_2 updateNode5 = ComposeUiNode.Companion.getSetModifier();
            w0.q_2.G(columnModifier, composer, updateNode5);
            k1.r_2 avatarSize = z.w0_2.k(modifier, 64);
            f0.e_2 circleShape = f0.f_2.a;
            k1.r_2 avatarModifier = t.p_2.e(ClipKt.clip(avatarSize, circleShape), theme.surfaceVariant, RectangleShapeKt.getRectangleShape());
            i2.p0_2 boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode2 = Long.hashCode(composer.T);
            w0.i1_2 compositionContext2 = composer.l();
            k1.r_2 boxModifier = ComposedModifierKt.materializeModifier(composer, avatarModifier);
            // Opens the avatar box node, reusing the column's factory and update callbacks; it is
            // closed by the p(true) after the image or initials.
            composer.g0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.q0();
            }
            w0.q_2.G(boxPolicy, composer, updateNode);
            w0.q_2.G(compositionContext2, composer, updateNode2);
            q.b1_2.t(hashCode2, composer, updateNode3, composer, updateNode4);
            w0.q_2.G(boxModifier, composer, updateNode5);
            String profilePath = castMember.profilePath;
            String imageUrl;
            if (profilePath != null) {
                // A null profile path gives a null URL, which sends the card straight to the
                // initials.
                imageUrl = "https://image.tmdb.org/t/p/w185".concat(profilePath);
            } else {
                imageUrl = null;
            }
            composer.c0(-192512442);
            boolean urlChanged = composer.f(imageUrl);
            Object slotValue = composer.Q();
            w0.e_2 emptySlot = w0.l_2.a;
            // The failure flag is remembered per URL: a new URL replaces it with a fresh false
            // state, so the image is tried again.
            if (urlChanged || slotValue == emptySlot) {
                slotValue = w0.q_2.A(Boolean.FALSE);
                composer.n0(slotValue);
            }
            // Set once the image fails to load, so the initials are shown instead
            w0.u0_2 imageFailed = (w0.u0_2) slotValue;
            composer.p(false);
            // The image is attempted only for a non-blank URL whose failure flag is still false.
            if (imageUrl != null && !StringsKt.isBlank(imageUrl) && !(Boolean) imageFailed.getValue()) {
                composer.c0(-1672540576);
                String contentDescription = castMember.name;
                k1.r_2 imageModifier = ClipKt.clip(z.w0_2.c, circleShape);
                composer.c0(-192491792);
                boolean stateChanged = composer.f(imageFailed);
                Object errorSlot = composer.Q();
                // The error callback is rebuilt only when the failure state object changes, so the
                // same instance is kept across recompositions.
                if (stateChanged || errorSlot == emptySlot) {
                    errorSlot = new StateCallback(imageFailed, 3);
                    composer.n0(errorSlot);
                }
                xd.k_2 onError = (xd.k_2) errorSlot;
                composer.p(false);
                u8.m_2.b(imageUrl, contentDescription, imageModifier, null, onError, i2.h_2.a, composer, 0, 64248);
                composer.p(false);
            } else {
                composer.c0(-1672824660);
                String trimmedName = StringsKt.trim(castMember.name).toString();
                // Initials: the trimmed name is split on whitespace runs and blank pieces are
                // dropped. "  mary   ann " gives "mary" and "ann", then "MA". An empty name yields
                // one blank piece, no words and "?".
                Pattern pattern = Pattern.compile("\\s+");
                pg.h_2.A0(0);
                Matcher matcher = pattern.matcher(trimmedName);
                Iterable parts;
                if (!matcher.find()) {
                    parts = jh.l_2.F(trimmedName.toString());
                } else {
                    // Manual split: each match ends a piece, and the text after the last match is
                    // added as the final piece.
                    ArrayList split = new ArrayList<>(10);
                    int start = 0;
                    do {
                        split.add(trimmedName.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    split.add(trimmedName.subSequence(start, trimmedName.length()).toString());
                    parts = split;
                }
                ArrayList words = new ArrayList<>();
                for (Object part : parts) {
                    if (!StringsKt.isBlank((String) part)) {
                        words.add(part);
                    }
                }
                String initials;
                if (words.isEmpty()) {
                    initials = "?";
                } else if (words.size() == 1) {
                    // A single word is passed to pg.h_2.L0 with 2, and the result is upper-cased
                    // in the root locale.
                    initials = pg.h_2.L0(2, (String) words.get(0)).toUpperCase(Locale.ROOT);
                } else {
                    CharSequence firstWord = (CharSequence) words.get(0);
                    // Words passed the blank filter, so each has at least one character and these
                    // throws are not reached.
                    if (firstWord.length() == 0) {
                        throw new NoSuchElementException("Char sequence is empty.");
                    }
                    char firstInitial = firstWord.charAt(0);
                    CharSequence secondWord = (CharSequence) words.get(1);
                    if (secondWord.length() == 0) {
                        throw new NoSuchElementException("Char sequence is empty.");
                    }
                    initials = ("" + firstInitial + secondWord.charAt(0)).toUpperCase(Locale.ROOT);
                }
                long initialsSize = e1_2.H(22);
                z2.s_2 fontWeight = z2.s_2.r;
                long initialsSpacing = e1_2.H(1);
                a8.o1_2.b(initials, null, theme.textMuted, initialsSize, fontWeight, null, initialsSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer, 12782592, 0, 130898);
                composer.p(false);
            }
            composer.p(true);
            String memberName = castMember.name;
            long nameSize = e1_2.H(11);
            z2.s_2 fontWeight2 = z2.s_2.t;
            long nameSpacing = e1_2.G(0.2);
            long nameColor = theme.textPrimary;
            long nameLineHeight = e1_2.H(13);
            a8.o1_2.b(memberName, null, nameColor, nameSize, fontWeight2, null, nameSpacing, null, new g3.k_2(3), nameLineHeight, 2, false, 2, 0, null, null, composer, 12782592, 3126, 119122);
            String character = castMember.character;
            // The character line sits in its own group, so the slot layout stays aligned whether
            // character is null or not.
            composer.c0(-2029063133);
            if (character != null) {
                long characterSize = e1_2.H(10);
                long characterSpacing = e1_2.G(0.2);
                a8.o1_2.b(character, null, theme.textSecondary, characterSize, null, null, characterSpacing, null, new g3.k_2(3), 0L, 2, false, 1, 0, null, null, composer, 12585984, 3120, 120178);
            }
            composer.p(false);
            composer.p(true);
        }
        // Restart: the box captures flags and the member, so the card can be recomposed alone with
        // the same inputs.
        w0.n1_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DetailCallbackBox(flags, 0, castMember);
        }
    }

    public static final void GenreRow(String values, k1.r_2 modifier, w0.p_2 composer, int flags) {
        composer.e0(1374154473);
        // The modifier slot always gets 48 ORed in, so bit 4 is always set. The skip test then
        // depends on values being unchanged (2) and bit 0 of flags being clear.
        int dirty = (composer.f(values) ? 4 : 2) | flags | 48;
        k1.r_2 restartModifier;
        if ((dirty & 19) == 18 && composer.F()) {
            composer.W();
            restartModifier = modifier;
        } else {
            M3UColorScheme theme = (M3UColorScheme) composer.j(app.theme.ThemeKt.LocalColors);
            composer.c0(309326553);
            // changed is true when values was reported different (bits 1-3 equal 4), and that
            // forces a reparse.
            boolean changed = (dirty & 14) == 4;
            Object slotValue = composer.Q();
            w0.e_2 emptySlot = w0.l_2.a;
            if (changed || slotValue == emptySlot) {
                // Parse the cast JSON; blank or unparsable input gives an empty list
                slotValue = CollectionsKt.emptyList();
                if (values != null && !StringsKt.isBlank(values)) {
                    Object parsed;
                    try {
                        // A throw from fromJson becomes a failure value, and a kd.l_2 instance is
                        // treated as null. A null or failed parse therefore leaves the empty list.
                        parsed = (List) ((yc.j_2) listAdapter$delegate.getValue()).fromJson(values);
                    } catch (Throwable th) {
                        parsed = ResultKt.createFailure(th);
                    }
                    List parsedList = (List) (parsed instanceof kd.l_2 ? null : parsed);
                    if (parsedList != null) {
                        slotValue = parsedList;
                    }
                }
                composer.n0(slotValue);
            }
            List tags = (List) slotValue;
            composer.p(false);
            boolean empty = tags.isEmpty();
            k1.o_2 defaultModifier = Modifier.Companion;
            // With no items nothing is emitted: the restart box is registered with kind 0 and the
            // default modifier, and the method returns early.
            if (empty) {
                w0.n1_2 endRestartGroup = composer.u();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new StringCallbackBox(values, defaultModifier, flags, 0);
                }
                return;
            }
            // A start-aligned column with 12 spacing holds the heading and the list.
            z.t_2 columnPolicy = ColumnKt.columnMeasurePolicy(z.i.g(12), Alignment.Companion.getStart(), composer, 6);
            int hashCode = Long.hashCode(composer.T);
            w0.i1_2 compositionContext = composer.l();
            k1.r_2 columnModifier = ComposedModifierKt.materializeModifier(composer, defaultModifier);
            ComposeUiNode.Companion.getClass();
            k2.z_2 factory = ComposeUiNode.Companion.getConstructor();
            composer.g0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.q0();
            }
            w0.q_2.G(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            w0.q_2.G(compositionContext, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            w0.q_2.y(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            w0.q_2.C(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            w0.q_2.G(columnModifier, composer, ComposeUiNode.Companion.getSetModifier());
            long titleSize = e1_2.H(13);
            z2.s_2 fontWeight = z2.s_2.u;
            long titleSpacing = e1_2.H(1);
            a8.o1_2.b("Casting", null, theme.textPrimary, titleSize, fontWeight, null, titleSpacing, null, null, 0L, 0, false, 0, 0, null, null, composer, 12782598, 0, 130898);
            z.g_2 spacing = z.i.g(16);
            composer.c0(-1429188299);
            // The content block is recreated only when h reports that the list changed.
            boolean listChanged = composer.h(tags);
            Object contentSlot = composer.Q();
            if (listChanged || contentSlot == emptySlot) {
                contentSlot = new ListContent(0, tags);
                composer.n0(contentSlot);
            }
            xd.k_2 rowContent = (xd.k_2) contentSlot;
            composer.p(false);
            a.a_2.h(null, null, null, spacing, null, null, false, null, rowContent, composer, 24576, 495);
            // Closes the column opened above; restartModifier becomes the default modifier, which
            // is what the restart box receives.
            composer.p(true);
            restartModifier = defaultModifier;
        }
        w0.n1_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            endRestartGroup.d = new StringCallbackBox(values, restartModifier, flags, 1);
        }
    }
}
