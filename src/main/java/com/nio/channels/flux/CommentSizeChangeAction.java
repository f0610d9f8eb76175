/*
 * Only passes its type and data to Action. The type string decides how listeners read it.
 */
package com.nio.channels.flux;

import cn.com.evsano.base.flux.actions.Action;

/**
 * A post's comment count changed; its data is a CommentSizeChangeData.
 */
public class CommentSizeChangeAction extends Action {

    public CommentSizeChangeAction(String type, Object data) {
        super(type, data);
    }
}
