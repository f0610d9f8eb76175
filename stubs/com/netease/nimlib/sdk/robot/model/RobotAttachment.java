// Stand-in for the NetEase IM SDK (not served): a robot message's attachment.
package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.msg.attachment.JsonAttachment;

public class RobotAttachment extends JsonAttachment {
    public RobotAttachment(String attach) {
        super(attach);
    }
}
