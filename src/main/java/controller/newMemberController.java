/*
 * Drives the add member window and returns to the home screen on back. Add reads five text fields
 * and stops at the first empty one with a message. Otherwise it inserts all five values as strings
 * into the member table.
 */
package controller;

import DB.DBConnection;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

import model.newMemberModel;

import view.newMember;

public class newMemberController {
    newMemberModel model = new newMemberModel();
    newMember view = new newMember();

    Connection con;
    ResultSet rs;
    PreparedStatement pst;

    public newMemberController() {
        view.getBtnAdd().addActionListener(e-> add());
        view.getBtnBack().addActionListener(e->{
         homeController home = new homeController();
         view.dispose();
      });
        view.setVisible(true);
    }
    public void add(){
        String memberId = view.getTxtMemberId().getText();
        String membername = view.getTxtMemberName().getText();
        String memberNIC = view.getTxtNIC().getText();
        String memberAddress = view.getTxtAddress().getText();
        // The registration date is taken as typed, and its format is not checked before the
        // insert.
        String DateReg = view.getTxtDateReg().getText();
      
        //validation
        if(memberId.equals("")){
            JOptionPane.showMessageDialog(null,"Please fill ID");
        }
        else if(membername.equals("")){
            JOptionPane.showMessageDialog(null,"Please fill name");
        }
        else if(memberNIC.equals("")){
            JOptionPane.showMessageDialog(null,"Please fill NIC");
        }
        else if(memberAddress.equals("")){
            JOptionPane.showMessageDialog(null,"Please fill Address");
        }
        else if(DateReg.equals("")){
            JOptionPane.showMessageDialog(null,"Please fill Date of Regestration");
        }
        else{
         // DB Connection and Query execution
            try{
                Connection con = DBConnection.connectDB();
                // All five values are bound as strings, in the order of the column list.
                String query = "insert into member(memberID,memberName,NIC,address,DateOfReg)values(?,?,?,?,?)";
                PreparedStatement ps = con.prepareStatement(query);
                ps.setString(1, memberId);
                ps.setString(2, membername);
                ps.setString(3, memberNIC);
                ps.setString(4, memberAddress);
                ps.setString(5, DateReg);
                ps.executeUpdate();
                JOptionPane.showMessageDialog(null,"New Member Added!");
                   
                con.close();
                ps.close();
            }catch(Exception ex){
                // The exception itself is shown, so any database error appears as the driver
                // reports it.
                JOptionPane.showMessageDialog(null,ex);
            }
        }
    }
       
    
}
