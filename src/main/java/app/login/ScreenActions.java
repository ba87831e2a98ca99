/*
 * Supplies no-argument actions for a RegisterFragment, chosen by kind. Kind 0 returns the
 * fragment's viewModelFactory, and every other kind shows the fragment's dialogs manager and
 * returns Unit.
 */
package app.login;

import app.viewmodel.MapViewModelFactory;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import checks.Checks;

public final class ScreenActions implements Function0 {
    public final int kind;

    public final RegisterFragment owner;

    public ScreenActions(RegisterFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
        case 0: {
            RegisterFragment owner = this.owner;

            MapViewModelFactory factory = owner.viewModelFactory;
            // An unset factory is reported through Checks.throwUninitializedProperty. The throw
            // null after it means this branch can never return a null factory, even if that call
            // returns.
            if (factory == null) {
                Checks.throwUninitializedProperty("mViewModelFactory");
                throw null;
            }
            return factory;
        }
        case 1: {
            RegisterFragment owner = this.owner;

            // Kinds 1, 2, 3 and the default run identical code.
            owner.getDialogsManager().show();
            return Unit.INSTANCE;
        }
        case 2: {
            RegisterFragment owner = this.owner;

            owner.getDialogsManager().show();
            return Unit.INSTANCE;
        }
        case 3: {
            RegisterFragment owner = this.owner;

            owner.getDialogsManager().show();
            return Unit.INSTANCE;
        }
        default: {
            RegisterFragment owner = this.owner;

            owner.getDialogsManager().show();
            return Unit.INSTANCE;
        }
        }
    }
}
