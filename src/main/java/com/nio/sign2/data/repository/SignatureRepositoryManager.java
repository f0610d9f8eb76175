/*
 * A process-wide singleton in front of SignatureDataSourceImpl. submitSignature passes every
 * argument through unchanged and only moves delivery of results and errors to the Android main
 * thread.
 */
package com.nio.sign2.data.repository;

import com.nio.sign2.domain.bean.SignatureUploadResult;
import com.nio.sign2.domain.bean.StyleConfig;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The signature data the screens use, answered on the main thread.
 */
public class SignatureRepositoryManager {
    private static SignatureRepositoryManager instance;

    private final SignatureDataSourceImpl dataSource;

    private SignatureRepositoryManager(SignatureDataSourceImpl dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * The data source given on the first call is kept, and later calls get the same instance with
     * their argument ignored. synchronized stops two first calls from creating two instances.
     */
    public static synchronized SignatureRepositoryManager getInstance(SignatureDataSourceImpl dataSource) {
        if (instance == null) {
            instance = new SignatureRepositoryManager(dataSource);
        }
        return instance;
    }

    public Observable<SignatureUploadResult> submitSignature(String orderId, String planType, StyleConfig first,
            StyleConfig second, String limitedAttributeValueId, Map<String, Object> extraParam,
            String firstImgUrl, String secondImgUrl) {
        return dataSource.submitSignature(orderId, planType, first, second, limitedAttributeValueId, extraParam,
                firstImgUrl, secondImgUrl).observeOn(AndroidSchedulers.mainThread());
    }
}
