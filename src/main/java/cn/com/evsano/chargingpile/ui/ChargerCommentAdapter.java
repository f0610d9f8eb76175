/*
 * Feeds a list of charger comments into a RecyclerView, one ChargingCommentItemView per row, and
 * passes each row's delete tap to a single Listener along with the row view, the comment and its
 * position. The adapter keeps the list it was given and changes it in place through clear() and
 * addComments(), redrawing the whole list after each change. The mode given at construction
 * decides at bind time whether rows get extra side padding.
 */
package cn.com.evsano.chargingpile.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.chargingpile.data.model.ChargerComment;
import cn.com.evsano.map.R;

import java.util.List;

public class ChargerCommentAdapter extends RecyclerView.Adapter<ChargerCommentAdapter.ChargerCommentViewHolder> {

    /**
     * The same list object the caller passed in, so clear() and addComments() also change the
     * caller's list.
     */
    private List<ChargerComment> comments;

    private Listener listener;

    /**
     * Compared with ChargerMapViewContainer's MODE_LINE in bind(); any other value leaves row
     * padding as inflated.
     */
    private int mode;

    public ChargerCommentAdapter(List<ChargerComment> comments, int mode){
        this.comments = comments;
        this.mode = mode;
    }

    @NonNull
    @Override
    public ChargerCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChargerCommentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.charging_comment_item,null));
    }

    public void clear(){
        comments.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ChargerCommentViewHolder holder, int position) {
        holder.bind(comments.get(position));
    }

    public void setListener(Listener listener){
        this.listener = listener;
    }

    public void addComments(List<ChargerComment> comments){
        this.comments.addAll(comments);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    class ChargerCommentViewHolder extends RecyclerView.ViewHolder{

        private ChargingCommentItemView.Listener outListener;

        private ChargerComment comment;

        ChargerCommentViewHolder(View view){
            super(view);
            // Built once per holder and read only when tapped, so it reports the comment bound
            // last and the row's position at click time, not at bind time.
            outListener = new ChargingCommentItemView.Listener() {
                @Override
                public void onDeleteClick() {
                    if (listener != null){
                        listener.onDeleteComment(itemView, comment, getAdapterPosition());
                    }
                }
            };
            if (itemView != null && itemView instanceof ChargingCommentItemView){
                ((ChargingCommentItemView) itemView).setListener(outListener);
            }
        }

        void bind(ChargerComment comment){
            this.comment = comment;
            if (itemView != null && itemView instanceof ChargingCommentItemView && mode == ChargerMapViewContainer.Companion.getMODE_LINE()){
                ChargingCommentItemView commentItemView = (ChargingCommentItemView) itemView;
                // 20dp horizontal padding in line mode
                int padding = (int) (20 * itemView.getResources().getDisplayMetrics().density);
                // With a density of 2.75 the side padding is 55 px. Top and bottom keep their
                // current values.
                commentItemView.setPadding(padding,commentItemView.getPaddingTop(),padding,commentItemView.getPaddingBottom());
            }
            ((ChargingCommentItemView)itemView).setComment(comment);
        }
    }

    public interface Listener{
        void onDeleteComment(@NonNull View view, ChargerComment comment, int position);
    }
}
