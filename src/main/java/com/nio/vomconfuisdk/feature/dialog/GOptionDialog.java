/*
 * A ConfDialog for one option type given at construction, such as "COLOR" or "WHEEL". The type
 * decides which options useCase loads, which saved pick initBean reads, the tracking event name,
 * and which car picture updateImage refreshes. On show, the options already in datas that carry
 * flag 1 are passed on to GOptionDialog$$Lambda$9.
 */
package com.nio.vomconfuisdk.feature.dialog;

import android.view.View;

import com.nio.vomconfsdk.model.OptionBean;
import com.nio.vomconfuisdk.nio.R;
import com.nio.vomconfuisdk.utils.ConfUtil;
import com.nio.vomuicore.domain.interactor.UseCase;
import com.nio.vomuicore.utils.GlideUtil;
import com.nio.vomuicore.utils.RecordUtil;
import com.nio.vomuicore.utils.rxandroid.RxNonNullUtils;
import com.nio.vomuicore.view.picker.view.DialogBuilder;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The change dialog of one option type (colour, wheel): its options in a row, the picked one's
 * picture (a colour's car pictures on the car), name, price and note.
 */
public class GOptionDialog extends ConfDialog {
    private final String type;

    public GOptionDialog(DialogBuilder builder, IOnSureClick onSureClick, CompositeDisposable compositeDisposable,
                         String type, String title) {
        super(builder, onSureClick, compositeDisposable);
        this.type = type;
        // Built after super returns. params[0] is whatever was last given through setParams, and
        // the type is read from the field, so every request uses this dialog's type.
        useCase = new UseCase<List<OptionBean>>() {
            @Override
            protected Observable<List<OptionBean>> buildUseCaseObservable() {
                return repository.getOptions(params[0], GOptionDialog.this.type);
            }
        };
        tvTitle.setText(title);
        rlNames.setOnClickListener(GOptionDialog$$Lambda$1.$instance);
    }

    static void _lambda$initView$1$GOptionDialog(View view) {
    }

    @Override
    public void show() {
        super.show();
        // If several options carry flag 1, each is passed in turn and the last one's name stays.
        // If datas is empty, nothing happens.
        compositeDisposable.add(RxNonNullUtils.fromIterable(datas).filter(option -> option.getFlag() == 1)
                .subscribe(new GOptionDialog$$Lambda$9(this)));
    }

    /** The option picked when the dialog opens, named until the list has loaded again. */
    final void _lambda$show$9$GOptionDialog(OptionBean option) {
        tvName.setText(option.getName());
    }

    @Override
    protected void initBean() {
        // Null when no picks are loaded yet or none exists for this type.
        selectConfigureBean = selectMap == null ? null : selectMap.get(type);
    }

    @Override
    protected void recordConfig() {
        // For type "WHEEL" this records "MyConfigurator_Change_WHEEL_Click".
        RecordUtil.record("MyConfigurator_Change_" + type + "_Click");
    }

    @Override
    protected void updateImage() {
        // A browsed position wins over the saved pick: with position -1 and selectPosition 2, item
        // 2 is shown.
        int shown = position > -1 ? position : selectPosition;
        // Either index can be -1 or point past a list that shrank on reload, so out-of-range
        // values leave the picture unchanged.
        if (shown < 0 || shown >= datas.size()) {
            return;
        }
        OptionBean option = datas.get(shown);
        GlideUtil.loadImage(context, imageView, R.mipmap.icon_default_normal, ConfUtil.getImageUrl(option.getUrl()));
        // Only these two types change the big car picture; any other type shows just the option's
        // own image.
        if ("COLOR".equals(type)) {
            updateCarImage(option.getId());
        } else if ("WHEEL".equals(type)) {
            updateWheelImage(option.getId());
        }
    }
}
