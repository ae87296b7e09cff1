/*
 * Receives the push library's broadcasts and branches on the action string. Registration, custom
 * message, notification arrival, rich-push callback and connection changes are only logged, while
 * a tapped notification opens a screen chosen from its JSON extra. Before branching, every
 * broadcast logs all its extras through printBundle, which formats known keys by type and expands
 * the JSON extra into one line per key.
 */
package com.zy.doorswitch.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zy.doorswitch.control.base.NewwebActivity;
import com.zy.doorswitch.control.user.MyHouseActivity;
import com.zy.doorswitch.until.PLOG;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "JIGUANG-Example";

	@Override
	public void onReceive(Context context, Intent intent) {
		// Any exception here, including a null extras bundle reaching printBundle, is caught and
		// logged below, and handling ends.
		try {
			Bundle bundle = intent.getExtras();
			PLOG.jLog().d("[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

			// Each branch puts the constant string on the left of equals, so an intent with no
			// action falls through to the final else instead of throwing.
			if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
				String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
				PLOG.jLog().d("[MyReceiver] 接收Registration Id : " + regId);

			} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
				PLOG.jLog().d("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

			} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
				PLOG.jLog().d("[MyReceiver] 接收到推送下来的通知");
				int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
				PLOG.jLog().d("[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

			} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
				try {
					JSONObject data = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					// for notice
					if ("1".equals("" + data.get("notifyType"))) {
						Intent i = new Intent(context, NewwebActivity.class);
						i.putExtra("url", "" + data.get("newsUrl"));
						i.putExtra("title", "");
						// Copies all received extras, including the raw JSON extra, onto the new
						// intent next to url and title.
						i.putExtras(bundle);
						// A receiver's context is not an Activity, so NEW_TASK is needed to start
						// one; CLEAR_TOP brings an existing instance forward and finishes the
						// activities above it.
						i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(i);

					} else if ("2".equals("" + data.get("notifyType"))) {
						Intent i = new Intent(context, MyHouseActivity.class);
						i.putExtras(bundle);
						i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(i);
					}
				} catch (JSONException e) {
					PLOG.jLog().d("Get message extra JSON error!");
				}

			} else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
				PLOG.jLog().d("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

			} else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
				// Read from the intent itself rather than the bundle, and false when the extra is
				// absent.
				boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
				PLOG.jLog().d("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
			} else {
				PLOG.jLog().d("[MyReceiver] Unhandled intent - " + intent.getAction());
			}
		} catch (Exception e) {
			PLOG.jLog().d("[MyReceiver] onReceive error: " + e);
		}

	}

	// 打印所有的 intent extra 数据
	private String printBundle(Bundle bundle) {
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			} else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if (key.equals("cn.jpush.android.EXTRA")) {
				// An empty or absent JSON extra is logged and skipped, so no line is added for
				// that key.
				if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
					PLOG.jLog().d("This message has no Extra data");
					continue;
				}

				try {
					JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					Iterator<String> it = json.keys();

					while (it.hasNext()) {
						// Each JSON entry gets its own line under the outer key: for
						// {"a":1,"b":"x"} the lines end in [a - 1] and [b - x]. A parse failure
						// only logs and keeps the lines already built.
						String myKey = it.next();
						sb.append("\nkey:" + key + ", value: [" +
								myKey + " - " + json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					PLOG.jLog().d("Get message extra JSON error!");
				}

			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.get(key));
			}
		}
		return sb.toString();
	}
}
