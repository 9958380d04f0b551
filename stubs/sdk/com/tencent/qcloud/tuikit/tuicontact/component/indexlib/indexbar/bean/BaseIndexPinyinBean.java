// Stand-in for com.tencent.qcloud.tuikit.tuicontact.component.indexlib.indexbar.bean.BaseIndexPinyinBean
// (TUIContact of TUIKit, published nowhere): a list item indexed by the first letter of its target's pinyin.
package com.tencent.qcloud.tuikit.tuicontact.component.indexlib.indexbar.bean;

public abstract class BaseIndexPinyinBean {
    private transient String baseIndexTag;
    private transient String baseIndexPinyin;

    /** The text the item is indexed by. */
    public abstract String getTarget();

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }
}
