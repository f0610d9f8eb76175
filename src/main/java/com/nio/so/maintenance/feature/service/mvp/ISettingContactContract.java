package com.nio.so.maintenance.feature.service.mvp;

/**
 * @Description: 设置联系人约束
 */
public interface ISettingContactContract {
}
