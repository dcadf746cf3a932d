/*
 * Carries three boxed counters for the current day: income, order count and reward. Each is
 * returned exactly as set and stays null until set, with no division by 100 like other beans here
 * apply.
 */
package com.evritro.store.model.personal;

import java.io.Serializable;

/**
 * 个人今日收益
 */
public class PersonalIncome implements Serializable {

    //今天收益
    Integer todayIncome;

    //今日订单数
    Integer todayOrderCount;

    //今日奖励
    Integer todayReward;

    public Integer getTodayIncome() {
        return todayIncome;
    }

    public void setTodayIncome(Integer todayIncome) {
        this.todayIncome = todayIncome;
    }

    public Integer getTodayOrderCount() {
        return todayOrderCount;
    }

    public void setTodayOrderCount(Integer todayOrderCount) {
        this.todayOrderCount = todayOrderCount;
    }

    public Integer getTodayReward() {
        return todayReward;
    }

    public void setTodayReward(Integer todayReward) {
        this.todayReward = todayReward;
    }
}
