/*
 * Modal dialog, opened over another dialog, for choosing how to close a return or exchange when
 * the customer still owes money. One path closes the screen so payment is settled at the cashier,
 * with a payment form and an optional installment count. The other generates a receipt or
 * receivable, which also needs a condition of payment and a number of copies. windowLoad fills
 * both payment-form combos from Ab38DAO and keeps a map from combo index to ab38id. The combo
 * handlers ask Ab381DAO how many installments apply and enable the count field to match. OK checks
 * the inputs, writes the public result fields and hides the dialog so the caller can read them.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab381DAO;
import sam.dao.cgs.Ab38DAO;
import sam.dao.cgs.Ab80DAO;
import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab381;
import sam.vo.spv.SPVConfig;

public class SPV0401P2 extends TelaProcesso {

    private RadioButton rdoFecharTela;
    private RadioButton rdoGerarContasReceber;
    private Button btnOk;
    private Panel pnlGerarContasAReceber;
    private TextFieldSpinnerInteger txtNViasRecibo;
    private Label lblNViasRecibo;
    private Label label5;
    private Label label4;
    private ComboBox cmbFormaPgtoRec;
    private Label label7;
    private TextFieldInteger txtNVezesRec;
    private Label label6;
    private Panel pnlFecharTela;
    private Label label1;
    private Panel pnlFecharTelaAReceber;
    private Label label2;
    private ComboBox cmbFormaPgto;
    private Label label3;
    private TextFieldInteger txtNVezes;

    /**
     * Combo index to ab38id, shared by both combos because they are filled in the same order.
     * Index 0 is the "Não definida" entry and maps to null. Rows from the query start at index 1.
     * The map stays null when windowLoad finds no payment forms.
     */
    private Map<Integer, Long> mapIndexFormasPgto;
    /**
     * Reverse of mapIndexFormasPgto, with the null key mapped to 0. HashMap accepts a null key.
     */
    private Map<Long, Integer> mapFormasPgtoIndex;
    private SPVConfig config;

    /**
     * Result read by the caller once the modal dialog returns: 1 when OK succeeded with "Fechar
     * Tela" selected, 2 for the receipt path. It stays null if the dialog is closed any other way.
     */
    public Integer escolhaTela;
    /**
     * Written by OK as soon as a combo index is read, before validation, so a rejected attempt can
     * still leave a value here. It may be null when "Não definida" is accepted on the close-screen
     * path.
     */
    public Long ab38id;
    /**
     * Installment count typed or prefilled in the active count field. It may be null on the
     * close-screen path when the count field is disabled and empty.
     */
    public Integer parcelas;
    /**
     * The Ab31 taken from the matched Ab381, set only on the receipt path. The close-screen path
     * leaves this and nViasRecibo unchanged.
     */
    public Ab31 ab31Recibo;
    public Integer nViasRecibo;

    private Ab38DAO ab38dao;
    private Ab381DAO ab381dao;
    private Ab80DAO ab80dao;

    /**
     * config is stored before initComponents because the receipt handler later reads the default
     * copy count from it. Modality is set after the components are built, so setVisible(true)
     * blocks the caller until OK hides the dialog.
     */
    public SPV0401P2(Dialog dialog, SPVConfig config) {
        super(dialog);
        this.config = config;
        setTitle("SPV0401P2 - Encerrar Devolução/Troca - A Receber");
        initComponents();
        setModal(true);
        setResizable(false);
    }

    /**
     * Builds an absolute-position layout with null layout managers. Each panel's preferred size is
     * computed from its children's bounds so that pack() has real sizes to work with. It then
     * groups the radios, fetches the DAOs, binds F9 and sets the focus order. Combo contents are
     * filled later, in windowLoad.
     */
    protected void initComponents() {
        rdoFecharTela = new RadioButton();
        rdoGerarContasReceber = new RadioButton();
        btnOk = new Button();
        pnlGerarContasAReceber = new Panel();
        txtNViasRecibo = new TextFieldSpinnerInteger();
        lblNViasRecibo = new Label();
        label5 = new Label();
        label4 = new Label();
        cmbFormaPgtoRec = new ComboBox();
        label7 = new Label();
        txtNVezesRec = new TextFieldInteger();
        label6 = new Label();
        pnlFecharTela = new Panel();
        label1 = new Label();
        pnlFecharTelaAReceber = new Panel();
        label2 = new Label();
        cmbFormaPgto = new ComboBox();
        label3 = new Label();
        txtNVezes = new TextFieldInteger();

        //======== this ========
        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        //---- rdoFecharTela ----
        rdoFecharTela.setText("Fechar Tela");
        // The radio is selected before its listener is attached, so no handler runs here.
        // windowLoad applies the matching panel state explicitly instead.
        rdoFecharTela.setSelected(true);
        rdoFecharTela.setSelectDefault(true);
        // ItemListener fires on both selection and deselection, and the handler does not check
        // which. Inside the ButtonGroup, Swing deselects the old button before selecting the new
        // one, so the newly selected radio's handler runs last and sets the final panel state.
        rdoFecharTela.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                rdoFecharTelaItemStateChanged(e);
            }
        });
        contentPane.add(rdoFecharTela);
        rdoFecharTela.setBounds(new Rectangle(new Point(16, 26), rdoFecharTela.getPreferredSize()));

        //---- rdoGerarContasReceber ----
        rdoGerarContasReceber.setText("Gerar Documento Recibo / Contas a Receber");
        rdoGerarContasReceber.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                rdoGerarContasReceberItemStateChanged(e);
            }
        });
        contentPane.add(rdoGerarContasReceber);
        rdoGerarContasReceber.setBounds(new Rectangle(new Point(16, 146), rdoGerarContasReceber.getPreferredSize()));

        //---- btnOk ----
        btnOk.setText("Ok <F9>");
        btnOk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnOkActionPerformed(e);
            }
        });
        contentPane.add(btnOk);
        btnOk.setBounds(379, 241, 129, 28);

        //======== pnlGerarContasAReceber ========
        {
            pnlGerarContasAReceber.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            pnlGerarContasAReceber.setLayout(null);
            pnlGerarContasAReceber.add(txtNViasRecibo);
            txtNViasRecibo.setBounds(453, 8, 34, 20);

            //---- lblNViasRecibo ----
            lblNViasRecibo.setText("Nº Vias");
            pnlGerarContasAReceber.add(lblNViasRecibo);
            lblNViasRecibo.setBounds(415, 14, 34, 14);

            //---- label5 ----
            label5.setText("Devolução será encerrada gerando um documento recibo com parcelamento.");
            pnlGerarContasAReceber.add(label5);
            label5.setBounds(new Rectangle(new Point(9, 14), label5.getPreferredSize()));

            //---- label4 ----
            label4.setText("Forma de Pagamento");
            pnlGerarContasAReceber.add(label4);
            label4.setBounds(10, 33, 102, 14);

            //---- cmbFormaPgtoRec ----
            cmbFormaPgtoRec.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    cmbFormaPgtoRecItemStateChanged(e);
                }
            });
            pnlGerarContasAReceber.add(cmbFormaPgtoRec);
            cmbFormaPgtoRec.setBounds(9, 48, 278, 21);

            //---- label7 ----
            label7.setText("Nº Vezes");
            pnlGerarContasAReceber.add(label7);
            label7.setBounds(298, 33, 43, 14);

            //---- txtNVezesRec ----
            txtNVezesRec.setMaxValue(99L);
            txtNVezesRec.setExibeDefault(false);
            pnlGerarContasAReceber.add(txtNVezesRec);
            // The field is 23 pixels wide, enough for the two digits allowed by setMaxValue(99).
            txtNVezesRec.setBounds(318, 48, 23, 21);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // The preferred width is the rightmost child edge plus the right inset, and the
                // height is the lowest edge plus the bottom inset. For example, txtNViasRecibo at
                // x 453 with width 34 gives 487 before the inset is added. Left and top insets are
                // not added because the child coordinates already lie inside them.
                for(int i = 0; i < pnlGerarContasAReceber.getComponentCount(); i++) {
                    Rectangle bounds = pnlGerarContasAReceber.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlGerarContasAReceber.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlGerarContasAReceber.setMinimumSize(preferredSize);
                pnlGerarContasAReceber.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlGerarContasAReceber);
        // Explicit bounds decide where and how large the panel is drawn in the null-layout content
        // pane. The computed preferred size matters only for pack() on the parent.
        pnlGerarContasAReceber.setBounds(7, 155, 501, 78);

        //---- label6 ----
        label6.setText("A Receber do Cliente");
        label6.setFont(new Font("Tahoma", Font.BOLD, 12));
        label6.setForeground(Color.blue);
        contentPane.add(label6);
        label6.setBounds(new Rectangle(new Point(194, 4), label6.getPreferredSize()));

        //======== pnlFecharTela ========
        {
            pnlFecharTela.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            pnlFecharTela.setLayout(null);

            //---- label1 ----
            label1.setText("Devolução deve ser encerrada no caixa (SPV0202)");
            pnlFecharTela.add(label1);
            label1.setBounds(new Rectangle(new Point(10, 11), label1.getPreferredSize()));

            //======== pnlFecharTelaAReceber ========
            {
                pnlFecharTelaAReceber.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                pnlFecharTelaAReceber.setLayout(null);

                //---- label2 ----
                label2.setText("Forma de Pagamento");
                pnlFecharTelaAReceber.add(label2);
                label2.setBounds(7, 6, 102, 14);

                //---- cmbFormaPgto ----
                cmbFormaPgto.addItemListener(new ItemListener() {
                    public void itemStateChanged(ItemEvent e) {
                        cmbFormaPgtoItemStateChanged(e);
                    }
                });
                pnlFecharTelaAReceber.add(cmbFormaPgto);
                cmbFormaPgto.setBounds(6, 21, 278, 21);

                //---- label3 ----
                label3.setText("Nº Vezes");
                pnlFecharTelaAReceber.add(label3);
                label3.setBounds(295, 6, 43, 14);

                //---- txtNVezes ----
                txtNVezes.setMaxValue(99L);
                txtNVezes.setExibeDefault(false);
                pnlFecharTelaAReceber.add(txtNVezes);
                txtNVezes.setBounds(315, 21, 23, 21);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < pnlFecharTelaAReceber.getComponentCount(); i++) {
                        Rectangle bounds = pnlFecharTelaAReceber.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = pnlFecharTelaAReceber.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    pnlFecharTelaAReceber.setMinimumSize(preferredSize);
                    pnlFecharTelaAReceber.setPreferredSize(preferredSize);
                }
            }
            pnlFecharTela.add(pnlFecharTelaAReceber);
            // The nested panel sits inside pnlFecharTela, so disabling pnlFecharTela through
            // setHabilitado is what also covers cmbFormaPgto and txtNVezes.
            pnlFecharTelaAReceber.setBounds(8, 29, 348, 50);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlFecharTela.getComponentCount(); i++) {
                    Rectangle bounds = pnlFecharTela.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlFecharTela.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlFecharTela.setMinimumSize(preferredSize);
                pnlFecharTela.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlFecharTela);
        pnlFecharTela.setBounds(7, 33, 501, 87);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The same preferred-size calculation applied to the content pane. Its result is what
            // pack() uses to size the window; setLocationRelativeTo then centers it over the
            // owner.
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
        pack();
        setLocationRelativeTo(getOwner());

        // ----- Valores default dos Componentes -------
        ButtonGroup group = new ButtonGroup();
        group.add(rdoFecharTela);
        group.add(rdoGerarContasReceber);

        // The DAOs come from the shared RootDAO factory here, before windowLoad runs its queries
        // through ab38dao and ab381dao.
        ab80dao = RootDAO.factory.getAb80DAO();
        ab381dao = RootDAO.factory.getAb381DAO();
        ab38dao = RootDAO.factory.getAb38DAO();
        configuraTeclasDeAtalho();

        // ------ Navegação ----------
        super.setComponenteFocoInicial(rdoFecharTela);

        // Ordem de foco dos componentes.
        super.setFocusOrder(rdoFecharTela, cmbFormaPgto,
            txtNVezes, rdoGerarContasReceber,
            txtNViasRecibo, cmbFormaPgtoRec,
            txtNVezesRec, btnOk);
    }

    /**
     * Loads every payment form returned by ab38dao.findIdAndNome into both combos, with "Não
     * definida" first, and fills the two index maps. If nothing comes back, it shows a message,
     * disposes the dialog and skips the panel setup. In that case escolhaTela stays null.
     */
    @Override
    protected void windowLoad() {
        ListResultSet lsOpcoesGerarPagtos = ab38dao.findIdAndNome();
        if ((lsOpcoesGerarPagtos != null) && (lsOpcoesGerarPagtos.size() > 0)) {

            mapIndexFormasPgto = new HashMap<Integer, Long>();
            mapFormasPgtoIndex = new HashMap<Long, Integer>();
            // Index 0 is reserved for the "Não definida" entry added just below, so a query row i
            // lands at combo index i + 1.
            mapIndexFormasPgto.put(0, null);
            mapFormasPgtoIndex.put(null, 0);

            cmbFormaPgto.addItem("Não definida");
            cmbFormaPgtoRec.addItem("Não definida");

            // Example: two rows with ids 7 and 9 give combo items ["Não definida", descr7, descr9]
            // and the map {0: null, 1: 7, 2: 9}.
            for (int i = 0; i < lsOpcoesGerarPagtos.size(); i++) {
                Long ab38id = lsOpcoesGerarPagtos.getLong(i, "ab38id");
                String ab38descr = lsOpcoesGerarPagtos.getString(i, "ab38descr");

                mapIndexFormasPgto.put(i + 1, ab38id);
                mapFormasPgtoIndex.put(ab38id, i + 1);

                cmbFormaPgto.addItem(ab38descr);
                cmbFormaPgtoRec.addItem(ab38descr);
            }
        }
        else {
            Mensagem.exibirMensagem("Não foram encontradas opções de parcelamento (formas de pagamento).");
            this.dispose();
            return;
        }

        // The handlers are called with a null event to apply the initial enable and clear state.
        // This is safe because neither handler reads its event argument.
        if (rdoFecharTela.isSelected()) {
            rdoFecharTelaItemStateChanged(null);
        }
        else {
            rdoGerarContasReceberItemStateChanged(null);
        }
    }

    /**
     * Applies the close-screen state. It clears and disables the receipt panel, enables the
     * close-screen panel and resets cmbFormaPgto to "Não definida". Because of the ButtonGroup it
     * also runs when this radio loses its selection, and the other radio's handler then overrides
     * the result.
     */
    private void rdoFecharTelaItemStateChanged(ItemEvent e) {
        try {
            pnlGerarContasAReceber.limpaComponente();
            pnlGerarContasAReceber.setHabilitado(false);
            pnlFecharTela.setHabilitado(true);
            // Resetting to index 0 fires cmbFormaPgtoItemStateChanged only when the selection
            // actually changes. That handler recomputes txtNVezes for the "Não definida" entry.
            cmbFormaPgto.setSelectedIndex(0);
            rdoFecharTela.setHabilitado(true);
        }
        catch (Exception exception) {
            TelaErro.trataErro(exception, "Erro ao clicar em fechar tela.");
        }
    }

    /**
     * Applies the receipt state. The close-screen combo is reset before its panel is disabled. The
     * receipt panel is cleared, enabled and given the default copy count.
     */
    private void rdoGerarContasReceberItemStateChanged(ItemEvent e) {
        try {
            cmbFormaPgto.setSelectedIndex(0);
            pnlFecharTela.setHabilitado(false);
            pnlGerarContasAReceber.limpaComponente();
            pnlGerarContasAReceber.setHabilitado(true);
            // Set after limpaComponente, which would otherwise wipe the default copy count taken
            // from config.
            txtNViasRecibo.setValor(config.getNumeroCopiasIDMRecibo());
            rdoGerarContasReceber.setHabilitado(true);
        }
        catch (Exception exception) {
            TelaErro.trataErro(exception, "Erro ao clicar em gera documento.");
        }
    }

    /**
     * Reacts only to SELECTED, so the DESELECTED event for the previous item does not trigger a
     * second query. The installment count returned for the chosen form decides the state of
     * txtNVezes.
     */
    private void cmbFormaPgtoItemStateChanged(ItemEvent e) {
        if (e.getStateChange() == ItemEvent.SELECTED ) {
            try {
                int index = cmbFormaPgto.getSelectedIndex();
                if (index >= 0) {
                    // At index 0 this id is null and is passed to the DAO as null. The case
                    // handling below then depends on what the DAO returns.
                    Long ab38id = mapIndexFormasPgto.get(index);
                    Integer nVezes = ab381dao.findByIdOpcaoParc(ab38id);
                    // Three cases. A null count disables and clears the field. Exactly 1 disables
                    // the field and fixes it at 1. Any other count enables the field empty, so the
                    // user must type a value up to 99. For example, a form with 3 installments
                    // leaves the field enabled and blank.
                    if (nVezes == null) {
                        txtNVezes.setHabilitado(false);
                        txtNVezes.setValor(null);
                    }
                    else {
                        if (nVezes.equals(1)) {
                            txtNVezes.setHabilitado(false);
                            txtNVezes.setValor(nVezes);
                        }
                        else {
                            txtNVezes.setHabilitado(true);
                            txtNVezes.setValor(null);
                        }
                    }
                }
            }
            catch (Exception exception) {
                TelaErro.trataErro(exception, "Erro ao escolher forma de pagamento.");
            }
        }
    }

    /**
     * Same logic as cmbFormaPgtoItemStateChanged, but for the receipt combo and txtNVezesRec. Both
     * share mapIndexFormasPgto, since the combos were filled in the same order.
     */
    private void cmbFormaPgtoRecItemStateChanged(ItemEvent e) {
        if (e.getStateChange() == ItemEvent.SELECTED ) {
            try {
                int index = cmbFormaPgtoRec.getSelectedIndex();
                if (index >= 0) {
                    Long ab38id = mapIndexFormasPgto.get(index);
                    Integer nVezes = ab381dao.findByIdOpcaoParc(ab38id);
                    if (nVezes == null) {
                        txtNVezesRec.setHabilitado(false);
                        txtNVezesRec.setValor(null);
                    }
                    else {
                        if (nVezes.equals(1)) {
                            txtNVezesRec.setHabilitado(false);
                            txtNVezesRec.setValor(nVezes);
                        }
                        else {
                            txtNVezesRec.setHabilitado(true);
                            txtNVezesRec.setValor(null);
                        }
                    }
                }
            }
            catch (Exception exception) {
                TelaErro.trataErro(exception, "Erro ao escolher forma de pagamento.");
            }
        }
    }

    /**
     * Validates the active path and fills the result fields. The close-screen path accepts a
     * missing installment count when the count field is disabled. The receipt path requires a
     * matching Ab381 that carries an Ab31. Each failure shows a message, moves focus to the
     * offending field and returns with the dialog still open.
     */
    private void btnOkActionPerformed(ActionEvent e) {
        try {
            if (rdoFecharTela.isSelected()) {
                int index = cmbFormaPgto.getSelectedIndex();
                // A negative index means the combo has no selection, for example when no payment
                // forms were loaded. OK then does nothing and shows no message.
                if (index < 0) {
                    return;
                }
                ab38id = mapIndexFormasPgto.get(index);
                // An enabled but empty field means the chosen form needs a count the user has not
                // given. A disabled field is accepted even when empty.
                if ((txtNVezes.isEnabled()) && (txtNVezes.getValorInteger() == null)) {
                    Mensagem.exibirMensagem("Necessário informar o número de vezes (parcelas).");
                    txtNVezes.requestFocus();
                    return;
                }
                else {
                    parcelas = txtNVezes.getValorInteger();
                    if (parcelas != null) {
                        // The typed count must match an installment defined for the chosen form.
                        // For example, typing 5 for a form that only has a 3-installment entry is
                        // rejected here.
                        Ab381 ab381 = ab381dao.findByIdOpcaoParcAndParcela(ab38id, parcelas);
                        if (ab381 == null) {
                            Mensagem.exibirMensagem("Não foi encontrada parcela para o número de vezes informado.");
                            txtNVezes.requestFocus();
                            return;
                        }
                    }
                }
            }
            else {
                int index = cmbFormaPgtoRec.getSelectedIndex();
                if (index < 0) {
                    return;
                }
                ab38id = mapIndexFormasPgto.get(index);
                // Kept outside the if block because the checks after it need the looked-up
                // installment. It stays null when no count was entered.
                Ab381 ab381 = null;
                if ((txtNVezesRec.isEnabled()) && (txtNVezesRec.getValorInteger() == null)) {
                    Mensagem.exibirMensagem("Necessário informar o número de vezes (parcelas).");
                    txtNVezesRec.requestFocus();
                    return;
                }
                else {
                    parcelas = txtNVezesRec.getValorInteger();
                    if (parcelas != null) {
                        ab381 = ab381dao.findByIdOpcaoParcAndParcela(ab38id, parcelas);
                        if (ab381 == null ) {
                            Mensagem.exibirMensagem("Não foi encontrada parcela para o número de vezes informado.");
                            txtNVezesRec.requestFocus();
                            return;
                        }
                    }
                }
                // Unlike the close-screen path, the receipt path rejects a form with no
                // installment count, because a receipt needs the Ab381 and its Ab31.
                if (ab381 == null) {
                    Mensagem.exibirMensagem("Necessário utilizar uma forma de pagamento que contenha parcela(s).");
                    cmbFormaPgtoRec.requestFocus();
                    return;
                }
                else {
                    Ab31 ab31 = ab381.getAb31();
                    if (ab31 == null) {
                        Mensagem.exibirMensagem("Necessário utilizar uma forma de pagamento que contenha parcela(s) com condição de pagamento.");
                        cmbFormaPgtoRec.requestFocus();
                        return;
                    }
                    ab31Recibo = ab31;
                    // Copy count comes from the spinner, which was prefilled from config when the
                    // receipt radio was selected.
                    nViasRecibo = txtNViasRecibo.getValorInteger();
                }
            }
            // The path is chosen from the current radio, not from the branch just taken; the two
            // always agree because the ButtonGroup keeps exactly one radio selected.
            escolhaTela = rdoFecharTela.isSelected() ? 1:2;
            // Hiding the dialog, rather than disposing it, ends the modal wait. Control returns to
            // the caller, which then reads the public result fields.
            setVisible(false);
        }
        catch (Exception exception) {
            TelaErro.trataErro(exception, "Erro ao acionar Ok.");
        }
    }

    /**
     * Binds F9 to the same handler as the OK button. WHEN_IN_FOCUSED_WINDOW makes it work
     * whichever field has focus, and all validation still runs.
     */
    private void configuraTeclasDeAtalho() {
        KeyStroke f9 = KeyStroke.getKeyStroke("F9");
        AbstractAction acaoOk = new AbstractAction(){
            @Override
            public void actionPerformed(ActionEvent e) {
                btnOkActionPerformed(e);
            }
        };
        rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(f9, "OK");
        rootPane.getActionMap().put("OK", acaoOk);
    }
    public RadioButton getRdoFecharTela() {
        return rdoFecharTela;
    }
    public Panel getPnlFecharTela() {
        return pnlFecharTela;
    }
    public Label getLabel1() {
        return label1;
    }
    public Panel getPnlFecharTelaAReceber() {
        return pnlFecharTelaAReceber;
    }
    public Label getLabel2() {
        return label2;
    }
    public ComboBox getCmbFormaPgto() {
        return cmbFormaPgto;
    }
    public Label getLabel3() {
        return label3;
    }
    public TextFieldInteger getTxtNVezes() {
        return txtNVezes;
    }
    public RadioButton getRdoGerarContasReceber() {
        return rdoGerarContasReceber;
    }
    public Panel getPnlGerarContasAReceber() {
        return pnlGerarContasAReceber;
    }
    public Label getLabel4() {
        return label4;
    }
    public TextFieldSpinnerInteger getTxtNViasRecibo() {
        return txtNViasRecibo;
    }
    public Label getLblNViasRecibo() {
        return lblNViasRecibo;
    }
    public Label getLabel5() {
        return label5;
    }
    public Button getBtnOk() {
        return btnOk;
    }
    /**
     * Both maps are null until windowLoad finds at least one payment form.
     */
    public Map<Integer, Long> getMapIndexFormasPgto() {
        return mapIndexFormasPgto;
    }
    public Map<Long, Integer> getMapFormasPgtoIndex() {
        return mapFormasPgtoIndex;
    }
    public SPVConfig getConfig() {
        return config;
    }
    /**
     * The result getters return null until OK has succeeded at least once. The receipt-only
     * results also stay unset after a close-screen choice.
     */
    public Integer getEscolhaTela() {
        return escolhaTela;
    }
    public Long getAb38id() {
        return ab38id;
    }
    public Integer getParcelas() {
        return parcelas;
    }
    public Ab31 getAb31Recibo() {
        return ab31Recibo;
    }
    public Integer getnViasRecibo() {
        return nViasRecibo;
    }
    public ComboBox getCmbFormaPgtoRec() {
        return cmbFormaPgtoRec;
    }
    public Label getLabel7() {
        return label7;
    }
    public TextFieldInteger getTxtNVezesRec() {
        return txtNVezesRec;
    }
    public Label getLabel6() {
        return label6;
    }
    public Ab38DAO getAb38dao() {
        return ab38dao;
    }
    public Ab381DAO getAb381dao() {
        return ab381dao;
    }
    public Ab80DAO getAb80dao() {
        return ab80dao;
    }

}
