package compat;

import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.ActionBarContextView;

import viewcompat.ViewAnimator;

/**
 * Stand-in for the action-mode part of appcompat's AppCompatDelegateImpl: the window, the sub
 * decor, the action mode view with its popup and fade animation, and the current mode.
 */
public class DelegateImpl {
    public Window window;
    public ViewGroup subDecor;
    public ActionMode actionMode;
    public ActionBarContextView actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public ViewAnimator fadeAnimator;

    /**
     * Called once the action mode ends. appcompat 1.3.1 keeps no back-press state for action
     * modes, so there is nothing to bring up to date.
     */
    public void refreshState() {
    }
}
