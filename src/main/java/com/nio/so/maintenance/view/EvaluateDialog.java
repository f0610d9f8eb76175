/*
 * onCreate binds the title and star container, then requests the evaluation template and
 * subscribes an EvaluateDialog$1 built with this dialog. applyTemplate and handleTemplateFailure
 * are static and take the dialog as an argument. Both touch views that are bound only in onCreate,
 * so they must run after it.
 */
package com.nio.so.maintenance.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.so.commonlib.base.http.SoRetrofit;
import com.nio.so.commonlib.data.EvaluationTemplate;
import com.nio.so.commonlib.utils.ParamsUtils;
import com.nio.so.maintenance.R;
import com.nio.so.maintenance.feature.service.api.ServiceDetailApi;

/** Rates a finished service: the form is the back end's evaluation template. */
public class EvaluateDialog extends Dialog {
    private TextView titleView;
    private LinearLayout starsView;
    /**
     * Set only by handleTemplateFailure and never cleared, so isFailed stays true once a load has
     * failed.
     */
    private boolean failed;

    public EvaluateDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maintenance_dialog_evaluate);
        titleView = findViewById(R.id.tv_evaluate_title);
        starsView = findViewById(R.id.ll_evaluate_stars);
        // null is passed as the lifecycle transformer, unlike the Activities, which bind their
        // requests to DESTROY.
        SoRetrofit.schedule(SoRetrofit.create(ServiceDetailApi.class).getServiceEvaluateTemplate(ParamsUtils.buildEmptyParams()), null)
                .subscribe(new EvaluateDialog$1(this, this));
    }

    static void applyTemplate(EvaluateDialog dialog, EvaluationTemplate template) {
        dialog.titleView.setText(template.getTitle());
        // The old rows are cleared first, so a second template replaces the rows instead of adding
        // to them.
        dialog.starsView.removeAllViews();
        if (template.getTemplates() != null) {
            for (EvaluationTemplate.StarTemplate star : template.getTemplates()) {
                TextView row = new TextView(dialog.getContext());
                row.setPadding(0, 8, 0, 8);
                // For example, star 5, desc "Great" and tags fast, clean give "5★ Great  fast /
                // clean". The padding is 8 raw pixels, not dp.
                row.setText(star.getStar() + "★ " + star.getDesc() + "  " + String.join(" / ", star.getTags()));
                dialog.starsView.addView(row);
            }
        }
    }

    static void handleTemplateFailure(EvaluateDialog dialog) {
        dialog.failed = true;
        dialog.titleView.setText(R.string.maintenance_evaluate_failed);
    }

    public boolean isFailed() {
        return failed;
    }
}
