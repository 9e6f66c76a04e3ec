/*
 * Tests the level list and level progress through the game's scenes and saved data, using the
 * GameTestCase helpers for taps, keys, time and restarts. The tests cover a locked first start,
 * progress kept over a restart, a finished level played again, and the contents of the word cards.
 */
package com.valritor.wordrings;

import static org.junit.Assert.*;

import java.nio.file.Files;
import org.junit.Test;

public class LevelsTest extends GameTestCase{
	@Test
	public void aFirstStartHasOnlyTheFirstLevelOpen(){
		tap(title().m_playButton);
		c_LevelScene t_levels=(c_LevelScene)bb_director.g_currentScene;
		assertEquals(3,t_levels.m_buttons.length);
		// Of the three level buttons only the first is open: the locked one is drawn at alpha 0.3,
		// and a tap on it leaves the level list in place.
		assertEquals(0.3f,t_levels.m_buttons[1].m_alpha,0.0f);
		tap(t_levels.m_buttons[1]);
		assertSame(t_levels,bb_director.g_currentScene);
		key(27);
		assertTrue(bb_director.g_currentScene instanceof c_TitleScene);
		pass(300);
		c_WordScene t_scene=openLevel(0);
		assertEquals(0,t_scene.m_level);
		assertFalse(t_scene.m_isRevisiting);
	}
	@Test
	public void coinsAndSolvedWordsSurviveARestart(){
		openLevel(0);
		solveFocusedWord();
		solveFocusedWord();
		solveFocusedWord();
		restart();
		// A solved word pays 2 coins on top of the starting 50, so three words give 50+3*2=56.
		assertEquals(56,c_Data.m_getCoinCount());
		c_ArrayList9 t_left=c_Data.m_getAllWordsForLevel(0,true);
		// Two solved words finish one of the four cards, so three cards remain; the card at index
		// 1 has status {1,0}, with only its first word solved.
		assertEquals(3,t_left.p_Size());
		assertArrayEquals(new int[]{1,0},t_left.p_Get2(1).m_status);
		c_WordScene t_scene=openLevel(0);
		assertEquals("1/4",t_scene.m_headerArea.m_solvedLabel.p_text());
		assertTrue(t_scene.m_picArea.m_words[2].m_isSolved);
		assertEquals("moon",t_scene.m_picArea.m_words[2].m_wordLabel.p_text());
		assertEquals(0,t_scene.m_picArea.p_getFocusIndex());
	}
	@Test
	public void aCompletedLevelIsPlayedAgainWithoutCoinsOrSaving() throws Exception{
		openLevel(0);
		solveLevel();
		restart();
		String t_saved=Files.readString(m_state);
		c_WordScene t_scene=openLevel(0);
		assertTrue(t_scene.m_isRevisiting);
		assertEquals("0/4",t_scene.m_headerArea.m_solvedLabel.p_text());
		solveFocusedWord();
		solveFocusedWord();
		assertEquals("1/4",t_scene.m_headerArea.m_solvedLabel.p_text());
		// The 66 coins are 50 plus 8 words at 2 each from the first play, so a replay pays nothing
		// and leaves the state file as it was.
		assertEquals(66,c_Data.m_getCoinCount());
		assertEquals(t_saved,Files.readString(m_state));
	}
	@Test
	public void everyCardHasTwoShortLowercaseWordsAndAPhoto(){
		for(int t_level=0;t_level<c_Data.m_getLevelCount();t_level=t_level+1){
			c_ArrayList9 t_cards=c_Data.m_getAllWordsForLevel(t_level,false);
			assertTrue(t_cards.p_Size()>=2);
			for(int t_i=0;t_i<t_cards.p_Size();t_i=t_i+1){
				for(String t_word : t_cards.p_Get2(t_i).m_word){
					assertTrue(t_word,t_word.matches("[a-z]{1,8}"));
				}
				assertNotNull(bb_graphics.g_LoadImage(t_cards.p_Get2(t_i).m_photoPath,1,0));
			}
		}
	}
}
