package com.valritor.wordrings;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.After;
import org.junit.Before;

/**
 * Starts the game as the host does, on a temporary state file, and plays it through the host's
 * entry points: touches, keys and the back button, then one update.
 */
public abstract class GameTestCase{
	Path m_state;
	@Before
	public void startGame() throws Exception{
		m_state=Files.createTempFile("wordrings",".state");
		// The game reads its state path from this property, so each test starts from an empty
		// state.
		System.setProperty("wordrings.state",m_state.toString());
		c_Store.m_paid=false;
		bb_app.m_ended=false;
		// A fixed seed so tile placement and shuffles repeat from run to run.
		bb_random.m_random=new java.util.Random(7);
		restart();
	}
	@After
	public void removeState() throws Exception{
		Files.deleteIfExists(m_state);
	}
	void restart(){
		bb_.bbMain();
		bb_app.g_app.p_OnCreate();
		// Forgets the last sound played so far.
		bb_audio.m_lastPlayed=null;
		pass(300);
	}
	void pass(int t_ms){
		// Steps of 50 ms for the current scene only: 300 ms is six updates.
		for(int t_i=0;t_i<t_ms;t_i+=50){
			bb_director.g_currentScene.p_update(50);
		}
	}
	void update(){
		bb_app.g_app.p_OnUpdate();
		// Hits and back are cleared, so one touch acts only once.
		bb_input.g_ClearHits();
		bb_director.g_activity.p_setBackPressed(false);
	}
	void tap(c_Node2d t_node){
		// Taps the node's centre in scene space.
		c_Point t_centre=t_node.p_toScene(t_node.p_width()*0.5f,t_node.p_height()*0.5f);
		bb_input.g_Touch(t_centre.m_x,t_centre.m_y);
		update();
	}
	void key(int t_key){
		bb_input.g_Key(t_key);
		update();
	}
	void back(){
		bb_director.g_activity.p_setBackPressed(true);
		update();
	}
	c_TitleScene title(){
		return (c_TitleScene)bb_director.g_currentScene;
	}
	c_WordScene word(){
		return (c_WordScene)bb_director.g_currentScene;
	}
	/**
	 * From the title, opens a level and closes the rules popup where it shows.
	 */
	c_WordScene openLevel(int t_level){
		tap(title().m_playButton);
		tap(((c_LevelScene)bb_director.g_currentScene).m_buttons[t_level]);
		if(word().m_helpPopup!=null){
			key(27);
			pass(300);
		}
		return word();
	}
	/**
	 * Taps a free tile of each syllable of the focused slot's word, then waits for the tiles.
	 */
	void solveFocusedWord(){
		c_WordContainer t_slot=word().m_picArea.m_words[word().m_picArea.p_getFocusIndex()];
		c_StringArrayList t_syllables=t_slot.m_wordData.m_syllables[t_slot.m_wordIndex];
		for(int t_k=0;t_k<t_syllables.p_Size();t_k=t_k+1){
			// freeTile skips used tiles, so a repeated syllable picks a second tile.
			tap(word().m_tileArea.m_tiles[freeTile(t_syllables.p_Get2(t_k).p_ToString())]);
		}
		// Longer than the 400 ms collapse pause, so the tiles are refilled after.
		pass(500);
	}
	int freeTile(String t_text){
		c_TileArea t_area=word().m_tileArea;
		for(int t_i=0;t_i<16;t_i=t_i+1){
			if(t_area.m_texts[t_i].equals(t_text) && !t_area.m_used[t_i]){
				return t_i;
			}
		}
		throw new AssertionError("no free tile "+t_text);
	}
	void solveLevel(){
		// Loops until the next button shows; a level that never completes never returns.
		while(word().m_nextButton==null){
			solveFocusedWord();
		}
	}
}
