/*
 * Lets the user pick a C source file in a file dialog and fills the table of C_File_Tab with one
 * row per function, holding its name and step count. The tab's olddata counter tells the handler
 * how many rows the last load left in the model. It is set again after each load so the next click
 * clears exactly those rows.
 */
package brilatro;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import evrolor.C_File_Data;
import evrolor.C_File_Reading;

public class C_File_Btn_Action implements ActionListener{
	C_File_Tab c_file_tab;
	JFileChooser c_file_chooser;
	C_File_Data c_data;
	
	public C_File_Btn_Action(C_File_Tab cft){
		c_file_tab = cft;
	}
	
	public void actionPerformed(ActionEvent e){
		C_File_Reading cfr = new C_File_Reading();
		c_file_chooser = new JFileChooser(".");
		c_file_chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		c_file_chooser.setDialogTitle("C言語ファイル");
		c_file_chooser.setFileFilter(new C_File_Filter());
		// Cancelling or closing the dialog returns here, leaving the path field and the table
		// unchanged.
		int open_dialog_ret = c_file_chooser.showOpenDialog(null);
		if (open_dialog_ret != JFileChooser.APPROVE_OPTION) {
			return;
		}

		String c_file_name = c_file_chooser.getSelectedFile().getAbsolutePath();
		c_file_tab.c_file_textfield.setText(c_file_name);
		// Cファイルの関数の表のリセット
		for(int i = 0; i < c_file_tab.olddata;i++){
			// Removing row 0 olddata times empties whatever the last load added. On first use
			// olddata is 1, so only the blank placeholder row goes.
			c_file_tab.c_file_model.removeRow(0);
		}
		c_data = cfr.open_c_file(c_file_name);
		int func_num = c_data.func_name.size();
		if(func_num == 0){
			JOptionPane.showMessageDialog(null, "このファイルに関数はありません", "お知らせ", JOptionPane.INFORMATION_MESSAGE);
			// With no functions the table stays empty, so the counter drops to 0 and the next
			// clear removes nothing.
			c_file_tab.olddata = 0;
			return;
		}
		c_file_tab.c_file_data = new Object[func_num][c_file_tab.c_file_header.length];
		for(int i = 0; i < func_num;i++){
			// Column 0 gets the function name and column 1 its step count, matching the two header
			// entries.
			c_file_tab.c_file_data[i][0] = c_data.func_name.get(i);
			c_file_tab.c_file_data[i][1] = c_data.func_steps.get(i);
			c_file_tab.c_file_model.addRow(c_file_tab.c_file_data[i]);
		}
		c_file_tab.olddata = func_num;
	}
}
