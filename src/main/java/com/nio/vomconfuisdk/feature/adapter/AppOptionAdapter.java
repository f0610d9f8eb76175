/*
 * Binds a list of OptionBean entries to RecyclerView rows showing a name, an image, a price and a
 * selection check, and runs a RecyclerViewEnterAnimator over the rows as they bind. Check and
 * image clicks are ignored until the entered flag is set, either by onEnterAnimationFinished or by
 * setEntered(true). Picking an unselected option while another option of the same type is selected
 * opens a confirmation dialog first. Every other check click goes straight to onItemSelectListener
 * with the inverted selection state. The image height is derived from the screen width each time a
 * holder is created.
 */
package com.nio.vomconfuisdk.feature.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nio.vomconfsdk.model.OptionBean;
import com.nio.vomconfuisdk.nio.R;
import com.nio.vomconfuisdk.utils.ConfUtil;
import com.nio.vomcore.log.Logger;
import com.nio.vomuicore.utils.DeviceUtil;
import com.nio.vomuicore.utils.DoubleUtil;
import com.nio.vomuicore.utils.GlideUtil;
import com.nio.vomuicore.utils.StrUtil;
import com.nio.vomuicore.view.RecyclerViewEnterAnimator;
import com.nio.vomuicore.view.SelectAnimationImageView;
import com.nio.vomuicore.view.dialog.CommonAlertTitleDialog2;
import com.nio.vomuicore.view.picker.view.DialogBuilder;

import java.util.List;
import java.util.Map;

public class AppOptionAdapter extends BAdapter<AppOptionAdapter$ViewHolder> {
    Context context;
    private List<OptionBean> optionList;
    private RecyclerViewEnterAnimator enterAnimator;
    /**
     * Gate for user input: false until the enter animation reports completion or a caller sets it.
     */
    private boolean entered;
    private AppOptionAdapter$OnEnterAnimationListener onEnterAnimationListener;
    // width-to-height ratio of the option image
    private final float ratio = 2.5365853f;
    /**
     * Stays at -1 until the first onCreateViewHolder computes the real size.
     */
    private float imageWidth = -1.0f;
    private float imageHeight = -1.0f;
    private CommonAlertTitleDialog2 changeDialog;
    /**
     * Extra text to show after a price, keyed by "<type>_<majorId>" of the option.
     */
    private Map<String, String> amountMap;

    /**
     * Builds the price label by appending the amountMap entry for this option, if there is one.
     * For example, with conf "1000" and an option of type "A" and majorId 3, the key is "A_3"; an
     * entry "+x" under it gives "1000+x".
     */
    private String appendAmount(String conf, OptionBean option) {
        StringBuilder demo = new StringBuilder(conf);
        String amount = null;
        if (this.amountMap != null && !this.amountMap.isEmpty()) {
            String key = String.format("%s_%s", new Object[]{option.getType(), option.getMajorId()});
            if (this.amountMap.containsKey(key)) {
                amount = this.amountMap.get(key);
            }
        }
        // A null or empty map, a missing key or an empty value all leave the formatted price
        // unchanged.
        if (StrUtil.isNotEmpty(amount)) {
            demo.append(amount);
        }
        return demo.toString();
    }

    public AppOptionAdapter(Context context, List<OptionBean> choisnessList, Map<String, String> amountMap) {
        this.context = context;
        this.optionList = choisnessList;
        this.amountMap = amountMap;
        this.enterAnimator = new RecyclerViewEnterAnimator();
        this.entered = false;
        this.enterAnimator.setOnEnterAnimationListener(new AppOptionAdapter$$Lambda$0(this));
    }

    /**
     * Opens the adapter to clicks, then forwards the event to the external listener if one is set.
     */
    final void onEnterAnimationFinished() {
        this.entered = true;
        if (this.onEnterAnimationListener != null) {
            this.onEnterAnimationListener.onFinishEnterAnimation();
        }
    }

    public void setOnEnterAnimationListener(AppOptionAdapter$OnEnterAnimationListener mOnEnterAnimationListener) {
        this.onEnterAnimationListener = mOnEnterAnimationListener;
    }

    @Override
    public void onBindViewHolder(AppOptionAdapter$ViewHolder holder, final int position) {
        // Recycling is turned off, so each holder stays tied to the position whose listeners are
        // bound here.
        holder.setIsRecyclable(false);
        final OptionBean defaultOptionBean = this.optionList.get(position);
        holder.nameView.setText(defaultOptionBean.getName());
        Logger.d("getUrl-" + defaultOptionBean.getName(), ConfUtil.getImageUrl(defaultOptionBean.getUrl()));
        // Relies on onCreateViewHolder having run for this holder. For example, on a 1080 px
        // screen at density 3, the width is 1080 - 114 = 966 and the height is 966 / 2.5365853 ≈
        // 380 px.
        holder.imageView.getLayoutParams().height = (int) this.imageHeight;
        GlideUtil.loadImage(this.context, holder.imageView, R.mipmap.icon_default_xlarge, ConfUtil.getImageUrl(defaultOptionBean.getUrl()));
        // A noCancle value of 1 marks an option that cannot be toggled: the check is hidden (8 is
        // GONE) and the included-text resource replaces the price.
        if (defaultOptionBean.getNoCancle() == 1) {
            holder.checkView.setVisibility(8);
            holder.priceView.setText(R.string.app_conf_list_included);
        } else {
            // 0 is VISIBLE; the check icon shows the bean's current isSelect state.
            holder.checkView.setVisibility(0);
            holder.priceView.setText(appendAmount(DoubleUtil.format(defaultOptionBean.getPrice()), defaultOptionBean));
            setChecked(holder.checkView, defaultOptionBean.isSelect());
            Logger.d("change", defaultOptionBean.getName() + defaultOptionBean.isSelect());
            holder.checkView.setOnClickImageViewListener(new AppOptionAdapter$$Lambda$1(this, defaultOptionBean, holder, position));
        }
        holder.imageView.setOnClickListener(new AppOptionAdapter$$Lambda$2(this, holder, position));
        // Lets the animator apply the enter animation to this row's view.
        this.enterAnimator.onBindViewHolder(holder.itemView, position);
    }

    /**
     * Handles a check click only after the enter animation. A selected option goes straight to
     * notifyItemSelect, which requests deselection. An unselected one is compared with the other
     * options: the first selected option of the same type with a different id triggers the replace
     * dialog; otherwise selection is requested directly.
     */
    final void onCheckClick(OptionBean defaultOptionBean, AppOptionAdapter$ViewHolder holder, int position) {
        if (this.entered) {
            if (!defaultOptionBean.isSelect()) {
                // another selected option of the same type has to be replaced, ask first
                OptionBean select = null;
                for (OptionBean optionBean : this.optionList) {
                    // Only the first conflicting option is used, and its name appears in the
                    // dialog.
                    if (optionBean.isSelect() && optionBean.getType().equals(defaultOptionBean.getType()) && !optionBean.getId().equals(defaultOptionBean.getId())) {
                        select = optionBean;
                        break;
                    }
                }
                if (select != null) {
                    showChangeDialog(select.getName(), defaultOptionBean.getName(), defaultOptionBean, holder.checkView, position);
                    return;
                } else {
                    notifyItemSelect(defaultOptionBean, holder.checkView, position);
                    return;
                }
            }
            notifyItemSelect(defaultOptionBean, holder.checkView, position);
        }
    }

    final void onImageClick(AppOptionAdapter$ViewHolder holder, int position, View view) {
        // Both a listener and a finished enter animation are needed; the image view, not the
        // clicked view, is reported.
        if (this.onItemClickListener != null && this.entered) {
            this.onItemClickListener.onItemClick(this, holder.imageView, position);
        }
    }

    /**
     * Builds a centred (gravity 17) non-cancelable dialog, so the user must press cancel or
     * submit. The content string gets the new name first and the old name second. Only the right
     * button has a handler; it receives the bean, the check view and the position.
     */
    private void showChangeDialog(final String oName, final String nName, final OptionBean defaultOptionBean, final SelectAnimationImageView checkOhone, final int position) {
        this.changeDialog = new CommonAlertTitleDialog2(DialogBuilder.newDialog(this.context).setGravity(17).setCancelable(false), this.context.getString(R.string.app_conf_change_option_title), this.context.getString(R.string.app_conf_change_option_content, new Object[]{nName, oName}), this.context.getString(R.string.pickerview_cancel), this.context.getString(R.string.pickerview_submit), new AppOptionAdapter$1(this, defaultOptionBean, checkOhone, position), null);
        this.changeDialog.show();
    }

    /**
     * Reports the requested state as the opposite of the current one: a selected bean yields false
     * and an unselected one yields true. Nothing happens when no listener is set.
     */
    private void notifyItemSelect(OptionBean defaultOptionBean, SelectAnimationImageView checkOhone, int position) {
        if (this.onItemSelectListener != null) {
            this.onItemSelectListener.onItemSelect(this, checkOhone, position, !defaultOptionBean.isSelect());
        }
    }

    /**
     * Static bridge that lets other classes in the package reach the private notifyItemSelect.
     */
    static void access$2600(AppOptionAdapter adapter, OptionBean bean, SelectAnimationImageView view, int position) {
        adapter.notifyItemSelect(bean, view, position);
    }

    private void setChecked(ImageView img, boolean isSelect) {
        img.setSelected(isSelect);
    }

    @Override
    public AppOptionAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppOptionAdapter$ViewHolder viewHolder = new AppOptionAdapter$ViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_option, parent, false));
        // The width is screen width minus 38 dp of padding, and the height keeps the fixed ratio.
        // It is recomputed for every new holder but yields the same values as long as the screen
        // width is unchanged.
        this.imageWidth = DeviceUtil.getScreenWidth() - DeviceUtil.dp2px(38.0f);
        this.imageHeight = this.imageWidth / 2.5365853f;
        return viewHolder;
    }

    /**
     * Lets a caller enable or disable clicks without waiting for the enter animation.
     */
    public void setEntered(boolean entered) {
        this.entered = entered;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return this.optionList == null ? 0 : this.optionList.size();
    }
}
