/*
 * Backs the return-book window: Search looks up an issue row by book ID and fills member ID, book
 * name and issue date, and Return deletes issue rows with that ID. Both go through withBookId,
 * which validates the ID and leaves the connection in the shared con field, so each action closes
 * con after using the statement. Back opens the home screen and disposes this window.
 */
package controller;

import DB.DBConnection;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import view.returnBook;

public class returnBookController {
    returnBook view = new returnBook();

    Connection con;
    ResultSet rs;
    PreparedStatement pst;

    public returnBookController() {
        view.getBtnSearch().addActionListener(e-> search());
        view.getBtnReturn().addActionListener(e-> returnBook());
        view.getBtnBack().addActionListener(e->{
         homeController home = new homeController();
         view.dispose();
      });
        view.setVisible(true);
    }

    // Prepares the query with the typed book ID, or says that it is missing and gives null.
    PreparedStatement withBookId(String query) throws Exception{
        String bID = view.getTxtBookId().getText();
        if(bID.equals("")){
            JOptionPane.showMessageDialog(view,"Please fill details");
            return null;
        }
        // Stored in con rather than returned, so the calling action can close it; a connection
        // error reaches the caller's catch and appears as a dialog.
        con = DBConnection.connectDB();
        pst = con.prepareStatement(query);
        pst.setString(1, bID);
        return pst;
    }

    public void search(){
        try{
            PreparedStatement ps = withBookId("select * from issuebook where BookID=?");
            if(ps == null){
                return;
            }
            rs = ps.executeQuery();
            // Only the first matching row fills the fields.
            if(rs.next()){
                view.getTxtMemberId().setText(rs.getString("MemberID"));
                view.getTxtBookName().setText(rs.getString("BookName"));
                view.getTxtIssueDate().setText(rs.getString("IssueDate"));
            }
            else{
                JOptionPane.showMessageDialog(view,"Incorrect ID");
            }
            con.close();
        }
        catch(Exception ex){
            JOptionPane.showMessageDialog(view,ex);
        }
    }

    public void returnBook(){
        try{
            PreparedStatement ps = withBookId("delete from issuebook where BookID=?");
            if(ps == null){
                return;
            }
            // executeUpdate returns the number of deleted rows; zero, as for an ID with no issue
            // row, reports Incorrect ID.
            JOptionPane.showMessageDialog(view, ps.executeUpdate() > 0 ? "Book returned!" : "Incorrect ID");
            con.close();
        }
        catch(Exception ex){
            JOptionPane.showMessageDialog(view,ex);
        }
    }
}
