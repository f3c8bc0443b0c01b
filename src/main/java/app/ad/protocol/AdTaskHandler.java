package app.ad.protocol;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

import app.ads.view.AdView;

class AdTaskHandler extends Handler
{
	/**
	 * A weak reference, so queued messages do not keep the controller alive. Messages arriving
	 * after it is collected are dropped.
	 */
	final WeakReference<AdController> taskRef;
	
    public AdTaskHandler(AdController task) {
        taskRef = new WeakReference<AdController>(task);
    }

	@Override
	public void handleMessage(Message msg) {
		if (taskRef == null) return;
		AdController task = taskRef.get();
		if (task == null) return;
		
		AdResultListener listener = task.getListener();
		AdView view = task.adView;

        // what 0 carries a Throwable, 1 carries an AdItem, 2 restarts the refresh task.
        switch (msg.what) {
	        case 0:	// 에러 발생
	        	if (view != null) {
	        		// Other throwables map to SDKEXCEPTION. A null obj uses the code's own text.
	        		Throwable o = (Throwable) msg.obj;
					if (o instanceof AdException) {
						AdException error = (AdException) o;
		        		view.onError(error.getCode(), error.getMessage());
	        		} else if (o != null) {
	        			view.onError(AdErrorCode.AD_DOWNLOAD_ERROR_SDKEXCEPTION, o.toString());
	        		} else {
	        			view.onError(AdErrorCode.AD_DOWNLOAD_ERROR_SDKEXCEPTION, AdErrorCode.AD_DOWNLOAD_ERROR_SDKEXCEPTION.toString());
	        		}
	        	}
				break;
	        case 1:	// 광고 수신
	        	if (listener != null) {
	        		listener.onAdReceived((AdItem) msg.obj);
	        	}
				break;
	        case 2:	// 위치 정보 갱신
				// The previous refresh task is cancelled before being replaced.
				if (task.refreshTask != null) {
					task.refreshTask.cancel();
					task.refreshTask = null;
				}
				AdLog.e("AdRefreshTask", "위치 정보 갱신");
				task.refreshTask = new AdRefreshTask(view);
				task.refreshTask.start();

	        	break;
        }
	}
}
