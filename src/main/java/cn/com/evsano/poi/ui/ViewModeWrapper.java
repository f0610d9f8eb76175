/*
 * Pairs a value of any type with an int view type in final fields. The view type is reported
 * through IDataAdapter.getViewType, and of is a shorthand for the constructor.
 */
package cn.com.evsano.poi.ui;

import cn.com.evsano.common.base.adapter.IDataAdapter;

public class ViewModeWrapper<T> implements IDataAdapter {
    private final T value;
    private final int viewType;

    public ViewModeWrapper(T value, int viewType) {
        this.value = value;
        this.viewType = viewType;
    }

    public static <T> ViewModeWrapper<T> of(T value, int viewType) {
        return new ViewModeWrapper<T>(value, viewType);
    }

    public T getValue() {
        return value;
    }

    @Override
    public int getViewType() {
        return viewType;
    }
}
