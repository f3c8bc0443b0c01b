package app.ad.protocol;

/**
 * AdTaskHandler calls this on its looper thread for message 1.
 */
public abstract class AdResultListener {
	/**
	 * 광고성공 이벤트
	 * 
	 * @param adItem
	 */
	abstract public void onAdReceived(AdItem adItem);
}
