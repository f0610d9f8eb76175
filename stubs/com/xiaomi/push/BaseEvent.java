// Stand-in for the Xiaomi push SDK (not served): a device event the SDK collects as a job: its
// info becomes an event record. Records are kept in the SDK's database on this machine (through
// the database manager); nothing is sent anywhere.
package com.xiaomi.push;

import android.content.Context;

public abstract class BaseEvent extends TaskBase {
    protected final Context context;
    protected final int cardId;

    protected BaseEvent(Context context, int cardId) {
        this.context = context;
        this.cardId = cardId;
    }

    public abstract int getType();

    public abstract String getInfo();

    public abstract EventCategory getEventCategory();

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void doWork() {
        EventRecord record = new EventRecord();
        record.setContent(getInfo());
        record.setTimestamp(System.currentTimeMillis());
        record.setCategory(getEventCategory());
        upload(context, record);
    }

    public static void upload(Context context, EventRecord record) {
        DatabaseManager.getInstance(context).addTask(new InsertEventTask(record));
    }
}
