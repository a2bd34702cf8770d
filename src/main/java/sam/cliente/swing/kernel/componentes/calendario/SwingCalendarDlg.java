/*
 * Shows a modal date picker built around a SwingCalendarPanel and turns the chosen cell into a
 * Date. OK, a double-click on a day and ENTER on the table all reach btnOK_actionPerformed, which
 * reads the panel's year, month and day, stores the Date and disposes the dialog. Cancel or
 * closing the window disposes it with nothing stored. Because the dialog is modal,
 * setVisible(true) blocks the caller, who then reads getSelectedDate and gets null unless OK ran.
 */
package sam.cliente.swing.kernel.componentes.calendario;

import java.awt.AWTKeyStroke;
import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.KeyStroke;

import sam.kernel.exceptions.MultitecRuntimeException;

public class SwingCalendarDlg extends JDialog {
    
    private Date selectedDate;
    SwingCalendarPanel calPanel;
    BorderLayout borderLayout;
    JButton btnOK;
    JButton btnCancel;

    public SwingCalendarDlg(Frame frame, String title, int mm, int dd, int aa) {
        super(frame, title, true);
        
        int keyIndex = KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS;
        Set<? extends AWTKeyStroke> forwardKeys = getFocusTraversalKeys(keyIndex);
        Set<AWTKeyStroke> newForwardKeys = new HashSet<AWTKeyStroke>(forwardKeys);
        
        // ENTER is dropped from the forward focus keys so that pressing it reaches the default OK
        // button instead of moving focus.
        newForwardKeys.remove(KeyStroke.getKeyStroke("ENTER"));
        setFocusTraversalKeys(keyIndex, newForwardKeys);
        
        setLocationRelativeTo(null);
        selectedDate = null;
        calPanel = null;
        borderLayout = new BorderLayout();
        btnOK = new JButton();
        btnCancel = new JButton();

        // Permite acionar o botão OK ao pressionar ENTER em qualquer componente
        this.btnOK.setDefaultCapable(true);
        this.getRootPane().setDefaultButton(this.btnOK);
        
        // Registered before calPanel is built, which works because calPanel is only read when the
        // window opens; focusing the table lets arrow keys and ENTER act on the days at once.
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowOpened(WindowEvent e) {
                calPanel.tblCalendar.requestFocus();
            }
        });
        
        try {
            // mm is a 0-based month and dd the day to preselect in year aa; any failure while
            // building is rethrown unchecked.
            calPanel = new SwingCalendarPanel(mm, dd, aa);
            setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            setModal(true);

            jbInit();
            pack();
        } catch (Exception ex) {
            throw new MultitecRuntimeException("Erro ao exibir calendário", ex);
        }
    }

    /**
     * Unlike the Frame constructor, this one leaves ENTER in the focus keys and sets neither a
     * default button nor initial table focus.
     */
    public SwingCalendarDlg(Dialog dlg, String title, int mm, int dd, int aa) {
        super(dlg, title, true);
        selectedDate = null;
        calPanel = null;
        borderLayout = new BorderLayout();
        btnOK = new JButton();
        btnCancel = new JButton();

        try {
            calPanel = new SwingCalendarPanel(mm, dd, aa);
            setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            setModal(true);

            jbInit();
            pack();
        } catch (Exception ex) {
            throw new MultitecRuntimeException("Erro ao exibir calendário", ex);
        }
    }

    private void jbInit() throws Exception {
        // The panel lays out its children absolutely, so this fixed size and the bounds below put
        // OK and Cancel on one row at y 195, under the calendar that ends at y 181.
        calPanel.setMinimumSize(new Dimension(275, 232));
        calPanel.setPreferredSize(new Dimension(275, 232));
        getContentPane().setLayout(borderLayout);
        setResizable(false);
        btnCancel.setBounds(new Rectangle(131, 195, 80, 24));
        btnCancel.setText("Cancel");
        btnCancel.addActionListener(new CalendarDlg_btnCancel_actionAdapter(this));
        btnOK.addActionListener(new CalendarDlg_btnOK_actionAdapter(this));
        getContentPane().add(calPanel, BorderLayout.CENTER);
        calPanel.add(btnOK);
        calPanel.add(btnCancel);
        btnOK.setBounds(new Rectangle(64, 195, 61, 24));
        btnOK.setText("OK");

        calPanel.tblCalendar.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                // A double-click both selects the day and confirms it through the same OK path.
                if (evt.getClickCount() == 2) {
                    btnOK.doClick();
                }
            }
        });
        calPanel.tblCalendar.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt){
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    //ao clicar em Enter, valida a data selecionada
                    btnOK.doClick();
                }
            }
        });
    }

    public Date getSelectedDate() {
        return selectedDate;
    }

    public void btnOK_actionPerformed(ActionEvent e) {
        // GregorianCalendar takes a 0-based month, which is what getMonth returns, so month 1 and
        // day 5 give the 5th of February at midnight in the default time zone.
        long time = (new GregorianCalendar(
                                 calPanel.getYear(),
                                 calPanel.getMonth(),
                                 calPanel.getDate())).getTimeInMillis();
        selectedDate = new Date(time);
        dispose();
    }

    public void btnCancel_actionPerformed(ActionEvent e) {
        dispose();
    }

}
