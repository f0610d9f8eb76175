// Stand-in for the ID-card scan SDK's result (the SDK is native and not rebuilt): the fields of one
// read card side, as the app copies them.
package com.pelrofen.idcardscan.sdk;

public class ResultData {
    private boolean front;
    private String name;
    private String national;
    private String sex;
    private String address;
    private int angel;
    private String avatarPath;
    private String birthday;
    private String idShotsPath;
    private boolean colorImage;
    private String validity;
    private String id;
    private String trimImagePath;
    private boolean complete;
    private String issueauthority;
    private String oriImagePath;

    public boolean isFront() { return front; }
    public String getName() { return name; }
    public String getNational() { return national; }
    public String getSex() { return sex; }
    public String getAddress() { return address; }
    public int getAngel() { return angel; }
    public String getAvatarPath() { return avatarPath; }
    public String getBirthday() { return birthday; }
    public String getIdShotsPath() { return idShotsPath; }
    public boolean isColorImage() { return colorImage; }
    public String getValidity() { return validity; }
    public String getId() { return id; }
    public String getTrimImagePath() { return trimImagePath; }
    public boolean isComplete() { return complete; }
    public String getIssueauthority() { return issueauthority; }
    public String getOriImagePath() { return oriImagePath; }
}
