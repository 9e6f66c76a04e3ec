/*
 * Plays the help, purchase, rating and ad dialogs through taps. Hints cost coins and survive a
 * restart, shuffle is free and only reorders the tiles, too few coins lead to the purchase dialog,
 * a paid pack adds its coins, and finishing level 0 offers a rating and an ad whose links are
 * printed.
 */
package com.valritor.wordrings;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class DialogsTest extends GameTestCase{
	void openHelp(){
		tap(word().m_tileArea.m_helpButton);
		// The popup's grow animation takes 300 ms, as FrameworkTest shows.
		pass(300);
	}
	int hints(){
		int t_count=0;
		for(boolean t_hint : word().m_tileArea.m_hints){
			t_count+=t_hint ? 1 : 0;
		}
		return t_count;
	}
	@Test
	public void letterRevealsOneSyllableForItsCostAndIsSaved(){
		c_WordScene t_scene=openLevel(0);
		openHelp();
		assertTrue(t_scene.m_helpDialog.p_visible());
		assertFalse(t_scene.m_tileArea.m_animatedHelpButton);
		assertEquals("5",t_scene.m_helpDialog.m_buttons[0].m_costLabel.p_text());
		tap(t_scene.m_helpDialog.m_buttons[0]);
		// The game starts with 50 coins, and the letter costs 5.
		assertEquals(45,c_Data.m_getCoinCount());
		assertEquals(45,t_scene.m_headerArea.m_coinCounter.p_value2());
		assertEquals(1,hints());
		assertTrue(t_scene.m_tileArea.m_hints[freeTile("ap")]);
		restart();
		assertEquals(45,c_Data.m_getCoinCount());
		assertEquals(1,c_Data.m_getAllWordsForLevel(0,true).p_Get2(0).m_purchasedCount[0]);
		// Reads the hint count only if the saved hint is back on a free "ap" tile after the
		// reload; otherwise -1 makes the assertion fail.
		assertEquals(1,openLevel(0).m_tileArea.m_hints[freeTile("ap")] ? hints() : -1);
	}
	@Test
	public void highlightRevealsTheWholeWordAndShuffleIsFree(){
		c_WordScene t_scene=openLevel(0);
		openHelp();
		tap(t_scene.m_helpDialog.m_buttons[1]);
		pass(300);
		// The highlight costs 15: 50 - 15 = 35.
		assertEquals(35,c_Data.m_getCoinCount());
		assertEquals(3,hints());
		String[] t_before=t_scene.m_tileArea.m_texts.clone();
		openHelp();
		tap(t_scene.m_helpDialog.m_buttons[2]);
		assertEquals(35,c_Data.m_getCoinCount());
		assertEquals(3,hints());
		String[] t_after=t_scene.m_tileArea.m_texts.clone();
		// With seed 7 the order changes, and the sorted arrays being equal proves that only the
		// positions moved.
		assertFalse(java.util.Arrays.equals(t_before,t_after));
		java.util.Arrays.sort(t_before);
		java.util.Arrays.sort(t_after);
		assertArrayEquals(t_before,t_after);
	}
	@Test
	public void tooFewCoinsOpenThePurchaseDialogAndAResultReopensHelp(){
		// Leaves 10 coins, fewer than the highlight's 15.
		c_Data.m_addCoins(-40);
		c_WordScene t_scene=openLevel(0);
		openHelp();
		tap(t_scene.m_helpDialog.m_buttons[1]);
		pass(300);
		assertTrue(t_scene.m_purchaseDialog.p_visible());
		assertEquals(10,c_Data.m_getCoinCount());
		// GameTestCase sets c_Store.m_paid to false, and this store result reads as cancelled and
		// adds no coins.
		tap(t_scene.m_purchaseDialog.m_packs[0]);
		pass(300);
		assertFalse(t_scene.m_purchaseDialog.p_visible());
		assertEquals(c_TextManager.m_cancelled[0],t_scene.m_msgPopup.m_headerLabel.p_text());
		assertEquals(10,c_Data.m_getCoinCount());
		tap(t_scene.m_msgPopup.m_exitButton);
		pass(300);
		// Closing the result message brings help back.
		assertTrue(t_scene.m_helpDialog.p_visible());
	}
	@Test
	public void aPaidPackFromTheCoinCounterAddsItsCoinsAndSavesThem(){
		c_Store.m_paid=true;
		c_WordScene t_scene=openLevel(0);
		tap(t_scene.m_headerArea.m_coinCounter);
		pass(300);
		tap(t_scene.m_purchaseDialog.m_packs[1]);
		assertEquals(c_TextManager.m_success[0],t_scene.m_msgPopup.m_headerLabel.p_text());
		// Pack 1 adds 1200 coins to the starting 50.
		assertEquals(1250,t_scene.m_headerArea.m_coinCounter.p_value2());
		restart();
		assertEquals(1250,c_Data.m_getCoinCount());
	}
	@Test
	public void theRulesShowOnTheFirstLevelOnlyUntilACardIsSolved(){
		tap(title().m_playButton);
		tap(((c_LevelScene)bb_director.g_currentScene).m_buttons[0]);
		assertTrue(word().m_helpPopup.p_visible());
		key(27);
		pass(300);
		for(int t_i=0;t_i<4;t_i=t_i+1){
			solveFocusedWord();
		}
		restart();
		// Once a card has been solved, the saved state stops the rules showing, and a later level
		// never shows them.
		assertNull(openLevel(0).m_helpPopup);
		c_Data.m_unlockLevel(1);
		c_Data.m_saveData();
		restart();
		assertNull(openLevel(1).m_helpPopup);
	}
	/**
	 * Captures System.out, where opening a link prints its URL, while it finishes level 0 and taps
	 * the rating button t_rate and the ad button t_ad; a negative index skips that dialog, and the
	 * game must end on the level list.
	 */
	String finishLevelAndChoose(int t_rate,int t_ad){
		PrintStream t_out=System.out;
		ByteArrayOutputStream t_printed=new ByteArrayOutputStream();
		System.setOut(new PrintStream(t_printed));
		try{
			openLevel(0);
			solveLevel();
			tap(word().m_nextButton);
			pass(300);
			if(t_rate>=0){
				tap(word().m_rateUsDialog.m_buttons[t_rate]);
				pass(300);
			}
			if(t_ad>=0){
				tap(word().m_adDialog.m_buttons[t_ad]);
			}
			assertTrue(bb_director.g_currentScene instanceof c_LevelScene);
		}finally{
			System.setOut(t_out);
		}
		return t_printed.toString();
	}
	@Test
	public void ratingGivesCoinsOpensTheStoreAndIsNotOfferedAgain(){
		assertEquals("open url: market://details?id=com.valritor.wordrings\n",finishLevelAndChoose(0,-1));
		// Taking the rating's 100 coins brings the total to 166.
		assertEquals(166,c_Data.m_getCoinCount());
		restart();
		assertTrue(c_Data.m_hasRated());
		// A player who has rated is only offered the ad, so skipping rating with -1 still reaches
		// the level list.
		finishLevelAndChoose(-1,1);
	}
	@Test
	public void theAdGivesItsBonusOrIsSnoozed(){
		assertEquals("open url: market://details?id=house.ad.app\n",finishLevelAndChoose(1,0));
		// Declining to rate and taking the ad gives 116, which is 50 below the total after rating.
		assertEquals(116,c_Data.m_getCoinCount());
		restart();
		finishLevelAndChoose(1,1);
		// After a snooze, no ad is chosen.
		assertFalse(bb_.g_adManager.p_chooseNextAd());
		key(27);
		pass(300);
		openLevel(0);
		key(27);
		// Escape inside level 0 goes back to the level list.
		assertTrue(bb_director.g_currentScene instanceof c_LevelScene);
	}
}
