package cn.com.evsano.user.app.group.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import cn.com.evsano.model.ImAreaBean;
import cn.com.evsano.user.app.group.widget.DeleteTextView;

/**
 * The region chips: a municipality shows by its own name, others by city; a chip's delete reports
 * its row and position.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupCityLocationAdapterTest {

    @Test
    public void deleteReportsRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        GroupCityLocationAdapter adapter = new GroupCityLocationAdapter();
        Object[] deleted = new Object[2];
        adapter.setDeleteListener((view, position) -> {
            deleted[0] = view;
            deleted[1] = position;
        });
        adapter.setData(Arrays.asList(
                new ImAreaBean(new ImAreaBean.Area("Shanghai", "municipality"), new ImAreaBean.Area("Pudong", "city")),
                new ImAreaBean(new ImAreaBean.Area("Zhejiang", "province"), new ImAreaBean.Area("Hangzhou", "city"))));
        list.setAdapter(adapter);
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        DeleteTextView second = (DeleteTextView) list.getChildAt(1);
        assertEquals("Shanghai", ((DeleteTextView) list.getChildAt(0)).getText().toString());
        assertEquals("Hangzhou", second.getText().toString());
        ((ViewGroup) second).getChildAt(1).performClick();
        assertSame(second, deleted[0]);
        assertEquals(1, deleted[1]);
    }
}
