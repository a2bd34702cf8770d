/*
 * Builds a report-request dialog titled "Relação de Aniversariantes" and sends its filters to a
 * business object when the user prints. The constructor sets the title and calls initComponents,
 * which places every component with absolute bounds and ties each code field and name label to a
 * navigation control. The rest of the flow runs through the inherited hooks: windowLoad performs
 * the first navigation of each range pair and fills the month combo, and executaImprimir collects
 * parameters and runs the query in a background thread. The four worker-type checkboxes are shared
 * state, read by obterTipoTrabalhador both for the worker navigation filter and for the print
 * query, so ticking any of them re-navigates the worker range.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP5037BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab98;

/**
 * Relação de Aniversariantes
 */
public class SFP5037 extends TelaRelatorio {

    /**
     * Bordered "Trabalhador" group holding the worker code range, the name labels, the list button
     * and the four worker-type checkboxes.
     */
    private Panel               panel2;
    /**
     * Start code of the worker range, limited to 10 characters and bound to ab83codigo through
     * controleAb83trabIni.
     */
    private TextFieldNavegacao          nvgAb83trabIni;
    private TextFieldNavegacao          nvgAb83trabFim;
    private Label label1;
    private Label label2;
    /**
     * Read-only display of the ab83nome of the record that controleAb83trabIni navigated to.
     */
    private Label lblAb83nomeIni;
    private Label lblAb83nomeFim;
    /**
     * Wired to both worker controls; its getWhereInicialFinal supplies the worker range filter
     * when printing.
     */
    private ButtonList              btlAb83;
    /**
     * These four checkboxes map to worker-type codes 0 to 3 in obterTipoTrabalhador, and each one
     * triggers a new worker navigation when it changes.
     */
    private CheckBox            chkTrabTrabalhador;
    private CheckBox            chkTrabAutonomo;
    private CheckBox            chkTrabLabore;
    private CheckBox            chkTrabTerceiros;
    private Panel               panel3;
    /**
     * Cost center range fields, limited to 7 characters and bound to ab20codigo.
     */
    private TextFieldNavegacao          nvgAb20ccIni;
    private TextFieldNavegacao          nvgAb20ccFim;
    private Label label3;
    private Label label4;
    private Label lblAb20nomeIni;
    private Label lblAb20nomeFim;
    private ButtonList              btlAb20;
    private Panel               panel4;
    /**
     * Job title range fields, limited to 5 characters and bound to ab98codigo.
     */
    private TextFieldNavegacao          nvgAb98cargoIni;
    private TextFieldNavegacao          nvgAb98cargoFim;
    private Label label5;
    private Label label6;
    private Label lblAb98nomeIni;
    private Label lblAb98nomeFim;
    private ButtonList              btlAb98;
    private Panel               panel7;
    /**
     * Month selector whose zero-based index is turned into a month name for the MES parameter and
     * into a month number (index + 1) for the query.
     */
    private ComboBox            cmbMes;
    private Panel               panel8;
    /**
     * Only rdoData.isSelected() reaches the query, so rdoNome affects the result only by clearing
     * rdoData through their ButtonGroup.
     */
    private RadioButton         rdoData;
    private RadioButton         rdoNome;
    /**
     * Navigation controls, one per range end; the two worker controls override their WHERE clause,
     * while the cost center and job title controls use the default one.
     */
    private ControleDeNavegacao         controleAb83trabIni;
    private ControleDeNavegacao         controleAb83trabFim;
    private ControleDeNavegacao         controleAb20ccIni;
    private ControleDeNavegacao         controleAb20ccFim;
    private ControleDeNavegacao         controleAb98cargoIni;
    private ControleDeNavegacao         controleAb98cargoFim;

    /**
     * initComponents must run after super(parent) because it uses the content pane, the owner for
     * centering and inherited report helpers.
     */
    public SFP5037(Frame parent) {
        super(parent);
        setTitle("SFP5037 - Relação de Aniversariantes");

        this.initComponents();
    }

    /**
     * Builds the whole form; the order matters because preferred sizes are computed from bounds
     * set earlier, pack() must follow them, and the navigation controls are created only after
     * their fields exist.
     */
    protected void initComponents() {
        this.panel2 = new Panel();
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
        this.panel3 = new Panel();
        this.nvgAb20ccIni = new TextFieldNavegacao();
        this.nvgAb20ccFim = new TextFieldNavegacao();
        this.label3 = new Label();
        this.label4 = new Label();
        this.lblAb20nomeIni = new Label();
        this.lblAb20nomeFim = new Label();
        this.btlAb20 = new ButtonList();
        this.panel4 = new Panel();
        this.nvgAb98cargoIni = new TextFieldNavegacao();
        this.nvgAb98cargoFim = new TextFieldNavegacao();
        this.label5 = new Label();
        this.label6 = new Label();
        this.lblAb98nomeIni = new Label();
        this.lblAb98nomeFim = new Label();
        this.btlAb98 = new ButtonList();
        this.panel7 = new Panel();
        this.cmbMes = new ComboBox();
        this.panel8 = new Panel();
        this.rdoData = new RadioButton();
        this.rdoNome = new RadioButton();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout nothing is arranged automatically, so every component added below
        // needs its own setBounds, or it stays at zero size and is invisible.
        contentPane.setLayout(null);

        //======== panel2 ========
        {
            this.panel2.setBorder(new TitledBorder("Trabalhador"));
            this.panel2.setLayout(null);

            this.nvgAb83trabIni.setMaxLength(10);
            this.panel2.add(this.nvgAb83trabIni);
            this.nvgAb83trabIni.setBounds(40, 17, 100, 20);

            this.nvgAb83trabFim.setMaxLength(10);
            this.panel2.add(this.nvgAb83trabFim);
            this.nvgAb83trabFim.setBounds(40, 44, 100, 20);

            this.label1.setText("Inicial");
            this.panel2.add(this.label1);
            // Labels are placed at a fixed point and sized to their preferred size, so a longer
            // text widens the label and does not move it.
            this.label1.setBounds(new Rectangle(new Point(8, 23), this.label1.getPreferredSize()));

            this.label2.setText("Final");
            this.panel2.add(this.label2);
            this.label2.setBounds(new Rectangle(new Point(8, 50), this.label2.getPreferredSize()));

            this.lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            this.panel2.add(this.lblAb83nomeIni);
            this.lblAb83nomeIni.setBounds(142, 17, 268, 20);

            this.lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            this.panel2.add(this.lblAb83nomeFim);
            this.lblAb83nomeFim.setBounds(142, 44, 268, 20);
            // The list button sits to the right of both rows, at x 415 with a width of 40, and
            // stays inside the 464-pixel panel.
            this.panel2.add(this.btlAb83);
            this.btlAb83.setBounds(415, 30, 40, 33);

            this.chkTrabTrabalhador.setText("Trabalhador");
            this.chkTrabTrabalhador.setSelectDefault(true);
            // All four worker-type checkboxes share one handler, so selecting or clearing any of
            // them re-runs the worker navigation with the new type set.
            this.chkTrabTrabalhador.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            this.panel2.add(this.chkTrabTrabalhador);
            this.chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 66), this.chkTrabTrabalhador
                                                                                      .getPreferredSize()));

            this.chkTrabAutonomo.setText("Autônomo");
            this.chkTrabAutonomo.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            this.panel2.add(this.chkTrabAutonomo);
            this.chkTrabAutonomo.setBounds(new Rectangle(new Point(121, 66), this.chkTrabAutonomo
                                                                                      .getPreferredSize()));

            this.chkTrabLabore.setText("Pró-labore");
            this.chkTrabLabore.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            this.panel2.add(this.chkTrabLabore);
            this.chkTrabLabore.setBounds(new Rectangle(new Point(230, 66), this.chkTrabLabore
                                                                                   .getPreferredSize()));

            this.chkTrabTerceiros.setText("Terceiros");
            this.chkTrabTerceiros.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            this.panel2.add(this.chkTrabTerceiros);
            this.chkTrabTerceiros.setBounds(new Rectangle(new Point(346, 66), this.chkTrabTerceiros
                                                                                      .getPreferredSize()));

            { // compute preferred size
                // Preferred size is the farthest right edge and bottom edge among the children,
                // plus the right and bottom insets. Only the right and bottom insets are added
                // because the bounds already contain the left and top offsets. For example,
                // btlAb83 ends at 415 + 40 = 455, and the border's right inset is added to that.
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < this.panel2.getComponentCount(); i++) {
                    Rectangle bounds = this.panel2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.panel2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.panel2.setMinimumSize(preferredSize);
                this.panel2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.panel2);
        // The top three panels are stacked at y 0, 91 and 168, with heights 91, 77 and 77, so the
        // row below them starts at y 245.
        this.panel2.setBounds(0, 0, 464, 91);

        //======== panel3 ========
        {
            this.panel3.setBorder(new TitledBorder("Centro de Custo"));
            this.panel3.setLayout(null);

            this.nvgAb20ccIni.setMaxLength(7);
            this.panel3.add(this.nvgAb20ccIni);
            // Unlike the worker and job title fields, the cost center fields take their width from
            // their own preferred size.
            this.nvgAb20ccIni.setBounds(40, 18, this.nvgAb20ccIni.getPreferredSize().width, 20);

            this.nvgAb20ccFim.setMaxLength(7);
            this.panel3.add(this.nvgAb20ccFim);
            this.nvgAb20ccFim.setBounds(40, 45, this.nvgAb20ccFim.getPreferredSize().width, 20);

            this.label3.setText("Inicial");
            this.panel3.add(this.label3);
            this.label3.setBounds(new Rectangle(new Point(8, 24), this.label3.getPreferredSize()));

            this.label4.setText("Final");
            this.panel3.add(this.label4);
            this.label4.setBounds(new Rectangle(new Point(8, 51), this.label4.getPreferredSize()));

            this.lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            this.panel3.add(this.lblAb20nomeIni);
            this.lblAb20nomeIni.setBounds(122, 18, 288, 20);

            this.lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            this.panel3.add(this.lblAb20nomeFim);
            this.lblAb20nomeFim.setBounds(122, 45, 288, 20);
            this.panel3.add(this.btlAb20);
            this.btlAb20.setBounds(415, 24, 40, 33);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < this.panel3.getComponentCount(); i++) {
                    Rectangle bounds = this.panel3.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.panel3.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.panel3.setMinimumSize(preferredSize);
                this.panel3.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.panel3);
        // Placed directly below panel2, at 0 + 91.
        this.panel3.setBounds(0, 91, 464, 77);

        //======== panel4 ========
        {
            this.panel4.setBorder(new TitledBorder("Cargo"));
            this.panel4.setLayout(null);

            this.nvgAb98cargoIni.setMaxLength(5);
            this.panel4.add(this.nvgAb98cargoIni);
            this.nvgAb98cargoIni.setBounds(40, 18, 67, 20);

            this.nvgAb98cargoFim.setMaxLength(5);
            this.panel4.add(this.nvgAb98cargoFim);
            this.nvgAb98cargoFim.setBounds(40, 45, 67, 20);

            this.label5.setText("Inicial");
            this.panel4.add(this.label5);
            this.label5.setBounds(new Rectangle(new Point(8, 24), this.label5.getPreferredSize()));

            this.label6.setText("Final");
            this.panel4.add(this.label6);
            this.label6.setBounds(new Rectangle(new Point(8, 51), this.label6.getPreferredSize()));

            this.lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            this.panel4.add(this.lblAb98nomeIni);
            this.lblAb98nomeIni.setBounds(109, 18, 301, 20);

            this.lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            this.panel4.add(this.lblAb98nomeFim);
            this.lblAb98nomeFim.setBounds(109, 45, 301, 20);
            this.panel4.add(this.btlAb98);
            this.btlAb98.setBounds(415, 25, 40, 33);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < this.panel4.getComponentCount(); i++) {
                    Rectangle bounds = this.panel4.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.panel4.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.panel4.setMinimumSize(preferredSize);
                this.panel4.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.panel4);
        // Placed below panel3, at 91 + 77 = 168.
        this.panel4.setBounds(0, 168, 464, 77);

        //======== panel7 ========
        {
            this.panel7.setBorder(new TitledBorder("Mês"));
            this.panel7.setLayout(null);
            this.panel7.add(this.cmbMes);
            this.cmbMes.setBounds(7, 18, 78, 20);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < this.panel7.getComponentCount(); i++) {
                    Rectangle bounds = this.panel7.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.panel7.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.panel7.setMinimumSize(preferredSize);
                this.panel7.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.panel7);
        // The month panel spans x 0 to 93, and the ordering panel starts at x 96 on the same row.
        this.panel7.setBounds(0, 245, 93, 47);

        //======== panel8 ========
        {
            this.panel8.setBorder(new TitledBorder("Ordenação"));
            this.panel8.setLayout(null);

            this.rdoData.setText("Data");
            this.rdoData.setSelectDefault(true);
            // Date ordering is selected from the start, so a print without any user choice sends
            // true for the sort flag.
            this.rdoData.setSelected(true);
            this.panel8.add(this.rdoData);
            this.rdoData.setBounds(new Rectangle(new Point(9, 20), this.rdoData.getPreferredSize()));

            this.rdoNome.setText("Nome");
            this.panel8.add(this.rdoNome);
            this.rdoNome.setBounds(new Rectangle(new Point(57, 20), this.rdoNome.getPreferredSize()));

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < this.panel8.getComponentCount(); i++) {
                    Rectangle bounds = this.panel8.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.panel8.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.panel8.setMinimumSize(preferredSize);
                this.panel8.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.panel8);
        // The bottom row ends at y 245 + 47 = 292, which sets the content pane's height below.
        this.panel8.setBounds(96, 245, 115, 47);

        { // compute preferred size
            // Gives the null-layout content pane an explicit preferred size: right edge 464 and
            // bottom edge 292, plus insets. pack() then sizes the window to fit every panel.
            Dimension preferredSize = new Dimension();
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
        this.pack();
        // Centering comes after pack() because the final window size has to be known first.
        this.setLocationRelativeTo(this.getOwner());

        // Ligando os grupos de radio buttons
        ButtonGroup cmbOrdemRelação = new ButtonGroup();
        cmbOrdemRelação.add(this.rdoData);
        cmbOrdemRelação.add(this.rdoNome);

        // Configuração das navegações
        this.controleAb83trabIni = new ControleDeNavegacao(Ab83.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer novoNumero) {
                Set tipoTrabalhador = obterTipoTrabalhador();
                return ParametrosWhere.createWhere("ab83tipo IN (:tipos) AND ab83dtres IS NULL " +
                                                   RootDAO.getWherePadrao("AND", Ab83.class, SFP5037.this.getIdClientServer()),
                                                   "tipos", tipoTrabalhador);
            }
        };
        // Links the code field to ab83codigo and the label to ab83nome, so navigating fills both
        // from the same record.
        this.controleAb83trabIni.adicionaComponente(this.nvgAb83trabIni, "ab83codigo");
        this.controleAb83trabIni.adicionaComponente(this.lblAb83nomeIni, "ab83nome");
        this.controleAb83trabFim = new ControleDeNavegacao(Ab83.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer novoNumero) {
                Set tipoTrabalhador = obterTipoTrabalhador();
                return ParametrosWhere.createWhere("ab83tipo IN (:tipos) AND ab83dtres IS NULL " +
                                                   RootDAO.getWherePadrao("AND", Ab83.class, SFP5037.this.getIdClientServer()),
                                                   "tipos", tipoTrabalhador);
            }
        };
        this.controleAb83trabFim.adicionaComponente(this.nvgAb83trabFim, "ab83codigo");
        this.controleAb83trabFim.adicionaComponente(this.lblAb83nomeFim, "ab83nome");
        // Each column entry has the form "field;header", and both controls are passed so the list
        // can fill the start and end of the range.
        this.btlAb83.configurarButtonList(this, "Trabalhadores", new String[]{"ab83codigo;Código", "ab83nome;Nome"},
                                          this.controleAb83trabIni, this.controleAb83trabFim);
        // The cost center and job title controls pass no custom WHERE clause, unlike the worker
        // controls.
        this.controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
        this.controleAb20ccIni.adicionaComponente(this.nvgAb20ccIni, "ab20codigo");
        this.controleAb20ccIni.adicionaComponente(this.lblAb20nomeIni, "ab20nome");
        this.controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
        this.controleAb20ccFim.adicionaComponente(this.nvgAb20ccFim, "ab20codigo");
        this.controleAb20ccFim.adicionaComponente(this.lblAb20nomeFim, "ab20nome");
        this.btlAb20.configurarButtonList(this, "Centro de Custo", new String[]{
                "ab20codigo;Código", "ab20nome;Nome"},
                                          this.controleAb20ccIni, this.controleAb20ccFim);
        this.controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
        this.controleAb98cargoIni.adicionaComponente(this.nvgAb98cargoIni, "ab98codigo");
        this.controleAb98cargoIni.adicionaComponente(this.lblAb98nomeIni, "ab98nome");
        this.controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
        this.controleAb98cargoFim.adicionaComponente(this.nvgAb98cargoFim, "ab98codigo");
        this.controleAb98cargoFim.adicionaComponente(this.lblAb98nomeFim, "ab98nome");
        this.btlAb98.configurarButtonList(this, "Cargos", new String[]{
                "ab98codigo;Código", "ab98nome;Nome"},
                                          this.controleAb98cargoIni, this.controleAb98cargoFim);

        // The report title field starts with this text, and executaImprimir later reads it into
        // the TITULO_RELATORIO parameter.
        super.getTxtNomeRelatorio().setText("Relação de Aniversariantes");
        // Focus starts on the first worker field and then moves top to bottom, left to right,
        // ending on the ordering radios.
        super.setComponenteFocoInicial(this.nvgAb83trabIni);
        super.setFocusOrder(this.nvgAb83trabIni,
                            this.nvgAb83trabFim,
                            this.chkTrabTrabalhador,
                            this.chkTrabAutonomo,
                            this.chkTrabLabore,
                            this.chkTrabTerceiros,
                            this.nvgAb20ccIni,
                            this.nvgAb20ccFim,
                            this.nvgAb98cargoIni,
                            this.nvgAb98cargoFim,
                            this.cmbMes,
                            this.rdoData,
                            this.rdoNome);
    }

    /**
     * Runs after initComponents, when every control already exists.
     */
    @Override
    protected void windowLoad() {

        // Each inicialFinal call performs the first navigation for a start/end pair. If any call
        // fails, the months are never added, and the catch closes the screen.
        try {
            // Trazendo valor inicial das variáveis de navegação
            ControleDeNavegacao.inicialFinal(this.controleAb83trabIni, this.controleAb83trabFim);//Efetuando a primeira navegação conforme o WHERE passado
            ControleDeNavegacao.inicialFinal(this.controleAb20ccIni, this.controleAb20ccFim);//Efetuando a primeira navegação conforme o WHERE passado
            ControleDeNavegacao.inicialFinal(this.controleAb98cargoIni, this.controleAb98cargoFim);//Efetuando a primeira navegação conforme o WHERE passado

            // Adicionando os meses a combo
            String[] valores = new String[12];
            // The positions here must match the switch in executaImprimir and the index + 1 month
            // number. For example, index 2 is "Março" and is sent as month 3.
            valores[0] = "Janeiro";
            valores[1] = "Fevereiro";
            valores[2] = "Março";
            valores[3] = "Abril";
            valores[4] = "Maio";
            valores[5] = "Junho";
            valores[6] = "Julho";
            valores[7] = "Agosto";
            valores[8] = "Setembro";
            valores[9] = "Outubro";
            valores[10] = "Novembro";
            valores[11] = "Dezembro";
            this.cmbMes.addItens(valores);
        } catch (Exception ex) {
            // A loading failure shows the error and then disposes the dialog, so the user never
            // works with half-loaded ranges.
            TelaErro.trataErro(ex, "Erro ao carregar tela.");
            super.dispose();
        }
    }

    /**
     * Adds the title and month parameters first, because the background task reads them from
     * parametros when it runs.
     */
    @Override
    protected void executaImprimir() throws Exception {
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
        String mes = null;
        // Maps the selected index to the same names used by the combo. If nothing is selected
        // (index -1), no case matches, mes stays null, and the query receives month 0.
        switch (this.cmbMes.getSelectedIndex()) {
            case 0:
                mes = "Janeiro";
                break;
            case 1:
                mes = "Fevereiro";
                break;
            case 2:
                mes = "Março";
                break;
            case 3:
                mes = "Abril";
                break;
            case 4:
                mes = "Maio";
                break;
            case 5:
                mes = "Junho";
                break;
            case 6:
                mes = "Julho";
                break;
            case 7:
                mes = "Agosto";
                break;
            case 8:
                mes = "Setembro";
                break;
            case 9:
                mes = "Outubro";
                break;
            case 10:
                mes = "Novembro";
                break;
            case 11:
                mes = "Dezembro";
                break;
        }
        // MES is always added, even when its value is null.
        super.addParametro("MES", mes);

        // Executando
        new MultitecSwingThread("Aguarde... ", true) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {

                // Gets the business object from the process factory and hands it this thread's
                // control object before the query.
                SFP5037BO dao = ProcessoMultitec.factory.getSFP5037BO();
                dao.setControleThread(this.getControleThread());

                // Sends the worker, cost center and job title range filters, the month number from
                // 1 to 12, the worker-type set, true for date ordering or false for name ordering,
                // and the accumulated parameters. The result is stored in the inherited print
                // field.
                print = dao.getDadosRelacaoAniversariantes(
                        btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(),
                        btlAb98.getWhereInicialFinal(), cmbMes.getSelectedIndex() + 1,
                        obterTipoTrabalhador(),
                        rdoData.isSelected(),
                        parametros);
                return true;
            }
        }.iniciaExecucao();
    }


    /**
     * Runs on both selection and deselection events, re-navigating the worker pair so the
     * displayed codes fit the new type filter. Unlike windowLoad, a failure here only shows the
     * error and keeps the screen open.
     */
    private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
        try {
            // Estes trechos de código fazem a volta da busca, sem se preocupar qual tanto de checkbox foi selecionado
            ControleDeNavegacao.inicialFinal(this.controleAb83trabIni, this.controleAb83trabFim);//Efetuando a primeira navegação conforme o WHERE passado
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao carregar trabalhador.");
        }
    }

    /**
     * Retorna o tipo de traballhador a consultar.
     */
    private Set<Integer> obterTipoTrabalhador() {
        // Starts empty on every call; each ticked checkbox adds its code, so the result never
        // holds duplicates.
        Set tipoTrabalhador = new HashSet();

        // Code 0 corresponds to the "Trabalhador" checkbox.
        if (this.chkTrabTrabalhador.isSelected()) {
            tipoTrabalhador.add(0);
        }
        // Code 1 corresponds to "Autônomo".
        if (this.chkTrabAutonomo.isSelected()) {
            tipoTrabalhador.add(1);
        }
        // Code 2 corresponds to "Pró-labore".
        if (this.chkTrabLabore.isSelected()) {
            tipoTrabalhador.add(2);
        }
        // Code 3 corresponds to "Terceiros".
        if (this.chkTrabTerceiros.isSelected()) {
            tipoTrabalhador.add(3);
        }

        // Nenhum tipo marcado: consulta todos
        if (tipoTrabalhador.size() == 0) {
            // With no box ticked, all four codes are added instead of an empty set, which would
            // make "IN (:tipos)" match nothing. For example, only Autônomo ticked gives {1}, and
            // none ticked gives {0, 1, 2, 3}.
            tipoTrabalhador.add(0);
            tipoTrabalhador.add(1);
            tipoTrabalhador.add(2);
            tipoTrabalhador.add(3);
        }

        // Both the worker navigation and the print query call this method, so they always filter
        // on the same type set.
        return tipoTrabalhador;
    }

    /**
     * The getters below return the live components themselves, so callers that change them change
     * this dialog's state.
     */
    public Panel getPanel2() {
        return this.panel2;
    }

    public TextFieldNavegacao getNvgAb83trabIni() {
        return this.nvgAb83trabIni;
    }

    public TextFieldNavegacao getNvgAb83trabFim() {
        return this.nvgAb83trabFim;
    }

    public Label getLabel1() {
        return this.label1;
    }

    public Label getLabel2() {
        return this.label2;
    }

    public Label getLblAb83nomeIni() {
        return this.lblAb83nomeIni;
    }

    public Label getLblAb83nomeFim() {
        return this.lblAb83nomeFim;
    }

    public ButtonList getBtlAb83() {
        // Returns the same button list that executaImprimir reads for the worker range filter.
        return this.btlAb83;
    }

    public CheckBox getChkTrabTrabalhador() {
        return this.chkTrabTrabalhador;
    }

    public CheckBox getChkTrabAutonomo() {
        return this.chkTrabAutonomo;
    }

    public CheckBox getChkTrabLabore() {
        return this.chkTrabLabore;
    }

    public CheckBox getChkTrabTerceiros() {
        return this.chkTrabTerceiros;
    }

    public Panel getPanel3() {
        return this.panel3;
    }

    public TextFieldNavegacao getNvgAb20ccIni() {
        return this.nvgAb20ccIni;
    }

    public TextFieldNavegacao getNvgAb20ccFim() {
        return this.nvgAb20ccFim;
    }

    public Label getLabel3() {
        return this.label3;
    }

    public Label getLabel4() {
        return this.label4;
    }

    public Label getLblAb20nomeIni() {
        return this.lblAb20nomeIni;
    }

    public Label getLblAb20nomeFim() {
        return this.lblAb20nomeFim;
    }

    public ButtonList getBtlAb20() {
        return this.btlAb20;
    }

    public Panel getPanel4() {
        return this.panel4;
    }

    public TextFieldNavegacao getNvgAb98cargoIni() {
        return this.nvgAb98cargoIni;
    }

    public TextFieldNavegacao getNvgAb98cargoFim() {
        return this.nvgAb98cargoFim;
    }

    public Label getLabel5() {
        return this.label5;
    }

    public Label getLabel6() {
        return this.label6;
    }

    public Label getLblAb98nomeIni() {
        return this.lblAb98nomeIni;
    }

    public Label getLblAb98nomeFim() {
        return this.lblAb98nomeFim;
    }

    public ButtonList getBtlAb98() {
        return this.btlAb98;
    }

    public Panel getPanel7() {
        return this.panel7;
    }

    public ComboBox getCmbMes() {
        // Returns the same combo whose index drives both the MES parameter and the month number
        // sent to the query.
        return this.cmbMes;
    }

    public Panel getPanel8() {
        return this.panel8;
    }

    public RadioButton getRdoData() {
        // Returns the radio button whose selected state is passed to the query as the ordering
        // flag.
        return this.rdoData;
    }

    public RadioButton getRdoNome() {
        return this.rdoNome;
    }

}
