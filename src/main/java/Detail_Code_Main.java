/*
 * Builds the main window: a tabbed pane is given to four tab constructors, then placed in the
 * center of the frame. main titles and sizes the frame, shows it, and exits the JVM when it
 * closes.
 */
import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

import evsario.C_Directory_Tab;

import brilatro.C_File_Tab;

import zennelia.Java_Class_Tab;

import sytemex.Java_Directory_Tab;

public class Detail_Code_Main extends JFrame {
  public static void main(String[] args){
    Detail_Code_Main frame= new Detail_Code_Main();
    frame.setTitle("プログラム詳細情報表示");
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.setSize(870,600);
    frame.setVisible(true);
  }

  public Detail_Code_Main(){
    //タブの生成
    JTabbedPane tabbedpane=new JTabbedPane();
    // Each object is discarded after construction. C_Directory_Tab adds itself in its constructor
    // via addTab, so its place among the tabs follows this call order.
    new C_File_Tab(tabbedpane);
    new C_Directory_Tab(tabbedpane);
    new Java_Class_Tab(tabbedpane);
    new Java_Directory_Tab(tabbedpane);
    //フレーム貼り付け(タブペイン)
    getContentPane().add(tabbedpane,BorderLayout.CENTER);
  }

}
