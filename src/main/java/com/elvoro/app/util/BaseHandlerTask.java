/*
 * Base for tasks that report back through a Handler: subclasses implement execute and the
 * onResult, onError and onData callbacks, and sendMessage posts a pooled Message whose what is
 * messageWhat, arg2 is messageArg and obj is the given object.
 */
package com.elvoro.app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.HashMap;

public abstract class BaseHandlerTask {
	public Context context;
	public Handler handler;
	
	public static final int MESSAGE_TYPE_A = 0;
	public static final int MESSAGE_TYPE_B = 1;
	
	public int messageWhat;
	/**
	 * Defaults to MESSAGE_TYPE_B, i.e. 1, unless changed before sendMessage.
	 */
	public int messageArg = MESSAGE_TYPE_B;
	
	public String title;
	public String message;
	public int code;
	public HashMap<String, String> data;
	
	public BaseHandlerTask(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}
	
	public abstract void execute();
	
	public abstract void onResult(int arg1, int arg2);
	public abstract void onError(int arg1, String title, String message, int code);
	public abstract void onData(int arg1, HashMap<String, String> data);
	
	public void sendMessage(Object object) {
		Message msg = Message.obtain();
		msg.what = this.messageWhat;
		msg.arg2 = messageArg;
		msg.obj = object;
		handler.sendMessage(msg);
	}
}
