/*
 * Four text fields for a share, title, url, content and logo, with Lombok accessors.
 */
package com.evritro.store.model.personal;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 分享内容
 */
@Getter
@Setter
public class InviteShareBean implements Serializable {
    String title;
    String url;
    String content;
    String logo;
}
