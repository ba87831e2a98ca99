package ui.widgets;

import henry.co.bottom.navigtion.SpaceOnClickListener;

/** The app's listener for the bottom navigation bar (centre button and items). */
public interface ViewListener extends SpaceOnClickListener {
}
