/*
 * Shows the replies under one charger comment as a RecyclerView list, filling each row's text,
 * avatar, name and three badge views from a Reply. The list given to the constructor is kept and
 * changed in place: clear() empties it and addReplies() appends to it, and each is followed by a
 * full refresh. ChargingCommentItemView calls clear() and then addReplies() each time it binds a
 * comment.
 */
package cn.com.evsano.chargingpile.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.chargingpile.data.model.ChargerComment;
import cn.com.evsano.chargingpile.ui.common.GlideImageView;
import cn.com.evsano.map.R;

import java.util.List;

public class ChargerCommentReplyAdapter extends RecyclerView.Adapter<ChargerCommentReplyAdapter.ChargerCommentReplyViewHolder> {

    /**
     * Caller's list, changed by clear() and addReplies(). It must not be null, because
     * getItemCount() reads its size.
     */
    private List<ChargerComment.Reply> replies;

    @NonNull
    @Override
    public ChargerCommentReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row layout params from the
        // RecyclerView without adding it there; RecyclerView attaches it itself.
        return new ChargerCommentReplyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.charging_comment_reply_item,parent,false));
    }

    public ChargerCommentReplyAdapter(List<ChargerComment.Reply> replies){
        this.replies = replies;
    }

    public void clear(){
        this.replies.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ChargerCommentReplyViewHolder holder, int position) {
        holder.bind(replies.get(position));
    }

    public void addReplies(List<ChargerComment.Reply> replies){
        // A null list is ignored and causes no refresh, so callers can pass a comment's reply list
        // straight through.
        if(replies != null) {
            this.replies.addAll(replies);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return replies.size();
    }

    class ChargerCommentReplyViewHolder extends RecyclerView.ViewHolder{

        private TextView commentView;

        private GlideImageView userIconView;

        private TextView userNameView;

        private TextView nioUserView;

        private TextView chargingStatusView;

        private TextView nioStatusView;

        /**
         * Looks up every reply view once per holder; bind() fills them from the reply.
         */
        ChargerCommentReplyViewHolder(@NonNull View itemView) {
            super(itemView);
            commentView = itemView.findViewById(R.id.tv_comment_reply_text);
            userIconView = itemView.findViewById(R.id.iv_reply_user_icon);
            userNameView = itemView.findViewById(R.id.tv_reply_user_name);
            nioUserView = itemView.findViewById(R.id.tv_nio_user);
            chargingStatusView = itemView.findViewById(R.id.tv_charging_operator);
            nioStatusView = itemView.findViewById(R.id.tv_nio_operator);
        }

        void bind(ChargerComment.Reply reply){
            commentView.setText(reply.content);
            // reply.user must be non-null. An empty or null avatar URL falls back to the bundled
            // default avatar.
            if (!TextUtils.isEmpty(reply.user.avatar)) {
                userIconView.loadAvatar(reply.user.avatar);
            } else {
                userIconView.load(R.drawable.charging_map_default_avatar);
            }
            userNameView.setText(reply.user.nickName);
            // A badge whose flag is false is GONE, so it takes no space. Setting all three badges
            // on each bind also clears state left over from a recycled row.
            nioUserView.setVisibility(reply.isNioUser ? View.VISIBLE : View.GONE);
            chargingStatusView.setVisibility(reply.isChargingOperator ? View.VISIBLE : View.GONE);
            nioStatusView.setVisibility(reply.isNioOperator ? View.VISIBLE : View.GONE);
        }
    }
}
