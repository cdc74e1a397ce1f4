/*
 * Builds the C file tab: a null-layout panel holding a file-choose button, a path text field with
 * its own run button, and a two-column table inside a scroll pane. Both buttons get action objects
 * that take this tab, then read and replace its model, data array and olddata counter. The table
 * starts with one empty row, and olddata starts at 1 to match it.
 */
package brilatro;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class C_File_Tab extends JPanel{
	/**
	 * This inner panel, not the JPanel subclass itself, is the one placed in the tabbed pane. With
	 * a null layout, every child needs explicit setBounds.
	 */
	JPanel c_file_tab = new JPanel(); //Cファイルタブのパネル
	JTable c_file_table;
	JScrollPane scr;
	JLabel c_file_label = new JLabel("C言語ファイル");
	JButton c_file_button = new JButton(); //C言語ファイルを選択ボタン
	JButton file_textfield_button = new JButton();
	/**
	 * Its length sets the column count of the data arrays the button actions build.
	 */
	String[] c_file_header = {"関数名", "行数"};
	JTextField c_file_textfield = new JTextField();
	
	// デフォルトの表
	Object[][] init = {
			new Object[c_file_header.length],
	};
	/**
	 * Replaced on each successful load, and holds the row arrays passed to addRow.
	 */
	Object[][] c_file_data;
	DefaultTableModel c_file_model;
	C_File_Btn_Action cfba;
	C_File_TF_Btn_Action cftba;
	// 古い表の要素数
	int olddata = init.length;
	
	public C_File_Tab(JTabbedPane tabbedpane){
		//nullレイアウトを指定
		c_file_tab.setLayout(null);
		
		c_file_button.setText("ファイルを選択");
		c_file_button.setBounds(300, 12, 200, 25);
		c_file_tab.add(c_file_button);
		cfba = new C_File_Btn_Action(this);
		c_file_button.addActionListener(cfba);
		
		c_file_label.setBounds(120, 49, 140, 25);
		c_file_tab.add(c_file_label);
		
		c_file_textfield.setBounds(220, 49, 450, 25);
		c_file_tab.add(c_file_textfield);
		c_file_textfield.setColumns(20);
		
		file_textfield_button.setText("直接実行");
		file_textfield_button.setBounds(700, 49, 100, 25);
		c_file_tab.add(file_textfield_button);
		cftba = new C_File_TF_Btn_Action(this);
		file_textfield_button.addActionListener(cftba);
		
		// The model starts with init's single row of nulls. That row is the one the first clear
		// removes.
		c_file_model = new DefaultTableModel(init, c_file_header);
		c_file_table = new JTable(c_file_model);
		TableColumnModel tcm = c_file_table.getColumnModel();
	    // Column 1 holds the counts, shown right-aligned.
	    TableColumn col1 = tcm.getColumn(1);
	    DefaultTableCellRenderer renderer =
	        new DefaultTableCellRenderer();
	    renderer.setHorizontalAlignment(SwingConstants.RIGHT);
	    col1.setCellRenderer(renderer);
		scr = new JScrollPane(c_file_table);		// JScrollPaneにJTableを格納
		scr.setBounds(120, 90, 600, 600);
		c_file_tab.add(scr);
		
		// Sets each column header again from c_file_header by index.
		for(int i = 0; i < c_file_header.length; i++){
			TableColumn col = c_file_table.getColumnModel().getColumn(i);
			col.setHeaderValue(c_file_header[i]);
		}
		//タブに追加。
		tabbedpane.addTab("Cファイル", c_file_tab);
	}
}
