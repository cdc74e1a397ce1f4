/*
 * Loads the directory typed in the text field and fills the class combo box with the Java classes
 * found there. It first clears the method table, the class, inner and anonymous lists, disables
 * the inner and anonymous buttons and zeroes their counters. It does this whether or not the
 * directory exists. On success, jcd_data is replaced, and the class combo and its button reflect
 * the new class count.
 */
package zennelia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JOptionPane;

import talvotec.Open_Java_Directory;

public class Java_Class_TF_Btn_Action implements ActionListener{
	Java_Class_Tab java_class_tab;
	
	public Java_Class_TF_Btn_Action(Java_Class_Tab jct){
		java_class_tab = jct;
	}
	
	public void actionPerformed(ActionEvent e){
		Open_Java_Directory ojd = new Open_Java_Directory();
		int old_size;
		// 前回の表のクリア　及びその要素数
		if(java_class_tab.old_main_table_data != 0){
			// Only the first nonzero counter is used, since the handlers leave at most one of them
			// set.
			old_size = java_class_tab.old_main_table_data;
		}
		else if(java_class_tab.old_inner_table_data != 0){
			old_size = java_class_tab.old_inner_table_data;
		}
		else if(java_class_tab.old_anonymous_table_data != 0){
			old_size = java_class_tab.old_anonymous_table_data;
		}
		else{
			old_size = 0;
		}
		java_class_tab.old_main_table_data = 0;
		java_class_tab.old_inner_table_data = 0;
		java_class_tab.old_anonymous_table_data = 0;
		for(int i = 0; i < old_size ; i++){
			java_class_tab.java_class_model.removeRow(0);
		}
		// クラス名の一覧の中身のクリア
		for(int i = 0; i < java_class_tab.old_class_data; i++){
			// old_class_data holds the number added by the previous load, so this empties the
			// class list.
			java_class_tab.class_choice_model.removeElementAt(0);
		}
		// 入れ子クラス名の一覧の中身のクリア
		for(int i = 0; i < java_class_tab.old_inner_data; i++){
			java_class_tab.inner_choice_model.removeElementAt(0);
		}
		// No class is selected after a reload, so the nested lists stay empty and their buttons
		// stay off until a class is chosen.
		java_class_tab.java_inner_button.setEnabled(false);
		java_class_tab.old_inner_data = 0;
		// 匿名クラスの一覧の中身のクリア
		for(int i = 0; i < java_class_tab.old_anonymous_data; i++){
			java_class_tab.anonymous_choice_model.removeElementAt(0);
		}
		java_class_tab.java_anonymous_button.setEnabled(false);
		java_class_tab.old_anonymous_data = 0;
		// ディレクトリがなかったらお知らせを出して終了
		String directory_name = java_class_tab.java_directory_textfield.getText();
		File dir_name = new File(directory_name);
		if(!dir_name.exists()){
			JOptionPane.showMessageDialog(null, "ディレクトリが存在しないかフルパス入力ではありません。", "お知らせ", JOptionPane.INFORMATION_MESSAGE);
			java_class_tab.old_main_table_data = 0;
			// The class list was already emptied above, so its counter and button are reset to
			// match.
			java_class_tab.old_class_data = 0;
			java_class_tab.java_class_button.setEnabled(false);
			java_class_tab.java_file_text.setText(null);
			java_class_tab.java_class_text.setText(null);
			return;
		}
		// jcd_data must be replaced before the class combo is filled, because the class action
		// indexes into it by combo position.
		java_class_tab.jcd_data = ojd.java_directory_detail(dir_name);
		int size = java_class_tab.jcd_data.class_name.size();
		// Both labels are cleared because no class is selected in the new list yet.
		java_class_tab.java_file_text.setText(null);
		java_class_tab.java_class_text.setText(null);
		// クラス名の一覧にセット
		if(size != 0){
			java_class_tab.java_class_button.setEnabled(true);
			for(int i = 0; i < size; i++){
				java_class_tab.class_choice_model.addElement(java_class_tab.jcd_data.class_name.get(i));
			}
		}
		else{
			// クラスがない場合のお知らせを出す
			JOptionPane.showMessageDialog(null, "このディレクトリにJavaファイルはありません", "お知らせ", JOptionPane.INFORMATION_MESSAGE);
			java_class_tab.java_class_button.setEnabled(false);
		}
		// The count is stored even when it is 0, so the next load removes exactly what was added.
		java_class_tab.old_class_data = size;
	}
}
