/*
 * Recycler view holder for a staff info row. It binds a step to StaffInfoView and relays that
 * view's clicks into two subjects supplied by the owner. Contact clicks clear the unread badge and
 * go to the info subject; detail clicks go to the unread subject. createHolder passes the same
 * subjects on, so every holder made from this one emits into the same streams.
 */
package cn.com.evsano.okpower.ui.holder;

import android.content.Context;
import android.view.ViewGroup;

import cn.com.evsano.common.base.adapter.BaseRecyclerViewHolder;
import cn.com.evsano.okpower.R;
import cn.com.evsano.poi.ui.ViewModeWrapper;
import cn.com.evsano.okpower.data.model.OkCurrentOrder;
import cn.com.evsano.okpower.data.model.PersonInfo;
import cn.com.evsano.okpower.ui.view.StaffInfoView;

import io.reactivex.subjects.PublishSubject;

public class PersonInfoHolder extends BaseRecyclerViewHolder<ViewModeWrapper<OkCurrentOrder.Step>> {
    private StaffInfoView staffInfoView;
    private PublishSubject<PersonInfo> infoSubject;
    private PublishSubject<PersonInfo> unreadSubject;

    public PersonInfoHolder(Context context, int resLayoutId,
                            PublishSubject<PersonInfo> unreadSub, PublishSubject<PersonInfo> infoSub) {
        super(context, resLayoutId);
        this.unreadSubject = unreadSub;
        this.infoSubject = infoSub;

    }

    public void initViews() {
        // The item view itself must be a StaffInfoView, or this cast fails.
        this.staffInfoView = (StaffInfoView) this.itemView;
    }

    public BaseRecyclerViewHolder createHolder() {
        // Argument order matches the constructor: the unread subject first, then the info subject.
        return new PersonInfoHolder(this.context, this.viewType, this.unreadSubject, this.infoSubject);
    }

    public int getLayoutId() {
        return R.layout.layout_okpower_service_staff_info;
    }

    @Override
    public void bind(int position, ViewModeWrapper<OkCurrentOrder.Step> dataSet, int itemType,
                  ViewGroup parent) {
        this.staffInfoView.setData(dataSet.getValue());
        this.staffInfoView.contactClicks()
                .subscribe(new PersonInfoHolder$$Lambda$0(this));
        this.staffInfoView.detailClicks()
                .subscribe(new PersonInfoHolder$$Lambda$1(this));
    }

    // Clears the unread badge before forwarding the click
    final void onContactClicked(PersonInfo info) throws Exception {
        this.staffInfoView.setUnReadNum(0);
        // Emits only after the badge has been reset.
        this.infoSubject.onNext(info);
    }

    final void onDetailClicked(PersonInfo info) throws Exception {
        // Detail clicks go to the unread subject, the first constructor argument, not to the info
        // subject.
        this.unreadSubject.onNext(info);
    }
}
