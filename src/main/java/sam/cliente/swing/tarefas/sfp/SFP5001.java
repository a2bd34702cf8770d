/*
 * Collects the filters and options for an analytic payroll report in a Swing dialog and passes
 * them to SFP5001BO to produce the report data. initComponents builds every panel at fixed
 * coordinates, binds each start/end code field to a ControleDeNavegacao, and wires the checkbox
 * and radio listeners. windowLoad then primes the navigation pairs and reads event codes from
 * Ab01DAO, closing the dialog if a required one is missing. preImprimir blocks printing until at
 * least one calculation type is checked, and executaImprimir adds company and period parameters
 * and runs the business call on a MultitecSwingThread. The event code fields are filled in
 * windowLoad and read only when the report runs, so windowLoad must succeed before printing.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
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

import sam.business.sfp.SFP5001BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab96;
import sam.vo.cgs.Ab98;

/**
 * Report dialog built on TelaRelatorio. The base class supplies the report name field, the
 * parameter map reached through addParametro, the print result field and the
 * preImprimir/executaImprimir hooks that this class overrides.
 */
public class SFP5001 extends TelaRelatorio {
    private Panel panel2;
    /**
     * Start and end worker code fields. Each holds at most 10 characters and is bound to the
     * ab83codigo column through its own navigation control.
     */
    private TextFieldNavegacao nvgAb83trabIni;
    private TextFieldNavegacao nvgAb83trabFim;
    private Label label1;
    private Label label2;
    /**
     * Read-only name displays, bound to ab83nome. Whatever the paired navigation control loads
     * fills them; the user does not type here.
     */
    private Label lblAb83nomeIni;
    private Label lblAb83nomeFim;
    /**
     * List button tied to both worker controls. Its getWhereInicialFinal result is the worker
     * range filter sent to the business object.
     */
    private ButtonList btlAb83;
    /**
     * Worker-type boxes. They map to type codes 0 to 3 in obterTiposTrabalhador, and those codes
     * filter both the worker lookup and the report itself.
     */
    private CheckBox chkTrabTrabalhador;
    private CheckBox chkTrabAutonomo;
    private CheckBox chkTrabLabore;
    private CheckBox chkTrabTerceiros;
    private Panel panel3;
    /**
     * Cost-center range fields, limited to 7 characters and bound to ab20codigo. Unlike the worker
     * fields, their controls add no custom filter.
     */
    private TextFieldNavegacao nvgAb20ccIni;
    private TextFieldNavegacao nvgAb20ccFim;
    private Label label3;
    private Label label4;
    private Label lblAb20nomeIni;
    private Label lblAb20nomeFim;
    private ButtonList btlAb20;
    private Panel panel4;
    /**
     * Position range fields, limited to 5 characters and bound to ab98codigo.
     */
    private TextFieldNavegacao nvgAb98cargoIni;
    private TextFieldNavegacao nvgAb98cargoFim;
    private Label label5;
    private Label label6;
    private Label lblAb98nomeIni;
    private Label lblAb98nomeFim;
    private ButtonList btlAb98;
    private Panel panel5;
    /**
     * Calculation-type boxes. obterTiposCalculo turns them into codes 0, 1, 2, 3, 4 and 9, and
     * printing is refused when none is checked.
     */
    private CheckBox chkConsideraFolha;
    private CheckBox chkConsideraFerias;
    private CheckBox chkConsideraRescisao;
    private CheckBox chkConsideraOutros;
    private CheckBox chkConsideraAdiantamento;
    private CheckBox chkConsidera13Sal;
    private Panel panel7;
    private Label label7;
    /**
     * Period dates. Their Date values go to the business call, and their raw text forms the
     * PERIODO header.
     */
    private TextFieldData txtDataInicial;
    private TextFieldData txtDataFinal;
    private Label label8;
    private Panel panel6;
    /**
     * Print options. Trabalhador, Divisão, Departamento, Setor and Total geral go to the business
     * call as separate booleans. The three event boxes are folded into a set of codes 2, 3 and 4.
     */
    private CheckBox chkImprimirTrabalhador;
    private CheckBox chkImprimirDepartamento;
    private CheckBox chkImprimirSetor;
    private CheckBox chkImprimirTotalGeral;
    private CheckBox chkImprimirBaseCalc;
    private CheckBox chkImprimirNeutro;
    private CheckBox chkImprimirEveCalc;
    private CheckBox chkImprimirDivisao;
    private Panel panel8;
    /**
     * Sort options, made mutually exclusive by a ButtonGroup. They become opcao 0 to 3 in
     * executaImprimir and also enable or disable the sector, department and division totals.
     */
    private RadioButton rdoOrdenaCCAndCodigo;
    private RadioButton rdoOrdenaCCAndNome;
    private RadioButton rdoOrdenaNomeTrab;
    private RadioButton rdoOrdenaCodTrab;
    private Panel panel10;
    /**
     * Union range fields, limited to 3 characters and bound to ab96codigo.
     */
    private TextFieldNavegacao nvgAb96sindIni;
    private TextFieldNavegacao nvgAb96sindFim;
    private Label label11;
    private Label label12;
    private Label lblAb96nomeIni;
    private Label lblAb96nomeFim;
    private ButtonList btlAb96;
    /**
     * Extra worker criteria panel. It is filled in windowLoad from Ab03DAO, and its SQL fragment
     * is appended with "AND" when the report runs.
     */
    private PanelCriterio pnlCriterioTrab;

    /**
     * One control per start/end field. The worker pair overrides getWhereNavegacao; the
     * cost-center, position and union pairs use the default filter.
     */
    private ControleDeNavegacao controleAb83trabIni;
    private ControleDeNavegacao controleAb83trabFim;
    private ControleDeNavegacao controleAb20ccIni;
    private ControleDeNavegacao controleAb20ccFim;
    private ControleDeNavegacao controleAb98cargoIni;
    private ControleDeNavegacao controleAb98cargoFim;
    private ControleDeNavegacao controleAb96sindIni;
    private ControleDeNavegacao controleAb96sindFim;

    /**
     * Event codes read from the SFP parameters in windowLoad. The four liquid ones are required:
     * the dialog closes if any is null. The five others may stay null and are passed on unchanged.
     */
    private String eveFeriasLiquida;
    private String eveAbonoLiquido;
    private String eveAd13Liquido;
    private String eveResLiquida;
    private String eveFeriasPagas;
    private String eveAbonoPago;
    private String eveAd13Pago;
    private String eveResPaga;
    private String eveFerNaoImpr;

    /**
     * Obtained in windowLoad, not in initComponents, so it is null until the window loads.
     */
    private Ab01DAO ab01dao;
    /**
     * Obtained at the end of initComponents and used by windowLoad to configure the criteria
     * panel.
     */
    private Ab03DAO ab03dao;

    /**
     * Builds the whole interface right away. Data loading waits for the windowLoad hook, so
     * constructing the dialog does not query the parameter table.
     */
    public SFP5001(Frame parent) {
        super(parent);
        setTitle("SFP5001 - Folha Analítica");
        // Must run after super(parent), because it calls pack and
        // setLocationRelativeTo(getOwner()), which need the owner already set.
        initComponents();
    }

    /**
     * Creates every component first, then lays out each titled panel at absolute coordinates and
     * sizes the dialog. Only after layout does it attach the navigation controls, list buttons,
     * defaults and focus order. The controls must be created here, because windowLoad and the
     * listeners use them.
     */
    protected void initComponents() {
        panel2 = new Panel();
        nvgAb83trabIni = new TextFieldNavegacao();
        nvgAb83trabFim = new TextFieldNavegacao();
        label1 = new Label();
        label2 = new Label();
        lblAb83nomeIni = new Label();
        lblAb83nomeFim = new Label();
        btlAb83 = new ButtonList();
        chkTrabTrabalhador = new CheckBox();
        chkTrabAutonomo = new CheckBox();
        chkTrabLabore = new CheckBox();
        chkTrabTerceiros = new CheckBox();
        panel3 = new Panel();
        nvgAb20ccIni = new TextFieldNavegacao();
        nvgAb20ccFim = new TextFieldNavegacao();
        label3 = new Label();
        label4 = new Label();
        lblAb20nomeIni = new Label();
        lblAb20nomeFim = new Label();
        btlAb20 = new ButtonList();
        panel4 = new Panel();
        nvgAb98cargoIni = new TextFieldNavegacao();
        nvgAb98cargoFim = new TextFieldNavegacao();
        label5 = new Label();
        label6 = new Label();
        lblAb98nomeIni = new Label();
        lblAb98nomeFim = new Label();
        btlAb98 = new ButtonList();
        panel5 = new Panel();
        chkConsideraFolha = new CheckBox();
        chkConsideraFerias = new CheckBox();
        chkConsideraRescisao = new CheckBox();
        chkConsideraOutros = new CheckBox();
        chkConsideraAdiantamento = new CheckBox();
        chkConsidera13Sal = new CheckBox();
        panel7 = new Panel();
        label7 = new Label();
        txtDataInicial = new TextFieldData();
        txtDataFinal = new TextFieldData();
        label8 = new Label();
        panel6 = new Panel();
        chkImprimirTrabalhador = new CheckBox();
        chkImprimirDepartamento = new CheckBox();
        chkImprimirSetor = new CheckBox();
        chkImprimirTotalGeral = new CheckBox();
        chkImprimirBaseCalc = new CheckBox();
        chkImprimirNeutro = new CheckBox();
        chkImprimirEveCalc = new CheckBox();
        chkImprimirDivisao = new CheckBox();
        panel8 = new Panel();
        rdoOrdenaCCAndCodigo = new RadioButton();
        rdoOrdenaCCAndNome = new RadioButton();
        rdoOrdenaNomeTrab = new RadioButton();
        rdoOrdenaCodTrab = new RadioButton();
        panel10 = new Panel();
        nvgAb96sindIni = new TextFieldNavegacao();
        nvgAb96sindFim = new TextFieldNavegacao();
        label11 = new Label();
        label12 = new Label();
        lblAb96nomeIni = new Label();
        lblAb96nomeFim = new Label();
        btlAb96 = new ButtonList();
        pnlCriterioTrab = new PanelCriterio();


        //======== this ========
        Container contentPane = getContentPane();
        // Null layout: every child below needs explicit bounds, and each panel's size is computed
        // by hand in the "compute preferred size" blocks.
        contentPane.setLayout(null);

        //======== panel2 ========
        {
            // Tahoma bold 11 title, repeated on every panel border for a consistent look.
            panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            //---- nvgAb83trabIni ----
            nvgAb83trabIni.setMaxLength(10);
            panel2.add(nvgAb83trabIni);
            // The code field sits at x 40, after the "Inicial"/"Final" labels at x 8; the end
            // field is 23 pixels lower.
            nvgAb83trabIni.setBounds(40, 17, 100, 20);

            //---- nvgAb83trabFim ----
            nvgAb83trabFim.setMaxLength(10);
            panel2.add(nvgAb83trabFim);
            nvgAb83trabFim.setBounds(40, 40, 100, 20);

            //---- label1 ----
            label1.setText("Inicial");
            panel2.add(label1);
            label1.setBounds(new Rectangle(new Point(8, 23), label1.getPreferredSize()));

            //---- label2 ----
            label2.setText("Final");
            panel2.add(label2);
            label2.setBounds(new Rectangle(new Point(8, 46), label2.getPreferredSize()));

            //---- lblAb83nomeIni ----
            lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb83nomeIni);
            // The name display starts at x 142, just past the 100-wide field that ends at 140, and
            // ends at 423. This leaves room for the list button at x 429.
            lblAb83nomeIni.setBounds(142, 17, 281, 20);

            //---- lblAb83nomeFim ----
            lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb83nomeFim);
            lblAb83nomeFim.setBounds(142, 40, 281, 20);
            panel2.add(btlAb83);
            btlAb83.setBounds(429, 24, 40, 33);

            //---- chkTrabTrabalhador ----
            chkTrabTrabalhador.setText("Trabalhador");
            // Only Trabalhador is flagged as a default among the four worker types. The other
            // three are left off.
            chkTrabTrabalhador.setSelectDefault(true);
            // All four worker-type boxes share one handler. Any change re-runs the worker range
            // initialisation with the new type filter. ItemListener fires on both check and
            // uncheck, so the handler runs either way.
            chkTrabTrabalhador.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabTrabalhador);
            chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 64), chkTrabTrabalhador.getPreferredSize()));

            //---- chkTrabAutonomo ----
            chkTrabAutonomo.setText("Autônomo");
            // Same handler as Trabalhador, so the worker lookup follows every type change.
            chkTrabAutonomo.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabAutonomo);
            chkTrabAutonomo.setBounds(new Rectangle(new Point(121, 64), chkTrabAutonomo.getPreferredSize()));

            //---- chkTrabLabore ----
            chkTrabLabore.setText("Pró-labore");
            chkTrabLabore.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabLabore);
            chkTrabLabore.setBounds(new Rectangle(new Point(230, 64), chkTrabLabore.getPreferredSize()));

            //---- chkTrabTerceiros ----
            chkTrabTerceiros.setText("Terceiros");
            chkTrabTerceiros.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabTerceiros);
            // The four type boxes run across one row at y 64, below the two range rows, at x 8,
            // 121, 230 and 346.
            chkTrabTerceiros.setBounds(new Rectangle(new Point(346, 64), chkTrabTerceiros.getPreferredSize()));

            { // compute preferred size
                // Preferred size is the farthest right and bottom edge among the children, plus
                // the right and bottom insets. Left and top insets are not added because the
                // bounds already include those offsets. Here btlAb83 ends at 429+40 = 469, so the
                // width is 469 plus the border's right inset. The height comes from whichever
                // child reaches lowest, such as the checkbox row starting at y 64.
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel2.getComponentCount(); i++) {
                    Rectangle bounds = panel2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                // Minimum and preferred size are both set to this computed size; with no layout
                // manager, nothing else would report a meaningful size.
                panel2.setMinimumSize(preferredSize);
                panel2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel2);
        // Panels are stacked down the left edge at the same 479 width: worker, cost center,
        // position and union, followed by the criteria panel.
        panel2.setBounds(2, 3, 479, 89);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);

            //---- nvgAb20ccIni ----
            nvgAb20ccIni.setMaxLength(7);
            panel3.add(nvgAb20ccIni);
            // Width comes from the field's own preferred size, unlike the fixed 100, 67 and 52
            // widths used for the worker, position and union fields.
            nvgAb20ccIni.setBounds(40, 18, nvgAb20ccIni.getPreferredSize().width, 20);

            //---- nvgAb20ccFim ----
            nvgAb20ccFim.setMaxLength(7);
            panel3.add(nvgAb20ccFim);
            nvgAb20ccFim.setBounds(40, 41, nvgAb20ccFim.getPreferredSize().width, 20);

            //---- label3 ----
            label3.setText("Inicial");
            panel3.add(label3);
            label3.setBounds(new Rectangle(new Point(8, 24), label3.getPreferredSize()));

            //---- label4 ----
            label4.setText("Final");
            panel3.add(label4);
            label4.setBounds(new Rectangle(new Point(8, 47), label4.getPreferredSize()));

            //---- lblAb20nomeIni ----
            lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb20nomeIni);
            lblAb20nomeIni.setBounds(122, 18, 301, 20);

            //---- lblAb20nomeFim ----
            lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb20nomeFim);
            lblAb20nomeFim.setBounds(122, 41, 301, 20);
            panel3.add(btlAb20);
            // Every list button sits at the same x 429 with size 40x33, so they line up in a
            // column on the right of the range panels.
            btlAb20.setBounds(429, 24, 40, 33);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel3.getComponentCount(); i++) {
                    Rectangle bounds = panel3.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel3.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel3.setMinimumSize(preferredSize);
                panel3.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel3);
        panel3.setBounds(2, 91, 479, 70);

        //======== panel4 ========
        {
            panel4.setBorder(new TitledBorder(null, "Cargo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel4.setLayout(null);

            //---- nvgAb98cargoIni ----
            nvgAb98cargoIni.setMaxLength(5);
            panel4.add(nvgAb98cargoIni);
            nvgAb98cargoIni.setBounds(40, 18, 67, 20);

            //---- nvgAb98cargoFim ----
            nvgAb98cargoFim.setMaxLength(5);
            panel4.add(nvgAb98cargoFim);
            nvgAb98cargoFim.setBounds(40, 41, 67, 20);

            //---- label5 ----
            label5.setText("Inicial");
            panel4.add(label5);
            label5.setBounds(new Rectangle(new Point(8, 24), label5.getPreferredSize()));

            //---- label6 ----
            label6.setText("Final");
            panel4.add(label6);
            label6.setBounds(new Rectangle(new Point(8, 47), label6.getPreferredSize()));

            //---- lblAb98nomeIni ----
            lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel4.add(lblAb98nomeIni);
            lblAb98nomeIni.setBounds(109, 18, 314, 20);

            //---- lblAb98nomeFim ----
            lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel4.add(lblAb98nomeFim);
            lblAb98nomeFim.setBounds(109, 41, 314, 20);
            panel4.add(btlAb98);
            btlAb98.setBounds(429, 24, 40, 33);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel4.getComponentCount(); i++) {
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
        panel4.setBounds(2, 160, 479, 70);

        //======== panel5 ========
        {
            panel5.setBorder(new TitledBorder(null, "Considerar cálculo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel5.setLayout(null);

            //---- chkConsideraFolha ----
            chkConsideraFolha.setText("Folha");
            // Folha, Férias and Rescisão are flagged as defaults; Outros, Adiantamento and 13º
            // salário are not. At least one type must be checked to print.
            chkConsideraFolha.setSelectDefault(true);
            panel5.add(chkConsideraFolha);
            // Two columns: Folha, Férias and Rescisão at x 10; Adiantamento, 13º salário and
            // Outros at x 94. The rows are at y 18, 38 and 58.
            chkConsideraFolha.setBounds(new Rectangle(new Point(10, 18), chkConsideraFolha.getPreferredSize()));

            //---- chkConsideraFerias ----
            chkConsideraFerias.setText("Férias");
            chkConsideraFerias.setSelectDefault(true);
            panel5.add(chkConsideraFerias);
            chkConsideraFerias.setBounds(new Rectangle(new Point(10, 38), chkConsideraFerias.getPreferredSize()));

            //---- chkConsideraRescisao ----
            chkConsideraRescisao.setText("Rescisão");
            chkConsideraRescisao.setSelectDefault(true);
            panel5.add(chkConsideraRescisao);
            chkConsideraRescisao.setBounds(new Rectangle(new Point(10, 58), chkConsideraRescisao.getPreferredSize()));

            //---- chkConsideraOutros ----
            chkConsideraOutros.setText("Outros");
            panel5.add(chkConsideraOutros);
            chkConsideraOutros.setBounds(new Rectangle(new Point(94, 58), chkConsideraOutros.getPreferredSize()));

            //---- chkConsideraAdiantamento ----
            chkConsideraAdiantamento.setText("Adiantamento");
            panel5.add(chkConsideraAdiantamento);
            chkConsideraAdiantamento.setBounds(new Rectangle(new Point(94, 18), chkConsideraAdiantamento.getPreferredSize()));

            //---- chkConsidera13Sal ----
            chkConsidera13Sal.setText("13º salário");
            panel5.add(chkConsidera13Sal);
            chkConsidera13Sal.setBounds(new Rectangle(new Point(94, 38), chkConsidera13Sal.getPreferredSize()));

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel5.getComponentCount(); i++) {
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
        // Starts at y 432, right below the criteria panel, which covers 304 to 431. It shares that
        // row with the print options panel, which starts at x 210.
        panel5.setBounds(2, 432, 204, 106);

        //======== panel7 ========
        {
            panel7.setBorder(new TitledBorder(null, "Período", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel7.setLayout(null);

            //---- label7 ----
            label7.setText("Inicial");
            panel7.add(label7);
            label7.setBounds(8, 24, 27, 14);
            panel7.add(txtDataInicial);
            // The date fields are 21 pixels high, one more than the code fields in the other
            // panels.
            txtDataInicial.setBounds(40, 17, 100, 21);
            panel7.add(txtDataFinal);
            txtDataFinal.setBounds(40, 41, 100, 21);

            //---- label8 ----
            label8.setText("Final");
            panel7.add(label8);
            label8.setBounds(8, 48, 22, 14);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel7.getComponentCount(); i++) {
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
        panel7.setBounds(2, 537, 150, 72);

        //======== panel6 ========
        {
            panel6.setBorder(new TitledBorder(null, "Imprimir", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel6.setLayout(null);

            //---- chkImprimirTrabalhador ----
            chkImprimirTrabalhador.setText("Trabalhador");
            // All print options are flagged as defaults except Evento cálculo.
            chkImprimirTrabalhador.setSelectDefault(true);
            panel6.add(chkImprimirTrabalhador);
            // Left column, top to bottom: Trabalhador, Total setor, Total departamento, Total
            // divisão, at y 18, 38, 58 and 78. The right column at x 150 holds Total geral and the
            // three event options.
            chkImprimirTrabalhador.setBounds(new Rectangle(new Point(10, 18), chkImprimirTrabalhador.getPreferredSize()));

            //---- chkImprimirDepartamento ----
            chkImprimirDepartamento.setText("Total departamento");
            chkImprimirDepartamento.setSelectDefault(true);
            panel6.add(chkImprimirDepartamento);
            chkImprimirDepartamento.setBounds(new Rectangle(new Point(10, 58), chkImprimirDepartamento.getPreferredSize()));

            //---- chkImprimirSetor ----
            chkImprimirSetor.setText("Total setor");
            chkImprimirSetor.setSelectDefault(true);
            panel6.add(chkImprimirSetor);
            chkImprimirSetor.setBounds(new Rectangle(new Point(10, 38), chkImprimirSetor.getPreferredSize()));

            //---- chkImprimirTotalGeral ----
            chkImprimirTotalGeral.setText("Total geral");
            chkImprimirTotalGeral.setSelectDefault(true);
            panel6.add(chkImprimirTotalGeral);
            chkImprimirTotalGeral.setBounds(new Rectangle(new Point(150, 18), chkImprimirTotalGeral.getPreferredSize()));

            //---- chkImprimirBaseCalc ----
            chkImprimirBaseCalc.setText("Evento b. cálculo");
            chkImprimirBaseCalc.setSelectDefault(true);
            panel6.add(chkImprimirBaseCalc);
            chkImprimirBaseCalc.setBounds(new Rectangle(new Point(150, 38), chkImprimirBaseCalc.getPreferredSize()));

            //---- chkImprimirNeutro ----
            chkImprimirNeutro.setText("Evento neutro");
            chkImprimirNeutro.setSelectDefault(true);
            panel6.add(chkImprimirNeutro);
            chkImprimirNeutro.setBounds(new Rectangle(new Point(150, 58), chkImprimirNeutro.getPreferredSize()));

            //---- chkImprimirEveCalc ----
            chkImprimirEveCalc.setText("Evento cálculo");
            panel6.add(chkImprimirEveCalc);
            chkImprimirEveCalc.setBounds(new Rectangle(new Point(150, 78), chkImprimirEveCalc.getPreferredSize()));

            //---- chkImprimirDivisao ----
            chkImprimirDivisao.setText("Total divisão");
            chkImprimirDivisao.setSelectDefault(true);
            panel6.add(chkImprimirDivisao);
            chkImprimirDivisao.setBounds(new Rectangle(new Point(10, 78), chkImprimirDivisao.getPreferredSize()));

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel6.getComponentCount(); i++) {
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
        panel6.setBounds(210, 432, 271, 106);

        //======== panel8 ========
        {
            panel8.setBorder(new TitledBorder(null, "Ordenação", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel8.setLayout(null);

            //---- rdoOrdenaCCAndCodigo ----
            rdoOrdenaCCAndCodigo.setText("C. custo e código do trabalhador");
            // Starts selected so one sort option is always on. The listener is attached only
            // afterwards, so this initial selection does not run the handler, and the total boxes
            // stay enabled.
            rdoOrdenaCCAndCodigo.setSelected(true);
            rdoOrdenaCCAndCodigo.setSelectDefault(true);
            // All four sort radios share one handler. A switch inside the ButtonGroup fires a
            // DESELECTED event for the old radio and a SELECTED event for the new one. The handler
            // therefore runs twice, but it reads only the current selection, so both runs give the
            // same result.
            rdoOrdenaCCAndCodigo.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    rdoOrdenaCCAndCodigoItemStateChanged(e);
                }
            });
            panel8.add(rdoOrdenaCCAndCodigo);
            rdoOrdenaCCAndCodigo.setBounds(new Rectangle(new Point(9, 20), rdoOrdenaCCAndCodigo.getPreferredSize()));

            //---- rdoOrdenaCCAndNome ----
            rdoOrdenaCCAndNome.setText("C. custo e nome do trabalhador");
            rdoOrdenaCCAndNome.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    rdoOrdenaCCAndCodigoItemStateChanged(e);
                }
            });
            panel8.add(rdoOrdenaCCAndNome);
            rdoOrdenaCCAndNome.setBounds(new Rectangle(new Point(9, 43), rdoOrdenaCCAndNome.getPreferredSize()));

            //---- rdoOrdenaNomeTrab ----
            rdoOrdenaNomeTrab.setText("Nome do trabalhador");
            rdoOrdenaNomeTrab.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    rdoOrdenaCCAndCodigoItemStateChanged(e);
                }
            });
            panel8.add(rdoOrdenaNomeTrab);
            rdoOrdenaNomeTrab.setBounds(new Rectangle(new Point(193, 20), rdoOrdenaNomeTrab.getPreferredSize()));

            //---- rdoOrdenaCodTrab ----
            rdoOrdenaCodTrab.setText("Código do trabalhador");
            rdoOrdenaCodTrab.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    rdoOrdenaCCAndCodigoItemStateChanged(e);
                }
            });
            panel8.add(rdoOrdenaCodTrab);
            rdoOrdenaCodTrab.setBounds(new Rectangle(new Point(193, 43), rdoOrdenaCodTrab.getPreferredSize()));

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel8.getComponentCount(); i++) {
                    Rectangle bounds = panel8.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel8.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel8.setMinimumSize(preferredSize);
                panel8.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel8);
        // Placed beside the period panel at x 156, on the bottom row at y 537.
        panel8.setBounds(156, 537, 325, 72);

        //======== panel10 ========
        {
            panel10.setBorder(new TitledBorder(null, "Sindicato", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel10.setLayout(null);

            //---- nvgAb96sindIni ----
            nvgAb96sindIni.setMaxLength(3);
            panel10.add(nvgAb96sindIni);
            nvgAb96sindIni.setBounds(40, 18, 52, 20);

            //---- nvgAb96sindFim ----
            nvgAb96sindFim.setMaxLength(3);
            panel10.add(nvgAb96sindFim);
            nvgAb96sindFim.setBounds(40, 41, 52, 20);

            //---- label11 ----
            label11.setText("Inicial");
            panel10.add(label11);
            label11.setBounds(new Rectangle(new Point(8, 24), label11.getPreferredSize()));

            //---- label12 ----
            label12.setText("Final");
            panel10.add(label12);
            label12.setBounds(new Rectangle(new Point(8, 47), label12.getPreferredSize()));

            //---- lblAb96nomeIni ----
            lblAb96nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel10.add(lblAb96nomeIni);
            lblAb96nomeIni.setBounds(94, 18, 329, 20);

            //---- lblAb96nomeFim ----
            lblAb96nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel10.add(lblAb96nomeFim);
            lblAb96nomeFim.setBounds(94, 41, 329, 20);
            panel10.add(btlAb96);
            btlAb96.setBounds(429, 24, 40, 33);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel10.getComponentCount(); i++) {
                    Rectangle bounds = panel10.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel10.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel10.setMinimumSize(preferredSize);
                panel10.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel10);
        panel10.setBounds(2, 229, 479, 70);
        contentPane.add(pnlCriterioTrab);
        // The criteria panel is added straight to the content pane without a titled border, at x 4
        // with width 475. It sits two pixels inside the 479-wide bordered panels.
        pnlCriterioTrab.setBounds(4, 304, 475, 127);

        { // compute preferred size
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

        // pack sizes the dialog from the content pane's preferred size set just above. It must
        // come before setLocationRelativeTo, which centres the dialog using its current size.
        pack();
        setLocationRelativeTo(getOwner());

        // Groups the sort radios so that only one is selected. Without the group, the else branch
        // in executaImprimir could pick opcao 3 while other radios are also checked.
        ButtonGroup grupo1 = new ButtonGroup();
        grupo1.add(rdoOrdenaCCAndCodigo);
        grupo1.add(rdoOrdenaCCAndNome);
        grupo1.add(rdoOrdenaNomeTrab);
        grupo1.add(rdoOrdenaCodTrab);
    
        // Obtained here because windowLoad needs it to fill the criteria panel.
        ab03dao = RootDAO.factory.getAb03DAO();
        //Controles
        controleAb83trabIni = new ControleDeNavegacao(Ab83.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer chave) {
               Set<Integer> tipos = obterTiposTrabalhador();
               return ParametrosWhere.createWhere("ab83tipo IN (:tiposAb83) " + 
                   RootDAO.getWherePadrao("AND", Ab83.class, SFP5001.this.getIdClientServer()), "tiposAb83", tipos);
            }
        };
        // Binds the code field to ab83codigo and the name label to ab83nome. The control fills
        // both when a record is found.
        controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
        controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");

        // Same type filter as the start control, so both ends of the range are drawn from the same
        // subset of workers.
        controleAb83trabFim = new ControleDeNavegacao(Ab83.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer chave) {
               Set<Integer> tipos = obterTiposTrabalhador();
               return ParametrosWhere.createWhere("ab83tipo IN (:tiposAb83) " + 
                   RootDAO.getWherePadrao("AND", Ab83.class, SFP5001.this.getIdClientServer()), "tiposAb83", tipos);
            }
        };
        controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
        controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");

        //Botão lista
        btlAb83.configurarButtonList(this, "Trabalhadores", 
                new String[]{"ab83codigo;Código","ab83nome;Nome"}, controleAb83trabIni, 
                controleAb83trabFim);

        //Controles
        controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
        // Cost-center controls keep the default navigation filter, since ControleDeNavegacao is
        // used without a subclass here.
        controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
        controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");

        //Controles
        controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
        controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
        controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");

        //Botão lista
        btlAb20.configurarButtonList(this, "Centro de Custo", 
                new String[]{"ab20codigo;Código","ab20nome;Nome"}, controleAb20ccIni, 
                controleAb20ccFim);

        //Controles
        controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
        // Position controls, bound to ab98codigo and ab98nome, with the default filter.
        controleAb98cargoIni.adicionaComponente(nvgAb98cargoIni, "ab98codigo");
        controleAb98cargoIni.adicionaComponente(lblAb98nomeIni, "ab98nome");

        //Controles
        controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
        controleAb98cargoFim.adicionaComponente(nvgAb98cargoFim, "ab98codigo");
        controleAb98cargoFim.adicionaComponente(lblAb98nomeFim, "ab98nome");

        //Botão lista
        btlAb98.configurarButtonList(this, "Cargos", 
                new String[]{"ab98codigo;Código","ab98nome;Nome"}, controleAb98cargoIni, 
                controleAb98cargoFim);

        //Controles
        controleAb96sindIni = new ControleDeNavegacao(Ab96.class);
        // Union controls, bound to ab96codigo and ab96nome, with the default filter.
        controleAb96sindIni.adicionaComponente(nvgAb96sindIni, "ab96codigo");
        controleAb96sindIni.adicionaComponente(lblAb96nomeIni, "ab96nome");

        //Controles
        controleAb96sindFim = new ControleDeNavegacao(Ab96.class);
        controleAb96sindFim.adicionaComponente(nvgAb96sindFim, "ab96codigo");
        controleAb96sindFim.adicionaComponente(lblAb96nomeFim, "ab96nome");

        //Botão lista
        btlAb96.configurarButtonList(this, "Sindicatos", 
                new String[]{"ab96codigo;Código","ab96nome;Nome"}, 
                controleAb96sindIni, controleAb96sindFim);

        // Turns on the default-value display for both period fields, using TextFieldData's own
        // default.
        txtDataInicial.setExibeDefault(true);
        txtDataFinal.setExibeDefault(true);

        // The report name set here is read back by executaImprimir as TITULO_RELATORIO, so
        // whatever the user types over it becomes the printed title.
        super.getTxtNomeRelatorio().setText("Folha Analítica");

        //Seta o foco inicial
        super.setComponenteFocoInicial(nvgAb83trabIni);

        // Tab order follows each panel's columns rather than the order the components were
        // created. In Considerar cálculo it goes Folha, Férias, Rescisão, then Adiantamento, 13º
        // salário, Outros. In Imprimir it goes down the left column, then the right one. The dates
        // come before the sort radios.
        super.setFocusOrder( 
            nvgAb83trabIni, nvgAb83trabFim, chkTrabTrabalhador, chkTrabAutonomo, chkTrabLabore, chkTrabTerceiros,
            nvgAb20ccIni, nvgAb20ccFim, 
            nvgAb98cargoIni, nvgAb98cargoFim,
            nvgAb96sindIni, nvgAb96sindFim,
            chkConsideraFolha, chkConsideraFerias, chkConsideraRescisao, chkConsideraAdiantamento,    
            chkConsidera13Sal, chkConsideraOutros,        
            chkImprimirTrabalhador, chkImprimirSetor, chkImprimirDepartamento, chkImprimirDivisao, 
            chkImprimirTotalGeral, chkImprimirBaseCalc, chkImprimirNeutro, chkImprimirEveCalc, 
            txtDataInicial, txtDataFinal, rdoOrdenaCCAndCodigo, rdoOrdenaCCAndNome, rdoOrdenaNomeTrab, rdoOrdenaCodTrab);
    }

    @Override
    protected void windowLoad() {
        ab01dao = RootDAO.factory.getAb01DAO();
        try {
            // Runs inicialFinal on each start/end pair. The worker pair's controls build their
            // filter from the type checkboxes, and chkTrabTrabalhadorItemStateChanged repeats this
            // same call when those boxes change.
            ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
            ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
            ControleDeNavegacao.inicialFinal(controleAb98cargoIni, controleAb98cargoFim);
            ControleDeNavegacao.inicialFinal(controleAb96sindIni, controleAb96sindFim);
            
            // Each required event code is looked up by key under "SFP". A null result shows a
            // warning, disposes the dialog and returns right away. For example, if EVEABONOLIQUIDO
            // is missing, eveResLiquida and the optional codes are never read.
            eveFeriasLiquida = ab01dao.findOneStringByCcp("EVEFERIASLIQUIDA", "SFP");
            if (eveFeriasLiquida == null) {
                Mensagem.exibirMensagem("Não existe evento cadastrado para férias líquida.", TipoMensagem.WARNING);
                super.dispose();
                return;
            }        

            eveAbonoLiquido = ab01dao.findOneStringByCcp("EVEABONOLIQUIDO", "SFP");
            if (eveAbonoLiquido == null) {
                Mensagem.exibirMensagem("Não existe evento cadastrado para abono líquido.", TipoMensagem.WARNING);
                super.dispose();
                return;
            }        

            eveAd13Liquido = ab01dao.findOneStringByCcp("EVEAD13LIQUIDO", "SFP");
            if (eveAd13Liquido == null) {
                Mensagem.exibirMensagem("Não existe evento cadastrado para adiantamento de 13º salário líquido.", TipoMensagem.WARNING);
                super.dispose();
                return;
            }        

            eveResLiquida = ab01dao.findOneStringByCcp("EVERESLIQUIDA", "SFP");
            if (eveResLiquida == null) {
                Mensagem.exibirMensagem("Não existe evento cadastrado para rescisão líquida.", TipoMensagem.WARNING);
                super.dispose();
                return;
            }        

            // These codes have no null check, so a missing entry reaches
            // getDadosRelatorioFolhaAnalitica as null.
            eveFeriasPagas = ab01dao.findOneStringByCcp("EVEFERIASPAGAS", "SFP");
            eveAbonoPago = ab01dao.findOneStringByCcp("EVEABONOPAGO", "SFP");
            eveAd13Pago = ab01dao.findOneStringByCcp("EVEAD13PAGO", "SFP");
            eveResPaga = ab01dao.findOneStringByCcp("EVERESPAGA", "SFP");            
            eveFerNaoImpr = ab01dao.findOneStringByCcp("EVEFERNAOIMPR", "SFP");            
            // Loads the worker criteria options from Ab03DAO. The false argument is passed as is
            // to configurarPainel.
            pnlCriterioTrab.configurarPainel(ab03dao.findToTrabalhador(), false);

        } catch (Exception e) {
            // Any failure, including a database error in the lookups above, is reported through
            // TelaErro and closes the dialog. The user never sees a half-loaded form.
            TelaErro.trataErro(e, "Erro ao carregar tela.");
            super.dispose();
        }
    }

    @Override
    protected boolean preImprimir() {
        Set<Integer> tipoConsiderado = obterTiposCalculo();
        if (tipoConsiderado == null || tipoConsiderado.size() == 0) {
            Mensagem.exibirMensagem("Necessário informar um tipo de cálculo.", TipoMensagem.WARNING);
            chkConsideraFolha.requestFocus();
            return false;
        }
        return super.preImprimir();
    }
        
    @Override
    protected void executaImprimir() throws Exception {
        this.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());

        // Company data comes from the active company in the system variables. Its municipality and
        // state are reached through getAa601ByAa65municipio.
        Aa65 emp = getVariaveisDoSistema().getEmpresaAtiva();
        // Builds the address line in steps. For example, street "Rua A", number "10" and
        // complement "Sala 2" give "Rua A, 10 - Sala 2". A missing number drops the ", 10" part.
        // If the street is null, the whole value stays null even when a number or complement
        // exists.
        String endereco = null;
        if (emp.getAa65endereco() != null) {
            if (emp.getAa65numero() != null) {
                endereco = emp.getAa65endereco() + ", " + emp.getAa65numero();
            } else {
                endereco = emp.getAa65endereco();
            }
            
            if (emp.getAa65complem() != null) {
                endereco += " - " + emp.getAa65complem();
            }
        }
        
        this.addParametro("EMP_RS", emp.getAa65rs());
        this.addParametro("EMP_SFPTI1", emp.getAa65sfpti1());
        this.addParametro("EMP_NI", emp.getAa65ni());
        this.addParametro("EMP_CEI", emp.getAa65cei());
        this.addParametro("EMP_ENDERECO", endereco);
        this.addParametro("EMP_CIDADE", emp.getAa601ByAa65municipio().getAa601nome());
        this.addParametro("EMP_UF", emp.getAa601ByAa65municipio().getAa60().getAa60uf());
        // Uses the raw field text rather than parsed dates. For example, 01/01 and 31/01 entries
        // produce "Período: 01/01 a 31/01" exactly as typed.
        this.addParametro("PERIODO", "Período: " + txtDataInicial.getText() + " a " + txtDataFinal.getText());
        // Subreport locations are resolved by the base class and passed under the names the
        // compiled report expects.
        this.addParametro("sfp5001r1s1Path", super.getCaminhoRelatorio("SFP5001R1S1.jasper"));
        this.addParametro("sfp5001r1s2Path", super.getCaminhoRelatorio("SFP5001R1S2.jasper"));
        this.addParametro("sfp5001r1s3Path", super.getCaminhoRelatorio("SFP5001R1S3.jasper"));
        this.addParametro("sfp5001r1s4Path", super.getCaminhoRelatorio("SFP5001R1S2.jasper"));
        new MultitecSwingThread("Aguarde... ", true) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                SFP5001BO sfp5001bo = ProcessoMultitec.factory.getSFP5001BO();
                // Gives the business object this thread's control handle. The execucao signature
                // declares ThreadCanceladaException, which can arise while the data is gathered.
                sfp5001bo.setControleThread(getControleThread());
                // Event print options become numeric codes: base de cálculo is 2, neutro is 3,
                // cálculo is 4. With only the first two checked the set is {2, 3}; with none
                // checked it is empty and is still passed on.
                Set<Integer> eventoImprimir = new HashSet<Integer>();
                if (chkImprimirBaseCalc.isSelected()) {
                    eventoImprimir.add(2);
                }
                if (chkImprimirNeutro.isSelected()) {
                    eventoImprimir.add(3);
                }
                if (chkImprimirEveCalc.isSelected()) {
                    eventoImprimir.add(4);
                }
                
                // Sort choice becomes opcao: 0 for cost center and worker code, 1 for cost center
                // and name, 2 for name only, and 3 otherwise. Because the radios are grouped and
                // one starts selected, the else case means "Código do trabalhador".
                int opcao = 0;
                if (rdoOrdenaCCAndCodigo.isSelected()) {
                    opcao = 0;
                } else if (rdoOrdenaCCAndNome.isSelected()) {
                    opcao = 1;
                } else if (rdoOrdenaNomeTrab.isSelected()) {
                    opcao = 2;
                } else {
                    opcao = 3;
                }
                
                // The filters are the four range WHERE clauses from the list buttons plus the
                // criteria panel's SQL joined with "AND". Next come the two dates, the worker-type
                // set (all four types when none is checked), the calculation-type set, the event
                // codes and the boolean print options. Then opcao, the nine event codes loaded in
                // windowLoad, and the base class's parameter map follow.
                print = sfp5001bo.getDadosRelatorioFolhaAnalitica(
                        btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(),
                        btlAb98.getWhereInicialFinal(), btlAb96.getWhereInicialFinal(), 
                        pnlCriterioTrab.getSqlWhereTrabalhador("AND"), txtDataInicial.getValorDate(), 
                        txtDataFinal.getValorDate(), obterTiposTrabalhador(), obterTiposCalculo(), eventoImprimir, 
                        chkImprimirTrabalhador.isSelected(),
                        chkImprimirDivisao.isSelected(),
                        chkImprimirDepartamento.isSelected(), chkImprimirSetor.isSelected(), 
                        chkImprimirTotalGeral.isSelected(), opcao, eveFeriasLiquida, 
                        eveFeriasPagas, eveAbonoLiquido, eveAbonoPago, eveAd13Liquido, 
                        eveAd13Pago, eveResLiquida, eveResPaga, eveFerNaoImpr, parametros);
                // Returns true once the data is in print; errors propagate out of execucao to
                // MultitecSwingThread.
                return true;
            }
        }.iniciaExecucao();
    }
    
    /**
     * Shared by all four worker-type boxes. It re-runs inicialFinal on the worker pair so that it
     * reflects the new type set from obterTiposTrabalhador. Failures are shown through TelaErro
     * and not rethrown, so the checkbox change itself always stands.
     */
    private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
        try {
            ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao carregar trabalhador.");
        }
    }

    /**
     * With a name-only or code-only sort, the sector, department and division totals are cleared
     * and disabled. With a cost-center sort they are enabled again but not re-checked. For
     * example, going from Nome do trabalhador back to C. custo e código leaves all three enabled
     * but unchecked, and the user must tick them again.
     */
    private void rdoOrdenaCCAndCodigoItemStateChanged(ItemEvent e) {
        try {
            if (rdoOrdenaNomeTrab.isSelected() || rdoOrdenaCodTrab.isSelected()) {
                chkImprimirSetor.setSelected(false);
                chkImprimirDepartamento.setSelected(false);
                chkImprimirDivisao.setSelected(false);
                
                chkImprimirSetor.setHabilitado(false);
                chkImprimirDepartamento.setHabilitado(false);
                chkImprimirDivisao.setHabilitado(false);
            } else {
                chkImprimirSetor.setHabilitado(true);
                chkImprimirDepartamento.setHabilitado(true);
                chkImprimirDivisao.setHabilitado(true);
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao selecionar ordenação do relatório.");
        }
    }
    
    /**
     * Maps the checked worker types to codes: Trabalhador 0, Autônomo 1, Pró-labore 2, Terceiros
     * 3. An empty selection is treated as all four, so unchecking every box widens the lookup and
     * the report instead of emptying them. Autônomo plus Terceiros gives {1, 3}.
     */
    private Set<Integer> obterTiposTrabalhador() {
        Set<Integer> tipos = new HashSet<Integer>();
        if (chkTrabTrabalhador.isSelected()) {
            tipos.add(0);
        }
        if (chkTrabAutonomo.isSelected()) {
            tipos.add(1);
        }
        if (chkTrabLabore.isSelected()) {
            tipos.add(2);
        }
        if (chkTrabTerceiros.isSelected()) {
            tipos.add(3);
        }
        if (tipos.size() == 0) {
            tipos.add(0);
            tipos.add(1);
            tipos.add(2);
            tipos.add(3);
        }
        return tipos;
    }
    
    /**
     * Maps the checked calculation types to codes: Folha 0, Adiantamento 1, 13º salário 2, Férias
     * 3, Rescisão 4, Outros 9. Unlike obterTiposTrabalhador there is no fallback, so an empty set
     * is possible and preImprimir refuses to print with it. Folha plus Outros gives {0, 9}.
     */
    private Set<Integer> obterTiposCalculo() {
        Set<Integer> tipos = new HashSet<Integer>();
        if (chkConsideraFolha.isSelected()) {
            tipos.add(0);
        }
        if (chkConsideraAdiantamento.isSelected()) {
            tipos.add(1);
        }
        if (chkConsidera13Sal.isSelected()) {
            tipos.add(2);
        }
        if (chkConsideraFerias.isSelected()) {
            tipos.add(3);
        }
        if (chkConsideraRescisao.isSelected()) {
            tipos.add(4);
        }
        if (chkConsideraOutros.isSelected()) {
            tipos.add(9);
        }
        return tipos;
    }

    /**
     * Accessors return the dialog's own component instances, so callers that change them change
     * the live form.
     */
    public Panel getPanel2() {
        return panel2;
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

    public Panel getPanel3() {
        return panel3;
    }

    public TextFieldNavegacao getNvgAb20ccIni() {
        return nvgAb20ccIni;
    }

    public TextFieldNavegacao getNvgAb20ccFim() {
        return nvgAb20ccFim;
    }

    public Label getLabel3() {
        return label3;
    }

    public Label getLabel4() {
        return label4;
    }

    public Label getLblAb20nomeIni() {
        return lblAb20nomeIni;
    }

    public Label getLblAb20nomeFim() {
        return lblAb20nomeFim;
    }

    public ButtonList getBtlAb20() {
        return btlAb20;
    }

    public Panel getPanel4() {
        return panel4;
    }

    public TextFieldNavegacao getNvgAb98cargoIni() {
        return nvgAb98cargoIni;
    }

    public TextFieldNavegacao getNvgAb98cargoFim() {
        return nvgAb98cargoFim;
    }

    public Label getLabel5() {
        return label5;
    }

    public Label getLabel6() {
        return label6;
    }

    public Label getLblAb98nomeIni() {
        return lblAb98nomeIni;
    }

    public Label getLblAb98nomeFim() {
        return lblAb98nomeFim;
    }

    public ButtonList getBtlAb98() {
        return btlAb98;
    }

    public Panel getPanel5() {
        return panel5;
    }

    /**
     * The calculation-type getters expose the boxes that obterTiposCalculo reads when the report
     * is printed.
     */
    public CheckBox getChkConsideraFolha() {
        return chkConsideraFolha;
    }

    public CheckBox getChkConsideraAdiantamento() {
        return chkConsideraAdiantamento;
    }

    public CheckBox getChkConsidera13Sal() {
        return chkConsidera13Sal;
    }

    public CheckBox getChkConsideraFerias() {
        return chkConsideraFerias;
    }

    public CheckBox getChkConsideraRescisao() {
        return chkConsideraRescisao;
    }

    public CheckBox getChkConsideraOutros() {
        return chkConsideraOutros;
    }

    public Panel getPanel6() {
        return panel6;
    }

    public CheckBox getChkImprimirTrabalhador() {
        return chkImprimirTrabalhador;
    }

    public CheckBox getChkImprimirDivisao() {
        return chkImprimirDivisao;
    }

    public CheckBox getChkImprimirDepartamento() {
        return chkImprimirDepartamento;
    }

    public CheckBox getChkImprimirSetor() {
        return chkImprimirSetor;
    }

    public CheckBox getChkImprimirTotalGeral() {
        return chkImprimirTotalGeral;
    }

    public CheckBox getChkImprimirBaseCalc() {
        return chkImprimirBaseCalc;
    }

    public CheckBox getChkImprimirNeutro() {
        return chkImprimirNeutro;
    }

    public CheckBox getChkImprimirEveCalc() {
        return chkImprimirEveCalc;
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

    public Panel getPanel8() {
        return panel8;
    }

    /**
     * These radios belong to the ButtonGroup created in initComponents, so selecting one through a
     * getter deselects the others and fires the shared sort handler.
     */
    public RadioButton getRdoOrdenaCCAndCodigo() {
        return rdoOrdenaCCAndCodigo;
    }

    public RadioButton getRdoOrdenaCCAndNome() {
        return rdoOrdenaCCAndNome;
    }

    public RadioButton getRdoOrdenaNomeTrab() {
        return rdoOrdenaNomeTrab;
    }

    public RadioButton getRdoOrdenaCodTrab() {
        return rdoOrdenaCodTrab;
    }

    public Panel getPanel10() {
        return panel10;
    }

    public TextFieldNavegacao getNvgAb96sindIni() {
        return nvgAb96sindIni;
    }

    public TextFieldNavegacao getNvgAb96sindFim() {
        return nvgAb96sindFim;
    }

    public Label getLabel11() {
        return label11;
    }

    public Label getLabel12() {
        return label12;
    }

    public Label getLblAb96nomeIni() {
        return lblAb96nomeIni;
    }

    public Label getLblAb96nomeFim() {
        return lblAb96nomeFim;
    }

    public ButtonList getBtlAb96() {
        return btlAb96;
    }

    /**
     * The criteria panel is only configured after windowLoad succeeds; before that it holds
     * whatever state the PanelCriterio constructor leaves.
     */
    public PanelCriterio getPnlCriterioTrab() {
        return pnlCriterioTrab;
    }

}
