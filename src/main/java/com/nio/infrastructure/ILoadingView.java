/*
 * Two calls that BaseMvpPresenter forwards to its view when the view implements this interface.
 */
package com.nio.infrastructure;

/**
 * A view that shows a loading state while its presenter's request runs.
 */
public interface ILoadingView {
    void showLoading();

    void hideLoading();
}
