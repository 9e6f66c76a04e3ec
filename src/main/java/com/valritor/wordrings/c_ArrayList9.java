/*
 * The list of word cards that c_Data hands to the scenes.
 */
package com.valritor.wordrings;

class c_ArrayList9 extends c_ArrayList<c_WordData>{
	public final c_ArrayList9 m_ArrayList_new(){
		return this;
	}
}
