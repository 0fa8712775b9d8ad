/*
 * Drives the add book window and returns to the home screen on back. Add checks the six input
 * fields in order, converts price and pages to numbers, and inserts one row into the book table.
 * The first empty field it finds stops add with a message naming that field, so only one problem
 * is reported at a time.
 */
package controller;

import DB.DBConnection;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import model.newBookModel;

import view.newBook;

public class newBookController {
    newBookModel model = new newBookModel();
    newBook view = new newBook();

    Connection con;
    ResultSet rs;
    PreparedStatement pst;

    public newBookController() {
        view.getBtnAdd().addActionListener(e-> add());
        view.getBtnBack().addActionListener(e->{
         homeController home = new homeController();
         view.dispose();
      });
        view.setVisible(true);
    }
    public void add(){
        try{
        String bookId = view.getTxtBookId().getText();
        String bookname = view.getTxtBookName().getText();
        String edition = view.getTxtEdition().getText();
        String authour = view.getTxtAuthour().getText();
      
        // Fields are checked top to bottom, so with both ID and name empty, only the ID prompt
        // appears.
        if(bookId.equals("")){
            JOptionPane.showMessageDialog(null,"Please fill ID");
        }
        else if(bookname.equals("")){
            JOptionPane.showMessageDialog(null,"Please fill name");
        }
        else if(edition.equals("")){
            JOptionPane.showMessageDialog(null,"Please fill edition");
        }
        else if(authour.equals("")){
            JOptionPane.showMessageDialog(null,"Please fill authour");
        }else if((view.getTxtPrice().getText()).equals("")) {
            JOptionPane.showMessageDialog(null,"Please fill price");
        } else if((view.getTxtPages().getText()).equals("")) {
            JOptionPane.showMessageDialog(null,"Please fill pages");
        } else {
            try {
                // Parsing happens before a connection is opened. A price such as 12a raises a
                // NumberFormatException whose message is shown, and nothing is inserted.
                double price = Double.parseDouble(view.getTxtPrice().getText());
                int pages = Integer.parseInt(view.getTxtPages().getText());

                // DB Connection and Query execution
                Connection con = DBConnection.connectDB();
                // The column order here must match the parameter indexes set below, where index 5
                // is a double and index 6 is an int.
                String query = "insert into book(bookID,bookName,edition,authour,price,pages)values(?,?,?,?,?,?)";
                PreparedStatement ps = con.prepareStatement(query);
                ps.setString(1, bookId);
                ps.setString(2, bookname);
                ps.setString(3, edition);
                ps.setString(4, authour);
                ps.setDouble(5, price);
                ps.setInt(6, pages);
                ps.executeUpdate();
                JOptionPane.showMessageDialog(null, "New Book Added!");
                
                con.close();
                // The statement is closed after its connection.
                ps.close();
            } catch(Exception ex) {
                JOptionPane.showMessageDialog(view, ex.getMessage());
            }
        }
      }catch(Exception ex){
          // Catches failures from reading the fields, which lie outside the inner database try.
          JOptionPane.showMessageDialog(view, ex.getMessage());
      }
    } 
    
}
