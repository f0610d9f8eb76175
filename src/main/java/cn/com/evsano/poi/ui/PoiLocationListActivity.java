/*
 * Runs the saved-places screen. On creation it loads the places from PoiApi into items and shows
 * them through an inline adapter whose rows all come from one LocationHolder prototype. Row taps
 * reach the activity through three PublishSubjects: select goes to the embedded PoiSelectFragment,
 * edit opens the bottom dialog, and delete asks for confirmation. The dialog's taps return through
 * onLocationDialogClick. An address tap launches the place search, whose result lands in
 * onActivityResult and is written into editingPoiId and the still-open dialog. reloadLocations and
 * addDisposable let other classes in the package reload the list or tie a subscription to this
 * screen's lifetime.
 */
package cn.com.evsano.poi.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.common.base.activity.NavigationBarActivity;
import cn.com.evsano.common.base.adapter.BaseRecyclerViewHolder;
import cn.com.evsano.common.base.dialog.CommonAlertDialog;
import cn.com.evsano.data.api.NIONetwork;
import cn.com.evsano.poi.R;
import cn.com.evsano.poi.data.api.PoiApi;
import cn.com.evsano.poi.data.api.PoiOkRequest;
import cn.com.evsano.poi.data.model.OkPowerPoi;
import cn.com.evsano.poi.data.model.PoiLocation;
import cn.com.evsano.poi.ui.holder.LocationHolder;
import cn.com.evsano.poi.widgets.UpdateAndAddLocationDialog;
import cn.com.evsano.poi.widgets.UpdateAndAddLocationDialog$Builder;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

/**
 * The user's saved places: add, edit (label and address, in a bottom dialog) and delete them, and
 * choose one (or search for another) as this screen's result, through the select panel below.
 */
public class PoiLocationListActivity extends NavigationBarActivity {

    /**
     * Intent extra holding the PoiOkRequest passed to start; PoiSelectFragment reads it under this
     * name, PoiSearchFragment under the same literal, and it is forwarded unchanged to the address
     * search.
     */
    public static final String EXTRA_REQUEST = "okpower_poi_search_location";
    /**
     * onActivityResult acts only on results carrying this code.
     */
    static final int REQUEST_ADDRESS = 10002;

    /**
     * Holds the list load and the three row-stream subscriptions; cleared in onDestroy so no reply
     * or tap reaches the finished activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Rows in display order, read directly by the adapter, so every change must be followed by a
     * notify call as in loadLocations.
     */
    private final List<ViewModeWrapper<PoiLocation>> items = new ArrayList<>();
    /**
     * These three subjects are shared by every row the prototype holder makes and are subscribed
     * once, in onViewCreated.
     */
    private final PublishSubject<PoiLocation> selectSubject = PublishSubject.create();
    private final PublishSubject<PoiLocation> editSubject = PublishSubject.create();
    private final PublishSubject<PoiLocation> deleteSubject = PublishSubject.create();
    private PoiApi api;
    private RecyclerView.Adapter<BaseRecyclerViewHolder.ViewHolder> adapter;
    private PoiSelectFragment selectFragment;
    private UpdateAndAddLocationDialog dialog;
    /**
     * The place open in the dialog, or null when adding; its id and label type go with the save.
     */
    private PoiLocation editing;
    /**
     * Place id to save with; starts as the edited place's own POI id and is replaced when a new
     * address is picked, so saving without picking keeps the old address.
     */
    private String editingPoiId;

    public static void start(Activity activity, PoiOkRequest request, int requestCode) {
        // The caller gets this screen's result under requestCode; the request also becomes the
        // input of the address search.
        activity.startActivityForResult(new Intent(activity, PoiLocationListActivity.class).putExtra(EXTRA_REQUEST, request), requestCode);
    }

    @Override
    protected void onViewCreated(ViewGroup contentView) {
        super.onViewCreated(contentView);
        LayoutInflater.from(this).inflate(R.layout.poi_activity_location_list, contentView, true);
        setNavigationTitle(getString(R.string.poi_locations_title));
        navigationBarView.setOptText(R.string.poi_add);
        navigationBarView.setOptTextVisibility(true);
        // Add opens the dialog with no place, so it starts with label type 2 and empty label and
        // address.
        navigationBarView.setOptTextListener(v -> showLocationDialog(null));
        api = NIONetwork.getInstance().createService(PoiApi.class);
        // Used only as a factory through newViewHolder; the holders it makes (see
        // LocationHolder.createHolder) carry the same three subjects.
        LocationHolder prototype = new LocationHolder(this, 0, selectSubject, editSubject, deleteSubject);
        adapter = new RecyclerView.Adapter<BaseRecyclerViewHolder.ViewHolder>() {
            @Override
            public BaseRecyclerViewHolder.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return prototype.newViewHolder(parent);
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onBindViewHolder(BaseRecyclerViewHolder.ViewHolder holder, int position) {
                // Binds the wrapper, not the bare place; LocationHolder.bind unwraps it with
                // getValue.
                holder.holder.bind(position, items.get(position), items.get(position).getViewType(), null);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        RecyclerView list = findViewById(R.id.rv_locations);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        selectFragment = new PoiSelectFragment();
        // commitNow attaches the fragment synchronously, so it is in place before any row tap can
        // reach setSelectedLocation.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_poi_select, selectFragment).commitNow();
        disposables.add(selectSubject.subscribe(location -> selectFragment.setSelectedLocation(location)));
        disposables.add(editSubject.subscribe(this::showLocationDialog));
        disposables.add(deleteSubject.subscribe(this::confirmDelete));
        loadLocations();
    }

    /**
     * On success the list is replaced rather than merged, and an empty reply clears it. On failure
     * an alert shows the error, and OK calls this method again, adding a new subscription.
     */
    void loadLocations() {
        disposables.add(api.getLocations()
                .compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.handleResult())
                .subscribe(locations -> {
                    items.clear();
                    for (PoiLocation location : locations) {
                        items.add(ViewModeWrapper.of(location, 0));
                    }
                    adapter.notifyDataSetChanged();
                }, e -> new AlertDialog.Builder(this)
                        .setTitle(android.R.string.dialog_alert_title)
                        .setMessage(e.getMessage())
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(android.R.string.ok, (d, which) -> loadLocations())
                        .show()));
    }

    static void reloadLocations(PoiLocationListActivity activity) {
        activity.loadLocations();
    }

    static void addDisposable(PoiLocationListActivity activity, Disposable d) {
        activity.disposables.add(d);
    }

    /** The delete alert's cancel: closes it. */
    static void onAlertDialogClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /** Adds a place (location null) or edits one. */
    private void showLocationDialog(PoiLocation location) {
        editing = location;
        // A new place, or one without a POI, starts with no id; picking an address later fills it.
        editingPoiId = location == null || location.getPoi() == null ? null : location.getPoi().getPoiId();
        UpdateAndAddLocationDialog.OnClickListener listener = new PoiLocationListActivityOnClickListener(this);
        // The new dialog replaces the field, and onActivityResult writes the picked address into
        // this instance.
        dialog = new UpdateAndAddLocationDialog$Builder()
                .setLabelType(location == null ? 2 : location.getLabelType())
                .setLabelDesc(location == null ? null : location.getLabelDesc())
                .setAddress(location == null || location.getPoi() == null ? null : location.getPoi().getPoiName())
                .setSaveListener(listener)
                .setAddressListener(listener)
                .show(getSupportFragmentManager());
    }

    /** Save (0) stores the place and reloads the list; address (1) opens the place search. */
    void onLocationDialogClick(UpdateAndAddLocationDialog dialog, int which) {
        if (which == 0) {
            // Adding sends a null id and label type 2; editing sends the place's own id and type.
            // Both send the label text typed in the dialog and editingPoiId.
            api.saveLocation(editing == null ? null : editing.getId(), editing == null ? 2 : editing.getLabelType(),
                    dialog.getLabelDesc(), editingPoiId)
                    .compose(Rx2Helper.applySchedulers())
                    .compose(Rx2Helper.applyResultCheck())
                    .subscribe(new PoiLocationListActivityObserver(this));
            // The dialog closes at once, without waiting for the save reply.
            dialog.dismiss();
        } else {
            // Opens the address search with the same request this screen received; the pick comes
            // back under REQUEST_ADDRESS.
            PoiAddressSearchActivity.start(this, (PoiOkRequest) getIntent().getParcelableExtra(EXTRA_REQUEST), REQUEST_ADDRESS);
        }
    }

    private void confirmDelete(PoiLocation location) {
        new CommonAlertDialog.Builder(this)
                .setMessage(R.string.poi_delete_confirm)
                .setNegativeButton(android.R.string.cancel, PoiLocationListActivityCommonAlertClickListener.INSTANCE)
                .setPositiveButton(R.string.poi_delete, (d, which) -> {
                    // Closes the confirmation before the request; the place is removed by its id.
                    d.dismiss();
                    api.deleteLocation(location.getId())
                            .compose(Rx2Helper.applySchedulers())
                            .compose(Rx2Helper.applyResultCheck())
                            .subscribe(new PoiLocationListActivityObserver(this));
                })
                .create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only while a dialog exists, so a pick arriving with no dialog open is dropped.
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK && data != null && dialog != null) {
            OkPowerPoi poi = data.getParcelableExtra(PoiSearchFragment.EXTRA_POI);
            // A later save uses this id instead of the edited place's old one.
            editingPoiId = poi.getPoiId();
            dialog.setAddress(poi.getPoiName());
            dialog.setLabelDescIfEmpty(poi.getPoiName());
        }
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
