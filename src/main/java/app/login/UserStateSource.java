/*
 * Resolves view-model support objects from an owner obtained lazily, chosen by kind. Kind 0
 * returns the owner's ViewModelStore, and any other kind returns its default CreationExtras.
 */
package app.login;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.internal.Lambda;

public final class UserStateSource extends Lambda implements Function0 {
    public final Object source;

    public final int kind;

    /**
     * The owner is read from the Lazy on each invoke, not at construction. Its value must be a
     * ViewModelStoreOwner, or the casts throw ClassCastException.
     */
    public UserStateSource(Lazy source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
        case 0:
            return ((ViewModelStoreOwner) ((Lazy) source).getValue()).getViewModelStore();
        default:
            ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) source).getValue();

            HasDefaultViewModelProviderFactory factoryOwner;
            if (owner instanceof HasDefaultViewModelProviderFactory) {
                factoryOwner = (HasDefaultViewModelProviderFactory) owner;
            } else {
                factoryOwner = null;
            }
            // Owners without a default factory get CreationExtras.Empty, never null.
            return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }

}
