/*
 * Immutable RxPlaceholder subclass that pairs a long message id with an int read flag.
 */
package com.evritro.store.model.event.personal;

import com.evritro.store.data.rxjava.RxPlaceholder;

public class MessageReadEvent extends RxPlaceholder {

    long messageId;
    int isRead; //0-未读，1-已读


    /**
     * isRead is stored as given; values other than 0 and 1 are not rejected.
     */
    public MessageReadEvent(long messageId, int isRead) {
        this.messageId = messageId;
        this.isRead = isRead;
    }

    public int getIsRead() {
        return isRead;
    }

    public long getMessageId() {
        return messageId;
    }
}
