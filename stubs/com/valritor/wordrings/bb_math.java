// Engine stand-in: the engine's math module.
package com.valritor.wordrings;

class bb_math{
	public static int g_Min(int t_x,int t_y){
		return Math.min(t_x,t_y);
	}
	public static int g_Max(int t_x,int t_y){
		return Math.max(t_x,t_y);
	}
	public static float g_Min2(float t_x,float t_y){
		return Math.min(t_x,t_y);
	}
	public static float g_Clamp2(float t_n,float t_min,float t_max){
		return Math.max(t_min,Math.min(t_max,t_n));
	}
}
