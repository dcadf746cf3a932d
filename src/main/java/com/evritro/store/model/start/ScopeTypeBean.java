package com.evritro.store.model.start;

/**
 * 经营范围列表项 type: 1 分组标题 2 选项
 */
public class ScopeTypeBean {
    public String name;
    public int type;
    public String content;
}
