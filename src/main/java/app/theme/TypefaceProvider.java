/*
 * Resolves Android Typeface objects for font requests, and also implements three small interfaces.
 * A request with no family goes through createTypeface with a null name. A named family first
 * tries a weight-suffixed name and keeps that face only when the platform did not fall back to a
 * default face. a reports wall-clock milliseconds, and v hands out a new m_2.
 */
package app.theme;

import android.graphics.Typeface;

import x5.i;

import z2.s_2;
import z2.u_2;
import z2.x_2;

import z5.f0_2;
import z5.m_2;
import z5.p_2;
import z5.y_2;
import kotlin.jvm.internal.Intrinsics;

public final class TypefaceProvider implements y9.a_2, x_2, p_2 {
    public static Typeface createTypeface(String familyName, s_2 fontWeight, int style) {
        // The plain default face is returned only for style 0, a weight equal to s_2.s and no
        // family name. An empty name counts as no name, both here and on the return line.
        if (style == 0 && Intrinsics.areEqual(fontWeight, s_2.s) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        int typefaceStyle = i.b(style, fontWeight);
        return (familyName == null || familyName.length() == 0) ? Typeface.defaultFromStyle(typefaceStyle) : Typeface.create(familyName, typefaceStyle);
    }

    @Override // y9.a_2
    public long a() {
        return System.currentTimeMillis();
    }

    @Override // z2.x_2
    public Typeface b(int style, s_2 fontWeight) {
        return createTypeface(null, fontWeight, style);
    }

    @Override // z2.x_2
    public Typeface c(u_2 fontFamily, s_2 fontWeight, int style) {
        String familyName = fontFamily.q;
        // Pick a family name suffix from the weight class (hundreds of the weight).
        int weightClass = fontWeight.n / 100;
        // Some worked cases. fontWeight.n of 300 gives class 3 and "-light", 500 gives "-medium",
        // and 850 gives "-black". Classes 4, 6 and 7, and any value below 0 or above 10, leave the
        // name without a suffix.
        if (weightClass >= 0 && weightClass < 2) {
            familyName = familyName.concat("-thin");
        } else {
            if (2 <= weightClass && weightClass < 4) {
                familyName = familyName.concat("-light");
            } else {
                if (weightClass != 4) {
                    if (weightClass == 5) {
                        familyName = familyName.concat("-medium");
                    } else {
                        if (6 > weightClass || weightClass >= 8) {
                            if (8 <= weightClass && weightClass < 11) {
                                familyName = familyName.concat("-black");
                            }
                        }
                    }
                }
            }
        }
        Typeface typeface = null;
        if (familyName.length() != 0) {
            Typeface candidate = createTypeface(familyName, fontWeight, style);
            // When Typeface.create finds no family with the given name, it gives back a default
            // face. A match with either default face therefore rejects the suffixed name, and the
            // method falls back to the family name without a suffix.
            if (!Intrinsics.areEqual(candidate, Typeface.create(Typeface.DEFAULT, i.b(style, fontWeight))) && !Intrinsics.areEqual(candidate, createTypeface(null, fontWeight, style))) {
                typeface = candidate;
            }
        }
        return typeface == null ? createTypeface(fontFamily.q, fontWeight, style) : typeface;
    }

    @Override // z5.p_2
    public void m() {
    }

    @Override // z5.p_2
    public void q(y_2 value) {
    }

    @Override // z5.p_2
    public f0_2 v(int id, int type) {
        // Ignores id and type, and builds a new m_2 on every call.
        return new m_2();
    }
}
