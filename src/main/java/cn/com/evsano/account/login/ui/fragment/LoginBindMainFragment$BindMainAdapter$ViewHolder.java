/*
 * Holds the icon, title and switch of one bind row and fills them from a BindDataModel, where the
 * checked flag picks both the icon resource and the switch state.
 */
package cn.com.evsano.account.login.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.evsano.account.R;

public class LoginBindMainFragment$BindMainAdapter$ViewHolder extends RecyclerView.ViewHolder {

    public ImageView icon;

    public TextView title;

    public Switch switchView;

    public LoginBindMainFragment$BindMainAdapter$ViewHolder(View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.bind_icon);
        title = itemView.findViewById(R.id.bind_title);
        switchView = itemView.findViewById(R.id.bind_switch);
    }

    void bind(LoginBindMainFragment.BindDataModel model) {
        // A null model leaves the row unchanged, and an empty title keeps whatever text the
        // recycled view last showed.
        if (model == null) return;

        if (!TextUtils.isEmpty(model.title)) {
            title.setText(model.title);
        }

        boolean isChecked = model.checked;
        if(isChecked){
            icon.setImageResource(model.checkedIcon);
        }else{
            icon.setImageResource(model.normalIcon);
        }
        switchView.setChecked(isChecked);
    }
}
