/*
 * m_getCached loads each name once from images/ and returns that same image afterwards. Colours
 * are RGB arrays with values from 0 to 255, and c_Game picks m_PALETTE from the night flag at
 * start.
 */
package com.valritor.wordrings;

/**
 * Caches the images under images/ and holds the colours; m_PALETTE is the day or night palette
 * that tiles and buttons take their colours from.
 */
class c_ImageManager{
	static java.util.HashMap<String,c_Image> m_cache=new java.util.HashMap<String,c_Image>();
	static boolean m_isNightMode=false;
	static int[] m_COLOR_WHITE={255,255,255};
	static int[] m_COLOR_BLACK={0,0,0};
	static int[] m_COLOR_GREY_64={64,64,64};
	static int[] m_COLOR_GREY_160={160,160,160};
	static int[] m_COLOR_GREY_248={248,248,248};
	static int[] m_COLOR_MD_BLUE={33,150,243};
	static int[] m_COLOR_MD_GREEN={76,175,80};
	static int[] m_COLOR_MD_ORANGE={255,152,0};
	static int[] m_COLOR_MD_YELLOW={255,193,7};
	static int[] m_COLOR_MD_YELLOW_FAINT={255,248,225};
	static int[] m_COLOR_N_BLUE={24,32,56};
	static int[] m_COLOR_N_BLUEGREY={96,125,139};
	static int[] m_COLOR_N_GREEN={0,137,123};
	static int[] m_COLOR_N_RED={229,57,53};
	static int[][] m_MD_PALETTE={m_COLOR_MD_BLUE,m_COLOR_MD_ORANGE,{156,39,176},{0,150,136}};
	static int[][] m_N_PALETTE={m_COLOR_N_BLUEGREY,m_COLOR_N_RED,{94,53,177},m_COLOR_N_GREEN};
	/**
	 * Both palettes hold four colours, so an index taken modulo the length cycles through them in
	 * the same way.
	 */
	static int[][] m_PALETTE=m_MD_PALETTE;
	/**
	 * t_frames matters only on the first load of a name; later calls return the cached image.
	 */
	public static c_Image m_getCached(String t_name,int t_frames){
		if(!m_cache.containsKey(t_name)){
			m_cache.put(t_name,bb_graphics.g_LoadImage("images/"+t_name,t_frames,c_Image.m_DefaultFlags));
		}
		return m_cache.get(t_name);
	}
}
