/*
 * Builds the Java directory tab: a button that opens a directory chooser, a text field with a
 * button that runs on the typed path, and an eight-column table of per-file counts. Both buttons
 * receive this object and write straight into its text field, model, get_data and olddata. Widgets
 * are placed by absolute bounds on an inner panel, and that inner panel, not this object, is what
 * joins the tabbed pane.
 */
package sytemex;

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

public class Java_Directory_Tab extends JPanel{
	
	JPanel java_directory_tab;
	JTable java_directory_table;
	JScrollPane scr;
	JLabel java_directory_label = new JLabel("Java言語ディレクトリ");
	JButton java_directory_button = new JButton();
	/**
	 * Minimum pixel width per column, in the same order as java_directory_header.
	 */
	int[] width = {220,85,70,80,80,100,100,80};
	String[] java_directory_header = {"ファイル名","総行数","クラス数","内部クラス数",
			"匿名クラス数","インタフェース数","コンストラクタ数","メソッド数"};
	JTextField java_directory_textfield = new JTextField();
	JButton textfield_button = new JButton();
	/**
	 * One empty row shown until the first load.
	 */
	Object[][] init = {
			{null, null, null, null, null, null, null, null} };
	Object[][] get_data;
	DefaultTableModel java_directory_model;
	Java_Directory_Btn_Action jdba;
	Java_Dir_TF_Btn_Action jdtba;
	/**
	 * Starts at 1 for the placeholder row, so the first load removes it; afterwards it holds the
	 * row count of the last successful load.
	 */
	int olddata = init.length;
	TableColumn[] col = new TableColumn[java_directory_header.length];
	
	public Java_Directory_Tab(JTabbedPane tabbedpane) {
		
		java_directory_tab = new JPanel();
		// Null layout, so every component relies on the setBounds call next to it.
		java_directory_tab.setLayout(null);
		
	
		java_directory_button.setText("ディレクトリを選択");
		java_directory_button.setBounds(300,12,200,25);
		java_directory_tab.add(java_directory_button);
		jdba = new Java_Directory_Btn_Action(this);
		java_directory_button.addActionListener(jdba);
		
		java_directory_label.setBounds(30,49,140,25);
		java_directory_tab.add(java_directory_label);
		
		java_directory_textfield.setBounds(200, 49, 490, 25);
		java_directory_tab.add(java_directory_textfield);
		java_directory_textfield.setColumns(20);
		

		textfield_button.setText("直接実行");
		textfield_button.setBounds(710, 49, 100, 25);
		java_directory_tab.add(textfield_button);
		jdtba = new Java_Dir_TF_Btn_Action(this);
		textfield_button.addActionListener(jdtba);
		
		java_directory_model = new DefaultTableModel(init,java_directory_header);
		java_directory_table = new JTable(java_directory_model);
		
		//数値の列を右寄せにするためのレンダラー設定
		TableColumnModel tcm = java_directory_table.getColumnModel();
		// Starts at 1: the file name column keeps default left alignment while the seven count
		// columns are right-aligned.
		for (int i = 1; i < java_directory_header.length; i++) {
				col[i] = tcm.getColumn(i);
				DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
				renderer.setHorizontalAlignment(SwingConstants.RIGHT);
				col[i].setCellRenderer(renderer);
		}
		
		
		scr = new JScrollPane(java_directory_table);
		scr.setBounds(0,90,840,600);
		java_directory_tab.add(scr);
		
		
		for (int i = 0; i < java_directory_header.length; i++) {
		TableColumn col = java_directory_table.getColumnModel().getColumn(i);
		col.setHeaderValue(java_directory_header[i]);
		col.setMinWidth(width[i]);
		}
		
		tabbedpane.addTab("Javaディレクトリ",java_directory_tab);
	}
	
}
