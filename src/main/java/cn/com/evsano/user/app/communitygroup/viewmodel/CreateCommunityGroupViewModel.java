/*
 * The activity and its step share this instance. load() fires two independent requests whose
 * results land in ruleData and identityData. create() turns requestData into a JSON body and posts
 * it, and the answer goes to createdGroupId. A failure of any call only posts its message to
 * createError. All subscriptions are kept in one CompositeDisposable, which is cleared when the
 * view model ends, so no answer is delivered after that.
 */
package cn.com.evsano.user.app.communitygroup.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.com.evsano.base.Rx2Helper;
import cn.com.evsano.data.api.NIONetwork;
import cn.com.evsano.model.ImAreaBean;
import cn.com.evsano.user.app.common.bean.CreateCommunityGroupRequest;
import cn.com.evsano.user.app.common.bean.CreateCommunityGroupRuleBean;
import cn.com.evsano.user.app.common.bean.IdentityBean;
import cn.com.evsano.user.app.data.CommunityGroupApi;
import cn.com.evsano.user.app.friend.model.FriendListEntity;
import cn.com.evsano.user.app.group.modle.GroupLabelBean;
import cn.com.evsano.user.app.group.modle.LocationBean;
import cn.com.evsano.user.app.group.modle.LocationItemBean;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * The create-group steps' shared state (the activity's view model): the request being filled in,
 * the rules, the identities a group may ask for; creating sends the request to the back end.
 */
public class CreateCommunityGroupViewModel extends ViewModel {
    public final MutableLiveData<CreateCommunityGroupRequest> requestData = new MutableLiveData<>();
    public final MutableLiveData<CreateCommunityGroupRuleBean> ruleData = new MutableLiveData<>();
    public final MutableLiveData<List<IdentityBean>> identityData = new MutableLiveData<>();
    /** The new group's id once created; an error message when refused. */
    public final MutableLiveData<String> createdGroupId = new MutableLiveData<>();
    public final MutableLiveData<String> createError = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    private CommunityGroupApi api() {
        return NIONetwork.getInstance().createApiService(CommunityGroupApi.class);
    }

    public void load() {
        // The results are set with setValue, which is allowed only on the main thread, so the
        // subscriber must run there.
        disposables.add(api().getCreateRule().compose(Rx2Helper.handleResult()).compose(Rx2Helper.applySchedulers())
                .subscribe(ruleData::setValue, error -> createError.setValue(error.getMessage())));
        // Runs independently of the rule call: either may arrive first or fail on its own.
        disposables.add(api().getIdentities().compose(Rx2Helper.handleResult()).compose(Rx2Helper.applySchedulers())
                .subscribe(identityData::setValue, error -> createError.setValue(error.getMessage())));
    }

    public void create(String accountId) {
        CreateCommunityGroupRequest request = requestData.getValue();
        // Without a request, nothing is sent and no LiveData changes.
        if (request == null) {
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("owner_id", accountId);
        body.addProperty("name", request.getName());
        body.addProperty("introduce", request.getIntroduce());
        JsonArray labels = new JsonArray();
        // A null list still adds an empty array to the body, so a request with no members sends
        // "member_ids":[]; the other three lists work the same way.
        if (request.getGroupLabelBeans() != null) {
            for (GroupLabelBean label : request.getGroupLabelBeans()) {
                labels.add(label.getLabelId());
            }
        }
        body.add("label_ids", labels);
        JsonArray members = new JsonArray();
        if (request.getFriendListEntities() != null) {
            for (FriendListEntity friend : request.getFriendListEntities()) {
                members.add(friend.getAccountId());
            }
        }
        body.add("member_ids", members);
        JsonArray identities = new JsonArray();
        if (request.getLocalIdentitys() != null) {
            for (IdentityBean identity : request.getLocalIdentitys()) {
                identities.add(identity.getIdentityCode());
            }
        }
        body.add("condition_identities", identities);
        JsonArray regions = new JsonArray();
        if (request.getConditionLocations() != null) {
            for (LocationBean location : request.getConditionLocations()) {
                // Each region becomes an ImAreaBean of its province and city, turned into a JSON
                // tree; a missing level becomes null.
                regions.add(new Gson().toJsonTree(new ImAreaBean(area(location.getProvince()), area(location.getCity()))));
            }
        }
        body.add("condition_locations", regions);
        // The body is posted as application/json, and the new id goes to createdGroupId, which the
        // activity turns into its result.
        disposables.add(api().createGroup(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"), body.toString()))
                .compose(Rx2Helper.handleResult()).compose(Rx2Helper.applySchedulers())
                .subscribe(createdGroupId::setValue, error -> createError.setValue(error.getMessage())));
    }

    /** A level of a picked region in the form a group's join regions are read (ImAreaBean). */
    private static ImAreaBean.Area area(LocationItemBean item) {
        return item == null ? null : new ImAreaBean.Area(item.getTitle(), item.getType());
    }

    @Override
    protected void onCleared() {
        // Disposes the pending calls, so an answer that arrives later never reaches the LiveData.
        disposables.clear();
    }
}
