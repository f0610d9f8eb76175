/*
 * On a downward scroll that reaches the bottom, marks itself as loading and asks the listener for
 * the next page. While loading, a footer decoration gives the adapter's last row extra bottom room
 * and draws the footer view in it. isValidLoadMore ends the load and records whether more may
 * follow. Until it is called, and after a false answer, no further request is made.
 */
package cn.com.evsano.common.base.widget.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that asks its listener for the next page when scrolled to its end, while load-more
 * is enabled and the last page said there is more. A page's arrival (isValidLoadMore) lets it ask
 * again.
 */
public class CommonRecyclerView extends RecyclerView {

    public interface OnLoadingMoreListener {
        void onLoadingMore();
    }

    private OnLoadingMoreListener loadingListener;

    private boolean loadMoreEnabled = true;

    private boolean hasMore = true;

    private boolean loading;

    public CommonRecyclerView(Context context) {
        this(context, null);
    }

    public CommonRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A dy above 0 is a downward scroll, and canScrollVertically(1) being false means
                // the bottom is reached; a list too short to scroll gets no such event and never
                // asks.
                if (dy > 0 && !canScrollVertically(1) && loadMoreEnabled && hasMore && !loading && loadingListener != null) {
                    // Set before the callback, so scroll events that arrive before the page does
                    // can't ask again.
                    loading = true;
                    // Re-runs getItemOffsets so the last row gains the footer's room at once.
                    invalidateItemDecorations();
                    loadingListener.onLoadingMore();
                }
            }
        });
    }

    public void setOnLoadingListener(OnLoadingMoreListener listener) {
        this.loadingListener = listener;
    }

    /** Whether a next page was asked for and has not arrived yet. */
    public boolean isLoading() {
        return loading;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    /**
     * A view shown under the last row while the next page is loading: the last row keeps room for
     * it and it is drawn there.
     */
    public void setLoadMoreFooter(View footer) {
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                if (loading && parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                    // The footer isn't a child, so it is measured here at the list's exact width
                    // and its own height, then laid out at the origin for drawing.
                    footer.measure(MeasureSpec.makeMeasureSpec(parent.getWidth(), MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    footer.layout(0, 0, footer.getMeasuredWidth(), footer.getMeasuredHeight());
                    outRect.bottom = footer.getMeasuredHeight();
                }
            }

            @Override
            public void onDrawOver(Canvas canvas, RecyclerView parent, State state) {
                View last = parent.getChildAt(parent.getChildCount() - 1);
                if (loading && last != null && parent.getChildAdapterPosition(last) == state.getItemCount() - 1) {
                    canvas.save();
                    // Drawn from the last row's bottom edge, into the room that getItemOffsets
                    // left.
                    canvas.translate(0, last.getBottom());
                    footer.draw(canvas);
                    canvas.restore();
                }
            }
        });
    }

    /** Called when a page has arrived: whether another page may follow. */
    public void isValidLoadMore(boolean hasMore) {
        this.hasMore = hasMore;
        this.loading = false;
    }
}
