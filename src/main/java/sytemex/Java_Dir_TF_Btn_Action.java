/*
 * Reloads the shared directory table from the path typed in the text field when its button is
 * pressed. It removes the previous rows, checks the path exists, passes it to open_java_directory,
 * and copies each file's eight values into get_data and the model. The row count is then stored in
 * olddata for the next press of either button.
 */
package sytemex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JOptionPane;

import calvivio.Java_Directory_Data;
import calvivio.Open_Java_Directory;

//TextFieldに入力されたディレクトリ名を読みだす
public class Java_Dir_TF_Btn_Action implements ActionListener {
	
	/**
	 * Tab whose text field, model, get_data and olddata this listener reads and overwrites.
	 */
	Java_Directory_Tab java_directory_tab;
	
	public Java_Dir_TF_Btn_Action(Java_Directory_Tab jdt) {
		java_directory_tab = jdt;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		
		Open_Java_Directory ojd = new Open_Java_Directory();
				
		String directory_name = java_directory_tab.java_directory_textfield.getText();
		File dir_name = new File(directory_name);
		java_directory_tab.java_directory_textfield.setText(directory_name);
		//データの溜め込みを防ぐため
		for(int i = 0; i < java_directory_tab.olddata; i++) {
			// Row 0 is removed olddata times as later rows shift up; on the first press olddata is
			// 1, clearing the empty placeholder row. This runs before the path check, so a bad
			// path still empties the table.
			java_directory_tab.java_directory_model.removeRow(0);
		}
		
		//ディレクトリがない or 数値を入力した場合の例外処理
		if(dir_name.exists() == false) {
			JOptionPane.showMessageDialog(null, "ディレクトリが存在しないかフルパス入力ではありません。", "お知らせ", JOptionPane.INFORMATION_MESSAGE);
			// The rows are already gone, so olddata drops to 0 and the next press removes nothing.
			java_directory_tab.olddata = 0;
			return;
		}
		Java_Directory_Data jdd_data = ojd.open_java_directory(dir_name);
		int file_num = jdd_data.filename.size();
		if(file_num == 0) {
			JOptionPane.showMessageDialog(null, "このディレクトリにJava言語ファイルはありません", "お知らせ", JOptionPane.INFORMATION_MESSAGE);
			java_directory_tab.olddata = 0;
			return;
		}
		java_directory_tab.get_data = new Object[file_num][java_directory_tab.java_directory_header.length];
		for(int i = 0; i < file_num; i++) {
			// Columns follow java_directory_header order, and index i of each list describes the
			// same file.
			java_directory_tab.get_data[i][0] = jdd_data.filename.get(i);
			java_directory_tab.get_data[i][1] = jdd_data.total_steps.get(i);
			java_directory_tab.get_data[i][2] = jdd_data.class_nums.get(i);
			java_directory_tab.get_data[i][3] = jdd_data.inner_class_nums.get(i);
			java_directory_tab.get_data[i][4] = jdd_data.anonymous_class_nums.get(i);
			java_directory_tab.get_data[i][5] = jdd_data.interface_nums.get(i);
			java_directory_tab.get_data[i][6] = jdd_data.constructor_nums.get(i);
			java_directory_tab.get_data[i][7] = jdd_data.method_nums.get(i);
			java_directory_tab.java_directory_model.addRow(java_directory_tab.get_data[i]);
		}
		java_directory_tab.olddata = file_num;
		
	}
}
