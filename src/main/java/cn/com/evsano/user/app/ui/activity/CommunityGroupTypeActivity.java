/*
 * Multi-select picker for group labels. open packs the full label list and the current picks into
 * the intent and starts this screen for a result. onCreate turns the labels into a checkable
 * ListView and pre-checks the current picks. The Done button then collects the checked rows into
 * the result. Row positions match indexes in the types list throughout, which is how checks map
 * back to GroupLabelBean objects.
 */
package cn.com.evsano.user.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import cn.com.evsano.common.base.activity.TransBaseActivity;
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView;
import cn.com.evsano.im.R;
import cn.com.evsano.user.app.group.modle.GroupLabelBean;

import java.util.ArrayList;

/**
 * Picks any number of group types (labels) for the find-groups filter; "Done" returns them as
 * "select_list", back returns nothing.
 */
public class CommunityGroupTypeActivity extends TransBaseActivity {
    private static final String EXTRA_TYPES = "types";
    private static final String EXTRA_SELECTED = "select_list";

    public static void open(Activity activity, ArrayList<GroupLabelBean> types, ArrayList<GroupLabelBean> selected, int requestCode) {
        Intent intent = new Intent(activity, CommunityGroupTypeActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_TYPES, types);
        // A null selection is sent as an empty list, so the screen opens with nothing checked.
        intent.putParcelableArrayListExtra(EXTRA_SELECTED, selected == null ? new ArrayList<>() : selected);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_community_group);
        ArrayList<GroupLabelBean> types = getIntent().getParcelableArrayListExtra(EXTRA_TYPES);
        ArrayList<GroupLabelBean> selected = getIntent().getParcelableArrayListExtra(EXTRA_SELECTED);
        ArrayList<String> names = new ArrayList<>();
        for (GroupLabelBean type : types) {
            names.add(type.getLabelName());
        }
        ListView list = new ListView(this);
        // The list is built in code and added to main_container of the shared find-groups layout.
        // It takes an id because Android saves a view's state, the checks included, only when the
        // view has one.
        list.setId(R.id.recycler_view);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        for (int i = 0; i < types.size(); i++) {
            // Pre-checking uses contains, so a pick matches a type through GroupLabelBean's
            // equals, and picks not among types are dropped.
            list.setItemChecked(i, selected != null && selected.contains(types.get(i)));
        }
        ((FrameLayout) findViewById(R.id.main_container)).addView(list);

        CommonNavigationBarView navigationBar = findViewById(R.id.navigation_bar);
        navigationBar.setTitle(R.string.chat_community_group_type_title);
        // Back finishes without setResult, so the caller gets RESULT_CANCELED and no list.
        navigationBar.setBackListener(v -> finish());
        navigationBar.setOptText(R.string.chat_done);
        navigationBar.setOptTextVisibility(true);
        navigationBar.setOptTextListener(v -> {
            // Picks come back in types order, not tap order: with types [A, B, C] and rows 0 and 2
            // checked, the result is [A, C]. With none checked, the result is an empty list with
            // RESULT_OK.
            ArrayList<GroupLabelBean> picked = new ArrayList<>();
            for (int i = 0; i < types.size(); i++) {
                if (list.isItemChecked(i)) {
                    picked.add(types.get(i));
                }
            }
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EXTRA_SELECTED, picked));
            finish();
        });
    }
}
