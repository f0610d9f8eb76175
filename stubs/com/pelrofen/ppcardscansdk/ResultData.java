// Stand-in for the passport-scan SDK's result (not rebuilt): the fields read from a passport and
// the saved images.
package com.pelrofen.ppcardscansdk;

import java.io.Serializable;

public class ResultData implements Serializable {
    private String regtimeString, chsName, birthday, issuedate, sex, explireDate, issueAuthority, birthPlace,
            issuePlace, national, passPortNumber, enName, surname, givename, passportType, oriImagePath, trimImagePath;
    private int angel;

    public String getRegtimeString() { return regtimeString; }
    public void setRegtimeString(String v) { regtimeString = v; }
    public String getChsName() { return chsName; }
    public void setChsName(String v) { chsName = v; }
    public String getBirthday() { return birthday; }
    public void setBirthday(String v) { birthday = v; }
    public String getIssuedate() { return issuedate; }
    public void setIssuedate(String v) { issuedate = v; }
    public String getSex() { return sex; }
    public void setSex(String v) { sex = v; }
    public String getExplireDate() { return explireDate; }
    public void setExplireDate(String v) { explireDate = v; }
    public String getIssueAuthority() { return issueAuthority; }
    public void setIssueAuthority(String v) { issueAuthority = v; }
    public String getBirthPlace() { return birthPlace; }
    public void setBirthPlace(String v) { birthPlace = v; }
    public String getIssuePlace() { return issuePlace; }
    public void setIssuePlace(String v) { issuePlace = v; }
    public String getNational() { return national; }
    public void setNational(String v) { national = v; }
    public String getPassPortNumber() { return passPortNumber; }
    public void setPassPortNumber(String v) { passPortNumber = v; }
    public String getEnName() { return enName; }
    public void setEnName(String v) { enName = v; }
    public String getSurname() { return surname; }
    public void setSurname(String v) { surname = v; }
    public String getGivename() { return givename; }
    public void setGivename(String v) { givename = v; }
    public String getPassportType() { return passportType; }
    public void setPassportType(String v) { passportType = v; }
    public String getOriImagePath() { return oriImagePath; }
    public void setOriImagePath(String v) { oriImagePath = v; }
    public String getTrimImagePath() { return trimImagePath; }
    public void setTrimImagePath(String v) { trimImagePath = v; }
    public int getAngel() { return angel; }
    public void setAngel(int v) { angel = v; }
}
