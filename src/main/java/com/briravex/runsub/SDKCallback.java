/*
 * Declares the calls a registered receiver gets; onShowBanner, onBuy and onShowVideo are
 * overloaded on an int, a String or no argument, and GameHost chooses among Tomrun's same-named
 * overloads by the form of the typed argument.
 */
package com.briravex.runsub;

/**
 * Receiver of the game's calls: Tomrun forwards each of its static methods to the registered one.
 */
public interface SDKCallback {
	void onExit();

	void onRate();

	void onShare();

	void onGameOver();

	void onGamePause();

	void onGameResume();

	void onGameNextLevel();

	void onShowInteristitial();

	void onShowBanner(int position);

	void onShowBanner();

	void onHideBanner();

	void onShowMore();

	void onShowAd(String position);

	void onGameMenuHome();

	void onBuy(String product);

	void onBuy(int product);

	void onShowVideo(int product);

	void onShowVideo(String product);

	void onShowVideo();

	void onShowPlay();
}
