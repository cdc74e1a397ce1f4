/*
 * Parallel lists where index i pairs a function name with its line count.
 */
package evrolor;

import java.util.ArrayList;

public class C_File_Data{
	public ArrayList<String> func_name=new ArrayList<String>();
	public ArrayList<Integer> func_steps=new ArrayList<Integer>();
	
}
