/*
 * A Swing dialog that renews a registered contract (Da30). The user types or browses a contract
 * code, limited to rows whose da30dtres is null. Loading a contract fills the read-only fields for
 * type, date, classification, entity and current term. The user then chooses an occurrence, edits
 * the history text and enters a new start and end date. Gravar checks these inputs, asks for
 * confirmation and runs SCF5011BO.renovarContrato on a MultitecSwingThread, closing the dialog
 * only when that run reports success. initComponents builds the absolute layout first and wires
 * the navigation controls afterwards.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF5011BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da30;

/**
 * Tarefa para renovar um contrato cadastrado.
 */
public class SCF5011 extends TelaProcesso {

    /**
     * Outer titled panel for the contract header; every child of it is placed with fixed bounds
     * because its layout is null.
     */
    private Panel panel1;
    private Label lblDa30codigo;

    /**
     * Holds the Receber/Pagar radios; both are disabled, so they only show the type of the loaded
     * contract.
     */
    private Panel pnlControleDa02codlct;
    private RadioButton rdoReceber;
    private RadioButton rdoPagar;

    /**
     * The date, classification, entity and current-term widgets below are disabled and get their
     * values only when a contract is loaded.
     */
    private Label lblDa30data;
    private TextFieldData txtDa30data;
    private Label labelDa30clas;
    private TextFieldNavegacao nvgDa30clas;
    private Label lblAb19descr;
    private Panel pnlControleDa02codlct2;
    private TextFieldData txtDa30dti;
    private TextFieldData txtDa30dtf;
    private Label label2;
    private Label label1;
    private TextFieldNavegacao nvgDa30ent;
    private Label lblAa80na;
    private TextFieldNavegacao nvgDa30contrato;
    private Panel panel2;
    private TextFieldNavegacao nvgDa302ocor;
    private Label lblAb19descrOcor;
    private Label label3;
    private ScrollPane scrollPane1;
    private TextArea txtDa302historico;
    private Button btnGravar;
    private Panel pnlControleDa02codlct3;
    /**
     * New term entered by the user; btnGravar requires both dates to be non-null before renewing.
     */
    private TextFieldData txtDa30dtiNova;
    private TextFieldData txtDa30dtfNova;
    private Label label4;
    /**
     * Navigation controls bind text fields and labels to entity columns; they are created at the
     * end of initComponents, after the layout is packed.
     */
    private ControleDeNavegacao controleDa30clas;
    private ControleDeNavegacao controleDa30ent;
    private ControleDeNavegacao controleDa30contrato;
    private ControleDeNavegacao controleDa302ocor;

    /**
     * The title is set before initComponents, which ends by packing and centring the window, so
     * the dialog is fully built when the constructor returns.
     */
    public SCF5011(Frame frame) {
        super(frame);
        this.setTitle("SCF5011 - Renovação de Contrato");
        this.initComponents();
    }

    /**
     * Runs in three stages, in this order: create every widget, lay them out with absolute bounds
     * and pack, then attach the navigation controls, the focus order and the initial focus.
     */
    protected void initComponents() {

        panel1 = new Panel();
        lblDa30codigo = new Label();

        pnlControleDa02codlct = new Panel();
        rdoReceber = new RadioButton();
        rdoPagar = new RadioButton();

        lblDa30data = new Label();
        txtDa30data = new TextFieldData();
        labelDa30clas = new Label();
        nvgDa30clas = new TextFieldNavegacao();
        lblAb19descr = new Label();
        pnlControleDa02codlct2 = new Panel();
        txtDa30dti = new TextFieldData();
        txtDa30dtf = new TextFieldData();
        label2 = new Label();
        label1 = new Label();
        nvgDa30ent = new TextFieldNavegacao();
        lblAa80na = new Label();
        nvgDa30contrato = new TextFieldNavegacao();
        panel2 = new Panel();
        nvgDa302ocor = new TextFieldNavegacao();
        lblAb19descrOcor = new Label();
        label3 = new Label();
        scrollPane1 = new ScrollPane();
        txtDa302historico = new TextArea();
        btnGravar = new Button();
        pnlControleDa02codlct3 = new Panel();
        txtDa30dtiNova = new TextFieldData();
        txtDa30dtfNova = new TextFieldData();
        label4 = new Label();

        Container contentPane = this.getContentPane();
        // With a null layout the content pane never sizes its children, so each one needs explicit
        // setBounds; a child without bounds stays 0x0 and invisible.
        contentPane.setLayout(null);

        panel1.setBorder(new TitledBorder("Identificação do Contrato"));
        panel1.setLayout(null);

        lblDa30codigo.setText("Identificação");
        panel1.add(lblDa30codigo);
        lblDa30codigo.setBounds(7, 20, 71, 14);

        pnlControleDa02codlct.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP));
        pnlControleDa02codlct.setLayout(null);

        rdoReceber.setText("Receber");
        // Receber starts selected so the group shows a value before any contract is loaded; the
        // loaded contract later overrides it.
        rdoReceber.setSelectDefault(true);
        rdoReceber.setSelected(true);
        rdoReceber.setEnabled(false);
        pnlControleDa02codlct.add(rdoReceber);
        // Bounds come from the radio's own preferred size at a fixed point, so only the position
        // is hard-coded.
        rdoReceber.setBounds(new Rectangle(new Point(10, 15), rdoReceber.getPreferredSize()));

        rdoPagar.setText("Pagar");
        rdoPagar.setEnabled(false);
        pnlControleDa02codlct.add(rdoPagar);
        rdoPagar.setBounds(new Rectangle(new Point(75, 15), rdoPagar.getPreferredSize()));

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Takes the farthest right and bottom edges of all children; for example, if rdoPagar
            // at x=75 is 60 wide, the width is at least 135 before insets.
            for (int i = 0; i < pnlControleDa02codlct.getComponentCount(); i++) {
                Rectangle bounds = pnlControleDa02codlct.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            // Only the right and bottom insets are added, because each child's x and y already sit
            // past the left and top border.
            Insets insets = pnlControleDa02codlct.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            // Under the null-layout parent these sizes are not used for placement; the setBounds
            // call after the add decides the panel's actual size.
            pnlControleDa02codlct.setMinimumSize(preferredSize);
            pnlControleDa02codlct.setPreferredSize(preferredSize);
        }
        panel1.add(pnlControleDa02codlct);
        // Fixed 128x38 box beside the contract code field, inside panel1's coordinate space.
        pnlControleDa02codlct.setBounds(164, 20, 128, 38);

        lblDa30data.setText("Data");
        panel1.add(lblDa30data);
        lblDa30data.setBounds(310, 20, 82, 14);

        txtDa30data.setEnabled(false);
        panel1.add(txtDa30data);
        txtDa30data.setBounds(310, 35, 99, 21);

        labelDa30clas.setText("Classificação");
        panel1.add(labelDa30clas);
        labelDa30clas.setBounds(7, 58, 85, 14);

        // Input length caps for the navigation fields are 3 here, then 10, 15 and 4 for the
        // entity, contract and occurrence fields.
        nvgDa30clas.setMaxLength(3);
        nvgDa30clas.setEnabled(false);
        panel1.add(nvgDa30clas);
        nvgDa30clas.setBounds(7, 73, 56, 21);

        // Lowered bevel labels show the description that the navigation control fills in for the
        // code typed next to them.
        lblAb19descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel1.add(lblAb19descr);
        lblAb19descr.setBounds(65, 73, 284, 21);

        pnlControleDa02codlct2.setBorder(new TitledBorder(null, "Vigência", TitledBorder.LEADING, TitledBorder.TOP));
        pnlControleDa02codlct2.setLayout(null);

        txtDa30dti.setEnabled(false);
        pnlControleDa02codlct2.add(txtDa30dti);
        txtDa30dti.setBounds(11, 16, 99, 21);

        txtDa30dtf.setEnabled(false);
        pnlControleDa02codlct2.add(txtDa30dtf);
        txtDa30dtf.setBounds(129, 16, 99, 21);

        label2.setText("a");
        pnlControleDa02codlct2.add(label2);
        // The "a" label sits between the two term dates at x=116, in the gap between the start
        // field (ending at 110) and the end field (starting at 129).
        label2.setBounds(new Rectangle(new Point(116, 23), label2.getPreferredSize()));

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < pnlControleDa02codlct2.getComponentCount(); i++) {
                Rectangle bounds = pnlControleDa02codlct2.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlControleDa02codlct2.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlControleDa02codlct2.setMinimumSize(preferredSize);
            pnlControleDa02codlct2.setPreferredSize(preferredSize);
        }
        panel1.add(pnlControleDa02codlct2);
        pnlControleDa02codlct2.setBounds(430, 15, 238, 43);

        label1.setText("Entidade");
        panel1.add(label1);
        label1.setBounds(358, 58, 42, 14);

        nvgDa30ent.setMaxLength(10);
        nvgDa30ent.setEnabled(false);
        panel1.add(nvgDa30ent);
        nvgDa30ent.setBounds(358, 73, 101, 21);

        lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel1.add(lblAa80na);
        lblAa80na.setBounds(461, 73, 207, 21);

        // Contract code is the only enabled input in panel1; it drives everything else shown in
        // the panel.
        nvgDa30contrato.setMaxLength(15);
        panel1.add(nvgDa30contrato);
        nvgDa30contrato.setBounds(7, 35, 139, 21);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < panel1.getComponentCount(); i++) {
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
        contentPane.add(panel1);
        // panel1 occupies y 3 to 105, and panel2 starts exactly at 105 below it.
        panel1.setBounds(3, 3, 675, 102);

        panel2.setBorder(new TitledBorder("Ocorrência"));
        panel2.setLayout(null);

        nvgDa302ocor.setMaxLength(4);
        panel2.add(nvgDa302ocor);
        nvgDa302ocor.setBounds(9, 16, 62, 21);

        lblAb19descrOcor.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel2.add(lblAb19descrOcor);
        lblAb19descrOcor.setBounds(73, 16, 595, 21);

        label3.setText("Histórico");
        panel2.add(label3);
        label3.setBounds(new Rectangle(new Point(9, 40), label3.getPreferredSize()));

        // The history area sits inside a scroll pane so long text scrolls instead of growing past
        // the 659x153 box.
        scrollPane1.setViewportView(txtDa302historico);

        panel2.add(scrollPane1);
        scrollPane1.setBounds(9, 55, 659, 153);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < panel2.getComponentCount(); i++) {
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
        contentPane.add(panel2);
        // panel2 spans y 105 to 320; the new-term panel and the Gravar button start at y 320 and
        // 328 below it.
        panel2.setBounds(3, 105, 675, 215);

        btnGravar.setText("Gravar");
        btnGravar.setMnemonic('G');
        // The listener only forwards to btnGravarActionPerformed, so all save logic lives in that
        // method.
        btnGravar.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnGravarActionPerformed(e);
            }
        });
        contentPane.add(btnGravar);
        btnGravar.setBounds(572, 328, 103, 32);

        pnlControleDa02codlct3.setBorder(new TitledBorder(null, "Nova Vigência", TitledBorder.LEADING, TitledBorder.TOP));
        pnlControleDa02codlct3.setLayout(null);
        // Unlike the current-term dates, these two date fields stay enabled because they are the
        // user's input.
        pnlControleDa02codlct3.add(txtDa30dtiNova);
        txtDa30dtiNova.setBounds(11, 16, 99, 21);
        pnlControleDa02codlct3.add(txtDa30dtfNova);
        txtDa30dtfNova.setBounds(129, 16, 99, 21);

        label4.setText("a");
        pnlControleDa02codlct3.add(label4);
        label4.setBounds(new Rectangle(new Point(116, 23), label4.getPreferredSize()));

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < pnlControleDa02codlct3.getComponentCount(); i++) {
                Rectangle bounds = pnlControleDa02codlct3.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlControleDa02codlct3.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlControleDa02codlct3.setMinimumSize(preferredSize);
            pnlControleDa02codlct3.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlControleDa02codlct3);
        pnlControleDa02codlct3.setBounds(5, 320, 238, 43);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Worked result from the bounds set above: panel1 reaches 678x105, panel2 678x320,
            // btnGravar 675x360 and the new-term panel 243x363. That gives 678x363 plus right and
            // bottom insets.
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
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
        // pack must follow the preferred-size block so the window fits the 678x363 content;
        // centring comes after pack so it uses the final size.
        pack();
        this.setLocationRelativeTo(this.getOwner());

        // The group makes the two radios mutually exclusive, so selecting one from the loaded
        // contract clears the other.
        ButtonGroup group = new ButtonGroup();
        group.add(rdoReceber);
        group.add(rdoPagar);

        controleDa30contrato = new ControleDeNavegacao(Da30.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipoFiltro) {
                // Browsing and lookup return only contracts with da30dtres null, with the standard
                // clause from RootDAO.getWherePadrao joined by AND.
                return ParametrosWhere.createWhere("da30dtres IS NULL " + RootDAO.getWherePadrao("AND", Da30.class, getIdClientServer()));
            }

            @Override
            protected void preencherComponentes(Object[] objetoes, int i) {
                // super fills the bound components first; the selected Da30 is then read back from
                // the control to fill the fields that are not bound.
                super.preencherComponentes(objetoes, i);
                Da30 obj = (Da30) controleDa30contrato.getObjeto();
                if (obj != null) {
                    // tipo 0 = receber, 1 = pagar
                    rdoReceber.setSelected(obj.getDa30tipo().equals(0));
                    rdoPagar.setSelected(obj.getDa30tipo().equals(1));
                    // controleDa30clas and controleDa30ent are assigned further down in this
                    // method; the code still works because this override runs only when a contract
                    // is loaded, after initComponents has finished. A missing relation passes a
                    // null id.
                    controleDa30clas.setObjetoIdTextFieldNavegacao(obj.getAb19ByDa30clas() == null ? null : obj.getAb19ByDa30clas().getAb19id());
                    controleDa30ent.setObjetoIdTextFieldNavegacao(obj.getAb80() == null ? null : obj.getAb80().getAb80id());
                    txtDa30data.setValor(obj.getDa30data());
                    txtDa30dti.setValor(obj.getDa30dti());
                    txtDa30dtf.setValor(obj.getDa30dtf());
                }
            }
        };
        // Binds the code field to column da30codigo, which makes the typed code the lookup key for
        // the contract.
        controleDa30contrato.adicionaComponente(nvgDa30contrato, "da30codigo");

        controleDa30clas = new ControleDeNavegacao(Ab19.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipoFiltro) {
                // Classification and occurrence both browse Ab19 and differ only in the ab19grupo
                // value, 19 here and 20 for the occurrence control.
                return ParametrosWhere.createWhere("ab19grupo = 19 " + RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()));
            }
        };
        controleDa30clas.adicionaComponente(nvgDa30clas, "ab19codigo");
        controleDa30clas.adicionaComponente(lblAb19descr, "ab19descr");

        // No overridden filter, so entity lookup uses the control's default where clause; the code
        // goes to ab80codigo and the name label to aa80na.
        controleDa30ent = new ControleDeNavegacao(Ab80.class);
        controleDa30ent.adicionaComponente(nvgDa30ent, "ab80codigo");
        controleDa30ent.adicionaComponente(lblAa80na, "aa80na");

        controleDa302ocor = new ControleDeNavegacao(Ab19.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipoFiltro) {
                return ParametrosWhere.createWhere("ab19grupo = 20 " + RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()));
            }
        };
        controleDa302ocor.adicionaComponente(nvgDa302ocor, "ab19codigo");
        controleDa302ocor.adicionaComponente(lblAb19descrOcor, "ab19descr");
        // The history area is also bound to ab19descr, so choosing an occurrence copies its
        // description into the editable history text sent to the renewal.
        controleDa302ocor.adicionaComponente(txtDa302historico, "ab19descr");

        // The focus order starts at the contract code and visits only the editable fields, ending
        // on Gravar.
        super.setComponenteFocoInicial(nvgDa30contrato);
        super.setFocusOrder(nvgDa30contrato, nvgDa302ocor, txtDa302historico, txtDa30dtiNova, txtDa30dtfNova, btnGravar);
    }

    /**
     * Checks run in a fixed order: contract, new start date, new end date, occurrence. The first
     * one missing shows an information message and returns without calling the business object.
     */
    private void btnGravarActionPerformed(ActionEvent evt) {
        try {
            if (controleDa30contrato.getObjeto() == null) {
                Mensagem.exibirMensagem("Nenhum contrato foi informado.", TipoMensagem.INFORMATION);
                return;
            }
            if (txtDa30dtiNova.getValorDate() == null) {
                Mensagem.exibirMensagem("Necessário informar a nova vigência inicial.", TipoMensagem.INFORMATION);
                return;
            }
            if (txtDa30dtfNova.getValorDate() == null) {
                Mensagem.exibirMensagem("Necessário informar a nova vigência final.", TipoMensagem.INFORMATION);
                return;
            }
            if (controleDa302ocor.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar uma ocorrência referente a renovação de contrato.", TipoMensagem.INFORMATION);
                return;
            }

            // 1 = resposta "Não"
            if (Mensagem.exibirMensagem("Confirma renovação do contrato?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                // Only NO_OPTION cancels here; any other value returned by the question dialog
                // goes on to the renewal.
                return;
            }

            // Field values are read inside execucao, when the thread runs, and iniciaExecucao's
            // boolean result decides whether the success path follows.
            boolean processou = new MultitecSwingThread("Aguarde... ", false) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // A business object is fetched from the factory on each save and given this
                    // thread's control object before the call.
                    SCF5011BO bo = ProcessoMultitec.factory.getSCF5011BO();
                    bo.setControleThread(getControleThread());
                    // Passes the loaded contract, both new dates, the chosen occurrence and the
                    // history text as one renovarContrato call.
                    bo.renovarContrato((Da30) controleDa30contrato.getObjeto(), txtDa30dtiNova.getValorDate(), txtDa30dtfNova.getValorDate(), (Ab19) controleDa302ocor.getObjeto(), txtDa302historico.getValorString());
                    return true;
                }
            }.iniciaExecucao();

            // Only a true result shows the success message and disposes the dialog; otherwise the
            // dialog stays open with its inputs intact.
            if (processou) {
                Mensagem.exibirMensagem("Renovação do contrato realizada com sucesso.");
                dispose();
            }
        } catch (ValidacaoException err) {
            // ValidacaoException is caught first and shown as a warning with its own message;
            // every other exception goes to TelaErro with a fixed title.
            Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
        } catch (Exception err) {
            TelaErro.trataErro(err, "Erro ao renovar contrato.");
        }
    }

    /**
     * The getters below return the live widget instances held in the fields, so changes made
     * through them show on the open dialog.
     */
    public Panel getPanel1() {
        return panel1;
    }

    public Label getLblDa30codigo() {
        return lblDa30codigo;
    }

    public Panel getPnlControleDa02codlct() {
        return pnlControleDa02codlct;
    }

    public RadioButton getRdoReceber() {
        return rdoReceber;
    }

    public RadioButton getRdoPagar() {
        return rdoPagar;
    }

    public Label getLblDa30data() {
        return lblDa30data;
    }

    public TextFieldData getTxtDa30data() {
        return txtDa30data;
    }

    public Label getLabelDa30clas() {
        return labelDa30clas;
    }

    public TextFieldNavegacao getNvgDa30clas() {
        return nvgDa30clas;
    }

    public Label getLblAb19descr() {
        return lblAb19descr;
    }

    public Panel getPnlControleDa02codlct2() {
        return pnlControleDa02codlct2;
    }

    public TextFieldData getTxtDa30dti() {
        return txtDa30dti;
    }

    public TextFieldData getTxtDa30dtf() {
        return txtDa30dtf;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLabel1() {
        return label1;
    }

    public TextFieldNavegacao getNvgDa30ent() {
        return nvgDa30ent;
    }

    public Label getLblAa80na() {
        return lblAa80na;
    }

    public TextFieldNavegacao getNvgDa30contrato() {
        return nvgDa30contrato;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public TextFieldNavegacao getNvgDa302ocor() {
        return nvgDa302ocor;
    }

    public Label getLblAb19descrOcor() {
        return lblAb19descrOcor;
    }

    public Label getLabel3() {
        return label3;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public TextArea getTxtDa302historico() {
        return txtDa302historico;
    }

    public Button getBtnGravar() {
        return btnGravar;
    }

    public Panel getPnlControleDa02codlct3() {
        return pnlControleDa02codlct3;
    }

    public TextFieldData getTxtDa30dtiNova() {
        return txtDa30dtiNova;
    }

    public TextFieldData getTxtDa30dtfNova() {
        return txtDa30dtfNova;
    }

    public Label getLabel4() {
        return label4;
    }
    /**
     * These four controls are set near the end of initComponents, which the constructor calls, so
     * they are non-null once construction completes.
     */
    public ControleDeNavegacao getControleDa30clas() {
        return controleDa30clas;
    }

    public ControleDeNavegacao getControleDa30ent() {
        return controleDa30ent;
    }

    public ControleDeNavegacao getControleDa30contrato() {
        return controleDa30contrato;
    }

    public ControleDeNavegacao getControleDa302ocor() {
        return controleDa302ocor;
    }
}
