/*
 * Subclass field initialisers call these helpers after this constructor has set up both panels,
 * and setVisible then sizes the frame to everything they added.
 */
package view;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

// A window of the program: labelled fields on top, an optional table in the middle, buttons below.
public class Screen extends JFrame {
    /**
     * Two columns and unlimited rows, so each field call fills one label-and-input row.
     */
    private final JPanel fields = new JPanel(new GridLayout(0, 2, 5, 5));
    private final JPanel buttons = new JPanel();

    Screen(String title) {
        super(title);
        // Closing any screen ends the whole program.
        setDefaultCloseOperation(EXIT_ON_CLOSE);
        fields.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        add(fields, BorderLayout.NORTH);
        add(buttons, BorderLayout.SOUTH);
    }

    <T extends JTextField> T field(String label, T field) {
        fields.add(new JLabel(label));
        fields.add(field);
        return field;
    }

    /**
     * Default is a 20-column text field; the generic overload keeps a subclass type such as
     * JPasswordField.
     */
    JTextField field(String label) {
        return field(label, new JTextField(20));
    }

    JButton button(String text) {
        JButton button = new JButton(text);
        buttons.add(button);
        return button;
    }

    JTable table(String... columns) {
        JTable table = new JTable(new DefaultTableModel(columns, 0));
        add(new JScrollPane(table), BorderLayout.CENTER);
        return table;
    }

    @Override
    public void setVisible(boolean visible) {
        // Packs and centres on the screen only when shown, by which time all components exist.
        if (visible) {
            pack();
            setLocationRelativeTo(null);
        }
        super.setVisible(visible);
    }
}
