/*
 * Feedback text, its creator and three separate picture URL fields, each settable through Lombok.
 */
package com.evritro.store.model.personal;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 意见反馈请求
 */
@Getter
@Setter
public class ReqFeedBackInfo implements Serializable {
    String content;
    String creator;
    String picUrl1;
    String picUrl2;
    String picUrl3;
}
