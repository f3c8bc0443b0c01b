/*
 * Decides from the running package name whether the build is the paid or the free edition, and
 * hands out ad identifiers only to the free one. Each ad getter returns its stored value when the
 * package name equals freePackage and null otherwise, so the screens' createConfig calls pass a
 * null banner unit in any other package. Each call re-reads the package name through AppUtil, and
 * in a package that is neither name, isPro and isFree both return false.
 */
package com.elvoro.habit.main.data;

import android.content.Context;

import com.elvoro.app.util.AppUtil;

public class AdConfig
{
	public static final String proPackage = "com.elvoro.habit.pro";
	public static final String freePackage = "com.elvoro.habit.free";
	
	public static final String ownerId  = "YOUR_APP_ID";

	private final String adKey = "YOUR_AD_KEY";
	private final String bannerUnitId = "YOUR_AD_UNIT_ID";
	private final String interstitialUnitId = "YOUR_AD_UNIT_ID";
	private final String nativeUnitId = "YOUR_AD_UNIT_ID";
	
	private Context context;
	
	public AdConfig(Context context)
	{
		this.context = context;
	}
	
	public boolean isPro()
	{
		if (AppUtil.getPackageName(context).equals(proPackage))
			return true;
		else
			return false;
	}
	
	public boolean isFree()
	{
		if (AppUtil.getPackageName(context).equals(freePackage))
			return true;
		else
			return false;
	}
	
	public String getAdKey()
	{
		if (AppUtil.getPackageName(context).equals(freePackage))
			return adKey;
		else
			return null;
	}
	
	public String getBannerUnitId()
	{
		if (AppUtil.getPackageName(context).equals(freePackage))
			return bannerUnitId;
		else
			return null;
	}
	
	public String getInterstitialUnitId()
	{
		if (AppUtil.getPackageName(context).equals(freePackage))
			return interstitialUnitId;
		else
			return null;
	}
	
	public String getNativeUnitId()
	{
		if (AppUtil.getPackageName(context).equals(freePackage))
			return nativeUnitId;
		else
			return null;
	}
}
