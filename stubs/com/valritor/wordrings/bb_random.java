// Engine stand-in: the engine's random module.
package com.valritor.wordrings;

class bb_random{
	static java.util.Random m_random=new java.util.Random();
	public static float g_Rnd3(float t_range){
		return m_random.nextFloat()*t_range;
	}
}
