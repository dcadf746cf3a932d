/*
 * Keeps one shared static list of activities. push adds each instance at most once and pop removes
 * it. finishActivity finishes one listed activity and removes it. finishAll finishes every listed
 * activity that is not already finishing.
 */
package com.evritro.store.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {
	
	public static List<Activity> activities = new ArrayList<Activity>();
	
	/**
	 * 关闭对应的Activity
	 */
	public static void finishActivity(Activity act){
		for(Activity activity:activities){
			if(act == activity){
				if (!activity.isFinishing()) {
					activity.finish();
					// An activity that is already finishing is neither finished again nor removed
					// by this method.
					pop(act);
					// 已从列表中移除，停止遍历
					break;
				}
			}
		}
	}
	
	/**
	 * 关闭所有堆栈的Activity
	 */
	public static void finishAll() {
		// Entries stay in the list after being finished here; only pop removes them.
		for (Activity activity : activities) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
	}


	/**
	 * 添加Activity
	 */
	public static void push(Activity obj) {
		// 已存在的不重复添加
		if (activities.size() > 0) {
			if(!activities.contains(obj)){
				activities.add(obj);
			}
		}else{
			activities.add(obj);
		}
	}
	/**
	 * 删除Activity
	 */
	public static void pop(Activity obj) {
		if (activities.size() > 0) {
			activities.remove(obj);
		}
	}
	
}
