/*
 * A two-option switch built in code: the constructor adds the person and company labels side by
 * side and selects person. A tap on the unselected label selects it and reports the new type.
 * setType only updates the selection and colours, so a type set in code is never reported back.
 */
package com.nio.vomorderuisdk.feature.carowner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.niohouse.orderuisdk.R;

/**
 * The owner type switch: a person (type 1) or a company (type 2). Tapping the other one reports it.
 */
public class OwnerTypeView extends LinearLayout {
    public static final int TYPE_PERSON = 1;
    public static final int TYPE_COMPANY = 2;

    /** The type the user chose. */
    public interface OnTypeListener {
        void onType(int type);
    }

    private final TextView tvPerson;
    private final TextView tvCompany;
    private OnTypeListener onTypeListener;
    /**
     * Person until setType is called; the click handler compares against this value.
     */
    private int type = TYPE_PERSON;

    public OwnerTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        tvPerson = option(R.string.app_invoice_person, TYPE_PERSON);
        tvCompany = option(R.string.app_order_car_owner_type_company1, TYPE_COMPANY);
        setType(TYPE_PERSON);
    }

    private TextView option(int text, int optionType) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // 10 dp in pixels, truncated: a density of 2.0 gives 20, and 2.625 gives 26.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setOnClickListener(v -> {
            // A tap on the label that is already selected does nothing and reports nothing.
            if (type != optionType) {
                setType(optionType);
                if (onTypeListener != null) {
                    onTypeListener.onType(optionType);
                }
            }
        });
        // Width 0 with weight 1 gives each label an equal half of the row.
        addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    public void setType(int type) {
        this.type = type;
        tvPerson.setSelected(type == TYPE_PERSON);
        // Any type other than TYPE_PERSON selects company, so 0 or 3 also show as company.
        tvCompany.setSelected(type != TYPE_PERSON);
        tvPerson.setTextColor(type == TYPE_PERSON ? 0xFF00A3B4 : 0xFF888888);
        tvCompany.setTextColor(type != TYPE_PERSON ? 0xFF00A3B4 : 0xFF888888);
    }

    public int getType() {
        return type;
    }

    public void setOnTypeListener(OnTypeListener onTypeListener) {
        this.onTypeListener = onTypeListener;
    }
}
