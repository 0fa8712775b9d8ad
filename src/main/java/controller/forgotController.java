/*
 * Drives the password recovery window. Search looks up an Admin row by username and shows its
 * name. Retrieve looks up the row that matches both the username and the typed answer, and shows
 * its stored password. Both read the username field directly, so Retrieve works without a prior
 * Search. Query results go into the shared pst and rs fields, while each call opens and closes its
 * own connection. Back reopens the login screen and disposes this window.
 */
package controller;

import DB.DBConnection;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import model.forgotModel;

import view.forgot;

public class forgotController {
    forgotModel model = new forgotModel();
    forgot view = new forgot();

    Connection con;
    ResultSet rs;
    PreparedStatement pst;

    /**
     * Declared to throw Exception, so any caller, such as the login screen, must catch it.
     */
    public forgotController() throws Exception {
        view.getBtnSearch().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                Search();
            }
        });
        view.getBtnRetrieve().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                try {
                    // Retrive declares Exception, so failures that escape its own catch are logged
                    // here rather than shown to the user.
                    Retrive();
                } catch (Exception ex) {
                    Logger.getLogger(forgotController.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        });
        view.getBtnBack().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                close();
            }
        });
        view.setVisible(true);
    }
    public void Search(){
         String uname = view.getTxtUsername().getText();
            // An empty username stops here, before any connection is opened.
            if(uname.equals("")){
            JOptionPane.showMessageDialog(view,"Please fill username");
            }
            else{
            try{
                Connection con = DBConnection.connectDB();
               
                String query ="select * from Admin where username=?";
                pst=con.prepareStatement(query);
                pst.setString(1, view.getTxtUsername().getText());
                rs = pst.executeQuery();
                // Only the first row for the username is used.
                if(rs.next()){
                    String Name = rs.getString("name");
                    view.getTxtName().setText(Name);
                    
                    con.close();
              }
                else{
                    JOptionPane.showMessageDialog(null,"Incorrect username");
                    con.close();
                }
            }
            catch(Exception ex){
                JOptionPane.showMessageDialog(null,ex);
            }
    }
    } 
    
     public void Retrive() throws Exception{
         String answer = view.getTxtAnswer().getText();      
         String uname = view.getTxtUsername().getText();      
            // The answer is checked before the username, so with both fields empty the user sees
            // the answer prompt.
            if(answer.equals("")){
            JOptionPane.showMessageDialog(view,"Please fill answer");
            }else if(uname.equals("")){
            JOptionPane.showMessageDialog(view,"Please fill username");                        
           }else{
                try{
                   Connection con = DBConnection.connectDB();

                   String query ="select * from Admin where username=? and answer=?";
                   pst=con.prepareStatement(query);
                   pst.setString(1, uname);
                   pst.setString(2, answer);
                   rs = pst.executeQuery();
                // A row comes back only when both the username and the answer match, so an unknown
                // username and a wrong answer give the same message.
                if(rs.next()){
                    String pass = rs.getString("password");
                    view.getTxtPassword().setText(pass);
                    
                   con.close();
              }
                else{
                    JOptionPane.showMessageDialog(null,"Incorrect answer");
                    con.close();
                }
            }
             catch(Exception ex){
                 JOptionPane.showMessageDialog(null,ex);
            }
    }
    } 
    
    public void close(){
         // The login controller shows its window in its constructor, and this window is closed
         // afterwards.
         loginController lc = new loginController();
         view.dispose();
    }
}
