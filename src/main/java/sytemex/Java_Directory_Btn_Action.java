/*
 * Lets the user pick a directory in a chooser dialog and loads its Java file statistics into the
 * shared table. After approval the absolute path is shown in the text field, the rows of the
 * previous load are removed using olddata, and the per-file lists from open_java_directory are
 * copied row by row into get_data and the model. It fills the table the same way as the text field
 * button, so both keep olddata equal to the number of rows present.
 */
package sytemex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import calvivio.Java_Directory_Data;
import calvivio.Open_Java_Directory;

//選択したディレクトリ内のJavaファイルを読みだす
public class Java_Directory_Btn_Action implements ActionListener {
	
	Java_Directory_Tab java_directory_tab;
	/**
	 * Built anew on every press, so no earlier selection carries over.
	 */
	JFileChooser java_directory_chooser;
	
	public Java_Directory_Btn_Action(Java_Directory_Tab jdt) {
		java_directory_tab = jdt;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		
		Open_Java_Directory ojd = new Open_Java_Directory();

		
		java_directory_chooser = new JFileChooser(" ");
		java_directory_chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		java_directory_chooser.setDialogTitle("Java言語ディレクトリ");
		
		int open_dialog_ret = java_directory_chooser.showOpenDialog(null);
		
		//openを押さないときの処理
		if (open_dialog_ret != JFileChooser.APPROVE_OPTION) {
			// Cancelling or closing the dialog returns before any rows are removed, leaving the
			// previous result on screen.
			return;
		}
		//ディレクトリ名の受け取り
		String directory_name = java_directory_chooser.getSelectedFile().getAbsolutePath();
		
		//ディレクトリ名の表示
		java_directory_tab.java_directory_textfield.setText(directory_name);
		
		//データの溜め込みを防ぐため
		for(int i = 0; i < java_directory_tab.olddata; i++) {
			java_directory_tab.java_directory_model.removeRow(0);
		}
		
		File dir_name = new File(directory_name);
		Java_Directory_Data jdd_data = ojd.open_java_directory(dir_name);
		int file_num = jdd_data.filename.size();
		if(file_num == 0) {
			JOptionPane.showMessageDialog(null, "このディレクトリにJava言語ファイルはありません", "お知らせ", JOptionPane.INFORMATION_MESSAGE);
			// Rows were cleared above, so olddata is reset to 0 to keep the next removal loop from
			// calling removeRow on an empty model.
			java_directory_tab.olddata = 0;
			return;
		}
		java_directory_tab.get_data = new Object[file_num][java_directory_tab.java_directory_header.length];
		for(int i = 0; i < file_num; i++) {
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
