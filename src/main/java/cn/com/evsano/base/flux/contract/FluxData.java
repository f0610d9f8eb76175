package cn.com.evsano.base.flux.contract;

/**
 * The data a flux store hands its listeners: what changed is told by an {@link OnNotifyData}.
 */
public interface FluxData {

    /** What a store's change carries to its listeners; each kind of change has its own type. */
    interface OnNotifyData {
    }
}
