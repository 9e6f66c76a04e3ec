/*
 * A list of string wrappers that can be searched by text.
 */
package com.valritor.wordrings;

class c_StringArrayList extends c_ArrayList<c_StringObject>{
	public final c_StringArrayList m_StringArrayList_new(){
		return this;
	}
	public final void p_AddAll(c_StringArrayList t_list){
		m_items.addAll(t_list.m_items);
	}
	public final int p_LastIndexOfString(String t_value){
		// Scans from the end and compares each item's text with equals, so the last match wins; no
		// match gives -1.
		for(int t_i=m_items.size()-1;t_i>=0;t_i=t_i-1){
			if(m_items.get(t_i).p_ToString().equals(t_value)){
				return t_i;
			}
		}
		return -1;
	}
	public final boolean p_ContainsString(String t_value){
		return p_LastIndexOfString(t_value)>=0;
	}
}
