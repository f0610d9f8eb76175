/*
 * Serializable holder of a module id and two status flags, with plain getters and setters that do
 * no checks.
 */
package com.nio.fd.comweb.bean;

import java.io.Serializable;

/**
 * H5操作状态Bean
 */

public class H5StatusBean implements Serializable{

    private String moduleId;

    /**
     * The accessors are named isActive and setActive, so bean tools see this property as active.
     */
    private boolean isActive;

    //下载的zip包解压是否成功
    private boolean unzipSuccess;

    public String getModuleId() {
        return moduleId;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isUnzipSuccess() {
        return unzipSuccess;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setUnzipSuccess(boolean unzipSuccess) {
        this.unzipSuccess = unzipSuccess;
    }
}
