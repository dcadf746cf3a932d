/*
 * Version record: an appVersion string, an int buildVersion, a downloadUrl, an int forceUpdate
 * flag, updateInfo lines, and min and max system versions as ints.
 */
package com.evritro.store.model.stall;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 版本升级
 */
@Getter
@Setter
public class VersionBean implements Serializable {
    String appVersion;
    int buildVersion;
    String downloadUrl;
    int forceUpdate;
    List<String> updateInfo;
    int minSystemVersion;
    int maxSystemVersion;
}
