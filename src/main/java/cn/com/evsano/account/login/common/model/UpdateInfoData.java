/*
 * Plain public fields with no logic. The strings start null and both flags start false until the
 * editor fills them in.
 */
package cn.com.evsano.account.login.common.model;

/**
 * What the profile editor saves: a nickname only when it was changed (else empty), and the other
 * fields as they stand.
 */
public class UpdateInfoData {
    public String head_image_url;
    public String gender;
    public String nick_name;
    public String region;
    public String intro;
    public boolean isShowCar;
    public boolean isShowGroup;
}
