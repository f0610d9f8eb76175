/*
 * A two-call lifecycle contract, generic over the view type V that the presenter drives.
 */
package com.nio.infrastructure;

/**
 * A presenter that is attached to its view when the view is set up and detached when it goes.
 */
public interface IBasePresenter<V> {

    void onAttach(V view);

    void onDetach();
}
