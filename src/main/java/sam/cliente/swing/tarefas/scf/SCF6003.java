/*
 * Builds a fixed-layout dialog that collects two sides of a balance transfer and sends them, with
 * a Da10 record, a date and an amount, to SCF6003BO.transferirSaldo. The credit side is an Ab49
 * code, a description and an origin Da40; the debit side has the same three inputs with a
 * destination Da40. ControleDeNavegacao objects bind each lookup field and label to a record type
 * and a property, and both Ab49 lookups are limited to ab49oper 8 or 9. Picking an origin Da40
 * fills the amount with the balance that Da40BO computes for it. The constructor calls
 * initComponents once, and every control, lookup and the BO are created there before any button
 * press can read them.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.Da40BO;
import sam.business.scf.SCF6003BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab49;
import sam.vo.scf.Da10;
import sam.vo.scf.Da40;

/**
 * Dialog built on TelaProcesso; the fields hold its widgets, the lookup controls bound to them,
 * and the BO used to compute the origin balance.
 */
public class SCF6003 extends TelaProcesso {
    private Panel panel15;
    private TextFieldString txtAb49descrC;
    private Label lblAb49DescrTransfC;
    private TextFieldNavegacao nvgAb49TransfC;
    private Label lblDa201lct2;
    private TextFieldNavegacao nvgDa40Origem;
    private Label label15;
    private Panel panel16;
    private Label lblDa201lct3;
    private TextFieldNavegacao nvgAb49TransfD;
    private Label lblAb49DescrTransfD;
    private TextFieldString txtAb49descrD;
    private TextFieldNavegacao nvgDa40Destino;
    private Label label16;
    /**
     * Amount sent to the transfer; the origin lookup fills it, and the user can still edit it
     * because it is in the focus order.
     */
    private TextFieldDecimal txtValor;
    private Label lblDa201valorq2;
    private Label label26;
    private TextFieldData txtData;
    private Label labelDa201ctac4;
    private TextFieldNavegacao nvgDa10;
    private Label lblDa10nome;
    private Button btnGravar;
    /**
     * One lookup control per record the transfer needs; btnGravar reads the selected records from
     * these through getObjeto.
     */
    private ControleDeNavegacao controleAb49Cred;
    private ControleDeNavegacao controleAb49Deb;
    private ControleDeNavegacao controleDa40Origem;
    private ControleDeNavegacao controleDa40Destino;
    private ControleDeNavegacao controleDa10;
    /**
     * Assigned in initComponents before controleDa40Origem is built, so the origin override always
     * finds it set.
     */
    private Da40BO da40bo;
    
    /**
     * The title must be set before initComponents, because pack inside it sizes the window from
     * the components alone.
     */
    public SCF6003(Frame parent) {
        super(parent);
        super.setTitle("SCF6003 - Transferência de Saldo de Adiantamentos");
        initComponents();
    }
    
    /**
     * Builds every widget, places it with absolute bounds, sizes the window, then creates the
     * lookups and sets focus; steps that depend on each other run in that order.
     */
    protected void initComponents() {
        panel15 = new Panel();
        txtAb49descrC = new TextFieldString();
        lblAb49DescrTransfC = new Label();
        nvgAb49TransfC = new TextFieldNavegacao();
        lblDa201lct2 = new Label();
        nvgDa40Origem = new TextFieldNavegacao();
        label15 = new Label();
        panel16 = new Panel();
        lblDa201lct3 = new Label();
        nvgAb49TransfD = new TextFieldNavegacao();
        lblAb49DescrTransfD = new Label();
        txtAb49descrD = new TextFieldString();
        nvgDa40Destino = new TextFieldNavegacao();
        label16 = new Label();
        txtValor = new TextFieldDecimal();
        lblDa201valorq2 = new Label();
        label26 = new Label();
        txtData = new TextFieldData();
        labelDa201ctac4 = new Label();
        nvgDa10 = new TextFieldNavegacao();
        lblDa10nome = new Label();
        btnGravar = new Button();

        // With a null layout, only setBounds positions a component, so each add below is followed
        // by an explicit setBounds call.
        getContentPane().setLayout(null);
        
        //======== panel15 ========
        {
            // Left panel for the credit (outgoing) side; its children use coordinates relative to
            // the panel.
            panel15.setBorder(new TitledBorder(null, "Sa\u00edda/Cr\u00e9dito", TitledBorder.LEADING, TitledBorder.TOP));
            panel15.setLayout(null);
            
            //---- txtAb49descrC ----
            txtAb49descrC.setMaxLength(35);
            panel15.add(txtAb49descrC);
            txtAb49descrC.setBounds(60, 50, 253, 21);
            
            //---- lblAb49DescrTransfC ----
            lblAb49DescrTransfC.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel15.add(lblAb49DescrTransfC);
            lblAb49DescrTransfC.setBounds(59, 28, 255, 20);
            
            //---- nvgAb49TransfC ----
            nvgAb49TransfC.setMaxLength(3);
            panel15.add(nvgAb49TransfC);
            nvgAb49TransfC.setBounds(7, 28, 50, 20);
            
            //---- lblDa201lct2 ----
            lblDa201lct2.setText("C\u00f3digo de lan\u00e7amento");
            panel15.add(lblDa201lct2);
            lblDa201lct2.setBounds(7, 13, 110, 14);
            
            //---- nvgDa40Origem ----
            panel15.add(nvgDa40Origem);
            nvgDa40Origem.setBounds(7, 87, 237, 20);
            
            //---- label15 ----
            label15.setText("Adiantamento origem");
            panel15.add(label15);
            label15.setBounds(7, 73, 143, 14);
            
            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // The preferred size is the farthest right and bottom child edge. Here
                // txtAb49descrC gives 60+253=313, lblAb49DescrTransfC gives 59+255=314, and
                // nvgDa40Origem gives 87+20=107 in height, so the result is 314 by 107 plus the
                // right and bottom insets.
                for(int i = 0; i < panel15.getComponentCount(); i++) {
                    Rectangle bounds = panel15.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                // Only the right and bottom insets are added, because the child coordinates
                // already include the left and top offset.
                Insets insets = panel15.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel15.setMinimumSize(preferredSize);
                panel15.setPreferredSize(preferredSize);
            }
        }
        getContentPane().add(panel15);
        // The content pane also has no layout manager, so these bounds, not the computed preferred
        // size, decide what is drawn.
        panel15.setBounds(0, 0, 321, 113);
        
        //======== panel16 ========
        {
            // Right panel for the debit (incoming) side, with the same layout as the credit panel.
            panel16.setBorder(new TitledBorder(null, "Entrada/D\u00e9bito", TitledBorder.LEADING, TitledBorder.TOP));
            panel16.setLayout(null);
            
            //---- lblDa201lct3 ----
            lblDa201lct3.setText("C\u00f3digo de lan\u00e7amento");
            panel16.add(lblDa201lct3);
            lblDa201lct3.setBounds(7, 13, 110, 14);
            
            //---- nvgAb49TransfD ----
            nvgAb49TransfD.setMaxLength(3);
            panel16.add(nvgAb49TransfD);
            nvgAb49TransfD.setBounds(7, 28, 50, 20);
            
            //---- lblAb49DescrTransfD ----
            lblAb49DescrTransfD.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel16.add(lblAb49DescrTransfD);
            lblAb49DescrTransfD.setBounds(59, 28, 253, 20);
            
            //---- txtAb49descrD ----
            txtAb49descrD.setMaxLength(35);
            panel16.add(txtAb49descrD);
            txtAb49descrD.setBounds(59, 50, 253, 21);
            
            //---- nvgDa40Destino ----
            panel16.add(nvgDa40Destino);
            nvgDa40Destino.setBounds(7, 87, 237, 20);
            
            //---- label16 ----
            label16.setText("Adiantamento destino");
            panel16.add(label16);
            label16.setBounds(7, 73, 153, 14);
            
            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Same sizing rule as the credit panel: the widest edge is 59+253=312 and the
                // lowest is 87+20=107, before insets.
                for(int i = 0; i < panel16.getComponentCount(); i++) {
                    Rectangle bounds = panel16.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel16.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel16.setMinimumSize(preferredSize);
                panel16.setPreferredSize(preferredSize);
            }
        }
        getContentPane().add(panel16);
        // Starts at x 323, two pixels past the credit panel's right edge at 0+321.
        panel16.setBounds(323, 0, 321, 113);
        getContentPane().add(txtValor);
        txtValor.setBounds(213, 153, 106, 21);
        
        //---- lblDa201valorq2 ----
        lblDa201valorq2.setText("Saldo");
        getContentPane().add(lblDa201valorq2);
        lblDa201valorq2.setBounds(183, 160, 28, 14);
        
        //---- label26 ----
        label26.setText("Data");
        getContentPane().add(label26);
        label26.setBounds(4, 160, 23, 14);
        getContentPane().add(txtData);
        txtData.setBounds(29, 153, 100, 21);
        
        //---- labelDa201ctac4 ----
        labelDa201ctac4.setText("Conta corrente");
        getContentPane().add(labelDa201ctac4);
        labelDa201ctac4.setBounds(4, 114, 184, 14);
        
        //---- nvgDa10 ----
        nvgDa10.setMaxLength(4);
        getContentPane().add(nvgDa10);
        nvgDa10.setBounds(4, 129, 57, 20);
        
        //---- lblDa10nome ----
        lblDa10nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        getContentPane().add(lblDa10nome);
        lblDa10nome.setBounds(62, 129, 257, 20);
        
        //---- btnGravar ----
        btnGravar.setText("Gravar");
        btnGravar.setMnemonic('G');
        btnGravar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnGravarActionPerformed(e);
            }
        });
        getContentPane().add(btnGravar);
        btnGravar.setBounds(535, 148, 107, 26);
        
        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Sizes the whole content pane from its children: panel16 reaches 323+321=644 wide,
            // and txtValor, txtData and btnGravar all end at 174 high, so 644 by 174 plus insets
            // is what pack uses.
            for(int i = 0; i < getContentPane().getComponentCount(); i++) {
                Rectangle bounds = getContentPane().getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = getContentPane().getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            getContentPane().setMinimumSize(preferredSize);
            getContentPane().setPreferredSize(preferredSize);
        }
        // pack needs the preferred size set above, because a null layout gives no size of its own;
        // the window is then centred on its owner.
        pack();
        setLocationRelativeTo(getOwner());
        
        // Obtained here, before controleDa40Origem exists, so the balance lookup in its override
        // has a BO to call.
        da40bo = ProcessoMultitec.factory.getDa40BO();
        
        // The cdEmpresa argument is not used; the filter is always ab49oper IN (8, 9) followed by
        // the standard clause, with AND passed as its connector.
        controleAb49Cred = new ControleDeNavegacao(Ab49.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer cdEmpresa) {
                return ParametrosWhere.createWhere("ab49oper IN (8, 9) " + RootDAO.getWherePadrao("AND", Ab49.class, getIdClientServer()));
            }
        };        
        // The code field, the read-only label and the editable description are all bound to this
        // control; the editable text, not the record's own description, is what is passed to the
        // transfer.
        controleAb49Cred.adicionaComponente(nvgAb49TransfC, "ab49codigo");
        controleAb49Cred.adicionaComponente(lblAb49DescrTransfC, "ab49descr");
        controleAb49Cred.adicionaComponente(txtAb49descrC, "ab49descr");

        // Same filter as the credit lookup, so both sides choose from the same set of Ab49
        // records.
        controleAb49Deb = new ControleDeNavegacao(Ab49.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer cdEmpresa) {
                return ParametrosWhere.createWhere("ab49oper IN (8, 9) " + RootDAO.getWherePadrao("AND", Ab49.class, getIdClientServer()));
            }
        };
        controleAb49Deb.adicionaComponente(nvgAb49TransfD, "ab49codigo");
        controleAb49Deb.adicionaComponente(lblAb49DescrTransfD, "ab49descr");
        controleAb49Deb.adicionaComponente(txtAb49descrD, "ab49descr");
        
        // Only the origin lookup is subclassed; after the normal fill it also updates the amount
        // field.
        controleDa40Origem = new ControleDeNavegacao(Da40.class) {
            @Override
            protected void preencherComponentes(Object[] dadosProps, int tipo) {
                super.preencherComponentes(dadosProps, tipo);
                // This override runs only when the origin advance is navigated, after the
                // constructor has assigned controleDa40Origem, so the field is never null here. It
                // fills the amount with the origin's computed balance. If the calculation fails,
                // the amount is cleared and the error is shown.
                Da40 da40 = (Da40)controleDa40Origem.getObjeto();
                // When no record is selected, the amount is left as it was rather than cleared.
                if(da40 != null) {
                    try {
                        txtValor.setValor( da40bo.calcularSaldo(da40.getDa40id()) );
                    } catch(Exception e) {
                        txtValor.setValor(null);
                        TelaErro.trataErro(e, "Erro ao calcular saldo do adiantamento.");
                    }
                }
            }
        };
        controleDa40Origem.adicionaComponente(nvgDa40Origem, "da40codigo");
        // The destination and Da10 lookups have no filter override and no side effects; they only
        // show and hold the selected record.
        controleDa40Destino = new ControleDeNavegacao(Da40.class);
        controleDa40Destino.adicionaComponente(nvgDa40Destino, "da40codigo");
        controleDa10 = new ControleDeNavegacao(Da10.class);
        controleDa10.adicionaComponente(nvgDa10, "da10codigo");
        controleDa10.adicionaComponente(lblDa10nome, "da10nome");
        
        txtData.setExibeDefault(true);
        
        // Focus starts on the credit code and tabs through credit, debit, Da10, date and amount,
        // so the origin balance is loaded before the user reaches the amount.
        super.setComponenteFocoInicial(nvgAb49TransfC);
        super.setFocusOrder(
                nvgAb49TransfC,
                txtAb49descrC,
                nvgDa40Origem,
                
                nvgAb49TransfD,
                txtAb49descrD,
                nvgDa40Destino,

                nvgDa10,
                txtData,
                txtValor,
                btnGravar
        );        
    }

    /**
     * Asks for confirmation, then runs the transfer on a MultitecSwingThread. A successful run
     * closes the dialog; a ValidacaoException is shown as a warning, and any other exception goes
     * to TelaErro.
     */
    private void btnGravarActionPerformed(ActionEvent e) {
        try {
            // Only a NO_OPTION result stops here; any other value returned by the dialog goes on
            // to the transfer.
            if( Mensagem.exibirMensagem("Confirma a transferência de saldo do adiantamento?",TipoMensagem.QUESTION)
                    ==JOptionPane.NO_OPTION ) {
                return;
            }
            MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // The BO is fetched per press and given this thread's control before the call,
                    // so each run uses a fresh BO linked to its own thread.
                    SCF6003BO bo = ProcessoMultitec.factory.getSCF6003BO();
                    bo.setControleThread(getControleThread());
                    // The values are read when the thread runs, not when the button is pressed;
                    // empty lookups pass null, and any checks on the inputs are left to
                    // transferirSaldo.
                    bo.transferirSaldo(
                        (Ab49)controleAb49Cred.getObjeto(),txtAb49descrC.getValorString(),(Da40)controleDa40Origem.getObjeto(),
                        (Ab49)controleAb49Deb.getObjeto(),txtAb49descrD.getValorString(),(Da40)controleDa40Destino.getObjeto(),
                        (Da10)controleDa10.getObjeto(), txtData.getValorDate(), txtValor.getValorDecimal()
                    );
                    // Reaching this line means transferirSaldo returned without throwing.
                    return true;
                }
            };
            // The success message and dispose run only when iniciaExecucao returns true; on any
            // other result the dialog stays open with its inputs intact.
            if(thread.iniciaExecucao()) {
                Mensagem.exibirMensagem("Transferência de saldo realizado com sucesso.");
                this.dispose();
            }
        } catch(ValidacaoException v) {
            Mensagem.exibirMensagem(v.getMessage(),TipoMensagem.WARNING);
        } catch(Exception v) {
            TelaErro.trataErro(v, "Erro ao transferir saldo.");
        }
    }

    /**
     * These accessors return the live widgets, so callers change the same components this dialog
     * reads when saving.
     */
    public Panel getPanel15() { return panel15; }
    public TextFieldString getTxtAb49descrC() { return txtAb49descrC; }
    public Label getLblAb49DescrTransfC() { return lblAb49DescrTransfC; }
    public TextFieldNavegacao getNvgAb49TransfC() { return nvgAb49TransfC; }
    public Label getLblDa201lct2() { return lblDa201lct2; }
    public TextFieldNavegacao getNvgDa40Origem() { return nvgDa40Origem; }
    public Label getLabel15() { return label15; }
    public Panel getPanel16() { return panel16; }
    public Label getLblDa201lct3() { return lblDa201lct3; }
    public TextFieldNavegacao getNvgAb49TransfD() { return nvgAb49TransfD; }
    public Label getLblAb49DescrTransfD() { return lblAb49DescrTransfD; }
    public TextFieldString getTxtAb49descrD() { return txtAb49descrD; }
    public TextFieldNavegacao getNvgDa40Destino() { return nvgDa40Destino; }
    public Label getLabel16() { return label16; }
    public TextFieldDecimal getTxtValor() { return txtValor; }
    public Label getLblDa201valorq2() { return lblDa201valorq2; }
    public Label getLabel26() { return label26; }
    public TextFieldData getTxtData() { return txtData; }
    public Label getLabelDa201ctac4() { return labelDa201ctac4; }
    public TextFieldNavegacao getNvgDa10() { return nvgDa10; }
    public Label getLblDa10nome() { return lblDa10nome; }
    public Button getBtnGravar() { return btnGravar; }
}
