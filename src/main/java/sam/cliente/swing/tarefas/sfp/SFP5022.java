/*
 * A Swing report screen that gathers filters for an employee registration report and hands them to
 * a business object that builds the report data. The constructor lays out the form with absolute
 * positions in initComponents. The inherited windowLoad hook then fills the initial/final
 * navigation pairs and reads a union-dues event setting. preImprimir checks the admission dates
 * before printing. executaImprimir adds company data and subreport paths as parameters, then calls
 * SFP5022BO on a worker thread. The worker-type checkboxes feed obterTiposTrabalhador, which both
 * the worker lookups and the report call use, so they filter with the same type set.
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

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP5022BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab98;

/**
 * Each group of fields follows one pattern: a code text field and a name label bound to a
 * ControleDeNavegacao, and a ButtonList that spans the initial and final pair.
 */
public class SFP5022 extends TelaRelatorio {

    private Panel panel2;
    /**
     * Start and end of the worker code range; each is bound to ab83codigo by its own navigation
     * control, with the matching name label beside it.
     */
    private TextFieldNavegacao nvgAb83trabIni;
    private TextFieldNavegacao nvgAb83trabFim;
    private Label label1;
    private Label label2;
    private Label lblAb83nomeIni;
    private Label lblAb83nomeFim;
    /**
     * Configured in initComponents with both worker controls; executaImprimir reads its where
     * clause for the worker range.
     */
    private ButtonList btlAb83;
    /**
     * The four worker-type checkboxes map to type codes 0 to 3 in obterTiposTrabalhador, and each
     * change re-runs the worker range setup through chkTrabTrabalhadorItemStateChanged.
     */
    private CheckBox chkTrabTrabalhador;
    private CheckBox chkTrabAutonomo;
    private CheckBox chkTrabLabore;
    private CheckBox chkTrabTerceiros;
    private Panel panel3;
    private TextFieldNavegacao nvgAb20ccIni;
    private TextFieldNavegacao nvgAb20ccFim;
    private Label label3;
    private Label label4;
    private Label lblAb20nomeIni;
    private Label lblAb20nomeFim;
    private ButtonList btlAb20;
    private Panel panel4;
    private TextFieldNavegacao nvgAb98cargoIni;
    private TextFieldNavegacao nvgAb98cargoFim;
    private Label label5;
    private Label label6;
    private Label lblAb98nomeIni;
    private Label lblAb98nomeFim;
    private ButtonList btlAb98;
    private Panel panel7;
    private Label label7;
    /**
     * Admission date bounds; preImprimir refuses to print while either yields no date.
     */
    private TextFieldData txtAdmissaoDataIni;
    private TextFieldData txtAdmissaoDataFim;
    private Label label8;
    private Panel panel8;
    private Label label9;
    /**
     * Reference date bounds; they go to the report unchecked, so an empty field reaches the
     * business object as whatever getValorDate returns.
     */
    private TextFieldData txtReferenciaDataIni;
    private TextFieldData txtReferenciaDataFim;
    private Label label10;
    private Panel panel9;
    /**
     * Checkboxes choosing which sheets go into the report; each one's selected state is passed to
     * the business object as a separate flag.
     */
    private CheckBox chkRegTrabalhador;
    private CheckBox chkCargosSalarios;
    private CheckBox chkAfastamentos;
    private CheckBox chkAnotFerias;
    private CheckBox chkDependentes;
    private CheckBox chkAnotGerais;
    private CheckBox chkContribSindical;
    /**
     * Added straight to the content pane rather than to a panel, and starts unselected, unlike the
     * sheet checkboxes.
     */
    private CheckBox chkConsiderarDemitidos;

    /**
     * Each control links one code field and one name label to an entity class; the worker pair
     * carries an extra type filter, the others do not.
     */
    private ControleDeNavegacao controleAb83trabIni;
    private ControleDeNavegacao controleAb83trabFim;
    private ControleDeNavegacao controleAb20ccIni;
    private ControleDeNavegacao controleAb20ccFim;
    private ControleDeNavegacao controleAb98cargoIni;
    private ControleDeNavegacao controleAb98cargoFim;

    /**
     * Assigned in windowLoad and used there only, to read the union-dues event setting.
     */
    private Ab01DAO ab01dao;
    /**
     * Set in windowLoad from the "EVESINDICAL" key of module "SFP" and passed unchanged to the
     * business object at print time; if the load throws before this read, the screen is disposed
     * instead.
     */
    private String eveSindical;


    /**
     * The superclass constructor runs first with the parent frame, then the title is set and the
     * whole form is built, so every component field is non-null once construction returns.
     */
    public SFP5022(Frame parent) {
        super(parent);
        super.setTitle("SFP5022 - Ficha de registro de empregados");
        initComponents();
    }

    /**
     * Builds the form in a fixed order: create every component, place each panel with absolute
     * bounds, compute preferred sizes, pack and position the window, and only then wire the
     * navigation controls, report name and focus order, which need the components to exist.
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
        panel7 = new Panel();
        label7 = new Label();
        txtAdmissaoDataIni = new TextFieldData();
        txtAdmissaoDataFim = new TextFieldData();
        label8 = new Label();
        panel8 = new Panel();
        label9 = new Label();
        txtReferenciaDataIni = new TextFieldData();
        txtReferenciaDataFim = new TextFieldData();
        label10 = new Label();
        panel9 = new Panel();
        chkRegTrabalhador = new CheckBox();
        chkCargosSalarios = new CheckBox();
        chkAfastamentos = new CheckBox();
        chkAnotFerias = new CheckBox();
        chkDependentes = new CheckBox();
        chkAnotGerais = new CheckBox();
        chkContribSindical = new CheckBox();
        chkConsiderarDemitidos = new CheckBox();


        Container contentPane = getContentPane();
        // With no layout manager, nothing positions children automatically; every component added
        // below must get explicit bounds or it stays at zero size and is invisible.
        contentPane.setLayout(null);

        //======== panel2 ========
        {
            // Titled border in bold Tahoma 11; the same border style is repeated for each panel so
            // the sections look alike.
            panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            //---- nvgAb83trabIni ----
            nvgAb83trabIni.setMaxLength(10);
            // Each component is added first and then given bounds; under the null layout, the
            // bounds alone decide where it appears.
            panel2.add(nvgAb83trabIni);
            nvgAb83trabIni.setBounds(40, 17, 100, 20);

            //---- nvgAb83trabFim ----
            nvgAb83trabFim.setMaxLength(10);
            panel2.add(nvgAb83trabFim);
            nvgAb83trabFim.setBounds(40, 44, 100, 20);

            //---- label1 ----
            label1.setText("Inicial");
            panel2.add(label1);
            // The label is placed at a fixed point, but its size comes from its preferred size, so
            // it is exactly as wide as its text.
            label1.setBounds(new Rectangle(new Point(8, 23), label1.getPreferredSize()));

            //---- label2 ----
            label2.setText("Final");
            panel2.add(label2);
            label2.setBounds(new Rectangle(new Point(8, 50), label2.getPreferredSize()));

            //---- lblAb83nomeIni ----
            lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb83nomeIni);
            lblAb83nomeIni.setBounds(142, 17, 268, 20);

            //---- lblAb83nomeFim ----
            lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb83nomeFim);
            lblAb83nomeFim.setBounds(142, 44, 268, 20);
            // The button list sits to the right of both worker rows, from y 30 to 63, spanning the
            // initial (17 to 37) and final (44 to 64) fields.
            panel2.add(btlAb83);
            btlAb83.setBounds(415, 30, 40, 33);

            //---- chkTrabTrabalhador ----
            chkTrabTrabalhador.setText("Trabalhador");
            // Only this type checkbox calls setSelectDefault(true); the other three types get no
            // such call.
            chkTrabTrabalhador.setSelectDefault(true);
            // All four type checkboxes share this one handler, so toggling any of them re-runs the
            // worker range setup with the new type set.
            chkTrabTrabalhador.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabTrabalhador);
            chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 66), chkTrabTrabalhador.getPreferredSize()));

            //---- chkTrabAutonomo ----
            chkTrabAutonomo.setText("Aut\u00f4nomo");
            chkTrabAutonomo.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabAutonomo);
            chkTrabAutonomo.setBounds(new Rectangle(new Point(121, 66), chkTrabAutonomo.getPreferredSize()));

            //---- chkTrabLabore ----
            chkTrabLabore.setText("Pr\u00f3-labore");
            chkTrabLabore.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabLabore);
            chkTrabLabore.setBounds(new Rectangle(new Point(230, 66), chkTrabLabore.getPreferredSize()));

            //---- chkTrabTerceiros ----
            chkTrabTerceiros.setText("Terceiros");
            chkTrabTerceiros.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabTerceiros);
            chkTrabTerceiros.setBounds(new Rectangle(new Point(346, 66), chkTrabTerceiros.getPreferredSize()));

            { // compute preferred size
                // Without a layout manager the panel cannot work out its own size, so it is taken
                // from the children: the largest right edge and bottom edge, plus the right and
                // bottom insets. Child positions already include the left and top offsets, so
                // those insets are not added. In panel2, the button list ends at 415 + 40 = 455,
                // past the name label's 142 + 268 = 410, so the width is 455 plus the right inset.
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
        // Panels are stacked vertically at fixed offsets: panel2 covers y 0 to 91, so panel3
        // starts at 91.
        panel2.setBounds(0, 0, 464, 91);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);

            //---- nvgAb20ccIni ----
            nvgAb20ccIni.setMaxLength(7);
            panel3.add(nvgAb20ccIni);
            // Unlike the worker fields' fixed width of 100, the cost-center fields take their
            // preferred width and only fix the height at 20.
            nvgAb20ccIni.setBounds(40, 18, nvgAb20ccIni.getPreferredSize().width, 20);

            //---- nvgAb20ccFim ----
            nvgAb20ccFim.setMaxLength(7);
            panel3.add(nvgAb20ccFim);
            nvgAb20ccFim.setBounds(40, 45, nvgAb20ccFim.getPreferredSize().width, 20);

            //---- label3 ----
            label3.setText("Inicial");
            panel3.add(label3);
            label3.setBounds(new Rectangle(new Point(8, 24), label3.getPreferredSize()));

            //---- label4 ----
            label4.setText("Final");
            panel3.add(label4);
            label4.setBounds(new Rectangle(new Point(8, 51), label4.getPreferredSize()));

            //---- lblAb20nomeIni ----
            lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb20nomeIni);
            lblAb20nomeIni.setBounds(122, 18, 288, 20);

            //---- lblAb20nomeFim ----
            lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb20nomeFim);
            lblAb20nomeFim.setBounds(122, 45, 288, 20);
            panel3.add(btlAb20);
            btlAb20.setBounds(415, 24, 40, 33);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel3.getComponentCount(); i++) {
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
        // 91 + 77 = 168, where panel4 begins.
        panel3.setBounds(0, 91, 464, 77);

        //======== panel4 ========
        {
            panel4.setBorder(new TitledBorder(null, "Cargo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel4.setLayout(null);

            //---- nvgAb98cargoIni ----
            nvgAb98cargoIni.setMaxLength(5);
            panel4.add(nvgAb98cargoIni);
            nvgAb98cargoIni.setBounds(40, 18, 67, 20);

            //---- nvgAb98cargoFim ----
            nvgAb98cargoFim.setMaxLength(5);
            panel4.add(nvgAb98cargoFim);
            nvgAb98cargoFim.setBounds(40, 45, 67, 20);

            //---- label5 ----
            label5.setText("Inicial");
            panel4.add(label5);
            label5.setBounds(new Rectangle(new Point(8, 24), label5.getPreferredSize()));

            //---- label6 ----
            label6.setText("Final");
            panel4.add(label6);
            label6.setBounds(new Rectangle(new Point(8, 51), label6.getPreferredSize()));

            //---- lblAb98nomeIni ----
            lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel4.add(lblAb98nomeIni);
            lblAb98nomeIni.setBounds(109, 18, 301, 20);

            //---- lblAb98nomeFim ----
            lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel4.add(lblAb98nomeFim);
            lblAb98nomeFim.setBounds(109, 45, 301, 20);
            panel4.add(btlAb98);
            btlAb98.setBounds(415, 25, 40, 33);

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
        // 168 + 77 = 245, the row where the two date panels and the sheet panel start side by
        // side.
        panel4.setBounds(0, 168, 464, 77);

        //======== panel7 ========
        {
            panel7.setBorder(new TitledBorder(null, "Admiss\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel7.setLayout(null);

            //---- label7 ----
            label7.setText("Inicial");
            panel7.add(label7);
            label7.setBounds(8, 29, 27, 14);

            //---- txtAdmissaoDataIni ----
            txtAdmissaoDataIni.setText("01/01/1900");
            panel7.add(txtAdmissaoDataIni);
            txtAdmissaoDataIni.setBounds(40, 22, 100, 21);

            //---- txtAdmissaoDataFim ----
            txtAdmissaoDataFim.setText("31/12/2099");
            panel7.add(txtAdmissaoDataFim);
            txtAdmissaoDataFim.setBounds(40, 50, 100, 21);

            //---- label8 ----
            label8.setText("Final");
            panel7.add(label8);
            label8.setBounds(8, 57, 22, 14);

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
        // The admission panel occupies x 0 to 148; the reference panel below it starts at y 327,
        // one pixel under 245 + 81 = 326.
        panel7.setBounds(0, 245, 148, 81);

        //======== panel8 ========
        {
            panel8.setBorder(new TitledBorder(null, "Refer\u00eancia", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel8.setLayout(null);

            //---- label9 ----
            label9.setText("Inicial");
            panel8.add(label9);
            label9.setBounds(8, 29, 27, 14);

            //---- txtReferenciaDataIni ----
            txtReferenciaDataIni.setText("01/01/1900");
            panel8.add(txtReferenciaDataIni);
            txtReferenciaDataIni.setBounds(40, 22, 100, 21);

            //---- txtReferenciaDataFim ----
            txtReferenciaDataFim.setText("31/12/2099");
            panel8.add(txtReferenciaDataFim);
            txtReferenciaDataFim.setBounds(40, 50, 100, 21);

            //---- label10 ----
            label10.setText("Final");
            panel8.add(label10);
            label10.setBounds(8, 57, 22, 14);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel8.getComponentCount(); i++) {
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
        panel8.setBounds(0, 327, 148, 81);

        //======== panel9 ========
        {
            panel9.setBorder(new TitledBorder(null, "Folha a ser impressa", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            panel9.setLayout(null);

            //---- chkRegTrabalhador ----
            chkRegTrabalhador.setText("Registro do trabalhador");
            // Every sheet checkbox starts selected, so by default the full set of sheets is
            // requested.
            chkRegTrabalhador.setSelected(true);
            panel9.add(chkRegTrabalhador);
            chkRegTrabalhador.setBounds(new Rectangle(new Point(8, 17), chkRegTrabalhador.getPreferredSize()));

            //---- chkCargosSalarios ----
            chkCargosSalarios.setText("Cargos e sal\u00e1rios");
            chkCargosSalarios.setSelected(true);
            panel9.add(chkCargosSalarios);
            chkCargosSalarios.setBounds(new Rectangle(new Point(8, 37), chkCargosSalarios.getPreferredSize()));

            //---- chkAfastamentos ----
            chkAfastamentos.setText("Afastamentos");
            chkAfastamentos.setSelected(true);
            panel9.add(chkAfastamentos);
            chkAfastamentos.setBounds(new Rectangle(new Point(8, 57), chkAfastamentos.getPreferredSize()));

            //---- chkAnotFerias ----
            chkAnotFerias.setText("Anota\u00e7\u00f5es de f\u00e9rias");
            chkAnotFerias.setSelected(true);
            panel9.add(chkAnotFerias);
            chkAnotFerias.setBounds(new Rectangle(new Point(8, 77), chkAnotFerias.getPreferredSize()));

            //---- chkDependentes ----
            chkDependentes.setText("Dependentes");
            chkDependentes.setSelected(true);
            panel9.add(chkDependentes);
            chkDependentes.setBounds(new Rectangle(new Point(8, 97), chkDependentes.getPreferredSize()));

            //---- chkAnotGerais ----
            chkAnotGerais.setText("Anota\u00e7\u00f5es gerais");
            chkAnotGerais.setSelected(true);
            panel9.add(chkAnotGerais);
            chkAnotGerais.setBounds(new Rectangle(new Point(8, 117), chkAnotGerais.getPreferredSize()));

            //---- chkContribSindical ----
            chkContribSindical.setText("Contribui\u00e7\u00e3o Sindical");
            chkContribSindical.setSelected(true);
            panel9.add(chkContribSindical);
            chkContribSindical.setBounds(new Rectangle(new Point(8, 137), chkContribSindical.getPreferredSize()));

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel9.getComponentCount(); i++) {
                    Rectangle bounds = panel9.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel9.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel9.setMinimumSize(preferredSize);
                panel9.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel9);
        // Placed at x 152, just right of the 148-wide date panels, with height 163 so it ends at
        // 245 + 163 = 408, level with the reference panel's 327 + 81 = 408.
        panel9.setBounds(152, 245, 312, 163);

        //---- chkConsiderarDemitidos ----
        chkConsiderarDemitidos.setText("Considerar demitidos");
        contentPane.add(chkConsiderarDemitidos);
        // Sits at y 411, just under the lowest panels' bottom edge of 408.
        chkConsiderarDemitidos.setBounds(new Rectangle(new Point(2, 411), chkConsiderarDemitidos.getPreferredSize()));

        { // compute preferred size
            // The same max-edge calculation is applied to the content pane. The widest child edge
            // is panel9's 152 + 312 = 464, and the height comes from the demitidos checkbox, 411
            // plus its preferred height. pack then uses this size.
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
        // pack must come after the preferred size is set, or the window would be sized from the
        // missing layout. setLocationRelativeTo then centers the window over its owner frame.
        pack();
        setLocationRelativeTo(getOwner());

        // The anonymous subclass limits worker lookups to the currently selected type codes,
        // joined with the default clause from RootDAO.getWherePadrao for Ab83 and this
        // client/server id. The type set is rebuilt on each call, so the lookup always follows the
        // checkboxes as they are at that moment.
        controleAb83trabIni = new ControleDeNavegacao(Ab83.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer ctrlNavegacao) {
                Set<Integer> tiposAb83 = obterTiposTrabalhador();
                return ParametrosWhere.createWhere("ab83tipo IN (:tiposAb83) " + RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer()), "tiposAb83", tiposAb83);
            }
        };
        // The code field is bound to ab83codigo and the label to ab83nome, so a chosen worker
        // shows its code and name side by side.
        controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
        controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");

        // An exact copy of the initial control's filter, so both ends of the range search the same
        // worker types.
        controleAb83trabFim = new ControleDeNavegacao(Ab83.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer ctrlNavegacao) {
                Set<Integer> tiposAb83 = obterTiposTrabalhador();
                return ParametrosWhere.createWhere("ab83tipo IN (:tiposAb83) " + RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer()), "tiposAb83", tiposAb83);
            }
        };
        controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
        controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");

        // Each column string pairs a field name with a caption, separated by a semicolon; both
        // worker controls are passed so the list can fill the initial and final ends.
        btlAb83.configurarButtonList(this, "Trabalhadores", new String[] { "ab83codigo;C\u00f3digo", "ab83nome;Nome" }, controleAb83trabIni, controleAb83trabFim);

        // The cost-center and job controls are created without overriding getWhereNavegacao, so
        // this class adds no filter to their lookups.
        controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
        controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
        controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");

        controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
        controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
        controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");

        btlAb20.configurarButtonList(this, "Centro de Custo", new String[] { "ab20codigo;C\u00f3digo", "ab20nome;Nome" }, controleAb20ccIni, controleAb20ccFim);

        controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
        controleAb98cargoIni.adicionaComponente(nvgAb98cargoIni, "ab98codigo");
        controleAb98cargoIni.adicionaComponente(lblAb98nomeIni, "ab98nome");

        controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
        controleAb98cargoFim.adicionaComponente(nvgAb98cargoFim, "ab98codigo");
        controleAb98cargoFim.adicionaComponente(lblAb98nomeFim, "ab98nome");

        btlAb98.configurarButtonList(this, "Cargos", new String[] { "ab98codigo;C\u00f3digo", "ab98nome;Nome" }, controleAb98cargoIni, controleAb98cargoFim);

        // Default report name; executaImprimir reads it back with getValorString, so whatever the
        // field holds at print time becomes TITULO_RELATORIO.
        super.getTxtNomeRelatorio().setText("Registro de Empregado");
        super.setComponenteFocoInicial(nvgAb83trabIni);

        // Focus moves top to bottom: worker range, type checkboxes, cost center, job, admission
        // dates, reference dates, sheet checkboxes, then the demitidos checkbox.
        super.setFocusOrder(nvgAb83trabIni, nvgAb83trabFim, chkTrabTrabalhador, chkTrabAutonomo, chkTrabLabore, chkTrabTerceiros, nvgAb20ccIni, nvgAb20ccFim, nvgAb98cargoIni, nvgAb98cargoFim,
                txtAdmissaoDataIni, txtAdmissaoDataFim, txtReferenciaDataIni, txtReferenciaDataFim, chkRegTrabalhador, chkCargosSalarios, chkAfastamentos, chkAnotFerias, chkDependentes, chkAnotGerais,
                chkContribSindical, chkConsiderarDemitidos);
    }

    /**
     * Runs the initial/final setup for all three navigation pairs and reads the union-dues event
     * setting. If any step throws, the error is shown and the screen is disposed, so the form
     * never stays open half loaded.
     */
    @Override
    protected void windowLoad() {
        ab01dao = RootDAO.factory.getAb01DAO();
        try {
            ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
            ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
            ControleDeNavegacao.inicialFinal(controleAb98cargoIni, controleAb98cargoFim);

            // Read once here and reused on every print; a change to the stored setting is seen
            // only after the screen is reopened.
            eveSindical = ab01dao.findOneStringByCcp("EVESINDICAL", "SFP");

        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao carregar tela.");
            super.dispose();
        }
    }

    /**
     * Returning false stops the print. Only the two admission dates are required; the initial date
     * is checked first and gets focus if empty. The ranges, reference dates and the order of the
     * two admission dates are not checked here.
     */
    @Override
    protected boolean preImprimir() {
        if (txtAdmissaoDataIni.getValorDate() == null) {
            Mensagem.exibirMensagem("Necessário informar a data de admissão inicial.", TipoMensagem.WARNING);
            txtAdmissaoDataIni.requestFocus();
            return false;

        } else if (txtAdmissaoDataFim.getValorDate() == null) {
            Mensagem.exibirMensagem("Necessário informar a data de admissão final.", TipoMensagem.WARNING);
            txtAdmissaoDataFim.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Fills the report parameters before the worker thread starts: title, company identity and
     * address, and the six subreport paths. The business call then runs with the filter values
     * read inside the worker.
     */
    @Override
    protected void executaImprimir() throws Exception {
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());

        // The address is built only when a street is present. For example, street S, number N and
        // complement C give "S, N - C"; without a number, "S - C". With no street, EMP_ENDERECO is
        // null even if a number or complement exists.
        Aa65 empresaAtiva = getVariaveisDoSistema().getEmpresaAtiva();
        String endereco = null;
        if (empresaAtiva.getAa65endereco() != null) {
            if (empresaAtiva.getAa65numero() != null) {
                endereco = empresaAtiva.getAa65endereco() + ", " + empresaAtiva.getAa65numero();
            } else {
                endereco = empresaAtiva.getAa65endereco();
            }
            if (empresaAtiva.getAa65complem() != null) {
                endereco = endereco + " - " + empresaAtiva.getAa65complem();
            }
        }

        super.addParametro("EMP_RS", empresaAtiva.getAa65rs());
        super.addParametro("EMP_NA", empresaAtiva.getAa65na());
        super.addParametro("EMP_NI", empresaAtiva.getAa65ni());
        super.addParametro("EMP_ENDERECO", endereco);
        super.addParametro("EMP_BAIRRO", empresaAtiva.getAa65bairro());
        // City name and state code are reached through the company's municipality relation and its
        // parent record.
        super.addParametro("EMP_CIDADE", empresaAtiva.getAa601ByAa65municipio().getAa601nome());
        super.addParametro("EMP_UF", empresaAtiva.getAa601ByAa65municipio().getAa60().getAa60uf());
        super.addParametro("EMP_CNAE", empresaAtiva.getAa65cnae());

        // getCaminhoRelatorio resolves the compiled JasperReports subreport files R2 to R7, and
        // each path is passed under its own parameter name for the main report to use.
        super.addParametro("sfp5022r2s1Path", super.getCaminhoRelatorio("SFP5022R2S1.jasper"));
        super.addParametro("sfp5022r3s1Path", super.getCaminhoRelatorio("SFP5022R3S1.jasper"));
        super.addParametro("sfp5022r4s1Path", super.getCaminhoRelatorio("SFP5022R4S1.jasper"));
        super.addParametro("sfp5022r5s1Path", super.getCaminhoRelatorio("SFP5022R5S1.jasper"));
        super.addParametro("sfp5022r6s1Path", super.getCaminhoRelatorio("SFP5022R6S1.jasper"));
        super.addParametro("sfp5022r7s1Path", super.getCaminhoRelatorio("SFP5022R7S1.jasper"));

        // Runs the data fetch on a MultitecSwingThread with a waiting message; execucao returns
        // true once print has been assigned.
        new MultitecSwingThread("Aguarde... ", true) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                final SFP5022BO sfp5022BO = ProcessoMultitec.factory.getSFP5022BO();

                // The business object receives this thread's control object before the call that
                // does the work.
                sfp5022BO.setControleThread(getControleThread());

                // Arguments are positional and must keep this order: the three where clauses
                // (worker, cost center, job), the worker type set, the admission and reference
                // date bounds, the seven sheet flags, the union-dues event setting, the demitidos
                // flag and parametros.
                print = sfp5022BO.getDadosRelatorioFichaRegistroEmpregados(btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(), btlAb98.getWhereInicialFinal(), obterTiposTrabalhador(),
                        txtAdmissaoDataIni.getValorDate(), txtAdmissaoDataFim.getValorDate(), txtReferenciaDataIni.getValorDate(), txtReferenciaDataFim.getValorDate(), chkRegTrabalhador.isSelected(),
                        chkCargosSalarios.isSelected(), chkAfastamentos.isSelected(), chkAnotFerias.isSelected(), chkDependentes.isSelected(), chkAnotGerais.isSelected(), chkContribSindical.isSelected(),
                        eveSindical, chkConsiderarDemitidos.isSelected(), parametros);

                return true;
            }
        }.iniciaExecucao();
    }

    /**
     * The event itself is ignored. Every state change of any type checkbox re-runs the worker pair
     * setup, so the worker controls follow the new type set. Failures are shown to the user and
     * not rethrown, leaving the checkbox in its new state.
     */
    private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
        try {
            ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao selecionar tipo do trabalhador.");
        }
    }

    /**
     * Maps the type checkboxes to codes: Trabalhador 0, Autônomo 1, Pró-labore 2, Terceiros 3. If
     * none is checked, all four codes are returned, so an empty selection means no type
     * restriction rather than an empty IN list. For example, Autônomo plus Terceiros gives {1, 3},
     * and nothing checked gives {0, 1, 2, 3}. A new set is built on each call.
     */
    private Set<Integer> obterTiposTrabalhador() {
        Set<Integer> tiposAb83 = new HashSet<Integer>();
        if (chkTrabTrabalhador.isSelected()) {
            tiposAb83.add(0);
        }
        if (chkTrabAutonomo.isSelected()) {
            tiposAb83.add(1);
        }
        if (chkTrabLabore.isSelected()) {
            tiposAb83.add(2);
        }
        if (chkTrabTerceiros.isSelected()) {
            tiposAb83.add(3);
        }

        if (tiposAb83.size() == 0) {
            tiposAb83.add(0);
            tiposAb83.add(1);
            tiposAb83.add(2);
            tiposAb83.add(3);
        }

        return tiposAb83;
    }

    /**
     * These getters return the component fields themselves, not copies, so a caller that changes a
     * returned component changes what this screen shows and submits.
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

    public Panel getPanel7() {
        return panel7;
    }

    public Label getLabel7() {
        return label7;
    }

    public TextFieldData getTxtAdmissaoDataIni() {
        return txtAdmissaoDataIni;
    }

    public TextFieldData getTxtAdmissaoDataFim() {
        return txtAdmissaoDataFim;
    }

    public Label getLabel8() {
        return label8;
    }

    public Panel getPanel8() {
        return panel8;
    }

    public Label getLabel9() {
        return label9;
    }

    public TextFieldData getTxtReferenciaDataIni() {
        return txtReferenciaDataIni;
    }

    public TextFieldData getTxtReferenciaDataFim() {
        return txtReferenciaDataFim;
    }

    public Label getLabel10() {
        return label10;
    }

    public Panel getPanel9() {
        return panel9;
    }

    /**
     * The sheet checkbox getters cover the same components whose selected states become the report
     * flags in executaImprimir.
     */
    public CheckBox getChkRegTrabalhador() {
        return chkRegTrabalhador;
    }

    public CheckBox getChkCargosSalarios() {
        return chkCargosSalarios;
    }

    public CheckBox getChkAfastamentos() {
        return chkAfastamentos;
    }

    public CheckBox getChkAnotFerias() {
        return chkAnotFerias;
    }

    public CheckBox getChkDependentes() {
        return chkDependentes;
    }

    public CheckBox getChkAnotGerais() {
        return chkAnotGerais;
    }

    /**
     * This checkbox's selected state is the flag passed just before parametros in the business
     * call.
     */
    public CheckBox getChkConsiderarDemitidos() {
        return chkConsiderarDemitidos;
    }

    public CheckBox getChkContribSindical() {
        return chkContribSindical;
    }
}
