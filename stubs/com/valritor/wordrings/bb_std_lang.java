// Engine stand-in: the translator's language helpers (array length, checked cast, slicing, string arrays).
package com.valritor.wordrings;

class bb_std_lang{
	public static int length(Object t_array){
		if(t_array==null){
			return 0;
		}
		return java.lang.reflect.Array.getLength(t_array);
	}
	public static <T> T as(Class<T> t_class,Object t_object){
		if(t_class.isInstance(t_object)){
			return t_class.cast(t_object);
		}
		return null;
	}
	/**
	 * Bounds out of range throw here, where the engine's slicing clamps them.
	 */
	public static String slice(String t_str,int t_from,int t_to){
		return t_str.substring(t_from,t_to);
	}
	public static String[] stringArray(int t_length){
		String[] t_array=new String[t_length];
		java.util.Arrays.fill(t_array,"");
		return t_array;
	}
}
