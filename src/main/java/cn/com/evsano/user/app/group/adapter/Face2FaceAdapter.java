/*
 * Shows a grid of group members followed by one fixed default face-to-face item, filling each
 * recycled holder with a member's avatar, an optional medal and a name. Callers feed members
 * through addMembers or insertMembersFirst, and each call redraws the whole grid. onBindViewHolder
 * hands each position to bindItem, which separates the trailing slot from member rows by comparing
 * the position with getItemCount() - 1. All image loads go through one Glide manager built from
 * the context passed to the constructor.
 */
package cn.com.evsano.user.app.group.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.im.R;
import cn.com.evsano.user.app.group.modle.IMGroupMember;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class Face2FaceAdapter extends RecyclerView.Adapter<Face2FaceAdapter.ViewHolder> {
    /**
     * Held weakly; each use calls get() for the current context.
     */
    private WeakReference<Context> context;
    private List<IMGroupMember> members = new ArrayList<>();
    /**
     * Built once in the constructor and reused for every avatar, medal and default-icon load.
     */
    private RequestManager glideManager;

    public Face2FaceAdapter(Context context) {
        this.context = new WeakReference<>(context);
        glideManager = Glide.with(this.context.get());
    }

    /**
     * Appends after the existing members; a null list is ignored.
     */
    public void addMembers(List<IMGroupMember> list) {
        if (list == null) {
            return;
        }
        members.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Puts the list ahead of the existing members, keeping its own order; a null list is ignored.
     */
    public void insertMembersFirst(List<IMGroupMember> list) {
        if (list == null) {
            return;
        }
        members.addAll(0, list);
        notifyDataSetChanged();
    }

    // One extra slot at the end for the default face-to-face item
    @Override
    public int getItemCount() {
        return members.size() + 1;
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so it changes when members are inserted before it.
        return position;
    }

    @Override
    public void onBindViewHolder(Face2FaceAdapter.ViewHolder viewHolder, int i) {
        bindItem(viewHolder, i);
    }

    @Override
    public Face2FaceAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View convertView = View.inflate(context.get(), R.layout.rongim_adapter_group_grid, null);
        return new ViewHolder(convertView);
    }

    private void bindItem(ViewHolder holder, int position) {
        // Holders are reused, so the medal is hidden first; otherwise a previous member's medal
        // would stay on a row whose member has none.
        holder.medal.setVisibility(View.GONE);
        // Empty by default so the trailing slot clears any name left in a recycled holder.
        String name = "";
        // With 3 members the count is 4, so positions 0 to 2 bind members and position 3 shows the
        // default icon with an empty name.
        if (position == getItemCount() - 1) {
            glideManager.load(R.drawable.ic_face2face_defult).into(holder.icon);
        } else {
            IMGroupMember member = members.get(position);
            // The avatar is center-cropped, and the default avatar shows while it loads and if it
            // fails.
            glideManager.load(member.getHeaderIcon())
                    .asBitmap()
                    .centerCrop()
                    .placeholder(R.drawable.weilai_avatar_default)
                    .error(R.drawable.weilai_avatar_default).into(new BitmapImageViewTarget(holder.icon) {
                @Override
                protected void setResource(Bitmap bitmap) {
                    holder.icon.setImageBitmap(bitmap);
                }

            });
            if (!TextUtils.isEmpty(member.getMedalIcon())) {
                holder.medal.setVisibility(View.VISIBLE);
                glideManager.load(member.getMedalIcon())
                        .dontAnimate()
                        .into(holder.medal);
            }
            name = member.getName();
        }
        holder.name.setText(name);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private ImageView medal;
        private TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.group_grid_icon);
            name = itemView.findViewById(R.id.group_grid_name);
            medal = itemView.findViewById(R.id.meal_group_grid);
            medal.setVisibility(View.GONE);
        }
    }
}
