/*
 * Carries the visitors and package-user parts of an init payload as two separately settable
 * fields, either of which stays null until its setter runs.
 */
package com.nio.so.report.data;

public class InitInfo {
    private VisitorsBean visitors;
    private PackageUserBean packageUser;

    public PackageUserBean getPackageUser() {
        return packageUser;
    }

    public VisitorsBean getVisitors() {
        return visitors;
    }

    public void setPackageUser(PackageUserBean packageUser) {
        this.packageUser = packageUser;
    }

    public void setVisitors(VisitorsBean visitors) {
        this.visitors = visitors;
    }
}
