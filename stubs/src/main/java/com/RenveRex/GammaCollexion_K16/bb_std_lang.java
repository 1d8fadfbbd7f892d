// Stand-in for Monkey's Java runtime helpers (lang): angle constants, printing, the error that
// ends the program, and the string and array helpers the game calls.
package com.RenveRex.GammaCollexion_K16;

import java.util.ArrayList;

final class bb_std_lang{
	static final double D2R=Math.PI/180.0;
	static final double R2D=180.0/Math.PI;

	/** Thrown by error(): an empty message is a normal end of the program, any other a failure. */
	static final class ThrowableObject extends RuntimeException{
		ThrowableObject(String t_message){
			super(t_message);
		}
	}
	static void print(String t_text){
		System.out.println(t_text);
	}
	static void error(String t_message){
		throw new ThrowableObject(t_message);
	}
	static int length(String[] t_array){
		return t_array==null ? 0 : t_array.length;
	}
	static String[] split(String t_text,String t_separator){
		ArrayList<String> t_parts=new ArrayList<String>();
		int t_from=0;
		int t_at;
		while((t_at=t_text.indexOf(t_separator,t_from))>=0 && t_separator.length()>0){
			t_parts.add(t_text.substring(t_from,t_at));
			t_from=t_at+t_separator.length();
		}
		t_parts.add(t_text.substring(t_from));
		return t_parts.toArray(new String[0]);
	}
	static String slice(String t_text,int t_from){
		if(t_from<0){
			t_from=Math.max(0,t_text.length()+t_from);
		}
		return t_from>=t_text.length() ? "" : t_text.substring(t_from);
	}
}
