/*
 * Drives the main menu window shown after login. Each button's listener calls a method that
 * constructs the controller for another screen, whose constructor opens that screen, and then
 * disposes this menu. Logout returns to the login screen in the same way. The new controllers are
 * held only in local variables.
 */
package controller;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import view.Home;

public class homeController{
    /**
     * Created with the controller, so the buttons exist when the constructor attaches listeners.
     */
    Home view = new Home();

    public homeController() {
        view.getBtnDetailbook().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                BookDet();
            }
        });
        view.getBtnDetailMem().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                MemberDet();
            }
        });
        view.getBtnReturnBook().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                returnBook();
            }
        });
        view.getBtnIssueBook().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                issueBook();
            }
        });
        view.getBtnNewBook().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                newBook();
            }
        });
        view.getBtnNewMember().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                newMember();
            }
        });
        view.getBtnLogout().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                logout();
            }
        }
        );
        // The menu is shown only after all seven listeners are attached.
        view.setVisible(true);
    }
     public void logout(){
        loginController l = new loginController();
        view.dispose();
     }
     
      public void newMember(){
        newMemberController nm = new newMemberController();
        view.dispose();
     }
      
    public void newBook(){
        newBookController nb = new newBookController();
        view.dispose();
    }
    
    public void  MemberDet(){
        memberDetailsController member = new memberDetailsController();
        view.dispose();
    }
    
    public void BookDet(){
       // The book details controller is built first, and its constructor shows its window before
       // this menu is disposed.
       BookDetailsController book = new BookDetailsController();
       view.dispose();
    }
    
    public void issueBook(){
        issueBookController issue = new issueBookController();
        view.dispose();
    }
    
    public void returnBook(){
        returnBookController returnb = new returnBookController();
        view.dispose();
    }
}
