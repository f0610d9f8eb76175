package com.nio.paymentsdk.mvp

/**
 * The pay screen's contract.
 */
interface PayContract {
    /** A screen that lists an order's pay methods and pays it. */
    interface IPayView
}
