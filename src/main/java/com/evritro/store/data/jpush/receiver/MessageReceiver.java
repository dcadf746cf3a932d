/*
 * Receives a broadcast and writes all of its extras to the log. For the message-received action,
 * it builds a JMessageBean from the "title" extra and passes it to messageHandler. Before that
 * hand-off, the "extras" string is split into key/value pairs. Any exception raised anywhere in
 * onReceive is caught and logged at debug level.
 */
package com.evritro.store.data.jpush.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evritro.store.data.jpush.JMessageHandler;
import com.evritro.store.data.jpush.bean.JMessageBean;
import com.evritro.store.utils.Logger;

import java.util.HashMap;
import java.util.Map;

public class MessageReceiver extends BroadcastReceiver {
	
	/**
	 * Handler that gets each JMessageBean built in onReceive.
	 */
	private JMessageHandler messageHandler;

	@Override
	public void onReceive(Context context, Intent intent) {
		try
        {
            logIntent(intent);

            if("com.evritro.store.message_received_action".equals(intent.getAction()))
            {
            	String type = intent.getStringExtra("title");
            	intent.getStringExtra("message");
            	String extras = intent.getStringExtra("extras");
            	
            	JMessageBean message = new JMessageBean();
                message.setTitle(type);
            	Map<String, String> ext = new HashMap<String, String>();
            	// A null or empty extras string skips parsing and leaves the map empty.
            	if(extras != null && !"".equals(extras))
            	{
            		// Drops the first and last characters and splits the rest at commas. For
            		// example, "{a:1,b:2}" becomes "a:1,b:2", which gives the items "a:1" and
            		// "b:2".
            		String newStr = extras.substring(1, extras.length()-1);
            		String[] item = newStr.split(",");
            		if(item.length > 0)
            		{
            			for(String i : item)
            			{
            				// Each item is split at ':', and parts 0 and 1 become key and value,
            				// so "a:1" maps a to 1. An item with no ':' throws, and the catch
            				// below then skips the handler call.
            				String[] temp = i.split(":");
            				ext.put(temp[0], temp[1]);
            			}
            			
            		}
            	}
				messageHandler.handleMessage(message);
            }           
        }
        catch (Exception e)
        {
        	Logger.logDebug(getClass().toString(), e.getLocalizedMessage());
        }
	}
	
	/**
     * 打印初所有的 intent extra 数据
     */
    private void logIntent(Intent intent){
        String action = intent.getAction();
        StringBuilder sb = new StringBuilder();
        sb.append("-------JPush Message-------" + "\n");
        sb.append("action:" + action + "\n");

        // The intent may carry no extras; then only the action sits between the markers.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                sb.append(key + ":" + bundle.get(key) + "\n");
            }
        }
        sb.append("-------End-------");
        Logger.logWarning("MessageReceiver", sb.toString());
    }

}
