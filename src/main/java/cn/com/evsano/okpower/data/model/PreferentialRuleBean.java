/*
 * Gson fills this from the service's reply to the reward query for a place and time. The presenter
 * hands the whole bean to the view, which chooses between the two parts.
 */
package cn.com.evsano.okpower.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * The bubble's offer for a place and time: a reward rule, or else a recommended resource.
 */
public class PreferentialRuleBean {
    @SerializedName("preferential_rule")
    private PreferentialRuleV2 preferentialRule;
    @SerializedName("recommend_resource")
    private RecommChargingResource recommendResource;

    public PreferentialRuleV2 getPreferentialRule() {
        return preferentialRule;
    }

    public RecommChargingResource getRecommendResource() {
        return recommendResource;
    }
}
