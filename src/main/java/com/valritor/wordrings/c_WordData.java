/*
 * Stores the two words of one puzzle with each word's solved status and purchase counts. Each word
 * is also split into chunks of two characters.
 */
package com.valritor.wordrings;

class c_WordData{
	String m_id="";
	String m_photoPath="";
	String[] m_word=bb_std_lang.stringArray(2);
	c_StringArrayList[] m_syllables=new c_StringArrayList[2];
	/**
	 * The first call fills slot 0 and any later call fills slot 1. For example, "house" splits
	 * into "ho", "us", "e", because an odd final character forms its own chunk.
	 */
	public final void p_addWord(String t_word){
		int t_index=0;
		if(this.m_word[0].length()>0){
			t_index=1;
		}
		this.m_word[t_index]=t_word;
		this.m_syllables[t_index]=(new c_StringArrayList()).m_StringArrayList_new();
		int t_i=0;
		while(t_i<t_word.length()){
			if(t_i+1<t_word.length()){
				this.m_syllables[t_index].p_Add5((new c_StringObject()).m_StringObject_new3(bb_std_lang.slice(t_word,t_i,t_i+2)));
			}else{
				this.m_syllables[t_index].p_Add5((new c_StringObject()).m_StringObject_new3(bb_std_lang.slice(t_word,t_i,t_i+1)));
			}
			t_i=t_i+2;
		}
	}
	public final c_WordData m_WordData_new(){
		return this;
	}
	int[] m_status=new int[2];
	public final boolean p_isSolved(){
		// The puzzle counts as solved only when both words have status 1.
		return this.m_status[0]==1 && this.m_status[1]==1;
	}
	int[] m_purchasedCount=new int[2];
	int m_lastPurchaseIndex=-1;
	/**
	 * Counts a purchase for word 0 or 1 and remembers which word was bought last.
	 */
	public final void p_increasePurchaseCountFor(int t_wordIndex){
		this.m_purchasedCount[t_wordIndex]=this.m_purchasedCount[t_wordIndex]+1;
		this.m_lastPurchaseIndex=t_wordIndex;
	}
}
