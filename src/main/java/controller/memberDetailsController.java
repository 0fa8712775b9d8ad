/*
 * Drives the member details window, doing for the member table what the book details screen does
 * for books. Refresh clears the table and reloads every member row. Search finds a member by NIC
 * and fills the ID and name fields. Delete removes the member whose ID is in the ID field, so a
 * NIC search followed by delete removes that member. Each action opens its own connection from
 * DBConnection and closes it when the work succeeds. Back returns to the home screen.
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

import model.MemberDetailsModel;

import view.MemberDetails;

public class memberDetailsController{
    MemberDetailsModel model = new MemberDetailsModel();
    MemberDetails view = new MemberDetails();

    Connection con;
    ResultSet rs;
    PreparedStatement pst;

    public memberDetailsController() {
        view.getBtnRefresh().addActionListener(e-> refresh());
        view.getBtnSearch().addActionListener(e-> search());
        view.getBtnDelete().addActionListener(e-> delete());
        view.getBtnBack().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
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
            String query = "select * from member";
            ResultSet rs = ps.executeQuery(query);
            ((DefaultTableModel) view.getTblMemberDet().getModel()).setRowCount(0);
   
            // Every column is read as text, so dates and NICs appear as the driver converts them.
            while(rs.next()){
                String memberId = rs.getString("memberID");
                String membername = rs.getString("memberName");
                String memberNIC = rs.getString("NIC");
                String address = rs.getString("address");
                String DateReg = rs.getString("DateOfReg");
                
                String tbData[] = {memberId,membername,memberNIC,address,DateReg};
                DefaultTableModel tbModel = (DefaultTableModel) view.getTblMemberDet().getModel();
                tbModel.addRow(tbData);
            }
            con.close();
            
        }
        catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex);
        }
    }
    
    public void delete(){
        String mID = view.getTxtMemID().getText();
        
        //DB Connection and Query execution
      try{
        Connection con = DBConnection.connectDB();
        String query = "delete from member where memberID=?";
        PreparedStatement stmt = con.prepareStatement(query);
        stmt.setString(1, mID);
        // A count of zero means no member has that ID, including when the field is empty. The
        // delete statement is sent either way.
        if(stmt.executeUpdate() > 0){
            JOptionPane.showMessageDialog(null,"Member deleted! ");
        }else{
            JOptionPane.showMessageDialog(null,"Incorrect ID");
        }
        con.close();
        
      }catch(Exception ex){
        // The exception is replaced by this fixed message, so its cause is not shown.
        JOptionPane.showMessageDialog(null,"Cannot delete member ");
      }
    }

    public void search(){
         String memberNIC = view.getTxtMNIC().getText();
            // Search is keyed on NIC and fills in the ID, which is the field delete reads.
            if(memberNIC.equals("")){
            JOptionPane.showMessageDialog(null,"Please fill details");
            }
            else{
            try{
                Connection con = DBConnection.connectDB();
               
                String query ="select * from member where NIC=?";
                pst=con.prepareStatement(query);
                pst.setString(1, view.getTxtMNIC().getText());
                rs = pst.executeQuery();
                // Only the first member with that NIC is used.
                if(rs.next()){
                   String MID = rs.getString("memberID");
                   view.getTxtMemID().setText(MID);
                   String MName = rs.getString("memberName");
                   view.getTxtMname().setText(MName);
                    
                   con.close();
              }
                else{
                    JOptionPane.showMessageDialog(null,"Incorrect NIC");
                    con.close();
                }
            }
            catch(Exception ex){
                JOptionPane.showMessageDialog(null,ex);
            }
    }
    }
}
