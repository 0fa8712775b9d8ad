/*
 * Drives the issue book window. Two lookups fill the form from the book and member tables by ID,
 * and refresh records an issue and reloads the list of issues. searchBook and searchMember each
 * open their own connection, write into the shared pst and rs fields, and fill text fields on a
 * match. Refresh requires member ID, book ID and issue date, and inserts an issuebook row with
 * those values plus the book name field. It then reads every issuebook row into the table. The
 * book name is filled only by a prior searchBook or typed by hand.
 */
package controller;

import DB.DBConnection;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

import model.IssueBookModel;

import view.IssueBook;

public class issueBookController{
    IssueBookModel model = new IssueBookModel();
    IssueBook view = new IssueBook();

    Connection con;
    ResultSet rs;
    PreparedStatement pst;

    public issueBookController() {
        view.getBtnSearchBook().addActionListener(e-> searchBook());
        view.getBtnSearchMember().addActionListener(e-> searchMember());
        view.getBtnRefresh().addActionListener(e-> refresh());
        view.getBtnBack().addActionListener(e->{
         homeController home = new homeController();
         view.dispose();
      });
        view.setVisible(true);
    }
    
     public void searchBook(){
         String bID = view.getTxtBookId().getText();
            // An empty ID stops here, and no query is sent.
            if(bID.equals("")){
            JOptionPane.showMessageDialog(null,"Please fill details");
            }
            else{
            try{
                Connection con = DBConnection.connectDB();
               
                String query ="select * from book where bookID=?";
                pst=con.prepareStatement(query);
                pst.setString(1, view.getTxtBookId().getText());
                rs = pst.executeQuery();
                if(rs.next()){
                    String bookName = rs.getString("bookName");
                    view.getTxtBookName().setText(bookName);
                    String edition = rs.getString("edition");
                    view.getTxtEdition().setText(edition);
                    String authour = rs.getString("authour");
                    view.getTxtAuthor().setText(authour);
                    // Price and pages are read with getString, so the text is the driver's
                    // conversion of the stored values.
                    String price = rs.getString("price");
                    view.getTxtPrice().setText(price);
                    String pages = rs.getString("pages");
                    view.getTxtPages().setText(pages);
                    
                   con.close();
              }
                else{
                    // Unlike the empty-field message, this dialog is given the window as its
                    // parent, so it appears over the window.
                    JOptionPane.showMessageDialog(view,"Incorrect ID");
                    con.close();
                }
            }
            catch(Exception ex){
                JOptionPane.showMessageDialog(null,ex);
            }
    }
    }
     public void searchMember(){
         String mID = view.getTxtMemberId().getText();
            if(mID.equals("")){
            JOptionPane.showMessageDialog(null,"Please fill details");
            }
            else{
            try{
                Connection con = DBConnection.connectDB();
               
                String query ="select * from member where memberID=?";
                pst=con.prepareStatement(query);
                pst.setString(1, view.getTxtMemberId().getText());
                rs = pst.executeQuery();
                // Only the first member with this ID is shown.
                if(rs.next()){
                   String memName = rs.getString("memberName");
                   view.getTxtMemberName().setText(memName);
                   String NIC = rs.getString("NIC");
                   view.getTxtNIC().setText(NIC);
                   String address = rs.getString("address");
                   view.getTxtAddress().setText(address);
                   String registration = rs.getString("DateOfReg");
                   view.getTxtDateReg().setText(registration);
                    
                   con.close();
              }
                else{
                 
                    JOptionPane.showMessageDialog(view,"Incorrect ID");
                    con.close();
                }
            }
            catch(Exception ex){
                JOptionPane.showMessageDialog(null,ex);
            }
    }
    }
     
     public void refresh(){
        
      String mID = view.getTxtMemberId().getText();
      String bID = view.getTxtBookId().getText();
      String bookName = view.getTxtBookName().getText();
      String issue = view.getTxtIssueDate().getText();
      // Book name is not part of this check, so an issue can be recorded with an empty name.
      if(issue.equals("") || bID.equals("") || mID.equals("")){
        JOptionPane.showMessageDialog(null,"Please fill details");
      }
      else{
         try{
                Connection con = DBConnection.connectDB();
                // This plain statement is created up front and used after the insert to read back
                // all issues.
                Statement ps = con.createStatement();
                String query = "insert into issuebook(BookID,MemberID,BookName,IssueDate) values(?,?,?,?)";
                pst = con.prepareStatement(query);
                pst.setString(1, bID);
                pst.setString(2, mID);
                pst.setString(3, bookName);
                pst.setString(4, issue);
                // If the insert throws, control jumps to the catch, so both the success message
                // and the table reload are skipped.
                pst.executeUpdate();
                JOptionPane.showMessageDialog(null,"Book issued!");
                  
                String query2 = "select * from issuebook";
                // The list is read after the insert on the same connection, so it includes the new
                // issue.
                ResultSet rs2 = ps.executeQuery(query2);
                ((DefaultTableModel) view.getTblIssue().getModel()).setRowCount(0);

               
                while(rs2.next()){
                    String BookID = rs2.getString("BookID");
                    // JDBC matches column labels without regard to case, so memberID finds the
                    // MemberID column written above.
                    String memberID = rs2.getString("memberID");
                    String BookName = rs2.getString("BookName");
                    String IssueDate = rs2.getString("IssueDate");
                    String tbData[] = {BookID, memberID, BookName, IssueDate};
                    DefaultTableModel tbModel = (DefaultTableModel) view.getTblIssue().getModel();
                    tbModel.addRow(tbData);
                   }
                con.close();
             }
        catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex);
       }
      }
    } 
   
    
   
}
