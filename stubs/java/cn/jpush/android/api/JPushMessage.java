/*
 * Stand-in for the JPush client SDK's JPushMessage (no registry serves the SDK): the result of a tag or alias
 * operation that JPushMessageReceiver hands on (alias or tags, the tag checked and whether it is bound, and the
 * error code, 0 for success). No push service runs here, so none is ever made.
 */
package cn.jpush.android.api;

import java.util.Set;

public class JPushMessage {
    private String alias;
    private Set<String> tags;
    private String checkTag;
    private boolean tagCheckStateResult;
    private int errorCode;

    public String getAlias() {
        return alias;
    }

    public Set<String> getTags() {
        return tags;
    }

    public String getCheckTag() {
        return checkTag;
    }

    public boolean getTagCheckStateResult() {
        return tagCheckStateResult;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
