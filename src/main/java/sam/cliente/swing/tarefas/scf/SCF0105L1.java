/*
 * Builds and runs a report dialog for cheques. It collects ranges for bank, branch, account,
 * cheque number and due date, four status check boxes, and one of four sort orders. preImprimir
 * blocks printing unless at least one status is checked. executaImprimir then adds the title and
 * the totals flag as parameters and calls SCF0105L1BO.getDadosRelatorio on a MultitecSwingThread,
 * storing the result in the inherited print field. chkTotalizar is enabled only while the due-date
 * order is selected; windowLoad and four radio listeners keep it in step, and initComponents lays
 * out every widget with absolute coordinates.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF0105L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;

public class SCF0105L1 extends TelaRelatorio{

    /**
     * Builds the form before anything else touches the fields, then puts "Cheques" in the base
     * screen's report-name field, which executaImprimir later reads back as the TITULO_RELATORIO
     * parameter.
     */
    public SCF0105L1(Dialog proprietario) {
        super(proprietario);
        setTitle("SCF0105L1 - Cheques");
        initComponents();
        super.getTxtNomeRelatorio().setText("Cheques");
    }

    @Override
    protected void windowLoad() {
        chkTotalizar.setEnabled(rdoVcto.isSelected());
    }

    @Override
    protected boolean preImprimir() {
        // All four status boxes unchecked gives an empty status filter. In that case the method
        // warns, moves focus to the first box and returns false, so the base printing flow stops
        // before executaImprimir. If one or more boxes are checked, the base class's own pre-print
        // check decides instead.
        if(!chkStatus1.isSelected() && !chkStatus2.isSelected() &&
                !chkStatus3.isSelected() && !chkStatus4.isSelected()) {
            Mensagem.exibirMensagem("Necessário informar ao menos um status.", TipoMensagem.WARNING);
            chkStatus1.requestFocus();
            return false;
        }

        return super.preImprimir();
    }

    @Override
    protected void executaImprimir() throws Exception {
        // Parameters are added before the thread starts, so getParametros inside the thread
        // already carries them.
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
        // The AND guards against a stale check mark: ticking Totalizar under Vencimento and then
        // switching to Número only disables the box, so isSelected alone could still be true, but
        // this expression sends false.
        super.addParametro("TOTALIZAR", rdoVcto.isSelected() && chkTotalizar.isSelected());

        // The query runs inside this anonymous MultitecSwingThread, started by iniciaExecucao. The
        // constructor gets "Aguarde... " as its message and false as its second argument.
        new MultitecSwingThread("Aguarde... ", false) {
            public boolean execucao() throws Exception,ThreadCanceladaException{
                SCF0105L1BO bo = ProcessoMultitec.factory.getSCF0105L1BO();
                // Hands this thread's control object to the business object before the query is
                // issued, so both work against the same control.
                bo.setControleThread(this.getControleThread());

                // status not selected stay null in their position
                Integer[] status = new Integer[4];
                // Each box writes its own fixed code, equal to its position plus one. For example,
                // with only boxes 1 and 3 checked the array is {1, null, 3, null}. preImprimir has
                // already ensured that at least one element is non-null.
                if(chkStatus1.isSelected()) status[0] = 1;
                if(chkStatus2.isSelected()) status[1] = 2;
                if(chkStatus3.isSelected()) status[2] = 3;
                if(chkStatus4.isSelected()) status[3] = 4;

                // Every filter is passed as an initial and final pair, in the same order as the
                // panels appear across the top row. The sort code is 0 for Correntista, 1 for
                // Número, 2 for Vencimento and 3 otherwise, meaning Status. The ButtonGroup in
                // initComponents allows at most one radio to be selected, so the nested
                // conditional picks exactly that one.
                print = bo.getDadosRelatorio(txtBcoI.getValorString(), txtBcoF.getValorString(),
                        txtAgenciaI.getValorString(), txtAgenciaF.getValorString(),
                        txtContaI.getValorString(), txtContaF.getValorString(),
                        txtNumeroI.getValorInteger(), txtNumeroF.getValorInteger(),
                        txtVctoI.getValorDate(), txtVctoF.getValorDate(), status,
                        rdoCorrentista.isSelected() ? 0 : rdoNumero.isSelected() ? 1 : rdoVcto.isSelected() ? 2 : 3,
                        getParametros());
                return true;
            }
        }.iniciaExecucao();
    }

    /**
     * Swing sends an ItemEvent both to the radio being deselected and to the one being selected,
     * so each handler ignores the event and re-reads rdoVcto. Whichever event arrives last, the
     * enabled state ends up matching the current order.
     */
    private void rdoVctoItemStateChanged(ItemEvent e) {
        chkTotalizar.setEnabled(rdoVcto.isSelected());
    }

    /**
     * Same recomputation as the other three handlers; selecting Correntista disables Totalizar
     * through the rdoVcto test.
     */
    private void rdoCorrentistaItemStateChanged(ItemEvent e) {
        chkTotalizar.setEnabled(rdoVcto.isSelected());
    }

    /**
     * Same recomputation; selecting Número disables Totalizar.
     */
    private void rdoNumeroItemStateChanged(ItemEvent e) {
        chkTotalizar.setEnabled(rdoVcto.isSelected());
    }

    /**
     * Same recomputation; selecting Status disables Totalizar.
     */
    private void rdoStatusItemStateChanged(ItemEvent e) {
        chkTotalizar.setEnabled(rdoVcto.isSelected());
    }

    /**
     * Creates every component first, then fills each titled panel, sizes the content pane, packs
     * the window, and only then groups the radios and sets focus. All containers use a null
     * layout, so each child needs explicit bounds. Any handler or getter depends on this method
     * having run, which the constructor guarantees.
     */
    protected void initComponents() {
        panel1 = new Panel();
        chkStatus1 = new CheckBox();
        chkStatus2 = new CheckBox();
        chkStatus3 = new CheckBox();
        chkStatus4 = new CheckBox();
        pnlDatas = new Panel();
        lblDa02DtVctoIni = new Label();
        txtVctoI = new TextFieldData();
        lblDa02DtVctoFim = new Label();
        txtVctoF = new TextFieldData();
        panel4 = new Panel();
        label4 = new Label();
        label5 = new Label();
        txtNumeroI = new TextFieldInteger();
        txtNumeroF = new TextFieldInteger();
        panel5 = new Panel();
        label6 = new Label();
        label7 = new Label();
        txtBcoI = new TextFieldString();
        txtBcoF = new TextFieldString();
        panel6 = new Panel();
        label8 = new Label();
        label9 = new Label();
        txtAgenciaI = new TextFieldString();
        txtAgenciaF = new TextFieldString();
        panel7 = new Panel();
        label10 = new Label();
        label11 = new Label();
        txtContaI = new TextFieldString();
        txtContaF = new TextFieldString();
        panel2 = new Panel();
        rdoCorrentista = new RadioButton();
        rdoNumero = new RadioButton();
        rdoVcto = new RadioButton();
        rdoStatus = new RadioButton();
        chkTotalizar = new CheckBox();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout nothing is positioned automatically; a child added without setBounds
        // keeps a zero size and stays invisible.
        contentPane.setLayout(null);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //---- chkStatus1 ----
            chkStatus1.setText("A depositar");
            chkStatus1.setSelectDefault(true);
            panel1.add(chkStatus1);
            // Position is fixed at (6, 18) while the size comes from the preferred size, which is
            // read after the text has been set so the label width is included.
            chkStatus1.setBounds(new Rectangle(new Point(6, 18), chkStatus1.getPreferredSize()));

            //---- chkStatus2 ----
            chkStatus2.setText("Depositado");
            chkStatus2.setSelectDefault(true);
            panel1.add(chkStatus2);
            chkStatus2.setBounds(new Rectangle(new Point(6, 41), chkStatus2.getPreferredSize()));

            //---- chkStatus3 ----
            chkStatus3.setText("Devolvido");
            chkStatus3.setSelectDefault(true);
            panel1.add(chkStatus3);
            chkStatus3.setBounds(new Rectangle(new Point(89, 18), chkStatus3.getPreferredSize()));

            //---- chkStatus4 ----
            chkStatus4.setText("Utilizado para pagamento");
            chkStatus4.setSelectDefault(true);
            panel1.add(chkStatus4);
            // Unlike its siblings, this box gets a fixed width of 147 instead of its preferred
            // width. Its right edge is 89 + 147 = 236, which fits inside panel1's width of 239.
            chkStatus4.setBounds(89, 41, 147, chkStatus4.getPreferredSize().height);

            { // compute preferred size
                // The preferred size is the farthest right and bottom edge of any child, plus the
                // right and bottom insets. Child coordinates are measured from the panel's own
                // corner, so left and top insets are already included in the offsets such as x 6
                // and y 18. Every panel below repeats this block.
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel1.getComponentCount(); i++) {
                    Rectangle bounds = panel1.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel1.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel1.setMinimumSize(preferredSize);
                panel1.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel1);
        // The top-row panels occupy y 1 to 66, so panel1 starts the second row at y 66. Its height
        // of 71 ends at 137.
        panel1.setBounds(2, 66, 239, 71);

        //======== pnlDatas ========
        {
            pnlDatas.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlDatas.setLayout(null);

            //---- lblDa02DtVctoIni ----
            lblDa02DtVctoIni.setText("Inicial");
            pnlDatas.add(lblDa02DtVctoIni);
            lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 20), lblDa02DtVctoIni.getPreferredSize()));

            //---- txtVctoI ----
            txtVctoI.setText("01/01/1900");
            pnlDatas.add(txtVctoI);
            txtVctoI.setBounds(37, 14, 100, txtVctoI.getPreferredSize().height);

            //---- lblDa02DtVctoFim ----
            lblDa02DtVctoFim.setText("Final");
            pnlDatas.add(lblDa02DtVctoFim);
            lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 43), lblDa02DtVctoFim.getPreferredSize()));

            //---- txtVctoF ----
            txtVctoF.setText("31/12/2099");
            pnlDatas.add(txtVctoF);
            txtVctoF.setBounds(37, 37, 100, txtVctoF.getPreferredSize().height);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlDatas.getComponentCount(); i++) {
                    Rectangle bounds = pnlDatas.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlDatas.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlDatas.setMinimumSize(preferredSize);
                pnlDatas.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlDatas);
        // Top row from left to right: panel5 at x 2 to 85, panel6 at 85 to 242, panel7 at 242 to
        // 398, panel4 at 398 to 512, and this panel at 515 to 658.
        pnlDatas.setBounds(515, 1, 143, 65);

        //======== panel4 ========
        {
            panel4.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel4.setLayout(null);

            //---- label4 ----
            label4.setText("Final");
            panel4.add(label4);
            label4.setBounds(8, 43, 22, 14);

            //---- label5 ----
            label5.setText("Inicial");
            panel4.add(label5);
            label5.setBounds(8, 21, 27, 14);

            //---- txtNumeroI ----
            txtNumeroI.setMaxValue(999999999L);
            panel4.add(txtNumeroI);
            txtNumeroI.setBounds(new Rectangle(new Point(38, 16), txtNumeroI.getPreferredSize()));

            //---- txtNumeroF ----
            txtNumeroF.setMaxValue(999999999L);
            txtNumeroF.setText("999999999");
            panel4.add(txtNumeroF);
            txtNumeroF.setBounds(new Rectangle(new Point(38, 38), txtNumeroF.getPreferredSize()));

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel4.getComponentCount(); i++) {
                    Rectangle bounds = panel4.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel4.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel4.setMinimumSize(preferredSize);
                panel4.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel4);
        panel4.setBounds(398, 1, 114, 65);

        //======== panel5 ========
        {
            panel5.setBorder(new TitledBorder(null, "Banco", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel5.setLayout(null);

            //---- label6 ----
            label6.setText("Final");
            panel5.add(label6);
            label6.setBounds(8, 43, 22, 14);

            //---- label7 ----
            label7.setText("Inicial");
            panel5.add(label7);
            label7.setBounds(8, 21, 27, 14);

            //---- txtBcoI ----
            txtBcoI.setMaxLength(4);
            panel5.add(txtBcoI);
            txtBcoI.setBounds(39, 16, 37, txtBcoI.getPreferredSize().height);

            //---- txtBcoF ----
            txtBcoF.setMaxLength(4);
            // The default final value fills all four characters allowed by setMaxLength(4). The
            // branch and account final fields use the same pattern with fifteen characters to
            // match their length of 15.
            txtBcoF.setText("zzzz");
            panel5.add(txtBcoF);
            // This field gets a fixed height of 19, while the initial field above uses its
            // preferred height.
            txtBcoF.setBounds(39, 38, 37, 19);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel5.getComponentCount(); i++) {
                    Rectangle bounds = panel5.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel5.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel5.setMinimumSize(preferredSize);
                panel5.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel5);
        panel5.setBounds(2, 1, 83, 65);

        //======== panel6 ========
        {
            panel6.setBorder(new TitledBorder(null, "Ag\u00eancia", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel6.setLayout(null);

            //---- label8 ----
            label8.setText("Final");
            panel6.add(label8);
            label8.setBounds(8, 44, 22, 14);

            //---- label9 ----
            label9.setText("Inicial");
            panel6.add(label9);
            label9.setBounds(8, 21, 27, 14);

            //---- txtAgenciaI ----
            txtAgenciaI.setMaxLength(15);
            panel6.add(txtAgenciaI);
            txtAgenciaI.setBounds(38, 16, 112, 19);

            //---- txtAgenciaF ----
            txtAgenciaF.setMaxLength(15);
            txtAgenciaF.setText("zzzzzzzzzzzzzzz");
            panel6.add(txtAgenciaF);
            txtAgenciaF.setBounds(38, 38, 112, 19);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel6.getComponentCount(); i++) {
                    Rectangle bounds = panel6.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel6.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel6.setMinimumSize(preferredSize);
                panel6.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel6);
        panel6.setBounds(85, 1, 157, 65);

        //======== panel7 ========
        {
            panel7.setBorder(new TitledBorder(null, "Conta", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel7.setLayout(null);

            //---- label10 ----
            label10.setText("Final");
            panel7.add(label10);
            label10.setBounds(8, 43, 22, 14);

            //---- label11 ----
            label11.setText("Inicial");
            panel7.add(label11);
            label11.setBounds(8, 21, 27, 14);

            //---- txtContaI ----
            txtContaI.setMaxLength(15);
            panel7.add(txtContaI);
            txtContaI.setBounds(37, 16, 112, 19);

            //---- txtContaF ----
            txtContaF.setMaxLength(15);
            txtContaF.setText("zzzzzzzzzzzzzzz");
            panel7.add(txtContaF);
            txtContaF.setBounds(37, 38, 112, 19);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel7.getComponentCount(); i++) {
                    Rectangle bounds = panel7.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel7.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel7.setMinimumSize(preferredSize);
                panel7.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel7);
        panel7.setBounds(242, 1, 156, 65);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null, "Ordem", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            //---- rdoCorrentista ----
            rdoCorrentista.setText("Correntista");
            rdoCorrentista.setSelectDefault(true);
            // Makes sort code 0 the default. This happens before the listener is attached, which
            // is why windowLoad has to set chkTotalizar's initial state.
            rdoCorrentista.setSelected(true);
            rdoCorrentista.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    rdoCorrentistaItemStateChanged(e);
                }
            });
            panel2.add(rdoCorrentista);
            rdoCorrentista.setBounds(new Rectangle(new Point(5, 15), rdoCorrentista.getPreferredSize()));

            //---- rdoNumero ----
            rdoNumero.setText("N\u00famero");
            rdoNumero.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    rdoNumeroItemStateChanged(e);
                }
            });
            panel2.add(rdoNumero);
            rdoNumero.setBounds(new Rectangle(new Point(5, 40), rdoNumero.getPreferredSize()));

            //---- rdoVcto ----
            rdoVcto.setText("Vencimento");
            rdoVcto.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    rdoVctoItemStateChanged(e);
                }
            });
            panel2.add(rdoVcto);
            // The second column of radios starts at x 87, to the right of the Correntista and
            // Número column.
            rdoVcto.setBounds(new Rectangle(new Point(87, 15), rdoVcto.getPreferredSize()));

            //---- rdoStatus ----
            rdoStatus.setText("Status");
            rdoStatus.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    rdoStatusItemStateChanged(e);
                }
            });
            panel2.add(rdoStatus);
            rdoStatus.setBounds(new Rectangle(new Point(87, 40), rdoStatus.getPreferredSize()));

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel2.getComponentCount(); i++) {
                    Rectangle bounds = panel2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel2.setMinimumSize(preferredSize);
                panel2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel2);
        // panel2 sits beside panel1 (2 + 239 = 241) and spans x 242 to 414.
        panel2.setBounds(242, 66, 172, 71);

        //---- chkTotalizar ----
        chkTotalizar.setText("Totalizar por dia");
        contentPane.add(chkTotalizar);
        // Placed straight on the content pane at x 417, just right of panel2's edge at 414. Its
        // height of 15 puts its bottom at 134, inside panel2's bottom edge at 137.
        chkTotalizar.setBounds(417, 119, chkTotalizar.getPreferredSize().width, 15);

        { // compute preferred size
            // For the window, the farthest edges are pnlDatas at x 658 and the second-row panels
            // at y 137. The content pane insets are added to these, and pack uses the result.
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < contentPane.getComponentCount(); i++) {
                Rectangle bounds = contentPane.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = contentPane.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            contentPane.setMinimumSize(preferredSize);
            contentPane.setPreferredSize(preferredSize);
        }
        // pack must follow the preferred-size calculation, and centering must follow pack, so
        // setLocationRelativeTo works with the final window size.
        pack();
        setLocationRelativeTo(getOwner());

        //---- buttonGroup1 ----
        ButtonGroup buttonGroup1 = new ButtonGroup();
        buttonGroup1.add(rdoCorrentista);
        buttonGroup1.add(rdoNumero);
        buttonGroup1.add(rdoVcto);
        buttonGroup1.add(rdoStatus);

        setComponenteFocoInicial(txtBcoI);
        // Focus follows the visual layout: the top row from left to right with initial before
        // final in each pair, then the status boxes, the order radios, and finally Totalizar.
        setFocusOrder(txtBcoI, txtBcoF, txtAgenciaI, txtAgenciaF, txtContaI, txtContaF, 
                      txtNumeroI, txtNumeroF, txtVctoI, txtVctoF, chkStatus1, chkStatus2,
                      chkStatus3, chkStatus4, rdoCorrentista, rdoNumero,
                      rdoVcto, rdoStatus, chkTotalizar);
    }

    /**
     * The accessors return the live component instances held in the fields, so changes made
     * through them act directly on this dialog.
     */
    public Panel getPanel1() {
        return panel1;
    }

    public CheckBox getChkTotalizar() {
        return chkTotalizar;
    }

    public CheckBox getChkStatus1() {
        return chkStatus1;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public RadioButton getRdoCorrentista() {
        return rdoCorrentista;
    }

    public RadioButton getRdoNumero() {
        return rdoNumero;
    }

    public RadioButton getRdoVcto() {
        return rdoVcto;
    }

    public RadioButton getRdoStatus() {
        return rdoStatus;
    }

    public CheckBox getChkStatus2() {
        return chkStatus2;
    }

    public CheckBox getChkStatus3() {
        return chkStatus3;
    }

    public CheckBox getChkStatus4() {
        return chkStatus4;
    }

    public Panel getPnlDatas() {
        return pnlDatas;
    }

    public Label getLblDa02DtVctoIni() {
        return lblDa02DtVctoIni;
    }

    public TextFieldData getTxtVctoI() {
        return txtVctoI;
    }

    public Label getLblDa02DtVctoFim() {
        return lblDa02DtVctoFim;
    }

    public TextFieldData getTxtVctoF() {
        return txtVctoF;
    }

    public Panel getPanel4() {
        return panel4;
    }

    public Label getLabel4() {
        return label4;
    }

    public Label getLabel5() {
        return label5;
    }

    public TextFieldInteger getTxtNumeroI() {
        return txtNumeroI;
    }

    public TextFieldInteger getTxtNumeroF() {
        return txtNumeroF;
    }

    public Panel getPanel5() {
        return panel5;
    }

    public Label getLabel6() {
        return label6;
    }

    public Label getLabel7() {
        return label7;
    }

    public TextFieldString getTxtBcoI() {
        return txtBcoI;
    }

    public TextFieldString getTxtBcoF() {
        return txtBcoF;
    }

    public Panel getPanel6() {
        return panel6;
    }

    public Label getLabel8() {
        return label8;
    }

    public Label getLabel9() {
        return label9;
    }

    public TextFieldString getTxtAgenciaI() {
        return txtAgenciaI;
    }

    public TextFieldString getTxtAgenciaF() {
        return txtAgenciaF;
    }

    public Panel getPanel7() {
        return panel7;
    }

    public Label getLabel10() {
        return label10;
    }

    public Label getLabel11() {
        return label11;
    }

    public TextFieldString getTxtContaI() {
        return txtContaI;
    }

    public TextFieldString getTxtContaF() {
        return txtContaF;
    }

    /**
     * These fields are assigned only in initComponents; before it runs they are null.
     */
    private Panel panel1;
    private CheckBox chkStatus1;
    private CheckBox chkStatus2;
    private CheckBox chkStatus3;
    private CheckBox chkStatus4;
    private Panel pnlDatas;
    private Label lblDa02DtVctoIni;
    private TextFieldData txtVctoI;
    private Label lblDa02DtVctoFim;
    private TextFieldData txtVctoF;
    private Panel panel4;
    private Label label4;
    private Label label5;
    private TextFieldInteger txtNumeroI;
    private TextFieldInteger txtNumeroF;
    private Panel panel5;
    private Label label6;
    private Label label7;
    private TextFieldString txtBcoI;
    private TextFieldString txtBcoF;
    private Panel panel6;
    private Label label8;
    private Label label9;
    private TextFieldString txtAgenciaI;
    private TextFieldString txtAgenciaF;
    private Panel panel7;
    private Label label10;
    private Label label11;
    private TextFieldString txtContaI;
    private TextFieldString txtContaF;
    private Panel panel2;
    private RadioButton rdoCorrentista;
    private RadioButton rdoNumero;
    private RadioButton rdoVcto;
    private RadioButton rdoStatus;
    private CheckBox chkTotalizar;
}
