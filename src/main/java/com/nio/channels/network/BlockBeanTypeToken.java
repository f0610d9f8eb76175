/*
 * Captures the full generic type BaseModel<BlockBean> so Gson can deserialize responses into it.
 */
package com.nio.channels.network;

import cn.com.evsano.base.model.BaseModel;

import com.google.gson.reflect.TypeToken;
import com.nio.datamodel.channel.BlockBean;

final class BlockBeanTypeToken extends TypeToken<BaseModel<BlockBean>> {
}
