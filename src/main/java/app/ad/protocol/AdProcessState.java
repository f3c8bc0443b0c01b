/*
 * Download progress of an AdBaseHandler, from no download through body to finish.
 */
package app.ad.protocol;

/**
 * 광고 다운로드 진행 상태
 */
enum AdProcessState {

	PROCESS_DOWNLOAD_AD_NONE,

	PROCESS_DOWNLOAD_AD_BODY,

	PROCESS_DOWNLOAD_AD_FINISH,
}
