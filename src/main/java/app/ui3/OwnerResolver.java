/*
 * Finds a c0_2 for the current composition in three steps and stops at the first non-null result.
 * It reads ownerLocal first, then searches from the current View through og.k_2 helpers with
 * d0_2.p and d0_2.q, then walks the ContextWrapper chain of the current Context. It returns null
 * when all three fail. ownerLocal is built from emptySupplier, whose d() returns null.
 */
package app.ui3;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import c.c0_2;
import c.d0_2;

import w0.a0_2;
import w0.p_2;
import kotlin.jvm.internal.Intrinsics;

public abstract class OwnerResolver {

    public static final a0_2 ownerLocal;

    static {
        UuidSupplier uuidSupplier = UuidSupplier.emptySupplier;
        ownerLocal = new a0_2(uuidSupplier);
    }

    /** Resolves the owner from the local, then the view tree, then the context chain. */
    public static c0_2 resolve(p_2 composer) {
        c0_2 contextOwner;
        // Each keyed d0 call is matched by one p(false) below, and both pairs run on every path,
        // including when the local already supplies an owner.
        composer.d0(-2068013981);

        c0_2 owner = (c0_2) composer.j(ownerLocal);

        composer.d0(1680121597);

        if (owner == null) {

            View view = (View) composer.j(AndroidCompositionLocals_androidKt.f);

            // Throws if the View read from the composition is null.
            Intrinsics.checkNotNullParameter(view, "<this>");

            owner = (c0_2) og.k_2.W(og.k_2.d0(og.k_2.Y(view, d0_2.p), d0_2.q));
        }

        composer.p(false);

        if (owner == null) {

            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);

            // Follows getBaseContext while the context is a ContextWrapper and returns the first
            // one that is also a c0_2. Reaching a context that is not a ContextWrapper, or null,
            // ends the walk with null, even if that context is itself a c0_2.
            while (true) {
                if (context instanceof ContextWrapper) {
                    if (context instanceof c0_2) {
                        contextOwner = (c0_2) context;
                        break;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                } else {
                    contextOwner = null;
                    break;
                }
            }

            owner = contextOwner;
        }

        composer.p(false);

        return owner;
    }
}
