package com.briravex.runsub;

import android.util.Log;

/**
 * Static bridge from game code: each method logs under "SDK_TEST" and forwards to the one
 * registered SDKCallback, if any.
 */
public class Tomrun {
	/**
	 * Only one receiver at a time; it stays referenced here until release() or the next init().
	 */
	public static SDKCallback absSDK = null;
	public static String TAG = null; // Debug Tag
	private static final boolean DEBUG = true;

    /**
     * Registers the sdk callback.
     *
     * @param sdk the sdk
     */
    public static void init(SDKCallback sdk) {
        // The last call wins, and passing null has the same effect as release().
        absSDK = sdk;
    }

    /***
     * Release Asynchronous sdk
     */
    public static void release() {
        // Afterwards every method below only logs.
        absSDK = null;
    }
    public static void onExit() {
        Log.d("SDK_TEST", "onExit...+");
        // Same check in every forwarder: calls before init() or after release() are dropped
        // without error.
        if (absSDK != null)
            absSDK.onExit();
    }

    public static void onRate() {
        Log.d("SDK_TEST", "onRate...+");
        if (absSDK != null)
            absSDK.onRate();
    }

    public static void onShare() {
        Log.d("SDK_TEST", "onShare...+");
        if (absSDK != null)
            absSDK.onShare();
    }

    public static void onGameOver() {
        Log.d("SDK_TEST", "onGameOver...+");
        if (absSDK != null)
            absSDK.onGameOver();
    }

    public static void onGamePause() {
        Log.d("SDK_TEST", "onGamePause...+");
        if (absSDK != null)
            absSDK.onGamePause();
    }

    public static void onGameResume() {
        Log.d("SDK_TEST", "onGameResume...+");
        if(absSDK != null)
            absSDK.onGameResume();
    }

    public static void onGameNextLevel() {
        Log.d("SDK_TEST", "onGameNextLevel...+");
        if (absSDK != null)
            absSDK.onGameNextLevel();
    }

    public static void onShowInteristitial() {
        Log.d("SDK_TEST", "onShowInteristitial...+");
        if (absSDK != null)
            absSDK.onShowInteristitial();
    }

    public static void onShowBanner(int position) {
        Log.d("SDK_TEST", "onShowBanner...postion+:" + position);
        if (absSDK != null)
            absSDK.onShowBanner(position);
    }

    public static void onShowBanner() {
        Log.d("SDK_TEST", "onShowBanner...+");
        if (absSDK != null)
            absSDK.onShowBanner();
    }

    public static void onHideBanner() {
        Log.d("SDK_TEST", "onHideBanner...+");
        if (absSDK != null)
            absSDK.onHideBanner();
    }

    public static void onShowMore() {
        Log.d("SDK_TEST", "onShowMore...+");
        if (absSDK != null)
            absSDK.onShowMore();
    }

    /***
     * Description: Show ad position
     *
     * @param position the position
     **/
    public static void onShowAd(String position) {
        Log.d("SDK_TEST", "onShowAd:+ " + position);
        // The position string is passed on unchanged, including null; the receiver decides what
        // each value means.
        if (absSDK != null)
            absSDK.onShowAd(position);
    }

    public static void onGameMenuHome() {
        Log.d("SDK_TEST", "onGameMenuHome...+");
        if (absSDK != null)
            absSDK.onGameMenuHome();
    }

    /***
     * Description: Buy Product by name
     *
     * @param product the product name
     **/
    public static void onBuy(String product) {
        // Overloads are chosen by argument type, so onBuy("5") and onBuy(5) reach different
        // receiver methods.
        Log.d("SDK_TEST", "onBuy...+" + product);
        if (absSDK != null)
            absSDK.onBuy(product);

    }

    /***
     * Description: Buy Product by index
     *
     * @param product sku product id
     **/
    public static void onBuy(int product) {
        Log.d("SDK_TEST", "onBuy...+" + product);
        if (absSDK != null)
            absSDK.onBuy(product);
    }

    /***
     * Description: on Show Video Ads by index.
     *
     * @param product An indexing product
     **/
    public static void onShowVideo(int product) {
        // Same split as onBuy: int, String and no-argument calls each reach their own receiver
        // method.
        Log.d("SDK_TEST", "onShowVideo...+" + product);
        if (absSDK != null)
            absSDK.onShowVideo(product);
    }

    /***
     * Description: Show Video Ads by name
     *
     * @param product the product
     */
    public static void onShowVideo(String product) {
        Log.d("SDK_TEST", "onShowVideo...+" + product);
        if (absSDK != null)
            absSDK.onShowVideo(product);
    }

    /***
     * Description: Shows basic video without any setting params
     */
    public static void onShowVideo() {
        Log.d("SDK_TEST", "onShowVideo...+");
        if (absSDK != null)
            absSDK.onShowVideo();
    }

    /***
     * Description: This triggers event game play
     */
    public static void onShowPlay() {
        Log.d("SDK_TEST", "onShowPlay...+");
        if (absSDK != null)
            absSDK.onShowPlay();
    }


    private void testAbc() {

    }
}
