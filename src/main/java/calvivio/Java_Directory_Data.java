/*
 * Holds the counts for one scanned directory as parallel lists with one entry per .java file,
 * where the same index in every list belongs to the same file.
 */
package calvivio;

import java.util.ArrayList;

/**
 * プロジェクトフォルダから読み取ったデータをもつクラス
 */
public class Java_Directory_Data {
	//ファイル名数分だけ，データをArrayListで持っておく
	public ArrayList<String> filename = new ArrayList<String>();
	/**
	 * Line count of each file, including blank and comment lines.
	 */
	public ArrayList<Integer> total_steps = new ArrayList<Integer>();
	public ArrayList<Integer> class_nums = new ArrayList<Integer>();
	public ArrayList<Integer> inner_class_nums = new ArrayList<Integer>();
	public ArrayList<Integer> anonymous_class_nums = new ArrayList<Integer>();
	public ArrayList<Integer> interface_nums = new ArrayList<Integer>();
	public ArrayList<Integer> constructor_nums = new ArrayList<Integer>();
	public ArrayList<Integer> method_nums = new ArrayList<Integer>();
}
