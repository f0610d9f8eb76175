/*
 * Wraps a server reply: public fields filled from the reply, getters for the code, message and
 * data, and isSuccess for the outcome.
 */
package cn.com.evsano.base.model;

/**
 * A reply of the app's server: its result code ("success" when it worked), messages and payload.
 */
public class BaseModel<T> {

    public String result_code;
    public String message;
    public String display_msg;
    public String request_id;
    public String trace_id;
    public Long server_time;
    public T data;

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getResultCode() {
        return result_code;
    }

    public boolean isSuccess() {
        // The literal comes first, so a null result_code gives false rather than an exception; the
        // match is case-sensitive.
        return "success".equals(result_code);
    }
}
