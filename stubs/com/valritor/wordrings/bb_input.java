// Engine stand-in: touch, key and pad input. The host records what happened and clears it after each update.
package com.valritor.wordrings;

class bb_input{
	static int m_touchHits=0;
	static float m_touchX=0.0f;
	static float m_touchY=0.0f;
	static java.util.Map<Integer,Integer> m_keyHits=new java.util.HashMap<Integer,Integer>();
	public static int g_TouchHit(int t_index){
		return t_index==0 ? m_touchHits : 0;
	}
	public static float g_TouchX(int t_index){
		return m_touchX;
	}
	public static float g_TouchY(int t_index){
		return m_touchY;
	}
	public static int g_KeyHit(int t_key){
		return m_keyHits.getOrDefault(t_key,0);
	}
	/**
	 * Pad buttons always report zero hits here.
	 */
	public static int g_JoyHit(int t_button,int t_unit){
		return 0;
	}
	public static void g_Touch(float t_x,float t_y){
		m_touchHits+=1;
		m_touchX=t_x;
		m_touchY=t_y;
	}
	public static void g_Key(int t_key){
		m_keyHits.merge(t_key,1,Integer::sum);
	}
	public static void g_ClearHits(){
		m_touchHits=0;
		m_keyHits.clear();
	}
}
