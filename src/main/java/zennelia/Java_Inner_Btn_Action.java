/*
 * Handles the inner-class select button: it looks up the selected inner class's file path and
 * type, clears the method table, and, unless the class is an interface or has no methods, fills
 * the table with one row per method and records that row count.
 */
package zennelia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

import talvotec.Java_Method_Data;
import talvotec.Method_Library;

public class Java_Inner_Btn_Action implements ActionListener {
	Java_Class_Tab java_class_tab;
	Java_Method_Data jmd_data;

	public Java_Inner_Btn_Action(Java_Class_Tab jct){
		java_class_tab = jct;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		int old_size = 0;
		Method_Library ml = new Method_Library();
		int size;
		String class_name = (String) java_class_tab.java_inner_choice.getSelectedItem();
		// The index selects from the parallel full_path and class_type lists in inner_data, so the
		// combo items must keep the same order as those lists.
		int index = java_class_tab.java_inner_choice.getSelectedIndex();
		String full_path = java_class_tab.inner_data.full_path.get(index);
		String class_type = java_class_tab.inner_data.class_type.get(index);
		if(java_class_tab.old_main_table_data != 0){
			old_size = java_class_tab.old_main_table_data;
		} else if(java_class_tab.old_inner_table_data != 0){
			old_size = java_class_tab.old_inner_table_data;
		} else if(java_class_tab.old_anonymous_table_data != 0){
			old_size = java_class_tab.old_anonymous_table_data;
		} else {
			old_size = 0;
		}
		java_class_tab.old_main_table_data = 0;
		java_class_tab.old_inner_table_data = 0;
		java_class_tab.old_anonymous_table_data = 0;
		for(int i = 0; i < old_size; i++){
			java_class_tab.java_class_model.removeRow(0);
		}
		// For an interface the table is left empty and all three counters stay zero, so the next
		// clear removes nothing.
		if(class_type.equals("interface")){
			JOptionPane.showMessageDialog(null,class_name+"はインタフェースです。",
					"お知らせ",JOptionPane.INFORMATION_MESSAGE);
			java_class_tab.old_inner_table_data = 0;
			return;
		}
		jmd_data = ml.get_method_detail(full_path, class_name, 1);	//メソッド詳細情報を取得するメソッド
		size = jmd_data.method_name.size();
		if(size == 0){
			JOptionPane.showMessageDialog(null,class_name+"にメソッドはありません。",
					"お知らせ",JOptionPane.INFORMATION_MESSAGE);
			java_class_tab.old_inner_table_data = 0;
			return;
		}
		// Each row holds name, type, argument count and line count in header order, and addRow
		// appends it after the cleared rows.
		java_class_tab.java_class_data = new Object[size][java_class_tab.java_class_header.length];		//java_class_dataの大きさ設定
		for(int i = 0;i < size;i++){			//内部クラスのメソッドの情報を追加
			java_class_tab.java_class_data[i][0] = jmd_data.method_name.get(i);
			java_class_tab.java_class_data[i][1] = jmd_data.method_type.get(i);
			java_class_tab.java_class_data[i][2] = jmd_data.param_num.get(i);
			java_class_tab.java_class_data[i][3] = jmd_data.method_steps.get(i);
			java_class_tab.java_class_model.addRow(java_class_tab.java_class_data[i]);
		}
		// Only this counter is set, so the next clear removes exactly these rows.
		java_class_tab.old_inner_table_data = size;
	}
}
