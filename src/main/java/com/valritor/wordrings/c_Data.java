/*
 * Card lines and saved state are loaded once at start and kept in static fields that scenes read
 * and change. m_saveData writes the whole state back each time it is called. A card line is split
 * on commas into level, id, photo path and two words. Progress maps a card id to four ints.
 * m_updateWordStatus, m_addCoins and m_unlockLevel change memory only, so nothing reaches storage
 * until m_saveData runs.
 */
package com.valritor.wordrings;

/**
 * The levels, read from levels.txt, and the player's progress and settings, kept in the app's
 * state as key=value lines. A card's progress is "w.<id>=status 0,status 1,purchased 0,purchased 1".
 */
class c_Data{
	static int m_START_COINS=50;
	static int[] m_letterCost={5,10,15};
	static int[] m_highlightCost={15,25,35};
	static int[] m_points={2,3,4};
	/**
	 * The next level unlocks when this many unsolved cards of a level are left.
	 */
	static int[] m_UNLOCK_THRESHOLD={1,1};
	/**
	 * The three SKU arrays line up by index: item id 1 is coins_1200, which gives 1200 coins at
	 * 1.99.
	 */
	static String[] m_SKUS={"coins_500","coins_1200","coins_3000"};
	static int[] m_SKU_COINS={500,1200,3000};
	static String[] m_SKU_PRICES={"0.99","1.99","3.99"};
	/**
	 * Each entry is one card line from levels.txt, split on commas.
	 */
	static java.util.ArrayList<String[]> m_cards=new java.util.ArrayList<String[]>();
	/**
	 * Insertion-ordered, so m_saveData writes the cards in the order they entered the map.
	 */
	static java.util.LinkedHashMap<String,int[]> m_progress=new java.util.LinkedHashMap<String,int[]>();
	static int m_language=0;
	static boolean m_soundOn=true;
	static int m_coins=0;
	static int m_unlockedLevel=0;
	static boolean m_rated=false;
	public static void m_loadData(){
		m_cards.clear();
		for(String t_line : bb_app.g_LoadString("levels.txt").split("\n")){
			// Lines that are blank or that begin with # are skipped.
			if(t_line.trim().length()>0 && !t_line.startsWith("#")){
				m_cards.add(t_line.trim().split(","));
			}
		}
		java.util.HashMap<String,String> t_state=new java.util.HashMap<String,String>();
		for(String t_line : bb_app.g_LoadState().split("\n")){
			// The limit of 2 keeps any later = inside the value; a line with no = is dropped.
			String[] t_pair=t_line.split("=",2);
			if(t_pair.length==2){
				t_state.put(t_pair[0],t_pair[1]);
			}
		}
		// Missing keys fall back to defaults, so a first run starts with 50 coins, level 0, sound
		// on and day colours; a value that is not an integer makes parseInt throw.
		m_coins=Integer.parseInt(t_state.getOrDefault("coins",String.valueOf(m_START_COINS)));
		m_unlockedLevel=Integer.parseInt(t_state.getOrDefault("level","0"));
		m_rated=t_state.getOrDefault("rated","0").equals("1");
		m_language=Integer.parseInt(t_state.getOrDefault("language","0"));
		m_soundOn=t_state.getOrDefault("sound","1").equals("1");
		c_ImageManager.m_isNightMode=t_state.getOrDefault("night","0").equals("1");
		m_progress.clear();
		for(String t_key : t_state.keySet()){
			if(t_key.startsWith("w.")){
				// For example "w.abc=1,0,2,0" becomes id abc mapped to {1,0,2,0}.
				m_progress.put(t_key.substring(2),java.util.Arrays.stream(t_state.get(t_key).split(",")).mapToInt(Integer::parseInt).toArray());
			}
		}
	}
	public static void m_saveData(){
		StringBuilder t_state=new StringBuilder();
		// Booleans are written as 1 or 0, which matches the equals("1") reads in m_loadData.
		t_state.append("coins=").append(m_coins).append("\nlevel=").append(m_unlockedLevel);
		t_state.append("\nrated=").append(m_rated ? 1 : 0).append("\nlanguage=").append(m_language);
		t_state.append("\nsound=").append(m_soundOn ? 1 : 0).append("\nnight=").append(c_ImageManager.m_isNightMode ? 1 : 0);
		for(String t_id : m_progress.keySet()){
			int[] t_p=m_progress.get(t_id);
			t_state.append("\nw.").append(t_id).append("=").append(t_p[0]).append(",").append(t_p[1]).append(",").append(t_p[2]).append(",").append(t_p[3]);
		}
		bb_app.g_SaveState(t_state.toString()+"\n");
	}
	/**
	 * Progress back to the start; language, sound and colour mode stay.
	 */
	public static void m_eraseData(){
		m_coins=m_START_COINS;
		m_unlockedLevel=0;
		m_rated=false;
		m_progress.clear();
		m_saveData();
	}
	/**
	 * With progress: the unsolved cards, with their saved statuses and purchases. Without, for a
	 * revisit: every card of the level, fresh.
	 */
	public static c_ArrayList9 m_getAllWordsForLevel(int t_level,boolean t_withProgress){
		c_ArrayList9 t_words=(new c_ArrayList9()).m_ArrayList_new();
		for(String[] t_card : m_cards){
			if(Integer.parseInt(t_card[0])!=t_level){
				continue;
			}
			c_WordData t_data=(new c_WordData()).m_WordData_new();
			t_data.m_id=t_card[1];
			t_data.m_photoPath=t_card[2];
			t_data.p_addWord(t_card[3]);
			t_data.p_addWord(t_card[4]);
			int[] t_saved=m_progress.get(t_data.m_id);
			// Saved statuses and purchases replace the fresh values only when progress is wanted
			// and a record exists for this card.
			if(t_withProgress && t_saved!=null){
				t_data.m_status=new int[]{t_saved[0],t_saved[1]};
				t_data.m_purchasedCount=new int[]{t_saved[2],t_saved[3]};
			}
			// Only unsolved cards are returned, in levels.txt order.
			if(!t_data.p_isSolved()){
				t_words.p_Add5(t_data);
			}
		}
		return t_words;
	}
	public static int m_getWordCount(int t_level){
		// Built without progress, so it counts the level's cards in their fresh state.
		return m_getAllWordsForLevel(t_level,false).p_Size();
	}
	public static int m_getLevelCount(){
		// Takes the last card's level plus one, so levels.txt must list its highest level last: a
		// last line at level 4 gives 5 levels. An empty card list throws.
		return Integer.parseInt(m_cards.get(m_cards.size()-1)[0])+1;
	}
	public static int m_getCoinCount(){
		return m_coins;
	}
	public static void m_addCoins(int t_coins){
		m_coins+=t_coins;
	}
	public static void m_updateWordStatus(String t_id,int t_wordIndex,int t_status,int t_purchased){
		// A card with no record gets four zeros first. Word 0 uses slots 0 and 2, and word 1 uses
		// slots 1 and 3.
		int[] t_p=m_progress.computeIfAbsent(t_id,t_k->new int[4]);
		t_p[t_wordIndex]=t_status;
		t_p[2+t_wordIndex]=t_purchased;
	}
	public static void m_unlockLevel(int t_level){
		// Never lowers the unlocked level.
		m_unlockedLevel=bb_math.g_Max(m_unlockedLevel,t_level);
	}
	public static boolean m_allLevelsUnlocked(){
		// True once the highest level, the count minus one, is unlocked.
		return m_unlockedLevel>=m_getLevelCount()-1;
	}
	public static boolean m_hasRated(){
		return m_rated;
	}
	public static void m_setRated(boolean t_rated){
		m_rated=t_rated;
	}
	/**
	 * The item id indexes m_SKUS, so only 0 to 2 are valid.
	 */
	public static String m_getSku(int t_itemId){
		return m_SKUS[t_itemId];
	}
}
