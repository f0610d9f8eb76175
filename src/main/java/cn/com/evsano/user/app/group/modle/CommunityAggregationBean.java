/*
 * Gson-mapped response carrying two lists of groups, read from the "profession" and "discover"
 * keys; a getter returns null when its key is absent.
 */
package cn.com.evsano.user.app.group.modle;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommunityAggregationBean {
    @SerializedName("profession")
    private List<DiscoverGroupInfo> professionList;
    @SerializedName("discover")
    private List<DiscoverGroupInfo> discoverList;

    public List<DiscoverGroupInfo> getDiscoverList() {
        return discoverList;
    }

    public List<DiscoverGroupInfo> getProfessionList() {
        return professionList;
    }
}
