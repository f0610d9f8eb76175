/*
 * Routes community publishing actions through one process-wide store. dispatch hands an action to
 * the store, which offers it to each unit and lets every unit whose key matches the action type
 * handle it; the units report back through the store to listeners added with register. publishPost
 * and publishVlog wrap request data in an action of the matching type.
 */
package com.nio.community.common.flux;

import cn.com.evsano.base.flux.actions.Action;
import cn.com.evsano.base.flux.stores.Store;
import cn.com.evsano.base.flux.stores.StoreUnit;

import com.nio.community.common.flux.data.CommunityCreateRequestData;

import java.util.Arrays;
import java.util.List;

/**
 * The community's flux: one store whose units do the publishing work. An action goes to the unit
 * whose key its type is (the note unit: "community_note_create_upload_key", the video post unit:
 * "community_vlog_create_upload_key", the post unit: "community_post_create_upload_key"); the store's observers
 * hear what the unit reports.
 */
public class CommunityFluxController {

    public static final String NOTE_CREATE_KEY = "community_note_create_upload_key";

    private static final CommunityFluxController INSTANCE = new CommunityFluxController();

    private final CommunityStore store = new CommunityStore();

    public static CommunityFluxController getInstance() {
        return INSTANCE;
    }

    public Store getStore() {
        return store;
    }

    /**
     * A listener stays on the store until unregister is called with the same object.
     */
    public void register(Store.OnChangeListener listener) {
        store.addOnChangeListener(listener);
    }

    public void unregister(Store.OnChangeListener listener) {
        store.removeOnChangeListener(listener);
    }

    public void dispatch(Action action) {
        store.onAction(action);
    }

    /** The post editor's post of words and pictures. */
    public static void publishPost(CommunityCreateRequestData data) {
        INSTANCE.dispatch(new Action(CommunityPostCreateUnit.POST_CREATE_KEY, data));
    }

    /** The post editor's video post. */
    public static void publishVlog(CommunityCreateRequestData data) {
        INSTANCE.dispatch(new Action(CommunityVlogCreateUnit.VLOG_CREATE_KEY, data));
    }

    static class CommunityStore extends Store {
        /**
         * Arrays.asList gives a fixed-size list, so the set of units is fixed here.
         */
        private final List<StoreUnit> units = Arrays.asList(new CommunityNoteCreateUnit(), new CommunityVlogCreateUnit(),
                new CommunityPostCreateUnit());

        @Override
        public void onAction(Action action) {
            for (StoreUnit unit : units) {
                // The three keys differ, so at most one unit handles an action; an action of any
                // other type is dropped without notice.
                if (unit.isCreateKey(action.getType())) {
                    unit.handleAction(action, this);
                }
            }
        }
    }
}
