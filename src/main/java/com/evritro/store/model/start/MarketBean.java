/*
 * Pairs a psMarketId with its marketName.
 */
package com.evritro.store.model.start;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 市场
 */
@Getter
@Setter
public class MarketBean implements Serializable {
    String psMarketId;
    String marketName;
}
