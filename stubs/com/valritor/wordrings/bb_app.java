// Engine stand-in: the app module (device size, clock, resources, the saved state, urls, ending the app).
package com.valritor.wordrings;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

class bb_app{
	static c_App g_app;
	static int m_updateRate=60;
	static boolean m_ended=false;
	public static int g_DeviceWidth(){
		return 480;
	}
	public static int g_DeviceHeight(){
		return 800;
	}
	public static int g_Millisecs(){
		return (int)(System.nanoTime()/1000000L);
	}
	public static void g_SetUpdateRate(int t_rate){
		m_updateRate=t_rate;
	}
	public static String g_LoadString(String t_path){
		try(java.io.InputStream t_in=bb_app.class.getResourceAsStream("/"+t_path)){
			return t_in==null ? "" : new String(t_in.readAllBytes(),StandardCharsets.UTF_8);
		}catch(java.io.IOException t_e){
			return "";
		}
	}
	static Path m_statePath(){
		return Paths.get(System.getProperty("wordrings.state",Paths.get(System.getProperty("user.home"),".wordrings-state").toString()));
	}
	public static String g_LoadState(){
		try{
			return Files.exists(m_statePath()) ? Files.readString(m_statePath()) : "";
		}catch(java.io.IOException t_e){
			return "";
		}
	}
	public static void g_SaveState(String t_state){
		try{
			Files.writeString(m_statePath(),t_state);
		}catch(java.io.IOException t_e){
			System.err.println("state not saved: "+t_e.getMessage());
		}
	}
	public static void g_OpenUrl(String t_url){
		System.out.println("open url: "+t_url);
	}
	/**
	 * Unlike the engine's EndApp, which ends the app, this only sets m_ended when no window is
	 * open, so a test can check it.
	 */
	public static void g_EndApp(){
		m_ended=true;
		if(GameWindow.m_frame!=null){
			System.exit(0);
		}
	}
}
