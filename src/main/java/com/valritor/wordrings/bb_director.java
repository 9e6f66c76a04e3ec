/*
 * Holds the current scene, sound manager and activity that other code reaches through static
 * fields.
 */
package com.valritor.wordrings;

class bb_director{
	static c_Scene g_currentScene=null;
	static c_SoundManager g_soundManager=null;
	static c_Activity g_activity=null;
	public static void g_replaceScene(c_Scene t_scene,boolean t_b,boolean t_b2){
		// The scene is stored before p_onCreate runs, so it is already current while it builds
		// itself.
		g_currentScene=t_scene;
		t_scene.p_onCreate();
	}
}
