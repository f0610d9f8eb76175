/*
 * Equality rests on the identity code alone, so picked identities can be found or removed in lists
 * by code. hashCode uses the same value, which keeps HashSet and HashMap consistent with equals.
 */
package cn.com.evsano.user.app.common.bean;

import android.os.Parcel;

import cn.com.evsano.user.app.group.modle.GroupIdentifyBean;

import java.util.Objects;

/**
 * An identity a group may ask of those who join, as the create-group page names the group
 * module's GroupIdentifyBean (id, name, code, picked or not). Two are the same identity when their
 * codes are.
 */
public class IdentityBean extends GroupIdentifyBean {

    protected IdentityBean(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object o) {
        // A plain GroupIdentifyBean never equals an IdentityBean, and two identities whose codes
        // are both null are equal.
        return o instanceof IdentityBean && Objects.equals(getIdentityCode(), ((IdentityBean) o).getIdentityCode());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getIdentityCode());
    }
}
