package cn.com.valrenia.app.kit.im;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Stand-in for the IM kit's chat entry, which the app reaches through ARouter.
 */
public interface INioImManager extends IProvider {

    void startChat(Context context, String imId, IMConversationType type);
}
