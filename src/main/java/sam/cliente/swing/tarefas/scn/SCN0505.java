/*
 * Drives a check-in screen for reservations: the user picks a business-unit group, the upper grid
 * lists its reservations, and selecting a row fills the read-only reservation panel plus the
 * editable check-in panel. The shared field db20Selecionada holds the reservation taken from the
 * hidden "Instancia" column and is read by every action handler and by the element lookup filter.
 * The two radio buttons choose between listing open reservations (check-in can be saved) and
 * reservations already checked in (check-in can be undone). Saving and undoing call SCN0505BO
 * inside a MultitecSwingThread, then clear the screen, so the list must be reloaded before the
 * next action.
 */
package sam.cliente.swing.tarefas.scn;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.scn.SCN0505BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.scf.SCF0102;
import sam.dao.cas.Aa33DAO;
import sam.dao.cgs.Ab37DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da02DAO;
import sam.dao.scn.Db20DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cgs.Ab35;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab37;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;
import sam.vo.scn.Db20;
import sam.vo.scn.Db21;

/**
 * Tarefa SCN0505 - Check-In.
 */
public class SCN0505 extends TelaProcesso {

	private Panel panel1;
	private ScrollPane scrollPane3;
	/**
	 * Grid of reservations for the chosen group; each row keeps its Db20 object in the hidden
	 * "Instancia" column, which is the only way the handlers get back from a row to the
	 * reservation.
	 */
	private Spread sprComReserva;
	private Label label1;
	private TextFieldNavegacao nvgAb35codigo;
	private Label lblAb35descr;
	private RadioButton rdoEmAberto;
	private RadioButton rdoComCheckIn;
	private Label label9;
	private Panel panel2;
	private Label lblDb20dti;
	private Label lblDb20dtf;
	private TextFieldData txtDataF;
	private TextFieldData txtDataI;
	private TextFieldHora txtHoraI;
	private TextFieldHora txtHoraF;
	private TextFieldString txtDb20reservante;
	private Label label3;
	private TextFieldDecimal txtDb20deposito;
	private Label label7;
	private Label label2;
	private TextFieldData txtDb20datahora;
	private TextFieldHora txtHora;
	private TextFieldInteger txtDb20num;
	private Label label6;
	/**
	 * Holds the editable check-in fields and the save button; it is enabled only while the "Em
	 * Aberto" list is shown.
	 */
	private Panel pnlCheckIn;
	private Label label4;
	private TextFieldData txtDb20checkin;
	private TextFieldHora txtHoraIn;
	private TextFieldNavegacao nvgAa80codigo;
	private Label labelAa80codigoIni;
	private Label lblAa80na;
	private Label lblDb20obs;
	private ScrollPane scrollPane4;
	private TextArea txtDb20obs;
	private Button btnGravar;
	private Label lblDb21descr;
	private TextFieldNavegacao nvgDb21;
	private Label label5;
	private Label label8;
	private TextFieldNavegacao nvgDb20unr;
	private Label lblAb36descrResp;
	private ScrollPane scrElementos;
	/**
	 * Editable grid of elements for the reservation's unit, bound to controleAb37 so that each row
	 * resolves to an Ab37 by its code.
	 */
	private Spread sprElementos;
	private Panel pnlDocumentoFinanceiroDeposito;
	private Label labelDa02tipo;
	private Label lblAb15DescrDoc;
	private Label lblDa02num;
	private TextFieldInteger txtDa02num;
	private Label lblDa02parcela;
	private TextFieldString txtDa02serie;
	private Label lblDa02serie;
	private TextFieldString txtDa02parcela;
	private Label label13;
	private TextFieldData txtDa02dtvcton;
	private Label label14;
	private TextFieldDecimal txtDa02valor;
	private Label label12;
	private TextFieldData txtDa02dtpgto;
	private Label lblAb15codigo;
	private Button btnDoc;
	private Button btnDesfazerCheckIn;

	/**
	 * Binds the group code field to its description label; its current object is the group whose
	 * reservations are listed.
	 */
	private ControleDeNavegacao controleAb35;
	private ControleDeNavegacao controleAb80;
	private ControleDeNavegacao controleDb21;
	private ControleDeNavegacao controleDb20unr;
	/**
	 * Element lookup for sprElementos; its filter reads db20Selecionada, controleAb80 and
	 * controleDb20unr, so the results depend on what is currently selected on the screen.
	 */
	private ControleDeNavegacao controleAb37;
	private Aa33DAO aa33Dao;
	private Ab37DAO ab37Dao;
	private Db20DAO db20Dao;
	private Da02DAO da02Dao;

	// reserva selecionada
	private Db20 db20Selecionada;

	/**
	 * SCN0505 constructor comment.
	 * @param frame Frame
	 */
	public SCN0505(final Frame frame) {
		// The base class must be built with the owner frame before any component exists.
		super(frame);

		setTitle("SCN0505 - Check-In");
		// Builds the whole layout and wires the controls; nothing else in the constructor may
		// touch components before this call.
		initComponents();
	}

	/**
	 * Método chamado pelo sistema para inicializar os componentes.
	 */
	protected void initComponents() {
		panel1 = new Panel();
		scrollPane3 = new ScrollPane();
		sprComReserva = new Spread();
		label1 = new Label();
		nvgAb35codigo = new TextFieldNavegacao();
		lblAb35descr = new Label();
		rdoEmAberto = new RadioButton();
		rdoComCheckIn = new RadioButton();
		label9 = new Label();
		panel2 = new Panel();
		lblDb20dti = new Label();
		lblDb20dtf = new Label();
		txtDataF = new TextFieldData();
		txtDataI = new TextFieldData();
		txtHoraI = new TextFieldHora();
		txtHoraF = new TextFieldHora();
		txtDb20reservante = new TextFieldString();
		label3 = new Label();
		txtDb20deposito = new TextFieldDecimal();
		label7 = new Label();
		label2 = new Label();
		txtDb20datahora = new TextFieldData();
		txtHora = new TextFieldHora();
		txtDb20num = new TextFieldInteger();
		label6 = new Label();
		pnlCheckIn = new Panel();
		label4 = new Label();
		txtDb20checkin = new TextFieldData();
		txtHoraIn = new TextFieldHora();
		nvgAa80codigo = new TextFieldNavegacao();
		labelAa80codigoIni = new Label();
		lblAa80na = new Label();
		lblDb20obs = new Label();
		scrollPane4 = new ScrollPane();
		txtDb20obs = new TextArea();
		btnGravar = new Button();
		lblDb21descr = new Label();
		nvgDb21 = new TextFieldNavegacao();
		label5 = new Label();
		label8 = new Label();
		nvgDb20unr = new TextFieldNavegacao();
		lblAb36descrResp = new Label();
		scrElementos = new ScrollPane();
		sprElementos = new Spread();
		pnlDocumentoFinanceiroDeposito = new Panel();
		labelDa02tipo = new Label();
		lblAb15DescrDoc = new Label();
		lblDa02num = new Label();
		txtDa02num = new TextFieldInteger();
		lblDa02parcela = new Label();
		txtDa02serie = new TextFieldString();
		lblDa02serie = new Label();
		txtDa02parcela = new TextFieldString();
		label13 = new Label();
		txtDa02dtvcton = new TextFieldData();
		label14 = new Label();
		txtDa02valor = new TextFieldDecimal();
		label12 = new Label();
		txtDa02dtpgto = new TextFieldData();
		lblAb15codigo = new Label();
		btnDoc = new Button();
		btnDesfazerCheckIn = new Button();

		final Container contentPane = this.getContentPane();
		contentPane.setLayout(null);

		// Every panel uses a null layout, so each child is placed by absolute setBounds values and
		// its size never follows its contents.
		panel1.setBorder(new TitledBorder(null, "Reservas", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel1.setLayout(null);

		sprComReserva.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane3.setViewportView(sprComReserva);
		panel1.add(scrollPane3);
		scrollPane3.setBounds(6, 36, 996, 321);

		label1.setText("Grupo de Unidades de Negócio");
		panel1.add(label1);
		label1.setBounds(213, 17, 147, 14);

		// Losing focus on the group code reloads the reservation list; the radio buttons reuse the
		// same method to reload when the mode changes.
		nvgAb35codigo.addFocusListener(new java.awt.event.FocusAdapter() {public void focusLost(final java.awt.event.FocusEvent e) {nvgAb35codigoFocusLost();}});
		panel1.add(nvgAb35codigo);
		nvgAb35codigo.setBounds(363, 12, 44, 20);

		lblAb35descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel1.add(lblAb35descr);
		lblAb35descr.setBounds(409, 12, 179, 20);

		rdoEmAberto.setText("Em Aberto");
		rdoEmAberto.setSelectDefault(true);
		rdoEmAberto.setSelected(true);
		// Each radio calls the reload only for its own SELECTED event, so one mode switch triggers
		// exactly one reload.
		rdoEmAberto.addItemListener(new java.awt.event.ItemListener() {public void itemStateChanged(final java.awt.event.ItemEvent e) {rdoEmAbertoItemStateChanged(e);}});
		panel1.add(rdoEmAberto);
		rdoEmAberto.setBounds(new java.awt.Rectangle(new java.awt.Point(8, 16), rdoEmAberto.getPreferredSize()));

		rdoComCheckIn.setText("Com Check-In");
		rdoComCheckIn.addItemListener(new java.awt.event.ItemListener() {public void itemStateChanged(final java.awt.event.ItemEvent e) {rdoComCheckInItemStateChanged(e);}});
		panel1.add(rdoComCheckIn);
		rdoComCheckIn.setBounds(new java.awt.Rectangle(new java.awt.Point(100, 16), rdoComCheckIn.getPreferredSize()));

		label9.setText("Selecione a reserva para efetuar o check-in.");
		panel1.add(label9);
		label9.setBounds(new java.awt.Rectangle(new java.awt.Point(7, 357), label9.getPreferredSize()));

		Rectangle bounds;
		Insets insets;
		Dimension minSize = new Dimension();
		// With a null layout the panel cannot compute its own size, so the minimum and preferred
		// size is the farthest right and bottom edge of any child plus the right and bottom
		// insets; for example scrollPane3 at x 6 and width 996 gives a width of 1002 plus the
		// right inset.
		for (int i = 0; i < panel1.getComponentCount(); i++) {
			bounds = panel1.getComponent(i).getBounds();
			minSize.width = Math.max(bounds.x+bounds.width, minSize.width);
			minSize.height = Math.max(bounds.y+bounds.height, minSize.height);
		}
		insets = panel1.getInsets();
		minSize.width += insets.right;
		minSize.height += insets.bottom;
		panel1.setMinimumSize(minSize);
		panel1.setPreferredSize(minSize);
		// The bounds set after adding place the panel in the content pane; the computed preferred
		// size is used only by pack on the content pane.
		contentPane.add(panel1);
		panel1.setBounds(3, 1, 1007, 375);

		panel2.setBorder(new TitledBorder(null, "Reserva para Check-In", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel2.setLayout(null);

		lblDb20dti.setText("Início");
		panel2.add(lblDb20dti);
		lblDb20dti.setBounds(241, 14, 26, 14);

		lblDb20dtf.setText("Fim");
		panel2.add(lblDb20dtf);
		lblDb20dtf.setBounds(395, 14, 18, 14);

		panel2.add(txtDataF);
		txtDataF.setBounds(395, 28, 99, 21);

		panel2.add(txtDataI);
		txtDataI.setBounds(241, 28, 99, 21);

		panel2.add(txtHoraI);
		txtHoraI.setBounds(343, 28, 43, 21);

		panel2.add(txtHoraF);
		txtHoraF.setBounds(497, 28, 43, 21);

		txtDb20reservante.setMaxLength(30);
		panel2.add(txtDb20reservante);
		txtDb20reservante.setBounds(548, 28, 217, 21);

		label3.setText("Reservante");
		panel2.add(label3);
		label3.setBounds(548, 14, 56, 14);

		txtDb20deposito.setMaxValue(9.999999999999998E13);
		txtDb20deposito.setMinValue(-9.999999999999998E13);
		panel2.add(txtDb20deposito);
		txtDb20deposito.setBounds(772, 28, 110, 21);

		label7.setText("Depósito");
		panel2.add(label7);
		label7.setBounds(772, 14, 42, 14);

		label2.setText("Número");
		panel2.add(label2);
		label2.setBounds(new java.awt.Rectangle(new java.awt.Point(6, 14), label2.getPreferredSize()));

		panel2.add(txtDb20datahora);
		txtDb20datahora.setBounds(88, 28, 99, 21);

		panel2.add(txtHora);
		txtHora.setBounds(190, 28, 43, 21);

		txtDb20num.setMaxValue(999999999L);
		panel2.add(txtDb20num);
		txtDb20num.setBounds(6, 28, 72, 21);

		label6.setText("Data/Hora");
		panel2.add(label6);
		label6.setBounds(new java.awt.Rectangle(new java.awt.Point(88, 14), label6.getPreferredSize()));

		minSize = new Dimension();
		for (int i = 0; i < panel2.getComponentCount(); i++) {
			bounds = panel2.getComponent(i).getBounds();
			minSize.width = Math.max(bounds.x+bounds.width, minSize.width);
			minSize.height = Math.max(bounds.y+bounds.height, minSize.height);
		}
		insets = panel2.getInsets();
		minSize.width += insets.right;
		minSize.height += insets.bottom;
		panel2.setMinimumSize(minSize);
		panel2.setPreferredSize(minSize);
		contentPane.add(panel2);
		// Panel of reservation data; all of its input fields are disabled further down, so it only
		// displays the selected reservation.
		panel2.setBounds(3, 376, 889, 55);

		pnlCheckIn.setBorder(new TitledBorder(null, "Check-In", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		pnlCheckIn.setLayout(null);

		label4.setText("Data");
		pnlCheckIn.add(label4);
		label4.setBounds(8, 21, 25, 14);

		pnlCheckIn.add(txtDb20checkin);
		txtDb20checkin.setBounds(68, 15, 99, 20);

		pnlCheckIn.add(txtHoraIn);
		txtHoraIn.setBounds(170, 15, 43, 20);

		nvgAa80codigo.setMaxLength(10);
		pnlCheckIn.add(nvgAa80codigo);
		nvgAa80codigo.setBounds(68, 38, 99, 20);

		labelAa80codigoIni.setText("Entidade");
		pnlCheckIn.add(labelAa80codigoIni);
		labelAa80codigoIni.setBounds(8, 44, 42, 14);

		lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlCheckIn.add(lblAa80na);
		lblAa80na.setBounds(170, 38, 303, 20);

		lblDb20obs.setText("Observações");
		pnlCheckIn.add(lblDb20obs);
		lblDb20obs.setBounds(8, 108, 157, 14);

		scrollPane4.setViewportView(txtDb20obs);
		pnlCheckIn.add(scrollPane4);
		scrollPane4.setBounds(8, 124, 465, 114);

		btnGravar.setText("Gravar");
		btnGravar.addActionListener(new java.awt.event.ActionListener() {public void actionPerformed(final java.awt.event.ActionEvent e) {btnGravarActionPerformed();}});
		pnlCheckIn.add(btnGravar);
		btnGravar.setBounds(897, 149, 100, 27);

		lblDb21descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlCheckIn.add(lblDb21descr);
		lblDb21descr.setBounds(120, 61, 352, 20);

		nvgDb21.setMaxLength(10);
		pnlCheckIn.add(nvgDb21);
		nvgDb21.setBounds(68, 61, 49, 20);

		label5.setText("Status");
		pnlCheckIn.add(label5);
		label5.setBounds(8, 67, 35, 14);

		label8.setText("U. N. Resp.");
		pnlCheckIn.add(label8);
		label8.setBounds(8, 90, 60, 14);

		nvgDb20unr.setMaxLength(20);
		pnlCheckIn.add(nvgDb20unr);
		nvgDb20unr.setBounds(68, 84, 170, 20);

		lblAb36descrResp.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlCheckIn.add(lblAb36descrResp);
		lblAb36descrResp.setBounds(240, 84, 232, 20);

		scrElementos.setBorder(new TitledBorder(null, "Elementos Vinculados a Unidade de Negócio", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		scrElementos.setViewportView(sprElementos);
		pnlCheckIn.add(scrElementos);
		scrElementos.setBounds(476, 11, 523, 137);

		// Shows the financial document linked to the reservation; it is disabled at start and by
		// every clear, and the btnDoc handler opens the document itself.
		pnlDocumentoFinanceiroDeposito.setBorder(new TitledBorder(null, "Documento Financeiro para Depósito", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlDocumentoFinanceiroDeposito.setLayout(null);

		labelDa02tipo.setText("Tipo");
		pnlDocumentoFinanceiroDeposito.add(labelDa02tipo);
		labelDa02tipo.setBounds(new java.awt.Rectangle(new java.awt.Point(6, 20), labelDa02tipo.getPreferredSize()));

		lblAb15DescrDoc.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlDocumentoFinanceiroDeposito.add(lblAb15DescrDoc);
		lblAb15DescrDoc.setBounds(100, 15, 149, 20);

		lblDa02num.setText("Núm");
		pnlDocumentoFinanceiroDeposito.add(lblDa02num);
		lblDa02num.setBounds(78, 44, 23, 14);

		txtDa02num.setWorkLong(false);
		txtDa02num.setMaxValue(999999999L);
		pnlDocumentoFinanceiroDeposito.add(txtDa02num);
		txtDa02num.setBounds(102, 37, txtDa02num.getPreferredSize().width, 21);

		lblDa02parcela.setText("Parc");
		pnlDocumentoFinanceiroDeposito.add(lblDa02parcela);
		lblDa02parcela.setBounds(181, 44, 25, 14);

		txtDa02serie.setMaxLength(4);
		pnlDocumentoFinanceiroDeposito.add(txtDa02serie);
		txtDa02serie.setBounds(31, 37, 36, 21);

		lblDa02serie.setText("Série");
		pnlDocumentoFinanceiroDeposito.add(lblDa02serie);
		lblDa02serie.setBounds(6, 44, 24, 14);

		txtDa02parcela.setMaxLength(5);
		pnlDocumentoFinanceiroDeposito.add(txtDa02parcela);
		txtDa02parcela.setBounds(206, 37, 43, 21);

		label13.setText("Vcto");
		pnlDocumentoFinanceiroDeposito.add(label13);
		label13.setBounds(new java.awt.Rectangle(new java.awt.Point(260, 44), label13.getPreferredSize()));

		pnlDocumentoFinanceiroDeposito.add(txtDa02dtvcton);
		txtDa02dtvcton.setBounds(285, 38, 99, 20);

		label14.setText("Valor");
		pnlDocumentoFinanceiroDeposito.add(label14);
		label14.setBounds(new java.awt.Rectangle(new java.awt.Point(260, 21), label14.getPreferredSize()));

		pnlDocumentoFinanceiroDeposito.add(txtDa02valor);
		txtDa02valor.setBounds(285, 16, 100, txtDa02valor.getPreferredSize().height);

		label12.setText("Pgto");
		pnlDocumentoFinanceiroDeposito.add(label12);
		label12.setBounds(391, 44, 22, 14);

		pnlDocumentoFinanceiroDeposito.add(txtDa02dtpgto);
		txtDa02dtpgto.setBounds(416, 38, 99, 20);

		lblAb15codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlDocumentoFinanceiroDeposito.add(lblAb15codigo);
		lblAb15codigo.setBounds(30, 15, 67, 20);

		btnDoc.setText("Documento");
		btnDoc.addActionListener(new java.awt.event.ActionListener() {public void actionPerformed(final java.awt.event.ActionEvent e) {btnDocActionPerformed(e);}});
		pnlDocumentoFinanceiroDeposito.add(btnDoc);
		btnDoc.setBounds(416, 16, 99, btnDoc.getPreferredSize().height);

		minSize = new Dimension();
		for (int i = 0; i < pnlDocumentoFinanceiroDeposito.getComponentCount(); i++) {
			bounds = pnlDocumentoFinanceiroDeposito.getComponent(i).getBounds();
			minSize.width = Math.max(bounds.x+bounds.width, minSize.width);
			minSize.height = Math.max(bounds.y+bounds.height, minSize.height);
		}
		insets = pnlDocumentoFinanceiroDeposito.getInsets();
		minSize.width += insets.right;
		minSize.height += insets.bottom;
		pnlDocumentoFinanceiroDeposito.setMinimumSize(minSize);
		pnlDocumentoFinanceiroDeposito.setPreferredSize(minSize);
		pnlCheckIn.add(pnlDocumentoFinanceiroDeposito);
		pnlDocumentoFinanceiroDeposito.setBounds(476, 177, 523, 63);

		// The check-in panel is measured only after the document panel is added, so the nested
		// panel's bounds count toward its size.
		minSize = new Dimension();
		for (int i = 0; i < pnlCheckIn.getComponentCount(); i++) {
			bounds = pnlCheckIn.getComponent(i).getBounds();
			minSize.width = Math.max(bounds.x+bounds.width, minSize.width);
			minSize.height = Math.max(bounds.y+bounds.height, minSize.height);
		}
		insets = pnlCheckIn.getInsets();
		minSize.width += insets.right;
		minSize.height += insets.bottom;
		pnlCheckIn.setMinimumSize(minSize);
		pnlCheckIn.setPreferredSize(minSize);
		contentPane.add(pnlCheckIn);
		pnlCheckIn.setBounds(5, 431, 1007, 245);

		btnDesfazerCheckIn.setText("Desfazer Check-In");
		btnDesfazerCheckIn.addActionListener(new java.awt.event.ActionListener() {public void actionPerformed(final java.awt.event.ActionEvent e) {btnDesfazerCheckInActionPerformed(e);}});
		contentPane.add(btnDesfazerCheckIn);
		// This button sits directly on the content pane over the right end of the reservation
		// panel row, not inside any titled panel.
		btnDesfazerCheckIn.setBounds(902, 392, btnDesfazerCheckIn.getPreferredSize().width, 27);

		// The content pane gets the same edge-plus-insets size so that pack sizes the window to
		// fit every absolutely placed panel.
		minSize = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			bounds = contentPane.getComponent(i).getBounds();
			minSize.width = Math.max(bounds.x+bounds.width, minSize.width);
			minSize.height = Math.max(bounds.y+bounds.height, minSize.height);
		}
		insets = contentPane.getInsets();
		minSize.width += insets.right;
		minSize.height += insets.bottom;
		contentPane.setMinimumSize(minSize);
		contentPane.setPreferredSize(minSize);

		// pack must follow the content-pane size calculation, and centring on the owner must
		// follow pack so the final size is known.
		pack();
		this.setLocationRelativeTo(getOwner());

		// The group is built after both radios have their listeners, and it makes them mutually
		// exclusive so only one mode is active at a time.
		final ButtonGroup rdogrp = new ButtonGroup();
		rdogrp.add(rdoEmAberto);
		rdogrp.add(rdoComCheckIn);

		// The DAOs come from the shared RootDAO factory and are only used by handlers that run
		// after the window is built.
		aa33Dao = RootDAO.factory.getAa33DAO();
		ab37Dao = RootDAO.factory.getAb37DAO();
		db20Dao = RootDAO.factory.getDb20DAO();
		da02Dao = RootDAO.factory.getDa02DAO();

		// controles de navegação
		controleAb35 = new ControleDeNavegacao(Ab35.class);
		// The group code field is the key; the description label is filled by the control when the
		// code resolves.
		controleAb35.adicionaComponente(nvgAb35codigo, "ab35codigo");
		controleAb35.adicionaComponente(lblAb35descr, "ab35descr");

		controleAb80 = new ControleDeNavegacao(Ab80.class);
		controleAb80.adicionaComponente(nvgAa80codigo, "ab80codigo");
		controleAb80.adicionaComponente(lblAa80na, "aa80na");

		// Besides the code and description, the responsible unit lookup also loads the hidden
		// attribute ab36ent, which the element filter below reads through getValorOculto.
		controleDb20unr = new ControleDeNavegacao(Ab36.class);
		controleDb20unr.adicionaComponente(nvgDb20unr, "ab36codigo");
		controleDb20unr.adicionaComponente(lblAb36descrResp, "ab36descr");
		controleDb20unr.adicionaAtributoOculto("ab36ent");

		// Overrides the fill step so that after the standard fill the status label also gets the
		// colour SCN0502 assigns to that status; no object leaves the colour unchanged.
		controleDb21 = new ControleDeNavegacao(Db21.class) {
			protected void preencherComponentes(Object[] vos, int modo) {
				super.preencherComponentes(vos, modo);
				Db21 vo = (Db21)controleDb21.getObjeto();
				if (vo != null) {
					lblDb21descr.setBackground(SCN0502.corDoStatus(vo));
				}
			}
		};
		controleDb21.adicionaComponente(nvgDb21, "db21codigo");
		controleDb21.adicionaComponente(lblDb21descr, "db21descr");

		// spreads
		sprComReserva.adicionaColuna((new ColunaString()).setNome("Código").setEditavel(false).setLarguraTexto(24));
		sprComReserva.adicionaColuna((new ColunaString()).setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		sprComReserva.adicionaColuna((new ColunaString()).setNome("Nome").setEditavel(false).setLarguraTexto(20));
		sprComReserva.adicionaColuna((new ColunaInteger(false, true, 0L, 999999999L)).setNome("Número").setLarguraTexto(8).setEditavel(false));
		sprComReserva.adicionaColuna((new ColunaData()).setNome("Início").setEditavel(false).setLarguraTexto(8));
		sprComReserva.adicionaColuna((new ColunaHora()).setNome("Hora Início").setEditavel(false).setLarguraTexto(7));
		sprComReserva.adicionaColuna((new ColunaData()).setNome("Fim").setEditavel(false).setLarguraTexto(8));
		sprComReserva.adicionaColuna((new ColunaHora()).setNome("Hora Fim").setEditavel(false).setLarguraTexto(6));
		sprComReserva.adicionaColuna((new ColunaString()).setNome("Status").setEditavel(false).setLarguraTexto(30));
		sprComReserva.adicionaColuna((new ColunaData()).setNome("Dt Reserva").setEditavel(false).setLarguraTexto(10));
		sprComReserva.adicionaColuna((new ColunaHora()).setNome("Hr Reserva").setEditavel(false).setLarguraTexto(10));
		sprComReserva.adicionaColuna((new ColunaString()).setNome("Reservante").setEditavel(false).setLarguraTexto(33));
		sprComReserva.adicionaColuna((new ColunaString()).setNome("Observação").setEditavel(false).setLarguraTexto(20));
		// Hidden column carrying the Db20 instance; exibirReserva and btnDocActionPerformed read
		// and replace it.
		sprComReserva.adicionaColuna((new ColunaObject()).setNome("Instancia").setVisivel(false));
		// Single selection guarantees getSelectedRow names the one reservation that
		// db20Selecionada is taken from.
		sprComReserva.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		sprComReserva.setPermiteExclusao(false);
		sprComReserva.setPermiteInclusao(false);
		sprComReserva.configuraSpread();
		sprComReserva.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(final ListSelectionEvent e) {
				// Events fired while the selection is still moving are skipped so the detail
				// panels reload once, for the final row.
				if (e.getValueIsAdjusting()) {
					return;
				}
				try {
					// Cleared first so that if reading the row fails inside exibirReserva, no
					// earlier reservation stays selected.
					db20Selecionada = null;

					exibirReserva();
				} catch (Exception exc) {
					TelaErro.trataErro(exc, "Erro ao mostrar componentes, atividades e recursos.");
				}
			}
		});

		sprElementos.adicionaColuna((new ColunaNavegacao(new TextFieldString(20, true))).setNome("Código").setLarguraTexto(20));
		sprElementos.adicionaColuna((new ColunaString()).setNome("Descrição").setEditavel(false).setLarguraTexto(24));
		sprElementos.configuraSpread();
		controleAb37 = new ControleDeNavegacao(Ab37.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer acaoNavegacao) {
				List<String> listaCampos = new ArrayList<String>();
				List<Object> listaValores = new ArrayList<Object>();

				StringBuilder where = new StringBuilder();

				// data atual menor que ab37di (se houver)
				where.append(" (:data < ab37di OR ab37di IS NULL) ");
				listaCampos.add("data");
				listaValores.add(new Date());

				where.append(" AND ((ab37un IS NULL");
				// With no reservation selected only elements without a unit qualify, since the
				// ab36id parameter is never added.
				if (db20Selecionada != null) {
					where.append(" OR ab37un = :ab36id");
					listaCampos.add("ab36id");
					listaValores.add(db20Selecionada.getAb36ByDb20un().getAb36id());
				}
				where.append(")");

				where.append(" AND (ab37ent IS NULL");
				// The IN clause and its list are created once by whichever source comes first; for
				// example entity id 12 from controleAb80 and ab36ent 15 from the unit give ab80ids
				// = [12, 15] with one "OR ab37ent IN (:ab80ids)".
				List<Object> param = null;
				if (controleAb80.getObjeto() != null) {
					param = new ArrayList<Object>();
					where.append(" OR ab37ent IN (:ab80ids)");
					param.add(controleAb80.getObjeto().getValorId());
				}
				if (controleDb20unr.getObjeto() != null) {
					if (controleDb20unr.getValorOculto("ab36ent") != null) {
						if (param == null) {
							param = new ArrayList<Object>();
							where.append(" OR ab37ent IN (:ab80ids)");
						}
						param.add((Long)controleDb20unr.getValorOculto("ab36ent"));
					}
				}
				// When neither entity source is set the clause stays "(ab37ent IS NULL)" and no
				// ab80ids parameter is bound.
				if (param != null) {
					listaCampos.add("ab80ids");
					listaValores.add(param);
				}
				where.append("))");

				where.append(RootDAO.getWherePadrao("And", Ab37.class, getIdClientServer()));

				// montar parâmetro where
				String[] campos = new String[listaCampos.size()];
				// Names and values are copied by the same index so that campos[i] names the
				// parameter whose value is valores[i]; the lists were always appended in pairs.
				Object[] valores = new Object[listaValores.size()];
				for (int i=0;i<listaCampos.size();i++) {
					campos[i] = listaCampos.get(i);
					valores[i] = listaValores.get(i);
				}
				return new ParametrosWhere(where.toString(), campos, valores);
			}
		};
		// The code column drives the lookup and the description column is filled from the found
		// Ab37.
		controleAb37.adicionaComponente(sprElementos, "ab37codigo", "Código", true);
		controleAb37.adicionaComponente(sprElementos, "ab37descr", "Descrição");

		// formatar componentes
		txtDataI.setHabilitado(false);
		txtDataF.setHabilitado(false);
		txtHoraI.setHabilitado(false);
		txtHoraF.setHabilitado(false);
		txtDb20reservante.setHabilitado(false);
		txtDb20deposito.setHabilitado(false);
		txtDb20num.setHabilitado(false);
		txtDb20datahora.setHabilitado(false);
		txtHora.setHabilitado(false);
		txtDb20checkin.setExibeDefault(true);
		txtHoraIn.setExibeDefault(true);
		pnlDocumentoFinanceiroDeposito.setHabilitado(false);

		// seta o foco inicial
		super.setComponenteFocoInicial(rdoEmAberto);

		// registra a ordem de foco
		super.setFocusOrder(rdoEmAberto,
							rdoComCheckIn,
							nvgAb35codigo,
							sprComReserva,
							txtDb20checkin,
							txtHoraIn,
							nvgAa80codigo,
							nvgDb21,
							nvgDb20unr,
							txtDb20obs,
							btnGravar);
	}

	/**
	 * Trata evento itemStateChanged do rdoEmAberto.
	 */
	private void rdoEmAbertoItemStateChanged(final ItemEvent e) {
		// Only the newly selected radio reloads; the DESELECTED event of the other radio is
		// ignored.
		if (e.getStateChange() != java.awt.event.ItemEvent.SELECTED) {
			return;
		}
		// The reload is queued on the event thread so it runs after the button group has finished
		// switching and isSelected reports the new mode.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				try {
					nvgAb35codigoFocusLost();
				} catch (Exception exc) {
					TelaErro.trataErro(exc, "Erro clicar em aberto.");
				}
			}
		});
	}

	/**
	 * Trata evento itemStateChanged do rdoComCheckIn.
	 */
	private void rdoComCheckInItemStateChanged(final ItemEvent e) {
		if (e.getStateChange() != java.awt.event.ItemEvent.SELECTED) {
			return;
		}
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				try {
					nvgAb35codigoFocusLost();
				} catch (Exception exc) {
					TelaErro.trataErro(exc, "Erro ao clicar com check in.");
				}
			}
		});
	}

	/**
	 * Trata evento focusLost do nvgAb35codigo.
	 */
	private void nvgAb35codigoFocusLost() {
		// Reloads the reservation grid for the group in the navigation field and sets which panel
		// is active for the current mode.
		try {
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			// apagar spreads e limpar campos
			sprComReserva.apagarSpread();
			// Both grids and all detail fields are cleared first, so an empty or unknown group
			// leaves an empty screen.
			sprElementos.apagarSpread();
			limparDadosReserva();

			Ab35 ab35 = (Ab35)controleAb35.getObjeto();
			// With no group the method returns before the panel enabling below, and the finally
			// block still restores the cursor.
			if (ab35 == null) {
				return;
			}

			// exibe unidades com reservas sem check-out ou com check-ins
			Calendar cal = new GregorianCalendar();
			// The current time and the "Em Aberto" state are passed to the DAO, so the same call
			// lists either open reservations or ones already checked in.
			List<Db20> listaDb20 = db20Dao.findComReservaByGunSemCheckOut(ab35.getAb35id(), cal.getTimeInMillis(), rdoEmAberto.isSelected());
			if ((listaDb20 != null) && (listaDb20.size() > 0)) {
				// i follows the row just added, because addRow appends and every setValueAt below
				// addresses that row by index.
				int i = 0;
				for (Db20 elemento : listaDb20) {
					// un
					sprComReserva.addRow();
					sprComReserva.setValueAt(elemento.getAb36ByDb20un().getAb36codigo(), i, "Código");
					// entidade
					Ab80 ab80 = elemento.getAb80();
					// Entity columns stay empty for reservations without an entity.
					if (ab80 != null) {
						sprComReserva.setValueAt(ab80.getAb80codigo(), i, "Entidade");
						sprComReserva.setValueAt(ab80.getAa80().getAa80na(), i, "Nome");
					}
					// número
					sprComReserva.setValueAt(elemento.getDb20num(), i, "Número");
					// data/hora
					if (elemento.getDb20datahora() != null) {
						// The reused calendar converts each stored millisecond value to a Date;
						// the same instant goes to both the date column and the time column.
						cal.setTimeInMillis(elemento.getDb20datahora());
						sprComReserva.setValueAt(cal.getTime(), i, "Dt Reserva");
						sprComReserva.setValueAt(cal.getTime(), i, "Hr Reserva");
					}
					// período
					cal.setTimeInMillis(elemento.getDb20reservai());
					sprComReserva.setValueAt(cal.getTime(), i, "Início");
					sprComReserva.setValueAt(cal.getTime(), i, "Hora Início");
					cal.setTimeInMillis(elemento.getDb20reservaf());
					sprComReserva.setValueAt(cal.getTime(), i, "Fim");
					sprComReserva.setValueAt(cal.getTime(), i, "Hora Fim");
					// reservante
					sprComReserva.setValueAt(elemento.getDb20reservante(), i, "Reservante");
					// obs
					sprComReserva.setValueAt(elemento.getDb20obs(), i, "Observação");
					// status da reserva
					Db21 db21 = elemento.getDb21();
					if (db21 != null) {
						sprComReserva.setValueAt(db21.getDb21descr(), i, "Status");
						// The status cell gets the same colour SCN0502 uses for the status label.
						sprComReserva.setCellColor(i, "Status", SCN0502.corDoStatus(db21), null);
					}
					// instância db20
					sprComReserva.setValueAt(elemento, i, "Instancia");

					i++;
				}
			}

			// Open reservations allow saving a check-in; checked-in ones allow only undoing it, so
			// exactly one of the two actions is enabled.
			if (rdoEmAberto.isSelected()) {
				pnlCheckIn.setHabilitado(true);
				btnDesfazerCheckIn.setHabilitado(false);
			} else {
				pnlCheckIn.setHabilitado(false);
				btnDesfazerCheckIn.setHabilitado(true);
			}
			// The document panel is always disabled after a reload; it is filled only when a row
			// is selected.
			pnlDocumentoFinanceiroDeposito.setHabilitado(false);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir unidades com reservas.");
		} finally {
			this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Exibe os dados da reserva selecionada.
	 */
	private void exibirReserva() {
		// Copies the selected row's reservation into the shared field and both panels; with no
		// selected row it clears everything.
		try {
			// recuperar instância db20 selecionada
			if (sprComReserva.getSelectedRow() < 0) {
				// A negative row means no selection, for example after the grid is emptied.
				db20Selecionada = null;
			} else {
				db20Selecionada = (Db20)sprComReserva.getValueAt(sprComReserva.getSelectedRow(), "Instancia");
			}

			// The reservation fields below are read-only copies of the stored values, while
			// entity, status, unit and observation are loaded as defaults for the editable
			// check-in.
			if (db20Selecionada != null) {
				Calendar cal = new GregorianCalendar();
				txtDb20num.setValor(db20Selecionada.getDb20num());
				// data/hora
				if (db20Selecionada.getDb20datahora() != null) {
					cal.setTimeInMillis(db20Selecionada.getDb20datahora());
					txtDb20datahora.setValor(cal.getTime());
					txtHora.setValor(cal.getTime());
				}
				// período
				cal.setTimeInMillis(db20Selecionada.getDb20reservai());
				txtDataI.setValor(cal.getTime());
				txtHoraI.setValor(cal.getTime());
				cal.setTimeInMillis(db20Selecionada.getDb20reservaf());
				txtDataF.setValor(cal.getTime());
				txtHoraF.setValor(cal.getTime());
				// entidade
				controleAb80.setObjetoIdTextFieldNavegacao(db20Selecionada.getAb80() == null ? null : db20Selecionada.getAb80().getAb80id());
				// obs
				txtDb20obs.setValor(db20Selecionada.getDb20obs());
				// reservante
				txtDb20reservante.setValor(db20Selecionada.getDb20reservante());
				// deposito
				txtDb20deposito.setValor(db20Selecionada.getDb20deposito());
				// unidade
				controleDb20unr.setObjetoIdTextFieldNavegacao(db20Selecionada.getAb36ByDb20unr() == null ? null : db20Selecionada.getAb36ByDb20unr().getAb36id());
				// status da reserva
				Db21 db21 = db20Selecionada.getDb21();
				// The status lookup is filled by id; with no status the label is set back to white
				// so a previous colour does not remain.
				controleDb21.setObjetoIdTextFieldNavegacao(db21 == null ? null : db21.getDb21id());
				if (db21 != null) {
					lblDb21descr.setBackground(SCN0502.corDoStatus(db21));
				} else {
					lblDb21descr.setBackground(new Color(255, 255, 255));
				}
				// check-in
				if (db20Selecionada.getDb20checkin() != null) {
					// A reservation already checked in shows its stored check-in time; otherwise
					// the fields default to the current moment.
					cal.setTimeInMillis(db20Selecionada.getDb20checkin().longValue());
				} else {
					cal.setTimeInMillis(new GregorianCalendar().getTimeInMillis());
				}
				txtDb20checkin.setValor(cal.getTime());
				txtHoraIn.setValor(cal.getTime());

				// un
				sprElementos.apagarSpread();
				// Element rows are rebuilt from the ids linked to the reservation's unit, one row
				// per id, each resolved through controleAb37 at its row index.
				List<Long> listaIds = ab37Dao.findIdsByUN(db20Selecionada.getAb36ByDb20un().getAb36id());
				if ((listaIds != null) && (listaIds.size() > 0)) {
					int i = 0;
					for (Long ab37id : listaIds) {
						sprElementos.addRow();
						controleAb37.setObjetoIdSpread(ab37id, i);
						i++;
					}
				}

				// mostrar dados do documento financeiro de depósito
				mostrarDadosDocFin();
			} else {
				// The same clear runs when no row is selected, so the panels never keep data from
				// another reservation.
				limparDadosReserva();
				// un
				sprElementos.apagarSpread();
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir lançamentos.");
		}
	}

	/**
	 * Mostra dados do doc fin da reserva selecionada.
	 */
	private void mostrarDadosDocFin() {
		// Requires db20Selecionada to be non-null; both callers check that before calling.
		if (db20Selecionada.getDa02() != null) {
			Da02 da02 = db20Selecionada.getDa02();
			// Type code and name come from the document's Ab15.
			lblAb15codigo.setText(da02.getAb15().getAb15codigo());
			lblAb15DescrDoc.setText(da02.getAb15().getAb15nome());
			txtDa02num.setValor(da02.getDa02num());
			txtDa02serie.setValor(da02.getDa02serie());
			txtDa02parcela.setValor(da02.getDa02parcela());
			txtDa02dtvcton.setValor(da02.getDa02dtvcton());
			txtDa02dtpgto.setValor(da02.getDa02dtpgto());
			// The entity id is taken from the deposit document itself.
			Decimal valorTotalDeposito = da02Dao.findSomaDocsByUKComTodasQuitas(da02.getAb80ByDa02ent().getAb80id(), da02.getAb15().getAb15id(), da02.getDa02num(), da02.getDa02serie(), da02.getDa02parcela());
			txtDa02valor.setValor(valorTotalDeposito);
			// Only the document button is enabled here; the panel itself is not re-enabled by this
			// method.
			btnDoc.setHabilitado(true);
		} else {
			// Without a linked document every field is reset, with zero for the number and value
			// and null for the rest.
			lblAb15codigo.setText("");
			lblAb15DescrDoc.setText("");
			txtDa02num.setValor(0);
			txtDa02serie.setValor(null);
			txtDa02parcela.setValor(null);
			txtDa02dtvcton.setValor(null);
			txtDa02dtpgto.setValor(null);
			txtDa02valor.setValor(0);
			pnlDocumentoFinanceiroDeposito.setHabilitado(false);
		}
	}

	/**
	 * Trata evento actionPerformed do btnGravar.
	 */
	private void btnGravarActionPerformed() {
		// Validates the selection and inputs, asks for confirmation, then saves the check-in on a
		// worker thread.
		try {
			// validações da tela
			if (db20Selecionada == null) {
				// Checks run in this order and each failure shows a message and stops, focusing
				// the field to fix where there is one.
				Mensagem.exibirMensagem("Não há reserva selecionada.");
				return;
			}

			if (controleAb80.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar a entidade.");
				nvgAa80codigo.requestFocus();
				return;
			}

			if (controleDb21.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o status.");
				nvgDb21.requestFocus();
				return;
			}

			// A reservation already checked in cannot be checked in again; this applies when the
			// "Com Check-In" list was loaded.
			if (db20Selecionada.getDb20checkin() != null) {
				Mensagem.exibirMensagem("Já foi efetuado check-in para a reserva selecionada.");
				return;
			}

			// The DAO is asked whether another reservation of the same unit is checked in without
			// a check-out; the reservation's own id is passed to it.
			if (db20Dao.existeReservaByUNComCheckInSemCheckOut(db20Selecionada.getAb36ByDb20un().getAb36id(), db20Selecionada.getDb20id())) {
				Mensagem.exibirMensagem("Já existe reserva com check-in (sem check-out) para a unidade de negócio desejada.");
				return;
			}

			// elementos configurados
			Set<Ab37> elementosConfigurados = null;
			// The set stays null when the element grid has no rows, and that null is what gets
			// passed to the business object.
			if (sprElementos.getRowCount() > 0) {
				elementosConfigurados = new HashSet<Ab37>();
				for (int i=0;i<sprElementos.getRowCount();i++) {
					// An empty row stops the save instead of being skipped.
					if (controleAb37.getObjetoInSpread(i) == null) {
						Mensagem.exibirMensagem("Há linha nos elementos sem o mesmo informado.");
						return;
					}

					Ab37 ab37 = (Ab37)controleAb37.getObjetoInSpread(i);
					// Duplicates are found through HashSet, so two rows count as the same element
					// when Ab37's equals and hashCode say so.
					if (elementosConfigurados.contains(ab37)) {
						Mensagem.exibirMensagem("Há elementos repetidos na lista.");
						return;
					}

					elementosConfigurados.add(ab37);
				}
			}

			// alerta se a reserva selecionada possui documento financeiro ainda não pago
			Integer dbnum = null;
			// The document's highest settlement number is looked up by its unique key; the result
			// stays null when there is no document.
			Da02 da02 = (db20Selecionada != null ? db20Selecionada.getDa02() : null);
			if (da02 != null) {
				dbnum = da02Dao.findMaxQuitaByUK(da02.getAb80ByDa02ent().getAb80id(), da02.getAb15().getAb15id(), da02.getDa02num(), da02.getDa02serie(), da02.getDa02parcela());
			}

			// A highest settlement of 0 selects the stronger confirmation about an unpaid
			// document; null or any other value asks the plain question, and any answer other than
			// NO_OPTION continues to save.
			if ((dbnum != null) && (dbnum.equals(0))) {
				if (Mensagem.exibirMensagem("A reserva selecionada possui documento financeiro/depósito ainda não pago.\n"+
												"Confirma gravação do check-in?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
					return;
				}
			} else {
				if (Mensagem.exibirMensagem("Confirma gravação do check-in?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
					return;
				}
			}

			// montar data check-in e gravar
			final Set<Ab37> _elementosConfigurados = elementosConfigurados;
			// The set is copied to a final local because the anonymous worker can only capture
			// final locals.
			boolean qualidadeOk = new MultitecSwingThread("Aguarde... ", false) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// The check-in instant takes its day from the date field and its hour and
					// minute from the time field; for example day D with time 14:35 gives day D at
					// 14:35.
					Calendar calCheckIn = new GregorianCalendar();
					calCheckIn.setTime(txtDb20checkin.getValorDate());
					calCheckIn.set(Calendar.HOUR_OF_DAY, txtHoraIn.getValorCalendar().get(Calendar.HOUR_OF_DAY));
					calCheckIn.set(Calendar.MINUTE, txtHoraIn.getValorCalendar().get(Calendar.MINUTE));

					// The business object gets the worker's thread control before the call, so it
					// uses the same control as the running MultitecSwingThread.
					SCN0505BO scn0505BO = ProcessoMultitec.factory.getSCN0505BO();
					scn0505BO.setControleThread(this.getControleThread());
					// Saves with the reservation and the values currently on screen: instant,
					// entity, status, responsible unit, observation and elements.
					scn0505BO.gravarCheckIn(db20Selecionada, calCheckIn, (Ab80)controleAb80.getObjeto(), (Db21)controleDb21.getObjeto(), (Ab36)controleDb20unr.getObjeto(), txtDb20obs.getValorString(), _elementosConfigurados);

					return true;
				}
			}.iniciaExecucao();
			// The success message and clearing happen only when the worker returns true.
			if (qualidadeOk) {
				Mensagem.exibirMensagem("Check-in gravado com sucesso.");
				// The grid is emptied instead of reloaded, so the saved reservation disappears
				// until the list is loaded again.
				limparDadosReserva();
				sprComReserva.apagarSpread();
				nvgAb35codigo.requestFocus();
			}
		} catch (ValidacaoException e) {
			// Validation failures from the save are shown as warnings; other exceptions go to the
			// error screen.
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao gravar check-in.");
		}
	}

	/**
	 * Limpa os dados da reserva selecionada.
	 */
	private void limparDadosReserva() {
		// Resets the shared selection and every detail, element and document field; the
		// reservation grid itself is left alone.
		db20Selecionada = null;
		txtDb20num.setValor(0);
		txtDb20datahora.setValor(null);
		txtHora.setValor(null);
		txtDataI.setValor(null);
		txtHoraI.setValor(null);
		txtDataF.setValor(null);
		txtHoraF.setValor(null);
		controleAb80.setObjetoIdTextFieldNavegacao(null);
		controleDb20unr.setObjetoIdTextFieldNavegacao(null);
		txtDb20obs.setValor(null);
		txtDb20reservante.setValor(null);
		txtDb20deposito.setValor(null);
		// White is the neutral background the status label gets when no status is shown.
		lblDb21descr.setBackground(new Color(255, 255, 255));
		controleDb21.setObjetoIdTextFieldNavegacao(null);
		txtDb20checkin.setValor(null);
		txtHoraIn.setValor(null);
		// Emptying the element grid here also drops any edits made to the elements.
		sprElementos.apagarSpread();
		// doc fin de depósito
		lblAb15codigo.setText("");
		lblAb15DescrDoc.setText("");
		txtDa02num.setValor(0);
		txtDa02serie.setValor(null);
		txtDa02parcela.setValor(null);
		txtDa02dtvcton.setValor(null);
		txtDa02dtpgto.setValor(null);
		txtDa02valor.setValor(0);
		// The document panel ends disabled, the same as after a reload.
		pnlDocumentoFinanceiroDeposito.setHabilitado(false);
	}

	/**
	 * Trata evento actionPerformed do btnDesfazerCheckIn.
	 */
	private void btnDesfazerCheckInActionPerformed(final ActionEvent e) {
		// Undoes the check-in of the selected reservation on a worker thread after confirmation.
		try {
			// validações da tela
			if (db20Selecionada == null) {
				// Both a missing selection and a reservation without check-in give the same
				// message, since only a checked-in reservation can be undone.
				Mensagem.exibirMensagem("Necessário ter uma reserva com check-in selecionada.");
				return;
			} else if (db20Selecionada.getDb20checkin() == null) {
				Mensagem.exibirMensagem("Necessário ter uma reserva com check-in selecionada.");
				return;
			}

			// Only an explicit NO_OPTION cancels; any other answer continues.
			if (Mensagem.exibirMensagem("Desfazer check-in?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			// gravar dados
			boolean qualidadeOk = new MultitecSwingThread("Aguarde... ", false) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SCN0505BO scn0505BO = ProcessoMultitec.factory.getSCN0505BO();
					scn0505BO.setControleThread(this.getControleThread());
					// The business object receives the reservation exactly as held in the shared
					// field.
					scn0505BO.desfazerCheckIn(db20Selecionada);
					return true;
				}
			}.iniciaExecucao();
			// As after saving, the grid is emptied and focus goes back to the group field so the
			// list can be loaded again.
			if (qualidadeOk) {
				Mensagem.exibirMensagem("Check-in desfeito com sucesso.");
				limparDadosReserva();
				sprComReserva.apagarSpread();
				nvgAb35codigo.requestFocus();
			}
		} catch (ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception exc) {
			TelaErro.trataErro(exc, "Erro ao desfazer check-in.");
		}
	}

	/**
	 * Trata evento actionPerformed do btnDoc.
	 */
	private void btnDocActionPerformed(final ActionEvent e) {
		// Opens the reservation's financial document in SCF0102, then reloads the reservation and
		// the document to show their current values.
		try {
			// Returns without a message when there is no selection or no linked document.
			if (db20Selecionada == null) {
				return;
			}
			Da02 da02 = db20Selecionada.getDa02();
			if (da02 == null) {
				return;
			}

			// Access to SCF0102 is checked for the logged-in user by that task's class name before
			// it is opened.
			if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.scf.SCF0102", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
				Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCF0102.");
				return;
			}

			new SCF0102(this, da02, false).setVisible(true);

			// recarregar dados da reserva selecionada
			db20Selecionada = db20Dao.get(db20Selecionada.getDb20id(), false);
			// The reservation is read again by its id and replaces the shared field, so the
			// deposit shown comes from the reloaded record.
			txtDb20deposito.setValor(db20Selecionada.getDb20deposito());

			// mostrar dados atualizados do doc
			da02 = da02Dao.get(da02.getDa02id(), false);
			// The reloaded document is attached to the reloaded reservation so that
			// mostrarDadosDocFin reads the fresh values.
			db20Selecionada.setDa02(da02);
			mostrarDadosDocFin();
			// The refreshed instance is written back into the hidden column so that a later read
			// of that row returns it instead of the old one.
			int linha = sprComReserva.getSelectedRow();
			if (linha >= 0) {
				sprComReserva.setValueAt(db20Selecionada, linha, "Instancia");
			}
		} catch (Exception exc) {
			TelaErro.trataErro(exc, "Erro ao abrir documento financeiro.");
		}
	}

	/**
	 * @return the panel1
	 */
	public Panel getPanel1() {
		return panel1;
	}

	/**
	 * @return the scrollPane3
	 */
	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	/**
	 * @return the sprComReserva
	 */
	public Spread getSprComReserva() {
		// Gives direct access to the reservation grid, including its hidden "Instancia" column.
		return sprComReserva;
	}

	/**
	 * @return the label1
	 */
	public Label getLabel1() {
		return label1;
	}

	/**
	 * @return the nvgAb35codigo
	 */
	public TextFieldNavegacao getNvgAb35codigo() {
		return nvgAb35codigo;
	}

	/**
	 * @return the lblAb35descr
	 */
	public Label getLblAb35descr() {
		return lblAb35descr;
	}

	/**
	 * @return the panel2
	 */
	public Panel getPanel2() {
		return panel2;
	}

	/**
	 * @return the lblDb20dti
	 */
	public Label getLblDb20dti() {
		return lblDb20dti;
	}

	/**
	 * @return the lblDb20dtf
	 */
	public Label getLblDb20dtf() {
		return lblDb20dtf;
	}

	/**
	 * @return the txtDataF
	 */
	public TextFieldData getTxtDataF() {
		return txtDataF;
	}

	/**
	 * @return the txtDataI
	 */
	public TextFieldData getTxtDataI() {
		return txtDataI;
	}

	/**
	 * @return the txtHoraI
	 */
	public TextFieldHora getTxtHoraI() {
		return txtHoraI;
	}

	/**
	 * @return the txtHoraF
	 */
	public TextFieldHora getTxtHoraF() {
		return txtHoraF;
	}

	/**
	 * @return the txtDb20reservante
	 */
	public TextFieldString getTxtDb20reservante() {
		return txtDb20reservante;
	}

	/**
	 * @return the label3
	 */
	public Label getLabel3() {
		return label3;
	}

	/**
	 * @return the txtDb20deposito
	 */
	public TextFieldDecimal getTxtDb20deposito() {
		return txtDb20deposito;
	}

	/**
	 * @return the label7
	 */
	public Label getLabel7() {
		return label7;
	}

	/**
	 * @return the lblDb21descr
	 */
	public Label getLblDb21descr() {
		return lblDb21descr;
	}

	/**
	 * @return the nvgDb21
	 */
	public TextFieldNavegacao getNvgDb21() {
		return nvgDb21;
	}

	/**
	 * @return the label5
	 */
	public Label getLabel5() {
		return label5;
	}

	/**
	 * @return the controleDb21
	 */
	public ControleDeNavegacao getControleDb21() {
		// The returned control is the subclass that also colours the status label when it fills
		// it.
		return controleDb21;
	}

	/**
	 * @return the label4
	 */
	public Label getLabel4() {
		return label4;
	}

	/**
	 * @return the txtDb20checkin
	 */
	public TextFieldData getTxtDb20checkin() {
		return txtDb20checkin;
	}

	/**
	 * @return the txtHoraIn
	 */
	public TextFieldHora getTxtHoraIn() {
		return txtHoraIn;
	}

	/**
	 * @return the nvgAa80codigo
	 */
	public TextFieldNavegacao getNvgAa80codigo() {
		return nvgAa80codigo;
	}

	/**
	 * @return the labelAa80codigoIni
	 */
	public Label getLabelAa80codigoIni() {
		return labelAa80codigoIni;
	}

	/**
	 * @return the lblAa80na
	 */
	public Label getLblAa80na() {
		return lblAa80na;
	}

	/**
	 * @return the lblDb20obs
	 */
	public Label getLblDb20obs() {
		return lblDb20obs;
	}

	/**
	 * @return the scrollPane4
	 */
	public ScrollPane getScrollPane4() {
		return scrollPane4;
	}

	/**
	 * @return the txtDb20obs
	 */
	public TextArea getTxtDb20obs() {
		return txtDb20obs;
	}

	/**
	 * @return the btnGravar
	 */
	public Button getBtnGravar() {
		return btnGravar;
	}

	/**
	 * @return the controleAb35
	 */
	public ControleDeNavegacao getControleAb35() {
		// Its current object is the group whose reservations the grid shows.
		return controleAb35;
	}

	/**
	 * @return the controleAb80
	 */
	public ControleDeNavegacao getControleAb80() {
		return controleAb80;
	}

	/**
	 * @return the db20Dao
	 */
	public Db20DAO getDb20Dao() {
		return db20Dao;
	}

	/**
	 * @return the db20Selecionada
	 */
	public Db20 getDb20Selecionada() {
		// Null when no row is selected or after a clear, save or undo.
		return db20Selecionada;
	}

	/**
	 * @return the rdoEmAberto
	 */
	public RadioButton getRdoEmAberto() {
		return rdoEmAberto;
	}

	/**
	 * @return the rdoComCheckIn
	 */
	public RadioButton getRdoComCheckIn() {
		return rdoComCheckIn;
	}

	/**
	 * @return the pnlCheckIn
	 */
	public Panel getPnlCheckIn() {
		return pnlCheckIn;
	}

	/**
	 * @return the label8
	 */
	public Label getLabel8() {
		return label8;
	}

	/**
	 * @return the nvgDb20unr
	 */
	public TextFieldNavegacao getNvgDb20unr() {
		return nvgDb20unr;
	}

	/**
	 * @return the lblAb36descrResp
	 */
	public Label getLblAb36descrResp() {
		return lblAb36descrResp;
	}

	/**
	 * @return the scrElementos
	 */
	public ScrollPane getScrElementos() {
		return scrElementos;
	}

	/**
	 * @return the sprElementos
	 */
	public Spread getSprElementos() {
		return sprElementos;
	}

	/**
	 * @return the btnDesfazerCheckIn
	 */
	public Button getBtnDesfazerCheckIn() {
		return btnDesfazerCheckIn;
	}

	/**
	 * @return the controleDb20unr
	 */
	public ControleDeNavegacao getControleDb20unr() {
		return controleDb20unr;
	}

	/**
	 * @return the controleAb37
	 */
	public ControleDeNavegacao getControleAb37() {
		// Lookups through this control apply the filter that depends on the current selection and
		// entity fields.
		return controleAb37;
	}

	/**
	 * @return the ab37Dao
	 */
	public Ab37DAO getAb37Dao() {
		return ab37Dao;
	}

	/**
	 * @return the label2
	 */
	public Label getLabel2() {
		return label2;
	}

	/**
	 * @return the txtDb20datahora
	 */
	public TextFieldData getTxtDb20datahora() {
		return txtDb20datahora;
	}

	/**
	 * @return the txtHora
	 */
	public TextFieldHora getTxtHora() {
		return txtHora;
	}

	/**
	 * @return the label6
	 */
	public Label getLabel6() {
		return label6;
	}

	/**
	 * @return the txtDb20num
	 */
	public TextFieldInteger getTxtDb20num() {
		return txtDb20num;
	}

	/**
	 * @return the pnlDocumentoFinanceiroDeposito
	 */
	public Panel getPnlDocumentoFinanceiroDeposito() {
		return pnlDocumentoFinanceiroDeposito;
	}

	/**
	 * @return the labelDa02tipo
	 */
	public Label getLabelDa02tipo() {
		return labelDa02tipo;
	}

	/**
	 * @return the lblAb15DescrDoc
	 */
	public Label getLblAb15DescrDoc() {
		return lblAb15DescrDoc;
	}

	/**
	 * @return the lblDa02num
	 */
	public Label getLblDa02num() {
		return lblDa02num;
	}

	/**
	 * @return the txtDa02num
	 */
	public TextFieldInteger getTxtDa02num() {
		return txtDa02num;
	}

	/**
	 * @return the lblDa02parcela
	 */
	public Label getLblDa02parcela() {
		return lblDa02parcela;
	}

	/**
	 * @return the txtDa02serie
	 */
	public TextFieldString getTxtDa02serie() {
		return txtDa02serie;
	}

	/**
	 * @return the lblDa02serie
	 */
	public Label getLblDa02serie() {
		return lblDa02serie;
	}

	/**
	 * @return the txtDa02parcela
	 */
	public TextFieldString getTxtDa02parcela() {
		return txtDa02parcela;
	}

	/**
	 * @return the label13
	 */
	public Label getLabel13() {
		return label13;
	}

	/**
	 * @return the txtDa02dtvcton
	 */
	public TextFieldData getTxtDa02dtvcton() {
		return txtDa02dtvcton;
	}

	/**
	 * @return the label14
	 */
	public Label getLabel14() {
		return label14;
	}

	/**
	 * @return the txtDa02valor
	 */
	public TextFieldDecimal getTxtDa02valor() {
		return txtDa02valor;
	}

	/**
	 * @return the label12
	 */
	public Label getLabel12() {
		return label12;
	}

	/**
	 * @return the txtDa02dtpgto
	 */
	public TextFieldData getTxtDa02dtpgto() {
		return txtDa02dtpgto;
	}

	/**
	 * @return the lblAb15codigo
	 */
	public Label getLblAb15codigo() {
		return lblAb15codigo;
	}

	/**
	 * @return the btnDoc
	 */
	public Button getBtnDoc() {
		return btnDoc;
	}

	/**
	 * @return the aa33Dao
	 */
	public Aa33DAO getAa33Dao() {
		return aa33Dao;
	}

	/**
	 * @return the da02Dao
	 */
	public Da02DAO getDa02Dao() {
		return da02Dao;
	}

}
