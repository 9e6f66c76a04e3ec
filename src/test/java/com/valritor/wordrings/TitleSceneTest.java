/*
 * Drives the title scene's buttons, reset dialog and purchase popup, then checks what survives a
 * restart. Sound, colour mode, language and unlocks live in c_Data or c_ImageManager and must
 * outlast restart(), while a reset must wipe them. Input comes from taps, from key(27), which the
 * window maps from Escape, and from back(); timed steps are checked after pass.
 */
package com.valritor.wordrings;

import static org.junit.Assert.*;

import org.junit.Test;

public class TitleSceneTest extends GameTestCase{
	@Test
	public void controlsShowAfterTheTimerAndResetOnlyWithEveryLevelUnlocked(){
		// After a fresh start through bbMain and OnCreate the controls are hidden, and a tap on
		// play is ignored until after pass(300).
		bb_.bbMain();
		bb_app.g_app.p_OnCreate();
		assertFalse(title().m_playButton.p_visible());
		tap(title().m_playButton);
		assertTrue(bb_director.g_currentScene instanceof c_TitleScene);
		pass(300);
		assertTrue(title().m_playButton.p_visible() && title().m_soundButton.p_visible() && title().m_colorModeButton.p_visible() && title().m_languageButton.p_visible());
		assertFalse(title().m_resetButton.p_visible());
		// With three levels, unlocking index 2 opens them all, and the reset button shows only
		// after this is saved and the game restarted.
		c_Data.m_unlockLevel(2);
		c_Data.m_saveData();
		restart();
		assertTrue(title().m_resetButton.p_visible());
	}
	@Test
	public void playOpensTheLevelList(){
		tap(title().m_playButton);
		assertTrue(bb_director.g_currentScene instanceof c_LevelScene);
	}
	@Test
	public void soundButtonSilencesClicksAndTheChoiceSurvivesARestart(){
		tap(title().m_soundButton);
		assertFalse(c_Data.m_soundOn);
		tap(title().m_playButton);
		// With sound off, neither tap plays the click, so bb_audio.m_lastPlayed stays null.
		assertNull(bb_audio.m_lastPlayed);
		restart();
		assertFalse(c_Data.m_soundOn);
		tap(title().m_soundButton);
		assertEquals("sounds/click.wav",bb_audio.m_lastPlayed.m_path);
	}
	@Test
	public void colourModeRecoloursAtOnceAndLaterScenesAndSurvivesARestart(){
		tap(title().m_colorModeButton);
		assertTrue(c_ImageManager.m_isNightMode);
		// Night mode recolours the title at once. The background and the play button's first tile
		// take night colours, while day mode sets no background colour (null).
		assertSame(c_ImageManager.m_COLOR_N_BLUE,title().m_bg.m_color);
		assertSame(c_ImageManager.m_N_PALETTE[0],title().m_playButton.m_tiles.get(0).m_color);
		restart();
		assertTrue(c_ImageManager.m_isNightMode);
		// After a restart, the night palette is the active one, as the very same array.
		assertSame(c_ImageManager.m_N_PALETTE,c_ImageManager.m_PALETTE);
		tap(title().m_colorModeButton);
		assertFalse(c_ImageManager.m_isNightMode);
		assertNull(title().m_bg.m_color);
		tap(title().m_colorModeButton);
		// Night mode switched on again also reaches a level opened afterwards.
		assertSame(c_ImageManager.m_COLOR_N_BLUE,openLevel(0).m_bgColor);
	}
	@Test
	public void languageChoiceReturnsToTheTitleInThatLanguage(){
		tap(title().m_languageButton);
		key(27);
		pass(300);
		// Leaving the language list by Escape or back keeps language 0. Only a button choice
		// changes it, here index 1, whose label is "deutsch".
		assertEquals(0,c_Data.m_language);
		tap(title().m_languageButton);
		back();
		pass(300);
		tap(title().m_languageButton);
		tap(((c_LanguageScene)bb_director.g_currentScene).m_buttons[1]);
		assertEquals(1,c_Data.m_language);
		assertEquals("deutsch",title().m_langLabel.p_text());
		restart();
		assertEquals(1,c_Data.m_language);
	}
	@Test
	public void resetYesErasesProgressAndNoOnlyCloses(){
		c_Data.m_unlockLevel(2);
		c_Data.m_addCoins(500);
		c_Data.m_setRated(true);
		c_Data.m_updateWordStatus("c01",0,1,0);
		c_Data.m_saveData();
		restart();
		tap(title().m_resetButton);
		assertTrue(title().m_resetDialog.p_visible());
		// buttons[1] is No: it only closes the dialog, so the coins stay at 50+500=550.
		tap(title().m_resetDialog.m_buttons[1]);
		pass(300);
		assertFalse(title().m_resetDialog.p_visible());
		assertEquals(550,c_Data.m_getCoinCount());
		tap(title().m_resetButton);
		tap(title().m_resetDialog.m_buttons[0]);
		pass(300);
		// After Yes, the reset button hides, because not every level is open any more.
		assertFalse(title().m_resetButton.p_visible());
		restart();
		assertEquals(50,c_Data.m_getCoinCount());
		assertFalse(c_Data.m_allLevelsUnlocked() || c_Data.m_hasRated());
		// Level 0 again has all four cards unfinished, so the status set for c01 is gone as well.
		assertEquals(4,c_Data.m_getAllWordsForLevel(0,true).p_Size());
	}
	@Test
	public void escapeAndBackCloseADialogAndBackAloneEndsTheProgram(){
		c_Data.m_unlockLevel(2);
		c_Data.m_saveData();
		restart();
		tap(title().m_resetButton);
		assertTrue(title().m_resetDialog.p_visible());
		key(27);
		pass(300);
		assertFalse(title().m_resetDialog.p_visible());
		tap(title().m_resetButton);
		back();
		pass(300);
		assertFalse(title().m_resetDialog.p_visible());
		// On the title, Escape neither closes a dialog nor ends the program. Back does end it, and
		// g_EndApp records that in m_ended without exiting when no window is open.
		assertFalse(bb_app.m_ended);
		key(27);
		assertFalse(bb_app.m_ended);
		back();
		assertTrue(bb_app.m_ended);
	}
	@Test
	public void aPurchaseResultShowsInThePopup(){
		// c_Store.m_buy reports cancelled (3) unless m_paid is set, so the first request shows the
		// cancelled header.
		bb_purchasemanager.g_purchaseManager.p_sendPurchaseRequest(c_Data.m_getSku(0));
		assertTrue(title().m_msgPopup.p_visible());
		assertEquals(c_TextManager.m_cancelled[0],title().m_msgPopup.m_headerLabel.p_text());
		c_Store.m_paid=true;
		bb_purchasemanager.g_purchaseManager.p_sendPurchaseRequest(c_Data.m_getSku(1));
		assertEquals(c_TextManager.m_success[0],title().m_msgPopup.m_headerLabel.p_text());
		// 1250 is the starting 50 plus 1200 from the second product, paid through the success
		// path.
		assertEquals(1250,c_Data.m_getCoinCount());
	}
}
