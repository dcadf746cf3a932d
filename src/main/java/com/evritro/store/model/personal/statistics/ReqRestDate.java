/*
 * Request body holding a list of date strings, set only through the all-args constructor because
 * Lombok generates getters and no setters.
 */
package com.evritro.store.model.personal.statistics;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 修改休息日期请求
 */
@Getter
@AllArgsConstructor
public class ReqRestDate implements Serializable {
    List<String> dates;
}
