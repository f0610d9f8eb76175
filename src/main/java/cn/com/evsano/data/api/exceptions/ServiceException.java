/*
 * Unchecked, so it can travel as an error through Rx streams; it keeps the code given by the
 * thrower apart from the reply model, which may be null.
 */
package cn.com.evsano.data.api.exceptions;

import cn.com.evsano.base.model.BaseModel;

/**
 * A reply of the app's server that did not succeed, with the reply itself.
 */
public class ServiceException extends RuntimeException {

    private final int code;
    private final BaseModel<?> model;

    public ServiceException(int code, BaseModel<?> model) {
        // The exception's message is the model's message, or null when there is no model.
        super(model == null ? null : model.message);
        this.code = code;
        this.model = model;
    }

    public int getCode() {
        return code;
    }

    public BaseModel<?> getModel() {
        return model;
    }

    public String getErrorMsg() {
        // With no model this gives getMessage, which is then null too.
        return model == null ? getMessage() : model.message;
    }
}
