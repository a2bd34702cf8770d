/*
 * Builds and runs the "Pontos por Eventos" report dialog: a fixed-layout form collects
 * inicial/final code ranges for Ab83, Ab20, Ab89 and Ab93 records, a date period, worker situation
 * checkboxes and a sort choice. initComponents places every component with absolute bounds. It
 * then binds each range's two code fields and two name labels to a pair of ControleDeNavegacao
 * objects, which its ButtonList receives and whose getWhereInicialFinal value is later handed to
 * the DAO and the BO. windowLoad prepares the four pairs when the window loads, and preImprimir
 * stops printing when Fc10DAO reports inconsistent points for the chosen filter. executaImprimir
 * then adds the title and period parameters and asks SCA2007BO for the report data inside a
 * MultitecSwingThread. obterSituacaoTrabalhador is called from both print steps, so the check and
 * the report use the same situation codes.
 */
package sam.cliente.swing.tarefas.sca;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sca.SCA2007BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.dao.sca.Fc10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab89;
import sam.vo.cgs.Ab93;

/**
 * Report dialog on top of TelaRelatorio that overrides the windowLoad, preImprimir and
 * executaImprimir hooks; every component is a field so those hooks and the public getters can
 * reach it after initComponents has run.
 */
public class SCA2007 extends TelaRelatorio {
    private Panel panel4;
    private TextFieldNavegacao nvgAb93eveIni;
    private TextFieldNavegacao nvgAb93eveFim;
    private Label label5;
    private Label label6;
    private Label lblAb93eveIni;
    private Label lblAb93eveFim;
    private ButtonList btlAb93;
    private Panel panel2;
    private TextFieldNavegacao nvgAb83trabIni;
    private TextFieldNavegacao nvgAb83trabFim;
    private Label label1;
    private Label label2;
    private Label lblAb83nomeIni;
    private Label lblAb83nomeFim;
    private ButtonList btlAb83;
    private Panel panel3;
    private TextFieldNavegacao nvgAb20ccIni;
    private TextFieldNavegacao nvgAb20ccFim;
    private Label label3;
    private Label label4;
    private Label lblAb20nomeIni;
    private Label lblAb20nomeFim;
    private ButtonList btlAb20;
    private Panel panel7;
    private TextFieldNavegacao nvgAb89horIni;
    private TextFieldNavegacao nvgAb89horFim;
    private Label label9;
    private Label label10;
    private Label lblAb89horIni;
    private Label lblAb89horFim;
    private ButtonList btlAb89;
    private Panel panel5;
    private Label label7;
    private Label label8;
    private TextFieldData txtDataIni;
    private TextFieldData txtDataFin;
    private Panel panel6;
    private CheckBox chkSitTrabalhando;
    private CheckBox chkSitFerias;
    private CheckBox chkSitAfastado;
    private Panel panel8;
    private RadioButton rdoCodigoTrab;
    private RadioButton rdoNomeTrab;
    private RadioButton rdoCC;
    /**
     * Each range has two separate controls, Ini and Fim, so the two ends of a range are navigated
     * and filled independently; the pair is handed together to the range's ButtonList and to
     * ControleDeNavegacao.inicialFinal.
     */
    private ControleDeNavegacao controleAb83trabIni;
    private ControleDeNavegacao controleAb83trabFim;
    private ControleDeNavegacao controleAb20ccIni;
    private ControleDeNavegacao controleAb20ccFim;
    private ControleDeNavegacao controleAb89horIni;
    private ControleDeNavegacao controleAb89horFim;
    private ControleDeNavegacao controleAb93eveIni;
    private ControleDeNavegacao controleAb93eveFim;
    /**
     * Assigned near the end of initComponents, not in the declaration, and read only by
     * preImprimir.
     */
    private Fc10DAO fc10dao;

    /**
     * The title is set before initComponents runs; every component field stays null until
     * initComponents returns, so no other method of this dialog may be used before then.
     */
    public SCA2007(Frame owner) {
        super(owner);
        setTitle("SCA2007 - Pontos por Eventos");
        initComponents();
    }

    /**
     * Works in three stages: it creates every component, places each group inside its own
     * null-layout panel, and then wires the radio group, the DAO, the navigation controls, the
     * report name and the focus order. The panels form a 454-pixel-wide column with rows at y 2,
     * 77, 152 and 227 (workers, cost centre, schedule, event). The period, situation and sort
     * panels sit side by side in a bottom row at y 302.
     */
    protected void initComponents() {
        panel4 = new Panel();
        nvgAb93eveIni = new TextFieldNavegacao();
        nvgAb93eveFim = new TextFieldNavegacao();
        label5 = new Label();
        label6 = new Label();
        lblAb93eveIni = new Label();
        lblAb93eveFim = new Label();
        btlAb93 = new ButtonList();
        panel2 = new Panel();
        nvgAb83trabIni = new TextFieldNavegacao();
        nvgAb83trabFim = new TextFieldNavegacao();
        label1 = new Label();
        label2 = new Label();
        lblAb83nomeIni = new Label();
        lblAb83nomeFim = new Label();
        btlAb83 = new ButtonList();
        panel3 = new Panel();
        nvgAb20ccIni = new TextFieldNavegacao();
        nvgAb20ccFim = new TextFieldNavegacao();
        label3 = new Label();
        label4 = new Label();
        lblAb20nomeIni = new Label();
        lblAb20nomeFim = new Label();
        btlAb20 = new ButtonList();
        panel7 = new Panel();
        nvgAb89horIni = new TextFieldNavegacao();
        nvgAb89horFim = new TextFieldNavegacao();
        label9 = new Label();
        label10 = new Label();
        lblAb89horIni = new Label();
        lblAb89horFim = new Label();
        btlAb89 = new ButtonList();
        panel5 = new Panel();
        label7 = new Label();
        label8 = new Label();
        txtDataIni = new TextFieldData();
        txtDataFin = new TextFieldData();
        panel6 = new Panel();
        chkSitTrabalhando = new CheckBox();
        chkSitFerias = new CheckBox();
        chkSitAfastado = new CheckBox();
        panel8 = new Panel();
        rdoCodigoTrab = new RadioButton();
        rdoNomeTrab = new RadioButton();
        rdoCC = new RadioButton();

        // ======== this ========
        Container contentPane = getContentPane();
        // With a null layout Swing computes no positions, so every child below must get explicit
        // bounds after it is added, or it keeps a zero size and does not appear.
        contentPane.setLayout(null);

        // ======== panel4 ========
        {
            // The event panel is built first but is placed as the fourth row, at y 227; the order
            // of creation does not decide the order on screen.
            panel4.setBorder(new TitledBorder("Evento"));

            panel4.setLayout(null);

            // ---- nvgAb93eveIni ----
            nvgAb93eveIni.setMaxLength(7);
            panel4.add(nvgAb93eveIni);
            // Width is fixed at 60 while height follows the field's own preferred height, so a
            // different font changes the row height but not the column width.
            nvgAb93eveIni.setBounds(40, 17, 60, (int) nvgAb93eveIni.getPreferredSize().getHeight());

            // ---- nvgAb93eveFim ----
            nvgAb93eveFim.setMaxLength(7);
            panel4.add(nvgAb93eveFim);
            nvgAb93eveFim.setBounds(40, 44, 60, (int) nvgAb93eveFim.getPreferredSize().getHeight());

            // ---- label5 ----
            label5.setText("Inicial");
            panel4.add(label5);
            // The label keeps its preferred size and only its top-left corner is fixed, so a
            // longer text grows to the right without moving the field at x 40.
            label5.setBounds(new Rectangle(new Point(8, 23), label5.getPreferredSize()));

            // ---- label6 ----
            label6.setText("Final");
            panel4.add(label6);
            label6.setBounds(new Rectangle(new Point(8, 50), label6.getPreferredSize()));

            // ---- lblAb93eveIni ----
            lblAb93eveIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel4.add(lblAb93eveIni);
            // The name label starts at x 102, two pixels after the code field ends (40 + 60), and
            // ends at 396.
            lblAb93eveIni.setBounds(102, 17, 294, 20);

            // ---- lblAb93eveFim ----
            lblAb93eveFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel4.add(lblAb93eveFim);
            lblAb93eveFim.setBounds(102, 44, 294, 20);

            // ---- btlAb93 ----
            panel4.add(btlAb93);
            // The list button sits at x 403, to the right of the name labels, and spans both rows
            // vertically (24 to 57).
            btlAb93.setBounds(403, 24, 40, 33);

            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The preferred size is the farthest right and bottom edge of any child. For this
            // panel the button gives a width of 403 + 40 = 443, and the height is the larger of 44
            // + 20 = 64 (the final name label) and 44 plus the final field's preferred height.
            for (int i = 0; i < panel4.getComponentCount(); i++) {
                Rectangle bounds = panel4.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            // Only the right and bottom insets are added, because the child bounds already start
            // inside the title border, so the left and top insets are already counted in their x
            // and y.
            Insets insets = panel4.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            // Minimum and preferred size are set to the same value so a layout manager cannot
            // shrink the panel below its content; under the content pane's null layout, the
            // setBounds call after the block decides the size actually shown.
            panel4.setMinimumSize(preferredSize);
            panel4.setPreferredSize(preferredSize);
        }
        contentPane.add(panel4);
        panel4.setBounds(3, 227, 454, 76);

        // ======== panel2 ========
        {
            panel2.setBorder(new TitledBorder("Trabalhadores"));
            panel2.setLayout(null);

            // ---- nvgAb83trabIni ----
            nvgAb83trabIni.setMaxLength(10);
            panel2.add(nvgAb83trabIni);
            nvgAb83trabIni.setBounds(40, 17, 101, (int) nvgAb83trabIni.getPreferredSize().getHeight());

            // ---- nvgAb83trabFim ----
            nvgAb83trabFim.setMaxLength(10);
            panel2.add(nvgAb83trabFim);
            nvgAb83trabFim.setBounds(40, 44, 101, (int) nvgAb83trabFim.getPreferredSize().getHeight());

            // ---- label1 ----
            label1.setText("Inicial");
            panel2.add(label1);
            label1.setBounds(new Rectangle(new Point(8, 23), label1.getPreferredSize()));

            // ---- label2 ----
            label2.setText("Final");
            panel2.add(label2);
            label2.setBounds(new Rectangle(new Point(8, 50), label2.getPreferredSize()));

            // ---- lblAb83nomeIni ----
            lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb83nomeIni);
            // The name label moves right to x 143 because the wider code field ends at 40 + 101 =
            // 141; it is shortened to 253 so it still ends at 396, before the button.
            lblAb83nomeIni.setBounds(143, 17, 253, 20);

            // ---- lblAb83nomeFim ----
            lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb83nomeFim);
            lblAb83nomeFim.setBounds(143, 44, 253, 20);

            // ---- btlAb83 ----
            panel2.add(btlAb83);
            btlAb83.setBounds(403, 24, 40, 32);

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
        // The workers panel is the top row and the first field in the focus order; the later rows
        // start 75 pixels apart, at y 77, 152 and 227.
        panel2.setBounds(3, 2, 454, 76);

        // ======== panel3 ========
        {
            panel3.setBorder(new TitledBorder("Centro de Custo"));
            panel3.setLayout(null);

            // ---- nvgAb20ccIni ----
            nvgAb20ccIni.setMaxLength(7);
            panel3.add(nvgAb20ccIni);
            // A width of 80 for a 7-character code; the name label therefore starts at 122 and is
            // 274 wide, again ending at 396.
            nvgAb20ccIni.setBounds(40, 17, 80, (int) nvgAb20ccIni.getPreferredSize().getHeight());

            // ---- nvgAb20ccFim ----
            nvgAb20ccFim.setMaxLength(7);
            panel3.add(nvgAb20ccFim);
            nvgAb20ccFim.setBounds(40, 44, 80, (int) nvgAb20ccFim.getPreferredSize().getHeight());

            // ---- label3 ----
            label3.setText("Inicial");
            panel3.add(label3);
            label3.setBounds(new Rectangle(new Point(8, 23), label3.getPreferredSize()));

            // ---- label4 ----
            label4.setText("Final");
            panel3.add(label4);
            label4.setBounds(new Rectangle(new Point(8, 50), label4.getPreferredSize()));

            // ---- lblAb20nomeIni ----
            lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb20nomeIni);
            lblAb20nomeIni.setBounds(122, 17, 274, 20);

            // ---- lblAb20nomeFim ----
            lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb20nomeFim);
            lblAb20nomeFim.setBounds(122, 44, 274, 20);

            // ---- btlAb20 ----
            panel3.add(btlAb20);
            btlAb20.setBounds(403, 24, 40, 33);

            // compute preferred size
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
        contentPane.add(panel3);
        panel3.setBounds(3, 77, 454, 76);

        // ======== panel7 ========
        {
            panel7.setBorder(new TitledBorder("Horário"));
            panel7.setLayout(null);

            // ---- nvgAb89horIni ----
            nvgAb89horIni.setMaxLength(5);
            panel7.add(nvgAb89horIni);
            // Unlike the other rows, the schedule code fields use a fixed height of 20 instead of
            // their preferred height, matching the name labels beside them.
            nvgAb89horIni.setBounds(40, 17, 66, 20);

            // ---- nvgAb89horFim ----
            nvgAb89horFim.setMaxLength(5);
            panel7.add(nvgAb89horFim);
            nvgAb89horFim.setBounds(40, 44, 66, 20);

            // ---- label9 ----
            label9.setText("Inicial");
            panel7.add(label9);
            label9.setBounds(new Rectangle(new Point(8, 23), label9.getPreferredSize()));

            // ---- label10 ----
            label10.setText("Final");
            panel7.add(label10);
            label10.setBounds(new Rectangle(new Point(8, 50), label10.getPreferredSize()));

            // ---- lblAb89horIni ----
            lblAb89horIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel7.add(lblAb89horIni);
            lblAb89horIni.setBounds(108, 17, 288, 20);

            // ---- lblAb89horFim ----
            lblAb89horFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel7.add(lblAb89horFim);
            lblAb89horFim.setBounds(108, 44, 288, 20);

            // ---- btlAb89 ----
            panel7.add(btlAb89);
            btlAb89.setBounds(403, 24, 40, 33);

            // compute preferred size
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
        contentPane.add(panel7);
        panel7.setBounds(3, 152, 454, 76);

        // ======== panel5 ========
        {
            // The period panel holds only two date fields and no ButtonList, so its preferred size
            // comes from the fields ending at 40 + 99 = 139.
            panel5.setBorder(new TitledBorder("Período"));
            panel5.setLayout(null);

            // ---- label7 ----
            label7.setText("Inicial");
            panel5.add(label7);
            label7.setBounds(new Rectangle(new Point(8, 23), label7.getPreferredSize()));

            // ---- label8 ----
            label8.setText("Final");
            panel5.add(label8);
            label8.setBounds(new Rectangle(new Point(8, 50), label8.getPreferredSize()));

            // ---- txtDataIni ----
            panel5.add(txtDataIni);
            // The date fields are read twice at print time: as Date values for the DAO and BO, and
            // as raw text for the PERIODO parameter.
            txtDataIni.setBounds(40, 17, 99, 20);

            // ---- txtDataFin ----
            panel5.add(txtDataFin);
            txtDataFin.setBounds(40, 44, 99, 20);

            // compute preferred size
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
        contentPane.add(panel5);
        // The bottom row divides the column width: period from x 3 to 152, situation from 155 to
        // 270, sort order from 273 to 457, which matches the right edge of the panels above (3 +
        // 454).
        panel5.setBounds(3, 302, 149, 76);

        // ======== panel6 ========
        {
            panel6.setBorder(new TitledBorder("Situação"));
            panel6.setLayout(null);

            // ---- chkSitTrabalhando ----
            chkSitTrabalhando.setText("Trabalhando");
            chkSitTrabalhando.setSelectDefault(true);
            panel6.add(chkSitTrabalhando);
            // The checkboxes are stacked at y 13, 31 and 49, but Trabalhando takes 13, Afastado 31
            // and Férias 49, so on screen Afastado comes before Férias although it is built after
            // it.
            chkSitTrabalhando.setBounds(new Rectangle(new Point(9, 13), chkSitTrabalhando.getPreferredSize()));

            // ---- chkSitFerias ----
            chkSitFerias.setText("Em férias");
            chkSitFerias.setSelected(true);
            chkSitFerias.setSelectDefault(true);
            panel6.add(chkSitFerias);
            chkSitFerias.setBounds(new Rectangle(new Point(9, 49), chkSitFerias.getPreferredSize()));

            // ---- chkSitAfastado ----
            chkSitAfastado.setText("Afastado");
            chkSitAfastado.setSelected(true);
            chkSitAfastado.setSelectDefault(true);
            panel6.add(chkSitAfastado);
            // The y of 31 places this box between Trabalhando and Férias; the focus order at the
            // end of initComponents follows this visual order.
            chkSitAfastado.setBounds(new Rectangle(new Point(9, 31), chkSitAfastado.getPreferredSize()));

            // compute preferred size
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
        contentPane.add(panel6);
        panel6.setBounds(155, 302, 115, 76);

        // ======== panel8 ========
        {
            panel8.setBorder(new TitledBorder("Ordenação"));
            panel8.setLayout(null);

            // ---- rdoCodigoTrab ----
            rdoCodigoTrab.setText("Código do trabalhador");
            panel8.add(rdoCodigoTrab);
            rdoCodigoTrab.setBounds(new Rectangle(new Point(8, 34), rdoCodigoTrab.getPreferredSize()));

            // ---- rdoNomeTrab ----
            rdoNomeTrab.setText("Nome do trabalhador");
            panel8.add(rdoNomeTrab);
            rdoNomeTrab.setBounds(new Rectangle(new Point(8, 52), rdoNomeTrab.getPreferredSize()));

            // ---- rdoCC ----
            rdoCC.setText("Centro de custo");
            rdoCC.setSelectDefault(true);
            // rdoCC starts selected, so unless the user picks another option the report is ordered
            // with orderBy 0.
            rdoCC.setSelected(true);
            panel8.add(rdoCC);
            // The cost-centre option sits at the top (y 16), above the worker code (34) and worker
            // name (52) options, although it is built last.
            rdoCC.setBounds(new Rectangle(new Point(8, 16), rdoCC.getPreferredSize()));

            // compute preferred size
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
        contentPane.add(panel8);
        panel8.setBounds(273, 302, 184, 76);

        // compute preferred size
        Dimension preferredSize = new Dimension();
        // The same farthest-edge rule applied to the content pane: the panels reach x 3 + 454 =
        // 457 and y 302 + 76 = 378, so the preferred size is 457 plus the right inset by 378 plus
        // the bottom inset.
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
        // pack sizes the window to the content pane's preferred size computed just above, so that
        // size must be set before this call.
        pack();
        // Centring comes after pack so it uses the final window size; calling it before would
        // centre the unpacked size.
        setLocationRelativeTo(getOwner());

        // In the group, selecting one radio button clears the other two; with rdoCC selected at
        // start, one option stays chosen, which lets executaImprimir treat anything that is
        // neither rdoCC nor rdoCodigoTrab as the name order.
        ButtonGroup grupoRadio = new ButtonGroup();
        grupoRadio.add(rdoCodigoTrab);
        grupoRadio.add(rdoNomeTrab);
        grupoRadio.add(rdoCC);

        fc10dao = RootDAO.factory.getFc10DAO();

        // Each control is bound to one record class; the code field is attached to its codigo
        // property and the bevelled label to its nome property, so both ends of every range use
        // the same two properties.
        controleAb83trabIni = new ControleDeNavegacao(Ab83.class);
        controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
        controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");
        controleAb83trabFim = new ControleDeNavegacao(Ab83.class);
        controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
        controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");
        // The ButtonList receives this dialog as owner, a title, column specs written as
        // "property;heading", and the inicial and final controls of its range; the same shape
        // repeats for the other three ranges.
        btlAb83.configurarButtonList(this, "Trabalhadores",
                                     new String[]{"ab83codigo;Código",
                                                  "ab83nome;Nome"},
                                                  controleAb83trabIni, controleAb83trabFim);

        controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
        controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
        controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");
        controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
        controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
        controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");
        btlAb20.configurarButtonList(this, "Centro de Custo",
                                     new String[]{"ab20codigo;Código",
                                                  "ab20nome;Nome"},
                                                  controleAb20ccIni, controleAb20ccFim);

        controleAb89horIni = new ControleDeNavegacao(Ab89.class);
        controleAb89horIni.adicionaComponente(nvgAb89horIni, "ab89codigo");
        controleAb89horIni.adicionaComponente(lblAb89horIni, "ab89nome");
        controleAb89horFim = new ControleDeNavegacao(Ab89.class);
        controleAb89horFim.adicionaComponente(nvgAb89horFim, "ab89codigo");
        controleAb89horFim.adicionaComponente(lblAb89horFim, "ab89nome");
        btlAb89.configurarButtonList(this, "Horários",
                                     new String[]{"ab89codigo;Código",
                                                  "ab89nome;Nome"},
                                                  controleAb89horIni, controleAb89horFim);

        // The event range is wired like the other three, but its ButtonList is used only by
        // executaImprimir and not by the preImprimir check.
        controleAb93eveIni = new ControleDeNavegacao(Ab93.class);
        controleAb93eveIni.adicionaComponente(nvgAb93eveIni, "ab93codigo");
        controleAb93eveIni.adicionaComponente(lblAb93eveIni, "ab93nome");
        controleAb93eveFim = new ControleDeNavegacao(Ab93.class);
        controleAb93eveFim.adicionaComponente(nvgAb93eveFim, "ab93codigo");
        controleAb93eveFim.adicionaComponente(lblAb93eveFim, "ab93nome");
        btlAb93.configurarButtonList(this, "Evento",
                                     new String[]{"ab93codigo;Código",
                                                  "ab93nome;Nome"},
                                                  controleAb93eveIni, controleAb93eveFim);

        txtDataIni.setExibeDefault(true);
        txtDataFin.setExibeDefault(true);

        // executaImprimir reads this field back through getTxtNomeRelatorio to fill the
        // TITULO_RELATORIO parameter.
        super.getTxtNomeRelatorio().setText("Pontos por Eventos");

        // The first focused field is the worker inicial code, which is also where preImprimir
        // sends the focus after its warning.
        super.setComponenteFocoInicial(nvgAb83trabIni);

        // The focus order covers only the code and date fields and the three checkboxes, with the
        // checkboxes in their screen order (Trabalhando, Afastado, Férias); the ButtonLists and
        // the radio buttons are left out.
        super.setFocusOrder(nvgAb83trabIni, nvgAb83trabFim, nvgAb20ccIni, nvgAb20ccFim,
                            nvgAb89horIni, nvgAb89horFim, nvgAb93eveIni, nvgAb93eveFim,
                            txtDataIni, txtDataFin, chkSitTrabalhando,
                            chkSitAfastado, chkSitFerias);
    }

    /**
     * Runs inicialFinal on each of the four control pairs in turn. If one call throws, the
     * remaining pairs are skipped, the error is shown through TelaErro and the dialog is disposed,
     * so the form is never left half prepared.
     */
    @Override
    protected void windowLoad() {
        try {
            ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
            ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
            ControleDeNavegacao.inicialFinal(controleAb89horIni, controleAb89horFim);
            ControleDeNavegacao.inicialFinal(controleAb93eveIni, controleAb93eveFim);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao carregar tela.");
            super.dispose();
        }
    }

    /**
     * Gate before printing: returning false stops the print, and returning super.preImprimir()
     * leaves the final decision to TelaRelatorio.
     */
    @Override
    protected boolean preImprimir() {
        // The check uses the period dates, the worker, cost-centre and schedule ranges, and the
        // same situation set as the report; the event range from btlAb93 is not part of it.
        if (fc10dao.existePontosInconsistentesByRelatorio(txtDataIni.getValorDate(),
                                                          txtDataFin.getValorDate(), btlAb83.getWhereInicialFinal(),
                                                          btlAb20.getWhereInicialFinal(), btlAb89.getWhereInicialFinal(),
                                                          obterSituacaoTrabalhador())) {
            Mensagem.exibirMensagem("Existem pontos inconsistentes para o filtro informado.", TipoMensagem.WARNING);
            // Focus returns to the first worker field so the user can narrow the filter and try
            // again.
            nvgAb83trabIni.requestFocus();
            return false;
        } else
            return super.preImprimir();

    }

    /**
     * Adds the report parameters first and then starts the data query on a MultitecSwingThread;
     * the order matters because getParametros() is read inside the thread and must already contain
     * both values.
     */
    @Override
    protected void executaImprimir() throws Exception {
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
        // The period text is built from the fields' displayed text, giving "Período: <inicial> à
        // <final>", while the query itself receives the parsed values from getValorDate.
        super.addParametro("PERIODO", "Período: "+txtDataIni.getText()+" à "+txtDataFin.getText());
        // execucao holds the work and iniciaExecucao starts it; execucao may throw
        // ThreadCanceladaException, and returning true reports that the work finished.
        new MultitecSwingThread("Aguarde... ", true) {

            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                SCA2007BO bo = ProcessoMultitec.factory.getSCA2007BO();
                // The BO receives the thread's control object through setControleThread before any
                // query runs.
                bo.setControleThread(getControleThread());
                // Maps the radio group to the sort code: cost centre gives 0, worker code gives 1,
                // and any other state gives 2. With the default selection, rdoCC, the value is 0.
                int orderBy;
                if (rdoCC.isSelected())
                    orderBy = 0;
                else if (rdoCodigoTrab.isSelected())
                    orderBy = 1;
                else
                    orderBy = 2;
                // The arguments are passed in a fixed order: four range values (workers, cost
                // centre, schedule, event), the situation set, the two dates, the sort code and
                // the parameter map. The result is stored in print.
                print = bo.getDadosRelatorio(btlAb83.getWhereInicialFinal(),
                                             btlAb20.getWhereInicialFinal(),
                                             btlAb89.getWhereInicialFinal(),
                                             btlAb93.getWhereInicialFinal(),
                                             obterSituacaoTrabalhador(),
                                             txtDataIni.getValorDate(),
                                             txtDataFin.getValorDate(), orderBy, getParametros());
                return true;
            }
        }.iniciaExecucao();
    }

    /**
     * Turns the three checkboxes into situation codes: Trabalhando adds 0, Férias adds 1 and
     * Afastado adds 2. For example, with only Férias and Afastado checked the result is {1, 2}. A
     * new set is built on every call, so the preImprimir check and executaImprimir each read the
     * checkbox state at the moment they run.
     */
    private Set<Integer> obterSituacaoTrabalhador() {
        Set<Integer> sits = new HashSet<Integer>();
        if (chkSitTrabalhando.isSelected())
            sits.add(0);
        if (chkSitFerias.isSelected())
            sits.add(1);
        if (chkSitAfastado.isSelected())
            sits.add(2);
        // An empty selection is treated as no filter: with nothing checked the set becomes {0, 1,
        // 2}, the same as checking all three boxes, so the DAO and BO never receive an empty set.
        if (sits.size() == 0) {
            sits.add(0);
            sits.add(1);
            sits.add(2);
        }
        return sits;
    }

    /**
     * The public getters return the live components, not copies; getters exist only up to the
     * situation checkboxes, so the sort panel, the radio buttons, the navigation controls and the
     * DAO can be reached only from inside the class.
     */
    public Panel getPanel4() {
        return panel4;
    }

    public TextFieldNavegacao getNvgAb93eveIni() {
        return nvgAb93eveIni;
    }

    public TextFieldNavegacao getNvgAb93eveFim() {
        return nvgAb93eveFim;
    }

    public Label getLabel5() {
        return label5;
    }

    public Label getLabel6() {
        return label6;
    }

    public Label getLblAb93eveIni() {
        return lblAb93eveIni;
    }

    public Label getLblAb93eveFim() {
        return lblAb93eveFim;
    }

    public ButtonList getBtlAb93() {
        return btlAb93;
    }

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

    public Panel getPanel7() {
        return panel7;
    }

    public TextFieldNavegacao getNvgAb89horIni() {
        return nvgAb89horIni;
    }

    public TextFieldNavegacao getNvgAb89horFim() {
        return nvgAb89horFim;
    }

    public Label getLabel9() {
        return label9;
    }

    public Label getLabel10() {
        return label10;
    }

    public Label getLblAb89horIni() {
        return lblAb89horIni;
    }

    public Label getLblAb89horFim() {
        return lblAb89horFim;
    }

    public ButtonList getBtlAb89() {
        return btlAb89;
    }

    public Panel getPanel5() {
        return panel5;
    }

    public Label getLabel7() {
        return label7;
    }

    public Label getLabel8() {
        return label8;
    }

    public TextFieldData getTxtDataIni() {
        return txtDataIni;
    }

    public TextFieldData getTxtDataFin() {
        return txtDataFin;
    }

    public Panel getPanel6() {
        return panel6;
    }

    public CheckBox getChkSitTrabalhando() {
        return chkSitTrabalhando;
    }

    public CheckBox getChkSitFerias() {
        return chkSitFerias;
    }

    public CheckBox getChkSitAfastado() {
        return chkSitAfastado;
    }
}
