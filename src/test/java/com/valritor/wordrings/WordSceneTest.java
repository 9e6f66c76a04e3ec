/*
 * Plays level 0 through the word scene. Tiles fill the focused word slot, solved words pay coins
 * and are saved, finished cards give way, and enough of them unlock the next level. The tests also
 * cover the end of a level, with its next button, message, sound and star particles, and the zoom
 * of a tapped picture. Timed steps such as tile drop-out, particles and zoom are checked after
 * pass.
 */
package com.valritor.wordrings;

import static org.junit.Assert.*;

import org.junit.Test;

public class WordSceneTest extends GameTestCase{
	@Test
	public void aWholeLevelIsPlayedByTappingToTheNextButton(){
		c_WordScene t_scene=openLevel(0);
		assertEquals("Level 1",t_scene.m_headerArea.m_levelLabel.p_text());
		assertEquals("0/4",t_scene.m_headerArea.m_solvedLabel.p_text());
		assertEquals(0,t_scene.m_picArea.p_getFocusIndex());
		solveLevel();
		assertTrue(t_scene.m_nextButton.p_visible());
		assertFalse(t_scene.m_tileArea.p_visible());
		assertEquals("4/4",t_scene.m_headerArea.m_solvedLabel.p_text());
		// Eight words at 2 coins each, on top of the starting 50, give 66.
		assertEquals(50+8*2,t_scene.m_headerArea.m_coinCounter.p_value2());
		assertTrue(java.util.Arrays.asList(c_TextManager.m_bravoText[0]).contains(t_scene.m_msgLabel.p_text()));
		assertEquals("sounds/level_done.wav",bb_audio.m_lastPlayed.m_path);
		pass(50);
		// At pass(50), emitter 1 holds 20 particles and emitter 0 none; after 2500 more, emitter 1
		// is empty again.
		assertEquals(20,t_scene.m_starEmitters[1].m_particles.size());
		assertTrue(t_scene.m_starEmitters[0].m_particles.isEmpty());
		pass(2500);
		assertTrue(t_scene.m_starEmitters[1].m_particles.isEmpty());
	}
	@Test
	public void tilesFillTheFocusedSlotAndComeBackOut(){
		c_WordScene t_scene=openLevel(0);
		c_WordContainer t_slot=t_scene.m_picArea.m_words[0];
		int t_ap=freeTile("ap");
		tap(t_scene.m_tileArea.m_tiles[t_ap]);
		tap(t_scene.m_tileArea.m_tiles[freeTile("fr")]);
		// Tiles append their text in tap order, "ap" then "fr". Tapping a used tile takes out only
		// its own text and frees that tile.
		assertEquals("apfr",t_slot.m_wordLabel.p_text());
		assertTrue(t_scene.m_tileArea.m_used[t_ap]);
		tap(t_scene.m_tileArea.m_tiles[t_ap]);
		assertEquals("fr",t_slot.m_wordLabel.p_text());
		assertFalse(t_scene.m_tileArea.m_used[t_ap]);
		tap(t_scene.m_picArea.m_words[3]);
		assertEquals(3,t_scene.m_picArea.p_getFocusIndex());
		// Moving the focus to slot 3 empties the unsolved slot 0 and frees all 16 tiles.
		assertEquals("",t_slot.m_wordLabel.p_text());
		for(int t_i=0;t_i<16;t_i=t_i+1){
			assertFalse(t_scene.m_tileArea.m_used[t_i]);
		}
	}
	@Test
	public void aSolvedWordPaysIsSavedAndItsTilesDropOutAfterAPause(){
		c_WordScene t_scene=openLevel(0);
		tap(t_scene.m_picArea.m_words[0]);
		// "fr"+"ui"+"t" spell "fruit", the word of slot 0.
		for(String t_syllable : new String[]{"fr","ui","t"}){
			tap(t_scene.m_tileArea.m_tiles[freeTile(t_syllable)]);
		}
		assertTrue(t_scene.m_picArea.m_words[0].m_isSolved);
		assertEquals(0,t_scene.m_picArea.m_words[1].m_wordIndex);
		// One word pays 2 coins: 50+2=52.
		assertEquals(52,c_Data.m_getCoinCount());
		assertTrue(t_scene.m_tileArea.m_isLocked);
		pass(500);
		assertFalse(t_scene.m_tileArea.m_isLocked);
		// The board stays locked until pass(500). After that, the solved word's tiles are
		// replaced: none of "fr", "ui" or an empty text is left, and the pool holds 4.
		assertEquals(4,t_scene.m_tileArea.m_pool.p_Size());
		java.util.List<String> t_board=java.util.Arrays.asList(t_scene.m_tileArea.m_texts);
		assertFalse(t_board.contains("fr") || t_board.contains("ui") || t_board.contains(""));
		assertEquals(1,t_scene.m_picArea.p_getFocusIndex());
		restart();
		assertEquals(52,c_Data.m_getCoinCount());
		// Both the word's status and the coins are in the saved state and are read back after the
		// restart.
		assertEquals(1,c_Data.m_getAllWordsForLevel(0,true).p_Get2(0).m_status[1]);
	}
	@Test
	public void aSolvedCardGivesWayAndTheThresholdUnlocksTheNextLevel(){
		c_WordScene t_scene=openLevel(0);
		solveFocusedWord();
		solveFocusedWord();
		// Two words finish the first card, so its photo becomes card c03 and its slots start
		// unsolved again.
		assertEquals("c03",t_scene.m_picArea.m_photos[0].m_wordData.m_id);
		assertEquals("1/4",t_scene.m_headerArea.m_solvedLabel.p_text());
		assertFalse(t_scene.m_picArea.m_words[0].m_isSolved);
		solveFocusedWord();
		solveFocusedWord();
		assertFalse(t_scene.m_picArea.m_unlockLabel.p_visible());
		// Four solved words do not yet unlock level 1. Six do: the unlock label shows, and the
		// unlock is saved.
		assertEquals(0,c_Data.m_unlockedLevel);
		solveFocusedWord();
		solveFocusedWord();
		assertTrue(t_scene.m_picArea.m_unlockLabel.p_visible());
		restart();
		assertEquals(1,c_Data.m_unlockedLevel);
	}
	@Test
	public void aTappedPictureZoomsInAndOutAndBackLeavesOnlyWhenNothingIsZoomed(){
		c_WordScene t_scene=openLevel(0);
		c_Picture t_picture=t_scene.m_picArea.m_photos[1];
		float t_size=t_picture.p_width();
		for(int t_round=0;t_round<2;t_round=t_round+1){
			tap(t_picture);
			pass(600);
			assertEquals(1,t_picture.m_state);
			assertSame(t_scene,t_picture.p_parent2());
			// When zoomed, the picture moves onto the scene at 0.8 of the scene's width and is
			// centred; a 480-wide scene would give a width of 384 centred at x 240.
			assertEquals(t_scene.p_width()*0.8f,t_picture.p_width(),0.5f);
			assertEquals(t_scene.p_width()*0.5f,t_picture.p_toScene(t_picture.p_width()*0.5f,0.0f).m_x,0.5f);
			assertTrue(t_scene.m_picShade.p_visible());
			assertEquals(2,t_scene.m_picArea.p_getFocusIndex());
			if(t_round==0){
				tap(t_picture);
			}else{
				// Round 0 closes the zoom with a second tap and round 1 with back; both restore
				// the size, the parent and the shade.
				back();
			}
			pass(600);
			assertEquals(0,t_picture.m_state);
			assertSame(t_scene.m_picArea,t_picture.p_parent2());
			assertEquals(t_size,t_picture.p_width(),0.01f);
			assertFalse(t_scene.m_picShade.p_visible());
		}
		assertSame(t_scene,bb_director.g_currentScene);
		// Back with nothing zoomed opens the ad dialog, and its buttons[1] leads to the level
		// list.
		back();
		pass(300);
		tap(t_scene.m_adDialog.m_buttons[1]);
		assertTrue(bb_director.g_currentScene instanceof c_LevelScene);
	}
}
