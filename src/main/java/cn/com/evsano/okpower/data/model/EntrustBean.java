/*
 * Holds the entrust state Gson reads from the entrust endpoints: the signed flag, the agreement
 * version and page, an Instruction and a list of Rules. The bean and every type it holds are
 * Serializable, so Java serialization of the bean reaches its whole graph.
 */
package cn.com.evsano.okpower.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The vehicle's entrusted (hosted) power: whether the owner signed its agreement (and which
 * version), the rules set so far, and what to do next when it is not ready.
 */
public class EntrustBean implements Serializable {

    /** A rule: power the car when its charge drops below a level, at a time of day. */
    public static class Rule implements Serializable {
        @SerializedName("rule_id")
        private String ruleId;
        /**
         * Gson leaves this at 0 when the key is missing.
         */
        @SerializedName("soc_below")
        private int socBelow;
        @SerializedName("time")
        private String time;

        public String getRuleId() {
            return ruleId;
        }

        public int getSocBelow() {
            return socBelow;
        }

        public String getTime() {
            return time;
        }
    }

    @SerializedName("signed")
    private boolean signed;
    @SerializedName("protocol_version")
    private String protocolVersion;
    @SerializedName("protocol_url")
    private String protocolUrl;
    @SerializedName("instruction")
    private Instruction instruction;
    /**
     * Starts as an empty list, but an explicit null for rules in the JSON still sets the field to
     * null, and hasEntrust guards against that.
     */
    @SerializedName("rules")
    private List<Rule> rules = new ArrayList<>();

    public boolean isSigned() {
        return signed;
    }

    public String getProtocolVersion() {
        return protocolVersion;
    }

    public String getProtocolUrl() {
        return protocolUrl;
    }

    public Instruction getInstruction() {
        return instruction;
    }

    public List<Rule> getRules() {
        return rules;
    }

    /** Signed with at least one rule set. */
    public boolean hasEntrust() {
        // For example, signed with an empty or null list gives false, and signed with one rule
        // gives true.
        return signed && rules != null && !rules.isEmpty();
    }
}
