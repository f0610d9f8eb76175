package cn.com.evsano.common.base.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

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
                if (dy > 0 && !canScrollVertically(1) && loadMoreEnabled && hasMore && !loading && loadingListener != null) {
                    loading = true;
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

    /** Called when a page has arrived: whether another page may follow. */
    public void isValidLoadMore(boolean hasMore) {
        this.hasMore = hasMore;
        this.loading = false;
    }
}
