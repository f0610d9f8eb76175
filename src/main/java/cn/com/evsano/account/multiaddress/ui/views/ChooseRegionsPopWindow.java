/*
 * Lets the user pick a province, city and county from three linked columns. picked holds the
 * chosen row of each column. pick sets one column's choice and rebuilds that column and every
 * column to its right, resetting those to their first row. items resolves each column's rows from
 * the choices to its left. The setters store the nested lists and refresh from their own column,
 * so the final state is consistent whatever order they are called in. confirm reads the three
 * chosen entries, reports them and dismisses the popup.
 */
package cn.com.evsano.account.multiaddress.ui.views;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import cn.com.evsano.user.app.group.LocationItemFormateBean;
import cn.com.evsano.user.app.group.RegionsSelectCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The region popup: provinces, the picked province's cities and the picked city's counties side
 * by side, and a confirm button that hands the three levels to the callback. The window behind is
 * dimmed while it shows; its DimDismissListener lights it again on dismiss.
 */
public class ChooseRegionsPopWindow extends PopupWindow {
    private final Activity activity;
    /**
     * The alpha the window behind takes while the popup shows, where 1 is fully opaque.
     */
    private final float alpha;
    private final DimDismissListener dimDismissListener;
    private final ListView[] columns = new ListView[3];
    /**
     * The chosen row of each column, used as an index into the list that items returns for that
     * column.
     */
    private final int[] picked = new int[3];
    private ArrayList<LocationItemFormateBean> itemOne = new ArrayList<>();
    private ArrayList<ArrayList<LocationItemFormateBean>> itemTwo = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<LocationItemFormateBean>>> itemThree = new ArrayList<>();
    private RegionsSelectCallback regionsSelectCallback;

    public ChooseRegionsPopWindow(Activity activity, float alpha) {
        super(activity);
        this.activity = activity;
        this.alpha = alpha;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        Button confirm = new Button(activity);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> confirm());
        root.addView(confirm);
        LinearLayout row = new LinearLayout(activity);
        // The column height is 240 dp in pixels, for example 720 px at density 3. A width of 0
        // with weight 1 splits the row into equal thirds.
        int height = (int) (240 * activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < 3; i++) {
            final int column = i;
            columns[i] = new ListView(activity);
            columns[i].setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            columns[i].setOnItemClickListener((parent, view, position, id) -> pick(column, position));
            row.addView(columns[i], new LinearLayout.LayoutParams(0, height, 1));
        }
        root.addView(row);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        dimDismissListener = new DimDismissListener(this);
        // super is called here because the override below would only store the listener inside
        // dimDismissListener and never register it with the window.
        super.setOnDismissListener(dimDismissListener);
    }

    public void setItemOne(ArrayList<LocationItemFormateBean> itemOne) {
        this.itemOne = itemOne;
        pick(0, 0);
    }

    public void setItemTwo(ArrayList<ArrayList<LocationItemFormateBean>> itemTwo) {
        this.itemTwo = itemTwo;
        pick(1, 0);
    }

    public void setItemThree(ArrayList<ArrayList<ArrayList<LocationItemFormateBean>>> itemThree) {
        this.itemThree = itemThree;
        pick(2, 0);
    }

    public void setRegionsSelectCallback(RegionsSelectCallback regionsSelectCallback) {
        this.regionsSelectCallback = regionsSelectCallback;
    }

    /**
     * A caller's dismiss listener is stored inside dimDismissListener, so setting one does not
     * replace the listener that lights the window again.
     */
    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        dimDismissListener.setDismissListener(onDismissListener);
    }

    /** Shows the popup and dims the window behind to the given alpha. */
    public void showPopup(View parent, int gravity, int x, int y) {
        setBackgroundAlpha(alpha);
        showAtLocation(parent, gravity, x, y);
    }

    void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    /** Picks a row of a column; the columns to its right show what lies in it, from their first row. */
    private void pick(int column, int position) {
        // For example, pick(0, 2) makes picked 2, 0, 0. The middle column then lists
        // itemTwo.get(2) and the right column lists itemThree.get(2).get(0).
        picked[column] = position;
        for (int i = column; i < 3; i++) {
            if (i > column) {
                // Columns to the right of the picked one start again at their first row, because
                // their old index belonged to a different parent.
                picked[i] = 0;
            }
            List<LocationItemFormateBean> items = items(i);
            columns[i].setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_single_choice, items));
            // A row is checked only when rows exist, since an empty list has no index 0.
            if (!items.isEmpty()) {
                columns[i].setItemChecked(picked[i], true);
            }
        }
    }

    private List<LocationItemFormateBean> items(int column) {
        if (column == 0) {
            return itemOne;
        }
        if (column == 1) {
            // A list not yet set, or one shorter than the choice, gives an empty column instead of
            // an exception.
            return picked[0] < itemTwo.size() ? itemTwo.get(picked[0]) : new ArrayList<>();
        }
        if (picked[0] < itemThree.size() && picked[1] < itemThree.get(picked[0]).size()) {
            return itemThree.get(picked[0]).get(picked[1]);
        }
        return new ArrayList<>();
    }

    private LocationItemFormateBean picked(int column) {
        List<LocationItemFormateBean> items = items(column);
        // A column without rows gives a new LocationItemFormateBean, so confirm always has three
        // objects to read.
        return picked[column] < items.size() ? items.get(picked[column]) : new LocationItemFormateBean();
    }

    private void confirm() {
        LocationItemFormateBean one = picked(0);
        LocationItemFormateBean two = picked(1);
        LocationItemFormateBean three = picked(2);
        // Without a chosen province nothing is reported, but the popup closes either way.
        if (regionsSelectCallback != null && one.title != null) {
            regionsSelectCallback.selectRegions(one.title, two.title, three.title, one.type, two.type, three.type, one.id, two.id, three.id);
        }
        dismiss();
    }
}
