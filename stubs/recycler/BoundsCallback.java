package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for recyclerview's ViewBoundsCheck.Callback as a LayoutManager answers it: kind 0 is
 * the horizontal axis, any other kind the vertical one. Child bounds include decorations and margins.
 */
public final class BoundsCallback {
    public final int kind;
    public final Layout layout;

    public BoundsCallback(int kind, RecyclerView.LayoutManager layoutManager) {
        this.kind = kind;
        this.layout = new Layout(layoutManager);
    }

    public int parentStart() {
        return kind == 0 ? layout.manager.getPaddingLeft() : layout.manager.getPaddingTop();
    }

    public int parentEnd() {
        return kind == 0 ? layout.manager.getWidth() - layout.manager.getPaddingRight()
                : layout.manager.getHeight() - layout.manager.getPaddingBottom();
    }

    public int childStart(View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        return kind == 0 ? layout.manager.getDecoratedLeft(child) - params.leftMargin
                : layout.manager.getDecoratedTop(child) - params.topMargin;
    }

    public int childEnd(View child) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        return kind == 0 ? layout.manager.getDecoratedRight(child) + params.rightMargin
                : layout.manager.getDecoratedBottom(child) + params.bottomMargin;
    }

    /** The layout manager whose children are checked. */
    public static final class Layout {
        public final RecyclerView.LayoutManager manager;

        Layout(RecyclerView.LayoutManager manager) {
            this.manager = manager;
        }

        public View childAt(int index) {
            return manager.getChildAt(index);
        }
    }
}
