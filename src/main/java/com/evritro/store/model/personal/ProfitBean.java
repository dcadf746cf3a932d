/*
 * Holds a count and one page of records for each of two levels. LevelOnePageBean and
 * LevelTwoPageBean have identical fields, but each declares its own nested RecordsBean. A row from
 * one level's list therefore cannot be put into the other's list without copying its fields into
 * the other type. The acquiredCash field is a float in both levels.
 */
package com.evritro.store.model.personal;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 一级/二级邀请收益
 */
@Getter
@Setter
public class ProfitBean implements Serializable {
    int levelOneCount;
    int levelTwoCount;
    LevelOnePageBean levelOnePage;
    LevelTwoPageBean levelTwoPage;

    @Getter
    @Setter
    public static class LevelOnePageBean implements Serializable {
        List<RecordsBean> records;

        @Getter
        @Setter
        public static class RecordsBean implements Serializable {
            String shopName;
            String headUrl;
            int userType;
            String createTime;
            float acquiredCash;
        }
    }

    @Getter
    @Setter
    public static class LevelTwoPageBean implements Serializable {
        List<RecordsBean> records;

        @Getter
        @Setter
        public static class RecordsBean implements Serializable {
            String shopName;
            String headUrl;
            int userType;
            String createTime;
            float acquiredCash;
        }
    }
}
