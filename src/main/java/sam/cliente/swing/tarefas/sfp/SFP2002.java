/*
 * Read-only screen that lists a worker's termination records and lets the user delete the first
 * one listed. When the worker code field loses focus, carregarRescisoesDoTrabalhador empties the
 * screen and fills sprFb20s from the worker held by controleAb83Trab. Selecting a row clears the
 * details again. It then copies the selected Fb20's fields and sorts its Fb201 items into four
 * spreads by their fb201mr value. The Fb011 items of the matching Fb01 go into sprValores. The
 * detail fields are created disabled, and the delete button runs SFP2002BO.excluirRescisao inside
 * a MultitecSwingThread before reloading the list.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.sfp.SFP2002BO;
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
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sfp.Fb01DAO;
import sam.dao.sfp.Fb20DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab86;
import sam.vo.cgs.Ab93;
import sam.vo.cgs.Ab94;
import sam.vo.sfp.Fb01;
import sam.vo.sfp.Fb011;
import sam.vo.sfp.Fb20;
import sam.vo.sfp.Fb201;

/**
 * The combo boxes start empty and receive their items only in windowLoad, so every
 * setSelectedIndex call made here refers to positions in those loaded legend lists.
 */
@SuppressWarnings({"unchecked","serial"})
public class SFP2002 extends TelaProcesso {

	private Panel panel1;
	private Label label1;
	// The worker code field is the one data-entry field that drives the screen: leaving it reloads
	// the termination list for whatever worker controleAb83Trab resolved from its text.
	private TextFieldNavegacao nvgAb83Trabalhador;
	private Label lblAb83Trabalhador;
	private Label label2;
	private TextFieldData txtAb83DtAdmissao;
	private Label label3;
	private TextFieldData txtAb83DtDemissao;
	private ScrollPane scrollPane1;
	// Termination list; each row keeps its Fb20 object in the "Instancia" column, and both the
	// selection listener and the delete action read the record back from there rather than from a
	// separate field.
	private Spread sprFb20s;
	private Panel panel5;
	private Label label12;
	private Label label13;
	private Label label14;
	private Label label15;
	private TextFieldNavegacao nvgAb94Causa;
	private Label lblAb94Causa;
	private TextFieldNavegacao nvgAb86Roteiro;
	private Label lblAb86Roteiro;
	private TextFieldInteger txtFb20DiasAvisoPrevInd;
	private Label label17;
	private Label label19;
	private Label label20;
	private Label label21;
	private TextFieldDecimal txtFb20SaldoFGTS;
	// Filled from the Ab94 cause's multa when a row is selected, not from a value stored on the
	// Fb20 itself.
	private TextFieldDecimal txtFb20MultaRescisoria;
	private TextFieldDecimal txtFb20PensaoAlimenticia;
	private ComboBox cmbFb20RecFGTS;
	// Filled from the worker's ab83saque, reached through the selected Fb20's Ab83, not from a
	// Fb20 value.
	private TextFieldString txtFb20CodSaqueFGTS;
	private Panel panel6;
	private Label label22;
	private Label label23;
	private Label label24;
	private Label label25;
	private TextFieldData txtFb2013Fim;
	private TextFieldData txtFb20MediaMaiorRemFim;
	private TextFieldData txtFb20FerPropFim;
	private TextFieldData txtFb20FerVencFim;
	private TextFieldData txtFb20FerVencIni;
	private TextFieldData txtFb20FerPropIni;
	private TextFieldData txtFb20MediaMaiorRemIni;
	private TextFieldData txtFb2013Ini;
	private Label label26;
	private Label label27;
	private Label label28;
	private Label label29;
	private Label label30;
	private Label label31;
	private Label label32;
	private Label label33;
	private Label label34;
	private TextFieldInteger txtFb20DiasAfastFerProp;
	private TextFieldInteger txtFb20DiasAfastFerVenc;
	private TextFieldInteger txtFb20DiasAdiantFerVenc;
	private TextFieldInteger txtFb20DiasAdiantFerProp;
	private TextFieldInteger txtFb20DiasDirFerVenc;
	private TextFieldInteger txtFb20DiasDirFerProp;
	private TextFieldInteger txtFb20MesesFaltas13;
	private TextFieldInteger txtFb20MesesAfast13;
	private TextFieldInteger txtFb20MesesDir13;
	private TextFieldDecimal txtFb20DiasFaltasFerVenc;
	private TextFieldDecimal txtFb20DiasFaltasFerProp;
	private ScrollPane scrollPane14;
	private TextArea txtFb20Obs;
	// Enabled only after a row is selected; limparTela and windowLoad both switch it off again.
	private Button btnExcluir;
	private Label label40;
	private Panel panel2;
	private ScrollPane scrollPane6;
	// Filled from the Fb011 items of the Fb01 found by the selected row's termination date and
	// worker id, not from the Fb20's own Fb201 items like the other four spreads.
	private Spread sprValores;
	private Panel panel3;
	private ScrollPane scrollPane2;
	// Holds the Fb201 items whose fb201mr is 0; spr13Salario, sprFeriasVencidas and
	// sprFeriasProporcionais hold the items with 3, 1 and 2.
	private Spread sprSalarios;
	private ScrollPane scrollPane3;
	private Spread spr13Salario;
	private Label label41;
	private TextFieldDecimal txtFb20TotalSalarios;
	private Label label43;
	private TextFieldDecimal txtFb20Total13Salario;
	private ScrollPane scrollPane5;
	private Spread sprFeriasProporcionais;
	private ScrollPane scrollPane4;
	private Spread sprFeriasVencidas;
	private Label label42;
	private TextFieldDecimal txtFb20TotalFeriasVenc;
	private Label label44;
	private TextFieldDecimal txtFb20TotalFeriasProp;
	private Label label45;
	private ComboBox cmbFb20cap;
	private Label label52;
	private TextFieldString txtFb20proc;
	private Label label53;
	private ComboBox cmbFb20paTipo;
	private Label label54;
	private TextFieldDecimal txtFb20paVlr;
	private Label label55;
	private TextFieldString txtFb20certObito;
	// Binds the worker code field, name label and the two date fields to Ab83 properties, so
	// resolving a code fills all four and getObjeto returns the found worker or null.
	private ControleDeNavegacao controleAb83Trab;
	private ControleDeNavegacao controleAb94Causa;
	private ControleDeNavegacao controleAb86Roteiro;
	// One navigation control per event spread; setObjetoIdSpread on a row fills that spread's
	// "Evento" and "Descrição" cells from the Ab93 with the given id.
	private ControleDeNavegacao controleAb93EveSal;
	private ControleDeNavegacao controleAb93Eve13Sal;
	private ControleDeNavegacao controleAb93EveFerVenc;
	private ControleDeNavegacao controleAb93EveFerProp;
	private ControleDeNavegacao controleAb93EveValores;
	// Assigned in windowLoad, not in initComponents, so it is only used there.
	private Aa131DAO aa131dao;
	// Both DAOs are taken from RootDAO.factory in initComponents after the layout is built, and
	// are used by the selection listener, the delete action and the list reload.
	private Fb20DAO fb20dao;
	private Fb01DAO fb01dao;

	// Builds the whole component tree in the constructor through initComponents; data loading
	// waits for windowLoad and for the worker field to lose focus.
	public SFP2002(Frame parent) {
		super(parent);
		super.setTitle("SFP2002 - Manutenção dos Registros de Rescisão");
		initComponents();
	}

	// Creates every component first and only then lays them out, wires listeners, defines spread
	// columns and creates the navigation controls. The selection listener is registered before the
	// event-spread controls exist, which works because the anonymous class reads those fields only
	// when a selection event fires.
	protected void initComponents() {
		panel1 = new Panel();
		label1 = new Label();
		nvgAb83Trabalhador = new TextFieldNavegacao();
		lblAb83Trabalhador = new Label();
		label2 = new Label();
		txtAb83DtAdmissao = new TextFieldData();
		label3 = new Label();
		txtAb83DtDemissao = new TextFieldData();
		scrollPane1 = new ScrollPane();
		sprFb20s = new Spread();
		panel5 = new Panel();
		label12 = new Label();
		label13 = new Label();
		label14 = new Label();
		label15 = new Label();
		nvgAb94Causa = new TextFieldNavegacao();
		lblAb94Causa = new Label();
		nvgAb86Roteiro = new TextFieldNavegacao();
		lblAb86Roteiro = new Label();
		txtFb20DiasAvisoPrevInd = new TextFieldInteger();
		label17 = new Label();
		label19 = new Label();
		label20 = new Label();
		label21 = new Label();
		txtFb20SaldoFGTS = new TextFieldDecimal();
		txtFb20MultaRescisoria = new TextFieldDecimal();
		txtFb20PensaoAlimenticia = new TextFieldDecimal();
		cmbFb20RecFGTS = new ComboBox();
		txtFb20CodSaqueFGTS = new TextFieldString();
		panel6 = new Panel();
		label22 = new Label();
		label23 = new Label();
		label24 = new Label();
		label25 = new Label();
		txtFb2013Fim = new TextFieldData();
		txtFb20MediaMaiorRemFim = new TextFieldData();
		txtFb20FerPropFim = new TextFieldData();
		txtFb20FerVencFim = new TextFieldData();
		txtFb20FerVencIni = new TextFieldData();
		txtFb20FerPropIni = new TextFieldData();
		txtFb20MediaMaiorRemIni = new TextFieldData();
		txtFb2013Ini = new TextFieldData();
		label26 = new Label();
		label27 = new Label();
		label28 = new Label();
		label29 = new Label();
		label30 = new Label();
		label31 = new Label();
		label32 = new Label();
		label33 = new Label();
		label34 = new Label();
		txtFb20DiasAfastFerProp = new TextFieldInteger();
		txtFb20DiasAfastFerVenc = new TextFieldInteger();
		txtFb20DiasAdiantFerVenc = new TextFieldInteger();
		txtFb20DiasAdiantFerProp = new TextFieldInteger();
		txtFb20DiasDirFerVenc = new TextFieldInteger();
		txtFb20DiasDirFerProp = new TextFieldInteger();
		txtFb20MesesFaltas13 = new TextFieldInteger();
		txtFb20MesesAfast13 = new TextFieldInteger();
		txtFb20MesesDir13 = new TextFieldInteger();
		txtFb20DiasFaltasFerVenc = new TextFieldDecimal();
		txtFb20DiasFaltasFerProp = new TextFieldDecimal();
		scrollPane14 = new ScrollPane();
		txtFb20Obs = new TextArea();
		btnExcluir = new Button();
		label40 = new Label();
		panel2 = new Panel();
		scrollPane6 = new ScrollPane();
		sprValores = new Spread();
		panel3 = new Panel();
		scrollPane2 = new ScrollPane();
		sprSalarios = new Spread();
		scrollPane3 = new ScrollPane();
		spr13Salario = new Spread();
		label41 = new Label();
		txtFb20TotalSalarios = new TextFieldDecimal();
		label43 = new Label();
		txtFb20Total13Salario = new TextFieldDecimal();
		scrollPane5 = new ScrollPane();
		sprFeriasProporcionais = new Spread();
		scrollPane4 = new ScrollPane();
		sprFeriasVencidas = new Spread();
		label42 = new Label();
		txtFb20TotalFeriasVenc = new TextFieldDecimal();
		label44 = new Label();
		txtFb20TotalFeriasProp = new TextFieldDecimal();
		label45 = new Label();
		cmbFb20cap = new ComboBox();
		label52 = new Label();
		txtFb20proc = new TextFieldString();
		label53 = new Label();
		cmbFb20paTipo = new ComboBox();
		label54 = new Label();
		txtFb20paVlr = new TextFieldDecimal();
		label55 = new Label();
		txtFb20certObito = new TextFieldString();
		Container contentPane = getContentPane();
		// Null layout: every component is placed by explicit setBounds, so the coordinates below
		// are the real screen layout and moving one component means recomputing its neighbours by
		// hand.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Trabalhador",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- label1 ----
			label1.setText("Código");
			panel1.add(label1);
			label1.setBounds(7, 22, 37, 14);

			//---- nvgAb83Trabalhador ----
			nvgAb83Trabalhador.setText(" ");
			// Limits the worker code to 10 characters in the field itself.
			nvgAb83Trabalhador.setMaxLength(10);
			// Loading is tied to focus loss, not to typing, so each time the field loses focus the
			// list is rebuilt even if the code did not change.
			nvgAb83Trabalhador.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgAb83TrabalhadorFocusLost(e);
				}
			});
			panel1.add(nvgAb83Trabalhador);
			nvgAb83Trabalhador.setBounds(44, 16, 99, 20);

			//---- lblAb83Trabalhador ----
			lblAb83Trabalhador.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb83Trabalhador);
			lblAb83Trabalhador.setBounds(145, 16, 340, 20);

			//---- label2 ----
			label2.setText("Admissão");
			panel1.add(label2);
			// Labels placed this way keep their own preferred size, so only the top-left corner is
			// fixed; longer text grows to the right.
			label2.setBounds(new Rectangle(new Point(497, 22), label2.getPreferredSize()));

			//---- txtAb83DtAdmissao ----
			txtAb83DtAdmissao.setEnabled(false);
			panel1.add(txtAb83DtAdmissao);
			txtAb83DtAdmissao.setBounds(545, 16, 100, 20);

			//---- label3 ----
			label3.setText("Demissão");
			panel1.add(label3);
			label3.setBounds(new Rectangle(new Point(659, 22), label3.getPreferredSize()));

			//---- txtAb83DtDemissao ----
			txtAb83DtDemissao.setEnabled(false);
			panel1.add(txtAb83DtDemissao);
			txtAb83DtDemissao.setBounds(707, 16, 100, 20);

			//======== scrollPane1 ========
			{

				//---- sprFb20s ----
				sprFb20s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				// AUTO_RESIZE_OFF keeps the column widths set through setLarguraTexto instead of
				// squeezing them into the viewport, so the scroll pane scrolls horizontally when
				// the columns are wider.
				scrollPane1.setViewportView(sprFb20s);
			}
			panel1.add(scrollPane1);
			scrollPane1.setBounds(5, 40, 992, 80);

			{ // compute preferred size
				// Preferred size is the farthest right and bottom edge of any child plus the right
				// and bottom insets. Here scrollPane1 at x 5 width 992 and y 40 height 80 gives
				// 997 by 120 before insets, wider than the demission date field's right edge at
				// 707 plus 100, which is 807.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		// The panel's own bounds are set explicitly on the null-layout content pane, so the
		// preferred size computed above only matters to callers that ask for it, such as pack.
		panel1.setBounds(0, 0, 1002, 125);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Rescis\u00e3o",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			//---- label12 ----
			label12.setText("Causa da rescis\u00e3o");
			panel5.add(label12);
			label12.setBounds(new Rectangle(new Point(8, 21), label12.getPreferredSize()));

			//---- label13 ----
			label13.setText("Roteiro de c\u00e1lculo");
			panel5.add(label13);
			label13.setBounds(new Rectangle(new Point(8, 44), label13.getPreferredSize()));

			//---- label14 ----
			label14.setText("% Pens\u00e3o aliment\u00edcia");
			panel5.add(label14);
			label14.setBounds(new Rectangle(new Point(8, 67), label14.getPreferredSize()));

			//---- label15 ----
			label15.setText("Dias aviso pr\u00e9vio indenizado");
			panel5.add(label15);
			label15.setBounds(new Rectangle(new Point(8, 90), label15.getPreferredSize()));

			//---- nvgAb94Causa ----
			nvgAb94Causa.setMaxLength(2);
			// Disabled, so cause and script codes are never typed; they are set only through
			// controleAb94Causa and controleAb86Roteiro from the selected record.
			nvgAb94Causa.setEnabled(false);
			panel5.add(nvgAb94Causa);
			nvgAb94Causa.setBounds(153, 15, 45, 20);

			//---- lblAb94Causa ----
			lblAb94Causa.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAb94Causa);
			lblAb94Causa.setBounds(200, 15, 341, 20);

			//---- nvgAb86Roteiro ----
			nvgAb86Roteiro.setMaxLength(4);
			nvgAb86Roteiro.setEnabled(false);
			panel5.add(nvgAb86Roteiro);
			nvgAb86Roteiro.setBounds(153, 38, 60, 20);

			//---- lblAb86Roteiro ----
			lblAb86Roteiro.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAb86Roteiro);
			lblAb86Roteiro.setBounds(215, 38, 326, 20);

			//---- txtFb20DiasAvisoPrevInd ----
			txtFb20DiasAvisoPrevInd.setMaxValue(999L);
			txtFb20DiasAvisoPrevInd.setEnabled(false);
			panel5.add(txtFb20DiasAvisoPrevInd);
			txtFb20DiasAvisoPrevInd.setBounds(153, 84, 29, 20);

			//---- label17 ----
			label17.setText("C\u00f3digo de saque do FGTS");
			panel5.add(label17);
			label17.setBounds(new Rectangle(new Point(8, 113), label17.getPreferredSize()));

			//---- label19 ----
			label19.setText("Saldo do FGTS");
			panel5.add(label19);
			label19.setBounds(new Rectangle(new Point(317, 67), label19.getPreferredSize()));

			//---- label20 ----
			label20.setText("% de multa rescis\u00f3ria");
			panel5.add(label20);
			label20.setBounds(new Rectangle(new Point(317, 90), label20.getPreferredSize()));

			//---- label21 ----
			label21.setText("Recolhimento do FGTS");
			panel5.add(label21);
			label21.setBounds(new Rectangle(new Point(317, 113), label21.getPreferredSize()));

			//---- txtFb20SaldoFGTS ----
			txtFb20SaldoFGTS.setEnabled(false);
			panel5.add(txtFb20SaldoFGTS);
			txtFb20SaldoFGTS.setBounds(433, 61, 108, 20);

			//---- txtFb20MultaRescisoria ----
			txtFb20MultaRescisoria.setEnabled(false);
			panel5.add(txtFb20MultaRescisoria);
			txtFb20MultaRescisoria.setBounds(473, 84, 68, 20);

			//---- txtFb20PensaoAlimenticia ----
			txtFb20PensaoAlimenticia.setEnabled(false);
			panel5.add(txtFb20PensaoAlimenticia);
			txtFb20PensaoAlimenticia.setBounds(153, 61, 60, 20);

			//---- cmbFb20RecFGTS ----
			cmbFb20RecFGTS.setEnabled(false);
			panel5.add(cmbFb20RecFGTS);
			cmbFb20RecFGTS.setBounds(432, 107, 109, 20);

			//---- txtFb20CodSaqueFGTS ----
			txtFb20CodSaqueFGTS.setEnabled(false);
			panel5.add(txtFb20CodSaqueFGTS);
			txtFb20CodSaqueFGTS.setBounds(153, 107, 20, 20);

			{ // compute preferred size
				// Same edge scan as panel1. The cause label, FGTS balance field and FGTS combo all
				// end at 541 on the right, and the withdrawal code and FGTS combo end at 127 at
				// the bottom. That gives at least 541 by 127 before insets, inside the 550 by 135
				// bounds given below.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel5.getComponentCount(); i++) {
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
		// Starts at y 124, one pixel above panel1's bottom edge at 125, so the two titled borders
		// touch.
		panel5.setBounds(0, 124, 550, 135);

		//======== panel6 ========
		{
			panel6.setBorder(new TitledBorder(null, "Per\u00edodos para c\u00e1lculo",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel6.setLayout(null);

			//---- label22 ----
			label22.setText("F\u00e9rias venc.");
			panel6.add(label22);
			label22.setBounds(new Rectangle(new Point(8, 37), label22.getPreferredSize()));

			//---- label23 ----
			label23.setText("F\u00e9rias prop.");
			panel6.add(label23);
			label23.setBounds(new Rectangle(new Point(8, 60), label23.getPreferredSize()));

			//---- label24 ----
			label24.setText("M\u00e9dia rem.");
			panel6.add(label24);
			label24.setBounds(new Rectangle(new Point(8, 83), label24.getPreferredSize()));

			//---- label25 ----
			label25.setText("13\u00ba sal\u00e1rio");
			panel6.add(label25);
			label25.setBounds(new Rectangle(new Point(8, 106), label25.getPreferredSize()));

			//---- txtFb2013Fim ----
			txtFb2013Fim.setEnabled(false);
			panel6.add(txtFb2013Fim);
			txtFb2013Fim.setBounds(182, 100, 105, 20);

			//---- txtFb20MediaMaiorRemFim ----
			txtFb20MediaMaiorRemFim.setEnabled(false);
			panel6.add(txtFb20MediaMaiorRemFim);
			txtFb20MediaMaiorRemFim.setBounds(182, 77, 105, 20);

			//---- txtFb20FerPropFim ----
			txtFb20FerPropFim.setEnabled(false);
			panel6.add(txtFb20FerPropFim);
			txtFb20FerPropFim.setBounds(182, 54, 105, 20);

			//---- txtFb20FerVencFim ----
			txtFb20FerVencFim.setEnabled(false);
			panel6.add(txtFb20FerVencFim);
			txtFb20FerVencFim.setBounds(182, 31, 105, 20);

			//---- txtFb20FerVencIni ----
			txtFb20FerVencIni.setEnabled(false);
			panel6.add(txtFb20FerVencIni);
			txtFb20FerVencIni.setBounds(73, 31, 105, 20);

			//---- txtFb20FerPropIni ----
			txtFb20FerPropIni.setEnabled(false);
			panel6.add(txtFb20FerPropIni);
			txtFb20FerPropIni.setBounds(73, 54, 105, 20);

			//---- txtFb20MediaMaiorRemIni ----
			txtFb20MediaMaiorRemIni.setEnabled(false);
			panel6.add(txtFb20MediaMaiorRemIni);
			txtFb20MediaMaiorRemIni.setBounds(73, 77, 105, 20);

			//---- txtFb2013Ini ----
			txtFb2013Ini.setEnabled(false);
			panel6.add(txtFb2013Ini);
			txtFb2013Ini.setBounds(73, 100, 105, 20);

			//---- label26 ----
			label26.setText("<html><b>Início</b></html>");
			// HTML labels render bold column headers; the period rows under them line up with them
			// only through the hard-coded x positions.
			panel6.add(label26);
			label26.setBounds(new Rectangle(new Point(110, 15), label26.getPreferredSize()));

			//---- label27 ----
			label27.setText("<html><b>Fim</b></html>");
			panel6.add(label27);
			label27.setBounds(new Rectangle(new Point(224, 15), label27.getPreferredSize()));

			//---- label28 ----
			label28.setText("<html><b>D. faltas</b></html>");
			panel6.add(label28);
			label28.setBounds(new Rectangle(new Point(295, 15), label28.getPreferredSize()));

			//---- label29 ----
			label29.setText("<html><b>D. afast.</b></html>");
			panel6.add(label29);
			label29.setBounds(new Rectangle(new Point(365, 15), label29.getPreferredSize()));

			//---- label30 ----
			label30.setText("<html><b>D. adiant.</b></html>");
			panel6.add(label30);
			label30.setBounds(new Rectangle(new Point(424, 15), label30.getPreferredSize()));

			//---- label31 ----
			label31.setText("<html><b>D. direito</b></html>");
			panel6.add(label31);
			label31.setBounds(new Rectangle(new Point(489, 15), label31.getPreferredSize()));

			//---- label32 ----
			label32.setText("<html><b>M. faltas</b></html>");
			panel6.add(label32);
			label32.setBounds(new Rectangle(new Point(295, 85), label32.getPreferredSize()));

			//---- label33 ----
			label33.setText("<html><b>M. afast.</b></html>");
			panel6.add(label33);
			label33.setBounds(new Rectangle(new Point(364, 85), label33.getPreferredSize()));

			//---- label34 ----
			label34.setText("<html><b>M. direito</b></html>");
			panel6.add(label34);
			label34.setBounds(new Rectangle(new Point(488, 85), label34.getPreferredSize()));

			//---- txtFb20DiasAfastFerProp ----
			txtFb20DiasAfastFerProp.setMaxValue(9999L);
			txtFb20DiasAfastFerProp.setEnabled(false);
			panel6.add(txtFb20DiasAfastFerProp);
			txtFb20DiasAfastFerProp.setBounds(370, 54, 37, 20);

			//---- txtFb20DiasAfastFerVenc ----
			txtFb20DiasAfastFerVenc.setMaxValue(9999L);
			txtFb20DiasAfastFerVenc.setEnabled(false);
			panel6.add(txtFb20DiasAfastFerVenc);
			txtFb20DiasAfastFerVenc.setBounds(370, 31, 37, 20);

			//---- txtFb20DiasAdiantFerVenc ----
			txtFb20DiasAdiantFerVenc.setMaxValue(9999L);
			txtFb20DiasAdiantFerVenc.setEnabled(false);
			panel6.add(txtFb20DiasAdiantFerVenc);
			txtFb20DiasAdiantFerVenc.setBounds(432, 31, 37, 20);

			//---- txtFb20DiasAdiantFerProp ----
			txtFb20DiasAdiantFerProp.setMaxValue(9999L);
			txtFb20DiasAdiantFerProp.setEnabled(false);
			panel6.add(txtFb20DiasAdiantFerProp);
			txtFb20DiasAdiantFerProp.setBounds(432, 54, 37, 20);

			//---- txtFb20DiasDirFerVenc ----
			txtFb20DiasDirFerVenc.setMaxValue(9999L);
			txtFb20DiasDirFerVenc.setEnabled(false);
			panel6.add(txtFb20DiasDirFerVenc);
			txtFb20DiasDirFerVenc.setBounds(496, 31, 37, 20);

			//---- txtFb20DiasDirFerProp ----
			txtFb20DiasDirFerProp.setMaxValue(9999L);
			txtFb20DiasDirFerProp.setEnabled(false);
			panel6.add(txtFb20DiasDirFerProp);
			txtFb20DiasDirFerProp.setBounds(496, 54, 37, 20);

			//---- txtFb20MesesFaltas13 ----
			txtFb20MesesFaltas13.setMaxValue(9999L);
			txtFb20MesesFaltas13.setEnabled(false);
			panel6.add(txtFb20MesesFaltas13);
			txtFb20MesesFaltas13.setBounds(295, 100, 37, 20);

			//---- txtFb20MesesAfast13 ----
			txtFb20MesesAfast13.setMaxValue(9999L);
			txtFb20MesesAfast13.setEnabled(false);
			panel6.add(txtFb20MesesAfast13);
			txtFb20MesesAfast13.setBounds(370, 100, 37, 20);

			//---- txtFb20MesesDir13 ----
			txtFb20MesesDir13.setMaxValue(9999L);
			txtFb20MesesDir13.setEnabled(false);
			panel6.add(txtFb20MesesDir13);
			txtFb20MesesDir13.setBounds(496, 100, 37, 20);

			//---- txtFb20DiasFaltasFerVenc ----
			txtFb20DiasFaltasFerVenc.setEnabled(false);
			panel6.add(txtFb20DiasFaltasFerVenc);
			txtFb20DiasFaltasFerVenc.setBounds(295, 31, 59, 20);

			//---- txtFb20DiasFaltasFerProp ----
			txtFb20DiasFaltasFerProp.setEnabled(false);
			panel6.add(txtFb20DiasFaltasFerProp);
			txtFb20DiasFaltasFerProp.setBounds(295, 54, 59, 20);

			{ // compute preferred size
				// Edge scan as above. The rightmost fields start at 496 with width 37, giving 533,
				// and the 13th salary row ends at 100 plus 20, which is 120.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel6.getComponentCount(); i++) {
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
		panel6.setBounds(0, 258, 550, 128);

		//======== scrollPane14 ========
		{

			//---- txtFb20Obs ----
			txtFb20Obs.setEnabled(false);
			scrollPane14.setViewportView(txtFb20Obs);
		}
		contentPane.add(scrollPane14);
		// The observations area sits below label40 at the right of panel3; its text is replaced on
		// each selection by the record's fb20obs.
		scrollPane14.setBounds(679, 553, 321, 75);

		//---- btnExcluir ----
		btnExcluir.setText("Excluir");
		btnExcluir.setMnemonic('E');
		// The action only delegates; all checks and the confirmation dialog are in
		// btnExcluirActionPerformed.
		btnExcluir.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnExcluirActionPerformed(e);
			}
		});
		contentPane.add(btnExcluir);
		btnExcluir.setBounds(883, 631, 117, 25);

		//---- label40 ----
		label40.setText("Observações");
		contentPane.add(label40);
		label40.setBounds(new Rectangle(new Point(679, 537), label40.getPreferredSize()));

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Valores",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//======== scrollPane6 ========
			{

				//---- sprValores ----
				sprValores.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				// sprValores is placed in its own titled panel beside the termination details,
				// with a fixed 441 by 241 viewport.
				scrollPane6.setViewportView(sprValores);
			}
			panel2.add(scrollPane6);
			scrollPane6.setBounds(5, 16, 441, 241);

			{ // compute preferred size
				// Edge scan for a single child: scrollPane6 ends at 5 plus 441 and 16 plus 241, so
				// 446 by 257 before insets, placed below in 450 by 262.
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
		panel2.setBounds(552, 124, 450, 262);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Maior remunera\u00e7\u00e3o",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//======== scrollPane2 ========
			{

				//---- sprSalarios ----
				sprSalarios.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane2.setViewportView(sprSalarios);
			}
			panel3.add(scrollPane2);
			// The four event spreads form a two-by-two grid. Salary and vacation-due spreads are
			// on the left at x 4, and the 13th salary and proportional-vacation spreads on the
			// right at x 358, each with a total field under it.
			scrollPane2.setBounds(4, 16, 345, 100);

			//======== scrollPane3 ========
			{

				//---- spr13Salario ----
				spr13Salario.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane3.setViewportView(spr13Salario);
			}
			panel3.add(scrollPane3);
			scrollPane3.setBounds(358, 16, 315, 100);

			//---- label41 ----
			label41.setText("Sal\u00e1rios");
			panel3.add(label41);
			label41.setBounds(150, 125, 37, 14);

			//---- txtFb20TotalSalarios ----
			txtFb20TotalSalarios.setEnabled(false);
			panel3.add(txtFb20TotalSalarios);
			txtFb20TotalSalarios.setBounds(192, 119, 157, 20);

			//---- label43 ----
			label43.setText("13\u00ba Sal\u00e1rio");
			panel3.add(label43);
			label43.setBounds(460, 125, 52, 14);

			//---- txtFb20Total13Salario ----
			txtFb20Total13Salario.setEnabled(false);
			panel3.add(txtFb20Total13Salario);
			txtFb20Total13Salario.setBounds(516, 119, 157, 20);

			//======== scrollPane5 ========
			{

				//---- sprFeriasProporcionais ----
				sprFeriasProporcionais.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane5.setViewportView(sprFeriasProporcionais);
			}
			panel3.add(scrollPane5);
			scrollPane5.setBounds(358, 144, 315, 101);

			//======== scrollPane4 ========
			{

				//---- sprFeriasVencidas ----
				sprFeriasVencidas.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane4.setViewportView(sprFeriasVencidas);
			}
			panel3.add(scrollPane4);
			scrollPane4.setBounds(4, 144, 345, 101);

			//---- label42 ----
			label42.setText("F\u00e9rias vencidas");
			panel3.add(label42);
			label42.setBounds(114, 254, 74, 14);

			//---- txtFb20TotalFeriasVenc ----
			txtFb20TotalFeriasVenc.setEnabled(false);
			panel3.add(txtFb20TotalFeriasVenc);
			txtFb20TotalFeriasVenc.setBounds(192, 248, 157, 20);

			//---- label44 ----
			label44.setText("F\u00e9rias proporcionais");
			panel3.add(label44);
			label44.setBounds(416, 254, 96, 14);

			//---- txtFb20TotalFeriasProp ----
			txtFb20TotalFeriasProp.setEnabled(false);
			panel3.add(txtFb20TotalFeriasProp);
			txtFb20TotalFeriasProp.setBounds(516, 248, 157, 20);

			{ // compute preferred size
				// Edge scan: the right column ends at 358 plus 315 and 516 plus 157, both 673, and
				// the lowest totals end at 248 plus 20, which is 268. That is 673 by 268 before
				// insets, within the 678 by 273 bounds.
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
		panel3.setBounds(0, 385, 678, 273);

		//---- label45 ----
		label45.setText("Cumprimento do aviso pr\u00e9vio");
		contentPane.add(label45);
		label45.setBounds(679, 396, 139, 14);

		//---- cmbFb20cap ----
		cmbFb20cap.setEnabled(false);
		contentPane.add(cmbFb20cap);
		cmbFb20cap.setBounds(825, 387, 175, 23);

		//---- label52 ----
		label52.setText("N\u00ba do processo trabalhista");
		contentPane.add(label52);
		label52.setBounds(679, 423, 127, 14);

		//---- txtFb20proc ----
		txtFb20proc.setMaxLength(20);
		txtFb20proc.setEnabled(false);
		contentPane.add(txtFb20proc);
		txtFb20proc.setBounds(853, 416, 147, 21);

		//---- label53 ----
		label53.setText("Tipo de pens\u00e3o aliment\u00edcia");
		contentPane.add(label53);
		label53.setBounds(679, 451, 125, 14);

		//---- cmbFb20paTipo ----
		cmbFb20paTipo.setEnabled(false);
		contentPane.add(cmbFb20paTipo);
		cmbFb20paTipo.setBounds(900, 442, 100, 23);

		//---- label54 ----
		label54.setText("Valor da pens\u00e3o aliment\u00edcia");
		contentPane.add(label54);
		label54.setBounds(679, 477, 129, 14);

		//---- txtFb20paVlr ----
		txtFb20paVlr.setMinValue(0.0);
		txtFb20paVlr.setEnabled(false);
		contentPane.add(txtFb20paVlr);
		txtFb20paVlr.setBounds(866, 470, 134, 21);

		//---- label55 ----
		label55.setText("N\u00ba Certid\u00e3o de \u00f3bito");
		contentPane.add(label55);
		label55.setBounds(679, 499, 98, 14);

		//---- txtFb20certObito ----
		txtFb20certObito.setMaxLength(32);
		txtFb20certObito.setEnabled(false);
		contentPane.add(txtFb20certObito);
		txtFb20certObito.setBounds(679, 513, 231, 21);

		{ // compute preferred size
			// Content pane size from the same edge scan: panel1 and panel2 both end at x 1002, and
			// panel3 ends lowest at 385 plus 273, which is 658. pack then sizes the dialog to
			// about 1002 by 658 plus insets.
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
		// pack must run after the content pane's preferred size is set, and centering on the owner
		// must come after pack so it uses the final size.
		pack();
		setLocationRelativeTo(getOwner());

		fb20dao = RootDAO.factory.getFb20DAO();
		fb01dao = RootDAO.factory.getFb01DAO();

		/* Controle de navegação */
		controleAb83Trab = new ControleDeNavegacao(Ab83.class);
		controleAb83Trab.adicionaComponente(nvgAb83Trabalhador, "ab83codigo");
		controleAb83Trab.adicionaComponente(lblAb83Trabalhador, "ab83nome");
		controleAb83Trab.adicionaComponente(txtAb83DtAdmissao,  "ab83dtadmis");
		controleAb83Trab.adicionaComponente(txtAb83DtDemissao,  "ab83dtres");

		// The cause and script controls are filled only by setObjetoIdTextFieldNavegacao with an
		// id from the selected record, or with null to clear them.
		controleAb94Causa = new ControleDeNavegacao(Ab94.class);
		controleAb94Causa.adicionaComponente(nvgAb94Causa, "ab94codigo");
		controleAb94Causa.adicionaComponente(lblAb94Causa, "ab94nome");

		controleAb86Roteiro = new ControleDeNavegacao(Ab86.class);
		controleAb86Roteiro.adicionaComponente(nvgAb86Roteiro, "ab86codigo");
		controleAb86Roteiro.adicionaComponente(lblAb86Roteiro, "ab86descr");

		/* Ouvinte que carrega os dados da rescisão selecionada em sprFb20s */
		sprFb20s.getSelectionModel().addListSelectionListener(
			new ListSelectionListener() {

				@Override
				public void valueChanged(ListSelectionEvent e) {
					// Skips the intermediate events fired while a selection is still changing, so
					// the details load once per final selection.
					if (e.getValueIsAdjusting()) return; //verifica se a alteração é intermediária
					// When the selection is cleared, for example while the list is emptied, the
					// listener leaves the screen as it is instead of clearing it.
					if (sprFb20s.getSelectedRow() < 0) return;
					// Clearing first matters because each spread below is filled with addRow plus
					// a row counter starting at 0. Without apagarSpread in limparTela the new rows
					// would follow the old ones and the counters would overwrite the old rows'
					// cells.
					limparTela();
					try {
						// Re-enables the button that limparTela just disabled; the check is always
						// true here because a negative selection already returned.
						btnExcluir.setHabilitado(sprFb20s.getSelectedRow() >= 0);
						// The record is read back from the hidden-by-name "Instancia" column,
						// which carregarRescisoesDoTrabalhador filled with the Fb20 object itself.
						Fb20 fb20s = (Fb20)sprFb20s.getValueAt(sprFb20s.getSelectedRow(),
								"Instancia");
						if (fb20s != null) {
							controleAb94Causa.setObjetoIdTextFieldNavegacao(fb20s.getAb94().getAb94id());
							// The script comes from the cause, not from the record; a cause
							// without an Ab86 passes null, which clears the script field.
							controleAb86Roteiro.setObjetoIdTextFieldNavegacao(fb20s.getAb94().getAb86() == null ? null : fb20s.getAb94().getAb86().getAb86id());
							txtFb20PensaoAlimenticia.setValor(fb20s.getFb20pensao());
							txtFb20DiasAvisoPrevInd.setValor(fb20s.getFb20diasaviso());
							txtFb20CodSaqueFGTS.setValor(fb20s.getAb83().getAb83saque());
							txtFb20SaldoFGTS.setValor(fb20s.getFb20saldofgts());
							txtFb20MultaRescisoria.setValor(fb20s.getAb94().getAb94multa());
							// The stored integer is used directly as a list position, so it only
							// shows the right text if the legend items from windowLoad are in the
							// same order as the stored codes; the same holds for cmbFb20cap and
							// cmbFb20paTipo.
							cmbFb20RecFGTS.setSelectedIndex(fb20s.getFb20recfgts());
							txtFb20FerVencIni.setValor(fb20s.getFb20fvpai());
							txtFb20FerVencFim.setValor(fb20s.getFb20fvpaf());
							txtFb20DiasFaltasFerVenc.setValor(fb20s.getFb20fvdf());
							txtFb20DiasAfastFerVenc.setValor(fb20s.getFb20fvda());
							txtFb20DiasAdiantFerVenc.setValor(fb20s.getFb20fvad());
							txtFb20DiasDirFerVenc.setValor(fb20s.getFb20fvdd());
							txtFb20FerPropIni.setValor(fb20s.getFb20fppai());
							txtFb20FerPropFim.setValor(fb20s.getFb20fppaf());
							txtFb20DiasFaltasFerProp.setValor(fb20s.getFb20fpdf());
							txtFb20DiasAfastFerProp.setValor(fb20s.getFb20fpda());
							txtFb20DiasAdiantFerProp.setValor(fb20s.getFb20fpad());
							txtFb20DiasDirFerProp.setValor(fb20s.getFb20fpdd());
							txtFb20MediaMaiorRemIni.setValor(fb20s.getFb20salpi());
							txtFb20MediaMaiorRemFim.setValor(fb20s.getFb20salpf());
							txtFb2013Ini.setValor(fb20s.getFb20decpi());
							txtFb2013Fim.setValor(fb20s.getFb20decpf());
							txtFb20MesesFaltas13.setValor(fb20s.getFb20decmf());
							txtFb20MesesAfast13.setValor(fb20s.getFb20decma());
							txtFb20MesesDir13.setValor(fb20s.getFb20decmd());
							cmbFb20cap.setSelectedIndex(fb20s.getFb20cap());
							txtFb20proc.setValor(fb20s.getFb20proc());
							cmbFb20paTipo.setSelectedIndex(fb20s.getFb20patipo());
							txtFb20paVlr.setValor(fb20s.getFb20pavlr());
							txtFb20certObito.setValor(fb20s.getFb20certobito());
							txtFb20Obs.setValor(fb20s.getFb20obs());
							//Preenchendo as salários...
							List<Fb201> lstOrdenada = new ArrayList<Fb201>(fb20s.getFb201s());
							Collections.sort(lstOrdenada, new Comparator<Fb201>() {
								public int compare(Fb201 o1, Fb201 o2) {
									return o1.getAb93().getAb93codigo().compareTo(o2.getAb93().getAb93codigo());
								}
							});
							int linhaSalario = 0;
							// Keeps only items whose fb201mr is 0. For sorted items with mr values
							// 0, 3, 0, the salary spread gets rows 0 and 1 and the 13th salary
							// spread gets row 0.
							for(Fb201 salario : lstOrdenada) {
								if (salario.getFb201mr().intValue() != 0)
									continue;
								sprSalarios.addRow();
								// Fills "Evento" and "Descrição" for this row through the Ab93 id;
								// this must follow addRow because it writes into row linhaSalario.
								controleAb93EveSal.setObjetoIdSpread(salario.getAb93().getAb93id(),
										linhaSalario);
								sprSalarios.setValueAt(salario.getFb201ref(), linhaSalario, "Ref");
								sprSalarios.setValueAt(salario.getFb201valor(), linhaSalario, "Valor");
								linhaSalario++;
							}
							// Shows the total stored on the record, not a sum of the rows above,
							// so the two can differ if the data does.
							txtFb20TotalSalarios.setValor(fb20s.getFb20salmr());

							//Preenchendo os 13ºs...
							int linha13 = 0;
							for(Fb201 salario : lstOrdenada) {
								// Same pattern as the salary loop, for items whose fb201mr is 3,
								// with its own row counter starting at 0.
								if (salario.getFb201mr().intValue() != 3)
									continue;
								spr13Salario.addRow();
								controleAb93Eve13Sal.setObjetoIdSpread(salario.getAb93().getAb93id(),
										linha13);
								spr13Salario.setValueAt(salario.getFb201ref(), linha13, "Ref");
								spr13Salario.setValueAt(salario.getFb201valor(), linha13, "Valor");
								linha13++;
							}
							txtFb20Total13Salario.setValor(fb20s.getFb20decmr());

							//Preenchendo as férias vencidas...
							int linhaFerVenc = 0;
							for(Fb201 salario : lstOrdenada) {
								// Items whose fb201mr is 1 go to the vacation-due spread; an item
								// with any value other than 0, 1, 2 or 3 appears in none of the
								// four spreads.
								if (salario.getFb201mr().intValue() != 1)
									continue;
								sprFeriasVencidas.addRow();
								controleAb93EveFerVenc.setObjetoIdSpread(salario.getAb93().getAb93id(),
										linhaFerVenc);
								sprFeriasVencidas.setValueAt(salario.getFb201ref(), linhaFerVenc, "Ref");
								sprFeriasVencidas.setValueAt(salario.getFb201valor(), linhaFerVenc, "Valor");
								linhaFerVenc++;
							}
							txtFb20TotalFeriasVenc.setValor(fb20s.getFb20fvmr());

							//Preenchendo as férias proporcionais...
							int linhaFerProp = 0;
							for(Fb201 salario : lstOrdenada) {
								// Items whose fb201mr is 2 go to the proportional-vacation spread,
								// and its total again comes from the stored fb20fpmr.
								if (salario.getFb201mr().intValue() != 2)
									continue;
								sprFeriasProporcionais.addRow();
								controleAb93EveFerProp.setObjetoIdSpread(salario.getAb93().getAb93id(),
										linhaFerProp);
								sprFeriasProporcionais.setValueAt(salario.getFb201ref(), linhaFerProp, "Ref");
								sprFeriasProporcionais.setValueAt(salario.getFb201valor(), linhaFerProp, "Valor");
								linhaFerProp++;
							}
							txtFb20TotalFeriasProp.setValor(fb20s.getFb20fpmr());

							//Preenchendo os valores...
							Date dtResc = sprFb20s.getValorDate(sprFb20s.getSelectedRow(), "Data de Rescisão");
							Fb01 fb01 = fb01dao.findByUniqueKey(dtResc, fb20s.getAb83().getAb83id(),
									4);
							// With no matching Fb01, sprValores stays empty after limparTela and
							// no error is shown.
							if (fb01 != null) {
								// Orders value items by the text key event code, slash, Ab20 code
								// in string order. Two items with the same event and Ab20 codes
								// compare as equal, so the TreeSet keeps only the first one added
								// and the spread shows one row for them.
								TreeSet<Fb011> lstOrdValor = new TreeSet<Fb011>(new Comparator<Fb011>() {
									@Override
									public int compare(Fb011 o1, Fb011 o2) {
										String chave1 = o1.getAb93().getAb93codigo()+"/"+o1.getAb20().getAb20codigo();
										String chave2 = o2.getAb93().getAb93codigo()+"/"+o2.getAb20().getAb20codigo();
										return chave1.compareTo(chave2);
									}
								});
								lstOrdValor.addAll(fb01.getFb011s());
								int linhaValor = 0;
								for(Fb011 valor : lstOrdValor) {
									sprValores.addRow();
									controleAb93EveValores.setObjetoIdSpread(valor.getAb93().getAb93id(),
											linhaValor);
									// The "Tipo" cell receives ab93tipo, which the combo column
									// displays using the ab93tipo legend items added in
									// windowLoad.
									sprValores.setValueAt(valor.getAb93().getAb93tipo(), linhaValor, "Tipo");
									sprValores.setValueAt(valor.getFb011ref(), linhaValor, "Ref");
									sprValores.setValueAt(valor.getFb011valor(), linhaValor, "Valor");
									linhaValor++;
								}
							}
						} //if (fb20s != null)
					} catch (Exception ex) {
						// Any failure while filling is reported here; the fields already filled
						// before the failure stay on screen.
						TelaErro.trataErro(ex, "Erro ao carregar dados das férias do trabalhador.");
					}
				}
			}
		);

		/* Colunas do sprFb20s */
		sprFb20s.adicionaColuna(
				new ColunaData()
					.setNome("Data de Rescisão")
					.setLarguraTexto(16)
					.setEditavel(false)
		);
		sprFb20s.adicionaColuna(
				new ColunaInteger()
					.setNome("Nº Complemento")
					.setLarguraTexto(14)
					.setEditavel(false)
		);
		sprFb20s.adicionaColuna(
				new ColunaData()
				.setNome("Data de Afastamento")
				.setLarguraTexto(16)
				.setEditavel(false)
		);
		sprFb20s.adicionaColuna(
				new ColunaData()
				.setNome("Data de Pagamento")
				.setLarguraTexto(16)
				.setEditavel(false)
		);
		sprFb20s.adicionaColuna(
				new ColunaData()
				.setNome("Data de Aviso Prévio")
				.setLarguraTexto(16)
				.setEditavel(false)
		);
		sprFb20s.adicionaColuna(
				new ColunaData()
				.setNome("Data de Homologação")
				.setLarguraTexto(16)
				.setEditavel(false)
		);
		sprFb20s.adicionaColuna(
				new ColunaString(40)
					.setNome("Numero da Homologação")
					.setLarguraTexto(40)
					.setEditavel(false)
		);
		// Holds the Fb20 object for each row; the listener and delete action cast its value back
		// to Fb20.
		sprFb20s.adicionaColuna(
				new ColunaInstancia()
					.setNome("Instancia")
		);
		// Sorting stays off because the delete rule accepts only row 0, which therefore has to
		// stay the first record returned by findFb20sByIdTrabalhador; single selection means the
		// listener always loads exactly one record.
		sprFb20s.setPermiteInclusao(false);
		sprFb20s.setPermiteExclusao(false);
		sprFb20s.setPermiteOrdenacao(false);
		sprFb20s.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		// Called after all columns are added, as every spread here does before it is used.
		sprFb20s.configuraSpread();

		/* Colunas para sprSalarios */
		sprSalarios.adicionaColuna(
				new ColunaNavegacao(new TextFieldString(4, true))
					.setNome("Evento")
					.setLarguraTexto(5)
					.setEditavel(false)
		);
		sprSalarios.adicionaColuna(
				new ColunaString()
					.setNome("Descrição")
					.setLarguraTexto(23)
					.setEditavel(false)
		);
		sprSalarios.adicionaColuna(
				new ColunaDecimal(2, true)
					.setNome("Ref")
					.setLarguraTexto(5)
					.setEditavel(false)
		);
		sprSalarios.adicionaColuna(
				new ColunaDecimal(2, true)
					.setNome("Valor")
					.setLarguraTexto(11)
					.setEditavel(false)
		);
		sprSalarios.setPermiteInclusao(false);
		sprSalarios.setPermiteExclusao(false);
		sprSalarios.setPermiteOrdenacao(false);
		sprSalarios.configuraSpread();
		//Instancia o controle de navegação para os salários
		controleAb93EveSal = new ControleDeNavegacao(Ab93.class);
		controleAb93EveSal.adicionaComponente(sprSalarios, "ab93codigo", "Evento", true);
		controleAb93EveSal.adicionaComponente(sprSalarios, "ab93nome", "Descrição");

		/* Colunas para spr13Salario */
		spr13Salario.adicionaColuna(
				new ColunaNavegacao(new TextFieldString(4, true))
					.setNome("Evento")
					.setLarguraTexto(5)
					.setEditavel(false)
		);
		spr13Salario.adicionaColuna(
				new ColunaString()
					.setNome("Descrição")
					.setLarguraTexto(23)
					.setEditavel(false)
		);
		spr13Salario.adicionaColuna(
				new ColunaDecimal(2, true)
					.setNome("Ref")
					.setLarguraTexto(5)
					.setEditavel(false)
		);
		spr13Salario.adicionaColuna(
				new ColunaDecimal(2, true)
					.setNome("Valor")
					.setLarguraTexto(11)
					.setEditavel(false)
		);
		spr13Salario.setPermiteInclusao(false);
		spr13Salario.setPermiteExclusao(false);
		spr13Salario.setPermiteOrdenacao(false);
		spr13Salario.configuraSpread();
		//Instancia o controle de navegação para os 13ºs
		controleAb93Eve13Sal = new ControleDeNavegacao(Ab93.class);
		controleAb93Eve13Sal.adicionaComponente(spr13Salario, "ab93codigo", "Evento", true);
		controleAb93Eve13Sal.adicionaComponente(spr13Salario, "ab93nome", "Descrição");

		/* Colunas para sprFeriasVencidas */
		sprFeriasVencidas.adicionaColuna(
				new ColunaNavegacao(new TextFieldString(4, true))
					.setNome("Evento")
					.setLarguraTexto(5)
					.setEditavel(false)
		);
		sprFeriasVencidas.adicionaColuna(
				new ColunaString()
					.setNome("Descrição")
					.setLarguraTexto(23)
					.setEditavel(false)
		);
		sprFeriasVencidas.adicionaColuna(
				new ColunaDecimal(2, true)
					.setNome("Ref")
					.setLarguraTexto(5)
					.setEditavel(false)
		);
		sprFeriasVencidas.adicionaColuna(
				new ColunaDecimal(2, true)
					.setNome("Valor")
					.setLarguraTexto(11)
					.setEditavel(false)
		);
		sprFeriasVencidas.setPermiteInclusao(false);
		sprFeriasVencidas.setPermiteExclusao(false);
		sprFeriasVencidas.setPermiteOrdenacao(false);
		sprFeriasVencidas.configuraSpread();
		// Vacation-due control, bound the same way as the salary one.
		controleAb93EveFerVenc = new ControleDeNavegacao(Ab93.class);
		controleAb93EveFerVenc.adicionaComponente(sprFeriasVencidas, "ab93codigo", "Evento", true);
		controleAb93EveFerVenc.adicionaComponente(sprFeriasVencidas, "ab93nome", "Descrição");

		/* Colunas para sprFeriasProporcionais */
		sprFeriasProporcionais.adicionaColuna(
				new ColunaNavegacao(new TextFieldString(4, true))
					.setNome("Evento")
					.setLarguraTexto(5)
					.setEditavel(false)
		);
		sprFeriasProporcionais.adicionaColuna(
				new ColunaString()
					.setNome("Descrição")
					.setLarguraTexto(23)
					.setEditavel(false)
		);
		sprFeriasProporcionais.adicionaColuna(
				new ColunaDecimal(2, true)
					.setNome("Ref")
					.setLarguraTexto(5)
					.setEditavel(false)
		);
		sprFeriasProporcionais.adicionaColuna(
				new ColunaDecimal(2, true)
					.setNome("Valor")
					.setLarguraTexto(11)
					.setEditavel(false)
		);
		sprFeriasProporcionais.setPermiteInclusao(false);
		sprFeriasProporcionais.setPermiteExclusao(false);
		sprFeriasProporcionais.setPermiteOrdenacao(false);
		sprFeriasProporcionais.configuraSpread();
		// Proportional-vacation control, bound the same way as the salary one.
		controleAb93EveFerProp = new ControleDeNavegacao(Ab93.class);
		controleAb93EveFerProp.adicionaComponente(sprFeriasProporcionais, "ab93codigo", "Evento", true);
		controleAb93EveFerProp.adicionaComponente(sprFeriasProporcionais, "ab93nome", "Descrição");

		/* Colunas para sprValores */
		sprValores.adicionaColuna(
				new ColunaNavegacao(new TextFieldString(4, true))
					.setNome("Evento")
					.setLarguraTexto(5)
					.setEditavel(false)
		);
		sprValores.adicionaColuna(
				new ColunaString()
					.setNome("Descrição")
					.setLarguraTexto(22)
					.setEditavel(false)
					.setEditavel(false)
		);
		// The combo column starts with no items; windowLoad adds the ab93tipo legend items to it
		// through getColuna("Tipo").
		sprValores.adicionaColuna(
				new ColunaComboBox(new Object[] {}, true, 1)
					.setNome("Tipo")
					.setLarguraTexto(15)
					.setEditavel(false)
					.setEditavel(false)
		);
		sprValores.adicionaColuna(
				new ColunaDecimal(2, true)
					.setNome("Ref")
					.setLarguraTexto(5)
					.setEditavel(false)
		);
		sprValores.adicionaColuna(
				new ColunaDecimal(2, true)
					.setNome("Valor")
					.setLarguraTexto(10)
					.setEditavel(false)
		);
		sprValores.setPermiteInclusao(false);
		sprValores.setPermiteExclusao(false);
		sprValores.setPermiteOrdenacao(false);
		sprValores.configuraSpread();
		// Value-spread control; the listener calls it with each Fb011's Ab93 id and row number.
		controleAb93EveValores = new ControleDeNavegacao(Ab93.class);
		controleAb93EveValores.adicionaComponente(sprValores, "ab93codigo", "Evento", true);
		controleAb93EveValores.adicionaComponente(sprValores, "ab93nome", "Descrição");

		/* Seção de foco */
		super.setComponenteFocoInicial(nvgAb83Trabalhador);
		// The focus order includes the disabled detail fields as well as the enabled ones.
		super.setFocusOrder(
			nvgAb83Trabalhador,
			sprFb20s,
			cmbFb20cap,
			txtFb20proc,
			cmbFb20paTipo,
			txtFb20paVlr,
			txtFb20certObito,
			txtFb20Obs,
			btnExcluir
		);
	}

	// Loads the four legend lists from Aa131DAO by name into the three combo boxes and the "Tipo"
	// column, then disables the delete button. Any failure reports the error and disposes the
	// screen, because the combos would otherwise have no items for the stored indexes.
	@Override
	protected void windowLoad() {
		aa131dao = RootDAO.factory.getAa131DAO();
		try {
			// Each findLegendaByNome result is added in the order returned, and that order is what
			// the stored fb20recfgts, fb20cap and fb20patipo indexes select from.
			cmbFb20RecFGTS.addItens(aa131dao.findLegendaByNome("fb20recfgts"));
			cmbFb20cap.addItens(aa131dao.findLegendaByNome("fb20cap"));
			cmbFb20paTipo.addItens(aa131dao.findLegendaByNome("fb20patipo"));
			((ColunaComboBox)sprValores.getColuna("Tipo")).addItens(aa131dao.findLegendaByNome("ab93tipo"));
			btnExcluir.setHabilitado(false);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	/**
	 * <li>Carrega todas as rescisões do trabalhador no spread de rescisões.</li>
	 * @param e
	 */
	private void nvgAb83TrabalhadorFocusLost(FocusEvent e) {
		// Errors from the reload are shown and swallowed. Because the reload clears the screen and
		// list before querying, a failure leaves them empty or partly filled.
		try { carregarRescisoesDoTrabalhador();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar rescisão.");
		}
	}
	/**
	 * <li>Chama a operação necessária para excluir a rescisão selecionada. Somente a primeira linha pode ser excluída;
	 * em seguida, pede a confirmação do usuário. Após, passa para modo de execução assíncrona e trata as exceções
	 * ocorridas durante a operação.</li>
	 * @param e
	 */
	private void btnExcluirActionPerformed(ActionEvent e) {
		try {
			// Only the first row may be deleted. With two records, selecting row 1 shows this
			// warning and stops. With no selection getSelectedRow is -1, which also fails the
			// test, though the button is disabled then.
			if(sprFb20s.getSelectedRow() != 0){
				Mensagem.exibirMensagem("Não é possível excluir a rescisão selecionada pois " +
						"existe um complemento de número superior associado a ela. " +
						"Exclua o complemento e tente novamente.", TipoMensagem.WARNING);
				return;
			}
			// Only a NO_OPTION result returns here; any other result from the question goes on to
			// the deletion.
			if (Mensagem.exibirMensagem("Confirma exclusão da rescisão?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;
			// The deletion runs in the thread's execucao. The list is reloaded and focus returned
			// to it only when iniciaExecucao returns true.
			if (new MultitecSwingThread("Aguarde...", true) {
				@Override public boolean execucao() throws Exception, ThreadCanceladaException {
					// Reads the selected row again inside execucao; it is row 0 because of the
					// check above.
					Fb20 fb20 = (Fb20) sprFb20s.getValueAt(sprFb20s.getSelectedRow(), "Instancia");
					// Same lookup as the selection listener, so the business object receives the
					// Fb20 together with the Fb01 that sprValores showed for it, or null if none
					// was found.
					Fb01 fb01 = fb01dao.findByUniqueKey(sprFb20s.getValorDate(sprFb20s.getSelectedRow(), "Data de Rescisão"),
							fb20.getAb83().getAb83id(), 4);
					SFP2002BO sfp2002BO = ProcessoMultitec.factory.getSFP2002BO();
					// The business object is given the thread's control object before
					// excluirRescisao is called.
					sfp2002BO.setControleThread(this.getControleThread());
					sfp2002BO.excluirRescisao(fb20, fb01);
					return true;
				}
			}.iniciaExecucao()) {
				carregarRescisoesDoTrabalhador();
				sprFb20s.requestFocus();
			}
		} catch (ValidacaoException ex) {
			// Validation failures from the deletion are shown as warnings with their own message;
			// every other exception is reported as an error.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao excluir rescisão.");
		}
	}

	/**
	 * Preenche o spread das rescisões, baseado no trabalhador que está na tela.
	 */
	private void carregarRescisoesDoTrabalhador() {
		// Clears the details and then the list. Emptying the list fires no detail reload because
		// the listener returns when nothing is selected.
		limparTela();
		sprFb20s.apagarSpread();
		// Null when the worker code did not resolve to a worker, in which case the list simply
		// stays empty.
		Ab83 ab83 = (Ab83) controleAb83Trab.getObjeto();
		if (ab83 != null) {
			// Rows appear in the order the DAO returns them; that order decides which record is in
			// row 0, the only one the delete action accepts.
			List<Fb20> lstFb20s = fb20dao.findFb20sByIdTrabalhador(ab83.getAb83id());
			int linha = 0;
			for(Fb20 fb20 : lstFb20s) {
				sprFb20s.addRow();
				sprFb20s.setValueAt(fb20.getFb20dtres(), linha, "Data de Rescisão");
				sprFb20s.setValueAt(fb20.getFb20nc(), linha, "Nº Complemento");
				sprFb20s.setValueAt(fb20.getFb20dtafast(), linha, "Data de Afastamento");
				sprFb20s.setValueAt(fb20.getFb20dtpagto(), linha, "Data de Pagamento");
				sprFb20s.setValueAt(fb20.getFb20dtaviso(), linha, "Data de Aviso Prévio");
				sprFb20s.setValueAt(fb20.getFb20dthomol(), linha, "Data de Homologação");
				// Stores the record itself in the row so selection and deletion work on this
				// object without querying again.
				sprFb20s.setValueAt(fb20, linha, "Instancia");
				linha++;
			}
		}
	}
	/**
	 * Limpa os dados da tela para uma nova operação.
	 */
	private void limparTela() {
		// Several fields are emptied with setText here and set to zero again further down, so the
		// decimals and day counts end at zero while dates and strings end empty.
		txtFb20SaldoFGTS.setText("");
		controleAb94Causa.setObjetoIdTextFieldNavegacao(null);
		controleAb86Roteiro.setObjetoIdTextFieldNavegacao(null);
		txtFb20DiasAvisoPrevInd.setValor(0);
		txtFb20CodSaqueFGTS.setText("");
		txtFb20MultaRescisoria.setText("");
		txtFb20FerVencIni.setText("");
		txtFb20FerVencFim.setText("");
		txtFb20FerPropIni.setText("");
		txtFb20FerPropFim.setText("");
		txtFb20MediaMaiorRemIni.setText("");
		txtFb20MediaMaiorRemFim.setText("");
		txtFb2013Ini.setText("");
		txtFb2013Fim.setText("");

		txtFb20PensaoAlimenticia.setValor(new Decimal(0));
		txtFb20DiasAvisoPrevInd.setValor(0);
		txtFb20CodSaqueFGTS.setText("");
		txtFb20SaldoFGTS.setValor(new Decimal(0));
		txtFb20MultaRescisoria.setValor(new Decimal(0));
		// Resets each combo to its first legend item, which needs the items loaded in windowLoad.
		cmbFb20RecFGTS.setSelectedIndex(0);
		txtFb20DiasFaltasFerVenc.setValor(new Decimal(0));
		txtFb20DiasAfastFerVenc.setValor(0);
		txtFb20DiasAdiantFerVenc.setValor(0);
		txtFb20DiasDirFerVenc.setValor(0);
		txtFb20DiasFaltasFerProp.setValor(new Decimal(0));
		txtFb20DiasAfastFerProp.setValor(0);
		txtFb20DiasAdiantFerProp.setValor(0);
		txtFb20DiasDirFerProp.setValor(0);

		txtFb20MesesFaltas13.setValor(0);
		txtFb20MesesAfast13.setValor(0);
		txtFb20MesesDir13.setValor(0);
		txtFb20TotalSalarios.setValor(new Decimal(0));
		txtFb20Total13Salario.setValor(new Decimal(0));
		txtFb20TotalFeriasVenc.setValor(new Decimal(0));
		txtFb20TotalFeriasProp.setValor(new Decimal(0));
		cmbFb20cap.setSelectedIndex(0);
		txtFb20proc.setText("");
		cmbFb20paTipo.setSelectedIndex(0);
		txtFb20paVlr.setText("");
		txtFb20certObito.setText("");
		txtFb20Obs.setText("");
		// Emptying the five event and value spreads is what lets the selection listener's row
		// counters start again at 0.
		sprSalarios.apagarSpread();
		spr13Salario.apagarSpread();
		sprFeriasVencidas.apagarSpread();
		sprFeriasProporcionais.apagarSpread();
		sprValores.apagarSpread();
		// The button stays disabled until the selection listener enables it for a chosen row.
		btnExcluir.setHabilitado(false);
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabel1() {
		return label1;
	}

	// The worker code field whose focus loss rebuilds the termination list.
	public TextFieldNavegacao getNvgAb83Trabalhador() {
		return nvgAb83Trabalhador;
	}

	public Label getLblAb83Trabalhador() {
		return lblAb83Trabalhador;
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

	// The termination list; its selection drives every detail field and its "Instancia" column
	// holds the Fb20 records.
	public Spread getSprFb20s() {
		return sprFb20s;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel12() {
		return label12;
	}

	public Label getLabel13() {
		return label13;
	}

	public Label getLabel14() {
		return label14;
	}

	public Label getLabel15() {
		return label15;
	}

	// Set only through controleAb94Causa from the selected record's cause.
	public TextFieldNavegacao getNvgAb94Causa() {
		return nvgAb94Causa;
	}

	public Label getLblAb94Causa() {
		return lblAb94Causa;
	}

	public TextFieldNavegacao getNvgAb86Roteiro() {
		return nvgAb86Roteiro;
	}

	public Label getLblAb86Roteiro() {
		return lblAb86Roteiro;
	}

	public TextFieldInteger getTxtFb20DiasAvisoPrevInd() {
		return txtFb20DiasAvisoPrevInd;
	}

	public Label getLabel17() {
		return label17;
	}

	public Label getLabel19() {
		return label19;
	}

	public Label getLabel20() {
		return label20;
	}

	public Label getLabel21() {
		return label21;
	}

	public TextFieldDecimal getTxtFb20SaldoFGTS() {
		return txtFb20SaldoFGTS;
	}

	// Shows the cause's multa, not a value stored on the termination record.
	public TextFieldDecimal getTxtFb20MultaRescisoria() {
		return txtFb20MultaRescisoria;
	}

	public TextFieldDecimal getTxtFb20PensaoAlimenticia() {
		return txtFb20PensaoAlimenticia;
	}

	// Its items come from the fb20recfgts legend loaded in windowLoad.
	public ComboBox getCmbFb20RecFGTS() {
		return cmbFb20RecFGTS;
	}

	// Shows the worker's withdrawal code from Ab83, not a termination record value.
	public TextFieldString getTxtFb20CodSaqueFGTS() {
		return txtFb20CodSaqueFGTS;
	}

	public Panel getPanel6() {
		return panel6;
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

	public TextFieldData getTxtFb2013Fim() {
		return txtFb2013Fim;
	}

	public TextFieldData getTxtFb20MediaMaiorRemFim() {
		return txtFb20MediaMaiorRemFim;
	}

	public TextFieldData getTxtFb20FerPropFim() {
		return txtFb20FerPropFim;
	}

	public TextFieldData getTxtFb20FerVencFim() {
		return txtFb20FerVencFim;
	}

	public TextFieldData getTxtFb20FerVencIni() {
		return txtFb20FerVencIni;
	}

	public TextFieldData getTxtFb20FerPropIni() {
		return txtFb20FerPropIni;
	}

	public TextFieldData getTxtFb20MediaMaiorRemIni() {
		return txtFb20MediaMaiorRemIni;
	}

	public TextFieldData getTxtFb2013Ini() {
		return txtFb2013Ini;
	}

	public Label getLabel26() {
		return label26;
	}

	public Label getLabel27() {
		return label27;
	}

	public Label getLabel28() {
		return label28;
	}

	public Label getLabel29() {
		return label29;
	}

	public Label getLabel30() {
		return label30;
	}

	public Label getLabel31() {
		return label31;
	}

	public Label getLabel32() {
		return label32;
	}

	public Label getLabel33() {
		return label33;
	}

	public Label getLabel34() {
		return label34;
	}

	public TextFieldInteger getTxtFb20DiasAfastFerProp() {
		return txtFb20DiasAfastFerProp;
	}

	public TextFieldInteger getTxtFb20DiasAfastFerVenc() {
		return txtFb20DiasAfastFerVenc;
	}

	public TextFieldInteger getTxtFb20DiasAdiantFerVenc() {
		return txtFb20DiasAdiantFerVenc;
	}

	public TextFieldInteger getTxtFb20DiasAdiantFerProp() {
		return txtFb20DiasAdiantFerProp;
	}

	public TextFieldInteger getTxtFb20DiasDirFerVenc() {
		return txtFb20DiasDirFerVenc;
	}

	public TextFieldInteger getTxtFb20DiasDirFerProp() {
		return txtFb20DiasDirFerProp;
	}

	public TextFieldInteger getTxtFb20MesesFaltas13() {
		return txtFb20MesesFaltas13;
	}

	public TextFieldInteger getTxtFb20MesesAfast13() {
		return txtFb20MesesAfast13;
	}

	public TextFieldInteger getTxtFb20MesesDir13() {
		return txtFb20MesesDir13;
	}

	public TextFieldDecimal getTxtFb20DiasFaltasFerVenc() {
		return txtFb20DiasFaltasFerVenc;
	}

	public TextFieldDecimal getTxtFb20DiasFaltasFerProp() {
		return txtFb20DiasFaltasFerProp;
	}

	public ScrollPane getScrollPane14() {
		return scrollPane14;
	}

	public TextArea getTxtFb20Obs() {
		return txtFb20Obs;
	}

	// Enabled only while a termination row is selected; it deletes only when that row is the first
	// one.
	public Button getBtnExcluir() {
		return btnExcluir;
	}

	public Label getLabel40() {
		return label40;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public ScrollPane getScrollPane6() {
		return scrollPane6;
	}

	// Filled from the Fb01 found by termination date, worker id and 4, with duplicate event and
	// Ab20 pairs shown once.
	public Spread getSprValores() {
		return sprValores;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	// Holds the Fb201 items whose fb201mr is 0, sorted by event code.
	public Spread getSprSalarios() {
		return sprSalarios;
	}

	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	// Holds the Fb201 items whose fb201mr is 3.
	public Spread getSpr13Salario() {
		return spr13Salario;
	}

	public Label getLabel41() {
		return label41;
	}

	// Shows the stored fb20salmr total, not a sum of sprSalarios.
	public TextFieldDecimal getTxtFb20TotalSalarios() {
		return txtFb20TotalSalarios;
	}

	public Label getLabel43() {
		return label43;
	}

	// Shows the stored fb20decmr total, not a sum of spr13Salario.
	public TextFieldDecimal getTxtFb20Total13Salario() {
		return txtFb20Total13Salario;
	}

	public ScrollPane getScrollPane5() {
		return scrollPane5;
	}

	// Holds the Fb201 items whose fb201mr is 2.
	public Spread getSprFeriasProporcionais() {
		return sprFeriasProporcionais;
	}

	public ScrollPane getScrollPane4() {
		return scrollPane4;
	}

	// Holds the Fb201 items whose fb201mr is 1.
	public Spread getSprFeriasVencidas() {
		return sprFeriasVencidas;
	}

	public Label getLabel42() {
		return label42;
	}

	public TextFieldDecimal getTxtFb20TotalFeriasVenc() {
		return txtFb20TotalFeriasVenc;
	}

	public Label getLabel44() {
		return label44;
	}

	public TextFieldDecimal getTxtFb20TotalFeriasProp() {
		return txtFb20TotalFeriasProp;
	}

	// Its items come from the fb20cap legend; the selected record's fb20cap is used as the
	// position in that list.
	public ComboBox getCmbFb20cap() {
		return cmbFb20cap;
	}

	public TextFieldString getTxtFb20proc() {
		return txtFb20proc;
	}

	// Its items come from the fb20patipo legend loaded in windowLoad.
	public ComboBox getCmbFb20paTipo() {
		return cmbFb20paTipo;
	}

	public TextFieldDecimal getTxtFb20paVlr() {
		return txtFb20paVlr;
	}

	// Limited to 32 characters and filled from fb20certobito on selection.
	public TextFieldString getTxtFb20certObito() {
		return txtFb20certObito;
	}

}
