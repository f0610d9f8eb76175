/*
 * Owns its FeedbackHotPresenter, attaching it in onCreate and detaching it in onDestroy, and
 * starts the first FAQ load in onCreate, before any view exists. Answers come back through
 * onFaqList, onFaqDetail and onLoadFinished. faqs and opened are parallel lists that always grow
 * together and are indexed by adapter position. Requests are bound to the host activity's DESTROY
 * event, so the host must be a LifecycleProvider<ActivityEvent>. Topic lists that arrive are
 * posted on again through the EventBus for the host.
 */
package com.nio.debug.sdk.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nio.debug.sdk.R;
import com.nio.debug.sdk.data.bean.FaqBean;
import com.nio.debug.sdk.data.entity.FaqDetailResponse;
import com.nio.debug.sdk.data.entity.RecommendTabResponse;
import com.nio.debug.sdk.data.entity.TopicListResponse;
import com.nio.debug.sdk.ui.contract.CFeedbackHotList;
import com.nio.debug.sdk.ui.presenter.FeedbackHotPresenter;
import com.nio.debug.sdk.utils.event.DebugEvent;
import com.nio.debug.sdk.utils.event.DebugEventType;
import com.nio.debug.sdk.utils.recyclerview.interfaces.IRecyclerScrollListener;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * One recommended tab of the feedback home: the tag's FAQs (arguments "tagid" and "title"), paged
 * as the list reaches its end. A tapped question opens its answer, fetched the first time. The
 * host's loading follows the requests through DebugEvents.
 */
public class HotFeedbackFragment extends Fragment implements CFeedbackHotList.IVHotList {
    /**
     * Appended to and never cleared, so each onFaqList answer adds to the end.
     */
    private final List<FaqBean> faqs = new ArrayList<>();
    /**
     * Same length and order as faqs; true shows that row's answer.
     */
    private final List<Boolean> opened = new ArrayList<>();
    private final FaqAdapter adapter = new FaqAdapter();
    private CFeedbackHotList.IPHotList presenter;
    private IRecyclerScrollListener recyclerScrollListener;
    /**
     * The latest endFlag from onFaqList; while it is true, reaching the bottom asks for nothing.
     */
    private boolean endFlag;
    /**
     * Null until onCreateView runs, yet answers can arrive before that, hence the check in
     * onEmptyChanged.
     */
    private TextView emptyView;

    public static HotFeedbackFragment newInstance(Bundle bundle) {
        HotFeedbackFragment fragment = new HotFeedbackFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setRecyclerScrollListener(IRecyclerScrollListener listener) {
        this.recyclerScrollListener = listener;
    }

    @SuppressWarnings("unchecked")
    private LifecycleTransformer lifecycle() {
        // The cast throws ClassCastException unless the host provides ActivityEvent lifecycle;
        // binding to DESTROY ends requests with the activity, not with this fragment.
        return ((LifecycleProvider<ActivityEvent>) requireActivity()).bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new FeedbackHotPresenter();
        presenter.onAttach(this);
        // Loading is shown through the host before the request; onLoadFinished posts the matching
        // HIDE_LOADING.
        EventBus.getDefault().post(new DebugEvent(DebugEventType.SHOW_LOADING));
        // requireArguments throws when newInstance got no bundle, and a missing "tagid" reads as
        // 0.
        presenter.loadFaqList(requireArguments().getInt("tagid"), lifecycle());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.debug_frg_hot_feedback, container, false);
        emptyView = root.findViewById(R.id.tv_empty);
        RecyclerView list = root.findViewById(R.id.rv_faq_list);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The outer listener sees every scroll before the paging check.
                if (recyclerScrollListener != null) {
                    recyclerScrollListener.onScrolled(recyclerView, dx, dy);
                }
                // A downward scroll of dy 12 with endFlag false and no room left below asks for
                // the next page, while an upward scroll or dy 0 does not. Several scroll events at
                // the bottom can each call loadNextFaqPage before an answer sets endFlag.
                if (dy > 0 && !endFlag && !recyclerView.canScrollVertically(1)) {
                    presenter.loadNextFaqPage(lifecycle());
                }
            }
        });
        return root;
    }

    @Override
    public void onDestroy() {
        // Pairs with the onAttach in onCreate.
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onLoadFinished(int page) {
        EventBus.getDefault().post(new DebugEvent(DebugEventType.HIDE_LOADING));
    }

    @Override
    public void onEmptyChanged(boolean isEmpty) {
        if (emptyView != null) {
            // Shows only when the answer is empty and nothing is listed yet, so an empty later
            // page leaves the earlier FAQs in view.
            emptyView.setVisibility(isEmpty && faqs.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onFaqList(List<FaqBean> faqBeans, boolean endFlag) {
        // Overwritten by each page, so only the latest answer decides whether paging goes on.
        this.endFlag = endFlag;
        for (FaqBean bean : faqBeans) {
            faqs.add(bean);
            opened.add(false);
        }
        // Redraws the whole list, though only its tail changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFaqDetail(FaqDetailResponse faqDetailResponse, int position) {
        // A position past the current size drops the answer.
        if (position < faqs.size()) {
            // Once the answer is stored, later taps on the row toggle it locally instead of
            // fetching again.
            faqs.get(position).setAnswer(faqDetailResponse.getAnswer());
            opened.set(position, true);
            adapter.notifyItemChanged(position);
        }
    }

    private void onQuestionClick(int position) {
        // getAdapterPosition gives NO_POSITION for a row that is being removed or is not yet laid
        // out.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        FaqBean bean = faqs.get(position);
        // The first tap fetches the answer, and onFaqDetail then opens the row. Later taps flip
        // opened, so true becomes false and hides the answer.
        if (bean.getAnswer() == null) {
            presenter.loadFaqDetail(bean.getFaqId(), position, lifecycle());
        } else {
            opened.set(position, !opened.get(position));
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onRecommendTabs(RecommendTabResponse recommendTabResponse) {
    }

    @Override
    public void showTopicList(TopicListResponse topicListResponse) {
        // The topic list belongs to the host screen, so it is passed on as REFRESH_TOPIC_LIST
        // together with the response.
        EventBus.getDefault().post(new DebugEvent(DebugEventType.REFRESH_TOPIC_LIST, topicListResponse));
    }

    @Override
    public void setTabGridVisible(boolean isVisible) {
    }

    private class FaqAdapter extends RecyclerView.Adapter<FaqHolder> {
        @NonNull
        @Override
        public FaqHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FaqHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.debug_item_faq, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FaqHolder holder, int position) {
            FaqBean bean = faqs.get(position);
            holder.question.setText(bean.getQuestion());
            holder.answer.setText(bean.getAnswer());
            // Visibility is set both ways because holders are reused across rows.
            holder.answer.setVisibility(opened.get(position) ? View.VISIBLE : View.GONE);
            // The position is read at click time, not at bind time, so it stays right after rows
            // are inserted above.
            holder.itemView.setOnClickListener(v -> onQuestionClick(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return faqs.size();
        }
    }

    private static class FaqHolder extends RecyclerView.ViewHolder {
        final TextView question;
        final TextView answer;

        FaqHolder(View itemView) {
            super(itemView);
            question = itemView.findViewById(R.id.tv_question);
            answer = itemView.findViewById(R.id.tv_answer);
        }
    }
}
