/*
 * Builds a dialog that collects the inputs for a collective salary calculation and passes them,
 * with parameters read through Ab01DAO, to SFP4001BO.calcularSalarios. initComponents places the
 * widgets at fixed coordinates, wires the checkboxes and the Calcular button to private handlers,
 * and binds the code lookups to ControleDeNavegacao pairs and ButtonLists. windowLoad then fills
 * the calculation-type combo, disables the import date fields and loads the parameters into
 * fields. If the IR table parameter is missing, windowLoad closes the dialog. Calcular checks the
 * calculation date against the last closing date, runs the calculation in a MultitecSwingThread
 * and on success resets part of the form. The four worker-type checkboxes feed
 * obterTiposTrabalhador, and both the worker lookups and the calculation read that same type
 * filter.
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP4001BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab86;
import sam.vo.cgs.Ab98;

/**
 * Overrides the windowLoad hook of TelaProcesso. The fields fall into three groups: the widgets,
 * the navigation controllers, and the parameter values that windowLoad loads and
 * btnCalcularActionPerformed passes on.
 */
public class SFP4001 extends TelaProcesso{
	/**
	 * Outer left panel titled "Dados Fixos". It holds the date, type, auxiliary-value and roteiro
	 * inputs, and panel7 and panel8 are nested inside it.
	 */
	private Panel pnlPeriodoAquisitivo;
	/**
	 * Calculation date. It feeds the last-closing check and calcularSalarios, and it is the month
	 * from which each import checkbox derives its default date range.
	 */
	private TextFieldData txtFb01DtCalculo;
	private TextFieldData txtFb01DtPagamento;
	private Label label1;
	private Label label2;
	private Label label3;
	/**
	 * Calculation-type combo. windowLoad fills it, and what getStartNumber(1) returns for the
	 * chosen item is passed to calcularSalarios.
	 */
	private ComboBox cmbFb01TpCalculo;
	private Label label4;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb86Roteiro;
	private Label lblAb86RoteiroDescr;
	private TextFieldData txtFb01DtAuxCalculo;
	private Label label16;
	private Label label49;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtVlrAuxiliar1;
	private Label label50;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtVlrAuxiliar2;
	private Label label51;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtVlrAuxiliar3;
	private Panel panel7;
	private Label label35;
	/**
	 * First of five vale-transporte values, shown as "Vlr 1" to "Vlr 5" and held in txtValeTrans0
	 * to txtValeTrans4. They go to calcularSalarios in that order and are reset to zero after a
	 * successful run.
	 */
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtValeTrans0;
	private Label label36;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtValeTrans1;
	private Label label37;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtValeTrans2;
	private Label label38;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtValeTrans3;
	private Label label39;
	private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtValeTrans4;
	private Panel panel8;
	/**
	 * Each of the four import checkboxes (ocorrências, pontos, acessos, banco de horas) enables
	 * its own start/end date pair and fills that pair with the calculation month.
	 */
	private CheckBox chkConsiderarOcorrencias;
	private CheckBox chkConsiderarPontos;
	private CheckBox chkConsiderarAcessos;
	private CheckBox chkConsiderarBcoHoras;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDtBcoHorInicial;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDtAcessosInicial;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDtPontosInicial;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDtOcoInicial;
	private Label label5;
	private Label label6;
	private Label label13;
	private Label label20;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDtBcoHorFinal;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDtAcessosFinal;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDtPontosFinal;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDtOcoFinal;
	/**
	 * Starts selected, and its state is passed to calcularSalarios as a plain boolean.
	 */
	private CheckBox chkSindicato;
	private Panel panel3;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb20ccIni;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb20ccFim;
	private Label label7;
	private Label label8;
	private Label lblAb20nomeIni;
	private Label lblAb20nomeFim;
	private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb20;
	private Panel panel4;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb98cargoIni;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb98cargoFim;
	private Label label9;
	private Label label10;
	private Label lblAb98nomeIni;
	private Label lblAb98nomeFim;
	private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb98;
	private Panel panel2;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb83trabIni;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb83trabFim;
	private Label label11;
	private Label label12;
	private Label lblAb83nomeIni;
	private Label lblAb83nomeFim;
	private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb83;
	/**
	 * These four checkboxes map to worker types 0 to 3 in obterTiposTrabalhador, and any change
	 * re-runs the worker range refresh.
	 */
	private CheckBox chkAb83Trabalhador;
	private CheckBox chkAb83Autonomo;
	private CheckBox chkAb83Labore;
	private CheckBox chkAb83Terceiros;
	private Button btnCalcular;
	/**
	 * Passed as a boolean. It keeps its state after a run because limparPainelDadosFixos does not
	 * touch it.
	 */
	private CheckBox chkCalcularDesoneracao;

	/**
	 * Each controller binds a code field and a description label to one entity class. The Ab83
	 * pair also filters by worker type, while the Ab20 and Ab98 pairs are unfiltered.
	 */
	private ControleDeNavegacao controleAb86Roteiro;
	private ControleDeNavegacao controleAb83TrabInicial, controleAb83TrabFinal;
	private ControleDeNavegacao controleAb20CCInicial, controleAb20CCFinal;
	private ControleDeNavegacao controleAb98CargoInicial, controleAb98CargoFinal;

	/**
	 * Loaded once in windowLoad from Ab01DAO with the group "SFP" and passed unchanged to
	 * calcularSalarios. Only tabelaIR is checked for null before use.
	 */
	private String tabelaIR;
	private Decimal taxaContribPrevTerc0;
	private Decimal taxaContribPrevTerc1;
	private Decimal taxaContribPrevTerc2;
	private Decimal taxaContribPrevTerc3;
	private Decimal taxaContribPrevTerc4;
	private Decimal taxaContribPrevTerc5;
	private Decimal taxaRat;
	private Decimal indiceFap;
	private Decimal taxaInssEmpresa;
	private Decimal taxaIsentaFilan;
	private String eveArredRend;
	private String eveArredDesc;
	private String eveComplRend;
	private String eveComplDesc;
	private Decimal salarioMinimo;
	
	/**
	 * Date of the last closing. When it is null, btnCalcularActionPerformed skips the date check
	 * entirely.
	 */
	private Date dataUltEnc;
	private String eveBcoHorPos;
	private String eveBcoHorNeg;
	/**
	 * Set at the start of windowLoad and used only there to read the parameters.
	 */
	private Ab01DAO ab01dao;
	
	/**
	 * Only sets the title and builds the widgets. Data access waits for windowLoad, so the
	 * constructor does no DAO work.
	 */
	public SFP4001(Frame parent) {
		super(parent);
		setTitle("SFP4001 - Cálculo de salários coletivo");
		initComponents();
	}
	
	/**
	 * Creates every component first, so the later wiring can refer to any field. It then lays out
	 * the nested panels with null layouts, and only after pack() does it attach navigation
	 * controllers, button lists, default-date display and focus order.
	 */
	@SuppressWarnings("unchecked")
	protected void initComponents() {
		pnlPeriodoAquisitivo = new Panel();
		txtFb01DtCalculo = new TextFieldData();
		txtFb01DtPagamento = new TextFieldData();
		label1 = new Label();
		label2 = new Label();
		label3 = new Label();
		cmbFb01TpCalculo = new ComboBox();
		label4 = new Label();
		nvgAb86Roteiro = new TextFieldNavegacao();
		lblAb86RoteiroDescr = new Label();
		txtFb01DtAuxCalculo = new TextFieldData();
		label16 = new Label();
		label49 = new Label();
		txtVlrAuxiliar1 = new TextFieldDecimal();
		label50 = new Label();
		txtVlrAuxiliar2 = new TextFieldDecimal();
		label51 = new Label();
		txtVlrAuxiliar3 = new TextFieldDecimal();
		panel7 = new Panel();
		label35 = new Label();
		txtValeTrans0 = new TextFieldDecimal();
		label36 = new Label();
		txtValeTrans1 = new TextFieldDecimal();
		label37 = new Label();
		txtValeTrans2 = new TextFieldDecimal();
		label38 = new Label();
		txtValeTrans3 = new TextFieldDecimal();
		label39 = new Label();
		txtValeTrans4 = new TextFieldDecimal();
		panel8 = new Panel();
		chkConsiderarOcorrencias = new CheckBox();
		chkConsiderarPontos = new CheckBox();
		chkConsiderarAcessos = new CheckBox();
		chkConsiderarBcoHoras = new CheckBox();
		txtDtBcoHorInicial = new TextFieldData();
		txtDtAcessosInicial = new TextFieldData();
		txtDtPontosInicial = new TextFieldData();
		txtDtOcoInicial = new TextFieldData();
		label5 = new Label();
		label6 = new Label();
		label13 = new Label();
		label20 = new Label();
		txtDtBcoHorFinal = new TextFieldData();
		txtDtAcessosFinal = new TextFieldData();
		txtDtPontosFinal = new TextFieldData();
		txtDtOcoFinal = new TextFieldData();
		chkSindicato = new CheckBox();
		panel3 = new Panel();
		nvgAb20ccIni = new TextFieldNavegacao();
		nvgAb20ccFim = new TextFieldNavegacao();
		label7 = new Label();
		label8 = new Label();
		lblAb20nomeIni = new Label();
		lblAb20nomeFim = new Label();
		btlAb20 = new ButtonList();
		panel4 = new Panel();
		nvgAb98cargoIni = new TextFieldNavegacao();
		nvgAb98cargoFim = new TextFieldNavegacao();
		label9 = new Label();
		label10 = new Label();
		lblAb98nomeIni = new Label();
		lblAb98nomeFim = new Label();
		btlAb98 = new ButtonList();
		panel2 = new Panel();
		nvgAb83trabIni = new TextFieldNavegacao();
		nvgAb83trabFim = new TextFieldNavegacao();
		label11 = new Label();
		label12 = new Label();
		lblAb83nomeIni = new Label();
		lblAb83nomeFim = new Label();
		btlAb83 = new ButtonList();
		chkAb83Trabalhador = new CheckBox();
		chkAb83Autonomo = new CheckBox();
		chkAb83Labore = new CheckBox();
		chkAb83Terceiros = new CheckBox();
		btnCalcular = new Button();
		chkCalcularDesoneracao = new CheckBox();
		
		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically. Each child added below needs its
		// own setBounds call, or it keeps a zero size and does not show.
		contentPane.setLayout(null);
		
		//======== pnlPeriodoAquisitivo ========
		{
			pnlPeriodoAquisitivo.setBorder(
				new TitledBorder(null, "Dados Fixos", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
					new Font("Tahoma", Font.BOLD, 11)));
			pnlPeriodoAquisitivo.setLayout(null);
			pnlPeriodoAquisitivo.add(txtFb01DtCalculo);
			// Inputs in this panel sit at x=92 in rows 24 pixels apart (29, 53, 77, 101...). Their
			// labels sit at x=8, six pixels lower, so the text lines up with the field baseline.
			txtFb01DtCalculo.setBounds(92, 29, 100, 20);
			pnlPeriodoAquisitivo.add(txtFb01DtPagamento);
			txtFb01DtPagamento.setBounds(92, 53, 100, 20);
			
			//---- label1 ----
			label1.setText("Data do cálculo");
			pnlPeriodoAquisitivo.add(label1);
			// The label height comes from its preferred size, so it follows the font, while the
			// width is fixed at 77 to match the other labels in the column.
			label1.setBounds(8, 35, 77, label1.getPreferredSize().height);
			
			//---- label2 ----
			label2.setText("Data do pagto");
			pnlPeriodoAquisitivo.add(label2);
			label2.setBounds(8, 59, 77, label2.getPreferredSize().height);
			
			//---- label3 ----
			label3.setText("Tipo do cálculo");
			pnlPeriodoAquisitivo.add(label3);
			label3.setBounds(8, 83, 77, label3.getPreferredSize().height);
			pnlPeriodoAquisitivo.add(cmbFb01TpCalculo);
			cmbFb01TpCalculo.setBounds(92, 77, 100, 20);
			
			//---- label4 ----
			label4.setText("Roteiro cálculo");
			pnlPeriodoAquisitivo.add(label4);
			// The roteiro row sits at y=341, below panel8, which occupies y=199 to 337 inside the
			// same outer panel.
			label4.setBounds(8, 347, 77, label4.getPreferredSize().height);
			
			//---- nvgAb86Roteiro ----
			nvgAb86Roteiro.setMaxLength(4);
			pnlPeriodoAquisitivo.add(nvgAb86Roteiro);
			nvgAb86Roteiro.setBounds(92, 341, 58, 20);
			
			//---- lblAb86RoteiroDescr ----
			lblAb86RoteiroDescr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlPeriodoAquisitivo.add(lblAb86RoteiroDescr);
			// A bevelled, lowered label, which controleAb86Roteiro fills with ab86descr once a
			// code is chosen.
			lblAb86RoteiroDescr.setBounds(152, 341, 184, 20);
			pnlPeriodoAquisitivo.add(txtFb01DtAuxCalculo);
			txtFb01DtAuxCalculo.setBounds(92, 101, 100, 20);
			
			//---- label16 ----
			label16.setText("Data auxiliar");
			pnlPeriodoAquisitivo.add(label16);
			// These labels use a fixed height of 14 instead of the preferred height used by the
			// labels above them.
			label16.setBounds(8, 107, 77, 14);
			
			//---- label49 ----
			label49.setText("Valor auxiliar 1");
			pnlPeriodoAquisitivo.add(label49);
			label49.setBounds(8, 131, 77, 14);
			pnlPeriodoAquisitivo.add(txtVlrAuxiliar1);
			txtVlrAuxiliar1.setBounds(92, 125, 100, 20);
			
			//---- label50 ----
			label50.setText("Valor auxiliar 2");
			pnlPeriodoAquisitivo.add(label50);
			label50.setBounds(8, 155, 77, 14);
			pnlPeriodoAquisitivo.add(txtVlrAuxiliar2);
			txtVlrAuxiliar2.setBounds(92, 149, 100, 20);
			
			//---- label51 ----
			label51.setText("Valor auxiliar 3");
			pnlPeriodoAquisitivo.add(label51);
			label51.setBounds(8, 179, 77, 14);
			pnlPeriodoAquisitivo.add(txtVlrAuxiliar3);
			txtVlrAuxiliar3.setBounds(92, 173, 100, 20);
			
			//======== panel7 ========
			{
				panel7.setBorder(
					new TitledBorder(null, "Vale transporte", TitledBorder.LEADING,
						TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
				panel7.setLayout(null);
				
				//---- label35 ----
				label35.setText("Vlr 1");
				panel7.add(label35);
				label35.setBounds(7, 23, 22, label35.getPreferredSize().height);
				panel7.add(txtValeTrans0);
				// The vale-transporte fields are stacked at x=32, 24 pixels apart, from y=17 to
				// y=113.
				txtValeTrans0.setBounds(32, 17, 100, 20);
				
				//---- label36 ----
				label36.setText("Vlr2");
				panel7.add(label36);
				label36.setBounds(7, 47, 22, label36.getPreferredSize().height);
				panel7.add(txtValeTrans1);
				txtValeTrans1.setBounds(32, 41, 100, 20);
				
				//---- label37 ----
				label37.setText("Vlr 3");
				panel7.add(label37);
				label37.setBounds(7, 71, 22, label37.getPreferredSize().height);
				panel7.add(txtValeTrans2);
				txtValeTrans2.setBounds(32, 65, 100, 20);
				
				//---- label38 ----
				label38.setText("Vlr 4");
				panel7.add(label38);
				label38.setBounds(7, 95, 22, label38.getPreferredSize().height);
				panel7.add(txtValeTrans3);
				txtValeTrans3.setBounds(32, 89, 100, 20);
				
				//---- label39 ----
				label39.setText("Vlr 5");
				panel7.add(label39);
				label39.setBounds(7, 119, 22, label39.getPreferredSize().height);
				panel7.add(txtValeTrans4);
				txtValeTrans4.setBounds(32, 113, 100, 20);
				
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
					// Minimum and preferred sizes are set to the same computed value, so a layout
					// that honours them won't shrink the panel below its drawn content.
					panel7.setMinimumSize(preferredSize);
					panel7.setPreferredSize(preferredSize);
				}
			}
			pnlPeriodoAquisitivo.add(panel7);
			// The explicit bounds of 139 by 141 are what actually place panel7 inside the
			// null-layout outer panel. The computed preferred size only informs layouts that ask
			// for it.
			panel7.setBounds(199, 12, 139, 141);
			
			//======== panel8 ========
			{
				panel8.setBorder(
					new TitledBorder(null, "Importar", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
						new Font("Tahoma", Font.BOLD, 11)));
				panel8.setLayout(null);
				
				//---- chkConsiderarOcorrencias ----
				chkConsiderarOcorrencias.setText("Ocorr\u00eancias");
				// Each listener only delegates to a private handler, so the enable-and-fill logic
				// lives in one method per checkbox.
				chkConsiderarOcorrencias.addItemListener(new ItemListener() {
					@Override
					public void itemStateChanged(ItemEvent e) {
						chkConsiderarOcorrenciasItemStateChanged(e);
					}
				});
				panel8.add(chkConsiderarOcorrencias);
				chkConsiderarOcorrencias.setBounds(8, 18, 77, chkConsiderarOcorrencias.getPreferredSize().height);
				
				//---- chkConsiderarPontos ----
				chkConsiderarPontos.setText("Pontos");
				chkConsiderarPontos.addItemListener(new ItemListener() {
					@Override
					public void itemStateChanged(ItemEvent e) {
						chkConsiderarPontosItemStateChanged(e);
					}
				});
				panel8.add(chkConsiderarPontos);
				chkConsiderarPontos.setBounds(8, 42, 77, chkConsiderarPontos.getPreferredSize().height);
				
				//---- chkConsiderarAcessos ----
				chkConsiderarAcessos.setText("Acessos");
				chkConsiderarAcessos.addItemListener(new ItemListener() {
					@Override
					public void itemStateChanged(ItemEvent e) {
						chkConsiderarAcessosItemStateChanged(e);
					}
				});
				panel8.add(chkConsiderarAcessos);
				chkConsiderarAcessos.setBounds(8, 66, 77, chkConsiderarAcessos.getPreferredSize().height);
				
				//---- chkConsiderarBcoHoras ----
				chkConsiderarBcoHoras.setText("Bco horas");
				chkConsiderarBcoHoras.addItemListener(new ItemListener() {
					@Override
					public void itemStateChanged(ItemEvent e) {
						// Toggling the hour bank runs only its own handler.
						chkConsiderarBcoHorasItemStateChanged(e);
					}
				});
				panel8.add(chkConsiderarBcoHoras);
				// The four checkbox rows are 24 pixels apart (y=18, 42, 66, 90). Each row has its
				// start date at x=87, an "a" label at x=205 and its end date at x=226.
				chkConsiderarBcoHoras.setBounds(8, 90, 77, 18);
				panel8.add(txtDtBcoHorInicial);
				txtDtBcoHorInicial.setBounds(87, 86, 100, 20);
				panel8.add(txtDtAcessosInicial);
				txtDtAcessosInicial.setBounds(87, 62, 100, 20);
				panel8.add(txtDtPontosInicial);
				txtDtPontosInicial.setBounds(87, 38, 100, 20);
				panel8.add(txtDtOcoInicial);
				txtDtOcoInicial.setBounds(87, 14, 100, 20);
				
				//---- label5 ----
				label5.setText("a");
				panel8.add(label5);
				label5.setBounds(205, 20, 12, label5.getPreferredSize().height);
				
				//---- label6 ----
				label6.setText("a");
				panel8.add(label6);
				label6.setBounds(205, 44, 12, label6.getPreferredSize().height);
				
				//---- label13 ----
				label13.setText("a");
				panel8.add(label13);
				label13.setBounds(205, 68, 12, 14);
				
				//---- label20 ----
				label20.setText("a");
				panel8.add(label20);
				label20.setBounds(205, 92, 13, 14);
				panel8.add(txtDtBcoHorFinal);
				txtDtBcoHorFinal.setBounds(226, 86, 100, 20);
				panel8.add(txtDtAcessosFinal);
				txtDtAcessosFinal.setBounds(226, 62, 100, 20);
				panel8.add(txtDtPontosFinal);
				txtDtPontosFinal.setBounds(226, 38, 100, 20);
				panel8.add(txtDtOcoFinal);
				txtDtOcoFinal.setBounds(226, 14, 100, 20);
				
				//---- chkSindicato ----
				chkSindicato.setText("Sindicato");
				// chkSindicato starts selected, and setSelectDefault(true) is also applied to it.
				chkSindicato.setSelected(true);
				chkSindicato.setSelectDefault(true);
				panel8.add(chkSindicato);
				chkSindicato.setBounds(8, 114, 69, chkSindicato.getPreferredSize().height);
				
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
			pnlPeriodoAquisitivo.add(panel8);
			// panel8 spans x=5 to 338 and y=199 to 337 of the outer panel, leaving room for the
			// roteiro row below it.
			panel8.setBounds(5, 199, 333, 138);
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlPeriodoAquisitivo.getComponentCount(); i++) {
					Rectangle bounds = pnlPeriodoAquisitivo.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlPeriodoAquisitivo.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlPeriodoAquisitivo.setMinimumSize(preferredSize);
				pnlPeriodoAquisitivo.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlPeriodoAquisitivo);
		// The outer panel takes the left column of the window (x=2 to 346). The three filter
		// panels and the button sit from x=350 onward.
		pnlPeriodoAquisitivo.setBounds(2, 0, 344, 369);
		
		//======== panel3 ========
		{
			panel3.setBorder(
				new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);
			
			//---- nvgAb20ccIni ----
			nvgAb20ccIni.setMaxLength(7);
			panel3.add(nvgAb20ccIni);
			// The width comes from the field's preferred size, while the height is fixed at 20.
			// The description label then starts at x=122, beside it.
			nvgAb20ccIni.setBounds(40, 21, nvgAb20ccIni.getPreferredSize().width, 20);
			
			//---- nvgAb20ccFim ----
			nvgAb20ccFim.setMaxLength(7);
			panel3.add(nvgAb20ccFim);
			nvgAb20ccFim.setBounds(40, 48, nvgAb20ccFim.getPreferredSize().width, 20);
			
			//---- label7 ----
			label7.setText("Inicial");
			panel3.add(label7);
			label7.setBounds(new Rectangle(new Point(8, 27), label7.getPreferredSize()));
			
			//---- label8 ----
			label8.setText("Final");
			panel3.add(label8);
			label8.setBounds(new Rectangle(new Point(8, 54), label8.getPreferredSize()));
			
			//---- lblAb20nomeIni ----
			lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeIni);
			lblAb20nomeIni.setBounds(122, 21, 268, 20);
			
			//---- lblAb20nomeFim ----
			lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeFim);
			lblAb20nomeFim.setBounds(122, 48, 268, 20);
			panel3.add(btlAb20);
			btlAb20.setBounds(396, 28, 40, 33);
			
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
		// The right column stacks panel2 (y=0 to 102), panel3 (y=102 to 180) and panel4 (y=180 to
		// 258), with the desoneração checkbox at y=261 below them.
		panel3.setBounds(350, 102, 445, 78);
		
		//======== panel4 ========
		{
			panel4.setBorder(
				new TitledBorder(null, "Cargo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);
			
			//---- nvgAb98cargoIni ----
			nvgAb98cargoIni.setMaxLength(5);
			panel4.add(nvgAb98cargoIni);
			// The cargo code fields use a fixed width of 66, narrower than the other code fields,
			// to suit the shorter maximum length of 5.
			nvgAb98cargoIni.setBounds(40, 21, 66, 20);
			
			//---- nvgAb98cargoFim ----
			nvgAb98cargoFim.setMaxLength(5);
			panel4.add(nvgAb98cargoFim);
			nvgAb98cargoFim.setBounds(40, 48, 66, 20);
			
			//---- label9 ----
			label9.setText("Inicial");
			panel4.add(label9);
			label9.setBounds(new Rectangle(new Point(7, 27), label9.getPreferredSize()));
			
			//---- label10 ----
			label10.setText("Final");
			panel4.add(label10);
			label10.setBounds(new Rectangle(new Point(7, 54), label10.getPreferredSize()));
			
			//---- lblAb98nomeIni ----
			lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98nomeIni);
			lblAb98nomeIni.setBounds(108, 21, 282, 20);
			
			//---- lblAb98nomeFim ----
			lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98nomeFim);
			lblAb98nomeFim.setBounds(108, 48, 282, 20);
			panel4.add(btlAb98);
			btlAb98.setBounds(396, 27, 40, 33);
			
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
		panel4.setBounds(350, 180, 445, 78);
		
		//======== panel2 ========
		{
			panel2.setBorder(
				new TitledBorder(null, "Trabalhadores", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);
			
			//---- nvgAb83trabIni ----
			nvgAb83trabIni.setMaxLength(10);
			panel2.add(nvgAb83trabIni);
			// Width is fixed at 101 for up to 10 characters, and the height follows the preferred
			// size of the navigation field.
			nvgAb83trabIni.setBounds(40, 21, 101, nvgAb83trabIni.getPreferredSize().height);
			
			//---- nvgAb83trabFim ----
			nvgAb83trabFim.setMaxLength(10);
			panel2.add(nvgAb83trabFim);
			nvgAb83trabFim.setBounds(40, 48, 101, nvgAb83trabFim.getPreferredSize().height);
			
			//---- label11 ----
			label11.setText("Inicial");
			panel2.add(label11);
			label11.setBounds(new Rectangle(new Point(8, 27), label11.getPreferredSize()));
			
			//---- label12 ----
			label12.setText("Final");
			panel2.add(label12);
			label12.setBounds(new Rectangle(new Point(8, 54), label12.getPreferredSize()));
			
			//---- lblAb83nomeIni ----
			lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeIni);
			lblAb83nomeIni.setBounds(143, 21, 247, 20);
			
			//---- lblAb83nomeFim ----
			lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeFim);
			lblAb83nomeFim.setBounds(143, 48, 247, 20);
			panel2.add(btlAb83);
			// The ButtonList sits to the right of both rows, between the initial and final lines.
			btlAb83.setBounds(396, 28, 40, 32);
			
			//---- chkAb83Trabalhador ----
			chkAb83Trabalhador.setText("Trabalhador");
			// Among the four worker-type checkboxes, only Trabalhador gets setSelectDefault(true).
			chkAb83Trabalhador.setSelectDefault(true);
			chkAb83Trabalhador.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkAb83TrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkAb83Trabalhador);
			chkAb83Trabalhador.setBounds(8, 77, 87, 18);
			
			//---- chkAb83Autonomo ----
			chkAb83Autonomo.setText("Aut\u00f4nomo");
			// Autônomo, Pró-labore and Terceiros reuse the Trabalhador handler, so any of the four
			// toggles triggers the same refresh of the worker range controllers.
			chkAb83Autonomo.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkAb83TrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkAb83Autonomo);
			chkAb83Autonomo.setBounds(120, 77, 78, 18);
			
			//---- chkAb83Labore ----
			chkAb83Labore.setText("Pr\u00f3-labore");
			chkAb83Labore.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkAb83TrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkAb83Labore);
			chkAb83Labore.setBounds(223, 77, 79, 18);
			
			//---- chkAb83Terceiros ----
			chkAb83Terceiros.setText("Terceiros");
			chkAb83Terceiros.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkAb83TrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkAb83Terceiros);
			chkAb83Terceiros.setBounds(327, 77, 73, 18);
			
			{ // compute preferred size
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
		panel2.setBounds(350, 0, 445, 102);
		
		//---- btnCalcular ----
		btnCalcular.setText("Calcular");
		btnCalcular.setMnemonic('C');
		// Calcular is the only action on the screen. Alt+C also triggers it through the mnemonic.
		btnCalcular.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnCalcularActionPerformed(e);
			}
		});
		contentPane.add(btnCalcular);
		btnCalcular.setBounds(688, 334, 105, 33);
		
		//---- chkCalcularDesoneracao ----
		chkCalcularDesoneracao.setText("Calcular desonera\u00e7\u00e3o das rescis\u00f5es");
		contentPane.add(chkCalcularDesoneracao);
		// The checkbox is placed at its preferred size, so its width adapts to the length of the
		// text.
		chkCalcularDesoneracao.setBounds(new Rectangle(new Point(352, 261), chkCalcularDesoneracao.getPreferredSize()));
		
		{ // compute preferred size
			// The same right-and-bottom-edge rule is applied to the whole content pane. pack()
			// then sizes the dialog from this preferred size, so this block must run before
			// pack().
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
		pack();
		// Centres the dialog on its owner. This comes after pack() so the final size is known.
		setLocationRelativeTo(getOwner());
		
		// Binds the roteiro code to ab86codigo and the description label to ab86descr. getObjeto()
		// later hands the selected Ab86 to the calculation.
		controleAb86Roteiro = new ControleDeNavegacao(Ab86.class);
		controleAb86Roteiro.adicionaComponente(nvgAb86Roteiro, "ab86codigo");
		controleAb86Roteiro.adicionaComponente(lblAb86RoteiroDescr, "ab86descr");
		
		// Builds the where clause anew on each lookup from the current checkboxes, so changing a
		// worker type affects the next search. Example: with only Pró-labore checked, the clause
		// is "ab83tipo IN (:tipos)" with tipos = {2}, followed by RootDAO.getWherePadrao joined
		// with "AND".
		controleAb83TrabInicial = new ControleDeNavegacao(Ab83.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer integer) {
				Set<Integer> tipos = obterTiposTrabalhador();
				return ParametrosWhere
						.createWhere("ab83tipo IN (:tipos) " + RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer()), "tipos", tipos);
			}
		};
		controleAb83TrabInicial.adicionaComponente(nvgAb83trabIni, "ab83codigo");
		controleAb83TrabInicial.adicionaComponente(lblAb83nomeIni, "ab83nome");
		
		// This is the same filter as the initial controller, so both ends of the worker range
		// search the same set of types.
		controleAb83TrabFinal = new ControleDeNavegacao(Ab83.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer integer) {
				Set<Integer> tipos = obterTiposTrabalhador();
				return ParametrosWhere
						.createWhere("ab83tipo IN (:tipos) " + RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer()), "tipos", tipos);
			}
		};
		controleAb83TrabFinal.adicionaComponente(nvgAb83trabFim, "ab83codigo");
		controleAb83TrabFinal.adicionaComponente(lblAb83nomeFim, "ab83nome");
		
		// Each column spec is "field;caption". The list is tied to the initial and final
		// controllers, and its getWhereInicialFinal() is what the calculation later receives.
		btlAb83.configurarButtonList(this, "Trabalhadores", new String[] { "ab83codigo;Código", "ab83nome;Nome" }, controleAb83TrabInicial,
				controleAb83TrabFinal);

		// The Ab20 controllers have no getWhereNavegacao override, so cost-centre lookups carry no
		// type filter.
		controleAb20CCInicial = new ControleDeNavegacao(Ab20.class);
		controleAb20CCInicial.adicionaComponente(nvgAb20ccIni, "ab20codigo");
		controleAb20CCInicial.adicionaComponente(lblAb20nomeIni, "ab20nome");

		controleAb20CCFinal = new ControleDeNavegacao(Ab20.class);
		controleAb20CCFinal.adicionaComponente(nvgAb20ccFim, "ab20codigo");
		controleAb20CCFinal.adicionaComponente(lblAb20nomeFim, "ab20nome");

		btlAb20.configurarButtonList(this, "Centro de Custo", new String[] { "ab20codigo;Código", "ab20nome;Nome" },
				controleAb20CCInicial, controleAb20CCFinal);
		
		controleAb98CargoInicial = new ControleDeNavegacao(Ab98.class);
		controleAb98CargoInicial.adicionaComponente(nvgAb98cargoIni, "ab98codigo");
		controleAb98CargoInicial.adicionaComponente(lblAb98nomeIni, "ab98nome");

		controleAb98CargoFinal = new ControleDeNavegacao(Ab98.class);
		controleAb98CargoFinal.adicionaComponente(nvgAb98cargoFim, "ab98codigo");
		controleAb98CargoFinal.adicionaComponente(lblAb98nomeFim, "ab98nome");
		
		btlAb98.configurarButtonList(this, "Cargos", new String[] { "ab98codigo;Código", "ab98nome;Nome" },
				controleAb98CargoInicial, controleAb98CargoFinal);
		
		// setExibeDefault(true) is applied to the calculation, payment and auxiliary dates, but
		// not to the import date fields.
		txtFb01DtCalculo.setExibeDefault(true);
		txtFb01DtPagamento.setExibeDefault(true);
		txtFb01DtAuxCalculo.setExibeDefault(true);

		super.setComponenteFocoInicial(txtFb01DtCalculo);
		// The tab order runs down the left column, through each import checkbox and its two dates,
		// then the roteiro. It continues with the worker, cost-centre and cargo filters and ends
		// on Calcular.
		super.setFocusOrder(txtFb01DtCalculo, txtFb01DtPagamento, cmbFb01TpCalculo,
				txtFb01DtAuxCalculo, txtVlrAuxiliar1, txtVlrAuxiliar2,
				txtVlrAuxiliar3, txtValeTrans0, txtValeTrans1, txtValeTrans2,
				txtValeTrans3, txtValeTrans4, chkConsiderarOcorrencias,
				txtDtOcoInicial, txtDtOcoFinal, chkConsiderarPontos,
				txtDtPontosInicial, txtDtPontosFinal, chkConsiderarAcessos,
				txtDtAcessosInicial, txtDtAcessosFinal, chkConsiderarBcoHoras,
				txtDtBcoHorInicial, txtDtBcoHorFinal, chkSindicato, nvgAb86Roteiro,
				nvgAb83trabIni, nvgAb83trabFim, chkAb83Trabalhador,
				chkAb83Autonomo, chkAb83Labore, chkAb83Terceiros, nvgAb20ccIni,
				nvgAb20ccFim, nvgAb98cargoIni, nvgAb98cargoFim, btnCalcular);
	}

	@Override
	protected void windowLoad() {
		// The DAO is fetched before the try block, so a failure here is not caught by the handler
		// below.
		ab01dao = RootDAO.factory.getAb01DAO();
		try{
			// Runs inicialFinal on the three range pairs at load time.
			// chkAb83TrabalhadorItemStateChanged repeats it for the worker pair whenever a type
			// box changes.
			ControleDeNavegacao.inicialFinal(controleAb83TrabInicial, controleAb83TrabFinal);
			ControleDeNavegacao.inicialFinal(controleAb20CCInicial, controleAb20CCFinal);
			ControleDeNavegacao.inicialFinal(controleAb98CargoInicial, controleAb98CargoFinal);

			// The item at index 0 is the one limparPainelDadosFixos selects again after a
			// successful run.
			cmbFb01TpCalculo.addItens(new String[] { "0-Folha",
					"1-Adiantamento", "9-Outros" });
			// Every import date field starts disabled. The matching checkbox handler is the only
			// code here that enables a pair.
			txtDtOcoInicial.setHabilitado(false);
			txtDtOcoFinal.setHabilitado(false);
			txtDtPontosInicial.setHabilitado(false);
			txtDtPontosFinal.setHabilitado(false);
			txtDtAcessosInicial.setHabilitado(false);
			txtDtAcessosFinal.setHabilitado(false);
			txtDtBcoHorInicial.setHabilitado(false);
			txtDtBcoHorFinal.setHabilitado(false);
			
			// TABELAIR is the only mandatory parameter. When it is null the dialog warns, disposes
			// itself and returns before reading any other parameter.
			tabelaIR = ab01dao.findOneStringByCcp("TABELAIR", "SFP");
			if(tabelaIR == null){
				Mensagem.exibirMensagem("Não existe tabela de IR cadastrada para cálculo de folha.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			// These values are stored as returned and are not checked, so whatever the DAO gives
			// for a missing key reaches calcularSalarios.
			taxaContribPrevTerc0 = ab01dao.findOneDecimalByCcp("CPTTAXA0", "SFP");
			taxaContribPrevTerc1 = ab01dao.findOneDecimalByCcp("CPTTAXA1", "SFP");
			taxaContribPrevTerc2 = ab01dao.findOneDecimalByCcp("CPTTAXA2", "SFP");
			taxaContribPrevTerc3 = ab01dao.findOneDecimalByCcp("CPTTAXA3", "SFP");
			taxaContribPrevTerc4 = ab01dao.findOneDecimalByCcp("CPTTAXA4", "SFP");
			taxaContribPrevTerc5 = ab01dao.findOneDecimalByCcp("CPTTAXA5", "SFP");
			taxaRat = ab01dao.findOneDecimalByCcp("TAXARAT", "SFP");
			indiceFap = ab01dao.findOneDecimalByCcp("INDICEFAP", "SFP");
			taxaInssEmpresa = ab01dao.findOneDecimalByCcp("TAXAINSSEMPRESA", "SFP");
			taxaIsentaFilan = ab01dao.findOneDecimalByCcp("TAXAISENTAFILAN", "SFP");
			eveArredRend = ab01dao.findOneStringByCcp("EVEARREDREND", "SFP");
			eveArredDesc = ab01dao.findOneStringByCcp("EVEARREDDESC", "SFP");
			eveComplRend = ab01dao.findOneStringByCcp("EVECOMPLREND", "SFP");
			eveComplDesc = ab01dao.findOneStringByCcp("EVECOMPLDESC", "SFP");
			salarioMinimo = ab01dao.findOneDecimalByCcp("SALARIOMINIMO", "SFP");
			// Read as a date. It drives the check that the calculation date is after the last
			// closing.
			dataUltEnc = ab01dao.findOneDateByCcp("DATAULTENC", "SFP");
			eveBcoHorPos = ab01dao.findOneStringByCcp("EVEBCOHORPOS", "SFP");
			eveBcoHorNeg = ab01dao.findOneStringByCcp("EVEBCOHORNEG", "SFP");
		} catch(Exception e){
			// Any exception during loading shows the error and closes the dialog, so the form is
			// never used with partly loaded parameters.
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}
	
	/**
	 * When checked, fills the date pair with the first and last day of the calculation month. When
	 * unchecked, clears and disables the pair.
	 */
	private void chkConsiderarOcorrenciasItemStateChanged(ItemEvent e) {
		try{
			if(chkConsiderarOcorrencias.isSelected()){
				// The fields are enabled before the calculation date is read. If reading it
				// throws, the pair stays enabled but empty, and the error goes to TelaErro.
				txtDtOcoInicial.setHabilitado(true);
				txtDtOcoFinal.setHabilitado(true);
				Calendar c = new GregorianCalendar();
				c.setTime(txtFb01DtCalculo.getValorDate());
				// Day 1 is set first so the start date can be taken. getActualMaximum then gives
				// the length of that same month. Example: a date on the 15th of a 30-day month
				// yields day 1 and day 30; February in a leap year ends on day 29.
				c.set(Calendar.DATE, 1);
				txtDtOcoInicial.setValor(c.getTime());
				c.set(Calendar.DATE, c.getActualMaximum(Calendar.DATE));
				txtDtOcoFinal.setValor(c.getTime());
			} else{
				// The text is cleared before the fields are disabled, so no stale range remains
				// when the box is off. The date values are still passed to calcularSalarios.
				txtDtOcoInicial.setText("");
				txtDtOcoFinal.setText("");
				txtDtOcoInicial.setHabilitado(false);
				txtDtOcoFinal.setHabilitado(false);
			}
		} catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao selecionar ocorrências.");
		}
	}

	/**
	 * Same pattern as the ocorrências handler, applied to the pontos date pair with its own error
	 * message.
	 */
	private void chkConsiderarPontosItemStateChanged(ItemEvent e) {
		try{
			if(chkConsiderarPontos.isSelected()){
				txtDtPontosInicial.setHabilitado(true);
				txtDtPontosFinal.setHabilitado(true);
				Calendar c = new GregorianCalendar();
				c.setTime(txtFb01DtCalculo.getValorDate());
				c.set(Calendar.DATE, 1);
				txtDtPontosInicial.setValor(c.getTime());
				c.set(Calendar.DATE, c.getActualMaximum(Calendar.DATE));
				txtDtPontosFinal.setValor(c.getTime());
			} else{
				txtDtPontosInicial.setText("");
				txtDtPontosFinal.setText("");
				txtDtPontosInicial.setHabilitado(false);
				txtDtPontosFinal.setHabilitado(false);
			}
		} catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao selecionar pontos.");
		}
	}

	/**
	 * Same pattern, for the acessos date pair.
	 */
	private void chkConsiderarAcessosItemStateChanged(ItemEvent e) {
		try{
			if(chkConsiderarAcessos.isSelected()){
				txtDtAcessosInicial.setHabilitado(true);
				txtDtAcessosFinal.setHabilitado(true);
				Calendar c = new GregorianCalendar();
				c.setTime(txtFb01DtCalculo.getValorDate());
				c.set(Calendar.DATE, 1);
				txtDtAcessosInicial.setValor(c.getTime());
				c.set(Calendar.DATE, c.getActualMaximum(Calendar.DATE));
				txtDtAcessosFinal.setValor(c.getTime());
			} else{
				txtDtAcessosInicial.setText("");
				txtDtAcessosFinal.setText("");
				txtDtAcessosInicial.setHabilitado(false);
				txtDtAcessosFinal.setHabilitado(false);
			}
		} catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao selecionar acessos.");
		}
	}

	/**
	 * Same pattern, for the banco de horas pair. Its flag travels to calcularSalarios together
	 * with eveBcoHorPos and eveBcoHorNeg.
	 */
	private void chkConsiderarBcoHorasItemStateChanged(ItemEvent e) {
		try{
			if(chkConsiderarBcoHoras.isSelected()){
				txtDtBcoHorInicial.setHabilitado(true);
				txtDtBcoHorFinal.setHabilitado(true);
				Calendar c = new GregorianCalendar();
				c.setTime(txtFb01DtCalculo.getValorDate());
				c.set(Calendar.DATE, 1);
				txtDtBcoHorInicial.setValor(c.getTime());
				c.set(Calendar.DATE, c.getActualMaximum(Calendar.DATE));
				txtDtBcoHorFinal.setValor(c.getTime());
			} else{
				txtDtBcoHorInicial.setText("");
				txtDtBcoHorFinal.setText("");
				txtDtBcoHorInicial.setHabilitado(false);
				txtDtBcoHorFinal.setHabilitado(false);
			}
		} catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao selecionar banco de horas.");
		}
	}

	/**
	 * Validates the calculation date and runs the calculation in a background task. On success it
	 * reports and clears part of the form. Validation failures show a warning, and anything else
	 * shows the error screen.
	 */
	private void btnCalcularActionPerformed(ActionEvent e) {
		try{
			// This value is used only for the closing-date check. The task below reads the field
			// again when it runs.
			final Date dataCalc = txtFb01DtCalculo.getValorDate();
			// Going by the message, any day difference of zero or less is rejected. A calculation
			// on the same day as the last closing is refused as well, because the test is <= 0.
			if(dataUltEnc != null && MetodosDiversos.dateDif(dataUltEnc, dataCalc, MetodosDiversos.TipoData.DIAS) <= 0){
				Mensagem.exibirMensagem("A data do cálculo deve ser maior que " + new SimpleDateFormat("dd/MM/yyyy").format(dataUltEnc) + " (data do último encerramento).", TipoMensagem.WARNING);
				txtFb01DtCalculo.requestFocus();
				return;
			}
			// The constructor receives the "Aguarde..." text and true. The success message and
			// clearing happen only when iniciaExecucao returns true.
			if(new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SFP4001BO sfp4001bo = ProcessoMultitec.factory.getSFP4001BO();
					// Hands the thread's control object to the business object before the call.
					// execucao declares ThreadCanceladaException.
					sfp4001bo.setControleThread(getControleThread());
					// The arguments are positional and must follow the order of calcularSalarios.
					// The import dates are passed even when their checkbox is off, in which case
					// the handlers have cleared them. Every widget value is read at the moment the
					// task executes.
					sfp4001bo.calcularSalarios(btlAb83.getWhereInicialFinal(),
							btlAb20.getWhereInicialFinal(),
							btlAb98.getWhereInicialFinal(),
							obterTiposTrabalhador(), 
							chkCalcularDesoneracao.isSelected(),
							txtFb01DtCalculo.getValorDate(),
							txtFb01DtPagamento.getValorDate(),
							txtFb01DtAuxCalculo.getValorDate(),
							cmbFb01TpCalculo.getStartNumber(1),
							chkConsiderarOcorrencias.isSelected(),
							txtDtOcoInicial.getValorDate(),
							txtDtOcoFinal.getValorDate(),
							chkConsiderarPontos.isSelected(),
							txtDtPontosInicial.getValorDate(),
							txtDtPontosFinal.getValorDate(),
							chkConsiderarAcessos.isSelected(),
							txtDtAcessosInicial.getValorDate(),
							txtDtAcessosFinal.getValorDate(),
							chkConsiderarBcoHoras.isSelected(),
							txtDtBcoHorInicial.getValorDate(),
							txtDtBcoHorFinal.getValorDate(),
							eveBcoHorPos,
							eveBcoHorNeg,
							chkSindicato.isSelected(),
							(Ab86)controleAb86Roteiro.getObjeto(),
							tabelaIR,
							taxaContribPrevTerc0,
							taxaContribPrevTerc1,
							taxaContribPrevTerc2,
							taxaContribPrevTerc3,
							taxaContribPrevTerc4,
							taxaContribPrevTerc5,
							taxaRat,
							indiceFap,
							taxaInssEmpresa,
							taxaIsentaFilan,
							txtValeTrans0.getValorDecimal(),
							txtValeTrans1.getValorDecimal(),
							txtValeTrans2.getValorDecimal(),
							txtValeTrans3.getValorDecimal(),
							txtValeTrans4.getValorDecimal(),
							eveArredRend,
							eveArredDesc,
							eveComplRend,
							eveComplDesc,
							salarioMinimo,
							txtVlrAuxiliar1.getValorDecimal(),
							txtVlrAuxiliar2.getValorDecimal(),
							txtVlrAuxiliar3.getValorDecimal());
					// Reached only if calcularSalarios returns without throwing. Any exception
					// leaves execucao before this line.
					return true;
				}
			}
			.iniciaExecucao()){
				Mensagem.exibirMensagem("Salários calculados e gravados com sucesso.");
				// The form is cleared only after a run that completed, so a failed calculation
				// keeps the inputs for another try.
				limparPainelDadosFixos();
			}
		} catch(ValidacaoException validacao){
			Mensagem.exibirMensagem(validacao.getMessage(), TipoMensagem.WARNING);
		} catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao calcular salários.");
		}
	}

	/**
	 * Shared by all four worker-type checkboxes. It re-runs inicialFinal on the worker pair so the
	 * range reflects the new type filter.
	 */
	private void chkAb83TrabalhadorItemStateChanged(ItemEvent e) {
		try{
			ControleDeNavegacao.inicialFinal(controleAb83TrabInicial, controleAb83TrabFinal);
		} catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao carregar trabalhador.");
		}
	}

	/**
	 * Collects the codes of the checked worker types. Example: Trabalhador and Terceiros checked
	 * gives {0, 3}, and only Autônomo gives {1}.
	 */
	private Set<Integer> obterTiposTrabalhador() {
		Set<Integer> tipos = new HashSet<Integer>();
		if(chkAb83Trabalhador.isSelected())
			tipos.add(0);
		if(chkAb83Autonomo.isSelected())
			tipos.add(1);
		if(chkAb83Labore.isSelected())
			tipos.add(2);
		if(chkAb83Terceiros.isSelected())
			tipos.add(3);
		// When no box is checked the result is all four types, so an empty selection filters the
		// same way as selecting everything.
		if(tipos.size() == 0){
			tipos.add(0);
			tipos.add(1);
			tipos.add(2);
			tipos.add(3);
		}
		return tipos;
	}
	
	/**
	 * Resets the calculation and payment dates, picks combo index 0, clears the roteiro, unchecks
	 * the four import boxes and chkSindicato, and zeroes the vale-transporte values. It leaves the
	 * auxiliary date and values, the desoneração box, the worker types and the code ranges as they
	 * were.
	 */
	private void limparPainelDadosFixos(){
		txtFb01DtCalculo.setText("");
		txtFb01DtPagamento.setText("");
		cmbFb01TpCalculo.setSelectedIndex(0);
		// Passing null to the roteiro controller empties its selection, so getObjeto() holds no
		// chosen roteiro for the next run.
		controleAb86Roteiro.setObjetoIdTextFieldNavegacao(null);
		chkConsiderarOcorrencias.setSelected(false);
		chkConsiderarPontos.setSelected(false);
		chkConsiderarAcessos.setSelected(false);
		chkConsiderarBcoHoras.setSelected(false);
		chkSindicato.setSelected(false);
		// Each vale-transporte field gets its own new Decimal zero.
		txtValeTrans0.setValor(new Decimal(0));
		txtValeTrans1.setValor(new Decimal(0));
		txtValeTrans2.setValor(new Decimal(0));
		txtValeTrans3.setValor(new Decimal(0));
		txtValeTrans4.setValor(new Decimal(0));
	}

	/**
	 * The public accessors return the component fields themselves, not copies, so a caller can
	 * read or change the live widgets of this dialog.
	 */
	public Panel getPnlPeriodoAquisitivo() {
		return pnlPeriodoAquisitivo;
	}

	public TextFieldData getTxtFb01DtCalculo() {
		return txtFb01DtCalculo;
	}

	public TextFieldData getTxtFb01DtPagamento() {
		return txtFb01DtPagamento;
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

	public ComboBox getCmbFb01TpCalculo() {
		return cmbFb01TpCalculo;
	}

	public CheckBox getChkConsiderarOcorrencias() {
		return chkConsiderarOcorrencias;
	}

	public CheckBox getChkConsiderarPontos() {
		return chkConsiderarPontos;
	}

	public TextFieldData getTxtDtOcoFinal() {
		return txtDtOcoFinal;
	}

	public TextFieldData getTxtDtPontosFinal() {
		return txtDtPontosFinal;
	}

	public TextFieldData getTxtDtOcoInicial() {
		return txtDtOcoInicial;
	}

	public TextFieldData getTxtDtPontosInicial() {
		return txtDtPontosInicial;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldNavegacao getNvgAb86Roteiro() {
		return nvgAb86Roteiro;
	}

	public Label getLblAb86RoteiroDescr() {
		return lblAb86RoteiroDescr;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public TextFieldDecimal getTxtValeTrans0() {
		return txtValeTrans0;
	}

	public TextFieldDecimal getTxtValeTrans1() {
		return txtValeTrans1;
	}

	public TextFieldDecimal getTxtValeTrans2() {
		return txtValeTrans2;
	}

	public TextFieldDecimal getTxtValeTrans3() {
		return txtValeTrans3;
	}

	public TextFieldDecimal getTxtValeTrans4() {
		return txtValeTrans4;
	}

	public Label getLabel35() {
		return label35;
	}

	public Label getLabel36() {
		return label36;
	}

	public Label getLabel37() {
		return label37;
	}

	public Label getLabel38() {
		return label38;
	}

	public Label getLabel39() {
		return label39;
	}

	public CheckBox getChkSindicato() {
		return chkSindicato;
	}

	public TextFieldData getTxtFb01DtAuxCalculo() {
		return txtFb01DtAuxCalculo;
	}

	public Label getLabel16() {
		return label16;
	}

	public CheckBox getChkConsiderarAcessos() {
		return chkConsiderarAcessos;
	}

	public TextFieldData getTxtDtAcessosInicial() {
		return txtDtAcessosInicial;
	}

	public Label getLabel13() {
		return label13;
	}

	public TextFieldData getTxtDtAcessosFinal() {
		return txtDtAcessosFinal;
	}

	public CheckBox getChkConsiderarBcoHoras() {
		return chkConsiderarBcoHoras;
	}

	public TextFieldData getTxtDtBcoHorInicial() {
		return txtDtBcoHorInicial;
	}

	public TextFieldData getTxtDtBcoHorFinal() {
		return txtDtBcoHorFinal;
	}

	public Label getLabel20() {
		return label20;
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

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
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

	public Label getLabel9() {
		return label9;
	}

	public Label getLabel10() {
		return label10;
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

	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldNavegacao getNvgAb83trabIni() {
		return nvgAb83trabIni;
	}

	public TextFieldNavegacao getNvgAb83trabFim() {
		return nvgAb83trabFim;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel12() {
		return label12;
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

	public CheckBox getChkAb83Trabalhador() {
		return chkAb83Trabalhador;
	}

	public CheckBox getChkAb83Autonomo() {
		return chkAb83Autonomo;
	}

	public CheckBox getChkAb83Labore() {
		return chkAb83Labore;
	}

	public CheckBox getChkAb83Terceiros() {
		return chkAb83Terceiros;
	}

	public Button getBtnCalcular() {
		return btnCalcular;
	}

	public Label getLabel49() {
		return label49;
	}

	public TextFieldDecimal getTxtVlrAuxiliar1() {
		return txtVlrAuxiliar1;
	}

	public Label getLabel50() {
		return label50;
	}

	public TextFieldDecimal getTxtVlrAuxiliar2() {
		return txtVlrAuxiliar2;
	}

	public Label getLabel51() {
		return label51;
	}

	public TextFieldDecimal getTxtVlrAuxiliar3() {
		return txtVlrAuxiliar3;
	}

	public Panel getPanel8() {
		return panel8;
	}

	/**
	 * Returns the desoneração checkbox. Its state is what btnCalcularActionPerformed passes to
	 * calcularSalarios.
	 */
	public CheckBox getChkCalcularDesoneracao() {
		return chkCalcularDesoneracao;
	}
}
