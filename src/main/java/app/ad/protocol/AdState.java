package app.ad.protocol;

/**
 * 상태 코드
 * 
 */
enum AdState {

	/**
	 * 최초 대기 상태
	 */
	READY,

	/**
	 * Declaration order fixes ordinal() and compareTo results.
	 */
	LIVE,


	PAUSE,

	DEAD,
}
