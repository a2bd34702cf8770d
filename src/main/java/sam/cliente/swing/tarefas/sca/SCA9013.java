/*
 * Builds a Swing screen that lists access records (Fc501) that fail a consistency rule and lets
 * the user correct and save one of them. initComponents lays out filter panels for acessante
 * range, tipo de acesso range, period and rule. It also sets up the result grid and an edit panel,
 * and binds fields and grid columns to entity attributes through ControleDeNavegacao objects.
 * Mostrar queries the DAO, filters rows by the chosen rule and fills the grid, whose
 * hidden-in-code "Instancia" column holds each Fc501. Selecting a row copies that instance into
 * the edit panel. Gravar writes the panel back into the same instance, saves it through SCA9010BO
 * on a worker thread, then re-runs Mostrar and clears the panel.
 */
package sam.cliente.swing.tarefas.sca;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.sca.SCA9010BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.sca.Fc501DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.util.MetodosDiversos;
import sam.vo.sca.Fc50;
import sam.vo.sca.Fc501;
import sam.vo.sca.Fc51;

public class SCA9013 extends TelaProcesso
{

    private Panel panel35;
    private Label lblAb83bairro2;
    private Label lblAb83bairro3;
    private TextFieldNavegacao nvgFc50acessanteInicial;
    private TextFieldNavegacao nvgFc50acessanteFinal;
    private Label lblFc50acessanteInicial;
    private Label lblFc50acessanteFinal;
    private ButtonList btlFc50;
    private Panel panel36;
    private Label lblAb83bairro4;
    private Label lblAb83bairro5;
    private ButtonList btlFc51;
    private TextFieldNavegacao nvgFc51tipoacessoInicial;
    private Label lblFc51tipoacessoInicial;
    private TextFieldNavegacao nvgFc51tipoacessoFinal;
    private Label lblFc51tipoacessoFinal;
    private Panel panel8;
    private ScrollPane scrollPane1;
    /**
     * Result grid; its "Instancia" column carries the Fc501 object for each row, which both the
     * selection listener and the save handler read back by column name.
     */
    private Spread sprAcessosInc;
    private Button btnMostrar;
    private Button btnGravar;
    private Panel panel7;
    private Label label7;
    private TextFieldData txtDataInicial;
    private TextFieldData txtDataFinal;
    private Label label8;
    private Panel panel10;
    private Label label9;
    private TextFieldData txtFc501entradadata;
    private Label label11;
    private TextFieldData txtFc501saidadata;
    private TextFieldHora txtFc501entradahora;
    private TextFieldHora txtFc501saidahora;
    private Label lblAb83gi;
    private TextFieldNavegacao nvgFc51tipoacesso;
    private Label lblFc51tipoacesso;
    private Label lblAb83nat5;
    private TextFieldString txtFc501motivoacesso;
    private Label lblAb83nat2;
    private TextFieldString txtFc501empresa;
    private Label lblAb83nat3;
    private TextFieldString txtFc501ativempresa;
    private TextFieldString txtFc501cargo;
    private Label lblAb83nat4;
    private Label lblAb83nat6;
    private ScrollPane scrollPane14;
    private TextArea txtFc501obscad;
    private Panel panel9;
    /**
     * Rule "entry with no exit": a row qualifies when its exit date (getFc501datasai) is null.
     */
    private RadioButton rdoEntradasSemSaidas;
    /**
     * Rule "entries within a tolerance": a row qualifies when it repeats the previous row's
     * acessante and entry day within txtTolMinutos minutes.
     */
    private RadioButton rdoEntradastol;
    private Label label1;
    /**
     * Tolerance in minutes read by btnMostrarActionPerformed through getValorInteger and compared
     * with the gap between consecutive entry times.
     */
    private TextFieldInteger txtTolMinutos;

    /**
     * The Inicial/Final pairs feed the ButtonList range filters; controleFc51tipoacesso drives the
     * tipo field in the edit panel, and controleFc50acessantespr fills the acessante columns of
     * the grid.
     */
    private ControleDeNavegacao controleFc50acessanteInicial;
    private ControleDeNavegacao controleFc50acessanteFinal;
    private ControleDeNavegacao controleFc51tipoacessoInicial;
    private ControleDeNavegacao controleFc51tipoacessoFinal;
    private ControleDeNavegacao controleFc51tipoacesso;
    private ControleDeNavegacao controleFc50acessantespr;
    /**
     * Data access for Fc501 queries, obtained from RootDAO.factory once the components exist.
     */
    private Fc501DAO fc501dao;

    /**
     * The title is set before initComponents, which ends with pack(), so the window is fully built
     * and sized when the constructor returns.
     */
    public SCA9013(Frame parent)
    {
        super(parent);
        setTitle("SCA9013 - Consistir Acessos");
        initComponents();
    }

    /**
     * Creates every component, places it with absolute bounds in null-layout panels, then wires
     * navigation controls, grid columns, listeners and focus order. The controls and grid columns
     * must be configured after the components exist, because each binding takes the component
     * instance.
     */
    protected void initComponents()
    {
        panel35 = new Panel();
        lblAb83bairro2 = new Label();
        lblAb83bairro3 = new Label();
        nvgFc50acessanteInicial = new TextFieldNavegacao();
        nvgFc50acessanteFinal = new TextFieldNavegacao();
        lblFc50acessanteInicial = new Label();
        lblFc50acessanteFinal = new Label();
        btlFc50 = new ButtonList();
        panel36 = new Panel();
        lblAb83bairro4 = new Label();
        lblAb83bairro5 = new Label();
        btlFc51 = new ButtonList();
        nvgFc51tipoacessoInicial = new TextFieldNavegacao();
        lblFc51tipoacessoInicial = new Label();
        nvgFc51tipoacessoFinal = new TextFieldNavegacao();
        lblFc51tipoacessoFinal = new Label();
        panel8 = new Panel();
        scrollPane1 = new ScrollPane();
        sprAcessosInc = new Spread();
        btnMostrar = new Button();
        btnGravar = new Button();
        panel7 = new Panel();
        label7 = new Label();
        txtDataInicial = new TextFieldData();
        txtDataFinal = new TextFieldData();
        label8 = new Label();
        panel10 = new Panel();
        label9 = new Label();
        txtFc501entradadata = new TextFieldData();
        label11 = new Label();
        txtFc501saidadata = new TextFieldData();
        txtFc501entradahora = new TextFieldHora();
        txtFc501saidahora = new TextFieldHora();
        lblAb83gi = new Label();
        nvgFc51tipoacesso = new TextFieldNavegacao();
        lblFc51tipoacesso = new Label();
        lblAb83nat5 = new Label();
        txtFc501motivoacesso = new TextFieldString();
        lblAb83nat2 = new Label();
        txtFc501empresa = new TextFieldString();
        lblAb83nat3 = new Label();
        txtFc501ativempresa = new TextFieldString();
        txtFc501cargo = new TextFieldString();
        lblAb83nat4 = new Label();
        lblAb83nat6 = new Label();
        scrollPane14 = new ScrollPane();
        txtFc501obscad = new TextArea();
        panel9 = new Panel();
        rdoEntradasSemSaidas = new RadioButton();
        rdoEntradastol = new RadioButton();
        label1 = new Label();
        txtTolMinutos = new TextFieldInteger();

        Container contentPane = getContentPane();
        contentPane.setLayout(null);

        // Every panel here uses a null layout, so each child needs explicit setBounds; without
        // them the children would have zero size and not appear.
        panel35.setBorder(new TitledBorder(null, "Acessante", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel35.setLayout(null);

        lblAb83bairro2.setText("Inicial");
        panel35.add(lblAb83bairro2);
        lblAb83bairro2.setBounds(8, 26, 29, 14);

        lblAb83bairro3.setText("Final");
        panel35.add(lblAb83bairro3);
        lblAb83bairro3.setBounds(8, 51, 29, 14);

        // Acessante codes are limited to 18 characters, matching the text width of the "Acessante"
        // grid column set further down.
        nvgFc50acessanteInicial.setMaxLength(18);
        panel35.add(nvgFc50acessanteInicial);
        nvgFc50acessanteInicial.setBounds(40, 20, 157, 20);

        nvgFc50acessanteFinal.setMaxLength(18);
        panel35.add(nvgFc50acessanteFinal);
        nvgFc50acessanteFinal.setBounds(40, 45, 157, 20);

        lblFc50acessanteInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel35.add(lblFc50acessanteInicial);
        lblFc50acessanteInicial.setBounds(199, 20, 401, 20);

        lblFc50acessanteFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel35.add(lblFc50acessanteFinal);
        lblFc50acessanteFinal.setBounds(199, 45, 401, 20);
        panel35.add(btlFc50);
        btlFc50.setBounds(607, 26, 40, 33);

        // Computes the panel's preferred size as the farthest right and bottom edges of its
        // children plus the right and bottom insets. For this panel the button list ends at
        // 607+40=647 and the lower row ends at 45+20=65, so the size is 647 by 65 plus insets.
        Dimension preferredSize = new Dimension();
        for (int i = 0; i < panel35.getComponentCount(); i++)
        {
            Rectangle bounds = panel35.getComponent(i).getBounds();
            preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
            preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
        }
        Insets insets = panel35.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        panel35.setMinimumSize(preferredSize);
        panel35.setPreferredSize(preferredSize);
        contentPane.add(panel35);
        // Under the content pane's null layout these explicit bounds decide where and how large
        // the panel is drawn; the preferred size above does not resize it.
        panel35.setBounds(1, 0, 659, 78);

        panel36.setBorder(new TitledBorder(null, "Tipo de Acesso", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
        panel36.setLayout(null);

        lblAb83bairro4.setText("Inicial");
        panel36.add(lblAb83bairro4);
        lblAb83bairro4.setBounds(8, 26, 29, 14);

        lblAb83bairro5.setText("Final");
        panel36.add(lblAb83bairro5);
        lblAb83bairro5.setBounds(8, 51, 29, 14);
        panel36.add(btlFc51);
        btlFc51.setBounds(501, 26, 40, 33);

        // Tipo de acesso codes take at most 3 characters, here and in the edit panel's tipo field.
        nvgFc51tipoacessoInicial.setMaxLength(3);
        panel36.add(nvgFc51tipoacessoInicial);
        nvgFc51tipoacessoInicial.setBounds(40, 20, 51, 20);

        lblFc51tipoacessoInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel36.add(lblFc51tipoacessoInicial);
        lblFc51tipoacessoInicial.setBounds(93, 20, 400, 20);

        nvgFc51tipoacessoFinal.setMaxLength(3);
        panel36.add(nvgFc51tipoacessoFinal);
        nvgFc51tipoacessoFinal.setBounds(40, 45, 51, 20);

        lblFc51tipoacessoFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel36.add(lblFc51tipoacessoFinal);
        lblFc51tipoacessoFinal.setBounds(93, 45, 400, 20);

        Dimension preferredSize1 = new Dimension();
        for (int i = 0; i < panel36.getComponentCount(); i++)
        {
            Rectangle bounds = panel36.getComponent(i).getBounds();
            preferredSize1.width = Math.max(bounds.x + bounds.width, preferredSize1.width);
            preferredSize1.height = Math.max(bounds.y + bounds.height, preferredSize1.height);
        }
        Insets insets1 = panel36.getInsets();
        preferredSize1.width += insets1.right;
        preferredSize1.height += insets1.bottom;
        panel36.setMinimumSize(preferredSize1);
        panel36.setPreferredSize(preferredSize1);
        contentPane.add(panel36);
        // The tipo range panel is narrower than the acessante panel so that the rule panel
        // (panel9) fits to its right at x=558.
        panel36.setBounds(1, 79, 552, 78);

        panel8.setBorder(new TitledBorder(null, "Acessos inconsistentes", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel8.setLayout(null);

        // With auto-resize off, columns keep the widths set through setLarguraTexto and the scroll
        // pane scrolls horizontally instead of squeezing them.
        sprAcessosInc.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        scrollPane1.setViewportView(sprAcessosInc);

        panel8.add(scrollPane1);
        scrollPane1.setBounds(5, 16, 807, 235);

        Dimension preferredSize2 = new Dimension();
        for (int i = 0; i < panel8.getComponentCount(); i++)
        {
            Rectangle bounds = panel8.getComponent(i).getBounds();
            preferredSize2.width = Math.max(bounds.x + bounds.width, preferredSize2.width);
            preferredSize2.height = Math.max(bounds.y + bounds.height, preferredSize2.height);
        }
        Insets insets2 = panel8.getInsets();
        preferredSize2.width += insets2.right;
        preferredSize2.height += insets2.bottom;
        panel8.setMinimumSize(preferredSize2);
        panel8.setPreferredSize(preferredSize2);
        contentPane.add(panel8);
        panel8.setBounds(1, 158, 817, 257);

        btnMostrar.setText("Mostrar");
        btnMostrar.setMnemonic('M');
        // The button only forwards to btnMostrarActionPerformed; the save handler calls that same
        // method to refresh the grid after a successful write.
        btnMostrar.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                btnMostrarActionPerformed(e);
            }

        });
        contentPane.add(btnMostrar);
        btnMostrar.setBounds(640, 601, 86, 29);

        btnGravar.setText("Gravar");
        btnGravar.setMnemonic('G');
        // Forwards to btnGravarActionPerformed, which needs a selected grid row and a tipo de
        // acesso before it saves.
        btnGravar.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                btnGravarActionPerformed(e);
            }

        });
        contentPane.add(btnGravar);
        btnGravar.setBounds(734, 601, 82, 29);

        // The period fields supply the two dates passed to the DAO query, read with getValorDate.
        panel7.setBorder(new TitledBorder(null, "Período", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel7.setLayout(null);

        label7.setText("Inicial");
        panel7.add(label7);
        label7.setBounds(8, 26, 27, 14);
        panel7.add(txtDataInicial);
        txtDataInicial.setBounds(43, 19, 100, 21);
        panel7.add(txtDataFinal);
        txtDataFinal.setBounds(43, 44, 100, 21);

        label8.setText("Final");
        panel7.add(label8);
        label8.setBounds(8, 51, 22, 14);

        Dimension preferredSize3 = new Dimension();
        for (int i = 0; i < panel7.getComponentCount(); i++)
        {
            Rectangle bounds = panel7.getComponent(i).getBounds();
            preferredSize3.width = Math.max(bounds.x + bounds.width, preferredSize3.width);
            preferredSize3.height = Math.max(bounds.y + bounds.height, preferredSize3.height);
        }
        Insets insets3 = panel7.getInsets();
        preferredSize3.width += insets3.right;
        preferredSize3.height += insets3.bottom;
        panel7.setMinimumSize(preferredSize3);
        panel7.setPreferredSize(preferredSize3);
        contentPane.add(panel7);
        panel7.setBounds(664, 0, 154, 78);

        // Edit panel: its fields mirror the selected Fc501 and are copied back into it on save,
        // one field per Fc501 attribute.
        panel10.setBorder(new TitledBorder(null, "Dados do Acesso", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel10.setLayout(null);

        label9.setText("Entrada");
        panel10.add(label9);
        label9.setBounds(9, 26, 41, 14);
        panel10.add(txtFc501entradadata);
        txtFc501entradadata.setBounds(53, 20, 100, 20);

        label11.setText("Saída");
        panel10.add(label11);
        label11.setBounds(228, 26, 31, 14);
        panel10.add(txtFc501saidadata);
        txtFc501saidadata.setBounds(260, 20, 100, 20);
        panel10.add(txtFc501entradahora);
        txtFc501entradahora.setBounds(159, 20, 47, 20);
        panel10.add(txtFc501saidahora);
        txtFc501saidahora.setBounds(366, 20, 47, 20);

        lblAb83gi.setText("Tipo");
        panel10.add(lblAb83gi);
        lblAb83gi.setBounds(434, 27, 25, 14);

        nvgFc51tipoacesso.setMaxLength(3);
        panel10.add(nvgFc51tipoacesso);
        nvgFc51tipoacesso.setBounds(461, 21, 51, 20);

        lblFc51tipoacesso.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel10.add(lblFc51tipoacesso);
        lblFc51tipoacesso.setBounds(515, 21, 292, 20);

        lblAb83nat5.setText("Motivo");
        panel10.add(lblAb83nat5);
        lblAb83nat5.setBounds(9, 52, 32, 14);

        // These maximum lengths (100, 60, 30, 30) bound what the user can type into the motivo,
        // empresa, atividade and cargo attributes copied back on save.
        txtFc501motivoacesso.setMaxLength(100);
        panel10.add(txtFc501motivoacesso);
        txtFc501motivoacesso.setBounds(53, 46, 754, 20);

        lblAb83nat2.setText("Empresa");
        panel10.add(lblAb83nat2);
        lblAb83nat2.setBounds(9, 78, 43, 14);

        txtFc501empresa.setMaxLength(60);
        panel10.add(txtFc501empresa);
        txtFc501empresa.setBounds(53, 72, 433, 20);

        lblAb83nat3.setText("Atividade");
        panel10.add(lblAb83nat3);
        lblAb83nat3.setBounds(516, 78, 48, 14);

        txtFc501ativempresa.setMaxLength(30);
        panel10.add(txtFc501ativempresa);
        txtFc501ativempresa.setBounds(566, 72, 241, 20);

        txtFc501cargo.setMaxLength(30);
        panel10.add(txtFc501cargo);
        txtFc501cargo.setBounds(53, 98, 213, 20);

        lblAb83nat4.setText("Cargo");
        panel10.add(lblAb83nat4);
        lblAb83nat4.setBounds(9, 104, 32, 14);

        lblAb83nat6.setText("Observações");
        panel10.add(lblAb83nat6);
        lblAb83nat6.setBounds(275, 104, 65, 14);
        scrollPane14.setViewportView(txtFc501obscad);

        panel10.add(scrollPane14);
        scrollPane14.setBounds(341, 99, 466, 71);

        Dimension preferredSize4 = new Dimension();
        for (int i = 0; i < panel10.getComponentCount(); i++)
        {
            Rectangle bounds = panel10.getComponent(i).getBounds();
            preferredSize4.width = Math.max(bounds.x + bounds.width, preferredSize4.width);
            preferredSize4.height = Math.max(bounds.y + bounds.height, preferredSize4.height);
        }
        Insets insets4 = panel10.getInsets();
        preferredSize4.width += insets4.right;
        preferredSize4.height += insets4.bottom;
        panel10.setMinimumSize(preferredSize4);
        panel10.setPreferredSize(preferredSize4);
        contentPane.add(panel10);
        panel10.setBounds(1, 416, 817, 180);

        panel9.setBorder(new TitledBorder(null, "Consistir", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel9.setLayout(null);

        rdoEntradasSemSaidas.setText("Entradas sem saídas");
        // Both radio buttons start selected. The filter tests each one with its own isSelected
        // check, so with both on a row can qualify under either rule.
        rdoEntradasSemSaidas.setSelected(true);
        panel9.add(rdoEntradasSemSaidas);
        rdoEntradasSemSaidas.setBounds(new Rectangle(new Point(10, 23), rdoEntradasSemSaidas.getPreferredSize()));

        rdoEntradastol.setText("Entradas com até");
        rdoEntradastol.setSelected(true);
        panel9.add(rdoEntradastol);
        rdoEntradastol.setBounds(new Rectangle(new Point(10, 48), rdoEntradastol.getPreferredSize()));

        label1.setText("minutos de intervalo");
        panel9.add(label1);
        label1.setBounds(150, 50, 104, label1.getPreferredSize().height);

        // The text "0" is replaced by setValor(10) near the end of initComponents, so the screen
        // opens with a 10-minute tolerance; setMaxValue caps input at 999.
        txtTolMinutos.setText("0");
        txtTolMinutos.setMaxValue(999l);
        panel9.add(txtTolMinutos);
        txtTolMinutos.setBounds(new Rectangle(new Point(117, 44), txtTolMinutos.getPreferredSize()));

        Dimension preferredSize5 = new Dimension();
        for (int i = 0; i < panel9.getComponentCount(); i++)
        {
            Rectangle bounds = panel9.getComponent(i).getBounds();
            preferredSize5.width = Math.max(bounds.x + bounds.width, preferredSize5.width);
            preferredSize5.height = Math.max(bounds.y + bounds.height, preferredSize5.height);
        }
        Insets insets5 = panel9.getInsets();
        preferredSize5.width += insets5.right;
        preferredSize5.height += insets5.bottom;
        panel9.setMinimumSize(preferredSize5);
        panel9.setPreferredSize(preferredSize5);
        contentPane.add(panel9);
        panel9.setBounds(558, 79, 260, 78);

        // Same bounds-plus-insets sizing for the content pane. The rightmost panels all end at
        // x=818 and the buttons end at y=601+29=630, so the preferred size is 818 by 630 plus
        // insets, and pack() sizes the window to fit it.
        Dimension preferredSize6 = new Dimension();
        for (int i = 0; i < contentPane.getComponentCount(); i++)
        {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            preferredSize6.width = Math.max(bounds.x + bounds.width, preferredSize6.width);
            preferredSize6.height = Math.max(bounds.y + bounds.height, preferredSize6.height);
        }
        Insets insets6 = contentPane.getInsets();
        preferredSize6.width += insets6.right;
        preferredSize6.height += insets6.bottom;
        contentPane.setMinimumSize(preferredSize6);
        contentPane.setPreferredSize(preferredSize6);
        pack();
        // Centres the dialog over its owner frame; this must follow pack() so the final size is
        // known.
        setLocationRelativeTo(getOwner());

        // FIm da criação dos componentes
        fc501dao = RootDAO.factory.getFc501DAO();

        // Each control binds the code field to fc50codigo and the label to fc50nome, so a typed
        // code shows the matching name.
        controleFc50acessanteInicial = new ControleDeNavegacao(Fc50.class);
        controleFc50acessanteInicial.adicionaComponente(nvgFc50acessanteInicial, "fc50codigo");
        controleFc50acessanteInicial.adicionaComponente(lblFc50acessanteInicial, "fc50nome");

        controleFc50acessanteFinal = new ControleDeNavegacao(Fc50.class);
        controleFc50acessanteFinal.adicionaComponente(nvgFc50acessanteFinal, "fc50codigo");
        controleFc50acessanteFinal.adicionaComponente(lblFc50acessanteFinal, "fc50nome");

        // The button list works on the Inicial/Final controls as a pair; btnMostrarActionPerformed
        // later reads the resulting condition with getWhereInicialFinal and passes it to the DAO.
        btlFc50.configurarButtonList(this, "Acessantes", new String[]
        {
            "fc50codigo;Código", "fc50nome;Nome"
        }, controleFc50acessanteInicial, controleFc50acessanteFinal);

        controleFc51tipoacessoInicial = new ControleDeNavegacao(Fc51.class);
        controleFc51tipoacessoInicial.adicionaComponente(nvgFc51tipoacessoInicial, "fc51codigo");
        controleFc51tipoacessoInicial.adicionaComponente(lblFc51tipoacessoInicial, "fc51descr");

        controleFc51tipoacessoFinal = new ControleDeNavegacao(Fc51.class);
        controleFc51tipoacessoFinal.adicionaComponente(nvgFc51tipoacessoFinal, "fc51codigo");
        controleFc51tipoacessoFinal.adicionaComponente(lblFc51tipoacessoFinal, "fc51descr");

        btlFc51.configurarButtonList(this, "Tipos de Acesso", new String[]
        {
            "fc51codigo;Código", "fc51descr;Descrição"
        }, controleFc51tipoacessoInicial, controleFc51tipoacessoFinal);

        // This single control, unlike the range pairs, holds the tipo de acesso chosen for the
        // record being edited; getObjeto on it is the Fc51 checked and saved by
        // btnGravarActionPerformed.
        controleFc51tipoacesso = new ControleDeNavegacao(Fc51.class);
        controleFc51tipoacesso.adicionaComponente(nvgFc51tipoacesso, "fc51codigo");
        controleFc51tipoacesso.adicionaComponente(lblFc51tipoacesso, "fc51descr");

        // Copies the selected grid row's Fc501 into the edit panel each time the selection settles
        // on a row.
        sprAcessosInc.getSelectionModel().addListSelectionListener(new ListSelectionListener()
        {
            @Override
            public void valueChanged(ListSelectionEvent e)
            {
                // Skips intermediate events while the selection is still changing, so the fields
                // are filled once per final selection.
                if (e.getValueIsAdjusting())
                {
                    return;
                }
                // A row index below zero means nothing is selected, for example after the grid is
                // cleared, so there is nothing to show.
                if (sprAcessosInc.getSelectedRow() < 0)
                {
                    return;
                }
                try
                {
                    // The instance is read from the "Instancia" column by name, so this depends on
                    // the column added with that exact name.
                    Fc501 fc501 = (Fc501) sprAcessosInc.getValueAt(sprAcessosInc.getSelectedRow(), "Instancia");
                    if (fc501 != null)
                    {
                        txtFc501entradadata.setValor(fc501.getFc501dataent());
                        txtFc501entradahora.setValor(fc501.getFc501horaent());
                        txtFc501saidadata.setValor(fc501.getFc501datasai());
                        txtFc501saidahora.setValor(fc501.getFc501horasai());
                        // The tipo field is set by id through the navigation control, which also
                        // fills the description label. A record without an Fc51 raises an
                        // exception here, which the catch reports through TelaErro.
                        controleFc51tipoacesso.setObjetoIdTextFieldNavegacao(fc501.getFc51().getFc51id());
                        txtFc501motivoacesso.setValor(fc501.getFc501motivo());
                        txtFc501empresa.setValor(fc501.getFc501emprep());
                        txtFc501ativempresa.setValor(fc501.getFc501ativ());
                        txtFc501cargo.setValor(fc501.getFc501cargo());
                        txtFc501obscad.setValor(fc501.getFc501obs());
                    }
                } catch (Exception ex)
                {
                    TelaErro.trataErro(ex, "Erro ao selecionar acesso.");
                }
            }

        });

        // Column names are the keys used by setValueAt, getValueAt, setColumnColor and the
        // navigation binding, so renaming a column needs every one of those strings changed with
        // it.
        sprAcessosInc.adicionaColuna(new ColunaNavegacao().setNome("Acessante").setLarguraTexto(18).setEditavel(false));
        sprAcessosInc.adicionaColuna(new ColunaString().setNome("Nome do Acessante").setLarguraTexto(66).setEditavel(false));
        sprAcessosInc.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(8).setEditavel(false));
        sprAcessosInc.adicionaColuna(new ColunaString().setNome("Motivo da Inconsistência").setLarguraTexto(18).setEditavel(false));
        // Stores the whole Fc501 object per row so the listener and the save handler work on the
        // same instance that was listed.
        sprAcessosInc.adicionaColuna(new ColunaInstancia().setNome("Instancia"));

        // The inconsistency reason column is drawn with explicit colours, set by the column name
        // used when filling it.
        sprAcessosInc.setColumnColor("Motivo da Inconsistência", Color.WHITE, Color.BLACK);
        // Rows come only from the query, so the user may neither add nor delete them, and only one
        // row can be selected at a time for editing.
        sprAcessosInc.setPermiteExclusao(false);
        sprAcessosInc.setPermiteInclusao(false);
        sprAcessosInc.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // Applies the column definitions; it comes after every adicionaColuna call and before the
        // navigation binding below targets columns by name.
        sprAcessosInc.configuraSpread();
        controleFc50acessantespr = new ControleDeNavegacao(Fc50.class);
        // Binds the "Acessante" and "Nome do Acessante" columns to fc50codigo and fc50nome, so
        // setObjetoIdSpread with an Fc50 id fills both cells of a row.
        controleFc50acessantespr.adicionaComponente(sprAcessosInc, "fc50codigo", "Acessante", true);
        controleFc50acessantespr.adicionaComponente(sprAcessosInc, "fc50nome", "Nome do Acessante");

        // Both period fields show their default value when the screen opens.
        txtDataInicial.setExibeDefault(true);
        txtDataFinal.setExibeDefault(true);
        txtTolMinutos.setValor(10);

        // The cursor starts on the initial acessante code; the focus order follows the layout from
        // the filters down to the buttons.
        super.setComponenteFocoInicial(nvgFc50acessanteInicial);
        super.setFocusOrder(nvgFc50acessanteInicial,
                nvgFc50acessanteFinal,
                txtDataInicial,
                txtDataFinal,
                nvgFc51tipoacessoInicial,
                nvgFc51tipoacessoFinal,
                rdoEntradasSemSaidas,
                rdoEntradastol,
                txtFc501entradadata,
                txtFc501entradahora,
                txtFc501saidadata,
                txtFc501saidahora,
                nvgFc51tipoacesso,
                txtFc501motivoacesso,
                txtFc501empresa,
                txtFc501ativempresa,
                txtFc501cargo,
                txtFc501obscad,
                btnMostrar, btnGravar);
    }

    /**
     * Runs when the window loads: sets up the two Inicial/Final pairs. If that fails the error is
     * shown and the window is disposed, so the screen never opens half set up.
     */
    @Override
    protected void windowLoad()
    {
        try
        {
            // Ties each Inicial control to its Final control for the acessante pair and then the
            // tipo de acesso pair.
            ControleDeNavegacao.inicialFinal(controleFc50acessanteInicial, controleFc50acessanteFinal);
            ControleDeNavegacao.inicialFinal(controleFc51tipoacessoInicial, controleFc51tipoacessoFinal);
        } catch (Exception ex)
        {
            TelaErro.trataErro(ex, "Erro ao carregar tela.");
            super.dispose();
        }
    }

    /**
     * Runs the query for the chosen acessante range, tipo de acesso range and period, then keeps
     * only the inconsistent rows and shows them in the grid. If the DAO returns null or an empty
     * list, the grid is left empty.
     */
    private void btnMostrarActionPerformed(ActionEvent e)
    {
        try
        {
            // The range conditions from both button lists and the two dates go to the DAO in a
            // single call, so the whole filter is applied in the query before the rule check
            // below.
            List<Fc501> acessos = fc501dao.findAcessosByTipoAndPeriodo(
                    btlFc50.getWhereInicialFinal(),
                    btlFc51.getWhereInicialFinal(),
                    txtDataInicial.getValorDate(),
                    txtDataFinal.getValorDate());
            // The grid is emptied before the null and size checks, so a search with no results
            // also clears rows from an earlier search.
            sprAcessosInc.apagarSpread();
            if (acessos != null)
            {
                if (acessos.size() > 0)
                {
                    List<Fc501> acessosFiltrados = new ArrayList<>();

                    // Acessante + data e hora de entrada do acesso anterior, para a tolerância de tempo
                    String fc50fc501ant = null;
                    Time horanet = null;
                    for (Fc501 fc501 : acessos)
                    {
                        // Rule one: the access has no exit date.
                        if (rdoEntradasSemSaidas.isSelected() && (fc501.getFc501datasai() == null))
                        {
                            acessosFiltrados.add(fc501);
                        }

                        // Rule two is only checked when rule one did not already add this record,
                        // so a record is listed at most once.
                        if (rdoEntradastol.isSelected() && (!acessosFiltrados.contains(fc501)))
                        {
                            // The key joins the acessante code with the entry date formatted
                            // ddMMyyyy. Only the row just before this one in the DAO's order is
                            // compared, so repeats are found only when the list is sorted so that
                            // rows with the same acessante and day are next to each other. On the
                            // first row the key is still null and the rule cannot apply.
                            if ((fc50fc501ant != null) && (fc50fc501ant.equals(fc501.getFc50().getFc50codigo() + new SimpleDateFormat("ddMMyyyy").format(fc501.getFc501dataent()))))
                            {
                                // Compares the previous entry time with this one in minutes
                                // through MetodosDiversos.dateDif. With the default tolerance of
                                // 10, entries 7 minutes apart qualify and entries 12 minutes apart
                                // do not.
                                if (MetodosDiversos.dateDif(horanet, fc501.getFc501horaent(), MetodosDiversos.TipoData.MINUTOS) <= txtTolMinutos.getValorInteger())
                                {
                                    acessosFiltrados.add(fc501);
                                }
                            }
                        }
                        // The key and time are updated after every record, whether or not it
                        // qualified, so the next record is always compared with its immediate
                        // predecessor.
                        fc50fc501ant = fc501.getFc50().getFc50codigo() + new SimpleDateFormat("ddMMyyyy").format(fc501.getFc501dataent());
                        horanet = fc501.getFc501horaent();
                    }

                    // The grid is cleared before the rows are added. Row index i must
                    // advance together with addRow, because every setValueAt below addresses the
                    // row just added.
                    sprAcessosInc.apagarSpread();
                    int i = 0;
                    for (Fc501 fc501 : acessosFiltrados)
                    {
                        sprAcessosInc.addRow();
                        // Fills the acessante code and name cells of row i through the navigation
                        // control, using the Fc50 id of the access.
                        controleFc50acessantespr.setObjetoIdSpread(fc501.getFc50().getFc50id(), i);
                        sprAcessosInc.setValueAt(fc501.getFc501dataent(), i, "Data");
                        // The reason repeats rule one's test: a record without exit date shown
                        // while that rule is on reads "Entrada sem saída", and any other listed
                        // record reads "Limite de acesso".
                        sprAcessosInc.setValueAt(
                                (rdoEntradasSemSaidas.isSelected() && (fc501.getFc501datasai() == null)) ? "Entrada sem saída" : "Limite de acesso",
                                i, "Motivo da Inconsistência");
                        // Stores the instance last so the row carries the same Fc501 the selection
                        // listener and the save will use.
                        sprAcessosInc.setValueAt(fc501, i, "Instancia");
                        i++;
                    }

                }
            }
        } catch (Exception ex)
        {
            TelaErro.trataErro(ex, "Erro ao carregar acessos.");
        }
    }

    /**
     * Saves the edit panel into the selected access. A grid row and a tipo de acesso are required
     * first, and only then does the worker thread run the save.
     */
    private void btnGravarActionPerformed(ActionEvent e)
    {
        // Without a selected row there is no instance in the "Instancia" column to update.
        if (sprAcessosInc.getSelectedRow() < 0)
        {
            Mensagem.exibirMensagem("Necessário selecionar um acesso para gravação.", TipoMensagem.WARNING);
            return;
        }
        // The tipo comes from the edit panel's navigation control and is null when no valid code
        // is entered; focus goes back to that field so the user can fill it.
        Fc51 fc51 = (Fc51) controleFc51tipoacesso.getObjeto();
        if (fc51 == null)
        {
            Mensagem.exibirMensagem("Necessário informar o tipo de acesso.", TipoMensagem.WARNING);
            nvgFc51tipoacesso.requestFocus();
            return;
        }

        try
        {
            // The save runs inside MultitecSwingThread with an "Aguarde..." message; execucao does
            // the work and returns true to report success to iniciaExecucao.
            MultitecSwingThread mt = new MultitecSwingThread("Aguarde...", true)
            {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException
                {
                    // Reads the selected row again inside the worker, so the instance saved is the
                    // one selected when the thread runs.
                    Fc501 fc501 = (Fc501) sprAcessosInc.getValueAt(sprAcessosInc.getSelectedRow(), "Instancia");
                    if (fc501 != null)
                    {
                        // Copies every edit field back into the same Fc501 object that is in the
                        // grid, overwriting the values the selection listener loaded.
                        fc501.setFc501dataent(txtFc501entradadata.getValorDate());
                        fc501.setFc501horaent(txtFc501entradahora.getValorTime());
                        fc501.setFc501datasai(txtFc501saidadata.getValorDate());
                        fc501.setFc501horasai(txtFc501saidahora.getValorTime());
                        fc501.setFc51((Fc51) controleFc51tipoacesso.getObjeto());
                        fc501.setFc501motivo(txtFc501motivoacesso.getValorString());
                        fc501.setFc501emprep(txtFc501empresa.getValorString());
                        fc501.setFc501ativ(txtFc501ativempresa.getValorString());
                        fc501.setFc501cargo(txtFc501cargo.getValorString());
                        fc501.setFc501obs(txtFc501obscad.getValorString());
                    }
                    // The business object gets this thread's control before the write, and
                    // gravarLancamentosAcessos receives the updated Fc501.
                    SCA9010BO bo = ProcessoMultitec.factory.getSCA9010BO();
                    bo.setControleThread(this.getControleThread());
                    bo.gravarLancamentosAcessos(fc501);
                    return true;
                }
            };

            // Only after a successful run is the list refreshed with the same filters, so a
            // corrected record that no longer fails a rule drops out. The edit panel is cleared
            // afterwards because the refreshed grid has no selection.
            if (mt.iniciaExecucao())
            {
                btnMostrarActionPerformed(e);
                limparTela();
            }
        } catch (ValidacaoException vex)
        {
            // Validation failures from the save are shown as a warning with their own message; any
            // other exception goes to the error screen.
            Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex)
        {
            TelaErro.trataErro(ex, "Erro ao gravar acesso.");
        }
    }

    /**
     * Empties every edit field, including the tipo de acesso, which is cleared through its
     * navigation control with a null id so the description label is emptied as well.
     */
    private void limparTela()
    {
        txtFc501entradadata.setText("");
        txtFc501entradahora.setText("");
        txtFc501saidadata.setText("");
        txtFc501saidahora.setText("");
        controleFc51tipoacesso.setObjetoIdTextFieldNavegacao(null);
        txtFc501motivoacesso.setText("");
        txtFc501empresa.setText("");
        txtFc501ativempresa.setText("");
        txtFc501cargo.setText("");
        txtFc501obscad.setText("");
    }

    /**
     * The getters return the same component instances the handlers read, so changes made through
     * them also change the filter, the grid or the saved values.
     */
    public Panel getPanel35()
    {
        return panel35;
    }

    public Label getLblAb83bairro2()
    {
        return lblAb83bairro2;
    }

    public Label getLblAb83bairro3()
    {
        return lblAb83bairro3;
    }

    public TextFieldNavegacao getNvgFc50acessanteInicial()
    {
        return nvgFc50acessanteInicial;
    }

    public TextFieldNavegacao getNvgFc50acessanteFinal()
    {
        return nvgFc50acessanteFinal;
    }

    public Label getLblFc50acessanteInicial()
    {
        return lblFc50acessanteInicial;
    }

    public Label getLblFc50acessanteFinal()
    {
        return lblFc50acessanteFinal;
    }

    public ButtonList getBtlFc50()
    {
        return btlFc50;
    }

    public Panel getPanel36()
    {
        return panel36;
    }

    public Label getLblAb83bairro4()
    {
        return lblAb83bairro4;
    }

    public Label getLblAb83bairro5()
    {
        return lblAb83bairro5;
    }

    public ButtonList getBtlFc51()
    {
        return btlFc51;
    }

    public TextFieldNavegacao getNvgFc51tipoacessoInicial()
    {
        return nvgFc51tipoacessoInicial;
    }

    public Label getLblFc51tipoacessoInicial()
    {
        return lblFc51tipoacessoInicial;
    }

    public TextFieldNavegacao getNvgFc51tipoacessoFinal()
    {
        return nvgFc51tipoacessoFinal;
    }

    public Label getLblFc51tipoacessoFinal()
    {
        return lblFc51tipoacessoFinal;
    }

    public Panel getPanel8()
    {
        return panel8;
    }

    public ScrollPane getScrollPane1()
    {
        return scrollPane1;
    }

    public Spread getSprAcessosInc()
    {
        return sprAcessosInc;
    }

    public Button getBtnMostrar()
    {
        return btnMostrar;
    }

    public Button getBtnGravar()
    {
        return btnGravar;
    }

    public Panel getPanel7()
    {
        return panel7;
    }

    public Label getLabel7()
    {
        return label7;
    }

    public TextFieldData getTxtDataInicial()
    {
        return txtDataInicial;
    }

    public TextFieldData getTxtDataFinal()
    {
        return txtDataFinal;
    }

    public Label getLabel8()
    {
        return label8;
    }

    public Panel getPanel10()
    {
        return panel10;
    }

    public Label getLabel9()
    {
        return label9;
    }

    public TextFieldData getTxtFc501entradadata()
    {
        return txtFc501entradadata;
    }

    public Label getLabel11()
    {
        return label11;
    }

    public TextFieldData getTxtFc501saidadata()
    {
        return txtFc501saidadata;
    }

    public TextFieldHora getTxtFc501entradahora()
    {
        return txtFc501entradahora;
    }

    public TextFieldHora getTxtFc501saidahora()
    {
        return txtFc501saidahora;
    }

    public Label getLblAb83gi()
    {
        return lblAb83gi;
    }

    public TextFieldNavegacao getNvgFc51tipoacesso()
    {
        return nvgFc51tipoacesso;
    }

    public Label getLblFc51tipoacesso()
    {
        return lblFc51tipoacesso;
    }

    public Label getLblAb83nat5()
    {
        return lblAb83nat5;
    }

    public TextFieldString getTxtFc501motivoacesso()
    {
        return txtFc501motivoacesso;
    }

    public Label getLblAb83nat2()
    {
        return lblAb83nat2;
    }

    public TextFieldString getTxtFc501empresa()
    {
        return txtFc501empresa;
    }

    public Label getLblAb83nat3()
    {
        return lblAb83nat3;
    }

    public TextFieldString getTxtFc501ativempresa()
    {
        return txtFc501ativempresa;
    }

    public TextFieldString getTxtFc501cargo()
    {
        return txtFc501cargo;
    }

    public Label getLblAb83nat4()
    {
        return lblAb83nat4;
    }

    public Label getLblAb83nat6()
    {
        return lblAb83nat6;
    }

    public ScrollPane getScrollPane14()
    {
        return scrollPane14;
    }

    public TextArea getTxtFc501obscad()
    {
        return txtFc501obscad;
    }

    public Panel getPanel9()
    {
        return panel9;
    }

    public RadioButton getRdoEntradasSemSaidas()
    {
        return rdoEntradasSemSaidas;
    }

    public RadioButton getRdoEntradastol()
    {
        return rdoEntradastol;
    }

    public Label getLabel1()
    {
        return label1;
    }

    public TextFieldInteger getTxtTolMinutos()
    {
        return txtTolMinutos;
    }

}
