/*
 * Drives the book details window by wiring its refresh, search, delete and back buttons to methods
 * that query the book table through a connection from DBConnection. Refresh clears the window's
 * table and reloads every book row. Search finds a book by name and fills the ID and author
 * fields. Delete removes the book whose ID is in the ID field. Because search writes the same ID
 * field that delete reads, a search followed by delete removes the book that was found. Back opens
 * the home screen and disposes this window.
 */
package controller;

import DB.DBConnection;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import model.BookDetailsModel;

import view.BookDetails;

public class BookDetailsController{
    BookDetailsModel model = new BookDetailsModel();
    /**
     * The window is created along with the controller, so the constructor can attach listeners
     * before showing it.
     */
    BookDetails view = new BookDetails();

    Connection con;
    ResultSet rs;
    PreparedStatement pst;

    public BookDetailsController() {
        view.getBtnRefresh().addActionListener(e-> refresh());
        view.getBtnSearch().addActionListener(e-> search());
        view.getBtnDelete().addActionListener(e-> delete());
        view.getBtnBack().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The home controller shows its own window in its constructor, and this window is
                // then disposed.
                homeController home = new homeController();
                view.dispose();
            }
        });
        view.setVisible(true);
    }
    
    public void refresh(){
        try {
            Connection con = DBConnection.connectDB();
            Statement ps = con.createStatement();
            String query = "select * from book";
            ResultSet rs = ps.executeQuery(query);
            ((DefaultTableModel) view.getTblBookDet().getModel()).setRowCount(0);
   
            // The table's rows were cleared just after the query succeeded, so repeated refreshes
            // replace the list instead of appending to it.
            while(rs.next()){
                String bookId = rs.getString("bookID");
                String bookname = rs.getString("bookName");
                String edition = rs.getString("edition");
                String authour = rs.getString("authour");
                // Price and pages are read as numbers and then turned into text, so a SQL NULL
                // shows as 0.0 or 0 rather than as an empty cell.
                String price = String.valueOf(rs.getDouble("price"));
                String pages = String.valueOf(rs.getInt("pages"));
                String tbData[] = {bookId,bookname,edition,authour,price,pages};
                DefaultTableModel tbModel = (DefaultTableModel) view.getTblBookDet().getModel();
                tbModel.addRow(tbData);
            }
            con.close();
            
        }
        catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex);
        }
    }
    
    public void delete(){
        String bID = view.getTxtBookID().getText();
        
        //DB Connection and Query execution
      try{
        Connection con = DBConnection.connectDB();
        String query = "delete from book where bookID=?";
        PreparedStatement stmt = con.prepareStatement(query);
        stmt.setString(1, bID);
        // executeUpdate returns the number of rows removed. Zero means no book had that ID, which
        // includes an empty ID field.
        if(stmt.executeUpdate() > 0){
            JOptionPane.showMessageDialog(null,"Book deleted!");
        }else{
            JOptionPane.showMessageDialog(null,"Incorrect ID");
        }
        con.close();

      }catch(Exception ex){
        // Any failure shows this fixed message, and the exception itself is not displayed.
        JOptionPane.showMessageDialog(null,"Cannot delete book");
      }
    }
    
    public void search(){
         String bookName = view.getTxtBookName().getText();
            if(bookName.equals("")){
            JOptionPane.showMessageDialog(null,"Please fill details");
            }
            else{
            try{
                Connection con = DBConnection.connectDB();
               
                String query ="select * from book where bookName=?";
                pst=con.prepareStatement(query);
                pst.setString(1, view.getTxtBookName().getText());
                rs = pst.executeQuery();
                // Only the first matching row is used when several books share the name.
                if(rs.next()){
                   String bID = rs.getString("bookID");
                   view.getTxtBookID().setText(bID);
                   String authour = rs.getString("authour");
                   view.getTxtAuthour().setText(authour);
                   
                   con.close();
                 }
                else{
                  JOptionPane.showMessageDialog(null,"Incorrect book name");
                  con.close();
                }
            }
            catch(Exception ex){
                JOptionPane.showMessageDialog(null,ex);
            }
    }
    } 
}
