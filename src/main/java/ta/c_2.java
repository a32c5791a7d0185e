/*
 * Double helpers: an integer-value test, a power-of-two test, and a base-2 logarithm rounded up.
 * All three read the exponent through Math.getExponent and the significand through s_2.D.
 */
package ta;

import g8.s_2;

import java.math.RoundingMode;

import y4.g_2;

public abstract class c_2 {
    public static final int a;

    static {
        // a is always 0, and the result of Math.log(2.0) is discarded.
        a = 0;
        Math.log(2.0);
    }

    /** Whether the value is finite and has no fractional part. */
    public static boolean a(double x) {
        // Zero is accepted directly. Otherwise the count of significand bits below the lowest set
        // bit, taken from 52, must not exceed the exponent.
        return s_2.G(x) && (x == 0.0 || 52 - Long.numberOfTrailingZeros(s_2.D(x)) <= Math.getExponent(x));
    }

    /** Whether the value is a positive, finite power of two. */
    public static boolean b(double x) {
        if (x > 0.0 && s_2.G(x)) {
            long significand = s_2.D(x);
            // s & (s-1) is zero only when a single bit is set; for example 8 gives 8&7 = 0.
            if ((significand & significand - 1L) == 0L) {
                return true;
            }
        }
        return false;
    }

    /** Base-2 logarithm of a positive, finite value, rounded up. */
    public static int c(double x) {
        RoundingMode mode = RoundingMode.CEILING;
        boolean increment = false;
        // Zero, negative, infinite and NaN inputs fail this check through g_2.l.
        g_2.l("x must be positive and finite", x > 0.0 && s_2.G(x));
        int exponent = Math.getExponent(x);
        // Normal values are handled here. Values with exponent below -1022 skip to the scaling
        // step.
        if (Math.getExponent(x) >= -1022) {
            // mode is fixed at CEILING, so the result is the exponent, plus one unless x is an
            // exact power of two. For example, 5.0 has exponent 2 and gives 3, while 8.0 gives 3.
            switch (mode) {
                case UNNECESSARY:
                    jh.d_2.l(b(x));
                    break;
                case FLOOR:
                    break;
                case CEILING:
                    increment = !b(x);
                    break;
                case DOWN:
                    if (exponent < 0) {
                        increment = true;
                    }
                    increment &= !b(x);
                    break;
                case UP:
                    if (exponent >= 0) {
                        increment = true;
                    }
                    increment &= !b(x);
                    break;
                case HALF_EVEN:
                case HALF_UP:
                case HALF_DOWN: {
                    // Significand scaled into [1, 2).
                    double normalized = Double.longBitsToDouble(Double.doubleToRawLongBits(x)
                            & 0xfffffffffffffL | 0x3ff0000000000000L);
                    if (normalized * normalized > 2.0) {
                        increment = true;
                    }
                    break;
                }
                default:
                    throw new AssertionError();
            }
            // For a subnormal input such as 2^-1074, the scaled value is 2^-1022. That gives
            // -1022, and subtracting 52 returns -1074.
            return increment ? exponent + 1 : exponent;
        }
        // Subnormal: scale up by 2^52 first.
        return c(x * 4.503599627370496E15) - 52;
    }
}
