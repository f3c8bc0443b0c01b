package app.ads.view;

import android.view.animation.Animation;

/**
 * 광고뷰의 애니메이션 이벤트 감지.
 * 
 * - 애니메이션 종료 이후에, 보여지기(등장) 상태라면, 다시 애니메이션 등장(Show)를 해야 한다.
 */
class AnimationEndListener implements Animation.AnimationListener {

	final AdView adView;

	AnimationEndListener(AdView banner) {
		this.adView = banner;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Only the end of the hide animation matters; the show animation ending does nothing, so
		// show never chains into itself.
		if (animation.equals(adView.getAnimationHide())) {
			if (adView.shouldShowAfterHide()) {
				adView.startAnimation(adView.getAnimationShow());
			}
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
