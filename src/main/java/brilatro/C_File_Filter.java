/*
 * Swing file chooser filter that lists directories, so the user can move between folders, and only
 * files whose names end in .c or .h.
 */
package brilatro;

import java.io.File;

import javax.swing.filechooser.FileFilter;

//ファイル選択ダイアログでC言語ファイル(.c, .h)とディレクトリだけを表示するフィルタ
public class C_File_Filter extends FileFilter{
	
	public boolean accept(File f){
		//ディレクトリは移動できるように表示する
		if(f.isDirectory()){
			return true;
		}
		String name = f.getName();
		return name.endsWith(".c") || name.endsWith(".h");
	}
	
	public String getDescription(){
		return "C言語ファイル(*.c, *.h)";
	}
}
