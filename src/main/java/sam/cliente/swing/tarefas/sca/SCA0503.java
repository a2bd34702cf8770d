/*
 * SCA0503 is a Swing window that lists the Fc10 records that fc10dao reports as inconsistent for a
 * date range, an Ab89 range and an Ab83 range, and lets the user fix their Fc101 marks, re-total
 * them and save them. windowLoad first reads the Ab01 parameters it needs and closes the window
 * when a required one is missing. btnMostrar fills sprFc10s inside a MultitecSwingThread.
 * Selecting a row copies that Fc10's totals, schedule and marks into the other panels and seeds
 * sprFaltas. Totalizar rebuilds the Fc10's Fc101 list from the marks grid and calls SCABO, and
 * Gravar checks the grids before calling SCA0503BO and reloading the list. The Fc10 object kept in
 * the "Instancia" column is changed in place by both actions. btnGravar is turned back on by
 * Mostrar or by a successful Totalizar, and is turned off by leaving the marks grid, toggling the
 * PA box or leaving the schedule field.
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
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.Time;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.sca.SCA0503BO;
import sam.business.sca.SCABO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab891DAO;
import sam.dao.cgs.Ab93DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sca.Fc10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab89;
import sam.vo.cgs.Ab891;
import sam.vo.cgs.Ab93;
import sam.vo.sca.Fc10;
import sam.vo.sca.Fc101;

/**
 * Builds its screen in initComponents from the constructor, and does its database reads later in
 * the TelaProcesso hook windowLoad, so that lookups happen only after the components exist.
 */
public class SCA0503 extends TelaProcesso {

    private Panel pnlOcorrencia;
    private TextFieldData txtPeriodoIni;
    private TextFieldData txtPeriodoFin;
    private Label label1;
    private Label label2;
    private Button btnMostrar;
    private Panel panel2;
    private ScrollPane scrollPane3;
    /**
     * One row per Fc10 returned by the search. The "Instancia" column holds the Fc10 object
     * itself, which the selection listener, Totalizar and Gravar all read back and modify.
     */
    private Spread sprFc10s;
    private Label label3;
    private Panel panel5;
    private ScrollPane scrollPane4;
    /**
     * Marks of the selected Fc10, one row per Fc101 with its object in "Instancia". A row listener
     * refuses to delete rows that carry a REP time, so only rows the user added can be removed.
     */
    private Spread sprFc101s;
    /**
     * The selected state is passed to both business calls. Toggling it turns Gravar off, so a new
     * totalization is needed before saving.
     */
    private CheckBox chkAplicaPA;
    private Panel panel8;
    /**
     * Start and end of the Ab89 range that filters the search; both fields are bound to btlAb89.
     */
    private TextFieldNavegacao nvgAb89HorarioIni;
    private Label lblAb89horarioIni;
    private TextFieldNavegacao nvgAb89HorarioFin;
    private Label lblAb89horarioFin;
    private Label label9;
    private Label label10;
    private ButtonList btlAb89;
    private Button btnGravar;
    private Panel pnlFc10Totalizacao;
    private Label lblFc10jornadaBruta;
    private Label lblFc10vpos;
    private Label lblFc10vneg;
    private Label lblFc10divisao0;
    private Label lblFc10divisao1;
    private Label lblFc10divisao2;
    private Label lblFc10divisao3;
    private Label lblFc10divisao4;
    private Label lblFc10horasNoturnas;
    private Label lblFc10jornadaLiquida;
    private Label lblFc10horasDiurnas;
    private TextFieldHora txtFc10JornadaBruta;
    private TextFieldHora txtFc10VarPositiva;
    private TextFieldHora txtFc10VarNegativa;
    private TextFieldHora txtFc10JornadaLiquida;
    private TextFieldHora txtFc10Divisao0;
    private TextFieldHora txtFc10Divisao1;
    private TextFieldHora txtFc10Divisao2;
    private TextFieldHora txtFc10Divisao3;
    private TextFieldHora txtFc10Divisao4;
    private TextFieldHora txtFc10HorasDiurnas;
    private TextFieldHora txtFc10HorasNoturnas;
    private Label lblFc10complemento0;
    private Label lblFc10complemento1;
    private Label lblFc10complemento2;
    private Label lblFc10complemento3;
    private Label lblFc10complemento4;
    private TextFieldHora txtFc10Complemento0;
    private TextFieldHora txtFc10Complemento1;
    private TextFieldHora txtFc10Complemento2;
    private TextFieldHora txtFc10Complemento3;
    private TextFieldHora txtFc10Complemento4;
    private Panel panel3;
    private Label label27;
    private Label label28;
    private TextFieldHora txtFc10HorasExtrasDiur;
    private TextFieldHora txtFc10HorasExtrasNot;
    private Label label55;
    private TextFieldHora txtFc10HorasExtrasComp;
    private Panel panel4;
    private Label label30;
    private TextFieldHora txtFc10HorasFaltas;
    private Label label56;
    private TextFieldHora txtFc10HorasFaltasComp;
    private Panel pnlHorario;
    private TextFieldHora txtEntrada1;
    private TextFieldHora txtSaida1;
    private TextFieldHora txtEntrada2;
    private TextFieldHora txtSaida2;
    private TextFieldHora txtEntrada3;
    private TextFieldHora txtSaida3;
    private TextFieldHora txtEntrada4;
    private TextFieldHora txtSaida4;
    private Label label20;
    private Label label21;
    private Label label22;
    private Label label23;
    private Label label24;
    private Label label25;
    private Label label26;
    private Label label29;
    /**
     * Schedule used for the selected Fc10. Leaving this field reloads the schedule times and
     * reclassifies the REP marks against them.
     */
    private TextFieldNavegacao nvgAb89codigo;
    private Label lblAb89nome;
    private Panel panel1;
    private ScrollPane scrollPane1;
    /**
     * Event rows that split the Fc10's absence hours across payroll slots; Gravar requires their
     * Horas to add up to the Fc10's fc10hf.
     */
    private Spread sprFaltas;
    private Button btnTotalizar;
    private Panel panel6;
    private TextFieldNavegacao nvgAb83TrabIni;
    private TextFieldNavegacao nvgAb83TrabFim;
    private Label label4;
    private Label label5;
    private Label lblAb83NomeIni;
    private Label lblAb83NomeFim;
    private ButtonList btlAb83;
    /**
     * Each ControleDeNavegacao binds a code field or grid column to an entity and fills the paired
     * name label or column when the code is resolved.
     */
    private ControleDeNavegacao controleAb89Ini;
    private ControleDeNavegacao controleAb89Fin;
    private ControleDeNavegacao controleAb83Ini;
    private ControleDeNavegacao controleAb83Fin;
    /**
     * Reads and writes the schedule in nvgAb89codigo. Its getObjeto is what Totalizar and the
     * focus handler use as the chosen Ab89.
     */
    private ControleDeNavegacao controleAb89;
    private ControleDeNavegacao controleAb93;
    /**
     * Fills the Código and Trabalhador columns of sprFc10s from an Ab83 id. Its where clause
     * limits navigation to ab83sca = 1 in the current company.
     */
    private ControleDeNavegacao controleAb83trab;
    private ControleDeNavegacao controleAb19Justifica;

    private Aa131DAO aa131dao;
    private Ab01DAO ab01dao;
    private Ab891DAO ab891dao;
    private Fc10DAO fc10dao;
    private Ab93DAO ab93dao;

    /**
     * Caption strings for the variation, division and complement labels, read from AB891
     * parameters in windowLoad. A null value shows an empty caption.
     */
    private String vp;
    private String vn;
    private String div0;
    private String div1;
    private String div2;
    private String div3;
    private String div4;
    private String com0;
    private String com1;
    private String com2;
    private String com3;
    private String com4;

    /**
     * Read in windowLoad and passed unchanged to both totalizarHorasBase and
     * gravarPontoConsistido; it is not checked for null here.
     */
    private Decimal limiteHorasNot;
    /**
     * Ab93 code of the event used to discount absences. windowLoad closes the window when it is
     * missing, and consistirFaltas looks it up trimmed.
     */
    private String eventoFaltaDesc;
    /**
     * Payroll slot index used for the eventoFaltaDesc event in Gravar in place of the slot taken
     * from the Campo cell. It is required in windowLoad.
     */
    private Decimal numCampoEveFaltaDesc;

    public SCA0503(Frame owner) {
        super(owner);
        super.setTitle("SCA0503 - Consistir Pontos");
        initComponents();
    }

    /**
     * Builds every panel with absolute positioning, then gets the DAOs, wires the navigation
     * controls and defines the grid columns. Column names given here are the keys later used by
     * getValueAt and setValueAt, so they must match exactly.
     */
    private void initComponents() { 
        pnlOcorrencia = new Panel();
        txtPeriodoIni = new TextFieldData();
        txtPeriodoFin = new TextFieldData();
        label1 = new Label();
        label2 = new Label();
        btnMostrar = new Button();
        panel2 = new Panel();
        scrollPane3 = new ScrollPane();
        sprFc10s = new Spread();
        label3 = new Label();
        panel5 = new Panel();
        scrollPane4 = new ScrollPane();
        sprFc101s = new Spread();
        chkAplicaPA = new CheckBox();
        panel8 = new Panel();
        nvgAb89HorarioIni = new TextFieldNavegacao();
        lblAb89horarioIni = new Label();
        nvgAb89HorarioFin = new TextFieldNavegacao();
        lblAb89horarioFin = new Label();
        label9 = new Label();
        label10 = new Label();
        btlAb89 = new ButtonList();
        btnGravar = new Button();
        pnlFc10Totalizacao = new Panel();
        lblFc10jornadaBruta = new Label();
        lblFc10vpos = new Label();
        lblFc10vneg = new Label();
        lblFc10divisao0 = new Label();
        lblFc10divisao1 = new Label();
        lblFc10divisao2 = new Label();
        lblFc10divisao3 = new Label();
        lblFc10divisao4 = new Label();
        lblFc10horasNoturnas = new Label();
        lblFc10jornadaLiquida = new Label();
        lblFc10horasDiurnas = new Label();
        txtFc10JornadaBruta = new TextFieldHora();
        txtFc10VarPositiva = new TextFieldHora();
        txtFc10VarNegativa = new TextFieldHora();
        txtFc10JornadaLiquida = new TextFieldHora();
        txtFc10Divisao0 = new TextFieldHora();
        txtFc10Divisao1 = new TextFieldHora();
        txtFc10Divisao2 = new TextFieldHora();
        txtFc10Divisao3 = new TextFieldHora();
        txtFc10Divisao4 = new TextFieldHora();
        txtFc10HorasDiurnas = new TextFieldHora();
        txtFc10HorasNoturnas = new TextFieldHora();
        lblFc10complemento0 = new Label();
        lblFc10complemento1 = new Label();
        lblFc10complemento2 = new Label();
        lblFc10complemento3 = new Label();
        lblFc10complemento4 = new Label();
        txtFc10Complemento0 = new TextFieldHora();
        txtFc10Complemento1 = new TextFieldHora();
        txtFc10Complemento2 = new TextFieldHora();
        txtFc10Complemento3 = new TextFieldHora();
        txtFc10Complemento4 = new TextFieldHora();
        panel3 = new Panel();
        label27 = new Label();
        label28 = new Label();
        txtFc10HorasExtrasDiur = new TextFieldHora();
        txtFc10HorasExtrasNot = new TextFieldHora();
        label55 = new Label();
        txtFc10HorasExtrasComp = new TextFieldHora();
        panel4 = new Panel();
        label30 = new Label();
        txtFc10HorasFaltas = new TextFieldHora();
        label56 = new Label();
        txtFc10HorasFaltasComp = new TextFieldHora();
        pnlHorario = new Panel();
        txtEntrada1 = new TextFieldHora();
        txtSaida1 = new TextFieldHora();
        txtEntrada2 = new TextFieldHora();
        txtSaida2 = new TextFieldHora();
        txtEntrada3 = new TextFieldHora();
        txtSaida3 = new TextFieldHora();
        txtEntrada4 = new TextFieldHora();
        txtSaida4 = new TextFieldHora();
        label20 = new Label();
        label21 = new Label();
        label22 = new Label();
        label23 = new Label();
        label24 = new Label();
        label25 = new Label();
        label26 = new Label();
        label29 = new Label();
        nvgAb89codigo = new TextFieldNavegacao();
        lblAb89nome = new Label();
        panel1 = new Panel();
        scrollPane1 = new ScrollPane();
        sprFaltas = new Spread();
        btnTotalizar = new Button();
        panel6 = new Panel();
        nvgAb83TrabIni = new TextFieldNavegacao();
        nvgAb83TrabFim = new TextFieldNavegacao();
        label4 = new Label();
        label5 = new Label();
        lblAb83NomeIni = new Label();
        lblAb83NomeFim = new Label();
        btlAb83 = new ButtonList();

        Container contentPane = getContentPane();
        // A null layout means each child keeps the bounds set on it, and nothing moves when the
        // window is resized.
        contentPane.setLayout(null);

        pnlOcorrencia.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        pnlOcorrencia.setLayout(null);
        pnlOcorrencia.add(txtPeriodoIni);
        txtPeriodoIni.setBounds(37, 18, 101, 20);
        pnlOcorrencia.add(txtPeriodoFin);
        txtPeriodoFin.setBounds(37, 43, 101, 20);

        label1.setText("Inicial");
        pnlOcorrencia.add(label1);
        label1.setBounds(new Rectangle(new Point(7, 24), label1.getPreferredSize()));

        label2.setText("Final");
        pnlOcorrencia.add(label2);
        label2.setBounds(new Rectangle(new Point(7, 49), label2.getPreferredSize()));

        {
            // Derives the panel's preferred size from its children: the largest right and bottom
            // edges, plus the right and bottom insets. For example, txtPeriodoFin at (37, 43)
            // sized 101 by 20 gives 138 by 63 before the border insets are added.
            Dimension preferredSize = new Dimension();
            for(int index = 0; index < pnlOcorrencia.getComponentCount(); index++) {
                Rectangle bounds = pnlOcorrencia.getComponent(index).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlOcorrencia.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlOcorrencia.setMinimumSize(preferredSize);
            pnlOcorrencia.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlOcorrencia);
        // Inside the null-layout content pane, these explicit bounds set the panel's actual place
        // and size; the computed preferred size does not position it.
        pnlOcorrencia.setBounds(3, 2, 145, 70);

        btnMostrar.setText("Mostrar");
        btnMostrar.setMnemonic('M');
        // The anonymous listeners only forward to the private handler methods below, so the logic
        // stays in named methods.
        btnMostrar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnMostrarActionPerformed(e);
            }
        });
        contentPane.add(btnMostrar);
        btnMostrar.setBounds(683, 400, 97, 31);

        panel2.setBorder(new TitledBorder(null, "Pontos Inconsistentes", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel2.setLayout(null);

        // With auto-resize off, each column keeps the width set by setLarguraTexto and the scroll
        // pane scrolls horizontally when the columns are wider than the view.
        sprFc10s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        scrollPane3.setViewportView(sprFc10s);

        panel2.add(scrollPane3);
        scrollPane3.setBounds(5, 15, 665, 282);

        // Label text starting with "<html>" is rendered by Swing as HTML, which is how the bold
        // text is produced.
        label3.setText("<html><b>Clique na linha desejada para validar o ponto inconsistente.");
        panel2.add(label3);
        label3.setBounds(new Rectangle(new Point(5, 297), label3.getPreferredSize()));

        {
            Dimension preferredSize = new Dimension();
            for(int index = 0; index < panel2.getComponentCount(); index++) {
                Rectangle bounds = panel2.getComponent(index).getBounds();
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
        panel2.setBounds(3, 71, 675, 314);

        panel5.setBorder(new TitledBorder(null, "Marca\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel5.setLayout(null);

        sprFc101s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Leaving the marks grid turns Gravar off, so any edit made there has to go through
        // Totalizar before it can be saved.
        sprFc101s.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                sprFc101sFocusLost(e);
            }
        });
        scrollPane4.setViewportView(sprFc101s);

        panel5.add(scrollPane4);
        scrollPane4.setBounds(5, 15, 525, 160);

        chkAplicaPA.setText("Aplicar marca\u00e7\u00f5es pr\u00e9-assinaladas");
        // Changing the PA option turns Gravar off for the same reason: the saved totals must come
        // from a totalization made with the current setting.
        chkAplicaPA.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                chkAplicaPAItemStateChanged(e);
            }
        });
        panel5.add(chkAplicaPA);
        chkAplicaPA.setBounds(new Rectangle(new Point(5, 177), chkAplicaPA.getPreferredSize()));

        {
            Dimension preferredSize = new Dimension();
            for(int index = 0; index < panel5.getComponentCount(); index++) {
                Rectangle bounds = panel5.getComponent(index).getBounds();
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
        panel5.setBounds(3, 436, 535, 200);

        panel8.setBorder(new TitledBorder(null, "Hor\u00e1rio", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel8.setLayout(null);

        // Codes typed here are limited to five characters, the same limit used for nvgAb89codigo.
        nvgAb89HorarioIni.setMaxLength(5);
        panel8.add(nvgAb89HorarioIni);
        nvgAb89HorarioIni.setBounds(37, 18, 68, 20);

        lblAb89horarioIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel8.add(lblAb89horarioIni);
        lblAb89horarioIni.setBounds(107, 18, 226, 20);

        nvgAb89HorarioFin.setMaxLength(5);
        panel8.add(nvgAb89HorarioFin);
        nvgAb89HorarioFin.setBounds(37, 43, 68, 20);

        lblAb89horarioFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel8.add(lblAb89horarioFin);
        lblAb89horarioFin.setBounds(107, 43, 226, 20);

        label9.setText("Inicial");
        panel8.add(label9);
        label9.setBounds(new Rectangle(new Point(7, 24), label9.getPreferredSize()));

        label10.setText("Final");
        panel8.add(label10);
        label10.setBounds(new Rectangle(new Point(7, 49), label10.getPreferredSize()));
        panel8.add(btlAb89);
        btlAb89.setBounds(338, 23, 40, 33);

        {
            Dimension preferredSize = new Dimension();
            for(int index = 0; index < panel8.getComponentCount(); index++) {
                Rectangle bounds = panel8.getComponent(index).getBounds();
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
        panel8.setBounds(151, 2, 387, 70);

        btnGravar.setText("Gravar");
        btnGravar.setMnemonic('G');
        btnGravar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnGravarActionPerformed(e);
            }
        });
        contentPane.add(btnGravar);
        btnGravar.setBounds(895, 400, 97, 31);

        pnlFc10Totalizacao.setBorder(new TitledBorder(null, "Totaliza\u00e7\u00e3o - Horas Base", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        pnlFc10Totalizacao.setLayout(null);

        lblFc10jornadaBruta.setText("Jornada Bruta");
        pnlFc10Totalizacao.add(lblFc10jornadaBruta);
        lblFc10jornadaBruta.setBounds(new Rectangle(new Point(8, 23), lblFc10jornadaBruta.getPreferredSize()));

        lblFc10vpos.setText("Varia\u00e7\u00e3o positiva");
        pnlFc10Totalizacao.add(lblFc10vpos);
        lblFc10vpos.setBounds(8, 51, 92, lblFc10vpos.getPreferredSize().height);

        lblFc10vneg.setText("Varial\u00e7ao negativa");
        pnlFc10Totalizacao.add(lblFc10vneg);
        lblFc10vneg.setBounds(8, 78, 92, lblFc10vneg.getPreferredSize().height);

        lblFc10divisao0.setText("Divis\u00e3o 0");
        pnlFc10Totalizacao.add(lblFc10divisao0);
        lblFc10divisao0.setBounds(8, 132, 92, lblFc10divisao0.getPreferredSize().height);

        lblFc10divisao1.setText("Divis\u00e3o 1");
        pnlFc10Totalizacao.add(lblFc10divisao1);
        lblFc10divisao1.setBounds(8, 159, 92, lblFc10divisao1.getPreferredSize().height);

        lblFc10divisao2.setText("Divis\u00e3o 2");
        pnlFc10Totalizacao.add(lblFc10divisao2);
        lblFc10divisao2.setBounds(8, 186, 92, lblFc10divisao2.getPreferredSize().height);

        lblFc10divisao3.setText("Divis\u00e3o 3");
        pnlFc10Totalizacao.add(lblFc10divisao3);
        lblFc10divisao3.setBounds(8, 213, 92, lblFc10divisao3.getPreferredSize().height);

        lblFc10divisao4.setText("Divis\u00e3o 4");
        pnlFc10Totalizacao.add(lblFc10divisao4);
        lblFc10divisao4.setBounds(8, 240, 92, lblFc10divisao4.getPreferredSize().height);

        lblFc10horasNoturnas.setText("Horas noturnas");
        pnlFc10Totalizacao.add(lblFc10horasNoturnas);
        lblFc10horasNoturnas.setBounds(new Rectangle(new Point(8, 294), lblFc10horasNoturnas.getPreferredSize()));

        lblFc10jornadaLiquida.setText("Jornada L\u00edquida");
        pnlFc10Totalizacao.add(lblFc10jornadaLiquida);
        lblFc10jornadaLiquida.setBounds(new Rectangle(new Point(8, 105), lblFc10jornadaLiquida.getPreferredSize()));

        lblFc10horasDiurnas.setText("Horas diurnas");
        pnlFc10Totalizacao.add(lblFc10horasDiurnas);
        lblFc10horasDiurnas.setBounds(new Rectangle(new Point(8, 267), lblFc10horasDiurnas.getPreferredSize()));
        pnlFc10Totalizacao.add(txtFc10JornadaBruta);
        txtFc10JornadaBruta.setBounds(104, 17, 42, 20);
        pnlFc10Totalizacao.add(txtFc10VarPositiva);
        txtFc10VarPositiva.setBounds(104, 45, 42, 20);
        pnlFc10Totalizacao.add(txtFc10VarNegativa);
        txtFc10VarNegativa.setBounds(104, 72, 42, 20);
        pnlFc10Totalizacao.add(txtFc10JornadaLiquida);
        txtFc10JornadaLiquida.setBounds(104, 99, 42, 20);
        pnlFc10Totalizacao.add(txtFc10Divisao0);
        txtFc10Divisao0.setBounds(104, 126, 42, 20);
        pnlFc10Totalizacao.add(txtFc10Divisao1);
        txtFc10Divisao1.setBounds(104, 153, 42, 20);
        pnlFc10Totalizacao.add(txtFc10Divisao2);
        txtFc10Divisao2.setBounds(104, 180, 42, 20);
        pnlFc10Totalizacao.add(txtFc10Divisao3);
        txtFc10Divisao3.setBounds(104, 207, 42, 20);
        pnlFc10Totalizacao.add(txtFc10Divisao4);
        txtFc10Divisao4.setBounds(104, 234, 42, 20);
        pnlFc10Totalizacao.add(txtFc10HorasDiurnas);
        txtFc10HorasDiurnas.setBounds(104, 261, 42, 20);
        pnlFc10Totalizacao.add(txtFc10HorasNoturnas);
        txtFc10HorasNoturnas.setBounds(104, 288, 42, 20);

        lblFc10complemento0.setText("Complemento 0");
        pnlFc10Totalizacao.add(lblFc10complemento0);
        lblFc10complemento0.setBounds(167, 23, 92, lblFc10complemento0.getPreferredSize().height);

        lblFc10complemento1.setText("Complemento 1");
        pnlFc10Totalizacao.add(lblFc10complemento1);
        lblFc10complemento1.setBounds(167, 51, 92, lblFc10complemento1.getPreferredSize().height);

        lblFc10complemento2.setText("Complemento 2");
        pnlFc10Totalizacao.add(lblFc10complemento2);
        lblFc10complemento2.setBounds(167, 78, 92, lblFc10complemento2.getPreferredSize().height);

        lblFc10complemento3.setText("Complemento 3");
        pnlFc10Totalizacao.add(lblFc10complemento3);
        lblFc10complemento3.setBounds(167, 105, 92, lblFc10complemento3.getPreferredSize().height);

        lblFc10complemento4.setText("Complemento 4");
        pnlFc10Totalizacao.add(lblFc10complemento4);
        lblFc10complemento4.setBounds(167, 132, 92, lblFc10complemento4.getPreferredSize().height);
        pnlFc10Totalizacao.add(txtFc10Complemento0);
        txtFc10Complemento0.setBounds(261, 17, 42, 20);
        pnlFc10Totalizacao.add(txtFc10Complemento1);
        txtFc10Complemento1.setBounds(261, 45, 42, 20);
        pnlFc10Totalizacao.add(txtFc10Complemento2);
        txtFc10Complemento2.setBounds(261, 72, 42, 20);
        pnlFc10Totalizacao.add(txtFc10Complemento3);
        txtFc10Complemento3.setBounds(261, 99, 42, 20);
        pnlFc10Totalizacao.add(txtFc10Complemento4);
        txtFc10Complemento4.setBounds(261, 126, 42, 20);

        panel3.setBorder(new TitledBorder(null, "Horas Extras", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel3.setLayout(null);

        label27.setText("Diurnas");
        panel3.add(label27);
        label27.setBounds(new Rectangle(new Point(10, 20), label27.getPreferredSize()));

        label28.setText("Noturnas");
        panel3.add(label28);
        label28.setBounds(new Rectangle(new Point(10, 44), label28.getPreferredSize()));
        panel3.add(txtFc10HorasExtrasDiur);
        txtFc10HorasExtrasDiur.setBounds(98, 14, 42, 20);
        panel3.add(txtFc10HorasExtrasNot);
        txtFc10HorasExtrasNot.setBounds(98, 38, 42, 20);

        label55.setText("A compensar");
        panel3.add(label55);
        label55.setBounds(new Rectangle(new Point(10, 68), label55.getPreferredSize()));
        panel3.add(txtFc10HorasExtrasComp);
        txtFc10HorasExtrasComp.setBounds(98, 62, 42, 20);

        {
            Dimension preferredSize = new Dimension();
            for(int index = 0; index < panel3.getComponentCount(); index++) {
                Rectangle bounds = panel3.getComponent(index).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel3.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel3.setMinimumSize(preferredSize);
            panel3.setPreferredSize(preferredSize);
        }
        pnlFc10Totalizacao.add(panel3);
        panel3.setBounds(163, 155, 146, 88);

        panel4.setBorder(new TitledBorder(null, "Horas Faltas/Atraso", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel4.setLayout(null);

        label30.setText("Faltas");
        panel4.add(label30);
        label30.setBounds(new Rectangle(new Point(10, 23), label30.getPreferredSize()));
        panel4.add(txtFc10HorasFaltas);
        txtFc10HorasFaltas.setBounds(98, 17, 42, 20);

        label56.setText("A compensar");
        panel4.add(label56);
        label56.setBounds(new Rectangle(new Point(10, 47), label56.getPreferredSize()));
        panel4.add(txtFc10HorasFaltasComp);
        txtFc10HorasFaltasComp.setBounds(98, 41, 42, 20);

        {
            Dimension preferredSize = new Dimension();
            for(int index = 0; index < panel4.getComponentCount(); index++) {
                Rectangle bounds = panel4.getComponent(index).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel4.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel4.setMinimumSize(preferredSize);
            panel4.setPreferredSize(preferredSize);
        }
        pnlFc10Totalizacao.add(panel4);
        panel4.setBounds(163, 243, 146, 67);

        {
            Dimension preferredSize = new Dimension();
            for(int index = 0; index < pnlFc10Totalizacao.getComponentCount(); index++) {
                Rectangle bounds = pnlFc10Totalizacao.getComponent(index).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlFc10Totalizacao.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlFc10Totalizacao.setMinimumSize(preferredSize);
            pnlFc10Totalizacao.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlFc10Totalizacao);
        pnlFc10Totalizacao.setBounds(681, 71, 313, 314);

        pnlHorario.setBorder(new TitledBorder(null, "Hor\u00e1rio", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        pnlHorario.setLayout(null);

        txtEntrada1.setEnabled(false);
        txtEntrada1.setEditable(false);
        pnlHorario.add(txtEntrada1);
        txtEntrada1.setBounds(304, 27, 43, 20);

        txtSaida1.setEnabled(false);
        txtSaida1.setEditable(false);
        pnlHorario.add(txtSaida1);
        txtSaida1.setBounds(350, 27, 43, 20);

        txtEntrada2.setEnabled(false);
        txtEntrada2.setEditable(false);
        pnlHorario.add(txtEntrada2);
        txtEntrada2.setBounds(396, 27, 43, 20);

        txtSaida2.setEnabled(false);
        txtSaida2.setEditable(false);
        pnlHorario.add(txtSaida2);
        txtSaida2.setBounds(442, 27, 43, 20);

        txtEntrada3.setEnabled(false);
        txtEntrada3.setEditable(false);
        pnlHorario.add(txtEntrada3);
        txtEntrada3.setBounds(488, 27, 43, 20);

        txtSaida3.setEnabled(false);
        txtSaida3.setEditable(false);
        pnlHorario.add(txtSaida3);
        txtSaida3.setBounds(534, 27, 43, 20);

        txtEntrada4.setEnabled(false);
        txtEntrada4.setEditable(false);
        pnlHorario.add(txtEntrada4);
        txtEntrada4.setBounds(580, 27, 43, 20);

        txtSaida4.setEnabled(false);
        txtSaida4.setEditable(false);
        pnlHorario.add(txtSaida4);
        txtSaida4.setBounds(626, 27, 43, 20);

        label20.setText("E1");
        pnlHorario.add(label20);
        label20.setBounds(new Rectangle(new Point(321, 11), label20.getPreferredSize()));

        label21.setText("S1");
        pnlHorario.add(label21);
        label21.setBounds(new Rectangle(new Point(366, 11), label21.getPreferredSize()));

        label22.setText("E2");
        pnlHorario.add(label22);
        label22.setBounds(new Rectangle(new Point(413, 11), label22.getPreferredSize()));

        label23.setText("S2");
        pnlHorario.add(label23);
        label23.setBounds(new Rectangle(new Point(457, 11), label23.getPreferredSize()));

        label24.setText("E3");
        pnlHorario.add(label24);
        label24.setBounds(new Rectangle(new Point(503, 11), label24.getPreferredSize()));

        label25.setText("S3");
        pnlHorario.add(label25);
        label25.setBounds(new Rectangle(new Point(549, 11), label25.getPreferredSize()));

        label26.setText("E4");
        pnlHorario.add(label26);
        label26.setBounds(new Rectangle(new Point(595, 11), label26.getPreferredSize()));

        label29.setText("S4");
        pnlHorario.add(label29);
        label29.setBounds(new Rectangle(new Point(641, 11), label29.getPreferredSize()));

        nvgAb89codigo.setMaxLength(5);
        // The focus handler is what reacts to a schedule change. Typing a code does nothing until
        // the field loses focus.
        nvgAb89codigo.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                nvgAb89codigoFocusLost(e);
            }
        });
        pnlHorario.add(nvgAb89codigo);
        nvgAb89codigo.setBounds(6, 27, 68, 20);

        lblAb89nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlHorario.add(lblAb89nome);
        lblAb89nome.setBounds(76, 27, 221, 20);

        {
            Dimension preferredSize = new Dimension();
            for(int index = 0; index < pnlHorario.getComponentCount(); index++) {
                Rectangle bounds = pnlHorario.getComponent(index).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlHorario.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlHorario.setMinimumSize(preferredSize);
            pnlHorario.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlHorario);
        pnlHorario.setBounds(3, 384, 675, 53);

        panel1.setBorder(new TitledBorder(null, "Consistir faltas", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel1.setLayout(null);

        sprFaltas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        scrollPane1.setViewportView(sprFaltas);

        panel1.add(scrollPane1);
        scrollPane1.setBounds(5, 15, 443, 180);

        {
            Dimension preferredSize = new Dimension();
            for(int index = 0; index < panel1.getComponentCount(); index++) {
                Rectangle bounds = panel1.getComponent(index).getBounds();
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
        panel1.setBounds(541, 436, 453, 200);

        btnTotalizar.setText("Totalizar");
        btnTotalizar.setMnemonic('T');
        btnTotalizar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnTotalizarActionPerformed(e);
            }
        });
        contentPane.add(btnTotalizar);
        btnTotalizar.setBounds(789, 400, 97, 31);

        panel6.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
        panel6.setLayout(null);

        // Ab83 codes can be up to ten characters, matching the TextFieldString(10, true) editor
        // used in the Código column of sprFc10s.
        nvgAb83TrabIni.setMaxLength(10);
        panel6.add(nvgAb83TrabIni);
        nvgAb83TrabIni.setBounds(40, 18, 99, 20);

        nvgAb83TrabFim.setMaxLength(10);
        panel6.add(nvgAb83TrabFim);
        nvgAb83TrabFim.setBounds(40, 43, 99, 20);

        label4.setText("Inicial");
        panel6.add(label4);
        label4.setBounds(new Rectangle(new Point(7, 24), label4.getPreferredSize()));

        label5.setText("Final");
        panel6.add(label5);
        label5.setBounds(new Rectangle(new Point(7, 49), label5.getPreferredSize()));

        lblAb83NomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel6.add(lblAb83NomeIni);
        lblAb83NomeIni.setBounds(141, 18, 258, 20);

        lblAb83NomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel6.add(lblAb83NomeFim);
        lblAb83NomeFim.setBounds(141, 43, 258, 20);
        panel6.add(btlAb83);
        btlAb83.setBounds(404, 23, 40, 33);

        {
            Dimension preferredSize = new Dimension();
            for(int index = 0; index < panel6.getComponentCount(); index++) {
                Rectangle bounds = panel6.getComponent(index).getBounds();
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
        panel6.setBounds(541, 2, 453, 70);

        {
            // Same preferred-size computation for the content pane. pack() below sizes the window
            // from this result, because a null layout gives no size of its own.
            Dimension preferredSize = new Dimension();
            for(int index = 0; index < contentPane.getComponentCount(); index++) {
                Rectangle bounds = contentPane.getComponent(index).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = contentPane.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            contentPane.setMinimumSize(preferredSize);
            contentPane.setPreferredSize(preferredSize);
        }
        super.pack();

        // Centers the window over its owner frame, or on screen when the owner is null, which is
        // the standard Window behavior.
        super.setLocationRelativeTo(super.getOwner());
        // DAOs come from the shared RootDAO factory and are kept for the window's lifetime; every
        // later query goes through these fields.
        aa131dao = RootDAO.factory.getAa131DAO();
        ab01dao = RootDAO.factory.getAb01DAO();
        ab891dao = RootDAO.factory.getAb891DAO();
        fc10dao = RootDAO.factory.getFc10DAO();
        ab93dao = RootDAO.factory.getAb93DAO();

        // The start and end Ab89 controls are both handed to btlAb89, whose getWhereInicialFinal
        // result btnMostrar passes to the Fc10 search as the schedule filter.
        controleAb89Ini = new ControleDeNavegacao(Ab89.class);
        controleAb89Ini.adicionaComponente(nvgAb89HorarioIni, "ab89codigo");
        controleAb89Ini.adicionaComponente(lblAb89horarioIni, "ab89nome");

        controleAb89Fin = new ControleDeNavegacao(Ab89.class);
        controleAb89Fin.adicionaComponente(nvgAb89HorarioFin, "ab89codigo");
        controleAb89Fin.adicionaComponente(lblAb89horarioFin, "ab89nome");

        btlAb89.configurarButtonList(this, "Tabela de Hor\u00e1rios", new String[]{"ab89codigo;C\u00f3digo", "ab89nome;Nome"}, controleAb89Ini, controleAb89Fin);

        // Same pairing for the Ab83 range. btlAb83.getWhereInicialFinal becomes the worker filter
        // of the search.
        controleAb83Ini = new ControleDeNavegacao(Ab83.class);
        controleAb83Ini.adicionaComponente(nvgAb83TrabIni, "ab83codigo");
        controleAb83Ini.adicionaComponente(lblAb83NomeIni, "ab83nome");

        controleAb83Fin = new ControleDeNavegacao(Ab83.class);
        controleAb83Fin.adicionaComponente(nvgAb83TrabFim, "ab83codigo");
        controleAb83Fin.adicionaComponente(lblAb83NomeFim, "ab83nome");

        btlAb83.configurarButtonList(this, "Trabalhadores", new String[]{"ab83codigo;C\u00f3digo", "ab83nome;Nome"}, controleAb83Ini, controleAb83Fin);

        controleAb89 = new ControleDeNavegacao(Ab89.class);
        controleAb89.adicionaComponente(nvgAb89codigo, "ab89codigo");
        controleAb89.adicionaComponente(lblAb89nome, "ab89nome");

        // Runs once per finished selection. Adjusting events are skipped, and so is a selection of
        // -1, which happens after apagarSpread empties the grid. The chosen row's Fc10 then drives
        // the marks, the totals, the absence rows and the Totalizar button.
        sprFc10s.getSelectionModel().addListSelectionListener(
                new ListSelectionListener() {
                    public void valueChanged(ListSelectionEvent e) {
                        if(e.getValueIsAdjusting())
                            return;
                        if(sprFc10s.getSelectedRow() < 0)
                            return;
                        exibirMarcacoesAndTotalizacoes((Fc10) sprFc10s.getValueAt(sprFc10s.getSelectedRow(), "Instancia"));
                        consistirFaltas();
                        btnTotalizar.setHabilitado(true);
                    }
                });
        // Every column except Situação's items is defined here. Situação is a combo whose items
        // stay empty until windowLoad adds the fc10sit legend, so values set before that would
        // have no caption.
        sprFc10s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(8).setEditavel(false));
        sprFc10s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("C\u00f3digo").setEditavel(false).setLarguraTexto(9));
        sprFc10s.adicionaColuna(new ColunaString().setNome("Trabalhador").setEditavel(false).setLarguraTexto(36));
        sprFc10s.adicionaColuna(new ColunaString().setNome("Tipo de Dia").setEditavel(false).setLarguraTexto(20));
        sprFc10s.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Situa\u00e7\u00e3o").setLarguraTexto(16).setEditavel(false));
        // The ColunaInstancia column stores the row's Fc10 object; the rest of the class fetches
        // it by the name "Instancia".
        sprFc10s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        // Rows cannot be deleted and only one row can be selected, so getSelectedRow names the
        // single Fc10 that the actions work on.
        sprFc10s.setPermiteExclusao(false);
        sprFc10s.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        sprFc10s.configuraSpread();

        // Subclass that adds a fixed filter to every lookup: the ":sca" parameter is bound to 1,
        // and RootDAO.getWhereEmpresa appends the company condition for this client.
        controleAb83trab = new ControleDeNavegacao(Ab83.class) {
            public ParametrosWhere getWhereNavegacao(Integer prefixo) {
                return ParametrosWhere.createWhere("ab83sca = :sca " + RootDAO.getWhereEmpresa("AND", Ab83.class, SCA0503.this.getIdClientServer()), "sca", Integer.valueOf(1));
            }
        };
        controleAb83trab.adicionaComponente(sprFc10s, "ab83codigo", "C\u00f3digo", true);
        controleAb83trab.adicionaComponente(sprFc10s, "ab83nome", "Trabalhador");
        // Rows with a value in "Hora REP" keep their delete refused by returning false; rows
        // without one, which the user added, fall through to the default deletion.
        sprFc101s.addSpreadRowListner(new SpreadRowAdapter() {
            public boolean deleteRow(SpreadRowEvent event) {
                if(sprFc101s.getValorTime(event.getRow(), "Hora REP") == null)
                    return super.deleteRow(event);
                return false;
            }
        });
        // Hora Base is editable, while Hora REP is read-only, so the REP time can only change
        // through classificarMarcacao.
        sprFc101s.adicionaColuna(new ColunaHora().setNome("Hora Base").setLarguraTexto(8));
        sprFc101s.adicionaColuna(new ColunaHora().setNome("Hora REP").setLarguraTexto(8).setEditavel(false));
        // Classificação items come from the fc101clas legend in windowLoad. Gravar treats the
        // value 2 as undefined and refuses to save while any row holds it.
        sprFc101s.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Classifica\u00e7\u00e3o").setLarguraTexto(15));
        // PA is a checkbox. Totalizar leaves checked rows out of the list it sends, and
        // exibirMarcacoesAndTotalizacoes shows it checked when fc101pa is 1.
        sprFc101s.adicionaColuna(new ColunaCheckBox(false).setNome("PA").setLarguraTexto(4));
        sprFc101s.adicionaColuna(new ColunaNavegacao().setNome("C\u00f3d").setLarguraTexto(4));
        sprFc101s.adicionaColuna(new ColunaString().setNome("Justifica\u00e7\u00e3o").setLarguraTexto(29));
        sprFc101s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprFc101s.configuraSpread();

        // Justification lookup in the Cód column, restricted to a fixed ab19grupo value plus the
        // company condition. The matched description fills Justificação.
        controleAb19Justifica = new ControleDeNavegacao(Ab19.class) {
            public ParametrosWhere getWhereNavegacao(Integer prefixo) {
                return ParametrosWhere.createWhere("ab19grupo = 65 " + RootDAO.getWhereEmpresa("AND", Ab19.class, SCA0503.this.getIdClientServer()));
            }
        };
        controleAb19Justifica.adicionaComponente(sprFc101s, "ab19codigo", "C\u00f3d");
        controleAb19Justifica.adicionaComponente(sprFc101s, "ab19descr", "Justifica\u00e7\u00e3o");

        // Evento resolves an Ab93 code and fills Descrição. Campo holds the "NN-text" strings
        // built by comporNomesCamposFolha, whose first two characters Gravar parses as the slot.
        sprFaltas.adicionaColuna(new ColunaNavegacao().setNome("Evento").setLarguraTexto(6));
        sprFaltas.adicionaColuna(new ColunaString().setNome("Descri\u00e7\u00e3o").setLarguraTexto(30).setEditavel(false));
        sprFaltas.adicionaColuna(new ColunaComboBox().setNome("Campo").setLarguraTexto(16));
        sprFaltas.adicionaColuna(new ColunaHora(true).setNome("Horas").setLarguraTexto(6));
        sprFaltas.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprFaltas.configuraSpread();
        controleAb93 = new ControleDeNavegacao(Ab93.class);
        // The Ab93 control ties the Evento column to an Ab93 id, so consistirFaltas can fill a row
        // from the id alone.
        controleAb93.adicionaComponente(sprFaltas, "ab93codigo", "Evento", true);
        controleAb93.adicionaComponente(sprFaltas, "ab93nome", "Descri\u00e7\u00e3o");
        txtPeriodoIni.setExibeDefault(true);
        txtPeriodoFin.setExibeDefault(true);
        // The totals panel is disabled, so its fields only display values that come from the Fc10
        // or from the totalization.
        pnlFc10Totalizacao.setHabilitado(false);
        // The PA option starts selected; Mostrar and Gravar reset it to selected as well.
        chkAplicaPA.setSelected(true);
        super.setComponenteFocoInicial(txtPeriodoIni);
        // Sets which component gets focus first and the order focus moves through the filter
        // fields and buttons.
        super.setFocusOrder(txtPeriodoIni, txtPeriodoFin, nvgAb89HorarioIni, nvgAb89HorarioFin, nvgAb83TrabIni, nvgAb83TrabFim, btnMostrar, btnTotalizar, btnGravar);
    }

    /**
     * Loads the parameters the window needs once it is shown. A missing absence event, a missing
     * slot number or no payroll field captions show a warning and dispose the window before any
     * search can run.
     */
    @Override
    protected void windowLoad() {
        try {
            // No null check here: a missing LIMITEHORASNOT reaches the business calls as null.
            limiteHorasNot = ab01dao.findOneDecimalByCcp("LIMITEHORASNOT", "SCA");
            eventoFaltaDesc = ab01dao.findOneStringByCcp("EVENTOFALTADESC", "SCA");
            if(eventoFaltaDesc == null) {
                Mensagem.exibirMensagem("N\u00e3o existe evento cadastrado para desconto de faltas.", TipoMensagem.WARNING);
                super.dispose();
                return;
            }
            numCampoEveFaltaDesc = ab01dao.findOneDecimalByCcp("CAMPOFALTADESC", "SCA");
            if(numCampoEveFaltaDesc == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio cadastrar o n\u00famero do campo reservado para evento de faltas descontadas.", TipoMensagem.WARNING);
                super.dispose();
                return;
            }
            // Optional captions; a null result becomes an empty label text further down.
            vp = ab01dao.findOneStringByCcp("AB891VP", "AB891");
            vn = ab01dao.findOneStringByCcp("AB891VN", "AB891");
            div0 = ab01dao.findOneStringByCcp("AB891DIV0", "AB891");
            div1 = ab01dao.findOneStringByCcp("AB891DIV1", "AB891");
            div2 = ab01dao.findOneStringByCcp("AB891DIV2", "AB891");
            div3 = ab01dao.findOneStringByCcp("AB891DIV3", "AB891");
            div4 = ab01dao.findOneStringByCcp("AB891DIV4", "AB891");
            com0 = ab01dao.findOneStringByCcp("AB891COM0", "AB891");
            com1 = ab01dao.findOneStringByCcp("AB891COM1", "AB891");
            com2 = ab01dao.findOneStringByCcp("AB891COM2", "AB891");
            com3 = ab01dao.findOneStringByCcp("AB891COM3", "AB891");
            com4 = ab01dao.findOneStringByCcp("AB891COM4", "AB891");
            ((ColunaComboBox)sprFc10s.getColuna("Situa\u00e7\u00e3o")).addItens(aa131dao.findLegendaByNome("fc10sit"));
            ((ColunaComboBox)sprFc101s.getColuna("Classifica\u00e7\u00e3o")).addItens(aa131dao.findLegendaByNome("fc101clas"));
            // The Campo combo is filled here rather than in initComponents because its items
            // depend on stored parameters.
            ColunaComboBox coluna = (ColunaComboBox)sprFaltas.getColuna("Campo");
            List camposFolha = new ArrayList();
            // Probes the twenty parameters HORASFOLHA00 to HORASFOLHA19. Only the ones that exist
            // become combo items, so the numbers can have gaps (for example "01-…" and "05-…").
            for(int indice = 0; indice < 20; indice++) {
                String filtro = comporNomesCamposFolha(indice);
                if(filtro != null)
                    camposFolha.add(filtro);
            }

            // The list is created just above, so the size test is what decides: the window closes
            // when none of the twenty parameters exists.
            if(camposFolha == null || camposFolha.size() == 0) {
                Mensagem.exibirMensagem("Necess\u00e1rio cadastrar campos para consistir horas de falta.", TipoMensagem.WARNING);
                super.dispose();
                return;
            }
            // The whole loop is in the for header: each iteration adds the next string as a Campo
            // combo item.
            for(Iterator coluns = camposFolha.iterator(); coluns.hasNext(); coluna.addItem((String)coluns.next()));
            // Links each start/end pair of controls as an initial and final range.
            ControleDeNavegacao.inicialFinal(controleAb89Ini, controleAb89Fin);
            ControleDeNavegacao.inicialFinal(controleAb83Ini, controleAb83Fin);
            lblFc10vpos.setText(vp != null ? vp : "");
            lblFc10vneg.setText(vn != null ? vn : "");
            lblFc10divisao0.setText(div0 != null ? div0 : "");
            lblFc10divisao1.setText(div1 != null ? div1 : "");
            lblFc10divisao2.setText(div2 != null ? div2 : "");
            lblFc10divisao3.setText(div3 != null ? div3 : "");
            lblFc10divisao4.setText(div4 != null ? div4 : "");
            lblFc10complemento0.setText(com0 != null ? com0 : "");
            lblFc10complemento1.setText(com1 != null ? com1 : "");
            lblFc10complemento2.setText(com2 != null ? com2 : "");
            lblFc10complemento3.setText(com3 != null ? com3 : "");
            lblFc10complemento4.setText(com4 != null ? com4 : "");
        }
        catch(Exception ex) {
            // Any failure while loading, whether a DAO error or a bad cast, is shown through
            // TelaErro and closes the window, so it never stays open half configured.
            TelaErro.trataErro(ex, "Erro ao carregar tela.");
            super.dispose();
        }
    }

    /**
     * Reloads the list. All grids and panels are reset before the query, and the work runs inside
     * a MultitecSwingThread's execucao so that the progress message can change per row.
     */
    private void btnMostrarActionPerformed(ActionEvent e) {
        try {
            (new MultitecSwingThread("Aguarde...", true) {
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // The three grids are emptied first so that row indexes restart at 0 and match
                    // the rowFc10 counter below.
                    sprFc10s.apagarSpread();
                    sprFc101s.apagarSpread();
                    sprFaltas.apagarSpread();
                    // Clearing the schedule field, totals and schedule times makes sure nothing
                    // from a previously selected Fc10 remains visible.
                    controleAb89.setObjetoIdTextFieldNavegacao(null);
                    limparTotalizacoes();
                    limparHorariosTabela();
                    chkAplicaPA.setSelected(true);
                    // Both action buttons are turned on after a reload, while the row handlers
                    // turn Gravar off again as soon as something is edited.
                    btnTotalizar.setHabilitado(true);
                    btnGravar.setHabilitado(true);
                    super.setMensagem("Selecionando pontos inconsistentes.");
                    int rowFc10 = 0;
                    // The query receives the two dates plus the where fragments from both button
                    // lists. Each returned Fc10 becomes one row, in the order the DAO returns
                    // them.
                    for(Iterator iterator = fc10dao.findFc10sInconsistentesByPeriodoAndHorarioAndTrabalhador(txtPeriodoIni.getValorDate(), txtPeriodoFin.getValorDate(), btlAb89.getWhereInicialFinal(), btlAb83.getWhereInicialFinal()).iterator(); iterator.hasNext();) {
                        Fc10 fc10 = (Fc10)iterator.next();
                        // Cancellation is checked once per row; throwing ThreadCanceladaException
                        // stops filling the grid, leaving the rows added so far.
                        if(super.isCancelado())
                            throw new ThreadCanceladaException();
                        super.setMensagem("Exibindo pontos inconsistentes: " + (new SimpleDateFormat("dd/MM/yyyy")).format(fc10.getFc10data()));
                        sprFc10s.addRow();
                        // The Ab83 control fills the Código and Trabalhador cells of this row from
                        // the id; a Fc10 without Ab83 gets a null id.
                        controleAb83trab.setObjetoIdSpread(fc10.getAb83() == null ? null : fc10.getAb83().getAb83id(), rowFc10);
                        sprFc10s.setValueAt(fc10.getFc10data(), rowFc10, "Data");
                        // Tipo de Dia shows "code - description" of the Ab19, or null when the
                        // Fc10 has none.
                        sprFc10s.setValueAt(fc10.getAb19() == null ? null : fc10.getAb19().getAb19codigo() + " - " + fc10.getAb19().getAb19descr(), rowFc10, "Tipo de Dia");
                        sprFc10s.setValueAt(fc10.getFc10sit(), rowFc10, "Situa\u00e7\u00e3o");
                        // The Fc10 object itself is stored in the row, which is what later
                        // handlers read and modify in place.
                        sprFc10s.setValueAt(fc10, rowFc10, "Instancia");
                        // For the first row only, the Código cell is put into edit and that Fc10's
                        // marks and totals are shown right away.
                        if(rowFc10 == 0) {
                            sprFc10s.editarCelula(0, "C\u00f3digo");
                            exibirMarcacoesAndTotalizacoes(fc10);
                        }
                        rowFc10++;
                    }
                    return true;
                }
            }).iniciaExecucao();
        } 
        catch(ValidacaoException vex) {
            Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
        }
        catch(Exception ex) {
            TelaErro.trataErro(ex, "Erro ao exibir pontos inconsistentes.");
        }
    }

    /**
     * The only effect is turning Gravar off, so marks edited in the grid cannot be saved without a
     * new totalization.
     */
    private void sprFc101sFocusLost(FocusEvent e) {
        try {
            btnGravar.setHabilitado(false);
        }
        catch(Exception ex) {
            TelaErro.trataErro(ex, "Erro ao alterar marca\u00e7\u00f5es.");
        }
    }

    private void chkAplicaPAItemStateChanged(ItemEvent e) {
        try {
            btnGravar.setHabilitado(false);
        }
        catch(Exception ex) {
            TelaErro.trataErro(ex, "Erro ao aplicar marca\u00e7\u00f5es pr\u00e9-assinaladas.");
        }
    }

    /**
     * Copies a Fc10's totals into the disabled fields, loads its schedule and that day's schedule
     * times, and lists its marks sorted by base time. The marks grid is emptied first, so a null
     * Fc10 leaves it empty and changes nothing else.
     */
    private void exibirMarcacoesAndTotalizacoes(final Fc10 fc10) {
        try {
            sprFc101s.apagarSpread();
            if(fc10 == null)
                return;
            txtFc10JornadaBruta.setValor(fc10.getFc10jb());
            txtFc10VarPositiva.setValor(fc10.getFc10vp());
            txtFc10VarNegativa.setValor(fc10.getFc10vn());
            txtFc10JornadaLiquida.setValor(fc10.getFc10jl());
            txtFc10Divisao0.setValor(fc10.getFc10div0());
            txtFc10Divisao1.setValor(fc10.getFc10div1());
            txtFc10Divisao2.setValor(fc10.getFc10div2());
            txtFc10Divisao3.setValor(fc10.getFc10div3());
            txtFc10Divisao4.setValor(fc10.getFc10div4());
            txtFc10HorasDiurnas.setValor(fc10.getFc10hd());
            txtFc10HorasNoturnas.setValor(fc10.getFc10hn());
            txtFc10Complemento0.setValor(fc10.getFc10com0());
            txtFc10Complemento1.setValor(fc10.getFc10com1());
            txtFc10Complemento2.setValor(fc10.getFc10com2());
            txtFc10Complemento3.setValor(fc10.getFc10com3());
            txtFc10Complemento4.setValor(fc10.getFc10com4());
            txtFc10HorasExtrasDiur.setValor(fc10.getFc10hed());
            txtFc10HorasExtrasNot.setValor(fc10.getFc10hen());
            txtFc10HorasExtrasComp.setValor(fc10.getFc10hec());
            txtFc10HorasFaltas.setValor(fc10.getFc10hf());
            txtFc10HorasFaltasComp.setValor(fc10.getFc10hfc());
            // The schedule is taken straight from the Fc10; setting its id fills both the code
            // field and its name label.
            final Ab89 ab89 = fc10.getAb89();
            controleAb89.setObjetoIdTextFieldNavegacao(ab89.getAb89id());
            // Ab891 is looked up by schedule id and the Fc10's date. The eight schedule fields are
            // filled only when such a row exists.
            Ab891 ab = ab891dao.findByUniqueKey(ab89.getAb89id(), fc10.getFc10data());
            if(ab != null) {
                txtEntrada1.setValor(ab.getAb891e1());
                txtSaida1.setValor(ab.getAb891s1());
                txtEntrada2.setValor(ab.getAb891e2());
                txtSaida2.setValor(ab.getAb891s2());
                txtEntrada3.setValor(ab.getAb891e3());
                txtSaida3.setValor(ab.getAb891s3());
                txtEntrada4.setValor(ab.getAb891e4());
                txtSaida4.setValor(ab.getAb891s4());
            }
            int rowFc101 = 0;
            // Sorting by fc101base through a TreeSet also merges marks: two Fc101 with equal base
            // times compare as 0, so only the first one added stays in the set and gets a row.
            TreeSet set = new TreeSet(new Comparator() {
                public int compare(Object obj1, Object obj2) {
                    Fc101 f1 = (Fc101)obj1;
                    Fc101 f2 = (Fc101)obj2;
                    return f1.getFc101base().compareTo(f2.getFc101base());
                }
            });
            set.addAll(fc10.getFc101s());
            for(Iterator it = set.iterator(); it.hasNext();) {
                Fc101 fc101 = (Fc101)it.next();
                sprFc101s.addRow();
                sprFc101s.setValueAt(fc101.getFc101base(), rowFc101, "Hora Base");
                sprFc101s.setValueAt(fc101.getFc101rep(), rowFc101, "Hora Rep");
                sprFc101s.setValueAt(fc101.getFc101clas(), rowFc101, "Classifica\u00e7\u00e3o");
                // The PA checkbox is checked when fc101pa equals 1.
                sprFc101s.setValueAt(Boolean.valueOf(fc101.getFc101pa().intValue() == 1), rowFc101, "PA");
                sprFc101s.setValueAt(fc101.getFc101just(), rowFc101, "Justifica\u00e7\u00e3o");
                sprFc101s.setValueAt(fc101, rowFc101, "Instancia");
                rowFc101++;
            }

        }
        catch(Exception ex) {
            TelaErro.trataErro(ex, "Erro ao exibir marca\u00e7\u00f5es e totaliza\u00e7\u00f5es.");
        }
    }

    /**
     * Reacts to a schedule change for the selected Fc10. It clears the schedule fields, enables
     * Totalizar only when a schedule is resolved, and turns Gravar off. When the schedule has the
     * Fc10's date, the REP marks are reclassified against it and the grid is rebuilt. Otherwise
     * the field is cleared with a warning.
     */
    private void nvgAb89codigoFocusLost(FocusEvent e) {
        try {
            limparHorariosTabela();
            Ab89 ab89 = (Ab89)controleAb89.getObjeto();
            btnGravar.setHabilitado(false);
            btnTotalizar.setHabilitado(ab89 != null);
            // With no schedule or no selected row, the method stops after the reset, leaving the
            // marks untouched.
            if(ab89 == null || sprFc10s.getSelectedRow() < 0)
                return;
            Fc10 fc10 = (Fc10)sprFc10s.getValueAt(sprFc10s.getSelectedRow(), "Instancia");
            // The same id-and-date lookup as when showing a row; a null result means the schedule
            // does not cover that day.
            Ab891 ab891 = ab891dao.findByUniqueKey(ab89.getAb89id(), fc10.getFc10data());
            if(ab891 != null) {
                txtEntrada1.setValor(ab891.getAb891e1());
                txtSaida1.setValor(ab891.getAb891s1());
                txtEntrada2.setValor(ab891.getAb891e2());
                txtSaida2.setValor(ab891.getAb891s2());
                txtEntrada3.setValor(ab891.getAb891e3());
                txtSaida3.setValor(ab891.getAb891s3());
                txtEntrada4.setValor(ab891.getAb891e4());
                txtSaida4.setValor(ab891.getAb891s4());
                // Reclassifica apenas as marcações vindas do REP
                for(Iterator iterator = fc10.getFc101s().iterator(); iterator.hasNext();) {
                    // Only marks with a REP time are reclassified; rows typed by the user keep
                    // their base time and classification.
                    Fc101 fc101 = (Fc101)iterator.next();
                    if(fc101.getFc101rep() != null)
                        classificarMarcacao(fc101, ab891);
                }

                // Orders by the seconds difference that dateDif returns, mapped to -1, 0 or 1,
                // since casting the long straight to int could change its sign. Marks with the
                // same base time compare as 0 and keep only one row.
                TreeSet set = new TreeSet(new Comparator() {
                    public int compare(Object obj1, Object obj2) {
                        Fc101 f1 = (Fc101)obj1;
                        Fc101 f2 = (Fc101)obj2;
                        long compare = MetodosDiversos.dateDif(f2.getFc101base(), f1.getFc101base(), MetodosDiversos.TipoData.SEGUNDOS);
                        return compare <= 0L ? compare >= 0L ? 0 : -1 : 1;
                    }
                });
                set.addAll(fc10.getFc101s());
                // The grid is emptied only after the set is built, then refilled from the
                // reclassified Fc101 objects.
                sprFc101s.apagarSpread();
                int rowFc101 = 0;
                Fc101 fc101;
                for(Iterator iterator1 = set.iterator(); iterator1.hasNext(); rowFc101++) {
                    fc101 = (Fc101)iterator1.next();
                    sprFc101s.addRow();
                    sprFc101s.setValueAt(fc101.getFc101base(), rowFc101, "Hora Base");
                    sprFc101s.setValueAt(fc101.getFc101rep(), rowFc101, "Hora Rep");
                    sprFc101s.setValueAt(fc101.getFc101clas(), rowFc101, "Classifica\u00e7\u00e3o");
                    sprFc101s.setValueAt(Boolean.valueOf(fc101.getFc101pa().intValue() == 1), rowFc101, "PA");
                    sprFc101s.setValueAt(fc101.getFc101just(), rowFc101, "Justifica\u00e7\u00e3o");
                    sprFc101s.setValueAt(fc101, rowFc101, "Instancia");
                }

                return;
            }

            // The schedule lacks this date: the warning names the date and code, the field is
            // cleared and focus goes back to it, so another schedule can be typed.
            Mensagem.exibirMensagem("O dia " + (new SimpleDateFormat("dd/MM/yyyy")).format(fc10.getFc10data()) + " n\u00e3o est\u00e1 cadastrado na tabela de hor\u00e1rio " + ab89.getAb89codigo() + ".", TipoMensagem.WARNING);
            controleAb89.setObjetoIdTextFieldNavegacao(null);
            nvgAb89codigo.requestFocus();
            return;
        }
        catch(Exception ex) {
            TelaErro.trataErro(ex, "Erro ao selecionar hor\u00e1rio.");
        }
    }

    /**
     * Recomputes the selected Fc10 from the marks grid. The Fc101 list is rebuilt,
     * totalizarHorasBase is run, and on success the results are shown, Gravar is enabled and the
     * absence rows are seeded again.
     */
    private void btnTotalizarActionPerformed(ActionEvent e) {
        try {
            // An empty list stops here with a warning; a missing Instancia stops without one.
            if(sprFc10s.getRowCount() == 0) {
                Mensagem.exibirMensagem("Necess\u00e1rio informar um ponto para totalizar.", TipoMensagem.WARNING);
                return;
            }
            final Fc10 fc10 = (Fc10)sprFc10s.getValueAt(sprFc10s.getSelectedRow(), "Instancia");
            if(fc10 == null)
                return;
            if((new MultitecSwingThread("Aguarde... ", false) {
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // The schedule comes from the field, not from the Fc10, so a schedule changed
                    // by the user is what gets applied.
                    Ab89 ab89 = (Ab89)controleAb89.getObjeto();
                    Ab891 ab891 = ab891dao.findByUniqueKey(ab89.getAb89id(), fc10.getFc10data());
                    // Only when the schedule has this date are the Fc10's Ab89, Ab041 and fc10jlch
                    // replaced. Otherwise the Fc10 keeps its old schedule data.
                    if(ab891 != null) {
                        fc10.setAb89(ab89);
                        fc10.setAb041(ab89.getAb041());
                        fc10.setFc10jlch(ab891.getAb891jl());
                    }
                    // The Fc101 list is cleared and refilled from the grid, so the grid becomes
                    // the source of the marks sent to the business call.
                    if(fc10.getFc101s() != null)
                        fc10.getFc101s().clear();
                    for(int r = 0; r < sprFc101s.getRowCount(); r++)
                        if(!sprFc101s.getValorBoolean(r, "PA")) {
                            Fc101 fc101 = (Fc101)sprFc101s.getValueAt(r, "Instancia");
                            // A row the user added has no stored object yet, so a new Fc101 is
                            // created for it.
                            if(fc101 == null)
                                fc101 = new Fc101();
                            fc101.setFc101base(sprFc101s.getValorTime(r, "Hora Base"));
                            fc101.setFc101clas(sprFc101s.getValorInteger(r, "Classifica\u00e7\u00e3o"));
                            // Each mark sent is stored with pa 0, since the checked rows were
                            // skipped above.
                            fc101.setFc101pa(0);
                            fc101.setFc101just(sprFc101s.getValorString(r, "Justifica\u00e7\u00e3o"));
                            fc10.addToFc101s(fc101);
                        }

                    SCABO bo = ProcessoMultitec.factory.getSCABO();
                    bo.setControleThread(getControleThread());
                    // Totals are computed in place on the Fc10, using the night-hours limit, the
                    // literal 3 and the PA option.
                    bo.totalizarHorasBase(fc10, limiteHorasNot, 3, chkAplicaPA.isSelected());
                    return true;
                }
            }).iniciaExecucao()) {
                // The same Fc10 instance now carries the new totals, which are copied back into
                // the display fields.
                txtFc10JornadaBruta.setValor(fc10.getFc10jb());
                txtFc10VarNegativa.setValor(fc10.getFc10vn());
                txtFc10VarPositiva.setValor(fc10.getFc10vp());
                txtFc10JornadaLiquida.setValor(fc10.getFc10jl());
                txtFc10Divisao0.setValor(fc10.getFc10div0());
                txtFc10Divisao1.setValor(fc10.getFc10div1());
                txtFc10Divisao2.setValor(fc10.getFc10div2());
                txtFc10Divisao3.setValor(fc10.getFc10div3());
                txtFc10Divisao4.setValor(fc10.getFc10div4());
                txtFc10Complemento0.setValor(fc10.getFc10com0());
                txtFc10Complemento1.setValor(fc10.getFc10com1());
                txtFc10Complemento2.setValor(fc10.getFc10com2());
                txtFc10Complemento3.setValor(fc10.getFc10com3());
                txtFc10Complemento4.setValor(fc10.getFc10com4());
                txtFc10HorasDiurnas.setValor(fc10.getFc10hd());
                txtFc10HorasNoturnas.setValor(fc10.getFc10hn());
                txtFc10HorasExtrasDiur.setValor(fc10.getFc10hed());
                txtFc10HorasExtrasNot.setValor(fc10.getFc10hen());
                txtFc10HorasExtrasComp.setValor(fc10.getFc10hec());
                txtFc10HorasFaltas.setValor(fc10.getFc10hf());
                txtFc10HorasFaltasComp.setValor(fc10.getFc10hfc());
                sprFc101s.apagarSpread();
                int rowFc101 = 0;
                // The marks are shown again from the Fc10's list after totalization, sorted by
                // base time with the same merging of equal times as elsewhere.
                TreeSet set = new TreeSet(new Comparator() {
                    public int compare(Object obj1, Object obj2) {
                        Fc101 f1 = (Fc101)obj1;
                        Fc101 f2 = (Fc101)obj2;
                        return f1.getFc101base().compareTo(f2.getFc101base());
                    }
                });
                set.addAll(fc10.getFc101s());
                for(Iterator iterator = set.iterator(); iterator.hasNext(); rowFc101++) {
                    Fc101 fc101 = (Fc101)iterator.next();
                    sprFc101s.addRow();
                    sprFc101s.setValueAt(fc101.getFc101base(), rowFc101, "Hora Base");
                    sprFc101s.setValueAt(fc101.getFc101rep(), rowFc101, "Hora Rep");
                    sprFc101s.setValueAt(fc101.getFc101clas(), rowFc101, "Classifica\u00e7\u00e3o");
                    sprFc101s.setValueAt(Boolean.valueOf(fc101.getFc101pa().intValue() == 1), rowFc101, "PA");
                    sprFc101s.setValueAt(fc101.getFc101just(), rowFc101, "Justifica\u00e7\u00e3o");
                    sprFc101s.setValueAt(fc101, rowFc101, "Instancia");
                }

                // Enabling Gravar here is what permits saving; the other handlers turn it off
                // again when the marks, the PA option or the schedule change.
                btnGravar.setHabilitado(true);
                // The absence grid is rebuilt from the new absence hours now shown in
                // txtFc10HorasFaltas.
                consistirFaltas();
            }
        }
        catch(ValidacaoException vex) {
            Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
        }
        catch(Exception ex) {
            TelaErro.trataErro(ex, "Erro ao totalizar marca\u00e7\u00f5es de ponto.");
        }

    }

    /**
     * Saves the selected Fc10 after three checks: no mark may be undefined, no event may repeat,
     * and the event hours must add up to fc10hf. Then the payroll slots are filled and SCA0503BO
     * is called, and the list is reloaded.
     */
    private void btnGravarActionPerformed(final ActionEvent ae) {
        try {
            final int rowFc10 = sprFc10s.getSelectedRow();
            if(rowFc10 < 0) {
                Mensagem.exibirMensagem("Necess\u00e1rio selecionar um ponto para grava\u00e7\u00e3o.", TipoMensagem.WARNING);
                return;
            }
            // Classification 2 blocks saving, and the first such cell is opened for editing.
            for(int r = 0; r < sprFc101s.getRowCount(); r++)
                if(sprFc101s.getValorInteger(r, "Classifica\u00e7\u00e3o").intValue() == 2) {
                    Mensagem.exibirMensagem("Existem marca\u00e7\u00f5es indefinidas no ponto corrente.", TipoMensagem.WARNING);
                    sprFc101s.editarCelula(r, "Classifica\u00e7\u00e3o");
                    return;
                }

            int horasFaltas = 0;
            // Event codes seen so far; a repeated code stops the save at that row. Two different
            // events that choose the same Campo are not caught here.
            Set eventos = new HashSet();
            for(int r = 0; r < sprFaltas.getRowCount(); r++) {
                if(eventos.contains(sprFaltas.getValorString(r, "Evento"))) {
                    Mensagem.exibirMensagem("N\u00e3o \u00e9 permitido repetir eventos no mesmo ponto.", TipoMensagem.WARNING);
                    sprFaltas.editarCelula(r, "Evento");
                    return;
                }
                eventos.add(sprFaltas.getValorString(r, "Evento"));
                // Hours are summed as integers. For example, rows of 60 and 30 give 90, which must
                // equal fc10hf exactly.
                horasFaltas += sprFaltas.getValorInteger(r, "Horas").intValue();
            }

            final Fc10 fc10 = (Fc10)sprFc10s.getValueAt(rowFc10, "Instancia");
            if(horasFaltas != fc10.getFc10hf().intValue()) {
                Mensagem.exibirMensagem("O total das horas dos eventos deve ser igual as horas de faltas.", TipoMensagem.WARNING);
                return;
            }
            if((new MultitecSwingThread("Aguarde... ", false) {
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // All twenty slots (0 to 19, matching HORASFOLHA00 to 19) are reset first, so
                    // slots left from an earlier save don't survive.
                    for(int r = 0; r < 20; r++) {
                        fc10.setHorasFolha(r, 0);
                        fc10.setEvento(r, null);
                    }

                    for(int r = 0; r < sprFaltas.getRowCount(); r++) {
                        String ab93codigo = sprFaltas.getValorString(r, "Evento");
                        Ab93 ab93 = ab93dao.findByUniqueKey(ab93codigo);
                        // The absence-discount event goes to numCampoEveFaltaDesc. Any other event
                        // uses the first two characters of Campo: "07-…" gives slot 7. When two
                        // rows end up on the same slot, the later row overwrites it.
                        int horasFolha = ab93codigo.equals(eventoFaltaDesc) ? numCampoEveFaltaDesc.intValue() : Integer.parseInt(sprFaltas.getValorString(r, "Campo").substring(0, 2));
                        fc10.setEvento(horasFolha, ab93);
                        fc10.setHorasFolha(horasFolha, sprFaltas.getValorInteger(r, "Horas"));
                    }

                    SCA0503BO bo = ProcessoMultitec.factory.getSCA0503BO();
                    bo.setControleThread(getControleThread());
                    // Persists the Fc10 with the night limit and the PA option; the worker
                    // returning true triggers the reset and reload below.
                    bo.gravarPontoConsistido(fc10, limiteHorasNot, chkAplicaPA.isSelected());
                    return true;
                }
            }).iniciaExecucao()) {
                // After a save, the panels are cleared and the list is queried again, so the saved
                // Fc10 drops out if it is no longer reported as inconsistent.
                sprFc101s.apagarSpread();
                sprFaltas.apagarSpread();
                controleAb89.setObjetoIdTextFieldNavegacao(null);
                limparTotalizacoes();
                limparHorariosTabela();
                chkAplicaPA.setSelected(true);
                btnMostrarActionPerformed(ae);
            }
        }
        catch(ValidacaoException vex) {
            // A validation failure from the save shows its message and also reloads the list,
            // discarding any in-memory changes to the Fc10.
            Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
            btnMostrarActionPerformed(null);
        }
        catch(Exception ex) {
            TelaErro.trataErro(ex, "Erro ao consistir ponto.");
        }
    }

    /**
     * Rebuilds sprFaltas from the absence minutes shown in txtFc10HorasFaltas. When there are any,
     * it adds a single row for the eventoFaltaDesc event with all of them. With zero minutes the
     * grid stays empty, which then matches an fc10hf of 0 in Gravar.
     */
    private void consistirFaltas() {
        sprFaltas.apagarSpread();
        int horasFaltas = txtFc10HorasFaltas.getValorQtdMinutos();
        if(horasFaltas > 0) {
            // The code is trimmed before lookup. A missing Ab93 leaves the grid empty and shows a
            // warning, but does not stop the caller.
            Ab93 ab93 = ab93dao.findByUniqueKey(eventoFaltaDesc.trim());
            if(ab93 == null) {
                Mensagem.exibirMensagem("C\u00f3digo de evento para desconto de faltas n\u00e3o encontrado.", TipoMensagem.WARNING);
                return;
            }
            sprFaltas.addRow();
            // Row 0 gets Evento and Descrição through the Ab93 control. Campo stays empty, which
            // Gravar accepts only for the eventoFaltaDesc code, because that path does not read
            // Campo.
            controleAb93.setObjetoIdSpread(ab93.getAb93id(), 0);
            sprFaltas.setValueAt(Integer.valueOf(horasFaltas), 0, "Horas");
        }
    }

    // Ajusta a marcação ao primeiro horário da tabela cuja faixa de tolerância a contém;
    // sem correspondência fica como indefinida (2).
    private void classificarMarcacao(Fc101 fc101, Ab891 ab891) {
        // The REP time is the starting point; when nothing matches, it stays the base time and the
        // classification stays 2.
        Time horaFaixa = fc101.getFc101rep();
        int classificacao = 2;
        int pa = 0;
        Time e1 = ab891.getAb891e1();
        Time s1 = ab891.getAb891s1();
        Time e2 = ab891.getAb891e2();
        Time s2 = ab891.getAb891s2();
        Time e3 = ab891.getAb891e3();
        Time s3 = ab891.getAb891s3();
        Time e4 = ab891.getAb891e4();
        Time s4 = ab891.getAb891s4();
        Ab89 ab89 = fc101.getFc10().getAb89();
        // Tolerances are in minutes: entries use the before/after entry values and exits the
        // before/after exit values. For example, e1 08:00 with tae 10 and tde 5 gives bounds 07:50
        // and 08:05.
        int toleranciaAntesEntrada = ab89.getAb89tae();
        int toleranciaAntesSaida = ab89.getAb89tas();
        int toleranciaDepoisEntrada = ab89.getAb89tde();
        int toleranciaDepoisSaida = ab89.getAb89tds();
        // The times are tested in the order e1, s1, e2, s2, e3, s3, e4, s4, and the first window
        // that holds the mark wins, so overlapping windows go to the earlier time. A REP time of
        // 07:55 against the example above becomes base 08:00, class 0.
        if(e1 != null && MetodosDiversos.dateDif(definirTolAntesHor(e1, toleranciaAntesEntrada), horaFaixa, MetodosDiversos.TipoData.MINUTOS) >= 0L && MetodosDiversos.dateDif(definirTolDepoisHor(e1, toleranciaDepoisEntrada), horaFaixa, MetodosDiversos.TipoData.MINUTOS) <= 0L) {
            horaFaixa = e1;
            classificacao = 0;
        } else
        if(s1 != null && MetodosDiversos.dateDif(definirTolAntesHor(s1, toleranciaAntesSaida), horaFaixa, MetodosDiversos.TipoData.MINUTOS) >= 0L && MetodosDiversos.dateDif(definirTolDepoisHor(s1, toleranciaDepoisSaida), horaFaixa, MetodosDiversos.TipoData.MINUTOS) <= 0L) {
            horaFaixa = s1;
            classificacao = 1;
            if(ab891.getAb891pa1().intValue() == 1)
                pa = 1;
        } else
        if(e2 != null && MetodosDiversos.dateDif(definirTolAntesHor(e2, toleranciaAntesEntrada), horaFaixa, MetodosDiversos.TipoData.MINUTOS) >= 0L && MetodosDiversos.dateDif(definirTolDepoisHor(e2, toleranciaDepoisEntrada), horaFaixa, MetodosDiversos.TipoData.MINUTOS) <= 0L) {
            horaFaixa = e2;
            classificacao = 0;
            if(ab891.getAb891pa1().intValue() == 1)
                pa = 1;
        } else
        if(s2 != null && MetodosDiversos.dateDif(definirTolAntesHor(s2, toleranciaAntesSaida), horaFaixa, MetodosDiversos.TipoData.MINUTOS) >= 0L && MetodosDiversos.dateDif(definirTolDepoisHor(s2, toleranciaDepoisSaida), horaFaixa, MetodosDiversos.TipoData.MINUTOS) <= 0L) {
            horaFaixa = s2;
            classificacao = 1;
            if(ab891.getAb891pa2().intValue() == 1)
                pa = 1;
        } else
        if(e3 != null && MetodosDiversos.dateDif(definirTolAntesHor(e3, toleranciaAntesEntrada), horaFaixa, MetodosDiversos.TipoData.MINUTOS) >= 0L && MetodosDiversos.dateDif(definirTolDepoisHor(e3, toleranciaDepoisEntrada), horaFaixa, MetodosDiversos.TipoData.MINUTOS) <= 0L) {
            horaFaixa = e3;
            classificacao = 0;
            if(ab891.getAb891pa2().intValue() == 1)
                pa = 1;
        } else
        if(s3 != null && MetodosDiversos.dateDif(definirTolAntesHor(s3, toleranciaAntesSaida), horaFaixa, MetodosDiversos.TipoData.MINUTOS) >= 0L && MetodosDiversos.dateDif(definirTolDepoisHor(s3, toleranciaDepoisSaida), horaFaixa, MetodosDiversos.TipoData.MINUTOS) <= 0L) {
            horaFaixa = s3;
            classificacao = 1;
            if(ab891.getAb891pa3().intValue() == 1)
                pa = 1;
        } else
        if(e4 != null && MetodosDiversos.dateDif(definirTolAntesHor(e4, toleranciaAntesEntrada), horaFaixa, MetodosDiversos.TipoData.MINUTOS) >= 0L && MetodosDiversos.dateDif(definirTolDepoisHor(e4, toleranciaDepoisEntrada), horaFaixa, MetodosDiversos.TipoData.MINUTOS) <= 0L) {
            horaFaixa = e4;
            classificacao = 0;
            if(ab891.getAb891pa3().intValue() == 1)
                pa = 1;
        } else
        if(s4 != null && MetodosDiversos.dateDif(definirTolAntesHor(s4, toleranciaAntesSaida), horaFaixa, MetodosDiversos.TipoData.MINUTOS) >= 0L && MetodosDiversos.dateDif(definirTolDepoisHor(s4, toleranciaDepoisSaida), horaFaixa, MetodosDiversos.TipoData.MINUTOS) <= 0L) {
            horaFaixa = s4;
            classificacao = 1;
        }
        // The Fc101 is changed in place: base time, class, pa and a fixed justification text all
        // replace what it had.
        fc101.setFc101base(horaFaixa);
        fc101.setFc101clas(classificacao);
        fc101.setFc101pa(pa);
        fc101.setFc101just("Altera\u00e7\u00e3o da tabela de hor\u00e1rio");
    }

    // Horário menos a tolerância, limitado a 00:00 do mesmo dia
    private Time definirTolAntesHor(Time horario, int tolerancia) {
        // The limit is the same date as the input with the time fields set to zero, taken in the
        // default time zone.
        Calendar calLimite = new GregorianCalendar();
        calLimite.setTime(horario);
        // Midnight of the same date is the lower limit.
        calLimite.set(Calendar.HOUR_OF_DAY, 0);
        calLimite.set(Calendar.MINUTE, 0);
        calLimite.set(Calendar.SECOND, 0);
        calLimite.set(Calendar.MILLISECOND, 0);
        Calendar calResultado = new GregorianCalendar();
        calResultado.setTime(horario);
        // The tolerance is counted in minutes.
        calResultado.add(Calendar.MINUTE, -tolerancia);
        // When the subtraction crosses midnight, the limit is returned. For example, 00:10 with a
        // tolerance of 30 gives 23:40 of the day before, so 00:00 is returned.
        return calResultado.compareTo(calLimite) >= 0 ? new Time(calResultado.getTimeInMillis()) : new Time(calLimite.getTimeInMillis());
    }

    // Horário mais a tolerância, limitado a 23:59 do mesmo dia
    private Time definirTolDepoisHor(Time horario, int tolerancia) {
        Calendar calLimite = new GregorianCalendar();
        calLimite.setTime(horario);
        // The upper limit is 23:59:00 on the input's date, so seconds after it are excluded as
        // well.
        calLimite.set(Calendar.HOUR_OF_DAY, 23);
        calLimite.set(Calendar.MINUTE, 59);
        calLimite.set(Calendar.SECOND, 0);
        calLimite.set(Calendar.MILLISECOND, 0);
        Calendar calResultado = new GregorianCalendar();
        calResultado.setTime(horario);
        calResultado.add(Calendar.MINUTE, tolerancia);
        // For example, 23:50 plus 15 gives 00:05 of the next day, which is past the limit, so
        // 23:59 is returned; 08:00 plus 5 returns 08:05.
        return calResultado.compareTo(calLimite) <= 0 ? new Time(calResultado.getTimeInMillis()) : new Time(calLimite.getTimeInMillis());
    }

    /**
     * Puts zero in every total field; used by Mostrar and after a save, so no figures from a
     * previous Fc10 remain.
     */
    private void limparTotalizacoes() {
        txtFc10JornadaBruta.setValor(Integer.valueOf(0));
        txtFc10VarPositiva.setValor(Integer.valueOf(0));
        txtFc10VarNegativa.setValor(Integer.valueOf(0));
        txtFc10JornadaLiquida.setValor(Integer.valueOf(0));
        txtFc10Divisao0.setValor(Integer.valueOf(0));
        txtFc10Divisao1.setValor(Integer.valueOf(0));
        txtFc10Divisao2.setValor(Integer.valueOf(0));
        txtFc10Divisao3.setValor(Integer.valueOf(0));
        txtFc10Divisao4.setValor(Integer.valueOf(0));
        txtFc10Complemento0.setValor(Integer.valueOf(0));
        txtFc10Complemento1.setValor(Integer.valueOf(0));
        txtFc10Complemento2.setValor(Integer.valueOf(0));
        txtFc10Complemento3.setValor(Integer.valueOf(0));
        txtFc10Complemento4.setValor(Integer.valueOf(0));
        txtFc10HorasDiurnas.setValor(Integer.valueOf(0));
        txtFc10HorasNoturnas.setValor(Integer.valueOf(0));
        txtFc10HorasExtrasDiur.setValor(Integer.valueOf(0));
        txtFc10HorasExtrasNot.setValor(Integer.valueOf(0));
        txtFc10HorasExtrasComp.setValor(Integer.valueOf(0));
        txtFc10HorasFaltas.setValor(Integer.valueOf(0));
        txtFc10HorasFaltasComp.setValor(Integer.valueOf(0));
    }

    /**
     * The schedule fields are emptied rather than zeroed, which leaves them blank when no Ab891
     * row is loaded.
     */
    private void limparHorariosTabela() {
        txtEntrada1.setText("");
        txtSaida1.setText("");
        txtEntrada2.setText("");
        txtSaida2.setText("");
        txtEntrada3.setText("");
        txtSaida3.setText("");
        txtEntrada4.setText("");
        txtSaida4.setText("");
    }

    // Monta "NN-descrição" a partir do parâmetro HORASFOLHANN, ou null se não cadastrado
    private String comporNomesCamposFolha(int numcampo) {
        // Parameter names are zero-padded to two digits: 3 becomes "HORASFOLHA03" and 12 becomes
        // "HORASFOLHA12".
        String nomeCampo = numcampo < 10 ? "HORASFOLHA0" + numcampo : "HORASFOLHA" + numcampo;
        String nomeCcp = ab01dao.findOneStringByCcp(nomeCampo, "SCA");
        if(nomeCcp != null)
            nomeCcp = numcampo < 10 ? "0" + numcampo + "-" + nomeCcp : numcampo + "-" + nomeCcp;
        return nomeCcp;
    }

    /**
     * The public getters below return the components created in initComponents, without copying
     * them; no code shown in this class calls them.
     */
    public TextFieldNavegacao getNvgAb89HorarioIni() {
        return nvgAb89HorarioIni;
    }

    public Label getLblAb89horarioIni() {
        return lblAb89horarioIni;
    }

    public TextFieldNavegacao getNvgAb89HorarioFin() {
        return nvgAb89HorarioFin;
    }

    public Label getLblAb89horarioFin() {
        return lblAb89horarioFin;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    /**
     * Rows read from this grid are the ones Gravar sums and writes into the Fc10's slots.
     */
    public Spread getSprFaltas() {
        return sprFaltas;
    }

    public Button getBtnTotalizar() {
        return btnTotalizar;
    }

    public Panel getPanel6() {
        return panel6;
    }

    public TextFieldNavegacao getNvgAb83TrabIni() {
        return nvgAb83TrabIni;
    }

    public TextFieldNavegacao getNvgAb83TrabFim() {
        return nvgAb83TrabFim;
    }

    public Label getLabel4() {
        return label4;
    }

    public Label getLabel5() {
        return label5;
    }

    public Label getLblAb83NomeIni() {
        return lblAb83NomeIni;
    }

    public Label getLblAb83NomeFim() {
        return lblAb83NomeFim;
    }

    public ButtonList getBtlAb83() {
        return btlAb83;
    }

    public Panel getPnlOcorrencia() {
        return pnlOcorrencia;
    }

    public TextFieldData getTxtPeriodoIni() {
        return txtPeriodoIni;
    }

    public TextFieldData getTxtPeriodoFin() {
        return txtPeriodoFin;
    }

    public Button getBtnMostrar() {
        return btnMostrar;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public ScrollPane getScrollPane3() {
        return scrollPane3;
    }

    /**
     * Each row's "Instancia" is the Fc10 that Totalizar and Gravar modify, so changes made through
     * this getter reach those actions.
     */
    public Spread getSprFc10s() {
        return sprFc10s;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLabel3() {
        return label3;
    }

    public Panel getPanel8() {
        return panel8;
    }

    public Label getLabel9() {
        return label9;
    }

    public Label getLabel10() {
        return label10;
    }

    public ButtonList getBtlAb89() {
        return btlAb89;
    }

    public Button getBtnGravar() {
        return btnGravar;
    }

    public Panel getPnlFc10Totalizacao() {
        return pnlFc10Totalizacao;
    }

    public Label getLblFc10jornadaBruta() {
        return lblFc10jornadaBruta;
    }

    public Label getLblFc10vpos() {
        return lblFc10vpos;
    }

    public Label getLblFc10vneg() {
        return lblFc10vneg;
    }

    public Label getLblFc10divisao0() {
        return lblFc10divisao0;
    }

    public Label getLblFc10divisao1() {
        return lblFc10divisao1;
    }

    public Label getLblFc10divisao2() {
        return lblFc10divisao2;
    }

    public Label getLblFc10divisao3() {
        return lblFc10divisao3;
    }

    public Label getLblFc10divisao4() {
        return lblFc10divisao4;
    }

    public Label getLblFc10horasNoturnas() {
        return lblFc10horasNoturnas;
    }

    public Label getLblFc10jornadaLiquida() {
        return lblFc10jornadaLiquida;
    }

    public Label getLblFc10horasDiurnas() {
        return lblFc10horasDiurnas;
    }

    public TextFieldHora getTxtFc10JornadaBruta() {
        return txtFc10JornadaBruta;
    }

    public TextFieldHora getTxtFc10VarPositiva() {
        return txtFc10VarPositiva;
    }

    public TextFieldHora getTxtFc10VarNegativa() {
        return txtFc10VarNegativa;
    }

    public TextFieldHora getTxtFc10JornadaLiquida() {
        return txtFc10JornadaLiquida;
    }

    public TextFieldHora getTxtFc10Divisao0() {
        return txtFc10Divisao0;
    }

    public TextFieldHora getTxtFc10Divisao1() {
        return txtFc10Divisao1;
    }

    public TextFieldHora getTxtFc10Divisao2() {
        return txtFc10Divisao2;
    }

    public TextFieldHora getTxtFc10Divisao3() {
        return txtFc10Divisao3;
    }

    public TextFieldHora getTxtFc10Divisao4() {
        return txtFc10Divisao4;
    }

    public TextFieldHora getTxtFc10HorasDiurnas() {
        return txtFc10HorasDiurnas;
    }

    public TextFieldHora getTxtFc10HorasNoturnas() {
        return txtFc10HorasNoturnas;
    }

    public Label getLblFc10complemento0() {
        return lblFc10complemento0;
    }

    public Label getLblFc10complemento1() {
        return lblFc10complemento1;
    }

    public Label getLblFc10complemento2() {
        return lblFc10complemento2;
    }

    public Label getLblFc10complemento3() {
        return lblFc10complemento3;
    }

    public Label getLblFc10complemento4() {
        return lblFc10complemento4;
    }

    public TextFieldHora getTxtFc10Complemento0() {
        return txtFc10Complemento0;
    }

    public TextFieldHora getTxtFc10Complemento1() {
        return txtFc10Complemento1;
    }

    public TextFieldHora getTxtFc10Complemento2() {
        return txtFc10Complemento2;
    }

    public TextFieldHora getTxtFc10Complemento3() {
        return txtFc10Complemento3;
    }

    public TextFieldHora getTxtFc10Complemento4() {
        return txtFc10Complemento4;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public Label getLabel27() {
        return label27;
    }

    public Label getLabel28() {
        return label28;
    }

    public TextFieldHora getTxtFc10HorasExtrasDiur() {
        return txtFc10HorasExtrasDiur;
    }

    public TextFieldHora getTxtFc10HorasExtrasNot() {
        return txtFc10HorasExtrasNot;
    }

    public Label getLabel55() {
        return label55;
    }

    public TextFieldHora getTxtFc10HorasExtrasComp() {
        return txtFc10HorasExtrasComp;
    }

    public Panel getPanel4() {
        return panel4;
    }

    public Label getLabel30() {
        return label30;
    }

    public TextFieldHora getTxtFc10HorasFaltas() {
        return txtFc10HorasFaltas;
    }

    public Label getLabel56() {
        return label56;
    }

    public TextFieldHora getTxtFc10HorasFaltasComp() {
        return txtFc10HorasFaltasComp;
    }

    public Panel getPnlHorario() {
        return pnlHorario;
    }

    public TextFieldHora getTxtEntrada1() {
        return txtEntrada1;
    }

    public TextFieldHora getTxtSaida1() {
        return txtSaida1;
    }

    public TextFieldHora getTxtEntrada2() {
        return txtEntrada2;
    }

    public TextFieldHora getTxtSaida2() {
        return txtSaida2;
    }

    public TextFieldHora getTxtEntrada3() {
        return txtEntrada3;
    }

    public TextFieldHora getTxtSaida3() {
        return txtSaida3;
    }

    public TextFieldHora getTxtEntrada4() {
        return txtEntrada4;
    }

    public TextFieldHora getTxtSaida4() {
        return txtSaida4;
    }

    public Label getLabel20() {
        return label20;
    }

    public Label getLabel21() {
        return label21;
    }

    public Label getLabel22() {
        return label22;
    }

    public Label getLabel23() {
        return label23;
    }

    public Label getLabel24() {
        return label24;
    }

    public Label getLabel25() {
        return label25;
    }

    public Label getLabel26() {
        return label26;
    }

    public Label getLabel29() {
        return label29;
    }

    public TextFieldNavegacao getNvgAb89codigo() {
        return nvgAb89codigo;
    }

    public Label getLblAb89nome() {
        return lblAb89nome;
    }

    public Panel getPanel5() {
        return panel5;
    }

    public ScrollPane getScrollPane4() {
        return scrollPane4;
    }

    /**
     * The rows of this grid become the Fc10's Fc101 list when Totalizar runs.
     */
    public Spread getSprFc101s() {
        return sprFc101s;
    }

    /**
     * Both totalizarHorasBase and gravarPontoConsistido receive this checkbox's state at the
     * moment they run.
     */
    public CheckBox getChkAplicaPA() {
        return chkAplicaPA;
    }
}
