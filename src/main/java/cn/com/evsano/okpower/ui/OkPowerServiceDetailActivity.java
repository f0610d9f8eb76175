/*
 * Shows one order's progress as a single RecyclerView whose rows are rebuilt by show() from the
 * order fetched in load(). onViewCreated registers one holder per row type, with the type number
 * doubling as that holder's index in the list. It also wires three PublishSubjects that the
 * holders emit into: a contact tap dials the person's phone, a detail tap shows their name, role
 * and phone, and a rating tap opens a good/poor dialog that calls evaluate(). A successful rating
 * and any return from PayActivity both reload the order and rebuild every row. Every subscription
 * sits in one CompositeDisposable that is cleared in onDestroy.
 */
package cn.com.evsano.okpower.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.common.base.activity.NavigationBarActivity;
import cn.com.evsano.common.base.adapter.BaseRecyclerViewHolder;
import cn.com.evsano.common.base.dialog.CommonAlertDialog;
import cn.com.evsano.common.base.utils.ToastUtil;
import cn.com.evsano.data.api.NIONetwork;
import cn.com.evsano.okpower.R;
import cn.com.evsano.okpower.data.api.OkPowerOrderApi;
import cn.com.evsano.okpower.data.model.OkCurrentOrder;
import cn.com.evsano.okpower.data.model.PersonInfo;
import cn.com.evsano.okpower.ui.holder.CancelReasonHolder;
import cn.com.evsano.okpower.ui.holder.EvaluationEntryHolder;
import cn.com.evsano.okpower.ui.holder.ExclusiveGroupInfoHolder;
import cn.com.evsano.okpower.ui.holder.ImageListWithTagHolder;
import cn.com.evsano.okpower.ui.holder.PersonInfoHolder;
import cn.com.evsano.okpower.ui.holder.StepHolder;
import cn.com.evsano.okpower.ui.holder.StepItemDecoration;
import cn.com.evsano.poi.ui.ViewModeWrapper;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

/**
 * A one-key power order's progress: its steps on a timeline, the card of the staff member who took
 * a step (call them, or see who they are), the staff's photo feedback, why it was cancelled, its
 * service group, and the rating of a finished order.
 */
public class OkPowerServiceDetailActivity extends NavigationBarActivity {

    public static final String EXTRA_ORDER_ID = "order_id";
    /**
     * The TYPE_ values are indexes into the prototypes list built in onViewCreated. They must stay
     * 0 to 5 in the order the holders are added there, and a new type needs its holder appended at
     * that index.
     */
    static final int TYPE_STEP = 0;
    static final int TYPE_STAFF = 1;
    static final int TYPE_FEEDBACK = 2;
    static final int TYPE_CANCEL_REASON = 3;
    static final int TYPE_EVALUATION = 4;
    static final int TYPE_GROUP = 5;
    /**
     * Request code for the pay screen; onActivityResult reloads the order when it comes back with
     * this code.
     */
    static final int REQUEST_PAY = 1;

    /**
     * Holds the subject subscriptions and every network call, so clearing it in onDestroy stops
     * callbacks into a destroyed screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Rows in display order, each pairing a value with its view type; show() clears and refills
     * the list.
     */
    private final List<ViewModeWrapper<?>> items = new ArrayList<>();
    /**
     * contactSubject and detailSubject go to the staff-card holder and evaluationSubject to the
     * rating row; this screen subscribes to all three once in onViewCreated.
     */
    private final PublishSubject<PersonInfo> contactSubject = PublishSubject.create();
    private final PublishSubject<PersonInfo> detailSubject = PublishSubject.create();
    private final PublishSubject<OkCurrentOrder> evaluationSubject = PublishSubject.create();
    private RecyclerView.Adapter<BaseRecyclerViewHolder.ViewHolder> adapter;
    private OkPowerOrderApi api;
    private String orderId;

    public static void start(Context context, String orderId) {
        context.startActivity(new Intent(context, OkPowerServiceDetailActivity.class).putExtra(EXTRA_ORDER_ID, orderId));
    }

    @Override
    protected void onViewCreated(ViewGroup contentView) {
        super.onViewCreated(contentView);
        setNavigationTitle(getString(R.string.okpower_order_progress));
        // The add order is the type-to-holder mapping: position 0 is TYPE_STEP, and so on up to
        // position 5, TYPE_GROUP.
        List<BaseRecyclerViewHolder<?>> prototypes = new ArrayList<>();
        prototypes.add(new StepHolder(this, TYPE_STEP));
        prototypes.add(new PersonInfoHolder(this, TYPE_STAFF, detailSubject, contactSubject));
        prototypes.add(new ImageListWithTagHolder(this, TYPE_FEEDBACK));
        prototypes.add(new CancelReasonHolder(this, TYPE_CANCEL_REASON));
        prototypes.add(new EvaluationEntryHolder(this, TYPE_EVALUATION, evaluationSubject));
        prototypes.add(new ExclusiveGroupInfoHolder(this, TYPE_GROUP));
        adapter = new RecyclerView.Adapter<BaseRecyclerViewHolder.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return items.get(position).getViewType();
            }

            @Override
            public BaseRecyclerViewHolder.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // viewType is used directly as the index, so a row tagged with a type outside 0 to
                // 5 would throw IndexOutOfBoundsException here.
                return prototypes.get(viewType).newViewHolder(parent);
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onBindViewHolder(BaseRecyclerViewHolder.ViewHolder holder, int position) {
                holder.holder.bind(position, items.get(position), getItemViewType(position), null);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(new StepItemDecoration());
        list.setAdapter(adapter);
        contentView.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Builds a tel: URI from the person's phone and opens the dialer with it, without placing
        // the call.
        disposables.add(contactSubject.subscribe(person ->
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + person.getPhone())))));
        disposables.add(detailSubject.subscribe(person -> new CommonAlertDialog.Builder(this)
                .setTitle(person.getName())
                .setMessage(person.getRole() + "\n" + person.getPhone())
                .setPositiveButton(android.R.string.ok, null)
                .create().show()));
        disposables.add(evaluationSubject.subscribe(order -> new CommonAlertDialog.Builder(this)
                .setTitle(getString(R.string.okpower_rate_service))
                .setNegativeButton(R.string.okpower_rate_poor, (d, w) -> evaluate(d, "poor"))
                .setPositiveButton(R.string.okpower_rate_good, (d, w) -> evaluate(d, "good"))
                .create().show()));
        // The id comes from the extra set by start() first. Failing that, it comes from the
        // order_id query parameter of the launching URI, so a link ending in ?order_id=123 yields
        // "123". If neither exists, orderId stays null and is passed to getOrder as it is.
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        if (orderId == null && getIntent().getData() != null) {
            orderId = getIntent().getData().getQueryParameter(EXTRA_ORDER_ID);
        }
        // The api must exist before load() runs, and load() is also called again later by
        // evaluate() and onActivityResult.
        api = NIONetwork.getInstance().createService(OkPowerOrderApi.class);
        load();
    }

    private void load() {
        // A success hands the order to show(); any failure shows only a toast with the error
        // message and leaves the current rows unchanged.
        disposables.add(api.getOrder(orderId)
                .compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.handleResult())
                .subscribe(this::show, e -> ToastUtil.show(this, e.getMessage())));
    }

    private void evaluate(DialogInterface dialog, String score) {
        // The dialog is dismissed before the request, so a slow or failing call doesn't leave it
        // open.
        dialog.dismiss();
        disposables.add(api.evaluate(orderId, score)
                .compose(Rx2Helper.applySchedulers())
                .compose(Rx2Helper.applyResultCheck())
                .subscribe(o -> load(), e -> ToastUtil.show(this, e.getMessage())));
    }

    private void show(OkCurrentOrder order) {
        navigationBarView.setOptText(R.string.okpower_pay_title);
        // The pay action is visible only when the order carries a pay order number. Its listener
        // captures this order's merchant, pay number and account, and each reload replaces it.
        navigationBarView.setOptTextVisibility(order.getPayOrderNo() != null);
        navigationBarView.setOptTextListener(v -> startActivityForResult(PayActivity.intent(this,
                order.getMerchantNo(), order.getPayOrderNo(), order.getUserAccount()), REQUEST_PAY));
        items.clear();
        // Each step adds a step row, followed by a staff row for the same step when that step has
        // staff. For example, three steps where only the second has staff, on a finished order
        // with nothing else, gives five rows: step, step, staff, step, evaluation.
        for (OkCurrentOrder.Step step : order.getSteps()) {
            items.add(ViewModeWrapper.of(step, TYPE_STEP));
            if (step.getStaff() != null) {
                items.add(ViewModeWrapper.of(step, TYPE_STAFF));
            }
        }
        // A null or empty feedback array adds no row; otherwise the whole array becomes one row.
        if (order.getFeedbacks() != null && order.getFeedbacks().length > 0) {
            items.add(ViewModeWrapper.of(order.getFeedbacks(), TYPE_FEEDBACK));
        }
        if (order.getCancelReason() != null) {
            items.add(ViewModeWrapper.of(order.getCancelReason(), TYPE_CANCEL_REASON));
        }
        if (order.getGroupName() != null) {
            items.add(ViewModeWrapper.of(order, TYPE_GROUP));
        }
        if (order.isFinished()) {
            // The rating entry is added only for a finished order, and it always comes last.
            items.add(ViewModeWrapper.of(order, TYPE_EVALUATION));
        }
        // A full refresh, because the row list is rebuilt from scratch and no per-row changes are
        // tracked.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, including a cancelled payment, triggers a reload, so the pay action and
        // the steps reflect the server's state.
        if (requestCode == REQUEST_PAY) {
            load();
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing before super stops pending requests and subject subscriptions before the screen
        // is torn down.
        disposables.clear();
        super.onDestroy();
    }
}
