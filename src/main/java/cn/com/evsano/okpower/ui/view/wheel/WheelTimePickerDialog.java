/*
 * Builds its content in code and refills the wheel on every show, so the times always start from
 * the moment it opens. show fixes the first slot and the labels. Confirm turns the wheel index
 * back into a time from that same first slot, sends it to timeSelections subscribers, and closes.
 * setMaxTime only takes effect at the next show.
 */
package cn.com.evsano.okpower.ui.view.wheel;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * A wheel of service times, every half hour from the next one up to the longest reservation
 * (24 hours unless set); confirm gives the chosen time.
 */
public class WheelTimePickerDialog extends Dialog {
    /**
     * Each wheel entry is this far after the previous one.
     */
    private static final long STEP = TimeUnit.MINUTES.toMillis(30);
    private final PublishSubject<Calendar> selections = PublishSubject.create();
    private final NumberPicker wheel;
    private long maxMillis = TimeUnit.HOURS.toMillis(24);
    /**
     * The first entry in millis, set by show; confirm depends on show having run.
     */
    private long first;

    public WheelTimePickerDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        wheel = new NumberPicker(context);
        root.addView(wheel);
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            // The index times STEP is long arithmetic, since STEP is long; index 3 is 90 minutes
            // after the first entry.
            calendar.setTimeInMillis(first + wheel.getValue() * STEP);
            selections.onNext(calendar);
            dismiss();
        });
        root.addView(confirm);
        setContentView(root);
    }

    public void setMaxTime(long time, TimeUnit unit) {
        maxMillis = unit.toMillis(time);
    }

    public Observable<Calendar> timeSelections() {
        return selections;
    }

    @Override
    public void show() {
        long now = System.currentTimeMillis();
        // The next multiple of 30 minutes since the epoch that is strictly after now. In a
        // whole-hour time zone, 10:10 gives 10:30, and exactly 10:00 also gives 10:30.
        first = (now / STEP + 1) * STEP;
        // With the default 24 hours and now at 10:10, the span from 10:30 to 10:10 next day is
        // 23h40m. That is 47 whole steps, plus one for the first entry, so 48 entries from 10:30
        // to 10:00 next day. The max with 1 keeps at least one entry when the max time is tiny.
        int count = (int) Math.max(1, (now + maxMillis - first) / STEP + 1);
        String[] labels = new String[count];
        SimpleDateFormat format = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());
        for (int i = 0; i < count; i++) {
            labels[i] = format.format(first + i * STEP);
        }
        // The old labels are cleared before the range changes, so labels of another length from an
        // earlier show are never checked against the new range.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(count - 1);
        wheel.setDisplayedValues(labels);
        super.show();
    }
}
