/*
 * Loads the C file whose path is typed in the tab's text field and shows its functions and step
 * counts in the shared table. It follows the same clear-then-fill cycle as the dialog button,
 * using olddata.
 */
package brilatro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JOptionPane;

import evrolor.C_File_Data;
import evrolor.C_File_Reading;

// テキストフィールドの入力で直接ファイル名を入力
public class C_File_TF_Btn_Action implements ActionListener{
	C_File_Tab c_file_tab;
	C_File_Data c_data;
	
	public C_File_TF_Btn_Action(C_File_Tab cft){
		c_file_tab = cft;
	}
	
	public void actionPerformed(ActionEvent e){
		C_File_Reading cfr = new C_File_Reading();
		// The path is used as typed. A relative path resolves against the working directory.
		String c_file_name = c_file_tab.c_file_textfield.getText();
		File fl = new File(c_file_name);
		// Cファイルの関数の表のリセット
		for(int i = 0; i < c_file_tab.olddata;i++){
			// The table is cleared before the existence check, so a bad path still leaves an empty
			// table.
			c_file_tab.c_file_model.removeRow(0);
		}
		// ファイルがなかったらお知らせを出して終了
		if(!fl.exists()){
			JOptionPane.showMessageDialog(null, "ファイルが存在しないかフルパス入力ではありません。", "お知らせ", JOptionPane.INFORMATION_MESSAGE);
			// Zero matches the now-empty table, so the next action removes no rows.
			c_file_tab.olddata = 0;
			return;
		}
		
		c_data = cfr.open_c_file(c_file_name);
		int func_num = c_data.func_name.size();
		// 関数がなかったらお知らせを出して終了
		if(func_num == 0){
			JOptionPane.showMessageDialog(null, "このファイルに関数はありません", "お知らせ", JOptionPane.INFORMATION_MESSAGE);
			c_file_tab.olddata = 0;
			return;
		}
		c_file_tab.c_file_data = new Object[func_num][c_file_tab.c_file_header.length];
		for(int i = 0; i < func_num;i++){
			c_file_tab.c_file_data[i][0] = c_data.func_name.get(i);
			c_file_tab.c_file_data[i][1] = c_data.func_steps.get(i);
			c_file_tab.c_file_model.addRow(c_file_tab.c_file_data[i]);
		}
		// The next load uses this count to clear exactly these rows.
		c_file_tab.olddata = func_num;
	}
}
