/*
 * Builds a report screen titled "Relação de Demitidos" and runs the report. Rows are filtered by
 * worker code range, worker type, cost center range, cargo range and a date period, and ordered by
 * one of three choices. initComponents lays out five titled panels with absolute positioning,
 * binds each start/end code field and its name label to a ControleDeNavegacao, and groups each
 * pair under a ButtonList. windowLoad prepares the three controller pairs, and the four type
 * checkboxes prepare the worker pair again whenever one changes. executaImprimir stores the title
 * and period as parameters, then on a MultitecSwingThread passes the range clauses, dates, type
 * set and an order code to SFP5039BO, which fills the inherited print field.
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
import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP5039BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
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
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab98;

/**
 * SFP5039 - Relação de Demitidos
 */
public class SFP5039 extends TelaRelatorio {
    //DECLARACAO DE OBJETOS
    private Panel panel2;
    /**
     * Worker-code range fields, each limited to 10 characters and bound to ab83codigo by
     * controleAb83trabIni or controleAb83trabFim.
     */
    private TextFieldNavegacao nvgAb83trabIni;
    private TextFieldNavegacao nvgAb83trabFim;
    private Label label1;
    private Label label2;
    /**
     * Name displays beside the worker code fields, bound to ab83nome and drawn with a lowered
     * bevel border.
     */
    private Label lblAb83nomeIni;
    private Label lblAb83nomeFim;
    /**
     * Groups the start and end worker controllers under one list button titled Trabalhadores; its
     * getWhereInicialFinal supplies the worker range clause at print time.
     */
    private ButtonList btlAb83;
    /**
     * Worker-type filters: obterTipoTrabalhador maps Trabalhador, Autonomo, Labore and Terceiros
     * to types 0, 1, 2 and 3, and any change to one of them prepares the worker controllers again.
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
     * Period bounds, read twice in executaImprimir: once for the PERIODO parameter and once for
     * the query.
     */
    private TextFieldData txtDataInicial;
    private TextFieldData txtDataFinal;
    private Label label8;
    private Panel panel8;
    /**
     * Order choice, grouped in a ButtonGroup in initComponents and turned into order code 0, 1 or
     * 2 in executaImprimir.
     */
    private RadioButton rdoCodigoTrabalhador;
    private RadioButton rdoCentroCusto;
    private RadioButton rdoNomeTrabalhador;
    /**
     * Each controller ties one code field to its name label for one record class; each Ini and Fim
     * pair forms the start and end of a range.
     */
    private ControleDeNavegacao controleAb83trabIni, controleAb83trabFim, controleAb20ccIni, controleAb20ccFim;
    private ControleDeNavegacao controleAb98cargoIni, controleAb98cargoFim;

    /**
     * Sets the title, then builds the layout and wiring, so all components and controllers are
     * assigned by the time the constructor returns.
     */
    public SFP5039(Frame parent) {
        super(parent);
        this.setTitle("SFP5039 - Relação de Demitidos");
        initComponents();
    }

    //INICIALIZACAO DAS VARIAVEIS DE INTERFACE
    protected void initComponents() {
        // Creates the components first, because the layout code and the controllers built at the
        // end refer to these fields.
        panel2 = new Panel();
        label1 = new Label();
        label2 = new Label();
        nvgAb83trabIni = new TextFieldNavegacao();
        nvgAb83trabFim = new TextFieldNavegacao();
        lblAb83nomeIni = new Label();
        lblAb83nomeFim = new Label();
        btlAb83 = new ButtonList();
        chkTrabTrabalhador = new CheckBox();
        chkTrabAutonomo = new CheckBox();
        chkTrabLabore = new CheckBox();
        chkTrabTerceiros = new CheckBox();
        panel3 = new Panel();
        lblAb20nomeIni = new Label();
        lblAb20nomeFim = new Label();
        btlAb20 = new ButtonList();
        nvgAb20ccIni = new TextFieldNavegacao();
        nvgAb20ccFim = new TextFieldNavegacao();
        label3 = new Label();
        label4 = new Label();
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
        txtDataInicial = new TextFieldData();
        txtDataFinal = new TextFieldData();
        label8 = new Label();
        panel8 = new Panel();
        rdoCodigoTrabalhador = new RadioButton();
        rdoCentroCusto = new RadioButton();
        rdoNomeTrabalhador = new RadioButton();
//---- Container
        Container contentPane = this.getContentPane();
        // With a null layout each child keeps exactly the bounds set on it; a child added without
        // setBounds stays at zero size and is not shown.
        contentPane.setLayout(null);
//======== panel2 ========
        panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
        panel2.setLayout(null);
//---- nvgAb83trabIni ----
        nvgAb83trabIni.setMaxLength(10);
        panel2.add(nvgAb83trabIni);
        nvgAb83trabIni.setBounds(40, 17, 100, 20);
//---- nvgAb83trabFim ----
        nvgAb83trabFim.setMaxLength(10);
        panel2.add(nvgAb83trabFim);
        nvgAb83trabFim.setBounds(40, 44, 100, 20);
//---- Label1 ----
        label1.setText("Inicial");
        panel2.add(label1);
        // Bounds come from the preferred size, which depends on the text set just above, so
        // setText must run first.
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
        panel2.add(btlAb83);
        btlAb83.setBounds(415, 30, 40, 33);
//---- chkTrabTrabalhador ----
        chkTrabTrabalhador.setText("Trabalhador");
        // Trabalhador is the only type checkbox with setSelectDefault(true).
        chkTrabTrabalhador.setSelectDefault(true);
        // All four type checkboxes route to the same handler. An ItemListener fires on both
        // selecting and clearing, so any type change prepares the worker range again.
        chkTrabTrabalhador.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                chkTrabTrabalhadorItemStateChanged(e);
            }
        });
        panel2.add(chkTrabTrabalhador);
        chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 66), chkTrabTrabalhador.getPreferredSize()));
//---- chkTrabAutonomo ----
        chkTrabAutonomo.setText("Autônomo");
        chkTrabAutonomo.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                chkTrabTrabalhadorItemStateChanged(e);
            }
        });
        panel2.add(chkTrabAutonomo);
        chkTrabAutonomo.setBounds(new Rectangle(new Point(121, 66), chkTrabAutonomo.getPreferredSize()));
//---- chkTrabLabore ----
        chkTrabLabore.setText("Pró-labore");
        chkTrabLabore.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                chkTrabTrabalhadorItemStateChanged(e);
            }
        });
        panel2.add(chkTrabLabore);
        chkTrabLabore.setBounds(new Rectangle(new Point(230, 66), chkTrabLabore.getPreferredSize()));
//---- chkTrabTerceiros ----
        chkTrabTerceiros.setText("Terceiros");
        chkTrabTerceiros.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                chkTrabTrabalhadorItemStateChanged(e);
            }
        });
        panel2.add(chkTrabTerceiros);
        chkTrabTerceiros.setBounds(new Rectangle(new Point(346, 66), chkTrabTerceiros.getPreferredSize()));
        {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        // Example: the rightmost child is btlAb83 at x 415 with width 40, giving width 455, and
        // the lowest child is the checkbox row at y 66 plus its preferred height. Only the right
        // and bottom insets are added, because the children's x and y already include the left and
        // top offsets.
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
        contentPane.add(panel2);
        // These fixed bounds set the panel's real size; the content-pane pass below reads these
        // bounds, not the preferred size computed above.
        panel2.setBounds(0, 0, 464, 91);

//======== panel3 ========
        panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
        panel3.setLayout(null);
//---- nvgAb20ccIni ----
        nvgAb20ccIni.setMaxLength(7);
        panel3.add(nvgAb20ccIni);
        // Width follows the field's own preferred width instead of a fixed number, and the name
        // labels start at x 122 to sit beside it.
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
        {
        // compute preferred size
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
        contentPane.add(panel3);
        // Starts at y 91, where panel2 ends, so the three range panels stack without gaps at 0 to
        // 91, 91 to 168 and 168 to 245.
        panel3.setBounds(0, 91, 464, 77);

//======== panel4 ========
        panel4.setBorder(new TitledBorder(null, "Cargo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
        panel4.setLayout(null);
//---- nvgAb98cargoIni ----
        nvgAb98cargoIni.setMaxLength(5);
        panel4.add(nvgAb98cargoIni);
        // Cargo code fields hold at most 5 characters and are 67 wide, so their name labels start
        // at x 109.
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
        {
        // compute preferred size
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
        contentPane.add(panel4);
        panel4.setBounds(0, 168, 464, 77);

//======== panel7 ========
        panel7.setBorder(new TitledBorder(null, "Período", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
        panel7.setLayout(null);
//---- label7 ----
        label7.setText("Inicial");
        panel7.add(label7);
        // Period labels use fixed sizes rather than preferred sizes.
        label7.setBounds(8, 24, 27, 14);
        panel7.add(txtDataInicial);
        txtDataInicial.setBounds(40, 17, 100, 21);
        panel7.add(txtDataFinal);
        txtDataFinal.setBounds(40, 44, 100, 21);
//---- label8 ----
        label8.setText("Final");
        panel7.add(label8);
        label8.setBounds(8, 51, 22, 14);
        {
        // compute preferred size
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
        contentPane.add(panel7);
        // The period and order panels share the row at y 245, side by side at x 0 and x 153, each
        // 150 by 75.
        panel7.setBounds(0, 245, 150, 75);

//======== panel8 ========
        panel8.setBorder(new TitledBorder(null, "Ordenação", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
        panel8.setLayout(null);
//---- rdoCodigoTrabalhador ----
        rdoCodigoTrabalhador.setText("Código do trabalhador");
        // Código do trabalhador starts selected so the order group has a selection from the
        // outset; if no radio were selected, executaImprimir would fall through to code 2.
        rdoCodigoTrabalhador.setSelectDefault(true);
        rdoCodigoTrabalhador.setSelected(true);
        panel8.add(rdoCodigoTrabalhador);
        rdoCodigoTrabalhador.setBounds(new Rectangle(new Point(8, 16), rdoCodigoTrabalhador.getPreferredSize()));
//---- rdoCentroCusto ----
        rdoCentroCusto.setText("Centro de custo");
        panel8.add(rdoCentroCusto);
        rdoCentroCusto.setBounds(new Rectangle(new Point(8, 52), rdoCentroCusto.getPreferredSize()));
//---- rdoNomeTrabalhador ----
        rdoNomeTrabalhador.setText("Nome do trabalhador");
        panel8.add(rdoNomeTrabalhador);
        // Placed at y 34, between Código at 16 and Centro de custo at 52, so the screen shows
        // código, nome, centro de custo from top to bottom.
        rdoNomeTrabalhador.setBounds(new Rectangle(new Point(8, 34), rdoNomeTrabalhador.getPreferredSize()));
        {
        // compute preferred size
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
        contentPane.add(panel8);
        panel8.setBounds(153, 245, 150, 75);
        {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        // Example: the widest child edge is 464 (panels at x 0, width 464) and the lowest is 245 +
        // 75 = 320, so the preferred size is 464 by 320 plus the right and bottom insets. pack
        // depends on this, because a null layout gives no size of its own.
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
        // pack sizes the window from the preferred size just set; centring on the owner comes
        // after, so it uses the final size.
        pack();
        setLocationRelativeTo(getOwner());
//---- Agrupando os RadioButoons ----
        ButtonGroup group = new ButtonGroup();
        group.add(rdoCodigoTrabalhador);
        group.add(rdoCentroCusto);
        group.add(rdoNomeTrabalhador);

        // The worker controllers override getWhereNavegacao so browsing only offers records whose
        // ab83tipo is in the checked type set; for example, only Autonomo checked gives ab83tipo
        // IN (1). The trailing space keeps this apart from the clause that RootDAO.getWherePadrao
        // appends with AND.
        controleAb83trabIni = new ControleDeNavegacao(Ab83.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tamLista) {
                Set<Integer> tipos = obterTipoTrabalhador();
                return ParametrosWhere.createWhere("ab83tipo IN (:tipo) " + RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer()), "tipo", tipos);
            }
        };
        controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
        controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");

        // Uses the same filter as the start controller, so both ends of the range follow the same
        // type set.
        controleAb83trabFim = new ControleDeNavegacao(Ab83.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tamLista) {
                Set<Integer> tipos = obterTipoTrabalhador();
                return ParametrosWhere.createWhere("ab83tipo IN (:tipo) " + RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer()), "tipo", tipos);
            }
        };
        controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
        controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");
        // Each column spec takes the form field;heading.
        btlAb83.configurarButtonList(this, "Trabalhadores", new String[]{"ab83codigo;Código", "ab83nome;Nome"}, controleAb83trabIni, controleAb83trabFim);

        // Unlike the worker pair, the cost center and cargo controllers have no getWhereNavegacao
        // override, so the type checkboxes do not affect them.
        controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
        controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
        controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");

        controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
        controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
        controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");
        btlAb20.configurarButtonList(this, "Centro de Custo", new String[]{"ab20codigo;Código", "ab20nome;Nome"}, controleAb20ccIni, controleAb20ccFim);

        controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
        controleAb98cargoIni.adicionaComponente(nvgAb98cargoIni, "ab98codigo");
        controleAb98cargoIni.adicionaComponente(lblAb98nomeIni, "ab98nome");

        controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
        controleAb98cargoFim.adicionaComponente(nvgAb98cargoFim, "ab98codigo");
        controleAb98cargoFim.adicionaComponente(lblAb98nomeFim, "ab98nome");
        btlAb98.configurarButtonList(this, "Cargos", new String[]{"ab98codigo;Código", "ab98nome;Nome"}, controleAb98cargoIni, controleAb98cargoFim);

        txtDataInicial.setExibeDefault(true);
        txtDataFinal.setExibeDefault(true);

        super.getTxtNomeRelatorio().setText("Relação de Demitidos");
        // Initial focus goes to the start worker code field.
        super.setComponenteFocoInicial(nvgAb83trabIni);

        // Focus follows the on-screen layout, so Nome at y 34 comes before Centro de custo at y
        // 52, even though Nome was created later.
        super.setFocusOrder(nvgAb83trabIni, nvgAb83trabFim, chkTrabTrabalhador, chkTrabAutonomo, chkTrabLabore, chkTrabTerceiros,
                nvgAb20ccIni, nvgAb20ccFim, nvgAb98cargoIni, nvgAb98cargoFim, txtDataInicial, txtDataFinal, rdoCodigoTrabalhador,
                rdoNomeTrabalhador, rdoCentroCusto);
    }

    protected void windowLoad() {
        try {
            // Prepares each start/end pair in turn. An exception from any pair skips the remaining
            // pairs, shows the error and disposes the screen.
            ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
            ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
            ControleDeNavegacao.inicialFinal(controleAb98cargoIni, controleAb98cargoFim);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar tela.");
            super.dispose();
        }
    }

    protected void executaImprimir() throws Exception {
        // Parameters are added on the calling thread before the worker thread starts, so they are
        // already in parametros when the business object receives it.
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
        // Both dates are formatted as day/month/four-digit year and joined with " a " into one
        // PERIODO string.
        super.addParametro("PERIODO", new SimpleDateFormat("dd/MM/yyyy").format(txtDataInicial.getValorDate())
                + " a " + new SimpleDateFormat("dd/MM/yyyy").format(txtDataFinal.getValorDate()));
        new MultitecSwingThread("Aguarde... ", true) {
            public boolean execucao() throws Exception, ThreadCanceladaException {
                // The business object receives this thread's control object before the query call.
                SFP5039BO sfp5039BO = ProcessoMultitec.factory.getSFP5039BO();
                sfp5039BO.setControleThread(getControleThread());
                // ordenação: 0 = código do trabalhador, 1 = nome do trabalhador, 2 = centro de custo
                int tipoOrdem = rdoCodigoTrabalhador.isSelected() ? 0 : rdoNomeTrabalhador.isSelected() ?
                        1 : 2;
                // Each ButtonList turns its start/end pair into a range clause. The type set is
                // rebuilt here, so the report uses the checkbox state at print time, as the browse
                // filter does. The result goes into the inherited print field and true is
                // returned.
                print = sfp5039BO.getDadosRelatorioRelacaoDemitidos(btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(), btlAb98.getWhereInicialFinal(),
                        txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), obterTipoTrabalhador(), tipoOrdem, parametros);
                return true;
            }
        }.iniciaExecucao();
    }

    /**
     * Shared by all four type checkboxes; an error is shown but, unlike in windowLoad, the screen
     * stays open.
     */
    private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
        try {
            ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao carregar trabalhador.");
        }
    }

    private Set<Integer> obterTipoTrabalhador() {
        // Example: with Trabalhador and Terceiros checked the result is {0, 3}; the HashSet holds
        // each code at most once.
        Set<Integer> tipos = new HashSet<Integer>();
        if (chkTrabTrabalhador.isSelected()) tipos.add(0);
        if (chkTrabAutonomo.isSelected()) tipos.add(1);
        if (chkTrabLabore.isSelected()) tipos.add(2);
        if (chkTrabTerceiros.isSelected()) tipos.add(3);
        // nenhum tipo marcado: considera todos
        if (tipos.size() == 0) {
            // Adding all four codes keeps the IN list in the worker filter non-empty when no box
            // is checked.
            tipos.add(0);
            tipos.add(1);
            tipos.add(2);
            tipos.add(3);
        }
        // A new set is built on every call, so each caller gets its own set.
        return tipos;
    }

    /**
     * The accessors below return the components created in initComponents as they are, with no
     * copying or checks.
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

    /**
     * The type checkboxes returned here drive obterTipoTrabalhador, and through it both the worker
     * browse filter and the report query.
     */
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

    /**
     * The date fields returned here are read by executaImprimir for both PERIODO and the query.
     */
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
     * The ordering radios returned here are read by executaImprimir to derive the order code.
     */
    public RadioButton getRdoCodigoTrabalhador() {
        return rdoCodigoTrabalhador;
    }

    public RadioButton getRdoCentroCusto() {
        return rdoCentroCusto;
    }

    public RadioButton getRdoNomeTrabalhador() {
        return rdoNomeTrabalhador;
    }
}
