// Stand-in for the Tencent IM SDK: a merged-forward element (the forwarded messages, a title, a
// summary line each, and the text shown by clients that cannot open it).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMergerElem extends V2TIMElem {
    private final List<V2TIMMessage> messages;
    private final String title;
    private final List<String> abstractList;
    private final String compatibleText;

    V2TIMMergerElem(List<V2TIMMessage> messages, String title, List<String> abstractList, String compatibleText) {
        this.messages = new ArrayList<>(messages);
        this.title = title;
        this.abstractList = new ArrayList<>(abstractList);
        this.compatibleText = compatibleText;
    }

    public List<V2TIMMessage> getMessageList() {
        return messages;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getAbstractList() {
        return abstractList;
    }

    public String getCompatibleText() {
        return compatibleText;
    }
}
