/*
 * Shows the methods of the anonymous class selected in the combo box in the shared method table.
 * The combo entry is the class start value, and its index picks the end and file path from
 * anonymous_data's parallel lists. The handler finds the previous row count from whichever of the
 * tab's three table counters is nonzero and zeroes all three. It then fills four columns and
 * records the new count in the anonymous counter.
 */
package zennelia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

import talvotec.Java_Method_Data;
import talvotec.Method_Library;

public class Java_Anonymous_Btn_Action implements ActionListener{
	Java_Class_Tab java_class_tab;
	Java_Method_Data jmd_data;
	
	public Java_Anonymous_Btn_Action(Java_Class_Tab jct){
		java_class_tab = jct;
	}
	
	public void actionPerformed(ActionEvent e){
		int old_size = 0;
		Method_Library ml = new Method_Library();
		// The combo holds start values as Integer, so the cast unboxes the selection. Its index
		// matches class_end and full_path in the same lists.
		int class_start = (Integer)java_class_tab.java_anonymous_choice.getSelectedItem();
		int index = java_class_tab.java_anonymous_choice.getSelectedIndex();
		int class_end = java_class_tab.anonymous_data.class_end.get(index);
		String full_path = java_class_tab.anonymous_data.full_path.get(index);
		
		// 前回の表のクリアおよび要素数
		if(java_class_tab.old_main_table_data != 0){
			// In these handlers, all three counters are zeroed before at most one is set. So the
			// first nonzero one gives the rows currently shown.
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
		// The counters are zeroed before reloading, so an early return leaves them at 0, matching
		// the emptied table.
		java_class_tab.old_main_table_data = 0;
		java_class_tab.old_inner_table_data = 0;
		java_class_tab.old_anonymous_table_data = 0;
		for(int i = 0; i < old_size ; i++){
			java_class_tab.java_class_model.removeRow(0);
		}
		jmd_data = ml.get_method_detail_anonymous(full_path, class_start, class_end);
		int size = jmd_data.method_name.size();
		if(size == 0){
			// メソッドがない場合のお知らせを出す
			JOptionPane.showMessageDialog(null, "この匿名クラスにメソッドはありません。", "お知らせ", JOptionPane.INFORMATION_MESSAGE);
			java_class_tab.old_anonymous_table_data = 0;
			return;
		}
		// メソッドの詳細結果を出す
		java_class_tab.java_class_data = new Object[size][java_class_tab.java_class_header.length];
		for(int i = 0; i < size ; i++){
			java_class_tab.java_class_data[i][0] = jmd_data.method_name.get(i);
			java_class_tab.java_class_data[i][1] = jmd_data.method_type.get(i);
			java_class_tab.java_class_data[i][2] = jmd_data.param_num.get(i);
			java_class_tab.java_class_data[i][3] = jmd_data.method_steps.get(i);
			java_class_tab.java_class_model.addRow(java_class_tab.java_class_data[i]);
		}
		// Only the anonymous counter is set, so the next handler picks it up in its chain of
		// checks.
		java_class_tab.old_anonymous_table_data = size;
	}
}
