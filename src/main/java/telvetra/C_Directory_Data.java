/*
 * Parallel lists of per-file results; index i in every list describes the same file.
 */
package telvetra;

import java.util.ArrayList;

public class C_Directory_Data {
	public ArrayList<String> c_filename = new ArrayList<String>();
	public ArrayList<Integer> total_step = new ArrayList<Integer>();
	public ArrayList<Integer> func_nums = new ArrayList<Integer>();
}
