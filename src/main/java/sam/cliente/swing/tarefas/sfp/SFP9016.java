/*
 * Builds a two-tab Swing screen for the e-Social cadastral qualification process. The "Remessa"
 * tab collects a worker code range, worker-type checkboxes, an admission date range, the
 * responsible person's CPF and an output path. Its Exportar button passes these to SFP9016BO
 * inside a background thread. The "Retorno" tab reads a semicolon-separated return file and lists,
 * per worker, the divergences flagged in it. The checkbox state is turned into a type set by
 * obterTiposTrabalhador, and that one set filters both navigation lookups and the export, so what
 * the user can pick and what gets exported always agree. The constructor must run initComponents
 * before windowLoad or any handler, because every field those methods touch is created there.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP9016BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.TextFile;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab83;

public class SFP9016 extends TelaProcesso {

    private TabbedPane tabbedPane1;
    private Panel panel1;
    private Panel pnlTipoTrab2;
    /**
     * Responsible person's CPF. Export refuses to start while its value is null.
     */
    private TextFieldString txtCPFResp;
    private Label label3;
    private Panel pnlExporta;
    /**
     * Destination path for the generated TXT file, passed unchanged to gerarQualificacaoCadastral.
     */
    private TextFieldArquivo txtLocal;
    private Label label10;
    private Button btnExportar;
    private Panel panel3;
    /**
     * Start of the worker code range, filled through controleAb83trabIni. Its partner
     * nvgAb83trabFim holds the end of the range.
     */
    private TextFieldNavegacao nvgAb83trabIni;
    private TextFieldNavegacao nvgAb83trabFim;
    private Label label1;
    private Label label2;
    private Label lblAb83nomeIni;
    private Label lblAb83nomeFim;
    /**
     * Lookup button shared by the initial and final controls. Its getWhereInicialFinal result
     * supplies the code-range filter for the export.
     */
    private ButtonList btlAb83;
    /**
     * The four type checkboxes map to the ab83tipo values 0 to 3 in obterTiposTrabalhador.
     */
    private CheckBox chkTrabTrabalhador;
    private CheckBox chkTrabAutonomo;
    private CheckBox chkTrabLabore;
    private CheckBox chkTrabTerceiros;
    private Panel panel7;
    private Label label7;
    private TextFieldData txtDataInicial;
    private TextFieldData txtDataFinal;
    private Label label8;
    private Panel panel2;
    private Label label11;
    /**
     * Path of the return file read by btnImportarActionPerformed. Its text also decides which of
     * the two file layouts is parsed.
     */
    private TextFieldArquivo txtLocalArqRet;
    private Button btnImportar;
    private ScrollPane scrollPane1;
    /**
     * Read-only result grid. It is rebuilt from scratch on every import.
     */
    private Spread sprRetorno;
    /**
     * Navigation controls for the start and end of the worker range. Both are created only after
     * pack(), near the end of initComponents.
     */
    private ControleDeNavegacao controleAb83trabIni;
    private ControleDeNavegacao controleAb83trabFim;

    /**
     * Sets the title and then builds every component, so all fields are non-null once construction
     * returns.
     */
    public SFP9016(Frame parent) {
        super(parent);
        super.setTitle("SFP9016 - Qualificação Cadastral do e-Social");
        initComponents();
    }

    /**
     * Creates and places all components, wires the listeners, sizes the window and then configures
     * the navigation controls and the grid. The controls and grid setup depend on components
     * created earlier in this method.
     */
    private void initComponents() {
        this.tabbedPane1 = new TabbedPane();
        this.panel1 = new Panel();
        this.pnlTipoTrab2 = new Panel();
        this.txtCPFResp = new TextFieldString();
        this.label3 = new Label();
        this.pnlExporta = new Panel();
        this.txtLocal = new TextFieldArquivo();
        this.label10 = new Label();
        this.btnExportar = new Button();
        this.panel3 = new Panel();
        this.nvgAb83trabIni = new TextFieldNavegacao();
        this.nvgAb83trabFim = new TextFieldNavegacao();
        this.label1 = new Label();
        this.label2 = new Label();
        this.lblAb83nomeIni = new Label();
        this.lblAb83nomeFim = new Label();
        this.btlAb83 = new ButtonList();
        this.chkTrabTrabalhador = new CheckBox();
        this.chkTrabAutonomo = new CheckBox();
        this.chkTrabLabore = new CheckBox();
        this.chkTrabTerceiros = new CheckBox();
        this.panel7 = new Panel();
        this.label7 = new Label();
        this.txtDataInicial = new TextFieldData();
        this.txtDataFinal = new TextFieldData();
        this.label8 = new Label();
        this.panel2 = new Panel();
        this.label11 = new Label();
        this.txtLocalArqRet = new TextFieldArquivo();
        this.btnImportar = new Button();
        this.scrollPane1 = new ScrollPane();
        this.sprRetorno = new Spread();
        Container contentPane = super.getContentPane();
        // A null layout means every child is placed only by its setBounds call. Moving or resizing
        // a control means editing those coordinates by hand.
        contentPane.setLayout(null);
        this.panel1.setLayout(null);
        this.pnlTipoTrab2.setBorder(new TitledBorder(null, "Responsável", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        this.pnlTipoTrab2.setLayout(null);
        this.pnlTipoTrab2.add(this.txtCPFResp);
        this.txtCPFResp.setBounds(33, 17, 120, 20);
        this.label3.setText("CPF");
        this.pnlTipoTrab2.add(this.label3);
        this.label3.setBounds(5, 24, 27, 14);
        // Preferred size is the farthest right and bottom edge of any child. For example,
        // txtCPFResp (33,17,120,20) ends at x=153, y=37, and label3 (5,24,27,14) ends at y=38.
        // That gives 153x38 before the insets are added.
        Dimension preferredSize1 = new Dimension();
        for (int i = 0; i < this.pnlTipoTrab2.getComponentCount(); i++) {
            Rectangle bounds = this.pnlTipoTrab2.getComponent(i).getBounds();
            preferredSize1.width = Math.max(bounds.x + bounds.width, preferredSize1.width);
            preferredSize1.height = Math.max(bounds.y + bounds.height, preferredSize1.height);
        }
        // Only the right and bottom insets are added, because the children's x and y already sit
        // inside the left and top insets.
        Insets insets = this.pnlTipoTrab2.getInsets();
        preferredSize1.width += insets.right;
        preferredSize1.height += insets.bottom;
        this.pnlTipoTrab2.setMinimumSize(preferredSize1);
        this.pnlTipoTrab2.setPreferredSize(preferredSize1);
        this.panel1.add(this.pnlTipoTrab2);
        // Inside panel1's null layout these explicit bounds, not the preferred size computed
        // above, decide where and how large the panel appears.
        this.pnlTipoTrab2.setBounds(563, 73, 160, 45);
        this.pnlExporta.setBorder(new TitledBorder(null, "Exportação", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        this.pnlExporta.setLayout(null);
        this.pnlExporta.add(this.txtLocal);
        this.txtLocal.setBounds(8, 32, 598, 20);
        this.label10.setText("Local para criar o arquivo TXT");
        this.pnlExporta.add(this.label10);
        this.label10.setBounds(8, 18, 152, 13);
        this.btnExportar.setText("Exportar");
        this.btnExportar.setMnemonic('E');
        // The anonymous listener forwards to a private method so the click handling lives in a
        // named method of this class.
        this.btnExportar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                SFP9016.this.btnExportarActionPerformed(e);
            }
        });
        this.pnlExporta.add(this.btnExportar);
        this.btnExportar.setBounds(613, 24, 101, 28);
        // The same sizing pass as above. Here it runs over the export panel's path field, label
        // and button.
        Dimension preferredSize2 = new Dimension();
        for (int i = 0; i < this.pnlExporta.getComponentCount(); i++) {
            Rectangle bounds = this.pnlExporta.getComponent(i).getBounds();
            preferredSize2.width = Math.max(bounds.x + bounds.width, preferredSize2.width);
            preferredSize2.height = Math.max(bounds.y + bounds.height, preferredSize2.height);
        }
        Insets insets1 = this.pnlExporta.getInsets();
        preferredSize2.width += insets1.right;
        preferredSize2.height += insets1.bottom;
        this.pnlExporta.setMinimumSize(preferredSize2);
        this.pnlExporta.setPreferredSize(preferredSize2);
        this.panel1.add(this.pnlExporta);
        this.pnlExporta.setBounds(2, 118, 721, 61);
        this.panel3.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        this.panel3.setLayout(null);
        // Worker codes typed into the range fields are limited to 10 characters.
        this.nvgAb83trabIni.setMaxLength(10);
        this.panel3.add(this.nvgAb83trabIni);
        this.nvgAb83trabIni.setBounds(40, 20, 100, 20);
        this.nvgAb83trabFim.setMaxLength(10);
        this.panel3.add(this.nvgAb83trabFim);
        this.nvgAb83trabFim.setBounds(40, 43, 100, 20);
        this.label1.setText("Inicial");
        this.panel3.add(this.label1);
        // The label is placed at a fixed point and keeps its own preferred size, so a longer
        // caption grows rightward from x=8.
        this.label1.setBounds(new Rectangle(new Point(8, 26), this.label1.getPreferredSize()));
        this.label2.setText("Final");
        this.panel3.add(this.label2);
        this.label2.setBounds(new Rectangle(new Point(8, 49), this.label2.getPreferredSize()));

        // The name labels are display-only. They are filled through the navigation controls'
        // ab83nome binding, not by the user.
        this.lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel3.add(this.lblAb83nomeIni);
        this.lblAb83nomeIni.setBounds(142, 20, 359, 20);

        this.lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
        this.panel3.add(this.lblAb83nomeFim);
        this.lblAb83nomeFim.setBounds(142, 43, 359, 20);
        this.panel3.add(this.btlAb83);
        this.btlAb83.setBounds(507, 27, 40, 33);
        this.chkTrabTrabalhador.setText("Trabalhador");
        this.chkTrabTrabalhador.setSelectDefault(true);
        // All four checkboxes route to the same handler. Any tick change re-runs the range setup
        // with the new type set.
        this.chkTrabTrabalhador.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                SFP9016.this.chkTrabTrabalhadorItemStateChanged(e);
            }
        });
        this.panel3.add(this.chkTrabTrabalhador);
        this.chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 70), this.chkTrabTrabalhador.getPreferredSize()));
        this.chkTrabAutonomo.setText("Autônomo");
        this.chkTrabAutonomo.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                SFP9016.this.chkTrabTrabalhadorItemStateChanged(e);
            }
        });
        this.panel3.add(this.chkTrabAutonomo);
        this.chkTrabAutonomo.setBounds(new Rectangle(new Point(146, 70), chkTrabAutonomo.getPreferredSize()));
        this.chkTrabLabore.setText("Pró-labore");
        this.chkTrabLabore.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                SFP9016.this.chkTrabTrabalhadorItemStateChanged(e);
            }
        });
        this.panel3.add(this.chkTrabLabore);
        this.chkTrabLabore.setBounds(new Rectangle(new Point(280, 70), this.chkTrabLabore.getPreferredSize()));
        this.chkTrabTerceiros.setText("Terceiros");
        this.chkTrabTerceiros.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                SFP9016.this.chkTrabTrabalhadorItemStateChanged(e);
            }
        });
        this.panel3.add(this.chkTrabTerceiros);
        this.chkTrabTerceiros.setBounds(new Rectangle(new Point(421, 70), this.chkTrabTerceiros.getPreferredSize()));
        // Sizes panel3 from its farthest child edge. The checkbox row at y=70 is the lowest
        // content.
        Dimension preferredSize3 = new Dimension();
        for (int i = 0; i < panel3.getComponentCount(); i++) {
            Rectangle bounds = this.panel3.getComponent(i).getBounds();
            preferredSize3.width = Math.max(bounds.x + bounds.width, preferredSize3.width);
            preferredSize3.height = Math.max(bounds.y + bounds.height, preferredSize3.height);
        }
        Insets insets2 = this.panel3.getInsets();
        preferredSize3.width += insets2.right;
        preferredSize3.height += insets2.bottom;
        this.panel3.setMinimumSize(preferredSize3);
        this.panel3.setPreferredSize(preferredSize3);
        this.panel1.add(this.panel3);
        this.panel3.setBounds(2, 5, 557, 113);
        this.panel7.setBorder(new TitledBorder(null, "Admissão", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        this.panel7.setLayout(null);
        this.label7.setText("Inicial");
        this.panel7.add(this.label7);
        this.label7.setBounds(8, 22, 27, 14);
        this.panel7.add(this.txtDataInicial);
        this.txtDataInicial.setBounds(53, 15, 100, 21);
        this.panel7.add(this.txtDataFinal);
        this.txtDataFinal.setBounds(53, 39, 100, 21);
        this.label8.setText("Final");
        this.panel7.add(this.label8);
        this.label8.setBounds(8, 46, 22, 14);
        // Sizes the admission date panel. The Final date field at (53,39,100,21) gives the bottom
        // edge of 60.
        Dimension preferredSize4 = new Dimension();
        for (int i = 0; i < this.panel7.getComponentCount(); i++) {
            Rectangle bounds = this.panel7.getComponent(i).getBounds();
            preferredSize4.width = Math.max(bounds.x + bounds.width, preferredSize4.width);
            preferredSize4.height = Math.max(bounds.y + bounds.height, preferredSize4.height);
        }
        Insets insets3 = this.panel7.getInsets();
        preferredSize4.width += insets3.right;
        preferredSize4.height += insets3.bottom;
        this.panel7.setMinimumSize(preferredSize4);
        this.panel7.setPreferredSize(preferredSize4);
        this.panel1.add(this.panel7);
        this.panel7.setBounds(563, 5, 160, 68);
        // The sizing pass for panel1 runs after all four sub-panels are added, so it sees their
        // final bounds.
        Dimension preferredSize5 = new Dimension();
        for (int i = 0; i < panel1.getComponentCount(); i++) {
            Rectangle bounds = this.panel1.getComponent(i).getBounds();
            preferredSize5.width = Math.max(bounds.x + bounds.width, preferredSize5.width);
            preferredSize5.height = Math.max(bounds.y + bounds.height, preferredSize5.height);
        }
        Insets insets4 = this.panel1.getInsets();
        preferredSize5.width += insets4.right;
        preferredSize5.height += insets4.bottom;
        this.panel1.setMinimumSize(preferredSize5);
        this.panel1.setPreferredSize(preferredSize5);
        this.tabbedPane1.addTab("Remessa", this.panel1);
        this.panel2.setLayout(null);
        this.label11.setText("Local do arquivo");
        this.panel2.add(this.label11);
        this.label11.setBounds(4, 20, 81, 13);
        this.panel2.add(this.txtLocalArqRet);
        this.txtLocalArqRet.setBounds(90, 12, 528, 21);
        this.btnImportar.setText("Importar");
        this.btnImportar.setMnemonic('I');
        this.btnImportar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                SFP9016.this.btnImportarActionPerformed(e);
            }
        });
        this.panel2.add(this.btnImportar);
        this.btnImportar.setBounds(624, 8, 98, 25);
        // With AUTO_RESIZE_OFF, columns keep the widths set for them. The wide Divergências column
        // therefore scrolls horizontally inside scrollPane1 instead of being squeezed.
        this.sprRetorno.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        this.scrollPane1.setViewportView(this.sprRetorno);
        this.panel2.add(this.scrollPane1);
        this.scrollPane1.setBounds(4, 45, 718, 334);
        Dimension preferredSize6 = new Dimension();
        for (int i = 0; i < this.panel2.getComponentCount(); i++) {
            Rectangle bounds = this.panel2.getComponent(i).getBounds();
            preferredSize6.width = Math.max(bounds.x + bounds.width, preferredSize6.width);
            preferredSize6.height = Math.max(bounds.y + bounds.height, preferredSize6.height);
        }
        Insets insets5 = this.panel2.getInsets();
        preferredSize6.width += insets5.right;
        preferredSize6.height += insets5.bottom;
        this.panel2.setMinimumSize(preferredSize6);
        this.panel2.setPreferredSize(preferredSize6);
        this.tabbedPane1.addTab("Retorno", this.panel2);
        contentPane.add(this.tabbedPane1);
        this.tabbedPane1.setBounds(5, 5, 729, 410);
        // The content pane's preferred size comes from tabbedPane1's bounds (5,5,729,410): 734x415
        // plus the right and bottom insets. pack() then sizes the window from it.
        Dimension preferredSize7 = new Dimension();
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            preferredSize7.width = Math.max(bounds.x + bounds.width, preferredSize7.width);
            preferredSize7.height = Math.max(bounds.y + bounds.height, preferredSize7.height);
        }
        Insets insets6 = contentPane.getInsets();
        preferredSize7.width += insets6.right;
        preferredSize7.height += insets6.bottom;
        contentPane.setMinimumSize(preferredSize7);
        contentPane.setPreferredSize(preferredSize7);
        // Packing must follow the content pane's preferred size being set. Centering on the owner
        // must follow pack, so it uses the final window size.
        pack();
        setLocationRelativeTo(getOwner());
        // The where clause is rebuilt on every call, so it always reflects the checkboxes' current
        // state. The IN list is bound as a named parameter, and the default condition from
        // RootDAO.getWherePadrao is appended after "AND".
        this.controleAb83trabIni = new ControleDeNavegacao(Ab83.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer idModo) {
                Set<Integer> tiposAb83 = obterTiposTrabalhador();
                return ParametrosWhere.createWhere("ab83tipo IN (:tiposAb83) " + RootDAO.getWherePadrao("AND", Ab83.class, SFP9016.this.getIdClientServer()), "tiposAb83", tiposAb83);
            }

        };
        // Binds the code field and the name label to the ab83codigo and ab83nome fields of the
        // navigated record.
        this.controleAb83trabIni.adicionaComponente(this.nvgAb83trabIni, "ab83codigo");
        this.controleAb83trabIni.adicionaComponente(this.lblAb83nomeIni, "ab83nome");

        // Same filter as the initial control, so both ends of the range are chosen from the same
        // worker types.
        this.controleAb83trabFim = new ControleDeNavegacao(Ab83.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer idModo) {
                Set<Integer> tiposAb83 = obterTiposTrabalhador();
                return ParametrosWhere.createWhere("ab83tipo IN (:tiposAb83) " + RootDAO.getWherePadrao("AND", Ab83.class, SFP9016.this.getIdClientServer()), "tiposAb83", tiposAb83);
            }
        };

        this.controleAb83trabFim.adicionaComponente(this.nvgAb83trabFim, "ab83codigo");
        this.controleAb83trabFim.adicionaComponente(this.lblAb83nomeFim, "ab83nome");
        // Each column entry is written as field;caption. Both controls are passed so the list can
        // serve either end of the range.
        this.btlAb83.configurarButtonList(this, "Trabalhadores", new String[]{"ab83codigo;Código", "ab83nome;Nome"}, this.controleAb83trabIni, this.controleAb83trabFim);

        // The column names "Trabalhador" and "Divergências" are the keys
        // btnImportarActionPerformed uses in setValueAt. Renaming a column here without updating
        // those calls breaks the import display.
        this.sprRetorno.adicionaColuna(new ColunaString().setNome("Trabalhador").setLarguraTexto(60).setEditavel(false));
        this.sprRetorno.adicionaColuna(new ColunaString().setNome("Divergências").setLarguraTexto(550).setEditavel(false));
        // Rows come only from imported files, so the user can't add, delete or reorder them.
        this.sprRetorno.setPermiteInclusao(false);
        this.sprRetorno.setPermiteExclusao(false);
        this.sprRetorno.setPermiteOrdenacao(false);
        // Called after the columns and permissions are set, so the grid is configured with them in
        // place.
        this.sprRetorno.configuraSpread();
        txtDataInicial.setExibeDefault(true);
        txtDataFinal.setExibeDefault(true);
        this.txtLocal.setDialogMode(1);


        // Focus starts on the initial worker code. Tab order then follows the Remessa tab top to
        // bottom and ends on the Exportar button.
        super.setComponenteFocoInicial(this.nvgAb83trabIni);
        super.setFocusOrder(this.nvgAb83trabIni, this.nvgAb83trabFim, this.chkTrabTrabalhador, this.chkTrabAutonomo,
                this.chkTrabLabore, this.chkTrabTerceiros, this.txtDataInicial, this.txtDataFinal, this.txtCPFResp, this.txtLocal, btnExportar);
    }

    /**
     * Runs the range setup for the two controls when the window loads. Any failure shows an error
     * and disposes the screen instead of leaving it open half-initialized.
     */
    @Override
    protected void windowLoad() {
        try {
            ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar tela.");
            super.dispose();
        }
    }

    /**
     * Checks the required inputs in order and stops at the first one missing, putting focus on it.
     * After a confirmation it runs the export in a MultitecSwingThread. The screen closes only
     * when iniciaExecucao returns true.
     */
    private void btnExportarActionPerformed(ActionEvent e) {
        try {

            // Start and end dates are both required. Only null is tested here, so their order is
            // not checked in this method.
            if (txtDataInicial.getValorDate() == null) {
                Mensagem.exibirMensagem("Necessário informar a data inicial.", TipoMensagem.WARNING);
                txtDataInicial.requestFocus();
                return;
            }
            if (txtDataFinal.getValorDate() == null) {
                Mensagem.exibirMensagem("Necessário informar a data final.", TipoMensagem.WARNING);
                txtDataFinal.requestFocus();
                return;
            }
            // A CPF is required. Only a null value is rejected at this point.
            if (txtCPFResp.getValorString() == null) {
                Mensagem.exibirMensagem("Necessário informar o CPF do responsável.", TipoMensagem.WARNING);
                txtCPFResp.requestFocus();
                return;
            }
            // Only a NO_OPTION answer stops here. Any other return value goes on to the export.
            if (Mensagem.exibirMensagem("Confirma exportação da qualificação cadastral para o e-social?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }
            // The export runs off the event thread, and the constructor's second argument is true.
            // The boolean result of iniciaExecucao decides whether the success message and dispose
            // happen.
            if (new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    SFP9016BO sfp9016BO = ProcessoMultitec.factory.getSFP9016BO();
                    // Hands the thread's control object to the business object, so the running
                    // export is tied to this MultitecSwingThread.
                    sfp9016BO.setControleThread(this.getControleThread());
                    // All inputs are read again inside the thread: the path, the code-range where,
                    // the current type set, both dates and the CPF.
                    sfp9016BO.gerarQualificacaoCadastral(SFP9016.this.txtLocal.getValorString(),
                            btlAb83.getWhereInicialFinal(), obterTiposTrabalhador(), txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), txtCPFResp.getValorString());
                    return true;
                }
            }.iniciaExecucao()) {
                Mensagem.exibirMensagem("Qualificação cadastral para o e-social exportado com sucesso.");
                // Closes the screen after a successful export.
                super.dispose();
            }
        } catch (ValidacaoException ex) {
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao exportar qualificação cadastral para o e-social.");
        }
    }

    /**
     * Clears the grid, checks the chosen path, then parses the return file in one of two layouts,
     * adding one row per worker that has at least one flag set. Every exception, including those
     * raised while parsing, ends in TelaErro.
     */
    private void btnImportarActionPerformed(ActionEvent e) {
        try {
            // The grid is cleared before any check, so a rejected path or a failed read leaves it
            // empty rather than showing a previous file's rows.
            sprRetorno.apagarSpread();
            if (txtLocalArqRet.getValorString() == null) {
                Mensagem.exibirMensagem("Necessário informar o local do arquivo.", TipoMensagem.INFORMATION);
                txtLocalArqRet.requestFocus();
                return;
            }
            String arquivo = txtLocalArqRet.getValorString();
            File file = new File(arquivo);

            // Directories, missing files and names without a known result word are each turned
            // away with focus back on the path field.
            if (file.isDirectory()) {
                Mensagem.exibirMensagem("Necessário informar o arquivo.", TipoMensagem.INFORMATION);
                txtLocalArqRet.requestFocus();
                return;
            }
            if (!file.exists()) {
                Mensagem.exibirMensagem("Arquivo inexistente.", TipoMensagem.INFORMATION);
                txtLocalArqRet.requestFocus();
                return;
            }
            // The whole path is checked case-insensitively. For example, "retorno_Processado.txt"
            // passes and "retorno.txt" does not. A folder name containing either word also counts.
            if (!arquivo.toUpperCase().contains("PROCESSADO")
                    && !arquivo.toUpperCase().contains("REJEITADO")) {
                Mensagem.exibirMensagem("Arquivo inválido.", TipoMensagem.INFORMATION);
                txtLocalArqRet.requestFocus();
                return;
            }

            File file1;
            file1 = new File(txtLocalArqRet.getValorString());
            // Opens the file for reading, splitting each line into fields on ";". The finally
            // block below closes it whatever happens during parsing.
            TextFile textFile = new TextFile(file1, false, ";", TextFile.TipoArquivo.LEITURA);

            try {

                // Index of the next grid row. It advances only when a row is added, so it matches
                // the number of rows written so far.
                int l = 0;

                // A path containing PROCESSADO takes this branch even if it also contains
                // REJEITADO. Only paths without PROCESSADO reach the second layout.
                if (txtLocalArqRet.getValorString().toUpperCase().contains("PROCESSADO")) {
                    while (textFile.nextLine()) {
                        // Linhas que não começam com dígito são cabeçalho
                        if (!Character.isDigit(textFile.getLinha().charAt(0))) {
                            continue;
                        }

                        // Messages are joined with "; ". For example, flags in fields 4 and 6 give
                        // "NIS INVÁLIDO; NOME INVÁLIDO".
                        StringBuilder erro = new StringBuilder("");

                        // Fields 4 to 19 are each read as a flag. Only the exact text "1" adds the
                        // matching message, so an empty or other value adds nothing.
                        if (textFile.getCampo(4).equals("1")) {
                            erro.append("NIS INVÁLIDO");
                        }
                        if (textFile.getCampo(5).equals("1")) {
                            if (erro.length() > 0) {
                                erro.append("; ");
                            }
                            erro.append("CPF INVÁLIDO");
                        }
                        if (textFile.getCampo(6).equals("1")) {
                            if (erro.length() > 0) {
                                erro.append("; ");
                            }
                            erro.append("NOME INVÁLIDO");
                        }
                        if (textFile.getCampo(7).equals("1")) {
                            if (erro.length() > 0) {
                                erro.append("; ");
                            }
                            erro.append("DATA DE NASCIMENTO INVÁLIDA");
                        }
                        if (textFile.getCampo(8).equals("1")) {
                            if (erro.length() > 0) {
                                erro.append("; ");
                            }
                            erro.append("NIS INCONSISTENTE");
                        }
                        if (textFile.getCampo(9).equals("1")) {
                            if (erro.length() > 0) {
                                erro.append("; ");
                            }
                            erro.append("DATA DE NASCIMENTO INFORMADA DIVERGE DA EXISTENTE NO CNIS");
                        }
                        if (textFile.getCampo(10).equals("1")) {
                            if (erro.length() > 0) {
                                erro.append("; ");
                            }
                            erro.append("NIS COM ÓBITO NO CNIS");
                        }
                        if (textFile.getCampo(11).equals("1")) {
                            if (erro.length() > 0) {
                                erro.append("; ");
                            }
                            erro.append("CPF INFORMADO DIVERGE DO EXISTENTE NO CNIS");
                        }
                        if (textFile.getCampo(12).equals("1")) {
                            if (erro.length() > 0) {
                                erro.append("; ");
                            }
                            erro.append("CPF NÃO PREENCHIDO NO CNIS");
                        }
                        if (textFile.getCampo(13).equals("1")) {
                            if (erro.length() > 0) {
                                erro.append("; ");
                            }
                            erro.append("CPF INFORMADO NÃO CONSTA NO CADASTRO DE CPF");
                        }
                        if (textFile.getCampo(14).equals("1")) {
                            if (erro.length() > 0) {
                                erro.append("; ");
                            }
                            erro.append("CPF INFORMADO NULO NO CADASTRO CPF");
                        }
                        if (textFile.getCampo(15).equals("1")) {
                            if (erro.length() > 0) {
                                erro.append("; ");
                            }
                            erro.append("CPF INFORMADO CANCELADO NO CADASTRO CPF");
                        }
                        if (textFile.getCampo(16).equals("1")) {
                            if (erro.length() > 0) {
                                erro.append("; ");
                            }
                            erro.append("CPF INFORMADO SUSPENSO NO CADASTRO CPF");
                        }
                        if (textFile.getCampo(17).equals("1")) {
                            if (erro.length() > 0) {
                                erro.append("; ");
                            }
                            erro.append("DATA DE NASCIMENTO INFORMADA DIVERGE DA EXISTENTE NO CADASTRO CPF");
                        }
                        if (textFile.getCampo(18).equals("1")) {
                            if (erro.length() > 0) {
                                erro.append("; ");
                            }
                            erro.append("NOME INFORMADO DIVERGE DO EXISTENTE NO CADASTRO CPF");
                        }
                        if (textFile.getCampo(19).equals("1")) {
                            if (erro.length() > 0) {
                                erro.append("; ");
                            }
                            erro.append("PROCURAR CONVENIADAS DA RFB: CORREIOS, BANCO DO BRASIL OU CAIXA");
                        }
                        // The text after the last ";" is compared with "1", "2" and "3". Being one
                        // value, it can add at most one of these three messages. A line ending in
                        // ";2" adds "ATUALIZAR O NIS NA CAIXA".
                        if (textFile.getLinha().substring(textFile.getLinha().lastIndexOf(";") + 1).equals("1")) {
                            if (erro.length() > 0) {
                                erro.append("; ");
                            }
                            erro.append("ATUALIZAR O NIS NO INSS");
                        }
                        if (textFile.getLinha().substring(textFile.getLinha().lastIndexOf(";") + 1).equals("2")) {
                            if (erro.length() > 0) {
                                erro.append("; ");
                            }
                            erro.append("ATUALIZAR O NIS NA CAIXA");
                        }
                        if (textFile.getLinha().substring(textFile.getLinha().lastIndexOf(";") + 1).equals("3")) {
                            if (erro.length() > 0) {
                                erro.append("; ");
                            }
                            erro.append("ATUALIZAR O NIS NO BANCO DO BRASIL");
                        }
                        // Lines with no flag set add no row. Field 2 supplies the value shown in
                        // the Trabalhador column.
                        if (erro.length() > 0) {
                            sprRetorno.addRow();
                            sprRetorno.setValueAt(textFile.getCampo(2), l, "Trabalhador");
                            sprRetorno.setValueAt(erro.toString(), l, "Divergências");
                            l++;
                        }
                    }
                    // An empty grid after the loop means no line had any flag, and the user is
                    // told so instead of being shown a blank table.
                    if (sprRetorno.getRowCount() == 0) {
                        Mensagem.exibirMensagem("Não foram encontradas divergências no arquivo selecionado.", TipoMensagem.INFORMATION);
                    }
                } else {
                    // The second layout uses fewer flag columns, fields 4 to 8, plus the last
                    // field for the formatting flag.
                    while (textFile.nextLine()) {
                        // Linhas que não começam com dígito são cabeçalho
                        if (!Character.isDigit(textFile.getLinha().charAt(0))) {
                            continue;
                        }

                        StringBuilder erro = new StringBuilder("");

                        // Same accumulation rule as the first layout: only the text "1" sets a
                        // flag, and messages are joined with "; ".
                        if (textFile.getCampo(4).equals("1")) {
                            erro.append("CPF INCONSISTENTE");
                        }
                        if (textFile.getCampo(5).equals("1")) {
                            if (erro.length() > 0) {
                                erro.append("; ");
                            }
                            erro.append("NIS INCONSISTENTE");
                        }
                        if (textFile.getCampo(6).equals("1")) {
                            if (erro.length() > 0) {
                                erro.append("; ");
                            }
                            erro.append("NOME INCONSISTENTE");
                        }
                        if (textFile.getCampo(7).equals("1")) {
                            if (erro.length() > 0) {
                                erro.append("; ");
                            }
                            erro.append("DATA DE NASCIMENTO INCONSISTENTE");
                        }
                        if (textFile.getCampo(8).equals("1")) {
                            if (erro.length() > 0) {
                                erro.append("; ");
                            }
                            erro.append("SEPARADOR INVÁLIDO");
                        }
                        // In this layout, a last field of exactly "1" adds "FORMATAÇÃO INVÁLIDA".
                        // Any other value adds nothing.
                        if (textFile.getLinha().substring(textFile.getLinha().lastIndexOf(";") + 1).equals("1")) {
                            if (erro.length() > 0) {
                                erro.append("; ");
                            }
                            erro.append("FORMATAÇÃO INVÁLIDA");
                        }

                        // Same row rule as the first layout: only lines with at least one message
                        // reach the grid, using field 2 as the worker.
                        if (erro.length() > 0) {
                            sprRetorno.addRow();
                            sprRetorno.setValueAt(textFile.getCampo(2), l, "Trabalhador");
                            sprRetorno.setValueAt(erro.toString(), l, "Divergências");
                            l++;
                        }
                    }
                    if (sprRetorno.getRowCount() == 0) {
                        Mensagem.exibirMensagem("Não foram encontradas divergências no arquivo selecionado.", TipoMensagem.INFORMATION);
                    }
                }
            } finally {
                // Closing in finally releases the file even when a line fails to parse and the
                // exception moves on to the outer catch.
                textFile.close();
            }
        } catch (Exception ioe) {
            TelaErro.trataErro(ioe, "Erro ao exibir arquivo de retorno.");
        }
    }


    /**
     * Shared by all four type checkboxes. It re-runs the range setup so the controls pick up the
     * new type filter. Errors are shown but the screen stays open.
     */
    private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
        try {
            ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao carregar trabalhador.");
        }
    }

    /**
     * Returns the ab83tipo values for the ticked checkboxes: Trabalhador 0, Autônomo 1, Pró-labore
     * 2, Terceiros 3. If none is ticked it returns all four, so the filter is never an empty IN
     * list. For example, Autônomo alone gives {1}, and nothing ticked gives {0,1,2,3}.
     */
    private Set<Integer> obterTiposTrabalhador() {
        Set<Integer> tiposAb83 = new HashSet<Integer>();
        if (chkTrabTrabalhador.isSelected()) {
            tiposAb83.add(0);
        }
        if (this.chkTrabAutonomo.isSelected()) {
            tiposAb83.add(1);
        }
        if (this.chkTrabLabore.isSelected()) {
            tiposAb83.add(2);
        }
        if (this.chkTrabTerceiros.isSelected()) {
            tiposAb83.add(3);
        }
        // The empty case is widened to every type rather than left empty, which would have matched
        // no worker.
        if (tiposAb83.size() == 0) {
            tiposAb83.add(0);
            tiposAb83.add(1);
            tiposAb83.add(2);
            tiposAb83.add(3);
        }
        return tiposAb83;
    }

    /**
     * The getters return the same component instances the handlers read, so changes made through
     * them affect this screen directly.
     */
    public TabbedPane getTabbedPane1() {
        return tabbedPane1;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Panel getPnlTipoTrab2() {
        return pnlTipoTrab2;
    }

    public TextFieldString getTxtCPFResp() {
        return txtCPFResp;
    }

    public Label getLabel3() {
        return label3;
    }

    public Panel getPnlExporta() {
        return pnlExporta;
    }

    public TextFieldArquivo getTxtLocal() {
        return txtLocal;
    }

    public Label getLabel10() {
        return label10;
    }

    public Button getBtnExportar() {
        return btnExportar;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public TextFieldNavegacao getNvgAb83trabIni() {
        return nvgAb83trabIni;
    }

    public TextFieldNavegacao getNvgAb83trabFim() {
        return nvgAb83trabFim;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLblAb83nomeIni() {
        return lblAb83nomeIni;
    }

    public Label getLblAb83nomeFim() {
        return lblAb83nomeFim;
    }

    public ButtonList getBtlAb83() {
        return btlAb83;
    }

    public CheckBox getChkTrabTrabalhador() {
        return chkTrabTrabalhador;
    }

    public CheckBox getChkTrabAutonomo() {
        return chkTrabAutonomo;
    }

    public CheckBox getChkTrabLabore() {
        return chkTrabLabore;
    }

    public CheckBox getChkTrabTerceiros() {
        return chkTrabTerceiros;
    }

    public Panel getPanel7() {
        return panel7;
    }

    public Label getLabel7() {
        return label7;
    }

    public TextFieldData getTxtDataInicial() {
        return txtDataInicial;
    }

    public TextFieldData getTxtDataFinal() {
        return txtDataFinal;
    }

    public Label getLabel8() {
        return label8;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public Label getLabel11() {
        return label11;
    }

    public TextFieldArquivo getTxtLocalArqRet() {
        return txtLocalArqRet;
    }

    public Button getBtnImportar() {
        return btnImportar;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public Spread getSprRetorno() {
        return sprRetorno;
    }

    /**
     * The navigation controls are assigned near the end of initComponents. They are non-null for
     * any caller once the constructor has returned.
     */
    public ControleDeNavegacao getControleAb83trabIni() {
        return controleAb83trabIni;
    }

    public ControleDeNavegacao getControleAb83trabFim() {
        return controleAb83trabFim;
    }

}
