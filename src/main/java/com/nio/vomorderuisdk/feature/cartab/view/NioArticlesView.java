/*
 * Lists love-car articles. initView builds a RecyclerView with NioArticlesLayoutManager given 2
 * and an adapter that reads the shared articles list. updateData refills that list, toggles
 * visibility and refreshes the whole adapter.
 */
package com.nio.vomorderuisdk.feature.cartab.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nio.vomorderuisdk.domain.bean.lovecar.LoveCarItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The articles of the love-car home page, two a row in a grid that does not scroll by itself (the
 * page scrolls); no articles hide the block.
 */
public class NioArticlesView extends LoveCarBlockView {
    private RecyclerView recyclerView;
    private final List<LoveCarItemBean> articles = new ArrayList<>();

    public NioArticlesView(Context context) {
        super(context);
    }

    public NioArticlesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initView() {
        // Runs from the parent constructor, before this class's field initializers. recyclerView
        // has no initializer, so its value survives; articles is still null here, but the adapter
        // only reads it later.
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new NioArticlesLayoutManager(this, context, 2));
        // Nested scrolling is off so that drag gestures scroll the page around the list rather
        // than the list itself.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(new ArticlesAdapter());
        view = recyclerView;
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void updateData(List<LoveCarItemBean> items) {
        // Copies the items so later changes to the caller's list do not reach the adapter; null
        // counts as empty.
        articles.clear();
        if (items != null) {
            articles.addAll(items);
        }
        setVisibility(articles.isEmpty() ? View.GONE : View.VISIBLE);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    private final class ArticlesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each item is a new ArticleView filling the row's width; the holder is an empty
            // anonymous subclass because RecyclerView.ViewHolder is abstract.
            ArticleView articleView = new ArticleView(parent.getContext());
            articleView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(articleView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((ArticleView) holder.itemView).updateData(articles.get(position));
        }

        @Override
        public int getItemCount() {
            return articles.size();
        }
    }
}
