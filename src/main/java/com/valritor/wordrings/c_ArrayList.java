/*
 * A thin wrapper over java.util.ArrayList; indexes start at zero, and an index out of range throws
 * just as the Java list does.
 */
package com.valritor.wordrings;

/**
 * The list both c_ArrayList9 and c_StringArrayList are made of.
 */
class c_ArrayList<T>{
	java.util.ArrayList<T> m_items=new java.util.ArrayList<T>();
	public final void p_Add5(T t_item){
		m_items.add(t_item);
	}
	public final int p_Size(){
		return m_items.size();
	}
	public final T p_Get2(int t_index){
		return m_items.get(t_index);
	}
	/**
	 * Throws on an empty list, and so does p_RemoveFirst.
	 */
	public final T p_GetFirst(){
		return m_items.get(0);
	}
	public final void p_RemoveFirst(){
		m_items.remove(0);
	}
	public final void p_RemoveAt(int t_index){
		m_items.remove(t_index);
	}
	public final void p_Clear(){
		m_items.clear();
	}
}
