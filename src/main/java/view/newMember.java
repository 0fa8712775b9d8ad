/*
 * Builds the new-member window: member ID, name, NIC, address and registration date as plain text
 * fields with Add and Back buttons, exposed by getters for the controller. No format is enforced
 * here, so the date is whatever text is typed.
 */
package view;

import javax.swing.JButton;
import javax.swing.JTextField;

public class newMember extends Screen {
    private final JTextField txtMemberId = field("Member ID");
    private final JTextField txtMemberName = field("Name");
    private final JTextField txtNIC = field("NIC");
    private final JTextField txtAddress = field("Address");
    private final JTextField txtDateReg = field("Date of registration");
    private final JButton btnAdd = button("Add");
    private final JButton btnBack = button("Back");

    public newMember() { super("New Member"); }

    public JTextField getTxtMemberId() { return txtMemberId; }
    public JTextField getTxtMemberName() { return txtMemberName; }
    public JTextField getTxtNIC() { return txtNIC; }
    public JTextField getTxtAddress() { return txtAddress; }
    public JTextField getTxtDateReg() { return txtDateReg; }
    public JButton getBtnAdd() { return btnAdd; }
    public JButton getBtnBack() { return btnBack; }
}
