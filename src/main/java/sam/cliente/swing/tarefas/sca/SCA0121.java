/*
 * Collects selection criteria for point records and passes them to SCA0121BO.excluirPontos on a
 * background thread. The criteria are a worker code range filtered by worker type, a job (cargo)
 * range, a criteria panel, a date period, a cost-center range, a schedule range and worker
 * situations. The constructor builds a fixed-position Swing layout and wires one initial/final
 * pair of ControleDeNavegacao per range. windowLoad then initialises those ranges and loads
 * dataBloqueio, which the Excluir button later sends to the business object. obterTipoTrabalhador
 * is shared by the worker navigation filter and the deletion call, so one set of worker-type
 * checkboxes drives both.
 */
package sam.cliente.swing.tarefas.sca;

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
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sca.SCA0121BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab89;
import sam.vo.cgs.Ab98;

/**
 * Dialog built on TelaProcesso that overrides the windowLoad hook. Every field below is created in
 * initComponents, which the constructor always calls, so the getters at the end never return a
 * null component; only dataBloqueio depends on windowLoad.
 */
public class SCA0121
        extends TelaProcesso {
    private Panel panel1;
    private Panel panel2;
    private TextFieldNavegacao nvgAb83trabIni;
    private TextFieldNavegacao nvgAb83trabFim;
    private Label label1;
    private Label label2;
    private Label lblAb83nomeIni;
    private Label lblAb83nomeFim;
    private ButtonList btlAb83;
    private CheckBox chkTrabTrabalhador;
    private CheckBox chkTrabAutonomo;
    private CheckBox chkTrabLabore;
    private CheckBox chkTrabTerceiros;
    private Panel panel4;
    private TextFieldNavegacao nvgAb98cargoIni;
    private TextFieldNavegacao nvgAb98cargoFim;
    private Label label5;
    private Label label6;
    private Label lblAb98nomeIni;
    private Label lblAb98nomeFim;
    private ButtonList btlAb98;
    private PanelCriterio pnlCriterioTrab;
    private Panel panel7;
    private Panel panel5;
    private Label label7;
    private Label label8;
    private TextFieldData txtDataIni;
    private TextFieldData txtDataFin;
    private Panel panel3;
    private TextFieldNavegacao nvgAb20ccIni;
    private TextFieldNavegacao nvgAb20ccFim;
    private Label label3;
    private Label label4;
    private Label lblAb20nomeIni;
    private Label lblAb20nomeFim;
    private ButtonList btlAb20;
    private Panel panel6;
    private CheckBox chkSitTrabalhando;
    private CheckBox chkSitFerias;
    private CheckBox chkSitAfastado;
    private Panel panel8;
    private TextFieldNavegacao nvgFc10chI;
    private Label lblAb89horarioI;
    private TextFieldNavegacao nvgFc10chF;
    private Label lblAb89horarioF;
    private Label label9;
    private Label label10;
    private ButtonList btlAb89;
    private Button btnExcluir;
    /**
     * Each initial/final pair of controls binds a code field and a name label to one entity class;
     * a ButtonList later joins a pair into a single range.
     */
    private ControleDeNavegacao controleAb83trabIni;
    private ControleDeNavegacao controleAb83trabFim;
    private ControleDeNavegacao controleAb20ccIni;
    private ControleDeNavegacao controleAb20ccFim;
    private ControleDeNavegacao controleAb98cargoIni;
    private ControleDeNavegacao controleAb98cargoFim;
    private ControleDeNavegacao controleAb89chIni;
    private ControleDeNavegacao controleAb89chFin;
    /**
     * Used only in windowLoad to read the lock date into dataBloqueio.
     */
    private Ab01DAO ab01Dao;
    /**
     * Supplies the list that configures pnlCriterioTrab in initComponents.
     */
    private Ab03DAO ab03Dao;
    /**
     * Lock date read by windowLoad and handed unchanged to excluirPontos as its last argument; it
     * stays null if windowLoad failed before reading it.
     */
    private Date dataBloqueio;

    /**
     * The title is set before initComponents, and initComponents calls pack(), so the dialog is
     * sized only after every child has been added.
     */
    public SCA0121 (Frame frame) {
        super(frame);
        super.setTitle("SCA0121 - Exclusão de Pontos");
        initComponents();
    }

    /**
     * Runs in three phases, and their order matters. First it creates every component. Then it
     * lays them out with absolute bounds and calls pack(). Only after that does it obtain the DAOs
     * and wire the navigation controls, focus order and defaults. The navigation controls
     * reference the fields created here, so they cannot be built before the components exist.
     */
    private void initComponents () {
        panel1 = new Panel();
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
        panel4 = new Panel();
        nvgAb98cargoIni = new TextFieldNavegacao();
        nvgAb98cargoFim = new TextFieldNavegacao();
        label5 = new Label();
        label6 = new Label();
        lblAb98nomeIni = new Label();
        lblAb98nomeFim = new Label();
        btlAb98 = new ButtonList();
        pnlCriterioTrab = new PanelCriterio();
        panel7 = new Panel();
        panel5 = new Panel();
        label7 = new Label();
        label8 = new Label();
        txtDataIni = new TextFieldData();
        txtDataFin = new TextFieldData();
        panel3 = new Panel();
        nvgAb20ccIni = new TextFieldNavegacao();
        nvgAb20ccFim = new TextFieldNavegacao();
        label3 = new Label();
        label4 = new Label();
        lblAb20nomeIni = new Label();
        lblAb20nomeFim = new Label();
        btlAb20 = new ButtonList();
        panel6 = new Panel();
        chkSitTrabalhando = new CheckBox();
        chkSitFerias = new CheckBox();
        chkSitAfastado = new CheckBox();
        panel8 = new Panel();
        nvgFc10chI = new TextFieldNavegacao();
        lblAb89horarioI = new Label();
        nvgFc10chF = new TextFieldNavegacao();
        lblAb89horarioF = new Label();
        label9 = new Label();
        label10 = new Label();
        btlAb89 = new ButtonList();
        btnExcluir = new Button();

        Container contentPane = getContentPane();
        // A null layout means every child needs an explicit setBounds call, and containers get no
        // useful preferred size on their own; the "compute preferred size" blocks below fill that
        // gap.
        contentPane.setLayout(null);

        // ======== panel1 ========
        {
            // Outer titled group holding the worker code/type box, the cargo box and the criteria
            // panel side by side.
            panel1.setBorder(new TitledBorder(null, "Seleção de Trabalhadores", TitledBorder.TRAILING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            // ======== panel2 ========
            {
                panel2.setBorder(new TitledBorder(null, "", TitledBorder.TRAILING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                panel2.setLayout(null);

                // ---- nvgAb83trabIni ----
                nvgAb83trabIni.setMaxLength(10);
                panel2.add(nvgAb83trabIni);
                // Only x, y and width are fixed; the height comes from the component's own
                // preferred size, so a different look and feel can change the row height without
                // clipping.
                nvgAb83trabIni.setBounds(36, 8, 101, nvgAb83trabIni.getPreferredSize().height);

                // ---- nvgAb83trabFim ----
                nvgAb83trabFim.setMaxLength(10);
                panel2.add(nvgAb83trabFim);
                nvgAb83trabFim.setBounds(36, 33, 101, nvgAb83trabFim.getPreferredSize().height);

                // ---- label1 ----
                label1.setText("Inicial");
                panel2.add(label1);
                label1.setBounds(new Rectangle(new Point(5, 14), label1.getPreferredSize()));

                // ---- label2 ----
                label2.setText("Final");
                panel2.add(label2);
                label2.setBounds(new Rectangle(new Point(5, 39), label2.getPreferredSize()));

                // ---- lblAb83nomeIni ----
                lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel2.add(lblAb83nomeIni);
                // Name labels are display-only; their ControleDeNavegacao fills them with ab83nome
                // when a code is resolved.
                lblAb83nomeIni.setBounds(139, 8, 271, 20);

                // ---- lblAb83nomeFim ----
                lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel2.add(lblAb83nomeFim);
                lblAb83nomeFim.setBounds(139, 33, 271, 20);

                // ---- btlAb83 ----
                panel2.add(btlAb83);
                btlAb83.setBounds(416, 15, 40, 33);

                // ---- chkTrabTrabalhador ----
                chkTrabTrabalhador.setText("Trabalhador");
                // Of the four worker-type boxes, only Trabalhador calls setSelectDefault(true).
                chkTrabTrabalhador.setSelectDefault(true);
                // All four worker-type checkboxes share this handler. Toggling any of them re-runs
                // inicialFinal for the worker range, whose navigation filter reads the current
                // boxes through obterTipoTrabalhador.
                chkTrabTrabalhador.addItemListener(new ItemListener() {
                    @Override
                    public void itemStateChanged (ItemEvent e) {
                        chkTrabTrabalhadorItemStateChanged(e);
                    }
                });
                panel2.add(chkTrabTrabalhador);
                chkTrabTrabalhador.setBounds(new Rectangle(new Point(5, 55), chkTrabTrabalhador.getPreferredSize()));

                // ---- chkTrabAutonomo ----
                chkTrabAutonomo.setText("Autônomo");
                chkTrabAutonomo.addItemListener(new ItemListener() {
                    @Override
                    public void itemStateChanged (ItemEvent e) {
                        chkTrabTrabalhadorItemStateChanged(e);
                    }
                });
                panel2.add(chkTrabAutonomo);
                chkTrabAutonomo.setBounds(new Rectangle(new Point(125, 55), chkTrabAutonomo.getPreferredSize()));

                // ---- chkTrabLabore ----
                chkTrabLabore.setText("Pró-labore");
                chkTrabLabore.addItemListener(new ItemListener() {
                    @Override
                    public void itemStateChanged (ItemEvent e) {
                        chkTrabTrabalhadorItemStateChanged(e);
                    }
                });
                panel2.add(chkTrabLabore);
                chkTrabLabore.setBounds(new Rectangle(new Point(236, 55), chkTrabLabore.getPreferredSize()));

                // ---- chkTrabTerceiros ----
                chkTrabTerceiros.setText("Terceiros");
                chkTrabTerceiros.addItemListener(new ItemListener() {
                    @Override
                    public void itemStateChanged (ItemEvent e) {
                        chkTrabTrabalhadorItemStateChanged(e);
                    }
                });
                panel2.add(chkTrabTerceiros);
                chkTrabTerceiros.setBounds(new Rectangle(new Point(348, 55), chkTrabTerceiros.getPreferredSize()));

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    // The preferred size is the farthest right and bottom edge of any child, plus
                    // the right and bottom insets. Left and top insets are already included in the
                    // children's coordinates. For example, btlAb83 at x 416 with width 40 reaches
                    // 456, the widest edge here, and the border's right inset is added to that.
                    for (int i = 0; i < panel2.getComponentCount(); i++) {
                        Rectangle bounds = panel2.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    java.awt.Insets insets = panel2.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel2.setMinimumSize(preferredSize);
                    panel2.setPreferredSize(preferredSize);
                }
            }
            panel1.add(panel2);
            // Because panel1 also uses a null layout, these explicit bounds, not the preferred
            // size computed above, decide where and how large panel2 is drawn.
            panel2.setBounds(8, 16, 464, 78);

            // ======== panel4 ========
            {
                panel4.setBorder(new TitledBorder(null, "Cargo", TitledBorder.TRAILING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                panel4.setLayout(null);

                // ---- nvgAb98cargoIni ----
                nvgAb98cargoIni.setMaxLength(5);
                panel4.add(nvgAb98cargoIni);
                nvgAb98cargoIni.setBounds(38, 17, 65, nvgAb98cargoIni.getPreferredSize().height);

                // ---- nvgAb98cargoFim ----
                nvgAb98cargoFim.setMaxLength(5);
                panel4.add(nvgAb98cargoFim);
                nvgAb98cargoFim.setBounds(38, 42, 65, nvgAb98cargoFim.getPreferredSize().height);

                // ---- label5 ----
                label5.setText("Inicial");
                panel4.add(label5);
                label5.setBounds(new Rectangle(new Point(7, 23), label5.getPreferredSize()));

                // ---- label6 ----
                label6.setText("Final");
                panel4.add(label6);
                label6.setBounds(new Rectangle(new Point(7, 48), label6.getPreferredSize()));

                // ---- lblAb98nomeIni ----
                lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel4.add(lblAb98nomeIni);
                lblAb98nomeIni.setBounds(105, 17, 306, 20);

                // ---- lblAb98nomeFim ----
                lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel4.add(lblAb98nomeFim);
                lblAb98nomeFim.setBounds(105, 42, 306, 20);

                // ---- btlAb98 ----
                panel4.add(btlAb98);
                btlAb98.setBounds(418, 23, 40, 33);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for (int i = 0; i < panel4.getComponentCount(); i++) {
                        Rectangle bounds = panel4.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    java.awt.Insets insets = panel4.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel4.setMinimumSize(preferredSize);
                    panel4.setPreferredSize(preferredSize);
                }
            }
            panel1.add(panel4);
            panel4.setBounds(6, 95, 468, 73);

            // ---- pnlCriterioTrab ----
            panel1.add(pnlCriterioTrab);
            // pnlCriterioTrab has no contents until configurarPainel runs after pack(), so its
            // fixed bounds here reserve the space in advance.
            pnlCriterioTrab.setBounds(478, 16, 448, 150);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // The same edge-plus-inset rule applied one level up, over panel2, panel4 and
                // pnlCriterioTrab; the result feeds the content-pane computation before pack().
                for (int i = 0; i < panel1.getComponentCount(); i++) {
                    Rectangle bounds = panel1.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                java.awt.Insets insets = panel1.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel1.setMinimumSize(preferredSize);
                panel1.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel1);
        // panel1 spans the dialog width at the top, and panel7 is placed directly under it at y
        // 175.
        panel1.setBounds(1, 0, 934, 176);

        // ======== panel7 ========
        {
            // Second titled group holding the period, cost-center, situation and schedule boxes.
            panel7.setBorder(new TitledBorder(null, "Pontos", TitledBorder.TRAILING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel7.setLayout(null);

            // ======== panel5 ========
            {
                panel5.setBorder(new TitledBorder(null, "Período", TitledBorder.TRAILING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                panel5.setLayout(null);

                // ---- label7 ----
                label7.setText("Inicial");
                panel5.add(label7);
                label7.setBounds(new Rectangle(new Point(8, 24), label7.getPreferredSize()));

                // ---- label8 ----
                label8.setText("Final");
                panel5.add(label8);
                label8.setBounds(new Rectangle(new Point(8, 49), label8.getPreferredSize()));

                // ---- txtDataIni ----
                panel5.add(txtDataIni);
                // The two date fields are read with getValorDate when the Excluir thread runs, not
                // when they are edited.
                txtDataIni.setBounds(38, 17, 99, txtDataIni.getPreferredSize().height);

                // ---- txtDataFin ----
                panel5.add(txtDataFin);
                txtDataFin.setBounds(38, 42, 99, txtDataFin.getPreferredSize().height);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for (int i = 0; i < panel5.getComponentCount(); i++) {
                        Rectangle bounds = panel5.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    java.awt.Insets insets = panel5.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel5.setMinimumSize(preferredSize);
                    panel5.setPreferredSize(preferredSize);
                }
            }
            panel7.add(panel5);
            panel5.setBounds(6, 14, 144, 71);

            // ======== panel3 ========
            {
                panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.TRAILING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                panel3.setLayout(null);

                // ---- nvgAb20ccIni ----
                nvgAb20ccIni.setMaxLength(7);
                panel3.add(nvgAb20ccIni);
                nvgAb20ccIni.setBounds(38, 18, 80, nvgAb20ccIni.getPreferredSize().height);

                // ---- nvgAb20ccFim ----
                nvgAb20ccFim.setMaxLength(7);
                panel3.add(nvgAb20ccFim);
                nvgAb20ccFim.setBounds(38, 43, 80, nvgAb20ccFim.getPreferredSize().height);

                // ---- label3 ----
                label3.setText("Inicial");
                panel3.add(label3);
                label3.setBounds(new Rectangle(new Point(7, 24), label3.getPreferredSize()));

                // ---- label4 ----
                label4.setText("Final");
                panel3.add(label4);
                label4.setBounds(new Rectangle(new Point(7, 49), label4.getPreferredSize()));

                // ---- lblAb20nomeIni ----
                lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel3.add(lblAb20nomeIni);
                lblAb20nomeIni.setBounds(120, 18, 196, 20);

                // ---- lblAb20nomeFim ----
                lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel3.add(lblAb20nomeFim);
                lblAb20nomeFim.setBounds(120, 43, 196, 20);

                // ---- btlAb20 ----
                panel3.add(btlAb20);
                btlAb20.setBounds(321, 25, 40, 33);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for (int i = 0; i < panel3.getComponentCount(); i++) {
                        Rectangle bounds = panel3.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    java.awt.Insets insets = panel3.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel3.setMinimumSize(preferredSize);
                    panel3.setPreferredSize(preferredSize);
                }
            }
            panel7.add(panel3);
            panel3.setBounds(152, 14, 370, 71);

            // ======== panel6 ========
            {
                panel6.setBorder(new TitledBorder(null, "Situação", TitledBorder.TRAILING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                panel6.setLayout(null);

                // ---- chkSitTrabalhando ----
                chkSitTrabalhando.setText("Trabalhando");
                // Of the three situation boxes, only Trabalhando calls setSelectDefault(true);
                // obterSituacaoTrabalhador reads all three at deletion time.
                chkSitTrabalhando.setSelectDefault(true);
                panel6.add(chkSitTrabalhando);
                chkSitTrabalhando.setBounds(new Rectangle(new Point(9, 15), chkSitTrabalhando.getPreferredSize()));

                // ---- chkSitFerias ----
                chkSitFerias.setText("Em f\u00e9rias");
                panel6.add(chkSitFerias);
                chkSitFerias.setBounds(new Rectangle(new Point(226, 15), chkSitFerias.getPreferredSize()));

                // ---- chkSitAfastado ----
                chkSitAfastado.setText("Afastado");
                panel6.add(chkSitAfastado);
                chkSitAfastado.setBounds(new Rectangle(new Point(427, 15), chkSitAfastado.getPreferredSize()));

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for (int i = 0; i < panel6.getComponentCount(); i++) {
                        Rectangle bounds = panel6.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    java.awt.Insets insets = panel6.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel6.setMinimumSize(preferredSize);
                    panel6.setPreferredSize(preferredSize);
                }
            }
            panel7.add(panel6);
            panel6.setBounds(6, 83, 516, 38);

            // ======== panel8 ========
            {
                panel8.setBorder(new TitledBorder(null, "Hor\u00e1rio", TitledBorder.TRAILING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                panel8.setLayout(null);

                // ---- nvgFc10chI ----
                nvgFc10chI.setMaxLength(5);
                panel8.add(nvgFc10chI);
                // Unlike the other code fields, the schedule fields use a fixed height of 20
                // instead of their preferred height.
                nvgFc10chI.setBounds(38, 18, 68, 20);

                // ---- lblAb89horarioI ----
                lblAb89horarioI.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel8.add(lblAb89horarioI);
                lblAb89horarioI.setBounds(108, 18, 242, 20);

                // ---- nvgFc10chF ----
                nvgFc10chF.setMaxLength(5);
                panel8.add(nvgFc10chF);
                nvgFc10chF.setBounds(38, 43, 68, 20);

                // ---- lblAb89horarioF ----
                lblAb89horarioF.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel8.add(lblAb89horarioF);
                lblAb89horarioF.setBounds(108, 43, 242, 20);

                // ---- label9 ----
                label9.setText("Inicial");
                panel8.add(label9);
                label9.setBounds(new Rectangle(new Point(7, 24), label9.getPreferredSize()));

                // ---- label10 ----
                label10.setText("Final");
                panel8.add(label10);
                label10.setBounds(new Rectangle(new Point(7, 49), label10.getPreferredSize()));

                // ---- btlAb89 ----
                panel8.add(btlAb89);
                btlAb89.setBounds(356, 22, 40, 33);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for (int i = 0; i < panel8.getComponentCount(); i++) {
                        Rectangle bounds = panel8.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    java.awt.Insets insets = panel8.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel8.setMinimumSize(preferredSize);
                    panel8.setPreferredSize(preferredSize);
                }
            }
            panel7.add(panel8);
            panel8.setBounds(524, 14, 404, 71);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel7.getComponentCount(); i++) {
                    Rectangle bounds = panel7.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                java.awt.Insets insets = panel7.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel7.setMinimumSize(preferredSize);
                panel7.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel7);
        panel7.setBounds(1, 175, 934, 128);

        // ---- btnExcluir ----
        btnExcluir.setText("Excluir");
        btnExcluir.setMnemonic('E');
        btnExcluir.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed (ActionEvent e) {
                btnExcluirActionPerformed(e);
            }
        });
        contentPane.add(btnExcluir);
        // The button sits below panel7, which ends at y 303, so its bottom edge at 337 sets the
        // content pane's preferred height before insets.
        btnExcluir.setBounds(841, 308, 92, 29);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // This runs over the content pane's three children, and it must run before pack(),
            // which sizes the dialog from this preferred size.
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
                Rectangle bounds = contentPane.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            java.awt.Insets insets = contentPane.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            contentPane.setMinimumSize(preferredSize);
            contentPane.setPreferredSize(preferredSize);
        }
        // setLocationRelativeTo comes after pack() so that positioning relative to the owner uses
        // the final dialog size.
        pack();
        setLocationRelativeTo(getOwner());

        // DAOs come from the shared RootDAO factory and are kept in fields for the criteria panel
        // and for windowLoad.
        ab01Dao = RootDAO.factory.getAb01DAO();
        ab03Dao = RootDAO.factory.getAb03DAO();
        // The criteria panel is filled from ab03Dao.findToTrabalhador() with the flag true. Its
        // resulting SQL fragment is later obtained with getSqlWhereTrabalhador("AND").
        pnlCriterioTrab.configurarPainel(ab03Dao.findToTrabalhador(), true);

        // Anonymous subclass whose filter is rebuilt on every getWhereNavegacao call, so it always
        // reflects the worker-type checkboxes at that moment. It keeps only rows whose ab83tipo is
        // in the type set and whose ab83sca is 1, then appends the standard Ab83 condition that
        // RootDAO.getWherePadrao builds for the current client/server id. For example, with only
        // Autônomo checked the tipo parameter is {1}; with nothing checked it is {0, 1, 2, 3}.
        controleAb83trabIni =
            new ControleDeNavegacao(Ab83.class) {
            @Override
            public ParametrosWhere getWhereNavegacao (Integer index) {
                Set<Integer> set = obterTipoTrabalhador();

                return ParametrosWhere.createWhere(
                    "ab83tipo IN (:tipo) AND ab83sca = 1 " + RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer()), "tipo", set);
            }
        };
        controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
        controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");

        // The final control repeats the initial control's filter exactly, so both ends of the
        // worker range are chosen from the same filtered set.
        controleAb83trabFim =
            new ControleDeNavegacao(Ab83.class) {
            @Override
            public ParametrosWhere getWhereNavegacao (Integer index) {
                Set<Integer> set = obterTipoTrabalhador();

                return ParametrosWhere.createWhere(
                    "ab83tipo IN (:tipo) AND ab83sca = 1 " + RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer()), "tipo", set);
            }
        };
        controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
        controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");
        // Each column spec is "field;caption". The ButtonList's getWhereInicialFinal result for
        // this pair becomes the worker-range argument of excluirPontos.
        btlAb83.configurarButtonList(this, "Trabalhadores", new String[] { "ab83codigo;Código", "ab83nome;Nome" },
                                     controleAb83trabIni, controleAb83trabFim);

        // Cost-center, cargo and schedule controls use the plain constructor without overriding
        // getWhereNavegacao, unlike the worker controls.
        controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
        controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
        controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");

        controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
        controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
        controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");
        // The cost-center and cargo ButtonLists supply the second and third range arguments passed
        // to excluirPontos.
        btlAb20.configurarButtonList(this, "Centro de Custo", new String[] { "ab20codigo;Código", "ab20nome;Nome" },
                                     controleAb20ccIni, controleAb20ccFim);

        controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
        controleAb98cargoIni.adicionaComponente(nvgAb98cargoIni, "ab98codigo");
        controleAb98cargoIni.adicionaComponente(lblAb98nomeIni, "ab98nome");

        controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
        controleAb98cargoFim.adicionaComponente(nvgAb98cargoFim, "ab98codigo");
        controleAb98cargoFim.adicionaComponente(lblAb98nomeFim, "ab98nome");
        btlAb98.configurarButtonList(this, "Cargos", new String[] { "ab98codigo;Código", "ab98nome;Nome" },
                                     controleAb98cargoIni, controleAb98cargoFim);

        controleAb89chIni = new ControleDeNavegacao(Ab89.class);
        controleAb89chIni.adicionaComponente(nvgFc10chI, "ab89codigo");
        controleAb89chIni.adicionaComponente(lblAb89horarioI, "ab89nome");

        controleAb89chFin = new ControleDeNavegacao(Ab89.class);
        controleAb89chFin.adicionaComponente(nvgFc10chF, "ab89codigo");
        controleAb89chFin.adicionaComponente(lblAb89horarioF, "ab89nome");
        btlAb89.configurarButtonList(this, "Tabela de Horários", new String[] { "ab89codigo;Código", "ab89nome;Nome" },
                                     controleAb89chIni, controleAb89chFin);

        // Both date fields are set to show their default value, so the period is filled in before
        // the user types anything.
        txtDataIni.setExibeDefault(true);
        txtDataFin.setExibeDefault(true);

        // Focus starts on the initial worker code. The order below follows the screen layout, from
        // the worker group through the period, cost center, schedule and situation boxes, and ends
        // on Excluir.
        super.setComponenteFocoInicial(nvgAb83trabIni);
        super.setFocusOrder(
            nvgAb83trabIni, nvgAb83trabFim, chkTrabTrabalhador, chkTrabAutonomo, chkTrabLabore, chkTrabTerceiros, nvgAb98cargoIni,
            nvgAb98cargoFim, pnlCriterioTrab, txtDataIni, txtDataFin, nvgAb20ccIni, nvgAb20ccFim, nvgFc10chI, nvgFc10chF,
            chkSitTrabalhando, chkSitFerias, chkSitAfastado, btnExcluir);
    }

    /**
     * Initialises every initial/final pair, then reads the lock date by the keys "DATABLOQUEIO"
     * and "SCA". Any exception stops the remaining steps, shows an error and closes the dialog. If
     * one of the inicialFinal calls throws, dataBloqueio is never read in this call.
     */
    @Override
    protected void windowLoad () {
        try {
            ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
            ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
            ControleDeNavegacao.inicialFinal(controleAb98cargoIni, controleAb98cargoFim);
            ControleDeNavegacao.inicialFinal(controleAb89chIni, controleAb89chFin);
            dataBloqueio = ab01Dao.findOneDateByCcp("DATABLOQUEIO", "SCA");
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao carregar tela.");
            super.dispose();
        }
    }

    /**
     * Asks for confirmation first. Only an explicit NO_OPTION answer returns early; any other
     * result from exibirMensagem goes on to the deletion.
     */
    private void btnExcluirActionPerformed (ActionEvent e) {
        try {
            if (Mensagem.exibirMensagem("Confirma exclusão de pontos?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
                return;

            // The deletion runs inside MultitecSwingThread with the "Aguarde..." caption.
            // iniciaExecucao returns a boolean that decides whether the success path below runs.
            boolean sucesso =
                (new MultitecSwingThread("Aguarde...", true) {
                    @Override
                    public boolean execucao ()
                        throws Exception, ThreadCanceladaException {
                        // A new business object is taken from the factory for each click, and it
                        // receives this thread's control object before excluirPontos is called.
                        SCA0121BO sca0121BO = ProcessoMultitec.factory.getSCA0121BO();
                        sca0121BO.setControleThread(this.getControleThread());

                        // Argument order: period start and end, the worker, cost-center and cargo
                        // range clauses, the criteria-panel clause joined with "AND", the
                        // situation set, the worker-type set, and dataBloqueio. Both sets are
                        // computed here, at execution time, from the current checkboxes.
                        sca0121BO.excluirPontos(
                            txtDataIni.getValorDate(), txtDataFin.getValorDate(), btlAb83.getWhereInicialFinal(),
                            btlAb20.getWhereInicialFinal(), btlAb98.getWhereInicialFinal(),
                            pnlCriterioTrab.getSqlWhereTrabalhador("AND"), obterSituacaoTrabalhador(), obterTipoTrabalhador(),
                            dataBloqueio);

                        // true is reached only when excluirPontos returns without throwing.
                        return true;
                    }
                }).iniciaExecucao();
            // On success the dialog confirms and closes itself; when sucesso is false no message
            // is shown and the dialog stays open.
            if (sucesso) {
                Mensagem.exibirMensagem("Exclusão realizada com sucesso.");
                this.dispose();
            }
        } catch (ValidacaoException ex) {
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            // Any other failure goes to TelaErro with a fixed caption, and the dialog also stays
            // open.
            TelaErro.trataErro(ex, "Erro ao excluir pontos.");
        }
    }

    /**
     * The event itself is ignored; every change to any worker-type box simply re-runs
     * initialisation of the worker range so it matches the new type filter.
     */
    private void chkTrabTrabalhadorItemStateChanged (ItemEvent e) {
        try {
            ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao carregar trabalhador.");
        }
    }

    /**
     * Maps each checked box to a fixed code: Trabalhador 0, Autônomo 1, Pró-labore 2 and Terceiros
     * 3. A new HashSet is returned on each call. For example, Trabalhador plus Terceiros gives {0,
     * 3}.
     */
    private Set<Integer> obterTipoTrabalhador () {
        Set<Integer> set = new HashSet<Integer>();

        if (chkTrabTrabalhador.isSelected())
            set.add(0);
        if (chkTrabAutonomo.isSelected())
            set.add(1);
        if (chkTrabLabore.isSelected())
            set.add(2);
        if (chkTrabTerceiros.isSelected())
            set.add(3);
        // An empty selection means no type filter: all four codes are added, so the IN clause is
        // never given an empty set.
        if (set.size() == 0) {
            set.add(0);
            set.add(1);
            set.add(2);
            set.add(3);
        }

        return set;
    }

    /**
     * Same pattern for situation: Trabalhando 0, Em férias 1 and Afastado 2. With none checked,
     * all three codes are returned. For example, only Em férias gives {1}.
     */
    private Set<Integer> obterSituacaoTrabalhador () {
        Set<Integer> set = new HashSet<Integer>();

        if (chkSitTrabalhando.isSelected())
            set.add(0);
        if (chkSitFerias.isSelected())
            set.add(1);
        if (chkSitAfastado.isSelected())
            set.add(2);
        if (set.size() == 0) {
            set.add(0);
            set.add(1);
            set.add(2);
        }

        return set;
    }

    /**
     * The accessors return the component fields themselves as built in initComponents.
     */
    public Panel getPanel1 () {
        return panel1;
    }

    public Panel getPanel2 () {
        return panel2;
    }

    public TextFieldNavegacao getNvgAb83trabIni () {
        return nvgAb83trabIni;
    }

    public TextFieldNavegacao getNvgAb83trabFim () {
        return nvgAb83trabFim;
    }

    public Label getLabel1 () {
        return label1;
    }

    public Label getLabel2 () {
        return label2;
    }

    public Label getLblAb83nomeIni () {
        return lblAb83nomeIni;
    }

    public Label getLblAb83nomeFim () {
        return lblAb83nomeFim;
    }

    public ButtonList getBtlAb83 () {
        return btlAb83;
    }

    public CheckBox getChkTrabTrabalhador () {
        return chkTrabTrabalhador;
    }

    public CheckBox getChkTrabAutonomo () {
        return chkTrabAutonomo;
    }

    public CheckBox getChkTrabLabore () {
        return chkTrabLabore;
    }

    public CheckBox getChkTrabTerceiros () {
        return chkTrabTerceiros;
    }

    public Panel getPanel4 () {
        return panel4;
    }

    public TextFieldNavegacao getNvgAb98cargoIni () {
        return nvgAb98cargoIni;
    }

    public TextFieldNavegacao getNvgAb98cargoFim () {
        return nvgAb98cargoFim;
    }

    public Label getLabel5 () {
        return label5;
    }

    public Label getLabel6 () {
        return label6;
    }

    public Label getLblAb98nomeIni () {
        return lblAb98nomeIni;
    }

    public Label getLblAb98nomeFim () {
        return lblAb98nomeFim;
    }

    public ButtonList getBtlAb98 () {
        return btlAb98;
    }

    public PanelCriterio getPnlCriterioTrab () {
        return pnlCriterioTrab;
    }

    public Panel getPanel7 () {
        return panel7;
    }

    public Panel getPanel5 () {
        return panel5;
    }

    public Label getLabel7 () {
        return label7;
    }

    public Label getLabel8 () {
        return label8;
    }

    public TextFieldData getTxtDataIni () {
        return txtDataIni;
    }

    public TextFieldData getTxtDataFin () {
        return txtDataFin;
    }

    public Panel getPanel3 () {
        return panel3;
    }

    public TextFieldNavegacao getNvgAb20ccIni () {
        return nvgAb20ccIni;
    }

    public TextFieldNavegacao getNvgAb20ccFim () {
        return nvgAb20ccFim;
    }

    public Label getLabel3 () {
        return label3;
    }

    public Label getLabel4 () {
        return label4;
    }

    public Label getLblAb20nomeIni () {
        return lblAb20nomeIni;
    }

    public Label getLblAb20nomeFim () {
        return lblAb20nomeFim;
    }

    public ButtonList getBtlAb20 () {
        return btlAb20;
    }

    public Panel getPanel6 () {
        return panel6;
    }

    public CheckBox getChkSitTrabalhando () {
        return chkSitTrabalhando;
    }

    public CheckBox getChkSitFerias () {
        return chkSitFerias;
    }

    public CheckBox getChkSitAfastado () {
        return chkSitAfastado;
    }

    public Panel getPanel8 () {
        return panel8;
    }

    public TextFieldNavegacao getNvgFc10chI () {
        return nvgFc10chI;
    }

    public Label getLblAb89horarioI () {
        return lblAb89horarioI;
    }

    public TextFieldNavegacao getNvgFc10chF () {
        return nvgFc10chF;
    }

    public Label getLblAb89horarioF () {
        return lblAb89horarioF;
    }

    public Label getLabel9 () {
        return label9;
    }

    public Label getLabel10 () {
        return label10;
    }

    public ButtonList getBtlAb89 () {
        return btlAb89;
    }

    public Button getBtnExcluir () {
        return btnExcluir;
    }

    /**
     * Returns the date read by windowLoad; it is null before windowLoad runs or when that call
     * failed before reaching the read.
     */
    public Date getDataBloqueio () {
        return dataBloqueio;
    }
}
