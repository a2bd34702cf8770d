/*
 * Builds and runs a Swing report screen that prints a sheet of the courses and training taken by
 * workers. The user narrows the report with ranges of workers, cost centres, job positions and
 * courses, a date period, four worker-type checkboxes and an option to include dismissed workers.
 * `initComponents` lays out every control and binds each code/name pair to a
 * `ControleDeNavegacao`. `windowLoad` then fills the start and end values of each range. When the
 * user asks to print, `executaImprimir` fills the report parameters and calls `SRH2551BO` on a
 * worker thread, which stores the result in `print`. `obterTipoTrabalhador` turns the checkboxes
 * into type codes, and the same set feeds both the worker lookup and the report query.
 */
package sam.cliente.swing.tarefas.srh;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Set;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srh.SRH2551BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab98;
import sam.vo.srh.Fa25;

/**
 * Programa SRH2551 - Gerar ficha de cursos e treinamentos dos trabalhadores.
 */
public class SRH2551 extends TelaRelatorio {

    /**
     * Bordered "Trabalhadores" group holding the worker code range, the name labels, the list
     * button and the four worker-type checkboxes.
     */
    private Panel panel2;
    /**
     * First worker code of the range, capped at 10 characters; `controleAb83TrabIni` binds it to
     * `ab83codigo`.
     */
    private TextFieldNavegacao nvgAb83trabIni;
    private TextFieldNavegacao nvgAb83trabFim;
    private Label label1;
    private Label label2;
    /**
     * Read-only name of the first worker, filled by `controleAb83TrabIni` from `ab83nome`.
     */
    private Label lblAb83nomeIni;
    private Label lblAb83nomeFim;
    /**
     * List button tied to both worker controls; `executaImprimir` reads its combined start/end
     * filter through `getWhereInicialFinal`.
     */
    private ButtonList btlAb83;
    /**
     * Each of these four checkboxes adds one type code to `obterTipoTrabalhador`: 0, 1, 2 and 3,
     * in that order.
     */
    private CheckBox chkTrabTrabalhador;
    private CheckBox chkTrabAutonomo;
    private CheckBox chkTrabLabore;
    private CheckBox chkTrabTerceiros;
    private Panel panel4;
    /**
     * First job position code, capped at 5 characters and bound to `ab98codigo`.
     */
    private TextFieldNavegacao nvgAb98cargoIni;
    private TextFieldNavegacao nvgAb98cargoFim;
    private Label label5;
    private Label label6;
    private Label lblAb98nomeIni;
    private Label lblAb98nomeFim;
    private ButtonList btlAb98;
    private Panel panel3;
    /**
     * First course code, capped at 9 characters and bound to `fa25codigo`; its label shows
     * `fa25descr` rather than a name.
     */
    private TextFieldNavegacao nvgFa25CursoIni;
    private TextFieldNavegacao nvgFa25CursoFim;
    private Label label3;
    private Label label4;
    private Label lblFa25CursoIni;
    private Label lblFa25CursoFim;
    private ButtonList btlFa25;
    private Panel panel1;
    private Label label7;
    private Label label8;
    /**
     * Start of the report period; it starts at 01/01/1900 and is read as a Date both for the
     * `PERIODO` parameter and for the business query.
     */
    private TextFieldData txtDataInicial;
    private TextFieldData txtDataFinal;
    private Panel panel5;
    /**
     * First cost centre code, capped at 7 characters; its width comes from its own preferred size
     * rather than a fixed value.
     */
    private TextFieldNavegacao nvgAb20ccIni;
    private TextFieldNavegacao nvgAb20ccFim;
    private Label label9;
    private Label label10;
    private Label lblAb20nomeIni;
    private Label lblAb20nomeFim;
    private ButtonList btlAb20;
    /**
     * When selected, the report query also covers dismissed workers; the flag is passed straight
     * to the business object.
     */
    private CheckBox chkConsiderarDemitidos;

    /** ControleDeNavegacao do código inicial de trabalhador */
    private ControleDeNavegacao controleAb83TrabIni;

    /** ControleDeNavegacao do código final de trabalhador */
    private ControleDeNavegacao controleAb83TrabFim;

    /** ControleDeNavegacao do centro de custo inicial */
    private ControleDeNavegacao controleAb20CcIni;

    /** ControleDeNavegacao do centro de custo final */
    private ControleDeNavegacao controleAb20CcFim;

    /** ControleDeNavegacao do cargo inicial */
    private ControleDeNavegacao controleAb98CargoIni;

    /** ControleDeNavegacao do cargo final */
    private ControleDeNavegacao controleAb98CargoFim;

    /** ControleDeNavegacao do curso inicial */
    private ControleDeNavegacao controleFa25CursoIni;

    /** ControleDeNavegacao do curso final */
    private ControleDeNavegacao controleFa25CursoFim;

    /**
     * Passes the parent frame to `TelaRelatorio`, sets the window title and builds all controls;
     * the navigation controls only hold values after `windowLoad` runs.
     */
    public SRH2551(final Frame parent) {
        super(parent);
        super.setTitle("SRH2551 - Ficha de Cursos e Treinamentos");

        // Must run before the window is shown, because `windowLoad` and `executaImprimir` use the
        // controls created here.
        initComponents();
    }

    /**
     * Creates every component, places it at fixed coordinates in null-layout panels, and then
     * creates the eight navigation controls and the four list buttons. It also sets the report
     * name, the initial focus and the tab order. The navigation controls are built after `pack()`,
     * so they do not affect the window size.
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
        panel4 = new Panel();
        nvgAb98cargoIni = new TextFieldNavegacao();
        nvgAb98cargoFim = new TextFieldNavegacao();
        label5 = new Label();
        label6 = new Label();
        lblAb98nomeIni = new Label();
        lblAb98nomeFim = new Label();
        btlAb98 = new ButtonList();
        panel3 = new Panel();
        nvgFa25CursoIni = new TextFieldNavegacao();
        nvgFa25CursoFim = new TextFieldNavegacao();
        label3 = new Label();
        label4 = new Label();
        lblFa25CursoIni = new Label();
        lblFa25CursoFim = new Label();
        btlFa25 = new ButtonList();
        panel1 = new Panel();
        label7 = new Label();
        label8 = new Label();
        txtDataInicial = new TextFieldData();
        txtDataFinal = new TextFieldData();
        panel5 = new Panel();
        nvgAb20ccIni = new TextFieldNavegacao();
        nvgAb20ccFim = new TextFieldNavegacao();
        label9 = new Label();
        label10 = new Label();
        lblAb20nomeIni = new Label();
        lblAb20nomeFim = new Label();
        btlAb20 = new ButtonList();
        chkConsiderarDemitidos = new CheckBox();

        // ======== this ========
        final Container contentPane = getContentPane();
        // With a null layout, every child must get explicit bounds. Nothing resizes the panels
        // when the window changes size.
        contentPane.setLayout(null);

        // ======== panel2 ========
        {
            // Every group uses the same bold 11-point Tahoma titled border; only the title
            // differs.
            panel2.setBorder(new TitledBorder(null, "Trabalhadores", TitledBorder.LEADING,
                TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            // ---- nvgAb83trabIni ----
            nvgAb83trabIni.setMaxLength(10);
            panel2.add(nvgAb83trabIni);
            // Code fields sit at x=39 to the right of the "Inicial"/"Final" labels, with the end
            // row 25 pixels below the start row.
            nvgAb83trabIni.setBounds(39, 16, 100, 20);

            // ---- nvgAb83trabFim ----
            nvgAb83trabFim.setMaxLength(10);
            panel2.add(nvgAb83trabFim);
            nvgAb83trabFim.setBounds(39, 41, 100, 20);

            // ---- label1 ----
            label1.setText("Inicial");
            panel2.add(label1);
            // The label is placed at its preferred size, 6 pixels lower than its field, so the
            // text lines up with the field's baseline.
            label1.setBounds(new Rectangle(new Point(7, 22), label1.getPreferredSize()));

            // ---- label2 ----
            label2.setText("Final");
            panel2.add(label2);
            label2.setBounds(new Rectangle(new Point(7, 47), label2.getPreferredSize()));

            // ---- lblAb83nomeIni ----
            lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb83nomeIni);
            // The name label starts 2 pixels after the code field ends (39+100=139, then 141) and
            // runs to x=409, leaving room for the button at x=416.
            lblAb83nomeIni.setBounds(141, 16, 268, 20);

            // ---- lblAb83nomeFim ----
            lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb83nomeFim);
            lblAb83nomeFim.setBounds(141, 41, 268, 20);
            panel2.add(btlAb83);
            // The button spans both rows, from y=29 to y=62, so it serves the start and the end
            // code.
            btlAb83.setBounds(416, 29, 40, 33);

            // ---- chkTrabTrabalhador ----
            chkTrabTrabalhador.setText("Trabalhador");
            // `setSelectDefault(true)` is set only on this checkbox among the four worker-type
            // boxes.
            chkTrabTrabalhador.setSelectDefault(true);
            // Toggling this checkbox reloads the worker range, because the worker lookup filters
            // by the selected types.
            chkTrabTrabalhador.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(final ItemEvent e) {
                    SRH2551.this.chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabTrabalhador);
            chkTrabTrabalhador.setBounds(new Rectangle(new Point(7, 62), chkTrabTrabalhador.getPreferredSize()));

            // ---- chkTrabAutonomo ----
            chkTrabAutonomo.setText("Aut\u00f4nomo");
            // Shares the handler of the "Trabalhador" box, so any type change reloads the same
            // worker range.
            chkTrabAutonomo.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(final ItemEvent e) {
                    SRH2551.this.chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabAutonomo);
            chkTrabAutonomo.setBounds(new Rectangle(new Point(124, 62), chkTrabAutonomo.getPreferredSize()));

            // ---- chkTrabLabore ----
            chkTrabLabore.setText("Pr\u00f3-labore");
            // Same shared handler as the other type boxes.
            chkTrabLabore.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(final ItemEvent e) {
                    SRH2551.this.chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabLabore);
            chkTrabLabore.setBounds(new Rectangle(new Point(233, 62), chkTrabLabore.getPreferredSize()));

            // ---- chkTrabTerceiros ----
            chkTrabTerceiros.setText("Terceiros");
            // Same shared handler; all four type checkboxes route through
            // `chkTrabTrabalhadorItemStateChanged`.
            chkTrabTerceiros.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(final ItemEvent e) {
                    SRH2551.this.chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabTerceiros);
            // The four type boxes share row y=62 at x=7, 124, 233 and 349.
            chkTrabTerceiros.setBounds(new Rectangle(new Point(349, 62), chkTrabTerceiros.getPreferredSize()));

            // compute preferred size
            final Dimension preferredSize = new Dimension();
            // A null layout gives no preferred size, so it is taken as the farthest right and
            // bottom edge of any child. For this panel, the button's edge is 416+40=456. The right
            // and bottom insets are then added.
            for (int i = 0; i < panel2.getComponentCount(); i++) {
                final Rectangle bounds = panel2.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            final Insets insets = panel2.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            // Both the minimum and the preferred size are set to the computed value; the
            // `setBounds` call after the panel is added still fixes its real size on the content
            // pane.
            panel2.setMinimumSize(preferredSize);
            panel2.setPreferredSize(preferredSize);
        }
        contentPane.add(panel2);
        // The groups stack down the content pane: workers at y=0, cost centre at 87, position at
        // 157, course at 227 and period at 297. Each starts one pixel above where the last one
        // ends, so the borders touch.
        panel2.setBounds(1, 0, 467, 88);

        // ======== panel4 ========
        {
            panel4.setBorder(new TitledBorder(null, "Cargo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
                new Font("Tahoma", Font.BOLD, 11)));
            panel4.setLayout(null);

            // ---- nvgAb98cargoIni ----
            nvgAb98cargoIni.setMaxLength(5);
            panel4.add(nvgAb98cargoIni);
            // Position codes are narrower (66 px, 5 characters), so the name label starts earlier,
            // at x=107.
            nvgAb98cargoIni.setBounds(39, 16, 66, 20);

            // ---- nvgAb98cargoFim ----
            nvgAb98cargoFim.setMaxLength(5);
            panel4.add(nvgAb98cargoFim);
            nvgAb98cargoFim.setBounds(39, 41, 66, 20);

            // ---- label5 ----
            label5.setText("Inicial");
            panel4.add(label5);
            label5.setBounds(new Rectangle(new Point(7, 22), label5.getPreferredSize()));

            // ---- label6 ----
            label6.setText("Final");
            panel4.add(label6);
            label6.setBounds(new Rectangle(new Point(7, 47), label6.getPreferredSize()));

            // ---- lblAb98nomeIni ----
            lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel4.add(lblAb98nomeIni);
            // The label ends at 107+302=409, the same right edge as in the other groups.
            lblAb98nomeIni.setBounds(107, 16, 302, 20);

            // ---- lblAb98nomeFim ----
            lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel4.add(lblAb98nomeFim);
            lblAb98nomeFim.setBounds(107, 41, 302, 20);
            panel4.add(btlAb98);
            // The button is centred against the two code rows at y=23, with the same x=416 as the
            // other groups.
            btlAb98.setBounds(416, 23, 40, 33);

            // compute preferred size
            final Dimension preferredSize = new Dimension();
            // Same bounding-box calculation as the worker group, applied to this panel's children.
            for (int i = 0; i < panel4.getComponentCount(); i++) {
                final Rectangle bounds = panel4.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            final Insets insets = panel4.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel4.setMinimumSize(preferredSize);
            panel4.setPreferredSize(preferredSize);
        }
        contentPane.add(panel4);
        // Placed directly under the cost centre group, whose bottom is 87+71=158.
        panel4.setBounds(1, 157, 467, 71);

        // ======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "Curso", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
                new Font("Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);

            // ---- nvgFa25CursoIni ----
            nvgFa25CursoIni.setMaxLength(9);
            panel3.add(nvgFa25CursoIni);
            // Course codes get 93 px for their 9 characters; the description label starts at 134.
            nvgFa25CursoIni.setBounds(39, 16, 93, 20);

            // ---- nvgFa25CursoFim ----
            nvgFa25CursoFim.setMaxLength(9);
            panel3.add(nvgFa25CursoFim);
            nvgFa25CursoFim.setBounds(39, 41, 93, 20);

            // ---- label3 ----
            label3.setText("Inicial");
            panel3.add(label3);
            // Labels in this group sit at x=8 instead of x=7.
            label3.setBounds(new Rectangle(new Point(8, 22), label3.getPreferredSize()));

            // ---- label4 ----
            label4.setText("Final");
            panel3.add(label4);
            label4.setBounds(new Rectangle(new Point(8, 47), label4.getPreferredSize()));

            // ---- lblFa25CursoIni ----
            lblFa25CursoIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblFa25CursoIni);
            lblFa25CursoIni.setBounds(134, 16, 275, 20);

            // ---- lblFa25CursoFim ----
            lblFa25CursoFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblFa25CursoFim);
            lblFa25CursoFim.setBounds(134, 41, 275, 20);
            panel3.add(btlFa25);
            // List button for the course range, placed at the shared x=416.
            btlFa25.setBounds(416, 22, 40, 33);

            // compute preferred size
            final Dimension preferredSize = new Dimension();
            // Same preferred-size calculation for the course group.
            for (int i = 0; i < panel3.getComponentCount(); i++) {
                final Rectangle bounds = panel3.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            final Insets insets = panel3.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel3.setMinimumSize(preferredSize);
            panel3.setPreferredSize(preferredSize);
        }
        contentPane.add(panel3);
        // Placed under the position group, whose bottom is 157+71=228.
        panel3.setBounds(1, 227, 467, 71);

        // ======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING,
                TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            // ---- label7 ----
            label7.setText("Inicial");
            panel1.add(label7);
            // The labels here get fixed sizes instead of preferred sizes; the text matches the
            // other groups.
            label7.setBounds(7, 22, 27, 14);

            // ---- label8 ----
            label8.setText("Final");
            panel1.add(label8);
            label8.setBounds(7, 47, 22, 14);

            // ---- txtDataInicial ----
            txtDataInicial.setText("01/01/1900");
            panel1.add(txtDataInicial);
            txtDataInicial.setBounds(39, 16, 100, 20);

            // ---- txtDataFinal ----
            txtDataFinal.setText("31/12/2099");
            panel1.add(txtDataFinal);
            txtDataFinal.setBounds(39, 41, 100, 20);

            // compute preferred size
            final Dimension preferredSize = new Dimension();
            // Same preferred-size calculation for the period group.
            for (int i = 0; i < panel1.getComponentCount(); i++) {
                final Rectangle bounds = panel1.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            final Insets insets = panel1.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel1.setMinimumSize(preferredSize);
            panel1.setPreferredSize(preferredSize);
        }
        contentPane.add(panel1);
        // Only 148 px wide, which leaves room to its right for the dismissed-workers checkbox at
        // x=153.
        panel1.setBounds(1, 297, 148, 71);

        // ======== panel5 ========
        {
            panel5.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING,
                TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel5.setLayout(null);

            // ---- nvgAb20ccIni ----
            nvgAb20ccIni.setMaxLength(7);
            panel5.add(nvgAb20ccIni);
            // The width comes from the field's preferred size after the 7-character limit is set,
            // so this field does not use a fixed width.
            nvgAb20ccIni.setBounds(39, 16, nvgAb20ccIni.getPreferredSize().width, 20);

            // ---- nvgAb20ccFim ----
            nvgAb20ccFim.setMaxLength(7);
            panel5.add(nvgAb20ccFim);
            nvgAb20ccFim.setBounds(39, 41, nvgAb20ccFim.getPreferredSize().width, 20);

            // ---- label9 ----
            label9.setText("Inicial");
            panel5.add(label9);
            label9.setBounds(new Rectangle(new Point(8, 22), label9.getPreferredSize()));

            // ---- label10 ----
            label10.setText("Final");
            panel5.add(label10);
            label10.setBounds(new Rectangle(new Point(8, 47), label10.getPreferredSize()));

            // ---- lblAb20nomeIni ----
            lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel5.add(lblAb20nomeIni);
            // The name label starts at 121, so the code field is expected to end before x=121.
            lblAb20nomeIni.setBounds(121, 16, 288, 20);

            // ---- lblAb20nomeFim ----
            lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel5.add(lblAb20nomeFim);
            lblAb20nomeFim.setBounds(121, 41, 288, 20);
            panel5.add(btlAb20);
            // List button for the cost centre range, placed at the shared x=416.
            btlAb20.setBounds(416, 24, 40, 33);

            // compute preferred size
            final Dimension preferredSize = new Dimension();
            // Same preferred-size calculation for the cost centre group.
            for (int i = 0; i < panel5.getComponentCount(); i++) {
                final Rectangle bounds = panel5.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            final Insets insets = panel5.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel5.setMinimumSize(preferredSize);
            panel5.setPreferredSize(preferredSize);
        }
        contentPane.add(panel5);
        // Placed between the workers group, which ends at 88, and the position group.
        panel5.setBounds(1, 87, 467, 71);

        // ---- chkConsiderarDemitidos ----
        chkConsiderarDemitidos.setText("Considerar trabalhadores demitidos");
        contentPane.add(chkConsiderarDemitidos);
        // Sits beside the period group at the same height, not inside any titled panel.
        chkConsiderarDemitidos.setBounds(new Rectangle(new Point(153, 300), chkConsiderarDemitidos
            .getPreferredSize()));

        // compute preferred size
        final Dimension preferredSize = new Dimension();
        // The content pane's preferred size drives `pack()`. The widest edge is 1+467=468. The
        // lowest edge is the period group's 297+71=368, unless the checkbox at y=300 is taller
        // than 68 px.
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            final Rectangle bounds = contentPane.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        final Insets insets = contentPane.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        contentPane.setMinimumSize(preferredSize);
        contentPane.setPreferredSize(preferredSize);
        pack();
        // Centres the window on its owner after `pack()` has fixed the size.
        setLocationRelativeTo(getOwner());

        // The worker lookup adds a filter to navigation. It keeps only `ab83tipo` values in the
        // selected type set, joined with `AND` to the default filter that `RootDAO` builds for
        // this client/server id.
        controleAb83TrabIni = new ControleDeNavegacao(Ab83.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(final Integer posicaoAtual) {
                // The type set is rebuilt on every navigation call, so checkbox changes take
                // effect without rebuilding the control. It is never empty, so the `IN` list
                // always has at least one value.
                final Set<Integer> tipos = obterTipoTrabalhador();

                return ParametrosWhere.createWhere("ab83tipo IN (:tipo) "
                    + RootDAO.getWherePadrao("AND", Ab83.class, SRH2551.this.getIdClientServer()), "tipo", tipos);
            }
        };
        // Binds the code field and the name label to the `ab83codigo` and `ab83nome` properties of
        // the looked-up record.
        controleAb83TrabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
        controleAb83TrabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");

        // Same type-filtered lookup as the start control, so both ends of the range honour the
        // checkboxes.
        controleAb83TrabFim = new ControleDeNavegacao(Ab83.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(final Integer posicaoAtual) {
                final Set<Integer> tipos = obterTipoTrabalhador();

                return ParametrosWhere.createWhere("ab83tipo IN (:tipo) "
                    + RootDAO.getWherePadrao("AND", Ab83.class, SRH2551.this.getIdClientServer()), "tipo", tipos);
            }
        };
        controleAb83TrabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
        controleAb83TrabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");

        // Each column spec is "property;header". The button receives both ends of the range and
        // later produces the combined filter.
        btlAb83.configurarButtonList(this, "Trabalhadores", new String[] {"ab83codigo;Código", "ab83nome;Nome"},
            controleAb83TrabIni, controleAb83TrabFim);

        // Cost centre, position and course lookups add no extra navigation filter.
        controleAb20CcIni = new ControleDeNavegacao(Ab20.class);
        controleAb20CcIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
        controleAb20CcIni.adicionaComponente(lblAb20nomeIni, "ab20nome");

        controleAb20CcFim = new ControleDeNavegacao(Ab20.class);
        controleAb20CcFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
        controleAb20CcFim.adicionaComponente(lblAb20nomeFim, "ab20nome");

        // List of cost centres showing code and name, linked to the start and end controls.
        btlAb20.configurarButtonList(this, "Centros de Custo", new String[] {"ab20codigo;Código", "ab20nome;Nome"},
            controleAb20CcIni, controleAb20CcFim);

        controleAb98CargoIni = new ControleDeNavegacao(Ab98.class);
        controleAb98CargoIni.adicionaComponente(nvgAb98cargoIni, "ab98codigo");
        controleAb98CargoIni.adicionaComponente(lblAb98nomeIni, "ab98nome");

        controleAb98CargoFim = new ControleDeNavegacao(Ab98.class);
        controleAb98CargoFim.adicionaComponente(nvgAb98cargoFim, "ab98codigo");
        controleAb98CargoFim.adicionaComponente(lblAb98nomeFim, "ab98nome");

        // List of positions showing code and name.
        btlAb98.configurarButtonList(this, "Cargos", new String[] {"ab98codigo;Código", "ab98nome;Nome"},
            controleAb98CargoIni, controleAb98CargoFim);

        controleFa25CursoIni = new ControleDeNavegacao(Fa25.class);
        controleFa25CursoIni.adicionaComponente(nvgFa25CursoIni, "fa25codigo");
        controleFa25CursoIni.adicionaComponente(lblFa25CursoIni, "fa25descr");

        controleFa25CursoFim = new ControleDeNavegacao(Fa25.class);
        controleFa25CursoFim.adicionaComponente(nvgFa25CursoFim, "fa25codigo");
        controleFa25CursoFim.adicionaComponente(lblFa25CursoFim, "fa25descr");

        // List of courses; the second column is the description property, not a name.
        btlFa25.configurarButtonList(this, "Cursos", new String[] {"fa25codigo;Código", "fa25descr;Descrição"},
            controleFa25CursoIni, controleFa25CursoFim);

        // Default report name shown in the inherited text field; `executaImprimir` sends whatever
        // text it holds as `TITULO_RELATORIO`.
        super.getTxtNomeRelatorio().setText("Ficha de Cursos e Treinamentos");

        // Focus starts at the first worker code.
        super.setComponenteFocoInicial(nvgAb83trabIni);

        // Tab order follows the screen from top to bottom. The worker checkboxes come right after
        // the worker list button, and the dismissed-workers checkbox comes last.
        super.setFocusOrder(nvgAb83trabIni, nvgAb83trabFim, btlAb83, chkTrabTrabalhador, chkTrabAutonomo,
            chkTrabLabore, chkTrabTerceiros, nvgAb20ccIni, nvgAb20ccFim, btlAb20, nvgAb98cargoIni, nvgAb98cargoFim,
            btlAb98, nvgFa25CursoIni, nvgFa25CursoFim, btlFa25, txtDataInicial, txtDataFinal, chkConsiderarDemitidos);
    }

    /**
     * Runs when the window loads and fills the start and end values of every range through
     * `inicialFinal`. If any pair fails, an error screen is shown and the window is disposed, so
     * the report cannot be used with half-loaded ranges.
     */
    @Override
    protected void windowLoad() {
        try {
            // The worker pair loads first; its lookup already uses the type set, which at this
            // point reflects the initial checkbox state.
            ControleDeNavegacao.inicialFinal(controleAb83TrabIni, controleAb83TrabFim);
            ControleDeNavegacao.inicialFinal(controleAb20CcIni, controleAb20CcFim);
            ControleDeNavegacao.inicialFinal(controleAb98CargoIni, controleAb98CargoFim);
            ControleDeNavegacao.inicialFinal(controleFa25CursoIni, controleFa25CursoFim);
        } catch (final Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar tela.");
            super.dispose();
        }
    }

    @Override
    protected void executaImprimir() throws Exception, ThreadCanceladaException {
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());

        // The company name and identifier come from the active company in the system variables.
        final Aa65 empresaAtiva = getVariaveisDoSistema().getEmpresaAtiva();
        super.addParametro("EMP_RS", empresaAtiva.getAa65rs());
        super.addParametro("EMP_NI", empresaAtiva.getAa65ni());

        // `PERIODO` is text such as "01/01/1900 a 31/12/2099". It is formatted with a new
        // `SimpleDateFormat` for each date.
        super.addParametro("PERIODO", new SimpleDateFormat("dd/MM/yyyy").format(this.txtDataInicial.getValorDate())
            + " a " + new SimpleDateFormat("dd/MM/yyyy").format(this.txtDataFinal.getValorDate()));

        // Paths for three compiled subreport files are passed as parameters so the main report can
        // find them.
        super.addParametro("srh2551r1s1Path", super.getCaminhoRelatorio("SRH2551R1S1.jasper"));
        super.addParametro("srh2551r1s2Path", super.getCaminhoRelatorio("SRH2551R1S2.jasper"));
        super.addParametro("srh2551r1s3Path", super.getCaminhoRelatorio("SRH2551R1S3.jasper"));

        (new MultitecSwingThread("Aguarde... ", true) {

            // Runs on the worker thread. It sets the thread control on the business object, then
            // asks it for the report data using every filter on the screen.
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                final SRH2551BO srh2551BO = ProcessoMultitec.factory.getSRH2551BO();
                // The business object receives this thread's control, which links it to the
                // running task.
                srh2551BO.setControleThread(this.getControleThread());
                // Each range is passed as the list button's start/end filter. The type set is the
                // same one the worker lookup uses, so the report and the navigation agree on which
                // workers count.
                SRH2551.this.print = srh2551BO.getDadosRelatorioFichaCursos(btlAb83.getWhereInicialFinal(), btlAb20
                    .getWhereInicialFinal(), btlAb98.getWhereInicialFinal(), btlFa25.getWhereInicialFinal(),
                    txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), obterTipoTrabalhador(),
                    chkConsiderarDemitidos.isSelected(), SRH2551.this.getParametros());

                // `true` is returned once `print` is set.
                return true;
            }
        }).iniciaExecucao();
    }

    /**
     * Shared handler for all four type checkboxes. It reloads the worker start and end values so
     * they match the new type filter. A failure only shows an error, and the window stays open.
     */
    private void chkTrabTrabalhadorItemStateChanged(final ItemEvent e) {
        try {
            ControleDeNavegacao.inicialFinal(controleAb83TrabIni, controleAb83TrabFim);
        } catch (final Exception ee) {
            TelaErro.trataErro(ee, "Erro ao selecionar tipo de trabalhador.");
        }
    }

    /**
     * Maps the checkboxes to type codes: "Trabalhador" is 0, "Autônomo" 1, "Pró-labore" 2 and
     * "Terceiros" 3. For example, "Autônomo" and "Terceiros" checked gives {1, 3}. A `HashSet`
     * keeps each code once, whatever the order of checking.
     */
    private Set<Integer> obterTipoTrabalhador() {
        final Set<Integer> tipos = new HashSet<Integer>();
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

        // With no box checked, all four codes are used, so {0, 1, 2, 3} means no type filter. The
        // set is therefore never empty, and the `IN (:tipo)` clause always has values.
        if (tipos.size() == 0) {
            tipos.add(0);
            tipos.add(1);
            tipos.add(2);
            tipos.add(3);
        }

        return tipos;
    }

    /**
     * The accessors below return the components created in `initComponents`; they are null if
     * called before it runs.
     */
    public Panel getPanel2() {
        return panel2;
    }

    /**
     * Start worker code field; changing its value outside the navigation control bypasses the name
     * lookup.
     */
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

    /**
     * Shows the name for the start worker code, as filled by its navigation control.
     */
    public Label getLblAb83nomeIni() {
        return lblAb83nomeIni;
    }

    public Label getLblAb83nomeFim() {
        return lblAb83nomeFim;
    }

    /**
     * Worker list button; its start/end filter is what the business query receives.
     */
    public ButtonList getBtlAb83() {
        return btlAb83;
    }

    /**
     * Checkbox for type code 0; toggling it reloads the worker range.
     */
    public CheckBox getChkTrabTrabalhador() {
        return chkTrabTrabalhador;
    }

    /**
     * Checkbox for type code 1.
     */
    public CheckBox getChkTrabAutonomo() {
        return chkTrabAutonomo;
    }

    /**
     * Checkbox for type code 2.
     */
    public CheckBox getChkTrabLabore() {
        return chkTrabLabore;
    }

    /**
     * Checkbox for type code 3.
     */
    public CheckBox getChkTrabTerceiros() {
        return chkTrabTerceiros;
    }

    public Panel getPanel4() {
        return panel4;
    }

    /**
     * Start position code field, at most 5 characters.
     */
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

    /**
     * Position list button, whose filter feeds the report query.
     */
    public ButtonList getBtlAb98() {
        return btlAb98;
    }

    public Panel getPanel3() {
        return panel3;
    }

    /**
     * Start course code field, at most 9 characters; its label shows the course description.
     */
    public TextFieldNavegacao getNvgFa25CursoIni() {
        return nvgFa25CursoIni;
    }

    public TextFieldNavegacao getNvgFa25CursoFim() {
        return nvgFa25CursoFim;
    }

    public Label getLabel3() {
        return label3;
    }

    public Label getLabel4() {
        return label4;
    }

    public Label getLblFa25CursoIni() {
        return lblFa25CursoIni;
    }

    public Label getLblFa25CursoFim() {
        return lblFa25CursoFim;
    }

    /**
     * Course list button, whose filter feeds the report query.
     */
    public ButtonList getBtlFa25() {
        return btlFa25;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Label getLabel7() {
        return label7;
    }

    public Label getLabel8() {
        return label8;
    }

    /**
     * Start of the period; it starts at 01/01/1900.
     */
    public TextFieldData getTxtDataInicial() {
        return txtDataInicial;
    }

    /**
     * End of the period; it starts at 31/12/2099.
     */
    public TextFieldData getTxtDataFinal() {
        return txtDataFinal;
    }

    public Panel getPanel5() {
        return panel5;
    }

    /**
     * Start cost centre code field, at most 7 characters.
     */
    public TextFieldNavegacao getNvgAb20ccIni() {
        return nvgAb20ccIni;
    }

    public TextFieldNavegacao getNvgAb20ccFim() {
        return nvgAb20ccFim;
    }

    public Label getLabel9() {
        return label9;
    }

    public Label getLabel10() {
        return label10;
    }

    public Label getLblAb20nomeIni() {
        return lblAb20nomeIni;
    }

    public Label getLblAb20nomeFim() {
        return lblAb20nomeFim;
    }

    /**
     * Cost centre list button, whose filter feeds the report query.
     */
    public ButtonList getBtlAb20() {
        return btlAb20;
    }

    /**
     * Flag passed to the business object to include dismissed workers.
     */
    public CheckBox getChkConsiderarDemitidos() {
        return chkConsiderarDemitidos;
    }
}
