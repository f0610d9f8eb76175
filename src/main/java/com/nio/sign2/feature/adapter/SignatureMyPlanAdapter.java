/*
 * Binds each SignaturePlanConfirmBean of the list to a card from signature_item_my_plan, filling
 * its text and picture and wiring retry, preview and change to the one listener. The adapter keeps
 * the caller's list itself, not a copy, so the caller changes that list and then notifies the
 * adapter; getItemCount reads its size on every call. A tap before setRetryItemClickListener has
 * been called is ignored.
 */
package com.nio.sign2.feature.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nio.sign2.R;
import com.nio.sign2.domain.bean.SignaturePlanConfirmBean;

import java.io.File;
import java.util.List;

/**
 * The plan cards of the confirm page: each shows its title, picture, text and description, with
 * "preview" and "change"; a card whose picture failed to upload offers "retry".
 */
public class SignatureMyPlanAdapter extends RecyclerView.Adapter<SignatureMyPlanAdapter.ViewHolder> {

    /**
     * Callbacks are read at tap time, so a listener set after binding still receives clicks.
     */
    public interface RetryItemClickListener {
        void onRetry(SignaturePlanConfirmBean bean, int position);

        /** preview is true for "preview", false for "change". */
        void onPlanItemClick(SignaturePlanConfirmBean bean, boolean preview);
    }

    private final Context context;
    private final List<SignaturePlanConfirmBean> list;
    private final String pageName;
    private RetryItemClickListener retryItemClickListener;

    public SignatureMyPlanAdapter(Context context, List<SignaturePlanConfirmBean> list, String pageName) {
        this.context = context;
        this.list = list;
        this.pageName = pageName;
    }

    public void setRetryItemClickListener(RetryItemClickListener listener) {
        this.retryItemClickListener = listener;
    }

    public String getPageName() {
        return pageName;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.signature_item_my_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SignaturePlanConfirmBean bean = list.get(position);
        holder.title.setText(bean.getTitle());
        // Content lines are joined with newlines, so ["A", "B"] shows as two lines; a null list
        // shows as empty text.
        holder.content.setText(bean.getContentList() == null ? "" : TextUtils.join("\n", bean.getContentList()));
        holder.description.setText(bean.getDescription());
        String image = bean.getImgUrl();
        // The picture source is chosen in this order: an empty path clears the view, so a reused
        // holder never keeps the last card's picture; a path to an existing file is decoded
        // straight from disk; anything else is handed to Glide as a URL.
        if (TextUtils.isEmpty(image)) {
            holder.image.setImageDrawable(null);
        } else if (new File(image).isFile()) {
            holder.image.setImageBitmap(BitmapFactory.decodeFile(image));
        } else {
            Glide.with(context).load(image).into(holder.image);
        }
        // GONE also removes the button's space, so a valid card lays out without a gap.
        holder.retry.setVisibility(bean.isInvalid() ? View.VISIBLE : View.GONE);
        // Listeners are set again on every bind because holders are reused, and each lambda
        // captures the bean of this bind.
        holder.retry.setOnClickListener(v -> {
            if (retryItemClickListener != null) {
                // The position is read at click time instead of using the bound position, so it
                // stays right after items above this one have moved.
                retryItemClickListener.onRetry(bean, holder.getAdapterPosition());
            }
        });
        // Preview and change share onPlanItemClick and are told apart only by the flag.
        holder.preview.setOnClickListener(v -> {
            if (retryItemClickListener != null) {
                retryItemClickListener.onPlanItemClick(bean, true);
            }
        });
        holder.edit.setOnClickListener(v -> {
            if (retryItemClickListener != null) {
                retryItemClickListener.onPlanItemClick(bean, false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the card's views once per holder, so binds never repeat findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final ImageView image;
        final TextView content;
        final TextView description;
        final TextView retry;
        final View preview;
        final View edit;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_plan_title);
            image = view.findViewById(R.id.iv_plan_image);
            content = view.findViewById(R.id.tv_plan_content);
            description = view.findViewById(R.id.tv_plan_description);
            retry = view.findViewById(R.id.tv_plan_retry);
            preview = view.findViewById(R.id.btn_plan_preview);
            edit = view.findViewById(R.id.btn_plan_edit);
        }
    }
}
