package cn.com.evsano.pinguarder.security.ui.views;

/**
 * What InputPwdView reports to its screen.
 */
public interface IInputEventListener {

    /** The PIN field is ready for input. */
    void onInputInitBegin();

    /** All digits of the PIN were typed. */
    void onInputFinish(String pwd);

    /** The user asked for another way to verify. */
    void onAlternateInputMethod();

    /** The top bar was tapped. */
    void onTopBar();
}
