/*
 * Handles the choice of a class from the class combo box. It looks up the class's path, file and
 * kind by combo index in jcd_data's parallel lists and clears the method table. It then rebuilds
 * the inner class and anonymous class combos from the class's file, enabling their buttons only
 * when entries exist. Interfaces stop there with a notice. Other classes have their methods
 * fetched and listed in four columns, with the row count kept in old_main_table_data for the next
 * clear.
 */
package zennelia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

import talvotec.Class_Library;
import talvotec.Java_Method_Data;
import talvotec.Method_Library;

public class Java_Class_Btn_Action implements ActionListener{
	Java_Class_Tab java_class_tab;
	Java_Method_Data jmd_data;
	
	public Java_Class_Btn_Action(Java_Class_Tab jct){
		java_class_tab = jct;
	}
	
	public void actionPerformed(ActionEvent e){
		Class_Library cl = new Class_Library();
		Method_Library ml = new Method_Library();
		int old_size = 0;
		String class_name = (String)java_class_tab.java_class_choice.getSelectedItem();
		int index = java_class_tab.java_class_choice.getSelectedIndex();
		// The combo index lines up with the jcd_data lists, since the combo was filled from
		// class_name in the same order.
		String full_path = java_class_tab.jcd_data.full_path.get(index);
		String filename = java_class_tab.jcd_data.filename.get(index);
		String class_type = java_class_tab.jcd_data.class_type.get(index);
		// The leading space pads the text inside the label field.
		java_class_tab.java_file_text.setText(" " + filename);
		
		// 前回の表のクリアおよびその要素数
		if(java_class_tab.old_main_table_data != 0){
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
		java_class_tab.java_class_text.setText(" " + class_name);
		// 入れ子クラスの取得
		java_class_tab.inner_data = cl.get_class_detail(full_path, filename, 1);
		// 前回の入れ子クラスの一覧のクリア
		for(int i = 0; i < java_class_tab.old_inner_data; i++){
			// old_inner_data is the count added last time, so removing element 0 that many times
			// empties the inner class list.
			java_class_tab.inner_choice_model.removeElementAt(0);
		}
		// 入れ子クラスが見つかったらコンボボックスにセット
		if(java_class_tab.inner_data.class_name.size() != 0){
			// The inner button is enabled only when the list has at least one entry to select.
			java_class_tab.java_inner_button.setEnabled(true);
			for(int i = 0; i < java_class_tab.inner_data.class_name.size(); i++){
				java_class_tab.inner_choice_model.addElement(java_class_tab.inner_data.class_name.get(i));
			}
		}
		else{
			java_class_tab.java_inner_button.setEnabled(false);
		}
		// The count is stored even when it is 0, so the next clear removes nothing.
		java_class_tab.old_inner_data = java_class_tab.inner_data.class_name.size();
		//　匿名クラスの取得
		java_class_tab.anonymous_data = cl.get_anonymous_class_detail(full_path, filename);
		// 前回の匿名クラスの一覧のクリア
		for(int i = 0; i < java_class_tab.old_anonymous_data; i++){
			java_class_tab.anonymous_choice_model.removeElementAt(0);
		}
		// 匿名クラスが見つかったらコンボボックスにセット
		if(java_class_tab.anonymous_data.class_start.size() != 0){
			java_class_tab.java_anonymous_button.setEnabled(true);
			for(int i = 0; i < java_class_tab.anonymous_data.class_start.size(); i++){
				// Entries are the class_start values, which Java_Anonymous_Btn_Action casts back
				// to Integer and uses to find the matching end.
				java_class_tab.anonymous_choice_model.addElement(java_class_tab.anonymous_data.class_start.get(i));
			}
		}
		else{
			java_class_tab.java_anonymous_button.setEnabled(false);
		}
		java_class_tab.old_anonymous_data = java_class_tab.anonymous_data.class_start.size();
		// クラスのメソッドの取得
		if(class_type.equals("interface")){
			// This check comes after the inner and anonymous lists are refreshed. An interface
			// still gets those lists filled while the method table stays empty.
			JOptionPane.showMessageDialog(null, (class_name + "はインタフェースです。"), "お知らせ", JOptionPane.INFORMATION_MESSAGE);
			java_class_tab.old_main_table_data = 0;
			return;
		}
		// The 0 argument is passed for the main class here; its meaning is not shown.
		jmd_data = ml.get_method_detail(full_path, class_name, 0);
		int size = jmd_data.method_name.size();
		if(size == 0){
			JOptionPane.showMessageDialog(null, (class_name + "にメソッドはありません。"), "お知らせ", JOptionPane.INFORMATION_MESSAGE);
			java_class_tab.old_main_table_data = 0;
			return;
		}
		// Each row is name, type, parameter count and steps, matching the four header columns.
		java_class_tab.java_class_data = new Object[size][java_class_tab.java_class_header.length];
		for(int i = 0; i < size; i++){
			java_class_tab.java_class_data[i][0] = jmd_data.method_name.get(i);
			java_class_tab.java_class_data[i][1] = jmd_data.method_type.get(i);
			java_class_tab.java_class_data[i][2] = jmd_data.param_num.get(i);
			java_class_tab.java_class_data[i][3] = jmd_data.method_steps.get(i);
			java_class_tab.java_class_model.addRow(java_class_tab.java_class_data[i]);
		}
		// Marks the table as holding main class rows, so the next action removes this many.
		java_class_tab.old_main_table_data = size;
	}
}
