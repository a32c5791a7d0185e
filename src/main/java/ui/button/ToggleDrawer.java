/*
 * Renders a toggleable control whose colors follow pressed and hovered state, using the Compose
 * runtime. drawToggle turns its changed and default masks into dirty flags and fills in defaults.
 * It then obtains an interaction source, using a remembered one when none is given, wraps the
 * modifier for toggling, and picks the box, check, border, shape, tint and checkmark values from
 * two states read from that source. drawToggleContent repeats the flag work, derives a content
 * alpha and a summed size, and provides them to the content lambda. applyAlpha composites an
 * alpha-scaled overlay onto a color-scheme color and repacks the result.
 */
package ui.button;

import w0.p2_2;
import w0.q2_2;
import androidx.compose.ui.Modifier;

public abstract class ToggleDrawer {

    /**
     * This is a composition key created from d0_2.r. drawToggleContent reads its current value,
     * adds iconSize to the value's n field and provides the sum back under the same key.
     */
    public static final w0.a0_2 defaultStyleKey;
    public static final int[] thresholds;

    static {
        d0_2 DEFAULT = d0_2.r;
        defaultStyleKey = new w0.a0_2(DEFAULT);
        thresholds = new int[]{23, 66, 160};
    }

    /**
     * Slots in changed are three bits wide and start at bit 1: onClick 0x6, modifier 0x30, a slot
     * compared against null at 0x180, enabled 0xc00, alpha 0x6000, buttonColors 0x30000,
     * borderColors 0x180000, backgroundShape 0xc00000, tint 0x6000000 and checkmarkColors
     * 0x30000000. changed1 holds interactionSource in 0x6 and content in 0x30. The defaultMask
     * bits 2, 8, 0x10, 0x80, 0x100, 0x200 and 0x400 mark modifier, enabled, alpha, shape, tint,
     * checkmark and interaction source as defaulted.
     */
    public static final void drawToggle(xd.a_2 onClick, k1.r_2 modifier, boolean enabled, float alpha, b0_2 buttonColors,
            x_2 borderColors, a0_2 backgroundShape, w tint, z_2 checkmarkColors, x.i interactionSource, e1.e_2 content,
            w0.p_2 composer, int changed, int changed1, int defaultMask) {
        composer.e0(-696519997);
        int dirty;
        // A zero slot is filled by asking the composer: 4 when composer.h(onClick) returns true,
        // otherwise 2. A nonzero slot is kept as passed. For example, changed = 0 with h returning
        // true gives dirty = 4.
        if ((changed & 6) == 0) {
            dirty = (composer.h(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaultMask & 2;
        k1.r_2 modifierValue;
        // A defaulted modifier sets its slot to 0x30 without any comparison, because its real
        // value is only chosen in the default branch further down.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifierValue = modifier;
        } else if ((changed & 0x30) == 0) {
            modifierValue = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        if ((defaultMask & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(null) ? 256 : 128;
        }
        int enabledDefault = defaultMask & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.g(enabled) ? 2048 : 1024;
        }
        int alphaDefault = defaultMask & 0x10;
        if (alphaDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.c(alpha) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.f(buttonColors) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.f(borderColors) ? 1048576 : 524288;
        }
        a0_2 shapeValue;
        if ((changed & 0xc00000) == 0) {
            int bits;
            // A defaulted shape gets the lower slot bit 4194304 without a comparison, and the
            // default branch later clears it. Tint and checkmark colors follow the same pattern
            // with their own bits.
            if ((defaultMask & 0x80) == 0) {
                shapeValue = backgroundShape;
                if (composer.f(backgroundShape)) {
                    bits = 8388608;
                } else {
                    bits = 4194304;
                }
            } else {
                shapeValue = backgroundShape;
                bits = 4194304;
            }
            dirty |= bits;
        } else {
            shapeValue = backgroundShape;
        }
        w tintValue;
        if ((changed & 0x6000000) == 0) {
            int bits;
            if ((defaultMask & 0x100) == 0) {
                tintValue = tint;
                if (composer.f(tint)) {
                    bits = 67108864;
                } else {
                    bits = 33554432;
                }
            } else {
                tintValue = tint;
                bits = 33554432;
            }
            dirty |= bits;
        } else {
            tintValue = tint;
        }
        z_2 checkmarkValue;
        if ((changed & 0x30000000) == 0) {
            int bits;
            if ((defaultMask & 0x200) == 0) {
                checkmarkValue = checkmarkColors;
                if (composer.f(checkmarkColors)) {
                    bits = 536870912;
                } else {
                    bits = 268435456;
                }
            } else {
                checkmarkValue = checkmarkColors;
                bits = 268435456;
            }
            dirty |= bits;
        } else {
            checkmarkValue = checkmarkColors;
        }
        int interactionDefault = defaultMask & 0x400;
        int dirty1;
        if (interactionDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.f(interactionSource) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.h(content) ? 32 : 16;
        }
        x.i interactionValue;
        // Skip recomposition when no argument changed
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && composer.F()) {
            // No default is resolved and nothing is drawn on this path. modifierValue keeps the
            // argument and interactionValue keeps the passed source, and the restart lambda at the
            // end captures both.
            composer.W();
            interactionValue = interactionSource;
        } else {
            composer.Y();
            // When changed has bit 1 set and composer.C() is false, the passed arguments are kept
            // as they are. Only the dirty slots of defaulted shape, tint and checkmark are
            // cleared, and no new defaults are built.
            if ((changed & 1) != 0 && !composer.C()) {
                composer.W();
                if ((defaultMask & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                }
                if ((defaultMask & 0x100) != 0) {
                    dirty &= 0xf1ffffff;
                }
                interactionValue = interactionSource;
                dirty = (defaultMask & 0x200) != 0 ? dirty & 0x8fffffff : dirty;
            } else {
                // Defaults: modifier Modifier.Companion, enabled true, alpha 0. Shape, tint and checkmark
                // defaults are built below, and each one clears its slot.
                if (modifierDefault != 0) {
                    modifierValue = Modifier.Companion;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (alphaDefault != 0) {
                    alpha = 0;
                }
                if ((defaultMask & 0x80) != 0) {
                    // y_2.c(31) builds the default shape and y_2.a(null, null, composer, 31)
                    // builds the default tint.
                    shapeValue = y_2.c(31);
                    dirty &= 0xfe3fffff;
                }
                if ((defaultMask & 0x100) != 0) {
                    tintValue = y_2.a(null, null, composer, 31);
                    dirty &= 0xf1ffffff;
                }
                if ((defaultMask & 0x200) != 0) {
                    j0_2 defaultTint = j0_2.c;
                    checkmarkValue = new z_2(defaultTint, defaultTint, defaultTint);
                    dirty &= 0x8fffffff;
                }
                if (interactionDefault != 0) {
                    // A defaulted interaction source becomes null here, so the lookup below falls
                    // back to a remembered instance.
                    interactionValue = null;
                } else {
                    interactionValue = interactionSource;
                }
            }
            composer.q();
            composer.d0(-381749920);
            x.i interactions;
            if (interactionValue == null) {
                composer.d0(-381749269);
                Object remembered = composer.Q();
                // composer.Q() returns the remembered object. When it equals w0.l_2.a, a new
                // source from q.b1_2.n(composer) is used instead.
                interactions = (x.i) (remembered == w0.l_2.a ? q.b1_2.n(composer) : remembered);
                composer.p(false);
            } else {
                interactions = interactionValue;
            }
            composer.p(false);
            p2_2 pressedState = jh.d_2.o(interactions, composer, 0);
            p2_2 hoveredState = jh.l_2.q(interactions, composer);
            g1_2 state = new g1_2(enabled, interactions, onClick);
            // The modifier chain adds k1.l_2 over a g1_2 state, then t.p_2.m with interactions,
            // then s2.m_2.a with an i1_2 built from enabled and onClick. It uses the same
            // interactions object that pressedState and hoveredState are read from.
            k1.r_2 toggleable = s2.m_2.a(t.p_2.m(modifierValue.e(new k1.l_2(state)), interactions, 1), true,
                    new i1_2(enabled, onClick, 0));
            boolean box = (Boolean) pressedState.getValue();
            // The choice is checked in this order: hovered and enabled, pressed and enabled,
            // pressed and disabled, enabled, disabled. For example, hovered while disabled and not
            // pressed fails the first four tests and yields buttonColors.d.
            r1.m0_2 boxColor = ((Boolean) hoveredState.getValue()).booleanValue() && enabled ? buttonColors.c
                    : box && enabled ? buttonColors.b : box && !enabled ? buttonColors.e : enabled ? buttonColors.a : buttonColors.d;
            boolean check = (Boolean) pressedState.getValue();
            long checkColor;
            // Unlike boxColor, checkColor and borderColor have no pressed-and-disabled case. A
            // disabled control takes g or h whether it is pressed or hovered.
            if ((Boolean) hoveredState.getValue() && enabled) {
                checkColor = borderColors.e;
            } else if (check && enabled) {
                checkColor = borderColors.c;
            } else if (enabled) {
                checkColor = borderColors.a;
            } else {
                checkColor = borderColors.g;
            }
            boolean border = (Boolean) pressedState.getValue();
            long borderColor;
            if ((Boolean) hoveredState.getValue() && enabled) {
                borderColor = borderColors.f;
            } else {
                borderColor = border && enabled ? borderColors.d : enabled ? borderColors.b : borderColors.h;
            }
            boolean focused = (Boolean) pressedState.getValue();
            boolean hovered = (Boolean) hoveredState.getValue();
            // Hovered while enabled, any disabled state, and pressed while disabled all give 1.0F.
            // Only the enabled pressed state reads shapeValue.b, and only the enabled idle state
            // reads shapeValue.a.
            float shape = hovered && enabled ? 1.0F
                    : focused && enabled ? shapeValue.b : focused && !enabled ? 1.0F : enabled ? shapeValue.a : 1.0F;
            boolean f = (Boolean) pressedState.getValue();
            c_2 shape2 = ((Boolean) hoveredState.getValue()).booleanValue() && enabled ? tintValue.c
                    : f && enabled ? tintValue.b : f && !enabled ? tintValue.e : enabled ? tintValue.a : tintValue.d;
            boolean f2 = (Boolean) pressedState.getValue();
            boolean hovered2 = (Boolean) hoveredState.getValue();
            // The mask moves enabled's bits 0x1c00 down three places into the callee's 0x380
            // enabled slot. It marks the literal false argument as settled with 0x30, and moves
            // alpha's bits 0xe000 up fifteen places into 0x70000000, the slot of iconSize, which
            // receives alpha. dirty1 & 0x70 keeps only the content slot, so the callee compares
            // every other argument itself. A disabled control always gets j0_2.c as its checkmark
            // color.
            drawToggleContent(toggleable, enabled, boxColor, checkColor, borderColor, shape, shape2,
                    enabled ? hovered2 ? checkmarkValue.c : f2 ? checkmarkValue.b : checkmarkValue.a : j0_2.c, alpha,
                    interactions, content, composer, dirty >> 3 & 0x380 | 0x30 | dirty << 15 & 0x70000000, dirty1 & 0x70);
        }
        // composer.u() may return null. When it does not, its d field receives a y0_2 holding the
        // resolved modifier, shape, tint and checkmark values and the original masks. For the
        // interaction source it holds interactionValue rather than the remembered instance.
        w0.n1_2 end = composer.u();
        if (end != null) {
            end.d = new y0_2(onClick, modifierValue, enabled, alpha, buttonColors, borderColors, shapeValue, tintValue,
                    checkmarkValue, interactionValue, content, changed, changed1, defaultMask);
        }
    }

    /**
     * Its slots follow parameter order as in drawToggle, from modifier at 0x6 and the literal
     * false at 0x30 up to iconSize at 0x30000000, with interactionSource and content in changed1.
     * There is no default mask, so only a null interactionSource is replaced.
     */
    public static final void drawToggleContent(k1.r_2 modifier, boolean enabled, r1.m0_2 colors, long contentColor,
            long iconColors, float backgroundShape, c_2 checkIcon, j0_2 checkmarkColor, float iconSize,
            x.i interactionSource, e1.e_2 content, w0.p_2 composer, int changed, int changed1) {
        composer.e0(821539322);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // drawToggle presets this slot with 0x30, so the comparison on the literal false is
            // skipped for calls coming from it.
            dirty |= composer.g(false) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(colors) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.e(contentColor) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.e(iconColors) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.c(backgroundShape) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.f(checkIcon) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.f(checkmarkColor) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.c(iconSize) ? 536870912 : 268435456;
        }
        int dirtyBase;
        if ((changed1 & 6) == 0) {
            dirtyBase = changed1 | (composer.f(interactionSource) ? 4 : 2);
        } else {
            dirtyBase = changed1;
        }
        int dirty1 = (changed1 & 0x30) == 0 ? dirtyBase | (composer.h(content) ? 32 : 16) : dirtyBase;
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && composer.F()) {
            composer.W();
        } else {
            composer.d0(194724256);
            x.i interactions;
            if (interactionSource == null) {
                composer.d0(194724907);
                Object remembered = composer.Q();
                interactions = (x.i) (remembered == w0.l_2.a ? q.b1_2.n(composer) : remembered);
                composer.p(false);
            } else {
                interactions = interactionSource;
            }
            composer.p(false);
            w0.u0_2 pressedState = jh.d_2.o(interactions, composer, 0);
            p2_2 hoveredState = jh.l_2.q(interactions, composer);
            boolean pressed = (Boolean) pressedState.getValue();
            boolean hovered = (Boolean) hoveredState.getValue();
            // An enabled control gives 1.0F. A disabled control gives 0.6F when it is neither
            // hovered nor pressed and 0.8F otherwise. For example, enabled = false with pressed =
            // true makes the second conjunct false, which yields 0.8F.
            float contentAlpha = (enabled || !hovered) && (enabled || !pressed) ? enabled ? 1.0F : 0.6F : 0.8F;
            w0.m1_2[] providedValueArr = new w0.m1_2[2];
            w0.a0_2 styleKey = ToggleDrawer.defaultStyleKey;
            // For example, a current n of 2 and an iconSize of 3 provide 5 to the content. Because
            // drawToggle passes alpha as iconSize, its default alpha of 0 provides the same number
            // that was read.
            float elevation = ((h3.f_2) composer.j(styleKey)).n + iconSize;
            // iconColors, which is the borderColor chosen in drawToggle, is provided as an r1.s_2
            // under f0_2.a. Both provided values reach only the content lambda built below.
            providedValueArr[0] = f0_2.a.a(new r1.s_2(iconColors));
            providedValueArr[1] = styleKey.a(new h3.f_2(elevation));
            // b1_2 receives pressedState itself rather than its current value, so it can read the
            // state again.
            w0.q_2.b(providedValueArr, e1.f_2.b(composer, 2135221946, new b1_2(contentColor, modifier, backgroundShape,
                    interactions, colors, checkmarkColor, checkIcon, contentAlpha, pressedState, enabled, content)),
                    composer, 48);
        }
        w0.n1_2 end = composer.u();
        if (end != null) {
            end.d = new c1_2(modifier, enabled, colors, contentColor, iconColors, backgroundShape, checkIcon,
                    checkmarkColor, iconSize, interactionSource, content, changed, changed1);
        }
    }

    /**
     * Returns contentColor unchanged unless r1.s_2.d matches it against the scheme's b() color. On
     * a match, an alpha for which h3.f_2.b(alpha, 0) holds returns b() itself, and any other alpha
     * returns b() with an overlay composited onto it.
     */
    public static final long applyAlpha(long contentColor, float alpha, w0.p_2 composer) {
        composer.d0(-2040884110);
        q2_2 colorSchemeKey = e0_2.a;
        if (r1.s_2.d(contentColor, ((c0_2) composer.j(colorSchemeKey)).b())) {
            c0_2 colorScheme = (c0_2) composer.j(colorSchemeKey);
            if (h3.f_2.b(alpha, 0)) {
                contentColor = colorScheme.b();
            } else {
                // Overlay alpha grows logarithmically with the elevation
                long overlay = r1.s_2.c(((float) Math.log(alpha + 1) * 4.5F + 2.0F) / 100.0F,
                        ((r1.s_2) colorScheme.t.getValue()).a);
                // With alpha 1 the overlay alpha is (ln 2 × 4.5 + 2) / 100 ≈ 0.0512. The overlay
                // is converted into the background's color space, so both colors blend in one
                // space.
                long background = colorScheme.b();
                long converted = r1.s_2.b(overlay, r1.s_2.g(background));
                float backgroundAlpha = r1.s_2.e(background);
                float overlayAlpha = r1.s_2.e(converted);
                float remainingAlpha = 1.0F - overlayAlpha;
                // This is source-over compositing. For example, background alpha 1 and overlay
                // alpha 0.0512 give outAlpha 1 and outRed = 0.9488 × backgroundRed + 0.0512 ×
                // overlayRed.
                float outAlpha = backgroundAlpha * remainingAlpha + overlayAlpha;
                float overlayRed = r1.s_2.i(converted);
                float backgroundRed = r1.s_2.i(background);
                float outRed;
                // A fully transparent result would divide by zero, so each channel is set to 0
                // instead.
                if (outAlpha == 0.0F) {
                    outRed = 0.0F;
                } else {
                    outRed = (backgroundRed * backgroundAlpha * remainingAlpha + overlayRed * overlayAlpha) / outAlpha;
                }
                float overlayGreen = r1.s_2.h(converted);
                float backgroundGreen = r1.s_2.h(background);
                float outGreen;
                if (outAlpha == 0.0F) {
                    outGreen = 0.0F;
                } else {
                    outGreen = (backgroundGreen * backgroundAlpha * remainingAlpha + overlayGreen * overlayAlpha) / outAlpha;
                }
                float overlayBlue = r1.s_2.f(converted);
                float backgroundBlue = r1.s_2.f(background);
                float outBlue;
                if (outAlpha == 0.0F) {
                    outBlue = 0.0F;
                } else {
                    outBlue = (backgroundBlue * backgroundAlpha * remainingAlpha + overlayBlue * overlayAlpha) / outAlpha;
                }
                s1.c_2 colorSpace = r1.s_2.g(background);
                // When colorSpace.c() is true, each channel is rounded to 0–255 by adding 0.5 and
                // packed as alpha, red, green and blue from bit 24 down, then shifted into the
                // upper 32 bits. Sign extension of the int is harmless because the shift by 32
                // pushes those bits out. For example, outAlpha 1 places 0xFF in the top byte.
                if (colorSpace.c()) {
                    contentColor = (long) ((int) (outBlue * 255.0F + 0.5F) | ((int) (outAlpha * 255.0F + 0.5F) << 24
                            | (int) (outRed * 255.0F + 0.5F) << 16 | (int) (outGreen * 255.0F + 0.5F) << 8)) << 32;
                    int staticValue = r1.s_2.h;
                } else {
                    // Encode each channel as a half float for non-sRGB color spaces
                    int redBits = Float.floatToRawIntBits(outRed);
                    int redSign = redBits >>> 31;
                    // A half float has 5 exponent bits with bias 15 instead of 8 with bias 127, so
                    // 112 is subtracted. For example, 1.0f has exponent 127, which becomes 15 and,
                    // with a zero mantissa, gives half bits 0x3C00.
                    int redExponent = redBits >>> 23 & 0xff;
                    int redMantissa = redBits & 0x7fffff;
                    int blueHalfExponent = 49;
                    int blueHalfMantissa = 512;
                    int redHalfMantissa;
                    int redHalf;
                    // An all-ones exponent means infinity or NaN. A NaN keeps a nonzero mantissa
                    // of 512, so it is still a NaN as a half.
                    if (redExponent == 255) {
                        redHalfMantissa = redMantissa != 0 ? 512 : 0;
                        redExponent = 31;
                        redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
                    } else {
                        redExponent -= 112;
                        if (redExponent >= 31) {
                            redHalfMantissa = 0;
                            redExponent = 49;
                            redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
                        } else if (redExponent <= 0) {
                            if (redExponent >= -10) {
                                int shifted = (redMantissa | 0x800000) >> 1 - redExponent;
                                redHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                                redExponent = 0;
                            } else {
                                redHalfMantissa = 0;
                                redExponent = 0;
                            }
                            redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
                        } else {
                            redHalfMantissa = redMantissa >> 13;
                            // Bit 0x1000 is the highest of the 13 dropped mantissa bits, so adding
                            // 1 rounds up, and that carry can move into the exponent.
                            if ((redBits & 0x1000) != 0) {
                                redHalf = (redExponent << 10 | redHalfMantissa) + 1 | redSign << 15;
                            } else {
                                redHalf = redHalfMantissa | (redSign << 15 | redExponent << 10);
                            }
                        }
                    }
                    short redShort = (short) redHalf;
                    // Green goes through the same conversion as red.
                    int greenBits = Float.floatToRawIntBits(outGreen);
                    int greenSign = greenBits >>> 31;
                    int greenExponent = greenBits >>> 23 & 0xff;
                    int greenMantissa = greenBits & 0x7fffff;
                    int greenHalfMantissa;
                    int greenHalf;
                    if (greenExponent == 255) {
                        greenHalfMantissa = greenMantissa != 0 ? 512 : 0;
                        greenExponent = 31;
                        greenHalf = greenExponent << 10 | greenSign << 15 | greenHalfMantissa;
                    } else {
                        greenExponent -= 112;
                        if (greenExponent >= 31) {
                            greenHalfMantissa = 0;
                            greenExponent = 49;
                            greenHalf = greenExponent << 10 | greenSign << 15 | greenHalfMantissa;
                        } else if (greenExponent <= 0) {
                            if (greenExponent >= -10) {
                                int shifted = (greenMantissa | 0x800000) >> 1 - greenExponent;
                                greenHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                                greenExponent = 0;
                            } else {
                                greenExponent = 0;
                                greenHalfMantissa = 0;
                            }
                            greenHalf = greenExponent << 10 | greenSign << 15 | greenHalfMantissa;
                        } else {
                            greenHalfMantissa = greenMantissa >> 13;
                            if ((greenBits & 0x1000) != 0) {
                                greenHalf = (greenExponent << 10 | greenHalfMantissa) + 1 | greenSign << 15;
                            } else {
                                greenHalf = greenExponent << 10 | greenSign << 15 | greenHalfMantissa;
                            }
                        }
                    }
                    short greenShort = (short) greenHalf;
                    // Blue goes through the same conversion, working on its own bits.
                    int blueBits = Float.floatToRawIntBits(outBlue);
                    int blueSign = blueBits >>> 31;
                    int blueExponent = blueBits >>> 23 & 0xff;
                    int blueMantissa = 0x7fffff & blueBits;
                    int blueHalf;
                    if (blueExponent == 255) {
                        if (blueMantissa == 0) {
                            blueHalfMantissa = 0;
                        }
                        blueHalfExponent = 31;
                        blueHalf = blueSign << 15 | blueHalfExponent << 10 | blueHalfMantissa;
                    } else {
                        blueExponent -= 112;
                        if (blueExponent >= 31) {
                            blueHalfMantissa = 0;
                            blueHalf = blueSign << 15 | blueHalfExponent << 10 | blueHalfMantissa;
                        } else if (blueExponent <= 0) {
                            if (blueExponent >= -10) {
                                int shifted = (blueMantissa | 0x800000) >> 1 - blueExponent;
                                blueHalfMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                                blueHalfExponent = 0;
                            } else {
                                blueHalfExponent = 0;
                                blueHalfMantissa = 0;
                            }
                            blueHalf = blueSign << 15 | blueHalfExponent << 10 | blueHalfMantissa;
                        } else {
                            blueHalfMantissa = blueMantissa >> 13;
                            if ((blueBits & 0x1000) != 0) {
                                blueHalf = (blueExponent << 10 | blueHalfMantissa) + 1 | blueSign << 15;
                            } else {
                                blueHalfExponent = blueExponent;
                                blueHalf = blueSign << 15 | blueHalfExponent << 10 | blueHalfMantissa;
                            }
                        }
                    }
                    // Red's half takes bits 48–63, green bits 32–47 and blue bits 16–31; each is
                    // masked with 0xffffL, so a negative short cannot sign-extend. Alpha is
                    // clamped to 0–1 and scaled to 10 bits at bits 6–15, and the low 6 bits of
                    // colorSpace.c fill bits 0–5. For example, outAlpha 1 gives 1023, with all ten
                    // bits set.
                    contentColor = ((short) blueHalf & 0xffffL) << 16 | ((greenShort & 0xffffL) << 32 | (redShort & 0xffffL) << 48)
                            | ((int) (Math.max(0.0F, Math.min(outAlpha, 1.0F)) * 1023.0F + 0.5F) & 0x3ffL) << 6
                            | colorSpace.c & 0x3fL;
                    int staticValue = r1.s_2.h;
                }
            }
        }
        composer.p(false);
        return contentColor;
    }
}
