/*
 * Swing window that lets a user pick a worker by code, lists that worker's Fb10 records in a
 * read-only grid, shows the selected record in disabled detail fields and four sub-grids, and
 * deletes the selected record on request. initComponents places every component at fixed
 * coordinates, binds the Ab83 and Ab93 navigation controls and registers the listeners. windowLoad
 * then fills the combo boxes and combo columns from Aa131DAO legends and reads maFerias. Leaving
 * the code field runs carregarFeriasDoTrabalhador, which rebuilds sprFb10s and stores each Fb10 in
 * its Instancia column. Selecting a row reads that Fb10 back to fill the details, and Excluir
 * passes it, its Fb01 list and maFerias to SFP1003BO on a background thread, then reloads the
 * grid.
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
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.sfp.SFP1003BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sfp.Fb011DAO;
import sam.dao.sfp.Fb01DAO;
import sam.dao.sfp.Fb10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab93;
import sam.vo.sfp.Fb011;
import sam.vo.sfp.Fb10;
import sam.vo.sfp.Fb101;

/**
 * A TelaProcesso subclass whose work happens in callbacks: the constructor builds and binds
 * components, the windowLoad override loads lookup data, and focus, selection and button listeners
 * do the rest. sprFb10s is the state they share, since carregarFeriasDoTrabalhador writes it and
 * both the selection listener and the delete thread take the current Fb10 from the selected row's
 * Instancia cell.
 */
public class SFP1003 extends TelaProcesso {
	
    /**
     * Top "Trabalhador" panel holding the worker code, name label, admission and dismissal dates,
     * and the record grid.
     */
    private Panel panel1;
    private Label label1;
    /**
     * Code entry bound to ab83codigo in controleAb83; it takes up to 10 characters, and every loss
     * of focus reloads sprFb10s.
     */
    private TextFieldNavegacao nvgAb83Trab;
    /**
     * Filled through the ab83nome binding of controleAb83; nothing else writes to it.
     */
    private Label lblAb83Trab;
    private Label label2;
    /**
     * Display only, filled through the ab83dtadmis binding; limparTela blanks it together with the
     * dismissal date.
     */
    private TextFieldData txtAb83DtAdmissao;
    private Label label3;
    private TextFieldData txtAb83DtDemissao;
    private ScrollPane scrollPane1;
    /**
     * One row per Fb10 of the current worker, in the order the DAO returns them; only single
     * selection is allowed.
     */
    private Spread sprFb10s;
    private Panel panel2;
    private Label label5;
    /**
     * Its selected index is set straight from the stored code, so the legend items loaded in
     * windowLoad must be in code order.
     */
    private ComboBox cmbFb10TipoCalFerias;
    private Label label6;
    private TextFieldData txtDataPgtoFerias;
    private Label label7;
    private TextFieldData txtFb10DataNotSaida;
    private Label label8;
    private TextFieldInteger txtFb10DiasDireito;
    private Label label19;
    /**
     * Accepts one decimal place between -9999.0 and 9999.0, so a half day such as 12.5 fits.
     */
    private TextFieldDecimal txtFb10DiasAfastados;
    private Label label500;
    private TextFieldInteger txtFb10DiasGozo;
    private Label label9;
    private Label label21;
    private TextFieldInteger txtFb10DiasAdiant;
    private Label label16;
    private TextFieldDecimal txtFb10DiasFD;
    private TextFieldData txtFb10DataPerAquiInicial;
    private Label label18;
    private TextFieldData txtFb10DataPerAquiFinal;
    private Label label10;
    private TextFieldData txtFb10PeriodoGozoIni;
    private Label label11;
    private TextFieldData txtFb10PeriodoGozoFim;
    private Label label12;
    private Label label13;
    private TextFieldData txtFb10PeriodoLicRemIni;
    private Label label14;
    private TextFieldData txtFb10PeriodoLicRemFim;
    private ScrollPane scrollPane2;
    /**
     * Receives the Fb011 rows whose getFb011tipo is 0.
     */
    private Spread sprFb011sFerias;
    private TextFieldHora txtFb10HorasFD;
    private TextFieldInteger txtFb10DiasLR;
    private Panel panel3;
    private Label label15;
    private TextFieldData txtFb10DataSolicitacaoAP;
    private Label label17;
    private TextFieldData txtFb10DataPeriodoAPIni;
    private Label label20;
    private TextFieldData txtFb10DataPeriodoAPFim;
    private ComboBox cmbFb10CalculoAbono;
    private Label label22;
    private TextFieldInteger txtFb10DiasAbono;
    private ScrollPane scrollPane3;
    /**
     * Receives the Fb011 rows whose getFb011tipo is 1.
     */
    private Spread sprFb011sAbono;
    private Panel panel4;
    private Label label23;
    private ComboBox cmbFb10CalculoAdiantamento;
    private Label label24;
    private TextFieldData txtFb10DataSolicitacaoA13S;
    private ScrollPane scrollPane4;
    /**
     * Receives the Fb011 rows whose getFb011tipo is 2.
     */
    private Spread sprFb011sAdiant13;
    private Panel pnlMaiorRemuneracao;
    private ScrollPane scrollPane5;
    /**
     * One row per element of the selected Fb10's getFb101s set, in the set's iteration order.
     */
    private Spread sprFb101sMaiorRemuneracao;
    private Label label25;
    /**
     * Filled from getFb10vlrmr; the cap set in initComponents is 9.9999999999999E13, that is
     * 99,999,999,999,999.
     */
    private TextFieldDecimal txtFb10TotalRemuneracao;
    /**
     * The only enabled action; it deletes the Fb10 in the selected row of sprFb10s.
     */
    private Button btnExcluir;

    /**
     * Resolves the worker shown in panel1; carregarFeriasDoTrabalhador reads its current object to
     * decide which Fb10 rows to load.
     */
    private ControleDeNavegacao controleAb83;
    /**
     * One Ab93 control per detail grid. Given an Ab93 id and a row index, it fills that row's Eve
     * and Descrição cells, plus Tipo and Unidade in the three Fb011 grids.
     */
    private ControleDeNavegacao controleAb93MaiorRem;
    private ControleDeNavegacao controleAb93Férias;
    private ControleDeNavegacao controleAb93Abono;
    private ControleDeNavegacao controleAb93Adiant13Sal;
    
    /**
     * Taken once from RootDAO.factory in initComponents and reused by every load and delete.
     */
    private Fb10DAO fb10dao;
    private Aa131DAO aa131dao;
    private Fb01DAO fb01dao; 
    private Fb011DAO fb011dao;
    private Ab01DAO ab01dao;
    
    /**
     * Read in windowLoad with findOneStringByCcp("MAFERIAS","SFP") and passed unchanged to
     * excluirFerias.
     */
    private String maFerias;
    
	/**
	 * Everything, including the DAOs, navigation controls and listeners, is created inside
	 * initComponents, so none of these fields is set until that call returns.
	 */
	public SFP1003(Frame owner) {
		super(owner);
        this.setTitle("SFP1003 - Manutenção dos registros de férias");
        initComponents();
	}
	
    /**
     * Builds the layout first, then the DAOs and navigation controls, then the grid columns and
     * their Ab93 bindings, and finally the focus order. The selection listener is registered
     * before controleAb93MaiorRem and the other Ab93 controls exist. That works because it only
     * reads them when a row is selected, and the grid has no rows until this method has finished.
     */
    private void initComponents() {
        panel1 = new Panel();
        label1 = new Label();
        nvgAb83Trab = new TextFieldNavegacao();
        lblAb83Trab = new Label();
        label2 = new Label();
        txtAb83DtAdmissao = new TextFieldData();
        label3 = new Label();
        txtAb83DtDemissao = new TextFieldData();
        scrollPane1 = new ScrollPane();
        sprFb10s = new Spread();
        panel2 = new Panel();
        label5 = new Label();
        cmbFb10TipoCalFerias = new ComboBox();
        label6 = new Label();
        txtDataPgtoFerias = new TextFieldData();
        label7 = new Label();
        txtFb10DataNotSaida = new TextFieldData();
        label8 = new Label();
        txtFb10DiasDireito = new TextFieldInteger();
        label19 = new Label();
        txtFb10DiasAfastados = new TextFieldDecimal();
        label500 = new Label();
        txtFb10DiasGozo = new TextFieldInteger();
        label9 = new Label();
        label21 = new Label();
        txtFb10DiasAdiant = new TextFieldInteger();
        label16 = new Label();
        txtFb10DiasFD = new TextFieldDecimal();
        txtFb10DataPerAquiInicial = new TextFieldData();
        label18 = new Label();
        txtFb10DataPerAquiFinal = new TextFieldData();
        label10 = new Label();
        txtFb10PeriodoGozoIni = new TextFieldData();
        label11 = new Label();
        txtFb10PeriodoGozoFim = new TextFieldData();
        label12 = new Label();
        label13 = new Label();
        txtFb10PeriodoLicRemIni = new TextFieldData();
        label14 = new Label();
        txtFb10PeriodoLicRemFim = new TextFieldData();
        scrollPane2 = new ScrollPane();
        sprFb011sFerias = new Spread();
        txtFb10HorasFD = new TextFieldHora();
        txtFb10DiasLR = new TextFieldInteger();
        panel3 = new Panel();
        label15 = new Label();
        txtFb10DataSolicitacaoAP = new TextFieldData();
        label17 = new Label();
        txtFb10DataPeriodoAPIni = new TextFieldData();
        label20 = new Label();
        txtFb10DataPeriodoAPFim = new TextFieldData();
        cmbFb10CalculoAbono = new ComboBox();
        label22 = new Label();
        txtFb10DiasAbono = new TextFieldInteger();
        scrollPane3 = new ScrollPane();
        sprFb011sAbono = new Spread();
        panel4 = new Panel();
        label23 = new Label();
        cmbFb10CalculoAdiantamento = new ComboBox();
        label24 = new Label();
        txtFb10DataSolicitacaoA13S = new TextFieldData();
        scrollPane4 = new ScrollPane();
        sprFb011sAdiant13 = new Spread();
        pnlMaiorRemuneracao = new Panel();
        scrollPane5 = new ScrollPane();
        sprFb101sMaiorRemuneracao = new Spread();
        label25 = new Label();
        txtFb10TotalRemuneracao = new TextFieldDecimal();
        btnExcluir = new Button();

        //======== this ========
        Container contentPane = this.getContentPane();
        // A null layout means no layout manager positions anything, so each component below gets
        // explicit setBounds and the panels compute their preferred sizes by hand.
        contentPane.setLayout(null);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //---- label1 ----
            label1.setText("C\u00f3digo");
            panel1.add(label1);
            label1.setBounds(7, 22, 37, 14);

            //---- nvgAb83Trab ----
            nvgAb83Trab.setText(" ");
            // Caps the typed worker code at 10 characters.
            nvgAb83Trab.setMaxLength(10);
            // Any focus loss, even with an unchanged code, triggers a full reload of the grid.
            nvgAb83Trab.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    nvgAb83TrabFocusLost(e);
                }
            });
            panel1.add(nvgAb83Trab);
            nvgAb83Trab.setBounds(44, 16, 99, 20);

            //---- lblAb83Trab ----
            lblAb83Trab.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel1.add(lblAb83Trab);
            lblAb83Trab.setBounds(145, 16, 340, 20);

            //---- label2 ----
            label2.setText("Admiss\u00e3o");
            panel1.add(label2);
            // Width and height come from the label's preferred size, so the text decides the size
            // and only the top-left corner is fixed.
            label2.setBounds(new Rectangle(new Point(497, 22), label2.getPreferredSize()));

            //---- txtAb83DtAdmissao ----
            txtAb83DtAdmissao.setEnabled(false);
            panel1.add(txtAb83DtAdmissao);
            txtAb83DtAdmissao.setBounds(545, 16, 100, 20);

            //---- label3 ----
            label3.setText("Demiss\u00e3o");
            panel1.add(label3);
            label3.setBounds(new Rectangle(new Point(659, 22), label3.getPreferredSize()));

            //---- txtAb83DtDemissao ----
            txtAb83DtDemissao.setEnabled(false);
            panel1.add(txtAb83DtDemissao);
            txtAb83DtDemissao.setBounds(707, 16, 100, 20);

            //======== scrollPane1 ========
            {
                //---- sprFb10s ----
                sprFb10s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                scrollPane1.setViewportView(sprFb10s);
            }
            panel1.add(scrollPane1);
            scrollPane1.setBounds(5, 42, 993, 119);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // With no layout manager, the preferred size is the farthest right and bottom edge
                // of any child plus the right and bottom insets. Here scrollPane1 gives both
                // maxima: x 5 + width 993 = 998 and y 42 + height 119 = 161, so the result is 998
                // + insets.right by 161 + insets.bottom.
                for(int i = 0; i < panel1.getComponentCount(); i++) {
                    Rectangle bounds = panel1.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                // Only the right and bottom insets are added because each child's x and y already
                // sit past the left and top border.
                Insets insets = panel1.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel1.setMinimumSize(preferredSize);
                panel1.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel1);
        // In the null-layout content pane these explicit bounds, not the computed preferred size,
        // decide where and how large panel1 is drawn.
        panel1.setBounds(0, 1, 1003, 166);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null, "F\u00e9rias", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            //---- label5 ----
            label5.setText("Tipo");
            panel2.add(label5);
            label5.setBounds(7, 22, 20, 14);

            //---- cmbFb10TipoCalFerias ----
            cmbFb10TipoCalFerias.setEnabled(false);
            panel2.add(cmbFb10TipoCalFerias);
            cmbFb10TipoCalFerias.setBounds(33, 16, 114, 20);

            //---- label6 ----
            label6.setText("Data de pgto");
            panel2.add(label6);
            label6.setBounds(162, 22, 66, 14);

            //---- txtDataPgtoFerias ----
            txtDataPgtoFerias.setEnabled(false);
            panel2.add(txtDataPgtoFerias);
            txtDataPgtoFerias.setBounds(230, 16, 100, 20);

            //---- label7 ----
            label7.setText("Notifica\u00e7\u00e3o de sa\u00edda");
            panel2.add(label7);
            label7.setBounds(7, 47, 96, 14);

            //---- txtFb10DataNotSaida ----
            txtFb10DataNotSaida.setEnabled(false);
            panel2.add(txtFb10DataNotSaida);
            txtFb10DataNotSaida.setBounds(108, 41, 100, 20);

            //---- label8 ----
            label8.setText("Dias de direito");
            panel2.add(label8);
            label8.setBounds(7, 72, 68, 14);

            //---- txtFb10DiasDireito ----
            txtFb10DiasDireito.setMaxValue(9999L);
            txtFb10DiasDireito.setEnabled(false);
            panel2.add(txtFb10DiasDireito);
            txtFb10DiasDireito.setBounds(108, 66, 34, 20);

            //---- label19 ----
            label19.setText("Dias afastados");
            panel2.add(label19);
            label19.setBounds(162, 72, 71, 14);

            //---- txtFb10DiasAfastados ----
            txtFb10DiasAfastados.setMaxCasasDecimais(1);
            txtFb10DiasAfastados.setMaxValue(9999.0);
            txtFb10DiasAfastados.setMinValue(-9999.0);
            txtFb10DiasAfastados.setEnabled(false);
            panel2.add(txtFb10DiasAfastados);
            txtFb10DiasAfastados.setBounds(273, 66, 57, 20);

            //---- label500 ----
            label500.setText("Dias de gozo");
            panel2.add(label500);
            label500.setBounds(7, 97, 88, 14);

            //---- txtFb10DiasGozo ----
            txtFb10DiasGozo.setMaxValue(9999L);
            txtFb10DiasGozo.setEnabled(false);
            panel2.add(txtFb10DiasGozo);
            txtFb10DiasGozo.setBounds(108, 91, 34, 20);

            //---- label9 ----
            label9.setText("Dias licen\u00e7a remunerada");
            panel2.add(label9);
            // Only the height follows the preferred size; the width is fixed at 120.
            label9.setBounds(162, 97, 120, label9.getPreferredSize().height);

            //---- label21 ----
            label21.setText("Dias adiantados");
            panel2.add(label21);
            label21.setBounds(7, 122, 83, 14);

            //---- txtFb10DiasAdiant ----
            txtFb10DiasAdiant.setMaxValue(9999L);
            txtFb10DiasAdiant.setEnabled(false);
            panel2.add(txtFb10DiasAdiant);
            txtFb10DiasAdiant.setBounds(108, 116, 34, 20);

            //---- label16 ----
            label16.setText("Faltas");
            panel2.add(label16);
            label16.setBounds(162, 122, 32, 14);

            //---- txtFb10DiasFD ----
            txtFb10DiasFD.setMaxCasasDecimais(1);
            txtFb10DiasFD.setMaxValue(9999.0);
            txtFb10DiasFD.setMinValue(-9999.0);
            txtFb10DiasFD.setEnabled(false);
            panel2.add(txtFb10DiasFD);
            txtFb10DiasFD.setBounds(273, 116, 57, 20);

            //---- txtFb10DataPerAquiInicial ----
            txtFb10DataPerAquiInicial.setEnabled(false);
            panel2.add(txtFb10DataPerAquiInicial);
            txtFb10DataPerAquiInicial.setBounds(108, 141, 100, 20);

            //---- label18 ----
            label18.setText("a");
            panel2.add(label18);
            label18.setBounds(216, 147, 10, 14);

            //---- txtFb10DataPerAquiFinal ----
            txtFb10DataPerAquiFinal.setEnabled(false);
            panel2.add(txtFb10DataPerAquiFinal);
            txtFb10DataPerAquiFinal.setBounds(230, 141, 100, 20);

            //---- label10 ----
            label10.setText("Per\u00edodo de gozo");
            panel2.add(label10);
            label10.setBounds(7, 172, 91, 14);

            //---- txtFb10PeriodoGozoIni ----
            txtFb10PeriodoGozoIni.setEnabled(false);
            panel2.add(txtFb10PeriodoGozoIni);
            txtFb10PeriodoGozoIni.setBounds(108, 166, 100, 20);

            //---- label11 ----
            label11.setText("a");
            panel2.add(label11);
            label11.setBounds(216, 172, 7, 14);

            //---- txtFb10PeriodoGozoFim ----
            txtFb10PeriodoGozoFim.setEnabled(false);
            panel2.add(txtFb10PeriodoGozoFim);
            txtFb10PeriodoGozoFim.setBounds(230, 166, 100, 20);

            //---- label12 ----
            label12.setText("Per\u00edodo aquisitivo");
            panel2.add(label12);
            label12.setBounds(new Rectangle(new Point(7, 147), label12.getPreferredSize()));

            //---- label13 ----
            label13.setText("Licen\u00e7a remunerada");
            panel2.add(label13);
            label13.setBounds(7, 197, 100, 14);

            //---- txtFb10PeriodoLicRemIni ----
            txtFb10PeriodoLicRemIni.setEnabled(false);
            panel2.add(txtFb10PeriodoLicRemIni);
            txtFb10PeriodoLicRemIni.setBounds(108, 191, 100, 20);

            //---- label14 ----
            label14.setText("a");
            panel2.add(label14);
            label14.setBounds(216, 197, 7, 14);

            //---- txtFb10PeriodoLicRemFim ----
            txtFb10PeriodoLicRemFim.setEnabled(false);
            panel2.add(txtFb10PeriodoLicRemFim);
            txtFb10PeriodoLicRemFim.setBounds(230, 191, 100, 20);

            //======== scrollPane2 ========
            {
                //---- sprFb011sFerias ----
                sprFb011sFerias.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                scrollPane2.setViewportView(sprFb011sFerias);
            }
            panel2.add(scrollPane2);
            scrollPane2.setBounds(337, 16, 661, 195);

            //---- txtFb10HorasFD ----
            txtFb10HorasFD.setMaxHoraValor(999);
            txtFb10HorasFD.setEnabled(false);
            panel2.add(txtFb10HorasFD);
            txtFb10HorasFD.setBounds(218, 116, 52, 20);

            //---- txtFb10DiasLR ----
            txtFb10DiasLR.setMaxValue(9999L);
            txtFb10DiasLR.setEnabled(false);
            panel2.add(txtFb10DiasLR);
            // Width follows the field's preferred size, while x, y and height are fixed.
            txtFb10DiasLR.setBounds(296, 91, txtFb10DiasLR.getPreferredSize().width, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Same rule as panel1. scrollPane2 reaches 337 + 661 = 998 across and 16 + 195 =
                // 211 down, tied with the last date field at 191 + 20 = 211, so the size is 998 by
                // 211 plus insets.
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
        // Placed below panel1 at y 166 with the same 1003-pixel width.
        panel2.setBounds(0, 166, 1003, 221);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "Abono", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);

            //---- label15 ----
            label15.setText("Data da solicita\u00e7\u00e3o");
            panel3.add(label15);
            label15.setBounds(6, 20, 90, 14);

            //---- txtFb10DataSolicitacaoAP ----
            txtFb10DataSolicitacaoAP.setEnabled(false);
            panel3.add(txtFb10DataSolicitacaoAP);
            txtFb10DataSolicitacaoAP.setBounds(115, 14, 100, 20);

            //---- label17 ----
            label17.setText("Per\u00edodo");
            panel3.add(label17);
            label17.setBounds(6, 46, 36, 14);

            //---- txtFb10DataPeriodoAPIni ----
            txtFb10DataPeriodoAPIni.setEnabled(false);
            panel3.add(txtFb10DataPeriodoAPIni);
            txtFb10DataPeriodoAPIni.setBounds(6, 66, 100, 20);

            //---- label20 ----
            label20.setText("a");
            panel3.add(label20);
            label20.setBounds(108, 72, 6, 14);

            //---- txtFb10DataPeriodoAPFim ----
            txtFb10DataPeriodoAPFim.setEnabled(false);
            panel3.add(txtFb10DataPeriodoAPFim);
            txtFb10DataPeriodoAPFim.setBounds(115, 66, 100, 20);

            //---- cmbFb10CalculoAbono ----
            cmbFb10CalculoAbono.setEnabled(false);
            panel3.add(cmbFb10CalculoAbono);
            cmbFb10CalculoAbono.setBounds(43, 40, 172, 20);

            //---- label22 ----
            label22.setText("Dias de abono");
            panel3.add(label22);
            label22.setBounds(7, 98, 68, 14);

            //---- txtFb10DiasAbono ----
            txtFb10DiasAbono.setMaxValue(9999L);
            txtFb10DiasAbono.setEnabled(false);
            panel3.add(txtFb10DiasAbono);
            txtFb10DiasAbono.setBounds(116, 92, 34, 20);

            //======== scrollPane3 ========
            {

                //---- sprFb011sAbono ----
                sprFb011sAbono.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                scrollPane3.setViewportView(sprFb011sAbono);
            }
            panel3.add(scrollPane3);
            scrollPane3.setBounds(221, 14, 549, 120);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // scrollPane3 gives the extremes: 221 + 549 = 770 across and 14 + 120 = 134 down,
                // so the size is 770 by 134 plus insets.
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
        // x 228 puts it to the right of pnlMaiorRemuneracao, which spans x 0 to 226.
        panel3.setBounds(228, 386, 775, 139);

        //======== panel4 ========
        {
            panel4.setBorder(new TitledBorder(null, "Adiantamento do 13\u00ba sal\u00e1rio", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel4.setLayout(null);

            //---- label23 ----
            label23.setText("C\u00e1lculo");
            panel4.add(label23);
            label23.setBounds(6, 22, 34, 14);

            //---- cmbFb10CalculoAdiantamento ----
            cmbFb10CalculoAdiantamento.setEnabled(false);
            panel4.add(cmbFb10CalculoAdiantamento);
            cmbFb10CalculoAdiantamento.setBounds(70, 15, 145, 20);

            //---- label24 ----
            label24.setText("Data da solicita\u00e7\u00e3o");
            panel4.add(label24);
            label24.setBounds(6, 47, 90, 14);

            //---- txtFb10DataSolicitacaoA13S ----
            txtFb10DataSolicitacaoA13S.setEnabled(false);
            panel4.add(txtFb10DataSolicitacaoA13S);
            txtFb10DataSolicitacaoA13S.setBounds(115, 41, 100, 20);

            //======== scrollPane4 ========
            {

                //---- sprFb011sAdiant13 ----
                sprFb011sAdiant13.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                scrollPane4.setViewportView(sprFb011sAdiant13);
            }
            panel4.add(scrollPane4);
            scrollPane4.setBounds(221, 15, 549, 60);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // scrollPane4 gives 221 + 549 = 770 across and 15 + 60 = 75 down, so the size is
                // 770 by 75 plus insets.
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
        // Shares x 228 and width 775 with panel3, so the two stack in one right-hand column.
        panel4.setBounds(228, 524, 775, 80);

        //======== pnlMaiorRemuneracao ========
        {
            pnlMaiorRemuneracao.setBorder(new TitledBorder(null, "Maior remunera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            pnlMaiorRemuneracao.setLayout(null);

            //======== scrollPane5 ========
            {

                //---- sprFb101sMaiorRemuneracao ----
                sprFb101sMaiorRemuneracao.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                scrollPane5.setViewportView(sprFb101sMaiorRemuneracao);
            }
            pnlMaiorRemuneracao.add(scrollPane5);
            scrollPane5.setBounds(5, 15, 216, 176);

            //---- label25 ----
            label25.setText("Total");
            pnlMaiorRemuneracao.add(label25);
            label25.setBounds(new Rectangle(new Point(78, 199), label25.getPreferredSize()));

            //---- txtFb10TotalRemuneracao ----
            txtFb10TotalRemuneracao.setMaxValue(9.9999999999999E13);
            txtFb10TotalRemuneracao.setEnabled(false);
            pnlMaiorRemuneracao.add(txtFb10TotalRemuneracao);
            txtFb10TotalRemuneracao.setBounds(104, 193, 117, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Both scrollPane5 (5 + 216) and the total field (104 + 117) end at x 221. The
                // bottom is the larger of the total field's 193 + 20 = 213 and the label's 199
                // plus its preferred height.
                for(int i = 0; i < pnlMaiorRemuneracao.getComponentCount(); i++) {
                    Rectangle bounds = pnlMaiorRemuneracao.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlMaiorRemuneracao.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlMaiorRemuneracao.setMinimumSize(preferredSize);
                pnlMaiorRemuneracao.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlMaiorRemuneracao);
        pnlMaiorRemuneracao.setBounds(0, 386, 226, 218);

        //---- btnExcluir ----
        btnExcluir.setText("Excluir");
        // Gives the button a keyboard mnemonic on E, the first letter of its text.
        btnExcluir.setMnemonic('E');
        // Delegates to btnExcluirActionPerformed, which asks for confirmation before deleting.
        btnExcluir.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnExcluirActionPerformed(e);
            }
        });
        contentPane.add(btnExcluir);
        btnExcluir.setBounds(901, 606, 100, 26);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Same rule applied to the window. The widest children are panel1 and panel2 at 0 +
            // 1003, and the lowest is btnExcluir at 606 + 26 = 632, so the content pane asks for
            // 1003 + insets.right by 632 + insets.bottom.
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
        // pack sizes the window to that preferred content size, so it has to follow the
        // computation above; the window is then centred relative to its owner frame.
        pack();
        setLocationRelativeTo(getOwner());
 
        fb10dao = RootDAO.factory.getFb10DAO();
        aa131dao = RootDAO.factory.getAa131DAO();
        fb01dao = RootDAO.factory.getFb01DAO();
        fb011dao = RootDAO.factory.getFb011DAO();
        ab01dao = RootDAO.factory.getAb01DAO();
        // Binds the worker's code, name, admission and dismissal properties to the four panel1
        // components, so resolving a code fills all of them.
        controleAb83 = new ControleDeNavegacao(Ab83.class);
        controleAb83.adicionaComponente(nvgAb83Trab, "ab83codigo");
        controleAb83.adicionaComponente(lblAb83Trab, "ab83nome");
        controleAb83.adicionaComponente(txtAb83DtAdmissao, "ab83dtadmis");
        controleAb83.adicionaComponente(txtAb83DtDemissao, "ab83dtres");
        // Loads the details of a newly selected record. It ignores intermediate adjusting events
        // and empty selections, clears every detail field and sub-grid, then fills them from the
        // row's Fb10 and from an Fb011 lookup.
        sprFb10s.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				// Skips the intermediate events of a selection still being changed, so the load
				// runs once per final selection.
				if (e.getValueIsAdjusting()) {
					return;
				}
				// getSelectedRow returns -1 with no selection, so there is no row to read and the
				// fields keep what they show.
				if (sprFb10s.getSelectedRow() < 0) {
					return;
				}
				// The sub-grids must be empty before the loops below, because each loop adds a row
				// and then writes to index count starting at 0. Without the clear, the values
				// would land on the previous record's rows while the new rows stay blank.
				limparTela();
				try {
					// The Instancia cell holds the Fb10 object stored by
					// carregarFeriasDoTrabalhador, so the header fields need no database read.
					Fb10 fb10 = (Fb10)sprFb10s.getValueAt(sprFb10s.getSelectedRow(), "Instancia");
					// With no object in the cell, the cleared fields stay blank.
					if (fb10 == null) {
						return;
					}
					// The stored code is used directly as the combo index, so a stored 2 selects
					// the third item loaded in windowLoad. The same holds for getFb10perabono and
					// getFb10base13sal below.
					cmbFb10TipoCalFerias.setSelectedIndex(fb10.getFb10tipocalc());
					txtDataPgtoFerias.setValor(fb10.getFb10dtferias());
					txtFb10DataNotSaida.setValor(fb10.getFb10dtsaidaferias());
					txtFb10DiasDireito.setValor(fb10.getFb10diasdireito());
					txtFb10DiasAfastados.setValor(fb10.getFb10afastdias());
					txtFb10DiasGozo.setValor(fb10.getFb10diasferias());
					txtFb10DiasLR.setValor(fb10.getFb10diaslr());
					txtFb10DiasAdiant.setValor(fb10.getFb10diasadiant());
					txtFb10HorasFD.setValor(fb10.getFb10fthoras());
					txtFb10DiasFD.setValor(fb10.getFb10ftdias());
					txtFb10DataPerAquiInicial.setValor(fb10.getFb10pai());
					txtFb10DataPerAquiFinal.setValor(fb10.getFb10paf());
					txtFb10PeriodoGozoIni.setValor(fb10.getFb10pgi());
					txtFb10PeriodoGozoFim.setValor(fb10.getFb10pgf());
					txtFb10PeriodoLicRemIni.setValor(fb10.getFb10pli());
					txtFb10PeriodoLicRemFim.setValor(fb10.getFb10plf());
					txtFb10DataSolicitacaoAP.setValor(fb10.getFb10dtabono());
					cmbFb10CalculoAbono.setSelectedIndex(fb10.getFb10perabono());
					txtFb10DataPeriodoAPIni.setValor(fb10.getFb10pbi());
					txtFb10DataPeriodoAPFim.setValor(fb10.getFb10pbf());
					txtFb10DiasAbono.setValor(fb10.getFb10diasabono());
					cmbFb10CalculoAdiantamento.setSelectedIndex(fb10.getFb10base13sal());
					txtFb10DataSolicitacaoA13S.setValor(fb10.getFb10dt13sal());
					// The total comes from the stored getFb10vlrmr value, not from adding up the
					// Fb101 rows below.
					txtFb10TotalRemuneracao.setValor(fb10.getFb10vlrmr());
					// Row index in sprFb101sMaiorRemuneracao; it matches the row just added
					// because the grid was emptied above.
					int count = 0;
					for (Fb101 fb : (Set<Fb101>)fb10.getFb101s()) {
						sprFb101sMaiorRemuneracao.addRow();
						// Fills the new row's Eve and Descrição cells through the ab93codigo and
						// ab93nome bindings; Ref and Valor are set directly.
						controleAb93MaiorRem.setObjetoIdSpread(fb.getAb93().getAb93id(), count);
						sprFb101sMaiorRemuneracao.setValueAt(fb.getFb101ref(), count, "Ref");
						sprFb101sMaiorRemuneracao.setValueAt(fb.getFb101valor(), count, "Valor");
						count++;
					}
					// Each Fb011 grid has its own row counter because rows are appended separately
					// per type. For types 0, 1, 0 the Férias grid gets rows 0 and 1 and the Abono
					// grid gets row 0.
					int countFerias = 0;
					int countAbono = 0;
					int count13Salário = 0;
					// One query for the worker id and the Fb10 id, with 3 as the last argument;
					// the rows are then split by getFb011tipo.
					List<Fb011> listFb011 = fb011dao.findFb011sByIdTrabalhadorAndIdFeriasAndTipo(fb10.getAb83().getAb83id(),
							fb10.getFb10id(), 3);
					// A null result adds no rows to any of the three grids.
					if (listFb011 != null) {
						for (Fb011 fb : listFb011) {
							// Type 0 goes to the Férias grid, 1 to Abono and 2 to the 13º grid; a
							// row of any other type is dropped.
							if (fb.getFb011tipo() == 0) {
								sprFb011sFerias.addRow();
								controleAb93Férias.setObjetoIdSpread(fb.getAb93().getAb93id(), countFerias);
								// Data comes from the linked Fb01's getFb01dtcalc, Unidade from
								// the Ab93, and Ref and Valor from the Fb011 itself.
								sprFb011sFerias.setValueAt(fb.getFb01().getFb01dtcalc(), countFerias, "Data");
								sprFb011sFerias.setValueAt(fb.getAb93().getAb93unid(), countFerias, "Unidade");
								sprFb011sFerias.setValueAt(fb.getFb011ref(), countFerias, "Ref");
								sprFb011sFerias.setValueAt(fb.getFb011valor(), countFerias, "Valor");
								countFerias++;
							} else if (fb.getFb011tipo() == 1) {
								sprFb011sAbono.addRow();
								controleAb93Abono.setObjetoIdSpread(fb.getAb93().getAb93id(), countAbono);
								sprFb011sAbono.setValueAt(fb.getFb01().getFb01dtcalc(), countAbono, "Data");
								sprFb011sAbono.setValueAt(fb.getAb93().getAb93unid(), countAbono, "Unidade");
								sprFb011sAbono.setValueAt(fb.getFb011ref(), countAbono, "Ref");
								sprFb011sAbono.setValueAt(fb.getFb011valor(), countAbono, "Valor");
								countAbono++;
							} else if (fb.getFb011tipo() == 2) {
								sprFb011sAdiant13.addRow();
								controleAb93Adiant13Sal.setObjetoIdSpread(fb.getAb93().getAb93id(), count13Salário);
								sprFb011sAdiant13.setValueAt(fb.getFb01().getFb01dtcalc(), count13Salário, "Data");
								sprFb011sAdiant13.setValueAt(fb.getAb93().getAb93unid(), count13Salário, "Unidade");
								sprFb011sAdiant13.setValueAt(fb.getFb011ref(), count13Salário, "Ref");
								sprFb011sAdiant13.setValueAt(fb.getFb011valor(), count13Salário, "Valor");
								count13Salário++;
							}
						}
					}
				} catch (Exception e1) {
					TelaErro.trataErro(e1, "Erro ao carregar dados das férias do trabalhador.");
				}
			}        	
        });
        // Every column of sprFb10s is read-only. Their names are also the keys used by setValueAt
        // in carregarFeriasDoTrabalhador and by getValueAt for Instancia, so renaming one means
        // changing each of those places.
        sprFb10s.adicionaColuna(new ColunaData().setNome("Data de pagamento").setLarguraTexto(16).setEditavel(false));
        sprFb10s.adicionaColuna(new ColunaData().setNome("P. Aquisitivo Inicial").setLarguraTexto(16).setEditavel(false));
        sprFb10s.adicionaColuna(new ColunaData().setNome("P. Aquisitivo Final").setLarguraTexto(16).setEditavel(false));
        sprFb10s.adicionaColuna(new ColunaData().setNome("P. Gozo Inicial").setLarguraTexto(16).setEditavel(false));
        sprFb10s.adicionaColuna(new ColunaData().setNome("P. Gozo Final").setLarguraTexto(16).setEditavel(false));
        // Starts with no items; windowLoad adds the fb10tipocalc legend to it through
        // getColuna("Tipo Cálculo"), so that name must stay in step.
        sprFb10s.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Tipo Cálculo").setLarguraTexto(17).setEditavel(false));
        sprFb10s.adicionaColuna(new ColunaInteger().setNome("Dias de direito").setLarguraTexto(12).setEditavel(false));
        sprFb10s.adicionaColuna(new ColunaInteger().setNome("Dias de férias").setLarguraTexto(12).setEditavel(false));
        sprFb10s.adicionaColuna(new ColunaInteger().setNome("Dias de abono").setLarguraTexto(12).setEditavel(false));
        // Holds the Fb10 object of each row; the listener and the delete thread read it back by
        // this name.
        sprFb10s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        // Sorting, row deletion and row insertion are turned off for this grid, as for the three
        // Fb011 grids below.
        sprFb10s.setPermiteOrdenacao(false);
        sprFb10s.setPermiteExclusao(false);
        sprFb10s.setPermiteInclusao(false);
        // Single selection makes getSelectedRow point to the one Fb10 that both the listener and
        // Excluir act on.
        sprFb10s.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Every grid in this method calls configuraSpread after its columns and flags are set.
        sprFb10s.configuraSpread();
        // The Eve column is a navigation column, filled by controleAb93MaiorRem through the
        // ab93codigo binding.
        sprFb101sMaiorRemuneracao.adicionaColuna(new ColunaNavegacao().setNome("Eve").setLarguraTexto(3).setEditavel(false));
        sprFb101sMaiorRemuneracao.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(17).setEditavel(false));
        sprFb101sMaiorRemuneracao.adicionaColuna(new ColunaDecimal(2, true).setNome("Ref").setLarguraTexto(5).setEditavel(false));
        sprFb101sMaiorRemuneracao.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(12).setEditavel(false));
        sprFb101sMaiorRemuneracao.configuraSpread();
        // Created after the selection listener that uses it; the listener only runs on a later
        // selection, when this field is already set.
        controleAb93MaiorRem = new ControleDeNavegacao(Ab93.class);
        controleAb93MaiorRem.adicionaComponente(sprFb101sMaiorRemuneracao, "ab93codigo", "Eve", true);
        controleAb93MaiorRem.adicionaComponente(sprFb101sMaiorRemuneracao, "ab93nome", "Descrição");
        // The Férias grid uses wider Descrição (28) and Valor (16) text widths than the Abono and
        // 13º grids, which use 17 and 12.
        sprFb011sFerias.adicionaColuna(new ColunaNavegacao().setNome("Eve").setLarguraTexto(4).setEditavel(false));
        sprFb011sFerias.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(28).setEditavel(false));
        sprFb011sFerias.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(8).setEditavel(false));
        sprFb011sFerias.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Tipo").setLarguraTexto(15).setEditavel(false));
        sprFb011sFerias.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Unidade").setLarguraTexto(10).setEditavel(false));
        // Ref is bounded by ±999.99 and Valor by ±99999999999999.99.
        sprFb011sFerias.adicionaColuna(new ColunaDecimal(2, true, new Decimal(-999.99), new Decimal(999.99)).setNome("Ref").setLarguraTexto(6).setEditavel(false));
        sprFb011sFerias.adicionaColuna(new ColunaDecimal(2, true, new Decimal(-99999999999999.99), new Decimal(99999999999999.99)).setNome("Valor").setLarguraTexto(16).setEditavel(false));
        sprFb011sFerias.setPermiteOrdenacao(false);
        sprFb011sFerias.setPermiteExclusao(false);
        sprFb011sFerias.setPermiteInclusao(false);
        sprFb011sFerias.configuraSpread();
        controleAb93Férias = new ControleDeNavegacao(Ab93.class);
        // Maps Ab93 properties onto this grid's columns by name; setObjetoIdSpread in the listener
        // relies on these bindings to fill Eve, Descrição, Tipo and Unidade.
        controleAb93Férias.adicionaComponente(sprFb011sFerias, "ab93codigo", "Eve", true);
        controleAb93Férias.adicionaComponente(sprFb011sFerias, "ab93nome", "Descrição");
        controleAb93Férias.adicionaComponente(sprFb011sFerias, "ab93tipo", "Tipo");
        controleAb93Férias.adicionaComponente(sprFb011sFerias, "ab93unid", "Unidade");
        // The Abono grid repeats the Férias grid's columns, bounds and Ab93 bindings under its own
        // control.
        sprFb011sAbono.adicionaColuna(new ColunaNavegacao().setNome("Eve").setLarguraTexto(3).setEditavel(false));
        sprFb011sAbono.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(17).setEditavel(false));
        sprFb011sAbono.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(8).setEditavel(false));
        sprFb011sAbono.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Tipo").setLarguraTexto(15).setEditavel(false));
        sprFb011sAbono.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Unidade").setLarguraTexto(10).setEditavel(false));
        sprFb011sAbono.adicionaColuna(new ColunaDecimal(2, true, new Decimal(-999.99), new Decimal(999.99)).setNome("Ref").setLarguraTexto(6).setEditavel(false));
        sprFb011sAbono.adicionaColuna(new ColunaDecimal(2, true, new Decimal(-99999999999999.99), new Decimal(99999999999999.99)).setNome("Valor").setLarguraTexto(12).setEditavel(false));
        sprFb011sAbono.setPermiteOrdenacao(false);
        sprFb011sAbono.setPermiteExclusao(false);
        sprFb011sAbono.setPermiteInclusao(false);
        sprFb011sAbono.configuraSpread();
        controleAb93Abono = new ControleDeNavegacao(Ab93.class);
        controleAb93Abono.adicionaComponente(sprFb011sAbono, "ab93codigo", "Eve", true);
        controleAb93Abono.adicionaComponente(sprFb011sAbono, "ab93nome", "Descrição");
        controleAb93Abono.adicionaComponente(sprFb011sAbono, "ab93tipo", "Tipo");
        controleAb93Abono.adicionaComponente(sprFb011sAbono, "ab93unid", "Unidade");
        // The 13º grid repeats the same columns, bounds and Ab93 bindings under
        // controleAb93Adiant13Sal.
        sprFb011sAdiant13.adicionaColuna(new ColunaNavegacao().setNome("Eve").setLarguraTexto(3).setEditavel(false));
        sprFb011sAdiant13.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(17).setEditavel(false));
        sprFb011sAdiant13.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(8).setEditavel(false));
        sprFb011sAdiant13.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Tipo").setLarguraTexto(15).setEditavel(false));
        sprFb011sAdiant13.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Unidade").setLarguraTexto(10).setEditavel(false));
        sprFb011sAdiant13.adicionaColuna(new ColunaDecimal(2, true, new Decimal(-999.99), new Decimal(999.99)).setNome("Ref").setLarguraTexto(6).setEditavel(false));
        sprFb011sAdiant13.adicionaColuna(new ColunaDecimal(2, true, new Decimal(-99999999999999.99), new Decimal(99999999999999.99)).setNome("Valor").setLarguraTexto(12).setEditavel(false));
        sprFb011sAdiant13.setPermiteOrdenacao(false);
        sprFb011sAdiant13.setPermiteExclusao(false);
        sprFb011sAdiant13.setPermiteInclusao(false);
        sprFb011sAdiant13.configuraSpread();
        controleAb93Adiant13Sal = new ControleDeNavegacao(Ab93.class);
        controleAb93Adiant13Sal.adicionaComponente(sprFb011sAdiant13, "ab93codigo", "Eve", true);
        controleAb93Adiant13Sal.adicionaComponente(sprFb011sAdiant13, "ab93nome", "Descrição");
        controleAb93Adiant13Sal.adicionaComponente(sprFb011sAdiant13, "ab93tipo", "Tipo");
        controleAb93Adiant13Sal.adicionaComponente(sprFb011sAdiant13, "ab93unid", "Unidade");
        // The code field gets focus first, so the user starts at the worker code.
        super.setComponenteFocoInicial(nvgAb83Trab);
        // The tab order covers only the three enabled parts: code field, record grid and Excluir.
        super.setFocusOrder(nvgAb83Trab, sprFb10s, btnExcluir);
	}
	
	@Override
	protected void windowLoad() {
		try {
			// Each legend name matches the Fb10 getter whose code selects the item, for example
			// fb10tipocalc for getFb10tipocalc.
			cmbFb10TipoCalFerias.addItens(aa131dao.findLegendaByNome("fb10tipocalc"));
			cmbFb10CalculoAbono.addItens(aa131dao.findLegendaByNome("fb10perabono"));
			cmbFb10CalculoAdiantamento.addItens(aa131dao.findLegendaByNome("fb10base13sal"));
            ((ColunaComboBox)sprFb10s.getColuna("Tipo Cálculo")).addItens(aa131dao.findLegendaByNome("fb10tipocalc"));
			((ColunaComboBox)sprFb011sFerias.getColuna("Tipo")).addItens(aa131dao.findLegendaByNome("ab93tipo"));
			((ColunaComboBox)sprFb011sFerias.getColuna("Unidade")).addItens(aa131dao.findLegendaByNome("ab93unid"));
			((ColunaComboBox)sprFb011sAbono.getColuna("Tipo")).addItens(aa131dao.findLegendaByNome("ab93tipo"));
			((ColunaComboBox)sprFb011sAbono.getColuna("Unidade")).addItens(aa131dao.findLegendaByNome("ab93unid"));
			((ColunaComboBox)sprFb011sAdiant13.getColuna("Tipo")).addItens(aa131dao.findLegendaByNome("ab93tipo"));
			((ColunaComboBox)sprFb011sAdiant13.getColuna("Unidade")).addItens(aa131dao.findLegendaByNome("ab93unid"));
			// Read once per window and reused by every deletion.
			maFerias = ab01dao.findOneStringByCcp("MAFERIAS","SFP");
		} catch (Exception e) {
			// A failure in any load above reports the error and closes the window instead of
			// leaving it with partly loaded lookups.
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}	
	
	/**
	 * Errors from the reload are shown through TelaErro rather than propagating out of the focus
	 * event.
	 */
	private void nvgAb83TrabFocusLost(FocusEvent evt) {
        try {
        	carregarFeriasDoTrabalhador();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar férias.");
		}
	}    
    
	/**
	 * Asks for confirmation, deletes the selected Fb10 on a MultitecSwingThread, and reloads the
	 * grid when the thread reports success.
	 */
	private void btnExcluirActionPerformed(ActionEvent evt) {
		try {
			// Only a NO_OPTION answer stops here; any other return value goes on to the deletion.
			if (Mensagem.exibirMensagem("Confirma exclusão das férias?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			// The work runs in execucao on the thread created here; the "Aguarde..." text and the
			// true flag are passed to MultitecSwingThread as given.
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// The selected row is read inside execucao, so it is whatever row is selected
					// when the thread runs; with single selection it is one row.
					Fb10 fb10 = (Fb10)sprFb10s.getValueAt(sprFb10s.getSelectedRow(), "Instancia");
					// Fetches the Fb01 list for this worker and Fb10 so the BO receives it
					// together with the record.
					List fb01s = fb01dao.findFb01sByTrabalhadorAndFerias(
							fb10.getAb83().getAb83id(), fb10.getFb10id());
					SFP1003BO bo = ProcessoMultitec.factory.getSFP1003BO();
					// Gives the BO this thread's control object before the call that uses it.
					bo.setControleThread(getControleThread());
					// The deletion itself happens in the BO; this window only supplies the Fb10,
					// its Fb01 list and maFerias.
					bo.excluirFerias(fb10, fb01s, maFerias);
					return true;
				}
			};
			// Reloads only when iniciaExecucao returns true; the reload also clears the details of
			// the deleted record.
			if (thread.iniciaExecucao()) {
				carregarFeriasDoTrabalhador();
				sprFb10s.requestFocus();
			}
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao excluir férias.");
		}
    }
	
    /**
     * Clears the details and the grid, then adds one row per Fb10 of the worker held by
     * controleAb83. With no worker resolved, the grid stays empty.
     */
    private void carregarFeriasDoTrabalhador() {
    	limparTela();
    	// Emptying the grid first lets count start at 0 for the new rows.
    	sprFb10s.apagarSpread();
    	// Uses the object the navigation control resolved, not the text typed in nvgAb83Trab.
    	Ab83 ab83 = (Ab83)controleAb83.getObjeto();
    	if (ab83 != null) {
    		// Rows follow the DAO's order, and count is the index of the row just added.
    		List<Fb10> listFb10 = (List<Fb10>)fb10dao.findFb10sByIdTrabalhador(ab83.getAb83id());
    		int count = 0;
    		for (Fb10 fb : listFb10) {
    			sprFb10s.addRow();
    			sprFb10s.setValueAt(fb.getFb10dtferias(), count, "Data de pagamento");
    			sprFb10s.setValueAt(fb.getFb10pai(), count, "P. Aquisitivo Inicial");
    			sprFb10s.setValueAt(fb.getFb10paf(), count, "P. Aquisitivo Final");
    			sprFb10s.setValueAt(fb.getFb10pgi(), count, "P. Gozo Inicial");
    			sprFb10s.setValueAt(fb.getFb10pgf(), count, "P. Gozo Final");
    			// The raw code goes into the cell; the column's items come from the fb10tipocalc
    			// legend loaded in windowLoad.
    			sprFb10s.setValueAt(fb.getFb10tipocalc(), count, "Tipo Cálculo");
    			sprFb10s.setValueAt(fb.getFb10diasdireito(), count, "Dias de direito");
    			sprFb10s.setValueAt(fb.getFb10diasferias(), count, "Dias de férias");
    			sprFb10s.setValueAt(fb.getFb10diasabono(), count, "Dias de abono");
    			// Stores the object itself so the listener and Excluir can read it back with
    			// getValueAt.
    			sprFb10s.setValueAt(fb, count, "Instancia");
    			count++;
    		}
    	}
    }
    
    /**
     * Resets every detail field and the four sub-grids, but not sprFb10s; it runs before each
     * reload and each new selection.
     */
    private void limparTela() {
    	sprFb101sMaiorRemuneracao.apagarSpread();
    	sprFb011sFerias.apagarSpread();
    	sprFb011sAbono.apagarSpread();
    	sprFb011sAdiant13.apagarSpread();
    	// Index 0 is the first legend item; the same reset is used for the abono and adiantamento
    	// combos below.
    	cmbFb10TipoCalFerias.setSelectedIndex(0);
    	txtDataPgtoFerias.setText("");
    	txtFb10DataNotSaida.setText("");
    	txtFb10DiasDireito.setValor(0);
    	txtFb10DiasAfastados.setValor(0);
    	txtFb10DiasGozo.setValor(0);
    	txtFb10DiasLR.setValor(0);
    	txtFb10DiasAdiant.setValor(0);
    	txtFb10HorasFD.setValor(Integer.valueOf(0));
    	txtFb10DiasFD.setValor(0);
    	txtFb10DataPerAquiInicial.setText("");
    	txtFb10DataPerAquiFinal.setText("");
    	txtFb10PeriodoGozoIni.setText("");
    	txtFb10PeriodoGozoFim.setText("");
    	txtFb10PeriodoLicRemIni.setText("");
    	txtFb10PeriodoLicRemFim.setText("");
    	txtFb10DataSolicitacaoAP.setText("");
    	cmbFb10CalculoAbono.setSelectedIndex(0);
    	txtFb10DataPeriodoAPIni.setText("");
    	txtFb10DataPeriodoAPFim.setText("");
    	txtFb10DiasAbono.setValor(0);
    	cmbFb10CalculoAdiantamento.setSelectedIndex(0);
    	txtFb10DataSolicitacaoA13S.setText("");
    	txtAb83DtAdmissao.setText("");
    	txtAb83DtDemissao.setText("");
    	// The total is blanked with empty text, while the numeric day fields above are set to 0.
    	txtFb10TotalRemuneracao.setText("");
    }

    /**
     * The getters return the component objects themselves, so a caller that changes one changes
     * this window.
     */
    public TextFieldInteger getTxtFb10DiasLR() {
		return txtFb10DiasLR;
	}
	public Panel getPanel1() {
		return panel1;
	}
	public Label getLabel1() {
		return label1;
	}
	public TextFieldNavegacao getNvgAb83Trab() {
		return nvgAb83Trab;
	}
	public Label getLblAb83Trab() {
		return lblAb83Trab;
	}
	public Label getLabel2() {
		return label2;
	}
	public TextFieldData getTxtAb83DtAdmissao() {
		return txtAb83DtAdmissao;
	}
	public Label getLabel3() {
		return label3;
	}
	public TextFieldData getTxtAb83DtDemissao() {
		return txtAb83DtDemissao;
	}
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}
	/**
	 * Exposes the grid whose Instancia column holds the Fb10 objects read by the listener and by
	 * Excluir.
	 */
	public Spread getSprFb10s() {
		return sprFb10s;
	}
	public Panel getPanel2() {
		return panel2;
	}
	public Label getLabel5() {
		return label5;
	}
	public ComboBox getCmbFb10TipoCalFerias() {
		return cmbFb10TipoCalFerias;
	}
	public Label getLabel6() {
		return label6;
	}
	public TextFieldData getTxtDataPgtoFerias() {
		return txtDataPgtoFerias;
	}
	public Label getLabel7() {
		return label7;
	}
	public TextFieldData getTxtFb10DataNotSaida() {
		return txtFb10DataNotSaida;
	}
	public Label getLabel8() {
		return label8;
	}
	public TextFieldInteger getTxtFb10DiasDireito() {
		return txtFb10DiasDireito;
	}
	public Label getLabel19() {
		return label19;
	}
	public TextFieldDecimal getTxtFb10DiasAfastados() {
		return txtFb10DiasAfastados;
	}
	public Label getLabel500() {
		return label500;
	}
	public TextFieldInteger getTxtFb10DiasGozo() {
		return txtFb10DiasGozo;
	}
	public Label getLabel9() {
		return label9;
	}
	public Label getLabel21() {
		return label21;
	}
	public TextFieldInteger getTxtFb10DiasAdiant() {
		return txtFb10DiasAdiant;
	}
	public Label getLabel16() {
		return label16;
	}
	public TextFieldDecimal getTxtFb10DiasFD() {
		return txtFb10DiasFD;
	}
	public TextFieldData getTxtFb10DataPerAquiInicial() {
		return txtFb10DataPerAquiInicial;
	}
	public Label getLabel18() {
		return label18;
	}
	public TextFieldData getTxtFb10DataPerAquiFinal() {
		return txtFb10DataPerAquiFinal;
	}
	public Label getLabel10() {
		return label10;
	}
	public TextFieldData getTxtFb10PeriodoGozoIni() {
		return txtFb10PeriodoGozoIni;
	}
	public Label getLabel11() {
		return label11;
	}
	public TextFieldData getTxtFb10PeriodoGozoFim() {
		return txtFb10PeriodoGozoFim;
	}
	public Label getLabel12() {
		return label12;
	}
	public Label getLabel13() {
		return label13;
	}
	public TextFieldData getTxtFb10PeriodoLicRemIni() {
		return txtFb10PeriodoLicRemIni;
	}
	public Label getLabel14() {
		return label14;
	}
	public TextFieldData getTxtFb10PeriodoLicRemFim() {
		return txtFb10PeriodoLicRemFim;
	}
	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}
	/**
	 * Exposes the grid that receives the type 0 Fb011 rows.
	 */
	public Spread getSprFb011sFerias() {
		return sprFb011sFerias;
	}
	public TextFieldHora getTxtFb10HorasFD() {
		return txtFb10HorasFD;
	}
	public Panel getPanel3() {
		return panel3;
	}
	public Label getLabel15() {
		return label15;
	}
	public TextFieldData getTxtFb10DataSolicitacaoAP() {
		return txtFb10DataSolicitacaoAP;
	}
	public Label getLabel17() {
		return label17;
	}
	public TextFieldData getTxtFb10DataPeriodoAPIni() {
		return txtFb10DataPeriodoAPIni;
	}
	public Label getLabel20() {
		return label20;
	}
	public TextFieldData getTxtFb10DataPeriodoAPFim() {
		return txtFb10DataPeriodoAPFim;
	}
	public ComboBox getCmbFb10CalculoAbono() {
		return cmbFb10CalculoAbono;
	}
	public Label getLabel22() {
		return label22;
	}
	public TextFieldInteger getTxtFb10DiasAbono() {
		return txtFb10DiasAbono;
	}
	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}
	public Spread getSprFb011sAbono() {
		return sprFb011sAbono;
	}
	public Panel getPanel4() {
		return panel4;
	}
	public Label getLabel23() {
		return label23;
	}
	public ComboBox getCmbFb10CalculoAdiantamento() {
		return cmbFb10CalculoAdiantamento;
	}
	public Label getLabel24() {
		return label24;
	}
	public TextFieldData getTxtFb10DataSolicitacaoA13S() {
		return txtFb10DataSolicitacaoA13S;
	}
	public ScrollPane getScrollPane4() {
		return scrollPane4;
	}
	public Spread getSprFb011sAdiant13() {
		return sprFb011sAdiant13;
	}
	public Panel getPnlMaiorRemuneracao() {
		return pnlMaiorRemuneracao;
	}
	public ScrollPane getScrollPane5() {
		return scrollPane5;
	}
	/**
	 * Exposes the grid filled from the selected Fb10's Fb101 set.
	 */
	public Spread getSprFb101sMaiorRemuneracao() {
		return sprFb101sMaiorRemuneracao;
	}
	public Label getLabel25() {
		return label25;
	}
	public TextFieldDecimal getTxtFb10TotalRemuneracao() {
		return txtFb10TotalRemuneracao;
	}
	/**
	 * Exposes the button wired to btnExcluirActionPerformed.
	 */
	public Button getBtnExcluir() {
		return btnExcluir;
	}	
}
