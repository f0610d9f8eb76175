/*
 * Adds nothing to Action. The type and data given are passed straight up.
 */
package com.nio.channels.flux;

import cn.com.evsano.base.flux.actions.Action;

/**
 * A like or unlike tapped on a card; its data is a LikeRequestData.
 */
public class LikeAction extends Action {

    public LikeAction(String type, Object data) {
        super(type, data);
    }
}
